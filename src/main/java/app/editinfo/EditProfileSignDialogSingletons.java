/*
 * Holds the one Compose lambda that wraps EditProfileSignDecorationBox, created once when the
 * class loads.
 */
package app.editinfo;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class EditProfileSignDialogSingletons {

    public static final EditProfileSignDialogSingletons INSTANCE = new EditProfileSignDialogSingletons();

    /**
     * The key -1868891540 must equal the one EditProfileSignDecorationBox passes to ComposerKt.traceEventStart.
     */
    private static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1868891540, false, EditProfileSignDecorationBox.INSTANCE);


    /**
     * Returns that same shared lambda on every call, never a new one.
     */
    public final Function3 getLambda1() {
        return lambda1;
    }
}
