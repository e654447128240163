package app.skill

import com.opensource.svgaplayer.SVGAVideoEntity
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting caller when the callback fires, skipping a continuation already cancelled or
 * resumed.
 */
internal class ResumeOnCallback(
    private val continuation: CancellableContinuation<Unit>,
) : (SVGAVideoEntity) -> Unit {
    private fun resumeIfActive(entity: SVGAVideoEntity) {
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun invoke(p1: SVGAVideoEntity) { resumeIfActive(p1) }
}
