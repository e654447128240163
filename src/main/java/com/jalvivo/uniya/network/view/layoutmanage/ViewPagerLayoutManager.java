/*
 * Lays items out in a LinearLayoutManager and snaps them one page at a time through a
 * PagerSnapHelper, which is bound when the RecyclerView attaches. Two flags can block either
 * scroll direction. A snapPaused flag moves the snap-view lookup from the idle state into every
 * scroll step. Each scroll step also records the delta it was asked for.
 */
package com.jalvivo.uniya.network.view.layoutmanage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.uniya.network.util.LogUtil;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * Both flags default to true; canScrollHorizontally and canScrollVertically AND them with the
     * orientation check, so clearing one blocks that direction.
     */
    private boolean verticalScrollEnabled = true;
    private boolean horizontalScrollEnabled = true;
    private boolean disableFling;

    @Override
    public boolean canScrollHorizontally() {
        return this.horizontalScrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return this.verticalScrollEnabled && super.canScrollVertically();
    }

    private PagerSnapHelper snapHelper = new PagerSnapHelper();
    private RecyclerView recyclerView;
    private int lastScrollDelta;

    @Override
    public  void  onAttachedToWindow(RecyclerView view){
        super.onAttachedToWindow(view);
        LogUtil.INSTANCE.log("RecyclerView:"+view+"\n"+"=======onAttachedToWindow======view.setOnFlingListener:"+view.getOnFlingListener(),"position");
        // PagerSnapHelper installs itself as the fling listener, and attaching fails if another
        // listener is already set, so clearing the old one here lets it attach.
        if (disableFling) {
            view.setOnFlingListener(null);
        }

        snapHelper.attachToRecyclerView(view);
        this.recyclerView = view;
        // Removing before adding means repeated attaches register the listener only once.
        view.removeOnChildAttachStateChangeListener(childAttachListener);
        view.addOnChildAttachStateChangeListener(childAttachListener);
    }

    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
        }
    };

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Runs only on idle and only while snapping is not paused; while paused, the lookup
        // happens in each scroll step instead.
        if (state == RecyclerView.SCROLL_STATE_IDLE && !snapPaused) {
            snapHelper.findSnapView(this);
        }
    }

    private boolean snapPaused;

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores the requested delta before scrolling, not the amount super reports as consumed.
        this.lastScrollDelta = dx;
        if (snapPaused) {
            snapHelper.findSnapView(this);
        }
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.lastScrollDelta = dy;
        if (snapPaused) {
            snapHelper.findSnapView(this);
        }
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        super.smoothScrollToPosition(recyclerView, state, position);
    }

    @Override
    public void scrollToPosition(int position) {
         super.scrollToPosition(position);
    }

    protected ViewPagerLayoutManager() {
        super(null);
    }
}
