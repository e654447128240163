/*
 * Lifecycle hooks keyed by a LifecycleOwner; implementers override only the events they need.
 */
package app.callback;

import androidx.lifecycle.LifecycleOwner;

public interface ActivityCallbacks {
    default void onCreate(LifecycleOwner callbackKey) {
        // Default no-op.
    }

    default void onStart(LifecycleOwner callbackKey) {
        // Default no-op.
    }

    default void onStop(LifecycleOwner callbackKey) {
        // Default no-op.
    }
}
