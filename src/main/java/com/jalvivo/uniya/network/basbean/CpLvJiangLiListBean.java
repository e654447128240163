/*
 * Holds one list entry of four String values (icon, name, count and date) with plain accessors and
 * no parsing, so count and date stay as text.
 */
package com.jalvivo.uniya.network.basbean;

public class CpLvJiangLiListBean extends BaseDataBean {

    private String count;

    private String date;

    private String icon;

    private String name;

    public CpLvJiangLiListBean() {
    }

    public String getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CpLvJiangLiListBean{" +
                "icon = " + icon +
                ", name = " + name +
                ", count = " + count +
                ", date = " + date +
                '}';
    }

    /**
     * Takes icon, name, count, date, not the field declaration order. All four are String, so any
     * misordering compiles and silently swaps the values.
     */
    public CpLvJiangLiListBean(String icon, String name, String count, String date) {
        this.icon = icon;
        this.name = name;
        this.count = count;
        this.date = date;
    }
}
