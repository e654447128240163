/*
 * Pairs a list of InboxItemBean entries with a long cursor value, both held in plain fields with
 * direct accessors.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public final class InboxListBean extends BaseDataBean {
    private long cursor;
    /**
     * Null until setMessages is called; the getter returns this same list object, so changes made
     * through it show in the bean.
     */
    private ArrayList<InboxItemBean> messages;

    public final long getCursor() {
        return this.cursor;
    }

    public final ArrayList<InboxItemBean> getMessages() {
        return this.messages;
    }

    public final void setCursor(long cursor) {
        this.cursor = cursor;
    }

    public final void setMessages(ArrayList<InboxItemBean> messages) {
        this.messages = messages;
    }
}
