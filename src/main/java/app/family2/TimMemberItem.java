/*
 * Holds one member entry: avatar and nickname, the user and personal ids, owner/admin/online
 * flags, join and last-online times, a platform user id, an int role and an Integer sex. Instances
 * never change; copy and copy$default build altered versions. equals and hashCode cover all twelve
 * fields. userId and personalId must be non-null, while avatar, nickName and sex may be null.
 */
package app.family2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimMemberItem {
    private final String avatar;
    private final String nickName;
    private final String userId;
    private final boolean isOwner;
    private final boolean isAdmin;
    private final boolean isOnline;
    private final long joinTime;
    private final String personalId;
    private final long platformUserId;
    private final int role; // 角色字段
    private final long lastOnlineAt; // 最后在线时间
    /**
     * Boxed, so it may hold null; equals and hashCode both allow for that.
     */
    private final Integer sex;


    public TimMemberItem(String avatar, String nickName, String userId,
                         boolean isOwner, boolean isAdmin, boolean isOnline, 
                         long joinTime, String personalId, long platformUserId, int role, long lastOnlineAt, Integer sex) {
        // Only these two parameters are checked, and a null in either throws before any field is
        // set. avatar, nickName and sex go in unchecked.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(personalId, "personalId");
        this.avatar = avatar;
        this.nickName = nickName;
        this.userId = userId;
        this.isOwner = isOwner;
        this.isAdmin = isAdmin;
        this.isOnline = isOnline;
        this.joinTime = joinTime;
        this.personalId = personalId;
        this.platformUserId = platformUserId;
        this.role = role;
        this.lastOnlineAt = lastOnlineAt;
        this.sex = sex;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final long getLastOnlineAt() {
        return lastOnlineAt;
    }
    public final String getNickName() {
        return nickName;
    }
    public final String getUserId() {
        return userId;
    }
    public final boolean isOwner() {
        return isOwner;
    }
    public final boolean isAdmin() {
        return isAdmin;
    }
    public final boolean isOnline() {
        return isOnline;
    }
    public final String getPersonalId() { return personalId; }
    public final long getPlatformUserId() { return platformUserId; }
    public final int getRole() { return role; }
    public final Integer getSex() { return sex; }
    
    public final TimMemberItem copy(String avatar, String nickName, String userId,
                                  boolean isOwner, boolean isAdmin, boolean isOnline,
                                  long joinTime, String personalId, long platformUserId, int role, long lastOnlineAt, Integer sex) {
        // Repeats the constructor's checks. The receiver's fields are not consulted, so every
        // argument has to be supplied.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(personalId, "personalId");
        return new TimMemberItem(avatar, nickName, userId, isOwner, isAdmin, isOnline, joinTime, personalId, platformUserId, role, lastOnlineAt, sex);
    }
    // mask 中置位的参数沿用原对象的值
    public static /* synthetic */ TimMemberItem copy$default(TimMemberItem item, String avatar, String nickName, String userId, boolean isOwner, boolean isAdmin, boolean isOnline, long joinTime, String personalId, long platformUserId, int role, long lastOnlineAt, Integer sex, int mask, Object marker) {
        // Bit 1 is avatar, up to bit 2048 for sex, in parameter order. A set bit keeps the value
        // from item. For example, mask 4091 (4095 minus 4) copies item fully except userId, which
        // is taken from the argument.
        if ((mask & 1) != 0) {
            avatar = item.avatar;
        }
        if ((mask & 2) != 0) {
            nickName = item.nickName;
        }
        if ((mask & 4) != 0) {
            userId = item.userId;
        }
        if ((mask & 8) != 0) {
            isOwner = item.isOwner;
        }
        if ((mask & 16) != 0) {
            isAdmin = item.isAdmin;
        }
        if ((mask & 32) != 0) {
            isOnline = item.isOnline;
        }
        if ((mask & 64) != 0) {
            joinTime = item.joinTime;
        }
        if ((mask & 128) != 0) {
            personalId = item.personalId;
        }
        if ((mask & 256) != 0) {
            platformUserId = item.platformUserId;
        }
        if ((mask & 512) != 0) {
            role = item.role;
        }
        if ((mask & 1024) != 0) {
            lastOnlineAt = item.lastOnlineAt;
        }
        if ((mask & 2048) != 0) {
            sex = item.sex;
        }
        // Passing through copy means a userId or personalId argument whose bit was clear still
        // faces the null check.
        return item.copy(avatar, nickName, userId, isOwner, isAdmin, isOnline, joinTime, personalId, platformUserId, role, lastOnlineAt, sex);
    }
    @Override
    public boolean equals(Object other) {
        // Compares all twelve fields in declaration order, returning false at the first
        // difference. Intrinsics.areEqual is null-safe for avatar, nickName and sex.
        if (this == other) return true;
        if (!(other instanceof TimMemberItem)) return false;
        TimMemberItem item = (TimMemberItem) other;
        if (!Intrinsics.areEqual(avatar, item.avatar)) return false;
        if (!Intrinsics.areEqual(nickName, item.nickName)) return false;
        if (!Intrinsics.areEqual(userId, item.userId)) return false;
        if (isOwner != item.isOwner) return false;
        if (isAdmin != item.isAdmin) return false;
        if (isOnline != item.isOnline) return false;
        if (joinTime != item.joinTime) return false;
        if (!Intrinsics.areEqual(personalId, item.personalId)) return false;
        if (platformUserId != item.platformUserId) return false;
        if (role != item.role) return false;
        if (lastOnlineAt != item.lastOnlineAt) return false;
        if (!Intrinsics.areEqual(sex, item.sex)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        // avatar, nickName and sex add 0 when null. userId and personalId are hashed directly
        // because the constructor already rejected null for them.
        int result = avatar == null ? 0 : avatar.hashCode();
        result = 31 * result + (nickName == null ? 0 : nickName.hashCode());
        result = 31 * result + userId.hashCode();
        result = 31 * result + Boolean.hashCode(isOwner);
        result = 31 * result + Boolean.hashCode(isAdmin);
        result = 31 * result + Boolean.hashCode(isOnline);
        result = 31 * result + Long.hashCode(joinTime);
        result = 31 * result + personalId.hashCode();
        result = 31 * result + Long.hashCode(platformUserId);
        result = 31 * result + Integer.hashCode(role);
        result = 31 * result + Long.hashCode(lastOnlineAt);
        result = 31 * result + (sex == null ? 0 : sex.hashCode());
        return result;
    }
    @Override
    public String toString() {
        return "TIMMemberItem(avatar=" + avatar + ", nickName=" + nickName + ", userId=" + userId + ", isOwner=" + isOwner + ", isAdmin=" + isAdmin + ", isOnline=" + isOnline + ", joinTime=" + joinTime + ", personalId=" + personalId + ", platformUserId=" + platformUserId + ", role=" + role + ", lastOnlineAt=" + lastOnlineAt + ", sex=" + sex + ")";
    }

    // mask 中置位的参数取默认值
    public TimMemberItem(String avatar, String nickName, String userId,
                         boolean isOwner, boolean isAdmin, boolean isOnline,
                         long joinTime, String personalId, long platformUserId, int role, long lastOnlineAt, Integer sex,
                         int mask, DefaultConstructorMarker marker) {
        // Set bits choose null for avatar, nickName and sex, "" for userId and personalId, false
        // for the flags and 0 for the numbers. Because userId and personalId default to "", they
        // may be passed as null whenever bits 4 and 128 are set, as with mask 132. marker is never
        // read.
        this((mask & 1) != 0 ? null : avatar, (mask & 2) != 0 ? null : nickName, (mask & 4) != 0 ? "" : userId,
                (mask & 8) != 0 ? false : isOwner, (mask & 16) != 0 ? false : isAdmin, (mask & 32) != 0 ? false : isOnline,
                (mask & 64) != 0 ? 0L : joinTime, (mask & 128) != 0 ? "" : personalId,
                (mask & 256) != 0 ? 0L : platformUserId, (mask & 512) != 0 ? 0 : role,
                (mask & 1024) != 0 ? 0L : lastOnlineAt, (mask & 2048) != 0 ? null : sex);
    }
}
