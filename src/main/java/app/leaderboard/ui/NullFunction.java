/*
 * Singleton one-argument function that ignores its input and returns null; used as the
 * content-type selector.
 */
package app.leaderboard.ui;

import kotlin.jvm.functions.Function1;

public final class NullFunction implements Function1 {
    public static final NullFunction INSTANCE = new NullFunction();

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
