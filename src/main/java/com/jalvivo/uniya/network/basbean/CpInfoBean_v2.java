/*
 * Holds two UserInfoBean_v2 objects, a haveCP flag, creation and update times, isPay and number
 * ints, and several counts and durations kept as strings. Three fields are bound to differently
 * named JSON keys through Gson's SerializedName, so their Java names can change while the wire
 * keys stay fixed. It extends BaseDataBean and does no validation, so each getter returns the
 * stored value, including null.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class CpInfoBean_v2 extends BaseDataBean {

    private String cpCreateTime;

    private String cpUpdateTime;
    private int isPay;
    private int number;
    /**
     * Gson fills cpInfo from the JSON key cpUserInfo, not from cpInfo; without the annotation this
     * field would stay null for such input.
     */
    @SerializedName("cpUserInfo")
    private UserInfoBean_v2 cpInfo;
    /**
     * mineInfo is read from the key viewUserInfo in the same way.
     */
    @SerializedName("viewUserInfo")
    private UserInfoBean_v2 mineInfo;

    /**
     * vindicateCount is a String, so callers must parse it before doing any arithmetic; a count of
     * 12 arrives as the text 12.
     */
    private String vindicateCount;
    /**
     * This one declaration creates three separate String fields, each starting as null.
     */
    private String giftNumberByUserId, cpDays, cpDurationDate;

    /**
     * Maps the JSON key isHaveCp to haveCP; without the annotation Gson would look for a key named
     * haveCP and leave the flag false.
     */
    @SerializedName("isHaveCp")
    private boolean haveCP;

    public CpInfoBean_v2() {
    }

    public String getCpCreateTime() {
        return cpCreateTime;
    }

    public String getCpDays() {
        return cpDays;
    }

    public String getCpDurationDate() {
        return cpDurationDate;
    }

    public UserInfoBean_v2 getCpInfo() {
        return cpInfo;
    }

    public String getCpUpdateTime() {
        return cpUpdateTime;
    }

    public String getGiftNumberByUserId() {
        return giftNumberByUserId;
    }

    public int getIsPay() {
        return isPay;
    }

    public UserInfoBean_v2 getMineInfo() {
        return mineInfo;
    }

    public int getNumber() {
        return number;
    }

    public String getVindicateCount() {
        return vindicateCount;
    }

    public boolean isHaveCP() {
        return haveCP;
    }

    public void setCpCreateTime(String cpCreateTime) {
        this.cpCreateTime = cpCreateTime;
    }

    public void setCpDays(String cpDays) {
        this.cpDays = cpDays;
    }

    public void setCpDurationDate(String cpDurationDate) {
        this.cpDurationDate = cpDurationDate;
    }

    public void setCpInfo(UserInfoBean_v2 cpInfo) {
        this.cpInfo = cpInfo;
    }

    public void setCpUpdateTime(String cpUpdateTime) {
        this.cpUpdateTime = cpUpdateTime;
    }

    public void setGiftNumberByUserId(String giftNumberByUserId) {
        this.giftNumberByUserId = giftNumberByUserId;
    }

    public void setHaveCP(boolean haveCP) {
        this.haveCP = haveCP;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setMineInfo(UserInfoBean_v2 mineInfo) {
        this.mineInfo = mineInfo;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setVindicateCount(String vindicateCount) {
        this.vindicateCount = vindicateCount;
    }

    @Override
    public String toString() {
        return "CpInfoBean_v2{" +
                "mineInfo = " + mineInfo +
                ", cpInfo = " + cpInfo +
                ", haveCP = " + haveCP +
                ", cpCreateTime = " + cpCreateTime +
                ", cpUpdateTime = " + cpUpdateTime +
                ", isPay = " + isPay +
                ", number = " + number +
                ", vindicateCount = " + vindicateCount +
                ", giftNumberByUserId = " + giftNumberByUserId +
                ", cpDays = " + cpDays +
                ", cpDurationDate = " + cpDurationDate +
                '}';
    }

    /**
     * Takes mineInfo first and cpInfo second, the reverse of their field order. Both are
     * UserInfoBean_v2, so swapping them compiles and silently exchanges the two user records.
     */
    public CpInfoBean_v2(UserInfoBean_v2 mineInfo, UserInfoBean_v2 cpInfo, boolean haveCP, String cpCreateTime, String cpUpdateTime, int isPay, int number, String vindicateCount, String giftNumberByUserId, String cpDays, String cpDurationDate) {
        this.mineInfo = mineInfo;
        this.cpInfo = cpInfo;
        this.haveCP = haveCP;
        this.cpCreateTime = cpCreateTime;
        this.cpUpdateTime = cpUpdateTime;
        this.isPay = isPay;
        this.number = number;
        this.vindicateCount = vindicateCount;
        this.giftNumberByUserId = giftNumberByUserId;
        this.cpDays = cpDays;
        this.cpDurationDate = cpDurationDate;
    }
}
