package ui.regionblocked;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class CnRegionBlockedActivityKt {

    /**
     * Draws the region-blocked screen as one column: image, title, message and a button that calls
     * voidCallback when pressed. The bits of changed describe voidCallback, and this method
     * re-runs itself with the same callback when the composer asks it to restart.
     */
    private static final void regionBlockedContent(Function0 voidCallback, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1869945634);
        // If the caller has not yet decided whether voidCallback changed, the composer is asked. A
        // result of 4 marks it as changed and 2 marks it as unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(voidCallback) ? 4 : 2) | changed;
        }
        // The body is skipped only when the callback is known to be unchanged and the composer
        // allows skipping. In every other case the column is emitted again.
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1869945634, dirty, -1, "com.jalvivo.uniya.login.region.RegionBlockedScreen (CnRegionBlockedActivity.kt:87)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
            long backgroundColor = ColorKt.Color(4279045664L);
            Modifier backgroundModifier = BackgroundKt.d(fillModifier, backgroundColor, null, 2, null);
            float horizontalPadding = Dp.g(32);
            Modifier paddedModifier = PaddingKt.t(backgroundModifier, horizontalPadding, 0.0f, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.d(), horizontalAlignment, restartComposer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = composeNodeCompanion.getConstructor();
            // Creating or reusing a node needs an applier, and invalidApplier is called when there
            // is none.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // An existing node is reused on recomposition and a new one is built only while
            // inserting. Everything emitted before endNode becomes a child of this column.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.b(restartComposer);
            // These properties are written onto the column node before its children are emitted.
            Updater.f(updater, measurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            Updater.f(updater, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            Updater.f(updater, compositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
            Updater.d(updater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.f(updater, materializedModifier, composeNodeCompanion.getSetModifier());
            // receiver scope of the column content, not used further
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.regionBlockedImage, restartComposer, 0), null, SizeKt.r(modifierCompanion, Dp.g(152), Dp.g(106)), null, null, 0.0f, null, restartComposer, Painter.$stable | 432, 120);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.g(24)), restartComposer, 6);
            String title = StringResources_androidKt.stringResource(ResourceIds2.regionBlockedTitle, restartComposer, 0);
            long titleColor = Color.Companion.g();
            long titleSize = TextUnitKt.getSp(18);
            FontWeight titleWeight = FontWeight.Companion.c();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            TextKt.j(title, null, titleColor, null, titleSize, null, titleWeight, null, 0L, null, TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, restartComposer, 1597824, 0, 261034);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.g(12)), restartComposer, 6);
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.regionBlockedMessage, restartComposer, 0), null, Color.l(Color.Companion.g(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null), null, TextUnitKt.getSp(14), null, null, null, 0L, null, TextAlign.h(textAlignCompanion.a()), TextUnitKt.getSp(21), 0, false, 0, 0, null, null, restartComposer, 24960, 48, 259050);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.g(32)), restartComposer, 6);
            // The button gets the callback's change bits from dirty, so it can skip when the
            // callback is unchanged. Its label is the lambda shared through ComposableSingletons.
            ButtonKt.d(voidCallback, SizeKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), Dp.g(44)), false, RoundedCornerShapeKt.c(Dp.g(22)), ButtonDefaults.INSTANCE.b(ColorKt.Color(4286340346L), 0L, 0L, 0L, restartComposer, (ButtonDefaults.r << 12) | 6, 14), null, null, null, null, ComposableSingletons.INSTANCE.getButtonLabel(), restartComposer, (dirty & 14) | 805306416, 484);
            // This call must pair with startReusableNode above. Dropping either one leaves the
            // node groups unbalanced.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a scope is returned, a restart is registered that calls this method again with the
        // original callback and flags.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer1, changed1) -> regionBlockedRecompose(voidCallback, changed, (Composer) composer1, (Integer) changed1));
        }
    }

    /**
     * Re-entry point for a restart. Before calling the content again it sets the lowest bit of the
     * original flags and passes them through updateChangedFlags.
     */
    private static final Unit regionBlockedRecompose(Function0 voidCallback, int changed, Composer composer, int changed1) {
        regionBlockedContent(voidCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point, which forwards the callback and flags unchanged.
     */
    public static final void regionBlockedScreen(Function0 voidCallback, Composer composer, int changed) {
        regionBlockedContent(voidCallback, composer, changed);
    }
}
