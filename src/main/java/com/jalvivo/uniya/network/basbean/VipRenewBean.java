/*
 * Holds a renewal result as mutable fields with plain getters and setters. It shares most field
 * names and types with VipUpgradeBean, but has code and codeError where that class has
 * deductDiamond. The two classes are unrelated in code, so nothing converts one into the other.
 */
package com.jalvivo.uniya.network.basbean;

public final class VipRenewBean extends BaseDataBean {
    /**
     * beginDt and endDt are separate ints. endDt is not computed from beginDt and validDays, and
     * nothing checks that endDt is the later of the two.
     */
    private int beginDt;
    private int code;
    /**
     * codeError is null until setCodeError runs, whatever value code holds.
     */
    private String codeError;
    private int endDt;
    private int userId;
    private int validDays;
    private int vipLevel;
    private String vipName;
    private int vipType;

    public final int getBeginDt() {
        return this.beginDt;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getCodeError() {
        return this.codeError;
    }

    public final int getEndDt() {
        return this.endDt;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final int getValidDays() {
        return this.validDays;
    }

    public final int getVipLevel() {
        return this.vipLevel;
    }

    public final String getVipName() {
        return this.vipName;
    }

    public final int getVipType() {
        return this.vipType;
    }

    public final void setBeginDt(int beginDt) {
        this.beginDt = beginDt;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setCodeError(String codeError) {
        this.codeError = codeError;
    }

    public final void setEndDt(int endDt) {
        this.endDt = endDt;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public final void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public final void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public final void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
