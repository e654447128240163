/*
 * Holds one VIP option for display and selection. Its @SerializedName annotations map JSON keys
 * onto field names: vipType to type, vipExpireTime to endDate, validDays to time, icoUrl to
 * iconPng and gifUrl to iconAnim. title, allFieldsNull, selected and price have no annotation, so
 * they match keys of their own names. Three constructors cover empty creation for reflective
 * readers, a short title/price/selected form and a full form.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class VipInfoBean extends BaseDataBean {


    @SerializedName(value = "vipType")
    private int type;
    @SerializedName(value = "vipExpireTime")
    private String endDate;
    @SerializedName(value = "validDays")
    private String time;
    @SerializedName(value = "icoUrl")
    private String iconPng;
    @SerializedName(value = "gifUrl")
    private String iconAnim;
    /**
     * These four fields are unannotated, so renaming one changes the key it is read from.
     */
    private String title;
    private boolean allFieldsNull;
    /**
     * selected is a plain per-instance flag with no link to other instances, so keeping only one
     * option selected in a list is up to the caller.
     */
    private boolean selected;
    /**
     * Price is a double, so values such as 0.1 are not exact, and sums may drift by rounding.
     */
    private double price;

    public VipInfoBean() {
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIconAnim() {
        return iconAnim;
    }

    public String getIconPng() {
        return iconPng;
    }

    public double getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isAllFieldsNull() {
        return allFieldsNull;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAllFieldsNull(boolean allFieldsNull) {
        this.allFieldsNull = allFieldsNull;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIconAnim(String iconAnim) {
        this.iconAnim = iconAnim;
    }

    public void setIconPng(String iconPng) {
        this.iconPng = iconPng;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "VipInfoBean{" +
                "type = " + type + ", " +
                "endDate = " + endDate + ", " +
                "time = " + time + ", " +
                "iconPng = " + iconPng + ", " +
                "iconAnim = " + iconAnim + ", " +
                "title = " + title + ", " +
                "allFieldsNull = " + allFieldsNull + ", " +
                "selected = " + selected + ", " +
                "price = " + price + "}";
    }

    /**
     * Sets only these three values. For example, new VipInfoBean("A", 9.99, true) leaves type at
     * 0, allFieldsNull false, and endDate, time, iconPng and iconAnim null.
     */
    public VipInfoBean(String title, double price, boolean selected) {
        this.title = title;
        this.price = price;
        this.selected = selected;
    }

    /**
     * Sets all nine fields, taking its arguments in the same order toString prints them.
     */
    public VipInfoBean(int type, String endDate, String time, String iconPng, String iconAnim, String title,
            boolean allFieldsNull, boolean selected, double price) {
        this.type = type;
        this.endDate = endDate;
        this.time = time;
        this.iconPng = iconPng;
        this.iconAnim = iconAnim;
        this.title = title;
        this.allFieldsNull = allFieldsNull;
        this.selected = selected;
        this.price = price;
    }
}
