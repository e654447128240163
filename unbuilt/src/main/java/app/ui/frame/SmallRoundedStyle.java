package app.ui.frame;

import app.ui.style.RoundedStyle;

public final class SmallRoundedStyle extends RoundedStyle {
    public static final SmallRoundedStyle INSTANCE = new SmallRoundedStyle();

    private SmallRoundedStyle() {
        // Same first argument as LargeRoundedStyle; only the second value differs (24 here, 40
        // there).
        super(5, 24.0F);
    }
}
