/*
 * On each global layout pass, compares the root view's height with the bottom of the window's
 * visible frame. When the covered strip exceeds 200dp while the emoji panel is showing, the panel
 * is hidden and messages are refreshed.
 */
package com.jalvivo.uniya.room.compose

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.chat.DisplayUtils

internal class KeyboardLayoutListener(
    private val view: View,
    private val activity: WorldChatActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val heightDiff = view.rootView.height - rect.bottom
        if (heightDiff > DisplayUtils.dpToPx(200, activity) &&
            WorldChatActivity.isEmojiPanelVisible(activity)
        ) {
            WorldChatActivity.hideEmojiPanel(activity)
            WorldChatActivity.refreshMessages(activity)
        }
    }
}
