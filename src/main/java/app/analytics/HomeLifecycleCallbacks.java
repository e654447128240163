/*
 * Lifecycle callbacks that install registers to decide how the start-to-home timing ends. Only
 * onActivityCreated acts; the other callbacks just reject a null activity or bundle.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivo.uniya.ui.login.LoginSelectActivity;
import com.jalvivo.uniya.ui.login.method.CompleteProfileActivity;

public final class HomeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    final Application application;

    HomeLifecycleCallbacks(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Marks the home tracker as started, so the posted fallback no longer drops the timing; if
        // the new activity is the login selection or profile completion screen, the open
        // start-to-home timing is dropped without being reported.
        Analytics.getHomeTracker().start(activity instanceof LoginSelectActivity || activity instanceof CompleteProfileActivity);
        // Unregisters once no start-to-home timing is open, so later activities leave it alone;
        // while it is still open, for example after some other first screen, each new activity
        // runs this check again.
        if (!Analytics.getHomeTracker().isPending()) {
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
    }
}
