/*
 * Holds the fields of a daily diamond claim result for one user: two claim flags, the claimed
 * amount and day, the daily amount, the VIP level, and a numeric code with error text. Every field
 * is set on its own, so the flags and the code can disagree, and no method here decides which one
 * wins.
 */
package com.jalvivo.uniya.network.basbean;

public final class VipDailyDiamondClaimBean extends BaseDataBean {

    /**
     * alreadyClaimed and claimed are separate flags, both false by default, and their getters use
     * the get prefix rather than is.
     */
    private boolean alreadyClaimed;
    /**
     * claimAmount and dailyDiamondAmount are separate longs, and nothing here requires the claimed
     * amount to equal the daily amount.
     */
    private long claimAmount;
    private long claimDay;
    private boolean claimed;
    /**
     * code defaults to 0 and codeError to null when absent; no method here maps a code to success
     * or failure, so callers must read both.
     */
    private int code;
    private String codeError;
    private long dailyDiamondAmount;
    /**
     * userId is int here, unlike the long userId in the land item beans.
     */
    private int userId;
    private int vipLevel;



    public final boolean getAlreadyClaimed() {
        return this.alreadyClaimed;
    }

    public final long getClaimAmount() {
        return this.claimAmount;
    }

    public final long getClaimDay() {
        return this.claimDay;
    }

    public final boolean getClaimed() {
        return this.claimed;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getCodeError() {
        return this.codeError;
    }

    public final long getDailyDiamondAmount() {
        return this.dailyDiamondAmount;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final int getVipLevel() {
        return this.vipLevel;
    }

    public final void setAlreadyClaimed(boolean alreadyClaimed) {
        this.alreadyClaimed = alreadyClaimed;
    }

    public final void setClaimAmount(long claimAmount) {
        this.claimAmount = claimAmount;
    }

    public final void setClaimDay(long claimDay) {
        this.claimDay = claimDay;
    }

    public final void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setCodeError(String codeError) {
        this.codeError = codeError;
    }

    public final void setDailyDiamondAmount(long dailyDiamondAmount) {
        this.dailyDiamondAmount = dailyDiamondAmount;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
