/*
 * Pairs a numeric medal category with its display title as an immutable value; equality and
 * hashing cover both fields, and a null title is rejected at construction.
 */
package app.medal3;

import kotlin.jvm.internal.Intrinsics;

public final class MedalCategoryUiState {
    private final int category;
    private final String title;

    public MedalCategoryUiState(int category, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.category = category;
        this.title = title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedalCategoryUiState)) {
            return false;
        }
        MedalCategoryUiState medalCategoryUiState = (MedalCategoryUiState) obj;
        if (this.category != medalCategoryUiState.category) {
            return false;
        }
        return Intrinsics.areEqual(this.title, medalCategoryUiState.title);
    }

    public int hashCode() {
        // Combines the two field hashes with multiplier 31; for category 2 the first term is 2 *
        // 31 = 62 before the title hash is added.
        return (Integer.hashCode(this.category) * 31) + this.title.hashCode();
    }

    public String toString() {
        return "MedalCategoryUiState(category=" + this.category + ", title=" + this.title + ")";
    }

    public final int getCategory() {
        return this.category;
    }

    public final String getTitle() {
        return this.title;
    }
}
