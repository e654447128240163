/*
 * Immutable avatar and display name pair, both checked for null when built, with equality and
 * hashing over both fields.
 */
package app.ui.profile;

import kotlin.jvm.internal.Intrinsics;

public final class SocialUserInfo {
    private final String avatar;
    private final String name;

    public SocialUserInfo(String avatar, String name) {
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        // Both values are required, so the hash below can call hashCode on them without null
        // checks.
        Intrinsics.checkNotNullParameter(name, "name");
        this.avatar = avatar;
        this.name = name;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SocialUserInfo)) {
            return false;
        }
        SocialUserInfo info = (SocialUserInfo) o;
        if (!Intrinsics.areEqual(this.avatar, info.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, info.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes the avatar and then the name with a multiplier of 31, which keeps the hash
        // consistent with equals.
        return (this.avatar.hashCode() * 31) + this.name.hashCode();
    }

    public String toString() {
        return "SocialUserInfo(avatar=" + this.avatar + ", name=" + this.name + ")";
    }
}
