/*
 * Waits until the stop or hide state becomes true, then records completion and cancels the
 * dispatch job.
 */
package app.skill

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first

internal suspend fun completionWatcher(
    finished: BooleanRef,
    dispatch: Job,
    stopSignal: State<Boolean>,
    hideSignal: State<Boolean>
) {
    snapshotFlow {
        stopSignal.value || hideSignal.value
    }.first { it }
    // The flag is set before the cancel, so the caller sees it once its join on dispatch returns.
    finished.element = true
    dispatch.cancel()
}
