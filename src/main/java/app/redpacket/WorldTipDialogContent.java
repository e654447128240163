/*
 * Builds the body of a tip dialog inside a BoxWithConstraints. An outer box holds a stretched
 * background image, a heading box near the top, a centered message, and a bottom row of one or two
 * buttons made by HarvestStealPopupKt.worldTipDialogButton. Content opens three layout nodes by
 * hand through the composer (the outer box, the heading box and the button row) and sets each up
 * with the same Updater calls. It closes them with endNode in reverse order. invoke unpacks
 * Compose's scope, composer and changed flags and calls Content.
 */
package app.redpacket;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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

final class WorldTipDialogContent implements Function3 {
    /**
     * Shown as the centered message. The heading comes from StringRes.worldTipTitle, not from this
     * field.
     */
    final String title;
    /**
     * Label of the optional first button. Null leaves that button out, while an empty string still
     * shows it.
     */
    final String hint;
    /**
     * Handed to the first button, and used only when hint is not null.
     */
    final Function0 dismissAction;
    /**
     * Label of the second button, which is always shown.
     */
    final String confirmText;
    /**
     * Handed to the second button on every run that is not skipped.
     */
    final Function0 confirmAction;

    /**
     * Stores all five values as given. Only hint is later checked for null.
     */
    WorldTipDialogContent(String title, String hint, Function0 dismissAction, String confirmText, Function0 confirmAction) {
        this.title = title;
        this.hint = hint;
        this.dismissAction = dismissAction;
        this.confirmText = confirmText;
        this.confirmAction = confirmAction;
    }

    /**
     * Skips only when bit 0 of changed is clear and the 16 bit is set. For example, changed 16
     * with a skipping composer skips, while changed 17 rebuilds all three nodes.
     */
    public final void Content(BoxWithConstraintsScope BoxWithConstraints, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // Nothing changed and the composer may skip this group
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1880067558, changed, -1,
                    "com.example.app.widget.compose.WorldTipDialog.<anonymous>.<anonymous> (HarvestStealPopup.kt:556)");
        }
        androidx.compose.ui.Modifier.Companion Modifier = androidx.compose.ui.Modifier.Companion;
        // wrapContentSize with center alignment and unbounded false, the same as the failure
        // dialog's outer box.
        androidx.compose.ui.Modifier modifierFillMaxSize = SizeKt.wrapContentSize(Modifier, Alignment.Companion.getCenter(), false);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment center = alignment.getCenter();
        // Both callbacks are read into locals once and passed straight to worldTipDialogButton; no
        // remembered lambda is wrapped around them here.
        Function0 voidCallback = this.dismissAction;
        Function0 voidCallback2 = this.confirmAction;
        // Outer box
        MeasurePolicy measurePolicyHolderBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
        int iCurrentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier modifierComposedModifier = ComposedModifierKt.materializeModifier(composer, modifierFillMaxSize);
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = composeNodeCompanion.getConstructor();
        // Checked before any node is opened; invalidApplier reports a missing applier.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // The outer box opens here and stays open until the final endNode.
        composer.startReusableNode();
        if (composer.getInserting()) {
            // A new node is made on first composition, and useNode reuses the existing one on
            // later runs.
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        bridge.ComposeJ.set(updater, measurePolicyHolderBoxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        bridge.ComposeJ.set(updater, compositionLocals, composeNodeCompanion.getSetResolvedCompositionLocals());
        bridge.ComposeJ.set(updater, iCurrentCompositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
        bridge.ComposeJ.init(updater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        bridge.ComposeJ.set(updater, modifierComposedModifier, composeNodeCompanion.getSetModifier());
        androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // Dialog background
        Painter painterResourcePainterResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.dialogBackground, composer, 0);
        // FillBounds stretches the background to the box on both axes.
        ContentScale contentScale = ContentScale.Companion.getFillBounds();
        ImageKt.Image(painterResourcePainterResource, null, SizeKt.fillMaxSize(Modifier, 1.0f), null, contentScale, 0.0F, null, composer, Painter.$stable | 0x61b0, 104);
        // Title box
        androidx.compose.ui.Modifier modifierOffset = bridge.ComposeJ.offset(boxScope.align(Modifier, alignment.getTopCenter()), 0.0f, 15);
        MeasurePolicy measurePolicyHolderBoxMeasurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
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
        bridge.ComposeJ.set(updater2, measurePolicyHolderBoxMeasurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
        bridge.ComposeJ.set(updater2, compositionLocals2, composeNodeCompanion.getSetResolvedCompositionLocals());
        bridge.ComposeJ.set(updater2, iCurrentCompositeKeyHash2, composeNodeCompanion.getSetCompositeKeyHash());
        bridge.ComposeJ.init(updater2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        bridge.ComposeJ.set(updater2, modifierComposedModifier2, composeNodeCompanion.getSetModifier());
        // The heading comes from StringRes.worldTipTitle at 18 sp in FontWeight Black, centered
        // within its box.
        String titleText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.worldTipTitle, composer, 0);
        long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
        androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBlack();
        long titleColor = ColorKt.Color(4294967295L);
        bridge.ComposeJ.text(titleText, boxScope.align(Modifier, alignment.getCenter()), titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
        // Closes the heading box. The message and the button row that follow are children of the
        // outer box.
        composer.endNode();
        // Message text
        long messageSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        long messageColor = ColorKt.Color(4294967295L);
        androidx.compose.ui.text.style.TextAlign textAlign = bridge.ComposeJ.textAlignCenter();
        // The message is placed directly in the outer box with 24 horizontal padding, not in its
        // own node, so no composer.endNode() follows it.
        bridge.ComposeJ.text(this.title, bridge.ComposeJ.padding(boxScope.align(Modifier, alignment.getCenter()), 24, 0.0f), messageColor, null, messageSize, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096);
        // Button row
        androidx.compose.ui.Modifier modifierAlignBottom = boxScope.align(Modifier, alignment.getBottomCenter());
        // dp is shared by the row's bottom padding and the argument to Arrangement.spacedBy, so
        // both change together.
        float dp = 16;
        // With dp at 16, the row sits 16 above the box's bottom edge and, when both buttons are
        // present, keeps 16 between them.
        androidx.compose.ui.Modifier modifierPaddingBottom = bridge.ComposeJ.padding(modifierAlignBottom, 0.0f, 0.0f, 0.0f, dp);
        // Row children line up along the top.
        MeasurePolicy measurePolicyHolderRowMeasurePolicy = RowKt.rowMeasurePolicy(bridge.ComposeJ.spacedBy(dp), alignment.getTop(), composer, 6);
        int iCurrentCompositeKeyHash3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        androidx.compose.runtime.CompositionLocalMap compositionLocals3 = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier modifierComposedModifier3 = ComposedModifierKt.materializeModifier(composer, modifierPaddingBottom);
        Function0 constructor3 = composeNodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // The button row opens here and is closed by the first of the last two endNode calls.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor3);
        } else {
            composer.useNode();
        }
        Composer updater3 = composer;
        bridge.ComposeJ.set(updater3, measurePolicyHolderRowMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        bridge.ComposeJ.set(updater3, compositionLocals3, composeNodeCompanion.getSetResolvedCompositionLocals());
        bridge.ComposeJ.set(updater3, iCurrentCompositeKeyHash3, composeNodeCompanion.getSetCompositeKeyHash());
        bridge.ComposeJ.init(updater3, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        bridge.ComposeJ.set(updater3, modifierComposedModifier3, composeNodeCompanion.getSetModifier());
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // composer.startReplaceGroup(-1198633699) and composer.endReplaceGroup() wrap the optional
        // button. Keep them paired around the branch.
        composer.startReplaceGroup(-1198633699);
        // Dismiss button only when a hint text is given
        if (this.hint != null) {
            // The first button in the row passes false where the confirm button passes true.
            HarvestStealPopupKt.worldTipDialogButton(this.hint, false, voidCallback, composer, 48);
        }
        composer.endReplaceGroup();
        // Always added, after the optional button when there is one, or as the only child of the
        // row otherwise.
        HarvestStealPopupKt.worldTipDialogButton(this.confirmText, true, voidCallback2, composer, 48);
        // Closes the row and then the outer box, matching the order in which they were opened, in
        // reverse.
        composer.endNode();
        composer.endNode();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // A wrong argument type fails with ClassCastException. Unit.INSTANCE is returned as
        // Function3's result.
        Content((BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
