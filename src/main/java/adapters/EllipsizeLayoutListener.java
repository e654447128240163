/*
 * One-shot layout listener that shortens a TextView's text once the view has a real width.
 * ItemListAdapter adds it when the view is not yet laid out. It repeats the same fitting steps and
 * measures each candidate with ItemListAdapter.textFits.
 */
package adapters;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.view.View;
import android.widget.TextView;

public final class EllipsizeLayoutListener implements View.OnLayoutChangeListener {
    final String text;
    final String fullText;
    final String suffix;
    final TextView textView;

    public EllipsizeLayoutListener(TextView textView, String fullText, String text, String suffix) {
        this.textView = textView;
        this.fullText = fullText;
        this.text = text;
        this.suffix = suffix;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so the fit runs only once; otherwise later layouts would re-run it on text
        // that has already been shortened.
        view.removeOnLayoutChangeListener(this);

        // the view may have been given other text since this listener was added
        if (!Intrinsics.areEqual(textView.getTag(), fullText)) {
            return;
        }

        int width;
        width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // Without a positive inner width there is nothing to measure against, so the full text
        // stays.
        if (width <= 0) {
            return;
        }

        int maxLines = textView.getMaxLines();
        int lines = maxLines > 0 ? maxLines : 2;

        if (ItemListAdapter.textFits(textView, width, lines, fullText)) {
            return;
        }

        // Drops one character per step: with text "Golden Apple" and suffix " x3" it tries "Golden
        // Appl… x3", then "Golden App… x3", and so on, and at end 0 it sets "… x3" whether or not
        // that fits.
        for (int length = text.length(); length > 0; length--) {
            int end = length - 1;
            // never cut between the two halves of a surrogate pair
            if (end > 0 && Character.isHighSurrogate(text.charAt(end - 1))) {
                continue;
            }
            final String substring = text.substring(0, end);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            final String candidate = StringsKt.trimEnd(substring).toString() + "…" + suffix;
            if (end == 0 || ItemListAdapter.textFits(textView, width, lines, candidate)) {
                textView.setText(candidate);
                return;
            }
        }
    }
}
