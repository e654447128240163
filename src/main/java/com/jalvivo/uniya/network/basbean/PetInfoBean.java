/*
 * Holds one pet-related record for a user: several integer ids, a count, an integer flag and a
 * nested ChongWuPiFuInfoBean. It can be filled by the nine-argument constructor or field by field
 * through setters after the no-argument constructor. The getter for the nested bean creates it on
 * demand, so code that reads it never sees null. toString reads the field directly instead, so its
 * output can still show null.
 */
package com.jalvivo.uniya.network.basbean;

public class PetInfoBean extends BaseDataBean {

    private String createBy;
    private int id;
    private int isUseIn;
    private int goodsId;
    private int sumNum;
    private int categoryId;
    private int clothesId;
    private int userId;
    /**
     * Can be null until set. Read it through getAppMallGoods, which fills it in, rather than
     * directly.
     */
    private ChongWuPiFuInfoBean appMallGoods;


    public PetInfoBean() {
    }

    /**
     * When the field is null, this stores a new empty ChongWuPiFuInfoBean and returns it. Later
     * calls return that same instance, so changes a caller makes to it stay in this bean.
     */
    public ChongWuPiFuInfoBean getAppMallGoods() {
        if (this.appMallGoods == null) {
            this.appMallGoods = new ChongWuPiFuInfoBean();
        }
        return appMallGoods;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getClothesId() {
        return clothesId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getId() {
        return id;
    }

    public int getIsUseIn() {
        return isUseIn;
    }

    public int getSumNum() {
        return sumNum;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Null is accepted here. The next getAppMallGoods call then replaces it with a fresh empty
     * instance.
     */
    public void setAppMallGoods(ChongWuPiFuInfoBean appMallGoods) {
        this.appMallGoods = appMallGoods;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setClothesId(int clothesId) {
        this.clothesId = clothesId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsUseIn(int isUseIn) {
        this.isUseIn = isUseIn;
    }

    public void setSumNum(int sumNum) {
        this.sumNum = sumNum;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Uses the raw appMallGoods field, not the getter, so printing never creates the nested
        // bean and shows null when it is unset.
        return "PetInfoBean{" +
                "createBy = " + createBy +
                ", id = " + id +
                ", isUseIn = " + isUseIn +
                ", goodsId = " + goodsId +
                ", sumNum = " + sumNum +
                ", categoryId = " + categoryId +
                ", clothesId = " + clothesId +
                ", userId = " + userId +
                ", appMallGoods = " + appMallGoods +
                "}";
    }

    /**
     * Parameters follow the field declaration order. appMallGoods is stored as given, including
     * null.
     */
    public PetInfoBean(String createBy, int id, int isUseIn, int goodsId, int sumNum, int categoryId, int clothesId,
            int userId, ChongWuPiFuInfoBean appMallGoods) {
        this.createBy = createBy;
        this.id = id;
        this.isUseIn = isUseIn;
        this.goodsId = goodsId;
        this.sumNum = sumNum;
        this.categoryId = categoryId;
        this.clothesId = clothesId;
        this.userId = userId;
        this.appMallGoods = appMallGoods;
    }
}
