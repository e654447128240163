/*
 * Immutable description of one selectable room background: numeric id, thumbnail and full image
 * URLs, title, required VIP level, and a flag for a custom background. The mask constructor fills
 * in defaults for omitted arguments, and equals and hashCode compare all six fields.
 */
package app.room.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * title is stored, printed and compared, but has no getter.
 */
public final class PublicBackgroundItem {
    private final int backgroundId;
    private final String thumbUrl;
    private final String imageUrl;
    private final String title;
    private final int vipLevel;
    private final boolean isCustom;

    /**
     * Any of the three strings throws NullPointerException when null. The URLs and title are not
     * checked for emptiness or format, and vipLevel is not range-checked.
     */
    public PublicBackgroundItem(int backgroundId, String thumbUrl, String imageUrl, String title, int vipLevel, boolean isCustom) {
        Intrinsics.checkNotNullParameter(thumbUrl, "thumbUrl");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        this.backgroundId = backgroundId;
        this.thumbUrl = thumbUrl;
        this.imageUrl = imageUrl;
        this.title = title;
        this.vipLevel = vipLevel;
        this.isCustom = isCustom;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    public final int getVipLevel() {
        return this.vipLevel;
    }

    public final int getBackgroundId() {
        return this.backgroundId;
    }

    public final boolean isCustom() {
        return this.isCustom;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public PublicBackgroundItem(int backgroundId, String thumbUrl, String imageUrl, String title, int vipLevel, boolean isCustom, int mask, DefaultConstructorMarker marker) {
        // Bit 0 maps to backgroundId and bit 5 to isCustom. Every set bit swaps its argument for
        // 0, "" or false. Mask 0x3F therefore yields (0, "", "", "", 0, false), an item whose URLs
        // are empty strings rather than null.
        this((mask & 1) != 0 ? 0 : backgroundId, (mask & 2) != 0 ? "" : thumbUrl, (mask & 4) != 0 ? "" : imageUrl, (mask & 8) != 0 ? "" : title,
                (mask & 0x10) != 0 ? 0 : vipLevel, (mask & 0x20) != 0 ? false : isCustom);
    }

    /**
     * The printed prefix is RoomPublicBackgroundItem, which differs from the class name.
     */
    public String toString() {
        return "RoomPublicBackgroundItem(backgroundId=" + this.backgroundId + ", thumbUrl=" + this.thumbUrl + ", imageUrl=" + this.imageUrl + ", title=" + this.title + ", vipLevel=" + this.vipLevel + ", isCustom=" + this.isCustom + ")";
    }

    public int hashCode() {
        // Uses the 31-multiplier fold over all six fields in order, and overflow wraps.
        return (((((((((Integer.hashCode(this.backgroundId) * 31) + this.thumbUrl.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + this.title.hashCode()) * 31) + Integer.hashCode(this.vipLevel)) * 31) + Boolean.hashCode(this.isCustom);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicBackgroundItem)) {
            return false;
        }
        PublicBackgroundItem publicBackgroundItem = (PublicBackgroundItem) obj;
        // Requires the same class. A RoomBackgroundBannerItem with identical values is never
        // equal, because of the instanceof check.
        return this.backgroundId == publicBackgroundItem.backgroundId && Intrinsics.areEqual(this.thumbUrl, publicBackgroundItem.thumbUrl) && Intrinsics.areEqual(this.imageUrl, publicBackgroundItem.imageUrl) && Intrinsics.areEqual(this.title, publicBackgroundItem.title) && this.vipLevel == publicBackgroundItem.vipLevel && this.isCustom == publicBackgroundItem.isCustom;
    }
}
