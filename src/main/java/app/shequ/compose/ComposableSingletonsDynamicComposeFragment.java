package app.shequ.compose;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: DynamicComposeFragment.kt */
public final class ComposableSingletonsDynamicComposeFragment {
    /**
     * Built once at class load, so each getter returns the same object on every call. Each key
     * equals the one its lambda passes to ComposerKt.traceEventStart.
     */
    public static final ComposableSingletonsDynamicComposeFragment Instance = new ComposableSingletonsDynamicComposeFragment();
    private static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(804309554, false, DynamicFeedEmptyItem.Instance);
    private static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-862580937, false, DynamicFeedLoadingFooterItem.Instance);
    private static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(1753686062, false, DynamicFeedEndFooterItem.Instance);

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }
}
