package roomkit

/** Reads a gift's effect from a gift message's text. */
object GiftUrlParser {
    private val svgaUrl = Regex("https?://[^\\s\"']+\\.svga(?:\\?[^\\s\"']*)?", RegexOption.IGNORE_CASE)
    private val giftId = Regex("\"(?:giftId|gift_id)\"\\s*:\\s*\"?(\\d+)")
    private val giftCount = Regex("\"(?:giftNum|giftCount|count|num)\"\\s*:\\s*\"?(\\d+)")

    /** The first .svga address in the text, null without one. */
    fun parseSvgaUrl(text: String): String? = svgaUrl.find(text.replace("\\/", "/"))?.value

    /** The gift id and how many were sent (1 when not said); null without a gift id. */
    fun parseGiftCount(text: String): Pair<Long, Int>? {
        val id = giftId.find(text)?.groupValues?.get(1)?.toLongOrNull() ?: return null
        return id to (giftCount.find(text)?.groupValues?.get(1)?.toIntOrNull() ?: 1)
    }
}
