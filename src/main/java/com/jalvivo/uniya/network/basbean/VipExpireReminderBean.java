/*
 * Holds whether a VIP expiry reminder should show, along with its tier, the end time, the VIP
 * type, a day string and a nested price quote. shouldShow is the only boolean. The quote stays
 * null unless set, so callers must check it before reading prices.
 */
package com.jalvivo.uniya.network.basbean;

public final class VipExpireReminderBean extends BaseDataBean {

    /**
     * This endDt is long, unlike the int endDt in VipBean and VipDetailBean.
     */
    private long endDt;

    private VipPriceQuoteBean quote;

    private int reminderTier;

    private boolean shouldShow;

    /**
     * Kept as text; this class neither parses nor validates its format.
     */
    private String utcDay;

    private int vipType;

    public final long getEndDt() {
        return this.endDt;
    }

    public final VipPriceQuoteBean getQuote() {
        return this.quote;
    }

    public final int getReminderTier() {
        return this.reminderTier;
    }

    public final boolean getShouldShow() {
        return this.shouldShow;
    }

    public final String getUtcDay() {
        return this.utcDay;
    }

    public final int getVipType() {
        return this.vipType;
    }

    public final void setEndDt(long endDt) {
        this.endDt = endDt;
    }

    public final void setQuote(VipPriceQuoteBean vipPriceQuoteBean) {
        this.quote = vipPriceQuoteBean;
    }

    public final void setReminderTier(int reminderTier) {
        this.reminderTier = reminderTier;
    }

    public final void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    public final void setUtcDay(String utcDay) {
        this.utcDay = utcDay;
    }

    public final void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
