/*
 * Holds one blacklisted room member as an immutable value whose six fields are set once in the
 * constructor and read through getters. Equality, hashing and the text form all cover every field,
 * so two entries match only when identity, display data and ban end time all agree.
 */
package app.room.compose;

import kotlin.jvm.internal.Intrinsics;

/**
 * 黑名单成员
 * @property personalId 用户ID
 * @property nickname 昵称
 * @property avatar 头像
 * @property sex 性别
 * @property bannedUntil 黑名单结束时间
 * @property colorfulNameStyle 昵称样式
 */
public final class RoomBlacklistMember {
    private final String personalId;
    private final String nickname;
    private final String avatar;
    private final int sex;
    /**
     * Used only by equals, hashCode and toString, since no getter returns it.
     */
    private final long bannedUntil;
    private final int colorfulNameStyle;

    /**
     * Stores the arguments as given with no checks, but the three strings must be non-null because
     * hashCode calls hashCode on each of them directly.
     */
    public RoomBlacklistMember(String personalId, String nickname, String avatar, int sex, long bannedUntil, int colorfulNameStyle) {
        this.personalId = personalId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.sex = sex;
        this.bannedUntil = bannedUntil;
        this.colorfulNameStyle = colorfulNameStyle;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final int getColorfulNameStyle() {
        return this.colorfulNameStyle;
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomBlacklistMember)) {
            return false;
        }
        RoomBlacklistMember roomBlacklistMember = (RoomBlacklistMember) obj;
        // Fields are compared in declaration order and the method returns false at the first
        // mismatch; Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.personalId, roomBlacklistMember.personalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, roomBlacklistMember.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, roomBlacklistMember.avatar)) {
            return false;
        }
        if (this.sex != roomBlacklistMember.sex) {
            return false;
        }
        if (this.bannedUntil != roomBlacklistMember.bannedUntil) {
            return false;
        }
        return this.colorfulNameStyle == roomBlacklistMember.colorfulNameStyle;
    }

    @Override
    public int hashCode() {
        // Folds all six fields with multiplier 31 in the same order equals checks them, so equal
        // members give equal hashes; if only colorfulNameStyle differs by 1, the hashes differ by
        // 1.
        return (((((((((this.personalId.hashCode() * 31) + this.nickname.hashCode()) * 31) + this.avatar.hashCode()) * 31) + Integer.hashCode(this.sex)) * 31) + Long.hashCode(this.bannedUntil)) * 31) + Integer.hashCode(this.colorfulNameStyle);
    }

    @Override
    public String toString() {
        return "RoomBlacklistMember(personalId=" + this.personalId + ", nickname=" + this.nickname + ", avatar=" + this.avatar + ", sex=" + this.sex + ", bannedUntil=" + this.bannedUntil + ", colorfulNameStyle=" + this.colorfulNameStyle + ")";
    }
}
