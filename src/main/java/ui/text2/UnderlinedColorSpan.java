/*
 * Abstract clickable span that draws its text underlined in the fixed color given at construction.
 */
package ui.text2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class UnderlinedColorSpan extends ClickableSpan {

    private int color;

    public UnderlinedColorSpan(int color) {
        this.color = color;
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(true);
        ds.setColor(this.color);
    }
}
