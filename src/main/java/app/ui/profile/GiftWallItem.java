/*
 * Immutable gift wall entry holding an image url, a local image resource id and a gift id, with
 * equality over all three. The mask constructor lets callers leave out any of them.
 */
package app.ui.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GiftWallItem {
    /**
     * Within this class it is read only by equals, hashCode and toString.
     */
    private final long giftId;
    private final String imgUrl;
    private final int imgResId;

    // Default-argument constructor: set bits of the mask select the default values.
    public GiftWallItem(String imgUrl, int imgResId, long giftId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 makes imgUrl an empty string, bit 2 makes imgResId 0 and bit 4 makes giftId 0. For
        // example, mask 3 with giftId 7 gives an empty url, resource 0 and gift 7.
        this((i & 1) != 0 ? "" : imgUrl, (i & 2) != 0 ? 0 : imgResId, (i & 4) != 0 ? 0L : giftId);
    }

    public GiftWallItem(String imgUrl, int imgResId, long giftId) {
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        this.imgUrl = imgUrl;
        this.imgResId = imgResId;
        this.giftId = giftId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getImgResId() {
        return imgResId;
    }
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftWallItem)) {
            return false;
        }
        GiftWallItem giftWallItem = (GiftWallItem) obj;
        if (!Intrinsics.areEqual(imgUrl, giftWallItem.imgUrl)) {
            return false;
        }
        if (imgResId != giftWallItem.imgResId) {
            return false;
        }
        return giftId == giftWallItem.giftId;
    }

    public int hashCode() {
        // Folded as h*31 + next, starting from imgUrl, then imgResId, then giftId, matching the
        // order equals compares them in.
        return Long.hashCode(giftId) + ((Integer.hashCode(imgResId) + (imgUrl.hashCode() * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("GiftWallItem(imgUrl=");
        sb.append(imgUrl);
        sb.append(", imgResId=");
        sb.append(imgResId);
        sb.append(", giftId=");
        sb.append(giftId);
        sb.append(")");
        return sb.toString();
    }
}
