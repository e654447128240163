/*
 * Holds a name, an icon URL and an int state. With Gson, the icon field maps to the JSON key
 * iconUrl and state maps to lev, while name keeps its own key.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class KeFuInfoBean {
    private String name;

    @SerializedName("iconUrl")
    private String icon;

    @SerializedName("lev")
    private int state;

    public KeFuInfoBean() {
    }
    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The text reports the Java field names icon and state, not the JSON keys they map to.
     */
    @Override
    public String toString() {
        return "DaichongInfoBean{" + "name = " + name + ", icon = " + icon + ", state = " + state + '}';
    }

    public KeFuInfoBean(String name, String icon, int state) {
        this.name = name;
        this.icon = icon;
        this.state = state;
    }
}
