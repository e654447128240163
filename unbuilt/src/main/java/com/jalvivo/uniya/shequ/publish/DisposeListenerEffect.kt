package com.jalvivo.uniya.shequ.publish

import E0.n_2
import android.app.Activity
import android.os.IBinder
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class DisposeListenerEffect(
    private val focusedBinder: MutableState<IBinder?>,
    private val focusManager: n_2,
    private val keyboardController: SoftwareKeyboardController?,
    private val activity: Activity
) : DisposableEffectResult {
    /**
     * The binder is read when disposed, not when built, so the latest stored token is passed. It
     * may be null.
     */
    override fun dispose() {
        dismissAndHideKeyboard(
            focusManager,
            keyboardController,
            activity,
            focusedBinder.value
        )
    }
}
