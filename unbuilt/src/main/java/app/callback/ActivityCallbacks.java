package app.callback;

import fetch.FetchEntry;

/**
 * Every callback defaults to doing nothing, so implementers override only the events they need.
 */
public interface ActivityCallbacks {
    default void onCreate(FetchEntry callbackKey) {
        // Default no-op.
    }

    default void onStart(FetchEntry callbackKey) {
        // Default no-op.
    }

    default void onStop(FetchEntry callbackKey) {
        // Default no-op.
    }
}
