/*
 * Holds two shared composable lambdas created once at class load: the header wraps
 * WalletDetailHeaderItem under key -300285720, and the footer wraps WalletDetailFooterItem under
 * key 269057809, the same keys each body traces with.
 */
package wallet;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class WalletDetailSingletons {
    public static final WalletDetailSingletons INSTANCE = new WalletDetailSingletons();
    private static Function3 headerLambda = ComposableLambdaKt.composableLambdaInstance(-300285720, false, WalletDetailHeaderItem.INSTANCE);
    private static Function3 footerLambda = ComposableLambdaKt.composableLambdaInstance(269057809, false, WalletDetailFooterItem.INSTANCE);

    public final Function3 getHeaderLambda() {
        return headerLambda;
    }

    public final Function3 getFooterLambda() {
        return footerLambda;
    }
}
