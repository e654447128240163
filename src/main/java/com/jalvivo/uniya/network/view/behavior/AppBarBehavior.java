/*
 * Lets an AppBarLayout in a CoordinatorLayout keep the standard app bar scrolling while refusing
 * to intercept touches. Every nested scroll, fling, layout and touch callback goes straight to
 * AppBarLayout.Behavior, so collapsing and expanding still follow the scrolling child. Only
 * onInterceptTouchEvent is replaced, returning false, so a gesture that begins on the app bar is
 * not claimed by the coordinator on the intercept pass.
 */
package com.jalvivo.uniya.network.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Behavior for an AppBarLayout inside a CoordinatorLayout: each callback hands on to
 * AppBarLayout.Behavior, except that touches are never intercepted. (The decompiled View-typed
 * bridges that forwarded to these are the ones javac generates itself.)
 */
public class AppBarBehavior extends AppBarLayout.Behavior {
    /**
     * Used when the behavior is attached in code, as through
     * CoordinatorLayout.LayoutParams.setBehavior.
     */
    public AppBarBehavior() {
    }

    /**
     * Used when the behavior is named in a layout attribute; CoordinatorLayout builds it
     * reflectively with this signature, so it must stay public.
     */
    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

        @Override
        public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, AppBarLayout child, int layoutDirection) {
            return super.onLayoutChild(coordinatorLayout, child, layoutDirection);
        }

        /**
         * The type argument tells touch-driven scrolling from fling-driven scrolling; the base
         * class records the vertical distance it takes in consumed[1] before the scrolling child
         * sees the rest.
         */
        @Override
        public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
            return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
        }

        @Override
        public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }

        // Touch events on the app bar are never intercepted.
        @Override
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout appBarLayout, MotionEvent ev) {
            // With false here, drags that start on the app bar can still reach the base class
            // through onTouchEvent below when no child handles them.
            return false;
        }

        @Override
        public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
            return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        }

        @Override
        public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
            return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
        }

        @Override
        public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }

        @Override
        public void onNestedScrollAccepted(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
            super.onNestedScrollAccepted(parent, child, directTargetChild, target, nestedScrollAxes, type);
        }

        @Override
        public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
            return super.onTouchEvent(parent, child, ev);
        }
}
