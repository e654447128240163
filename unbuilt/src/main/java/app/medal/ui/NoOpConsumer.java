package app.medal.ui;

import function.ValueCallback;

/**
 * Shared callback that ignores its argument and always returns null.
 */
public final class NoOpConsumer implements ValueCallback {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
