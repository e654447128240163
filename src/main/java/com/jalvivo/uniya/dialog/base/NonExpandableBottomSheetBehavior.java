/*
 * Material BottomSheetBehavior subclass that can be named in layout XML through its (Context,
 * AttributeSet) constructor; onLayoutChild only forwards to the superclass, so layout follows the
 * base behaviour unchanged.
 */
package com.jalvivo.uniya.dialog.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class NonExpandableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * @param context Context
     * @param attrs   attribute set（从 layout 传入）
     */
    public NonExpandableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(
            CoordinatorLayout parent,
            V child,
            int layoutDirection
    ) {
        // Returns whatever the base layout pass reports, without adjusting the child.
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
