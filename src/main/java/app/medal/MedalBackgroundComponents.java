/*
 * Draws the medal page background as a Compose Box. The Box fills its space with black and holds
 * either one full-size dark image, or a full-size light image plus a bottom strip.
 * medalPageBackground is a composable body written out by hand: it opens a restart group, checks
 * dirty flags to decide whether to skip, and creates or reuses the layout node with its measure
 * policy, locals, key hash and modifier. It then registers a lambda that reruns it through
 * invokeMedalPageBackground and restartMedalPageBackground.
 */
package app.medal;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import app.resources.DrawableIds;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class MedalBackgroundComponents {
    /**
     * Called by the restart lambda; it only forwards to restartMedalPageBackground.
     */
    public static Unit invokeMedalPageBackground(Modifier modifier, boolean isDark, int changed, int defaults, Composer composer, int force) {
        return restartMedalPageBackground(modifier, isDark, changed, defaults, composer, force);
    }

    // Full-size box holding the medal page background images.
    public static final void medalPageBackground(Modifier modifier, boolean isDark, Composer composer, int changed, int defaults) {
        // Every path reaches endRestartGroup below, whether the body runs or is skipped.
        Composer startedComposer = composer.startRestartGroup(-326216435);
        int dirty = changed;
        // Bit 1 of defaults means the caller omitted modifier, and bit 2 means isDark was omitted.
        // Both are tested again before the body runs.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            // Runs only when the caller's changed flags have neither bit of 6 set. It records 4
            // when the composer reports a change, else 2.
            dirty |= startedComposer.changed(modifier) ? 4 : 2;
        }
        int isDarkDefault = defaults & 2;
        if (isDarkDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startedComposer.changed(isDark) ? 32 : 16;
        }
        // Example: changed 0, defaults 0, both arguments unchanged gives dirty 2|16 = 18, and 18 &
        // 19 is 18, so the body is skipped. If isDark changed, dirty is 2|32 = 34, and 34 & 19 is
        // 2, so the body reruns. A set bit 1 in changed also blocks the skip.
        if ((dirty & 19) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Omitted arguments get their defaults only on the run path: Modifier.Companion and
            // false.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (isDarkDefault != 0) {
                isDark = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-326216435, dirty, -1, "com.jalvivo.uniya.ui.mian.mine.medal.component.MedalPageBackground (MedalBackgroundComponents.kt:21)");
            }
            // The black rectangle is drawn under the images and sizes the Box to the full
            // available area.
            Modifier backgroundModifier = ComposeJ.background(SizeKt.fillMaxSize(modifier, 1f), ComposeJ.colorBlack(), RectangleShapeKt.getRectangleShape());
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            // The composer's long key hash is folded to an int for the node's key-hash setter.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, backgroundModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (startedComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On first composition a new node is created; on later runs the existing node is
            // reused. Either way the node is closed by endNode after the children.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = startedComposer;
            // The measure policy, composition locals and key hash are set before the modifier, and
            // the deactivated-node check runs in between.
            ComposeJ.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater, materializedModifier, nodeCompanion.getSetModifier());
            // Used only by the light branch, to align the bottom strip.
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            startedComposer.startReplaceGroup(301735332);
            startedComposer.startReplaceGroup(1395206179);
            // Both branches end with two endReplaceGroup() calls to balance the two
            // startReplaceGroup() calls above; the light branch makes one of them before drawing.
            if (isDark) {
                // The single dark image is stretched with FillBounds to cover the whole Box, with
                // no content description.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.medalBackgroundDark, startedComposer, 0), null, SizeKt.fillMaxSize(Modifier.Companion, 1f), null, ContentScale.Companion.getFillBounds(), 0.0f, null, startedComposer, Painter.$stable | 0x61b0, 104);
                startedComposer.endReplaceGroup();
                startedComposer.endReplaceGroup();
            } else {
                startedComposer.endReplaceGroup();
                Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.medalBackgroundLight, startedComposer, 0);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1f);
                ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
                ContentScale contentScale = contentScaleCompanion.getFillBounds();
                int painterStable = Painter.$stable;
                // The light image covers the whole Box first, so the strip drawn next sits on top
                // of it.
                ImageKt.Image(backgroundPainter, null, fillModifier, null, contentScale, 0.0f, null, startedComposer, painterStable | 0x61b0, 104);
                // Bottom-aligned strip, full width and 150 high.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.medalBackgroundBottom, startedComposer, 0), null, ComposeJ.height(SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, alignmentCompanion.getBottomCenter()), 1f), 150), null, contentScaleCompanion.getFillBounds(), 0.0f, null, startedComposer, painterStable | 0x6030, 104);
                startedComposer.endReplaceGroup();
            }
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The lambda is registered only when a scope is returned.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Captures the values after defaults were applied, along with the original changed and
            // defaults flags, so a rerun gets the same inputs.
            Modifier finalModifier = modifier;
            boolean finalIsDark = isDark;
            scope.updateScope((nextComposer, force) -> invokeMedalPageBackground(finalModifier, finalIsDark, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    // Re-runs the composable when its recompose scope is invalidated.
    private static final Unit restartMedalPageBackground(Modifier modifier, boolean isDark, int changed, int defaults, Composer composer, int force) {
        // Unit.INSTANCE is returned so the restart lambda has a value to yield.
        medalPageBackground(modifier, isDark, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
