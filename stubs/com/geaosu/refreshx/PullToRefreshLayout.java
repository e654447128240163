// Stand-in for the geaosu RefreshX PullToRefreshLayout (com.geaosu.refreshx), which is not served
// here: a FrameLayout around the content that starts a refresh when pulled down (or a load when
// pulled up) past a threshold while the content is at its edge, and shows either the content or an
// empty text when the app ends the refresh.
package com.geaosu.refreshx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import refresh.OnRefreshListener;

public class PullToRefreshLayout extends FrameLayout {
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final float threshold = 64 * getResources().getDisplayMetrics().density;
    private OnRefreshListener listener;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private boolean busy;
    private float downY;
    private boolean pulling;
    private TextView emptyView;

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** Starts a refresh as if pulled, once the layout runs its queue. */
    public void autoRefresh() {
        if (!canRefresh || busy) {
            return;
        }
        busy = true;
        post(() -> {
            if (listener != null) {
                listener.onRefresh();
            }
        });
    }

    /** Ends the refresh or load. */
    public void finishRefresh() {
        busy = false;
        setContentTranslation(0);
    }

    /** Ends the refresh and shows the content. */
    public void showContent() {
        finishRefresh();
        showEmpty(false);
    }

    /** Ends the refresh and shows text in place of the content. */
    public void showEmpty(String text) {
        finishRefresh();
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setGravity(Gravity.CENTER);
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        emptyView.setText(text);
        showEmpty(true);
    }

    private void showEmpty(boolean empty) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == emptyView) == empty ? VISIBLE : INVISIBLE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != emptyView && getChildAt(i).getVisibility() == VISIBLE) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void setContentTranslation(float dy) {
        View content = content();
        if (content != null) {
            content.setTranslationY(dy);
        }
    }

    /** Down: content at its top and refresh on; up: at its bottom and load-more on. */
    private boolean canPull(float dy) {
        View content = content();
        if (busy || content == null) {
            return false;
        }
        return dy > 0 ? canRefresh && !content.canScrollVertically(-1) : canLoadMore && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (Math.abs(dy) > touchSlop && canPull(dy)) {
                pulling = true;
                if (dy > 0 && listener != null) {
                    listener.onPullDown();
                }
            }
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pulling) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        float dy = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setContentTranslation(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                setContentTranslation(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= threshold && listener != null) {
                    busy = true;
                    if (dy > 0) {
                        listener.onRefresh();
                    } else {
                        listener.onLoadMore();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
