/*
 * Singleton function that discards its argument and returns null.
 */
package app.medal.ui;

import kotlin.jvm.functions.Function1;

public final class NoOpConsumer implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
