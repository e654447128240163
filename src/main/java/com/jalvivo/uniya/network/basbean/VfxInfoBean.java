/*
 * Holds one item's display data read from JSON. The @SerializedName annotations make Gson fill
 * these shorter field names from the keys given; for example, the key goodsImgUrl fills iconPng
 * and validDays fills time. All five values are Strings, so numeric-looking keys such as
 * backpackId and validDays arrive as text and must be parsed by callers.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class VfxInfoBean {
    @SerializedName(value = "backpackId")
    private String id;
    @SerializedName(value = "goodsName")
    private String name;
    @SerializedName(value = "goodsImgUrl")
    private String iconPng;
    @SerializedName(value = "goodsGifImgUrl")
    private String iconAnim;
    @SerializedName(value = "validDays")
    private String time;

    /**
     * Gson can create the instance through this no-argument constructor before setting fields; all
     * fields start null.
     */
    public VfxInfoBean() {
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

    public VfxInfoBean(String id, String name, String iconPng, String iconAnim, String time) {
        this.id = id;
        this.name = name;
        this.iconPng = iconPng;
        this.iconAnim = iconAnim;
        this.time = time;
    }

    @Override
    public String toString() {
        // Prints the Java field names, not the JSON keys, so logged output shows name rather than
        // goodsName.
        return "VfxInfoBean{" +
                "id = " + id + ", " +
                "name = " + name + ", " +
                "iconPng = " + iconPng + ", " +
                "iconAnim = " + iconAnim + ", " +
                "time = " + time + "}";
    }
}
