package com.jalvivo.uniya.room

import app.im.FlagUrlResolver
import app.room.compose.CountryInfo
import com.jalvivo.uniya.network.basbean.CountryConfigBean
import java.util.Locale

/**
 * The country picker's lists. A [CountryInfo] carries the localized name, the flag picture, the
 * ISO country code (in its phoneCode slot, which the picker hands back as the country code) and
 * the name again as its sort key.
 */
object CountryListUtils {
    /** One entry per configured country, sorted by name. */
    fun buildCountryInfo(configs: List<CountryConfigBean>, locale: Locale, internationalName: String): List<CountryInfo> =
        configs.map { toInfo(it.country, it.countryName, locale, internationalName) }
            .distinctBy { it.phoneCode }
            .sortedBy { it.pinyin.lowercase(locale) }

    /** One entry per registration country code; a configured country lends its own name. */
    fun buildCountriesFromCodes(codes: List<String>, configs: List<CountryConfigBean>, locale: Locale): List<CountryInfo> =
        codes.map { CountryNames.INSTANCE.normalizeCode(it) }.filter { it.isNotEmpty() }.distinct()
            .map { code ->
                val configured = configs.firstOrNull { CountryNames.INSTANCE.normalizeCode(it.country) == code }?.countryName
                toInfo(code, configured ?: code, locale, code)
            }
            .sortedBy { it.pinyin.lowercase(locale) }

    /**
     * The countries offered first: the user's own country, then the server's hint, the located
     * country and the SIM's, as far as the list holds them; each once, in that order.
     */
    fun filterCountries(
        allCountries: List<CountryInfo>,
        config: List<CountryConfigBean>,
        simCountry: String?,
        detectedSimIso: String?,
        iso: String?,
        phoneCode: String?,
        cachedCountryCode: String?,
        locale: Locale,
    ): List<CountryInfo> =
        listOf(cachedCountryCode, iso, phoneCode, simCountry, detectedSimIso)
            .map { CountryNames.INSTANCE.normalizeCode(it) }
            .filter { it.isNotEmpty() }
            .distinct()
            .mapNotNull { code -> allCountries.firstOrNull { it.phoneCode == code } }

    /** The network's country, else the SIM's, upper-cased; null when neither is known. */
    fun resolveIso(networkCountryIso: () -> String?, simCountryIso: () -> String?): String? =
        networkCountryIso()?.trim()?.takeIf { it.isNotEmpty() }?.uppercase(Locale.ROOT)
            ?: simCountryIso()?.trim()?.takeIf { it.isNotEmpty() }?.uppercase(Locale.ROOT)

    private fun toInfo(code: String, name: String, locale: Locale, internationalName: String): CountryInfo {
        val normalized = CountryNames.INSTANCE.normalizeCode(code)
        val localized = CountryNames.INSTANCE.localizedName(normalized, name, locale, internationalName)
        return CountryInfo(localized, FlagUrlResolver.getFlagUrl(normalized) ?: "", normalized, localized)
    }
}
