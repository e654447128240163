/*
 * Pure reducer that turns a ChannelBannerState plus an owner and a chat message into a new
 * ChannelBannerState, with one banner slot for the WORLD tab and one for the country tab. Each
 * public method first returns the state unchanged for a blank owner, then moves the state to that
 * owner through withOwner, which drops both banners when the owner differs. pickBanner and
 * withBanner read and replace the slot chosen by the message's tab. addMessage keeps an existing
 * banner unless the new timestamp is strictly later, while mergeMessage always stores the new
 * message but keeps the larger of the two timestamps.
 */
package com.jalvivo.uniya.room;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.jalvivo.uniya.room.compose.ChatMessage;
import com.jalvivo.uniya.room.compose.WorldChatActivity;

public final class ChannelBannerReducer {
    public static final ChannelBannerReducer INSTANCE = new ChannelBannerReducer();

    private ChannelBannerReducer() {
    }

    /**
     * Any tab other than WORLD selects the country slot, so a new tab value would silently share
     * the country banner.
     */
    private final ChannelBannerEntry pickBanner(ChannelBannerState state, WorldChatActivity.ChatTab tabType) {
        return tabType == WorldChatActivity.ChatTab.WORLD ? state.getWorld() : state.getCountry();
    }

    private final ChannelBannerState withOwner(ChannelBannerState state, String owner) {
        // Mask 6 sets the world and country default bits of the masked constructor, so a new owner
        // starts with both banners null rather than inheriting the previous owner's messages.
        return Intrinsics.areEqual(state.getOwner(), owner) ? state : new ChannelBannerState(owner, null, null, 6, null);
    }

    private final ChannelBannerState withBanner(ChannelBannerState state, WorldChatActivity.ChatTab tabType, ChannelBannerEntry banner) {
        // Mask 5 keeps owner and country from state and takes the passed world entry; mask 3 keeps
        // owner and world and takes the passed country entry.
        return tabType == WorldChatActivity.ChatTab.WORLD ? ChannelBannerState.copy$default(state, null, banner, null, 5, null) : ChannelBannerState.copy$default(state, null, null, banner, 3, null);
    }

    public final ChannelBannerState setOwner(ChannelBannerState state, String owner) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Blank owners are ignored. A different owner resets both banners; the same owner keeps
        // them.
        return StringsKt.isBlank(owner) ? state : this.withOwner(state, owner);
    }

    public final ChannelBannerState addMessage(ChannelBannerState state, String owner, ChatMessage message, long timestampSeconds) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(message, "message");
        if (StringsKt.isBlank(owner)) {
            return state;
        } else {
            ChannelBannerState ownedState = this.withOwner(state, owner);
            ChannelBannerEntry current = this.pickBanner(ownedState, message.getTabType());
            // Example: current banner at 100 and incoming at 100 keeps the current one; incoming
            // at 101 replaces it. An empty slot always accepts the message.
            return current != null && timestampSeconds <= current.getTimestampSeconds() ? ownedState : this.withBanner(ownedState, message.getTabType(), new ChannelBannerEntry(message, timestampSeconds));
        }
    }

    public final ChannelBannerState mergeMessage(ChannelBannerState state, String owner, ChatMessage message, long timestampSeconds) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(message, "message");
        if (StringsKt.isBlank(owner)) {
            return state;
        } else {
            ChannelBannerState ownedState = this.withOwner(state, owner);
            ChannelBannerEntry current = this.pickBanner(ownedState, message.getTabType());
            // Example: current at 200, incoming at 150 stores the new message stamped 200; with an
            // empty slot the max is taken against 0, so a negative timestamp becomes 0.
            long latest = Math.max(timestampSeconds, current != null ? current.getTimestampSeconds() : 0L);
            return this.withBanner(ownedState, message.getTabType(), new ChannelBannerEntry(message, latest));
        }
    }
}
