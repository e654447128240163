/*
 * Value key for an offer, built from product id, selection policy, purchase option id and optional
 * offer id. Equality and hashing cover all four fields, and each field except productId may be
 * null.
 */
package belravel;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleOfferKey {

    /** 商品 ID */
    private final String productId;

    /** 选择策略 */
    private final SelectionPolicy selectionPolicy;

    /** 购买选项 ID */
    private final String purchaseOptionId;

    /** 优惠 ID（可选） */
    private final String offerId;

    public GoogleOfferKey(String productId, SelectionPolicy selectionPolicy, String purchaseOptionId, String offerId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        this.selectionPolicy = selectionPolicy;
        this.purchaseOptionId = purchaseOptionId;
        this.offerId = offerId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GoogleOfferKey)) return false;
        GoogleOfferKey other = (GoogleOfferKey) obj;
        if (!productId.equals(other.productId)) return false;
        // Enum constants are compared by identity, so two null policies count as equal.
        if (selectionPolicy != other.selectionPolicy) return false;
        if (!Intrinsics.areEqual(purchaseOptionId, other.purchaseOptionId)) return false;
        return Intrinsics.areEqual(offerId, other.offerId);
    }

    @Override
    public int hashCode() {
        int result = productId.hashCode();
        // Each null field contributes 0 before the 31 multiplier. For example, a key with only
        // productId "a" set hashes to 97·31³, since "a".hashCode() is 97.
        result = 31 * result + (selectionPolicy != null ? selectionPolicy.hashCode() : 0);
        result = 31 * result + (purchaseOptionId != null ? purchaseOptionId.hashCode() : 0);
        result = 31 * result + (offerId != null ? offerId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GoogleOfferKey(productId=" + productId + ", selectionPolicy=" + selectionPolicy + ", purchaseOptionId=" + purchaseOptionId + ", offerId=" + offerId + ")";
    }
}
