/*
 * Draws the country-region header text as a lazy-list item: it loads the title string, styles it
 * with a 14 sp font, the header colour and a weight, and pads it. invoke adapts the generic
 * three-argument call to renderItem.
 */
package app.room.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import bridge.ComposeJ;

import app.colors.ColorPalette;
import app.resources.StringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.TextUnitKt;

final class CountryRegionItemLambda implements Function3 {
    public static final CountryRegionItemLambda INSTANCE = new CountryRegionItemLambda();

    public final void renderItem(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // When the low change bits report nothing new and the composer allows skipping, the
        // previous output is kept and nothing is emitted.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventStart and traceEventEnd run only while tracing is active, and they must stay
        // paired around the body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1647597487, changed, -1,
                    "com.example.app.ui.room.compose.screen.ComposableSingletons$CountryRegionScreenKt.lambda-1.<anonymous> (CountryRegionScreen.kt:114)");
        }
        // The string is resolved through the composer, so it follows the current configuration's
        // locale.
        String text = StringResources_androidKt.stringResource(StringIds.countryRegionTitle, composer, 0);
        long fontSize = TextUnitKt.getSp(14);
        long color = ColorPalette.getHeaderTextColor();
        FontWeight fontWeight = FontWeight.Companion.getBold();
        Modifier.Companion modifier = Modifier.Companion;
        // One value serves as both start and top padding. Each side is converted with Dp's
        // constructor (the bridge does it) before use.
        float padding = 16;
        // Padding: start and top 16, end left at its default, bottom 8.
        ComposeJ.text(text, ComposeJ.padding(modifier, padding, padding, 0.0F, 8), color, null, fontSize, null, fontWeight, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the change flags from a Number. Passing arguments of other types throws
        // ClassCastException.
        renderItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
