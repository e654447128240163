/*
 * Shows one CP's detail screen: it loads the CP info once when composed and passes it to
 * EltaVoScreen. Saving a proclamation sends a request, and on success it updates the local copy
 * instead of loading everything again. Sending a gift reloads the info, while unbinding only
 * closes the screen.
 */
package com.jalvivo.uniya.ui.cp

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.resources.BaseComposeActivity
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.CpsInfoBean
import com.jalvivo.uniya.network.util.UserPrefs
import app.eltavo.EltaVoScreen
import kotlinx.coroutines.launch
import app.update.ToastHelper

class EltaVoActivity : BaseComposeActivity() {

    companion object {
        fun open(act: Activity) {
            act.startActivity(Intent(act, EltaVoActivity::class.java))
        }
    }

    private var cpsInfo by mutableStateOf<CpsInfoBean?>(null)

    @Composable
    override fun ComposeContent() {
        val scope = rememberCoroutineScope()
        LaunchedEffect(Unit) {
            scope.launch {
                fetchCpInfo()
            }
        }
        EltaVoScreen(
            onBackClick = { finish() },
            cpsInfoBean = cpsInfo,
            onSaveProclamation = { text, onSaved -> submitProclamation(text, onSuccess = onSaved) },
            onUnbindCp = { finish() },
            onGiftSent = { fetchCpInfo() },
        )
    }

    /**
     * On failure the server message is shown as a toast and onSuccess is not called, so the
     * screen's save callback fires only after a successful reply.
     */
    private fun submitProclamation(text: String, onSuccess: () -> Unit) {
        val req = BaseRequestBody.CpsProclamationBody().apply { proclamation = text }
        ApiProvider.subscribeOnce(ApiProvider.getApi().cpsProclamation(req), object : BaseHttpObserver<Any>() {
            override fun showError(errorMsg: String?) {
                ToastHelper.INSTANCE.showToastText(errorMsg, this@EltaVoActivity)
            }
            override fun handleData(response: BaseResponse<Any>) {
                // When the info has not loaded yet, cpsInfo stays null, but onSuccess still runs.
                cpsInfo = cpsInfo?.copy(proclamation = text)
                onSuccess()
            }
        })
    }

    /**
     * Unlike the version in CpActivity, null data and errors keep the previously shown info rather
     * than clearing it.
     */
    private fun fetchCpInfo() {
        val req = BaseRequestBody.CpsInfoBody().apply {
            userId = UserPrefs.getId(getAppContext())
        }
        ApiProvider.subscribeOnce(ApiProvider.getApi().cpsInfo(req), object : BaseHttpObserver<Any>() {
            override fun showError(errorMsg: String?) {}
            override fun handleData(response: BaseResponse<Any>) {
                (response.data as CpsInfoBean?)?.let { cpsInfo = it }
            }
        })
    }
}
