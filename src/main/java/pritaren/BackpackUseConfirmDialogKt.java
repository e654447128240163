/*
 * Shows a modal confirmation dialog built from Compose layout nodes. When visible is false,
 * BackpackUseConfirmDialog emits nothing. Otherwise it composes a back handler and a full-screen
 * scrim that both call onDismiss, and centers a fixed-size panel with a title, a message and a row
 * of two BackpackUseConfirmButton calls for cancel and confirm. includesConfirmation switches the
 * message and the confirm label to alternate string resources. Both composables compute $dirty
 * change flags, skip their body when every argument is known unchanged, and register a restart
 * lambda that reruns them through the private helpers at the bottom.
 */
package pritaren;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import app.colors.ColorPalette;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Abstract and made only of static members, so it serves as a holder for the two composables and
 * their lambda helpers rather than as a type to create.
 */
public abstract class BackpackUseConfirmDialogKt {

    /**
     * Draws one dialog button: the image stretched by fillMaxSize behind a single line of label text,
     * with onClick fired from the clickable. $default bits 1, 2 and 4 mark label, onClick and
     * modifier as omitted; only the modifier gets a substitute value.
     */
    private static final void BackpackUseConfirmButton(String label, Function0 onClick, Modifier modifier, Composer $composer, int $changed, int $default) {
        // $dirty starts as the caller's flags. Each parameter owns a slot with masks 6, 48 and 384
        // in turn, where the higher bit of the slot means changed and the lower bit means
        // unchanged. Bit 1 lies outside every slot and takes part in the skip test below.
        int $dirty = $changed;
        // This start call pairs with endRestartGroup near the end of the method, and both the
        // drawing path and the skipping path reach that call.
        Composer $composer2 = $composer.startRestartGroup(149771127);
        // An omitted label sets both slot bits (6). The skip mask 147 looks only at bit 2 of this
        // slot, so an omitted argument counts as unchanged for skipping.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // When the caller sent no flags for this slot, Composer.changed compares label with
            // the value stored at the last composition and gives 4 if it differs or 2 if it is
            // equal.
            $dirty = ($composer2.changed(label) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            // changedInstance compares onClick by identity, so a caller that passes a new lambda
            // object on every call gets 32 here and the button is not skipped.
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        // Kept in a local because it is read twice: once for the flags here and again after the
        // skip test, where Modifier.Companion is substituted.
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }
        Modifier modifier2 = modifier;
        // Worked check: label unchanged (2), onClick unchanged (16), modifier unchanged (128) and
        // bit 1 clear give 146, and if the composer is skipping, the previous output is kept. Any
        // changed argument (4, 32 or 256) or bit 1 makes the masked value differ from 146, so the
        // body runs.
        if (($dirty & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The default is applied only on the drawing branch. On the skip branch modifier2
            // keeps the passed value, and the rerun still sees bit 4 in $default.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // Tracing is started and ended inside this branch only, so a skipped call emits no
            // trace event.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(149771127, $dirty, -1, "com.example.app.ui.shop.dialog.BackpackUseConfirmButton (BackpackUseConfirmDialog.kt:137)");
            }
            // modifier2 goes in first, so the chain keeps whatever the caller supplied, such as
            // the row weight from the dialog, and adds to it.
            Modifier sizedModifier = bridge.ComposeJ.height(modifier2, 40);
            $composer2.startReplaceGroup(-846028887);
            // Remembered with no key. On the first composition rememberedValue returns the Empty
            // sentinel, so a new interaction source is created and stored, and later compositions
            // reuse that same object.
            Object interactionValue = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (interactionValue == composerCompanion.getEmpty()) {
                interactionValue = InteractionSourceKt.MutableInteractionSource();
                $composer2.updateRememberedValue(interactionValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(-846026065);
            // Only 32 in the onClick slot means changed. 16 (unchanged) or 48 (omitted) keep the
            // stored wrapper, unless nothing is stored yet.
            boolean onClickChanged = ($dirty & 112) == 32;
            Object clickValue = $composer2.rememberedValue();
            if (onClickChanged || clickValue == composerCompanion.getEmpty()) {
                // The wrapper captures this call's onClick, which is why it is rebuilt when
                // onClick changes. Without that, the clickable would keep calling the previous
                // function.
                clickValue = (Function0) () -> invokeClickAction(onClick);
                $composer2.updateRememberedValue(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            $composer2.endReplaceGroup();
            Modifier clickableModifier = bridge.ComposeJ.clickable(sizedModifier, interactionSource, null, true, null, null, clickAction);
            // A box policy that centers its children, so the label is placed over the middle of
            // the image.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // Long.hashCode folds the 64-bit composite key into the int that the node's key-hash
            // setter takes.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifiers such as the clickable against this
            // composer before the node stores them.
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, clickableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // A layout node can only be emitted with an applier present. Without one,
            // invalidApplier is called before any node is created or reused.
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On the first composition a new node is built from the factory. On recomposition the
            // node already at this position is reused, and the set calls that follow update it.
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The image is emitted before the text, and a box draws later children on top, so the
            // label appears over the image.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.bg_use_confirm_button, $composer2, 0), null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, ContentScale.Companion.getFillBounds(), 0.0F, null, $composer2, Painter.$stable | 25008, 104);
            // ($dirty & 14) forwards label's slot flags as the text's first-parameter flags, so
            // the label's change check made above is passed on instead of being repeated.
            bridge.ComposeJ.text(label, null, ColorPalette.getTextColor(), null, androidx.compose.ui.unit.TextUnitKt.getSp(15), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer2, ($dirty & 14) | 1597824, 24576, 245674);
            // Closes the node opened by startReusableNode() above. Every startReusableNode() needs exactly one endNode().
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null result means there is no restart scope to update, and then no rerun lambda is
        // stored.
        ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
        if (recomposeScope != null) {
            final Modifier modifier3 = modifier2;
            // modifier3 already has Modifier.Companion in place of an omitted modifier. $default is passed
            // unchanged, so bit 4 applies the default again on the rerun.
            recomposeScope.updateScope((composer, changed) -> rerunConfirmButton(label, onClick, modifier3, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Parameter slots are visible 6, includesConfirmation 48, onDismiss 384 and onConfirm 3072.
     * $default bits 1, 2, 4 and 8 mark them as omitted, and only includesConfirmation gets a
     * substitute value, false.
     */
    public static final void BackpackUseConfirmDialog(boolean visible, boolean includesConfirmation, Function0 onDismiss, Function0 onConfirm, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(628436355);
        if (($default & 1) != 0) {
            // An omitted visible only sets its flags. visible keeps whatever value was passed,
            // because no default is substituted for it.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(visible) ? 4 : 2) | $changed;
        }
        // Saved in a local so that the false default can be applied after the skip test.
        int includesConfirmationDefault = $default & 2;
        if (includesConfirmationDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(includesConfirmation) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 256 : 128;
        }
        // onConfirm's slot is mask 3072: 2048 means a new instance and 1024 means the same one.
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onConfirm) ? 2048 : 1024;
        }
        // 1171 is 1024 + 128 + 16 + 2 + 1, one unchanged bit per slot plus bit 1. With all four
        // arguments unchanged and bit 1 clear, the masked value is 1170, and the body is skipped
        // when the composer allows it.
        if (($dirty & 1171) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The parameter itself is reassigned because the message text, the confirm label and
            // both restart lambdas read includesConfirmation after this point.
            if (includesConfirmationDefault != 0) {
                includesConfirmation = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(628436355, $dirty, -1, "com.example.app.ui.shop.dialog.BackpackUseConfirmDialog (BackpackUseConfirmDialog.kt:39)");
            }
            // The hidden case ends the trace and the restart group itself and then returns. None
            // of the nodes, remembered values or the back handler below are composed while visible
            // is false.
            if (!visible) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope hiddenScope = $composer2.endRestartGroup();
                if (hiddenScope != null) {
                    // The lambda needs an effectively final copy because includesConfirmation may
                    // have been reassigned above.
                    final boolean includesConfirmation2 = includesConfirmation;
                    // The hidden path still registers a restart lambda, with the caller's original
                    // $changed and $default, so Compose can rerun this call with the same
                    // arguments.
                    hiddenScope.updateScope((composer, changed) -> rerunConfirmDialog(visible, includesConfirmation2, onDismiss, onConfirm, $changed, $default, (Composer) composer, (Integer) changed));
                    return;
                }
                return;
            }
            // Moves onDismiss's flags from mask 896 into the second-parameter slot, mask 112. For
            // example, 256 >> 3 = 32, the value the button's onClickChanged test looks for. Both
            // BackHandler and the Cancel button take onDismiss second.
            int dismissFlags = ($dirty >> 3) & 112;
            // onDismiss reaches BackHandler only on the visible path, so no back handler is
            // composed while the dialog is hidden.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, onDismiss, $composer2, dismissFlags, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full-screen scrim: the palette's scrim color with its alpha set to 0.5, on a
            // rectangle, forming the outermost node of the dialog.
            Modifier backdropModifier = bridge.ComposeJ.background(SizeKt.fillMaxSize(modifierCompanion, 1.0F), bridge.ComposeJ.copyAlpha(ColorPalette.getScrimColor(), 0.5F), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            $composer2.startReplaceGroup(28030591);
            Object backdropInteractionValue = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (backdropInteractionValue == composerCompanion.getEmpty()) {
                backdropInteractionValue = InteractionSourceKt.MutableInteractionSource();
                $composer2.updateRememberedValue(backdropInteractionValue);
            }
            MutableInteractionSource backdropInteraction = (MutableInteractionSource) backdropInteractionValue;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(28033415);
            // onDismiss's slot is mask 896, where 256 means changed. The dismiss wrapper is
            // rebuilt only for a new onDismiss or when nothing is stored yet.
            boolean onDismissChanged = ($dirty & 896) == 256;
            Object dismissValue = $composer2.rememberedValue();
            if (onDismissChanged || dismissValue == composerCompanion.getEmpty()) {
                dismissValue = (Function0) () -> invokeDismissAction(onDismiss);
                $composer2.updateRememberedValue(dismissValue);
            }
            Function0 dismissAction = (Function0) dismissValue;
            $composer2.endReplaceGroup();
            // Taps on the scrim call onDismiss through the remembered wrapper. The same
            // interaction source is kept across recompositions.
            Modifier backdropClickable = bridge.ComposeJ.clickable(backdropModifier, backdropInteraction, null, true, null, null, dismissAction);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The backdrop box centers its only child, the panel.
            MeasurePolicy backdropPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int backdropKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap backdropLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier backdropMaterialized = ComposedModifierKt.materializeModifier($composer2, backdropClickable);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 backdropFactory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The backdrop node opened here stays open until the last of the four endNode calls,
            // so everything emitted in between becomes its content.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(backdropFactory);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, backdropPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, backdropLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, backdropKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, backdropMaterialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The panel is fixed at 288 by 210, whatever its content. The title, message and
            // buttons below are laid out inside this box.
            Modifier panelModifier = bridge.ComposeJ.height(bridge.ComposeJ.width(modifierCompanion, 288), 210);
            $composer2.startReplaceGroup(1070722622);
            Object panelInteractionValue = $composer2.rememberedValue();
            if (panelInteractionValue == composerCompanion.getEmpty()) {
                panelInteractionValue = InteractionSourceKt.MutableInteractionSource();
                $composer2.updateRememberedValue(panelInteractionValue);
            }
            MutableInteractionSource panelInteraction = (MutableInteractionSource) panelInteractionValue;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(1070725689);
            // Remembered with no key because the lambda captures nothing, so one instance serves
            // every recomposition.
            Object panelClickValue = $composer2.rememberedValue();
            if (panelClickValue == composerCompanion.getEmpty()) {
                // The panel swallows its own clicks so they don't reach the backdrop's dismiss handler.
                panelClickValue = (Function0) () -> noOp();
                $composer2.updateRememberedValue(panelClickValue);
            }
            Function0 panelClick = (Function0) panelClickValue;
            $composer2.endReplaceGroup();
            Modifier panelClickable = bridge.ComposeJ.clickable(panelModifier, panelInteraction, null, true, null, null, panelClick);
            MeasurePolicy panelPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int panelKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap panelLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = ComposedModifierKt.materializeModifier($composer2, panelClickable);
            Function0 panelFactory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The panel node is opened while the backdrop is still open, so it is the backdrop's
            // child and is centered by the backdrop's policy.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(panelFactory);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, panelPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, panelLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, panelKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, panelMaterialized, nodeCompanion.getSetModifier());
            // FillBounds stretches the panel image on each axis on its own, so it takes the full
            // 288 by 210 box even if its aspect ratio differs.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.bg_use_confirm_dialog, $composer2, 0), null, SizeKt.fillMaxSize(modifierCompanion, 1.0F), null, ContentScale.Companion.getFillBounds(), 0.0F, null, $composer2, Painter.$stable | 25008, 104);
            // The padding applies only to the column that follows. The image above still fills the
            // whole panel.
            Modifier contentModifier = bridge.ComposeJ.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0F), 28, 16);
            Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Column children stack from the top and are centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, $composer2, 48);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, contentModifier);
            Function0 columnFactory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The column is opened after the panel image and inside the panel, so its text and
            // buttons are drawn over the image.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(columnFactory);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, columnMaterialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title is a string resource at 18sp, bold, and is the first child of the column.
            bridge.ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.use_confirm_title, $composer2, 0), null, ColorPalette.getTextColor(), null, androidx.compose.ui.unit.TextUnitKt.getSp(18), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
            // Fixed 24 gap between the title and the message.
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 24), $composer2, 6);
            // includesConfirmation selects the alternate message. fillMaxWidth together with
            // centered text alignment keeps the wrapped lines centered across the panel, at 15sp
            // with a 22sp line height.
            bridge.ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(includesConfirmation ? ResourceIds2.use_confirm_message_alt : ResourceIds2.use_confirm_message, $composer2, 0), SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ColorPalette.getTextColor(), null, androidx.compose.ui.unit.TextUnitKt.getSp(15), null, null, null, 0L, null, bridge.ComposeJ.textAlignCenter(), androidx.compose.ui.unit.TextUnitKt.getSp(22), 0, false, 0, 0, null, null, $composer2, 25008, 48, 259048);
            SpacerKt.Spacer(((androidx.compose.foundation.layout.ColumnScope) columnScope).weight( modifierCompanion, 1.0F, false), $composer2, 0);
            Modifier buttonRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The two buttons are separated by 12 and vertically centered in the row. With equal
            // weights, each gets half of the row width that is left after the 12 gap.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(bridge.ComposeJ.spacedBy(12), alignmentCompanion.getCenterVertically(), $composer2, 54);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap rowLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer2, buttonRowModifier);
            Function0 rowFactory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The row is the column's last child, and it stays open while both buttons are emitted
            // into it.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(rowFactory);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, rowMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both buttons pass 1.0F to RowScope.weight in the same way. Changing only one makes the two
            // buttons unequal.
            BackpackUseConfirmButton(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.use_confirm_cancel, $composer2, 0), onDismiss, ((androidx.compose.foundation.layout.RowScope) rowScope).weight( modifierCompanion, 1.0F, false), $composer2, dismissFlags, 0);
            // ($dirty >> 6) & 112 moves onConfirm's flags from mask 3072 into the button's onClick
            // slot, so a changed onConfirm, 2048, becomes 32. Only this button's label follows
            // includesConfirmation, while the cancel label is always the same resource.
            BackpackUseConfirmButton(androidx.compose.ui.res.StringResources_androidKt.stringResource(includesConfirmation ? ResourceIds2.use_confirm_action_alt : ResourceIds2.use_confirm_action, $composer2, 0), onConfirm, ((androidx.compose.foundation.layout.RowScope) rowScope).weight( modifierCompanion, 1.0F, false), $composer2, ($dirty >> 6) & 112, 0);
            // The four endNode() calls close row, column, panel and backdrop, innermost first. They
            // match the startReusableNode() calls above one for one, and dropping or moving any of them breaks the
            // nesting.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // On the visible path the group closes here. The hidden path closed it before returning,
        // so each path calls endRestartGroup exactly once.
        ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
        if (recomposeScope != null) {
            final boolean includesConfirmation3 = includesConfirmation;
            // Same restart target shape as the hidden path, with includesConfirmation copied into
            // a final local for the lambda.
            recomposeScope.updateScope((composer, changed) -> recomposeConfirmDialog(visible, includesConfirmation3, onDismiss, onConfirm, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Calls onDismiss and returns Unit, the result type the clickable's Function0 expects. The
     * remembered wrapper on the scrim delegates here.
     */
    private static final Unit invokeDismissAction(Function0 onDismiss) {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit. It is the click action of the panel.
     */
    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Calls the button's onClick and returns Unit for the clickable's Function0.
     */
    private static final Unit invokeClickAction(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Invoked by the button's restart scope with the arguments captured at the last drawing
     * composition, including the caller's original $changed and $default.
     */
    private static final Unit rerunConfirmButton(String label, Function0 onClick, Modifier modifier, int $changed, int $default, Composer $composer, int unusedChanged) {
        // | 1 sets bit 1 before RecomposeScopeImplKt.updateChangedFlags. The skip test at the top requires that bit to be clear in
        // $dirty. The trailing int parameter is never read.
        BackpackUseConfirmButton(label, onClick, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Restart target registered on the visible path. Its body matches rerunConfirmDialog, so both
     * kinds of restart call the dialog the same way.
     */
    private static final Unit recomposeConfirmDialog(boolean visible, boolean includesConfirmation, Function0 onDismiss, Function0 onConfirm, int $changed, int $default, Composer $composer, int unusedChanged) {
        // As in the button rerun, $changed | 1 leaves bit 1 in $dirty, so 1171 no longer masks to
        // 1170 and the restarted dialog runs its body instead of skipping.
        BackpackUseConfirmDialog(visible, includesConfirmation, onDismiss, onConfirm, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Restart target registered on the hidden path. If visible is still false, the rerun again
     * closes its group and returns without drawing.
     */
    private static final Unit rerunConfirmDialog(boolean visible, boolean includesConfirmation, Function0 onDismiss, Function0 onConfirm, int $changed, int $default, Composer $composer, int unusedChanged) {
        BackpackUseConfirmDialog(visible, includesConfirmation, onDismiss, onConfirm, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
