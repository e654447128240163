/*
 * Immutable value holding an integer id, a name and an info text, with equality, hashing and
 * string form over all three fields; only id and name have getters.
 */
package app.backpack;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BackpackCategory {
    private final int id;
    private final String name;
    private final String infoContent;

    /**
     * Rejects a null name or infoContent through the Kotlin null check; id may be any int.
     */
    public BackpackCategory(int id, String name, String infoContent) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(infoContent, "infoContent");
        this.id = id;
        this.name = name;
        this.infoContent = infoContent;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackpackCategory)) {
            return false;
        }
        BackpackCategory backpackCategory = (BackpackCategory) obj;
        if (this.id != backpackCategory.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, backpackCategory.name)) {
            return false;
        }
        if (Intrinsics.areEqual(this.infoContent, backpackCategory.infoContent)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain; no field can be null after the constructor, so no null
        // branch is needed.
        return (((Integer.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.infoContent.hashCode();
    }

    @Override
    public String toString() {
        return "BackpackCategory(id=" + this.id + ", name=" + this.name + ", infoContent=" + this.infoContent + ")";
    }

    /* synthetic */ public BackpackCategory(int id, String name, String infoContent, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults constructor: bit 1 of n replaces id with 0, bit 2 replaces name with an empty
        // string and bit 4 replaces infoContent with an empty string. For n = 6 the given id is
        // kept and both strings become empty, whatever was passed for them.
        this((n & 1) != 0 ? 0 : id, (n & 2) != 0 ? "" : name, (n & 4) != 0 ? "" : infoContent);
    }
}
