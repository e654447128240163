/*
 * Suspend function object taking a CoroutineScope: it waits 100 ms, then clears Compose focus and
 * hides the soft keyboard.
 */
package com.jalvivo.uniya.shequ.publish

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearFocusAfterDelay(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends without blocking, so cancelling the calling coroutine during the wait
        // skips both steps below.
        delay(100)
        focusManager.clearFocus()
        // When no keyboard controller was given, only focus is cleared.
        keyboardController?.hide()
    }
}
