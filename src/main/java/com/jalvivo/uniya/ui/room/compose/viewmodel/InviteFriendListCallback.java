/*
 * Handles the reply that lists a room's existing invites and publishes the friend list with each
 * friend's invited flag. Ids sent by the server are unioned with the ids already known as invited.
 * The friend list passed to the constructor, not the one in the current state, becomes the new
 * list. On failure that same list is published unchanged, so the screen still leaves its loading
 * state.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.jalvivo.uniya.network.basbean.LiveRoomInviteBean;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.DebugLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

final class InviteFriendListCallback extends BaseHttpObserver<List<LiveRoomInviteBean>> {

    final String logMessage;
    final Set<String> invitedIds;
    final RoomInviteFriendViewModel viewModel;
    final List<RoomInviteFriendItem> friends;

    InviteFriendListCallback(String logMessage, Set<String> invitedIds, RoomInviteFriendViewModel viewModel,
            List<RoomInviteFriendItem> friends) {
        super();
        this.logMessage = logMessage;
        this.invitedIds = invitedIds;
        this.viewModel = viewModel;
        this.friends = friends;
    }

    @Override
    public void showError(String errorMsg) {
        DebugLog.INSTANCE.logNetError("RoomInviteFriendVM", this.logMessage, errorMsg);
        MutableStateFlow<RoomInviteFriendUiState> stateFlow = RoomInviteFriendViewModel.getState(this.viewModel);
        List<RoomInviteFriendItem> list = this.friends;
        while (true) {
            RoomInviteFriendUiState value = stateFlow.getValue();
            // Mask 8 sets the list, turns loading off and clears the message, keeping the
            // in-flight user id.
            RoomInviteFriendUiState copyDefault = RoomInviteFriendUiState.copy$default(value, list, false, null, null, 8, null);
            if (stateFlow.compareAndSet(value, copyDefault)) {
                break;
            }
        }
    }

    @Override
    public void handleData(BaseResponse<List<LiveRoomInviteBean>> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        DebugLog.INSTANCE.logNetScc("RoomInviteFriendVM", this.logMessage, t);
        Iterable<LiveRoomInviteBean> data = t.getData();
        if (data == null) {
            data = CollectionsKt.emptyList();
        }
        ArrayList<LiveRoomInviteBean> activeInvites = new ArrayList<>();
        for (LiveRoomInviteBean invite : data) {
            // Only invites with status 1 count, the same status value the view model puts in the
            // request body.
            if (invite.getStatus() == 1) {
                activeInvites.add(invite);
            }
        }
        ArrayList<String> personalIds = new ArrayList<>();
        for (LiveRoomInviteBean invite : activeInvites) {
            String toPersonalId = invite.getToPersonalId();
            if (toPersonalId != null) {
                personalIds.add(toPersonalId);
            }
        }
        Collection<String> nonBlankIds = new ArrayList<>();
        for (String personalId : personalIds) {
            if (!StringsKt.isBlank(personalId)) {
                nonBlankIds.add(personalId);
            }
        }
        // Null and blank recipient ids are dropped before the set is built, and duplicates
        // collapse.
        Set<String> serverInvitedIds = CollectionsKt.toSet(nonBlankIds);
        // The union keeps friends already known as invited marked as invited, even when the server
        // omits them.
        Set<String> invitedIds = SetsKt.plus(this.invitedIds, (Iterable<String>) serverInvitedIds);
        MutableStateFlow<RoomInviteFriendUiState> stateFlow = RoomInviteFriendViewModel.getState(this.viewModel);
        Iterable<RoomInviteFriendItem> friends = this.friends;
        while (true) {
            RoomInviteFriendUiState old = stateFlow.getValue();
            ArrayList<RoomInviteFriendItem> updatedFriends =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(friends, 10));
            for (RoomInviteFriendItem item : friends) {
                RoomInviteFriendItem copy =
                        RoomInviteFriendItem.copy$default(item, null, null, null, null, 0, 0, invitedIds.contains(item.getPersonalId()), 63, null);
                updatedFriends.add(copy);
            }
            // Mask 8 turns loading off and clears the message while keeping any invite in flight.
            RoomInviteFriendUiState copyDefault = RoomInviteFriendUiState.copy$default(old, updatedFriends, false, null, null, 8, null);
            if (stateFlow.compareAndSet(old, copyDefault)) {
                break;
            }
        }
    }
}
