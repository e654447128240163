/*
 * Holds three composable lambdas, built once in the static initializer, that wrap the register
 * field's label, leading icon and trailing icon drawers. The getters hand out those same instances
 * on every call, so callers always receive stable lambdas.
 */
package app.login.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/** Composable lambdas of the register screen hoisted into singletons. */
public final class ComposableSingletons {

    /**
     * The getters are instance methods, so callers go through INSTANCE even though the lambdas are
     * stored in static fields.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Assigned only in the static block, so it is already set by the time any getter can run.
     */
    private static Function2<Composer, Integer, Object> titleSlot;

    private static Function2<Composer, Integer, Object> iconSlot;

    private static Function2<Composer, Integer, Object> trailingSlot;

    static {
        // Each key must equal the traceEventStart key in RegisterFieldLabel, RegisterFieldIcon and
        // RegisterTrailingIcon in turn.
        titleSlot = ComposableLambdaKt.composableLambdaInstance(1529975990, false, RegisterFieldLabel.INSTANCE);
        iconSlot = ComposableLambdaKt.composableLambdaInstance(-1679633481, false, RegisterFieldIcon.INSTANCE);
        trailingSlot = ComposableLambdaKt.composableLambdaInstance(133357113, false, RegisterTrailingIcon.INSTANCE);
    }

    public final Function2<Composer, Integer, Object> getTitleSlot() {
        return titleSlot;
    }

    public final Function2<Composer, Integer, Object> getIconSlot() {
        return iconSlot;
    }

    public final Function2<Composer, Integer, Object> getTrailingSlot() {
        return trailingSlot;
    }
}
