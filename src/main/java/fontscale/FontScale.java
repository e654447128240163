/*
 * Forces a fixed font scale on activities. register installs lifecycle callbacks once per process,
 * guarded by a volatile flag. Each activity created after that has its resources' configuration
 * fontScale set to the registered value. Activities created before registration are not adjusted.
 */
package fontscale;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class FontScale {
    public static final FontScale instance = new FontScale();
    /**
     * Set on the first register call. Later calls see it and return, so they cannot change the
     * scale.
     */
    private static volatile boolean registered;

    private FontScale() {
    }

    public static final int $stable = 8;

    // Default-argument bridge: bit 0 of the mask selects the default scale of 1.0.
    public static void register$default(FontScale fontScale, Application application, float scale, int mask, Object unused) {
        fontScale.register(application, (mask & 1) != 0 ? 1.0F : scale);
    }

    public final void register(Application application, float scale) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        // For example, register(app, 1.2f) followed by register(app, 1.0f) keeps 1.2, because the
        // second call returns here.
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new FontScaleCallbacks(scale));
    }

    public final void applyFontScale(Activity activity, float scale) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        // The configuration is updated only when the scale differs. For example, a current 1.3
        // with a requested 1.0 is rewritten, while 1.0 with 1.0 is left untouched.
        if (configuration.fontScale != scale) {
            configuration.fontScale = scale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * Only onActivityCreated does any work. The other callbacks just check their arguments for
     * null.
     */
    private static final class FontScaleCallbacks implements Application.ActivityLifecycleCallbacks {
        private final float scale;

        public FontScaleCallbacks(float scale) {
            this.scale = scale;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            FontScale.instance.applyFontScale(activity, scale);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(outState, "outState");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
    }
}
