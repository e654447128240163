/*
 * Immutable value describing one chargeable item: id, USD amount, virtual currency and gift coin
 * counts, icon URL and drawable id, recommended flag, product id, selection policy, and purchase
 * option and offer ids. Equality, hashing and toString cover all eleven fields in one order. A
 * second constructor fills defaults for the last seven parameters from a bitmask, while the first
 * four must always be given.
 */
package wallet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableRes;

import belravel.SelectionPolicy;

public final class RoomChargeItemState {
    private final long id;
    private final int amountUsd;
    private final int virtualCurrency;
    private final long giftCoin;
    /**
     * Defaults to an empty string through the mask constructor.
     */
    private final String iconUrl;
    /**
     * Drawable resource id; the mask constructor substitutes DrawableRes.default_charge_icon.
     */
    private final int iconRes;
    private final boolean isRecommend;
    private final String productId;
    /**
     * May be null; only the mask constructor substitutes SINGLE_ELIGIBLE.
     */
    private final SelectionPolicy selectionPolicy;
    private final String purchaseOptionId;
    private final String offerId;

    /**
     * iconUrl and productId must be non-null or checkNotNullParameter throws; selectionPolicy,
     * purchaseOptionId and offerId may be null.
     */
    public RoomChargeItemState(long id, int amountUsd, int virtualCurrency, long giftCoin, String iconUrl, int iconRes, boolean isRecommend, String productId, SelectionPolicy selectionPolicy, String purchaseOptionId, String offerId) {
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.id = id;
        this.amountUsd = amountUsd;
        this.virtualCurrency = virtualCurrency;
        this.giftCoin = giftCoin;
        this.iconUrl = iconUrl;
        this.iconRes = iconRes;
        this.isRecommend = isRecommend;
        this.productId = productId;
        this.selectionPolicy = selectionPolicy;
        this.purchaseOptionId = purchaseOptionId;
        this.offerId = offerId;
    }

    /**
     * Fields are checked in declaration order, and the first mismatch returns false. Strings use
     * the null-safe areEqual, while selectionPolicy is compared by reference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomChargeItemState)) {
            return false;
        }
        RoomChargeItemState roomChargeItemState = (RoomChargeItemState) other;
        if (this.id != roomChargeItemState.id) {
            return false;
        }
        if (this.amountUsd != roomChargeItemState.amountUsd) {
            return false;
        }
        if (this.virtualCurrency != roomChargeItemState.virtualCurrency) {
            return false;
        }
        if (this.giftCoin != roomChargeItemState.giftCoin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, roomChargeItemState.iconUrl)) {
            return false;
        }
        if (this.iconRes != roomChargeItemState.iconRes) {
            return false;
        }
        if (this.isRecommend != roomChargeItemState.isRecommend) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, roomChargeItemState.productId)) {
            return false;
        }
        if (this.selectionPolicy != roomChargeItemState.selectionPolicy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseOptionId, roomChargeItemState.purchaseOptionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerId, roomChargeItemState.offerId)) {
            return false;
        }
        return true;
    }

    public final int getAmountUsd() {
        return this.amountUsd;
    }

    public final long getGiftCoin() {
        return this.giftCoin;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final long getId() {
        return this.id;
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getPurchaseOptionId() {
        return this.purchaseOptionId;
    }

    public final SelectionPolicy getSelectionPolicy() {
        return this.selectionPolicy;
    }

    public final int getVirtualCurrency() {
        return this.virtualCurrency;
    }

    /**
     * Folds every field with multiplier 31 in the same order as equals, so equal items hash equal.
     * A null nullable field adds 0, so when the last three are null the result is baseHash * 31 *
     * 31.
     */
    @Override
    public int hashCode() {
        // The first eight fields can't be null after the constructor checks, so their hashes are
        // taken directly.
        int baseHash = ((((((((((((((Long.hashCode(this.id) * 31) + Integer.hashCode(this.amountUsd)) * 31) + Integer.hashCode(this.virtualCurrency)) * 31) + Long.hashCode(this.giftCoin)) * 31) + this.iconUrl.hashCode()) * 31) + Integer.hashCode(this.iconRes)) * 31) + Boolean.hashCode(this.isRecommend)) * 31) + this.productId.hashCode()) * 31;
        SelectionPolicy selectionPolicy = this.selectionPolicy;
        int policyHash = (baseHash + (selectionPolicy == null ? 0 : selectionPolicy.hashCode())) * 31;
        String optionId = this.purchaseOptionId;
        int optionHash = (policyHash + (optionId == null ? 0 : optionId.hashCode())) * 31;
        String offer = this.offerId;
        return optionHash + (offer != null ? offer.hashCode() : 0);
    }

    public final boolean isRecommend() {
        return this.isRecommend;
    }

    /**
     * Prints every field by name; null values show as "null".
     */
    @Override
    public String toString() {
        return "RoomChargeItemState(id=" + this.id + ", amountUsd=" + this.amountUsd + ", virtualCurrency=" + this.virtualCurrency + ", giftCoin=" + this.giftCoin + ", iconUrl=" + this.iconUrl + ", iconRes=" + this.iconRes + ", isRecommend=" + this.isRecommend + ", productId=" + this.productId + ", selectionPolicy=" + this.selectionPolicy + ", purchaseOptionId=" + this.purchaseOptionId + ", offerId=" + this.offerId + ")";
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public RoomChargeItemState(long id, int amountUsd, int virtualCurrency, long giftCoin, String iconUrl, int iconRes, boolean isRecommend, String productId, SelectionPolicy selectionPolicy, String purchaseOptionId, String offerId, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 8 are never read, so id, amountUsd, virtualCurrency and giftCoin always pass
        // through. For example, mask 1536 sets 512 and 1024, which nulls purchaseOptionId and
        // offerId. Mask 16 gives an empty iconUrl, which still passes the non-null check.
        this(id, amountUsd, virtualCurrency, giftCoin, (mask & 16) != 0 ? "" : iconUrl, (mask & 32) != 0 ? DrawableRes.default_charge_icon : iconRes, (mask & 64) != 0 ? false : isRecommend, (mask & 128) != 0 ? "" : productId, (mask & 256) != 0 ? SelectionPolicy.SINGLE_ELIGIBLE : selectionPolicy, (mask & 512) != 0 ? null : purchaseOptionId, (mask & 1024) != 0 ? null : offerId);
    }
}
