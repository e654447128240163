package widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for a tappable view: it dims while a finger is down on it and comes back on
 * release or cancel. The view's own click handling is left as it is.
 */
public final class ClickFeedback {
    private static final float PRESSED_ALPHA = 0.6f;

    private ClickFeedback() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void apply(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(PRESSED_ALPHA);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setAlpha(1f);
                    break;
                default:
                    break;
            }
            return false;
        });
    }
}
