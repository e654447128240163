/*
 * Holds one list row of twelve fields as a final, mutable bean extending BaseDataBean, filled
 * through its final setters after the implicit no-argument constructor. The two grow fields are
 * unparsed strings, and the int fields start at 0 until set.
 */
package com.jalvivo.uniya.network.basbean;

public final class landFriendListItem extends BaseDataBean {
    private String avatar;
    private String growBeginDt;
    private String growEndDt;
    /**
     * Kept as an int flag rather than a boolean, so callers test it against numeric values. Its
     * getter isSafe and setter setSafe follow that int type.
     */
    private int isSafe;
    private int isSteal;
    private String nickName;
    private String personalId;
    private String regCountryCode;
    private String regLocation;
    /**
     * A plain int with no range check, and no code here ties it to isSafe.
     */
    private int safeEndNum;
    private int sex;
    private int userId;

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getGrowBeginDt() {
        return this.growBeginDt;
    }

    public final String getGrowEndDt() {
        return this.growEndDt;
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

    public final int getSafeEndNum() {
        return this.safeEndNum;
    }

    public final int getSex() {
        return this.sex;
    }

    public final int getUserId() {
        return this.userId;
    }

    /**
     * Returns the raw int, so a check such as isSafe() == 1 is a numeric comparison, not a boolean
     * test. Any other nonzero value is also returned unchanged.
     */
    public final int isSafe() {
        return this.isSafe;
    }

    public final int isSteal() {
        return this.isSteal;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setGrowBeginDt(String growBeginDt) {
        this.growBeginDt = growBeginDt;
    }

    public final void setGrowEndDt(String growEndDt) {
        this.growEndDt = growEndDt;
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

    public final void setSafe(int isSafe) {
        this.isSafe = isSafe;
    }

    public final void setSafeEndNum(int safeEndNum) {
        this.safeEndNum = safeEndNum;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setSteal(int isSteal) {
        this.isSteal = isSteal;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
