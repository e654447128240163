package app.room.compose;

import Ba.l_2;
import Ba.p_2;
import Ba.q_2;
import Ba.r_2;
import Ba.s_2;

import Ca.h_2;

import app.room.RoomModeItem;

import com.jalvivo.uniya.network.basbean.EmojiItem;
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomInviteFriendItem;

import ma.C_2;

/**
 * Immutable bundle of every event handler the room screen exposes. All 58 fields are final and set
 * only in the primary constructor, so no handler can be swapped after construction; changing one
 * means building a new instance.
 */
public final class RoomScreenCallbacks {
    /**
     * The handler type follows the argument count, as the default lambdas in the mask constructor
     * show: Ba.a_2 takes none, l_2 one, p_2 two, q_2 three, r_2 four and s_2 five.
     */
    private final Ba.a_2 onScreenEnter;
    private final Ba.a_2 onCollapseClick;
    private final Ba.a_2 onFavoriteClick;
    private final Ba.a_2 onShareClick;
    private final Ba.a_2 onExitRoomClick;
    private final Ba.a_2 onOwnerAvatarClick;
    private final Ba.a_2 onChatClick;
    private final Ba.a_2 onVoiceToggle;
    /**
     * Two arguments, a user id and a position. The default lambda receives them as Long and
     * Integer objects and unboxes them.
     */
    private final p_2 onRedPacketClick;
    private final Ba.a_2 onShowLatestRedPacket;
    /**
     * Five arguments in order: selected user id (Long), selected username, current user id (Long),
     * avatar URL, and current user avatar (all three Strings).
     */
    private final s_2 onRedPacketReceiveOpenClick;
    private final Ba.a_2 onRedPacketReceiveDismiss;
    private final Ba.a_2 onRedPacketResultDismiss;
    private final Ba.a_2 onActivityClick;
    private final Ba.a_2 onGiftClick;
    private final Ba.a_2 onGameClick;
    private final Ba.a_2 onChangeRoomToVoice;
    private final l_2 onGameSelected;
    private final Ba.a_2 onReturnToGameClick;
    private final Ba.a_2 onRoomSettingClick;
    private final l_2 onLockRoomConfirm;
    private final l_2 onWorldSummonConfirm;
    private final Ba.a_2 onClearMessagesClick;
    private final Ba.a_2 onWorldPlantingClick;
    private final Ba.a_2 onPetClick;
    private final Ba.a_2 onFamilyHomeClick;
    private final Ba.a_2 onFamilySalaryClick;
    private final l_2 onGiftFlightFinished;
    /**
     * One argument, an Integer seat index that the default lambda unboxes.
     */
    private final l_2 onEmptySeatClick;
    private final Ba.a_2 onLeaveSeatClick;
    private final l_2 onKickSeatClick;
    /**
     * Takes a String and a one-argument l_2 callback. The default version never invokes that
     * callback.
     */
    private final p_2 onRoomMuteStatusRequest;
    /**
     * Three arguments: a String, the next RoomModeItem and an l_2 callback.
     */
    private final q_2 onRoomMuteChoice;
    private final l_2 onCloseSeatClick;
    private final p_2 onInviteUserToSeat;
    private final l_2 onBossSeatClick;
    private final l_2 onSeatInviteAccept;
    private final l_2 onSeatInviteReject;
    private final l_2 onSeatApplyAccept;
    private final l_2 onSeatApplyReject;
    private final Ba.a_2 onSeatApplyListDialogOpen;
    private final Ba.a_2 onSeatAdminContextOpen;
    /**
     * Two arguments: a ProfileBottomAction and an Integer index.
     */
    private final p_2 onProfileBottomActionClick;
    private final p_2 onPkDialogOpen;
    /**
     * Four arguments: user id (Long), username, index (Integer) and an onDone Ba.a_2.
     */
    private final r_2 onPkClick;
    /**
     * Two arguments: the current username and a Boolean flag.
     */
    private final p_2 onSendMessage;
    private final Ba.a_2 onMemberListDialogOpen;
    private final l_2 onMicClick;
    private final Ba.a_2 onCountryMediaPickClick;
    private final Ba.a_2 onInviteDialogOpen;
    private final l_2 onInviteFriendClick;
    private final p_2 onInviteSeatClick;
    private final Ba.a_2 onClearPasswordClick;
    private final l_2 onSendEmoji;
    private final Ba.a_2 onGameChatCollapseToggle;
    private final Ba.a_2 onGameSeatsToggle;
    private final Ba.a_2 onGameSideButtonsToggle;
    /**
     * Last field. In the mask constructor it maps to bit 1<<25 (33554432) of defaultsMask2.
     */
    private final l_2 onRoomOverlayOpenChange;

    /**
     * Primary constructor. Every handler is required. Parameter order is the order the mask
     * constructor's bits follow, so inserting or reordering a parameter here shifts every later
     * bit there. Existing callers would then silently default the wrong handlers.
     */
    public RoomScreenCallbacks(Ba.a_2 onScreenEnter, Ba.a_2 onCollapseClick, Ba.a_2 onFavoriteClick, Ba.a_2 onShareClick, Ba.a_2 onExitRoomClick, Ba.a_2 onOwnerAvatarClick, Ba.a_2 onChatClick, Ba.a_2 onVoiceToggle, p_2 onRedPacketClick, Ba.a_2 onShowLatestRedPacket, s_2 onRedPacketReceiveOpenClick, Ba.a_2 onRedPacketReceiveDismiss, Ba.a_2 onRedPacketResultDismiss, Ba.a_2 onActivityClick, Ba.a_2 onGiftClick, Ba.a_2 onGameClick, Ba.a_2 onChangeRoomToVoice, l_2 onGameSelected, Ba.a_2 onReturnToGameClick, Ba.a_2 onRoomSettingClick, l_2 onLockRoomConfirm, l_2 onWorldSummonConfirm, Ba.a_2 onClearMessagesClick, Ba.a_2 onWorldPlantingClick, Ba.a_2 onPetClick, Ba.a_2 onFamilyHomeClick, Ba.a_2 onFamilySalaryClick, l_2 onGiftFlightFinished, l_2 onEmptySeatClick, Ba.a_2 onLeaveSeatClick, l_2 onKickSeatClick, p_2 onRoomMuteStatusRequest, q_2 onRoomMuteChoice, l_2 onCloseSeatClick, p_2 onInviteUserToSeat, l_2 onBossSeatClick, l_2 onSeatInviteAccept, l_2 onSeatInviteReject, l_2 onSeatApplyAccept, l_2 onSeatApplyReject, Ba.a_2 onSeatApplyListDialogOpen, Ba.a_2 onSeatAdminContextOpen, p_2 onProfileBottomActionClick, p_2 onPkDialogOpen, r_2 onPkClick, p_2 onSendMessage, Ba.a_2 onMemberListDialogOpen, l_2 onMicClick, Ba.a_2 onCountryMediaPickClick, Ba.a_2 onInviteDialogOpen, l_2 onInviteFriendClick, p_2 onInviteSeatClick, Ba.a_2 onClearPasswordClick, l_2 onSendEmoji, Ba.a_2 onGameChatCollapseToggle, Ba.a_2 onGameSeatsToggle, Ba.a_2 onGameSideButtonsToggle, l_2 onRoomOverlayOpenChange) {
        // Each handler goes to Ca.q_2.h together with its own parameter name before any field is
        // written, so all 58 calls run before the first assignment.
        Ca.q_2.h(onScreenEnter, "onScreenEnter");
        Ca.q_2.h(onCollapseClick, "onCollapseClick");
        Ca.q_2.h(onFavoriteClick, "onFavoriteClick");
        Ca.q_2.h(onShareClick, "onShareClick");
        Ca.q_2.h(onExitRoomClick, "onExitRoomClick");
        Ca.q_2.h(onOwnerAvatarClick, "onOwnerAvatarClick");
        Ca.q_2.h(onChatClick, "onChatClick");
        Ca.q_2.h(onVoiceToggle, "onVoiceToggle");
        Ca.q_2.h(onRedPacketClick, "onRedPacketClick");
        Ca.q_2.h(onShowLatestRedPacket, "onShowLatestRedPacket");
        Ca.q_2.h(onRedPacketReceiveOpenClick, "onRedPacketReceiveOpenClick");
        Ca.q_2.h(onRedPacketReceiveDismiss, "onRedPacketReceiveDismiss");
        Ca.q_2.h(onRedPacketResultDismiss, "onRedPacketResultDismiss");
        Ca.q_2.h(onActivityClick, "onActivityClick");
        Ca.q_2.h(onGiftClick, "onGiftClick");
        Ca.q_2.h(onGameClick, "onGameClick");
        Ca.q_2.h(onChangeRoomToVoice, "onChangeRoomToVoice");
        Ca.q_2.h(onGameSelected, "onGameSelected");
        Ca.q_2.h(onReturnToGameClick, "onReturnToGameClick");
        Ca.q_2.h(onRoomSettingClick, "onRoomSettingClick");
        Ca.q_2.h(onLockRoomConfirm, "onLockRoomConfirm");
        Ca.q_2.h(onWorldSummonConfirm, "onWorldSummonConfirm");
        Ca.q_2.h(onClearMessagesClick, "onClearMessagesClick");
        Ca.q_2.h(onWorldPlantingClick, "onWorldPlantingClick");
        Ca.q_2.h(onPetClick, "onPetClick");
        Ca.q_2.h(onFamilyHomeClick, "onFamilyHomeClick");
        Ca.q_2.h(onFamilySalaryClick, "onFamilySalaryClick");
        Ca.q_2.h(onGiftFlightFinished, "onGiftFlightFinished");
        Ca.q_2.h(onEmptySeatClick, "onEmptySeatClick");
        Ca.q_2.h(onLeaveSeatClick, "onLeaveSeatClick");
        Ca.q_2.h(onKickSeatClick, "onKickSeatClick");
        Ca.q_2.h(onRoomMuteStatusRequest, "onRoomMuteStatusRequest");
        Ca.q_2.h(onRoomMuteChoice, "onRoomMuteChoice");
        Ca.q_2.h(onCloseSeatClick, "onCloseSeatClick");
        Ca.q_2.h(onInviteUserToSeat, "onInviteUserToSeat");
        Ca.q_2.h(onBossSeatClick, "onBossSeatClick");
        Ca.q_2.h(onSeatInviteAccept, "onSeatInviteAccept");
        Ca.q_2.h(onSeatInviteReject, "onSeatInviteReject");
        Ca.q_2.h(onSeatApplyAccept, "onSeatApplyAccept");
        Ca.q_2.h(onSeatApplyReject, "onSeatApplyReject");
        Ca.q_2.h(onSeatApplyListDialogOpen, "onSeatApplyListDialogOpen");
        Ca.q_2.h(onSeatAdminContextOpen, "onSeatAdminContextOpen");
        Ca.q_2.h(onProfileBottomActionClick, "onProfileBottomActionClick");
        Ca.q_2.h(onPkDialogOpen, "onPkDialogOpen");
        Ca.q_2.h(onPkClick, "onPkClick");
        Ca.q_2.h(onSendMessage, "onSendMessage");
        Ca.q_2.h(onMemberListDialogOpen, "onMemberListDialogOpen");
        Ca.q_2.h(onMicClick, "onMicClick");
        Ca.q_2.h(onCountryMediaPickClick, "onCountryMediaPickClick");
        Ca.q_2.h(onInviteDialogOpen, "onInviteDialogOpen");
        Ca.q_2.h(onInviteFriendClick, "onInviteFriendClick");
        Ca.q_2.h(onInviteSeatClick, "onInviteSeatClick");
        Ca.q_2.h(onClearPasswordClick, "onClearPasswordClick");
        Ca.q_2.h(onSendEmoji, "onSendEmoji");
        Ca.q_2.h(onGameChatCollapseToggle, "onGameChatCollapseToggle");
        Ca.q_2.h(onGameSeatsToggle, "onGameSeatsToggle");
        Ca.q_2.h(onGameSideButtonsToggle, "onGameSideButtonsToggle");
        Ca.q_2.h(onRoomOverlayOpenChange, "onRoomOverlayOpenChange");
        // Fields are assigned only after every call above has returned.
        this.onScreenEnter = onScreenEnter;
        this.onCollapseClick = onCollapseClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onShareClick = onShareClick;
        this.onExitRoomClick = onExitRoomClick;
        this.onOwnerAvatarClick = onOwnerAvatarClick;
        this.onChatClick = onChatClick;
        this.onVoiceToggle = onVoiceToggle;
        this.onRedPacketClick = onRedPacketClick;
        this.onShowLatestRedPacket = onShowLatestRedPacket;
        this.onRedPacketReceiveOpenClick = onRedPacketReceiveOpenClick;
        this.onRedPacketReceiveDismiss = onRedPacketReceiveDismiss;
        this.onRedPacketResultDismiss = onRedPacketResultDismiss;
        this.onActivityClick = onActivityClick;
        this.onGiftClick = onGiftClick;
        this.onGameClick = onGameClick;
        this.onChangeRoomToVoice = onChangeRoomToVoice;
        this.onGameSelected = onGameSelected;
        this.onReturnToGameClick = onReturnToGameClick;
        this.onRoomSettingClick = onRoomSettingClick;
        this.onLockRoomConfirm = onLockRoomConfirm;
        this.onWorldSummonConfirm = onWorldSummonConfirm;
        this.onClearMessagesClick = onClearMessagesClick;
        this.onWorldPlantingClick = onWorldPlantingClick;
        this.onPetClick = onPetClick;
        this.onFamilyHomeClick = onFamilyHomeClick;
        this.onFamilySalaryClick = onFamilySalaryClick;
        this.onGiftFlightFinished = onGiftFlightFinished;
        this.onEmptySeatClick = onEmptySeatClick;
        this.onLeaveSeatClick = onLeaveSeatClick;
        this.onKickSeatClick = onKickSeatClick;
        this.onRoomMuteStatusRequest = onRoomMuteStatusRequest;
        this.onRoomMuteChoice = onRoomMuteChoice;
        this.onCloseSeatClick = onCloseSeatClick;
        this.onInviteUserToSeat = onInviteUserToSeat;
        this.onBossSeatClick = onBossSeatClick;
        this.onSeatInviteAccept = onSeatInviteAccept;
        this.onSeatInviteReject = onSeatInviteReject;
        this.onSeatApplyAccept = onSeatApplyAccept;
        this.onSeatApplyReject = onSeatApplyReject;
        this.onSeatApplyListDialogOpen = onSeatApplyListDialogOpen;
        this.onSeatAdminContextOpen = onSeatAdminContextOpen;
        this.onProfileBottomActionClick = onProfileBottomActionClick;
        this.onPkDialogOpen = onPkDialogOpen;
        this.onPkClick = onPkClick;
        this.onSendMessage = onSendMessage;
        this.onMemberListDialogOpen = onMemberListDialogOpen;
        this.onMicClick = onMicClick;
        this.onCountryMediaPickClick = onCountryMediaPickClick;
        this.onInviteDialogOpen = onInviteDialogOpen;
        this.onInviteFriendClick = onInviteFriendClick;
        this.onInviteSeatClick = onInviteSeatClick;
        this.onClearPasswordClick = onClearPasswordClick;
        this.onSendEmoji = onSendEmoji;
        this.onGameChatCollapseToggle = onGameChatCollapseToggle;
        this.onGameSeatsToggle = onGameSeatsToggle;
        this.onGameSideButtonsToggle = onGameSideButtonsToggle;
        this.onRoomOverlayOpenChange = onRoomOverlayOpenChange;
    }

    /**
     * The default* methods below back the mask constructor. Each returns C_2.a and does nothing
     * else, apart from passing its reference arguments to Ca.q_2.h. Primitive arguments are
     * ignored entirely.
     */
    private static final C_2 defaultOnScreenEnter() {
        return C_2.a;
    }

    private static final C_2 defaultOnCollapseClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnFavoriteClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnShareClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnExitRoomClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnOwnerAvatarClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnChatClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnVoiceToggle() {
        return C_2.a;
    }

    /**
     * Used when bit 256 (1<<8) of defaultsMask is set. Both userId and position are ignored.
     */
    private static final C_2 defaultOnRedPacketClick(long userId, int position) {
        return C_2.a;
    }

    private static final C_2 defaultOnShowLatestRedPacket() {
        return C_2.a;
    }

    /**
     * Used for bit 1024 (1<<10) of defaultsMask. The two long ids are ignored; only the three
     * Strings reach Ca.q_2.h.
     */
    private static final C_2 defaultOnRedPacketReceiveOpenClick(long selectedUserId, String selectedUsername, long currentUserId, String avatarUrl, String currentUserAvatar) {
        Ca.q_2.h(selectedUsername, "<unused var>");
        Ca.q_2.h(avatarUrl, "<unused var>");
        Ca.q_2.h(currentUserAvatar, "<unused var>");
        return C_2.a;
    }

    private static final C_2 defaultOnRedPacketReceiveDismiss() {
        return C_2.a;
    }

    private static final C_2 defaultOnRedPacketResultDismiss() {
        return C_2.a;
    }

    private static final C_2 defaultOnActivityClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnGiftClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnGameClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnChangeRoomToVoice() {
        return C_2.a;
    }

    /**
     * Reached from a lambda that casts its Object argument to String. A non-String argument fails
     * that cast with ClassCastException before this method runs.
     */
    private static final C_2 defaultOnGameSelected(String it) {
        Ca.q_2.h(it, "it");
        return C_2.a;
    }

    private static final C_2 defaultOnReturnToGameClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnRoomSettingClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnLockRoomConfirm(String it) {
        Ca.q_2.h(it, "it");
        return C_2.a;
    }

    private static final C_2 defaultOnWorldSummonConfirm(String it) {
        Ca.q_2.h(it, "it");
        return C_2.a;
    }

    private static final C_2 defaultOnClearMessagesClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnWorldPlantingClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnPetClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnFamilyHomeClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnFamilySalaryClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnGiftFlightFinished(String it) {
        Ca.q_2.h(it, "it");
        return C_2.a;
    }

    /**
     * The calling lambda unboxes an Integer for index. A null argument throws NullPointerException
     * during unboxing, before this method is entered.
     */
    private static final C_2 defaultOnEmptySeatClick(int index) {
        return C_2.a;
    }

    private static final C_2 defaultOnLeaveSeatClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnKickSeatClick(String userId) {
        Ca.q_2.h(userId, "<unused var>");
        return C_2.a;
    }

    /**
     * Used for bit Integer.MIN_VALUE (1<<31), the highest bit of defaultsMask. The callback is
     * never invoked, so anything that relies on it firing gets no call while this default is in
     * place.
     */
    private static final C_2 defaultOnRoomMuteStatusRequest(String it, l_2 callback) {
        Ca.q_2.h(it, "<unused var>");
        Ca.q_2.h(callback, "<unused var>");
        return C_2.a;
    }

    /**
     * First handler in defaultsMask2 (bit 1). Neither nextMode nor the callback is used beyond
     * Ca.q_2.h, and the callback is never invoked.
     */
    private static final C_2 defaultOnRoomMuteChoice(String it, RoomModeItem nextMode, l_2 callback) {
        Ca.q_2.h(it, "<unused var>");
        Ca.q_2.h(nextMode, "<unused var>");
        Ca.q_2.h(callback, "<unused var>");
        return C_2.a;
    }

    private static final C_2 defaultOnCloseSeatClick(int index) {
        return C_2.a;
    }

    private static final C_2 defaultOnInviteUserToSeat(String it, int status) {
        Ca.q_2.h(it, "<unused var>");
        return C_2.a;
    }

    private static final C_2 defaultOnBossSeatClick(int index) {
        return C_2.a;
    }

    private static final C_2 defaultOnSeatInviteAccept(String it) {
        Ca.q_2.h(it, "it");
        return C_2.a;
    }

    private static final C_2 defaultOnSeatInviteReject(String it) {
        Ca.q_2.h(it, "it");
        return C_2.a;
    }

    private static final C_2 defaultOnSeatApplyAccept(String it) {
        Ca.q_2.h(it, "it");
        return C_2.a;
    }

    private static final C_2 defaultOnSeatApplyReject(String it) {
        Ca.q_2.h(it, "it");
        return C_2.a;
    }

    private static final C_2 defaultOnSeatApplyListDialogOpen() {
        return C_2.a;
    }

    private static final C_2 defaultOnSeatAdminContextOpen() {
        return C_2.a;
    }

    private static final C_2 defaultOnProfileBottomActionClick(ProfileBottomAction action, int index) {
        Ca.q_2.h(action, "<unused var>");
        return C_2.a;
    }

    private static final C_2 defaultOnPkDialogOpen(String selectedUsername, String currentUsername) {
        Ca.q_2.h(selectedUsername, "<unused var>");
        Ca.q_2.h(currentUsername, "<unused var>");
        return C_2.a;
    }

    /**
     * Used for bit 4096 of defaultsMask2. onDone is never called here, so nothing chained to its
     * completion runs with this default.
     */
    private static final C_2 defaultOnPkClick(long userId, String username, int index, Ba.a_2 onDone) {
        Ca.q_2.h(username, "<unused var>");
        Ca.q_2.h(onDone, "<unused var>");
        return C_2.a;
    }

    /**
     * Used for bit 8192 of defaultsMask2. The calling lambda unboxes the Boolean, so a null
     * argument throws there.
     */
    private static final C_2 defaultOnSendMessage(String currentUsername, boolean action) {
        Ca.q_2.h(currentUsername, "<unused var>");
        return C_2.a;
    }

    private static final C_2 defaultOnMemberListDialogOpen() {
        return C_2.a;
    }

    /**
     * Used for bit 32768 of defaultsMask2. The calling lambda casts its argument to RoomStatus, so
     * any other type throws ClassCastException first.
     */
    private static final C_2 defaultOnMicClick(RoomStatus it) {
        Ca.q_2.h(it, "it");
        return C_2.a;
    }

    private static final C_2 defaultOnCountryMediaPickClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnInviteDialogOpen() {
        return C_2.a;
    }

    private static final C_2 defaultOnInviteFriendClick(RoomInviteFriendItem it) {
        Ca.q_2.h(it, "it");
        return C_2.a;
    }

    private static final C_2 defaultOnInviteSeatClick(String targetUsername, int targetUserId) {
        Ca.q_2.h(targetUsername, "<unused var>");
        return C_2.a;
    }

    private static final C_2 defaultOnClearPasswordClick() {
        return C_2.a;
    }

    private static final C_2 defaultOnSendEmoji(EmojiItem it) {
        Ca.q_2.h(it, "it");
        return C_2.a;
    }

    private static final C_2 defaultOnGameChatCollapseToggle() {
        return C_2.a;
    }

    private static final C_2 defaultOnGameSeatsToggle() {
        return C_2.a;
    }

    private static final C_2 defaultOnGameSideButtonsToggle() {
        return C_2.a;
    }

    /**
     * Used for bit 33554432 (1<<25) of defaultsMask2, the 58th and last handler. Bits above it in
     * defaultsMask2 match no parameter and have no effect.
     */
    private static final C_2 defaultOnRoomOverlayOpenChange(boolean it) {
        return C_2.a;
    }

    /**
     * Each getter returns the stored handler reference exactly as held in its field, including
     * lambdas built from the defaults.
     */
    public final s_2 getOnRedPacketReceiveOpenClick() {
        return this.onRedPacketReceiveOpenClick;
    }

    public final Ba.a_2 getOnWorldPlantingClick() {
        return this.onWorldPlantingClick;
    }

    public final Ba.a_2 getOnRoomSettingClick() {
        return this.onRoomSettingClick;
    }

    public final l_2 getOnWorldSummonConfirm() {
        return this.onWorldSummonConfirm;
    }

    public final Ba.a_2 getOnFamilySalaryClick() {
        return this.onFamilySalaryClick;
    }

    public final Ba.a_2 getOnVoiceToggle() {
        return this.onVoiceToggle;
    }

    public final Ba.a_2 getOnClearMessagesClick() {
        return this.onClearMessagesClick;
    }

    public final Ba.a_2 getOnClearPasswordClick() {
        return this.onClearPasswordClick;
    }

    public final l_2 getOnCloseSeatClick() {
        return this.onCloseSeatClick;
    }

    public final Ba.a_2 getOnCollapseClick() {
        return this.onCollapseClick;
    }

    public final Ba.a_2 getOnCountryMediaPickClick() {
        return this.onCountryMediaPickClick;
    }

    public final l_2 getOnEmptySeatClick() {
        return this.onEmptySeatClick;
    }

    public final Ba.a_2 getOnExitRoomClick() {
        return this.onExitRoomClick;
    }

    public final Ba.a_2 getOnFamilyHomeClick() {
        return this.onFamilyHomeClick;
    }

    public final Ba.a_2 getOnFavoriteClick() {
        return this.onFavoriteClick;
    }

    public final Ba.a_2 getOnGameChatCollapseToggle() {
        return this.onGameChatCollapseToggle;
    }

    public final Ba.a_2 getOnInviteDialogOpen() {
        return this.onInviteDialogOpen;
    }

    public final l_2 getOnInviteFriendClick() {
        return this.onInviteFriendClick;
    }

    public final p_2 getOnInviteSeatClick() {
        return this.onInviteSeatClick;
    }

    public final p_2 getOnInviteUserToSeat() {
        return this.onInviteUserToSeat;
    }

    public final l_2 getOnGiftFlightFinished() {
        return this.onGiftFlightFinished;
    }

    public final Ba.a_2 getOnChangeRoomToVoice() {
        return this.onChangeRoomToVoice;
    }

    public final Ba.a_2 getOnLeaveSeatClick() {
        return this.onLeaveSeatClick;
    }

    public final l_2 getOnLockRoomConfirm() {
        return this.onLockRoomConfirm;
    }

    public final Ba.a_2 getOnMemberListDialogOpen() {
        return this.onMemberListDialogOpen;
    }

    public final l_2 getOnMicClick() {
        return this.onMicClick;
    }

    public final Ba.a_2 getOnPetClick() {
        return this.onPetClick;
    }

    public final r_2 getOnPkClick() {
        return this.onPkClick;
    }

    public final p_2 getOnPkDialogOpen() {
        return this.onPkDialogOpen;
    }

    public final p_2 getOnProfileBottomActionClick() {
        return this.onProfileBottomActionClick;
    }

    public final Ba.a_2 getOnReturnToGameClick() {
        return this.onReturnToGameClick;
    }

    public final l_2 getOnRoomOverlayOpenChange() {
        return this.onRoomOverlayOpenChange;
    }

    public final p_2 getOnRoomMuteStatusRequest() {
        return this.onRoomMuteStatusRequest;
    }

    public final q_2 getOnRoomMuteChoice() {
        return this.onRoomMuteChoice;
    }

    public final Ba.a_2 getOnSeatAdminContextOpen() {
        return this.onSeatAdminContextOpen;
    }

    public final l_2 getOnSeatApplyAccept() {
        return this.onSeatApplyAccept;
    }

    public final Ba.a_2 getOnSeatApplyListDialogOpen() {
        return this.onSeatApplyListDialogOpen;
    }

    public final l_2 getOnSeatApplyReject() {
        return this.onSeatApplyReject;
    }

    public final Ba.a_2 getOnShareClick() {
        return this.onShareClick;
    }

    public final Ba.a_2 getOnShowLatestRedPacket() {
        return this.onShowLatestRedPacket;
    }

    public final p_2 getOnRedPacketClick() {
        return this.onRedPacketClick;
    }

    public final Ba.a_2 getOnScreenEnter() {
        return this.onScreenEnter;
    }

    public final l_2 getOnSendEmoji() {
        return this.onSendEmoji;
    }

    public final p_2 getOnSendMessage() {
        return this.onSendMessage;
    }

    public final Ba.a_2 getOnGameClick() {
        return this.onGameClick;
    }

    public final Ba.a_2 getOnGameSeatsToggle() {
        return this.onGameSeatsToggle;
    }

    public final l_2 getOnKickSeatClick() {
        return this.onKickSeatClick;
    }

    public final l_2 getOnGameSelected() {
        return this.onGameSelected;
    }

    public final Ba.a_2 getOnGameSideButtonsToggle() {
        return this.onGameSideButtonsToggle;
    }

    public final Ba.a_2 getOnChatClick() {
        return this.onChatClick;
    }

    public final Ba.a_2 getOnActivityClick() {
        return this.onActivityClick;
    }

    public final Ba.a_2 getOnRedPacketReceiveDismiss() {
        return this.onRedPacketReceiveDismiss;
    }

    public final Ba.a_2 getOnRedPacketResultDismiss() {
        return this.onRedPacketResultDismiss;
    }

    public final l_2 getOnBossSeatClick() {
        return this.onBossSeatClick;
    }

    // Every callback whose bit is set in defaultsMask (first 32) or defaultsMask2 (the rest) is replaced by a no-op.
    public RoomScreenCallbacks(Ba.a_2 onScreenEnter, Ba.a_2 onCollapseClick, Ba.a_2 onFavoriteClick, Ba.a_2 onShareClick, Ba.a_2 onExitRoomClick, Ba.a_2 onOwnerAvatarClick, Ba.a_2 onChatClick, Ba.a_2 onVoiceToggle, p_2 onRedPacketClick, Ba.a_2 onShowLatestRedPacket, s_2 onRedPacketReceiveOpenClick, Ba.a_2 onRedPacketReceiveDismiss, Ba.a_2 onRedPacketResultDismiss, Ba.a_2 onActivityClick, Ba.a_2 onGiftClick, Ba.a_2 onGameClick, Ba.a_2 onChangeRoomToVoice, l_2 onGameSelected, Ba.a_2 onReturnToGameClick, Ba.a_2 onRoomSettingClick, l_2 onLockRoomConfirm, l_2 onWorldSummonConfirm, Ba.a_2 onClearMessagesClick, Ba.a_2 onWorldPlantingClick, Ba.a_2 onPetClick, Ba.a_2 onFamilyHomeClick, Ba.a_2 onFamilySalaryClick, l_2 onGiftFlightFinished, l_2 onEmptySeatClick, Ba.a_2 onLeaveSeatClick, l_2 onKickSeatClick, p_2 onRoomMuteStatusRequest, q_2 onRoomMuteChoice, l_2 onCloseSeatClick, p_2 onInviteUserToSeat, l_2 onBossSeatClick, l_2 onSeatInviteAccept, l_2 onSeatInviteReject, l_2 onSeatApplyAccept, l_2 onSeatApplyReject, Ba.a_2 onSeatApplyListDialogOpen, Ba.a_2 onSeatAdminContextOpen, p_2 onProfileBottomActionClick, p_2 onPkDialogOpen, r_2 onPkClick, p_2 onSendMessage, Ba.a_2 onMemberListDialogOpen, l_2 onMicClick, Ba.a_2 onCountryMediaPickClick, Ba.a_2 onInviteDialogOpen, l_2 onInviteFriendClick, p_2 onInviteSeatClick, Ba.a_2 onClearPasswordClick, l_2 onSendEmoji, Ba.a_2 onGameChatCollapseToggle, Ba.a_2 onGameSeatsToggle, Ba.a_2 onGameSideButtonsToggle, l_2 onRoomOverlayOpenChange, int defaultsMask, int defaultsMask2, h_2 marker) {
        // Bit n of defaultsMask covers the (n+1)th parameter, and defaultsMask2 continues from the
        // 33rd. For example, defaultsMask = 257 (1 | 256) replaces onScreenEnter and
        // onRedPacketClick, and defaultsMask2 = 1 replaces onRoomMuteChoice. A parameter whose bit
        // is set is never read and may be null. One whose bit is clear is passed to the primary
        // constructor and goes through its checks. The default lambdas take Object arguments and
        // cast or unbox them, so a wrong type or a null for a boxed primitive fails inside the
        // lambda when the handler is invoked, not here.
        this((defaultsMask & 1) != 0 ? (() -> defaultOnScreenEnter()) : onScreenEnter,
                (defaultsMask & 2) != 0 ? (() -> defaultOnCollapseClick()) : onCollapseClick,
                (defaultsMask & 4) != 0 ? (() -> defaultOnFavoriteClick()) : onFavoriteClick,
                (defaultsMask & 8) != 0 ? (() -> defaultOnShareClick()) : onShareClick,
                (defaultsMask & 16) != 0 ? (() -> defaultOnExitRoomClick()) : onExitRoomClick,
                (defaultsMask & 32) != 0 ? (() -> defaultOnOwnerAvatarClick()) : onOwnerAvatarClick,
                (defaultsMask & 64) != 0 ? (() -> defaultOnChatClick()) : onChatClick,
                (defaultsMask & 128) != 0 ? (() -> defaultOnVoiceToggle()) : onVoiceToggle,
                (defaultsMask & 256) != 0
                        ? ((userId, position) -> defaultOnRedPacketClick(((Long) userId).longValue(), ((Integer) position).intValue()))
                        : onRedPacketClick,
                (defaultsMask & 512) != 0 ? (() -> defaultOnShowLatestRedPacket()) : onShowLatestRedPacket,
                (defaultsMask & 1024) != 0
                        ? ((selectedUserId, selectedUsername, currentUserId, avatarUrl, currentUserAvatar) -> defaultOnRedPacketReceiveOpenClick(((Long) selectedUserId).longValue(), (String) selectedUsername, ((Long) currentUserId).longValue(), (String) avatarUrl, (String) currentUserAvatar))
                        : onRedPacketReceiveOpenClick,
                (defaultsMask & 2048) != 0 ? (() -> defaultOnRedPacketReceiveDismiss()) : onRedPacketReceiveDismiss,
                (defaultsMask & 4096) != 0 ? (() -> defaultOnRedPacketResultDismiss()) : onRedPacketResultDismiss,
                (defaultsMask & 8192) != 0 ? (() -> defaultOnActivityClick()) : onActivityClick,
                (defaultsMask & 16384) != 0 ? (() -> defaultOnGiftClick()) : onGiftClick,
                (defaultsMask & 32768) != 0 ? (() -> defaultOnGameClick()) : onGameClick,
                (defaultsMask & 65536) != 0 ? (() -> defaultOnChangeRoomToVoice()) : onChangeRoomToVoice,
                (defaultsMask & 131072) != 0 ? (value -> defaultOnGameSelected((String) value)) : onGameSelected,
                (defaultsMask & 262144) != 0 ? (() -> defaultOnReturnToGameClick()) : onReturnToGameClick,
                (defaultsMask & 524288) != 0 ? (() -> defaultOnRoomSettingClick()) : onRoomSettingClick,
                (defaultsMask & 1048576) != 0 ? (value -> defaultOnLockRoomConfirm((String) value)) : onLockRoomConfirm,
                (defaultsMask & 2097152) != 0 ? (value -> defaultOnWorldSummonConfirm((String) value)) : onWorldSummonConfirm,
                (defaultsMask & 4194304) != 0 ? (() -> defaultOnClearMessagesClick()) : onClearMessagesClick,
                (defaultsMask & 8388608) != 0 ? (() -> defaultOnWorldPlantingClick()) : onWorldPlantingClick,
                (defaultsMask & 16777216) != 0 ? (() -> defaultOnPetClick()) : onPetClick,
                (defaultsMask & 33554432) != 0 ? (() -> defaultOnFamilyHomeClick()) : onFamilyHomeClick,
                (defaultsMask & 67108864) != 0 ? (() -> defaultOnFamilySalaryClick()) : onFamilySalaryClick,
                (defaultsMask & 134217728) != 0 ? (value -> defaultOnGiftFlightFinished((String) value)) : onGiftFlightFinished,
                (defaultsMask & 268435456) != 0 ? (value -> defaultOnEmptySeatClick(((Integer) value).intValue())) : onEmptySeatClick,
                (defaultsMask & 536870912) != 0 ? (() -> defaultOnLeaveSeatClick()) : onLeaveSeatClick,
                (defaultsMask & 1073741824) != 0 ? (value -> defaultOnKickSeatClick((String) value)) : onKickSeatClick,
                (defaultsMask & Integer.MIN_VALUE) != 0
                        ? ((value, callback) -> defaultOnRoomMuteStatusRequest((String) value, (l_2) callback))
                        : onRoomMuteStatusRequest,
                (defaultsMask2 & 1) != 0
                        ? ((value, nextMode, callback) -> defaultOnRoomMuteChoice((String) value, (RoomModeItem) nextMode, (l_2) callback))
                        : onRoomMuteChoice,
                (defaultsMask2 & 2) != 0 ? (value -> defaultOnCloseSeatClick(((Integer) value).intValue())) : onCloseSeatClick,
                (defaultsMask2 & 4) != 0
                        ? ((value, status) -> defaultOnInviteUserToSeat((String) value, ((Integer) status).intValue()))
                        : onInviteUserToSeat,
                (defaultsMask2 & 8) != 0 ? (value -> defaultOnBossSeatClick(((Integer) value).intValue())) : onBossSeatClick,
                (defaultsMask2 & 16) != 0 ? (value -> defaultOnSeatInviteAccept((String) value)) : onSeatInviteAccept,
                (defaultsMask2 & 32) != 0 ? (value -> defaultOnSeatInviteReject((String) value)) : onSeatInviteReject,
                (defaultsMask2 & 64) != 0 ? (value -> defaultOnSeatApplyAccept((String) value)) : onSeatApplyAccept,
                (defaultsMask2 & 128) != 0 ? (value -> defaultOnSeatApplyReject((String) value)) : onSeatApplyReject,
                (defaultsMask2 & 256) != 0 ? (() -> defaultOnSeatApplyListDialogOpen()) : onSeatApplyListDialogOpen,
                (defaultsMask2 & 512) != 0 ? (() -> defaultOnSeatAdminContextOpen()) : onSeatAdminContextOpen,
                (defaultsMask2 & 1024) != 0
                        ? ((action, index) -> defaultOnProfileBottomActionClick((ProfileBottomAction) action, ((Integer) index).intValue()))
                        : onProfileBottomActionClick,
                (defaultsMask2 & 2048) != 0
                        ? ((selectedUsername, currentUsername) -> defaultOnPkDialogOpen((String) selectedUsername, (String) currentUsername))
                        : onPkDialogOpen,
                (defaultsMask2 & 4096) != 0
                        ? ((userId, username, index, onDone) -> defaultOnPkClick(((Long) userId).longValue(), (String) username, ((Integer) index).intValue(), (Ba.a_2) onDone))
                        : onPkClick,
                (defaultsMask2 & 8192) != 0
                        ? ((currentUsername, action) -> defaultOnSendMessage((String) currentUsername, ((Boolean) action).booleanValue()))
                        : onSendMessage,
                (defaultsMask2 & 16384) != 0 ? (() -> defaultOnMemberListDialogOpen()) : onMemberListDialogOpen,
                (defaultsMask2 & 32768) != 0 ? (value -> defaultOnMicClick((RoomStatus) value)) : onMicClick,
                (defaultsMask2 & 65536) != 0 ? (() -> defaultOnCountryMediaPickClick()) : onCountryMediaPickClick,
                (defaultsMask2 & 131072) != 0 ? (() -> defaultOnInviteDialogOpen()) : onInviteDialogOpen,
                (defaultsMask2 & 262144) != 0 ? (value -> defaultOnInviteFriendClick((RoomInviteFriendItem) value)) : onInviteFriendClick,
                (defaultsMask2 & 524288) != 0
                        ? ((targetUsername, targetUserId) -> defaultOnInviteSeatClick((String) targetUsername, ((Integer) targetUserId).intValue()))
                        : onInviteSeatClick,
                (defaultsMask2 & 1048576) != 0 ? (() -> defaultOnClearPasswordClick()) : onClearPasswordClick,
                (defaultsMask2 & 2097152) != 0 ? (value -> defaultOnSendEmoji((EmojiItem) value)) : onSendEmoji,
                (defaultsMask2 & 4194304) != 0 ? (() -> defaultOnGameChatCollapseToggle()) : onGameChatCollapseToggle,
                (defaultsMask2 & 8388608) != 0 ? (() -> defaultOnGameSeatsToggle()) : onGameSeatsToggle,
                (defaultsMask2 & 16777216) != 0 ? (() -> defaultOnGameSideButtonsToggle()) : onGameSideButtonsToggle,
                (defaultsMask2 & 33554432) != 0 ? (value -> defaultOnRoomOverlayOpenChange(((Boolean) value).booleanValue())) : onRoomOverlayOpenChange);
    }
}
