// Stand-in for hjq ShapeView's ShapeTextView (com.hjq.shape.view), which is not served here: a
// plain text view (the app sets its text, visibility and clicks; its look comes from the layout).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
