/*
 * Builds the region-blocked screen in Compose. It is a full-size column with a fixed background
 * and horizontal padding, holding an image, a bold title, a dimmer message and a full-width
 * button. regionBlockedScreen hands straight to regionBlockedContent. That method opens a restart
 * group, emits the column node and its children, and registers regionBlockedRecompose, so the
 * composer can later re-run it with the same onExit. The button's label comes from
 * ComposableSingletons.
 */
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
import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

public abstract class CnRegionBlockedActivityKt {

    /**
     * Draws the region-blocked screen as one column: image, title, message and a button that calls
     * onExit when pressed. The bits of changed describe onExit, and this method
     * re-runs itself with the same callback when the composer asks it to restart.
     */
    private static final void regionBlockedContent(Function0 onExit, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1869945634);
        // If the caller has not yet decided whether onExit changed, the composer is asked. A
        // result of 4 marks it as changed and 2 marks it as unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onExit) ? 4 : 2) | changed;
        }
        // The body runs unless the bits under mask 3 equal 2, meaning onExit is unchanged, and the
        // composer also permits skipping. Only then does it jump to the group end.
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1869945634, dirty, -1, "com.jalvivo.uniya.login.region.RegionBlockedScreen (CnRegionBlockedActivity.kt:87)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            long backgroundColor = ColorKt.Color(4279045664L);
            Modifier backgroundModifier = ComposeJ.background(fillModifier, backgroundColor, RectangleShapeKt.getRectangleShape());
            // Applies 32 on the left and right and nothing on top or bottom, so the children come
            // within 32 of the side edges.
            float horizontalPadding = 32;
            Modifier paddedModifier = ComposeJ.padding(backgroundModifier, horizontalPadding, 0.0f);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Arranges the children centred on both axes within the padded area.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, restartComposer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = composeNodeCompanion.getConstructor();
            // The node cannot be emitted without an applier, so that case is reported first.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created. On later passes the existing node
            // is reused, and the sets below update it in place.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // Hands the measure policy, composition locals, key hash and modifier to the node
            // before any child is emitted, so the children lay out under this column's rules.
            ComposeJ.set(restartComposer, measurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(restartComposer, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(restartComposer, compositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(restartComposer, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(restartComposer, materializedModifier, composeNodeCompanion.getSetModifier());
            // receiver scope of the column content, not used further
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The image is drawn at a fixed 152 by 106, then a 24 spacer separates it from the
            // title.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.regionBlockedImage, restartComposer, 0), null, ComposeJ.size(modifierCompanion, 152, 106), null, null, 0.0f, null, restartComposer, Painter.$stable | 432, 120);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 24), restartComposer, 6);
            String title = StringResources_androidKt.stringResource(ResourceIds2.regionBlockedTitle, restartComposer, 0);
            long titleColor = ComposeJ.colorWhite();
            long titleSize = TextUnitKt.getSp(18);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            // The title is white, 18 sp, bold and centred, followed by a 12 spacer.
            ComposeJ.text(title, null, titleColor, null, titleSize, null, titleWeight, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, restartComposer, 1597824, 0, 261034);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 12), restartComposer, 6);
            // The message is white at 0.7 alpha, 14 sp with a 21 sp line height and centred,
            // followed by a 32 spacer before the button.
            ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.regionBlockedMessage, restartComposer, 0), null, ComposeJ.copyAlpha(ComposeJ.colorWhite(), 0.7f), null, TextUnitKt.getSp(14), null, null, null, 0L, null, ComposeJ.textAlignCenter(), TextUnitKt.getSp(21), 0, false, 0, 0, null, null, restartComposer, 24960, 48, 259050);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 32), restartComposer, 6);
            // The button fills the width at height 44 with corner value 22. The mask 14 passes
            // onExit's change bits on to Button, so the button sees the same changed or unchanged
            // state for onClick.
            ButtonKt.Button(onExit, ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 44), false, ComposeJ.roundedCorners(22), ComposeJ.buttonColors(ColorKt.Color(4286340346L), ComposeJ.colorWhite(), restartComposer, 0), null, null, null, null, ComposableSingletons.INSTANCE.getButtonLabel(), restartComposer, (dirty & 14) | 805306416, 484);
            // Closes the node opened by startReusableNode. Every child above must be emitted
            // before this call, or it ends up outside the column.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means the composer may restart this group later, so a restart lambda is
        // registered on it.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The lambda captures the original changed value, not dirty, so a restart works out
            // onExit's state afresh.
            scopeUpdateScope.updateScope((composer1, changed1) -> regionBlockedRecompose(onExit, changed, (Composer) composer1, (Integer) changed1));
        }
    }

    private static final Unit regionBlockedRecompose(Function0 onExit, int changed, Composer composer, int changed1) {
        // Setting bit 1 before updateChangedFlags marks the call as a forced re-run, so the
        // restarted pass does not skip.
        regionBlockedContent(onExit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The public entry point, which passes its arguments on unchanged.
     */
    public static final void regionBlockedScreen(Function0 onExit, Composer composer, int changed) {
        regionBlockedContent(onExit, composer, changed);
    }
}
