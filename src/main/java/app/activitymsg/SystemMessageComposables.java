package app.activitymsg;

import kotlin.jvm.functions.Function3;

/**
 * Holds two lambdas, each built once when the class loads and shared by every caller. Each key
 * equals the trace key in the matching row class (SystemMessageLoadingRow, SystemMessageEndRow).
 */
public final class SystemMessageComposables {
    public static final SystemMessageComposables INSTANCE = new SystemMessageComposables();

    private static Function3 lambda_1 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    1871406286,
                    false,
                    SystemMessageLoadingRow.INSTANCE);
    private static Function3 lambda_2 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    -615398139,
                    false,
                    SystemMessageEndRow.INSTANCE);

    public final Function3
    getLambda1() {
        return lambda_1;
    }

    public final Function3
    getLambda2() {
        return lambda_2;
    }
}
