/*
 * Holds the button label as one composable lambda, built once when the class loads under the same
 * key that ButtonLabelLambda traces. regionBlockedContent reuses it on every call.
 */
package ui.regionblocked;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    private static Function3 buttonLabel = ComposableLambdaKt.composableLambdaInstance(-234806216, false, ButtonLabelLambda.INSTANCE);

    public final Function3 getButtonLabel() {
        return buttonLabel;
    }
}
