/*
 * Holds one user's wallet figures for coin, diamond, red packet and shard. Each has current,
 * frozen and total amounts and an ...UpdateDt int. It also holds red-packet exchange and withdraw
 * settings, a gift return percent, a userId and a VipBean. Every accessor reads or writes one
 * field directly, and nothing is computed, validated or kept consistent between fields.
 */
package com.jalvivo.uniya.network.basbean;

public final class UserDiamondBean extends BaseDataBean {
    private int coinUpdateDt;
    private int createDt;
    /**
     * curCoin and curDiamond are long, while the frozen and total amounts are int. Mixed
     * arithmetic therefore widens to long, and narrowing a current balance back to int can
     * overflow.
     */
    private long curCoin;
    private long curDiamond;
    private int curRedPacket;
    private int curShard;
    private int dimondUpdateDt;
    /**
     * Frozen, current and total amounts are stored exactly as given. Nothing here subtracts frozen
     * from current or checks that the amounts add up.
     */
    private int frozenCoin;
    private int frozenDiamond;
    private int frozenRedPacket;
    private int frozenShard;
    /**
     * Integer rather than int, so null stays distinct from 0. getGiftReturnPercent can return
     * null, and unboxing it directly throws NullPointerException.
     */
    private Integer giftReturnPercent;
    /**
     * The exchange minimums, exchange rates, withdraw fee rate and withdraw minimum have getters
     * but no setters. They keep 0 or 0.0 unless a field-based mapper fills them.
     */
    private int redPacketExchangeCoinMin;
    private double redPacketExchangeCoinRate;
    private int redPacketExchangeDiamondMin;
    private double redPacketExchangeDiamondRate;
    /**
     * redPacketUpdateDt does have a setter, unlike the red-packet exchange and withdraw fields
     * around it.
     */
    private int redPacketUpdateDt;
    private double redPacketWithdrawFeeRate;
    private int redPacketWithdrawMin;
    private int shardUpdateDt;
    private int totalCoin;
    private int totalDiamond;
    private int totalRedPacket;
    private int totalShard;
    /**
     * Starts as an empty string rather than null, so getUserId returns non-null until setUserId is
     * given null.
     */
    private String userId = "";
    /**
     * Starts as a fresh VipBean, so getVip is non-null until setVip is given null. getVip returns
     * the stored object itself, so changes made through it alter this bean.
     */
    private VipBean vip = new VipBean();

    public final int getCoinUpdateDt() {
        return this.coinUpdateDt;
    }

    public final int getCreateDt() {
        return this.createDt;
    }

    public final long getCurCoin() {
        return this.curCoin;
    }

    public final long getCurDiamond() {
        return this.curDiamond;
    }

    public final int getCurRedPacket() {
        return this.curRedPacket;
    }

    public final int getCurShard() {
        return this.curShard;
    }

    public final int getDimondUpdateDt() {
        return this.dimondUpdateDt;
    }

    public final int getFrozenCoin() {
        return this.frozenCoin;
    }

    public final int getFrozenDiamond() {
        return this.frozenDiamond;
    }

    public final int getFrozenRedPacket() {
        return this.frozenRedPacket;
    }

    public final int getFrozenShard() {
        return this.frozenShard;
    }

    public final Integer getGiftReturnPercent() {
        return this.giftReturnPercent;
    }

    public final int getRedPacketExchangeCoinMin() {
        return this.redPacketExchangeCoinMin;
    }

    public final double getRedPacketExchangeCoinRate() {
        return this.redPacketExchangeCoinRate;
    }

    public final int getRedPacketExchangeDiamondMin() {
        return this.redPacketExchangeDiamondMin;
    }

    public final double getRedPacketExchangeDiamondRate() {
        return this.redPacketExchangeDiamondRate;
    }

    public final int getRedPacketUpdateDt() {
        return this.redPacketUpdateDt;
    }

    public final double getRedPacketWithdrawFeeRate() {
        return this.redPacketWithdrawFeeRate;
    }

    public final int getRedPacketWithdrawMin() {
        return this.redPacketWithdrawMin;
    }

    public final int getShardUpdateDt() {
        return this.shardUpdateDt;
    }

    public final int getTotalCoin() {
        return this.totalCoin;
    }

    public final int getTotalDiamond() {
        return this.totalDiamond;
    }

    public final int getTotalRedPacket() {
        return this.totalRedPacket;
    }

    public final int getTotalShard() {
        return this.totalShard;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final VipBean getVip() {
        return this.vip;
    }

    public final void setCoinUpdateDt(int coinUpdateDt) {
        this.coinUpdateDt = coinUpdateDt;
    }

    public final void setCreateDt(int createDt) {
        this.createDt = createDt;
    }

    public final void setCurCoin(long curCoin) {
        this.curCoin = curCoin;
    }

    public final void setCurDiamond(long curDiamond) {
        this.curDiamond = curDiamond;
    }

    public final void setCurRedPacket(int curRedPacket) {
        this.curRedPacket = curRedPacket;
    }

    public final void setCurShard(int curShard) {
        this.curShard = curShard;
    }

    public final void setDimondUpdateDt(int dimondUpdateDt) {
        this.dimondUpdateDt = dimondUpdateDt;
    }

    public final void setFrozenCoin(int frozenCoin) {
        this.frozenCoin = frozenCoin;
    }

    public final void setFrozenDiamond(int frozenDiamond) {
        this.frozenDiamond = frozenDiamond;
    }

    public final void setFrozenRedPacket(int frozenRedPacket) {
        this.frozenRedPacket = frozenRedPacket;
    }

    public final void setFrozenShard(int frozenShard) {
        this.frozenShard = frozenShard;
    }

    public final void setGiftReturnPercent(Integer giftReturnPercent) {
        this.giftReturnPercent = giftReturnPercent;
    }

    public final void setRedPacketUpdateDt(int redPacketUpdateDt) {
        this.redPacketUpdateDt = redPacketUpdateDt;
    }

    public final void setShardUpdateDt(int shardUpdateDt) {
        this.shardUpdateDt = shardUpdateDt;
    }

    public final void setTotalCoin(int totalCoin) {
        this.totalCoin = totalCoin;
    }

    public final void setTotalDiamond(int totalDiamond) {
        this.totalDiamond = totalDiamond;
    }

    public final void setTotalRedPacket(int totalRedPacket) {
        this.totalRedPacket = totalRedPacket;
    }

    public final void setTotalShard(int totalShard) {
        this.totalShard = totalShard;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the given reference as is, so the caller and this bean share one VipBean afterwards.
     */
    public final void setVip(VipBean vip) {
        this.vip = vip;
    }
}
