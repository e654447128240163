/*
 * Immutable value holding a user list and a level, with equality, hashing and text built from both
 * fields.
 */
package app.ui.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FansInfo {
    private final int level;
    private final List users;

    public FansInfo(List users, int level) {
        // Kotlin's null check throws at once if users is null, so getUsers never returns null.
        Intrinsics.checkNotNullParameter(users, "users");
        this.users = users;
        this.level = level;
    }

    public final List getUsers() {
        return this.users;
    }

    /**
     * Mask bit 1 replaces list with CollectionsKt.emptyList(), and bit 2 forces level to 0. Mask 3 ignores both
     * arguments.
     */
    public FansInfo(List list, int level, int mask, DefaultConstructorMarker marker) {
        // Delegates to the main constructor, so the users null check still applies to whichever
        // list is chosen.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? 0 : level);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FansInfo)) {
            return false;
        }
        FansInfo other = (FansInfo) o;
        // The lists are compared with equals, so under the List contract two lists with the same
        // elements in the same order count as equal.
        if (!Intrinsics.areEqual(this.users, other.users)) {
            return false;
        }
        return this.level == other.level;
    }

    public int hashCode() {
        // Hashes the users first and then the level with a multiplier of 31, which keeps the hash
        // consistent with equals.
        return (this.users.hashCode() * 31) + Integer.hashCode(this.level);
    }

    public String toString() {
        return "FansInfo(users=" + this.users + ", level=" + this.level + ")";
    }
}
