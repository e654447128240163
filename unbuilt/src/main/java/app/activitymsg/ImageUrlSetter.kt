/*
 * Callback that casts each received value to String and stores it through
 * ChatMessageItemKt.setSubtitle into the held MutableState; non-String values throw.
 */
package app.activitymsg

import kotlin.jvm.functions.Function1
import androidx.compose.runtime.MutableState
import kotlin.Unit

internal class ImageUrlSetter(private val state: MutableState<String>) : Function1<Any?, Any> {
    fun onImageUrl(imageUrl: String) {
        ChatMessageItemKt.setSubtitle(state, imageUrl)
    }

    override fun invoke(value: Any?): Any {
        onImageUrl(value as String)
        return Unit
    }
}
