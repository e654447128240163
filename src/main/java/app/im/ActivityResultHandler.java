package app.im;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public final class ActivityResultHandler {
    public static final Companion Companion = new Companion();
    private static final String DEFAULT_TAG = "";

    public interface Listener {
    }

    public ActivityResultHandler(ComponentActivity activity, Listener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public final void start() {
    }

    public final void stop() {
    }

    public final void cancel() {
    }

    /**
     * Always returns false, so callers see every result as not handled here.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
