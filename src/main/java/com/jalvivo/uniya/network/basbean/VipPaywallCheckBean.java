/*
 * Holds the answer to a paywall check: two flags, a trigger text and a nested VipPriceQuoteBean,
 * all behind plain getters and setters. shouldShow and quote are set independently, so quote may
 * be null even when shouldShow is true. Readers therefore have to check quote for null before
 * using it.
 */
package com.jalvivo.uniya.network.basbean;

public final class VipPaywallCheckBean extends BaseDataBean {
    private VipPriceQuoteBean quote;
    private boolean repeatable;
    private boolean shouldShow;
    private String trigger;

    public final VipPriceQuoteBean getQuote() {
        return this.quote;
    }

    public final boolean getRepeatable() {
        return this.repeatable;
    }

    public final boolean getShouldShow() {
        return this.shouldShow;
    }

    public final String getTrigger() {
        return this.trigger;
    }

    public final void setQuote(VipPriceQuoteBean quote) {
        this.quote = quote;
    }

    public final void setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
    }

    public final void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    public final void setTrigger(String trigger) {
        this.trigger = trigger;
    }
}
