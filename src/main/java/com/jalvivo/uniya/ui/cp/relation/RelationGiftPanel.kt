/*
 * Shows a gift-sending dialog addressed to one user, driven by the shared UserProfileViewModel
 * obtained from the current ViewModel store owner. The view model's state flows are collected into
 * the dialog's inputs, and dialog events call back into view model methods. Effects keyed on the
 * target id and visibility refresh data and report opening. An effect keyed on the toast message
 * id shows feedback and reports a successful send through onSent.
 */
package com.jalvivo.uniya.ui.cp.relation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.resources.ResourceIds2
import app.room.dialog.RoomGiftReceiverItem
import app.room.dialog.RoomGiftDialog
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
    // Without a ViewModel store owner the panel composes nothing.
    val owner = LocalViewModelStoreOwner.current ?: return
    // Keyed on the owner, so the lookup is redone only when the owner changes; the provider hands
    // back the view model instance held by that owner.
    val profileViewModel = remember(owner) {
        ViewModelProvider(owner)[UserProfileViewModel::class.java]
    }
    val uiState by profileViewModel.uiState.collectAsState()
    val isRefreshing by profileViewModel.refreshing.collectAsState()
    val giftTypes by profileViewModel.giftTypes.collectAsState()
    val selectedGiftTypeId by profileViewModel.selectedGiftTypeId.collectAsState()
    val giftItems by profileViewModel.giftList.collectAsState()
    val selectedGiftResId by profileViewModel.selectedGiftId.collectAsState()
    val isSending by profileViewModel.sending.collectAsState()
    val diamondBalance by profileViewModel.diamondBalance.collectAsState()
    val giftCount by profileViewModel.giftCount.collectAsState()

    LaunchedEffect(targetUserId) {
        profileViewModel.setTargetUserIdAndRefresh(targetUserId)
    }

    // Restarts whenever visibility or the target changes, so onOpened fires each time the panel
    // becomes visible for a positive user id.
    LaunchedEffect(visible, targetUserId) {
        if (visible && targetUserId > 0L) {
            profileViewModel.onCountryCodeChanged("")
            onOpened()
        }
    }

    LaunchedEffect(uiState.toastMessageResId) {
        // A non-null message id is shown as a toast and then cleared through clearError.
        uiState.toastMessageResId?.let { resId ->
            ToastHelper.INSTANCE.showToastRes(resId, context)
            profileViewModel.clearError()
            // The success message marks a completed send.
            if (resId == ResourceIds2.giftSendSuccess) {
                onSent()
            }
        }
    }

    // The receiver list holds only the target user, marked selected, and both receiver toggle
    // callbacks do nothing, so the recipient cannot be changed from the dialog.
    RoomGiftDialog(
        show = isRefreshing,
        receivers = listOf(
            RoomGiftReceiverItem(
                targetUserId.toString(),
                nickname,
                avatar,
                true,
            ),
        ),
        allSelected = true,
        onReceiverToggle = {},
        onAllReceiversSelectedChange = {},
        giftTypes = giftTypes,
        selectedType = selectedGiftTypeId,
        onGiftTypeSelected = profileViewModel::selectGiftType,
        giftItems = giftItems,
        selectedGiftId = selectedGiftResId,
        onGiftSelected = { profileViewModel.setSelectedGiftIdPublic(it.giftId) },
        multiple = !isSending,
        balance = diamondBalance,
        sendCount = giftCount,
        onSendCountChange = profileViewModel::setGiftCount,
        onRechargeClick = {
            profileViewModel.closeGiftPanel()
            RelationUiHelper.findActivity(context)?.let { WalletActivity.start(it) }
        },
        onSendClick = profileViewModel::sendGift,
        onDismiss = profileViewModel::closeGiftPanel,
    )
}
