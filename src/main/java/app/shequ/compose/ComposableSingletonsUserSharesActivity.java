package app.shequ.compose;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: UserSharesActivity.kt */
public final class ComposableSingletonsUserSharesActivity {
    /**
     * Built once at class load, so each getter returns the same object every time. Each key equals
     * the one its lambda passes to ComposerKt.traceEventStart.
     */
    public static final ComposableSingletonsUserSharesActivity Instance = new ComposableSingletonsUserSharesActivity();
    private static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-151113182, false, UserSharesEmptyItem.Instance);
    private static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1924763477, false, UserSharesLoadingFooterItem.Instance);
    private static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(234131412, false, UserSharesEndFooterItem.Instance);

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
