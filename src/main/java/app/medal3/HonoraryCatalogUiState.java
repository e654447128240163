/*
 * Holds one honorary entry as the catalog screen shows it: id, title, image and animation
 * addresses, getWay text, category, and whether it is unlocked and worn. Instances are immutable
 * and compare by value over all eight fields, so entries built from the same data are equal and
 * hash alike. Every reference field is null-checked at construction, so each getter returns a
 * non-null value.
 */
package app.medal3;

import kotlin.jvm.internal.Intrinsics;

public final class HonoraryCatalogUiState {
    private final long id;
    private final String title;
    private final String imageUrl;
    private final String animationUrl;
    private final String getWay;
    private final HonoraryCategory category;
    private final boolean unlocked;
    private final boolean worn;

    /**
     * Each reference argument is checked before any field is set, so a null title, imageUrl,
     * animationUrl, getWay or category throws with the parameter name and no half-built instance
     * escapes; id and both flags take any value.
     */
    public HonoraryCatalogUiState(long id, String title, String imageUrl, String animationUrl, String getWay, HonoraryCategory category, boolean unlocked, boolean worn) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(animationUrl, "animationUrl");
        Intrinsics.checkNotNullParameter(getWay, "getWay");
        Intrinsics.checkNotNullParameter(category, "category");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.animationUrl = animationUrl;
        this.getWay = getWay;
        this.category = category;
        this.unlocked = unlocked;
        this.worn = worn;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HonoraryCatalogUiState)) {
            return false;
        }
        HonoraryCatalogUiState honoraryCatalogUiState = (HonoraryCatalogUiState) other;
        // Fields are compared in constructor order and the first difference returns false;
        // category is compared by reference, which is enough because each enum constant is a
        // single instance.
        if (this.id != honoraryCatalogUiState.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, honoraryCatalogUiState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, honoraryCatalogUiState.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationUrl, honoraryCatalogUiState.animationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getWay, honoraryCatalogUiState.getWay)) {
            return false;
        }
        if (this.category != honoraryCatalogUiState.category) {
            return false;
        }
        if (this.unlocked != honoraryCatalogUiState.unlocked) {
            return false;
        }
        return this.worn == honoraryCatalogUiState.worn;
    }

    public int hashCode() {
        // Folds the eight field hashes with multiplier 31 in the same order as equals, so equal
        // states always hash alike, and int overflow simply wraps. Two entries that differ only in
        // worn differ by Boolean.hashCode(true) minus Boolean.hashCode(false), 1231 - 1237 = -6,
        // in the final term.
        return (((((((((((((Long.hashCode(this.id) * 31) + this.title.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + this.animationUrl.hashCode()) * 31) + this.getWay.hashCode()) * 31) + this.category.hashCode()) * 31) + Boolean.hashCode(this.unlocked)) * 31) + Boolean.hashCode(this.worn);
    }

    public String toString() {
        long id = this.id;
        String title = this.title;
        String imageUrl = this.imageUrl;
        String animationUrl = this.animationUrl;
        String getWay = this.getWay;
        HonoraryCategory honoraryCategory = this.category;
        return "HonoraryCatalogUiState(id=" + id + ", title=" + title + ", imageUrl=" + imageUrl + ", animationUrl=" + animationUrl + ", getWay=" + getWay + ", category=" + honoraryCategory + ", unlocked=" + this.unlocked + ", worn=" + this.worn + ")";
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getGetWay() {
        return this.getWay;
    }

    public final HonoraryCategory getCategory() {
        return this.category;
    }

    /**
     * Set by the catalog builder to whether an owned item with the same id was found, or always
     * true on its fallback path.
     */
    public final boolean getUnlocked() {
        return this.unlocked;
    }
}
