/*
 * Builds the body of a failure dialog inside a BoxWithConstraints. An outer box holds a stretched
 * background image, a heading box near the top, a centered column with the message and an optional
 * detail line, and a clickable button box at the bottom that runs action. Content opens each
 * layout node by hand through the composer, sets it up with the same Updater calls, adds its
 * children and closes it with endNode. The nodes therefore nest as an outer box containing the
 * heading box, the column and the button box. invoke is the Function3 entry that Compose calls
 * with the scope, the composer and the changed flags.
 */
package app.redpacket;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.resources.DrawableRes;
import resources.StringRes;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

final class HarvestFailDialogContent implements Function3 {
    /**
     * Runs once for each click on the bottom button, through the remembered lambda built in
     * Content.
     */
    final Function0 action;
    /**
     * Shown as the message line in the column. The heading above it comes from
     * StringRes.harvestFailTitle, not from this field.
     */
    final String title;
    /**
     * Optional extra line. It must not be null, because Content calls length() on it; an empty
     * string leaves out both the detail line and its spacer.
     */
    final String detail;

    /**
     * Stores the three values as given, with no null checks.
     */
    HarvestFailDialogContent(Function0 action, String title, String detail) {
        this.action = action;
        this.title = title;
        this.detail = detail;
    }

    /**
     * Lets the click lambda run the callback and still return Unit.INSTANCE, as Function0 needs a
     * result.
     */
    private static final Unit invokeAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Skips only when bit 0 of changed is clear and the 16 bit is set, for example changed 16 with
     * a skipping composer. In that case no node is opened or closed.
     */
    public final void Content(BoxWithConstraintsScope BoxWithConstraints, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // Nothing changed and the composer may skip this group
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // ComposerKt.traceEventStart and ComposerKt.traceEventEnd are each guarded by
        // ComposerKt.isTraceInProgress(). The early return above comes before both calls.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1165709647, changed, -1,
                    "com.example.app.widget.compose.HarvestFailDialog.<anonymous>.<anonymous> (HarvestStealPopup.kt:466)");
        }
        androidx.compose.ui.Modifier.Companion Modifier = androidx.compose.ui.Modifier.Companion;
        // The outer box's modifier is wrapContentSize with center alignment and unbounded false.
        androidx.compose.ui.Modifier modifierFillMaxSize = SizeKt.wrapContentSize(Modifier, Alignment.Companion.getCenter(), false);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment center = alignment.getCenter();
        // Read into a local before any node is built. The click lambda further down captures it
        // through callback.
        Function0 voidCallback = action;
        // Outer box
        MeasurePolicy measurePolicyBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
        // Long.hashCode folds the 64-bit composite key into an int by XORing its high and low
        // halves. That int is what SetCompositeKeyHash receives.
        int iCurrentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier modifierComposedModifier = ComposedModifierKt.materializeModifier(composer, modifierFillMaxSize);
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = composeNodeCompanion.getConstructor();
        // Checked before startReusableNode, so no node is opened when the applier is missing;
        // invalidApplier reports the problem.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // The same open sequence repeats for all four nodes below: outer box, title box, column
        // and button box. Keep the Updater setters in this order each time.
        if (composer.getInserting()) {
            // On first composition a new node is made from the ComposeUiNode constructor. On later
            // runs useNode moves onto the node already in this slot.
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        bridge.ComposeJ.set(updater, measurePolicyBoxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        bridge.ComposeJ.set(updater, compositionLocals, composeNodeCompanion.getSetResolvedCompositionLocals());
        bridge.ComposeJ.set(updater, iCurrentCompositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
        bridge.ComposeJ.init(updater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        bridge.ComposeJ.set(updater, modifierComposedModifier, composeNodeCompanion.getSetModifier());
        // Provides align for the children of the outer box: the heading box, the column and the
        // button box.
        androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // Dialog background
        Painter painterResourcePainterResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.dialogBackground, composer, 0);
        ContentScale.Companion contentScale = ContentScale.Companion;
        // FillBounds stretches the drawable to the box on both axes, without keeping its aspect
        // ratio.
        ContentScale center2 = contentScale.getFillBounds();
        androidx.compose.ui.Modifier modifierFillMaxWidth = SizeKt.fillMaxSize(Modifier, 1.0f);
        int painterStable = Painter.$stable;
        // The null content description gives the image no accessibility text. The same
        // painterStable flag value is reused for the button image.
        ImageKt.Image(painterResourcePainterResource, null, modifierFillMaxWidth, null, center2, 0.0F, null, composer, painterStable | 0x61b0, 104);
        // Title box
        androidx.compose.ui.Modifier modifierOffset = bridge.ComposeJ.offset(boxScope.align(Modifier, alignment.getTopCenter()), 0.0f, 15);
        // The heading box places its children at top start by default, but the heading text
        // overrides this with align center.
        MeasurePolicy measurePolicyBoxMeasurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
        int iCurrentCompositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        androidx.compose.runtime.CompositionLocalMap compositionLocals2 = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier modifierComposedModifier2 = ComposedModifierKt.materializeModifier(composer, modifierOffset);
        Function0 constructor2 = composeNodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        Composer updater2 = composer;
        bridge.ComposeJ.set(updater2, measurePolicyBoxMeasurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
        bridge.ComposeJ.set(updater2, compositionLocals2, composeNodeCompanion.getSetResolvedCompositionLocals());
        bridge.ComposeJ.set(updater2, iCurrentCompositeKeyHash2, composeNodeCompanion.getSetCompositeKeyHash());
        bridge.ComposeJ.init(updater2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        bridge.ComposeJ.set(updater2, modifierComposedModifier2, composeNodeCompanion.getSetModifier());
        String titleText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.harvestFailTitle, composer, 0);
        long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
        androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBlack();
        // The heading's color value is the same one used for the message, the detail and the
        // button label: 18 sp and FontWeight Black here.
        long titleColor = ColorKt.Color(4294967295L);
        bridge.ComposeJ.text(titleText, boxScope.align(Modifier, alignment.getCenter()), titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
        // One composer.endNode() follows each of the four opened nodes: this one ends the title
        // box. Keep the count and order when adding or removing a block.
        composer.endNode();
        // Message column
        androidx.compose.ui.Modifier modifierAlignCenter = boxScope.align(Modifier, alignment.getCenter());
        // spacing is used twice, as the column's horizontal padding and as the height of the last
        // spacer. Changing it moves both.
        float spacing = 20;
        androidx.compose.ui.Modifier modifierPadding = bridge.ComposeJ.padding(modifierAlignCenter, spacing, 0.0f);
        Alignment.Horizontal childAlignment = alignment.getCenterHorizontally();
        // Children stack from the top, and each one is centered horizontally.
        MeasurePolicy measurePolicyColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), childAlignment, composer, 48);
        int iCurrentCompositeKeyHash3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        androidx.compose.runtime.CompositionLocalMap compositionLocals3 = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier modifierComposedModifier3 = ComposedModifierKt.materializeModifier(composer, modifierPadding);
        Function0 constructor3 = composeNodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor3);
        } else {
            composer.useNode();
        }
        Composer updater3 = composer;
        bridge.ComposeJ.set(updater3, measurePolicyColumn, composeNodeCompanion.getSetMeasurePolicy());
        bridge.ComposeJ.set(updater3, compositionLocals3, composeNodeCompanion.getSetResolvedCompositionLocals());
        bridge.ComposeJ.set(updater3, iCurrentCompositeKeyHash3, composeNodeCompanion.getSetCompositeKeyHash());
        bridge.ComposeJ.init(updater3, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        bridge.ComposeJ.set(updater3, modifierComposedModifier3, composeNodeCompanion.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // A space of 12 above the message line.
        SpacerKt.Spacer(bridge.ComposeJ.height(Modifier, 12), composer, 6);
        long messageSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        long messageColor = ColorKt.Color(4294967295L);
        androidx.compose.ui.text.style.TextAlign.Companion textAlign = androidx.compose.ui.text.style.TextAlign.Companion;
        // The message comes from the title field at 14 sp, centered with textAlignCenter, with no
        // modifier and no font weight.
        bridge.ComposeJ.text(title, null, messageColor, null, messageSize, null, null, null, 0L, null, bridge.ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261098);
        // composer.startReplaceGroup(1840202094) and composer.endReplaceGroup() wrap the detail
        // branch. Keep them paired around it.
        composer.startReplaceGroup(1840202094);
        // Detail line only when a detail is given
        if (detail.length() > 0) {
            SpacerKt.Spacer(bridge.ComposeJ.height(Modifier, 8), composer, 6);
            // For a detail of "x", the line is the harvestFailDetailPrefix string followed
            // directly by x. No separator is added here.
            String detailText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.harvestFailDetailPrefix, composer, 0) + detail;
            long detailSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            bridge.ComposeJ.text(detailText, null, ColorKt.Color(4294967295L), null, detailSize, null, null, null, 0L, null, bridge.ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261098);
        }
        composer.endReplaceGroup();
        // A bottom spacer of height spacing (20) inside the column, below the message or the
        // detail.
        SpacerKt.Spacer(bridge.ComposeJ.height(Modifier, spacing), composer, 6);
        // Closes the column. The button box below is a sibling of the column inside the outer box.
        composer.endNode();
        // Clickable button box
        androidx.compose.ui.Modifier modifierPaddingBottom = bridge.ComposeJ.padding(boxScope.align(Modifier, alignment.getBottomCenter()), 0.0f, 0.0f, 0.0f, 16);
        // The replace group holds the remembered click lambda in its own slot.
        composer.startReplaceGroup(1522299525);
        Function0 callback = voidCallback;
        boolean zChanged = composer.changed(callback);
        Object objRememberedValue = composer.rememberedValue();
        // A new click lambda is built only when composer.changed(callback) is true or the stored
        // value equals Composer.Companion.getEmpty(). Otherwise the stored lambda is reused and
        // still calls the callback it captured.
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            // The new lambda captures the current callback, so a replaced action takes effect only
            // when this branch runs.
            objRememberedValue = (Function0) () -> invokeAction(callback);
            composer.updateRememberedValue(objRememberedValue);
        }
        Function0 onClick = (Function0) objRememberedValue;
        composer.endReplaceGroup();
        androidx.compose.ui.Modifier modifierClickable = bridge.ComposeJ.clickable(modifierPaddingBottom, onClick);
        // Centers its children, so the label sits over the background image.
        MeasurePolicy measurePolicyBoxMeasurePolicy3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
        int iCurrentCompositeKeyHash4 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        androidx.compose.runtime.CompositionLocalMap compositionLocals4 = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier modifierComposedModifier4 = ComposedModifierKt.materializeModifier(composer, modifierClickable);
        Function0 constructor4 = composeNodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor4);
        } else {
            composer.useNode();
        }
        Composer updater4 = composer;
        bridge.ComposeJ.set(updater4, measurePolicyBoxMeasurePolicy3, composeNodeCompanion.getSetMeasurePolicy());
        bridge.ComposeJ.set(updater4, compositionLocals4, composeNodeCompanion.getSetResolvedCompositionLocals());
        bridge.ComposeJ.set(updater4, iCurrentCompositeKeyHash4, composeNodeCompanion.getSetCompositeKeyHash());
        bridge.ComposeJ.init(updater4, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        bridge.ComposeJ.set(updater4, modifierComposedModifier4, composeNodeCompanion.getSetModifier());
        Painter painterResourcePainterResource2 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.dialogButtonBackground, composer, 0);
        ContentScale center4 = contentScale.getFillBounds();
        // The button background is sized 100 by 40 and stretched with FillBounds.
        ImageKt.Image(painterResourcePainterResource2, null, bridge.ComposeJ.size(Modifier, 100, 40), null, center4, 0.0F, null, composer, painterStable | 0x61b0, 104);
        String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.harvestFailButton, composer, 0);
        long buttonTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
        long buttonTextColor = ColorKt.Color(4294967295L);
        // The button label comes from StringRes.harvestFailButton at 16 sp and is centered over
        // the image.
        bridge.ComposeJ.text(buttonText, boxScope.align(Modifier, alignment.getCenter()), buttonTextColor, null, buttonTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
        // Closes the button box and then the outer box, the reverse of the order in which they
        // were opened.
        composer.endNode();
        composer.endNode();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        Content((BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
