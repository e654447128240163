/*
 * Holds one order's data as mutable fields with plain getters and setters. The vipResult field
 * nests a VipUpgradeBean, so order and upgrade data travel together in one object. That nested
 * object is null until setVipResult is called. No field is derived from another or checked when
 * set.
 */
package com.jalvivo.uniya.network.basbean;

public final class VipOrderBean extends BaseDataBean {
    private String failReason;
    private int orderMode;
    private String orderNo;
    /**
     * payDiamond is a long, while the int fields named in cents top out at 2,147,483,647.
     */
    private long payDiamond;
    private int payRedPacketCents;
    private int priceCents;
    private int priceKind;
    /**
     * status and failReason are set independently, so a failReason can be present whatever status
     * holds.
     */
    private int status;
    private int validDays;
    /**
     * setVipResult stores the given object by reference, so later changes to that VipUpgradeBean
     * also show through getVipResult.
     */
    private VipUpgradeBean vipResult;
    private int vipType;

    public final String getFailReason() {
        return this.failReason;
    }

    public final int getOrderMode() {
        return this.orderMode;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final long getPayDiamond() {
        return this.payDiamond;
    }

    public final int getPayRedPacketCents() {
        return this.payRedPacketCents;
    }

    public final int getPriceCents() {
        return this.priceCents;
    }

    public final int getPriceKind() {
        return this.priceKind;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getValidDays() {
        return this.validDays;
    }

    public final VipUpgradeBean getVipResult() {
        return this.vipResult;
    }

    public final int getVipType() {
        return this.vipType;
    }

    public final void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public final void setOrderMode(int orderMode) {
        this.orderMode = orderMode;
    }

    public final void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public final void setPayDiamond(long payDiamond) {
        this.payDiamond = payDiamond;
    }

    public final void setPayRedPacketCents(int payRedPacketCents) {
        this.payRedPacketCents = payRedPacketCents;
    }

    public final void setPriceCents(int priceCents) {
        this.priceCents = priceCents;
    }

    public final void setPriceKind(int priceKind) {
        this.priceKind = priceKind;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public final void setVipResult(VipUpgradeBean vipResult) {
        this.vipResult = vipResult;
    }

    public final void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
