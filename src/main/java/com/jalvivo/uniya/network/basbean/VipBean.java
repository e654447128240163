/*
 * Holds a user's VIP record as fourteen plain int fields, each with one getter and one setter and
 * no logic, so an unset field reads as 0. Unlike most beans here, it does not extend BaseDataBean.
 * The *Dt fields are int, so whatever encoding they carry must fit in 32 bits. Nothing checks that
 * beginDt comes before endDt.
 */
package com.jalvivo.uniya.network.basbean;

public final class VipBean {

    private int beginDt;
    private int createDt;
    private int endDt;
    /**
     * familySafe, familySafeSdt, familySafeEdt and familyState are independent ints; this class
     * keeps no rule tying the state to the start and end values.
     */
    private int familySafe;
    private int familySafeEdt;
    /**
     * familySafeEndNum and familySafeNum are stored separately, and nothing here checks one
     * against the other.
     */
    private int familySafeEndNum;
    private int familySafeNum;
    private int familySafeSdt;
    private int familyState;
    /**
     * An int rather than a boolean, so callers must decide which value means unlocked; absent data
     * gives 0.
     */
    private int petSlot3Unlocked;
    private int plantNum;
    private int updateDt;
    /**
     * userId is int here, while LandItem and LandPlantItem hold userId as long, so a long id above
     * Integer.MAX_VALUE needs a narrowing cast and would not fit.
     */
    private int userId;
    private int vipLevel;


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

    public final int getFamilySafeEdt() {
        return this.familySafeEdt;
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

    public final int getVipLevel() {
        return this.vipLevel;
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

    public final void setFamilySafeEdt(int familySafeEdt) {
        this.familySafeEdt = familySafeEdt;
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

    public final void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
