/*
 * Holds one list entry with a remark, an amount kept as a String, an int day count and an icon
 * URL, filled by setters or by one constructor call with no checks.
 */
package com.jalvivo.uniya.network.basbean;

public class CpQinMiZhiJiangLiListBean extends BaseDataBean {

    private String amount;

    private int days;

    private String iconUrl;

    private String remark;

    public CpQinMiZhiJiangLiListBean() {
    }

    public String getAmount() {
        return amount;
    }

    public int getDays() {
        return days;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        return "CpQinMiZhiJiangLiListBean{" +
                "remark = " + remark +
                ", amount = " + amount +
                ", days = " + days +
                ", iconUrl = " + iconUrl +
                '}';
    }

    /**
     * The parameter order is remark, amount, days, iconUrl. amount is text while days is an int,
     * so an amount of 5 must be passed as the string 5.
     */
    public CpQinMiZhiJiangLiListBean(String remark, String amount, int days, String iconUrl) {
        this.remark = remark;
        this.amount = amount;
        this.days = days;
        this.iconUrl = iconUrl;
    }
}
