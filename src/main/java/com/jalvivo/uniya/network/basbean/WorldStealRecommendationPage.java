/*
 * Holds one page of recommendation results: the entries for the page, a cursor and a
 * more-available flag for paging, and the daily quota figures that come with it. Every field is
 * nullable and stored as set, with nothing derived between fields; a new instance has all fields
 * null.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.List;

public final class WorldStealRecommendationPage {
    private String businessDate;
    private Integer contractVersion;
    /**
     * Opaque text kept as received; nothing here parses or builds it.
     */
    private String cursor;
    /**
     * Limit, remaining and used are set separately, and nothing here keeps used + remaining equal
     * to the limit, so a reader relying on that must check it.
     */
    private Integer dailyStealLimit;
    private Integer dailyStealRemaining;
    private Integer dailyStealUsed;
    /**
     * Boxed Boolean: null means unset, and unboxing it in a condition throws NullPointerException.
     */
    private Boolean hasMore;
    private List<WorldStealRecommendationItem> items;
    private String limitAction;
    private String quotaTier;

    public final String getBusinessDate() {
        return this.businessDate;
    }

    public final Integer getContractVersion() {
        return this.contractVersion;
    }

    public final String getCursor() {
        return this.cursor;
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

    public final Boolean getHasMore() {
        return this.hasMore;
    }

    public final List<WorldStealRecommendationItem> getItems() {
        return this.items;
    }

    public final String getLimitAction() {
        return this.limitAction;
    }

    public final String getQuotaTier() {
        return this.quotaTier;
    }

    public final void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public final void setContractVersion(Integer contractVersion) {
        this.contractVersion = contractVersion;
    }

    public final void setCursor(String cursor) {
        this.cursor = cursor;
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

    public final void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getItems.
     */
    public final void setItems(List<WorldStealRecommendationItem> items) {
        this.items = items;
    }

    public final void setLimitAction(String limitAction) {
        this.limitAction = limitAction;
    }

    public final void setQuotaTier(String quotaTier) {
        this.quotaTier = quotaTier;
    }
}
