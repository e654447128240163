/*
 * Base clickable span whose empty updateDrawState leaves the text paint untouched, so clickable
 * text keeps its normal look without the default link styling.
 */
package ui.text2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class PlainClickableSpan extends ClickableSpan {
    public PlainClickableSpan() {
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
    }
}
