/*
 * Immutable value joining a left and a right SocialUserInfo with a day count and a level. Equality
 * is positional: swapping the two users gives an unequal object.
 */
package app.ui.profile;

import kotlin.jvm.internal.Intrinsics;

public final class LoverInfo {
    private final int days;
    private final int level;
    private final SocialUserInfo leftUser;
    private final SocialUserInfo rightUser;

    /**
     * Both users must be non-null. days and level are stored unchecked, so no range applies.
     */
    public LoverInfo(SocialUserInfo leftUser, SocialUserInfo rightUser, int days, int level) {
        Intrinsics.checkNotNullParameter(leftUser, "leftUser");
        Intrinsics.checkNotNullParameter(rightUser, "rightUser");
        this.leftUser = leftUser;
        this.rightUser = rightUser;
        this.days = days;
        this.level = level;
    }

    public SocialUserInfo getLeftUser() {
        return leftUser;
    }

    public SocialUserInfo getRightUser() {
        return rightUser;
    }

    public int getDays() {
        return days;
    }

    public int getLevel() {
        return level;
    }
    public int hashCode() {
        // Starts from leftUser's own hashCode and multiplies by 31 before adding each later field,
        // so it relies on SocialUserInfo hashing consistently with its equals.
        return Integer.hashCode(level) + ((Integer.hashCode(days) + ((rightUser.hashCode() + (leftUser.hashCode() * 31)) * 31)) * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoverInfo)) {
            return false;
        }
        LoverInfo loverInfo = (LoverInfo) obj;
        // Users compare through their own equals, checked in constructor order.
        if (!Intrinsics.areEqual(leftUser, loverInfo.leftUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(rightUser, loverInfo.rightUser)) {
            return false;
        }
        if (days != loverInfo.days) {
            return false;
        }
        return level == loverInfo.level;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LoverInfo(leftUser=");
        sb.append(leftUser);
        sb.append(", rightUser=");
        sb.append(rightUser);
        sb.append(", days=");
        sb.append(days);
        sb.append(", level=");
        sb.append(level);
        sb.append(")");
        return sb.toString();
    }
}
