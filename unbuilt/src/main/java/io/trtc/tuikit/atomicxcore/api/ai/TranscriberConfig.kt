package io.trtc.tuikit.atomicxcore.api.ai

import ma.a_2

/**
 * A data-class copy() is shallow, so copies share the same translationLanguages list.
 */
@a_2
data class TranscriberConfig(
    var sourceLanguage: SourceLanguage = SourceLanguage.CHINESE_ENGLISH,
    val translationLanguages: MutableList<TranslationLanguage> = mutableListOf()
)
