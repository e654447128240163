package com.jalvivo.uniya.network.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Behavior for an AppBarLayout inside a CoordinatorLayout. Each View-typed callback below passes
 * child to b_2.a, then forwards to an AppBarLayout-typed method with null in the child slot.
 */
public class AppBarBehavior extends AppBarLayout.Behavior {
    /**
     * No-argument form, for attaching the behavior from code instead of from a layout attribute.
     */
    public AppBarBehavior() {
    }

    /**
     * CoordinatorLayout calls this through reflection when the behavior is named in a layout
     * attribute, so this signature must stay as it is.
     */
    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

        @Override
        public boolean c0(CoordinatorLayout coordinatorLayout, AppBarLayout child, int layoutDirection) {
            return super.c0(coordinatorLayout, child, layoutDirection);
        }

        @Override
        public void e0(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
            super.e0(coordinatorLayout, child, target, dx, dy, consumed, type);
        }

        @Override
        public boolean i0(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
            return super.i0(parent, child, directTargetChild, target, nestedScrollAxes, type);
        }

        @Override
        public void j0(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
            super.j0(coordinatorLayout, child, target, type);
        }

        // Touch events on the app bar are never intercepted.
        public boolean shouldInterceptTouch(CoordinatorLayout parent, AppBarLayout appBarLayout, MotionEvent ev) {
            return false;
        }

        @Override
        public boolean p(CoordinatorLayout parent, View child, int layoutDirection) {
            android.support.v4.media.session.b_2.a(child);
            // Layout goes through c0 with a null AppBarLayout, and its result is returned
            // unchanged.
            return c0(parent, null, layoutDirection);
        }

        public boolean onNestedFlingAppBar(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
            // Calls the superclass r directly. Calling r here would re-enter the override below,
            // which calls back into this method and never returns.
            return super.r(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        }

        public boolean onNestedPreFlingAppBar(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
            // Calls the superclass s directly for the same reason: the override of s below calls
            // back into this method.
            return super.s(coordinatorLayout, child, target, velocityX, velocityY);
        }

        @Override
        public boolean r(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {
            android.support.v4.media.session.b_2.a(child);
            return onNestedFlingAppBar(coordinatorLayout, null, target, velocityX, velocityY, consumed);
        }

        public void onNestedScrollAppBar(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
            // Calls the superclass w directly, because the override of w calls back into this
            // method.
            super.w(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }

        @Override
        public boolean s(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
            android.support.v4.media.session.b_2.a(child);
            return onNestedPreFlingAppBar(coordinatorLayout, null, target, velocityX, velocityY);
        }

        public void onStartNestedScrollAppBar(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
            // Calls the superclass z directly, because the override of z calls back into this
            // method.
            super.z(parent, child, directTargetChild, target, nestedScrollAxes, type);
        }

        public boolean interceptTouchAppBar(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
            // Calls the superclass H directly, because the override of H calls back into this
            // method.
            return super.H(parent, child, ev);
        }

        @Override
        public void u(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
            android.support.v4.media.session.b_2.a(child);
            e0(coordinatorLayout, null, target, dx, dy, consumed, type);
        }

        @Override
        public void w(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
            android.support.v4.media.session.b_2.a(child);
            onNestedScrollAppBar(coordinatorLayout, null, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }

        @Override
        public void z(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
            android.support.v4.media.session.b_2.a(child);
            onStartNestedScrollAppBar(coordinatorLayout, null, directTargetChild, target, nestedScrollAxes, type);
        }

        @Override
        public boolean E(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
            android.support.v4.media.session.b_2.a(child);
            return i0(coordinatorLayout, null, directTargetChild, target, nestedScrollAxes, type);
        }

        @Override
        public void G(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
            android.support.v4.media.session.b_2.a(child);
            j0(coordinatorLayout, null, target, type);
        }

        @Override
        public boolean o(CoordinatorLayout parent, View child, MotionEvent ev) {
            // Interception through o always ends in false, via shouldInterceptTouch.
            android.support.v4.media.session.b_2.a(child);
            return shouldInterceptTouch(parent, null, ev);
        }

        @Override
        public boolean H(CoordinatorLayout coordinatorLayout, View child, MotionEvent ev) {
            // Unlike o, this path reaches the superclass H through interceptTouchAppBar.
            android.support.v4.media.session.b_2.a(child);
            return interceptTouchAppBar(coordinatorLayout, null, ev);
        }


}
