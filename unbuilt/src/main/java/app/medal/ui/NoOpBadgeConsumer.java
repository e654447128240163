package app.medal.ui;

import function.ValueCallback;

/**
 * Shared callback that ignores its argument and always returns null.
 */
public final class NoOpBadgeConsumer implements ValueCallback {
    public static final NoOpBadgeConsumer INSTANCE = new NoOpBadgeConsumer();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
