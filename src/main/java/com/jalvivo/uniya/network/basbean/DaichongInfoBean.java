/*
 * Carries a name, an icon link and an int state, which Gson maps from JSON, reading the icon and
 * state fields from the keys iconUrl and lev; unlike most beans here it does not extend
 * BaseDataBean.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class DaichongInfoBean {

    /**
     * 名字
     */
    private String name;
    /**
     * 图标链接
     */
    @SerializedName("iconUrl")
    private String icon;
    /**
     * 状态
     */
    @SerializedName("lev")
    private int state;

    public DaichongInfoBean() {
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

    @Override
    public String toString() {
        // Labels use the Java field names icon and state, not the JSON keys iconUrl and lev.
        return "DaichongInfoBean{" +
                "name = " + name +
                ", icon = " + icon +
                ", state = " + state +
                '}';
    }

    public DaichongInfoBean(String name, String icon, int state) {
        this.name = name;
        this.icon = icon;
        this.state = state;
    }
}
