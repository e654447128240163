package guide

import android.content.Context
import android.graphics.Rect
import android.view.View

/**
 * The new-user guide's progress on the Room tab: which step is active, and where the views it
 * points at are. Steps are kept per app install in preferences; listeners hear each step change.
 */
object GuideManager {
    enum class Step { MY_TAB, OPEN_ROOM, DONE }

    enum class Target { ROOM_MY_TAB, ROOM_MY_ROOM }

    private const val PREFS = "room_guide"
    private const val KEY_STEP = "step"

    private val listeners = LinkedHashSet<() -> Unit>()
    private val targetRects = HashMap<Target, Rect>()
    private val targetViews = HashMap<Target, View>()

    fun currentStep(context: Context): Step {
        val name = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_STEP, null)
        return Step.values().firstOrNull { it.name == name } ?: Step.MY_TAB
    }

    /** Moves to the next step and tells the listeners; the last step stays. */
    fun advance(context: Context) {
        val current = currentStep(context)
        if (current == Step.DONE) return
        val next = Step.values()[current.ordinal + 1]
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_STEP, next.name).apply()
        listeners.toList().forEach { it() }
    }

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    /** Null clears the target. */
    fun setTargetRect(target: Target, rect: Rect?) {
        targetViews.remove(target)
        if (rect == null) targetRects.remove(target) else targetRects[target] = rect
    }

    fun setTargetView(target: Target, view: View) {
        targetRects.remove(target)
        targetViews[target] = view
    }

}
