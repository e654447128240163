/*
 * Shows a guided-tour overlay on top of an activity: a dimmed scrim with a rounded cut-out around
 * the current step's target, and a panel with tip text and up to three buttons. show() registers
 * scheduleRunnable with ActivityGuard and runs update() once. After that, each ActivityGuard
 * notification posts updateRunnable on the decor view, with any pending copy removed first.
 * update() reads the active step from ActivityGuard and either hides the overlay or creates or
 * reuses an OverlayView attached to the decor view, then binds the step, target bounds, text and
 * actions into it. dismiss() unregisters the callback and drops pending posts before hiding, so no
 * late update can re-add the view.
 */
package layout.measure

import android.annotation.SuppressLint
import app.analytics.AppAnalytics
import app.resources.R
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.plusAssign
import kotlin.math.max

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The targets set limits which anchors may be highlighted, and a step whose anchor is missing from
 * it is hidden. Steps in questions are shown without any target and draw a full scrim.
 */
class TutorialOverlay(
    private val activity: Activity,
    private val targets: Set<ActivityGuard.Anchor>,
    private val questions: Set<ActivityGuard.SourceType> = emptySet(),
    private val onStepChanged: (ActivityGuard.SourceType) -> Unit = { },
) {

    // Holds the view only while this instance has attached it to the decor view; hide() resets it
    // to null.
    private var overlayView: OverlayView? = null
    // Remembers the last step reported to onStepChanged so the callback fires only on a change. It
    // is also reset to null when no step is active, so the same step is reported again when it
    // returns.
    private var lastStep: ActivityGuard.SourceType? = null

    private fun update() {
        if (activity.isFinishing || activity.isDestroyed) {
            hide()
            return
        }

        // The step change is reported before any of the checks below, so onStepChanged fires even
        // if the overlay ends up hidden for that step.
        val sourceActiveStep = ActivityGuard.sourceFor(activity)
        if (sourceActiveStep != lastStep) {
            lastStep = sourceActiveStep
            if (sourceActiveStep != null) {
                onStepChanged.invoke(sourceActiveStep)
            }
        }

        if (sourceActiveStep == null) {
            hide()
            return
        }
        // Profile steps are shown as OPEN_PROFILE while the world profile is a target.
        val activeStep = if (sourceActiveStep in ActivityGuard.profileSources() &&
            targets.contains(ActivityGuard.Anchor.WORLD_PROFILE)
        ) {
            ActivityGuard.SourceType.OPEN_PROFILE
        } else {
            sourceActiveStep
        }
        // A question step needs no anchor. Any other step is hidden unless its anchor() is one of
        // targets; a null anchor is never in the set, so it is hidden here as well.
        val isQuestion = activeStep in questions
        if (!isQuestion && activeStep.anchor() !in targets) {
            hide()
            return
        }
        // The harvest reminder is shown only while ActivityGuard reports the harvest as ready, and
        // it is checked again on every update.
        if (activeStep == ActivityGuard.SourceType.HARVEST_REMINDER &&
            !ActivityGuard.isHarvestReady()
        ) {
            hide()
            return
        }
        // A null targetBounds means no cut-out. bind() then clears hasTarget and the scrim covers
        // the whole screen.
        val targetBounds: Rect?
        if (isQuestion) {
            targetBounds = null
        } else {
            val anchor = activeStep.anchor()
            if (anchor == null) {
                hide()
                return
            }
            targetBounds = ActivityGuard.anchorBounds(anchor)
            if (targetBounds == null) {
                hide()
                return
            }
        }

        // The decor view is assumed to be a ViewGroup, because the overlay is added to it as a
        // direct child.
        val decorView = activity.window.decorView as ViewGroup
        // The action is chosen from whether the decor view is attached and whether an overlay
        // exists and is attached. A missing overlay is passed as null.
        when (
            PositionKt.remeasureAction(
                decorView.isAttachedToWindow,
                overlayView?.isAttachedToWindow,
            )
        ) {
            // The check is retried on the next pass of the message loop. Removing the callback
            // first keeps at most one update pending.
            RemeasureAction.WAIT -> {
                decorView.removeCallbacks(updateRunnable)
                decorView.post(updateRunnable)
                return
            }

            // The current view is dropped so that the code below creates and attaches a fresh one.
            // ADD and KEEP fall through and reuse or create as needed.
            RemeasureAction.REBUILD -> hide()
            RemeasureAction.ADD -> Unit
            RemeasureAction.KEEP -> Unit
        }

        // A new view fills the decor view and marks the overlay as shown in ActivityGuard. A
        // reused view is left where it is.
        val overlay = overlayView ?: OverlayView(activity)
            .also { view ->
                decorView.addView(
                    view,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
                )
                overlayView = view
                ActivityGuard.setOverlayShown(true)
            }

        // If something was added to the decor view after the overlay, it is raised back to the
        // top. The comparison is by identity.
        if (decorView.getChildAt(decorView.childCount - 1) !== overlay) {
            overlay.bringToFront()
        }

        // When a profile step was shown as OPEN_PROFILE, no primary button is offered. The single
        // secondary button uses the dismiss label but opens help instead of skipping the tour.
        val actions =
            if (activeStep != sourceActiveStep) {
                StepActions(
                    primary = null,
                    secondary =
                        activity.getString(R.string.activity_guard_btn_dismiss) to {
                            ActivityGuard.openHelp(activity)
                        },
                )
            } else {
                buildActions(activeStep)
            }

        overlay.bind(activeStep, targetBounds, stepText(activeStep), actions)
    }

    // Maps each step to its buttons. The when has no else branch, so adding a SourceType constant
    // will not compile until it is handled here and in stepText.
    private fun buildActions(activeStep: ActivityGuard.SourceType): StepActions {
        // Each call builds a new label and action pair. Here "dismiss" skips the whole tour rather
        // than only closing the overlay.
        fun dismiss() = activity.getString(R.string.activity_guard_btn_dismiss) to {
            ActivityGuard.skipTour(activity)
        }

        // Runs the current step through ActivityGuard on the user's behalf. The lambda captures
        // activeStep as it was when the actions were built.
        fun didIt() = activity.getString(R.string.activity_guard_btn_did_it) to {
            ActivityGuard.runStep(activity, activeStep)
        }

        return when (activeStep) {
            ActivityGuard.SourceType.PLANT,
            ActivityGuard.SourceType.WALLET,
            ActivityGuard.SourceType.SKILLS,
            ActivityGuard.SourceType.PET,
            -> StepActions(primary = didIt(), secondary = dismiss())

            ActivityGuard.SourceType.OPEN_PROFILE,
            ActivityGuard.SourceType.EDIT_PROFILE,
            ActivityGuard.SourceType.BACK_TO_WORLD,
            ActivityGuard.SourceType.ROOM_TAB,
            ActivityGuard.SourceType.MY_TAB,
            ActivityGuard.SourceType.OPEN_ROOM,
            ActivityGuard.SourceType.TAKE_SEAT,
            ActivityGuard.SourceType.CLOSE_ROOM,
            -> StepActions(primary = null, secondary = dismiss())

            // Both editing steps offer the same two choices, which turn editing on and off through
            // ActivityGuard.
            ActivityGuard.SourceType.EDIT_ASK,
            ActivityGuard.SourceType.EDITING,
            -> StepActions(
                primary =
                    activity.getString(R.string.activity_guard_btn_edit_on) to {
                        ActivityGuard.setEditing(activity, true)
                    },
                secondary =
                    activity.getString(R.string.activity_guard_btn_edit_off) to {
                        ActivityGuard.setEditing(activity, false)
                    },
            )

            // The primary button runs the step like "did it" but uses its own label.
            ActivityGuard.SourceType.ROOM_MENU ->
                StepActions(
                    primary =
                        activity.getString(R.string.activity_guard_btn_more) to {
                            ActivityGuard.runStep(activity, activeStep)
                        },
                    secondary = dismiss(),
                )

            // The harvest steps have no secondary button, so the tour cannot be skipped from them.
            ActivityGuard.SourceType.HARVEST ->
                StepActions(
                    primary =
                        activity.getString(R.string.activity_guard_btn_harvest) to {
                            ActivityGuard.harvest(activity)
                        },
                    secondary = null,
                )

            ActivityGuard.SourceType.HARVEST_REMINDER ->
                StepActions(
                    primary =
                        activity.getString(R.string.activity_guard_btn_harvest) to {
                            ActivityGuard.remindHarvest(activity)
                        },
                    secondary = null,
                )
        }
    }

    // Some tips are format strings filled with the labels of other resources, so the tip names
    // each control by the same text the app shows for it.
    private fun stepText(step: ActivityGuard.SourceType): String {
        return when (step) {
            ActivityGuard.SourceType.PLANT -> activity.getString(R.string.activity_guard_tip_plant)
            ActivityGuard.SourceType.OPEN_PROFILE -> activity.getString(R.string.activity_guard_tip_open_profile)
            ActivityGuard.SourceType.EDIT_PROFILE -> activity.getString(R.string.activity_guard_tip_edit_profile)
            ActivityGuard.SourceType.EDIT_ASK,
            ActivityGuard.SourceType.EDITING,
            -> activity.getString(R.string.activity_guard_tip_edit)

            ActivityGuard.SourceType.WALLET -> activity.getString(R.string.activity_guard_tip_wallet)
            ActivityGuard.SourceType.SKILLS -> activity.getString(R.string.activity_guard_tip_skill)
            ActivityGuard.SourceType.PET -> activity.getString(R.string.activity_guard_tip_pet)
            ActivityGuard.SourceType.BACK_TO_WORLD -> activity.getString(R.string.activity_guard_tip_back_to_world)
            ActivityGuard.SourceType.ROOM_TAB -> activity.getString(R.string.activity_guard_tip_room_tab)
            ActivityGuard.SourceType.MY_TAB -> activity.getString(R.string.activity_guard_tip_my_tab, activity.getString(R.string.profile_rooms_segment_mine))
            ActivityGuard.SourceType.OPEN_ROOM -> activity.getString(R.string.activity_guard_tip_open_room)
            ActivityGuard.SourceType.ROOM_MENU -> activity.getString(R.string.activity_guard_tip_room_menu, activity.getString(R.string.room_menu_label), activity.getString(R.string.room_menu_item_label))
            ActivityGuard.SourceType.TAKE_SEAT -> activity.getString(R.string.activity_guard_tip_take_seat, activity.getString(R.string.activity_guard_bubble_take_seat))
            ActivityGuard.SourceType.CLOSE_ROOM -> activity.getString(R.string.activity_guard_tip_close_room, activity.getString(R.string.room_menu_label))
            // The harvest tip is chosen again on each update, so it switches once ActivityGuard
            // reports the harvest as ready.
            ActivityGuard.SourceType.HARVEST ->
                activity.getString(
                    if (ActivityGuard.isHarvestReady()) R.string.activity_guard_tip_harvest else R.string.activity_guard_tip_harvest_wait,
                )

            ActivityGuard.SourceType.HARVEST_REMINDER -> activity.getString(R.string.activity_guard_tip_harvest)
        }
    }

    // The shown flag is cleared only when a view existed, so repeated calls report it once. The
    // view is removed from whichever parent currently holds it.
    private fun hide() {
        overlayView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            ActivityGuard.setOverlayShown(false)
        }
        overlayView = null
    }

    // The callback is unregistered first so no new posts arrive, then any pending post is removed,
    // then the view is hidden. show() can register again later.
    fun dismiss() {
        ActivityGuard.unregisterUpdate(scheduleRunnable)
        activity.window.decorView.removeCallbacks(updateRunnable)
        hide()
    }

    private val updateRunnable =
        Runnable {
            update()
        }

    // This is the callback handed to ActivityGuard. It posts instead of calling update() directly,
    // so a burst of notifications before the next loop pass produces a single update.
    private val scheduleRunnable: () -> Unit =
        {
            activity.window.decorView.run {
                removeCallbacks(updateRunnable)
                post(updateRunnable)
            }
        }

    fun show() {
        ActivityGuard.registerUpdate(scheduleRunnable)
        update()
    }

    // A full-size frame that draws the scrim in onDraw and hosts the tip panel. The panel is
    // measured and placed by hand around the hole and the window insets.
    @SuppressLint("ViewConstructor")
    private inner class OverlayView(
        context: Context,
    ) : FrameLayout(context) {

        private val scrimPaint: Paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xB3000000.toInt() }
        private val ringPaint: Paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = dp(2f)
                color = 0xFFE044FF.toInt()
            }
        /**
         * EVEN_ODD fill makes the inner rounded rect, added inside the full-size rect, a hole in
         * the scrim.
         */
        private val holePath: Path =
            Path().apply { fillType = Path.FillType.EVEN_ODD }
        /**
         * Target bounds grown by the padding used in bind(). It is empty when there is no target,
         * and it is also used for touch hit-testing.
         */
        private val holeRect: RectF = RectF()
        private var hasTarget: Boolean = false
        private var currentStep: ActivityGuard.SourceType? = null
        /**
         * Caches the last insets applied, so that identical inset dispatches do not trigger
         * another layout.
         */
        private val insetsRect = Rect()

        private val contentLayout: LinearLayout =
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                background =
                    GradientDrawable().apply {
                        cornerRadius = dp(14f)
                        setColor(0xFF2B1C5C.toInt())
                        setStroke(dp(1f).toInt(), 0xFF8A4DFF.toInt())
                    }
                dp(14f).toInt().also { padding -> setPadding(padding, padding, padding, padding) }
            }
        private val titleView: TextView =
            TextView(context).apply {
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setLineSpacing(0f, 1.2f)
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
        private val buttonRow: LinearLayout =
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }
        /**
         * The link button is never passed to bindAction, so it stays visible for every step.
         */
        private val linkButton: TextView =
            createButton(context.getString(R.string.tutorial_dialog_link), "#8F86B8").apply {
                setOnClickListener { ActivityGuard.openLink(activity) }
            }
        /**
         * Its text and visibility are set per step by bindAction.
         */
        private val secondaryButton: TextView = createButton(text = "", colorHex = "#B8ACFF")
        private val primaryButton: TextView =
            TextView(context).apply {
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                background =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(0xFF8A4DFF.toInt(), 0xFFE044FF.toInt())
                    ).apply {
                        cornerRadius = dp(15f)
                    }
                dp(16f).toInt().also { dx -> setPadding(dx, dp(6f).toInt(), dx, dp(6f).toInt()) }
            }

        init {
            // FrameLayout skips onDraw by default, and this is needed for the scrim to be drawn at
            // all.
            setWillNotDraw(false)
            translationZ = 20000f

            // A zero width with weight 1 lets the link button take the leftover width, which
            // pushes the other two buttons to the end.
            buttonRow.addView(linkButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            buttonRow.addView(secondaryButton)
            buttonRow.addView(
                primaryButton,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply { marginStart = dp(8f).toInt() },
            )
            contentLayout += titleView
            contentLayout.addView(
                buttonRow,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply { topMargin = dp(10f).toInt() },
            )
            addView(contentLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            // The insets are passed on unchanged, so this view only reads them.
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                applyInsets(insets)
                insets
            }
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // Current root insets are applied at once, and a new dispatch is requested in case
            // they arrive later or change.
            ViewCompat.getRootWindowInsets(this)?.let { applyInsets(it) }
            ViewCompat.requestApplyInsets(this)
        }

        private fun applyInsets(insets: WindowInsetsCompat) {
            // System bars and display cutout are combined, so the panel avoids both.
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.displayCutout(),
            )
            if (insetsRect.left == bars.left &&
                insetsRect.top == bars.top &&
                insetsRect.right == bars.right &&
                insetsRect.bottom == bars.bottom
            ) {
                return
            }
            insetsRect.set(bars.left, bars.top, bars.right, bars.bottom)
            // Layout is requested only on a real change, because onMeasure and onLayout read
            // insetsRect.
            requestLayout()
        }

        // A press that starts inside the highlighted target reaches the views below.
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            // Only the initial press is tested. Returning false on ACTION_DOWN lets the decor view
            // offer the gesture to views below, and the rest of the gesture follows whichever view
            // took the press.
            if (event.actionMasked == MotionEvent.ACTION_DOWN && hasTarget && holeRect.contains(event.x, event.y)) {
                return false
            }
            return super.dispatchTouchEvent(event)
        }

        /**
         * Applies one step's state and requests a new layout and redraw.
         */
        fun bind(
            step: ActivityGuard.SourceType,
            target: Rect?,
            copy: String,
            actions: StepActions,
        ) {
            // The analytics view event is logged once per distinct step, not on every update.
            if (currentStep != step) {
                currentStep = step
                AppAnalytics.INSTANCE.logTourStepView(step.tourStepName())
            }
            // The hole extends 6dp past the target on each side. For example, at density 3 a
            // target from 100 to 200 becomes a hole from 82 to 218.
            val pad = dp(6f)
            hasTarget = target != null
            if (target == null) {
                holeRect.setEmpty()
            } else {
                holeRect.set(
                    target.left - pad,
                    target.top - pad,
                    target.right + pad,
                    target.bottom + pad,
                )
            }
            titleView.text = copy
            bindAction(primaryButton, actions.primary)
            bindAction(secondaryButton, actions.secondary)
            requestLayout()
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            // rewind() clears the path but keeps its allocated memory, so the path is rebuilt on
            // every draw without allocating a new one.
            holePath.rewind()
            holePath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            // Without a target only the outer rect is drawn, so the scrim covers the whole screen.
            if (!hasTarget) {
                canvas.drawPath(holePath, scrimPaint)
                return
            }
            val corner = dp(12f)
            holePath.addRoundRect(holeRect, corner, corner, Path.Direction.CW)
            canvas.drawPath(holePath, scrimPaint)
            // The ring traces the same rounded rect as the hole, so the outline sits exactly on
            // the cut-out edge.
            canvas.drawRoundRect(holeRect, corner, corner, ringPaint)
        }

        /**
         * After the default measure, the panel is measured again at an exact width between the
         * insets and the side margins. At density 3 with a width of 1080 and no insets, 1080 − 0 −
         * 0 − 48 × 2 gives 984. Its height is capped at the overlay height.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val panelWidth = measuredWidth - insetsRect.left - insetsRect.right - margin * 2
            contentLayout.measure(
                MeasureSpec.makeMeasureSpec(
                    max(panelWidth, 0),
                    MeasureSpec.EXACTLY,
                ),
                MeasureSpec.makeMeasureSpec(
                    measuredHeight,
                    MeasureSpec.AT_MOST,
                ),
            )
        }

        /**
         * The panel's top comes from computeOffset. It is given the usable vertical span, the
         * panel height, the hole's top and bottom (or null without a target) and two dp gaps.
         */
        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            val panelTop =
                PositionKt.computeOffset(
                    insetsRect.top,
                    height - insetsRect.bottom,
                    contentLayout.measuredHeight,
                    if (hasTarget) holeRect.top.toInt() else null,
                    if (hasTarget) holeRect.bottom.toInt() else null,
                    dp(12f).toInt(),
                    dp(8f).toInt(),
                )
            // The panel starts one margin past the left inset. With the exact width from
            // onMeasure, this leaves the same margin before the right inset.
            val panelLeft = margin + insetsRect.left
            contentLayout.layout(
                panelLeft,
                panelTop,
                panelLeft + contentLayout.measuredWidth,
                panelTop + contentLayout.measuredHeight,
            )
        }

        /**
         * Every touch that reaches this view is consumed, so the app below does not react outside
         * the hole.
         */
        override fun onTouchEvent(event: MotionEvent): Boolean = true

        /**
         * Computed again on each access from the current display density.
         */
        private val margin: Int get() = dp(16f).toInt()

        /**
         * Converts dp to pixels, for example 16f to 48f at density 3.
         */
        private fun dp(value: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

        private fun createButton(text: String, colorHex: String): TextView =
            TextView(context).apply {
                this.text = text
                setTextColor(Color.parseColor(colorHex))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                dp(10f).toInt().also { dx -> setPadding(dx, dp(6f).toInt(), dx, dp(6f).toInt()) }
            }

        /**
         * A null action hides the button with GONE, so it takes no space in the row, and clears
         * its listener so no stale action stays attached.
         */
        private fun bindAction(button: TextView, action: Pair<String, () -> Unit>?) {
            button.visibility = if (action == null) View.GONE else View.VISIBLE
            if (action == null) {
                button.setOnClickListener(null)
                return
            }
            button.text = action.first
            button.setOnClickListener { action.second.invoke() }
        }
    }

    // Each pair is a button label and its click action, and null hides that button.
    private class StepActions(
        val primary: Pair<String, () -> Unit>?,
        val secondary: Pair<String, () -> Unit>?,
    )

    private companion object
}
