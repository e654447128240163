/*
 * Suspend function object taking a CoroutineScope: it waits 100 ms, then clears Compose focus and
 * hides the soft keyboard; no text is touched.
 */
package com.jalvivo.uniya.shequ.publish

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearTextAfterDelay(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the calling coroutine during this wait skips both steps below.
        delay(100)
        focusManager.clearFocus()
        // With a null controller only focus is cleared.
        keyboardController?.hide()
    }
}
