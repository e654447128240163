package app.family.compose;

import kotlin.jvm.functions.Function3;

/**
 * Composable lambda singletons of the family rank screen.
 */
public final class FamilyRankComposables {
    public static final FamilyRankComposables INSTANCE = new FamilyRankComposables();

    /**
     * Keys 400076200 and 1185105740 equal the keys the content classes pass to ComposerKt.traceEventStart, so keep each
     * pair identical.
     */
    private static Function3 rankItemLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(400076200, false, FamilyRankItemContent.INSTANCE);

    private static Function3 spacerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1185105740, false, FamilyRankSpacerContent.INSTANCE);

    public final Function3 getRankItemContent() {
        return rankItemLambda;
    }

    public final Function3 getSpacerContent() {
        return spacerLambda;
    }
}
