/*
 * Handles the reply to a single room-invite request for one friend. Both outcomes log the result
 * and clear the view model's in-flight invite marker through a compare-and-set retry loop on the
 * shared state flow. Only then is the caller's callback invoked. Success also flags that friend as
 * invited in the current list.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.util.ContextHolder;

import app.resources2.StringIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class InviteFriendCallback extends BaseHttpObserver<Object> {

    final String logMessage;
    final RoomInviteFriendViewModel viewModel;
    final Function0<Unit> onSuccess;
    final RoomInviteFriendItem friend;
    final Function1<? super String, Unit> onError;

    InviteFriendCallback(String logMessage, RoomInviteFriendViewModel viewModel, Function0<Unit> onSuccess,
            RoomInviteFriendItem friend, Function1<? super String, Unit> onError) {
        super();
        this.logMessage = logMessage;
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
        this.friend = friend;
        this.onError = onError;
    }

    @Override
    public void showError(String errorMsg) {
        DebugLog.INSTANCE.logNetError("RoomInviteFriendVM", this.logMessage, errorMsg);
        MutableStateFlow<RoomInviteFriendUiState> stateFlow = RoomInviteFriendViewModel.getState(this.viewModel);
        // Retries until compareAndSet succeeds so that a concurrent state change is not
        // overwritten. Mask 7 keeps the list, loading flag and message, and sets only the
        // in-flight user id to null.
        while (true) {
            RoomInviteFriendUiState old = stateFlow.getValue();
            RoomInviteFriendUiState copyDefault = RoomInviteFriendUiState.copy$default(old, null, false, null, null, 7, null);
            if (stateFlow.compareAndSet(old, copyDefault)) {
                break;
            }
        }
        // A null error message is replaced by the localized invite-failed string, so onError
        // always receives non-null text.
        this.onError.invoke(errorMsg != null ? errorMsg : ContextHolder.instance.getContext().getString(StringIds.inviteFailed));
    }

    @Override
    public void handleData(BaseResponse<Object> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        DebugLog.INSTANCE.logNetScc("RoomInviteFriendVM", this.logMessage, t);
        MutableStateFlow<RoomInviteFriendUiState> stateFlow = RoomInviteFriendViewModel.getState(this.viewModel);
        RoomInviteFriendItem invitedFriend = this.friend;
        while (true) {
            RoomInviteFriendUiState old = stateFlow.getValue();
            // The list is read from the latest state on every retry, so items added or changed
            // meanwhile are kept.
            List<RoomInviteFriendItem> friendList = old.getFriendList();
            ArrayList<RoomInviteFriendItem> updatedFriends =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(friendList, 10));
            for (RoomInviteFriendItem item : friendList) {
                RoomInviteFriendItem copy =
                        !Intrinsics.areEqual(item.getUserId(), invitedFriend.getUserId()) ? item : RoomInviteFriendItem.copy$default(item, null, null, null, null, 0, 0, true, 63, null);
                updatedFriends.add(copy);
            }
            // Mask 6 replaces the list and clears the in-flight user id, keeping the loading flag
            // and message.
            RoomInviteFriendUiState copyDefault = RoomInviteFriendUiState.copy$default(old, updatedFriends, false, null, null, 6, null);
            if (stateFlow.compareAndSet(old, copyDefault)) {
                break;
            }
        }
        this.onSuccess.invoke();
    }
}
