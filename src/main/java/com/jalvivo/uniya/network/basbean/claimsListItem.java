/*
 * Holds one list row of fifteen fields as a final, mutable bean extending BaseDataBean, with every
 * accessor also declared final. It declares no constructor, so the compiler's no-argument one is
 * the only way to create it, and every value is put in through the setters or by reflection.
 * Fields ending in Dt are plain strings that are never parsed here. The int fields amt, claimId,
 * claimType, sex, status and userId stay at 0 until set.
 */
package com.jalvivo.uniya.network.basbean;

public final class claimsListItem extends BaseDataBean {
    private int amt;
    private String avatar;
    private String claimDt;
    private int claimId;
    private int claimType;
    private String createDt;
    private String expireDt;
    private String nickName;
    /**
     * Kept separate from the int userId, so the two identifiers are never cross-checked here.
     */
    private String personalId;
    private String regCountryCode;
    private String regLocation;
    private int sex;
    private String startDt;
    private int status;
    private int userId;

    /**
     * Returns the stored int as is, with no unit or range applied.
     */
    public final int getAmt() {
        return this.amt;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getClaimDt() {
        return this.claimDt;
    }

    public final int getClaimId() {
        return this.claimId;
    }

    /**
     * A raw int code with no checked range, so the default 0 cannot be told apart from an explicit
     * 0.
     */
    public final int getClaimType() {
        return this.claimType;
    }

    public final String getCreateDt() {
        return this.createDt;
    }

    public final String getExpireDt() {
        return this.expireDt;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getPersonalId() {
        return this.personalId;
    }

    public final String getRegCountryCode() {
        return this.regCountryCode;
    }

    public final String getRegLocation() {
        return this.regLocation;
    }

    public final int getSex() {
        return this.sex;
    }

    public final String getStartDt() {
        return this.startDt;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setAmt(int amt) {
        this.amt = amt;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setClaimDt(String claimDt) {
        this.claimDt = claimDt;
    }

    public final void setClaimId(int claimId) {
        this.claimId = claimId;
    }

    public final void setClaimType(int claimType) {
        this.claimType = claimType;
    }

    public final void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public final void setExpireDt(String expireDt) {
        this.expireDt = expireDt;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setPersonalId(String personalId) {
        this.personalId = personalId;
    }

    public final void setRegCountryCode(String regCountryCode) {
        this.regCountryCode = regCountryCode;
    }

    public final void setRegLocation(String regLocation) {
        this.regLocation = regLocation;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    /**
     * Stores any int, including negatives, and enforces no order between status values.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
