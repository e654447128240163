/*
 * Immutable value for one selectable language: a numeric id, a display name and language and
 * country codes, with value equality over all four fields.
 */
package app.mine;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageItem {
    private final String countryCode;
    private final int id;
    private final String languageCode;
    private final String name;

    /**
     * Any null argument is rejected with an exception naming the parameter, before any field is
     * set.
     */
    public LanguageItem(int id, String name, String languageCode, String countryCode) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.id = id;
        this.name = name;
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    // Defaults languageCode (mask bit 4) and countryCode (mask bit 8) to ""
    public LanguageItem(int id, String name, String languageCode, String countryCode, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 sets both bits, so LanguageItem(3, name, x, y, 12, null) stores an
        // empty string for both codes and ignores x and y; id and name are never defaulted.
        this(id, name, (mask & 4) != 0 ? "" : languageCode, (mask & 8) != 0 ? "" : countryCode);
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLanguageCode() {
        return this.languageCode;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Equal only when id, name and both codes all match; an object of any other type, or null,
     * gives false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageItem)) {
            return false;
        }
        LanguageItem languageItem = (LanguageItem) other;
        if (this.id != languageItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, languageItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageCode, languageItem.languageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, languageItem.countryCode)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four fields with multiplier 31 in the same order equals compares them, so equal
     * items get equal hashes.
     */
    public int hashCode() {
        return (((((Integer.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.languageCode.hashCode()) * 31) + this.countryCode.hashCode();
    }

    public String toString() {
        return "LanguageItem(id=" + this.id + ", name=" + this.name + ", languageCode=" + this.languageCode + ", countryCode=" + this.countryCode + ")";
    }
}
