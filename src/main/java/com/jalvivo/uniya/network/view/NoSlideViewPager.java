/*
 * A ViewPager whose swipe paging can be switched off or limited to the backward direction through
 * two public flags that callers set directly.
 */
package com.jalvivo.uniya.network.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlideViewPager extends ViewPager {

    /**
     * Starts true, so touch paging is off until a caller clears it. Page changes made in code are
     * not affected by these overrides.
     */
    public boolean scrollLocked = true;
    public boolean onlyScrollBack = false;

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!onlyScrollBack) return super.canScrollHorizontally(direction);
        // Forward scrolling (positive direction) is blocked
        return direction <= 0 && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked this returns false, so touches stay with the child views, and onTouchEvent
        // below refuses them too.
        return !scrollLocked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !scrollLocked && super.onTouchEvent(ev);
    }

}
