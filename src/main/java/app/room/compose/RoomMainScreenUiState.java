/*
 * Holds one immutable snapshot of values for a room screen: seat and member lists, a game web
 * view, mic and audio flags, owner info, feeds, invite-friend progress, a world gift banner,
 * dialog sub-states, the current user's ids, admin id sets, and red packet and emoji data. Every
 * field is final, so changing any value means building a new instance. The full constructor
 * rejects null for each non-nullable reference. The mask constructor lets a caller supply only
 * some values and fills the rest with empty lists, empty strings, false, zero or fresh sub-state
 * objects. equals, hashCode and toString walk the stored fields in declaration order, plus one
 * fixed null slot for the seat invite dialog state.
 */
package app.room.compose;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.room.dialog.RoomRedPacketReceiveDialogState;
import app.room.dialog.RoomRedPacketResultDialogState;
import app.room.dialog.RoomTakeMode;

import android.view.View;

import com.jalvivo.uniya.network.basbean.EmojiListBean;
import com.jalvivo.uniya.room.compose.WorldChatActivity;

import java.util.List;
import java.util.Set;

/**
 * Final class with only final fields, so instanceof in equals cannot meet a subclass and equality
 * stays symmetric.
 */
public final class RoomMainScreenUiState {
    /**
     * Non-null and an empty list by default. It is stored as passed, not copied, so a later change
     * to the caller's list shows through this state and changes its hashCode.
     */
    private final List giftFlights;
    /**
     * Kept apart from roomAllMembers. Both lists take part in equals and hashCode, so a change to
     * either one makes the states unequal.
     */
    private final List members;
    private final List roomAllMembers;
    /**
     * No range check is made; a negative value is stored as given. The mask default is 0.
     */
    private final int maxSeatCount;
    private final String backgroundUrl;
    /**
     * Nullable: the constructor does not check it, and hashCode maps null to 0. Two states match
     * on this field only when Intrinsics.areEqual finds the two references equal through the
     * view's own equals.
     */
    private final View platformGameWebView;
    /**
     * Hashed and compared beside the view, so raising this int yields an unequal state even when
     * the same View object is kept.
     */
    private final int gameWebViewVersion;
    private final boolean showReturnToGame;
    /**
     * Non-null. equals compares it by reference with ==, not through equals. The mask default is
     * RoomStatus.Closed.
     */
    private final RoomStatus micState;
    private final boolean voiceEnabled;
    private final boolean isRoomAudioMuted;
    /**
     * Holds a mode key as a String, not a RoomTakeMode value; the mask default is
     * RoomTakeMode.FreeToTake.getKey().
     */
    private final String takeSeatMode;
    private final boolean isRoomOwner;
    /**
     * Non-null. Each defaulted state gets its own new RoomOwnerInfo, so two defaulted states are
     * equal here only if RoomOwnerInfo's equals treats separate instances with the same contents
     * as equal.
     */
    private final RoomOwnerInfo ownerInfo;
    /**
     * Non-null. The mask default is an empty string, which hashes to 0.
     */
    private final String roomNotice;
    private final List seatApplyListItems;
    /**
     * A plain int with no range check; the mask default is 0.
     */
    private final int statusBarHeight;
    private final List feeds;
    /**
     * Part of equality and hashing. Two states that share the same feeds list still differ when
     * this counter differs, for example 4 against 5. The mask default is 0L.
     */
    private final long feedAppendSequence;
    private final List inviteFriendList;
    private final boolean isInviteFriendListLoading;
    /**
     * Nullable. A null message and an absent message look the same here, and hashCode adds 0 for
     * null.
     */
    private final String inviteFriendErrorMessage;
    /**
     * Nullable. The mask default is null, and equals uses the null-safe Intrinsics.areEqual.
     */
    private final String invitingFriendUserId;
    private final boolean isWorldGiftMessageVisible;
    /**
     * These three banner strings are non-null and default to an empty string. A banner with no
     * text therefore holds "" rather than null.
     */
    private final String worldGiftMessageAvatarUrl;
    private final String worldGiftMessage;
    private final String worldGiftMessageSenderName;
    /**
     * A boxed Integer so it can be null. Intrinsics.areEqual compares by value when the first
     * operand is non-null, so two separately boxed 1000 values still match.
     */
    private final Integer worldGiftMessageSenderHonoraryId;
    /**
     * Non-null. equals compares it with == by reference. The mask default is
     * WorldChatActivity.ChatTab.COUNTRY.
     */
    private final WorldChatActivity.ChatTab worldGiftMessageType;
    private final boolean isWorldGiftMessagePlaceholder;
    private final boolean isRoomMessageDisabled;
    /**
     * The three collapse flags are compared and hashed separately, so toggling any one of them
     * yields a new, unequal state.
     */
    private final boolean isGameChatCollapsed;
    private final boolean isGameSeatsCollapsed;
    /**
     * The only boolean whose mask default is true; every other defaulted flag starts false.
     */
    private final boolean isGameSideButtonsCollapsed;
    /**
     * Non-null. Each defaulted state builds a fresh RoomGiftDialogUiState, and equality between
     * defaulted states then rests on that class's equals.
     */
    private final RoomGiftDialogUiState giftDialogUiState;
    /**
     * A callbacks object that takes part in equals and hashCode. Swapping in a different callbacks
     * instance can make otherwise identical states unequal, depending on its equals.
     */
    private final GiftDialogCallbacks giftDialogActions;
    /**
     * The four current-user strings are non-null, and each defaults to an empty string in the mask
     * constructor.
     */
    private final String currentUserAvatar;
    private final String currentUserNickname;
    private final String currentUserId;
    private final String currentProviderUserId;
    /**
     * Non-null; the mask default is SetsKt.emptySet(). Set equality is by contents under the
     * java.util.Set contract, so two sets with the same ids match whatever their implementation or
     * order.
     */
    private final Set roomAdminPersonalIds;
    private final Set roomAdminProviderUserIds;
    /**
     * The mask default is false. It is included in equality and hashing like the other flags.
     */
    private final boolean seatAdminProxy;
    /**
     * Non-null. In the mask constructor this is the one argument whose test is written as == 0
     * with the branches swapped, which gives the same result as the others.
     */
    private final String currentUserPersonalId;
    /**
     * The followed and follow-loading flags are independent, so both can be true at once; nothing
     * here ties them together.
     */
    private final boolean isRoomFollowed;
    private final boolean isRoomFollowLoading;
    /**
     * Non-null. The mask constructor builds a fresh RoomPkDialogUiState when this is defaulted.
     */
    private final RoomPkDialogUiState pkDialogUiState;
    /**
     * Both red packet dialog states are nullable and default to null. hashCode adds 0 for a null
     * state.
     */
    private final RoomRedPacketReceiveDialogState redPacketReceiveDialogState;
    private final RoomRedPacketResultDialogState redPacketResultDialogState;
    /**
     * Non-null lists that default to empty. Like the other collections, they are kept by
     * reference.
     */
    private final List pendingRedPacketList;
    private final List unclaimedRedPacketList;
    /**
     * Nullable and null by default. It is stored apart from isEmojiLoading, so loading can be true
     * while this is still null.
     */
    private final EmojiListBean emojiListBean;
    /**
     * The last field folded into equals, hashCode and toString.
     */
    private final boolean isEmojiLoading;

    /**
     * Checks each non-nullable reference before storing anything, then assigns the fields in
     * parameter order. Primitives and the nullable references are taken as given. The
     * seatInviteDialogState argument has no matching field.
     */
    public RoomMainScreenUiState(List giftFlights, List members, List roomAllMembers, int maxSeatCount, String backgroundUrl, View platformGameWebView, int gameWebViewVersion, boolean showReturnToGame, RoomStatus micState, boolean voiceEnabled, boolean isRoomAudioMuted, String takeSeatMode, boolean isRoomOwner, RoomOwnerInfo ownerInfo, String roomNotice, List seatApplyListItems, RoomUiBase seatInviteDialogState, int statusBarHeight, List feeds, long feedAppendSequence, List inviteFriendList, boolean isInviteFriendListLoading, String inviteFriendErrorMessage, String invitingFriendUserId, boolean isWorldGiftMessageVisible, String worldGiftMessageAvatarUrl, String worldGiftMessage, String worldGiftMessageSenderName, Integer worldGiftMessageSenderHonoraryId, WorldChatActivity.ChatTab worldGiftMessageType, boolean isWorldGiftMessagePlaceholder, boolean isRoomMessageDisabled, boolean isGameChatCollapsed, boolean isGameSeatsCollapsed, boolean isGameSideButtonsCollapsed, RoomGiftDialogUiState giftDialogUiState, GiftDialogCallbacks giftDialogActions, String currentUserAvatar, String currentUserNickname, String currentUserId, String currentProviderUserId, Set roomAdminPersonalIds, Set roomAdminProviderUserIds, boolean seatAdminProxy, String currentUserPersonalId, boolean isRoomFollowed, boolean isRoomFollowLoading, RoomPkDialogUiState pkDialogUiState, RoomRedPacketReceiveDialogState redPacketReceiveDialogState, RoomRedPacketResultDialogState redPacketResultDialogState, List pendingRedPacketList, List unclaimedRedPacketList, EmojiListBean emojiListBean, boolean isEmojiLoading) {
        // checkNotNullParameter throws a NullPointerException that names the parameter. Because
        // every check runs before the first assignment, a null argument stops construction before
        // any field is set. The web view, invite error, inviting user id, honorary id, both red
        // packet dialog states, the emoji bean and the seat invite state are not checked.
        Intrinsics.checkNotNullParameter(giftFlights, "giftFlights");
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(roomAllMembers, "roomAllMembers");
        Intrinsics.checkNotNullParameter(backgroundUrl, "backgroundUrl");
        Intrinsics.checkNotNullParameter(micState, "micState");
        Intrinsics.checkNotNullParameter(takeSeatMode, "takeSeatMode");
        Intrinsics.checkNotNullParameter(ownerInfo, "ownerInfo");
        Intrinsics.checkNotNullParameter(roomNotice, "roomNotice");
        Intrinsics.checkNotNullParameter(seatApplyListItems, "seatApplyListItems");
        Intrinsics.checkNotNullParameter(feeds, "feeds");
        Intrinsics.checkNotNullParameter(inviteFriendList, "inviteFriendList");
        Intrinsics.checkNotNullParameter(worldGiftMessageAvatarUrl, "worldGiftMessageAvatarUrl");
        Intrinsics.checkNotNullParameter(worldGiftMessage, "worldGiftMessage");
        Intrinsics.checkNotNullParameter(worldGiftMessageSenderName, "worldGiftMessageSenderName");
        Intrinsics.checkNotNullParameter(worldGiftMessageType, "worldGiftMessageType");
        Intrinsics.checkNotNullParameter(giftDialogUiState, "giftDialogUiState");
        Intrinsics.checkNotNullParameter(giftDialogActions, "giftDialogActions");
        Intrinsics.checkNotNullParameter(currentUserAvatar, "currentUserAvatar");
        Intrinsics.checkNotNullParameter(currentUserNickname, "currentUserNickname");
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        Intrinsics.checkNotNullParameter(currentProviderUserId, "currentProviderUserId");
        Intrinsics.checkNotNullParameter(roomAdminPersonalIds, "roomAdminPersonalIds");
        Intrinsics.checkNotNullParameter(roomAdminProviderUserIds, "roomAdminProviderUserIds");
        Intrinsics.checkNotNullParameter(currentUserPersonalId, "currentUserPersonalId");
        Intrinsics.checkNotNullParameter(pkDialogUiState, "pkDialogUiState");
        Intrinsics.checkNotNullParameter(pendingRedPacketList, "pendingRedPacketList");
        Intrinsics.checkNotNullParameter(unclaimedRedPacketList, "unclaimedRedPacketList");
        // References are kept exactly as passed; no list or set is copied or wrapped.
        this.giftFlights = giftFlights;
        this.members = members;
        this.roomAllMembers = roomAllMembers;
        this.maxSeatCount = maxSeatCount;
        this.backgroundUrl = backgroundUrl;
        this.platformGameWebView = platformGameWebView;
        this.gameWebViewVersion = gameWebViewVersion;
        this.showReturnToGame = showReturnToGame;
        this.micState = micState;
        this.voiceEnabled = voiceEnabled;
        this.isRoomAudioMuted = isRoomAudioMuted;
        this.takeSeatMode = takeSeatMode;
        this.isRoomOwner = isRoomOwner;
        this.ownerInfo = ownerInfo;
        this.roomNotice = roomNotice;
        this.seatApplyListItems = seatApplyListItems;
        this.statusBarHeight = statusBarHeight;
        this.feeds = feeds;
        this.feedAppendSequence = feedAppendSequence;
        this.inviteFriendList = inviteFriendList;
        this.isInviteFriendListLoading = isInviteFriendListLoading;
        this.inviteFriendErrorMessage = inviteFriendErrorMessage;
        this.invitingFriendUserId = invitingFriendUserId;
        this.isWorldGiftMessageVisible = isWorldGiftMessageVisible;
        this.worldGiftMessageAvatarUrl = worldGiftMessageAvatarUrl;
        this.worldGiftMessage = worldGiftMessage;
        this.worldGiftMessageSenderName = worldGiftMessageSenderName;
        this.worldGiftMessageSenderHonoraryId = worldGiftMessageSenderHonoraryId;
        this.worldGiftMessageType = worldGiftMessageType;
        this.isWorldGiftMessagePlaceholder = isWorldGiftMessagePlaceholder;
        this.isRoomMessageDisabled = isRoomMessageDisabled;
        this.isGameChatCollapsed = isGameChatCollapsed;
        this.isGameSeatsCollapsed = isGameSeatsCollapsed;
        this.isGameSideButtonsCollapsed = isGameSideButtonsCollapsed;
        this.giftDialogUiState = giftDialogUiState;
        this.giftDialogActions = giftDialogActions;
        this.currentUserAvatar = currentUserAvatar;
        this.currentUserNickname = currentUserNickname;
        this.currentUserId = currentUserId;
        this.currentProviderUserId = currentProviderUserId;
        this.roomAdminPersonalIds = roomAdminPersonalIds;
        this.roomAdminProviderUserIds = roomAdminProviderUserIds;
        this.seatAdminProxy = seatAdminProxy;
        this.currentUserPersonalId = currentUserPersonalId;
        this.isRoomFollowed = isRoomFollowed;
        this.isRoomFollowLoading = isRoomFollowLoading;
        this.pkDialogUiState = pkDialogUiState;
        this.redPacketReceiveDialogState = redPacketReceiveDialogState;
        this.redPacketResultDialogState = redPacketResultDialogState;
        this.pendingRedPacketList = pendingRedPacketList;
        this.unclaimedRedPacketList = unclaimedRedPacketList;
        this.emojiListBean = emojiListBean;
        this.isEmojiLoading = isEmojiLoading;
    }

    public final List getRoomAllMembers() {
        return this.roomAllMembers;
    }

    /**
     * Never null; an empty string when defaulted.
     */
    public final String getRoomNotice() {
        return this.roomNotice;
    }

    public final boolean isSeatAdminProxy() {
        return this.seatAdminProxy;
    }

    public final List getSeatApplyListItems() {
        return this.seatApplyListItems;
    }

    /**
     * Returns null for every instance, whatever seatInviteDialogState argument was passed. This
     * matches the fixed null slot in equals, hashCode and toString, so callers must handle null
     * here.
     */
    public final RoomUiBase getSeatInviteDialogState() {
        return null;
    }

    public final boolean isShowReturnToGame() {
        return this.showReturnToGame;
    }

    public final int getStatusBarHeight() {
        return this.statusBarHeight;
    }

    public final List getUnclaimedRedPacketList() {
        return this.unclaimedRedPacketList;
    }

    public final boolean isVoiceEnabled() {
        return this.voiceEnabled;
    }

    public final String getWorldGiftMessage() {
        return this.worldGiftMessage;
    }

    public final String getWorldGiftMessageAvatarUrl() {
        return this.worldGiftMessageAvatarUrl;
    }

    /**
     * May return null, since this field is not null-checked.
     */
    public final Integer getWorldGiftMessageSenderHonoraryId() {
        return this.worldGiftMessageSenderHonoraryId;
    }

    public final String getWorldGiftMessageSenderName() {
        return this.worldGiftMessageSenderName;
    }

    /**
     * Returns the reference compared with == in equals.
     */
    public final WorldChatActivity.ChatTab getWorldGiftMessageType() {
        return this.worldGiftMessageType;
    }

    public final boolean isGameChatCollapsed() {
        return this.isGameChatCollapsed;
    }

    public final boolean isGameSeatsCollapsed() {
        return this.isGameSeatsCollapsed;
    }

    public final boolean isGameSideButtonsCollapsed() {
        return this.isGameSideButtonsCollapsed;
    }

    public final boolean isInviteFriendListLoading() {
        return this.isInviteFriendListLoading;
    }

    public final boolean isRoomAudioMuted() {
        return this.isRoomAudioMuted;
    }

    public final boolean isRoomFollowLoading() {
        return this.isRoomFollowLoading;
    }

    public final boolean isRoomFollowed() {
        return this.isRoomFollowed;
    }

    public final boolean isRoomMessageDisabled() {
        return this.isRoomMessageDisabled;
    }

    public final boolean isRoomOwner() {
        return this.isRoomOwner;
    }

    public final boolean isWorldGiftMessagePlaceholder() {
        return this.isWorldGiftMessagePlaceholder;
    }

    public final boolean isWorldGiftMessageVisible() {
        return this.isWorldGiftMessageVisible;
    }

    public final String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public final String getCurrentProviderUserId() {
        return this.currentProviderUserId;
    }

    public final String getCurrentUserAvatar() {
        return this.currentUserAvatar;
    }

    public final String getCurrentUserId() {
        return this.currentUserId;
    }

    public final String getCurrentUserNickname() {
        return this.currentUserNickname;
    }

    /**
     * Compares every stored field in declaration order and stops at the first mismatch. Reference
     * fields go through Intrinsics.areEqual; primitives, micState and worldGiftMessageType use ==.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: an instance always equals itself without walking all the fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(obj instanceof RoomMainScreenUiState)) {
            return false;
        }
        // Safe after the instanceof check above.
        RoomMainScreenUiState roomMainScreenUiState = (RoomMainScreenUiState) obj;
        // Intrinsics.areEqual(a, b) is null-safe: it returns true for two nulls and otherwise
        // calls a.equals(b). The (null, null) term stands for the seat invite slot and is always
        // true. For example, two states that differ only in statusBarHeight, 24 against 32, fail
        // at that term and skip every later comparison.
        return Intrinsics.areEqual(this.giftFlights, roomMainScreenUiState.giftFlights) && Intrinsics.areEqual(this.members, roomMainScreenUiState.members) && Intrinsics.areEqual(this.roomAllMembers, roomMainScreenUiState.roomAllMembers) && this.maxSeatCount == roomMainScreenUiState.maxSeatCount && Intrinsics.areEqual(this.backgroundUrl, roomMainScreenUiState.backgroundUrl) && Intrinsics.areEqual(this.platformGameWebView, roomMainScreenUiState.platformGameWebView) && this.gameWebViewVersion == roomMainScreenUiState.gameWebViewVersion && this.showReturnToGame == roomMainScreenUiState.showReturnToGame && this.micState == roomMainScreenUiState.micState && this.voiceEnabled == roomMainScreenUiState.voiceEnabled && this.isRoomAudioMuted == roomMainScreenUiState.isRoomAudioMuted && Intrinsics.areEqual(this.takeSeatMode, roomMainScreenUiState.takeSeatMode) && this.isRoomOwner == roomMainScreenUiState.isRoomOwner && Intrinsics.areEqual(this.ownerInfo, roomMainScreenUiState.ownerInfo) && Intrinsics.areEqual(this.roomNotice, roomMainScreenUiState.roomNotice) && Intrinsics.areEqual(this.seatApplyListItems, roomMainScreenUiState.seatApplyListItems) && Intrinsics.areEqual((Object) null, (Object) null) && this.statusBarHeight == roomMainScreenUiState.statusBarHeight && Intrinsics.areEqual(this.feeds, roomMainScreenUiState.feeds) && this.feedAppendSequence == roomMainScreenUiState.feedAppendSequence && Intrinsics.areEqual(this.inviteFriendList, roomMainScreenUiState.inviteFriendList) && this.isInviteFriendListLoading == roomMainScreenUiState.isInviteFriendListLoading && Intrinsics.areEqual(this.inviteFriendErrorMessage, roomMainScreenUiState.inviteFriendErrorMessage) && Intrinsics.areEqual(this.invitingFriendUserId, roomMainScreenUiState.invitingFriendUserId) && this.isWorldGiftMessageVisible == roomMainScreenUiState.isWorldGiftMessageVisible && Intrinsics.areEqual(this.worldGiftMessageAvatarUrl, roomMainScreenUiState.worldGiftMessageAvatarUrl) && Intrinsics.areEqual(this.worldGiftMessage, roomMainScreenUiState.worldGiftMessage) && Intrinsics.areEqual(this.worldGiftMessageSenderName, roomMainScreenUiState.worldGiftMessageSenderName) && Intrinsics.areEqual(this.worldGiftMessageSenderHonoraryId, roomMainScreenUiState.worldGiftMessageSenderHonoraryId) && this.worldGiftMessageType == roomMainScreenUiState.worldGiftMessageType && this.isWorldGiftMessagePlaceholder == roomMainScreenUiState.isWorldGiftMessagePlaceholder && this.isRoomMessageDisabled == roomMainScreenUiState.isRoomMessageDisabled && this.isGameChatCollapsed == roomMainScreenUiState.isGameChatCollapsed && this.isGameSeatsCollapsed == roomMainScreenUiState.isGameSeatsCollapsed && this.isGameSideButtonsCollapsed == roomMainScreenUiState.isGameSideButtonsCollapsed && Intrinsics.areEqual(this.giftDialogUiState, roomMainScreenUiState.giftDialogUiState) && Intrinsics.areEqual(this.giftDialogActions, roomMainScreenUiState.giftDialogActions) && Intrinsics.areEqual(this.currentUserAvatar, roomMainScreenUiState.currentUserAvatar) && Intrinsics.areEqual(this.currentUserNickname, roomMainScreenUiState.currentUserNickname) && Intrinsics.areEqual(this.currentUserId, roomMainScreenUiState.currentUserId) && Intrinsics.areEqual(this.currentProviderUserId, roomMainScreenUiState.currentProviderUserId) && Intrinsics.areEqual(this.roomAdminPersonalIds, roomMainScreenUiState.roomAdminPersonalIds) && Intrinsics.areEqual(this.roomAdminProviderUserIds, roomMainScreenUiState.roomAdminProviderUserIds) && this.seatAdminProxy == roomMainScreenUiState.seatAdminProxy && Intrinsics.areEqual(this.currentUserPersonalId, roomMainScreenUiState.currentUserPersonalId) && this.isRoomFollowed == roomMainScreenUiState.isRoomFollowed && this.isRoomFollowLoading == roomMainScreenUiState.isRoomFollowLoading && Intrinsics.areEqual(this.pkDialogUiState, roomMainScreenUiState.pkDialogUiState) && Intrinsics.areEqual(this.redPacketReceiveDialogState, roomMainScreenUiState.redPacketReceiveDialogState) && Intrinsics.areEqual(this.redPacketResultDialogState, roomMainScreenUiState.redPacketResultDialogState) && Intrinsics.areEqual(this.pendingRedPacketList, roomMainScreenUiState.pendingRedPacketList) && Intrinsics.areEqual(this.unclaimedRedPacketList, roomMainScreenUiState.unclaimedRedPacketList) && Intrinsics.areEqual(this.emojiListBean, roomMainScreenUiState.emojiListBean) && this.isEmojiLoading == roomMainScreenUiState.isEmojiLoading;
    }

    public final String getCurrentUserPersonalId() {
        return this.currentUserPersonalId;
    }

    /**
     * May return null.
     */
    public final EmojiListBean getEmojiListBean() {
        return this.emojiListBean;
    }

    /**
     * Returns the counter that makes otherwise identical feed states unequal.
     */
    public final long getFeedAppendSequence() {
        return this.feedAppendSequence;
    }

    public final List getFeeds() {
        return this.feeds;
    }

    public final int getGameWebViewVersion() {
        return this.gameWebViewVersion;
    }

    public final RoomGiftDialogUiState getGiftDialogUiState() {
        return this.giftDialogUiState;
    }

    public final GiftDialogCallbacks getGiftDialogActions() {
        return this.giftDialogActions;
    }

    public final List getGiftFlights() {
        return this.giftFlights;
    }

    /**
     * May return null; a null message is also the default.
     */
    public final String getInviteFriendErrorMessage() {
        return this.inviteFriendErrorMessage;
    }

    public final List getInviteFriendList() {
        return this.inviteFriendList;
    }

    /**
     * May return null; a null id is also the default.
     */
    public final String getInvitingFriendUserId() {
        return this.invitingFriendUserId;
    }

    public final int getMaxSeatCount() {
        return this.maxSeatCount;
    }

    public final List getMembers() {
        return this.members;
    }

    public final RoomStatus getMicState() {
        return this.micState;
    }

    public final RoomOwnerInfo getOwnerInfo() {
        return this.ownerInfo;
    }

    public final RoomPkDialogUiState getPkDialogUiState() {
        return this.pkDialogUiState;
    }

    /**
     * May return null when no game view is set.
     */
    public final View getPlatformGameWebView() {
        return this.platformGameWebView;
    }

    /**
     * May return null; the default is null.
     */
    public final RoomRedPacketReceiveDialogState getRedPacketReceiveDialogState() {
        return this.redPacketReceiveDialogState;
    }

    /**
     * May return null; the default is null.
     */
    public final RoomRedPacketResultDialogState getRedPacketResultDialogState() {
        return this.redPacketResultDialogState;
    }

    /**
     * Returned by reference, the same object passed to the constructor.
     */
    public final Set getRoomAdminPersonalIds() {
        return this.roomAdminPersonalIds;
    }

    public final Set getRoomAdminProviderUserIds() {
        return this.roomAdminProviderUserIds;
    }

    /**
     * Folds every field in the same order equals checks them, using result = result * 31 +
     * fieldHash. States that are equal therefore always hash equal. Int overflow wraps silently,
     * which the scheme allows.
     */
    @Override
    public int hashCode() {
        // Starts from the first field's hash with no seed. With two fields the result is h0 * 31 +
        // h1; for example, hashes 1 and 2 give 33.
        int result = this.giftFlights.hashCode();
        result = result * 31 + this.members.hashCode();
        result = result * 31 + this.roomAllMembers.hashCode();
        // Integer.hashCode returns the value itself, so a maxSeatCount of 8 adds 8 at this step.
        result = result * 31 + Integer.hashCode(this.maxSeatCount);
        result = result * 31 + this.backgroundUrl.hashCode();
        // Nullable fields are read into a local and contribute 0 when null, matching areEqual
        // treating two nulls as equal.
        View view = this.platformGameWebView;
        result = result * 31 + (view == null ? 0 : view.hashCode());
        result = result * 31 + Integer.hashCode(this.gameWebViewVersion);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a flipped flag changes the
        // sum by 6 times the remaining multipliers.
        result = result * 31 + Boolean.hashCode(this.showReturnToGame);
        // micState is non-null after the constructor check, so its hashCode is called directly.
        result = result * 31 + this.micState.hashCode();
        result = result * 31 + Boolean.hashCode(this.voiceEnabled);
        result = result * 31 + Boolean.hashCode(this.isRoomAudioMuted);
        result = result * 31 + this.takeSeatMode.hashCode();
        result = result * 31 + Boolean.hashCode(this.isRoomOwner);
        result = result * 31 + this.ownerInfo.hashCode();
        result = result * 31 + this.roomNotice.hashCode();
        result = result * 31 + this.seatApplyListItems.hashCode();
        // The seat invite dialog state is always null and contributes 0.
        result = result * 31 + 0;
        result = result * 31 + Integer.hashCode(this.statusBarHeight);
        result = result * 31 + this.feeds.hashCode();
        // Long.hashCode folds the high and low halves as (int) (v ^ (v >>> 32)), so a
        // feedAppendSequence of 5L contributes 5.
        result = result * 31 + Long.hashCode(this.feedAppendSequence);
        result = result * 31 + this.inviteFriendList.hashCode();
        result = result * 31 + Boolean.hashCode(this.isInviteFriendListLoading);
        String inviteFriendErrorMessage = this.inviteFriendErrorMessage;
        result = result * 31 + (inviteFriendErrorMessage == null ? 0 : inviteFriendErrorMessage.hashCode());
        String invitingFriendUserId = this.invitingFriendUserId;
        result = result * 31 + (invitingFriendUserId == null ? 0 : invitingFriendUserId.hashCode());
        result = result * 31 + Boolean.hashCode(this.isWorldGiftMessageVisible);
        result = result * 31 + this.worldGiftMessageAvatarUrl.hashCode();
        result = result * 31 + this.worldGiftMessage.hashCode();
        result = result * 31 + this.worldGiftMessageSenderName.hashCode();
        // A null honorary id contributes 0; a non-null one contributes Integer.hashCode, which is
        // its value.
        Integer honoraryId = this.worldGiftMessageSenderHonoraryId;
        result = result * 31 + (honoraryId == null ? 0 : honoraryId.hashCode());
        result = result * 31 + this.worldGiftMessageType.hashCode();
        result = result * 31 + Boolean.hashCode(this.isWorldGiftMessagePlaceholder);
        result = result * 31 + Boolean.hashCode(this.isRoomMessageDisabled);
        result = result * 31 + Boolean.hashCode(this.isGameChatCollapsed);
        result = result * 31 + Boolean.hashCode(this.isGameSeatsCollapsed);
        result = result * 31 + Boolean.hashCode(this.isGameSideButtonsCollapsed);
        result = result * 31 + this.giftDialogUiState.hashCode();
        result = result * 31 + this.giftDialogActions.hashCode();
        result = result * 31 + this.currentUserAvatar.hashCode();
        result = result * 31 + this.currentUserNickname.hashCode();
        result = result * 31 + this.currentUserId.hashCode();
        result = result * 31 + this.currentProviderUserId.hashCode();
        // The Set hash is the sum of its element hashes, so it does not depend on iteration order,
        // which keeps it in step with Set equality.
        result = result * 31 + this.roomAdminPersonalIds.hashCode();
        result = result * 31 + this.roomAdminProviderUserIds.hashCode();
        result = result * 31 + Boolean.hashCode(this.seatAdminProxy);
        result = result * 31 + this.currentUserPersonalId.hashCode();
        result = result * 31 + Boolean.hashCode(this.isRoomFollowed);
        result = result * 31 + Boolean.hashCode(this.isRoomFollowLoading);
        result = result * 31 + this.pkDialogUiState.hashCode();
        RoomRedPacketReceiveDialogState roomRedPacketReceiveDialogState = this.redPacketReceiveDialogState;
        result = result * 31 + (roomRedPacketReceiveDialogState == null ? 0 : roomRedPacketReceiveDialogState.hashCode());
        RoomRedPacketResultDialogState roomRedPacketResultDialogState = this.redPacketResultDialogState;
        result = result * 31 + (roomRedPacketResultDialogState == null ? 0 : roomRedPacketResultDialogState.hashCode());
        result = result * 31 + this.pendingRedPacketList.hashCode();
        result = result * 31 + this.unclaimedRedPacketList.hashCode();
        EmojiListBean emojiListBean = this.emojiListBean;
        // The ternary is written the other way round but has the same meaning: null contributes 0.
        result = result * 31 + (emojiListBean != null ? emojiListBean.hashCode() : 0);
        // Folds the final flag and returns the total without any further mixing.
        return result * 31 + Boolean.hashCode(this.isEmojiLoading);
    }

    /**
     * Builds the text by reading each field into a local and concatenating them in declaration
     * order. Collections and sub-states print through their own toString, and null fields print as
     * null.
     */
    @Override
    public String toString() {
        List giftFlights = this.giftFlights;
        List members = this.members;
        List roomAllMembers = this.roomAllMembers;
        int maxSeatCount = this.maxSeatCount;
        String backgroundUrl = this.backgroundUrl;
        View platformGameWebView = this.platformGameWebView;
        int gameWebViewVersion = this.gameWebViewVersion;
        boolean showReturnToGame = this.showReturnToGame;
        RoomStatus micState = this.micState;
        boolean voiceEnabled = this.voiceEnabled;
        boolean isRoomAudioMuted = this.isRoomAudioMuted;
        String takeSeatMode = this.takeSeatMode;
        boolean isRoomOwner = this.isRoomOwner;
        RoomOwnerInfo ownerInfo = this.ownerInfo;
        String roomNotice = this.roomNotice;
        List seatApplyListItems = this.seatApplyListItems;
        int statusBarHeight = this.statusBarHeight;
        List feeds = this.feeds;
        long feedAppendSequence = this.feedAppendSequence;
        List inviteFriendList = this.inviteFriendList;
        boolean isInviteFriendListLoading = this.isInviteFriendListLoading;
        String inviteFriendErrorMessage = this.inviteFriendErrorMessage;
        String invitingFriendUserId = this.invitingFriendUserId;
        boolean isWorldGiftMessageVisible = this.isWorldGiftMessageVisible;
        String worldGiftMessageAvatarUrl = this.worldGiftMessageAvatarUrl;
        String worldGiftMessage = this.worldGiftMessage;
        String worldGiftMessageSenderName = this.worldGiftMessageSenderName;
        Integer worldGiftMessageSenderHonoraryId = this.worldGiftMessageSenderHonoraryId;
        WorldChatActivity.ChatTab worldGiftMessageType = this.worldGiftMessageType;
        boolean isWorldGiftMessagePlaceholder = this.isWorldGiftMessagePlaceholder;
        boolean isRoomMessageDisabled = this.isRoomMessageDisabled;
        boolean isGameChatCollapsed = this.isGameChatCollapsed;
        boolean isGameSeatsCollapsed = this.isGameSeatsCollapsed;
        boolean isGameSideButtonsCollapsed = this.isGameSideButtonsCollapsed;
        RoomGiftDialogUiState giftDialogUiState = this.giftDialogUiState;
        GiftDialogCallbacks giftDialogActions = this.giftDialogActions;
        String currentUserAvatar = this.currentUserAvatar;
        String currentUserNickname = this.currentUserNickname;
        String currentUserId = this.currentUserId;
        String currentProviderUserId = this.currentProviderUserId;
        Set roomAdminPersonalIds = this.roomAdminPersonalIds;
        Set roomAdminProviderUserIds = this.roomAdminProviderUserIds;
        boolean seatAdminProxy = this.seatAdminProxy;
        String currentUserPersonalId = this.currentUserPersonalId;
        boolean isRoomFollowed = this.isRoomFollowed;
        boolean isRoomFollowLoading = this.isRoomFollowLoading;
        RoomPkDialogUiState pkDialogUiState = this.pkDialogUiState;
        RoomRedPacketReceiveDialogState redPacketReceiveDialogState = this.redPacketReceiveDialogState;
        RoomRedPacketResultDialogState redPacketResultDialogState = this.redPacketResultDialogState;
        List pendingRedPacketList = this.pendingRedPacketList;
        List unclaimedRedPacketList = this.unclaimedRedPacketList;
        EmojiListBean emojiListBean = this.emojiListBean;
        // The seat invite slot prints as null for every instance. A defaulted state begins
        // "RoomMainScreenUiState(giftFlights=[], members=[], ...".
        return "RoomMainScreenUiState(giftFlights=" + giftFlights + ", members=" + members + ", roomAllMembers=" + roomAllMembers + ", maxSeatCount=" + maxSeatCount + ", backgroundUrl=" + backgroundUrl + ", platformGameWebView=" + platformGameWebView + ", gameWebViewVersion=" + gameWebViewVersion + ", showReturnToGame=" + showReturnToGame + ", micState=" + micState + ", voiceEnabled=" + voiceEnabled + ", isRoomAudioMuted=" + isRoomAudioMuted + ", takeSeatMode=" + takeSeatMode + ", isRoomOwner=" + isRoomOwner + ", ownerInfo=" + ownerInfo + ", roomNotice=" + roomNotice + ", seatApplyListItems=" + seatApplyListItems + ", seatInviteDialogState=" + ((Object) null) + ", statusBarHeight=" + statusBarHeight + ", feeds=" + feeds + ", feedAppendSequence=" + feedAppendSequence + ", inviteFriendList=" + inviteFriendList + ", isInviteFriendListLoading=" + isInviteFriendListLoading + ", inviteFriendErrorMessage=" + inviteFriendErrorMessage + ", invitingFriendUserId=" + invitingFriendUserId + ", isWorldGiftMessageVisible=" + isWorldGiftMessageVisible + ", worldGiftMessageAvatarUrl=" + worldGiftMessageAvatarUrl + ", worldGiftMessage=" + worldGiftMessage + ", worldGiftMessageSenderName=" + worldGiftMessageSenderName + ", worldGiftMessageSenderHonoraryId=" + worldGiftMessageSenderHonoraryId + ", worldGiftMessageType=" + worldGiftMessageType + ", isWorldGiftMessagePlaceholder=" + isWorldGiftMessagePlaceholder + ", isRoomMessageDisabled=" + isRoomMessageDisabled + ", isGameChatCollapsed=" + isGameChatCollapsed + ", isGameSeatsCollapsed=" + isGameSeatsCollapsed + ", isGameSideButtonsCollapsed=" + isGameSideButtonsCollapsed + ", giftDialogUiState=" + giftDialogUiState + ", giftDialogActions=" + giftDialogActions + ", currentUserAvatar=" + currentUserAvatar + ", currentUserNickname=" + currentUserNickname + ", currentUserId=" + currentUserId + ", currentProviderUserId=" + currentProviderUserId + ", roomAdminPersonalIds=" + roomAdminPersonalIds + ", roomAdminProviderUserIds=" + roomAdminProviderUserIds + ", seatAdminProxy=" + seatAdminProxy + ", currentUserPersonalId=" + currentUserPersonalId + ", isRoomFollowed=" + isRoomFollowed + ", isRoomFollowLoading=" + isRoomFollowLoading + ", pkDialogUiState=" + pkDialogUiState + ", redPacketReceiveDialogState=" + redPacketReceiveDialogState + ", redPacketResultDialogState=" + redPacketResultDialogState + ", pendingRedPacketList=" + pendingRedPacketList + ", unclaimedRedPacketList=" + unclaimedRedPacketList + ", emojiListBean=" + emojiListBean + ", isEmojiLoading=" + this.isEmojiLoading + ")";
    }

    /**
     * Uses the default value for every parameter whose bit is set in {@code defaultMask0}
     * (first 32 parameters) or {@code defaultMask1} (the rest).
     */
    public RoomMainScreenUiState(List giftFlights, List members, List roomAllMembers, int maxSeatCount, String backgroundUrl, View platformGameWebView, int gameWebViewVersion, boolean showReturnToGame, RoomStatus micState, boolean voiceEnabled, boolean isRoomAudioMuted, String takeSeatMode, boolean isRoomOwner, RoomOwnerInfo ownerInfo, String roomNotice, List seatApplyListItems, RoomUiBase seatInviteDialogState, int statusBarHeight, List feeds, long feedAppendSequence, List inviteFriendList, boolean isInviteFriendListLoading, String inviteFriendErrorMessage, String invitingFriendUserId, boolean isWorldGiftMessageVisible, String worldGiftMessageAvatarUrl, String worldGiftMessage, String worldGiftMessageSenderName, Integer worldGiftMessageSenderHonoraryId, WorldChatActivity.ChatTab worldGiftMessageType, boolean isWorldGiftMessagePlaceholder, boolean isRoomMessageDisabled, boolean isGameChatCollapsed, boolean isGameSeatsCollapsed, boolean isGameSideButtonsCollapsed, RoomGiftDialogUiState giftDialogUiState, GiftDialogCallbacks giftDialogActions, String currentUserAvatar, String currentUserNickname, String currentUserId, String currentProviderUserId, Set roomAdminPersonalIds, Set roomAdminProviderUserIds, boolean seatAdminProxy, String currentUserPersonalId, boolean isRoomFollowed, boolean isRoomFollowLoading, RoomPkDialogUiState pkDialogUiState, RoomRedPacketReceiveDialogState redPacketReceiveDialogState, RoomRedPacketResultDialogState redPacketResultDialogState, List pendingRedPacketList, List unclaimedRedPacketList, EmojiListBean emojiListBean, boolean isEmojiLoading, int defaultMask0, int defaultMask1, DefaultConstructorMarker marker) {
        // Bit i of defaultMask0 stands for parameter i (0 to 31), and bit j of defaultMask1 stands
        // for parameter 32 + j, up to 0x200000 for isEmojiLoading. A set bit replaces the passed
        // argument with its default. For example, defaultMask0 = 0x80000001 defaults giftFlights
        // and isRoomMessageDisabled, the second through the sign bit. defaultMask1 = 4 sets
        // isGameSideButtonsCollapsed to true. The marker argument is never read.
        this((defaultMask0 & 1) != 0 ? CollectionsKt.emptyList() : giftFlights,
                (defaultMask0 & 2) != 0 ? CollectionsKt.emptyList() : members,
                (defaultMask0 & 4) != 0 ? CollectionsKt.emptyList() : roomAllMembers,
                (defaultMask0 & 8) != 0 ? 0 : maxSeatCount,
                (defaultMask0 & 0x10) != 0 ? "" : backgroundUrl,
                (defaultMask0 & 0x20) != 0 ? null : platformGameWebView,
                (defaultMask0 & 0x40) != 0 ? 0 : gameWebViewVersion,
                (defaultMask0 & 0x80) != 0 ? false : showReturnToGame,
                (defaultMask0 & 0x100) != 0 ? RoomStatus.Closed : micState,
                (defaultMask0 & 0x200) != 0 ? false : voiceEnabled,
                (defaultMask0 & 0x400) != 0 ? false : isRoomAudioMuted,
                (defaultMask0 & 0x800) != 0 ? RoomTakeMode.FreeToTake.getKey() : takeSeatMode,
                (defaultMask0 & 0x1000) != 0 ? false : isRoomOwner,
                (defaultMask0 & 0x2000) != 0
                        ? new RoomOwnerInfo(null, null, null, null, 0, null, null, null, null, 0, false, 0, false, 8191, null)
                        : ownerInfo,
                (defaultMask0 & 0x4000) != 0 ? "" : roomNotice,
                (defaultMask0 & 0x8000) != 0 ? CollectionsKt.emptyList() : seatApplyListItems,
                (defaultMask0 & 0x10000) != 0 ? null : seatInviteDialogState,
                (defaultMask0 & 0x20000) != 0 ? 0 : statusBarHeight,
                (defaultMask0 & 0x40000) != 0 ? CollectionsKt.emptyList() : feeds,
                (defaultMask0 & 0x80000) != 0 ? 0L : feedAppendSequence,
                (defaultMask0 & 0x100000) != 0 ? CollectionsKt.emptyList() : inviteFriendList,
                (defaultMask0 & 0x200000) != 0 ? false : isInviteFriendListLoading,
                (defaultMask0 & 0x400000) != 0 ? null : inviteFriendErrorMessage,
                (defaultMask0 & 0x800000) != 0 ? null : invitingFriendUserId,
                (defaultMask0 & 0x1000000) != 0 ? false : isWorldGiftMessageVisible,
                (defaultMask0 & 0x2000000) != 0 ? "" : worldGiftMessageAvatarUrl,
                (defaultMask0 & 0x4000000) != 0 ? "" : worldGiftMessage,
                (defaultMask0 & 0x8000000) != 0 ? "" : worldGiftMessageSenderName,
                (defaultMask0 & 0x10000000) != 0 ? null : worldGiftMessageSenderHonoraryId,
                (defaultMask0 & 0x20000000) != 0 ? WorldChatActivity.ChatTab.COUNTRY : worldGiftMessageType,
                (defaultMask0 & 0x40000000) != 0 ? false : isWorldGiftMessagePlaceholder,
                (defaultMask0 & 0x80000000) != 0 ? false : isRoomMessageDisabled,
                (defaultMask1 & 1) != 0 ? false : isGameChatCollapsed,
                (defaultMask1 & 2) != 0 ? false : isGameSeatsCollapsed,
                (defaultMask1 & 4) != 0 ? true : isGameSideButtonsCollapsed,
                (defaultMask1 & 8) != 0 ? new RoomGiftDialogUiState(null, 0, null, 0L, false, 0L, 63, null) : giftDialogUiState,
                (defaultMask1 & 0x10) != 0 ? new GiftDialogCallbacks(null, null, null, null, null, null, 63, null) : giftDialogActions,
                (defaultMask1 & 0x20) != 0 ? "" : currentUserAvatar,
                (defaultMask1 & 0x40) != 0 ? "" : currentUserNickname,
                (defaultMask1 & 0x80) != 0 ? "" : currentUserId,
                (defaultMask1 & 0x100) != 0 ? "" : currentProviderUserId,
                (defaultMask1 & 0x200) != 0 ? SetsKt.emptySet() : roomAdminPersonalIds,
                (defaultMask1 & 0x400) != 0 ? SetsKt.emptySet() : roomAdminProviderUserIds,
                (defaultMask1 & 0x800) != 0 ? false : seatAdminProxy,
                (defaultMask1 & 0x1000) == 0 ? currentUserPersonalId : "",
                (defaultMask1 & 0x2000) != 0 ? false : isRoomFollowed,
                (defaultMask1 & 0x4000) != 0 ? false : isRoomFollowLoading,
                (defaultMask1 & 0x8000) != 0 ? new RoomPkDialogUiState(null, null, false, false, null, null, 63, null) : pkDialogUiState,
                (defaultMask1 & 0x10000) != 0 ? null : redPacketReceiveDialogState,
                (defaultMask1 & 0x20000) != 0 ? null : redPacketResultDialogState,
                (defaultMask1 & 0x40000) != 0 ? CollectionsKt.emptyList() : pendingRedPacketList,
                (defaultMask1 & 0x80000) != 0 ? CollectionsKt.emptyList() : unclaimedRedPacketList,
                (defaultMask1 & 0x100000) != 0 ? null : emojiListBean,
                (defaultMask1 & 0x200000) != 0 ? false : isEmojiLoading);
    }
}
