/*
 * Holds the same five values as MountInfoBean, under fields named exactly like the keys
 * MountInfoBean maps, but with backpackId and validDays as ints instead of Strings.
 */
package com.jalvivo.uniya.network.basbean;

public class MountInfoBean_v2 {

    /**
     * Both int fields read 0 when never set, which is how the no-argument constructor leaves them;
     * moving a value over from MountInfoBean means parsing its String id or time first.
     */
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

    @Override
    public String toString() {
        return "MountInfoBean_v2{" +
                "backpackId = " + backpackId +
                ", goodsName = " + goodsName +
                ", goodsImgUrl = " + goodsImgUrl +
                ", goodsGifImgUrl = " + goodsGifImgUrl +
                ", validDays = " + validDays +
                "}";
    }

    public MountInfoBean_v2() {
    }

    /**
     * Argument order matches field order: backpackId, goodsName, goodsImgUrl, goodsGifImgUrl,
     * validDays; the three Strings in the middle can be swapped without a compile error.
     */
    public MountInfoBean_v2(int backpackId, String goodsName, String goodsImgUrl, String goodsGifImgUrl, int validDays) {
        this.backpackId = backpackId;
        this.goodsName = goodsName;
        this.goodsImgUrl = goodsImgUrl;
        this.goodsGifImgUrl = goodsGifImgUrl;
        this.validDays = validDays;
    }
}
