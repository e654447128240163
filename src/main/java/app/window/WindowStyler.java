package app.window;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Styles a screen's window the same way for every Compose screen: its status bar takes the given
 * colour (transparent by default, so content drawn edge to edge shows under it) with light icons.
 */
public final class WindowStyler {
    public static final WindowStyler INSTANCE = new WindowStyler();

    private WindowStyler() {
    }

    // Default-argument bridge: bit 1 of the mask selects the default colour (none given).
    public static void apply$default(WindowStyler styler, Activity activity, Integer statusBarColor, int mask, Object unused) {
        styler.apply(activity, (mask & 2) != 0 ? null : statusBarColor);
    }

    // The same for a dialog's window.
    public static void apply$default(WindowStyler styler, Window window, Integer statusBarColor, int mask, Object unused) {
        styler.apply(window, (mask & 2) != 0 ? null : statusBarColor);
    }

    public void apply(Activity activity, Integer statusBarColor) {
        apply(activity.getWindow(), statusBarColor);
    }

    public void apply(Window window, Integer statusBarColor) {
        window.setStatusBarColor(statusBarColor != null ? statusBarColor : Color.TRANSPARENT);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(false);
    }
}
