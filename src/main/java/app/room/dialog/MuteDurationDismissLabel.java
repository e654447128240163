/*
 * Renders the dismissLabel string resource as button text inside a RowScope receiver. It is a
 * stateless shared block that RoomMuteDialogComposables wraps as lambda_2 under key 1013904011.
 */
package app.room.dialog;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

import app.resources.ResourceIds2;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class MuteDurationDismissLabel implements Function3 {
    public static final MuteDurationDismissLabel INSTANCE = new MuteDurationDismissLabel();

    MuteDurationDismissLabel() {
    }

    /**
     * Reached through invoke. i carries the change flags that the skip test reads, and the
     * composer is both the source of the skip decision and the target of the emitted text.
     */
    public final void Content(RowScope TextButton, Composer composer, int i) {
        // A null RowScope throws here, before any composition work starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Mask 17 is bits 0 and 4 (1 + 16). The body is skipped only when bit 4 alone is set and
        // composer.getSkipping() is true.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start and end trace calls share the same isTraceInProgress guard, so each start is
        // paired with an end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1013904011, i, -1, "com.example.partyapp.ui.room.compose.dialog.ComposableSingletons$RoomMuteDialogsKt.lambda-2.<anonymous> (RoomMuteDialogs.kt:38)");
        }
        ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.dismissLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Arguments are cast unchecked. A scope that is not a RowScope, or a changed value that is
        // not a Number, throws ClassCastException.
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
