package app.room.dialog;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class MuteDurationEmptyConfirm implements Function2 {
    public static final MuteDurationEmptyConfirm INSTANCE = new MuteDurationEmptyConfirm();

    MuteDurationEmptyConfirm() {
    }

    /**
     * Draws nothing. Only the trace start and end calls run, so the slot stays empty.
     */
    public final void Content(Composer composer, int i) {
        // The body is skipped when the low two bits of i equal 2 and composer.getSkipping() is true.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end share the same ComposerKt.isTraceInProgress() guard, so they always run as a pair.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1507027818, i, -1, "com.example.partyapp.ui.room.compose.dialog.ComposableSingletons$RoomMuteDialogsKt.lambda-1.<anonymous> (RoomMuteDialogs.kt:35)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
