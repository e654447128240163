package app.activitymsg

/** Turns a system or chat message's content into the text a list shows. */
object MessageContentMapper {
    /**
     * The formatted text when there is one; a raw JSON payload no format knows shows [privilegedLabel]
     * instead of its source; any other raw text shows as it is.
     */
    @JvmStatic
    fun resolveText(formattedText: String?, rawContent: String, privilegedLabel: String): String = when {
        !formattedText.isNullOrBlank() -> formattedText
        rawContent.trim().startsWith("{") -> privilegedLabel
        else -> rawContent
    }
}
