/*
 * A horizontal swipe-to-reveal row whose first visible child is the content, shown at full width,
 * and whose other children form a menu laid out to the right of it, off-screen. The menu is
 * revealed by moving the view's own scrollX between 0 and menuWidth. dispatchTouchEvent tracks
 * velocity and drags the offset, then on up or cancel chooses openMenu or closeMenu.
 * onInterceptTouchEvent, which runs inside the super dispatch, takes the gesture from children
 * once a drag passes touch slop. A companion shared by all instances records the single open row,
 * so touching another row first closes it; onMeasure must run before touches because it sets
 * menuWidth and snapThreshold.
 */
package com.jalvivo.uniya.widget

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import kotlin.math.abs
import kotlin.math.max

class SwipeMenuItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ViewGroup(context, attrs, defStyle) {

    /**
     * Sum of the measured widths of every visible child after the first; it is the upper bound for
     * scrollX.
     */
    private var menuWidth = 0
    /**
     * 40% of menuWidth, so a 200px menu gives 80px.
     */
    private var snapThreshold = 0
    private var contentView: View? = null
    private var activePointerId = 0
    private var velocityTracker: VelocityTracker? = null
    /**
     * True once the finger ended more than touch slop from the down point, so
     * onInterceptTouchEvent claims the up and children get no click.
     */
    private var hasMoved = false
    /**
     * Set when the down arrived while another row was open; that gesture then only closes the
     * other row and is intercepted throughout.
     */
    private var ignoreTouch = false
    private var openAnimator: ValueAnimator? = null
    private var closeAnimator: ValueAnimator? = null
    private var swipeEnabled = true

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private val maxFlingVelocity: Int = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    private val lastPoint: PointF = PointF()
    private val downPoint: PointF = PointF()
    /**
     * Cleared when a single move step exceeds touch slop; only a tap that stays a candidate closes
     * an open menu.
     */
    private var isTapCandidate: Boolean = true

    init {
        // A clickable view consumes ACTION_DOWN, so this row receives the rest of the gesture even
        // where no child takes it.
        isClickable = true
    }

    /**
     * Stops a running animation so a new drag or animation does not fight it over scrollX.
     */
    private fun cancelAnimators() {
        openAnimator?.takeIf { it.isRunning }?.cancel()
        closeAnimator?.takeIf { it.isRunning }?.cancel()
    }

    /**
     * Runs after the tallest child is known, giving MATCH_PARENT-height children an exact height
     * equal to this row's measured height. params.width is briefly set to the child's measured
     * width so the width from the first pass is kept, then restored.
     */
    private fun remeasureMatchParentChildren(widthMeasureSpec: Int) {
        val parentHeight = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val params = child.layoutParams as MarginLayoutParams
                if (params.height == LayoutParams.MATCH_PARENT) {
                    val originalWidth = params.width
                    params.width = child.measuredWidth
                    measureChildWithMargins(child, widthMeasureSpec, 0, parentHeight, 0)
                    params.width = originalWidth
                }
            }
        }
    }

    /**
     * The remeasure pass casts to MarginLayoutParams, so only those are accepted.
     */
    override fun checkLayoutParams(params: LayoutParams?): Boolean = params is MarginLayoutParams

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled) {
            return super.dispatchTouchEvent(event)
        }
        // One tracker is obtained per gesture and recycled at up or cancel.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also {
            velocityTracker = it
        }
        tracker.addMovement(event)
        // This uses action rather than actionMasked, so secondary-pointer events match no branch
        // and go straight to the default dispatch.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                hasMoved = false
                isTapCandidate = true
                ignoreTouch = false
                // A down while another gesture is active returns false, so this row gets none of
                // that gesture's later events.
                if (swipeInProgress) {
                    return false
                }
                swipeInProgress = true
                cancelAnimators()
                lastPoint.set(event.rawX, event.rawY)
                downPoint.set(event.rawX, event.rawY)
                // Whenever a menu is open, the parent may not intercept. If the open menu belongs
                // to another row, it is closed and this gesture is ignored.
                openedLayout?.let { opened ->
                    if (opened != this) {
                        opened.closeMenu()
                        ignoreTouch = true
                    }
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                activePointerId = event.getPointerId(0)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!ignoreTouch) {
                    // Positive when the finger moves left, which reveals the menu. Example: last x
                    // 300, now 280 gives 20, so scrollX 50 becomes 70, clamped to 0..menuWidth.
                    val deltaRaw = lastPoint.x - event.rawX
                    // After a step or offset over 10px, a scrolling parent can no longer take the
                    // gesture.
                    if (abs(deltaRaw) > 10f || abs(scrollX) > 10) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                    if (abs(deltaRaw) > touchSlop) {
                        isTapCandidate = false
                    }
                    val target = (scrollX + deltaRaw.toInt()).coerceIn(0, menuWidth)
                    scrollTo(target, 0)
                    lastPoint.set(event.rawX, event.rawY)
                }
                return super.dispatchTouchEvent(event)
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // This is set before the super dispatch below, because onInterceptTouchEvent reads
                // it for this same up.
                if (abs(event.rawX - downPoint.x) > touchSlop) {
                    hasMoved = true
                }
                if (!ignoreTouch) {
                    // Velocity is in px/s, capped at the system maximum. A fling over 1000 px/s
                    // decides direction; otherwise the offset is compared with snapThreshold. With
                    // a 200px menu, release at 90 opens and at 60 closes.
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    val velocityX = tracker.getXVelocity(activePointerId)
                    when {
                        velocityX < -1000f -> openMenu()
                        velocityX > 1000f -> closeMenu()
                        abs(scrollX) > snapThreshold -> openMenu()
                        else -> closeMenu()
                    }
                }
                // This runs even for ignored gestures, so the tracker and the shared flag are
                // always released.
                tracker.recycle()
                velocityTracker = null
                swipeInProgress = false
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Jumps straight to the closed position with no animation, and clears the shared record only
     * if it points here.
     */
    fun resetSwipe() {
        if (openedLayout == this) {
            openedLayout = null
        }
        contentView?.isLongClickable = true
        cancelAnimators()
        scrollTo(0, 0)
    }

    /**
     * Clears the shared open record whatever row it names, then animates scrollX to 0 over 300ms
     * while accelerating.
     */
    fun closeMenu() {
        openedLayout = null
        contentView?.isLongClickable = true
        cancelAnimators()
        val animator = ValueAnimator.ofInt(scrollX, 0)
        animator.addUpdateListener { valueAnimator ->
            scrollTo(valueAnimator.animatedValue as Int, 0)
        }
        animator.interpolator = AccelerateInterpolator()
        animator.duration = 300
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                closeAnimator = null
            }
        })
        animator.start()
        closeAnimator = animator
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(params: LayoutParams?): LayoutParams =
        MarginLayoutParams(params)

    /**
     * Long click on the content is disabled while open. The overshoot interpolator briefly carries
     * scrollX past menuWidth before it settles there.
     */
    fun openMenu() {
        openedLayout = this
        contentView?.isLongClickable = false
        cancelAnimators()
        val animator = ValueAnimator.ofInt(scrollX, menuWidth)
        animator.addUpdateListener { valueAnimator ->
            scrollTo(valueAnimator.animatedValue as Int, 0)
        }
        animator.interpolator = OvershootInterpolator()
        animator.duration = 300
        animator.start()
        openAnimator = animator
    }

    /**
     * Closing here keeps the shared record from pointing at a detached row.
     */
    override fun onDetachedFromWindow() {
        if (openedLayout == this) {
            closeMenu()
        }
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled) {
            return super.onInterceptTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // A horizontal drag beyond slop makes this row take the gesture, so children
                // receive a cancel.
                if (abs(event.rawX - downPoint.x) > touchSlop) {
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                // A tap on the content while the menu is open closes the menu
                if (scrollX > touchSlop && event.x < width - scrollX) {
                    if (isTapCandidate) {
                        closeMenu()
                    }
                    // The up is intercepted even when it is not a tap, so the content never gets a
                    // click while the menu is open.
                    return true
                }
                if (hasMoved) {
                    return true
                }
            }
        }
        // While another row closes, every event is intercepted so children do not react.
        if (ignoreTouch) return true
        return super.onInterceptTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Children are placed side by side at their measured widths from paddingLeft; menu
        // children lie past the right edge until scrolled in.
        var offset = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                child.layout(
                    offset,
                    paddingTop,
                    offset + child.measuredWidth,
                    paddingTop + child.measuredHeight,
                )
                offset += child.measuredWidth
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        menuWidth = 0
        contentView = null
        var contentWidth = 0
        var targetHeight = 0
        var needsMatchParentRemeasure = false
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // When height is not exact, MATCH_PARENT children can only get their final height after
        // the tallest child is measured.
        val shouldRemeasure = heightMode != MeasureSpec.EXACTLY
        // The first child is the content, all following children form the menu
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                targetHeight = max(targetHeight, child.measuredHeight)
                if (shouldRemeasure && child.layoutParams.height == LayoutParams.MATCH_PARENT) {
                    needsMatchParentRemeasure = true
                }
                if (i == 0) {
                    contentView = child
                    contentWidth = child.measuredWidth
                } else {
                    menuWidth += child.measuredWidth
                }
            }
        }
        // The width covers only the content plus padding, so the menu stays outside the visible
        // bounds.
        setMeasuredDimension(
            contentWidth + paddingLeft + paddingRight,
            targetHeight + paddingTop + paddingBottom,
        )
        snapThreshold = menuWidth * 4 / 10
        if (needsMatchParentRemeasure) {
            remeasureMatchParentChildren(widthMeasureSpec)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Each child is made clickable so it consumes its own touches.
        child.isClickable = true
    }

    override fun performLongClick(): Boolean {
        // A long press is suppressed while the menu is visibly offset.
        if (abs(scrollX) > touchSlop) {
            return false
        }
        return super.performLongClick()
    }

    /**
     * When disabled, dispatch and intercept fall back to ViewGroup defaults; an open menu is not
     * closed.
     */
    fun setSwipeEnable(enable: Boolean) {
        swipeEnabled = enable
    }

    private companion object {
        // The item whose menu is currently open; only one may be open at a time
        private var openedLayout: SwipeMenuItemLayout? = null

        // Set while some item is handling a gesture, so a second touch down is rejected
        private var swipeInProgress = false
    }
}
