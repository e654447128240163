/*
 * Holds a small response made of a code, an error text, and user and VIP values. All of them are
 * mutable fields behind plain getters and setters with no checks.
 */
package com.jalvivo.uniya.network.basbean;

public final class VipMysterySwitchBean extends BaseDataBean {
    private int code;
    private String codeError;
    private int userId;
    private int vipLevel;
    /**
     * vipMysteryEnabled is an int, not a boolean, so any int value can be stored, and this class
     * attaches no meaning to particular values.
     */
    private int vipMysteryEnabled;

    public final int getCode() {
        return this.code;
    }

    public final String getCodeError() {
        return this.codeError;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final int getVipLevel() {
        return this.vipLevel;
    }

    public final int getVipMysteryEnabled() {
        return this.vipMysteryEnabled;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setCodeError(String codeError) {
        this.codeError = codeError;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public final void setVipMysteryEnabled(int vipMysteryEnabled) {
        this.vipMysteryEnabled = vipMysteryEnabled;
    }
}
