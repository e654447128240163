/*
 * Carries an entry type code and an event type string as a plain mutable event; they start at 0
 * and null until set.
 */
package com.jalvivo.uniya.network.basbean;

public class PaySuccessEvent {
    private int entryType;
    private String eventType;

    public int getEntryType() {
        return this.entryType;
    }

    public String getEventType() {
        return this.eventType;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
}
