package app.welvodor

/**
 * The find-CP filter. Sex is 1 for male, 2 for female; the keyword is an age range; the country is
 * a country code. A null value means no restriction.
 */
data class WelvoDorFilter(
    val sex: Int? = null,
    val keyword: String? = null,
    val countryCode: String? = null
)
