/*
 * Immutable display model for the room channel banner: a placeholder flag, sender avatar, name,
 * honorary id and frame, message text, optional skill message, mystery flag and chat tab. It has
 * value equality and hashing over all nine fields. A second constructor fills omitted fields from
 * a bitmask, which is how the mapper builds its placeholder.
 */
package com.jalvivo.uniya.room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;
import com.jalvivo.uniya.room.compose.WorldChatActivity;

public final class RoomChannelBanner {
    /**
     * True only for the banner built when no stored entry exists; shouldShowBanner never shows
     * such a banner.
     */
    private final boolean isPlaceholder;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String avatarUrl;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String senderName;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer senderHonoraryId;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String avatarFrameUrl;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String message;
    @org.jetbrains.annotations.Nullable()
    private final SystemMessageContentBean skillMessage;
    private final boolean senderMystery;
    @org.jetbrains.annotations.NotNull()
    private final WorldChatActivity.ChatTab tabType;
    
    public RoomChannelBanner(boolean isPlaceholder, @org.jetbrains.annotations.NotNull()
    java.lang.String avatarUrl, @org.jetbrains.annotations.NotNull()
    java.lang.String senderName, @org.jetbrains.annotations.Nullable()
    java.lang.Integer senderHonoraryId, @org.jetbrains.annotations.NotNull()
    java.lang.String avatarFrameUrl, @org.jetbrains.annotations.NotNull()
    java.lang.String message, @org.jetbrains.annotations.Nullable()
    SystemMessageContentBean skillMessage, boolean senderMystery, @org.jetbrains.annotations.NotNull()
    WorldChatActivity.ChatTab tabType) {
        super();
        this.isPlaceholder = isPlaceholder;
        this.avatarUrl = avatarUrl;
        this.senderName = senderName;
        this.senderHonoraryId = senderHonoraryId;
        this.avatarFrameUrl = avatarFrameUrl;
        this.message = message;
        this.skillMessage = skillMessage;
        this.senderMystery = senderMystery;
        this.tabType = tabType;
    }
    
    /** Fills in defaults for every parameter whose bit is set in {@code mask}. */
    public RoomChannelBanner(boolean isPlaceholder, java.lang.String avatarUrl, java.lang.String senderName,
            java.lang.Integer senderHonoraryId, java.lang.String avatarFrameUrl, java.lang.String message,
            SystemMessageContentBean skillMessage, boolean senderMystery, WorldChatActivity.ChatTab tabType,
            int mask, DefaultConstructorMarker marker) {
        // Bit values by position: 2 avatarUrl, 4 senderName, 8 honorary id, 0x10 frame, 0x20
        // message, 0x40 skill, 0x80 mystery, 0x100 tab; isPlaceholder has no bit. Example: mask
        // 510 (0x1FE) gives "", "", null, "", "", null, false, COUNTRY.
        this(isPlaceholder, (mask & 2) != 0 ? "" : avatarUrl, (mask & 4) != 0 ? "" : senderName,
                (mask & 8) != 0 ? null : senderHonoraryId, (mask & 0x10) != 0 ? "" : avatarFrameUrl,
                (mask & 0x20) != 0 ? "" : message, (mask & 0x40) != 0 ? null : skillMessage,
                (mask & 0x80) != 0 ? false : senderMystery,
                (mask & 0x100) != 0 ? WorldChatActivity.ChatTab.COUNTRY : tabType);
    }
    
    public final boolean isPlaceholder() {
        return isPlaceholder;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAvatarUrl() {
        return avatarUrl;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getSenderName() {
        return senderName;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getSenderHonoraryId() {
        return senderHonoraryId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getMessage() {
        return message;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final SystemMessageContentBean getSkillMessage() {
        return skillMessage;
    }
    
    public final boolean getSenderMystery() {
        return senderMystery;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final WorldChatActivity.ChatTab getTabType() {
        return tabType;
    }
    
    /**
     * Compares all nine fields in declaration order; the nullable ones use null-safe equality, and
     * the enum tab compares by identity.
     */
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomChannelBanner)) {
            return false;
        }
        RoomChannelBanner banner = (RoomChannelBanner) other;
        if (isPlaceholder != banner.isPlaceholder) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarUrl, banner.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderName, banner.senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderHonoraryId, banner.senderHonoraryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarFrameUrl, banner.avatarFrameUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, banner.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(skillMessage, banner.skillMessage)) {
            return false;
        }
        if (senderMystery != banner.senderMystery) {
            return false;
        }
        return tabType == banner.tabType;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // A 31-multiplier chain over the same fields as equals, with null honorary id or skill
        // message adding 0; a new field must join both methods to keep them consistent.
        int result = ((Boolean.hashCode(isPlaceholder) * 31 + avatarUrl.hashCode()) * 31 + senderName.hashCode()) * 31;
        java.lang.Integer honoraryId = this.senderHonoraryId;
        int result1 = (((result + (honoraryId == null ? 0 : honoraryId.hashCode())) * 31 + avatarFrameUrl.hashCode()) * 31
                + message.hashCode()) * 31;
        SystemMessageContentBean skill = this.skillMessage;
        return ((result1 + (skill != null ? skill.hashCode() : 0)) * 31 + Boolean.hashCode(senderMystery)) * 31
                + this.tabType.hashCode();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        boolean isPlaceholder = this.isPlaceholder;
        java.lang.String avatarUrl = this.avatarUrl;
        java.lang.String senderName = this.senderName;
        java.lang.Integer senderHonoraryId = this.senderHonoraryId;
        java.lang.String avatarFrameUrl = this.avatarFrameUrl;
        java.lang.String message = this.message;
        SystemMessageContentBean skillMessage = this.skillMessage;
        boolean senderMystery = this.senderMystery;
        WorldChatActivity.ChatTab tabType = this.tabType;
        return "RoomChannelBanner(isPlaceholder=" + isPlaceholder + ", avatarUrl=" + avatarUrl + ", senderName=" + senderName
                + ", senderHonoraryId=" + senderHonoraryId + ", avatarFrameUrl=" + avatarFrameUrl + ", message=" + message
                + ", skillMessage=" + skillMessage + ", senderMystery=" + senderMystery + ", tabType=" + tabType + ")";
    }
}
