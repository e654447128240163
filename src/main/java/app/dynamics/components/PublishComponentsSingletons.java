/*
 * Keeps one Compose lambda that wraps PublishPlaceholderText, built when the class loads and
 * shared through the singleton.
 */
package app.dynamics.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PublishComponentsSingletons {

    public static final PublishComponentsSingletons INSTANCE = new PublishComponentsSingletons();

    /**
     * The key -1969305962 must equal the one PublishPlaceholderText passes to ComposerKt.traceEventStart.
     */
    private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1969305962, false, PublishPlaceholderText.INSTANCE);


    /**
     * Returns the same instance on every call.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }
}
