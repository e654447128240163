/*
 * Records one steal of land rewards as plain fields: the ids of the steal, operation, round,
 * owner, thief and reward, the amounts taken, and the daily quota figures with a business date,
 * tier, contract version, limit action and code. Each accessor reads or writes its field directly,
 * with no checks or derived values. Unlike the other land beans here, it does not extend
 * BaseDataBean.
 */
package com.jalvivo.uniya.network.basbean;

public final class LandSteal {
    /**
     * All numeric fields are boxed Long or Integer, so an unset field reads as null, not 0.
     * Unboxing such a value, as in int n = getStealCoin(), throws NullPointerException.
     */
    private Long stealId;
    /**
     * Unlike the other ids, operationId is a String.
     */
    private String operationId;
    private Long roundId;
    private Long ownerUserId;
    private Long thiefUserId;
    private Integer stealGreen;
    private Integer landNum;
    private Integer stealCoin;
    private Integer stealRedPacket;
    /**
     * stealShard is an Integer here, while the shard amounts in LandPlant are doubles, so moving a
     * value from there to here needs an explicit conversion that drops any fraction.
     */
    private Integer stealShard;
    private Long rewardId;
    /**
     * The business date is plain text; nothing parses it or checks its format.
     */
    private String businessDate;
    private String quotaTier;
    private Integer contractVersion;
    private Integer dailyStealLimit;
    private Integer dailyStealUsed;
    /**
     * Stored as given, never computed. With a limit of 5 and 2 used, this returns whatever was
     * set, not 3, and it stays null if only the limit and the used count were set.
     */
    private Integer dailyStealRemaining;
    private String limitAction;
    private String code;

    public final String getBusinessDate() {
        return this.businessDate;
    }
    public final String getCode() {
        return this.code;
    }
    public final Integer getContractVersion() {
        return this.contractVersion;
    }
    public final Integer getDailyStealLimit() {
        return this.dailyStealLimit;
    }
    public final Integer getDailyStealRemaining() {
        return this.dailyStealRemaining;
    }
    public final Integer getDailyStealUsed() {
        return this.dailyStealUsed;
    }
    public final Integer getLandNum() {
        return this.landNum;
    }
    public final String getLimitAction() {
        return this.limitAction;
    }
    public final String getOperationId() {
        return this.operationId;
    }
    public final Long getOwnerUserId() {
        return this.ownerUserId;
    }
    public final String getQuotaTier() {
        return this.quotaTier;
    }
    public final Long getRewardId() {
        return this.rewardId;
    }
    public final Long getRoundId() {
        return this.roundId;
    }
    public final Integer getStealCoin() {
        return this.stealCoin;
    }
    public final Integer getStealGreen() {
        return this.stealGreen;
    }
    public final Long getStealId() {
        return this.stealId;
    }
    public final Integer getStealRedPacket() {
        return this.stealRedPacket;
    }
    public final Integer getStealShard() {
        return this.stealShard;
    }
    public final Long getThiefUserId() {
        return this.thiefUserId;
    }
    public final void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }
    public final void setCode(String code) {
        this.code = code;
    }
    public final void setContractVersion(Integer contractVersion) {
        this.contractVersion = contractVersion;
    }
    public final void setDailyStealLimit(Integer dailyStealLimit) {
        this.dailyStealLimit = dailyStealLimit;
    }
    public final void setDailyStealRemaining(Integer dailyStealRemaining) {
        this.dailyStealRemaining = dailyStealRemaining;
    }
    public final void setDailyStealUsed(Integer dailyStealUsed) {
        this.dailyStealUsed = dailyStealUsed;
    }
    public final void setLandNum(Integer landNum) {
        this.landNum = landNum;
    }
    public final void setLimitAction(String limitAction) {
        this.limitAction = limitAction;
    }
    public final void setOperationId(String operationId) {
        this.operationId = operationId;
    }
    public final void setOwnerUserId(Long ownerUserId) {
        this.ownerUserId = ownerUserId;
    }
    public final void setQuotaTier(String quotaTier) {
        this.quotaTier = quotaTier;
    }
    public final void setRewardId(Long rewardId) {
        this.rewardId = rewardId;
    }
    public final void setRoundId(Long roundId) {
        this.roundId = roundId;
    }
    public final void setStealCoin(Integer stealCoin) {
        this.stealCoin = stealCoin;
    }
    public final void setStealGreen(Integer stealGreen) {
        this.stealGreen = stealGreen;
    }
    public final void setStealId(Long stealId) {
        this.stealId = stealId;
    }
    public final void setStealRedPacket(Integer stealRedPacket) {
        this.stealRedPacket = stealRedPacket;
    }
    public final void setStealShard(Integer stealShard) {
        this.stealShard = stealShard;
    }
    public final void setThiefUserId(Long thiefUserId) {
        this.thiefUserId = thiefUserId;
    }
}
