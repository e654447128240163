package app.nordanix;

import Ca.h_2;
import Ca.q_2;

import ma.n_2;

public final class TextLayoutInput {
    private final CharSequence text;
    private final TextSpec spec;
    private final float scale;
    private final J0.d_2 style;
    private final n_2 options;

    /**
     * style and options may be null.
     */
    public TextLayoutInput(CharSequence text, TextSpec spec, float scale, J0.d_2 style, n_2 options) {
        q_2.h(text, "text");
        q_2.h(spec, "spec");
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
     * Returns the style field; getStyle returns spec and getSpec returns options.
     */
    public final J0.d_2 getOptions() {
        return this.style;
    }

    public final TextSpec getStyle() {
        return this.spec;
    }

    public final n_2 getSpec() {
        return this.options;
    }

    public final CharSequence getText() {
        return this.text;
    }

    /**
     * Bit 4 sets scale to 1, bit 8 sets style to null, bit 16 sets options to null.
     */
    public TextLayoutInput(CharSequence charSequence, TextSpec textSpec, float f, J0.d_2 style, n_2 pair, int i, h_2 defaultConstructorMarker) {
        this(charSequence, textSpec, (i & 4) != 0 ? 1.0f : f, (i & 8) != 0 ? null : style, (i & 16) != 0 ? null : pair);
    }
}
