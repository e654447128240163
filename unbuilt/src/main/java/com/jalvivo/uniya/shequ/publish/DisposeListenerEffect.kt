/*
 * Disposal handle for a DisposableEffect: when the effect leaves composition or its keys change,
 * it passes the focus manager, keyboard controller, activity and the binder held in focusedBinder
 * to dismissAndHideKeyboard.
 */
package com.jalvivo.uniya.shequ.publish

import androidx.compose.ui.focus.FocusManager
import android.app.Activity
import android.os.IBinder
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class DisposeListenerEffect(
    private val focusedBinder: MutableState<IBinder?>,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val activity: Activity
) : DisposableEffectResult {
    override fun dispose() {
        // The state is read at dispose time, so the latest stored binder is used, and it may be
        // null.
        dismissAndHideKeyboard(
            focusManager,
            keyboardController,
            activity,
            focusedBinder.value
        )
    }
}
