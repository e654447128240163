package app.ui.profile;

import Ca.h_2;
import Ca.q_2;

import na.t_2;

import java.util.List;

public final class FansInfo {
    private final int level;
    private final List users;

    /**
     * users must be non-null; hashCode dereferences it.
     */
    public FansInfo(List users, int level) {
        q_2.h(users, "users");
        this.users = users;
        this.level = level;
    }

    public final List getUsers() {
        return this.users;
    }

    /**
     * Mask bit 1 replaces list with t_2.m(), and bit 2 forces level to 0. Mask 3 ignores both
     * arguments.
     */
    public FansInfo(List list, int level, int mask, h_2 marker) {
        this((mask & 1) != 0 ? t_2.m() : list, (mask & 2) != 0 ? 0 : level);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FansInfo)) {
            return false;
        }
        FansInfo other = (FansInfo) o;
        if (!q_2.c(this.users, other.users)) {
            return false;
        }
        return this.level == other.level;
    }

    public int hashCode() {
        return (this.users.hashCode() * 31) + Integer.hashCode(this.level);
    }

    public String toString() {
        return "FansInfo(users=" + this.users + ", level=" + this.level + ")";
    }
}
