/*
 * Adds load-more to SwipeRefreshLayout. The pull-down refresh from the superclass goes through
 * onRefreshTriggered to the listener the caller set. Load-more fires in two ways: an upward drag
 * past the touch slop (dispatchTouchEvent), or a scroll change in the view tree that reaches the
 * bottom (onChildScrolled). Both go through refreshHelper, which holds the enabled and triggered
 * state, and finishLoadMore must be called to clear that state before another load can start.
 * onFinishInflate picks scrollableChild, whose position drives the default bottom check, and
 * setCanRefreshAndLoad can replace both the top and bottom checks.
 */
package com.jalvivo.uniya.network.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvivo.uniya.R;

import java.util.ArrayList;
import java.util.List;

import ui.text2.ThresholdGate;

public final class CustomSmartRefreshLayout extends SwipeRefreshLayout {
    /**
     * Held here and not passed to the superclass, whose own listener is onRefreshTriggered.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    /**
     * Returns a Boolean; true allows the pull-down refresh.
     */
    private kotlin.jvm.functions.Function0 canRefreshCallback;

    /**
     * Returns a Boolean; true means the content is at its bottom, so load-more may fire.
     */
    private kotlin.jvm.functions.Function0 canLoadMoreCallback;

    private View scrollableChild;
    private float touchStartY;

    /**
     * Set once a drag has fired load-more, so one gesture triggers at most one load; cleared on
     * each ACTION_DOWN.
     */
    private boolean dragFired;

    // Child already present when the layout is constructed; skipped when looking for content views
    private final View firstChild = getChildCount() > 0 ? getChildAt(0) : null;

    private final int touchSlop;

    private final ThresholdGate refreshHelper;

    private boolean refreshEnabled;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public CustomSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshHelper = new ThresholdGate();
        refreshEnabled = true;
        CustomSmartRefreshLayout layout = this;
        // Created here so the same instance can be added on attach and removed on detach.
        scrollListener = () -> onChildScrolled(layout);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomSmartRefreshLayout);
        // Refresh defaults to on and load-more to off when the XML attributes are absent.
        refreshEnabled = array.getBoolean(R.styleable.CustomSmartRefreshLayout_enableRefresh, true);
        refreshHelper.setEnabled(array.getBoolean(R.styleable.CustomSmartRefreshLayout_enableLoadMore, false));
        array.recycle();
        setEnabled(refreshEnabled);
        setColorSchemeColors(androidx.core.content.ContextCompat.getColor(context, R.color.refresh_color));
        // Goes to super because the overridden setOnRefreshListener only stores the listener.
        super.setOnRefreshListener(() -> onRefreshTriggered(layout));
        setOnChildScrollUpCallback((parent, child) -> checkChildScrollUp(layout, parent, child));
    }

    private static final void onRefreshTriggered(CustomSmartRefreshLayout layout) {
        // While a load-more is marked triggered, a refresh is cancelled at once, so the two never
        // run together.
        if (layout.refreshHelper.isTriggered()) {
            layout.setRefreshing(false);
            return;
        }
        SwipeRefreshLayout.OnRefreshListener listener = layout.refreshListener;
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /**
     * SwipeRefreshLayout treats true as "child can still scroll up" and then blocks the pull, so a
     * callback returning true, meaning refresh is allowed, is negated here.
     */
    private static final boolean checkChildScrollUp(CustomSmartRefreshLayout layout, SwipeRefreshLayout parent, View child) {
        kotlin.jvm.functions.Function0 canRefresh = layout.canRefreshCallback;
        if (canRefresh != null) {
            return !(Boolean) canRefresh.invoke();
        }
        return child != null && child.canScrollVertically(-1);
    }

    /**
     * Returns true when the content cannot scroll further down; with no callback and no
     * scrollableChild it returns false, so load-more never fires.
     */
    private final boolean canChildScrollDown() {
        kotlin.jvm.functions.Function0 canLoadMore = canLoadMoreCallback;
        if (canLoadMore != null) {
            return (Boolean) canLoadMore.invoke();
        }
        View child = scrollableChild;
        return child != null && !child.canScrollVertically(1);
    }

    private final void triggerLoadMore() {
        OnLoadMoreListener listener = loadMoreListener;
        if (listener == null) {
            // With no listener, the trigger is cleared at once; otherwise it would stay set and
            // block every later refresh.
            refreshHelper.resetTriggered();
            return;
        }
        listener.onLoadMore();
    }

    private static final void onChildScrolled(CustomSmartRefreshLayout layout) {
        View child = layout.scrollableChild;
        // Runs on any scroll change in the window, so the null check also covers layouts that have
        // no content child.
        if (child != null && layout.refreshHelper.onScrollPosition(layout.getScrollOffset(child), layout.canChildScrollDown(), layout.isRefreshing())) {
            layout.triggerLoadMore();
        }
    }

    /**
     * 获取当前视图已经滑动的距离
     */
    private final int getScrollOffset(View childView) {
        if (childView instanceof RecyclerView) {
            // RecyclerView scrolls its items and not the view itself, so its getScrollY stays 0
            // and its computed offset is used.
            return ((RecyclerView) childView).computeVerticalScrollOffset();
        }
        return childView.getScrollY();
    }

    public final void finishLoadMore() {
        refreshHelper.resetTriggered();
    }

    public final void finishRefresh() {
        setRefreshing(false);
    }

    public final void setCanRefreshAndLoad(kotlin.jvm.functions.Function0 canRefresh, kotlin.jvm.functions.Function0 canLoadMore) {
        canRefreshCallback = canRefresh;
        canLoadMoreCallback = canLoadMore;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int actionMasked = ev.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked == MotionEvent.ACTION_MOVE && !dragFired
                    && refreshHelper.onThresholdCrossed((int) (touchStartY - ev.getY()), touchSlop, canChildScrollDown(), isRefreshing())) {
                dragFired = true;
                triggerLoadMore();
            }
        } else {
            touchStartY = ev.getY();
            dragFired = false;
        }
        // super is always called, so the pull-down refresh still sees every event.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> views = new ArrayList<>();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            // The child that existed at construction is not content and is left out of the
            // candidates.
            if (child != firstChild) {
                views.add(child);
            }
        }
        // With candidates A and B, A is removed and B becomes scrollableChild; with three, only
        // the first is removed.
        if (views.size() >= 2) {
            removeView(views.get(0));
        }
        scrollableChild = views.isEmpty() ? null : views.get(views.size() - 1);
    }

    public final void setEnableLoadMore(boolean enable) {
        refreshHelper.setEnabled(enable);
    }

    public final void setEnableRefresh(boolean enable) {
        refreshEnabled = enable;
        // SwipeRefreshLayout checks isEnabled, so this turns the pull gesture off or on, while
        // load-more is unaffected.
        setEnabled(enable);
    }

    public final void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshListener = listener;
    }
}
