/*
 * Holds one online-list entry as an immutable value: the friend-entry profile fields plus an
 * online flag, a personal id and a numeric platform user id. The main constructor rejects null for
 * its five strings. The second constructor reads a bit mask, swaps in defaults for the flagged
 * arguments, and then delegates, so every instance passes the same checks. equals, hashCode and
 * toString cover all nine fields.
 */
package app.family.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyOnlineItem {

    private final String userId;

    private final String avatar;

    private final String nickname;

    private final int sex;

    private final int age;

    private final boolean isOnline;

    private final String groupLetter;

    private final String personalId;

    private final long platformUserId;

    public FamilyOnlineItem(
            String userId,
            String avatar,
            String nickname,
            int sex,
            int age,
            boolean isOnline,
            String groupLetter,
            String personalId,
            long platformUserId) {
        // Each of the five String parameters is passed to Intrinsics.checkNotNullParameter under its own name before any
        // field is set. sex, age, isOnline and platformUserId are stored unchecked.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(groupLetter, "groupLetter");
        Intrinsics.checkNotNullParameter(personalId, "personalId");
        this.userId = userId;
        this.avatar = avatar;
        this.nickname = nickname;
        this.sex = sex;
        this.age = age;
        this.isOnline = isOnline;
        this.groupLetter = groupLetter;
        this.personalId = personalId;
        this.platformUserId = platformUserId;
    }

    // Default-arguments constructor: every bit set in mask replaces that parameter with its default value.
    public FamilyOnlineItem(String userId, String avatar, String nickname, int sex, int age, boolean isOnline, String groupLetter, String personalId, long platformUserId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask value 1 selects userId, 2 avatar, 4 nickname, and so on, doubling up to 256 for
        // platformUserId. Strings default to empty, ints to 0, platformUserId to 0L, and isOnline
        // to true, not false. Example: mask 33 (1 + 32) gives an empty userId and isOnline true,
        // and the other seven arguments pass through. A null string whose bit is set is replaced
        // before the null checks, so it does not throw. The marker is ignored.
        this(
                (mask & 1) != 0 ? "" : userId,
                (mask & 2) != 0 ? "" : avatar,
                (mask & 4) != 0 ? "" : nickname,
                (mask & 8) != 0 ? 0 : sex,
                (mask & 16) != 0 ? 0 : age,
                (mask & 32) != 0 ? true : isOnline,
                (mask & 64) != 0 ? "" : groupLetter,
                (mask & 128) != 0 ? "" : personalId,
                (mask & 256) != 0 ? 0L : platformUserId);
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final int getSex() {
        return this.sex;
    }

    public final int getAge() {
        return this.age;
    }

    public final String getGroupLetter() {
        return this.groupLetter;
    }

    public final String getPersonalId() {
        return this.personalId;
    }

    public final long getPlatformUserId() {
        return this.platformUserId;
    }

    /**
     * The comparison follows field order and stops at the first mismatch. platformUserId is
     * compared last, as a long with ==, and that result is returned directly.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FamilyOnlineItem)) {
            return false;
        }
        FamilyOnlineItem familyOnlineItem = (FamilyOnlineItem) other;
        if (!Intrinsics.areEqual(this.userId, familyOnlineItem.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, familyOnlineItem.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, familyOnlineItem.nickname)) {
            return false;
        }
        if (this.sex != familyOnlineItem.sex) {
            return false;
        }
        if (this.age != familyOnlineItem.age) {
            return false;
        }
        if (this.isOnline != familyOnlineItem.isOnline) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupLetter, familyOnlineItem.groupLetter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personalId, familyOnlineItem.personalId)) {
            return false;
        }
        return this.platformUserId == familyOnlineItem.platformUserId;
    }

    @Override
    public int hashCode() {
        // The scheme is the same 31-based fold over all nine terms, with Long.hashCode reducing
        // the 64-bit platformUserId to an int as the last addend. Example: items that differ only
        // in platformUserId 1L versus 2L give results that differ by exactly 1.
        int hashCode = ((((((((this.userId.hashCode() * 31) + this.avatar.hashCode()) * 31) + this.nickname.hashCode()) * 31) + Integer.hashCode(this.sex)) * 31) + Integer.hashCode(this.age)) * 31;
        return ((((((hashCode + Boolean.hashCode(this.isOnline)) * 31) + this.groupLetter.hashCode()) * 31) + this.personalId.hashCode()) * 31) + Long.hashCode(this.platformUserId);
    }

    @Override
    public String toString() {
        return "FamilyOnlineItem(userId=" + this.userId + ", avatar=" + this.avatar + ", nickname=" + this.nickname + ", sex=" + this.sex + ", age=" + this.age + ", isOnline=" + this.isOnline + ", groupLetter=" + this.groupLetter + ", personalId=" + this.personalId + ", platformUserId=" + this.platformUserId + ")";
    }
}
