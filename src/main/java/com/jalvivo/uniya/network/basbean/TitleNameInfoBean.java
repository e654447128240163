/*
 * Holds a title's text, name, static icon, animated icon and validity value, all as strings. Gson
 * fills it from the JSON keys text, name, icoUrl, gifUrl and validDays, which land in the fields
 * text, name, iconPng, iconAnim and time. Code can also build it through the constructors or the
 * setters.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class TitleNameInfoBean {

    private String text;
    private String name;
    /**
     * Gson reads and writes this field only under the key icoUrl, so a JSON key literally named
     * iconPng is not bound to it.
     */
    @SerializedName("icoUrl")
    private String iconPng;
    @SerializedName("gifUrl")
    private String iconAnim;
    @SerializedName("validDays")
    private String time;

    /**
     * Gson can use this no-argument constructor to create the instance before it assigns fields
     * from JSON.
     */
    public TitleNameInfoBean() {}

    public String getIconAnim() {
        return iconAnim;
    }

    public String getIconPng() {
        return iconPng;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "TitleNameInfoBean{" +
                "text = " + text +
                ", name = " + name +
                ", iconPng = " + iconPng +
                ", iconAnim = " + iconAnim +
                ", time = " + time +
                '}';
    }

    /**
     * Leaves time null, so use the five-argument constructor or setTime when a validity value is
     * needed.
     */
    public TitleNameInfoBean(String text, String name, String iconPng, String iconAnim) {
        this.text = text;
        this.name = name;
        this.iconPng = iconPng;
        this.iconAnim = iconAnim;
    }

    public TitleNameInfoBean(String text, String name, String iconPng, String iconAnim, String time) {
        this.text = text;
        this.name = name;
        this.iconPng = iconPng;
        this.iconAnim = iconAnim;
        this.time = time;
    }
}
