/*
 * Immutable value for a chosen friend: numeric id, nickname and account, with equality, hashing
 * and toString over all three.
 */
package app.dynamics.components;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedFriend {

    private final int userId;

    private final String nickname;

    private final String imAccount;


    /**
     * Both strings must be non-null; the id is not checked.
     */
    public SelectedFriend(int userId, String nickname, String imAccount) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(imAccount, "imAccount");
        this.userId = userId;
        this.nickname = nickname;
        this.imAccount = imAccount;
    }

    public final String getImAccount() {
        return this.imAccount;
    }

    public final String getNickname() {
        return this.nickname;
    }


    /**
     * Compares the id first, then nickname and account by content; a different instance with
     * matching fields still counts as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedFriend)) {
            return false;
        }
        SelectedFriend selectedFriend = (SelectedFriend) other;
        if (this.userId != selectedFriend.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, selectedFriend.nickname)) {
            return false;
        }
        return Intrinsics.areEqual(this.imAccount, selectedFriend.imAccount);
    }


    public int hashCode() {
        // Example: userId 2 starts the hash at 2 * 31 = 62, then the nickname hash is added and
        // the sum is multiplied by 31 again.
        return (((Integer.hashCode(this.userId) * 31) + this.nickname.hashCode()) * 31) + this.imAccount.hashCode();
    }


    public String toString() {
        return "SelectedFriend(userId=" + this.userId + ", nickname=" + this.nickname + ", imAccount=" + this.imAccount + ")";
    }
}
