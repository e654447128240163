/*
 * Holds one shared composable lambda that wraps ItemContentLambda, built once in a static field
 * and handed out by getLambda1.
 */
package friendlist;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FriendListComposables {

    public static final FriendListComposables INSTANCE = new FriendListComposables();

    /**
     * The key matches the trace key inside ItemContentLambda.
     */
    private static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-452495297, false, ItemContentLambda.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }
}
