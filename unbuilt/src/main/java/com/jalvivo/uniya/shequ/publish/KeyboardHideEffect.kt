/*
 * Suspend function object that takes the view's current window token and, if there is one, hands
 * it with the focusedBinder state to setFocusedBinder.
 */
package com.jalvivo.uniya.shequ.publish

import android.os.IBinder
import android.view.View
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class KeyboardHideEffect(
    private val view: View,
    private val focusedBinder: MutableState<IBinder?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null token, as for a view not attached to a window, skips the call.
        view.windowToken?.let { setFocusedBinder(focusedBinder, it) }
    }
}
