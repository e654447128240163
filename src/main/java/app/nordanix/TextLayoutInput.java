/*
 * Holds one piece of text to draw with its TextSpec, a scale, an optional Painter and an optional
 * Pair; text and spec must not be null. Note that the getter names do not match the fields they
 * return.
 */
package app.nordanix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class TextLayoutInput {
    private final CharSequence text;
    private final TextSpec spec;
    private final float scale;
    private final androidx.compose.ui.graphics.painter.Painter style;
    private final Pair options;

    public TextLayoutInput(CharSequence text, TextSpec spec, float scale, androidx.compose.ui.graphics.painter.Painter style, Pair options) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(spec, "spec");
        this.text = text;
        this.spec = spec;
        this.scale = scale;
        this.style = style;
        this.options = options;
    }

    public final float getScale() {
        return this.scale;
    }

    /**
     * Returns the Painter passed as style.
     */
    public final androidx.compose.ui.graphics.painter.Painter getOptions() {
        return this.style;
    }

    public final TextSpec getStyle() {
        return this.spec;
    }

    /**
     * Returns the Pair passed as options.
     */
    public final Pair getSpec() {
        return this.options;
    }

    public final CharSequence getText() {
        return this.text;
    }

    /**
     * Mask bits 4, 8 and 16 replace scale with 1.0 and the painter and pair with null.
     */
    public TextLayoutInput(CharSequence charSequence, TextSpec textSpec, float f, androidx.compose.ui.graphics.painter.Painter style, Pair pair, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(charSequence, textSpec, (i & 4) != 0 ? 1.0f : f, (i & 8) != 0 ? null : style, (i & 16) != 0 ? null : pair);
    }
}
