/*
 * Pairs an int type with a title, a description and an int iconRes, built empty or through one of
 * two constructors that differ only in whether iconRes is set.
 */
package com.jalvivo.uniya.network.basbean;

public class GongNengBean extends BaseDataBean {

    /**
     * Explicit because the other constructors remove the implicit no-arg one.
     */
    public GongNengBean() {
    }

    /**
     * 功能具体类型
     */
    private int type;

    /**
     * 标题
     */
    private String title;

    /**
     * 说明
     */
    private String des;

    /**
     * 图标
     */
    private int iconRes;

    public String getDes() {
        return des;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * iconRes is not printed.
     */
    @Override
    public String toString() {
        return "GongNengBean{" +
                "type = " + type +
                ", title = " + title +
                ", des = " + des +
                '}';
    }

    /**
     * Leaves iconRes at 0; use the four-argument form to set it.
     */
    public GongNengBean(int type, String title, String des) {
        this.type = type;
        this.title = title;
        this.des = des;
    }

    public GongNengBean(int type, String title, String des, int iconRes) {
        this.type = type;
        this.title = title;
        this.des = des;
        this.iconRes = iconRes;
    }
}
