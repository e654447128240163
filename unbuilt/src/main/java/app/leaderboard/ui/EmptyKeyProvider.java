package app.leaderboard.ui;

import app.compose.callbacks.ValueCallback;

/**
 * Content-type selector that returns null for every item, so all skill cards share one type.
 */
public final class EmptyKeyProvider implements ValueCallback {

    public static final EmptyKeyProvider INSTANCE = new EmptyKeyProvider();

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
