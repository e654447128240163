/*
 * Immutable display row for one title, holding an id, a title, an image URL, an animation URL and
 * a drawable fallback. applyMedalData creates it with mask 16, so fallbackRes becomes
 * DrawableRes.titleFallback. The HonoraryItem strings are passed in without any null replacement.
 * Every field takes part in equals, hashCode and toString.
 */
package app.medal3;

import app.resources.DrawableRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MedalWearTitleItemUiState {
    private final String animationUrl;
    private final int fallbackRes;
    /**
     * Server title id when positive, otherwise the title's position in the params list;
     * wearHonorary acts only on positive ids.
     */
    private final long id;
    private final String imageUrl;
    private final String title;

    // Default-argument constructor: each set bit in mask selects the default for that parameter.
    public /* synthetic */ MedalWearTitleItemUiState(long id, String title, String imageUrl, String animationUrl, int fallbackRes, int mask, DefaultConstructorMarker marker) {
        // For example, mask 16 keeps the four given values and substitutes titleFallback; the
        // marker is ignored.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : imageUrl, (mask & 8) != 0 ? "" : animationUrl, (mask & 16) != 0 ? DrawableRes.titleFallback : fallbackRes);
    }

    public final String getAnimationUrl() {
        return this.animationUrl;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public MedalWearTitleItemUiState(long id, String title, String imageUrl, String animationUrl, int fallbackRes) {
        // Title and both URLs must be non-null. applyMedalData forwards HonoraryItem values
        // unchanged, so a null from there throws while the data is loading.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(animationUrl, "animationUrl");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.animationUrl = animationUrl;
        this.fallbackRes = fallbackRes;
    }

    /**
     * Two rows are equal only when all five fields match, with strings compared by String.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedalWearTitleItemUiState)) {
            return false;
        }
        MedalWearTitleItemUiState that = (MedalWearTitleItemUiState) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationUrl, that.animationUrl)) {
            return false;
        }
        return this.fallbackRes == that.fallbackRes;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, so equal rows hash
        // alike.
        return (((Long.hashCode(this.id) * 31 + this.title.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.animationUrl.hashCode()) * 31
                + Integer.hashCode(this.fallbackRes);
    }

    @Override
    public String toString() {
        return "MedalWearTitleItemUiState(id=" + this.id + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", animationUrl=" + this.animationUrl
                + ", fallbackRes=" + this.fallbackRes + ")";
    }
}
