/*
 * Builds four composable lambda wrappers once, during class initialisation, around the stateless
 * render singletons for hint text, trailing icon, supporting text and error icon. Each key given
 * to composableLambdaInstance equals the key that object's render passes to traceEventStart, so
 * edit both together. The getters read static fields, so every call returns the same wrapper
 * object.
 */
package app.login;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.ComposerKt;
import bridge.ComposeJ;
import kotlin.jvm.functions.Function2;


/**
 * Port of the Kotlin singleton object ComposableSingletons$LoginIdActivityKt.
 * Holds the composable lambdas lambda-1..4, created when the class is initialised.
 */
public final class LoginIdComposables {

    /**
     * INSTANCE has no fields of its own; all four getters read static fields.
     */
    public static final LoginIdComposables INSTANCE = new LoginIdComposables();

    private static Function2 hintTextLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1640970477, false, HintTextComposable.INSTANCE);
    public Function2 getHintText() {
        return hintTextLambda;
    }

    private static Function2 trailingIconLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1647315572, false, TrailingIconComposable.INSTANCE);
    public Function2 getTrailingIcon() {
        return trailingIconLambda;
    }

    private static Function2 supportTextLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-39206108, false, SupportTextComposable.INSTANCE);
    public Function2 getSupportText() {
        return supportTextLambda;
    }

    private static Function2 errorIconLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1013830659, false, ErrorIconComposable.INSTANCE);
    public Function2 getErrorIcon() {
        return errorIconLambda;
    }
}
