/*
 * Spaces the items of a grid RecyclerView and paints the gaps in one colour. getItemOffsets splits
 * horizontalSpacing between neighbouring columns and adds verticalSpacing below items. onDrawOver
 * paints strips into those gaps on top of the items. The helpers take the span count from a
 * GridLayoutManager or StaggeredGridLayoutManager and assume each item fills one span, row by row
 * in adapter order.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {


    private int horizontalSpacing;
    private int verticalSpacing;
    private Drawable divider;
    private boolean includeEdge;

    public GridSpacingDecoration(int verticalSpacing, int horizontalSpacing, int dividerColor, boolean includeEdge) {
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
        this.horizontalSpacing = horizontalSpacing;
        divider = new ColorDrawable(dividerColor);
    }


    /**
     * With 10 items and 3 spans, r is 1, so only position 9 is in the last row; with 9 items, r is
     * 0, so positions 6 to 8 are.
     */
    private boolean isLastRow(int pos, int spanCount, int childCount) {
        int r = childCount % spanCount;
        if (r == 0) {//如果正好整除能被整除,就直接减去spanCount个
            if (pos >= childCount - spanCount) {
                return true;
            }
        } else { //如果不能整除,就减去所有未放满spanCount的item
            if (pos >= childCount - r) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns -1 when the layout manager is missing or is neither grid type.
     */
    private int getSpanCount2(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }


    /**
     * Gives the last-row test for GridLayoutManager and vertical staggered grids, and for
     * horizontal staggered grids is true when pos + 1 is a multiple of spanCount; any other
     * manager gives false.
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isLastRow(pos, spanCount, childCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return isLastRow(pos, spanCount, childCount);
            } else {
                if ((pos + 1) % spanCount == 0) {//如果是最后一列
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Paints a strip verticalSpacing tall below each attached child, as wide as the child plus its
     * side margins.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int spanCount = getSpanCount2(parent);
            int itemPosition = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            int totalItemCount = parent.getAdapter().getItemCount();
            //分割线在最后一列可能还要空开一段
            if (!((!isLastColumn(parent, itemPosition, spanCount, totalItemCount) || includeEdge))) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + verticalSpacing;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }


    private void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.ViewHolder vh = parent.getChildViewHolder(child);
            // An unbound holder reports -1, which makes adapterPosition + 1 zero, so that child is
            // skipped.
            int adapterPosition = vh.getAdapterPosition();
            int spanCount = getSpanCount2(parent);
            if ((adapterPosition + 1) % spanCount == 0) {//最后一列不需要画分割线
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getTop() - params.topMargin;
            // Adding verticalSpacing stretches the strip through the gap below, so it meets the
            // horizontal strip at the corner.
            int bottom = child.getBottom() + params.bottomMargin + verticalSpacing;
            int left = child.getRight() + params.rightMargin;
            int right = left + horizontalSpacing;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount2(parent);
        int totalItemCount = parent.getAdapter().getItemCount();
        //获取每个item的position
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        //列号
        int column = itemPosition % spanCount;
        // A view with no layout position keeps outRect as passed in.
        if (itemPosition < 0) {
            return;
        }
        //间距公式：item的位置/总列数*间距
        int left = column * horizontalSpacing / spanCount;
        int right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        int top = 0;
        // Items flagged by isLastColumn get bottom spacing only with includeEdge; all others get
        // verticalSpacing, and top is always 0.
        int bottom = isLastColumn(parent, itemPosition, spanCount, totalItemCount)//底部
                ? (includeEdge ? verticalSpacing : 0) :  //最后底部需要间距空开一段的
                verticalSpacing;
        outRect.set(left, top, right, bottom);
    }


    /**
     * Drawn after the children, so the strips cover anything the items draw into their margins.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }


}
