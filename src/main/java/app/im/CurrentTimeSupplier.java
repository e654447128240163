/*
 * Zero-argument function returning System.currentTimeMillis() as a Long; its single INSTANCE is
 * the default clock RelativeTimeFormatter uses when no nowMillis is given.
 */
package app.im;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CurrentTimeSupplier extends FunctionReferenceImpl implements Function0 {

    public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier();

    CurrentTimeSupplier() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Long invoke() {
        return System.currentTimeMillis();
    }
}
