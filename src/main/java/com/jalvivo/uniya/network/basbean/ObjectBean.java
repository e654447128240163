/*
 * Describes a named item with a level and two icon links, read from JSON by Gson. The annotations
 * send the JSON keys gifUrl and iconUrl into iconAnim and iconPng, and lev stays a string as
 * received.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class ObjectBean {

    /**
     * Maps the JSON key gifUrl to this field; a JSON key named iconAnim would not be read into it.
     */
    @SerializedName("gifUrl")
    private String iconAnim;
    @SerializedName("iconUrl")
    private String iconPng;
    private String lev;
    private String name;

    public ObjectBean() {
    }

    public String getIconAnim() {
        return this.iconAnim;
    }

    public String getIconPng() {
        return this.iconPng;
    }

    public String getLev() {
        return this.lev;
    }

    public String getName() {
        return this.name;
    }

    public void setIconAnim(String iconAnim) {
        this.iconAnim = iconAnim;
    }

    public void setIconPng(String iconPng) {
        this.iconPng = iconPng;
    }

    public void setLev(String lev) {
        this.lev = lev;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ObjectBean{name = " + this.name + ", iconPng = " + this.iconPng + ", iconAnim = " + this.iconAnim + ", lev = " + this.lev + "}";
    }

    /**
     * Takes iconPng before iconAnim, the reverse of the field declaration order.
     */
    public ObjectBean(String name, String iconPng, String iconAnim, String lev) {
        this.name = name;
        this.iconPng = iconPng;
        this.iconAnim = iconAnim;
        this.lev = lev;
    }
}
