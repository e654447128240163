/*
 * Describes one record row read through Gson, where six of the eight fields take their values from
 * differently named JSON keys: nickName, headPortrait, name, iconUrl, dialNumber and createTime.
 * The other two, remark and days, keep their own key names. The bean is mutable and extends
 * BaseDataBean. Missing keys leave the strings null and days at 0.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class ZhuanPanWoDeJiLuInfoBean extends BaseDataBean {

    @SerializedName("nickName")
    private String userName;
    @SerializedName("headPortrait")
    private String userAvatar;
    @SerializedName("name")
    private String daojuName;
    @SerializedName("iconUrl")
    private String daojuIcon;
    /**
     * The count arrives as text under dialNumber, so it is a string and needs parsing before any
     * arithmetic.
     */
    @SerializedName("dialNumber")
    private String daojuCount;
    /**
     * The JSON key createTime lands in a field named data, kept as the unparsed string the JSON
     * supplied.
     */
    @SerializedName("createTime")
    private String data;
    private String remark;
    private int days;


    public ZhuanPanWoDeJiLuInfoBean() { }


    public String getDaojuCount() {
        return daojuCount;
    }

    public String getDaojuIcon() {
        return daojuIcon;
    }

    public String getDaojuName() {
        return daojuName;
    }

    public String getData() {
        return data;
    }

    public int getDays() {
        return days;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setDaojuCount(String daojuCount) {
        this.daojuCount = daojuCount;
    }

    public void setDaojuIcon(String daojuIcon) {
        this.daojuIcon = daojuIcon;
    }

    public void setDaojuName(String daojuName) {
        this.daojuName = daojuName;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Prints only the first five fields, leaving data, remark and days out of the log text.
        return "ZhuanPanWoDeJiLuInfoBean{" +
                "userName = " + userName +
                ", userAvatar = " + userAvatar +
                ", daojuName = " + daojuName +
                ", daojuIcon = " + daojuIcon +
                ", daojuCount = " + daojuCount +
                "}";
    }


    /**
     * Takes the eight values in field declaration order, without any JSON name mapping.
     */
    public ZhuanPanWoDeJiLuInfoBean(String userName, String userAvatar, String daojuName, String daojuIcon, String daojuCount, String data, String remark, int days) {
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.daojuName = daojuName;
        this.daojuIcon = daojuIcon;
        this.daojuCount = daojuCount;
        this.data = data;
        this.remark = remark;
        this.days = days;
    }

}
