/*
 * Shared Function1 singleton that returns null for any argument it receives.
 */
package app.leaderboard.ui;

import kotlin.jvm.functions.Function1;

public final class NullContentType implements Function1 {
    public static final NullContentType INSTANCE = new NullContentType();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
