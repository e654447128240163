/*
 * Immutable red packet entry with an id, the user's name and avatar, a RedPacketStatus, a reward
 * id and a detail string. equals, hashCode and toString all cover the six fields in declared
 * order, so two entries are equal only when every field matches.
 */
package app.redpacket;

import kotlin.jvm.internal.Intrinsics;

/**
 * 单个红包项
 */
public final class RedPacketItem {
    /**
     * 红包 ID
     */
    private final long id;
    /**
     * 用户名称
     */
    private final String userName;
    /**
     * 用户头像
     */
    private final String avatar;
    /**
     * 当前状态
     */
    private final RedPacketStatus status;
    /**
     * 奖励标识
     */
    private final long rewardId;
    /**
     * 详情文本
     */
    private final String detail;

    /**
     * userName, avatar, status and detail go through Intrinsics.checkNotNullParameter. hashCode
     * dereferences all four without a guard.
     */
    public RedPacketItem(long id, String userName, String avatar, RedPacketStatus status, long rewardId,
            String detail) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.id = id;
        this.userName = userName;
        this.avatar = avatar;
        this.status = status;
        this.rewardId = rewardId;
        this.detail = detail;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getDetail() {
        return detail;
    }

    public final long getId() {
        return id;
    }

    public final long getRewardId() {
        return rewardId;
    }

    public final RedPacketStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RedPacketItem)) {
            return false;
        }
        RedPacketItem other = (RedPacketItem) o;
        // The longs and the enum status are compared with !=, which is exact equality for enum
        // constants. The strings go through Intrinsics.areEqual.
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(userName, other.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatar, other.avatar)) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        if (rewardId != other.rewardId) {
            return false;
        }
        if (!Intrinsics.areEqual(detail, other.detail)) {
            return false;
        }
        return true;
    }

    public final String getUserName() {
        return userName;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier chain over all six fields, and Long.hashCode XORs the two 32-bit
        // halves, so an id of 7 contributes 7. status.hashCode() is the enum identity hash, so the
        // result can differ between process runs.
        return ((((Long.hashCode(id) * 31 + userName.hashCode()) * 31 + avatar.hashCode()) * 31 + status.hashCode())
                * 31 + Long.hashCode(rewardId)) * 31 + detail.hashCode();
    }

    @Override
    public String toString() {
        return "RedPacketItem(id=" + id + ", userName=" + userName + ", avatar=" + avatar + ", status=" + status
                + ", rewardId=" + rewardId + ", detail=" + detail + ")";
    }
}
