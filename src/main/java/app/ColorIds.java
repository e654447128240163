package app;

import com.jalvivo.uniya.R;

/**
 * Colour ids MessageUtil's bar helpers default to.
 */
public final class ColorIds {
    public static final int defaultColor = R.color.net_default_bar;

    private ColorIds() {
    }
}
