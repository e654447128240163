/*
 * A RelativeLayout that forces itself square by measuring its width from the parent and passing
 * that width as an exact size for both dimensions.
 */
package com.jalvivo.uniya.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class GrideViewItemLayout extends RelativeLayout {
    public GrideViewItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // The width spec is passed twice, so the height always equals the width: 120px wide gives
        // 120 by 120.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
