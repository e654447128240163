/*
 * Carries display data for one pet item: a suit value, a way to get it, a name, and two image
 * links. Gson fills it from JSON, where two keys differ from the Java field names. Every getter
 * returns its field unchanged, with no defaults, so any value absent from the JSON stays null.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class PetInfoVoBean {

    private String suit;

    private String getWay;
    private String name;
    /**
     * Gson reads and writes this field under the JSON key icoUrl. Renaming the Java field
     * therefore leaves the wire format unchanged.
     */
    @SerializedName("icoUrl")
    private String iconPng;
    /**
     * Bound to the JSON key gifUrl in the same way, so the getter and setter names do not match
     * the key.
     */
    @SerializedName("gifUrl")
    private String iconAnim;

    public PetInfoVoBean() {
    }

    public String getGetWay() {
        return getWay;
    }

    public String getIconAnim() {
        return iconAnim;
    }

    public String getIconPng() {
        return iconPng;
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

    public void setIconAnim(String iconAnim) {
        this.iconAnim = iconAnim;
    }

    public void setIconPng(String iconPng) {
        this.iconPng = iconPng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    @Override
    public String toString() {
        return "PetInfoVoBean{" +
                "suit = " + suit +
                ", getWay = " + getWay +
                ", name = " + name +
                ", iconPng = " + iconPng +
                ", iconAnim = " + iconAnim +
                "}";
    }

    /**
     * Argument order is suit, getWay, name, then the static image and then the animated one. It
     * matches toString, not the JSON key order.
     */
    public PetInfoVoBean(String suit, String getWay, String name, String iconPng, String iconAnim) {
        this.suit = suit;
        this.getWay = getWay;
        this.name = name;
        this.iconPng = iconPng;
        this.iconAnim = iconAnim;
    }
}
