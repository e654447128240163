/*
 * Immutable value that pairs a list of users with a level. Equality and hashing combine the list's
 * own equality with the level.
 */
package app.ui.profile;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class GuardianInfo {
    private final int level;
    /**
     * Stored as given, so equality and hashing follow the list's current contents.
     */
    private final List users;

    /**
     * Arguments come as users first, then level. A null list fails the Kotlin null check, which
     * reports the name users.
     */
    public GuardianInfo(List list, int i) {
        Intrinsics.checkNotNullParameter(list, "users");
        this.users = list;
        this.level = i;
    }

    public int getLevel() {
        return level;
    }

    public List getUsers() {
        return users;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuardianInfo)) {
            return false;
        }
        GuardianInfo guardianInfo = (GuardianInfo) obj;
        if (!Intrinsics.areEqual(users, guardianInfo.users)) {
            return false;
        }
        return level == guardianInfo.level;
    }

    public int hashCode() {
        return Integer.hashCode(level) + (users.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("GuardianInfo(users=");
        sb.append(users);
        sb.append(", level=");
        sb.append(level);
        sb.append(")");
        return sb.toString();
    }
}
