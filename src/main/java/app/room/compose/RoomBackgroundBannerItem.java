/*
 * Immutable banner entry for a room background: id, thumbnail and image URLs, title and required
 * VIP level. It has the same fields as PublicBackgroundItem without the custom flag, and it has no
 * default-argument constructor, so every value must be supplied.
 */
package app.room.compose;

import kotlin.jvm.internal.Intrinsics;

public final class RoomBackgroundBannerItem {
    private final int backgroundId;
    private final String thumbUrl;
    private final String imageUrl;
    private final String title;
    private final int vipLevel;

    /**
     * thumbUrl, imageUrl and title throw NullPointerException when null. backgroundId and vipLevel
     * are accepted as given, negative included.
     */
    public RoomBackgroundBannerItem(int backgroundId, String thumbUrl, String imageUrl, String title, int vipLevel) {
        Intrinsics.checkNotNullParameter(thumbUrl, "thumbUrl");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        this.backgroundId = backgroundId;
        this.thumbUrl = thumbUrl;
        this.imageUrl = imageUrl;
        this.title = title;
        this.vipLevel = vipLevel;
    }

    public final int getBackgroundId() {
        return this.backgroundId;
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

    public String toString() {
        // The output lists all five fields, title included, even though title has no getter.
        return "RoomBackgroundBannerItem(backgroundId=" + this.backgroundId + ", thumbUrl=" + this.thumbUrl + ", imageUrl=" + this.imageUrl + ", title=" + this.title + ", vipLevel=" + this.vipLevel + ")";
    }

    public int hashCode() {
        // Applies the 31-multiplier fold in field order, with silent int overflow.
        return (((((((Integer.hashCode(this.backgroundId) * 31) + this.thumbUrl.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + this.title.hashCode()) * 31) + Integer.hashCode(this.vipLevel);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomBackgroundBannerItem)) {
            return false;
        }
        RoomBackgroundBannerItem roomBackgroundBannerItem = (RoomBackgroundBannerItem) obj;
        // Equal only to another RoomBackgroundBannerItem whose five fields all match. Strings use
        // null-tolerant equals.
        return this.backgroundId == roomBackgroundBannerItem.backgroundId && Intrinsics.areEqual(this.thumbUrl, roomBackgroundBannerItem.thumbUrl) && Intrinsics.areEqual(this.imageUrl, roomBackgroundBannerItem.imageUrl) && Intrinsics.areEqual(this.title, roomBackgroundBannerItem.title) && this.vipLevel == roomBackgroundBannerItem.vipLevel;
    }
}
