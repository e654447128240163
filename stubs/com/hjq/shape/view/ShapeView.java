// Stand-in for hjq ShapeView's ShapeView (com.hjq.shape.view), which is not served here: a plain
// View (the app only shows and hides it; its look comes from the layout's background).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {
    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
