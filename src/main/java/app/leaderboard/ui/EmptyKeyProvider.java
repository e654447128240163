/*
 * Shared Function1 that ignores its argument and returns null, used as the skill list's
 * content-type selector.
 */
package app.leaderboard.ui;

import kotlin.jvm.functions.Function1;

public final class EmptyKeyProvider implements Function1 {

    public static final EmptyKeyProvider INSTANCE = new EmptyKeyProvider();

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
