/*
 * Holds one inbox message as a mutable value object: a numeric message id, an event id, category
 * and subtype strings, a read status, a payload string and a creation time. Each accessor reads or
 * writes its field directly, with no checks or conversion.
 */
package com.jalvivo.uniya.network.basbean;

public final class InboxItemBean extends BaseDataBean {
    private String category;
    /**
     * A boxed Long, so it is null until set, unlike messageId, which starts at 0. Check it for
     * null before unboxing it into a long.
     */
    private Long createdAtEpochMs;
    private String eventId;
    private long messageId;
    /**
     * Kept as a raw string; nothing in this class parses or checks it.
     */
    private String payload;
    private String readStatus;
    private String subtype;

    public final String getCategory() {
        return this.category;
    }

    public final Long getCreatedAtEpochMs() {
        return this.createdAtEpochMs;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final long getMessageId() {
        return this.messageId;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final String getReadStatus() {
        return this.readStatus;
    }

    public final String getSubtype() {
        return this.subtype;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setCreatedAtEpochMs(Long createdAtEpochMs) {
        this.createdAtEpochMs = createdAtEpochMs;
    }

    public final void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public final void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public final void setPayload(String payload) {
        this.payload = payload;
    }

    public final void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public final void setSubtype(String subtype) {
        this.subtype = subtype;
    }
}
