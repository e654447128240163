package app.immersive;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

/**
 * The bar helper of one Activity: collects settings in a BarConfig and applies them to the window
 * on init() (status bar colour and alpha, dark status-bar icons, fitting the content below the
 * bar, resizing for the soft keyboard and reporting it to the visibility listener).
 */
public final class HeaderContext {
    private final Activity activity;
    private final BarConfig config = new BarConfig();
    private ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher;
    private int backgroundRes;

    private HeaderContext(Activity activity) {
        this.activity = activity;
    }

    public static HeaderContext with(Activity activity) {
        return new HeaderContext(activity);
    }

    public static HeaderContext of(Activity activity) {
        return with(activity);
    }

    public HeaderContext setTransparent() {
        return transparent(true);
    }

    /** Content laid out under the status bar. */
    public HeaderContext setImmersive(boolean immersive) {
        config.immersiveEnabled = immersive;
        return this;
    }

    /** A floating bar lies over the content; otherwise the content is fitted below it. */
    public HeaderContext setFloating(boolean floating) {
        config.fitsSystemWindows = !floating;
        return this;
    }

    /** A light status bar: dark icons. */
    public HeaderContext setLightStatus(boolean light) {
        config.darkFont = light;
        return this;
    }

    /** The window's background, seen through a transparent bar. */
    public HeaderContext setBackground(int drawableRes) {
        backgroundRes = drawableRes;
        return this;
    }

    /** Edge to edge: content under both bars, none fitted below them. */
    public HeaderContext setEdgeToEdge(boolean edgeToEdge) {
        if (edgeToEdge) {
            config.immersiveEnabled = true;
            config.fitsSystemWindows = false;
        }
        return this;
    }

    public void attach() {
        init();
    }

    public void release() {
        destroy();
    }

    public HeaderContext statusBarDarkFont(boolean darkFont, float statusAlpha) {
        config.darkFont = darkFont;
        config.statusBarAlpha = statusAlpha;
        return this;
    }

    public HeaderContext keyboardEnable(boolean enable) {
        config.enableKeyboard = enable;
        return this;
    }

    public HeaderContext setOnKeyboardListener(VisibilityListener listener) {
        config.visibilityListener = listener;
        return this;
    }

    public HeaderContext fitsSystemWindows(boolean fits) {
        config.fitsSystemWindows = fits;
        return this;
    }

    public HeaderContext statusBarColor(int colorRes) {
        config.statusBarColor = activity.getColor(colorRes);
        return this;
    }

    public HeaderContext fullScreen(boolean fullScreen) {
        config.fullScreen = fullScreen;
        return this;
    }

    /** A transparent status bar over the content, or the bar colour set before. */
    public HeaderContext transparent(boolean transparent) {
        if (transparent) {
            config.statusBarColor = Color.TRANSPARENT;
        }
        return this;
    }

    public HeaderContext addFlag(BarFlag flag) {
        config.barFlag = flag;
        return this;
    }

    public void apply() {
        init();
    }

    /** A fresh set of bar settings for this screen, applied by its commit(). */
    public Header newHeader(boolean fullScreen) {
        config.fullScreen = fullScreen;
        return new Header();
    }

    public final class Header {
        public Header setLightMode() {
            config.statusBarColor = Color.TRANSPARENT;
            config.darkFont = true;
            return this;
        }

        public Header setBackgroundColor(int colorRes) {
            config.statusBarColor = activity.getColor(colorRes);
            return this;
        }

        public Header setAlphaBar(boolean darkFont, float alpha) {
            config.darkFont = darkFont;
            config.statusBarAlpha = alpha;
            return this;
        }

        public Header setDefaultAlpha(boolean darkFont) {
            config.darkFont = darkFont;
            config.statusBarAlpha = 0f;
            return this;
        }

        public Header setFlag(BarFlag flag) {
            config.barFlag = flag;
            return this;
        }

        public Header setOffset(boolean fits, int topMargin) {
            config.fitsSystemWindows = fits;
            config.topMargin = topMargin;
            return this;
        }

        public void commit() {
            init();
        }
    }

    public BarConfig getBarConfig() {
        return config;
    }

    public void init() {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int alpha = Math.round(config.statusBarAlpha * 255);
        int color = config.statusBarColor;
        window.setStatusBarColor(Color.argb(Math.max(Color.alpha(color) - alpha, 0), Color.red(color), Color.green(color), Color.blue(color)));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = config.darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        int hide = 0;
        if (config.fullScreen || config.barFlag == BarFlag.FLAG_HIDE_STATUS_BAR || config.barFlag == BarFlag.FLAG_HIDE_BAR) {
            hide |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (config.barFlag == BarFlag.FLAG_HIDE_NAVIGATION_BAR || config.barFlag == BarFlag.FLAG_HIDE_BAR) {
            hide |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        flags = (flags & ~(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)) | hide;
        if (config.immersiveEnabled) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (backgroundRes != 0) {
            window.setBackgroundDrawableResource(backgroundRes);
        }
        decor.setSystemUiVisibility(flags);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(config.fitsSystemWindows);
        }
        if (config.enableKeyboard) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            watchKeyboard(decor);
        }
    }

    private void watchKeyboard(View decor) {
        if (keyboardWatcher != null || config.visibilityListener == null) {
            return;
        }
        keyboardWatcher = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                int height = Math.max(decor.getRootView().getHeight() - visible.bottom, 0);
                if (height != lastHeight) {
                    lastHeight = height;
                    config.visibilityListener.onVisibilityChange(height > decor.getRootView().getHeight() / 5, height);
                }
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
    }

    public void destroy() {
        if (keyboardWatcher != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
            keyboardWatcher = null;
        }
    }
}
