/*
 * A vertical RecyclerView used as a picker wheel, exactly five rows tall, with a LinearSnapHelper
 * that snaps the nearest row to the middle. Two rows of padding at each end let the first and last
 * rows reach the center. After every scroll and layout, updateItemStyles recolors, squashes and
 * fades rows by their distance from the center. When scrolling settles, the row nearest the center
 * becomes currentIndex, and onSelectedChanged fires only if that index changed. Adapter positions
 * are mapped to item indices through wrapIndex.
 */
package com.jalvivo.uniya.widget.wheel

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt

internal class WheelColumnView(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs) {

    /**
     * Receives the item index once per settled change.
     */
    var onSelectedChanged: ((Int) -> Unit)? = null
    /**
     * This is read only when row views are created, so later changes reach only new rows.
     */
    var textSizeDp: Float = 18f
    /**
     * The color fields take effect on the next style pass.
     */
    var centerTextColor: Int = 0xFF2A2A2A.toInt()
    var outerTextColor: Int = 0xFFA8A8A8.toInt()

    private val itemHeight = dpToPx(34f)
    private val wheelLayoutManager = LinearLayoutManager(context, VERTICAL, false)
    private val wheelAdapter = WheelAdapter()
    /**
     * Starts at -1, so the first settled non-negative index is always reported.
     */
    private var selectedIndex: Int = -1

    init {
        layoutManager = wheelLayoutManager
        adapter = wheelAdapter
        itemAnimator = null
        overScrollMode = OVER_SCROLL_NEVER
        isVerticalScrollBarEnabled = false
        // Lets rows draw inside the padding above the first row and below the last.
        clipToPadding = false
        // Padding of two items lets the first and last items reach the center
        val verticalPadding = itemHeight * 2
        setPadding(0, verticalPadding, 0, verticalPadding)

        LinearSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reports only when scrolling stops, not on every frame of a fling.
                if (newState == SCROLL_STATE_IDLE) {
                    notifySelectedIfChanged()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateItemStyles()
            }
        })
    }

    /**
     * Returns -1 for an empty list. Otherwise it returns the wrapped index of the child nearest
     * the center, falling back to the last selection clamped into range when no child or position
     * is available.
     */
    val currentIndex: Int
        get() {
            val size = wheelAdapter.items.size
            if (size == 0) {
                return -1
            }
            val centerView = findCenterView() ?: return (selectedIndex).coerceIn(0, size - 1)
            val adapterPosition = getChildAdapterPosition(centerView)
            if (adapterPosition == NO_POSITION) {
                return (selectedIndex).coerceIn(0, size - 1)
            }
            return wrapIndex(adapterPosition, size)
        }

    /**
     * Picks the child whose vertical center is nearest the view's center, with ties going to the
     * earlier child; it returns null when there are no children.
     */
    private fun findCenterView(): View? {
        val center = height / 2f
        var bestView: View? = null
        var bestDistance = Float.MAX_VALUE
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            val childCenter = (child.top + child.bottom) / 2f
            val distance = abs(childCenter - center)
            if (distance < bestDistance) {
                bestDistance = distance
                bestView = child
            }
        }
        return bestView
    }

    private fun notifySelectedIfChanged() {
        val newIndex = currentIndex
        if (newIndex < 0 || newIndex == selectedIndex) {
            return
        }
        selectedIndex = newIndex
        onSelectedChanged?.invoke(newIndex)
    }

    private fun smoothScrollToCenter(target: View) {
        // Example: with height 170 the center is 85; a row spanning 119..153 has center 136, so
        // the list scrolls by 51.
        val targetCenter = (target.top + target.bottom) / 2
        val centerY = height / 2
        val dy = targetCenter - centerY
        if (dy != 0) {
            smoothScrollBy(0, dy)
        }
    }

    // Items farther from the center are drawn in the outer color, squashed and faded
    private fun updateItemStyles() {
        val center = height / 2f
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            val textView = child as? TextView ?: continue
            val childCenter = (textView.top + textView.bottom) / 2f
            // Distance from the center in rows, where the center row is near 0 and its neighbours
            // are near 1.
            val rawFactor = abs(childCenter - center) / itemHeight
            // Only a row within half a row of the center gets the center color.
            textView.setTextColor(if (rawFactor < 0.5f) centerTextColor else outerTextColor)
            // Example: at a factor of 1 this is 1/3, giving scale cos(π/6) ≈ 0.87 and alpha ≈
            // 0.83. At 3 or more, scale floors at 0.35 and alpha at 0.5.
            val normalized = (rawFactor / 3).coerceAtMost(1f)
            val scale = max(
                0.35f,
                cos(normalized * Math.PI / 2).toFloat(),
            )
            textView.scaleY = scale
            textView.alpha = 1f - normalized * 0.5f
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Height is forced to exactly five rows whatever the parent asks; width is passed through.
        super.onMeasure(
            widthSpec,
            MeasureSpec.makeMeasureSpec(itemHeight * 5, MeasureSpec.EXACTLY),
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Rows are styled after each layout, so they look right before any scroll happens.
        updateItemStyles()
    }

    private fun dpToPx(dp: Float): Int {
        val pixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics,
        )
        return pixels.roundToInt()
    }

    private inner class WheelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<String> = emptyList()
            private set

        private var isInfinite: Boolean = false

        override fun getItemCount(): Int {
            // In infinite mode the count is the item count times 2000, so the column seems to
            // loop; positions map back through wrapIndex.
            return if (isInfinite) {
                items.size * ADAPTER_MULTIPLIER
            } else {
                items.size
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val textView = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    itemHeight,
                )
                gravity = Gravity.CENTER
                maxLines = 1
                typeface = Typeface.MONOSPACE
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp)
            }
            return TextItemViewHolder(textView).also { holder ->
                textView.setOnClickListener {
                    smoothScrollToCenter(it)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val textView = holder.itemView as TextView
            // Example: with 5 items, position 12 shows item 2.
            val safeIndex = wrapIndex(position, items.size)
            textView.text = items[safeIndex]
        }
    }

    private class TextItemViewHolder(view: TextView) : RecyclerView.ViewHolder(view)

    companion object {
        private const val ADAPTER_MULTIPLIER = 2000

        /**
         * A plain remainder: for a non-negative position it gives 0 to size-1.
         */
        fun wrapIndex(position: Int, size: Int): Int {
            return position % size
        }
    }
}
