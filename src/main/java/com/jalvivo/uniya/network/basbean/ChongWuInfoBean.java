/*
 * Carries one goods record as mutable fields: names, two image URLs, integer counters and flags, a
 * category, and a masonryPrice. It is filled either through the no-argument constructor followed
 * by setters or reflective writes, or through the fourteen-argument constructor, whose parameters
 * follow the field order. Getters return the fields unchanged, and toString prints all fourteen in
 * declaration order.
 */
package com.jalvivo.uniya.network.basbean;

public class ChongWuInfoBean extends BaseDataBean {

    private int id;
    private String goodsName;
    private String goodsImgUrl;
    private String goodsGifImgUrl;
    /**
     * isUsed and isDel are ints, not booleans. The class attaches no meaning to their values and
     * treats them as plain numbers that default to 0.
     */
    private int isUsed;
    private int isDel;
    private int sales;
    private int num;
    private int remark;
    private int status;
    private int validDays;
    private int categoryId;
    private String categoryName;
    /**
     * Stored as a double, so a fractional amount such as 9.9 is held as binary floating point and
     * may not be exact. toString uses Double's default format, which prints a whole amount such as
     * 10 as 10.0.
     */
    private double masonryPrice;

    public ChongWuInfoBean() {
        super();
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getGoodsGifImgUrl() {
        return goodsGifImgUrl;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public double getMasonryPrice() {
        return masonryPrice;
    }

    public int getNum() {
        return num;
    }

    public int getRemark() {
        return remark;
    }

    public int getSales() {
        return sales;
    }

    public int getStatus() {
        return status;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setGoodsGifImgUrl(String goodsGifImgUrl) {
        this.goodsGifImgUrl = goodsGifImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public void setMasonryPrice(double masonryPrice) {
        this.masonryPrice = masonryPrice;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRemark(int remark) {
        this.remark = remark;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    /**
     * Example: id 3, goodsName "X", masonryPrice 10 and everything else unset give
     * ChongWuInfoBean{id = 3, goodsName = X, goodsImgUrl = null, ... masonryPrice = 10.0}. Unset
     * Strings print as null and unset ints as 0.
     */
    public String toString() {
        return
                "ChongWuInfoBean{"
                        + "id = " + id + ","
                        + " goodsName = " + goodsName + ","
                        + " goodsImgUrl = " + goodsImgUrl + ","
                        + " goodsGifImgUrl = " + goodsGifImgUrl + ","
                        + " isUsed = " + isUsed + ","
                        + " isDel = " + isDel + ","
                        + " sales = " + sales + ","
                        + " num = " + num + ","
                        + " remark = " + remark + ","
                        + " status = " + status + ","
                        + " validDays = " + validDays + ","
                        + " categoryId = " + categoryId + ","
                        + " categoryName = " + categoryName + ","
                        + " masonryPrice = " + masonryPrice
                        + "}";
    }

    /**
     * The parameters match the field order, and many adjacent ones are ints, from isUsed to
     * categoryId. Swapping two of them still compiles, so positional calls need care.
     */
    public ChongWuInfoBean(int id, String goodsName, String goodsImgUrl, String goodsGifImgUrl, int isUsed, int isDel, int sales, int num, int remark, int status, int validDays, int categoryId, String categoryName, double masonryPrice) {
        super();
        this.id = id;
        this.goodsName = goodsName;
        this.goodsImgUrl = goodsImgUrl;
        this.goodsGifImgUrl = goodsGifImgUrl;
        this.isUsed = isUsed;
        this.isDel = isDel;
        this.sales = sales;
        this.num = num;
        this.remark = remark;
        this.status = status;
        this.validDays = validDays;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.masonryPrice = masonryPrice;
    }
}
