/*
 * Holds one goods entry as mutable fields: a name, a still image URL, two GIF URLs, and the
 * integers categoryId, id, num and sales. It is filled through the no-argument constructor and
 * setters or through the eight-argument constructor, and it is read back only through plain
 * getters.
 */
package com.jalvivo.uniya.network.basbean;

public class ChongWuPiFuInfoBean extends BaseDataBean {

    private String goodsName;
    private String goodsImgUrl;
    private String goodsGifImgUrl;
    /**
     * A second GIF URL alongside goodsGifImgUrl. The two are independent, and either may be null.
     */
    private String goodsGifImgUrlTwo;
    private int categoryId;
    private int id;
    private int num;
    private int sales;

    public ChongWuPiFuInfoBean() {
        super();
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getGoodsGifImgUrl() {
        return goodsGifImgUrl;
    }

    public String getGoodsGifImgUrlTwo() {
        return goodsGifImgUrlTwo;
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

    public int getNum() {
        return num;
    }

    public int getSales() {
        return sales;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setGoodsGifImgUrl(String goodsGifImgUrl) {
        this.goodsGifImgUrl = goodsGifImgUrl;
    }

    public void setGoodsGifImgUrlTwo(String goodsGifImgUrlTwo) {
        this.goodsGifImgUrlTwo = goodsGifImgUrlTwo;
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

    public void setNum(int num) {
        this.num = num;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    /**
     * Lists every field except goodsGifImgUrlTwo, so log output never shows the second GIF URL.
     * Example: goodsName "S", id 5 and num 2 give ChongWuPiFuInfoBean{goodsName = S, goodsImgUrl =
     * null, goodsGifImgUrl = null, categoryId = 0, id = 5, num = 2, sales = 0}.
     */
    public String toString() {
        return
                "ChongWuPiFuInfoBean{"
                        + "goodsName = " + goodsName + ","
                        + " goodsImgUrl = " + goodsImgUrl + ","
                        + " goodsGifImgUrl = " + goodsGifImgUrl + ","
                        + " categoryId = " + categoryId + ","
                        + " id = " + id + ","
                        + " num = " + num + ","
                        + " sales = " + sales
                        + "}";
    }

    /**
     * The four Strings come first and the four ints last, in field order. categoryId, id, num and
     * sales are all int, so mixing them up compiles silently.
     */
    public ChongWuPiFuInfoBean(String goodsName, String goodsImgUrl, String goodsGifImgUrl, String goodsGifImgUrlTwo, int categoryId, int id, int num, int sales) {
        super();
        this.goodsName = goodsName;
        this.goodsImgUrl = goodsImgUrl;
        this.goodsGifImgUrl = goodsGifImgUrl;
        this.goodsGifImgUrlTwo = goodsGifImgUrlTwo;
        this.categoryId = categoryId;
        this.id = id;
        this.num = num;
        this.sales = sales;
    }
}
