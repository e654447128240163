/*
 * A single shared function that returns null for any grid item it is given.
 */
package dalmerex;

import kotlin.jvm.functions.Function1;

public final class NullItemMapper implements Function1 {
    public static final NullItemMapper INSTANCE = new NullItemMapper();

    @Override
    public final Void invoke(Object p1) {
        return null;
    }
}
