package util

import java.text.BreakIterator

/** Text editing helpers of the emoji panel. */
object EmojiHelper {
    /** Removes the last character the user sees (a whole emoji, even one of several code points). */
    @JvmStatic
    fun deleteLastEmoji(text: String): String {
        if (text.isEmpty()) return text
        val it = BreakIterator.getCharacterInstance()
        it.setText(text)
        val start = it.preceding(text.length)
        return if (start == BreakIterator.DONE) "" else text.substring(0, start)
    }
}
