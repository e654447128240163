/*
 * Plays planned timeline events in order. Before each event it sleeps until that event's time,
 * then writes the matching Compose state or calls the flight controller or the shake callback.
 * Event times count from the start, so only the gap since the previous event is delayed. The
 * shared stateStamp counter gives each new effect request a fresh stamp, so replaying the same raw
 * resource still yields a distinct request.
 */
package app.skill

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun eventDispatchRoutine(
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
    careHidden: MutableState<Boolean>
) {
    // Events at or before this time run at once; for example, events at 0, 200 and 200 delay 0 ms,
    // then 200 ms, then nothing.
    var lastAt = 0L
    SkillPlanner.INSTANCE.buildPlan(plan, loop, snapshot.value as SkillAnimationFrames?).forEach { e ->
        if (e.atMillis > lastAt) { delay(e.atMillis - lastAt); lastAt = e.atMillis }
        when (e) {
            is TimelineEvent.ShellEvent -> {
                // The counter is incremented in the caller's array, so stamps keep rising across
                // every request this routine sends.
                stateStamp[0] += 1L
                satellite.value = SkillSynthesisFxRequest(e.rawRes, false, stateStamp[0], e.slowdown)
            }
            is TimelineEvent.ShellIdleEvent -> satellite.value = null
            is TimelineEvent.FeedbackEvent -> {
                stateStamp[0] += 1L
                feedbackFx.value = SkillSynthesisFxRequest(e.rawRes, false, stateStamp[0])
            }
            is TimelineEvent.SuppressShellEvent -> centerVisible.value = e.suppressed
            is TimelineEvent.FlyEvent -> {
                launchOverlay.value = false
                stateStamp[0] += 1L
                returnHold.value = SkillSynthesisFxRequest(e.rawRes, false, stateStamp[0], e.slowdown)
            }
            is TimelineEvent.BreakthroughEvent -> {
                // Unlike FlyEvent, which always clears it, this keeps the launch overlay on only
                // when looping.
                launchOverlay.value = loop
                stateStamp[0] += 1L
                returnHold.value = SkillSynthesisFxRequest(e.rawRes, false, stateStamp[0])
            }
            is TimelineEvent.FlyStopEvent -> returnHold.value = null
            is TimelineEvent.SmashEvent -> { stateStamp[0] += 1L; delta.value = stateStamp[0] }
            is TimelineEvent.SlotsEvent -> careAnim.value = Pair(e.stage, slotBits(e.count))
            is TimelineEvent.SlotMaskEvent -> careAnim.value = Pair(e.stage, e.mask)
            is TimelineEvent.FailureIconsEvent -> hpAnim.value = e.count
            is TimelineEvent.BannerEvent -> if (e.banner != null) { flightController.hide(); hideCenter.value = false; resultContent.value = e.banner } else { hideCenter.value = true }
            is TimelineEvent.ShowDeltaEvent -> shake()
            is TimelineEvent.DisplayStageEvent -> careMask.value = e.stage
            is TimelineEvent.HideCenterEvent -> careHidden.value = e.hidden
            is TimelineEvent.FinishEvent -> Unit
        }
    }
}
