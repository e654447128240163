/*
 * Holds an int total and a map from category string to Integer count; nothing here checks that the
 * map's counts add up to total.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.Map;

public final class InboxUnreadSummaryBean extends BaseDataBean {
    /**
     * Null until set; for a key that is absent, Map.get returns null rather than 0.
     */
    private Map<String, Integer> categories;
    private int total;

    public final Map<String, Integer> getCategories() {
        return this.categories;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setCategories(Map<String, Integer> categories) {
        this.categories = categories;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
