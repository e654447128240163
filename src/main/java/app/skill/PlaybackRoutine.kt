/*
 * Runs the event dispatch as a child coroutine. For interruptible plans, it races that dispatch
 * against a watcher that cancels it on a stop or hide signal. After an interrupted run, it clears
 * the transient effect states. If the plan has a result count, it also jumps the slot animation
 * straight to the final slots.
 */
package app.skill

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.playbackRoutine(
    plan: SkillSynthesisPlan,
    loop: Boolean,
    stateStamp: LongArray,
    flightController: FlightController,
    shake: () -> Unit,
    snapshot: MutableState<Any?>,
    satellite: MutableState<SkillSynthesisFxRequest?>,
    feedbackFx: MutableState<SkillSynthesisFxRequest?>,
    centerVisible: MutableState<Boolean>,
    launchOverlay: MutableState<Boolean>,
    returnHold: MutableState<SkillSynthesisFxRequest?>,
    delta: MutableState<Long?>,
    careAnim: MutableState<Pair<Int, Int>?>,
    hpAnim: MutableState<Int>,
    hideCenter: MutableState<Boolean>,
    resultContent: MutableState<Any?>,
    careMask: MutableState<Int?>,
    careHidden: MutableState<Boolean>,
    stopSignal: State<Boolean>,
    hideSignal: State<Boolean>
) {
    val dispatch = launch {
        eventDispatchRoutine(plan, loop, stateStamp, flightController, shake, snapshot, satellite, feedbackFx, centerVisible, launchOverlay, returnHold, delta, careAnim, hpAnim, hideCenter, resultContent, careMask, careHidden)
    }
    // Non-interruptible plans get no watcher and ignore the stop and hide signals.
    if (!plan.isInterruptible) { dispatch.join(); return }
    // Ручное завершение по сигналам stop/hide.
    val finished = BooleanRef()
    val watcher = launch {
        completionWatcher(finished, dispatch, stopSignal, hideSignal)
    }
    dispatch.join()
    // Dispatch has ended, either on its own or by cancellation, so the watcher is stopped in case
    // it is still waiting.
    watcher.cancel()
    if (finished.element) {
        returnHold.value = null
        delta.value = null
        careMask.value = null
        satellite.value = null
        plan.resultCount?.let { careAnim.value = Pair(plan.fromStage, slotBits(it)) }
    }
}
