/*
 * Carries medal detail inputs as an immutable value: an item id, title, image URL, fallback
 * drawable resource, the isTitle flag, an optional MedalItem and a series list. It has the same
 * fields as MedalDetailUiState apart from useGeneratedLockedImage and isWearLoading. equals,
 * hashCode and toString all follow these seven fields.
 */
package app.medal3;

import com.jalvivo.uniya.network.basbean.MedalItem;

import java.util.List;

public final class MedalDetailUiParams {
    private final int fallbackRes;
    private final String imageUrl;
    private final boolean isTitle;
    private final long itemId;
    /**
     * The only field that may be null.
     */
    private final MedalItem medal;
    private final List series;
    private final String title;

    /**
     * title, imageUrl and series are checked here and a null one throws at construction, while
     * medal may be null. The series list is stored as given, not copied, so later changes to that
     * list show through getSeries.
     */
    public MedalDetailUiParams(long itemId, String title, String imageUrl, int fallbackRes, boolean isTitle, MedalItem medal, List series) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(series, "series");
        this.itemId = itemId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.fallbackRes = fallbackRes;
        this.isTitle = isTitle;
        this.medal = medal;
        this.series = series;
    }

    public final int getFallbackRes() {
        return this.fallbackRes;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final long getItemId() {
        return this.itemId;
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

    public final boolean isTitle() {
        return this.isTitle;
    }

    /**
     * Equal only when all seven fields match; references are compared with Intrinsics.areEqual, so
     * two null medals count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedalDetailUiParams)) {
            return false;
        }
        MedalDetailUiParams that = (MedalDetailUiParams) other;
        return this.itemId == that.itemId
                && kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, that.imageUrl)
                && this.fallbackRes == that.fallbackRes
                && this.isTitle == that.isTitle
                && kotlin.jvm.internal.Intrinsics.areEqual(this.medal, that.medal)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.series, that.series);
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-31 chain over the seven fields in constructor order. A null medal
        // adds 0, and the other references cannot be null after the constructor checks.
        return (((((((((((Long.hashCode(this.itemId) * 31) + this.title.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + Integer.hashCode(this.fallbackRes)) * 31) + Boolean.hashCode(isTitle())) * 31) + (this.medal == null ? 0 : this.medal.hashCode())) * 31) + this.series.hashCode();
    }

    @Override
    public String toString() {
        return "MedalDetailUiParams(itemId=" + this.itemId + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", fallbackRes=" + this.fallbackRes + ", isTitle=" + isTitle() + ", medal=" + this.medal + ", series=" + this.series + ")";
    }
}
