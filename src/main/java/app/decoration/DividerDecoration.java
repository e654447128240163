/*
 * Adds a solid-colour divider between RecyclerView items, to the right of each item in horizontal
 * lists and below it in vertical ones. getItemOffsets reserves dividerSize pixels after each item
 * that qualifies. onDraw paints a ColorDrawable into that same gap. Both use the same cutoff, so
 * the last adapter item gets neither gap nor divider unless drawLastDivider is set. Instances come
 * only from the nested Builder, which holds the defaults and turns dimension resources into
 * pixels.
 */
package app.decoration;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int dividerSize;
    private boolean drawLastDivider;
    private int paddingStart;// Padding at the start of the divider
    private int paddingEnd;// Padding at the end of the divider
    /**
     * When false, the first child gets a zero-height divider while the list is scrolled to adapter
     * position 0.
     */
    private boolean skipFirstDivider;

    /**
     * True only for a LinearLayoutManager in vertical orientation, including subclasses such as
     * GridLayoutManager; a missing or other layout manager takes the horizontal paths.
     */
    private boolean isVertical(final RecyclerView parent) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return (layoutManager instanceof LinearLayoutManager) &&
                (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL);
    }

    /**
     * Paints a strip dividerSize wide just right of each attached child, spanning the parent's
     * height inside its top and bottom padding.
     */
    private void drawHorizontal(final Canvas canvas, final RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationX keeps the divider with its child while an item animation moves
            // it.
            final int left = child.getRight() + params.rightMargin + Math.round(ViewCompat.getTranslationX(child));
            final int right = left + dividerSize;

            // do not draw divider for last item unless drawLastDivider flag is set to true
            int last = drawLastDivider ? parent.getAdapter().getItemCount() : parent.getAdapter().getItemCount() - 1;

            // With 5 items and drawLastDivider false, last is 4, so positions 0 to 3 get a divider
            // and position 4 does not; with the flag set, last is 5 and every item qualifies.
            if (parent.getChildAdapterPosition(child) < last) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
    }

    /**
     * Paints a strip dividerSize tall under each attached child, inset by paddingStart on the left
     * and paddingEnd on the right whatever the layout direction.
     */
    private void drawVertical(final Canvas canvas, final RecyclerView parent) {
        final int left = parent.getPaddingLeft() + paddingStart;
        final int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
            final int bottom = top + dividerSize;

            // do not draw divider for last item unless drawLastDivider flag is set to true
            int last = drawLastDivider ? parent.getAdapter().getItemCount() : parent.getAdapter().getItemCount() - 1;

            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            int pos = -1;
            if (manager != null && manager instanceof LinearLayoutManager) {
                // pos is 0 only when the list is at its very top, which together with i == 0
                // singles out the child for adapter position 0.
                pos = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();

            }
            // Bounds whose top equals their bottom give a zero-height rectangle, so here and in
            // the final else nothing visible is painted.
            if (!skipFirstDivider && pos == 0 && i == 0) {
                divider.setBounds(left, top, right, top);
                divider.draw(canvas);
            } else if (parent.getChildAdapterPosition(child) < last) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            } else {
                divider.setBounds(left, top, right, top);
                divider.draw(canvas);
            }
        }
    }

    /**
     * Reserves the gap the draw methods fill, and nothing for items at or past the cutoff; with
     * dividerSize 2 and 3 items without a last divider, items 0 and 1 get 2 pixels and item 2 gets
     * none.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int last = drawLastDivider ? parent.getAdapter().getItemCount() : parent.getAdapter().getItemCount() - 1;
        if (isVertical(parent)) {
            if (parent.getChildAdapterPosition(view) < last) {
                outRect.set(0, 0, 0, dividerSize);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {
            if (parent.getChildAdapterPosition(view) < last) {
                outRect.set(0, 0, dividerSize, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    /**
     * onDraw runs before the children are drawn, so dividers lie under the item views and show
     * only in the reserved gaps.
     */
    @Override
    public void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        if (isVertical(parent)) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private DividerDecoration(final int dividerSize, final int paddingStart, final int paddingEnd, final int dividerColor,
                              final boolean drawLastDivider, final boolean skipFirstDivider) {
        this.dividerSize = dividerSize;
        this.drawLastDivider = drawLastDivider;
        this.skipFirstDivider = skipFirstDivider;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        divider = new ColorDrawable(dividerColor);
    }


    /**
     * Each setter returns the builder for chaining; every build call creates a new decoration from
     * the current values.
     */
    public static class Builder {
        private Context context;
        private Resources resources;
        private int dividerSize;
        private int color;
        private int paddingStart;// Padding at the start of the divider
        private int paddingEnd;// Padding at the end of the divider
        private boolean includeLastDivider;
        private boolean skipFirstDivider;

        public Builder(final Context context) {
            this.context = context;
            resources = context.getResources();

            // COMPLEX_UNIT_PX returns the value unchanged, so the default divider is 1 pixel thick
            // on any screen.
            dividerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1, context.getResources().getDisplayMetrics());
            paddingStart = 0;// Padding at the start of the divider
            paddingEnd = 0;// Padding at the end of the divider
            includeLastDivider = false;
            skipFirstDivider = true;
            color = Color.BLACK;
        }

        public DividerDecoration build() {
            return new DividerDecoration(dividerSize, paddingStart, paddingEnd, color, includeLastDivider, skipFirstDivider);
        }

        public Builder setColor(final int color) {
            this.color = color;
            return this;
        }

        /**
         * Takes a colour resource id and resolves it against the builder's context.
         */
        public Builder setColorRes(final int colorRes) {
            setColor(ContextCompat.getColor(context, colorRes));
            return this;
        }

        // Padding at the start of the divider
        public Builder setPaddingStart(final int paddingDimension) {
            // Takes a dimension resource id, not a pixel count; getDimensionPixelSize converts it
            // to whole pixels for the current display.
            paddingStart = resources.getDimensionPixelSize(paddingDimension);
            return this;
        }

        // Padding at the end of the divider
        public Builder setPaddingEnd(final int paddingDimension) {
            // Same resource-id contract as setPaddingStart.
            paddingEnd = resources.getDimensionPixelSize(paddingDimension);
            return this;
        }

        public Builder setIncludeLastDivider(final boolean isIncludeLastDivider) {
            includeLastDivider = isIncludeLastDivider;
            return this;
        }


        public Builder setDividerSize(final int dividerSizeDimension) {
            // Replaces the 1-pixel default; the value is used both as the item offset and as the
            // divider thickness.
            dividerSize = resources.getDimensionPixelSize(dividerSizeDimension);
            return this;
        }

    }


}
