/*
 * Holds a name and two icon strings that Gson reads from the keys currentName, currentIcoUrl and
 * currentIcoUrl222, exposing them as name, iconPng and iconAnim.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class TitleNobilityIcoInfoBean {

    @SerializedName("currentName")
    private String name;
    @SerializedName("currentIcoUrl")
    private String iconPng;
    /**
     * Bound only to the key currentIcoUrl222, so it stays null when the JSON lacks that key, even
     * if currentIcoUrl is present.
     */
    @SerializedName("currentIcoUrl222")
    private String iconAnim;

    public TitleNobilityIcoInfoBean() {}

    public String getIconAnim() {
        return iconAnim;
    }

    public String getIconPng() {
        return iconPng;
    }

    public String getName() {
        return name;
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

    @Override
    public String toString() {
        return "TitleNobilityIcoInfoBean{" +
                "name = " + name +
                ", iconPng = " + iconPng +
                ", iconAnim = " + iconAnim +
                '}';
    }

    public TitleNobilityIcoInfoBean(String name, String iconPng, String iconAnim) {
        this.name = name;
        this.iconPng = iconPng;
        this.iconAnim = iconAnim;
    }
}
