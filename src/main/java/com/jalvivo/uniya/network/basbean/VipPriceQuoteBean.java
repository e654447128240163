/*
 * Holds one price quote as mutable fields with plain getters and setters. Several amounts sit side
 * by side, such as originalPriceCents, priceCents, storePriceCents and payRedPacketCents. None of
 * them is computed from another here, so any arithmetic between them happens where the object is
 * filled or read.
 */
package com.jalvivo.uniya.network.basbean;

public final class VipPriceQuoteBean extends BaseDataBean {
    private int availableRedPacketCents;
    /**
     * maxRedPacketCount is stored separately from the cent amounts, and nothing here ties it to
     * availableRedPacketCents.
     */
    private int maxRedPacketCount;
    /**
     * newbieRemainingSeconds is a stored long, not a running countdown, so it does not change as
     * time passes after it is set.
     */
    private long newbieRemainingSeconds;
    private int orderMode;
    private int originalPriceCents;
    /**
     * payDiamond and priceDiamond are long while the cents fields are int, so the two groups
     * overflow at different limits: about 9.2e18 for the long fields versus 2,147,483,647 for the
     * int fields.
     */
    private long payDiamond;
    /**
     * payRedPacketCents is not clamped to availableRedPacketCents. With 500 available, a value of
     * 800 is still stored as 800.
     */
    private int payRedPacketCents;
    private int priceCents;
    private long priceDiamond;
    private int priceKind;
    /**
     * redPacketDeductEnabled does not gate payRedPacketCents. Both are set on their own, so a
     * nonzero deduction can sit beside a false flag.
     */
    private boolean redPacketDeductEnabled;
    private int storePriceCents;
    /**
     * storeProductId starts null and stays null unless setStoreProductId is called.
     */
    private String storeProductId;
    /**
     * validDays and vipType are plain ints with no range check.
     */
    private int validDays;
    private int vipType;

    public final int getAvailableRedPacketCents() {
        return this.availableRedPacketCents;
    }

    public final int getMaxRedPacketCount() {
        return this.maxRedPacketCount;
    }

    public final long getNewbieRemainingSeconds() {
        return this.newbieRemainingSeconds;
    }

    public final int getOrderMode() {
        return this.orderMode;
    }

    public final int getOriginalPriceCents() {
        return this.originalPriceCents;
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

    public final long getPriceDiamond() {
        return this.priceDiamond;
    }

    public final int getPriceKind() {
        return this.priceKind;
    }

    public final boolean getRedPacketDeductEnabled() {
        return this.redPacketDeductEnabled;
    }

    public final int getStorePriceCents() {
        return this.storePriceCents;
    }

    public final String getStoreProductId() {
        return this.storeProductId;
    }

    public final int getValidDays() {
        return this.validDays;
    }

    public final int getVipType() {
        return this.vipType;
    }

    public final void setAvailableRedPacketCents(int availableRedPacketCents) {
        this.availableRedPacketCents = availableRedPacketCents;
    }

    public final void setMaxRedPacketCount(int maxRedPacketCount) {
        this.maxRedPacketCount = maxRedPacketCount;
    }

    public final void setNewbieRemainingSeconds(long newbieRemainingSeconds) {
        this.newbieRemainingSeconds = newbieRemainingSeconds;
    }

    public final void setOrderMode(int orderMode) {
        this.orderMode = orderMode;
    }

    public final void setOriginalPriceCents(int originalPriceCents) {
        this.originalPriceCents = originalPriceCents;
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

    public final void setPriceDiamond(long priceDiamond) {
        this.priceDiamond = priceDiamond;
    }

    public final void setPriceKind(int priceKind) {
        this.priceKind = priceKind;
    }

    public final void setRedPacketDeductEnabled(boolean redPacketDeductEnabled) {
        this.redPacketDeductEnabled = redPacketDeductEnabled;
    }

    public final void setStorePriceCents(int storePriceCents) {
        this.storePriceCents = storePriceCents;
    }

    public final void setStoreProductId(String storeProductId) {
        this.storeProductId = storeProductId;
    }

    public final void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public final void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
