/*
 * Holds the state of a check-in feature as one boolean flag plus eight String fields, filled
 * through the setters or the all-fields constructor and read back through the getters. Every
 * numeric-looking field (residueNumber, totalNumber, barNumber, gooodsNumber) is kept as text, so
 * any comparison or arithmetic on them needs parsing first.
 */
package com.jalvivo.uniya.network.basbean;

/**
 * 打卡信息
 */

public class DakaInfoBean extends BaseDataBean {
    // 是否开启
    private boolean isStart;
    // 剩余次数
    private String residueNumber;
    // 总次数
    private String totalNumber;
    // 给星
    private String barNumber;
    // 结束排麦
    private String closeWheat;
    // 套餐名称
    private String gooodsName;
    // 套餐图标
    private String gooodsIcon;
    // 套餐数量
    private String gooodsNumber;
    // 打卡文案
    private String remark;

    public String getBarNumber() {
        return barNumber;
    }

    public String getCloseWheat() {
        return closeWheat;
    }

    public String getGooodsIcon() {
        return gooodsIcon;
    }

    public String getGooodsName() {
        return gooodsName;
    }

    public String getGooodsNumber() {
        return gooodsNumber;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returned as a String; a caller comparing it with getTotalNumber must parse both, and null or
     * non-numeric text fails that step, e.g. Integer.parseInt throws NumberFormatException.
     */
    public String getResidueNumber() {
        return residueNumber;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    /**
     * The field is named isStart, so the accessor pair is isStart() and setStart(boolean) rather
     * than getIsStart.
     */
    public boolean isStart() {
        return isStart;
    }

    public void setBarNumber(String barNumber) {
        this.barNumber = barNumber;
    }

    public void setCloseWheat(String closeWheat) {
        this.closeWheat = closeWheat;
    }

    public void setGooodsIcon(String gooodsIcon) {
        this.gooodsIcon = gooodsIcon;
    }

    public void setGooodsName(String gooodsName) {
        this.gooodsName = gooodsName;
    }

    public void setGooodsNumber(String gooodsNumber) {
        this.gooodsNumber = gooodsNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResidueNumber(String residueNumber) {
        this.residueNumber = residueNumber;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    @Override
    public String toString() {
        return "DakaInfoBean{" +
                "isStart = " + isStart +
                ", residueNumber = " + residueNumber +
                ", totalNumber = " + totalNumber +
                ", barNumber = " + barNumber +
                ", closeWheat = " + closeWheat +
                ", gooodsName = " + gooodsName +
                ", gooodsIcon = " + gooodsIcon +
                ", gooodsNumber = " + gooodsNumber +
                ", remark = " + remark +
                '}';
    }

    /**
     * Parameter order matches the field order; after the flag come eight String parameters in a
     * row, so mixing up two of them compiles without complaint.
     */
    public DakaInfoBean(boolean isStart, String residueNumber, String totalNumber, String barNumber, String closeWheat, String gooodsName, String gooodsIcon, String gooodsNumber, String remark) {
        this.isStart = isStart;
        this.residueNumber = residueNumber;
        this.totalNumber = totalNumber;
        this.barNumber = barNumber;
        this.closeWheat = closeWheat;
        this.gooodsName = gooodsName;
        this.gooodsIcon = gooodsIcon;
        this.gooodsNumber = gooodsNumber;
        this.remark = remark;
    }

    /**
     * Leaves isStart false and all eight strings null.
     */
    public DakaInfoBean() {
    }
}
