/*
 * Renders the muteConfirmTitle string resource as text through a stateless singleton with no
 * receiver. RoomMuteDialogComposables wraps it as lambda_6 under key -714678767.
 */
package app.room.dialog;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function2;

import app.resources.ResourceIds2;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class UnmuteConfirmTitle implements Function2 {
    /**
     * The class has no fields besides this instance, so every caller can use the same object.
     */
    public static final UnmuteConfirmTitle INSTANCE = new UnmuteConfirmTitle();

    UnmuteConfirmTitle() {
    }

    public final void Content(Composer composer, int i) {
        // The body is skipped when the low two bits of i equal 2 and composer.getSkipping() is true.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start and end trace calls sit under the same guard, so they run as a pair.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-714678767, i, -1, "com.example.partyapp.ui.room.compose.dialog.ComposableSingletons$RoomMuteDialogsKt.lambda-6.<anonymous> (RoomMuteDialogs.kt:52)");
        }
        ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.muteConfirmTitle, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A changed value that is not a Number throws ClassCastException before Content runs.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
