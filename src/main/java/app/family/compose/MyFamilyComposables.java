package app.family.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MyFamilyComposables {
    public static final MyFamilyComposables INSTANCE = new MyFamilyComposables();

    /**
     * The header is a three-argument Function3 and the footer a two-argument Function2, so each must be
     * invoked with its own arity.
     */
    private static Function3 headerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(393315727, false, MyFamilyHeaderContent.INSTANCE);

    private static Function2 footerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(343534775, false, MyFamilyFooterContent.INSTANCE);

    public final Function3 getMyFamilyHeaderContent() {
        return headerLambda;
    }

    public final Function2 getMyFamilyFooterContent() {
        return footerLambda;
    }
}
