package guide

import android.content.Context
import android.graphics.Rect
import android.view.View
import layout.measure.ActivityGuard

/**
 * The Room tab's door onto the new-user tour (layout.measure.ActivityGuard), which keeps the
 * active step, the anchors' rects and views, and the listeners. Steps and targets here are the
 * tour's steps and anchors of the same names.
 */
object GuideManager {
    /** OTHER: no Room-tab step is active (another step, or the tour is over or paused). */
    enum class Step { MY_TAB, OPEN_ROOM, OTHER }

    enum class Target { ROOM_MY_TAB, ROOM_MY_ROOM }

    fun currentStep(context: Context): Step =
        Step.values().firstOrNull { it.name == ActivityGuard.currentStep(context)?.name } ?: Step.OTHER

    /** The "My" segment was opened: the tour moves past its MY_TAB step. */
    fun advance(context: Context) = ActivityGuard.onMyTabShown(context)

    fun addListener(listener: () -> Unit) = ActivityGuard.addListener(listener)

    fun removeListener(listener: () -> Unit) = ActivityGuard.removeListener(listener)

    /** Null clears the target. */
    fun setTargetRect(target: Target, rect: Rect?) = ActivityGuard.setAnchorRect(ActivityGuard.Anchor.valueOf(target.name), rect)

    fun setTargetView(target: Target, view: View) = ActivityGuard.setAnchorView(ActivityGuard.Anchor.valueOf(target.name), view)
}
