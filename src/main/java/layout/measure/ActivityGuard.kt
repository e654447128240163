package layout.measure

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View

/**
 * The new-user tour: which step is active, the screen bounds of each step's anchor, and the
 * actions a step leaves for the next screen. The tour starts when a new account enters the app
 * (onEnterApp) and its progress is kept per user in preferences. TutorialOverlay draws the active
 * step over the screen that holds its anchor; screens report their anchors (setAnchorView,
 * registerTarget) and when a tab or screen is shown.
 */
object ActivityGuard {

    /** The tour's steps, in the order they run. */
    enum class SourceType {
        PLANT, HARVEST, HARVEST_REMINDER, OPEN_PROFILE, EDIT_PROFILE, EDIT_ASK, EDITING, BACK_TO_WORLD,
        WALLET, SKILLS, PET, ROOM_TAB, MY_TAB, OPEN_ROOM, ROOM_MENU, TAKE_SEAT, CLOSE_ROOM,
    }

    /** Places on screen a step points at. */
    enum class Anchor {
        WORLD_LAND_1, WORLD_PROFILE, WORLD_WALLET, WORLD_SKILLS, WORLD_PET, PROFILE_EDIT, PROFILE_BACK,
        MAIN_ROOM_TAB, ROOM_MY_TAB, ROOM_MY_ROOM, ROOM_MENU, ROOM_SEAT, ROOM_CLOSE,
    }

    /** Anchors a Compose screen registers by their window bounds. */
    enum class Target { WORLD_LAND_1, WORLD_PROFILE, WORLD_WALLET, WORLD_SKILLS, WORLD_PET }

    /** Things a step asks the next screen to do. */
    enum class Action { OPEN_PROFILE, CLOSE_EDIT }

    private const val PREFS = "activity_guard"

    private var prefs: android.content.SharedPreferences? = null
    private var userId = 0
    private var activeStep: SourceType? = null
    private var enabled = true
    private var harvestReady = false
    private var overlayShown = false
    private val pending = HashSet<Action>()
    private val anchorViews = HashMap<Anchor, View>()
    private val anchorRects = HashMap<Anchor, Rect>()
    private val updateListeners = ArrayList<() -> Unit>()
    private val listeners = ArrayList<() -> Unit>()

    private val worldSteps = setOf(
        SourceType.PLANT, SourceType.HARVEST, SourceType.HARVEST_REMINDER, SourceType.OPEN_PROFILE,
        SourceType.BACK_TO_WORLD, SourceType.WALLET, SourceType.SKILLS, SourceType.PET,
    )
    private val profileSteps = setOf(
        SourceType.OPEN_PROFILE, SourceType.EDIT_PROFILE, SourceType.EDIT_ASK, SourceType.EDITING,
    )

    /** A signed-in user enters the app: a new account starts the tour, a returning one resumes it. */
    fun onEnterApp(context: Context, userId: Int) {
        load(context, userId)
        if (prefs!!.getString(key("step"), null) == null && !prefs!!.getBoolean(key("done"), false)) {
            moveTo(SourceType.PLANT)
        }
    }

    /** Screens call this on resume so the tour state is read for the signed-in user. */
    fun update(activity: Activity) {
        val id = com.jalvivo.uniya.network.util.UserPrefs.getId(activity)
        if (prefs == null || id != userId) load(activity, id)
        notifyChanged()
    }

    private fun load(context: Context, id: Int) {
        prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        userId = id
        activeStep = prefs!!.getString(key("step"), null)?.let { name -> SourceType.entries.firstOrNull { it.name == name } }
        harvestReady = prefs!!.getBoolean(key("harvest_ready"), false)
        enabled = prefs!!.getBoolean(key("enabled"), true)
    }

    private fun key(name: String) = "${userId}_$name"

    private fun moveTo(step: SourceType?) {
        activeStep = step
        prefs?.edit()?.apply {
            if (step == null) remove(key("step")).putBoolean(key("done"), true) else putString(key("step"), step.name)
            putBoolean(key("harvest_ready"), harvestReady)
        }?.apply()
        notifyChanged()
    }

    private fun notifyChanged() {
        updateListeners.toList().forEach { it() }
        listeners.toList().forEach { it() }
    }

    private fun next(step: SourceType): SourceType? = when (step) {
        SourceType.PLANT -> SourceType.HARVEST
        SourceType.HARVEST -> SourceType.OPEN_PROFILE
        SourceType.HARVEST_REMINDER -> SourceType.OPEN_PROFILE
        SourceType.OPEN_PROFILE -> SourceType.EDIT_PROFILE
        SourceType.EDIT_PROFILE -> SourceType.EDIT_ASK
        SourceType.EDIT_ASK, SourceType.EDITING -> SourceType.BACK_TO_WORLD
        SourceType.BACK_TO_WORLD -> SourceType.WALLET
        SourceType.WALLET -> SourceType.SKILLS
        SourceType.SKILLS -> SourceType.PET
        SourceType.PET -> SourceType.ROOM_TAB
        SourceType.ROOM_TAB -> SourceType.MY_TAB
        SourceType.MY_TAB -> SourceType.OPEN_ROOM
        SourceType.OPEN_ROOM -> SourceType.ROOM_MENU
        SourceType.ROOM_MENU -> SourceType.TAKE_SEAT
        SourceType.TAKE_SEAT -> SourceType.CLOSE_ROOM
        SourceType.CLOSE_ROOM -> null
    }

    /** The step to show over this activity, or null when the tour is off, over or paused. */
    fun sourceFor(activity: Activity): SourceType? = if (enabled) activeStep else null

    fun getActiveGuide(activity: Activity): SourceType? = sourceFor(activity)

    /** The step of the overlay showing now, if one is. */
    fun activeOverlay(activity: Activity): SourceType? = if (overlayShown) sourceFor(activity) else null

    /** True while a tour overlay covers the screen (other pop-ups wait). */
    fun isBlocked(): Boolean = overlayShown

    fun setOverlayShown(shown: Boolean) {
        overlayShown = shown
    }

    /** Rooms turn the tour's overlay off while they are open. */
    fun setEnabled(context: Context, on: Boolean) {
        if (prefs == null) load(context, com.jalvivo.uniya.network.util.UserPrefs.getId(context))
        enabled = on
        prefs?.edit()?.putBoolean(key("enabled"), on)?.apply()
        notifyChanged()
    }

    fun release(activity: Activity) {
        setEnabled(activity, true)
    }

    fun getWorldSteps(): Set<SourceType> = worldSteps

    fun profileSources(): Set<SourceType> = profileSteps

    fun isHarvestReady(): Boolean = harvestReady

    /** The "did it" button: the step is done, the next one starts. */
    fun runStep(activity: Activity, step: SourceType) {
        if (step != activeStep) return
        if (step == SourceType.PLANT) harvestReady = true
        if (next(step) == null) app.analytics.AppAnalytics.INSTANCE.logTourDone()
        moveTo(next(step))
    }

    fun harvest(activity: Activity) {
        if (activeStep != SourceType.HARVEST && activeStep != SourceType.HARVEST_REMINDER) return
        harvestReady = false
        moveTo(next(activeStep!!))
    }

    fun remindHarvest(activity: Activity) = harvest(activity)

    fun skipTour(activity: Activity) {
        activeStep?.let { app.analytics.AppAnalytics.INSTANCE.logTourSkip(it.tourStepName()) }
        pending.clear()
        moveTo(null)
    }

    /** The profile steps' button: the profile screen is to open, where the tour goes on. */
    fun openHelp(activity: Activity) {
        pending.add(Action.OPEN_PROFILE)
        moveTo(SourceType.EDIT_PROFILE)
    }

    /** The panel's link: the tour's profile part is left for later and the world steps go on. */
    fun openLink(activity: Activity) {
        val step = activeStep ?: return
        moveTo(if (step in profileSteps) SourceType.BACK_TO_WORLD else next(step))
    }

    /** The edit question: yes keeps the profile editor open, no asks it to close. */
    fun setEditing(activity: Activity, editing: Boolean) {
        if (activeStep != SourceType.EDIT_ASK && activeStep != SourceType.EDITING) return
        if (editing) {
            moveTo(SourceType.EDITING)
        } else {
            pending.add(Action.CLOSE_EDIT)
            moveTo(next(SourceType.EDIT_ASK))
        }
    }

    /** Whether the action is waiting; it is handed out once. */
    fun isPending(action: Action): Boolean = pending.remove(action)

    fun shouldPerform(action: Action): Boolean = pending.remove(action)

    fun onWorldTabShown(activity: Activity) {
        if (activeStep == SourceType.BACK_TO_WORLD) moveTo(next(SourceType.BACK_TO_WORLD))
    }

    fun onRoomTabShown(activity: Activity) {
        if (activeStep == SourceType.ROOM_TAB) moveTo(next(SourceType.ROOM_TAB))
    }

    /** The Room tab's own "My" segment is open: the MY_TAB step is done. */
    fun onMyTabShown(context: Context) {
        if (activeStep == SourceType.MY_TAB) moveTo(next(SourceType.MY_TAB))
    }

    /** The step active now for screens without an activity at hand; loads the tour if nothing has yet. */
    fun currentStep(context: Context): SourceType? {
        if (prefs == null) load(context, com.jalvivo.uniya.network.util.UserPrefs.getId(context))
        return if (enabled) activeStep else null
    }

    fun setAnchorView(anchor: Anchor, view: View?) {
        if (view == null) anchorViews.remove(anchor) else anchorViews[anchor] = view
    }

    fun registerTarget(target: Target, bounds: Rect) {
        val anchor = Anchor.valueOf(target.name)
        if (anchorRects[anchor] != bounds) {
            anchorRects[anchor] = Rect(bounds)
            updateListeners.toList().forEach { it() }
        }
    }

    /** An anchor a screen reports by its window bounds (a list item, say); null clears it, view too. */
    fun setAnchorRect(anchor: Anchor, bounds: Rect?) {
        val hadView = anchorViews.remove(anchor) != null
        if (!hadView && anchorRects[anchor] == bounds) return
        if (bounds == null) anchorRects.remove(anchor) else anchorRects[anchor] = Rect(bounds)
        updateListeners.toList().forEach { it() }
    }

    /** The anchor's bounds in the window, or null while it is not on screen. */
    fun anchorBounds(anchor: Anchor): Rect? {
        anchorViews[anchor]?.let { view ->
            if (!view.isAttachedToWindow || view.width == 0 || view.height == 0) return null
            val at = IntArray(2)
            view.getLocationInWindow(at)
            return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        }
        return anchorRects[anchor]?.let { Rect(it) }
    }

    fun registerUpdate(listener: () -> Unit) {
        if (listener !in updateListeners) updateListeners.add(listener)
    }

    fun unregisterUpdate(listener: () -> Unit) {
        updateListeners.remove(listener)
    }

    fun addListener(listener: () -> Unit) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }
}

/** The anchor a step points at; null for the questions, which dim the whole screen. */
fun ActivityGuard.SourceType.anchor(): ActivityGuard.Anchor? = when (this) {
    ActivityGuard.SourceType.PLANT, ActivityGuard.SourceType.HARVEST, ActivityGuard.SourceType.HARVEST_REMINDER ->
        ActivityGuard.Anchor.WORLD_LAND_1
    ActivityGuard.SourceType.OPEN_PROFILE -> ActivityGuard.Anchor.WORLD_PROFILE
    ActivityGuard.SourceType.EDIT_PROFILE -> ActivityGuard.Anchor.PROFILE_EDIT
    ActivityGuard.SourceType.EDIT_ASK, ActivityGuard.SourceType.EDITING -> null
    ActivityGuard.SourceType.BACK_TO_WORLD -> ActivityGuard.Anchor.PROFILE_BACK
    ActivityGuard.SourceType.WALLET -> ActivityGuard.Anchor.WORLD_WALLET
    ActivityGuard.SourceType.SKILLS -> ActivityGuard.Anchor.WORLD_SKILLS
    ActivityGuard.SourceType.PET -> ActivityGuard.Anchor.WORLD_PET
    ActivityGuard.SourceType.ROOM_TAB -> ActivityGuard.Anchor.MAIN_ROOM_TAB
    ActivityGuard.SourceType.MY_TAB -> ActivityGuard.Anchor.ROOM_MY_TAB
    ActivityGuard.SourceType.OPEN_ROOM -> ActivityGuard.Anchor.ROOM_MY_ROOM
    ActivityGuard.SourceType.ROOM_MENU -> ActivityGuard.Anchor.ROOM_MENU
    ActivityGuard.SourceType.TAKE_SEAT -> ActivityGuard.Anchor.ROOM_SEAT
    ActivityGuard.SourceType.CLOSE_ROOM -> ActivityGuard.Anchor.ROOM_CLOSE
}

/** The step's name in the tour analytics. */
fun ActivityGuard.SourceType.tourStepName(): String = name.lowercase()
