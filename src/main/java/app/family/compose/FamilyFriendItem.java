/*
 * Holds one friend entry as an immutable value: user id, avatar, nickname, sex, age, an invited
 * flag and a group letter. The constructor rejects null for the four strings. equals, hashCode and
 * toString each cover all seven fields, so items with equal field values compare equal and hash
 * alike in hash-based collections.
 */
package app.family.compose;

import kotlin.jvm.internal.Intrinsics;

public final class FamilyFriendItem {

    private final String userId;

    private final String avatar;

    private final String nickname;

    private final int sex;

    private final int age;

    private final boolean isInvited;

    private final String groupLetter;

    public FamilyFriendItem(
            String userId,
            String avatar,
            String nickname,
            int sex,
            int age,
            boolean isInvited,
            String groupLetter) {
        // Only the four String parameters go through Intrinsics.checkNotNullParameter; the ints and the boolean are stored as
        // given.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(groupLetter, "groupLetter");
        this.userId = userId;
        this.avatar = avatar;
        this.nickname = nickname;
        this.sex = sex;
        this.age = age;
        this.isInvited = isInvited;
        this.groupLetter = groupLetter;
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

    public final boolean isInvited() {
        return this.isInvited;
    }

    public final String getGroupLetter() {
        return this.groupLetter;
    }


    /**
     * Fields are compared in declaration order and the first mismatch returns false. Strings go
     * through Intrinsics.areEqual and primitives through !=. Null, or an object of any other
     * class, fails the instanceof test and gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FamilyFriendItem)) {
            return false;
        }
        FamilyFriendItem familyFriendItem = (FamilyFriendItem) other;
        if (!Intrinsics.areEqual(this.userId, familyFriendItem.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, familyFriendItem.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, familyFriendItem.nickname)) {
            return false;
        }
        if (this.sex != familyFriendItem.sex) {
            return false;
        }
        if (this.age != familyFriendItem.age) {
            return false;
        }
        if (this.isInvited != familyFriendItem.isInvited) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupLetter, familyFriendItem.groupLetter)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // This is a 31-multiplier polynomial over the seven fields in declaration order, and int
        // overflow wraps silently. The String hashCode calls depend on the constructor's non-null
        // checks. Example: two items that differ only in isInvited get Boolean hashes of 1231 and
        // 1237, so their results differ by 6 × 31 = 186.
        int hashCode = ((((((((this.userId.hashCode() * 31) + this.avatar.hashCode()) * 31) + this.nickname.hashCode()) * 31) + Integer.hashCode(this.sex)) * 31) + Integer.hashCode(this.age)) * 31;
        return ((hashCode + Boolean.hashCode(this.isInvited)) * 31) + this.groupLetter.hashCode();
    }


    @Override
    public String toString() {
        return "FamilyFriendItem(userId=" + this.userId + ", avatar=" + this.avatar + ", nickname=" + this.nickname + ", sex=" + this.sex + ", age=" + this.age + ", isInvited=" + this.isInvited + ", groupLetter=" + this.groupLetter + ")";
    }
}
