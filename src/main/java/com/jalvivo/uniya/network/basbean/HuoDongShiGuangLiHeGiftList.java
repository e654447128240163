/*
 * Carries one gift record: an id, two counts, a name and three URL-named strings. Nothing in the
 * class relates sumCount to standardCount, so any comparison between them is left to the caller.
 * Values are set through the setters after the empty constructor or through the seven-argument
 * constructor, and come back unchanged from the getters.
 */
package com.jalvivo.uniya.network.basbean;

public class HuoDongShiGuangLiHeGiftList extends BaseDataBean{
   private int giftId;
   private int sumCount;
   private int standardCount;
   private String giftName;
   private String imgUrl;
   private String giveGifImgUrl;
   private String effectPictureUrl;

    /**
     * Leaves giftId and both counts at 0 and all four strings at null.
     */
    public HuoDongShiGuangLiHeGiftList() {
    }

    public String getEffectPictureUrl() {
        return effectPictureUrl;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiveGifImgUrl() {
        return giveGifImgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getStandardCount() {
        return standardCount;
    }

    public int getSumCount() {
        return sumCount;
    }

    public void setEffectPictureUrl(String effectPictureUrl) {
        this.effectPictureUrl = effectPictureUrl;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiveGifImgUrl(String giveGifImgUrl) {
        this.giveGifImgUrl = giveGifImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setStandardCount(int standardCount) {
        this.standardCount = standardCount;
    }

    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }

    @Override
    public String toString() {
        return "HuoDongShiGuangLiHeGiftList{" +
                "giftId = " + giftId +
                ", sumCount = " + sumCount +
                ", standardCount = " + standardCount +
                ", giftName = " + giftName +
                ", imgUrl = " + imgUrl +
                ", giveGifImgUrl = " + giveGifImgUrl +
                ", effectPictureUrl = " + effectPictureUrl +
                "}";
    }

    /**
     * The first three parameters are all ints (giftId, sumCount, standardCount) and the last three
     * are all strings, so a positional mix-up inside either group compiles and stores values in
     * the wrong fields.
     */
    public HuoDongShiGuangLiHeGiftList(int giftId, int sumCount, int standardCount, String giftName, String imgUrl, String giveGifImgUrl, String effectPictureUrl) {
        this.giftId = giftId;
        this.sumCount = sumCount;
        this.standardCount = standardCount;
        this.giftName = giftName;
        this.imgUrl = imgUrl;
        this.giveGifImgUrl = giveGifImgUrl;
        this.effectPictureUrl = effectPictureUrl;
    }
}
