/*
 * Holds a detailed VIP record with every field of VipBean except familySafeEdt. It adds validNum,
 * the daily diamond amount and claim day, two daily diamond flags, a free world message balance
 * and a mystery flag. All twenty fields are plain values, each with one getter and one setter,
 * with no checks and no derived values, so every unset field reads as 0. Unlike VipBean, this
 * class extends BaseDataBean.
 */
package com.jalvivo.uniya.network.basbean;

public final class VipDetailBean extends BaseDataBean {

    /**
     * The *Dt fields are int here, while VipExpireReminderBean keeps its endDt as long, so copying
     * a value from there into this class needs an explicit narrowing cast.
     */
    private int beginDt;
    private int createDt;
    private int endDt;
    private int familySafe;
    private int familySafeEndNum;
    private int familySafeNum;
    /**
     * Holds a start value for the family safe, but this class has no familySafeEdt end value to go
     * with it.
     */
    private int familySafeSdt;
    private int familyState;
    private int petSlot3Unlocked;
    private int plantNum;
    private int updateDt;
    private int userId;
    /**
     * validNum is only stored; no method here derives it from beginDt and endDt.
     */
    private int validNum;
    /**
     * The daily diamond amount and claim day are long, matching claimAmount and claimDay in
     * VipDailyDiamondClaimBean; the other daily diamond fields are int flags.
     */
    private long vipDailyDiamondAmount;
    private long vipDailyDiamondClaimDay;
    /**
     * vipDailyDiamondClaimable and vipDailyDiamondClaimed are ints, not booleans, and are set
     * separately, so both can be nonzero at once; callers must decide which value means true.
     */
    private int vipDailyDiamondClaimable;
    private int vipDailyDiamondClaimed;
    /**
     * A plain int balance; nothing here decrements it or keeps it from going negative.
     */
    private int vipFreeWorldMsgBalance;
    private int vipLevel;
    /**
     * An int flag like the other enable and unlock fields; absent data gives 0.
     */
    private int vipMysteryEnabled;


    public final int getBeginDt() {
        return this.beginDt;
    }

    public final int getCreateDt() {
        return this.createDt;
    }

    public final int getEndDt() {
        return this.endDt;
    }

    public final int getFamilySafe() {
        return this.familySafe;
    }

    public final int getFamilySafeEndNum() {
        return this.familySafeEndNum;
    }

    public final int getFamilySafeNum() {
        return this.familySafeNum;
    }

    public final int getFamilySafeSdt() {
        return this.familySafeSdt;
    }

    public final int getFamilyState() {
        return this.familyState;
    }

    public final int getPetSlot3Unlocked() {
        return this.petSlot3Unlocked;
    }

    public final int getPlantNum() {
        return this.plantNum;
    }

    public final int getUpdateDt() {
        return this.updateDt;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final int getValidNum() {
        return this.validNum;
    }

    public final long getVipDailyDiamondAmount() {
        return this.vipDailyDiamondAmount;
    }

    public final long getVipDailyDiamondClaimDay() {
        return this.vipDailyDiamondClaimDay;
    }

    public final int getVipDailyDiamondClaimable() {
        return this.vipDailyDiamondClaimable;
    }

    public final int getVipDailyDiamondClaimed() {
        return this.vipDailyDiamondClaimed;
    }

    public final int getVipFreeWorldMsgBalance() {
        return this.vipFreeWorldMsgBalance;
    }

    public final int getVipLevel() {
        return this.vipLevel;
    }

    public final int getVipMysteryEnabled() {
        return this.vipMysteryEnabled;
    }

    public final void setBeginDt(int beginDt) {
        this.beginDt = beginDt;
    }

    public final void setCreateDt(int createDt) {
        this.createDt = createDt;
    }

    public final void setEndDt(int endDt) {
        this.endDt = endDt;
    }

    public final void setFamilySafe(int familySafe) {
        this.familySafe = familySafe;
    }

    public final void setFamilySafeEndNum(int familySafeEndNum) {
        this.familySafeEndNum = familySafeEndNum;
    }

    public final void setFamilySafeNum(int familySafeNum) {
        this.familySafeNum = familySafeNum;
    }

    public final void setFamilySafeSdt(int familySafeSdt) {
        this.familySafeSdt = familySafeSdt;
    }

    public final void setFamilyState(int familyState) {
        this.familyState = familyState;
    }

    public final void setPetSlot3Unlocked(int petSlot3Unlocked) {
        this.petSlot3Unlocked = petSlot3Unlocked;
    }

    public final void setPlantNum(int plantNum) {
        this.plantNum = plantNum;
    }

    public final void setUpdateDt(int updateDt) {
        this.updateDt = updateDt;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setValidNum(int validNum) {
        this.validNum = validNum;
    }

    public final void setVipDailyDiamondAmount(long vipDailyDiamondAmount) {
        this.vipDailyDiamondAmount = vipDailyDiamondAmount;
    }

    public final void setVipDailyDiamondClaimDay(long vipDailyDiamondClaimDay) {
        this.vipDailyDiamondClaimDay = vipDailyDiamondClaimDay;
    }

    public final void setVipDailyDiamondClaimable(int vipDailyDiamondClaimable) {
        this.vipDailyDiamondClaimable = vipDailyDiamondClaimable;
    }

    public final void setVipDailyDiamondClaimed(int vipDailyDiamondClaimed) {
        this.vipDailyDiamondClaimed = vipDailyDiamondClaimed;
    }

    public final void setVipFreeWorldMsgBalance(int vipFreeWorldMsgBalance) {
        this.vipFreeWorldMsgBalance = vipFreeWorldMsgBalance;
    }

    public final void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public final void setVipMysteryEnabled(int vipMysteryEnabled) {
        this.vipMysteryEnabled = vipMysteryEnabled;
    }
}
