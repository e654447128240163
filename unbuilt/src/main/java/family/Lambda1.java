/*
 * Lazy-list item body that shows the load-more footer with true as its first argument. It skips
 * when Compose allows and emits trace events under the same key used for its lambda instance in
 * FamilyListComposables.
 */
package family;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda1 implements Function3 {
    public static final Lambda1 INSTANCE = new Lambda1();

    Lambda1() {
    }

    public final void render(LazyItemScope item, Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the bits of i masked by 17 equal 16 and the composer reports skipping, the body
        // does no work and jumps to the end of its group.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1036134568, i, -1, "com.jalvivo.uniya.ui.jiazu.ComposableSingletons$FamilyListActivityKt.lambda-1.<anonymous> (FamilyListActivity.kt:823)");
        }
        FamilyListActivityKt.showLoadMoreFooter(true, composer, 6);
        // The end event is emitted only under the same tracing check as the start event, so the
        // two stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unpacks the generic Function3 arguments into the typed render call; the third argument
        // arrives boxed as a Number.
        render((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
