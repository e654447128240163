/*
 * Replaces GridLayoutManager's smooth scroll with a LinearSmoothScroller whose timing treats any
 * distance above 2000 pixels as 2000, so a long jump takes no longer than a 2000-pixel scroll.
 */
package com.jalvivo.uniya.network.view.layoutmanage;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/*
用于GridLayoutManager的平滑滚动，主要是重写平滑滚动的方法
 */
public class ScrollGridLayoutManager extends GridLayoutManager {
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,int position) {
        /*计算滚动时间时，滚动距离最多按2000计算，从而限制平滑滚动的时长*/
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()){
            @Override
            protected int calculateTimeForScrolling(int dx) {
                // Example: a distance of 5000 is timed as 2000, while 300 passes through
                // unchanged.
                return super.calculateTimeForScrolling(dx>2000?2000:dx);
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    protected ScrollGridLayoutManager() {
        super(null, 1);
    }
}
