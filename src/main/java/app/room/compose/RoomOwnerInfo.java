/*
 * Immutable snapshot of a room owner's profile together with the room id, the members currently
 * online and the family-room flags. The main constructor and copy refuse null for every reference
 * argument except sex. The mask constructor fills chosen arguments with defaults and copy$default
 * fills them from an existing instance, and both end in a null-checked construction. The two lists
 * are stored by reference as passed, so equals, hashCode and toString read their current contents
 * each time. onlineCount is a separate int that nothing here derives from, or compares with, the
 * list sizes.
 */
package app.room.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RoomOwnerInfo {
    private final String avatar;
    private final String avatarFrameUrl;
    private final Integer sex;
    private final String nickname;
    /**
     * This plain int is 0 when mask bit 16 defaults it, and no range is enforced.
     */
    private final int level;
    private final String ownerUserId;
    private final String roomId;
    /**
     * The list is held by reference, so a later change to the passed list shows up here and alters
     * equals and hashCode.
     */
    private final List<String> onlineAvatars;
    /**
     * Each element is a RoomMember, so this object's equality and hash depend on RoomMember.equals
     * and RoomMember.hashCode for every element.
     */
    private final List<RoomMember> onlineMembers;
    /**
     * Stored as passed. It can differ from onlineMembers.size() or onlineAvatars.size(), because
     * nothing in this class ties them together.
     */
    private final int onlineCount;
    private final boolean isFamilyRoom;
    /**
     * This value is independent of isFamilyRoom and is kept even when isFamilyRoom is false.
     */
    private final int familyLevel;
    private final boolean isFamilyMember;


    public RoomOwnerInfo(String avatar, String avatarFrameUrl, Integer sex, String nickname, int level, String ownerUserId, String roomId, List<String> onlineAvatars, List<RoomMember> onlineMembers, int onlineCount, boolean isFamilyRoom, int familyLevel, boolean isFamilyMember) {
        // All reference arguments except sex go through Intrinsics.checkNotNullParameter. sex may be null, and
        // hashCode maps null to 0.
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(avatarFrameUrl, "avatarFrameUrl");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(ownerUserId, "ownerUserId");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(onlineAvatars, "onlineAvatars");
        Intrinsics.checkNotNullParameter(onlineMembers, "onlineMembers");
        this.avatar = avatar;
        this.avatarFrameUrl = avatarFrameUrl;
        this.sex = sex;
        this.nickname = nickname;
        this.level = level;
        this.ownerUserId = ownerUserId;
        this.roomId = roomId;
        this.onlineAvatars = onlineAvatars;
        this.onlineMembers = onlineMembers;
        this.onlineCount = onlineCount;
        this.isFamilyRoom = isFamilyRoom;
        this.familyLevel = familyLevel;
        this.isFamilyMember = isFamilyMember;
    }

    // Bits in mask select which arguments take their default values.
    public RoomOwnerInfo(String avatar, String avatarFrameUrl, Integer sex, String nickname, int level, String ownerUserId, String roomId, List onlineAvatars, List onlineMembers, int onlineCount, boolean isFamilyRoom, int familyLevel, boolean isFamilyMember, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit order follows the parameters, from 1 for avatar through 4096 for isFamilyMember.
        // Strings default to "", sex to null, ints to 0, booleans to false, and both lists to
        // CollectionsKt.emptyList(). Example: mask 384 (128 + 256) replaces only the two lists.
        this((mask & 1) != 0 ? "" : avatar, (mask & 2) != 0 ? "" : avatarFrameUrl, (mask & 4) != 0 ? null : sex, (mask & 8) != 0 ? "" : nickname, (mask & 16) != 0 ? 0 : level, (mask & 32) != 0 ? "" : ownerUserId, (mask & 64) != 0 ? "" : roomId, (mask & 128) != 0 ? kotlin.collections.CollectionsKt.emptyList() : onlineAvatars, (mask & 256) != 0 ? kotlin.collections.CollectionsKt.emptyList() : onlineMembers, (mask & 512) != 0 ? 0 : onlineCount, (mask & 1024) != 0 ? false : isFamilyRoom, (mask & 2048) != 0 ? 0 : familyLevel, (mask & 4096) != 0 ? false : isFamilyMember);
    }

    // Bits in mask select which arguments fall back to the values of roomOwnerInfo.
    public static RoomOwnerInfo copy$default(RoomOwnerInfo roomOwnerInfo, String avatar, String avatarFrameUrl, Integer sex, String nickname, int level, String ownerUserId, String roomId, List onlineAvatars, List onlineMembers, int onlineCount, boolean isFamilyRoom, int familyLevel, boolean isFamilyMember, int mask, Object marker) {
        // Uses the same bit layout as the mask constructor, from 1 for avatar through 4096 for
        // isFamilyMember, and a set bit takes the field from roomOwnerInfo. Example: mask 7679
        // (8191 minus 512) keeps everything from roomOwnerInfo except onlineCount, which comes
        // from the argument.
        if ((mask & 1) != 0) {
            avatar = roomOwnerInfo.avatar;
        }
        if ((mask & 2) != 0) {
            avatarFrameUrl = roomOwnerInfo.avatarFrameUrl;
        }
        if ((mask & 4) != 0) {
            sex = roomOwnerInfo.sex;
        }
        if ((mask & 8) != 0) {
            nickname = roomOwnerInfo.nickname;
        }
        if ((mask & 16) != 0) {
            level = roomOwnerInfo.level;
        }
        if ((mask & 32) != 0) {
            ownerUserId = roomOwnerInfo.ownerUserId;
        }
        if ((mask & 64) != 0) {
            roomId = roomOwnerInfo.roomId;
        }
        // When this bit is set, the new object shares the same list instance as roomOwnerInfo, so
        // a change to that list is seen through both.
        if ((mask & 128) != 0) {
            onlineAvatars = roomOwnerInfo.onlineAvatars;
        }
        if ((mask & 256) != 0) {
            onlineMembers = roomOwnerInfo.onlineMembers;
        }
        if ((mask & 512) != 0) {
            onlineCount = roomOwnerInfo.onlineCount;
        }
        if ((mask & 1024) != 0) {
            isFamilyRoom = roomOwnerInfo.isFamilyRoom;
        }
        if ((mask & 2048) != 0) {
            familyLevel = roomOwnerInfo.familyLevel;
        }
        if ((mask & 4096) != 0) {
            isFamilyMember = roomOwnerInfo.isFamilyMember;
        }
        // Routing through copy reapplies the null checks to the merged values, and roomOwnerInfo
        // is not modified.
        return roomOwnerInfo.copy(avatar, avatarFrameUrl, sex, nickname, level, ownerUserId, roomId, onlineAvatars, onlineMembers, onlineCount, isFamilyRoom, familyLevel, isFamilyMember);
    }

    /**
     * Returns a new instance after seven null checks. The lists and strings are passed on by
     * reference.
     */
    public final RoomOwnerInfo copy(String avatar, String avatarFrameUrl, Integer sex, String nickname, int level, String ownerUserId, String roomId, List<String> onlineAvatars, List<RoomMember> onlineMembers, int onlineCount, boolean isFamilyRoom, int familyLevel, boolean isFamilyMember) {
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(avatarFrameUrl, "avatarFrameUrl");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(ownerUserId, "ownerUserId");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(onlineAvatars, "onlineAvatars");
        Intrinsics.checkNotNullParameter(onlineMembers, "onlineMembers");
        return new RoomOwnerInfo(avatar, avatarFrameUrl, sex, nickname, level, ownerUserId, roomId, onlineAvatars, onlineMembers, onlineCount, isFamilyRoom, familyLevel, isFamilyMember);
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getAvatarFrameUrl() {
        return this.avatarFrameUrl;
    }

    public final int getFamilyLevel() {
        return this.familyLevel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomOwnerInfo)) {
            return false;
        }
        RoomOwnerInfo roomOwnerInfo = (RoomOwnerInfo) other;
        // Compares all thirteen fields and stops at the first difference. Because areEqual
        // compares the lists by content, two different list objects with equal elements in the
        // same order still count as equal.
        return Intrinsics.areEqual(this.avatar, roomOwnerInfo.avatar) && Intrinsics.areEqual(this.avatarFrameUrl, roomOwnerInfo.avatarFrameUrl) && Intrinsics.areEqual(this.sex, roomOwnerInfo.sex) && Intrinsics.areEqual(this.nickname, roomOwnerInfo.nickname) && this.level == roomOwnerInfo.level && Intrinsics.areEqual(this.ownerUserId, roomOwnerInfo.ownerUserId) && Intrinsics.areEqual(this.roomId, roomOwnerInfo.roomId) && Intrinsics.areEqual(this.onlineAvatars, roomOwnerInfo.onlineAvatars) && Intrinsics.areEqual(this.onlineMembers, roomOwnerInfo.onlineMembers) && this.onlineCount == roomOwnerInfo.onlineCount && this.isFamilyRoom == roomOwnerInfo.isFamilyRoom && this.familyLevel == roomOwnerInfo.familyLevel && this.isFamilyMember == roomOwnerInfo.isFamilyMember;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final List<String> getOnlineAvatars() {
        return this.onlineAvatars;
    }

    @Override
    public int hashCode() {
        // Starts the multiply-by-31 chain with avatar and avatarFrameUrl, then continues in the
        // return statement. A null sex adds 0 in its slot.
        int hashCode = ((this.avatar.hashCode() * 31) + this.avatarFrameUrl.hashCode()) * 31;
        Integer sex = this.sex;
        // Carries the chain through the remaining fields in declaration order, giving h1*31^12 +
        // ... + h13 with int wraparound. The list terms come from List.hashCode, which depends on
        // element order, so reordering onlineMembers changes the result.
        return ((((((((((((((((((((hashCode + (sex == null ? 0 : sex.hashCode())) * 31) + this.nickname.hashCode()) * 31) + Integer.hashCode(this.level)) * 31) + this.ownerUserId.hashCode()) * 31) + this.roomId.hashCode()) * 31) + this.onlineAvatars.hashCode()) * 31) + this.onlineMembers.hashCode()) * 31) + Integer.hashCode(this.onlineCount)) * 31) + Boolean.hashCode(this.isFamilyRoom)) * 31) + Integer.hashCode(this.familyLevel)) * 31) + Boolean.hashCode(this.isFamilyMember);
    }

    /**
     * Returns the stored count, not the size of either list.
     */
    public final int getOnlineCount() {
        return this.onlineCount;
    }

    public final List<RoomMember> getOnlineMembers() {
        return this.onlineMembers;
    }

    public final String getOwnerUserId() {
        return this.ownerUserId;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final Integer getSex() {
        return this.sex;
    }

    public final boolean isFamilyMember() {
        return this.isFamilyMember;
    }

    public final boolean isFamilyRoom() {
        return this.isFamilyRoom;
    }

    @Override
    public String toString() {
        String avatar = this.avatar;
        String avatarFrameUrl = this.avatarFrameUrl;
        Integer sex = this.sex;
        String nickname = this.nickname;
        int level = this.level;
        String ownerUserId = this.ownerUserId;
        String roomId = this.roomId;
        List<String> onlineAvatars = this.onlineAvatars;
        List<RoomMember> onlineMembers = this.onlineMembers;
        int onlineCount = this.onlineCount;
        boolean isFamilyRoom = this.isFamilyRoom;
        int familyLevel = this.familyLevel;
        boolean isFamilyMember = this.isFamilyMember;
        // Includes each list's own toString output, so with the usual List implementations every
        // online RoomMember is printed in full through RoomMember.toString.
        return "RoomOwnerInfo(avatar=" + avatar + ", avatarFrameUrl=" + avatarFrameUrl + ", sex=" + sex + ", nickname=" + nickname + ", level=" + level + ", ownerUserId=" + ownerUserId + ", roomId=" + roomId + ", onlineAvatars=" + onlineAvatars + ", onlineMembers=" + onlineMembers + ", onlineCount=" + onlineCount + ", isFamilyRoom=" + isFamilyRoom + ", familyLevel=" + familyLevel + ", isFamilyMember=" + isFamilyMember + ")";
    }
}
