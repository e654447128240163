/*
 * Immutable description of one product to request, holding a required productId, an optional
 * purchase option, an optional offer and a selection policy. It has value equality over all four
 * fields and a bitmask constructor that supplies defaults.
 */
package belravel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleProductRequest {

    /**
     * 商品ID
     */
    private final String productId;

    /**
     * 购买选项ID
     */
    private final String purchaseOptionId;

    /**
     * 优惠ID
     */
    private final String offerId;

    /**
     * 选择策略，默认SINGLE_ELIGIBLE
     */
    private final SelectionPolicy selectionPolicy;

    public GoogleProductRequest(String productId, String purchaseOptionId, String offerId, SelectionPolicy selectionPolicy) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        this.purchaseOptionId = purchaseOptionId;
        this.offerId = offerId;
        this.selectionPolicy = selectionPolicy;
    }

    /**
     * Each set bit replaces its argument with a default: bit 2 makes purchaseOptionId null, bit 4
     * makes offerId null, and bit 8 makes the policy SINGLE_ELIGIBLE. No bit exists for productId
     * because it is required. For example, mask 4 keeps the given purchase option and policy but
     * forces offerId to null.
     */
    public GoogleProductRequest(String str, String str2, String str3, SelectionPolicy selectionPolicy, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? (String) null : str2, (i & 4) != 0 ? (String) null : str3, (i & 8) != 0 ? SelectionPolicy.SINGLE_ELIGIBLE : selectionPolicy);
    }

    public final String getOfferId() {
        return offerId;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getPurchaseOptionId() {
        return purchaseOptionId;
    }

    public final SelectionPolicy getSelectionPolicy() {
        return selectionPolicy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GoogleProductRequest)) return false;
        GoogleProductRequest other = (GoogleProductRequest) obj;
        if (!productId.equals(other.productId)) return false;
        if (!Intrinsics.areEqual(purchaseOptionId, other.purchaseOptionId)) return false;
        if (!Intrinsics.areEqual(offerId, other.offerId)) return false;
        // The policy is compared by identity, so equality is the same as comparing the enum
        // constants.
        return selectionPolicy == other.selectionPolicy;
    }

    @Override
    public int hashCode() {
        int result = productId.hashCode();
        result = 31 * result + (purchaseOptionId != null ? purchaseOptionId.hashCode() : 0);
        result = 31 * result + (offerId != null ? offerId.hashCode() : 0);
        result = 31 * result + (selectionPolicy != null ? selectionPolicy.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GoogleProductRequest(productId=" + productId + ", purchaseOptionId=" + purchaseOptionId + ", offerId=" + (offerId == null ? "null" : offerId) + ", selectionPolicy=" + selectionPolicy + ")";
    }

}
