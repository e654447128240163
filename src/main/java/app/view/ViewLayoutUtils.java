package app.view;

import android.view.View;
import android.view.ViewGroup;

/** Layout-parameter helpers for views laid out in code. */
public final class ViewLayoutUtils {
    private ViewLayoutUtils() {
    }

    /** Gives the view the width and height (pixels, or MATCH_PARENT / WRAP_CONTENT). */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
