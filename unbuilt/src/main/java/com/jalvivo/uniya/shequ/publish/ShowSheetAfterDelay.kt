/*
 * Suspend function object that waits 200 ms and then calls setEmojiPanelVisible(true) on the given
 * state.
 */
package com.jalvivo.uniya.shequ.publish

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowSheetAfterDelay(
    private val emojiPanelVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the calling coroutine during this wait ends it before the panel is shown.
        delay(200)
        emojiPanelVisible.setEmojiPanelVisible(true)
    }
}
