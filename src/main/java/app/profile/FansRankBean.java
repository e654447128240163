/*
 * Immutable fan ranking entry holding a position, display name, avatar, long score, chief flag,
 * and optional sex and userId. Every field takes part in equals and hashCode, so two entries for
 * the same user with a different rank or score are unequal.
 */
package app.profile;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 粉丝榜单条目
 */
public final class FansRankBean {
    private final int rank;
    private final String name;
    private final String avatar;
    private final long value;
    private final boolean isChief;
    private final Integer sex;
    private final Long userId;

    /**
     * name and avatar go through Intrinsics.checkNotNullParameter. sex and userId may be null and
     * are hashed as 0 when they are.
     */
    public FansRankBean(int rank, String name, String avatar, long value, boolean isChief, Integer sex, Long userId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.rank = rank;
        this.name = name;
        this.avatar = avatar;
        this.value = value;
        this.isChief = isChief;
        this.sex = sex;
        this.userId = userId;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getName() {
        return name;
    }

    public final int getRank() {
        return rank;
    }

    @Nullable
    public final Integer getSex() {
        return sex;
    }

    public final Long getUserId() {
        return userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FansRankBean)) {
            return false;
        }
        FansRankBean other = (FansRankBean) o;
        // Primitive fields are compared directly with !=, and the object fields name, avatar, sex
        // and userId go through the null-safe Intrinsics.areEqual.
        if (rank != other.rank) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatar, other.avatar)) {
            return false;
        }
        if (value != other.value) {
            return false;
        }
        if (isChief != other.isChief) {
            return false;
        }
        if (!Intrinsics.areEqual(sex, other.sex)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        return true;
    }

    public final long getValue() {
        return value;
    }

    public final boolean isChief() {
        return isChief;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits of value with XOR, and Boolean.hashCode
        // gives 1231 for true and 1237 for false. For example, rank 1, value 5 and isChief false
        // feed 1, 5 and 1237 into their places in the 31-multiplier chain.
        int result = ((((Integer.hashCode(rank) * 31 + name.hashCode()) * 31 + avatar.hashCode()) * 31
                + Long.hashCode(value)) * 31 + Boolean.hashCode(isChief)) * 31;
        // sex and userId add 0 when null, matching their null-safe comparison in equals.
        result = (result + (sex == null ? 0 : sex.hashCode())) * 31;
        return result + (userId != null ? userId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FansRankBean(rank=" + rank + ", name=" + name + ", avatar=" + avatar + ", value=" + value
                + ", isChief=" + isChief + ", sex=" + sex + ", userId=" + userId + ")";
    }
}
