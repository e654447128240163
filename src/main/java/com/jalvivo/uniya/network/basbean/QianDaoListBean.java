/*
 * Holds one sign-in calendar entry: item icon, type and count, weekday text, a state code and a
 * date string. Two constructors cover the full and the short forms, and toString prints every
 * field for logging. No field is checked or derived.
 */
package com.jalvivo.uniya.network.basbean;

public class QianDaoListBean extends BaseDataBean {

    private String daojuIcon;
    private int daojuType;
    private int daojuCount;
    private String week;
    private int state;
    private String date;

    public String getDaojuIcon() {
        return daojuIcon;
    }

    public int getDaojuType() {
        return daojuType;
    }

    public int getDaojuCount() {
        return daojuCount;
    }

    public String getWeek() {
        return week;
    }

    public int getState() {
        return state;
    }

    public String getDate() {
        return date;
    }

    public void setDaojuIcon(String daojuIcon) {
        this.daojuIcon = daojuIcon;
    }

    public void setDaojuType(int daojuType) {
        this.daojuType = daojuType;
    }

    public void setDaojuCount(int daojuCount) {
        this.daojuCount = daojuCount;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDate(String date) {
        this.date = date;
    }


    /**
     * Parameters come in the order (date, state, daojuCount), unlike the field order, and
     * daojuIcon, daojuType and week stay null or 0.
     */
    public QianDaoListBean(String date,int state,int daojuCount) {
        this.date = date;
        this.daojuCount = daojuCount;
        this.state = state;
    }

    public QianDaoListBean() {
    }



    /**
     * Sets all six fields in declaration order.
     */
    public QianDaoListBean(String daojuIcon, int daojuType, int daojuCount, String week, int state, String date) {
        this.daojuIcon = daojuIcon;
        this.daojuType = daojuType;
        this.daojuCount = daojuCount;
        this.week = week;
        this.state = state;
        this.date = date;
    }
    @Override
    public String toString() {
        // String concatenation prints null fields as "null", so a short-constructor instance shows
        // daojuIcon = null and week = null.
        return "QianDaoListBean{" +
                "daojuIcon = " + daojuIcon +
                ", daojuType = " + daojuType +
                ", daojuCount = " + daojuCount +
                ", week = " + week +
                ", state = " + state +
                ", date = " + date +
                "}";
    }
}
