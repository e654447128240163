/*
 * Builds six composable lambdas once, when the class loads, each wrapping the INSTANCE of the
 * matching InteractionLambda class. The getters return the same object on every call.
 */
package app.activitymsg;

import kotlin.jvm.functions.Function3;

public final class InteractionComposables {
    public static final InteractionComposables INSTANCE = new InteractionComposables();

    /**
     * The int key equals the trace key inside InteractionLambda1.renderItem. The same pairing
     * holds for fields 2 to 6. false is the tracked flag of composableLambdaInstance.
     */
    private static Function3 lambda_1 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    761076009,
                    false,
                    InteractionLambda1.INSTANCE);
    private static Function3 lambda_2 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    -653566702,
                    false,
                    InteractionLambda2.INSTANCE);
    private static Function3 lambda_3 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    -346843840,
                    false,
                    InteractionLambda3.INSTANCE);
    private static Function3 lambda_4 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    442744681,
                    false,
                    InteractionLambda4.INSTANCE);
    private static Function3 lambda_5 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    928211316,
                    false,
                    InteractionLambda5.INSTANCE);
    private static Function3 lambda_6 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    372074461,
                    false,
                    InteractionLambda6.INSTANCE);

    /**
     * Returns the shared field, with no copy and no lazy creation. The other five getters work the
     * same way.
     */
    public final Function3
    getLambda1() {
        return lambda_1;
    }

    public final Function3
    getLambda2() {
        return lambda_2;
    }

    public final Function3
    getLambda3() {
        return lambda_3;
    }

    public final Function3
    getLambda4() {
        return lambda_4;
    }

    public final Function3
    getLambda5() {
        return lambda_5;
    }

    public final Function3
    getLambda6() {
        return lambda_6;
    }
}
