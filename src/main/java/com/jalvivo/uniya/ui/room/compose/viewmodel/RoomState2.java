/*
 * Holds one snapshot of a room screen's UI state in final fields. The primary constructor sets
 * them once, after rejecting null for each reference field that must not be absent. Snapshots are
 * replaced, never edited: copy builds a new one from a full argument list; copyWithDefaults takes
 * an existing state plus three int bit masks and reuses that state's value wherever a bit is set;
 * the mask constructor uses the same bit layout to put in starting values before delegating to the
 * primary constructor. Bits follow parameter order, 32 per mask, so mask1 and mask2 cover the
 * first 64 parameters and mask3 the last nine. equals, hashCode and toString walk the fields in
 * declaration order, and equals and hashCode treat null alike, so snapshots that equals accepts
 * hash the same as long as each field type keeps the usual equals and hashCode contract.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.room.VehiclePlaybackRequest;

import app.room.dialog.RoomRedPacketReceiveDialogState;
import app.room.dialog.RoomRedPacketResultDialogState;

import app.room.pet.RoomPetsUiState;

import app.room.compose.RoomOwnerInfo;
import app.room.compose.RoomPkDialogUiState;
import app.room.compose.RoomStatus;
import app.room.compose.RoomUiBase;

import app.family.RoomNavigation;

import com.jalvivo.uniya.network.basbean.EmojiListBean;
import com.jalvivo.uniya.room.compose.WorldChatActivity;

import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

/**
 * The class is final, its fields are final, and they are exposed only through getters, so a
 * snapshot's field values never change once the constructor returns. That does not cover the
 * contents of the collections it points to, since those are stored exactly as received.
 */
public final class RoomState2 {

    /**
     * Required. When defaulted it starts as a one-element list holding
     * RoomNavigation.RoomMain.INSTANCE, unlike every other list field, which defaults to empty. It
     * is also the first field equals compares and the seed value of hashCode.
     */
    private final List backStack;
    /**
     * Required, like every List field here, and the defaulting constructor gives each one
     * CollectionsKt.emptyList(). equals compares lists element by element through List equality,
     * so a newly built list holding the same entries in the same order still counts as unchanged.
     */
    private final List members;
    private final List roomAllMembers;
    private final List roomAdminMembers;
    /**
     * The only Set field; it defaults to SetsKt.emptySet() and is compared with Set equality, so
     * the order in which ids were added never affects equals or hashCode.
     */
    private final Set roomAdminPersonalIds;
    private final List roomTencentAdminMembers;

    private final boolean seatAdminProxy;
    private final List roomBanningMembers;
    /**
     * Defaults to 0, and the three flags that follow default to false. The class neither relates
     * the cursor to roomBanningMembers nor checks the flags against each other, so any
     * combination, such as refreshing and loading more at once, is stored as given.
     */
    private final int roomBanningCursor;

    private final boolean isRoomBanningRefreshing;



    private final boolean isRoomBanningLoadingMore;
    private final boolean isRoomBanningLastPage;
    /**
     * Defaults to 0. Like every int and long field here it is stored without any range check, so
     * zero or negative values pass through the constructor unchanged.
     */
    private final int maxSeatCount;
    /**
     * Required, like the other non-null String fields. Their default is the empty string, so
     * readers get a String object rather than null for an unset title, notice or URL.
     */
    private final String roomTitle;

    private final String roomNotice;
    private final String roomBackgroundUrl;
    private final String roomCoverUrl;
    /**
     * Both background lists default to empty and are checked for null only, never for content or
     * for duplicates.
     */
    private final List roomListBackgroundItems;
    private final List roomPublicBackgroundItems;

    /**
     * Defaults to 0. Nothing ties this id, or roomSelectedBackgroundId below, to an entry in
     * either background list, so an id found in neither list is still stored.
     */
    private final int roomSelectedListBackgroundId;
    private final int roomSelectedBackgroundId;

    private final int roomVipLevel;

    /**
     * Required. A default creates a new RoomOwnerInfo on each call that has this bit set, so two
     * defaulted states hold distinct owner objects and compare equal only if RoomOwnerInfo's own
     * equals says so.
     */
    private final RoomOwnerInfo ownerInfo;
    private final List seatApplyListItems;

    /**
     * This flag and the other booleans up to shouldShowAudiencePasswordDialog all default to
     * false. Each is compared on its own in equals, so flipping just one of them makes the new
     * state unequal to the old one.
     */
    private final boolean shouldShowSeatApplyRejectedToast;
    private final boolean voiceRecoveryUnavailable;
    private final boolean shouldExitForRoomClosed;
    private final boolean shouldExitForAudienceKickedOut;
    /**
     * Nullable. The defaulting constructor sets null, the getter passes that null on, and toString
     * prints it as the text null.
     */
    private final String audienceKickedOutMessage;
    private final boolean shouldShowAudiencePasswordDialog;
    private final String audiencePasswordError;
    /**
     * Nullable and null by default. Two null values are equal through Intrinsics.areEqual, while a
     * non-null value matches another only through VehiclePlaybackRequest's own equals.
     */
    private final VehiclePlaybackRequest vehiclePlayback;
    /**
     * Required. A default creates a new RoomPetsUiState on every call with this bit set, so
     * defaulted states match on this field only if RoomPetsUiState.equals reports the two objects
     * equal.
     */
    private final RoomPetsUiState roomPets;
    private final List feeds;
    /**
     * Defaults to 0L and takes part in equals and hashCode, so a state that differs only in this
     * counter, with an equal feeds list, is still a different value. Nothing in this class
     * increments it, so whoever builds the next state must supply the new number.
     */
    private final long feedAppendSequence;
    /**
     * Both country lists default to empty and are independent; nothing checks that the entries of
     * hotCountries also appear in allCountries.
     */
    private final List hotCountries;
    private final List allCountries;
    /**
     * Required; defaults to RoomStatus.Closed.
     */
    private final RoomStatus micState;
    private final boolean voiceEnabled;
    private final boolean isSelfOnSeat;
    /**
     * Defaults to 0. Nothing compares it with maxSeatCount or with the size of any member list, so
     * any count is stored as given.
     */
    private final int roomOnlineCount;
    private final boolean isRoomAudioMuted;
    /**
     * Required String defaulting to "FreeToTake". equals compares it by content, and any other
     * string is accepted because the class checks only for null.
     */
    private final String takeSeatMode;
    private final boolean isCreatingRoom;
    /**
     * Required; defaults to SendState.Idle.INSTANCE and is compared with Intrinsics.areEqual, so
     * equality rests on the SendState value's own equals.
     */
    private final SendState createRoomResult;
    private final boolean isLiveKitReady;
    /**
     * Defaults to false. The world gift message fields that follow are stored independently of
     * this flag, so their text and URLs may stay set while it is false.
     */
    private final boolean isWorldGiftMessageVisible;

    /**
     * This field and the message, sender name and frame URL strings are required and default to an
     * empty string. The sender honorary id is the one nullable member of this group.
     */
    private final String worldGiftMessageAvatarUrl;

    private final String worldGiftMessage;
    private final String worldGiftMessageSenderName;
    /**
     * A boxed Integer that may be null and is null by default; toString prints it as null in that
     * case.
     */
    private final Integer worldGiftMessageSenderHonoraryId;
    private final String worldGiftMessageAvatarFrameUrl;
    /**
     * Required; defaults to WorldChatActivity.ChatTab.COUNTRY.
     */
    private final WorldChatActivity.ChatTab worldGiftMessageType;
    private final boolean isWorldGiftMessagePlaceholder;
    private final boolean isRoomMessageDisabled;
    private final List giftTypeList;
    /**
     * Defaults to 0. Nothing checks that it names an entry in giftTypeList, and no code here
     * changes it when giftTypeList is replaced.
     */
    private final int selectedGiftTypeId;
    private final List giftItems;
    /**
     * A long defaulting to 0L, while selectedGiftTypeId is an int. hashCode therefore uses
     * Long.hashCode for this field, which folds the high 32 bits into the low ones.
     */
    private final long selectedGiftId;
    private final boolean isGiftTypeLoading;
    private final boolean isGiftListLoading;
    /**
     * A long defaulting to 0L and stored as given, so it is neither clamped at zero nor checked
     * against any gift entry.
     */
    private final long giftDiamondBalance;
    /**
     * Nullable and null by default. A null value and an empty string are different values for
     * equals, since Intrinsics.areEqual treats null as equal only to null.
     */
    private final String giftConfigErrorMessage;

    /**
     * The first field covered by mask3; it defaults to 0 and, like the other ints, takes any
     * value.
     */
    private final int roomFollowStatus;
    private final boolean isRoomFollowLoading;
    /**
     * Required. A default builds a new RoomPkDialogUiState each time its bit is set, so equality
     * between defaulted states depends on that class's equals.
     */
    private final RoomPkDialogUiState pkDialogUiState;
    /**
     * Both red packet dialog states are nullable and null by default. Each is compared and hashed
     * on its own, so either, both or neither may be set.
     */
    private final RoomRedPacketReceiveDialogState redPacketReceiveDialogState;
    private final RoomRedPacketResultDialogState redPacketResultDialogState;
    /**
     * Both red packet lists default to empty and are stored separately; the class neither moves
     * entries between them nor checks them for overlap.
     */
    private final List pendingRedPacketList;
    private final List unclaimedRedPacketList;
    /**
     * Nullable and null by default. The class does not relate it to isEmojiLoading, so a non-null
     * bean and a true loading flag can appear together.
     */
    private final EmojiListBean emojiListBean;
    /**
     * The last field: it is bit 0x100 of mask3, the last term folded into hashCode and the last
     * field equals checks. A field added after it would take bit 0x200 of mask3 and must be added
     * in every constructor, both copy paths, equals, hashCode and toString.
     */
    private final boolean isEmojiLoading;


    /**
     * The primary constructor, where every other creation path ends. It stores the references it
     * receives without copying collections, so later changes to a passed-in mutable list show
     * through the getters, equals and hashCode.
     */
    public RoomState2(
            List backStack,
            List members,
            List roomAllMembers,
            List roomAdminMembers,
            Set roomAdminPersonalIds,
            List roomTencentAdminMembers,
            boolean seatAdminProxy,
            List roomBanningMembers,
            int roomBanningCursor,
            boolean isRoomBanningRefreshing,
            boolean isRoomBanningLoadingMore,
            boolean isRoomBanningLastPage,
            int maxSeatCount,
            String roomTitle,
            String roomNotice,
            String roomBackgroundUrl,
            String roomCoverUrl,
            List roomListBackgroundItems,
            List roomPublicBackgroundItems,
            int roomSelectedListBackgroundId,
            int roomSelectedBackgroundId,
            int roomVipLevel,
            RoomOwnerInfo ownerInfo,
            List seatApplyListItems,
            RoomUiBase seatInviteDialogState,
            boolean shouldShowSeatApplyRejectedToast,
            boolean voiceRecoveryUnavailable,
            boolean shouldExitForRoomClosed,
            boolean shouldExitForAudienceKickedOut,
            String audienceKickedOutMessage,
            boolean shouldShowAudiencePasswordDialog,
            String audiencePasswordError,
            VehiclePlaybackRequest vehiclePlayback,
            RoomPetsUiState roomPets,
            List feeds,
            long feedAppendSequence,
            List hotCountries,
            List allCountries,
            RoomStatus micState,
            boolean voiceEnabled,
            boolean isSelfOnSeat,
            int roomOnlineCount,
            boolean isRoomAudioMuted,
            String takeSeatMode,
            boolean isCreatingRoom,
            SendState createRoomResult,
            boolean isLiveKitReady,
            boolean isWorldGiftMessageVisible,
            String worldGiftMessageAvatarUrl,
            String worldGiftMessage,
            String worldGiftMessageSenderName,
            Integer worldGiftMessageSenderHonoraryId,
            String worldGiftMessageAvatarFrameUrl,
            WorldChatActivity.ChatTab worldGiftMessageType,
            boolean isWorldGiftMessagePlaceholder,
            boolean isRoomMessageDisabled,
            List giftTypeList,
            int selectedGiftTypeId,
            List giftItems,
            long selectedGiftId,
            boolean isGiftTypeLoading,
            boolean isGiftListLoading,
            long giftDiamondBalance,
            String giftConfigErrorMessage,
            int roomFollowStatus,
            boolean isRoomFollowLoading,
            RoomPkDialogUiState pkDialogUiState,
            RoomRedPacketReceiveDialogState redPacketReceiveDialogState,
            RoomRedPacketResultDialogState redPacketResultDialogState,
            List pendingRedPacketList,
            List unclaimedRedPacketList,
            EmojiListBean emojiListBean,
            boolean isEmojiLoading
    ) {
        // The 32 arguments handed to Intrinsics.checkNotNullParameter here are exactly the reference fields that hashCode
        // dereferences without a null guard. The remaining reference fields may be null, and
        // hashCode counts them as 0 when they are. Those fields are audienceKickedOutMessage,
        // audiencePasswordError, vehiclePlayback, worldGiftMessageSenderHonoraryId,
        // giftConfigErrorMessage, redPacketReceiveDialogState, redPacketResultDialogState and
        // emojiListBean. A new reference field has to join one group or the other in both places.
        // The same list is repeated in copy and must stay identical.
        Intrinsics.checkNotNullParameter(backStack, "backStack");
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(roomAllMembers, "roomAllMembers");
        Intrinsics.checkNotNullParameter(roomAdminMembers, "roomAdminMembers");
        Intrinsics.checkNotNullParameter(roomAdminPersonalIds, "roomAdminPersonalIds");
        Intrinsics.checkNotNullParameter(roomTencentAdminMembers, "roomTencentAdminMembers");
        Intrinsics.checkNotNullParameter(roomBanningMembers, "roomBanningMembers");
        Intrinsics.checkNotNullParameter(roomTitle, "roomTitle");
        Intrinsics.checkNotNullParameter(roomNotice, "roomNotice");
        Intrinsics.checkNotNullParameter(roomBackgroundUrl, "roomBackgroundUrl");
        Intrinsics.checkNotNullParameter(roomCoverUrl, "roomCoverUrl");
        Intrinsics.checkNotNullParameter(roomListBackgroundItems, "roomListBackgroundItems");
        Intrinsics.checkNotNullParameter(roomPublicBackgroundItems, "roomPublicBackgroundItems");
        Intrinsics.checkNotNullParameter(ownerInfo, "ownerInfo");
        Intrinsics.checkNotNullParameter(seatApplyListItems, "seatApplyListItems");
        Intrinsics.checkNotNullParameter(roomPets, "roomPets");
        Intrinsics.checkNotNullParameter(feeds, "feeds");
        Intrinsics.checkNotNullParameter(hotCountries, "hotCountries");
        Intrinsics.checkNotNullParameter(allCountries, "allCountries");
        Intrinsics.checkNotNullParameter(micState, "micState");
        Intrinsics.checkNotNullParameter(takeSeatMode, "takeSeatMode");
        Intrinsics.checkNotNullParameter(createRoomResult, "createRoomResult");
        Intrinsics.checkNotNullParameter(worldGiftMessageAvatarUrl, "worldGiftMessageAvatarUrl");
        Intrinsics.checkNotNullParameter(worldGiftMessage, "worldGiftMessage");
        Intrinsics.checkNotNullParameter(worldGiftMessageSenderName, "worldGiftMessageSenderName");
        Intrinsics.checkNotNullParameter(worldGiftMessageAvatarFrameUrl, "worldGiftMessageAvatarFrameUrl");
        Intrinsics.checkNotNullParameter(worldGiftMessageType, "worldGiftMessageType");
        Intrinsics.checkNotNullParameter(giftTypeList, "giftTypeList");
        Intrinsics.checkNotNullParameter(giftItems, "giftItems");
        Intrinsics.checkNotNullParameter(pkDialogUiState, "pkDialogUiState");
        Intrinsics.checkNotNullParameter(pendingRedPacketList, "pendingRedPacketList");
        Intrinsics.checkNotNullParameter(unclaimedRedPacketList, "unclaimedRedPacketList");
        // Assignment starts only after every check has passed. A rejected call therefore throws
        // before any field is written, and no partly filled instance is returned.
        this.backStack = backStack;
        this.members = members;
        this.roomAllMembers = roomAllMembers;
        this.roomAdminMembers = roomAdminMembers;
        this.roomAdminPersonalIds = roomAdminPersonalIds;
        this.roomTencentAdminMembers = roomTencentAdminMembers;
        this.seatAdminProxy = seatAdminProxy;
        this.roomBanningMembers = roomBanningMembers;
        this.roomBanningCursor = roomBanningCursor;
        this.isRoomBanningRefreshing = isRoomBanningRefreshing;
        this.isRoomBanningLoadingMore = isRoomBanningLoadingMore;
        this.isRoomBanningLastPage = isRoomBanningLastPage;
        this.maxSeatCount = maxSeatCount;
        this.roomTitle = roomTitle;
        this.roomNotice = roomNotice;
        this.roomBackgroundUrl = roomBackgroundUrl;
        this.roomCoverUrl = roomCoverUrl;
        this.roomListBackgroundItems = roomListBackgroundItems;
        this.roomPublicBackgroundItems = roomPublicBackgroundItems;
        this.roomSelectedListBackgroundId = roomSelectedListBackgroundId;
        this.roomSelectedBackgroundId = roomSelectedBackgroundId;
        this.roomVipLevel = roomVipLevel;
        this.ownerInfo = ownerInfo;
        this.seatApplyListItems = seatApplyListItems;
        this.shouldShowSeatApplyRejectedToast = shouldShowSeatApplyRejectedToast;
        this.voiceRecoveryUnavailable = voiceRecoveryUnavailable;
        this.shouldExitForRoomClosed = shouldExitForRoomClosed;
        this.shouldExitForAudienceKickedOut = shouldExitForAudienceKickedOut;
        this.audienceKickedOutMessage = audienceKickedOutMessage;
        this.shouldShowAudiencePasswordDialog = shouldShowAudiencePasswordDialog;
        this.audiencePasswordError = audiencePasswordError;
        this.vehiclePlayback = vehiclePlayback;
        this.roomPets = roomPets;
        this.feeds = feeds;
        this.feedAppendSequence = feedAppendSequence;
        this.hotCountries = hotCountries;
        this.allCountries = allCountries;
        this.micState = micState;
        this.voiceEnabled = voiceEnabled;
        this.isSelfOnSeat = isSelfOnSeat;
        this.roomOnlineCount = roomOnlineCount;
        this.isRoomAudioMuted = isRoomAudioMuted;
        this.takeSeatMode = takeSeatMode;
        this.isCreatingRoom = isCreatingRoom;
        this.createRoomResult = createRoomResult;
        this.isLiveKitReady = isLiveKitReady;
        this.isWorldGiftMessageVisible = isWorldGiftMessageVisible;
        this.worldGiftMessageAvatarUrl = worldGiftMessageAvatarUrl;
        this.worldGiftMessage = worldGiftMessage;
        this.worldGiftMessageSenderName = worldGiftMessageSenderName;
        this.worldGiftMessageSenderHonoraryId = worldGiftMessageSenderHonoraryId;
        this.worldGiftMessageAvatarFrameUrl = worldGiftMessageAvatarFrameUrl;
        this.worldGiftMessageType = worldGiftMessageType;
        this.isWorldGiftMessagePlaceholder = isWorldGiftMessagePlaceholder;
        this.isRoomMessageDisabled = isRoomMessageDisabled;
        this.giftTypeList = giftTypeList;
        this.selectedGiftTypeId = selectedGiftTypeId;
        this.giftItems = giftItems;
        this.selectedGiftId = selectedGiftId;
        this.isGiftTypeLoading = isGiftTypeLoading;
        this.isGiftListLoading = isGiftListLoading;
        this.giftDiamondBalance = giftDiamondBalance;
        this.giftConfigErrorMessage = giftConfigErrorMessage;
        this.roomFollowStatus = roomFollowStatus;
        this.isRoomFollowLoading = isRoomFollowLoading;
        this.pkDialogUiState = pkDialogUiState;
        this.redPacketReceiveDialogState = redPacketReceiveDialogState;
        this.redPacketResultDialogState = redPacketResultDialogState;
        this.pendingRedPacketList = pendingRedPacketList;
        this.unclaimedRedPacketList = unclaimedRedPacketList;
        this.emojiListBean = emojiListBean;
        this.isEmojiLoading = isEmojiLoading;
    }

    // Each argument whose bit is set in the masks is replaced by its default value.
    public RoomState2(
            List backStack, List members, List roomAllMembers, List roomAdminMembers,
            Set roomAdminPersonalIds, List roomTencentAdminMembers,
            boolean seatAdminProxy, List roomBanningMembers,
            int roomBanningCursor, boolean isRoomBanningRefreshing, boolean isRoomBanningLoadingMore, boolean isRoomBanningLastPage,
            int maxSeatCount, String roomTitle,
            String roomNotice, String roomBackgroundUrl, String roomCoverUrl, List roomListBackgroundItems,
            List roomPublicBackgroundItems, int roomSelectedListBackgroundId, int roomSelectedBackgroundId, int roomVipLevel,
            RoomOwnerInfo ownerInfo, List seatApplyListItems, RoomUiBase seatInviteDialogState, boolean shouldShowSeatApplyRejectedToast,
            boolean voiceRecoveryUnavailable, boolean shouldExitForRoomClosed, boolean shouldExitForAudienceKickedOut, String audienceKickedOutMessage,
            boolean shouldShowAudiencePasswordDialog, String audiencePasswordError, VehiclePlaybackRequest vehiclePlayback,
            RoomPetsUiState roomPets, List feeds,
            long feedAppendSequence, List hotCountries, List allCountries, RoomStatus micState, boolean voiceEnabled, boolean isSelfOnSeat,
            int roomOnlineCount, boolean isRoomAudioMuted, String takeSeatMode, boolean isCreatingRoom,
            SendState createRoomResult, boolean isLiveKitReady, boolean isWorldGiftMessageVisible, String worldGiftMessageAvatarUrl,
            String worldGiftMessage, String worldGiftMessageSenderName, Integer worldGiftMessageSenderHonoraryId, String worldGiftMessageAvatarFrameUrl,
            WorldChatActivity.ChatTab worldGiftMessageType,
            boolean isWorldGiftMessagePlaceholder, boolean isRoomMessageDisabled, List giftTypeList,
            int selectedGiftTypeId, List giftItems, long selectedGiftId,
            boolean isGiftTypeLoading, boolean isGiftListLoading, long giftDiamondBalance,
            String giftConfigErrorMessage, int roomFollowStatus, boolean isRoomFollowLoading, RoomPkDialogUiState pkDialogUiState,
            RoomRedPacketReceiveDialogState redPacketReceiveDialogState,
            RoomRedPacketResultDialogState redPacketResultDialogState,
            List pendingRedPacketList, List unclaimedRedPacketList,
            EmojiListBean emojiListBean, boolean isEmojiLoading, int mask1, int mask2, int mask3,
            DefaultConstructorMarker marker
    ) {
        // Bit n of mask1 stands for parameter n+1, mask2 covers parameters 33 to 64, and mask3
        // covers the last nine. For example, roomTitle, the 14th parameter, is 0x2000 in mask1,
        // and isEmojiLoading is 0x100 in mask3. The literal 0x80000000 is a negative int, yet the
        // & test still reads its top bit correctly. A defaulted argument is discarded before the
        // primary constructor's null checks run, so a caller may pass null for it. Starting values
        // are empty lists and sets, an empty string for required strings, null for nullable
        // references, 0 or false for primitives, and the constants and new objects shown.
        this(
                (mask1 & 0x1) != 0 ? CollectionsKt.listOf(RoomNavigation.RoomMain.INSTANCE) : backStack,
                (mask1 & 0x2) != 0 ? CollectionsKt.emptyList() : members,
                (mask1 & 0x4) != 0 ? CollectionsKt.emptyList() : roomAllMembers,
                (mask1 & 0x8) != 0 ? CollectionsKt.emptyList() : roomAdminMembers,
                (mask1 & 0x10) != 0 ? SetsKt.emptySet() : roomAdminPersonalIds,
                (mask1 & 0x20) != 0 ? CollectionsKt.emptyList() : roomTencentAdminMembers,
                (mask1 & 0x40) != 0 ? false : seatAdminProxy,
                (mask1 & 0x80) != 0 ? CollectionsKt.emptyList() : roomBanningMembers,
                (mask1 & 0x100) != 0 ? 0 : roomBanningCursor,
                (mask1 & 0x200) != 0 ? false : isRoomBanningRefreshing,
                (mask1 & 0x400) != 0 ? false : isRoomBanningLoadingMore,
                (mask1 & 0x800) != 0 ? false : isRoomBanningLastPage,
                (mask1 & 0x1000) != 0 ? 0 : maxSeatCount,
                (mask1 & 0x2000) != 0 ? "" : roomTitle,
                (mask1 & 0x4000) != 0 ? "" : roomNotice,
                (mask1 & 0x8000) != 0 ? "" : roomBackgroundUrl,
                (mask1 & 0x10000) != 0 ? "" : roomCoverUrl,
                (mask1 & 0x20000) != 0 ? CollectionsKt.emptyList() : roomListBackgroundItems,
                (mask1 & 0x40000) != 0 ? CollectionsKt.emptyList() : roomPublicBackgroundItems,
                (mask1 & 0x80000) != 0 ? 0 : roomSelectedListBackgroundId,
                (mask1 & 0x100000) != 0 ? 0 : roomSelectedBackgroundId,
                (mask1 & 0x200000) != 0 ? 0 : roomVipLevel,
                (mask1 & 0x400000) != 0
                        ? new RoomOwnerInfo(null, null, null, null, 0, null, null, null, null, 0, false, 0, false, 8191, null)
                        : ownerInfo,
                (mask1 & 0x800000) != 0 ? CollectionsKt.emptyList() : seatApplyListItems,
                (mask1 & 0x1000000) != 0 ? null : seatInviteDialogState,
                (mask1 & 0x2000000) != 0 ? false : shouldShowSeatApplyRejectedToast,
                (mask1 & 0x4000000) != 0 ? false : voiceRecoveryUnavailable,
                (mask1 & 0x8000000) != 0 ? false : shouldExitForRoomClosed,
                (mask1 & 0x10000000) != 0 ? false : shouldExitForAudienceKickedOut,
                (mask1 & 0x20000000) != 0 ? null : audienceKickedOutMessage,
                (mask1 & 0x40000000) != 0 ? false : shouldShowAudiencePasswordDialog,
                (mask1 & 0x80000000) != 0 ? null : audiencePasswordError,
                (mask2 & 0x1) != 0 ? null : vehiclePlayback,
                (mask2 & 0x2) != 0 ? new RoomPetsUiState(null, null, 0, null, null, null, 63, null) : roomPets,
                (mask2 & 0x4) != 0 ? CollectionsKt.emptyList() : feeds,
                (mask2 & 0x8) != 0 ? 0L : feedAppendSequence,
                (mask2 & 0x10) != 0 ? CollectionsKt.emptyList() : hotCountries,
                (mask2 & 0x20) != 0 ? CollectionsKt.emptyList() : allCountries,
                (mask2 & 0x40) != 0 ? RoomStatus.Closed : micState,
                (mask2 & 0x80) != 0 ? false : voiceEnabled,
                (mask2 & 0x100) != 0 ? false : isSelfOnSeat,
                (mask2 & 0x200) != 0 ? 0 : roomOnlineCount,
                (mask2 & 0x400) != 0 ? false : isRoomAudioMuted,
                (mask2 & 0x800) != 0 ? "FreeToTake" : takeSeatMode,
                (mask2 & 0x1000) != 0 ? false : isCreatingRoom,
                (mask2 & 0x2000) != 0 ? SendState.Idle.INSTANCE : createRoomResult,
                (mask2 & 0x4000) != 0 ? false : isLiveKitReady,
                (mask2 & 0x8000) != 0 ? false : isWorldGiftMessageVisible,
                (mask2 & 0x10000) != 0 ? "" : worldGiftMessageAvatarUrl,
                (mask2 & 0x20000) != 0 ? "" : worldGiftMessage,
                (mask2 & 0x40000) != 0 ? "" : worldGiftMessageSenderName,
                (mask2 & 0x80000) != 0 ? null : worldGiftMessageSenderHonoraryId,
                (mask2 & 0x100000) != 0 ? "" : worldGiftMessageAvatarFrameUrl,
                (mask2 & 0x200000) != 0 ? WorldChatActivity.ChatTab.COUNTRY : worldGiftMessageType,
                (mask2 & 0x400000) != 0 ? false : isWorldGiftMessagePlaceholder,
                (mask2 & 0x800000) != 0 ? false : isRoomMessageDisabled,
                (mask2 & 0x1000000) != 0 ? CollectionsKt.emptyList() : giftTypeList,
                (mask2 & 0x2000000) != 0 ? 0 : selectedGiftTypeId,
                (mask2 & 0x4000000) != 0 ? CollectionsKt.emptyList() : giftItems,
                (mask2 & 0x8000000) != 0 ? 0L : selectedGiftId,
                (mask2 & 0x10000000) != 0 ? false : isGiftTypeLoading,
                (mask2 & 0x20000000) != 0 ? false : isGiftListLoading,
                (mask2 & 0x40000000) != 0 ? 0L : giftDiamondBalance,
                (mask2 & 0x80000000) != 0 ? null : giftConfigErrorMessage,
                (mask3 & 0x1) != 0 ? 0 : roomFollowStatus,
                (mask3 & 0x2) != 0 ? false : isRoomFollowLoading,
                (mask3 & 0x4) != 0 ? new RoomPkDialogUiState(null, null, false, false, null, null, 63, null) : pkDialogUiState,
                (mask3 & 0x8) != 0 ? null : redPacketReceiveDialogState,
                (mask3 & 0x10) != 0 ? null : redPacketResultDialogState,
                (mask3 & 0x20) != 0 ? CollectionsKt.emptyList() : pendingRedPacketList,
                (mask3 & 0x40) != 0 ? CollectionsKt.emptyList() : unclaimedRedPacketList,
                (mask3 & 0x80) != 0 ? null : emojiListBean,
                (mask3 & 0x100) != 0 ? false : isEmojiLoading
        );
    }

    // Each argument whose bit is set in the masks is taken from the given state.
    public static RoomState2 copyWithDefaults(
            RoomState2 state,
            List backStack, List members, List roomAllMembers, List roomAdminMembers,
            Set roomAdminPersonalIds, List roomTencentAdminMembers,
            boolean seatAdminProxy, List roomBanningMembers,
            int roomBanningCursor, boolean isRoomBanningRefreshing, boolean isRoomBanningLoadingMore, boolean isRoomBanningLastPage,
            int maxSeatCount, String roomTitle,
            String roomNotice, String roomBackgroundUrl, String roomCoverUrl, List roomListBackgroundItems,
            List roomPublicBackgroundItems, int roomSelectedListBackgroundId, int roomSelectedBackgroundId, int roomVipLevel,
            RoomOwnerInfo ownerInfo, List seatApplyListItems, RoomUiBase seatInviteDialogState, boolean shouldShowSeatApplyRejectedToast,
            boolean voiceRecoveryUnavailable, boolean shouldExitForRoomClosed, boolean shouldExitForAudienceKickedOut, String audienceKickedOutMessage,
            boolean shouldShowAudiencePasswordDialog, String audiencePasswordError, VehiclePlaybackRequest vehiclePlayback,
            RoomPetsUiState roomPets, List feeds,
            long feedAppendSequence, List hotCountries, List allCountries, RoomStatus micState, boolean voiceEnabled, boolean isSelfOnSeat,
            int roomOnlineCount, boolean isRoomAudioMuted, String takeSeatMode, boolean isCreatingRoom,
            SendState createRoomResult, boolean isLiveKitReady, boolean isWorldGiftMessageVisible, String worldGiftMessageAvatarUrl,
            String worldGiftMessage, String worldGiftMessageSenderName, Integer worldGiftMessageSenderHonoraryId, String worldGiftMessageAvatarFrameUrl,
            WorldChatActivity.ChatTab worldGiftMessageType,
            boolean isWorldGiftMessagePlaceholder, boolean isRoomMessageDisabled, List giftTypeList,
            int selectedGiftTypeId, List giftItems, long selectedGiftId,
            boolean isGiftTypeLoading, boolean isGiftListLoading, long giftDiamondBalance,
            String giftConfigErrorMessage, int roomFollowStatus, boolean isRoomFollowLoading, RoomPkDialogUiState pkDialogUiState,
            RoomRedPacketReceiveDialogState redPacketReceiveDialogState,
            RoomRedPacketResultDialogState redPacketResultDialogState,
            List pendingRedPacketList, List unclaimedRedPacketList,
            EmojiListBean emojiListBean, boolean isEmojiLoading, int mask1, int mask2, int mask3,
            Object object
    ) {
        // An argument whose bit is clear goes to copy unchanged, so copy's null checks apply to
        // it; a null required value with a clear bit throws. Example: to change only
        // roomOnlineCount, the 42nd parameter and bit 0x200 of mask2, pass mask1 = -1, mask2 =
        // ~0x200 and mask3 = 0x1FF. Every field read from state then keeps its value.
        return state.copy(
                (mask1 & 0x1) != 0 ? state.backStack : backStack,
                (mask1 & 0x2) != 0 ? state.members : members,
                (mask1 & 0x4) != 0 ? state.roomAllMembers : roomAllMembers,
                (mask1 & 0x8) != 0 ? state.roomAdminMembers : roomAdminMembers,
                (mask1 & 0x10) != 0 ? state.roomAdminPersonalIds : roomAdminPersonalIds,
                (mask1 & 0x20) != 0 ? state.roomTencentAdminMembers : roomTencentAdminMembers,
                (mask1 & 0x40) != 0 ? state.seatAdminProxy : seatAdminProxy,
                (mask1 & 0x80) != 0 ? state.roomBanningMembers : roomBanningMembers,
                (mask1 & 0x100) != 0 ? state.roomBanningCursor : roomBanningCursor,
                (mask1 & 0x200) != 0 ? state.isRoomBanningRefreshing : isRoomBanningRefreshing,
                (mask1 & 0x400) != 0 ? state.isRoomBanningLoadingMore : isRoomBanningLoadingMore,
                (mask1 & 0x800) != 0 ? state.isRoomBanningLastPage : isRoomBanningLastPage,
                (mask1 & 0x1000) != 0 ? state.maxSeatCount : maxSeatCount,
                (mask1 & 0x2000) != 0 ? state.roomTitle : roomTitle,
                (mask1 & 0x4000) != 0 ? state.roomNotice : roomNotice,
                (mask1 & 0x8000) != 0 ? state.roomBackgroundUrl : roomBackgroundUrl,
                (mask1 & 0x10000) != 0 ? state.roomCoverUrl : roomCoverUrl,
                (mask1 & 0x20000) != 0 ? state.roomListBackgroundItems : roomListBackgroundItems,
                (mask1 & 0x40000) != 0 ? state.roomPublicBackgroundItems : roomPublicBackgroundItems,
                (mask1 & 0x80000) != 0 ? state.roomSelectedListBackgroundId : roomSelectedListBackgroundId,
                (mask1 & 0x100000) != 0 ? state.roomSelectedBackgroundId : roomSelectedBackgroundId,
                (mask1 & 0x200000) != 0 ? state.roomVipLevel : roomVipLevel,
                (mask1 & 0x400000) != 0 ? state.ownerInfo : ownerInfo,
                (mask1 & 0x800000) != 0 ? state.seatApplyListItems : seatApplyListItems,
                (mask1 & 0x1000000) != 0 ? null : seatInviteDialogState,
                (mask1 & 0x2000000) != 0 ? state.shouldShowSeatApplyRejectedToast : shouldShowSeatApplyRejectedToast,
                (mask1 & 0x4000000) != 0 ? state.voiceRecoveryUnavailable : voiceRecoveryUnavailable,
                (mask1 & 0x8000000) != 0 ? state.shouldExitForRoomClosed : shouldExitForRoomClosed,
                (mask1 & 0x10000000) != 0 ? state.shouldExitForAudienceKickedOut : shouldExitForAudienceKickedOut,
                (mask1 & 0x20000000) != 0 ? state.audienceKickedOutMessage : audienceKickedOutMessage,
                (mask1 & 0x40000000) != 0 ? state.shouldShowAudiencePasswordDialog : shouldShowAudiencePasswordDialog,
                (mask1 & 0x80000000) != 0 ? state.audiencePasswordError : audiencePasswordError,
                (mask2 & 0x1) != 0 ? state.vehiclePlayback : vehiclePlayback,
                (mask2 & 0x2) != 0 ? state.roomPets : roomPets,
                (mask2 & 0x4) != 0 ? state.feeds : feeds,
                (mask2 & 0x8) != 0 ? state.feedAppendSequence : feedAppendSequence,
                (mask2 & 0x10) != 0 ? state.hotCountries : hotCountries,
                (mask2 & 0x20) != 0 ? state.allCountries : allCountries,
                (mask2 & 0x40) != 0 ? state.micState : micState,
                (mask2 & 0x80) != 0 ? state.voiceEnabled : voiceEnabled,
                (mask2 & 0x100) != 0 ? state.isSelfOnSeat : isSelfOnSeat,
                (mask2 & 0x200) != 0 ? state.roomOnlineCount : roomOnlineCount,
                (mask2 & 0x400) != 0 ? state.isRoomAudioMuted : isRoomAudioMuted,
                (mask2 & 0x800) != 0 ? state.takeSeatMode : takeSeatMode,
                (mask2 & 0x1000) != 0 ? state.isCreatingRoom : isCreatingRoom,
                (mask2 & 0x2000) != 0 ? state.createRoomResult : createRoomResult,
                (mask2 & 0x4000) != 0 ? state.isLiveKitReady : isLiveKitReady,
                (mask2 & 0x8000) != 0 ? state.isWorldGiftMessageVisible : isWorldGiftMessageVisible,
                (mask2 & 0x10000) != 0 ? state.worldGiftMessageAvatarUrl : worldGiftMessageAvatarUrl,
                (mask2 & 0x20000) != 0 ? state.worldGiftMessage : worldGiftMessage,
                (mask2 & 0x40000) != 0 ? state.worldGiftMessageSenderName : worldGiftMessageSenderName,
                (mask2 & 0x80000) != 0 ? state.worldGiftMessageSenderHonoraryId : worldGiftMessageSenderHonoraryId,
                (mask2 & 0x100000) != 0 ? state.worldGiftMessageAvatarFrameUrl : worldGiftMessageAvatarFrameUrl,
                (mask2 & 0x200000) != 0 ? state.worldGiftMessageType : worldGiftMessageType,
                (mask2 & 0x400000) != 0 ? state.isWorldGiftMessagePlaceholder : isWorldGiftMessagePlaceholder,
                (mask2 & 0x800000) != 0 ? state.isRoomMessageDisabled : isRoomMessageDisabled,
                (mask2 & 0x1000000) != 0 ? state.giftTypeList : giftTypeList,
                (mask2 & 0x2000000) != 0 ? state.selectedGiftTypeId : selectedGiftTypeId,
                (mask2 & 0x4000000) != 0 ? state.giftItems : giftItems,
                (mask2 & 0x8000000) != 0 ? state.selectedGiftId : selectedGiftId,
                (mask2 & 0x10000000) != 0 ? state.isGiftTypeLoading : isGiftTypeLoading,
                (mask2 & 0x20000000) != 0 ? state.isGiftListLoading : isGiftListLoading,
                (mask2 & 0x40000000) != 0 ? state.giftDiamondBalance : giftDiamondBalance,
                (mask2 & 0x80000000) != 0 ? state.giftConfigErrorMessage : giftConfigErrorMessage,
                (mask3 & 0x1) != 0 ? state.roomFollowStatus : roomFollowStatus,
                (mask3 & 0x2) != 0 ? state.isRoomFollowLoading : isRoomFollowLoading,
                (mask3 & 0x4) != 0 ? state.pkDialogUiState : pkDialogUiState,
                (mask3 & 0x8) != 0 ? state.redPacketReceiveDialogState : redPacketReceiveDialogState,
                (mask3 & 0x10) != 0 ? state.redPacketResultDialogState : redPacketResultDialogState,
                (mask3 & 0x20) != 0 ? state.pendingRedPacketList : pendingRedPacketList,
                (mask3 & 0x40) != 0 ? state.unclaimedRedPacketList : unclaimedRedPacketList,
                (mask3 & 0x80) != 0 ? state.emojiListBean : emojiListBean,
                (mask3 & 0x100) != 0 ? state.isEmojiLoading : isEmojiLoading
        );
    }

    /**
     * Returns the stored reference itself, not a copy. If the caller passed a mutable list,
     * changing it through this getter also changes what equals and hashCode see for this state.
     */
    public final List getBackStack() {
        return this.backStack;
    }

    public final List getMembers() {
        return this.members;
    }

    public final List getRoomAllMembers() {
        return this.roomAllMembers;
    }

    public final List getRoomAdminMembers() {
        return this.roomAdminMembers;
    }

    /**
     * Returns the stored Set as is; its iteration order is whatever the Set implementation that
     * was passed in provides.
     */
    public final Set getRoomAdminPersonalIds() {
        return this.roomAdminPersonalIds;
    }

    public final List getRoomTencentAdminMembers() {
        return this.roomTencentAdminMembers;
    }

    public final boolean getSeatAdminProxy() {
        return this.seatAdminProxy;
    }

    public final List getRoomBanningMembers() {
        return this.roomBanningMembers;
    }

    public final int getRoomBanningCursor() {
        return this.roomBanningCursor;
    }

    /**
     * Boolean fields whose names already start with is keep that name for their getter. Others get
     * a prefixed getter, as isVoiceRecoveryUnavailable reads voiceRecoveryUnavailable.
     */
    public final boolean isRoomBanningRefreshing() {
        return this.isRoomBanningRefreshing;
    }

    public final boolean isRoomBanningLoadingMore() {
        return this.isRoomBanningLoadingMore;
    }

    public final boolean isRoomBanningLastPage() {
        return this.isRoomBanningLastPage;
    }

    public final int getMaxSeatCount() {
        return this.maxSeatCount;
    }

    public final String getRoomTitle() {
        return this.roomTitle;
    }

    public final String getRoomNotice() {
        return this.roomNotice;
    }

    public final String getRoomBackgroundUrl() {
        return this.roomBackgroundUrl;
    }

    public final String getRoomCoverUrl() {
        return this.roomCoverUrl;
    }

    public final List getRoomListBackgroundItems() {
        return this.roomListBackgroundItems;
    }

    public final List getRoomPublicBackgroundItems() {
        return this.roomPublicBackgroundItems;
    }

    public final int getRoomSelectedListBackgroundId() {
        return this.roomSelectedListBackgroundId;
    }

    public final int getRoomSelectedBackgroundId() {
        return this.roomSelectedBackgroundId;
    }

    public final int getRoomVipLevel() {
        return this.roomVipLevel;
    }

    public final RoomOwnerInfo getOwnerInfo() {
        return this.ownerInfo;
    }

    public final List getSeatApplyListItems() {
        return this.seatApplyListItems;
    }

    public final RoomUiBase getSeatInviteDialogState() {
        return null;
    }

    public final boolean getShouldShowSeatApplyRejectedToast() {
        return this.shouldShowSeatApplyRejectedToast;
    }

    public final boolean isVoiceRecoveryUnavailable() {
        return this.voiceRecoveryUnavailable;
    }

    public final boolean getShouldExitForRoomClosed() {
        return this.shouldExitForRoomClosed;
    }

    public final boolean getShouldExitForAudienceKickedOut() {
        return this.shouldExitForAudienceKickedOut;
    }

    /**
     * May return null, since this field is left out of the constructor's null checks and defaults
     * to null.
     */
    public final String getAudienceKickedOutMessage() {
        return this.audienceKickedOutMessage;
    }

    public final boolean getShouldShowAudiencePasswordDialog() {
        return this.shouldShowAudiencePasswordDialog;
    }

    /**
     * May return null, its default value.
     */
    public final VehiclePlaybackRequest getVehiclePlayback() {
        return this.vehiclePlayback;
    }

    public final RoomPetsUiState getRoomPets() {
        return this.roomPets;
    }

    public final List getFeeds() {
        return this.feeds;
    }

    /**
     * Read together with getFeeds, this number lets a reader tell two states apart even when their
     * feeds lists compare equal.
     */
    public final long getFeedAppendSequence() {
        return this.feedAppendSequence;
    }

    public final List getHotCountries() {
        return this.hotCountries;
    }

    public final List getAllCountries() {
        return this.allCountries;
    }

    public final RoomStatus getMicState() {
        return this.micState;
    }

    public final boolean isVoiceEnabled() {
        return this.voiceEnabled;
    }

    public final boolean isSelfOnSeat() {
        return this.isSelfOnSeat;
    }

    public final int getRoomOnlineCount() {
        return this.roomOnlineCount;
    }

    public final boolean isRoomAudioMuted() {
        return this.isRoomAudioMuted;
    }

    public final String getTakeSeatMode() {
        return this.takeSeatMode;
    }

    public final boolean isCreatingRoom() {
        return this.isCreatingRoom;
    }

    public final SendState getCreateRoomResult() {
        return this.createRoomResult;
    }

    public final boolean isLiveKitReady() {
        return this.isLiveKitReady;
    }

    public final boolean isWorldGiftMessageVisible() {
        return this.isWorldGiftMessageVisible;
    }

    public final String getWorldGiftMessageAvatarUrl() {
        return this.worldGiftMessageAvatarUrl;
    }

    public final String getWorldGiftMessage() {
        return this.worldGiftMessage;
    }

    public final String getWorldGiftMessageSenderName() {
        return this.worldGiftMessageSenderName;
    }

    /**
     * May return null. Unboxing the result straight into an int throws NullPointerException in
     * that case.
     */
    public final Integer getWorldGiftMessageSenderHonoraryId() {
        return this.worldGiftMessageSenderHonoraryId;
    }

    public final String getWorldGiftMessageAvatarFrameUrl() {
        return this.worldGiftMessageAvatarFrameUrl;
    }

    public final WorldChatActivity.ChatTab getWorldGiftMessageType() {
        return this.worldGiftMessageType;
    }

    public final boolean isWorldGiftMessagePlaceholder() {
        return this.isWorldGiftMessagePlaceholder;
    }

    public final boolean isRoomMessageDisabled() {
        return this.isRoomMessageDisabled;
    }

    public final List getGiftTypeList() {
        return this.giftTypeList;
    }

    public final int getSelectedGiftTypeId() {
        return this.selectedGiftTypeId;
    }

    public final List getGiftItems() {
        return this.giftItems;
    }

    public final long getSelectedGiftId() {
        return this.selectedGiftId;
    }

    public final boolean isGiftTypeLoading() {
        return this.isGiftTypeLoading;
    }

    public final boolean isGiftListLoading() {
        return this.isGiftListLoading;
    }

    public final long getGiftDiamondBalance() {
        return this.giftDiamondBalance;
    }

    /**
     * May return null, its default value.
     */
    public final String getGiftConfigErrorMessage() {
        return this.giftConfigErrorMessage;
    }

    public final int getRoomFollowStatus() {
        return this.roomFollowStatus;
    }

    public final boolean isRoomFollowLoading() {
        return this.isRoomFollowLoading;
    }

    public final RoomPkDialogUiState getPkDialogUiState() {
        return this.pkDialogUiState;
    }

    /**
     * May return null, as may getRedPacketResultDialogState below; the two are independent.
     */
    public final RoomRedPacketReceiveDialogState getRedPacketReceiveDialogState() {
        return this.redPacketReceiveDialogState;
    }

    public final RoomRedPacketResultDialogState getRedPacketResultDialogState() {
        return this.redPacketResultDialogState;
    }

    public final List getPendingRedPacketList() {
        return this.pendingRedPacketList;
    }

    public final List getUnclaimedRedPacketList() {
        return this.unclaimedRedPacketList;
    }

    /**
     * Builds a new state from exactly the arguments given. It reads nothing from this instance, so
     * the receiver only serves as the call target, and copyWithDefaults is the route that keeps
     * unchanged fields from an existing state.
     */
    public final RoomState2 copy(
            List backStack,
            List members,
            List roomAllMembers,
            List roomAdminMembers,
            Set roomAdminPersonalIds,
            List roomTencentAdminMembers,
            boolean seatAdminProxy,
            List roomBanningMembers,
            int roomBanningCursor,
            boolean isRoomBanningRefreshing,
            boolean isRoomBanningLoadingMore,
            boolean isRoomBanningLastPage,
            int maxSeatCount,
            String roomTitle,
            String roomNotice,
            String roomBackgroundUrl,
            String roomCoverUrl,
            List roomListBackgroundItems,
            List roomPublicBackgroundItems,
            int roomSelectedListBackgroundId,
            int roomSelectedBackgroundId,
            int roomVipLevel,
            RoomOwnerInfo ownerInfo,
            List seatApplyListItems,
            RoomUiBase seatInviteDialogState,
            boolean shouldShowSeatApplyRejectedToast,
            boolean voiceRecoveryUnavailable,
            boolean shouldExitForRoomClosed,
            boolean shouldExitForAudienceKickedOut,
            String audienceKickedOutMessage,
            boolean shouldShowAudiencePasswordDialog,
            String audiencePasswordError,
            VehiclePlaybackRequest vehiclePlayback,
            RoomPetsUiState roomPets,
            List feeds,
            long feedAppendSequence,
            List hotCountries,
            List allCountries,
            RoomStatus micState,
            boolean voiceEnabled,
            boolean isSelfOnSeat,
            int roomOnlineCount,
            boolean isRoomAudioMuted,
            String takeSeatMode,
            boolean isCreatingRoom,
            SendState createRoomResult,
            boolean isLiveKitReady,
            boolean isWorldGiftMessageVisible,
            String worldGiftMessageAvatarUrl,
            String worldGiftMessage,
            String worldGiftMessageSenderName,
            Integer worldGiftMessageSenderHonoraryId,
            String worldGiftMessageAvatarFrameUrl,
            WorldChatActivity.ChatTab worldGiftMessageType,
            boolean isWorldGiftMessagePlaceholder,
            boolean isRoomMessageDisabled,
            List giftTypeList,
            int selectedGiftTypeId,
            List giftItems,
            long selectedGiftId,
            boolean isGiftTypeLoading,
            boolean isGiftListLoading,
            long giftDiamondBalance,
            String giftConfigErrorMessage,
            int roomFollowStatus,
            boolean isRoomFollowLoading,
            RoomPkDialogUiState pkDialogUiState,
            RoomRedPacketReceiveDialogState redPacketReceiveDialogState,
            RoomRedPacketResultDialogState redPacketResultDialogState,
            List pendingRedPacketList, List unclaimedRedPacketList,
            EmojiListBean emojiListBean, boolean isEmojiLoading
    ) {
        // Rejects a null required value here, before the constructor runs the same checks again,
        // so the failure is raised from inside copy with the parameter's name.
        Intrinsics.checkNotNullParameter(backStack, "backStack");
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(roomAllMembers, "roomAllMembers");
        Intrinsics.checkNotNullParameter(roomAdminMembers, "roomAdminMembers");
        Intrinsics.checkNotNullParameter(roomAdminPersonalIds, "roomAdminPersonalIds");
        Intrinsics.checkNotNullParameter(roomTencentAdminMembers, "roomTencentAdminMembers");
        Intrinsics.checkNotNullParameter(roomBanningMembers, "roomBanningMembers");
        Intrinsics.checkNotNullParameter(roomTitle, "roomTitle");
        Intrinsics.checkNotNullParameter(roomNotice, "roomNotice");
        Intrinsics.checkNotNullParameter(roomBackgroundUrl, "roomBackgroundUrl");
        Intrinsics.checkNotNullParameter(roomCoverUrl, "roomCoverUrl");
        Intrinsics.checkNotNullParameter(roomListBackgroundItems, "roomListBackgroundItems");
        Intrinsics.checkNotNullParameter(roomPublicBackgroundItems, "roomPublicBackgroundItems");
        Intrinsics.checkNotNullParameter(ownerInfo, "ownerInfo");
        Intrinsics.checkNotNullParameter(seatApplyListItems, "seatApplyListItems");
        Intrinsics.checkNotNullParameter(roomPets, "roomPets");
        Intrinsics.checkNotNullParameter(feeds, "feeds");
        Intrinsics.checkNotNullParameter(hotCountries, "hotCountries");
        Intrinsics.checkNotNullParameter(allCountries, "allCountries");
        Intrinsics.checkNotNullParameter(micState, "micState");
        Intrinsics.checkNotNullParameter(takeSeatMode, "takeSeatMode");
        Intrinsics.checkNotNullParameter(createRoomResult, "createRoomResult");
        Intrinsics.checkNotNullParameter(worldGiftMessageAvatarUrl, "worldGiftMessageAvatarUrl");
        Intrinsics.checkNotNullParameter(worldGiftMessage, "worldGiftMessage");
        Intrinsics.checkNotNullParameter(worldGiftMessageSenderName, "worldGiftMessageSenderName");
        Intrinsics.checkNotNullParameter(worldGiftMessageAvatarFrameUrl, "worldGiftMessageAvatarFrameUrl");
        Intrinsics.checkNotNullParameter(worldGiftMessageType, "worldGiftMessageType");
        Intrinsics.checkNotNullParameter(giftTypeList, "giftTypeList");
        Intrinsics.checkNotNullParameter(giftItems, "giftItems");
        Intrinsics.checkNotNullParameter(pkDialogUiState, "pkDialogUiState");
        Intrinsics.checkNotNullParameter(pendingRedPacketList, "pendingRedPacketList");
        Intrinsics.checkNotNullParameter(unclaimedRedPacketList, "unclaimedRedPacketList");
        // The arguments must stay in the primary constructor's parameter order. Many neighbouring
        // parameters share a type, such as the runs of List and boolean, so swapping two would
        // still compile and silently put values in the wrong fields.
        return new RoomState2(
                backStack, members, roomAllMembers, roomAdminMembers, roomAdminPersonalIds, roomTencentAdminMembers,
                seatAdminProxy, roomBanningMembers, roomBanningCursor, isRoomBanningRefreshing, isRoomBanningLoadingMore,
                isRoomBanningLastPage, maxSeatCount, roomTitle, roomNotice, roomBackgroundUrl, roomCoverUrl,
                roomListBackgroundItems, roomPublicBackgroundItems, roomSelectedListBackgroundId, roomSelectedBackgroundId,
                roomVipLevel, ownerInfo, seatApplyListItems, seatInviteDialogState, shouldShowSeatApplyRejectedToast,
                voiceRecoveryUnavailable, shouldExitForRoomClosed, shouldExitForAudienceKickedOut, audienceKickedOutMessage,
                shouldShowAudiencePasswordDialog, audiencePasswordError, vehiclePlayback, roomPets, feeds,
                feedAppendSequence, hotCountries, allCountries, micState, voiceEnabled, isSelfOnSeat, roomOnlineCount,
                isRoomAudioMuted, takeSeatMode, isCreatingRoom, createRoomResult, isLiveKitReady, isWorldGiftMessageVisible,
                worldGiftMessageAvatarUrl, worldGiftMessage, worldGiftMessageSenderName, worldGiftMessageSenderHonoraryId,
                worldGiftMessageAvatarFrameUrl, worldGiftMessageType, isWorldGiftMessagePlaceholder, isRoomMessageDisabled,
                giftTypeList, selectedGiftTypeId, giftItems, selectedGiftId, isGiftTypeLoading, isGiftListLoading,
                giftDiamondBalance, giftConfigErrorMessage, roomFollowStatus, isRoomFollowLoading, pkDialogUiState,
                redPacketReceiveDialogState, redPacketResultDialogState, pendingRedPacketList, unclaimedRedPacketList,
                emojiListBean, isEmojiLoading
        );
    }

    public final EmojiListBean getEmojiListBean() {
        return this.emojiListBean;
    }

    public final boolean isEmojiLoading() {
        return this.isEmojiLoading;
    }

    /**
     * Compares two snapshots field by field in declaration order and returns false at the first
     * mismatch.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips every field comparison when a state is compared with itself.
        if (this == o) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false here without a separate
        // check.
        if (!(o instanceof RoomState2)) {
            return false;
        }
        RoomState2 other = (RoomState2) o;
        // Intrinsics.areEqual returns true for two nulls and otherwise calls equals on the first
        // value, so it handles null on either side. For this required field both sides are
        // non-null by construction, so the comparison reduces to List equality.
        if (!Intrinsics.areEqual(this.backStack, other.backStack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.members, other.members)) {
             return false;
        }
        if (!Intrinsics.areEqual(this.roomAllMembers, other.roomAllMembers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomAdminMembers, other.roomAdminMembers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomAdminPersonalIds, other.roomAdminPersonalIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomTencentAdminMembers, other.roomTencentAdminMembers)) {
            return false;
        }
        // Primitive fields are compared directly with !=; booleans, ints and longs have no null
        // case.
        if (seatAdminProxy != other.seatAdminProxy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomBanningMembers, other.roomBanningMembers)) {
            return false;
        }
        if (this.roomBanningCursor != other.roomBanningCursor) {
            return false;
        }
        if (this.isRoomBanningRefreshing != other.isRoomBanningRefreshing) {
            return false;
        }
        if (this.isRoomBanningLoadingMore != other.isRoomBanningLoadingMore) {
             return false;
        }
        if (this.isRoomBanningLastPage != other.isRoomBanningLastPage) {
             return false;
        }
        if (this.maxSeatCount != other.maxSeatCount) {
             return false;
        }
        if (!Intrinsics.areEqual(this.roomTitle, other.roomTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomNotice, other.roomNotice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomBackgroundUrl, other.roomBackgroundUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomCoverUrl, other.roomCoverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomListBackgroundItems, other.roomListBackgroundItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomPublicBackgroundItems, other.roomPublicBackgroundItems)) {
            return false;
        }
        if (this.roomSelectedListBackgroundId != other.roomSelectedListBackgroundId) {
            return false;
        }
        if (this.roomSelectedBackgroundId != other.roomSelectedBackgroundId) {
            return false;
        }
        if (this.roomVipLevel != other.roomVipLevel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerInfo, other.ownerInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatApplyListItems, other.seatApplyListItems)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (this.shouldShowSeatApplyRejectedToast != other.shouldShowSeatApplyRejectedToast) {
            return false;
        }
        if (this.voiceRecoveryUnavailable != other.voiceRecoveryUnavailable) {
            return false;
        }
        if (this.shouldExitForRoomClosed != other.shouldExitForRoomClosed) {
            return false;
        }
        if (this.shouldExitForAudienceKickedOut != other.shouldExitForAudienceKickedOut) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audienceKickedOutMessage, other.audienceKickedOutMessage)) {
            return false;
        }
        if (this.shouldShowAudiencePasswordDialog != other.shouldShowAudiencePasswordDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audiencePasswordError, other.audiencePasswordError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehiclePlayback, other.vehiclePlayback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomPets, other.roomPets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feeds, other.feeds)) {
            return false;
        }
        if (this.feedAppendSequence != other.feedAppendSequence) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotCountries, other.hotCountries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allCountries, other.allCountries)) {
            return false;
        }
        // Compared with != like the primitives, not through areEqual, so micState matches only the
        // identical RoomStatus reference; worldGiftMessageType below is compared the same way.
        if (this.micState != other.micState) {
            return false;
        }
        if (this.voiceEnabled != other.voiceEnabled) {
            return false;
        }
        if (this.isSelfOnSeat != other.isSelfOnSeat) {
            return false;
        }
        if (this.roomOnlineCount != other.roomOnlineCount) {
            return false;
        }
        if (this.isRoomAudioMuted != other.isRoomAudioMuted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.takeSeatMode, other.takeSeatMode)) {
            return false;
        }
        if (this.isCreatingRoom != other.isCreatingRoom) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createRoomResult, other.createRoomResult)) {
            return false;
        }
        if (this.isLiveKitReady != other.isLiveKitReady) {
            return false;
        }
        if (this.isWorldGiftMessageVisible != other.isWorldGiftMessageVisible) {
             return false;
        }
        if (!Intrinsics.areEqual(this.worldGiftMessageAvatarUrl, other.worldGiftMessageAvatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.worldGiftMessage, other.worldGiftMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.worldGiftMessageSenderName, other.worldGiftMessageSenderName)) {
            return false;
        }
        // Compared through areEqual, so two distinct Integer objects holding 1000, outside the
        // small range Integer.valueOf caches, still count as equal, where != would report them
        // different.
        if (!Intrinsics.areEqual(this.worldGiftMessageSenderHonoraryId, other.worldGiftMessageSenderHonoraryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.worldGiftMessageAvatarFrameUrl, other.worldGiftMessageAvatarFrameUrl)) {
            return false;
        }
        if (this.worldGiftMessageType != other.worldGiftMessageType) {
            return false;
        }
        if (this.isWorldGiftMessagePlaceholder != other.isWorldGiftMessagePlaceholder) {
            return false;
        }
        if (this.isRoomMessageDisabled != other.isRoomMessageDisabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftTypeList, other.giftTypeList)) {
            return false;
        }
        if (this.selectedGiftTypeId != other.selectedGiftTypeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftItems, other.giftItems)) {
            return false;
        }
        if (this.selectedGiftId != other.selectedGiftId) {
            return false;
        }
        if (this.isGiftTypeLoading != other.isGiftTypeLoading) {
            return false;
        }
        if (this.isGiftListLoading != other.isGiftListLoading) {
            return false;
        }
        if (this.giftDiamondBalance != other.giftDiamondBalance) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftConfigErrorMessage, other.giftConfigErrorMessage)) {
            return false;
        }
        if (this.roomFollowStatus != other.roomFollowStatus) {
            return false;
        }
        if (this.isRoomFollowLoading != other.isRoomFollowLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pkDialogUiState, other.pkDialogUiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redPacketReceiveDialogState, other.redPacketReceiveDialogState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redPacketResultDialogState, other.redPacketResultDialogState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingRedPacketList, other.pendingRedPacketList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unclaimedRedPacketList, other.unclaimedRedPacketList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emojiListBean, other.emojiListBean)) {
            return false;
        }
        // This is the last check. The order of the checks only decides how early a mismatch
        // returns, not the result.
        if (isEmojiLoading != other.isEmojiLoading) {
            return false;
        }
        // Reached only when every compared field has matched.
        return true;
    }

    /**
     * Starts from backStack's hash, then for each later field in declaration order multiplies by
     * 31 and adds that field's hash. Int overflow wraps silently, so large intermediate values
     * simply continue modulo 2^32.
     */
    @Override
    public int hashCode() {
        // Example: if backStack and members both hash to 1, as an empty List does under the List
        // hashCode contract, result is 1 * 31 + 1 = 32 after the next line. If roomAllMembers is
        // empty too, it becomes 32 * 31 + 1 = 993.
        int result = backStack.hashCode();
        result = result * 31 + members.hashCode();
        result = result * 31 + roomAllMembers.hashCode();
        result = result * 31 + roomAdminMembers.hashCode();
        result = result * 31 + roomAdminPersonalIds.hashCode();
        result = result * 31 + roomTencentAdminMembers.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so neither value adds 0. From a
        // running result of 32, false would give 32 * 31 + 1237 = 2229.
        result = result * 31 + Boolean.hashCode(seatAdminProxy);
        result = result * 31 + roomBanningMembers.hashCode();
        result = result * 31 + Integer.hashCode(roomBanningCursor);
        result = result * 31 + Boolean.hashCode(isRoomBanningRefreshing);
        result = result * 31 + Boolean.hashCode(isRoomBanningLoadingMore);
        result = result * 31 + Boolean.hashCode(isRoomBanningLastPage);
        result = result * 31 + Integer.hashCode(maxSeatCount);
        result = result * 31 + roomTitle.hashCode();
        result = result * 31 + roomNotice.hashCode();
        result = result * 31 + roomBackgroundUrl.hashCode();
        result = result * 31 + roomCoverUrl.hashCode();
        result = result * 31 + roomListBackgroundItems.hashCode();
        result = result * 31 + roomPublicBackgroundItems.hashCode();
        result = result * 31 + Integer.hashCode(roomSelectedListBackgroundId);
        result = result * 31 + Integer.hashCode(roomSelectedBackgroundId);
        result = result * 31 + Integer.hashCode(roomVipLevel);
        result = result * 31 + ownerInfo.hashCode();
        result = result * 31 + seatApplyListItems.hashCode();
        result = result * 31 + 0;
        result = result * 31 + Boolean.hashCode(shouldShowSeatApplyRejectedToast);
        result = result * 31 + Boolean.hashCode(voiceRecoveryUnavailable);
        result = result * 31 + Boolean.hashCode(shouldExitForRoomClosed);
        result = result * 31 + Boolean.hashCode(shouldExitForAudienceKickedOut);
        // Nullable fields are folded in two statements: multiply by 31 first, then add 0 for null
        // or the value's hash. This equals result * 31 + hash written in one line, so it keeps
        // null consistent with equals.
        result = result * 31;
        String kickedOutMessage = this.audienceKickedOutMessage;
        int nullHash = 0;
        result = result + (kickedOutMessage == null ? 0 : kickedOutMessage.hashCode());
        result = result * 31 + Boolean.hashCode(shouldShowAudiencePasswordDialog);
        result = result * 31;
        String passwordError = this.audiencePasswordError;
        result = result + (passwordError == null ? 0 : passwordError.hashCode());
        result = result * 31;
        VehiclePlaybackRequest playback = this.vehiclePlayback;
        result = result + (playback == null ? 0 : playback.hashCode());
        result = result * 31 + roomPets.hashCode();
        result = result * 31 + feeds.hashCode();
        // Long.hashCode XORs the high and low 32 bits, so 5 hashes to 5, but 4294967296, which is
        // 1L << 32, hashes to 1. Distinct longs can thus share a hash, and equals tells them
        // apart.
        result = result * 31 + Long.hashCode(feedAppendSequence);
        result = result * 31 + hotCountries.hashCode();
        result = result * 31 + allCountries.hashCode();
        result = result * 31 + micState.hashCode();
        result = result * 31 + Boolean.hashCode(voiceEnabled);
        result = result * 31 + Boolean.hashCode(isSelfOnSeat);
        // Integer.hashCode returns the int itself, so a roomOnlineCount of 12 adds exactly 12
        // after the multiply.
        result = result * 31 + Integer.hashCode(roomOnlineCount);
        result = result * 31 + Boolean.hashCode(isRoomAudioMuted);
        result = result * 31 + takeSeatMode.hashCode();
        result = result * 31 + Boolean.hashCode(isCreatingRoom);
        result = result * 31 + createRoomResult.hashCode();
        result = result * 31 + Boolean.hashCode(isLiveKitReady);
        result = result * 31 + Boolean.hashCode(isWorldGiftMessageVisible);
        result = result * 31 + worldGiftMessageAvatarUrl.hashCode();
        result = result * 31 + worldGiftMessage.hashCode();
        result = result * 31 + worldGiftMessageSenderName.hashCode();
        result = result * 31;
        Integer honoraryId = this.worldGiftMessageSenderHonoraryId;
        result = result + (honoraryId == null ? 0 : honoraryId.hashCode());
        result = result * 31 + worldGiftMessageAvatarFrameUrl.hashCode();
        result = result * 31 + worldGiftMessageType.hashCode();
        result = result * 31 + Boolean.hashCode(isWorldGiftMessagePlaceholder);
        result = result * 31 + Boolean.hashCode(isRoomMessageDisabled);
        result = result * 31 + giftTypeList.hashCode();
        result = result * 31 + Integer.hashCode(selectedGiftTypeId);
        result = result * 31 + giftItems.hashCode();
        result = result * 31 + Long.hashCode(selectedGiftId);
        result = result * 31 + Boolean.hashCode(isGiftTypeLoading);
        result = result * 31 + Boolean.hashCode(isGiftListLoading);
        result = result * 31 + Long.hashCode(giftDiamondBalance);
        result = result * 31;
        String configErrorMessage = this.giftConfigErrorMessage;
        result = result + (configErrorMessage == null ? 0 : configErrorMessage.hashCode());
        result = result * 31 + Integer.hashCode(roomFollowStatus);
        result = result * 31 + Boolean.hashCode(isRoomFollowLoading);
        result = result * 31 + pkDialogUiState.hashCode();
        result = result * 31;
        RoomRedPacketReceiveDialogState receiveDialogState = this.redPacketReceiveDialogState;
        result = result + (receiveDialogState == null ? 0 : receiveDialogState.hashCode());
        result = result * 31;
        RoomRedPacketResultDialogState resultDialogState = this.redPacketResultDialogState;
        result = result + (resultDialogState == null ? 0 : resultDialogState.hashCode());
        result = result * 31 + pendingRedPacketList.hashCode();
        result = result * 31 + unclaimedRedPacketList.hashCode();
        result = result * 31;
        EmojiListBean emojiBean = this.emojiListBean;

        // Folds in emojiListBean, using nullHash, which holds 0, for a null bean, and then
        // isEmojiLoading, all in one expression. A field added after isEmojiLoading has to be
        // appended to this final step.
        return ((result + (emojiBean == null ? nullHash : emojiBean.hashCode())) * 31)
                + Boolean.hashCode(isEmojiLoading);
    }

    /**
     * Copies each field into a local, then builds the text in one concatenation. Null fields print
     * as the word null, and collections print through their own toString, so the output grows with
     * the size of every list.
     */
    @Override
    public String toString() {
        List backStack = this.backStack;
        List members = this.members;
        List roomAllMembers = this.roomAllMembers;
        List roomAdminMembers = this.roomAdminMembers;
        Set roomAdminPersonalIds = this.roomAdminPersonalIds;
        List roomTencentAdminMembers = this.roomTencentAdminMembers;
        boolean seatAdminProxy = this.seatAdminProxy;
        List roomBanningMembers = this.roomBanningMembers;
        int roomBanningCursor = this.roomBanningCursor;
        boolean isRoomBanningRefreshing = this.isRoomBanningRefreshing;
        boolean isRoomBanningLoadingMore = this.isRoomBanningLoadingMore;
        boolean isRoomBanningLastPage = this.isRoomBanningLastPage;
        int maxSeatCount = this.maxSeatCount;
        String roomTitle = this.roomTitle;
        String roomNotice = this.roomNotice;
        String roomBackgroundUrl = this.roomBackgroundUrl;
        String roomCoverUrl = this.roomCoverUrl;
        List roomListBackgroundItems = this.roomListBackgroundItems;
        List roomPublicBackgroundItems = this.roomPublicBackgroundItems;
        int roomSelectedListBackgroundId = this.roomSelectedListBackgroundId;
        int roomSelectedBackgroundId = this.roomSelectedBackgroundId;
        int roomVipLevel = this.roomVipLevel;
        RoomOwnerInfo ownerInfo = this.ownerInfo;
        List seatApplyListItems = this.seatApplyListItems;
        boolean shouldShowSeatApplyRejectedToast = this.shouldShowSeatApplyRejectedToast;
        boolean voiceRecoveryUnavailable = this.voiceRecoveryUnavailable;
        boolean shouldExitForRoomClosed = this.shouldExitForRoomClosed;
        boolean shouldExitForAudienceKickedOut = this.shouldExitForAudienceKickedOut;
        String audienceKickedOutMessage = this.audienceKickedOutMessage;
        boolean shouldShowAudiencePasswordDialog = this.shouldShowAudiencePasswordDialog;
        String audiencePasswordError = this.audiencePasswordError;
        VehiclePlaybackRequest vehiclePlayback = this.vehiclePlayback;
        RoomPetsUiState roomPets = this.roomPets;
        List feeds = this.feeds;
        long feedAppendSequence = this.feedAppendSequence;
        List hotCountries = this.hotCountries;
        List allCountries = this.allCountries;
        RoomStatus micState = this.micState;
        boolean voiceEnabled = this.voiceEnabled;
        boolean isSelfOnSeat = this.isSelfOnSeat;
        int roomOnlineCount = this.roomOnlineCount;
        boolean isRoomAudioMuted = this.isRoomAudioMuted;
        String takeSeatMode = this.takeSeatMode;
        boolean isCreatingRoom = this.isCreatingRoom;
        SendState createRoomResult = this.createRoomResult;
        boolean isLiveKitReady = this.isLiveKitReady;
        boolean isWorldGiftMessageVisible = this.isWorldGiftMessageVisible;
        String worldGiftMessageAvatarUrl = this.worldGiftMessageAvatarUrl;
        String worldGiftMessage = this.worldGiftMessage;
        String worldGiftMessageSenderName = this.worldGiftMessageSenderName;
        Integer worldGiftMessageSenderHonoraryId = this.worldGiftMessageSenderHonoraryId;
        String worldGiftMessageAvatarFrameUrl = this.worldGiftMessageAvatarFrameUrl;
        WorldChatActivity.ChatTab worldGiftMessageType = this.worldGiftMessageType;
        boolean isWorldGiftMessagePlaceholder = this.isWorldGiftMessagePlaceholder;
        boolean isRoomMessageDisabled = this.isRoomMessageDisabled;
        List giftTypeList = this.giftTypeList;
        int selectedGiftTypeId = this.selectedGiftTypeId;
        List giftItems = this.giftItems;
        long selectedGiftId = this.selectedGiftId;
        boolean isGiftTypeLoading = this.isGiftTypeLoading;
        boolean isGiftListLoading = this.isGiftListLoading;
        long giftDiamondBalance = this.giftDiamondBalance;
        String giftConfigErrorMessage = this.giftConfigErrorMessage;
        int roomFollowStatus = this.roomFollowStatus;
        boolean isRoomFollowLoading = this.isRoomFollowLoading;
        RoomPkDialogUiState pkDialogUiState = this.pkDialogUiState;
        RoomRedPacketReceiveDialogState redPacketReceiveDialogState = this.redPacketReceiveDialogState;
        RoomRedPacketResultDialogState redPacketResultDialogState = this.redPacketResultDialogState;
        List pendingRedPacketList = this.pendingRedPacketList;
        List unclaimedRedPacketList = this.unclaimedRedPacketList;
        EmojiListBean emojiListBean = this.emojiListBean;
        boolean isEmojiLoading = this.isEmojiLoading;
        // Entries appear as name=value pairs, separated by commas, in the same declaration order
        // that equals and hashCode use. Two printed states therefore line up field for field when
        // compared side by side.
        return "RoomComposeUiState(backStack=" + backStack
                + ", members=" + members
                + ", roomAllMembers=" + roomAllMembers
                + ", roomAdminMembers=" + roomAdminMembers
                + ", roomAdminPersonalIds=" + roomAdminPersonalIds
                + ", roomTencentAdminMembers=" + roomTencentAdminMembers
                + ", seatAdminProxy=" + seatAdminProxy
                + ", roomBanningMembers=" + roomBanningMembers
                + ", roomBanningCursor=" + roomBanningCursor
                + ", isRoomBanningRefreshing=" + isRoomBanningRefreshing
                + ", isRoomBanningLoadingMore=" + isRoomBanningLoadingMore
                + ", isRoomBanningLastPage=" + isRoomBanningLastPage
                + ", maxSeatCount=" + maxSeatCount
                + ", roomTitle=" + roomTitle
                + ", roomNotice=" + roomNotice
                + ", roomBackgroundUrl=" + roomBackgroundUrl
                + ", roomCoverUrl=" + roomCoverUrl
                + ", roomListBackgroundItems=" + roomListBackgroundItems
                + ", roomPublicBackgroundItems=" + roomPublicBackgroundItems
                + ", roomSelectedListBackgroundId=" + roomSelectedListBackgroundId
                + ", roomSelectedBackgroundId=" + roomSelectedBackgroundId
                + ", roomVipLevel=" + roomVipLevel
                + ", ownerInfo=" + ownerInfo
                + ", seatApplyListItems=" + seatApplyListItems
                + ", seatInviteDialogState=" + null
                + ", shouldShowSeatApplyRejectedToast=" + shouldShowSeatApplyRejectedToast
                + ", voiceRecoveryUnavailable=" + voiceRecoveryUnavailable
                + ", shouldExitForRoomClosed=" + shouldExitForRoomClosed
                + ", shouldExitForAudienceKickedOut=" + shouldExitForAudienceKickedOut
                + ", audienceKickedOutMessage=" + audienceKickedOutMessage
                + ", shouldShowAudiencePasswordDialog=" + shouldShowAudiencePasswordDialog
                + ", audiencePasswordError=" + audiencePasswordError
                + ", vehiclePlayback=" + vehiclePlayback
                + ", roomPets=" + roomPets
                + ", feeds=" + feeds
                + ", feedAppendSequence=" + feedAppendSequence
                + ", hotCountries=" + hotCountries
                + ", allCountries=" + allCountries
                + ", micState=" + micState
                + ", voiceEnabled=" + voiceEnabled
                + ", isSelfOnSeat=" + isSelfOnSeat
                + ", roomOnlineCount=" + roomOnlineCount
                + ", isRoomAudioMuted=" + isRoomAudioMuted
                + ", takeSeatMode=" + takeSeatMode
                + ", isCreatingRoom=" + isCreatingRoom
                + ", createRoomResult=" + createRoomResult
                + ", isLiveKitReady=" + isLiveKitReady
                + ", isWorldGiftMessageVisible=" + isWorldGiftMessageVisible
                + ", worldGiftMessageAvatarUrl=" + worldGiftMessageAvatarUrl
                + ", worldGiftMessage=" + worldGiftMessage
                + ", worldGiftMessageSenderName=" + worldGiftMessageSenderName
                + ", worldGiftMessageSenderHonoraryId=" + worldGiftMessageSenderHonoraryId
                + ", worldGiftMessageAvatarFrameUrl=" + worldGiftMessageAvatarFrameUrl
                + ", worldGiftMessageType=" + worldGiftMessageType
                + ", isWorldGiftMessagePlaceholder=" + isWorldGiftMessagePlaceholder
                + ", isRoomMessageDisabled=" + isRoomMessageDisabled
                + ", giftTypeList=" + giftTypeList
                + ", selectedGiftTypeId=" + selectedGiftTypeId
                + ", giftItems=" + giftItems
                + ", selectedGiftId=" + selectedGiftId
                + ", isGiftTypeLoading=" + isGiftTypeLoading
                + ", isGiftListLoading=" + isGiftListLoading
                + ", giftDiamondBalance=" + giftDiamondBalance
                + ", giftConfigErrorMessage=" + giftConfigErrorMessage
                + ", roomFollowStatus=" + roomFollowStatus
                + ", isRoomFollowLoading=" + isRoomFollowLoading
                + ", pkDialogUiState=" + pkDialogUiState
                + ", redPacketReceiveDialogState=" + redPacketReceiveDialogState
                + ", redPacketResultDialogState=" + redPacketResultDialogState
                + ", pendingRedPacketList=" + pendingRedPacketList
                + ", unclaimedRedPacketList=" + unclaimedRedPacketList
                + ", emojiListBean=" + emojiListBean
                + ", isEmojiLoading=" + isEmojiLoading + ")";
    }
}
