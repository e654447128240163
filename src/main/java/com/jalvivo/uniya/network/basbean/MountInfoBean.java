/*
 * Maps five JSON keys onto differently named String fields through Gson's @SerializedName, with
 * accessors, two constructors and a toString; unlike most beans here, it does not extend
 * BaseDataBean.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class MountInfoBean {
    /**
     * The key backpackId fills id, goodsName fills name, and so on; renaming a Java field does not
     * change which key is read, but changing an annotation value does.
     */
    @SerializedName("backpackId")
    private String id;
    @SerializedName("goodsName")
    private String name;
    @SerializedName("goodsImgUrl")
    private String iconPng;
    @SerializedName("goodsGifImgUrl")
    private String iconAnim;
    /**
     * validDays is held here as the String time, while MountInfoBean_v2 keeps a field of that same
     * name as an int.
     */
    @SerializedName("validDays")
    private String time;

    public MountInfoBean() {
    }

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

    /**
     * Prints the Java field names, so the output shows id and time rather than backpackId and
     * validDays.
     */
    @Override
    public String toString() {
        return "MountInfoBean{" +
                "id = " + id +
                ", name = " + name +
                ", iconPng = " + iconPng +
                ", iconAnim = " + iconAnim +
                ", time = " + time +
                "}";
    }

    public MountInfoBean(String id, String name, String iconPng, String iconAnim, String time) {
        this.id = id;
        this.name = name;
        this.iconPng = iconPng;
        this.iconAnim = iconAnim;
        this.time = time;
    }
}
