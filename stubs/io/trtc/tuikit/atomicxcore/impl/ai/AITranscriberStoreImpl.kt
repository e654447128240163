// Stand-in for AtomicXCore's AITranscriberStoreImpl, which is not served: it keeps whether
// transcription and interpretation are on; no speech is recognised here.
package io.trtc.tuikit.atomicxcore.impl.ai

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ai.AITranscriberStore
import io.trtc.tuikit.atomicxcore.api.ai.AITranscriberStoreListener
import io.trtc.tuikit.atomicxcore.api.ai.InterpretationConfig
import io.trtc.tuikit.atomicxcore.api.ai.SourceLanguage
import io.trtc.tuikit.atomicxcore.api.ai.TranscriberConfig
import io.trtc.tuikit.atomicxcore.api.ai.TranscriberMessage
import io.trtc.tuikit.atomicxcore.api.ai.TranscriberState
import io.trtc.tuikit.atomicxcore.api.ai.TranscriptionConfig
import io.trtc.tuikit.atomicxcore.impl.common.ListenerSet
import kotlinx.coroutines.flow.MutableStateFlow

class AITranscriberStoreImpl(val roomID: String) : AITranscriberStore() {
    private val transcribing = MutableStateFlow(false)
    private val interpreting = MutableStateFlow(false)
    private val listeners = ListenerSet<AITranscriberStoreListener>()
    override val transcriberState = TranscriberState(transcribing, interpreting, MutableStateFlow(emptyList<TranscriberMessage>()))

    private fun set(flag: MutableStateFlow<Boolean>, on: Boolean, callback: CompletionHandler?) {
        flag.value = on
        callback?.onSuccess()
    }

    private fun update(flag: MutableStateFlow<Boolean>, callback: CompletionHandler?) {
        if (flag.value) callback?.onSuccess() else callback?.onFailure(-1, "not started")
    }

    override fun addAITranscriberListener(listener: AITranscriberStoreListener) = listeners.add(listener)
    override fun removeAITranscriberListener(listener: AITranscriberStoreListener) = listeners.remove(listener)
    /**
     * Each start, stop and update call here ignores its language and config and only flips or
     * checks an in-process flag. Unlike AtomicXCore's store, no transcription or interpretation is
     * set up.
     */
    override fun startTranscription(language: SourceLanguage, config: TranscriptionConfig, callback: CompletionHandler?) = set(transcribing, true, callback)
    override fun stopTranscription(callback: CompletionHandler?) = set(transcribing, false, callback)
    override fun updateTranscription(language: SourceLanguage, config: TranscriptionConfig, callback: CompletionHandler?) = update(transcribing, callback)
    override fun startInterpretation(language: SourceLanguage, config: InterpretationConfig, callback: CompletionHandler?) = set(interpreting, true, callback)
    override fun stopInterpretation(callback: CompletionHandler?) = set(interpreting, false, callback)
    override fun updateInterpretation(language: SourceLanguage, config: InterpretationConfig, callback: CompletionHandler?) = update(interpreting, callback)
    /**
     * The volume is ignored in this stub. The call only reports success while interpretation is on
     * and applies nothing, whereas AtomicXCore's store sets the volume.
     */
    override fun setInterpretationVolume(volume: Int, callback: CompletionHandler?) = update(interpreting, callback)
    override fun startRealtimeTranscriber(config: TranscriberConfig, callback: CompletionHandler) = set(transcribing, true, callback)
    override fun stopRealtimeTranscriber(callback: CompletionHandler) = set(transcribing, false, callback)
    override fun updateRealtimeTranscriber(config: TranscriberConfig, callback: CompletionHandler) = update(transcribing, callback)
}
