/*
 * Builds the RoomChannelBanner display model from the latest stored entry for a user. It hides the
 * honorary id and avatar frame for system messages and for senders whose vipMysteryEnabled is 1,
 * and falls back to a placeholder banner when no entry exists. shouldShowBanner then decides
 * whether a banner is displayed at all.
 */
package com.jalvivo.uniya.room;

import kotlin.text.StringsKt;

import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;
import com.jalvivo.uniya.room.compose.ChatMessage;
import com.jalvivo.uniya.room.compose.PublicMessageUserPresentation;
import com.jalvivo.uniya.room.compose.WorldChatActivity;

public final class ChannelBannerMapper {
    @org.jetbrains.annotations.NotNull()
    public static final ChannelBannerMapper instance = new ChannelBannerMapper();
    
    private ChannelBannerMapper() {
        super();
    }
    
    /** The frame is hidden for anonymous and mystery senders. */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAvatarFrameUrl(@org.jetbrains.annotations.NotNull()
    ChatMessage message) {
        PublicMessageUserPresentation presentation = message.getUserPresentation();
        java.lang.String visibleFrameUrl = null;
        java.lang.String frameUrl;
        if (presentation != null) {
            frameUrl = presentation.getAvatarFrameUrl();
        } else {
            frameUrl = null;
        }
        // A missing presentation or missing frame URL both become "", so callers never see null.
        if (frameUrl == null) {
            frameUrl = "";
        }
        // Example: a user message with vipMysteryEnabled 2 keeps its frame URL; a system message
        // or one with value 1 leaves visibleFrameUrl null, which returns "".
        if (!message.isSystemMessage() && message.getVipMysteryEnabled() != 1) {
            visibleFrameUrl = frameUrl;
        }
        if (visibleFrameUrl == null) {
            return "";
        }
        return visibleFrameUrl;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final RoomChannelBanner buildBanner(@org.jetbrains.annotations.NotNull()
    ChannelBannerState state, @org.jetbrains.annotations.NotNull()
    java.lang.String owner) {
        // Null when the state holds no entry for this owner, which leads to the placeholder return
        // below.
        ChannelBannerEntry entry = state.latestBannerFor(owner);
        if (entry != null) {
            ChatMessage message = entry.getMessage();
            if (message != null) {
                java.lang.String avatarUrl = message.getAvatarUrl();
                java.lang.String senderName = message.getName();
                java.lang.Integer honoraryId = message.getSenderHonoraryId();
                // Same hiding rule as the frame: system or mystery senders get no honorary id.
                java.lang.Integer visibleHonoraryId = message.isSystemMessage() || message.getVipMysteryEnabled() == 1 ? null : honoraryId;
                java.lang.String avatarFrameUrl = getAvatarFrameUrl(message);
                java.lang.String text = message.getMessage();
                SystemMessageContentBean skillMessage = message.getSkillMessage();
                boolean senderMystery = message.getVipMysteryEnabled() == 1;
                WorldChatActivity.ChatTab tabType = message.getTabType();
                // Real banners always have isPlaceholder false; senderMystery repeats the
                // vipMysteryEnabled == 1 test.
                return new RoomChannelBanner(false, avatarUrl, senderName, visibleHonoraryId, avatarFrameUrl, text,
                        skillMessage, senderMystery, tabType);
            }
        }
        // 510 marks every parameter after isPlaceholder as defaulted
        return new RoomChannelBanner(true, null, null, null, null, null, null, false, null, 510, null);
    }
    
    /**
     * All three conditions must hold. Example: not a placeholder, not hidden, showAlways false and
     * text "  " gives false, while showAlways true shows the banner even with blank text.
     */
    public final boolean shouldShowBanner(boolean isPlaceholder, boolean isHidden, boolean showAlways, @org.jetbrains.annotations.NotNull()
    java.lang.String messageText) {
        return !isPlaceholder && !isHidden && (showAlways || !StringsKt.isBlank(messageText));
    }
}
