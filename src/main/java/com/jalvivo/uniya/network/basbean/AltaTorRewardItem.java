/*
 * Holds one reward entry as plain mutable state. Each field has a getter that returns it unchanged
 * and a setter that overwrites it. Nothing checks, derives or links fields to one another.
 * AltaTorState carries a list of these objects in its rewards field. Unset fields keep the Java
 * default, which is 0 for every numeric field here.
 */
package com.jalvivo.uniya.network.basbean;

public final class AltaTorRewardItem extends BaseDataBean {
    /**
     * The count fields are int, so each stores at most 2,147,483,647, and nothing here rejects a
     * negative value.
     */
    private int coinNum;
    private int greenNum;
    private int landNum;
    private int redPacketNum;
    /**
     * rewardId, roundId and userId are long rather than int, so identifiers above the int limit
     * fit without truncation.
     */
    private long rewardId;
    private int rewardPoolType;
    private long roundId;
    private int shardNum;
    private int stealCoin;
    /**
     * stealCount is stored apart from the four steal amounts around it. No code here totals those
     * amounts or checks them against the count.
     */
    private int stealCount;
    private int stealGreen;
    private int stealRedPacket;
    private int stealShard;
    private long userId;

    public final int getCoinNum() {
        return this.coinNum;
    }

    public final int getGreenNum() {
        return this.greenNum;
    }

    public final int getLandNum() {
        return this.landNum;
    }

    public final int getRedPacketNum() {
        return this.redPacketNum;
    }

    public final long getRewardId() {
        return this.rewardId;
    }

    public final int getRewardPoolType() {
        return this.rewardPoolType;
    }

    public final long getRoundId() {
        return this.roundId;
    }

    public final int getShardNum() {
        return this.shardNum;
    }

    public final int getStealCoin() {
        return this.stealCoin;
    }

    public final int getStealCount() {
        return this.stealCount;
    }

    public final int getStealGreen() {
        return this.stealGreen;
    }

    public final int getStealRedPacket() {
        return this.stealRedPacket;
    }

    public final int getStealShard() {
        return this.stealShard;
    }

    public final long getUserId() {
        return this.userId;
    }

    /**
     * Setters assign directly, so a later call replaces the earlier value and nothing keeps the
     * old one.
     */
    public final void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public final void setGreenNum(int greenNum) {
        this.greenNum = greenNum;
    }

    public final void setLandNum(int landNum) {
        this.landNum = landNum;
    }

    public final void setRedPacketNum(int redPacketNum) {
        this.redPacketNum = redPacketNum;
    }

    public final void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public final void setRewardPoolType(int rewardPoolType) {
        this.rewardPoolType = rewardPoolType;
    }

    public final void setRoundId(long roundId) {
        this.roundId = roundId;
    }

    public final void setShardNum(int shardNum) {
        this.shardNum = shardNum;
    }

    public final void setStealCoin(int stealCoin) {
        this.stealCoin = stealCoin;
    }

    public final void setStealCount(int stealCount) {
        this.stealCount = stealCount;
    }

    public final void setStealGreen(int stealGreen) {
        this.stealGreen = stealGreen;
    }

    public final void setStealRedPacket(int stealRedPacket) {
        this.stealRedPacket = stealRedPacket;
    }

    public final void setStealShard(int stealShard) {
        this.stealShard = stealShard;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }
}
