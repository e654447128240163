/*
 * Gson-mapped record for one backpack item with five String fields. It renames backpackId,
 * goodsName, goodsImgUrl, goodsGifImgUrl and validDays to id, name, iconPng, iconAnim and time.
 * The accessors only read and write fields, and the two constructors let code build the object
 * either empty or fully filled.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class AvatarFrameInfoBean {

    @SerializedName("backpackId")
    private String id;
    @SerializedName("goodsName")
    private String name;
    @SerializedName("goodsImgUrl")
    private String iconPng;
    @SerializedName("goodsGifImgUrl")
    private String iconAnim;
    /**
     * validDays is held as a String here, so a numeric JSON value such as 7 is read as the text
     * "7"; AvatarFrameInfoBean_v2 stores the same value as an int.
     */
    @SerializedName("validDays")
    private String time;

    public String getIconAnim() {
        return iconAnim;
    }

    public String getIconPng() {
        return iconPng;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public void setIconAnim(String iconAnim) {
        this.iconAnim = iconAnim;
    }

    public void setIconPng(String iconPng) {
        this.iconPng = iconPng;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "AvatarFrameInfoBean{" +
                "id = " + id +
                ", name = " + name +
                ", iconPng = " + iconPng +
                ", iconAnim = " + iconAnim +
                ", time = " + time +
                '}';
    }

    public AvatarFrameInfoBean(String id, String name, String iconPng, String iconAnim, String time) {
        this.id = id;
        this.name = name;
        this.iconPng = iconPng;
        this.iconAnim = iconAnim;
        this.time = time;
    }

    public AvatarFrameInfoBean() {
    }
}
