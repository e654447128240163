/*
 * Holds the same five item values that VfxInfoBean's annotations point at, but uses the JSON key
 * names as the field names and has no annotations. A reflective reader such as Gson therefore
 * matches keys like goodsGifImgUrl directly by field name. backpackId and validDays are int here,
 * so their data must be numeric. An absent number key leaves 0, and an absent string stays null.
 */
package com.jalvivo.uniya.network.basbean;

public class VfxInfoBean_v2 {
    private int backpackId;

    private String goodsName;
    private String goodsImgUrl;

    private String goodsGifImgUrl;

    private int validDays;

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

    public VfxInfoBean_v2() {
    }

    @Override
    public String toString() {
        return "MountInfoBean_v2{" +
                "backpackId = " + backpackId + ", " +
                "goodsName = " + goodsName + ", " +
                "goodsImgUrl = " + goodsImgUrl + ", " +
                "goodsGifImgUrl = " + goodsGifImgUrl + ", " +
                "validDays = " + validDays + "}";
    }

    /**
     * Sets all five fields directly with no validation; a negative validDays, for example, is kept
     * as given.
     */
    public VfxInfoBean_v2(int backpackId, String goodsName, String goodsImgUrl, String goodsGifImgUrl, int validDays) {
        this.backpackId = backpackId;
        this.goodsName = goodsName;
        this.goodsImgUrl = goodsImgUrl;
        this.goodsGifImgUrl = goodsGifImgUrl;
        this.validDays = validDays;
    }
}
