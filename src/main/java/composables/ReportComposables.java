/*
 * Keeps one composable-lambda wrapper around ReportPlaceholder, built once with tracked set to
 * false, and hands out the same object on every getReportLambda1 call.
 */
package composables;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ReportComposables {
    public static final ReportComposables INSTANCE = new ReportComposables();
    /**
     * The key must equal the one ReportPlaceholder passes to ComposerKt.traceEventStart.
     */
    private static Function2 reportLambda1 = ComposableLambdaKt.composableLambdaInstance(-712355109, false, ReportPlaceholder.INSTANCE);

    public final Function2 getReportLambda1() {
        return reportLambda1;
    }
}
