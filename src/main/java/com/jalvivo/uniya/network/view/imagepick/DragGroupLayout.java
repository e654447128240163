/*
 * The two touch overrides share downY and dragging. onInterceptTouchEvent watches each gesture
 * from its down event and claims it once the move passes the slop test. From then on, onTouchEvent
 * gets the events, moves the target by the offset from downY, and resets dragging when the finger
 * lifts. Nothing is claimed until setTargetView has been called.
 */
package com.jalvivo.uniya.network.view.imagepick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import uk.co.senab.photoview.PhotoView;

/**
 * A preview page's frame: a vertical drag with one finger moves its target view (the photo) along,
 * and it springs back when the finger lifts. A zoomed photo keeps the drag for its own panning.
 */
public class DragGroupLayout extends FrameLayout {
    /**
     * The device's scaled touch slop, so short movements stay taps for the children.
     */
    private final int touchSlop;
    private View targetView;
    private float downY;
    private boolean dragging;

    public DragGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (targetView == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Screen coordinates, and this one base serves both the slop test and the translation.
            downY = event.getRawY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && Math.abs(event.getRawY() - downY) > touchSlop
                && !(targetView instanceof PhotoView && ((PhotoView) targetView).getScale() > 1f)) {
            // For example, with a slop of 24 px, a one-finger move 30 px from the down point
            // claims the gesture, while a second finger or a photo scaled above 1 leaves it with
            // the children.
            dragging = true;
        }
        // Returning true makes the framework send the children ACTION_CANCEL and pass later events
        // to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The translation is the whole offset from the down point: downY 500 and a raw Y of
            // 620 move the target 120 px down, and a smaller raw Y moves it up.
            targetView.setTranslationY(event.getRawY() - downY);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Cleared first, so the next gesture starts unclaimed.
            dragging = false;
            targetView.animate().translationY(0f).start();
        }
        return true;
    }
}
