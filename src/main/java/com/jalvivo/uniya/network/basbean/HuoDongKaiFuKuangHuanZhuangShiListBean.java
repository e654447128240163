/*
 * Describes one entry as a plain data object with three strings and eight int fields. No method
 * relates these values. Nothing enforces minNumber <= maxNumber, a non-negative days, or any range
 * for probNumber. isDel is an int rather than a boolean, so it holds whatever number the source
 * supplied. Accessors and toString only copy or print fields.
 */
package com.jalvivo.uniya.network.basbean;

public class HuoDongKaiFuKuangHuanZhuangShiListBean extends BaseDataBean {
    private String remark;
    private String name;
    private String iconUrl;
    private int id;
    private int type;
    /**
     * Stored as given: for example, minNumber 5 and maxNumber 3 are kept unchanged. Any code that
     * uses the pair as a range must check their order itself.
     */
    private int minNumber;
    private int maxNumber;
    private int days;
    private int probNumber;
    private int isDel;
    private int number;

    public int getDays() {
        return days;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public int getMinNumber() {
        return minNumber;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public int getProbNumber() {
        return probNumber;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setMinNumber(int minNumber) {
        this.minNumber = minNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setProbNumber(int probNumber) {
        this.probNumber = probNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "HuoDongKaiFuKuangHuanZhuangShiListBean{" +
                "remark = " + remark +
                ", name = " + name +
                ", iconUrl = " + iconUrl +
                ", id = " + id +
                ", type = " + type +
                ", minNumber = " + minNumber +
                ", maxNumber = " + maxNumber +
                ", days = " + days +
                ", probNumber = " + probNumber +
                ", isDel = " + isDel +
                ", number = " + number +
                "}";
    }

    /**
     * Parameters follow declaration order exactly, the strings first and then the eight ints.
     * Swapping two adjacent int arguments, such as minNumber and maxNumber, still compiles and
     * silently stores them reversed.
     */
    public HuoDongKaiFuKuangHuanZhuangShiListBean(String remark, String name, String iconUrl, int id, int type, int minNumber, int maxNumber, int days, int probNumber, int isDel, int number) {
        this.remark = remark;
        this.name = name;
        this.iconUrl = iconUrl;
        this.id = id;
        this.type = type;
        this.minNumber = minNumber;
        this.maxNumber = maxNumber;
        this.days = days;
        this.probNumber = probNumber;
        this.isDel = isDel;
        this.number = number;
    }

    /**
     * Leaves all ints at 0 and all strings null until setters run.
     */
    public HuoDongKaiFuKuangHuanZhuangShiListBean() {
    }
}
