/*
 * Draws a divider band after each visible child of a RecyclerView and reserves matching space for
 * it. getItemOffsets pushes the next item away by dividerHeight, and onDraw paints into that gap,
 * below each child in a VERTICAL list or to its right in a HORIZONTAL one. The constructors fix
 * orientation, the theme drawable, thickness and the optional solid-colour paint, and the draw
 * pass only reads them.
 */
package app.decoration2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reserves dividerHeight below every item of a vertical list (to the right of it in a horizontal
 * one). It draws the theme's listDivider in that space and, when a colour is given, a filled band
 * as well.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Attribute list passed to obtainStyledAttributes; the drawable is read back at index 0, so
     * the order of this array fixes that index.
     */
    private static final int[] DIVIDER_ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Stays null when the theme supplies no list divider, which is why each draw loop checks it
     * before use.
     */
    private Drawable divider;

    /**
     * Either RecyclerView.VERTICAL or RecyclerView.HORIZONTAL, enforced by the constructor; it
     * picks both the offset side and the draw routine.
     */
    private int orientation;

    /**
     * Thickness in pixels, shared by the reserved offset and the drawn band; the drawable's own
     * intrinsic size is ignored because its bounds are forced to this. It stays 2 when the
     * two-argument constructor is used.
     */
    private int dividerHeight = 2;

    /**
     * Null unless the four-argument constructor ran; when set, a solid band is drawn in the same
     * rectangle as the drawable.
     */
    private Paint dividerPaint;

    public DividerItemDecoration(Context context, int orientation) {
        super();
        // Any other value throws before the theme is read.
        if (orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL) {
            throw new IllegalArgumentException("Invalid orientation argument");
        }
        this.orientation = orientation;
        // The TypedArray is recycled right after the single read; the drawable obtained before
        // recycle remains usable.
        TypedArray array = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = array.getDrawable(0);
        array.recycle();
    }

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Delegates first so the orientation check and theme drawable apply, then replaces the
        // thickness and adds the paint.
        this(context, orientation);
        this.dividerHeight = dividerHeight;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // A vertical list stacks rows, so its dividers are horizontal lines; the method names
        // describe the line, not the list.
        if (orientation == RecyclerView.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    /**
     * Spans the padded width of the list and starts the band just past each child's bottom margin,
     * where getItemOffsets left a gap of dividerHeight. Example: child bottom 100, bottomMargin 4
     * and height 2 give a band from y 104 to y 106.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Only attached children are visited, so dividers follow what is on screen, including the
        // last item.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The cast requires children laid out with RecyclerView.LayoutParams; another params
            // type throws ClassCastException.
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            // Drawn after the drawable, so the solid colour covers it inside the same rectangle.
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    /**
     * Mirror of drawHorizontal for horizontal lists: the band spans the padded height and starts
     * after each child's right margin. For example, right 200, rightMargin 0 and height 2 give x
     * 200 to x 202.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites whatever super set and reserves the space the band is drawn in: at the bottom
        // for a vertical list, at the right for a horizontal one.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }
}
