/*
 * Fetches one user's detail and stores its registration country code in the PK dialog state, as
 * selfCountryCode or targetCountryCode according to isSelf. Replies for a userId other than
 * getLastSeatVersion are ignored; otherwise both error and success end with handleSeatTick for
 * that user.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.UserDetailBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.Logger
import kotlinx.coroutines.flow.update
import app.room.compose.copy

internal class UserDetailCallback(
    private val logTag: String,
    private val userId: Long,
    private val viewModel: RoomComposeViewModel,
    private val isSelf: Boolean
) : BaseHttpObserver<UserDetailBean>() {
    override fun showError(msg: String?) {
        Logger.INSTANCE.logNetError("RoomComposeViewModel", logTag, msg)
        // 检查版本号，避免过期数据覆盖
        if (userId != RoomComposeViewModel.getLastSeatVersion(viewModel)) {
            return
        }
        // On error, the stored country code is left unchanged.
        RoomComposeViewModel.handleSeatTick(viewModel, userId)
    }

    override fun handleData(resp: BaseResponse<UserDetailBean>) {
        Logger.INSTANCE.logNetScc("RoomComposeViewModel", logTag, resp)
        // 检查版本号，避免过期数据覆盖
        if (userId != RoomComposeViewModel.getLastSeatVersion(viewModel)) {
            return
        }
        // A missing body or country code is stored as an empty string, so the previous code is
        // cleared rather than kept.
        val country = resp.data?.regCountryCode ?: ""
        val value = RoomComposeViewModel.getUiState(viewModel)
        value.update { cur ->
            val pkDialog = cur.pkDialogUiState
            cur.copy(
                pkDialogUiState = if (isSelf) {
                    pkDialog.copy(selfCountryCode = country)
                } else {
                    pkDialog.copy(targetCountryCode = country)
                }
            )
        }
        RoomComposeViewModel.handleSeatTick(viewModel, userId)
    }
}
