package app.shequ.compose;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: UserSharesActivity.kt */
final class UserSharesLoadingFooterItem implements Function3 {
    public static final UserSharesLoadingFooterItem Instance = new UserSharesLoadingFooterItem();

    /**
     * Identical to UserSharesEndFooterItem except that LoadMoreFooter receives true here.
     */
    public final void render(LazyItemScope item, Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // The early return needs bit 16 set, bit 1 clear, and getSkipping() true. For example, i = 16
        // qualifies, but i = 17 does not.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1924763477, i, -1, "com.example.app.shequ.ComposableSingletons$UserSharesActivityKt.lambda-2.<anonymous> (UserSharesActivity.kt:300)");
        }
        DynamicFeedListParts.LoadMoreFooter(true, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
