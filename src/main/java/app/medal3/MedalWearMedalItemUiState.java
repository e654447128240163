/*
 * Immutable display row for one unlocked medal, holding an id, a title, an image URL and a
 * drawable fallback. MedalWearViewModel.applyMedalData builds it through the default-argument
 * constructor with mask 8, which fills in DrawableRes.medalFallback.
 * MedalWearUiState.getEquippedMedalItems finds rows by id.
 */
package app.medal3;

import app.resources.DrawableRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MedalWearMedalItemUiState {
    /**
     * Set by applyMedalData to the server medal id when that is positive, otherwise to the medal's
     * position among the unlocked medals.
     */
    private final long id;
    private final int fallbackRes;
    private final String imageUrl;
    private final String title;

    // Default-argument constructor: each set bit in mask selects the default for that parameter.
    public /* synthetic */ MedalWearMedalItemUiState(long id, String title, String imageUrl, int fallbackRes, int mask, DefaultConstructorMarker marker) {
        // For example, mask 8 keeps id, title and URL and substitutes medalFallback; the marker
        // argument is ignored.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : imageUrl, (mask & 8) != 0 ? DrawableRes.medalFallback : fallbackRes);
    }

    public final int getFallbackRes() {
        return this.fallbackRes;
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

    public MedalWearMedalItemUiState(long id, String title, String imageUrl, int fallbackRes) {
        // A null title or URL throws here, which is why applyMedalData replaces missing values
        // with empty strings first.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.fallbackRes = fallbackRes;
    }

    /**
     * Two rows are equal only when all four fields match, with strings compared by String.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedalWearMedalItemUiState)) {
            return false;
        }
        MedalWearMedalItemUiState that = (MedalWearMedalItemUiState) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        return this.fallbackRes == that.fallbackRes;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, so equal rows hash
        // alike.
        return ((Long.hashCode(this.id) * 31 + this.title.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + Integer.hashCode(this.fallbackRes);
    }

    @Override
    public String toString() {
        return "MedalWearMedalItemUiState(id=" + this.id + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", fallbackRes=" + this.fallbackRes + ")";
    }
}
