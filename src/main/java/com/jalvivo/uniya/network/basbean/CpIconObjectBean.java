/*
 * Models a three-level nested object: the outer bean holds an isExistCp flag, a toUserId and a
 * BackpackGoodsBean, which in turn holds an AppMallGoodsBean with a goods name and two image URLs.
 * The two nested getters create and store an empty child when the field is null. As a result,
 * chained reads such as getBackpackGoods().getAppMallGoods().getGoodsImgUrl() never throw
 * NullPointerException and return null instead. The nested classes are static and do not extend
 * BaseDataBean.
 */
package com.jalvivo.uniya.network.basbean;

public class CpIconObjectBean extends BaseDataBean {

    private BackpackGoodsBean backpackGoods;

    private boolean isExistCp;

    private int toUserId;

    public CpIconObjectBean() {
    }

    /**
     * A null backpackGoods is replaced with a fresh empty BackpackGoodsBean, and that child is
     * kept, so the first call changes the bean. toString shows backpackGoods = null before this
     * call and the empty child's text after it.
     */
    public BackpackGoodsBean getBackpackGoods() {
        if (backpackGoods == null) backpackGoods = new BackpackGoodsBean();
        return backpackGoods;
    }

    public int getToUserId() {
        return toUserId;
    }

    /**
     * The accessor names keep the field's Is prefix, giving isIsExistCp and setIsExistCp.
     */
    public boolean isIsExistCp() {
        return isExistCp;
    }

    /**
     * null is accepted here, and the next getBackpackGoods call replaces it with an empty child
     * again.
     */
    public void setBackpackGoods(BackpackGoodsBean backpackGoods) {
        this.backpackGoods = backpackGoods;
    }

    public void setIsExistCp(boolean isExistCp) {
        this.isExistCp = isExistCp;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    @Override
    public String toString() {
        return "CpIconObjectBean{" +
                "isExistCp = " + isExistCp +
                ", toUserId = " + toUserId +
                ", backpackGoods = " + backpackGoods +
                '}';
    }

    public CpIconObjectBean(boolean isExistCp, int toUserId, BackpackGoodsBean backpackGoods) {
        this.isExistCp = isExistCp;
        this.toUserId = toUserId;
        this.backpackGoods = backpackGoods;
    }

    public static class BackpackGoodsBean {

        private AppMallGoodsBean appMallGoods;

        private int id;

        private String remark;

        public BackpackGoodsBean() {
        }

        /**
         * Follows the same lazy rule as the outer getter: a null appMallGoods becomes an empty
         * AppMallGoodsBean whose id is 0 and whose strings are null.
         */
        public AppMallGoodsBean getAppMallGoods() {
            if (appMallGoods == null) appMallGoods = new AppMallGoodsBean();
            return appMallGoods;
        }

        public int getId() {
            return id;
        }

        public String getRemark() {
            return remark;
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

        /**
         * Only id and appMallGoods appear in this text; remark is not printed.
         */
        @Override
        public String toString() {
            return "BackpackGoodsBean{" +
                    "id = " + id +
                    ", appMallGoods = " + appMallGoods +
                    '}';
        }

        public BackpackGoodsBean(int id, String remark, AppMallGoodsBean appMallGoods) {
            this.id = id;
            this.remark = remark;
            this.appMallGoods = appMallGoods;
        }

    }

    /**
     * This is a different class from the AppMallGoodsBean types nested in the chat-room tips
     * beans, despite the shared simple name. Code that uses more than one must qualify each by its
     * outer class.
     */
    public static class AppMallGoodsBean {

        private String goodsGifImgUrl;

        private String goodsImgUrl;

        private String goodsName;

        private int id;

        public AppMallGoodsBean() {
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

        @Override
        public String toString() {
            return "AppMallGoodsBean{" +
                    "id = " + id +
                    ", goodsName = " + goodsName +
                    ", goodsImgUrl = " + goodsImgUrl +
                    ", goodsGifImgUrl = " + goodsGifImgUrl +
                    '}';
        }

        public AppMallGoodsBean(int id, String goodsName, String goodsImgUrl, String goodsGifImgUrl) {
            this.id = id;
            this.goodsName = goodsName;
            this.goodsImgUrl = goodsImgUrl;
            this.goodsGifImgUrl = goodsGifImgUrl;
        }

    }
}
