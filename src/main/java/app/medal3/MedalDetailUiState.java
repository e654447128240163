/*
 * Holds the state of a medal detail view as an immutable value that changes only by copying.
 * copyWith builds a new instance from nine values, and copyWith$default takes from the source each
 * field whose mask bit is set. title, imageUrl and series must be non-null in both the constructor
 * and copyWith, while medal may be null. equals and hashCode cover all nine fields, so two states
 * are equal only when every field matches.
 */
package app.medal3;

import app.resources.DrawableRes;

import com.jalvivo.uniya.network.basbean.MedalItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MedalDetailUiState {
    /**
     * Drawable resource id; the defaulting constructor fills it with
     * DrawableRes.medal_detail_fallback.
     */
    private final int fallbackRes;
    private final String imageUrl;
    private final boolean isTitle;
    private final boolean isWearLoading;
    private final long itemId;
    private final MedalItem medal;
    private final List series;
    private final String title;
    /**
     * Read through isUseGeneratedLockedImage; false under the defaulting constructor.
     */
    private final boolean useGeneratedLockedImage;

    public MedalDetailUiState(long itemId, String title, String imageUrl, boolean useGeneratedLockedImage, int fallbackRes, boolean isTitle, MedalItem medal, List series, boolean isWearLoading) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(series, "series");
        this.itemId = itemId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.useGeneratedLockedImage = useGeneratedLockedImage;
        this.fallbackRes = fallbackRes;
        this.isTitle = isTitle;
        this.medal = medal;
        this.series = series;
        this.isWearLoading = isWearLoading;
    }

    /**
     * Each set bit of mask keeps the source's field instead of the argument: 1 itemId, 2 title, 4
     * imageUrl, 8 useGeneratedLockedImage, 16 fallbackRes, 32 isTitle, 64 medal, 128 series, 256
     * isWearLoading. For example, mask 255 keeps the first eight fields and takes only
     * isWearLoading from the arguments. marker is not read.
     */
    public static /* synthetic */ MedalDetailUiState copyWith$default(MedalDetailUiState source, long itemId, String title, String imageUrl, boolean useGeneratedLockedImage, int fallbackRes, boolean isTitle, MedalItem medal, List series, boolean isWearLoading, int mask, Object marker) {
        return source.copyWith((mask & 1) != 0 ? source.itemId : itemId, (mask & 2) != 0 ? source.title : title, (mask & 4) != 0 ? source.imageUrl : imageUrl, (mask & 8) != 0 ? source.useGeneratedLockedImage : useGeneratedLockedImage, (mask & 16) != 0 ? source.fallbackRes : fallbackRes, (mask & 32) != 0 ? source.isTitle : isTitle, (mask & 64) != 0 ? source.medal : medal, (mask & 128) != 0 ? source.series : series, (mask & 256) != 0 ? source.isWearLoading : isWearLoading);
    }

    /**
     * Repeats the constructor's null checks, so a null title, imageUrl or series fails at the copy
     * call itself.
     */
    public final MedalDetailUiState copyWith(long itemId, String title, String imageUrl, boolean useGeneratedLockedImage, int fallbackRes, boolean isTitle, MedalItem medal, List series, boolean isWearLoading) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(series, "series");
        return new MedalDetailUiState(itemId, title, imageUrl, useGeneratedLockedImage, fallbackRes, isTitle, medal, series, isWearLoading);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final MedalItem getMedal() {
        return this.medal;
    }

    public final List getSeries() {
        return this.series;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isUseGeneratedLockedImage() {
        return this.useGeneratedLockedImage;
    }

    /**
     * Primitives are compared with == and references with Intrinsics.areEqual, which also treats
     * two null medals as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedalDetailUiState)) {
            return false;
        }
        MedalDetailUiState that = (MedalDetailUiState) other;
        return this.itemId == that.itemId
                && kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, that.imageUrl)
                && this.useGeneratedLockedImage == that.useGeneratedLockedImage
                && this.fallbackRes == that.fallbackRes
                && this.isTitle == that.isTitle
                && kotlin.jvm.internal.Intrinsics.areEqual(this.medal, that.medal)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.series, that.series)
                && this.isWearLoading == that.isWearLoading;
    }

    @Override
    public int hashCode() {
        // Combines the nine field hashes with the multiply-by-31 chain in constructor order; a
        // null medal contributes 0. It stays consistent with equals because both use the same
        // fields.
        return (((((((((((((((Long.hashCode(this.itemId) * 31) + this.title.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + Boolean.hashCode(this.useGeneratedLockedImage)) * 31) + Integer.hashCode(this.fallbackRes)) * 31) + Boolean.hashCode(this.isTitle)) * 31) + (this.medal == null ? 0 : this.medal.hashCode())) * 31) + this.series.hashCode()) * 31) + Boolean.hashCode(this.isWearLoading);
    }

    @Override
    public String toString() {
        return "MedalDetailUiState(itemId=" + this.itemId + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", useGeneratedLockedImage=" + this.useGeneratedLockedImage + ", fallbackRes=" + this.fallbackRes + ", isTitle=" + this.isTitle + ", medal=" + this.medal + ", series=" + this.series + ", isWearLoading=" + this.isWearLoading + ")";
    }

    /**
     * Each set mask bit replaces the matching argument with its default, in the same bit order as
     * copyWith$default: 0L, empty title and image URL, false, DrawableRes.medal_detail_fallback,
     * false, a null medal, an empty series list and false. Mask 511 therefore gives a fully
     * default state. marker only distinguishes this constructor and is not read.
     */
    public MedalDetailUiState(long itemId, String title, String imageUrl, boolean useGeneratedLockedImage, int fallbackRes, boolean isTitle, MedalItem medal, List series, boolean isWearLoading, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : itemId, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : imageUrl, (mask & 8) != 0 ? false : useGeneratedLockedImage, (mask & 16) != 0 ? DrawableRes.medal_detail_fallback : fallbackRes, (mask & 32) != 0 ? false : isTitle, (mask & 64) != 0 ? null : medal, (mask & 128) != 0 ? CollectionsKt.emptyList() : series, (mask & 256) != 0 ? false : isWearLoading);
    }
}
