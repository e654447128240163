/*
 * Shows one guardian's space screen and keeps its data in step with the server. startGuardSpace
 * packs a guardian id and proclamation into the intent, onReady copies them into fields, and
 * ComposeContent passes them to guardSpaceScreen along with the loaded info. The info sits in a
 * Compose state holder, so each bean stored by loadGuardianInfo or updateProclamation recomposes
 * the screen.
 */
package com.jalvivo.uniya.ui.cp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import eltavo.guardSpaceScreen
import app.resources.BaseComposeActivity
import app.update.ToastHelper
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.GuardianInfoBean
import com.jalvivo.uniya.network.basbean.GuardianUpdProclamationBean
import kotlinx.coroutines.launch

class GuardSpaceActivity : BaseComposeActivity() {
    companion object {
        private const val EXTRA_GUARDIAN_ID = "extra_guardian_id"
        private const val EXTRA_PROCLAMATION = "extra_proclamation"


        fun startGuardSpace(act: Activity, guardianId:Int, proclamation: String) {
            val intent = Intent(act, GuardSpaceActivity::class.java).apply {
                putExtra(EXTRA_GUARDIAN_ID, guardianId)
                putExtra(EXTRA_PROCLAMATION, proclamation)
            }
            act.startActivity(intent)
        }
    }

    /**
     * This is a plain field, not Compose state. It is set from the intent in onReady and may be
     * replaced by a loaded bean's id, so changing it alone does not redraw the screen.
     */
    private var guardianId: Int = 0
    /**
     * Null until a load succeeds, and written only through setGuardianInfo.
     */
    private val guardianInfoState = mutableStateOf<GuardianInfoBean?>(null)
    private var proclamation: String = ""

    @Composable
    override fun ComposeContent() {
        val scope = rememberCoroutineScope()
        // Keyed on Unit, so the load starts once when this content enters composition rather than
        // on every recomposition.
        LaunchedEffect(Unit) {
            scope.launch {
                loadGuardianInfo()
            }
        }
        guardSpaceScreen(
            onClose = { finish() },
            guardianInfo = getGuardianInfo(),
            guardianId = guardianId,
            proclamation = proclamation,
            onSubmitProclamation = { newProclamation, callback ->
                updateProclamation(newProclamation, callback)
            },
            onGoGuardianHome = { finish() },
            onReloadGuardianInfo = { loadGuardianInfo() }
        )
    }

    override fun onReady(savedInstanceState: Bundle?) {
        super.onReady(savedInstanceState)
        // A missing id extra reads as 0, which updateProclamation treats as having no id.
        guardianId = intent.getIntExtra(EXTRA_GUARDIAN_ID, 0)
        proclamation = intent.getStringExtra(EXTRA_PROCLAMATION) ?: ""
    }

    private fun loadGuardianInfo() {
        val body = BaseRequestBody.GuardianInfoBody().apply {
            guardianId = this@GuardSpaceActivity.guardianId
        }
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().guardianInfo(body),
            object : BaseHttpObserver<Any>() {
                override fun handleData(t: BaseResponse<Any>) {

                    // A null payload is skipped, leaving the previous state and id as they were.
                    val bean = t.data as GuardianInfoBean?
                    bean?.let {
                        setGuardianInfo(bean)
                        // The server's id replaces the intent's id, so later proclamation updates
                        // target it.
                        guardianId = bean.guardianId
                    }
                }

                override fun showError(s: String?) {
                }
            }
        )
    }

    private fun setGuardianInfo(info: GuardianInfoBean?) {
        guardianInfoState.value = info
    }

    private fun getGuardianInfo(): GuardianInfoBean? = guardianInfoState.value

    private fun updateProclamation(newProclamation: String, callback: (Boolean) -> Unit) {
        // Fall back to the loaded guardian's id when none was passed in.
        val selectedId = when {
            // For example, an intent with no id gives 0 here; if a bean with id 42 has loaded, 42
            // is used, and if nothing has loaded the result is 0.
            guardianId > 0 -> guardianId
            else -> getGuardianInfo()?.guardianId ?: 0
        }
        // With no usable id the caller is told it failed and no request is sent.
        if (selectedId == 0) {
            callback(false)
            return
        }
        val body = BaseRequestBody.GuardianUpdProclamationBody().apply {
            guardianId = selectedId
            this.proclamation = newProclamation
        }
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().guardianUpdProclamation(body),
            object : BaseHttpObserver<Any>() {
                override fun handleData(t: BaseResponse<Any>) {
                    val bean = t.data as GuardianUpdProclamationBean?
                    if (bean != null) {
                        // Prefers the text the server echoes back and falls back to what the user
                        // submitted.
                        val finalProclamation = bean.proclamation ?: newProclamation
                        val current = getGuardianInfo()
                        // With no info loaded yet, the ?. call yields null and the state stays
                        // empty, while the callback still reports success.
                        setGuardianInfo(current?.copy(proclamation = finalProclamation))
                        callback(true)
                    } else {
                        callback(false)
                    }
                }

                override fun showError(s: String?) {
                    // A null message becomes an empty toast before the failure is reported.
                    showErrorToast(s.orEmpty())
                    callback(false)
                }
            }
        )
    }
}
