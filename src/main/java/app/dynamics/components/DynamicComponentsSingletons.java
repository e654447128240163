package app.dynamics.components;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each holder is built once when the class loads. The first number passed to ComposableLambdaKt.composableLambdaInstance must equal the
 * key its lambda passes to ComposerKt.traceEventStart.
 */
public final class DynamicComponentsSingletons {

    public static final DynamicComponentsSingletons INSTANCE = new DynamicComponentsSingletons();

    private static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(1714310784, false, DeleteConfirmButtonText.INSTANCE);

    private static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(2052598334, false, DeleteDismissButtonText.INSTANCE);

    /**
     * This one is a Function2 because DeleteDialogTitle takes two arguments, not three.
     */
    private static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(527417592, false, DeleteDialogTitle.INSTANCE);


    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }
}
