/*
 * Immutable value holding one pending gift-seat end request: a room, an action, an operation id,
 * an optional target user and the acting user. PendingOperationStore serializes it to JSON with
 * Gson, keyed by operationId. It parses the JSON back when listing by actor, so the serialized
 * names below define the stored format. Equality, hashing and text output cover all five fields.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PendingGiftSeatEndConfirmation {
    /**
     * Each key equals its field name, and the explicit annotation keeps stored JSON under the same
     * keys if a Java field is renamed.
     */
    @SerializedName("action")
    private final String action;
    @SerializedName("actorProviderUserId")
    private final String actorProviderUserId;
    /**
     * PendingOperationStore uses this value as the record key when saving, and checks its length
     * and characters first.
     */
    @SerializedName("operationId")
    private final String operationId;
    @SerializedName("publicRoomId")
    private final String publicRoomId;
    @SerializedName("targetProviderUserId")
    private final String targetProviderUserId;

    /**
     * targetProviderUserId is the only argument not passed to Intrinsics.checkNotNullParameter, and hashCode treats it as
     * possibly null.
     */
    public PendingGiftSeatEndConfirmation(String publicRoomId, String action, String operationId, String targetProviderUserId, String actorProviderUserId) {
        Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(actorProviderUserId, "actorProviderUserId");
        this.publicRoomId = publicRoomId;
        this.action = action;
        this.operationId = operationId;
        this.targetProviderUserId = targetProviderUserId;
        this.actorProviderUserId = actorProviderUserId;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getActorProviderUserId() {
        return this.actorProviderUserId;
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final String getPublicRoomId() {
        return this.publicRoomId;
    }

    public final String getTargetProviderUserId() {
        return this.targetProviderUserId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingGiftSeatEndConfirmation)) {
            return false;
        }
        PendingGiftSeatEndConfirmation pendingGiftSeatEndConfirmation = (PendingGiftSeatEndConfirmation) other;
        // Intrinsics.areEqual is null-safe, so two confirmations whose targetProviderUserId are
        // both null still compare equal when the other four fields match.
        return Intrinsics.areEqual(this.publicRoomId, pendingGiftSeatEndConfirmation.publicRoomId) && Intrinsics.areEqual(this.action, pendingGiftSeatEndConfirmation.action) && Intrinsics.areEqual(this.operationId, pendingGiftSeatEndConfirmation.operationId) && Intrinsics.areEqual(this.targetProviderUserId, pendingGiftSeatEndConfirmation.targetProviderUserId) && Intrinsics.areEqual(this.actorProviderUserId, pendingGiftSeatEndConfirmation.actorProviderUserId);
    }

    public final int hashCode() {
        // Folds the fields as h = h*31 + field in constructor order (room, action, operation,
        // target, actor), so reordering these terms changes hash values but not equality.
        int hash = ((((this.publicRoomId.hashCode() * 31) + this.action.hashCode()) * 31) + this.operationId.hashCode()) * 31;
        String target = this.targetProviderUserId;
        return ((hash + (target == null ? 0 : target.hashCode())) * 31) + this.actorProviderUserId.hashCode();
    }

    public final String toString() {
        return "PendingGiftSeatEndConfirmation(publicRoomId=" + this.publicRoomId + ", action=" + this.action + ", operationId=" + this.operationId + ", targetProviderUserId=" + this.targetProviderUserId + ", actorProviderUserId=" + this.actorProviderUserId + ")";
    }
}
