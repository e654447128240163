package com.jalvivo.uniya.ui.cp.relation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.resources.ResourceIds
import app.room.dialog.RoomGiftReceiverItem
import app.room.dialog.roomGiftDialog
import app.update.ToastHelper
import com.jalvivo.uniya.ui.wallet.WalletActivity
import userprofile.UserProfileViewModel

@Composable
internal fun RelationGiftPanel(
    targetUserId: Long,
    nickname: String,
    avatar: String,
    visible: Boolean,
    onOpened: () -> Unit,
    onSent: () -> Unit,
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    // Without a ViewModelStoreOwner the panel renders nothing rather than failing.
    val owner = LocalViewModelStoreOwner.current ?: return
    // Keyed on the owner so the provider lookup reruns only if the owner changes.
    val profileViewModel = remember(owner) {
        ViewModelProvider(owner)[UserProfileViewModel::class.java]
    }
    val uiState by profileViewModel.uiStateFlow.collectAsState()
    val isRefreshing by profileViewModel.refreshingFlow.collectAsState()
    val giftTypes by profileViewModel.giftTypesFlow.collectAsState()
    val selectedGiftTypeId by profileViewModel.selectedGiftTypeIdFlow.collectAsState()
    val giftItems by profileViewModel.giftListFlow.collectAsState()
    val selectedGiftResId by profileViewModel.selectedGiftIdFlow.collectAsState()
    val isSending by profileViewModel.sendingFlow.collectAsState()
    val diamondBalance by profileViewModel.diamondBalanceFlow.collectAsState()
    val giftCount by profileViewModel.giftCountFlow.collectAsState()

    // Keyed only on the user, so reopening the panel for the same user does not refresh again.
    LaunchedEffect(targetUserId) {
        profileViewModel.setTargetUserIdAndRefresh(targetUserId)
    }

    LaunchedEffect(visible, targetUserId) {
        // onOpened fires each time the panel becomes visible, but never for a non-positive user
        // id.
        if (visible && targetUserId > 0L) {
            profileViewModel.onCountryCodeChanged("")
            onOpened()
        }
    }

    // Runs only when the message id changes, so the same id twice in a row shows one toast.
    LaunchedEffect(uiState.toastMessageResId) {
        uiState.toastMessageResId?.let { resId ->
            ToastHelper.showToastRes(resId)
            profileViewModel.clearError()
            // The success message marks a completed send.
            if (resId == ResourceIds.sendGiftSuccess) {
                // Only the success message counts as sent; every other toast leaves onSent
                // uncalled.
                onSent()
            }
        }
    }

    // Exactly one receiver, preselected and single-select, so select-all and deselect-all do
    // nothing.
    roomGiftDialog(
        isRefreshing = isRefreshing,
        giftReceivers = listOf(
            RoomGiftReceiverItem(
                userId = targetUserId.toString(),
                nickname = nickname,
                avatarPath = avatar,
                isSelect = true,
            ),
        ),
        isSingleSelect = true,
        selectAll = {},
        deselectAll = {},
        giftTypes = giftTypes,
        selectedGiftTypeId = selectedGiftTypeId,
        onGiftTypeSelected = profileViewModel::selectGiftType,
        giftItems = giftItems,
        selectedGiftResId = selectedGiftResId,
        onGiftSelected = profileViewModel::selectGift,
        isSending = isSending,
        diamondBalance = diamondBalance,
        giftCount = giftCount,
        onGiftCountChanged = profileViewModel::updateSendCount,
        onRecharge = {
            profileViewModel.hideGiftDialog()
            RelationUiHelper.findActivity(context)?.let { WalletActivity.launch(it) }
        },
        onSendGift = profileViewModel::sendGift,
        onDismiss = profileViewModel::hideGiftDialog,
    )
}
