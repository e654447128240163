/*
 * Immutable row for one friend in the room invite list: ids, avatar, nickname, sex and age as
 * ints, and whether the friend is already invited. Changes are made by copying. copy takes every
 * field, while copy$default takes only the fields whose mask bit is clear and keeps the rest from
 * the existing item. Equality and hashing cover all seven fields, including isInvited.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class RoomInviteFriendItem {
    private final int age;
    private final String avatar;
    private final boolean isInvited;
    private final String nickname;
    private final String personalId;
    private final int sex;
    private final String userId;

    public RoomInviteFriendItem(String userId, String personalId, String avatar, String nickname, int sex, int age, boolean isInvited) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(personalId, "personalId");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.userId = userId;
        this.personalId = personalId;
        this.avatar = avatar;
        this.nickname = nickname;
        this.sex = sex;
        this.age = age;
        this.isInvited = isInvited;
    }

    // Bits of the mask mark which arguments take the current value
    public static RoomInviteFriendItem copy$default(RoomInviteFriendItem item, String userId, String personalId, String avatar, String nickname, int sex, int age, boolean isInvited, int mask, Object marker) {
        // Bit values follow parameter order: 1 userId, 2 personalId, 4 avatar, 8 nickname, 16 sex,
        // 32 age, 64 isInvited. Example: mask 63 keeps the first six fields and ignores their
        // passed arguments, so passing isInvited=true yields the same friend marked as invited.
        if ((mask & 1) != 0) {
            userId = item.userId;
        }
        if ((mask & 2) != 0) {
            personalId = item.personalId;
        }
        if ((mask & 4) != 0) {
            avatar = item.avatar;
        }
        if ((mask & 8) != 0) {
            nickname = item.nickname;
        }
        if ((mask & 16) != 0) {
            sex = item.sex;
        }
        if ((mask & 32) != 0) {
            age = item.age;
        }
        if ((mask & 64) != 0) {
            isInvited = item.isInvited;
        }
        // Routing through copy re-applies the non-null checks, so a null string whose bit is clear
        // fails here.
        return item.copy(userId, personalId, avatar, nickname, sex, age, isInvited);
    }

    public final RoomInviteFriendItem copy(String userId, String personalId, String avatar, String nickname, int sex, int age, boolean isInvited) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(personalId, "personalId");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        return new RoomInviteFriendItem(userId, personalId, avatar, nickname, sex, age, isInvited);
    }

    public final int getAge() {
        return this.age;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getPersonalId() {
        return this.personalId;
    }

    public final int getSex() {
        return this.sex;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isInvited() {
        return this.isInvited;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomInviteFriendItem)) {
            return false;
        }
        RoomInviteFriendItem roomInviteFriendItem = (RoomInviteFriendItem) other;
        // isInvited and the int fields take part in equality, so flipping only isInvited gives an
        // item that is not equal to the original.
        return Intrinsics.areEqual(this.userId, roomInviteFriendItem.userId) && Intrinsics.areEqual(this.personalId, roomInviteFriendItem.personalId) && Intrinsics.areEqual(this.avatar, roomInviteFriendItem.avatar) && Intrinsics.areEqual(this.nickname, roomInviteFriendItem.nickname) && this.sex == roomInviteFriendItem.sex && this.age == roomInviteFriendItem.age && this.isInvited == roomInviteFriendItem.isInvited;
    }

    public final int hashCode() {
        // Fields fold as h = h*31 + field in constructor order, using Integer and Boolean hashes
        // for the primitives.
        return (((((((((((this.userId.hashCode() * 31) + this.personalId.hashCode()) * 31) + this.avatar.hashCode()) * 31) + this.nickname.hashCode()) * 31) + Integer.hashCode(this.sex)) * 31) + Integer.hashCode(this.age)) * 31) + Boolean.hashCode(this.isInvited);
    }

    public final String toString() {
        return "RoomInviteFriendItem(userId=" + this.userId + ", personalId=" + this.personalId + ", avatar=" + this.avatar + ", nickname=" + this.nickname + ", sex=" + this.sex + ", age=" + this.age + ", isInvited=" + this.isInvited + ")";
    }
}
