/*
 * Wraps one page of backpack results: a cursor int and the list of BackpackItem entries. The
 * accessors do no null handling, so getGoodsList returns null when the list was never set.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.List;

public final class BackpackList extends BaseDataBean {
    private int cursor;
    private List<BackpackItem> goodsList;

    public final int getCursor() {
        return this.cursor;
    }

    public final List<BackpackItem> getGoodsList() {
        return this.goodsList;
    }

    public final void setCursor( int cursor) {
        this.cursor = cursor;
    }

    public final void setGoodsList( List<BackpackItem> goodsList) {
        this.goodsList = goodsList;
    }
}
