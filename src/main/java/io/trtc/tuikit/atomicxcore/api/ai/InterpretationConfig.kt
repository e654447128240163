/*
 * Interpretation settings; the voice is mutable and defaults to FEMALE.
 */
package io.trtc.tuikit.atomicxcore.api.ai

data class InterpretationConfig(
    var voice: InterpretationVoice = InterpretationVoice.FEMALE
)
