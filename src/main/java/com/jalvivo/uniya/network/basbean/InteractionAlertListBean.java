/*
 * Holds a list of InteractionAlertItemBean entries plus a long cursor, stored and returned by
 * reference.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public final class InteractionAlertListBean extends BaseDataBean {
    /**
     * Null until setAlerts is called.
     */
    private ArrayList<InteractionAlertItemBean> alerts;
    /**
     * A primitive, so it reads 0 until set.
     */
    private long cursor;

    public final ArrayList<InteractionAlertItemBean> getAlerts() {
        return this.alerts;
    }

    public final long getCursor() {
        return this.cursor;
    }

    public final void setAlerts(ArrayList<InteractionAlertItemBean> alerts) {
        this.alerts = alerts;
    }

    public final void setCursor(long cursor) {
        this.cursor = cursor;
    }
}
