package app.activitymsg

import Ba.l_2
import f0.b1_2
import ma.C_2

internal class ImageUrlSetter(private val state: b1_2) : l_2 {
    fun onImageUrl(imageUrl: String) {
        // The URL is stored through setSubtitle; a value that is not a String throws on the cast.
        ChatMessageItemKt.setSubtitle(state, imageUrl)
    }

    override fun invoke(value: Any?): Any {
        onImageUrl(value as String)
        return C_2.a
    }
}
