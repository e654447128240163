/*
 * Draws the third butler dialog button's label inside a Button's RowScope. ButlerDialogLambdas
 * wraps INSTANCE as lambda3, and Compose calls invoke, which unpacks the scope, the composer and
 * the changed flags into Content.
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

final class ButlerThirdButtonLabel implements Function3 {
    public static final ButlerThirdButtonLabel INSTANCE = new ButlerThirdButtonLabel();

    /**
     * Changed 16 masks to 16 and allows a skip when the composer is skipping. Changed 17 masks to
     * 17, which forces the label to be drawn.
     */
    public final void Content(RowScope Button, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Nothing changed and the composer may skip this group
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            // Leaving before traceEventStart means no traceEventEnd is needed on this path.
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1669629075, changed, -1,
                    "com.example.app.widget.compose.ComposableSingletons$ButlerDialogKt.lambda-3.<anonymous> (ButlerDialog.kt:226)");
        }
        // The label text is StringRes.butlerDialogThirdButton, resolved through the composer,
        // shown at 16 sp in FontWeight Black.
        bridge.ComposeJ.text(StringResources_androidKt.stringResource(StringRes.butlerDialogThirdButton, composer, 0), null, 0L, null, TextUnitKt.getSp(16), null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // An argument of the wrong type throws ClassCastException from these casts. Unit.INSTANCE
        // is returned because Function3 must yield a value.
        Content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
