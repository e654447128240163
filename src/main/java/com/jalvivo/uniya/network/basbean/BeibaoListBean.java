/*
 * Describes one backpack entry for a list and extends BaseDataBean, so each entry also carries the
 * shared flags declared there. Most fields are Strings, including the ids and sumNum; isUseIn,
 * isExpired and isUseYrw are ints, and presentMasonryPrice is a double. No field is parsed or
 * checked here; the block above the fields shows a sample record.
 */
package com.jalvivo.uniya.network.basbean;

public class BeibaoListBean extends BaseDataBean {
    /**
     * backpackId : 5
     * goodsId : 8
     * goodsName : 火焰
     * categoryId : 3
     * categoryName : 气泡
     * goodsImgUrl : qipaopic
     * goodsGifImgUrl : pic.svga
     * sumNum : 1
     * isUseIn : 1
     * presentMasonryPrice : 92.0
     */

    private String backpackId; //背包id
    /**
     * The ids such as backpackId and goodsId are Strings here, unlike the int backpackId in
     * AvatarFrameInfoBean_v2, so compare them with equals rather than ==.
     */
    private String goodsId; //商品id
    private String goodsName; //商品名称
    private String categoryId; //类目id
    private String categoryName; //类目名称
    private String goodsImgUrl; //商品png图
    private String goodsGifImgUrl; //商品svga图
    /**
     * sumNum is a count stored as a String; a caller who needs the number must parse it, and
     * Integer.parseInt throws on a null or non-numeric value.
     */
    private String sumNum; //商品总数量
    private int isUseIn; // 是否在用 0否 1是
    /**
     * Held as a double, so a single value such as 92.0 is exact, but sums of several prices can
     * carry rounding error.
     */
    private double presentMasonryPrice; //当前商品价格
    private String expiredTime; //过期时间
    private int isExpired; //是否过期 0过期 1正常
    /**
     * isUseYrw has no link to isUseIn in this class; it is stored and returned exactly as set.
     */
    private int isUseYrw;


    public String getBackpackId() {
        return backpackId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getGoodsGifImgUrl() {
        return goodsGifImgUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public int getIsUseIn() {
        return isUseIn;
    }

    public int getIsUseYrw() {
        return isUseYrw;
    }

    public double getPresentMasonryPrice() {
        return presentMasonryPrice;
    }

    public String getSumNum() {
        return sumNum;
    }

    public void setBackpackId(String backpackId) {
        this.backpackId = backpackId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setGoodsGifImgUrl(String goodsGifImgUrl) {
        this.goodsGifImgUrl = goodsGifImgUrl;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public void setIsUseIn(int isUseIn) {
        this.isUseIn = isUseIn;
    }

    public void setIsUseYrw(int isUseYrw) {
        this.isUseYrw = isUseYrw;
    }

    public void setPresentMasonryPrice(double presentMasonryPrice) {
        this.presentMasonryPrice = presentMasonryPrice;
    }

    public void setSumNum(String sumNum) {
        this.sumNum = sumNum;
    }

    /**
     * Lists only this class's own fields, so the inherited BaseDataBean flags and strings never
     * appear in the output.
     */
    @Override
    public String toString() {
        return "BeibaoListBean{" +
                "backpackId = " + backpackId +
                ", goodsId = " + goodsId +
                ", goodsName = " + goodsName +
                ", categoryId = " + categoryId +
                ", categoryName = " + categoryName +
                ", goodsImgUrl = " + goodsImgUrl +
                ", goodsGifImgUrl = " + goodsGifImgUrl +
                ", sumNum = " + sumNum +
                ", isUseIn = " + isUseIn +
                ", presentMasonryPrice = " + presentMasonryPrice +
                ", expiredTime = " + expiredTime +
                ", isExpired = " + isExpired +
                ", isUseYrw = " + isUseYrw +
                '}';
    }
}
