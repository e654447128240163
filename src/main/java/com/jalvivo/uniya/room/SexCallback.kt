/*
 * Writes the sex from a profile response into a produce-state scope, so the composable reading it
 * recomposes.
 */
package com.jalvivo.uniya.room

import androidx.compose.runtime.ProduceStateScope

import com.jalvivo.uniya.network.basbean.UserDetailBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse

internal class SexCallback(
    private val state: ProduceStateScope<Int?>
) : BaseHttpObserver<UserDetailBean>() {
    override fun handleData(response: BaseResponse<UserDetailBean>) {
        val detail = response.data
        // A missing data payload sets the state to null.
        state.value = detail?.sex
    }

    /**
     * Errors leave the current value unchanged.
     */
    override fun showError(msg: String?) {}
}
