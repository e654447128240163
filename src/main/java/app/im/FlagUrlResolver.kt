package app.im

import app.config.AppConfig

/** Country flag pictures: `<asset base>/flags/<code>.png` for an ISO country code; null for no code. */
object FlagUrlResolver {
    fun getFlagUrl(country: String?, extension: String? = null): String? {
        val code = country?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: return null
        return AppConfig.INSTANCE.assetBaseUrl.trimEnd('/') + "/flags/" + code + "." + (extension ?: "png")
    }
}
