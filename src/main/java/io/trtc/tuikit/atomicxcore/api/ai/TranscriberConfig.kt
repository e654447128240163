/*
 * Deprecated realtime settings: a source language and a mutable target-language list that starts
 * empty.
 */
package io.trtc.tuikit.atomicxcore.api.ai


@Deprecated("")
data class TranscriberConfig(
    var sourceLanguage: SourceLanguage = SourceLanguage.CHINESE_ENGLISH,
    val translationLanguages: MutableList<TranslationLanguage> = mutableListOf()
)
