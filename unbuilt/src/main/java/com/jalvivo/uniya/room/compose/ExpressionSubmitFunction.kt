/*
 * Exposes the activity's emoji-message submission as a function value taking the chosen EmojiItem.
 */
package com.jalvivo.uniya.room.compose

import com.jalvivo.uniya.network.basbean.EmojiItem

internal class ExpressionSubmitFunction(
    private val activity: WorldChatActivity
) : (EmojiItem) -> Unit {
    override fun invoke(emoji: EmojiItem) {
        activity.submitExpressionMessage(emoji)
    }
}
