package app.login;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one shared ComposableLambda for each content lambda of the email login screen. Each is built once when
 * the class loads, and every getter returns that same instance.
 */
public final class LoginEmailSingletons {

    public static final LoginEmailSingletons INSTANCE = new LoginEmailSingletons();
    /**
     * Each integer key equals the key the matching lambda passes to ComposerKt.traceEventStart, so change the two
     * together.
     */
    private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-903723357, false, LoginEmailPrimaryFieldHint.INSTANCE);
    private static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(74624770, false, LoginEmailEmailFieldIcon.INSTANCE);
    private static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(111801662, false, LoginEmailEmailFieldHint.INSTANCE);
    private static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-965299491, false, LoginEmailPrimaryFieldIcon.INSTANCE);
    private static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(1828321351, false, LoginEmailSecondaryFieldHint.INSTANCE);
    private static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(700944806, false, LoginEmailSecondaryFieldIcon.INSTANCE);


    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }

    public final Function2 getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda6() {
        return lambda6;
    }
}
