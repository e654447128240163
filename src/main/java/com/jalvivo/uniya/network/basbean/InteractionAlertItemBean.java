/*
 * Describes one alert caused by another user: the actor's name, avatar and optional user id, the
 * alert text and subtype, an alert id, a creation time and a canOpenProfile flag. Every accessor
 * stores or returns its field as given.
 */
package com.jalvivo.uniya.network.basbean;

public final class InteractionAlertItemBean extends BaseDataBean {
    private String actorAvatar;
    private String actorName;
    /**
     * Boxed, so this is null when no actor id was set; callers must check it before unboxing,
     * unlike alertId, a primitive that starts at 0.
     */
    private Long actorUserId;
    private long alertId;
    /**
     * A primitive, so it is false until set; its getter is named getCanOpenProfile, not
     * isCanOpenProfile.
     */
    private boolean canOpenProfile;
    /**
     * Null when unset, so unbox it only after a null check.
     */
    private Long createdAtEpochMs;
    private String subtype;
    private String text;

    public final String getActorAvatar() {
        return this.actorAvatar;
    }

    public final String getActorName() {
        return this.actorName;
    }

    public final Long getActorUserId() {
        return this.actorUserId;
    }

    public final long getAlertId() {
        return this.alertId;
    }

    public final boolean getCanOpenProfile() {
        return this.canOpenProfile;
    }

    public final Long getCreatedAtEpochMs() {
        return this.createdAtEpochMs;
    }

    public final String getSubtype() {
        return this.subtype;
    }

    public final String getText() {
        return this.text;
    }

    public final void setActorAvatar(String actorAvatar) {
        this.actorAvatar = actorAvatar;
    }

    public final void setActorName(String actorName) {
        this.actorName = actorName;
    }

    public final void setActorUserId(Long actorUserId) {
        this.actorUserId = actorUserId;
    }

    public final void setAlertId(long alertId) {
        this.alertId = alertId;
    }

    public final void setCanOpenProfile(boolean canOpenProfile) {
        this.canOpenProfile = canOpenProfile;
    }

    public final void setCreatedAtEpochMs(Long createdAtEpochMs) {
        this.createdAtEpochMs = createdAtEpochMs;
    }

    public final void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
