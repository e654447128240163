/*
 * Holds one shared composable lambda that wraps ExchangeDialogContent under key 1822656877,
 * created once at class load and returned by the getter.
 */
package wallet;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ExchangeDialogSingletons {
    public static final ExchangeDialogSingletons INSTANCE = new ExchangeDialogSingletons();
    private static Function3 exchangeDialogLambda = ComposableLambdaKt.composableLambdaInstance(1822656877, false, ExchangeDialogContent.INSTANCE);

    public final Function3 getExchangeDialogLambda() {
        return exchangeDialogLambda;
    }
}
