/*
 * Holds one friend's display data as an immutable value: numeric id, account, nickname, avatar,
 * signature, pinyin text and a selection flag. Equality, hashing and toString cover all seven
 * fields, so two entries that differ only in isSelected are unequal. A second constructor fills
 * isSelected from a Kotlin default mask.
 */
package app.dynamics.components;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FriendDisplayInfo {

    private final int userId;

    private final String imAccount;

    private final String nickname;

    private final String avatar;

    private final String signature;

    private final String pinyin;

    /**
     * Read only inside this class, by equals, hashCode and toString.
     */
    private final boolean isSelected;


    /**
     * All five strings must be non-null; userId and isSelected accept any value, including 0 or
     * negative ids.
     */
    public FriendDisplayInfo(int userId, String imAccount, String nickname, String avatar, String signature, String pinyin, boolean isSelected) {
        Intrinsics.checkNotNullParameter(imAccount, "imAccount");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(pinyin, "pinyin");
        this.userId = userId;
        this.imAccount = imAccount;
        this.nickname = nickname;
        this.avatar = avatar;
        this.signature = signature;
        this.pinyin = pinyin;
        this.isSelected = isSelected;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final String getImAccount() {
        return this.imAccount;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final String getPinyin() {
        return this.pinyin;
    }


    /**
     * Checks the int id first, then each string by content through Intrinsics.areEqual, then the
     * flag; the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FriendDisplayInfo)) {
            return false;
        }
        FriendDisplayInfo friendDisplayInfo = (FriendDisplayInfo) other;
        if (this.userId != friendDisplayInfo.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imAccount, friendDisplayInfo.imAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, friendDisplayInfo.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, friendDisplayInfo.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, friendDisplayInfo.signature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinyin, friendDisplayInfo.pinyin)) {
            return false;
        }
        return this.isSelected == friendDisplayInfo.isSelected;
    }


    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, wrapping on int overflow.
        // Example: userId 1 gives 1 * 31 = 31 before the imAccount hash is added. Each later field
        // shifts the earlier ones by another factor of 31, so swapped field values usually change
        // the result.
        return (((((((((((Integer.hashCode(this.userId) * 31) + this.imAccount.hashCode()) * 31) + this.nickname.hashCode()) * 31) + this.avatar.hashCode()) * 31) + this.signature.hashCode()) * 31) + this.pinyin.hashCode()) * 31) + Boolean.hashCode(this.isSelected);
    }


    public String toString() {
        return "FriendDisplayInfo(userId=" + this.userId + ", imAccount=" + this.imAccount + ", nickname=" + this.nickname + ", avatar=" + this.avatar + ", signature=" + this.signature + ", pinyin=" + this.pinyin + ", isSelected=" + this.isSelected + ")";
    }

    // Bit 0x40 of the mask selects the default value (false) for isSelected.
    public FriendDisplayInfo(int userId, String imAccount, String nickname, String avatar, String signature, String pinyin, boolean isSelected, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 0x40 with isSelected true gives false, and mask 0 keeps true. No other
        // mask bit is read.
        this(userId, imAccount, nickname, avatar, signature, pinyin, (defaultsMask & 0x40) != 0 ? false : isSelected);
    }
}
