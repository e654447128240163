/*
 * Holds one friend-application row as a value with seven final fields: the user id, nickname,
 * avatar, request wording, addTime, a FriendRequestStatus and an optional V2TIMFriendApplication
 * from the IM SDK. Updates go through copy or copy$default, which build a new item and leave the
 * old one unchanged. equals, hashCode and toString all use the same seven fields.
 */
package app.friend;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.imsdk.v2.V2TIMFriendApplication;

/**
 * 好友申请列表项
 */
public final class FriendRequestItem {
    private final String userId;
    private final String nickname;
    private final String avatar;
    private final String addWording;
    /**
     * A primitive long, so it has no null case. It is compared with != and hashed with
     * Long.hashCode.
     */
    private final long addTime;
    private final FriendRequestStatus status;
    /**
     * The only reference field that may be null, since the constructor does not check it.
     */
    private final V2TIMFriendApplication application;

    /**
     * Throws on a null in any of the five checked parameters before any field is assigned.
     */
    public FriendRequestItem(String userId, String nickname, String avatar, String addWording, long addTime, FriendRequestStatus status, V2TIMFriendApplication application) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(addWording, "addWording");
        Intrinsics.checkNotNullParameter(status, "status");
        this.userId = userId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.addWording = addWording;
        this.addTime = addTime;
        this.status = status;
        this.application = application;
    }

    /**
     * A set mask bit keeps the current field, and the bit values 1 to 64 follow parameter order.
     * Example: mask = 95 (127 minus 32) leaves only bit 32 clear, so only status comes from the
     * caller.
     */
    public static FriendRequestItem copy$default(FriendRequestItem friendRequestItem, String userId, String nickname, String avatar, String addWording, long addTime, FriendRequestStatus status, V2TIMFriendApplication application, int mask, Object obj) {
        if ((mask & 1) != 0) {
            userId = friendRequestItem.userId;
        }
        if ((mask & 2) != 0) {
            nickname = friendRequestItem.nickname;
        }
        if ((mask & 4) != 0) {
            avatar = friendRequestItem.avatar;
        }
        if ((mask & 8) != 0) {
            addWording = friendRequestItem.addWording;
        }
        if ((mask & 16) != 0) {
            addTime = friendRequestItem.addTime;
        }
        if ((mask & 32) != 0) {
            status = friendRequestItem.status;
        }
        if ((mask & 64) != 0) {
            application = friendRequestItem.application;
        }
        // copy repeats the null checks, so a cleared bit paired with a null argument for a checked
        // field fails there.
        return friendRequestItem.copy(userId, nickname, avatar, addWording, addTime, status, application);
    }

    public final FriendRequestItem copy(String userId, String nickname, String avatar, String addWording, long addTime, FriendRequestStatus status, V2TIMFriendApplication application) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(addWording, "addWording");
        Intrinsics.checkNotNullParameter(status, "status");
        // Returns a new item and leaves this one unchanged.
        return new FriendRequestItem(userId, nickname, avatar, addWording, addTime, status, application);
    }

    public final long getAddTime() {
        return this.addTime;
    }

    public final String getAddWording() {
        return this.addWording;
    }

    public final V2TIMFriendApplication getApplication() {
        return this.application;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendRequestItem)) {
            return false;
        }
        FriendRequestItem friendRequestItem = (FriendRequestItem) obj;
        // status is compared by identity. application goes through Intrinsics.areEqual, so two
        // items with null applications match on that field.
        if (!Intrinsics.areEqual(this.userId, friendRequestItem.userId) || !Intrinsics.areEqual(this.nickname, friendRequestItem.nickname) || !Intrinsics.areEqual(this.avatar, friendRequestItem.avatar) || !Intrinsics.areEqual(this.addWording, friendRequestItem.addWording) || this.addTime != friendRequestItem.addTime || this.status != friendRequestItem.status || !Intrinsics.areEqual(this.application, friendRequestItem.application)) {
            return false;
        }
        return true;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final FriendRequestStatus getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. addTime uses Long.hashCode and
        // a null application adds 0.
        int result = ((((((((((this.userId.hashCode() * 31) + this.nickname.hashCode()) * 31) + this.avatar.hashCode()) * 31) + this.addWording.hashCode()) * 31) + Long.hashCode(this.addTime)) * 31) + this.status.hashCode()) * 31;
        V2TIMFriendApplication application = this.application;
        return result + (application == null ? 0 : application.hashCode());
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with a null application shown as null.
        return "FriendRequestItem(userId=" + this.userId + ", nickname=" + this.nickname + ", avatar=" + this.avatar + ", addWording=" + this.addWording + ", addTime=" + this.addTime + ", status=" + this.status + ", application=" + this.application + ")";
    }
}
