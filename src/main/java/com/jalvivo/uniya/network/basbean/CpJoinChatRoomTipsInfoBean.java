/*
 * Holds an id, a remark, a sumNum count and a nested AppMallGoodsBean that describes goods by id,
 * category, valid days, name and two image URLs. Instances are built empty and filled by setters,
 * or filled in one constructor call. Getters return fields unchanged, so appMallGoods and remark
 * are null until set.
 */
package com.jalvivo.uniya.network.basbean;

public class CpJoinChatRoomTipsInfoBean extends BaseDataBean {


    private int id;

    private AppMallGoodsBean appMallGoods;
    private String remark;
    /**
     * sumNum starts at 0 and is never checked or derived from other fields.
     */
    private int sumNum;

    public CpJoinChatRoomTipsInfoBean() {
    }

    /**
     * There is no lazy creation here, so reading getAppMallGoods().getGoodsName() on an unfilled
     * bean throws NullPointerException.
     */
    public AppMallGoodsBean getAppMallGoods() {
        return appMallGoods;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public int getSumNum() {
        return sumNum;
    }

    public void setAppMallGoods(AppMallGoodsBean appMallGoods) {
        this.appMallGoods = appMallGoods;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSumNum(int sumNum) {
        this.sumNum = sumNum;
    }

    /**
     * The text includes only id and appMallGoods and leaves out remark and sumNum, so two beans
     * that differ only in those fields print identically.
     */
    @Override
    public String toString() {
        return "CpJoinChatRoomTipsInfoBean{" +
                "id = " + id +
                ", appMallGoods = " + appMallGoods +
                '}';
    }

    /**
     * The order is id, sumNum, remark, appMallGoods, which is not the field order. id and sumNum
     * are both int, so the compiler will not catch a swap between them.
     */
    public CpJoinChatRoomTipsInfoBean(int id, int sumNum,String remark,AppMallGoodsBean appMallGoods) {
        this.id = id;
        this.sumNum = sumNum;
        this.remark = remark;
        this.appMallGoods = appMallGoods;
    }

    /**
     * Lacks the masonryPrice field of the same-named class nested in CpJoinChatRoomTipsBgListBean,
     * so the two classes are not interchangeable.
     */
    public static class AppMallGoodsBean {

        private int categoryId;

        private String goodsGifImgUrl;

        private String goodsImgUrl;

        private String goodsName;

        private int id;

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

        public void setValidDays(int validDays) {
            this.validDays = validDays;
        }

        @Override
        public String toString() {
            return "AppMallGoodsBean{" +
                    "id = " + id +
                    ", categoryId = " + categoryId +
                    ", validDays = " + validDays +
                    ", goodsName = " + goodsName +
                    ", goodsImgUrl = " + goodsImgUrl +
                    ", goodsGifImgUrl = " + goodsGifImgUrl +
                    '}';
        }

        /**
         * id, categoryId and validDays are all int and are assigned in that order, so a positional
         * swap among them compiles unnoticed.
         */
        public AppMallGoodsBean(int id, int categoryId, int validDays, String goodsName, String goodsImgUrl, String goodsGifImgUrl) {
            this.id = id;
            this.categoryId = categoryId;
            this.validDays = validDays;
            this.goodsName = goodsName;
            this.goodsImgUrl = goodsImgUrl;
            this.goodsGifImgUrl = goodsGifImgUrl;
        }

    }

}
