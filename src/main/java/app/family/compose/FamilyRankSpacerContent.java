/*
 * Emits a single Spacer whose height comes from ComposeJ.height with 80, as a lazy-list item.
 * invoke casts its three arguments to item scope, composer and Number flag, calls Content, and
 * returns Unit.
 */
package app.family.compose;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

final class FamilyRankSpacerContent implements Function3 {
    public static final FamilyRankSpacerContent INSTANCE = new FamilyRankSpacerContent();

    FamilyRankSpacerContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The body is a single Spacer call with 80. The skip test and the ComposerKt.traceEventStart/ComposerKt.traceEventEnd pair match
     * FamilyRankItemContent, here under key 1185105740.
     */
    public final void Content(LazyItemScope item, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // Mask 17 keeps bits 0 and 4, and an early return needs bit 4 set, bit 0 clear and a
        // skipping composer. Example: $changed 16 skips when allowed, while 17 never does. Either
        // way no trace is started before the return.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1185105740, $changed, -1, "com.example.app.ui.jiazu.compose.ComposableSingletons$FamilyRankScreenKt.lambda-2.<anonymous> (FamilyRankScreen.kt:128)");
        }
        SpacerKt.Spacer(ComposeJ.height(androidx.compose.ui.Modifier.Companion, 80), $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
