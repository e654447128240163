/*
 * A single shared ActivityViewTracker instance offers trackView, which throws if the activity or
 * the view is null and keeps no state between calls.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

public final class ActivityViewTracker {
    public static final ActivityViewTracker INSTANCE = new ActivityViewTracker();

    private ActivityViewTracker() {
    }

    public final void trackView(@NonNull Activity activity, @NonNull View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
