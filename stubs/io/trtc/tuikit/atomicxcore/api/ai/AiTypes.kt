// Stand-ins for AtomicXCore's AI transcription types (io.trtc.tuikit.atomicxcore.api.ai) that the
// vendored AITranscriberStore and its configs name but the tree does not hold.
package io.trtc.tuikit.atomicxcore.api.ai

import kotlinx.coroutines.flow.StateFlow

enum class SourceLanguage { CHINESE_ENGLISH }

enum class TranslationLanguage { ENGLISH, CHINESE }

enum class InterpretationVoice { FEMALE, MALE }

data class TranscriptionConfig(val translationLanguages: List<TranslationLanguage> = emptyList())

data class TranscriberState(
    val isTranscribing: StateFlow<Boolean>,
    val isInterpreting: StateFlow<Boolean>,
    val messages: StateFlow<List<TranscriberMessage>>,
)

abstract class AITranscriberStoreListener {
    open fun onMessageReceived(message: TranscriberMessage) {}
}
