/*
 * Renders the dismissLabel string resource as button text inside a RowScope receiver.
 * RoomMuteDialogComposables wraps this singleton as lambda_5 under key 1568303755.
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

final class UnmuteDismissLabel implements Function3 {
    /**
     * Every caller shares this one stateless instance, and the wrapper built from it is created
     * once.
     */
    public static final UnmuteDismissLabel INSTANCE = new UnmuteDismissLabel();

    UnmuteDismissLabel() {
    }

    /**
     * Shows dismissLabel, the same text as MuteDurationDismissLabel. The two blocks are separate instances
     * with their own keys.
     */
    public final void Content(RowScope TextButton, Composer composer, int i) {
        // A null RowScope throws here, before the skip test reads i.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Mask 17 is 1 + 16. The body is skipped only when bit 4 alone is set and composer.getSkipping() is
        // true.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start and end trace calls share one guard, so each start gets its end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1568303755, i, -1, "com.example.partyapp.ui.room.compose.dialog.ComposableSingletons$RoomMuteDialogsKt.lambda-5.<anonymous> (RoomMuteDialogs.kt:60)");
        }
        // Changing the resource id here changes only this block, because MuteDurationDismissLabel
        // reads dismissLabel in its own call.
        ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.dismissLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The casts are unchecked, so wrong argument types throw ClassCastException. The result is
        // always Unit.
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
