/*
 * Holds six shared composable wrappers for the mute and unmute dialogs. Each is built once when
 * the class initializes and is handed out through a getter. The Function2 entries take only a
 * composer and change flags. The Function3 entries also take a RowScope, matching the button-label
 * blocks.
 */
package app.room.dialog;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RoomMuteDialogComposables {
    public static final RoomMuteDialogComposables INSTANCE = new RoomMuteDialogComposables();
    /**
     * Each numeric key here matches the key its block passes to ComposerKt.traceEventStart; keep the two equal when
     * editing either side.
     */
    private static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1507027818, false, MuteDurationEmptyConfirm.INSTANCE);
    /**
     * lambda_2, lambda_4 and lambda_5 wrap the RowScope label blocks. lambda_1, lambda_3 and
     * lambda_6 wrap the blocks without a receiver.
     */
    private static Function3 lambda_2 = ComposableLambdaKt.composableLambdaInstance(1013904011, false, MuteDurationDismissLabel.INSTANCE);
    private static Function2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-1966718746, false, MuteDurationTitle.INSTANCE);
    private static Function3 lambda_4 = ComposableLambdaKt.composableLambdaInstance(1724284297, false, UnmuteConfirmLabel.INSTANCE);
    private static Function3 lambda_5 = ComposableLambdaKt.composableLambdaInstance(1568303755, false, UnmuteDismissLabel.INSTANCE);
    private static Function2 lambda_6 = ComposableLambdaKt.composableLambdaInstance(-714678767, false, UnmuteConfirmTitle.INSTANCE);

    /**
     * Each getter returns the same wrapper object on every call, so callers share it rather than
     * creating new ones.
     */
    public final Function2 getLambda1() {
        return lambda_1;
    }

    public final Function3 getLambda2() {
        return lambda_2;
    }

    public final Function2 getLambda3() {
        return lambda_3;
    }

    public final Function3 getLambda4() {
        return lambda_4;
    }

    public final Function3 getLambda5() {
        return lambda_5;
    }

    public final Function2 getLambda6() {
        return lambda_6;
    }
}
