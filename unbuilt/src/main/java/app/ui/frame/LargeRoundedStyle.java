package app.ui.frame;

import app.ui.style.RoundedStyle;

public final class LargeRoundedStyle extends RoundedStyle {
    public static final LargeRoundedStyle INSTANCE = new LargeRoundedStyle();

    private LargeRoundedStyle() {
        // Same first argument as SmallRoundedStyle; only the second value differs (40 here, 24
        // there).
        super(5, 40.0F);
    }
}
