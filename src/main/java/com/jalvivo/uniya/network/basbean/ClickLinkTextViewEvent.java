/*
 * Carries a click event whose eventType is fixed when the event is built. replyId, objectId,
 * contentHint and name are optional and can be set afterwards.
 */
package com.jalvivo.uniya.network.basbean;

public class ClickLinkTextViewEvent {

    private String eventType;

    private int replyId;

    private int objectId;

    private String contentHint;

    private String name;

    /**
     * This is the only constructor. eventType has no setter, so nothing in the class changes it
     * later, while the other fields stay 0 or null until their setters run.
     */
    public ClickLinkTextViewEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getContentHint() {
        return contentHint;
    }

    public String getEventType() {
        return eventType;
    }

    public String getName() {
        return name;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setContentHint(String contentHint) {
        this.contentHint = contentHint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }
}
