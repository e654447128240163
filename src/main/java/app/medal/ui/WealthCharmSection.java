/*
 * Renders the wealth block of a lazy-list item. First comes a row holding a bold 18sp WEALTH_TITLE
 * text in the orange accent, an 8-wide gap, and a small round "?" badge that calls onClick when
 * tapped. Below the row come a 10-high gap and a level table. The row and the badge's box are
 * layout nodes, created or reused in place and closed in reverse order, so the box sits inside the
 * row. The table receives two colours, eight threshold labels and the items list.
 */
package app.medal.ui;

import androidx.compose.runtime.Applier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.graphics.ColorKt;

import app.resources.ResourceIds2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import bridge.ComposeJ;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.collections.CollectionsKt;

final class WealthCharmSection implements Function3 {
    /**
     * Rows for the level table, passed through unchanged.
     */
    final List items;
    /**
     * Invoked when the "?" badge is tapped; it takes no arguments.
     */
    final Function0 onClick;

    WealthCharmSection(List list, Function0 voidCallback) {
        this.items = list;
        this.onClick = voidCallback;
    }

    public final void renderSection(LazyItemScope lazyItemScope, Composer composer, int i) {
        // Fails fast on a null scope, before anything is emitted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skips only when force bit 0 is clear, bit 4 is set and the composer reports that it may
        // skip, keeping the previous output.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(121690188, i, -1, "com.example.app.ui.mian.mine.medal.screen.WealthCharmContent.<anonymous>.<anonymous>.<anonymous> (MedalCenterScreen.kt:497)");
        }
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment.Vertical vertical = alignmentCompanion.getCenterVertically();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Children are packed at the start and centred vertically, so the badge lines up with the
        // middle of the title.
        MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
        int iCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
        // The row has only the empty modifier, so it takes just the size its children need.
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = composeNodeCompanion.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // The first composition inserts a new row node; later passes reuse it and refresh its
        // properties through the setters below.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        // Node properties are set after the node is created or reused and before any child is
        // emitted.
        ComposeJ.set(updater, measurePolicyRowMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        ComposeJ.set(updater, applier, composeNodeCompanion.getSetResolvedCompositionLocals());
        ComposeJ.set(updater, iCurrentCompositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
        ComposeJ.init(updater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(updater, materializedModifier, composeNodeCompanion.getSetModifier());
        RowScopeInstance columnScopeHelper = RowScopeInstance.INSTANCE;
        String string = StringResources_androidKt.stringResource(ResourceIds2.WEALTH_TITLE, composer, 0);
        long redColor = MedalCenterScreenKt.getOrangeAccent();
        long jSp = TextUnitKt.getSp(18);
        FontWeight.Companion textAlignCompanion = FontWeight.Companion;
        ComposeJ.text(string, null, redColor, null, jSp, null, textAlignCompanion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
        SpacerKt.Spacer(ComposeJ.width(modifierCompanion, 8), composer, 6);
        // Small round clickable badge next to the title.
        Modifier modifierClickable = ComposeJ.clickable(ComposeJ.background(ClipKt.clip(ComposeJ.size(modifierCompanion, 22), RoundedCornerShapeKt.getCircleShape()), ColorKt.Color(4286664704L), RectangleShapeKt.getRectangleShape()), this.onClick);
        // The box centres its single child, the "?" text; false means the box's minimum
        // constraints are not passed on to that child.
        MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
        int iCurrentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, modifierClickable);
        // The badge box is a second node opened while the row is still open, which makes it a
        // child of the row.
        Function0 constructor2 = composeNodeCompanion.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        Composer updater2 = composer;
        ComposeJ.set(updater2, measurePolicyBoxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        ComposeJ.set(updater2, applier2, composeNodeCompanion.getSetResolvedCompositionLocals());
        ComposeJ.set(updater2, iCurrentCompositeKeyHash2, composeNodeCompanion.getSetCompositeKeyHash());
        ComposeJ.init(updater2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(updater2, materializedModifier2, composeNodeCompanion.getSetModifier());
        BoxScopeInstance boxScopeSharedRef2 = BoxScopeInstance.INSTANCE;
        ComposeJ.text("?", null, MedalCenterScreenKt.getOrangeAccent(), null, 0L, null, textAlignCompanion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573254, 0, 262074);
        // The first endNode closes the badge box and the second closes the row; dropping or moving
        // either would attach later children to the wrong parent.
        composer.endNode();
        composer.endNode();
        // This gap and the table are emitted after the row has closed, so they are siblings of the
        // row rather than its children.
        SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 10), composer, 6);
        long jColor = ColorKt.Color(4288042752L);
        long redColor2 = MedalCenterScreenKt.getOrangeAccent();
        // The eight labels rise tenfold each step, from 100K to 1T.
        MedalCenterScreenKt.accessLevelTable(jColor, redColor2, CollectionsKt.listOf(new String[]{"100K", "1M", "10M", "100M", "1B", "10B", "100B", "1T"}), this.items, composer, 438);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the flags; arguments of the wrong type throw ClassCastException.
        renderSection((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
