/*
 * Event object that carries an entry type code and an event type string after something is
 * published.
 */
package com.jalvivo.uniya.network.basbean;

public class PublishSuccessEvent {
    public static final int ENTRY_TYPE_FABU_ZHENGGAO = 2;  //征稿
    public static final int ENTRY_TYPE_FABU_YAOYUE = 1;  //邀约

    /**
     * Starts at 0, which matches neither ENTRY_TYPE constant, so an unset event is distinguishable
     * from either kind.
     */
    private int entryType = 0;

    //发表成功对象

    private String eventType;

    public int getEntryType() {
        return entryType;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
}
