/*
 * Holds the same name, icon link, animation link and level as ObjectBean. Here the field names
 * match the JSON keys gifUrl and iconUrl directly, and lev is an int.
 */
package com.jalvivo.uniya.network.basbean;

public class ObjectBean_v2 {
    /**
     * This is an int: a JSON lev that is not a number cannot be read into it, unlike ObjectBean's
     * String lev.
     */
    private int lev;
    private String gifUrl;
    private String iconUrl;
    private String name;

    public ObjectBean_v2() {
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getLev() {
        return lev;
    }

    public String getName() {
        return name;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLev(int lev) {
        this.lev = lev;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ObjectBean_v2{name = " + this.name + ", iconUrl = " + this.iconUrl + ", gifUrl = " + this.gifUrl + ", lev = " + this.lev + "}";
    }

    /**
     * Argument order is name, iconUrl, gifUrl, lev, not the field declaration order.
     */
    public ObjectBean_v2(String name, String iconUrl, String gifUrl, int lev) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.gifUrl = gifUrl;
        this.lev = lev;
    }
}
