package app.util;

import com.jalvivo.uniya.network.util.ContextHolder;

/** Resource strings for code that has no Context of its own (view models): read through the application's. */
public final class ResourceText {
    private ResourceText() {
    }

    public static String getString(int resId) {
        return ContextHolder.instance.getContext().getString(resId);
    }
}
