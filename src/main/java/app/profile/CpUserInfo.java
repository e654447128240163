/*
 * Immutable value holding one user's avatar, avatar frame URL and image, nickname, optional sex
 * and optional userId. Both constructors end in the main one, which rejects null strings. The mask
 * constructor first puts empty strings or null in place of the chosen arguments. equals, hashCode
 * and toString walk the six fields in the same order, and sex and userId may be null throughout.
 */
package app.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * CP 用户信息模型
 */
public final class CpUserInfo {
    private final String avatar;
    private final String avatarFrameUrl;
    private final String avatarFrameImage;
    private final String nickName;
    private final Integer sex;
    private final Long userId;

    public CpUserInfo(String avatar, String avatarFrameUrl, String avatarFrameImage, String nickName, Integer sex,
            Long userId) {
        // The four String fields go through Intrinsics.checkNotNullParameter before assignment.
        // hashCode later calls hashCode() on each of them without a null guard, while sex and
        // userId stay nullable.
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(avatarFrameUrl, "avatarFrameUrl");
        Intrinsics.checkNotNullParameter(avatarFrameImage, "avatarFrameImage");
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        this.avatar = avatar;
        this.avatarFrameUrl = avatarFrameUrl;
        this.avatarFrameImage = avatarFrameImage;
        this.nickName = nickName;
        this.sex = sex;
        this.userId = userId;
    }

    /**
     * 带缺省值的构造：mask 中置位的参数取缺省值（字符串为空串，sex 与 userId 为 null）。
     */
    public CpUserInfo(String avatar, String avatarFrameUrl, String avatarFrameImage, String nickName, Integer sex,
            Long userId, int defaultMask, DefaultConstructorMarker marker) {
        // Bit i of defaultMask covers parameter i in declared order: 1 avatar, 2 avatarFrameUrl, 4
        // avatarFrameImage, 8 nickName, 0x10 sex and 0x20 userId. A set bit discards the passed
        // value. For example, mask 0x21 yields avatar "" and userId null while the other four
        // arguments pass through unchanged, and the empty strings then pass the main constructor's
        // null checks.
        this((defaultMask & 1) != 0 ? "" : avatar, (defaultMask & 2) != 0 ? "" : avatarFrameUrl,
                (defaultMask & 4) != 0 ? "" : avatarFrameImage, (defaultMask & 8) != 0 ? "" : nickName,
                (defaultMask & 0x10) != 0 ? null : sex, (defaultMask & 0x20) != 0 ? null : userId);
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getAvatarFrameImage() {
        return avatarFrameImage;
    }

    public final String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public final String getNickName() {
        return nickName;
    }

    public final Integer getSex() {
        return sex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CpUserInfo)) {
            return false;
        }
        CpUserInfo other = (CpUserInfo) o;
        if (!Intrinsics.areEqual(avatar, other.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarFrameUrl, other.avatarFrameUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarFrameImage, other.avatarFrameImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickName, other.nickName)) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, so two null sex or userId values compare
        // equal and a null never matches a non-null value.
        if (!Intrinsics.areEqual(sex, other.sex)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        return true;
    }

    public final Long getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        int result = (((avatar.hashCode() * 31 + avatarFrameUrl.hashCode()) * 31 + avatarFrameImage.hashCode()) * 31
                + nickName.hashCode()) * 31;
        // A null sex or userId adds 0 before the next multiply by 31. With both null, the hash is
        // the four-string prefix times 31*31.
        result = (result + (sex == null ? 0 : sex.hashCode())) * 31;
        return result + (userId != null ? userId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CpUserInfo(avatar=" + avatar + ", avatarFrameUrl=" + avatarFrameUrl + ", avatarFrameImage="
                + avatarFrameImage + ", nickName=" + nickName + ", sex=" + sex + ", userId=" + userId + ")";
    }
}
