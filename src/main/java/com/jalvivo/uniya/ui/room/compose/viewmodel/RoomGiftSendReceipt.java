/*
 * Immutable result of a gift send: the trimmed order id, which may be empty, and the recipient
 * user ids as parseSendReceipt resolved them, with equality and hashing over both.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RoomGiftSendReceipt {
    private final String orderId;
    private final List<String> recipientUserIds;

    public RoomGiftSendReceipt(String orderId, List<String> recipientUserIds) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(recipientUserIds, "recipientUserIds");
        this.orderId = orderId;
        // The list reference is stored as passed, with no copy made here.
        this.recipientUserIds = recipientUserIds;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final List<String> getRecipientUserIds() {
        return this.recipientUserIds;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomGiftSendReceipt)) {
            return false;
        }
        RoomGiftSendReceipt roomGiftSendReceipt = (RoomGiftSendReceipt) other;
        // List equality is element-wise and order-sensitive, so the same recipients in a different
        // order make two receipts unequal.
        return Intrinsics.areEqual(this.orderId, roomGiftSendReceipt.orderId) && Intrinsics.areEqual(this.recipientUserIds, roomGiftSendReceipt.recipientUserIds);
    }

    public final int hashCode() {
        return (this.orderId.hashCode() * 31) + this.recipientUserIds.hashCode();
    }

    public final String toString() {
        return "RoomGiftSendReceipt(orderId=" + this.orderId + ", recipientUserIds=" + this.recipientUserIds + ")";
    }
}
