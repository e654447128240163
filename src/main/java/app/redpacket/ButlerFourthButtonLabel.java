/*
 * Draws the fourth butler dialog button's label inside a Button's RowScope. ButlerDialogLambdas
 * wraps INSTANCE as lambda4, and Compose calls invoke, which unpacks the scope, the composer and
 * the changed flags and hands them to Content.
 */
package app.redpacket;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import resources.StringRes;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Label for the fourth butler dialog button. It passes 14 to TextUnitKt.getSp where the other
 * three pass 16. Key 653037012 must stay equal to lambda4's key.
 */
final class ButlerFourthButtonLabel implements Function3 {
    public static final ButlerFourthButtonLabel INSTANCE = new ButlerFourthButtonLabel();

    /**
     * Skips only when bit 0 of changed is clear and the 16 bit is set. For example, changed 16
     * with a skipping composer skips, while changed 17 draws the label again.
     */
    public final void Content(RowScope Button, Composer composer, int changed) {
        // A null receiver fails here, before anything is drawn.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Nothing changed and the composer may skip this group
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // Returning here also skips both trace calls, so start and end stay balanced.
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(653037012, changed, -1,
                    "com.example.app.widget.compose.ComposableSingletons$ButlerDialogKt.lambda-4.<anonymous> (ButlerDialog.kt:244)");
        }
        // The label string comes from StringRes.butlerDialogFourthButton and is resolved through
        // the composer on each run that is not skipped. The weight is FontWeight Black.
        bridge.ComposeJ.text(StringResources_androidKt.stringResource(StringRes.butlerDialogFourthButton, composer, 0), null, 0L, null, TextUnitKt.getSp(14), null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unchecked casts: a receiver that is not a RowScope, or a flag argument that is not a
        // Number, throws ClassCastException. Unit.INSTANCE satisfies Function3's result type.
        Content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
