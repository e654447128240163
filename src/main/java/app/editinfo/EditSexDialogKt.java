/*
 * Builds a Compose dialog that shows a current sex value, normalized to index 1 or 2, and offers a
 * button that saves the opposite index. EditSexDialog computes both indices with sexIndex and
 * oppositeSexIndex and looks up their labels in string resources. It then hands onDismiss and a
 * content lambda to DialogComposable. The content lambda emits the layout node by node through the
 * Composer: a root column holds a header box and a close icon, and the header box holds a header
 * image, a content column with the title and a rounded card of two text lines, and a
 * bottom-aligned save button. The nesting comes entirely from the order of startReusableNode and
 * endNode calls, and the restart scope registered at the end reruns the function with the same
 * arguments.
 */
package app.editinfo;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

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
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.dialog.DialogComposableKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * EditSexDialog shows the current sex and offers to save the opposite one.
 * Index 1 is used for null or any value other than 2.
 */
public abstract class EditSexDialogKt {

    /**
     * Composable entry point in its compiled form. $changed holds bit 0 plus a three-bit slot for
     * each parameter: bits 1–3 for sex, bits 4–6 for onDismiss and bits 7–9 for onSave. Each slot
     * the caller left at zero is filled in $dirty by asking the composer. For example, an
     * unchanged onDismiss adds 16 and a new onDismiss instance adds 32.
     */
    public static final void EditSexDialog(int sex, Function0 onDismiss, Function1 onSave, Composer $composer,
            int $changed) {
        // Opens a group that must be closed by endRestartGroup further down. Both the skip branch
        // and the full branch fall through to that call, so the groups stay balanced either way.
        Composer composer = $composer.startRestartGroup(1756093618);
        int $dirty;
        // A nonzero value in bits 1–2 means the caller already knows whether sex changed, so
        // composer.changed is asked only when both bits are zero. It returns 4 for a changed value
        // and 2 for an unchanged one.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(sex) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // changedInstance compares the lambda by identity, so a new lambda object with the same
        // behaviour still counts as changed and adds 32 instead of 16.
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onSave) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each parameter slot. It equals 146 (0x92) only when
        // bit 0 is clear and every slot holds the value written when its check returned false: 2 |
        // 16 | 128 = 146. Only then does the body go to skipToGroupEnd() instead of building the dialog.
        if (($dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1756093618, $dirty, -1,
                        "com.example.app.ui.user.editInfo.dialog.EditSexDialog (EditSexDialog.kt:47)");
            }
            // Worked values: sex 2 gives selected 2 and other 1, while sex 0 or 5 gives selected 1
            // and other 2. The int is boxed to Integer for the helpers, so the null case in
            // sexIndex cannot arise from this call.
            int selected = sexIndex(sex);
            // oppositeSexIndex normalizes its argument again through sexIndex, so other is always
            // the index that selected is not.
            int other = oppositeSexIndex(selected);
            String label;
            // selected is always 1 or 2, so any value other than 1 gets the second label. Each
            // branch has its own startReplaceGroup() key, paired with an endReplaceGroup().
            if (selected == 1) {
                composer.startReplaceGroup(-1480054158);
                label = StringResources_androidKt.stringResource(ResourceIds2.sexOneLabel, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1479994576);
                label = StringResources_androidKt.stringResource(ResourceIds2.sexTwoLabel, composer, 0);
                composer.endReplaceGroup();
            }
            String sexText = label;
            String oppositeText;
            // Same pattern as the branch above, with separate group keys, so the two lookups
            // occupy distinct groups even when both resolve the same resource.
            if (other == 1) {
                composer.startReplaceGroup(-1479879566);
                oppositeText = StringResources_androidKt.stringResource(ResourceIds2.sexOneLabel, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1479819984);
                oppositeText = StringResources_androidKt.stringResource(ResourceIds2.sexTwoLabel, composer, 0);
                composer.endReplaceGroup();
            }
            // The flags passed to DialogComposable are derived from $dirty. $dirty >> 3 & 0xe
            // moves onDismiss's bits into the first parameter slot, which matches onDismiss being
            // the first argument. For example, a changed onDismiss sets 32, 32 >> 3 is 4, and with
            // 0x180 the flags become 388. The 0x180 sets both low bits of the third slot, the one
            // that holds this content lambda.
            DialogComposableKt.DialogComposable(onDismiss, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1287091209, true, new Function2() {

                // Content of the dialog. changed is this lambda's own flag word, separate from the
                // $dirty of the outer function.
                public final void invoke(Composer composer, int changed) {
                    // When the low two bits equal 2 and getSkipping() is true, nothing is emitted and the
                    // previous content stays.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1287091209, changed, -1,
                                "com.example.app.ui.user.editInfo.dialog.EditSexDialog.<anonymous> (EditSexDialog.kt:65)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier rootModifier = SizeKt.fillMaxWidth(companion, 1f);
                    Alignment.Companion alignments = Alignment.Companion;
                    Alignment.Horizontal rootHorizontal = alignments.getCenterHorizontally();
                    // Local copies of the outer values that the texts and click lambdas below
                    // read. saveIndex is the opposite index, the value the save button passes to
                    // onSave.
                    Function0 dismiss = onDismiss;
                    Function1 save = onSave;
                    int saveIndex = other;
                    String currentText = sexText;
                    String otherText = oppositeText;
                    Arrangement arrangement = Arrangement.INSTANCE;

                    // Root column
                    MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), rootHorizontal, composer, 48);
                    // Every layout node below follows the same sequence. The measure policy,
                    // composite key hash, current composition locals and materialized modifier are
                    // computed first. Then the node is created or reused, and those values are
                    // written into it through the ComposeUiNode.Companion setters.
                    int rootKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 rootFactory = node.getConstructor();
                    // Nodes can only be emitted when the composer has an applier. Without one,
                    // invalidApplier stops composition with an error before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // getInserting is true when this position is being composed for the first
                    // time, so a fresh node is built from the factory. On later passes useNode
                    // steps onto the existing node, and only the values written below are updated.
                    if (composer.getInserting()) {
                        composer.createNode(rootFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer rootUpdater = composer;
                    ComposeJ.set(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(rootUpdater, rootLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(rootUpdater, rootKeyHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(rootUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(rootUpdater, rootMaterialized, node.getSetModifier());
                    // ColumnScopeInstance is one shared object. It is used further down for
                    // align() on the two card texts.
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;

                    // Header box
                    Modifier headerModifier = SizeKt.fillMaxWidth(companion, 1f);
                    // The header box stacks its children from the top start and does not pass its
                    // minimum constraints on to them. Its children are the header image, the
                    // content column and the save button.
                    MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
                    int headerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    Function0 headerFactory = node.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(headerFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer headerUpdater = composer;
                    ComposeJ.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(headerUpdater, headerKeyHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(headerUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(headerUpdater, headerMaterialized, node.getSetModifier());
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The header image is drawn first in the header box, so the content column and
                    // save button are placed over it.
                    Painter headerPainter = PainterResources_androidKt.painterResource(DrawableRes.dialogHeader, composer, 0);
                    int painterStable = Painter.$stable;
                    ImageKt.Image(headerPainter, null, null, null, null, 0.0F, null, composer, painterStable | 0x30, 124);

                    // Content column
                    Modifier contentModifier = ComposeJ.padding(SizeKt.fillMaxWidth(companion, 1f), 0f, 10);
                    // The content column is the second child of the header box. It stays open
                    // until the card and its texts are finished.
                    Alignment.Horizontal contentHorizontal = alignments.getCenterHorizontally();
                    MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), contentHorizontal, composer, 48);
                    int contentKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                    Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
                    Function0 contentFactory = node.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer contentUpdater = composer;
                    ComposeJ.set(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(contentUpdater, contentKeyHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(contentUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(contentUpdater, contentMaterialized, node.getSetModifier());
                    // Title line at 16 sp, written straight into the content column before the
                    // spacer and the card.
                    String title = StringResources_androidKt.stringResource(ResourceIds2.editSexTitle, composer, 0);
                    long titleSize = TextUnitKt.getSp(16);
                    Color.Companion colors = Color.Companion;
                    ComposeJ.text(title, null, ComposeJ.colorWhite(), null, titleSize, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 24960, 0, 262122);
                    // gapLarge sets the spacer height under the title and is also passed as a
                    // padding value for the save button. gapSmall sets the card corner radius and
                    // the spacer between the two card lines.
                    float gapLarge = 16;
                    SpacerKt.Spacer(ComposeJ.height(companion, gapLarge), composer, 6);
                    Modifier cardWidth = SizeKt.fillMaxWidth(companion, 0.8F);
                    float gapSmall = 12;
                    // Modifier order matters here. The card takes 0.8 of the width, is clipped to
                    // rounded corners, and then filled with the background color inside that clip.
                    // The padding comes after the background, so it insets the texts while the
                    // color still covers the whole card.
                    Modifier cardModifier = ComposeJ.padding(ComposeJ.background(ClipKt.clip(cardWidth, ComposeJ.roundedCorners(gapSmall)), ColorKt.Color(4288914339L), RectangleShapeKt.getRectangleShape()), 20);

                    // Card box
                    MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
                    int cardKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    Function0 cardFactory = node.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cardFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer cardUpdater = composer;
                    ComposeJ.set(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(cardUpdater, cardKeyHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(cardUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(cardUpdater, cardMaterialized, node.getSetModifier());

                    // Card column
                    Modifier cardColumnModifier = SizeKt.fillMaxWidth(companion, 1f);
                    // The card column centres its children horizontally. The texts also call
                    // align() with the same centre alignment.
                    Alignment.Horizontal cardHorizontal = alignments.getCenterHorizontally();
                    MeasurePolicy cardColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), cardHorizontal, composer, 48);
                    int cardColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap cardColumnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cardColumnMaterialized = ComposedModifierKt.materializeModifier(composer, cardColumnModifier);
                    Function0 cardColumnFactory = node.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cardColumnFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer cardColumnUpdater = composer;
                    ComposeJ.set(cardColumnUpdater, cardColumnPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(cardColumnUpdater, cardColumnLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(cardColumnUpdater, cardColumnKeyHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(cardColumnUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(cardColumnUpdater, cardColumnMaterialized, node.getSetModifier());
                    // The current line is a resource prefix followed by the label of the selected
                    // index.
                    String currentLine = StringResources_androidKt.stringResource(ResourceIds2.currentSexPrefix, composer, 0)
                            + currentText;
                    long currentSize = TextUnitKt.getSp(14);
                    long currentColor = ComposeJ.colorWhite();
                    ComposeJ.text(currentLine, columnScope.align(companion, alignments.getCenterHorizontally()), currentColor, null, currentSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                            262120);
                    SpacerKt.Spacer(ComposeJ.height(companion, gapSmall), composer, 6);
                    // The second line wraps the opposite label between a prefix and a suffix, both
                    // taken from string resources.
                    String otherLine = StringResources_androidKt.stringResource(ResourceIds2.switchToPrefix, composer, 0) + otherText
                            + StringResources_androidKt.stringResource(ResourceIds2.switchToSuffix, composer, 0);
                    long otherSize = TextUnitKt.getSp(14);
                    long otherColor = ComposeJ.colorWhite();
                    ComposeJ.text(otherLine, columnScope.align(companion, alignments.getCenterHorizontally()), otherColor, null, otherSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
                    // Each startReusableNode() above is matched by exactly one endNode() below, six of each. These three
                    // end the card column, the card box and the content column, innermost first.
                    // The header box stays open, so the save button below is built inside it.
                    composer.endNode();
                    // See the comment above for which nodes these three calls close. Reordering
                    // them would move the save button out of the header box.
                    composer.endNode();
                    composer.endNode();

                    // Save button, saves the opposite sex index
                    Modifier saveModifier = ComposeJ.height(ComposeJ.padding(boxScope.align(SizeKt.fillMaxWidth(companion, 1f),
                            alignments.getBottomCenter()), 62, gapLarge), 36);
                    // The remember logic for the save click runs inside its own replace group, so
                    // its slots stay in a fixed place within this content lambda.
                    composer.startReplaceGroup(-1258137472);
                    Function1 saveCallback = save;
                    boolean saveChanged = composer.changed(saveCallback);
                    int savedIndex = saveIndex;
                    // The non-short-circuit | makes both changed() calls run on every pass. This
                    // keeps the keys the composer stores for the callback and for the index in
                    // step from one pass to the next.
                    boolean keysChanged = saveChanged | composer.changed(savedIndex);
                    Object rememberedSave = composer.rememberedValue();
                    // A new click lambda is stored with updateRememberedValue() only when a key check on the callback
                    // or on the index is true, or when the stored value is Composer.Companion.getEmpty().
                    // Otherwise the earlier lambda is reused.
                    if (keysChanged || rememberedSave == Composer.Companion.getEmpty()) {
                        // Worked case: sex 1 gives savedIndex 2, so a click calls onSave with 2.
                        // If sex later becomes 2, savedIndex changes to 1, changed() reports it,
                        // and a new lambda replaces the stored one.
                        rememberedSave = (Function0) () -> {
                            saveCallback.invoke(savedIndex);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(rememberedSave);
                    }
                    Function0 saveClick = (Function0) rememberedSave;
                    composer.endReplaceGroup();
                    // Clicks are always enabled. The click handling is applied on top of the
                    // full-width, padded, fixed-height modifier built above.
                    Modifier saveClickable = ComposeJ.clickable(saveModifier, true, null, null, saveClick);
                    // The save button box is emitted while the header box is still open. That is
                    // why boxScope.align can place it at the bottom centre of the header box.
                    MeasurePolicy savePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
                    int saveKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap saveLocals = composer.getCurrentCompositionLocalMap();
                    Modifier saveMaterialized = ComposedModifierKt.materializeModifier(composer, saveClickable);
                    Function0 saveFactory = node.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(saveFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer saveUpdater = composer;
                    ComposeJ.set(saveUpdater, savePolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(saveUpdater, saveLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(saveUpdater, saveKeyHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(saveUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(saveUpdater, saveMaterialized, node.getSetModifier());
                    // matchParentSize sizes the background image to the button box after the box's
                    // other content is measured, and FillBounds stretches the drawable to that
                    // size. The image therefore does not set the button size.
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.saveButtonBackground, composer, 0), null,
                            boxScope.matchParentSize(companion), null, ContentScale.Companion.getFillBounds(), 0.0F, null, composer,
                            painterStable | 0x6030, 104);
                    String saveText = StringResources_androidKt.stringResource(ResourceIds2.saveLabel, composer, 0);
                    long saveSize = TextUnitKt.getSp(16);
                    // white is used only for the save label. The card lines use
                    // ComposeJ.colorWhite() instead.
                    long white = ColorKt.Color(4294967295L);
                    ComposeJ.text(saveText, boxScope.align(companion, alignments.getCenter()), white, null, saveSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
                    // This ends the save button box and then the header box. As a result, the
                    // close icon below sits directly in the root column. Moving or dropping an endNode()
                    // shifts every later element into a different parent.
                    composer.endNode();
                    composer.endNode();

                    // Close icon
                    Painter closePainter = PainterResources_androidKt.painterResource(DrawableRes.closeIcon, composer, 0);
                    Modifier closeSize = ComposeJ.size(companion, 48);
                    // Unlike the save click, this remembered lambda is keyed only on the dismiss
                    // callback, because it captures nothing else.
                    composer.startReplaceGroup(1574773139);
                    Function0 dismissCallback = dismiss;
                    boolean dismissChanged = composer.changed(dismissCallback);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (dismissChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                        rememberedDismiss = (Function0) () -> {
                            dismissCallback.invoke();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 dismissClick = (Function0) rememberedDismiss;
                    composer.endReplaceGroup();
                    // The click handling is attached to the 48-size modifier, and the padding is
                    // applied after it.
                    ImageKt.Image(closePainter, null,
                            ComposeJ.padding(ComposeJ.clickable(closeSize, true, null, null, dismissClick), 0f, 8, 0f, 0f),
                            null, null, 0.0F, null, composer, painterStable | 0x30, 120);
                    // Closes the root column, the last node still open. This makes six
                    // startReusableNode and six endNode calls in the lambda.
                    composer.endNode();
                    // Pairs with the traceEventStart at the top of this lambda and runs only while
                    // a trace is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Generic Function2 entry point. It unboxes the flag and forwards to the typed
                // invoke above.
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, $dirty >> 3 & 0xe | 0x180, 2);
            // Pairs with the traceEventStart in the full branch. The skip branch starts no trace
            // event and therefore ends none.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null. A restart lambda is registered only when a scope is
        // returned.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, ignored) -> {
                // Recomposition of this scope reruns EditSexDialog with the captured arguments. It
                // passes $changed with bit 0 set, run through updateChangedFlags.
                EditSexDialog(sex, onDismiss, onSave, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Maps a raw value to index 1 or 2. Only exactly 2 maps to 2; null, 0, 1, 3 and negative
     * values all map to 1.
     */
    public static final int sexIndex(Integer sex) {
        return (sex != null && sex == 2) ? 2 : 1;
    }

    public static final int oppositeSexIndex(Integer sex) {
        // Examples: 1 gives 2, 2 gives 1, and null or 7 gives 2, since those first normalize to 1.
        return EditSexDialogKt.sexIndex(sex) == 1 ? 2 : 1;
    }
}
