/*
 * Immutable row model for one friend, holding an id, an avatar, a nickname, a signature and a like
 * count. The four strings are checked non-null at construction. equals, hashCode and toString all
 * cover all five fields, so instances behave as values in collections and in Compose comparisons.
 */
package friendlist;

import kotlin.jvm.internal.Intrinsics;

public final class FriendItemData {

    private final String userId;

    private final String avatar;

    private final String nickname;

    private final String signature;

    private final int likeCount;

    public FriendItemData(String userId, String avatar, String nickname, String signature, int likeCount) {
        // Each check throws at once on a null argument. This is why the field-by-field hashCode
        // below can call hashCode on the strings without a null test.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.userId = userId;
        this.avatar = avatar;
        this.nickname = nickname;
        this.signature = signature;
        this.likeCount = likeCount;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FriendItemData)) {
            return false;
        }
        FriendItemData friendItemData = (FriendItemData) other;
        // All five fields must match. Two rows that differ only in likeCount, such as 3 against 4,
        // compare unequal.
        return Intrinsics.areEqual(this.userId, friendItemData.userId) && Intrinsics.areEqual(this.avatar, friendItemData.avatar) && Intrinsics.areEqual(this.nickname, friendItemData.nickname) && Intrinsics.areEqual(this.signature, friendItemData.signature) && this.likeCount == friendItemData.likeCount;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The result agrees with equals,
        // because it uses exactly the fields equals compares.
        return (((((((this.userId.hashCode() * 31) + this.avatar.hashCode()) * 31) + this.nickname.hashCode()) * 31) + this.signature.hashCode()) * 31) + Integer.hashCode(this.likeCount);
    }

    @Override
    public String toString() {
        return "FriendItemData(userId=" + this.userId + ", avatar=" + this.avatar + ", nickname=" + this.nickname + ", signature=" + this.signature + ", likeCount=" + this.likeCount + ")";
    }
}
