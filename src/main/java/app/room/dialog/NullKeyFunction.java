/*
 * Returns null for any argument; buildApplicantList uses the shared INSTANCE as its content-type
 * selector.
 */
package app.room.dialog;

import kotlin.jvm.functions.Function1;

public final class NullKeyFunction implements Function1 {

    public static final NullKeyFunction INSTANCE = new NullKeyFunction();

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
