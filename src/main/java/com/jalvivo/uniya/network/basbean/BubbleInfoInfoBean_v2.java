/*
 * Holds the bubble record in the same shape as AvatarFrameInfoBean_v2, field for field. Its field
 * names match the JSON keys directly, and backpackId and validDays are ints. It has only
 * accessors, two constructors and a toString that prints every field.
 */
package com.jalvivo.uniya.network.basbean;

public class BubbleInfoInfoBean_v2 {
    /**
     * Declared before the fields; it leaves the two ints at 0 and the three Strings null.
     */
    public BubbleInfoInfoBean_v2() {
    }

    private int backpackId; //背包id
    private String goodsName; //商品名称
    private String goodsImgUrl; //商品png图
    private String goodsGifImgUrl; //商品svga图
    /**
     * An unset validDays reads as 0, so a 0 cannot tell an unset value from an explicit zero.
     */
    private int validDays; //商品有效天数

    public int getBackpackId() {
        return backpackId;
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

    public int getValidDays() {
        return validDays;
    }

    public void setBackpackId(int backpackId) {
        this.backpackId = backpackId;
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

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    @Override
    public String toString() {
        return "BubbleInfoInfoBean_v2{" +
                "backpackId = " + backpackId +
                ", goodsName = " + goodsName +
                ", goodsImgUrl = " + goodsImgUrl +
                ", goodsGifImgUrl = " + goodsGifImgUrl +
                ", validDays = " + validDays +
                '}';
    }

    /**
     * Fills all five fields at once, in the same order as the fields are declared and as toString
     * prints them.
     */
    public BubbleInfoInfoBean_v2(int backpackId, String goodsName, String goodsImgUrl, String goodsGifImgUrl, int validDays) {
        this.backpackId = backpackId;
        this.goodsName = goodsName;
        this.goodsImgUrl = goodsImgUrl;
        this.goodsGifImgUrl = goodsGifImgUrl;
        this.validDays = validDays;
    }
}
