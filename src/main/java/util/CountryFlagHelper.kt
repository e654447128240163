package util

/** The flag image of a post's or user's country: the region's flag URL as the backend gives it. */
object CountryFlagHelper {
    @JvmStatic
    fun flagUrl(regionUrl: String?): String? = regionUrl?.trim()?.takeIf { it.isNotEmpty() }
}
