/*
 * HTTP observer for submitting a skill PK. It resolves the response body through
 * SkillResponseContract and turns a successful result into an onResult call with a result state, a
 * display message, an effect status and a skill effect value. On a transport error and on handled
 * data, it clears isSubmitting in the PK dialog state before reporting. It does not go through a
 * LeaseGuardedMutation, unlike the other callbacks here.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import com.jalvivo.uniya.network.basbean.SkillPkBean
import com.jalvivo.uniya.network.basbean.SkillResponseContract
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import kotlinx.coroutines.flow.update
import app.room.compose.copy

internal class PkSubmitCallback(
    private val title: String,
    private val vm: RoomComposeViewModel,
    private val onResult: (Int, String?, String?, Int) -> Unit,
    private val onError: (String?) -> Unit
) : BaseHttpObserver<SkillPkBean>() {
    override fun showError(errorMessage: String?) {
        DebugLog.logNetError("RoomComposeViewModel", title, errorMessage)
        // Clears the submitting flag before onError so the dialog state no longer shows a request
        // in progress.
        vm.getUiState().update { it.copy(pkDialogUiState = it.pkDialogUiState.copy(isSubmitting = false)) }
        onError.invoke(errorMessage)
    }

    /**
     * This path only logs the resolved error code with the message; it neither changes
     * pkDialogUiState nor calls onResult or onError.
     */
    override fun onResponseError(errorMessage: String?, t: BaseResponse<SkillPkBean>) {
        val resolution = SkillResponseContract.INSTANCE.resolvePk(t.data as SkillPkBean?)
        Log.e(
            "RoomComposeViewModel",
            "submitRoomPk rejected: errorCode=" + resolution.errorCode + ", msg=" + errorMessage
        )
    }

    override fun handleData(t: BaseResponse<SkillPkBean>) {
        DebugLog.logNetScc("RoomComposeViewModel", title, t)
        vm.getUiState().update { it.copy(pkDialogUiState = it.pkDialogUiState.copy(isSubmitting = false)) }
        val resolution = SkillResponseContract.INSTANCE.resolvePk(t.data as SkillPkBean?)
        val resultState = resolution.result
        // Success needs both the resolution flag and a non-null result; if either fails, control
        // falls through to the log and onError(t.msg) below.
        if (resolution.success && resultState != null) {
            val data = t.data as SkillPkBean?
            val message = (if (data != null) {
                val resultDesc = data.resultDesc
                if (!resultDesc.isNullOrBlank()) {
                    resultDesc
                } else {
                    null
                }
            } else {
                null
            }) ?: t.msg
            val statusData = t.data as SkillPkBean?
            val effectStatus = statusData?.effectStatus
            val effectData = t.data as SkillPkBean?
            val skillEffect = effectData?.skillEffect ?: 0
            onResult.invoke(resultState, message, effectStatus, skillEffect)
            return
        }
        Log.e(
            "RoomComposeViewModel",
            "submitRoomPk rejected: errorCode=" + resolution.errorCode
        )
        // Rejection reports the response's msg, not a resolved error text.
        onError.invoke(t.msg)
    }
}
