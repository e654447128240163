package app.redpacket;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ButlerDialogLambdas {
    public static final ButlerDialogLambdas INSTANCE = new ButlerDialogLambdas();


    /**
     * Each holder is built once when the class loads and then shared. Each key equals the one the
     * matching ButtonLambda passes to f0.t_2.o, so change both together.
     */
    private static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(79416907, false, ButtonLambda1.INSTANCE);

    private static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(1676718772, false, ButtonLambda2.INSTANCE);

    private static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(1669629075, false, ButtonLambda3.INSTANCE);

    private static Function3 lambda4 = ComposableLambdaKt.composableLambdaInstance(653037012, false, ButtonLambda4.INSTANCE);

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
