/*
 * Makes ClickableSpan links in a TextView fire only on a short tap. A DOWN over a link selects the
 * link's text and records the time. The matching UP opens the link only if the press lasted less
 * than the system long-press timeout. Touches that hit no link clear the selection and are
 * reported as unhandled. Actions other than DOWN and UP are passed to LinkMovementMethod, and one
 * shared instance serves every widget.
 */
package com.jalvivo.uniya.network.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * 链接点击处理：短按抬起时触发链接，长按不触发。
 * 用单例形式对外暴露 getInstance()。
 */
public class LinkTouchMovementMethod extends LinkMovementMethod {

    /**
     * lastClickTime lives on this single instance, so every TextView that uses it shares one press
     * timestamp.
     */
    private static LinkTouchMovementMethod INSTANCE = new LinkTouchMovementMethod();
    private long lastClickTime;

    public static MovementMethod getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        // Moves, cancels and pointer actions go to the parent unchanged, so only DOWN and UP are
        // hit-tested here.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(widget, buffer, event);
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        // Subtracting padding and adding scroll turns view coordinates into layout coordinates, so
        // the offset lookup finds the character actually under the finger.
        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        // A zero-width range at the touched offset returns every clickable span that covers that
        // character, and only the first one is used.
        ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

        if (links.length != 0) {
            if (action == MotionEvent.ACTION_UP) {
                // The time is measured from the last DOWN that hit a link on any widget. With a
                // 500 ms timeout, lifting after 300 ms opens the link, while lifting after 700 ms
                // only logs.
                long pressDuration = System.currentTimeMillis() - lastClickTime;
                int longTimeout = ViewConfiguration.getLongPressTimeout();
                if (pressDuration < longTimeout) {
                    LogUtil.INSTANCE.log("======ACTION_UP触发==========", "link");
                    links[0].onClick(widget);
                } else {
                    LogUtil.INSTANCE.log("======ACTION_UP长按触发==========", "link");
                }
            } else if (action == MotionEvent.ACTION_DOWN) {
                LogUtil.INSTANCE.log("======ACTION_DOWN触发==========", "link");
                int start = buffer.getSpanStart(links[0]);
                int end = buffer.getSpanEnd(links[0]);
                Selection.setSelection(buffer, start, end);
                lastClickTime = System.currentTimeMillis();
            }
            // Returning true for both DOWN and UP over a link reports the event as handled.
            return true;
        } else {
            LogUtil.INSTANCE.log("======links.length==0触发==========", "link");
            Selection.removeSelection(buffer);
            return false;
        }
    }
}
