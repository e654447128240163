/*
 * Holds two composable lambdas, built once at class load, each keyed by its own number and
 * wrapping the Lambda1 or Lambda2 singleton. The getters return those same instances on every
 * call.
 */
package family;

import kotlin.jvm.functions.Function3;

public final class FamilyListComposables {
    public static final FamilyListComposables INSTANCE = new FamilyListComposables();
    
    private static Function3 lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            1036134568,
            false,
            Lambda1.INSTANCE
    );
    
    private static Function3 lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            1453835999,
            false,
            Lambda2.INSTANCE
    );

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }
}
