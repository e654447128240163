package app.login;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaFactory;

/**
 * Port of the Kotlin singleton object ComposableSingletons$LoginIdActivityKt.
 * Holds the composable lambdas lambda-1..4, created when the class is initialised.
 */
public final class LoginIdComposables {

    /**
     * INSTANCE is created before the lambda fields, but the getters read static fields, so every
     * lambda is set once class initialisation finishes.
     */
    public static final LoginIdComposables INSTANCE = new LoginIdComposables();

    /**
     * Each key passed to composableLambdaInstance is the same key its composable passes to
     * traceEventStart, so change both together.
     */
    private static Function2 hintTextLambda =
            ComposableLambdaFactory.composableLambdaInstance(1640970477, false, HintTextComposable.INSTANCE);
    public Function2 getHintText() {
        return hintTextLambda;
    }

    private static Function2 trailingIconLambda =
            ComposableLambdaFactory.composableLambdaInstance(-1647315572, false, TrailingIconComposable.INSTANCE);
    public Function2 getTrailingIcon() {
        return trailingIconLambda;
    }

    private static Function2 supportTextLambda =
            ComposableLambdaFactory.composableLambdaInstance(-39206108, false, SupportTextComposable.INSTANCE);
    public Function2 getSupportText() {
        return supportTextLambda;
    }

    private static Function2 errorIconLambda =
            ComposableLambdaFactory.composableLambdaInstance(1013830659, false, ErrorIconComposable.INSTANCE);
    public Function2 getErrorIcon() {
        return errorIconLambda;
    }
}
