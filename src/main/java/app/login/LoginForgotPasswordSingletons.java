package app.login;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one shared ComposableLambda for each content lambda of the forgot-password screen. Each is built once
 * when the class loads, and the getters always return those same instances.
 */
public final class LoginForgotPasswordSingletons {

    public static final LoginForgotPasswordSingletons INSTANCE = new LoginForgotPasswordSingletons();
    /**
     * Each key must equal the one its lambda passes to ComposerKt.traceEventStart. None repeats a key used in
     * LoginEmailSingletons.
     */
    private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(2016150247, false, LoginForgotPasswordPrimaryFieldHint.INSTANCE);
    private static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1044752762, false, LoginForgotPasswordResetFieldIcon.INSTANCE);
    private static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(1494047134, false, LoginForgotPasswordSecondaryFieldHint.INSTANCE);
    private static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(2018853245, false, LoginForgotPasswordSecondaryFieldIcon.INSTANCE);
    private static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-1575254369, false, LoginForgotPasswordResetFieldHint.INSTANCE);
    private static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(-1050448258, false, LoginForgotPasswordPrimaryFieldIcon.INSTANCE);
    private static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(-349588576, false, LoginForgotPasswordResetExtraFieldHint.INSTANCE);
    private static Function2 lambda8 = ComposableLambdaKt.composableLambdaInstance(175217535, false, LoginForgotPasswordResetExtraFieldIcon.INSTANCE);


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

    public final Function2 getLambda7() {
        return lambda7;
    }

    public final Function2 getLambda8() {
        return lambda8;
    }
}
