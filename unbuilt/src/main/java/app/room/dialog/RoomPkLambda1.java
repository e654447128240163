/*
 * Draws a selected or unselected icon image from one boolean. It is a stateless block wrapped by
 * RoomPkDialogComposables.
 */
package app.room.dialog;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SizeKt;

import app.resources.DrawableRes;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class RoomPkLambda1 implements Function3 {
    public static final RoomPkLambda1 INSTANCE = new RoomPkLambda1();

    RoomPkLambda1() {
    }

    @Override
    public Object invoke(Object selected, Object composer, Object changed) {
        Content(((Boolean) selected).booleanValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(boolean selected, Composer composer, int i) {
        // When bits 1 and 2 of i carry no information about selected, the composer is asked. Its
        // answer adds 4 if selected changed, or 2 if it did not.
        if ((i & 6) == 0) {
            i |= composer.changed(selected) ? 4 : 2;
        }
        // Mask 19 is 16 + 2 + 1. For example, i of 16 with an unchanged selected becomes 18, and
        // 18 & 19 is 18, so the block may skip. A changed selected gives 20, and 20 & 19 is 16, so
        // the image is drawn.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2076935432, i, -1, "com.example.partyapp.ui.room.compose.dialog.ComposableSingletons$RoomPkDialogKt.lambda-1.<anonymous> (RoomPkDialog.kt:528)");
        }
        // The painter resource follows selected: true loads selectedIcon and false loads
        // unselectedIcon. The content description is null.
        ImageKt.Image(PainterResources_androidKt.painterResource(selected ? DrawableRes.selectedIcon : DrawableRes.unselectedIcon, composer, 0), null, SizeKt.f(Modifier.Companion, 0.0f, 1, null), null, ContentScale.Companion.b(), 0.0f, null, composer, Painter.$stable | 25008, 104);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
