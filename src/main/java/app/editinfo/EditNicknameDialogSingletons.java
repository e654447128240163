/*
 * Holds the one Compose lambda that wraps EditNicknameDecorationBox, created when the class loads.
 */
package app.editinfo;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class EditNicknameDialogSingletons {

    public static final EditNicknameDialogSingletons INSTANCE = new EditNicknameDialogSingletons();

    /**
     * The key 172850270 must equal the one EditNicknameDecorationBox passes to ComposerKt.traceEventStart.
     */
    private static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(172850270, false, EditNicknameDecorationBox.INSTANCE);


    /**
     * Every call returns that same lambda, so callers share one instance.
     */
    public final Function3 getLambda1() {
        return lambda1;
    }
}
