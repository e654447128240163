/*
 * Shows a fixed drawable logo at a given size as a restartable composable. EmptyStateLogo fills in
 * omitted arguments and works out dirty flags to decide whether it may skip. It then draws the
 * image and registers recompose, so Compose can rerun it on its own with the same arguments.
 */
package app.redpacket;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.resources.DrawableRes;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Modifier;

public abstract class EmptyStateLogoKt {
    /**
     * Bit 1 of defaults means modifier was omitted and becomes Modifier.Companion. Bit 2 means size
     * was omitted and becomes 120 dp. For example, defaults 3 uses both.
     */
    public static final void EmptyStateLogo(Modifier modifier, float size, Composer composer, int changed, int defaults) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1553489286);
        int defaultModifier = defaults & 1;
        // Bits 1 and 2 of dirty describe modifier. They are 6 when modifier is defaulted;
        // otherwise they are 4 if composer.changed reports a change and 2 if not, unless the
        // caller already set them in changed.
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultSize = defaults & 2;
        if (defaultSize != 0) {
            // Bits 4 and 5 describe size in the same way: 0x30 when defaulted, 32 when changed, 16
            // when unchanged.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(size) ? 32 : 16;
        }
        // With changed 0, defaults 0 and both arguments unchanged, dirty is 2 | 16 = 18, and 18 &
        // 0x13 = 18, so the call may skip. A changed size gives 34, which masks to 2, so the logo
        // redraws. Defaults 3 gives 54, which masks to 18.
        if ((dirty & 0x13) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (defaultSize != 0) {
                size = 120;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1553489286, dirty, -1, "com.example.app.widget.compose.EmptyStateLogo (EmptyStateLogo.kt:17)");
            }
            Painter painterResourcePainterResource = PainterResources_androidKt.painterResource(DrawableRes.emptyStateLogo, composerStartRestartGroup, 0);
            ContentScale contentScale = ContentScale.Companion.getFit();
            // The image has a null content description and uses ContentScale Fit, sized through
            // bridge.ComposeJ.size with the final size.
            ImageKt.Image(painterResourcePainterResource, null, bridge.ComposeJ.size(modifier, size), null, contentScale, 0.0F, null, composerStartRestartGroup, Painter.$stable | 0x6030, 104);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // Register the restart lambda so the logo can recompose on its own
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // These copies are needed because modifier and size are reassigned above, and the
            // lambda can only capture effectively final locals. They hold the already defaulted
            // values.
            Modifier finalModifier = modifier;
            float finalSize = size;
            scopeUpdateScopeEndRestartGroup.updateScope((composerArg, changedArg) -> recompose(finalModifier, finalSize, changed, defaults, (Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Ignores the composer's flags and reruns with the captured changed, with its lowest bit set
     * before updateChangedFlags. For example, changed 0 becomes 1. Defaults is passed on
     * unchanged.
     */
    private static final Unit recompose(Modifier modifier, float size, int changed, int defaults, Composer composer, int ignoredChanged) {
        EmptyStateLogo(modifier, size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
