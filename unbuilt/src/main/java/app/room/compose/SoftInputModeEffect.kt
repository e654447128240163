/*
 * Disposable effect result that, on disposal and only when the flag is set, switches the activity
 * window to resize for the keyboard and keep it hidden.
 */
package app.room.compose

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class SoftInputModeEffect(
    private val activity: Activity?,
    private val state: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        if (isFlagSet(state)) {
            // A null activity or window skips the call.
            activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN,
            )
        }
    }
}
