/*
 * Holds one composable lambda singleton built once at class load, which wraps
 * CountryRegionItemLambda for reuse as a lazy-list item.
 */
package app.room.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class CountryRegionComposables {
    public static final CountryRegionComposables INSTANCE = new CountryRegionComposables();

    /**
     * The group key matches the one CountryRegionItemLambda passes to traceEventStart. The false
     * argument creates the lambda untracked.
     */
    private static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1647597487, false, CountryRegionItemLambda.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }
}
