/*
 * Holds four composable-lambda wrappers, one per detail-row singleton, each made once with tracked
 * set to false. Callers get the same wrapper object from every getter call instead of a new lambda
 * per composition.
 */
package composables;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DynamicDetailComposables {
    public static final DynamicDetailComposables INSTANCE = new DynamicDetailComposables();
    /**
     * Each wrapper is built once at class load; its first argument must equal the key the matching
     * Content passes to ComposerKt.traceEventStart.
     */
    private static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-654874181, false, CommentsLoadingRow.INSTANCE);
    private static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1162078492, false, NoCommentsRow.INSTANCE);
    /**
     * lambda3 wraps NoMoreCommentsRow and lambda4 wraps LoadingMoreCommentsRow, so the numbering
     * does not follow file order.
     */
    private static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(-2122595489, false, NoMoreCommentsRow.INSTANCE);
    private static Function3 lambda4 = ComposableLambdaKt.composableLambdaInstance(1564030856, false, LoadingMoreCommentsRow.INSTANCE);

    /**
     * Each getter returns the field set at class load; the private fields are not reassigned
     * anywhere in this class.
     */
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
