package app.skill

import com.opensource.svgaplayer.e_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting caller when the callback fires, skipping a continuation already cancelled or
 * resumed.
 */
internal class ResumeOnCallback(
    private val continuation: CancellableContinuation<Unit>,
) : (e_2) -> Unit {
    private fun resumeIfActive(entity: e_2) {
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun invoke(p1: e_2) { resumeIfActive(p1) }
}
