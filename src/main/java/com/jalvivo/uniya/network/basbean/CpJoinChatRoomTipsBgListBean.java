/*
 * Represents one list item made of an id, an isUseIn int and a nested AppMallGoodsBean. The nested
 * bean holds the goods' id, category, masonryPrice, valid days, name and two image URLs. Both
 * classes are plain holders with a no-argument constructor and an all-argument constructor. Unlike
 * the lazy getters in CpIconObjectBean, getAppMallGoods here returns null until a value is set.
 */
package com.jalvivo.uniya.network.basbean;

public class CpJoinChatRoomTipsBgListBean extends BaseDataBean {


    private int id;

    /**
     * This is an int rather than a boolean, so code testing it compares against a specific value;
     * it defaults to 0.
     */
    private int isUseIn; //是否使用中
    private AppMallGoodsBean appMallGoods;

    public CpJoinChatRoomTipsBgListBean() {
    }

    /**
     * Returns the stored reference as is, which is null for a bean built with the no-argument
     * constructor and never set.
     */
    public AppMallGoodsBean getAppMallGoods() {
        return appMallGoods;
    }

    public int getId() {
        return id;
    }

    public int getIsUseIn() {
        return isUseIn;
    }

    public void setAppMallGoods(AppMallGoodsBean appMallGoods) {
        this.appMallGoods = appMallGoods;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsUseIn(int isUseIn) {
        this.isUseIn = isUseIn;
    }

    /**
     * Prints only id and appMallGoods, so isUseIn does not appear in the output.
     */
    @Override
    public String toString() {
        return "CpJoinChatRoomTipsInfoBean{" +
                "id = " + id +
                ", appMallGoods = " + appMallGoods +
                '}';
    }

    /**
     * The parameter order is id, isUseIn, appMallGoods, and the two leading ints can be swapped
     * without a compile error.
     */
    public CpJoinChatRoomTipsBgListBean(int id, int isUseIn,AppMallGoodsBean appMallGoods) {
        this.id = id;
        this.isUseIn = isUseIn;
        this.appMallGoods = appMallGoods;
    }

    /**
     * This is a separate class from the same-named nested classes in CpJoinChatRoomTipsInfoBean
     * and CpIconObjectBean, and only this one carries masonryPrice.
     */
    public static class AppMallGoodsBean {

        private int categoryId;

        private String goodsGifImgUrl;

        private String goodsImgUrl;

        private String goodsName;

        private int id;

        private int masonryPrice;

        private int validDays;

        public AppMallGoodsBean() {
        }

        public int getCategoryId() {
            return categoryId;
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

        public int getMasonryPrice() {
            return masonryPrice;
        }

        public int getValidDays() {
            return validDays;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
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

        public void setMasonryPrice(int masonryPrice) {
            this.masonryPrice = masonryPrice;
        }

        public void setValidDays(int validDays) {
            this.validDays = validDays;
        }

        @Override
        public String toString() {
            return "AppMallGoodsBean{" +
                    "id = " + id +
                    ", categoryId = " + categoryId +
                    ", masonryPrice = " + masonryPrice +
                    ", validDays = " + validDays +
                    ", goodsName = " + goodsName +
                    ", goodsImgUrl = " + goodsImgUrl +
                    ", goodsGifImgUrl = " + goodsGifImgUrl +
                    '}';
        }

        /**
         * The four int parameters come first, in the order id, categoryId, masonryPrice,
         * validDays, which differs from the field declaration order. Positional mistakes among
         * them still compile.
         */
        public AppMallGoodsBean(int id, int categoryId, int masonryPrice, int validDays, String goodsName, String goodsImgUrl, String goodsGifImgUrl) {
            this.id = id;
            this.categoryId = categoryId;
            this.masonryPrice = masonryPrice;
            this.validDays = validDays;
            this.goodsName = goodsName;
            this.goodsImgUrl = goodsImgUrl;
            this.goodsGifImgUrl = goodsGifImgUrl;
        }

    }

}
