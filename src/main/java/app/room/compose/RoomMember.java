/*
 * Immutable record of one room member's display and seat data: ids, nickname and avatar,
 * decoration URLs, speaking and locked flags, a seat index, an optional sex code, and a
 * management-side name and avatar. The main constructor and copy reject null for every reference
 * argument except sex, so the twelve String fields are always non-null after construction. The
 * mask constructor and copy$default each settle the final argument list first and then go through
 * the checked path. The mask constructor substitutes fixed defaults, and copy$default substitutes
 * the values of an existing instance. equals, hashCode and toString each walk all eighteen fields
 * in declaration order, so a new field has to be added to all three for equal objects to keep
 * hashing alike.
 */
package app.room.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoomMember {
    private final String userId;
    private final String personalId;
    private final String nickname;
    private final String avatar;
    private final boolean isSpeaking;
    /**
     * The mask constructor sets this to -1 when bit 32 is set. Nothing here checks its range, so
     * any int is stored as given.
     */
    private final int seatIndex;
    private final boolean isLocked;
    private final String avatarFrameUrl;
    private final String bubbleUrl;
    private final String mountUrl;
    /**
     * This is the only nullable reference field. The mask constructor supplies null for bit 1024,
     * hashCode turns null into 0, and toString prints it as "null".
     */
    private final Integer sex;
    /**
     * This long is kept apart from the String userId. It defaults to 0L under mask bit 2048 and is
     * hashed with Long.hashCode.
     */
    private final long platformUserId;
    private final String honoraryImageUrl;
    private final String honoraryAnimationUrl;
    private final String personalIdFrameUrl;
    /**
     * This plain int is 0 under mask bit 32768, and any other value is stored unchecked.
     */
    private final int colorfulNameStyle;
    private final String manageNickname;
    private final String manageAvatar;


    public RoomMember(String userId, String personalId, String nickname, String avatar, boolean isSpeaking, int seatIndex, boolean isLocked, String avatarFrameUrl, String bubbleUrl, String mountUrl, Integer sex, long platformUserId, String honoraryImageUrl, String honoraryAnimationUrl, String personalIdFrameUrl, int colorfulNameStyle, String manageNickname, String manageAvatar) {
        // Every reference argument except sex goes through Intrinsics.checkNotNullParameter before any field is set.
        // Only sex may be null, and hashCode and toString handle that case.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(personalId, "personalId");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(avatarFrameUrl, "avatarFrameUrl");
        Intrinsics.checkNotNullParameter(bubbleUrl, "bubbleUrl");
        Intrinsics.checkNotNullParameter(mountUrl, "mountUrl");
        Intrinsics.checkNotNullParameter(honoraryImageUrl, "honoraryImageUrl");
        Intrinsics.checkNotNullParameter(honoraryAnimationUrl, "honoraryAnimationUrl");
        Intrinsics.checkNotNullParameter(personalIdFrameUrl, "personalIdFrameUrl");
        Intrinsics.checkNotNullParameter(manageNickname, "manageNickname");
        Intrinsics.checkNotNullParameter(manageAvatar, "manageAvatar");
        this.userId = userId;
        this.personalId = personalId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.isSpeaking = isSpeaking;
        this.seatIndex = seatIndex;
        this.isLocked = isLocked;
        this.avatarFrameUrl = avatarFrameUrl;
        this.bubbleUrl = bubbleUrl;
        this.mountUrl = mountUrl;
        this.sex = sex;
        this.platformUserId = platformUserId;
        this.honoraryImageUrl = honoraryImageUrl;
        this.honoraryAnimationUrl = honoraryAnimationUrl;
        this.personalIdFrameUrl = personalIdFrameUrl;
        this.colorfulNameStyle = colorfulNameStyle;
        this.manageNickname = manageNickname;
        this.manageAvatar = manageAvatar;
    }

    // Bits in mask select which arguments take their default values.
    public RoomMember(String userId, String personalId, String nickname, String avatar, boolean isSpeaking, int seatIndex, boolean isLocked, String avatarFrameUrl, String bubbleUrl, String mountUrl, Integer sex, long platformUserId, String honoraryImageUrl, String honoraryAnimationUrl, String personalIdFrameUrl, int colorfulNameStyle, String manageNickname, String manageAvatar, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each parameter owns one bit in parameter order, from 1 for userId up to 131072 for
        // manageAvatar, and a set bit discards the passed value. The defaults are "" for every
        // String, false for both flags, -1 for seatIndex, null for sex, 0L for platformUserId and
        // 0 for colorfulNameStyle. Example: mask 1056 (32 + 1024) gives seatIndex -1 and sex null
        // and keeps the other sixteen arguments. Because "" is non-null, defaulted strings always
        // pass the checks in the main constructor, while a null string whose bit is clear still
        // fails there.
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? "" : personalId, (mask & 4) != 0 ? "" : nickname, (mask & 8) != 0 ? "" : avatar, (mask & 16) != 0 ? false : isSpeaking, (mask & 32) != 0 ? -1 : seatIndex, (mask & 64) != 0 ? false : isLocked, (mask & 128) != 0 ? "" : avatarFrameUrl, (mask & 256) != 0 ? "" : bubbleUrl, (mask & 512) != 0 ? "" : mountUrl, (mask & 1024) != 0 ? null : sex, (mask & 2048) != 0 ? 0L : platformUserId, (mask & 4096) != 0 ? "" : honoraryImageUrl, (mask & 8192) != 0 ? "" : honoraryAnimationUrl, (mask & 16384) != 0 ? "" : personalIdFrameUrl, (mask & 32768) != 0 ? 0 : colorfulNameStyle, (mask & 65536) != 0 ? "" : manageNickname, (mask & 131072) != 0 ? "" : manageAvatar);
    }

    // Bits in mask select which arguments fall back to the values of roomMember.
    public static RoomMember copy$default(RoomMember roomMember, String userId, String personalId, String nickname, String avatar, boolean isSpeaking, int seatIndex, boolean isLocked, String avatarFrameUrl, String bubbleUrl, String mountUrl, Integer sex, long platformUserId, String honoraryImageUrl, String honoraryAnimationUrl, String personalIdFrameUrl, int colorfulNameStyle, String manageNickname, String manageAvatar, int mask, Object marker) {
        // Each set bit swaps the matching argument for the field of roomMember, using the same bit
        // layout as the mask constructor, and clear bits keep what the caller passed. Example:
        // mask 262127 has every bit from 1 to 131072 except 16, so it copies every field and takes
        // only isSpeaking from the argument.
        if ((mask & 1) != 0) {
            userId = roomMember.userId;
        }
        if ((mask & 2) != 0) {
            personalId = roomMember.personalId;
        }
        if ((mask & 4) != 0) {
            nickname = roomMember.nickname;
        }
        if ((mask & 8) != 0) {
            avatar = roomMember.avatar;
        }
        if ((mask & 16) != 0) {
            isSpeaking = roomMember.isSpeaking;
        }
        if ((mask & 32) != 0) {
            seatIndex = roomMember.seatIndex;
        }
        if ((mask & 64) != 0) {
            isLocked = roomMember.isLocked;
        }
        if ((mask & 128) != 0) {
            avatarFrameUrl = roomMember.avatarFrameUrl;
        }
        if ((mask & 256) != 0) {
            bubbleUrl = roomMember.bubbleUrl;
        }
        if ((mask & 512) != 0) {
            mountUrl = roomMember.mountUrl;
        }
        if ((mask & 1024) != 0) {
            sex = roomMember.sex;
        }
        if ((mask & 2048) != 0) {
            platformUserId = roomMember.platformUserId;
        }
        if ((mask & 4096) != 0) {
            honoraryImageUrl = roomMember.honoraryImageUrl;
        }
        if ((mask & 8192) != 0) {
            honoraryAnimationUrl = roomMember.honoraryAnimationUrl;
        }
        if ((mask & 16384) != 0) {
            personalIdFrameUrl = roomMember.personalIdFrameUrl;
        }
        if ((mask & 32768) != 0) {
            colorfulNameStyle = roomMember.colorfulNameStyle;
        }
        if ((mask & 65536) != 0) {
            manageNickname = roomMember.manageNickname;
        }
        if ((mask & 131072) != 0) {
            manageAvatar = roomMember.manageAvatar;
        }
        // Ending in copy means the merged values still meet the null checks, and roomMember itself
        // is left as it was.
        return roomMember.copy(userId, personalId, nickname, avatar, isSpeaking, seatIndex, isLocked, avatarFrameUrl, bubbleUrl, mountUrl, sex, platformUserId, honoraryImageUrl, honoraryAnimationUrl, personalIdFrameUrl, colorfulNameStyle, manageNickname, manageAvatar);
    }

    public final int getColorfulNameStyle() {
        return this.colorfulNameStyle;
    }

    /**
     * Builds a new instance from the given values after the same twelve null checks the
     * constructor makes. No field of the receiver is read or changed, and string references are
     * passed through as they are.
     */
    public final RoomMember copy(String userId, String personalId, String nickname, String avatar, boolean isSpeaking, int seatIndex, boolean isLocked, String avatarFrameUrl, String bubbleUrl, String mountUrl, Integer sex, long platformUserId, String honoraryImageUrl, String honoraryAnimationUrl, String personalIdFrameUrl, int colorfulNameStyle, String manageNickname, String manageAvatar) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(personalId, "personalId");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(avatarFrameUrl, "avatarFrameUrl");
        Intrinsics.checkNotNullParameter(bubbleUrl, "bubbleUrl");
        Intrinsics.checkNotNullParameter(mountUrl, "mountUrl");
        Intrinsics.checkNotNullParameter(honoraryImageUrl, "honoraryImageUrl");
        Intrinsics.checkNotNullParameter(honoraryAnimationUrl, "honoraryAnimationUrl");
        Intrinsics.checkNotNullParameter(personalIdFrameUrl, "personalIdFrameUrl");
        Intrinsics.checkNotNullParameter(manageNickname, "manageNickname");
        Intrinsics.checkNotNullParameter(manageAvatar, "manageAvatar");
        return new RoomMember(userId, personalId, nickname, avatar, isSpeaking, seatIndex, isLocked, avatarFrameUrl, bubbleUrl, mountUrl, sex, platformUserId, honoraryImageUrl, honoraryAnimationUrl, personalIdFrameUrl, colorfulNameStyle, manageNickname, manageAvatar);
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getAvatarFrameUrl() {
        return this.avatarFrameUrl;
    }

    public final String getBubbleUrl() {
        return this.bubbleUrl;
    }

    @Override
    public boolean equals(Object other) {
        // When both are the same reference, this returns true before any field is compared.
        if (this == other) {
            return true;
        }
        // instanceof is false for null and for other classes, so both cases return false here
        // before the cast.
        if (!(other instanceof RoomMember)) {
            return false;
        }
        RoomMember roomMember = (RoomMember) other;
        // Compares all eighteen fields and stops at the first mismatch. Strings and the nullable
        // sex go through Intrinsics.areEqual, which treats two nulls as equal, and primitives use
        // ==.
        return Intrinsics.areEqual(this.userId, roomMember.userId) && Intrinsics.areEqual(this.personalId, roomMember.personalId) && Intrinsics.areEqual(this.nickname, roomMember.nickname) && Intrinsics.areEqual(this.avatar, roomMember.avatar) && this.isSpeaking == roomMember.isSpeaking && this.seatIndex == roomMember.seatIndex && this.isLocked == roomMember.isLocked && Intrinsics.areEqual(this.avatarFrameUrl, roomMember.avatarFrameUrl) && Intrinsics.areEqual(this.bubbleUrl, roomMember.bubbleUrl) && Intrinsics.areEqual(this.mountUrl, roomMember.mountUrl) && Intrinsics.areEqual(this.sex, roomMember.sex) && this.platformUserId == roomMember.platformUserId && Intrinsics.areEqual(this.honoraryImageUrl, roomMember.honoraryImageUrl) && Intrinsics.areEqual(this.honoraryAnimationUrl, roomMember.honoraryAnimationUrl) && Intrinsics.areEqual(this.personalIdFrameUrl, roomMember.personalIdFrameUrl) && this.colorfulNameStyle == roomMember.colorfulNameStyle && Intrinsics.areEqual(this.manageNickname, roomMember.manageNickname) && Intrinsics.areEqual(this.manageAvatar, roomMember.manageAvatar);
    }

    /**
     * Returns -1 for an instance built with mask bit 32 set.
     */
    public final int getSeatIndex() {
        return this.seatIndex;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getManageAvatar() {
        return this.manageAvatar;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiply-by-31 step. This first expression
        // covers userId through isLocked and is already multiplied by 31, ready for avatarFrameUrl
        // to be added.
        int hashCode = ((((((((((((this.userId.hashCode() * 31) + this.personalId.hashCode()) * 31) + this.nickname.hashCode()) * 31) + this.avatar.hashCode()) * 31) + Boolean.hashCode(this.isSpeaking)) * 31) + Integer.hashCode(this.seatIndex)) * 31) + Boolean.hashCode(this.isLocked)) * 31;
        int avatarFrameUrlHash = this.avatarFrameUrl.hashCode();
        int bubbleUrlHash = this.bubbleUrl.hashCode();
        int mountUrlHash = this.mountUrl.hashCode();
        Integer sex = this.sex;
        // Continues the same chain from avatarFrameUrl to manageAvatar, so the result is h1*31^17
        // + h2*31^16 + ... + h18, where hk is the hash of the k-th field and int arithmetic wraps
        // around on overflow. A null sex adds 0 in its slot. The hashed fields are exactly the
        // ones equals compares, so equal members hash alike.
        return ((((((((((((((((((((hashCode + avatarFrameUrlHash) * 31) + bubbleUrlHash) * 31) + mountUrlHash) * 31) + (sex == null ? 0 : sex.hashCode())) * 31) + Long.hashCode(this.platformUserId)) * 31) + this.honoraryImageUrl.hashCode()) * 31) + this.honoraryAnimationUrl.hashCode()) * 31) + this.personalIdFrameUrl.hashCode()) * 31) + Integer.hashCode(this.colorfulNameStyle)) * 31) + this.manageNickname.hashCode()) * 31) + this.manageAvatar.hashCode();
    }

    public final String getManageNickname() {
        return this.manageNickname;
    }

    public final String getMountUrl() {
        return this.mountUrl;
    }

    public final String getPersonalId() {
        return this.personalId;
    }

    public final String getPersonalIdFrameUrl() {
        return this.personalIdFrameUrl;
    }

    public final String getHonoraryImageUrl() {
        return this.honoraryImageUrl;
    }

    public final String getHonoraryAnimationUrl() {
        return this.honoraryAnimationUrl;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final long getPlatformUserId() {
        return this.platformUserId;
    }

    public final boolean isLocked() {
        return this.isLocked;
    }

    public final boolean isSpeaking() {
        return this.isSpeaking;
    }

    /**
     * Returns null when null was passed or when mask bit 1024 defaulted it.
     */
    public final Integer getSex() {
        return this.sex;
    }

    @Override
    public String toString() {
        String userId = this.userId;
        String personalId = this.personalId;
        String nickname = this.nickname;
        String avatar = this.avatar;
        boolean isSpeaking = this.isSpeaking;
        int seatIndex = this.seatIndex;
        boolean isLocked = this.isLocked;
        String avatarFrameUrl = this.avatarFrameUrl;
        String bubbleUrl = this.bubbleUrl;
        String mountUrl = this.mountUrl;
        Integer sex = this.sex;
        // Prints every field as name=value in declaration order inside "RoomMember(...)". String
        // concatenation renders a null sex as "null", so that field cannot cause an exception
        // here.
        return "RoomMember(userId=" + userId + ", personalId=" + personalId + ", nickname=" + nickname + ", avatar=" + avatar + ", isSpeaking=" + isSpeaking + ", seatIndex=" + seatIndex + ", isLocked=" + isLocked + ", avatarFrameUrl=" + avatarFrameUrl + ", bubbleUrl=" + bubbleUrl + ", mountUrl=" + mountUrl + ", sex=" + sex + ", platformUserId=" + this.platformUserId + ", honoraryImageUrl=" + this.honoraryImageUrl + ", honoraryAnimationUrl=" + this.honoraryAnimationUrl + ", personalIdFrameUrl=" + this.personalIdFrameUrl + ", colorfulNameStyle=" + this.colorfulNameStyle + ", manageNickname=" + this.manageNickname + ", manageAvatar=" + this.manageAvatar + ")";
    }
}
