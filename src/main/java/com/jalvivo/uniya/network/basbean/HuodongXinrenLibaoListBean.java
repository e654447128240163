/*
 * Holds one record that mixes types: price is a double, complete, drawDown and pay are booleans,
 * and every other field, including iosPrice, masonryNum, rockNum, goldBar and vipValidDays, is a
 * String. There are no annotations, so any JSON mapping uses the field names as keys. It is a
 * plain mutable holder, and no method converts or checks values.
 */
package com.jalvivo.uniya.network.basbean;

public class HuodongXinrenLibaoListBean extends BaseDataBean {
    /**
     * A String, so comparing it with int ids needs an explicit conversion.
     */
    private String activityId;
    private String activityType;
    private boolean complete;
    /**
     * A double: a value of 6 prints as "6.0" in toString, so any display formatting has to happen
     * in the caller.
     */
    private double price;
    /**
     * Separate from price and stored as text; nothing keeps the two in agreement.
     */
    private String iosPrice;
    private String iosId;
    private String masonryNum;
    private String rockNum;
    private String goldBar;
    private boolean drawDown;
    private boolean pay;
    private String vipType;
    /**
     * Kept as a String, so callers that need a day count must parse it and handle null or
     * non-numeric text.
     */
    private String vipValidDays;
    private String vipInfo;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getGoldBar() {
        return goldBar;
    }

    public String getIosId() {
        return iosId;
    }

    public String getIosPrice() {
        return iosPrice;
    }

    public String getMasonryNum() {
        return masonryNum;
    }

    public double getPrice() {
        return price;
    }

    public String getRockNum() {
        return rockNum;
    }

    public String getVipInfo() {
        return vipInfo;
    }

    public String getVipType() {
        return vipType;
    }

    public String getVipValidDays() {
        return vipValidDays;
    }

    /**
     * The boolean getters use the "is" prefix; complete, drawDown and pay are false after the
     * no-arg constructor.
     */
    public boolean isComplete() {
        return complete;
    }

    public boolean isDrawDown() {
        return drawDown;
    }

    public boolean isPay() {
        return pay;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setDrawDown(boolean drawDown) {
        this.drawDown = drawDown;
    }

    public void setGoldBar(String goldBar) {
        this.goldBar = goldBar;
    }

    public void setIosId(String iosId) {
        this.iosId = iosId;
    }

    public void setIosPrice(String iosPrice) {
        this.iosPrice = iosPrice;
    }

    public void setMasonryNum(String masonryNum) {
        this.masonryNum = masonryNum;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRockNum(String rockNum) {
        this.rockNum = rockNum;
    }

    public void setVipInfo(String vipInfo) {
        this.vipInfo = vipInfo;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public void setVipValidDays(String vipValidDays) {
        this.vipValidDays = vipValidDays;
    }

    /**
     * Lists all fourteen fields in declaration order, with null strings shown as "null".
     */
    @Override
    public String toString() {
        return "HuodongXinrenLibaoListBean{" +
               "activityId = " + activityId +
               ", activityType = " + activityType +
               ", complete = " + complete +
               ", price = " + price +
               ", iosPrice = " + iosPrice +
               ", iosId = " + iosId +
               ", masonryNum = " + masonryNum +
               ", rockNum = " + rockNum +
               ", goldBar = " + goldBar +
               ", drawDown = " + drawDown +
               ", pay = " + pay +
               ", vipType = " + vipType +
               ", vipValidDays = " + vipValidDays +
               ", vipInfo = " + vipInfo +
               '}';
    }

    /**
     * Takes fourteen arguments in field order, mostly Strings in a row, so a positional slip
     * compiles silently.
     */
    public HuodongXinrenLibaoListBean(String activityId, String activityType, boolean complete, double price, String iosPrice, String iosId, String masonryNum, String rockNum, String goldBar, boolean drawDown, boolean pay, String vipType, String vipValidDays, String vipInfo) {
        this.activityId = activityId;
        this.activityType = activityType;
        this.complete = complete;
        this.price = price;
        this.iosPrice = iosPrice;
        this.iosId = iosId;
        this.masonryNum = masonryNum;
        this.rockNum = rockNum;
        this.goldBar = goldBar;
        this.drawDown = drawDown;
        this.pay = pay;
        this.vipType = vipType;
        this.vipValidDays = vipValidDays;
        this.vipInfo = vipInfo;
    }

    public HuodongXinrenLibaoListBean() {
    }
}
