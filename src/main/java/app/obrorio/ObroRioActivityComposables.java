package app.obrorio;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ObroRioActivityComposables {
    public static final ObroRioActivityComposables instance = new ObroRioActivityComposables();

    private static kotlin.jvm.functions.Function3 itemLambda;

    static {
        // Created once at class load. Key 1400276926 matches the key traced in
        // ObroRioItemLambda.
        itemLambda = ComposableLambdaKt.composableLambdaInstance(1400276926, false, ObroRioItemLambda.instance);
    }

    public final kotlin.jvm.functions.Function3 getItemLambda() {
        return itemLambda;
    }
}
