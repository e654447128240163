/*
 * Has the same five string values as PetInfoVoBean, but without @SerializedName annotations. A
 * Gson mapping therefore uses the field names themselves, icoUrl and gifUrl, as JSON keys. Values
 * missing from the input stay null, because nothing here supplies defaults.
 */
package com.jalvivo.uniya.network.basbean;

public class PetInfoVoBean_v2 {

    private String suit;
    private String getWay;
    private String name;
    /**
     * Unannotated, so the Java name is also the JSON key. Renaming this field changes what Gson
     * reads and writes.
     */
    private String icoUrl;
    private String gifUrl;

    public PetInfoVoBean_v2() {
    }

    public String getGetWay() {
        return getWay;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public String getName() {
        return name;
    }

    public String getSuit() {
        return suit;
    }

    public void setGetWay(String getWay) {
        this.getWay = getWay;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    @Override
    public String toString() {
        return "PetInfoVoBean_v2{" +
                "suit = " + suit +
                ", getWay = " + getWay +
                ", name = " + name +
                ", icoUrl = " + icoUrl +
                ", gifUrl = " + gifUrl +
                "}";
    }

    /**
     * Parameters are stored as given in declaration order, with no null checks.
     */
    public PetInfoVoBean_v2(String suit, String getWay, String name, String icoUrl, String gifUrl) {
        this.suit = suit;
        this.getWay = getWay;
        this.name = name;
        this.icoUrl = icoUrl;
        this.gifUrl = gifUrl;
    }
}
