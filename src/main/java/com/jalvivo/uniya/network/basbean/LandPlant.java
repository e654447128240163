/*
 * Carries the result of a land planting round as plain fields: coin, green, red packet and shard
 * amounts, steal totals, round ids, growth and maturity times, land and VIP snapshot values,
 * success flags, a message and code, and a list of reward items. Every getter returns its field
 * and every setter overwrites it, with no checks or cross-field rules, so nothing keeps related
 * fields such as the two maturity times in step. Unset numbers read as 0 or 0.0, booleans read as
 * false, and the String and list fields read as null.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.List;

public final class LandPlant extends BaseDataBean {

      private String code;
      private long coinNum;
      /**
       * An int flag, not a boolean. Its getter is named isComplete() yet returns int, and its
       * setter is setComplete, so code looking for getIsComplete or setIsComplete will not find
       * them.
       */
      private int isComplete;
      private boolean dailyLimitReached;
      private long greenNum;
      /**
       * growBeginDt and growEndDt are independent longs, and nothing checks that the end comes
       * after the begin. A duration computed as end minus begin can therefore be negative: begin
       * 1000 with an unset end gives -1000.
       */
      private long growBeginDt;
      private long growEndDt;
      private boolean idempotent;
      private int landNum;
      private String message;
      private boolean newbieRound;
      /**
       * Two forms of the next maturity time are kept side by side, a String and an epoch long, and
       * setting one never updates the other.
       */
      private String nextMatureAt;
      private long nextMatureAtEpoch;
      private long nextRoundId;
      /**
       * Unlike the other amounts, this is a String, so arithmetic needs a parse first.
       * Long.parseLong throws NumberFormatException if the text is null or not a number.
       */
      private String plantNum;
      private int plantId;
      private long redPacketNum;
      private int rewardPoolType;
      private long roundId;
      /**
       * shardNum and stealShard are doubles while the other amounts are longs, so shard amounts
       * can carry fractions.
       */
      private double shardNum;
      private long stealCoin;
      private int stealCount;
      private long stealDt;
      private long stealGreen;
      private long stealRedPacket;
      private double stealShard;
      private boolean success;
      private int successfulClaimCount;
      private int unlockedLandCount;
      private long userId;
      private int vipLevelSnapshot;
      /**
       * Held by reference: setRewards stores the caller's list without copying, and getRewards
       * hands the same list back, so changes made through either side show in the other. The field
       * is null until set.
       */
      private List<AltaTorRewardItem> rewards;


    public final String getCode() {
        return this.code;
    }

    public final long getCoinNum() {
        return this.coinNum;
    }

    /**
     * Boolean fields here use get-prefixed accessors, such as getDailyLimitReached rather than
     * isDailyLimitReached.
     */
    public final boolean getDailyLimitReached() {
        return this.dailyLimitReached;
    }

    public final long getGreenNum() {
        return this.greenNum;
    }

    public final long getGrowBeginDt() {
        return this.growBeginDt;
    }

    public final long getGrowEndDt() {
        return this.growEndDt;
    }

    public final boolean getIdempotent() {
        return this.idempotent;
    }

    public final int getLandNum() {
        return this.landNum;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getNewbieRound() {
        return this.newbieRound;
    }

    public final String getNextMatureAt() {
        return this.nextMatureAt;
    }

    public final long getNextMatureAtEpoch() {
        return this.nextMatureAtEpoch;
    }

    public final long getNextRoundId() {
        return this.nextRoundId;
    }

    public final String getPlantNum() {
        return this.plantNum;
    }

    public final int getPlantId() {
        return plantId;
    }

    public final long getRedPacketNum() {
        return redPacketNum;
    }

    public final int getRewardPoolType() {
        return this.rewardPoolType;
    }

    public final long getRoundId() {
        return this.roundId;
    }

    public final double getShardNum() {
        return this.shardNum;
    }

    public final long getStealCoin() {
        return this.stealCoin;
    }

    public final int getStealCount() {
        return this.stealCount;
    }

    public final long getStealDt() {
        return this.stealDt;
    }

    public final long getStealGreen() {
        return this.stealGreen;
    }

    public final long getStealRedPacket() {
        return this.stealRedPacket;
    }

    public final double getStealShard() {
        return this.stealShard;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final int getSuccessfulClaimCount() {
        return this.successfulClaimCount;
    }

    public final int getUnlockedLandCount() {
        return this.unlockedLandCount;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final int getVipLevelSnapshot() {
        return this.vipLevelSnapshot;
    }

    public final int isComplete() {
        return this.isComplete;
    }

    public final void setPlantId(int plantId) {
        this.plantId = plantId;
    }
    public final void setRewards(List<AltaTorRewardItem> rewards) {
        this.rewards = rewards;
    }


    public final void setCode(String code) {
        this.code = code;
    }

    public final void setCoinNum(long coinNum) {
        this.coinNum = coinNum;
    }

    public final void setComplete(int complete) {
        this.isComplete = complete;
    }

    public final void setDailyLimitReached(boolean dailyLimitReached) {
        this.dailyLimitReached = dailyLimitReached;
    }

    public final void setGreenNum(long greenNum) {
        this.greenNum = greenNum;
    }

    public final void setGrowBeginDt(long growBeginDt) {
        this.growBeginDt = growBeginDt;
    }

    public final void setGrowEndDt(long growEndDt) {
        this.growEndDt = growEndDt;
    }

    public final void setIdempotent(boolean idempotent) {
        this.idempotent = idempotent;
    }

    public final void setLandNum(int landNum) {
        this.landNum = landNum;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setNewbieRound(boolean newbieRound) {
        this.newbieRound = newbieRound;
    }

    public final void setNextMatureAt(String nextMatureAt) {
        this.nextMatureAt = nextMatureAt;
    }

    public final void setNextMatureAtEpoch(long nextMatureAtEpoch) {
        this.nextMatureAtEpoch = nextMatureAtEpoch;
    }

    public final void setNextRoundId(long nextRoundId) {
        this.nextRoundId = nextRoundId;
    }
    public final void setPlantNum(String plantNum) {
        this.plantNum = plantNum;
    }

    public final void setRedPacketNum(long redPacketNum) {
        this.redPacketNum = redPacketNum;
    }

    public final void setRewardPoolType(int rewardPoolType) {
        this.rewardPoolType = rewardPoolType;
    }

    public final void setRoundId(long roundId) {
        this.roundId = roundId;
    }

    public final void setShardNum(double shardNum) {
        this.shardNum = shardNum;
    }

    public final void setStealCoin(long stealCoin) {
        this.stealCoin = stealCoin;
    }

    public final void setStealCount(int stealCount) {
        this.stealCount = stealCount;
    }

    public final void setStealDt(long stealDt) {
        this.stealDt = stealDt;
    }

    public final void setStealGreen(long stealGreen) {
        this.stealGreen = stealGreen;
    }

    public final void setStealRedPacket(long stealRedPacket) {
        this.stealRedPacket = stealRedPacket;
    }

    public final void setStealShard(double stealShard) {
        this.stealShard = stealShard;
    }


    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final void setSuccessfulClaimCount(int successfulClaimCount) {
        this.successfulClaimCount = successfulClaimCount;
    }

    public final void setUnlockedLandCount(int unlockedLandCount) {
        this.unlockedLandCount = unlockedLandCount;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    public final void setVipLevelSnapshot(int vipLevelSnapshot) {
        this.vipLevelSnapshot = vipLevelSnapshot;
    }

    public final List<AltaTorRewardItem> getRewards() {
        return this.rewards;
    }



}
