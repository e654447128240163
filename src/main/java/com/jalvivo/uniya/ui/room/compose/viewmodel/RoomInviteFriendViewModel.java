/*
 * Backs a screen that lists the user's IM friends and invites them into a room, publishing
 * everything through one state flow. loadRoomFriendList fetches friends from the IM SDK, loads
 * each friend's details and builds items, then calls fetchInvitedFriends. That method asks the
 * server which friends are already invited, and InviteFriendListCallback writes the final list.
 * inviteFriend sends one invite, and InviteFriendCallback updates the flags. Every write is a
 * compare-and-set loop on _state, and a load is ignored while another is marked loading.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.util.ContextHolder;

import app.resources2.StringIds;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.jalvivo.uniya.network.basbean.UserDetailBean;
import com.jalvivo.uniya.network.base.ApiManager;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.util.DebugLog;

import app.chat.UserDetailLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class RoomInviteFriendViewModel extends ViewModel {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    /**
     * Single mutable source of truth, shared with the callback classes through getState. It starts
     * from the state's default values (mask 15).
     */
    private final MutableStateFlow<RoomInviteFriendUiState> _state =
            StateFlowKt.MutableStateFlow(new RoomInviteFriendUiState(null, false, null, null, 15, null));

    /**
     * Read-only view handed to the UI; all writes go through _state.
     */
    private final StateFlow<RoomInviteFriendUiState> uiState = FlowKt.asStateFlow(_state);

    static {
        $stable = 8;
    }

    /**
     * Static entry that lets the anonymous friend-list callback reach the private
     * fetchInvitedFriends.
     */
    public static final void callFetchInvitedFriends(RoomInviteFriendViewModel viewModel, String publicRoomId,
            List<RoomInviteFriendItem> friends, Set<String> invitedPersonalIds) {
        viewModel.fetchInvitedFriends(publicRoomId, friends, invitedPersonalIds);
    }

    /**
     * Exposes the mutable flow so that the callback classes can update state. Every caller shown
     * writes it through compare-and-set loops.
     */
    public static final MutableStateFlow<RoomInviteFriendUiState> getState(RoomInviteFriendViewModel viewModel) {
        return viewModel._state;
    }

    private final void fetchInvitedFriends(String publicRoomId, List<RoomInviteFriendItem> friends,
            Set<String> invitedPersonalIds) {
        // The room id must pass the same six-digit rule as personal ids, or the server query is
        // skipped.
        String roomId = StringsKt.trim(publicRoomId).toString();
        if (!new Regex("[1-9][0-9]{5}").matches(roomId)) {
            // Without a valid room id the friends are published as they are, with loading off and
            // the message cleared (mask 8), so the screen does not stay in loading.
            MutableStateFlow<RoomInviteFriendUiState> stateFlow = _state;
            RoomInviteFriendUiState value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    RoomInviteFriendUiState.copy$default(value, friends, false, null, null, 8, null))) {}
            return;
        }
        BaseRequestBody.LiveRoomInviteBody body = new BaseRequestBody.LiveRoomInviteBody();
        body.publicRoomId = roomId;
        // Status 1 is the same value that the reply filter in InviteFriendListCallback keeps.
        body.status = 1;
        DebugLog debugLog = DebugLog.INSTANCE;
        debugLog.logNetUrl("RoomInviteFriendVM", "\u67e5\u8be2\u623f\u95f4\u5df2\u9080\u8bf7\u597d\u53cb\u5217\u8868",
                "demoapp/live/room-invite-list");
        debugLog.logNetParam("RoomInviteFriendVM", "\u67e5\u8be2\u623f\u95f4\u5df2\u9080\u8bf7\u597d\u53cb\u5217\u8868", body);
        ApiManager apiManager = ApiManager.INSTANCE;
        apiManager.subscribeOnce(apiManager.getApi().liveRoomInviteList(body),
                new InviteFriendListCallback("\u67e5\u8be2\u623f\u95f4\u5df2\u9080\u8bf7\u597d\u53cb\u5217\u8868",
                        invitedPersonalIds, this, friends));
    }

    public final StateFlow<RoomInviteFriendUiState> getUiState() {
        return uiState;
    }

    /**
     * Sends one invite. It returns silently when the friend is already invited or already in
     * flight. Otherwise it validates the ids, marks the friend as in flight and posts the request.
     * The outcome arrives through InviteFriendCallback, which calls onSuccess or onError.
     */
    public final void inviteFriend(RoomInviteFriendItem friend, String publicRoomId, Function0<Unit> onSuccess,
            Function1<? super String, Unit> onError) {
        Intrinsics.checkNotNullParameter(friend, "friend");
        Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Skip friends already invited or with an invite in flight
        if (friend.isInvited() || Intrinsics.areEqual(_state.getValue().getInvitingUserId(), friend.getUserId())) {
            return;
        }
        // Both the trimmed room id and the untrimmed personal id must match the six-digit pattern.
        // Otherwise no request is sent and onError gets the localized invite-failed text.
        String roomId = StringsKt.trim(publicRoomId).toString();
        if (new Regex("[1-9][0-9]{5}").matches(roomId)) {
            String personalId = friend.getPersonalId();
            if (new Regex("[1-9][0-9]{5}").matches(personalId)) {
                MutableStateFlow<RoomInviteFriendUiState> stateFlow = _state;
                RoomInviteFriendUiState value;
                // Marks this friend's userId as the invite in flight (mask 7 replaces only that
                // field). The guard above then rejects a repeat invite until the callback clears
                // it.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        RoomInviteFriendUiState.copy$default(value, null, false, null, friend.getUserId(), 7, null))) {}
                BaseRequestBody.LiveRoomInviteBody body = new BaseRequestBody.LiveRoomInviteBody();
                body.publicRoomId = roomId;
                body.status = 1;
                body.toPersonalId = friend.getPersonalId();
                DebugLog debugLog = DebugLog.INSTANCE;
                debugLog.logNetUrl("RoomInviteFriendVM", "\u9080\u8bf7\u597d\u53cb\u8fdb\u5165\u623f\u95f4",
                        "demoapp/live/room-invite");
                debugLog.logNetParam("RoomInviteFriendVM", "\u9080\u8bf7\u597d\u53cb\u8fdb\u5165\u623f\u95f4", body);
                ApiManager apiManager = ApiManager.INSTANCE;
                apiManager.subscribeOnce(apiManager.getApi().liveRoomInvite(body),
                        new InviteFriendCallback("\u9080\u8bf7\u597d\u53cb\u8fdb\u5165\u623f\u95f4", this, onSuccess,
                                friend, onError));
                return;
            }
        }
        onError.invoke(ContextHolder.instance.getContext().getString(StringIds.inviteFailed));
    }

    /**
     * Loads the invitable friend list for a room. The result lands in uiState asynchronously
     * rather than as a return value.
     */
    public final void loadRoomFriendList(String publicRoomId) {
        Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
        // Re-entrancy guard. The flag set below is cleared only by the IM error path, by
        // fetchInvitedFriends with an invalid room id, or by InviteFriendListCallback.
        if (_state.getValue().isLoading()) {
            return;
        }
        MutableStateFlow<RoomInviteFriendUiState> stateFlow = _state;
        RoomInviteFriendUiState value;
        // Mask 9 keeps the list and the in-flight id, turns loading on and clears the message.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                RoomInviteFriendUiState.copy$default(value, null, true, null, null, 9, null))) {}
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            // Runs once per friend when its details arrive. It fills that friend's slot, using the
            // IM profile's face URL and nickname (or empty strings) as fallbacks. The last arrival
            // triggers the invited-status query with the non-null items.
            private Unit onUserDetailLoaded(RoomInviteFriendItem[] items, int index, String userId,
                    V2TIMFriendInfo info, V2TIMUserFullInfo profile, Set<String> invitedIds, IntRef pending,
                    RoomInviteFriendViewModel viewModel, String roomId, UserDetailBean detail) {
                String friendRemark = info.getFriendRemark();
                String nickName = null;
                String faceUrl;
                if (profile != null) {
                    faceUrl = profile.getFaceUrl();
                } else {
                    faceUrl = null;
                }
                if (faceUrl == null) {
                    faceUrl = "";
                }
                if (profile != null) {
                    nickName = profile.getNickName();
                }
                // Writing by index keeps friend-list order whatever order the detail callbacks
                // finish in.
                items[index] = FriendItemFactory.toFriendItem(userId, friendRemark, faceUrl,
                        nickName == null ? "" : nickName, detail, invitedIds);
                // Once every friend's details have arrived, fetch the room's invite list
                if (--pending.element == 0) {
                    RoomInviteFriendViewModel.callFetchInvitedFriends(viewModel, roomId,
                            ArraysKt.filterNotNull(items), invitedIds);
                }
                return Unit.INSTANCE;
            }

            private void handleFriendList(List<V2TIMFriendInfo> friendInfos) {
                // Ids of friends currently marked invited are carried into the new load, so a
                // successful invite survives a reload even before the server lists it.
                List<RoomInviteFriendItem> currentFriends =
                        RoomInviteFriendViewModel.getState(RoomInviteFriendViewModel.this).getValue().getFriendList();
                ArrayList<RoomInviteFriendItem> invitedFriends = new ArrayList<>();
                for (RoomInviteFriendItem item : currentFriends) {
                    if (item.isInvited()) {
                        invitedFriends.add(item);
                    }
                }
                Collection<String> invitedIdList =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(invitedFriends, 10));
                for (RoomInviteFriendItem item : invitedFriends) {
                    invitedIdList.add(item.getPersonalId());
                }
                Set<String> invitedIds = CollectionsKt.toSet(invitedIdList);
                List<V2TIMFriendInfo> source = friendInfos == null ? CollectionsKt.emptyList() : friendInfos;
                ArrayList<V2TIMFriendInfo> validFriends = new ArrayList<>();
                for (V2TIMFriendInfo info : source) {
                    String userID = info.getUserID();
                    if (!(userID == null || StringsKt.isBlank(userID))) {
                        validFriends.add(info);
                    }
                }
                // Deduplicates by trimmed userID, keeping the first occurrence; blank ids were
                // already dropped above.
                HashSet<String> seenIds = new HashSet<>();
                ArrayList<V2TIMFriendInfo> uniqueFriends = new ArrayList<>();
                for (V2TIMFriendInfo info : validFriends) {
                    String userID = info.getUserID();
                    if (seenIds.add(StringsKt.trim(userID).toString())) {
                        uniqueFriends.add(info);
                    }
                }
                // With no friends the detail step is skipped and the invite query runs directly
                // with an empty list.
                if (uniqueFriends.isEmpty()) {
                    RoomInviteFriendViewModel.callFetchInvitedFriends(RoomInviteFriendViewModel.this, publicRoomId,
                            CollectionsKt.emptyList(), invitedIds);
                    return;
                }
                RoomInviteFriendItem[] items = new RoomInviteFriendItem[uniqueFriends.size()];
                // Countdown of outstanding detail loads, starting at the number of unique friends.
                // It reaches 0 only after each loader callback has run once.
                IntRef pending = new IntRef();
                pending.element = uniqueFriends.size();
                RoomInviteFriendViewModel viewModel = RoomInviteFriendViewModel.this;
                String roomId = publicRoomId;
                int index = 0;
                for (V2TIMFriendInfo info : uniqueFriends) {
                    int itemIndex = index++;
                    // The trimmed id is used both for the detail lookup and as the item's provider
                    // user id.
                    String userId = StringsKt.trim(info.getUserID()).toString();
                    V2TIMUserFullInfo userProfile = info.getUserProfile();
                    UserDetailLoader.INSTANCE.getUserDetail(userId,
                            detail -> onUserDetailLoaded(items, itemIndex, userId, info, userProfile, invitedIds,
                                    pending, viewModel, roomId, (UserDetailBean) detail));
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On an IM failure, loading is turned off and the message is set to desc, or to
                // the localized load-failed text when desc is null. The existing list is kept
                // (mask 9).
                DebugLog.INSTANCE.logNetError("RoomInviteFriendVM",
                        "\u83b7\u53d6\u623f\u95f4\u9080\u8bf7\u597d\u53cb\u5217\u8868\u5931\u8d25",
                        "code: " + code + ", desc: " + desc);
                MutableStateFlow<RoomInviteFriendUiState> stateFlow =
                        RoomInviteFriendViewModel.getState(RoomInviteFriendViewModel.this);
                RoomInviteFriendUiState value;
                String message;
                do {
                    value = stateFlow.getValue();
                    if (desc == null) {
                        message = ContextHolder.instance.getContext().getString(StringIds.loadFriendListFailed);
                    } else {
                        message = desc;
                    }
                } while (!stateFlow.compareAndSet(value,
                        RoomInviteFriendUiState.copy$default(value, null, false, message, null, 9, null)));
            }

            @Override
            public void onSuccess(List<V2TIMFriendInfo> friendInfos) {
                handleFriendList(friendInfos);
            }
        });
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
