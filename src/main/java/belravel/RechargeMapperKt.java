/*
 * Maps a GoogleProductRequest to a GoogleOfferKey. Product ID and selection policy are copied as
 * is, while blank purchase option and offer IDs become null. For example, an offerId of "" or "  "
 * gives the same key as a null offerId.
 */
package belravel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class RechargeMapperKt {
    public static final GoogleOfferKey toRechargeInfo(GoogleProductRequest roomAdminItem) {
        Intrinsics.checkNotNullParameter(roomAdminItem, "<this>");
        String productId = roomAdminItem.getProductId();
        SelectionPolicy selectionPolicy = roomAdminItem.getSelectionPolicy();
        String purchaseOptionId = roomAdminItem.getPurchaseOptionId();
        // isBlank also covers whitespace-only strings. Only a non-null blank value is replaced,
        // and a null stays null.
        if (purchaseOptionId != null && StringsKt.isBlank(purchaseOptionId)) {
            purchaseOptionId = null;
        }
        String offerId = roomAdminItem.getOfferId();
        if (offerId != null && StringsKt.isBlank(offerId)) {
            offerId = null;
        }
        return new GoogleOfferKey(productId, selectionPolicy, purchaseOptionId, offerId);
    }
}
