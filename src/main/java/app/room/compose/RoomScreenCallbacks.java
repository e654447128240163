/*
 * Holds the set of event handlers for a room screen as 58 final Kotlin function references, and
 * exposes many of them through getters. The primary constructor checks every handler for null
 * before storing any of them. A second constructor takes two int bit masks. For each flagged
 * handler it substitutes a lambda that calls one of the private static default* methods, then
 * delegates to the primary constructor. Those default methods only check their reference arguments
 * for null and return Unit.INSTANCE. So a caller can supply just the handlers it needs and get
 * no-ops for the rest. Nothing in the class invokes a handler; callers read them and decide when
 * to fire them.
 */
package app.room.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.DefaultConstructorMarker;

import room.MuteDuration;

import com.jalvivo.uniya.network.basbean.EmojiItem;
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomInviteFriendItem;

import kotlin.Unit;

/**
 * The class holds references only, and every field is final. What a handler does, and when it
 * runs, depends entirely on the code that reads it.
 */
public final class RoomScreenCallbacks {
    /**
     * The handler type follows the argument count, as the default lambdas in the mask constructor
     * show: Function0 takes none, Function1 one, Function2 two, Function3 three, Function4 four and
     * Function5 five.
     */
    private final kotlin.jvm.functions.Function0 onScreenEnter;
    /**
     * Like onScreenEnter, this takes no argument. It is bit 2 of defaultsMask; onScreenEnter is
     * bit 1.
     */
    private final kotlin.jvm.functions.Function0 onCollapseClick;
    /**
     * No argument. It is bit 4 of defaultsMask.
     */
    private final kotlin.jvm.functions.Function0 onFavoriteClick;
    /**
     * No argument. It is bit 8 of defaultsMask.
     */
    private final kotlin.jvm.functions.Function0 onShareClick;
    /**
     * No argument. It is bit 16 of defaultsMask.
     */
    private final kotlin.jvm.functions.Function0 onExitRoomClick;
    private final kotlin.jvm.functions.Function0 onOwnerAvatarClick;
    private final kotlin.jvm.functions.Function0 onChatClick;
    private final kotlin.jvm.functions.Function0 onVoiceToggle;
    /**
     * This is called with a boxed Long and a boxed Integer. The default lambda casts and unboxes
     * them as userId and position, so on that path a null argument fails with
     * NullPointerException. It is bit 256 of defaultsMask.
     */
    private final Function2 onRedPacketClick;
    private final kotlin.jvm.functions.Function0 onShowLatestRedPacket;
    /**
     * The arguments come in the order Long, String, Long, String, String, matching the casts in
     * the default lambda. It is bit 1024 of defaultsMask.
     */
    private final Function5 onRedPacketReceiveOpenClick;
    private final kotlin.jvm.functions.Function0 onRedPacketReceiveDismiss;
    private final kotlin.jvm.functions.Function0 onRedPacketResultDismiss;
    private final kotlin.jvm.functions.Function0 onActivityClick;
    private final kotlin.jvm.functions.Function0 onGiftClick;
    private final kotlin.jvm.functions.Function0 onGameClick;
    private final kotlin.jvm.functions.Function0 onChangeRoomToVoice;
    /**
     * This takes one String, which the default rejects when null. It is bit 131072 of
     * defaultsMask.
     */
    private final Function1 onGameSelected;
    private final kotlin.jvm.functions.Function0 onReturnToGameClick;
    private final kotlin.jvm.functions.Function0 onRoomSettingClick;
    /**
     * This takes one String. It is bit 1048576 of defaultsMask.
     */
    private final Function1 onLockRoomConfirm;
    /**
     * This takes one String. It is bit 2097152 of defaultsMask.
     */
    private final Function1 onWorldSummonConfirm;
    private final kotlin.jvm.functions.Function0 onClearMessagesClick;
    private final kotlin.jvm.functions.Function0 onWorldPlantingClick;
    private final kotlin.jvm.functions.Function0 onPetClick;
    private final kotlin.jvm.functions.Function0 onFamilyHomeClick;
    private final kotlin.jvm.functions.Function0 onFamilySalaryClick;
    /**
     * This takes one String. It is bit 134217728 of defaultsMask.
     */
    private final Function1 onGiftFlightFinished;
    /**
     * This takes one Integer seat index, which the default unboxes. It is bit 268435456 of
     * defaultsMask.
     */
    private final Function1 onEmptySeatClick;
    private final kotlin.jvm.functions.Function0 onLeaveSeatClick;
    /**
     * This takes one String user id. It is bit 1073741824 of defaultsMask, the last single-bit
     * value below the sign bit. The next field uses Integer.MIN_VALUE, which is bit 31.
     */
    private final Function1 onKickSeatClick;
    /**
     * Takes a String and a one-argument Function1 callback. The default version never invokes that
     * callback.
     */
    private final Function2 onRoomMuteStatusRequest;
    /**
     * Three arguments: a String, the chosen MuteDuration (the first commit names it RoomModeItem) and a Function1 callback.
     */
    private final Function3 onRoomMuteChoice;
    /**
     * This takes one Integer index. It is bit 2 of defaultsMask2, because bit 1 there belongs to
     * onRoomMuteChoice.
     */
    private final Function1 onCloseSeatClick;
    /**
     * This takes a String and an Integer status, in that order. It is bit 4 of defaultsMask2.
     */
    private final Function2 onInviteUserToSeat;
    /**
     * This takes one Integer index. It is bit 8 of defaultsMask2.
     */
    private final Function1 onBossSeatClick;
    /**
     * This and the next three fields each take one String. They use bits 16, 32, 64 and 128 of
     * defaultsMask2.
     */
    private final Function1 onSeatInviteAccept;
    private final Function1 onSeatInviteReject;
    private final Function1 onSeatApplyAccept;
    private final Function1 onSeatApplyReject;
    private final kotlin.jvm.functions.Function0 onSeatApplyListDialogOpen;
    private final kotlin.jvm.functions.Function0 onSeatAdminContextOpen;
    /**
     * This takes a ProfileBottomAction and an Integer index. Only the action is null-checked by
     * the default. It is bit 1024 of defaultsMask2.
     */
    private final Function2 onProfileBottomActionClick;
    /**
     * This takes two Strings, selectedUsername then currentUsername. It is bit 2048 of
     * defaultsMask2.
     */
    private final Function2 onPkDialogOpen;
    /**
     * Four arguments: user id (Long), username, index (Integer) and an onDone Function0.
     */
    private final Function4 onPkClick;
    /**
     * This takes a String and a Boolean. The default unboxes the Boolean, so a null one fails
     * there. It is bit 8192 of defaultsMask2.
     */
    private final Function2 onSendMessage;
    private final kotlin.jvm.functions.Function0 onMemberListDialogOpen;
    /**
     * This takes one RoomStatus. It is bit 32768 of defaultsMask2.
     */
    private final Function1 onMicClick;
    private final kotlin.jvm.functions.Function0 onCountryMediaPickClick;
    private final kotlin.jvm.functions.Function0 onInviteDialogOpen;
    /**
     * This takes one RoomInviteFriendItem. It is bit 262144 of defaultsMask2.
     */
    private final Function1 onInviteFriendClick;
    /**
     * This takes a String and an Integer, named targetUsername and targetUserId in the default. It
     * is bit 524288 of defaultsMask2.
     */
    private final Function2 onInviteSeatClick;
    private final kotlin.jvm.functions.Function0 onClearPasswordClick;
    /**
     * This takes one EmojiItem. It is bit 2097152 of defaultsMask2.
     */
    private final Function1 onSendEmoji;
    private final kotlin.jvm.functions.Function0 onGameChatCollapseToggle;
    private final kotlin.jvm.functions.Function0 onGameSeatsToggle;
    private final kotlin.jvm.functions.Function0 onGameSideButtonsToggle;
    /**
     * This takes one Boolean. It is bit 33554432 (1<<25) of defaultsMask2, the highest bit either
     * mask uses there, so bits 26 to 31 of defaultsMask2 have no effect.
     */
    private final Function1 onRoomOverlayOpenChange;

    /**
     * Stores each reference exactly as passed. A getter therefore returns the very object the
     * caller supplied, and repeated reads see the same instance. The parameter order here must
     * match the order in the mask constructor's delegating call, because that call passes all 58
     * handlers positionally.
     */
    public RoomScreenCallbacks(kotlin.jvm.functions.Function0 onScreenEnter, kotlin.jvm.functions.Function0 onCollapseClick, kotlin.jvm.functions.Function0 onFavoriteClick, kotlin.jvm.functions.Function0 onShareClick, kotlin.jvm.functions.Function0 onExitRoomClick, kotlin.jvm.functions.Function0 onOwnerAvatarClick, kotlin.jvm.functions.Function0 onChatClick, kotlin.jvm.functions.Function0 onVoiceToggle, Function2 onRedPacketClick, kotlin.jvm.functions.Function0 onShowLatestRedPacket, Function5 onRedPacketReceiveOpenClick, kotlin.jvm.functions.Function0 onRedPacketReceiveDismiss, kotlin.jvm.functions.Function0 onRedPacketResultDismiss, kotlin.jvm.functions.Function0 onActivityClick, kotlin.jvm.functions.Function0 onGiftClick, kotlin.jvm.functions.Function0 onGameClick, kotlin.jvm.functions.Function0 onChangeRoomToVoice, Function1 onGameSelected, kotlin.jvm.functions.Function0 onReturnToGameClick, kotlin.jvm.functions.Function0 onRoomSettingClick, Function1 onLockRoomConfirm, Function1 onWorldSummonConfirm, kotlin.jvm.functions.Function0 onClearMessagesClick, kotlin.jvm.functions.Function0 onWorldPlantingClick, kotlin.jvm.functions.Function0 onPetClick, kotlin.jvm.functions.Function0 onFamilyHomeClick, kotlin.jvm.functions.Function0 onFamilySalaryClick, Function1 onGiftFlightFinished, Function1 onEmptySeatClick, kotlin.jvm.functions.Function0 onLeaveSeatClick, Function1 onKickSeatClick, Function2 onRoomMuteStatusRequest, Function3 onRoomMuteChoice, Function1 onCloseSeatClick, Function2 onInviteUserToSeat, Function1 onBossSeatClick, Function1 onSeatInviteAccept, Function1 onSeatInviteReject, Function1 onSeatApplyAccept, Function1 onSeatApplyReject, kotlin.jvm.functions.Function0 onSeatApplyListDialogOpen, kotlin.jvm.functions.Function0 onSeatAdminContextOpen, Function2 onProfileBottomActionClick, Function2 onPkDialogOpen, Function4 onPkClick, Function2 onSendMessage, kotlin.jvm.functions.Function0 onMemberListDialogOpen, Function1 onMicClick, kotlin.jvm.functions.Function0 onCountryMediaPickClick, kotlin.jvm.functions.Function0 onInviteDialogOpen, Function1 onInviteFriendClick, Function2 onInviteSeatClick, kotlin.jvm.functions.Function0 onClearPasswordClick, Function1 onSendEmoji, kotlin.jvm.functions.Function0 onGameChatCollapseToggle, kotlin.jvm.functions.Function0 onGameSeatsToggle, kotlin.jvm.functions.Function0 onGameSideButtonsToggle, Function1 onRoomOverlayOpenChange) {
        // Each handler goes to Intrinsics.checkNotNullParameter together with its own parameter name before any field is
        // written, so all 58 calls run before the first assignment.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onScreenEnter, "onScreenEnter");
        // Each check names its own parameter. A failure therefore reports which handler was null,
        // not only that one was.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCollapseClick, "onCollapseClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFavoriteClick, "onFavoriteClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onShareClick, "onShareClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onExitRoomClick, "onExitRoomClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOwnerAvatarClick, "onOwnerAvatarClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onChatClick, "onChatClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onVoiceToggle, "onVoiceToggle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRedPacketClick, "onRedPacketClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onShowLatestRedPacket, "onShowLatestRedPacket");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRedPacketReceiveOpenClick, "onRedPacketReceiveOpenClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRedPacketReceiveDismiss, "onRedPacketReceiveDismiss");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRedPacketResultDismiss, "onRedPacketResultDismiss");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onActivityClick, "onActivityClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onGiftClick, "onGiftClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onGameClick, "onGameClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onChangeRoomToVoice, "onChangeRoomToVoice");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onGameSelected, "onGameSelected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onReturnToGameClick, "onReturnToGameClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRoomSettingClick, "onRoomSettingClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLockRoomConfirm, "onLockRoomConfirm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onWorldSummonConfirm, "onWorldSummonConfirm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClearMessagesClick, "onClearMessagesClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onWorldPlantingClick, "onWorldPlantingClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPetClick, "onPetClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFamilyHomeClick, "onFamilyHomeClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFamilySalaryClick, "onFamilySalaryClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onGiftFlightFinished, "onGiftFlightFinished");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEmptySeatClick, "onEmptySeatClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLeaveSeatClick, "onLeaveSeatClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onKickSeatClick, "onKickSeatClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRoomMuteStatusRequest, "onRoomMuteStatusRequest");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRoomMuteChoice, "onRoomMuteChoice");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCloseSeatClick, "onCloseSeatClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInviteUserToSeat, "onInviteUserToSeat");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBossSeatClick, "onBossSeatClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSeatInviteAccept, "onSeatInviteAccept");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSeatInviteReject, "onSeatInviteReject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSeatApplyAccept, "onSeatApplyAccept");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSeatApplyReject, "onSeatApplyReject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSeatApplyListDialogOpen, "onSeatApplyListDialogOpen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSeatAdminContextOpen, "onSeatAdminContextOpen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onProfileBottomActionClick, "onProfileBottomActionClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPkDialogOpen, "onPkDialogOpen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPkClick, "onPkClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSendMessage, "onSendMessage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMemberListDialogOpen, "onMemberListDialogOpen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMicClick, "onMicClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCountryMediaPickClick, "onCountryMediaPickClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInviteDialogOpen, "onInviteDialogOpen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInviteFriendClick, "onInviteFriendClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInviteSeatClick, "onInviteSeatClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClearPasswordClick, "onClearPasswordClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSendEmoji, "onSendEmoji");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onGameChatCollapseToggle, "onGameChatCollapseToggle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onGameSeatsToggle, "onGameSeatsToggle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onGameSideButtonsToggle, "onGameSideButtonsToggle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRoomOverlayOpenChange, "onRoomOverlayOpenChange");
        // Assignment starts only after all 58 checks have passed. A null handler therefore aborts
        // construction before any field is written.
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
        // The last assignment corresponds to bit 33554432 of defaultsMask2, the final entry in the
        // mask constructor.
        this.onRoomOverlayOpenChange = onRoomOverlayOpenChange;
    }

    /**
     * The default* methods below back the mask constructor. Each returns Unit.INSTANCE and does nothing
     * else, apart from passing its reference arguments to Intrinsics.checkNotNullParameter. Primitive arguments are
     * ignored entirely.
     */
    private static final Unit defaultOnScreenEnter() {
        // No argument and no checks, so this default cannot fail.
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnCollapseClick() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnFavoriteClick() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnShareClick() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnExitRoomClick() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnOwnerAvatarClick() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnChatClick() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnVoiceToggle() {
        return Unit.INSTANCE;
    }

    /**
     * The parameters are primitives. The mask constructor's lambda therefore unboxes the Long and
     * Integer before the call, and a null argument fails in that unboxing before this body runs.
     */
    private static final Unit defaultOnRedPacketClick(long userId, int position) {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnShowLatestRedPacket() {
        return Unit.INSTANCE;
    }

    /**
     * Used for bit 1024 (1<<10) of defaultsMask. The two long ids are ignored; only the three
     * Strings reach Intrinsics.checkNotNullParameter.
     */
    private static final Unit defaultOnRedPacketReceiveOpenClick(long selectedUserId, String selectedUsername, long currentUserId, String avatarUrl, String currentUserAvatar) {
        // The Strings are still checked although their values are discarded. So the no-op rejects
        // null the same way a Kotlin non-null parameter would.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedUsername, "<unused var>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avatarUrl, "<unused var>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentUserAvatar, "<unused var>");
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnRedPacketReceiveDismiss() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnRedPacketResultDismiss() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnActivityClick() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnGiftClick() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnGameClick() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnChangeRoomToVoice() {
        return Unit.INSTANCE;
    }

    /**
     * Checks the String under the name "it" before returning. A null game identifier is rejected
     * even though the default does nothing with it.
     */
    private static final Unit defaultOnGameSelected(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnReturnToGameClick() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnRoomSettingClick() {
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as defaultOnGameSelected: the one String is null-checked and then dropped.
     */
    private static final Unit defaultOnLockRoomConfirm(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnWorldSummonConfirm(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnClearMessagesClick() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnWorldPlantingClick() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnPetClick() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnFamilyHomeClick() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnFamilySalaryClick() {
        return Unit.INSTANCE;
    }

    /**
     * The String is null-checked and then dropped.
     */
    private static final Unit defaultOnGiftFlightFinished(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * The int arrives already unboxed from the lambda. There is no check here, and the value is
     * not used.
     */
    private static final Unit defaultOnEmptySeatClick(int index) {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnLeaveSeatClick() {
        return Unit.INSTANCE;
    }

    /**
     * The user id is a String here, unlike the long user ids in the red-packet and PK defaults.
     */
    private static final Unit defaultOnKickSeatClick(String userId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * Both arguments are only null-checked. The Function1 callback is not invoked.
     */
    private static final Unit defaultOnRoomMuteStatusRequest(String it, Function1 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "<unused var>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * First handler in defaultsMask2 (bit 1). Neither nextMode nor the callback is used beyond
     * Intrinsics.checkNotNullParameter, and the callback is never invoked.
     */
    private static final Unit defaultOnRoomMuteChoice(String it, MuteDuration nextMode, Function1 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "<unused var>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextMode, "<unused var>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * An int index, unboxed by the lambda and ignored.
     */
    private static final Unit defaultOnCloseSeatClick(int index) {
        return Unit.INSTANCE;
    }

    /**
     * Only the String is checked. The int status comes from unboxing an Integer in the lambda.
     */
    private static final Unit defaultOnInviteUserToSeat(String it, int status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "<unused var>");
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnBossSeatClick(int index) {
        return Unit.INSTANCE;
    }

    /**
     * The seat-invite and seat-apply defaults from here on share one shape: a single String is
     * checked and dropped.
     */
    private static final Unit defaultOnSeatInviteAccept(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnSeatInviteReject(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnSeatApplyAccept(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnSeatApplyReject(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnSeatApplyListDialogOpen() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnSeatAdminContextOpen() {
        return Unit.INSTANCE;
    }

    /**
     * action is checked, while index is a primitive and so cannot be null at this point.
     */
    private static final Unit defaultOnProfileBottomActionClick(ProfileBottomAction action, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * Both usernames are checked in declaration order. A null selectedUsername is therefore
     * reported before currentUsername is looked at.
     */
    private static final Unit defaultOnPkDialogOpen(String selectedUsername, String currentUsername) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedUsername, "<unused var>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentUsername, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * The onDone Function0 is only null-checked, never called. A caller waiting on onDone under
     * the default would therefore not be signalled.
     */
    private static final Unit defaultOnPkClick(long userId, String username, int index, kotlin.jvm.functions.Function0 onDone) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "<unused var>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDone, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * Only the String is checked. The boolean was unboxed from a Boolean by the lambda, so a null
     * Boolean fails before this call.
     */
    private static final Unit defaultOnSendMessage(String currentUsername, boolean action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentUsername, "<unused var>");
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnMemberListDialogOpen() {
        return Unit.INSTANCE;
    }

    /**
     * The RoomStatus is checked under the name "it" and then ignored.
     */
    private static final Unit defaultOnMicClick(RoomStatus it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnCountryMediaPickClick() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnInviteDialogOpen() {
        return Unit.INSTANCE;
    }

    /**
     * The friend item is checked and then ignored.
     */
    private static final Unit defaultOnInviteFriendClick(RoomInviteFriendItem it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * The user id here is an int, while the red-packet and PK defaults take long ids. The lambda
     * casts the argument to Integer, so passing a Long there throws ClassCastException.
     */
    private static final Unit defaultOnInviteSeatClick(String targetUsername, int targetUserId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetUsername, "<unused var>");
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnClearPasswordClick() {
        return Unit.INSTANCE;
    }

    /**
     * The EmojiItem is checked and then ignored.
     */
    private static final Unit defaultOnSendEmoji(EmojiItem it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnGameChatCollapseToggle() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnGameSeatsToggle() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnGameSideButtonsToggle() {
        return Unit.INSTANCE;
    }

    /**
     * The boolean needs no check. A null Boolean fails in the lambda's booleanValue() call before
     * reaching this method.
     */
    private static final Unit defaultOnRoomOverlayOpenChange(boolean it) {
        return Unit.INSTANCE;
    }

    /**
     * Returns the stored Function5. Callers must pass Long, String, Long, String, String for the
     * default to accept the arguments.
     */
    public final Function5 getOnRedPacketReceiveOpenClick() {
        return this.onRedPacketReceiveOpenClick;
    }

    /**
     * Returns the stored reference unchanged, as every getter below does. None of the getters
     * wraps, copies or invokes it.
     */
    public final kotlin.jvm.functions.Function0 getOnWorldPlantingClick() {
        return this.onWorldPlantingClick;
    }

    public final kotlin.jvm.functions.Function0 getOnRoomSettingClick() {
        return this.onRoomSettingClick;
    }

    /**
     * The returned handler expects one String.
     */
    public final Function1 getOnWorldSummonConfirm() {
        return this.onWorldSummonConfirm;
    }

    public final kotlin.jvm.functions.Function0 getOnFamilySalaryClick() {
        return this.onFamilySalaryClick;
    }

    public final kotlin.jvm.functions.Function0 getOnVoiceToggle() {
        return this.onVoiceToggle;
    }

    public final kotlin.jvm.functions.Function0 getOnClearMessagesClick() {
        return this.onClearMessagesClick;
    }

    public final kotlin.jvm.functions.Function0 getOnClearPasswordClick() {
        return this.onClearPasswordClick;
    }

    /**
     * The returned handler expects one Integer index.
     */
    public final Function1 getOnCloseSeatClick() {
        return this.onCloseSeatClick;
    }

    public final kotlin.jvm.functions.Function0 getOnCollapseClick() {
        return this.onCollapseClick;
    }

    public final kotlin.jvm.functions.Function0 getOnCountryMediaPickClick() {
        return this.onCountryMediaPickClick;
    }

    /**
     * The returned handler expects one Integer index, which the default unboxes.
     */
    public final Function1 getOnEmptySeatClick() {
        return this.onEmptySeatClick;
    }

    public final kotlin.jvm.functions.Function0 getOnExitRoomClick() {
        return this.onExitRoomClick;
    }

    public final kotlin.jvm.functions.Function0 getOnFamilyHomeClick() {
        return this.onFamilyHomeClick;
    }

    public final kotlin.jvm.functions.Function0 getOnFavoriteClick() {
        return this.onFavoriteClick;
    }

    public final kotlin.jvm.functions.Function0 getOnGameChatCollapseToggle() {
        return this.onGameChatCollapseToggle;
    }

    public final kotlin.jvm.functions.Function0 getOnInviteDialogOpen() {
        return this.onInviteDialogOpen;
    }

    /**
     * The returned handler expects one RoomInviteFriendItem.
     */
    public final Function1 getOnInviteFriendClick() {
        return this.onInviteFriendClick;
    }

    /**
     * The returned handler expects a String then an Integer.
     */
    public final Function2 getOnInviteSeatClick() {
        return this.onInviteSeatClick;
    }

    /**
     * The returned handler expects a String then an Integer status.
     */
    public final Function2 getOnInviteUserToSeat() {
        return this.onInviteUserToSeat;
    }

    /**
     * The returned handler expects one String.
     */
    public final Function1 getOnGiftFlightFinished() {
        return this.onGiftFlightFinished;
    }

    public final kotlin.jvm.functions.Function0 getOnChangeRoomToVoice() {
        return this.onChangeRoomToVoice;
    }

    public final kotlin.jvm.functions.Function0 getOnLeaveSeatClick() {
        return this.onLeaveSeatClick;
    }

    /**
     * The returned handler expects one String.
     */
    public final Function1 getOnLockRoomConfirm() {
        return this.onLockRoomConfirm;
    }

    public final kotlin.jvm.functions.Function0 getOnMemberListDialogOpen() {
        return this.onMemberListDialogOpen;
    }

    /**
     * The returned handler expects one RoomStatus.
     */
    public final Function1 getOnMicClick() {
        return this.onMicClick;
    }

    public final kotlin.jvm.functions.Function0 getOnPetClick() {
        return this.onPetClick;
    }

    /**
     * The returned Function4 expects Long, String, Integer and a Function0, in that order.
     */
    public final Function4 getOnPkClick() {
        return this.onPkClick;
    }

    /**
     * The returned handler expects two Strings.
     */
    public final Function2 getOnPkDialogOpen() {
        return this.onPkDialogOpen;
    }

    /**
     * The returned handler expects a ProfileBottomAction then an Integer.
     */
    public final Function2 getOnProfileBottomActionClick() {
        return this.onProfileBottomActionClick;
    }

    public final kotlin.jvm.functions.Function0 getOnReturnToGameClick() {
        return this.onReturnToGameClick;
    }

    /**
     * The returned handler expects one Boolean.
     */
    public final Function1 getOnRoomOverlayOpenChange() {
        return this.onRoomOverlayOpenChange;
    }

    /**
     * The returned handler expects a String and a Function1.
     */
    public final Function2 getOnRoomMuteStatusRequest() {
        return this.onRoomMuteStatusRequest;
    }

    /**
     * The returned Function3 expects a String, a MuteDuration and a Function1.
     */
    public final Function3 getOnRoomMuteChoice() {
        return this.onRoomMuteChoice;
    }

    public final kotlin.jvm.functions.Function0 getOnSeatAdminContextOpen() {
        return this.onSeatAdminContextOpen;
    }

    /**
     * The returned handler expects one String.
     */
    public final Function1 getOnSeatApplyAccept() {
        return this.onSeatApplyAccept;
    }

    public final kotlin.jvm.functions.Function0 getOnSeatApplyListDialogOpen() {
        return this.onSeatApplyListDialogOpen;
    }

    /**
     * The returned handler expects one String.
     */
    public final Function1 getOnSeatApplyReject() {
        return this.onSeatApplyReject;
    }

    public final kotlin.jvm.functions.Function0 getOnShareClick() {
        return this.onShareClick;
    }

    public final kotlin.jvm.functions.Function0 getOnShowLatestRedPacket() {
        return this.onShowLatestRedPacket;
    }

    /**
     * The returned handler expects a Long then an Integer.
     */
    public final Function2 getOnRedPacketClick() {
        return this.onRedPacketClick;
    }

    public final kotlin.jvm.functions.Function0 getOnScreenEnter() {
        return this.onScreenEnter;
    }

    /**
     * The returned handler expects one EmojiItem.
     */
    public final Function1 getOnSendEmoji() {
        return this.onSendEmoji;
    }

    /**
     * The returned handler expects a String then a Boolean.
     */
    public final Function2 getOnSendMessage() {
        return this.onSendMessage;
    }

    public final kotlin.jvm.functions.Function0 getOnGameClick() {
        return this.onGameClick;
    }

    public final kotlin.jvm.functions.Function0 getOnGameSeatsToggle() {
        return this.onGameSeatsToggle;
    }

    /**
     * The returned handler expects one String.
     */
    public final Function1 getOnKickSeatClick() {
        return this.onKickSeatClick;
    }

    /**
     * The returned handler expects one String.
     */
    public final Function1 getOnGameSelected() {
        return this.onGameSelected;
    }

    public final kotlin.jvm.functions.Function0 getOnGameSideButtonsToggle() {
        return this.onGameSideButtonsToggle;
    }

    public final kotlin.jvm.functions.Function0 getOnChatClick() {
        return this.onChatClick;
    }

    public final kotlin.jvm.functions.Function0 getOnActivityClick() {
        return this.onActivityClick;
    }

    public final kotlin.jvm.functions.Function0 getOnRedPacketReceiveDismiss() {
        return this.onRedPacketReceiveDismiss;
    }

    public final kotlin.jvm.functions.Function0 getOnRedPacketResultDismiss() {
        return this.onRedPacketResultDismiss;
    }

    /**
     * The returned handler expects one Integer index.
     */
    public final Function1 getOnBossSeatClick() {
        return this.onBossSeatClick;
    }

    // Every callback whose bit is set in defaultsMask (first 32) or defaultsMask2 (the rest) is replaced by a no-op.
    public RoomScreenCallbacks(kotlin.jvm.functions.Function0 onScreenEnter, kotlin.jvm.functions.Function0 onCollapseClick, kotlin.jvm.functions.Function0 onFavoriteClick, kotlin.jvm.functions.Function0 onShareClick, kotlin.jvm.functions.Function0 onExitRoomClick, kotlin.jvm.functions.Function0 onOwnerAvatarClick, kotlin.jvm.functions.Function0 onChatClick, kotlin.jvm.functions.Function0 onVoiceToggle, Function2 onRedPacketClick, kotlin.jvm.functions.Function0 onShowLatestRedPacket, Function5 onRedPacketReceiveOpenClick, kotlin.jvm.functions.Function0 onRedPacketReceiveDismiss, kotlin.jvm.functions.Function0 onRedPacketResultDismiss, kotlin.jvm.functions.Function0 onActivityClick, kotlin.jvm.functions.Function0 onGiftClick, kotlin.jvm.functions.Function0 onGameClick, kotlin.jvm.functions.Function0 onChangeRoomToVoice, Function1 onGameSelected, kotlin.jvm.functions.Function0 onReturnToGameClick, kotlin.jvm.functions.Function0 onRoomSettingClick, Function1 onLockRoomConfirm, Function1 onWorldSummonConfirm, kotlin.jvm.functions.Function0 onClearMessagesClick, kotlin.jvm.functions.Function0 onWorldPlantingClick, kotlin.jvm.functions.Function0 onPetClick, kotlin.jvm.functions.Function0 onFamilyHomeClick, kotlin.jvm.functions.Function0 onFamilySalaryClick, Function1 onGiftFlightFinished, Function1 onEmptySeatClick, kotlin.jvm.functions.Function0 onLeaveSeatClick, Function1 onKickSeatClick, Function2 onRoomMuteStatusRequest, Function3 onRoomMuteChoice, Function1 onCloseSeatClick, Function2 onInviteUserToSeat, Function1 onBossSeatClick, Function1 onSeatInviteAccept, Function1 onSeatInviteReject, Function1 onSeatApplyAccept, Function1 onSeatApplyReject, kotlin.jvm.functions.Function0 onSeatApplyListDialogOpen, kotlin.jvm.functions.Function0 onSeatAdminContextOpen, Function2 onProfileBottomActionClick, Function2 onPkDialogOpen, Function4 onPkClick, Function2 onSendMessage, kotlin.jvm.functions.Function0 onMemberListDialogOpen, Function1 onMicClick, kotlin.jvm.functions.Function0 onCountryMediaPickClick, kotlin.jvm.functions.Function0 onInviteDialogOpen, Function1 onInviteFriendClick, Function2 onInviteSeatClick, kotlin.jvm.functions.Function0 onClearPasswordClick, Function1 onSendEmoji, kotlin.jvm.functions.Function0 onGameChatCollapseToggle, kotlin.jvm.functions.Function0 onGameSeatsToggle, kotlin.jvm.functions.Function0 onGameSideButtonsToggle, Function1 onRoomOverlayOpenChange, int defaultsMask, int defaultsMask2, DefaultConstructorMarker marker) {
        // Each ternary tests one bit. For example, defaultsMask = 257 (1 + 256) with defaultsMask2
        // = 0 replaces only onScreenEnter and onRedPacketClick. The other 56 arguments pass
        // through and must be non-null, or the primary constructor rejects them. Flagged arguments
        // are never read, so they may be null, and marker is not read at all. Bit 31 is tested
        // with Integer.MIN_VALUE, since 1<<31 is that negative int. Each default lambda casts its
        // boxed arguments, so a wrong type throws ClassCastException when the handler is invoked,
        // not here.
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
                        ? ((value, callback) -> defaultOnRoomMuteStatusRequest((String) value, (Function1) callback))
                        : onRoomMuteStatusRequest,
                (defaultsMask2 & 1) != 0
                        ? ((value, nextMode, callback) -> defaultOnRoomMuteChoice((String) value, (MuteDuration) nextMode, (Function1) callback))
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
                        ? ((userId, username, index, onDone) -> defaultOnPkClick(((Long) userId).longValue(), (String) username, ((Integer) index).intValue(), (kotlin.jvm.functions.Function0) onDone))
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
