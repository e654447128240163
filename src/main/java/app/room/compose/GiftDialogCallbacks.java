/*
 * Bundles six gift-dialog callbacks: open, dismiss, type selected, gift selected, recharge, and
 * send. A dialog can hold one object instead of six function parameters. The mask constructor
 * stands in no-op lambdas for omitted callbacks, so callers can supply only the events they
 * handle. All callbacks return Unit, and the getters return the stored functions.
 */
package app.room.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GiftDialogCallbacks {
    private final Function0 onGiftDialogOpen;
    private final Function0 onGiftDialogDismiss;
    private final Function1 onGiftTypeSelected;
    private final Function1 onGiftSelected;
    private final Function0 onGiftRechargeClick;
    private final Function5 onGiftSendClick;

    /**
     * Every callback must be non-null, or the constructor throws NullPointerException. This holds
     * even for callers that do not need a given event.
     */
    public GiftDialogCallbacks(Function0 onGiftDialogOpen, Function0 onGiftDialogDismiss, Function1 onGiftTypeSelected, Function1 onGiftSelected, Function0 onGiftRechargeClick, Function5 onGiftSendClick) {
        Intrinsics.checkNotNullParameter(onGiftDialogOpen, "onGiftDialogOpen");
        Intrinsics.checkNotNullParameter(onGiftDialogDismiss, "onGiftDialogDismiss");
        Intrinsics.checkNotNullParameter(onGiftTypeSelected, "onGiftTypeSelected");
        Intrinsics.checkNotNullParameter(onGiftSelected, "onGiftSelected");
        Intrinsics.checkNotNullParameter(onGiftRechargeClick, "onGiftRechargeClick");
        Intrinsics.checkNotNullParameter(onGiftSendClick, "onGiftSendClick");
        this.onGiftDialogOpen = onGiftDialogOpen;
        this.onGiftDialogDismiss = onGiftDialogDismiss;
        this.onGiftTypeSelected = onGiftTypeSelected;
        this.onGiftSelected = onGiftSelected;
        this.onGiftRechargeClick = onGiftRechargeClick;
        this.onGiftSendClick = onGiftSendClick;
    }

    public final Function1 getOnGiftTypeSelected() {
        return this.onGiftTypeSelected;
    }

    public final Function1 getOnGiftSelected() {
        return this.onGiftSelected;
    }

    public final Function5 getOnGiftSendClick() {
        return this.onGiftSendClick;
    }

    public final Function0 getOnGiftDialogDismiss() {
        return this.onGiftDialogDismiss;
    }

    public final Function0 getOnGiftDialogOpen() {
        return this.onGiftDialogOpen;
    }

    public final Function0 getOnGiftRechargeClick() {
        return this.onGiftRechargeClick;
    }

    // Substitutes a no-op callback for every argument whose bit is set in mask.
    public GiftDialogCallbacks(Function0 onGiftDialogOpen, Function0 onGiftDialogDismiss, Function1 onGiftTypeSelected, Function1 onGiftSelected, Function0 onGiftRechargeClick, Function5 onGiftSendClick, int mask, DefaultConstructorMarker marker) {
        // Bits 0 to 5 follow parameter order, from open through send. For example, mask 0x21
        // replaces open and send with no-ops and keeps the other four. The no-op lambdas unbox
        // their arguments as Integer, Long and Boolean, so a caller invoking them with other box
        // types gets ClassCastException before the no-op body runs.
        this((mask & 1) != 0 ? (() -> noOpOpen()) : onGiftDialogOpen, (mask & 2) != 0 ? (() -> noOpDismiss()) : onGiftDialogDismiss,
                (mask & 4) != 0 ? (typeId -> noOpTypeSelected(((Integer) typeId).intValue())) : onGiftTypeSelected,
                (mask & 8) != 0 ? (giftId -> noOpGiftSelected(((Long) giftId).longValue())) : onGiftSelected,
                (mask & 0x10) != 0 ? (() -> noOpRecharge()) : onGiftRechargeClick,
                (mask & 0x20) != 0
                ? ((targets, giftId, typeId, count, combo) -> noOpGiftSend((List) targets, ((Long) giftId).longValue(),
                ((Integer) typeId).intValue(), ((Integer) count).intValue(), ((Boolean) combo).booleanValue())) : onGiftSendClick);
    }

    /**
     * The no-op bodies ignore their inputs and return Unit.INSTANCE.
     */
    private static final Unit noOpOpen() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpDismiss() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpTypeSelected(int typeId) {
        return Unit.INSTANCE;
    }

    private static final Unit noOpGiftSelected(long giftId) {
        return Unit.INSTANCE;
    }

    private static final Unit noOpRecharge() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpGiftSend(List targets, long giftId, int typeId, int count, boolean combo) {
        // Even as a no-op, the send callback rejects a null target list by throwing
        // NullPointerException.
        Intrinsics.checkNotNullParameter(targets, "<unused var>");
        return Unit.INSTANCE;
    }
}
