package app.redpacket;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ButlerDialogLambdas {
    public static final ButlerDialogLambdas INSTANCE = new ButlerDialogLambdas();


    /**
     * Each holder is built once when the class loads and then shared. Each key equals the one the
     * matching button label passes to ComposerKt.traceEventStart, so change both together.
     */
    private static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(79416907, false, ButlerFirstButtonLabel.INSTANCE);

    private static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(1676718772, false, ButlerSecondButtonLabel.INSTANCE);

    private static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(1669629075, false, ButlerThirdButtonLabel.INSTANCE);

    private static Function3 lambda4 = ComposableLambdaKt.composableLambdaInstance(653037012, false, ButlerFourthButtonLabel.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }

    public final Function3 getLambda4() {
        return lambda4;
    }
}
