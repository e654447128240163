/*
 * Holds the normalized fields of one gift send or mall purchase as an immutable value, which
 * GiftSendIntentService reads to build a fingerprint. Equality and hashing cover all eleven
 * fields, so two payloads built from the same request compare equal and produce the same
 * fingerprint.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class GiftSendIntentPayload {

    /**
     * "gift" or "mall-gift" as the gateway builds it; it is part of the fingerprint, so the two
     * kinds never share a key.
     */
    private final String operation;

    /**
     * String.valueOf of the recorder setting at the time the payload was built.
     */
    private final String actorUserId;

    /**
     * Decimal gift id or counter id, or "" when the request had none.
     */
    private final String itemId;

    /**
     * Trimmed gift code for gift sends; the gateway passes "" for mall purchases.
     */
    private final String itemCode;

    /**
     * Defaults to 0 when absent; no range is enforced here.
     */
    private final int quantity;

    /**
     * Decimal currency code for mall purchases, "" for gift sends.
     */
    private final String currency;

    private final String skuId;

    /**
     * Trimmed public room id, or "" when absent.
     */
    private final String roomNumber;

    /**
     * Raw comma-split entries, possibly with spaces, blanks and duplicates; the fingerprint
     * normalizes them, this field does not.
     */
    private final List<String> recipientUserIds;

    /**
     * Decimal price for gift sends, "" when absent or for mall purchases.
     */
    private final String expectedUnitPrice;

    /**
     * "MANUAL" unless the request named a non-blank mode; "ALL_OCCUPIED_SEATS" makes the
     * fingerprint ignore recipientUserIds.
     */
    private final String recipientMode;

    /**
     * Every reference argument is checked for null and rejected with an exception, so getters
     * never return null; the list is stored by reference, not copied.
     */
    public GiftSendIntentPayload(String operation, String actorUserId, String itemId, String itemCode, int quantity, String currency, String skuId, String roomNumber, List<String> recipientUserIds, String expectedUnitPrice, String recipientMode) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(actorUserId, "actorUserId");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(itemCode, "itemCode");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        Intrinsics.checkNotNullParameter(recipientUserIds, "recipientUserIds");
        Intrinsics.checkNotNullParameter(expectedUnitPrice, "expectedUnitPrice");
        Intrinsics.checkNotNullParameter(recipientMode, "recipientMode");
        this.operation = operation;
        this.actorUserId = actorUserId;
        this.itemId = itemId;
        this.itemCode = itemCode;
        this.quantity = quantity;
        this.currency = currency;
        this.skuId = skuId;
        this.roomNumber = roomNumber;
        this.recipientUserIds = recipientUserIds;
        this.expectedUnitPrice = expectedUnitPrice;
        this.recipientMode = recipientMode;
    }

    public final String getActorUserId() {
        return this.actorUserId;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getExpectedUnitPrice() {
        return this.expectedUnitPrice;
    }

    public final String getItemCode() {
        return this.itemCode;
    }

    public final String getItemId() {
        return this.itemId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftSendIntentPayload)) {
            return false;
        }
        GiftSendIntentPayload giftSendIntentPayload = (GiftSendIntentPayload) other;
        // Fields are compared in declaration order and the first mismatch ends the check. The
        // recipient list uses List.equals, so order and duplicates matter here even though the
        // fingerprint ignores both.
        if (!Intrinsics.areEqual(this.operation, giftSendIntentPayload.operation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actorUserId, giftSendIntentPayload.actorUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, giftSendIntentPayload.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemCode, giftSendIntentPayload.itemCode)) {
            return false;
        }
        if (this.quantity != giftSendIntentPayload.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, giftSendIntentPayload.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skuId, giftSendIntentPayload.skuId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomNumber, giftSendIntentPayload.roomNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientUserIds, giftSendIntentPayload.recipientUserIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedUnitPrice, giftSendIntentPayload.expectedUnitPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientMode, giftSendIntentPayload.recipientMode)) {
            return false;
        }
        return true;
    }

    public final String getOperation() {
        return this.operation;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final String getRecipientMode() {
        return this.recipientMode;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same eleven fields as equals, so equal payloads hash
        // alike; int overflow simply wraps.
        return (((((((((((((((((((this.operation.hashCode() * 31) + this.actorUserId.hashCode()) * 31) + this.itemId.hashCode()) * 31) + this.itemCode.hashCode()) * 31) + Integer.hashCode(this.quantity)) * 31) + this.currency.hashCode()) * 31) + this.skuId.hashCode()) * 31) + this.roomNumber.hashCode()) * 31) + this.recipientUserIds.hashCode()) * 31) + this.expectedUnitPrice.hashCode()) * 31) + this.recipientMode.hashCode();
    }

    public final List<String> getRecipientUserIds() {
        return this.recipientUserIds;
    }

    public final String getRoomNumber() {
        return this.roomNumber;
    }

    public final String getSkuId() {
        return this.skuId;
    }

    @Override
    public String toString() {
        String str = this.operation;
        String str2 = this.actorUserId;
        String str3 = this.itemId;
        String str4 = this.itemCode;
        int i = this.quantity;
        String str5 = this.currency;
        String str6 = this.skuId;
        String str7 = this.roomNumber;
        List<String> list = this.recipientUserIds;
        String str8 = this.expectedUnitPrice;
        String str9 = this.recipientMode;
        // Lists every field in declaration order; the recipient list prints in its own bracketed
        // form, such as [a,  b].
        return "GiftSendIntentPayload(operation=" + str + ", actorUserId=" + str2 + ", itemId=" + str3 + ", itemCode=" + str4 + ", quantity=" + i + ", currency=" + str5 + ", skuId=" + str6 + ", roomNumber=" + str7 + ", recipientUserIds=" + list + ", expectedUnitPrice=" + str8 + ", recipientMode=" + str9 + ")";
    }
}
