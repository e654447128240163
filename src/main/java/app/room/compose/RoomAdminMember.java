/*
 * Immutable value type for one room admin entry: userId, personalId, nickname and avatar must be
 * non-null, while age may be null. Equality and hashing cover all six fields, so two entries with
 * the same ids but a different nickname are unequal. The admin matching and merging code compares
 * trimmed ids instead of using equals.
 */
package app.room.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 房管成员表示类
 *
 * @param userId 用户ID
 * @param personalId 个人ID
 * @param nickname 昵称
 * @param avatar 头像
 * @param sex 性别
 * @param age 年龄（可选）
 */
public final class RoomAdminMember {
    private final String userId;
    private final String personalId;
    private final String nickname;
    private final String avatar;
    private final int sex;
    /**
     * Null means no age; hashCode counts it as 0.
     */
    private final Integer age;

    public RoomAdminMember(String userId, String personalId, String nickname, String avatar, int sex, Integer age) {
        // The null checks cover only the four strings, and blank strings pass. AdminMemberMatcher
        // and AdminMemberMerger treat a blank personalId as absent and fall back to userId.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(personalId, "personalId");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.userId = userId;
        this.personalId = personalId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.sex = sex;
        this.age = age;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final Integer getAge() {
        return this.age;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomAdminMember)) return false;
        RoomAdminMember other = (RoomAdminMember) o;
        // userId is compared first; strings compare by content through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.userId, other.userId)) return false;
        if (!Intrinsics.areEqual(this.personalId, other.personalId)) return false;
        if (!Intrinsics.areEqual(this.nickname, other.nickname)) return false;
        if (!Intrinsics.areEqual(this.avatar, other.avatar)) return false;
        if (this.sex != other.sex) return false;
        return Intrinsics.areEqual(this.age, other.age);
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the factor 31, matching the fields
        // compared in equals, so equal entries hash alike.
        int result = this.userId.hashCode();
        result = 31 * result + this.personalId.hashCode();
        result = 31 * result + this.nickname.hashCode();
        result = 31 * result + this.avatar.hashCode();
        result = 31 * result + Integer.hashCode(this.sex);
        result = 31 * result + (this.age == null ? 0 : this.age.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RoomAdminManageMember(" +
            "userId=" + this.userId + ", " +
            "personalId=" + this.personalId + ", " +
            "nickname=" + this.nickname + ", " +
            "avatar=" + this.avatar + ", " +
            "sex=" + this.sex + ", " +
            "age=" + this.age + ")";
    }

    /** Kotlin default-argument constructor: mask bits select the defaults for personalId and age. */
    public RoomAdminMember(String userId, String personalId, String nickname, String avatar, int sex, Integer age, int mask, DefaultConstructorMarker marker) {
        // A mask of 0x22 yields an empty personalId and a null age while the other values pass
        // through; bits other than 2 and 0x20 have no effect here.
        this(userId, (mask & 2) != 0 ? "" : personalId, nickname, avatar, sex, (mask & 0x20) != 0 ? null : age);
    }
}
