package app.locale;

import com.blankj.utilcode.util.Utils;

import java.util.Arrays;

public final class AppStrings {
    public static final AppStrings instance = new AppStrings();

    private AppStrings() {
    }

    // Formats a string resource using the app's selected locale rather than the system one.
    public static final String formatString(int resId, Object... args) {
        // The context is wrapped on every call, so a locale change applies to the next lookup
        // without any cache.
        String string = AppLocaleManager.wrapContext(Utils.getApp()).getString(resId, Arrays.copyOf(args, args.length));
        return string;
    }
}
