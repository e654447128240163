/*
 * Shows a dialog that cannot be cancelled and counts down to a deadline given in epoch seconds,
 * with the remaining time drawn in red inside a message. It runs onConfirmed at most once: when
 * the confirm button or the close button is tapped, or when the timer finishes. The constructor
 * inflates the layout, wires both buttons to confirm, dims the window and starts the countdown
 * last, because renderRemaining writes to countdownText and needs it assigned first. Both confirm
 * and the dismiss override cancel the timer, so no tick fires after the dialog closes.
 */
package app.skill;

import kotlin.jvm.functions.Function0;

import app.resources.ViewIds;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public final class CountdownConfirmDialog extends Dialog {
    private final TextView countdownText;
    private CountDownTimer timer;
    /**
     * Set by the first call to confirm, so a button tap racing the timer's onFinish cannot run the
     * callback twice.
     */
    private boolean confirmed;

    public CountdownConfirmDialog(Context context, long deadlineSeconds, Function0 onConfirmed) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirmed, "onConfirmed");
        View root = LayoutInflater.from(context).inflate(ResourceIds.dialogCountdownConfirm, null);
        setContentView(root);
        // With both flags off, the back key and taps outside do nothing; only the two buttons or
        // the end of the timer close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.countdownText = (TextView) root.findViewById(ViewIds.countdownText);
        Button confirmButton = (Button) root.findViewById(ViewIds.confirmButton);
        confirmButton.setOnClickListener((View clicked) -> confirm(onConfirmed));
        ImageButton closeButton = (ImageButton) root.findViewById(ViewIds.closeButton);
        // The close button confirms too rather than only dismissing, so every way out of the
        // dialog runs onConfirmed.
        closeButton.setOnClickListener((View clicked) -> confirm(onConfirmed));
        Window window = getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // dimAmount below has an effect only with FLAG_DIM_BEHIND.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.65f;
            window.setAttributes(params);
        }
        startCountdown(deadlineSeconds, onConfirmed);
    }

    private void confirm(Function0 onConfirmed) {
        // Later calls return at once, which keeps the dismiss and the callback to a single run.
        if (this.confirmed) return;
        this.confirmed = true;
        if (this.timer != null) this.timer.cancel();
        this.timer = null;
        dismiss();
        onConfirmed.invoke();
    }

    private void renderRemaining(long remainingMs) {
        // Seconds round up, so the display reaches 0:00 only at the end. For example, 61,500 ms
        // gives 62 s, shown as 1:02 (seconds in two digits). Negative input clamps to 0.
        long maxOf = Math.max(0L, (remainingMs + 999) / 1000);
        long minutes = maxOf / 60;
        long seconds = maxOf % 60;
        String time = getContext().getString(ResourceIds2.countdownTime, minutes, String.format(java.util.Locale.ROOT, "%02d", seconds));
        String message = getContext().getString(ResourceIds2.countdownMessage, time);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        SpannableString spannable = new SpannableString(message);
        // The time is found by text search so that only it gets coloured; if the formatted message
        // does not contain it verbatim, the text is shown unstyled.
        int range = kotlin.text.StringsKt.indexOf(message, time, 0, false);
        if (range >= 0) {
            int startIndexOf = range;
            int endExclusiveOf = range + time.length();
            int rgb = Color.rgb(255, 55, 55);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the colour does not spread to text
            // inserted at either edge.
            spannable.setSpan(new ForegroundColorSpan(rgb), startIndexOf, endExclusiveOf, 33);
        }
        this.countdownText.setText(spannable);
    }

    private void startCountdown(long deadlineSeconds, Function0 onConfirmed) {
        // A deadline in the past clamps to 0 ms. For example, a deadline of 1,000 s with the clock
        // at 999,500 ms leaves 500 ms.
        long remainingMs = Math.max(0L, deadlineSeconds * 1000 - System.currentTimeMillis());
        renderRemaining(remainingMs);
        timer = new CountDownTimer(remainingMs, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                renderRemaining(millisUntilFinished);
            }
            @Override public void onFinish() {
                // The last tick can still show 0:01, so the display is forced to 0:00 before
                // confirming.
                renderRemaining(0L);
                confirm(onConfirmed);
            }
        }.start();
    }

    @Override public void dismiss() {
        // Any dismiss, including one from outside this class, stops the timer so that onTick no
        // longer updates a closed dialog.
        if (timer != null) timer.cancel();
        timer = null;
        super.dismiss();
    }
}
