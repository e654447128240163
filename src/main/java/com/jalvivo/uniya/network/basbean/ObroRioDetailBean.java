/*
 * Describes one top-up reward activity: its identity, display text, end time, the user's
 * cumulative diamonds, eligibility flags and its tier list. The tiers are ObroRioTierBean objects,
 * and each holds ObroRioItemBean rewards, so this bean is the root of that three-level tree.
 * Values pass straight through the setters and getters, and only eligible has a non-default
 * starting value.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

/** 充值奖励活动详情。 */
public final class ObroRioDetailBean extends BaseDataBean {

    /**
     * Boxed Long rather than long, so it can stay null when the id is absent, while the primitive
     * long fields below fall back to 0.
     */
    private Long activityId;
    private String title;
    private String ruleText;
    private String coverUrl;
    /**
     * endsAt and serverNow are stored as raw longs with no time arithmetic here, so any
     * remaining-time calculation must treat both in the same unit.
     */
    private long endsAt;
    private long serverNow;
    private long cumulativeDiamond;
    private boolean eligible;
    private boolean newUserOnly;
    /**
     * Null until set; an empty list and a missing list are different states for callers.
     */
    private ArrayList<ObroRioTierBean> tiers;

    /**
     * eligible starts as true, so an instance built by this constructor whose payload omits
     * eligible still reads as eligible, whereas newUserOnly falls back to false.
     */
    public ObroRioDetailBean() {
        eligible = true;
    }

    public final Long getActivityId() {
        return activityId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getRuleText() {
        return ruleText;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final long getEndsAt() {
        return endsAt;
    }

    public final long getServerNow() {
        return serverNow;
    }

    public final long getCumulativeDiamond() {
        return cumulativeDiamond;
    }

    public final boolean getEligible() {
        return eligible;
    }

    public final boolean getNewUserOnly() {
        return newUserOnly;
    }

    public final ArrayList<ObroRioTierBean> getTiers() {
        return tiers;
    }

    public final void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setRuleText(String ruleText) {
        this.ruleText = ruleText;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setEndsAt(long endsAt) {
        this.endsAt = endsAt;
    }

    public final void setServerNow(long serverNow) {
        this.serverNow = serverNow;
    }

    public final void setCumulativeDiamond(long cumulativeDiamond) {
        this.cumulativeDiamond = cumulativeDiamond;
    }

    public final void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public final void setNewUserOnly(boolean newUserOnly) {
        this.newUserOnly = newUserOnly;
    }

    public final void setTiers(ArrayList<ObroRioTierBean> tiers) {
        this.tiers = tiers;
    }
}
