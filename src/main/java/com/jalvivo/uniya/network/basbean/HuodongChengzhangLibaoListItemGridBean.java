/*
 * Holds a name, a count kept as text and an int iconRes value, set either through setters or
 * through the three-argument constructor; nothing is checked or converted.
 */
package com.jalvivo.uniya.network.basbean;

public class HuodongChengzhangLibaoListItemGridBean extends BaseDataBean {
    private String name;
    /**
     * A String, so any text fits here; nothing converts it to a number.
     */
    private String count;
    /**
     * Defaults to 0 after the no-arg constructor.
     */
    private int iconRes;

    public String getCount() {
        return count;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "HuodongChengzhangLibaoListItemGridBean{" +
               "name = " + name +
               ", count = " + count +
               ", iconRes = " + iconRes +
               '}';
    }

    public HuodongChengzhangLibaoListItemGridBean(String name, String count, int iconRes) {
        this.name = name;
        this.count = count;
        this.iconRes = iconRes;
    }

    public HuodongChengzhangLibaoListItemGridBean() {
    }
}
