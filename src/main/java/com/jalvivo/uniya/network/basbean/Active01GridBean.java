/*
 * Holds one grid cell: a name, a count kept as text, and an icon given either as a URL or as an
 * int resource id.
 */
package com.jalvivo.uniya.network.basbean;

public class Active01GridBean extends BaseDataBean {
    private String count;
    /**
     * Stays 0 when neither a constructor nor a setter sets it.
     */
    private int iconRes;
    private String iconUrl;
    private String name;

    public Active01GridBean() {
    }

    public String getCount() {
        return this.count;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getName() {
        return this.name;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints all four fields, so an unset iconUrl appears as the text null.
        return "Active01GridBean{iconUrl = " + this.iconUrl + ", iconRes = " + this.iconRes + ", name = " + this.name + ", count = " + this.count + "}";
    }

    /**
     * Sets all four fields, in the order iconUrl, iconRes, name, count.
     */
    public Active01GridBean(String iconUrl, int iconRes, String name, String count) {
        this.iconUrl = iconUrl;
        this.iconRes = iconRes;
        this.name = name;
        this.count = count;
    }

    /**
     * Leaves iconUrl null, so the cell has only the resource icon.
     */
    public Active01GridBean(String name, String count, int iconRes) {
        this.name = name;
        this.count = count;
        this.iconRes = iconRes;
    }
}
