/*
 * Wraps authoritativeProfileLookupId as a function value from ChatMessage to id.
 */
package com.jalvivo.uniya.room.compose

internal object ProfileLookupFunction : (ChatMessage) -> String {
    override fun invoke(chatMessage: ChatMessage): String = authoritativeProfileLookupId(chatMessage)
}
