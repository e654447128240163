/*
 * Draws three two-button confirmation dialogs and a list-driven popup menu by calling a Compose
 * Composer directly. Each public function opens a restart group, folds changedInstance() results
 * into a dirty bit mask, and then either skips or builds its UI. Each dialog passes
 * DialogComposable a remembered content lambda. That lambda lays out a column with a title, a
 * message and a row of two weighted, clickable boxes. The popup builds a box and a column with one
 * row per Pair in its list. Clicks reach the caller's Function0 through lambdas stored with
 * updateRememberedValue(), and after endRestartGroup() each function registers a lambda that calls
 * it again.
 */
package friendlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.Pair;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.dialog.DialogComposableKt;
import bridge.ComposeJ;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * This class holds three two-button confirmation dialogs and a popup menu. All four follow one
 * protocol: per-argument bit slots in changed, a skip test, keyed startReplaceGroup/endReplaceGroup groups, and a startReusableNode()/endNode() pair
 * per node that must stay balanced.
 */
public abstract class ChatMenuComponents {
    /**
     * Shows a block-user confirmation through DialogComposable.show. onConfirm runs only from the
     * confirm button; onDismiss runs from the cancel button and is also what show receives. Both
     * are passed to Intrinsics.checkNotNullParameter with their names before any composer call.
     */
    public static final void BlockUserConfirmDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        // A null argument throws here, before startRestartGroup() runs, so a failed check never
        // leaves a restart group open on composer.
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // The key given to startRestartGroup() is repeated in the ComposerKt.traceEventStart() call below, so keep the two equal. Each
        // function here uses its own key.
        Composer restartComposer = composer.startRestartGroup(553561343);
        // dirty begins as changed on both branches below. The later slot checks only OR bits into
        // it, so no bit the caller set is ever cleared.
        int dirty;
        // Each parameter owns a slot of bits in changed: onConfirm uses mask 6 and onDismiss uses
        // mask 48. A slot the caller left at zero is filled here from restartComposer.changedInstance(...): 4
        // when it returns true, 2 otherwise. A non-zero slot from the caller is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onConfirm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // This test reads changed rather than dirty, but dirty already holds every bit of
            // changed at this point, so the result is the same. Only the onDismiss slot (bits 4
            // and 5) is touched.
            dirty |= restartComposer.changedInstance(onDismiss) ? 32 : 16;
        }
        // The body is skipped only when bit 0 is clear, the low bits of both argument slots (2 and
        // 16) are set, and restartComposer.getSkipping() also returns true. 19 masks exactly those three
        // bits. Example: changed = 0 with changedInstance() false for both gives dirty = 2 | 16 = 18, and 18 &
        // 19 = 18, so skipToGroupEnd() may skip. If changedInstance(onConfirm) is true, dirty = 4 | 16 = 20, 20 & 19 = 16,
        // and the body runs.
        if ((dirty & 19) == 18 && restartComposer.getSkipping()) {
            // On this path DialogComposable is not called and no trace event is opened. The
            // endRestartGroup() call after the else still runs, so the restart lambda is
            // registered on both paths.
            restartComposer.skipToGroupEnd();
        } else {
            // The ComposerKt.traceEventEnd() at the end of this branch closes what this ComposerKt.traceEventStart() opens. Both sit
            // behind ComposerKt.isTraceInProgress(), so move them together.
            if (ComposerKt.isTraceInProgress()) {
                // dirty is passed here rather than changed, so the trace records the flags after
                // both changedInstance() results were folded in.
                ComposerKt.traceEventStart(553561343, dirty, -1, "com.example.messenger.custom.compose.BlockUserConfirmDialog (ChatMenuComponents.kt:231)");
            }
            // DialogComposable receives onDismiss first, null second and the content lambda third.
            // rememberComposableLambda() keeps one lambda object in restartComposer under key
            // -1100611448, and content repeats that key in its own traceEventStart() call.
            // onConfirm is never given to DialogComposable and is reached only through the confirm
            // button.
            DialogComposableKt.DialogComposable(onDismiss, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1100611448, true, new Function2() {
                // runDismiss and runConfirm only call their callback and return Unit.INSTANCE; the
                // remembered click lambdas point at them.
                private static final Unit runDismiss(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit runConfirm(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                // Emits the dialog body into composer2 as a nested tree: a column node holding the
                // title text, a 16-high spacer, the message text, a 24-high spacer and a row node.
                // The row holds two box nodes, cancel then confirm, and each box holds one text.
                // The callbacks come from the enclosing method's parameters.
                public final void content(Composer composer2, int contentChanged) {
                    // The content lambda uses the same skip rule for its own flags. When contentChanged & 3 is
                    // 2 and getSkipping() is true, skipToGroupEnd() runs and nothing is emitted or traced.
                    if ((contentChanged & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1100611448, contentChanged, -1, "com.example.messenger.custom.compose.BlockUserConfirmDialog.<anonymous> (ChatMenuComponents.kt:233)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Modifiers apply in chain order: full width, then a clip to 16-unit rounded
                    // corners, then the background, then the padding. Because the padding comes
                    // after the background, the 24 units of space sit inside the colored, rounded
                    // area.
                    Modifier fillWidthModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // cornerAndGap (16) serves twice: as the corner size of the dialog background and as the
                    // height of the spacer between title and message. Changing it moves both.
                    float cornerAndGap = 16;
                    // The background itself gets RectangleShape. The rounded outline comes only
                    // from the clip applied just before it, so removing the clip would give square
                    // corners.
                    Modifier backgroundModifier = ComposeJ.background(ClipKt.clip(fillWidthModifier, ComposeJ.roundedCorners(cornerAndGap)), app.colors.ColorPalette.getSwatchr(), RectangleShapeKt.getRectangleShape());
                    // paddingAndGap (24) is both the padding passed to ComposeJ.padding and the height of the spacer
                    // above the button row.
                    float paddingAndGap = 24;
                    Modifier paddedModifier = ComposeJ.padding(backgroundModifier, paddingAndGap);
                    Alignment.Companion alignment = Alignment.Companion;
                    // The column centers each child across its width, which is what places the
                    // title, message and button row in the middle.
                    Alignment.Horizontal horizontal = alignment.getCenterHorizontally();
                    Function0 dismissCallback = onDismiss;
                    // These local aliases of the two callbacks are what the click lambdas capture
                    // and what changed() compares with the value stored on the previous pass.
                    Function0 confirmCallback = onConfirm;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // The children stack from the top with no added spacing, so the gaps between
                    // title, message and buttons come only from the two Spacer calls.
                    MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontal, composer2, 48);
                    // Long.hashCode() folds the 64-bit composite key hash into an int by XORing
                    // its high and low 32 bits. That int is what getSetCompositeKeyHash() writes
                    // to the node.
                    int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    // Despite its name, composeApplier holds the current CompositionLocalMap. It
                    // is written to the node through getSetResolvedCompositionLocals().
                    CompositionLocalMap composeApplier = composer2.getCurrentCompositionLocalMap();
                    // paddedModifier is materialized against composer2 before startReusableNode(),
                    // and the materialized result is what getSetModifier() writes.
                    Modifier modifierNode = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
                    // The factory is taken on every pass but is passed to createNode() only while
                    // composer2 is inserting.
                    Function0 nodeFactory = companion.getConstructor();
                    // When getApplier() returns null, ComposablesKt.invalidApplier() is called before startReusableNode(); nothing here
                    // branches on its result.
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // createNode(nodeFactory) runs only when getInserting() is true; otherwise useNode() runs and the
                    // factory goes unused. The same startReusableNode(), createNode-or-useNode and ComposeJ.set sequence repeats for
                    // every node below.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // The five ComposeJ.set/init writes go to the node just opened, in a fixed order: measure
                    // policy, getCurrentCompositionLocalMap() value, hash, applyOnDeactivatedNodeAssertion, then modifier. Every node in this file repeats
                    // that order.
                    ComposeJ.set(composer2, columnMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeJ.set(composer2, composeApplier, companion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, hashCode, companion.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, modifierNode, companion.getSetModifier());
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // The title string is looked up from ResourceIds2.blockUserTitle through
                    // stringResource() and drawn at 18 sp in bold with the getSwatchb() color. Its
                    // alignment position is null, whereas the two other dialogs pass
                    // ComposeJ.textAlignCenter() for their titles.
                    ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.blockUserTitle, composer2, 0), null, app.colors.ColorPalette.getSwatchb(), null, androidx.compose.ui.unit.TextUnitKt.getSp(18), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 262058);
                    // This spacer is cornerAndGap high (16). The 6 passed as flags matches the 6
                    // used by the later spacer of the same shape.
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, cornerAndGap), composer2, 6);
                    // The message comes from ResourceIds2.blockUserMessage, drawn at 14 sp and
                    // centered through ComposeJ.textAlignCenter(), with a fixed color value in
                    // place of a palette entry.
                    ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.blockUserMessage, composer2, 0), null, ColorKt.Color(4290493372L), null, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 261098);
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, paddingAndGap), composer2, 6);
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // ComposeJ.spacedBy(12) puts 12 units between the two buttons, and the row
                    // aligns its children to the top.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeJ.spacedBy(12), alignment.getTop(), composer2, 6);
                    int hashCode2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    // Like composeApplier, applier is a CompositionLocalMap and not an applier.
                    // Here it belongs to the row node.
                    CompositionLocalMap applier = composer2.getCurrentCompositionLocalMap();
                    // The row's own fillMaxWidth modifier is materialized here. It is separate
                    // from the column's modifier, so padding and background do not repeat on the
                    // row.
                    Modifier modifierNode2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    Function0 rowNodeFactory = companion.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(rowNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJ.set(composer2, rowMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeJ.set(composer2, applier, companion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, hashCode2, companion.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, modifierNode2, companion.getSetModifier());
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // Both buttons get weight 1.0 with fill true, so they split the row's width
                    // equally after the 12-unit gap. For example, a row 300 wide gives each button
                    // (300 - 12) / 2 = 144.
                    Modifier weightModifier = rowScopeInstance.weight(modifierCompanion, 1.0F, true);
                    // buttonHeight (44) is the height of both buttons, and buttonCorner (22) is half of it, passed to
                    // ComposeJ.roundedCorners for both button shapes. The second button reuses the same values, so
                    // the two stay matched.
                    float buttonHeight = 44;
                    Modifier heightModifier = ComposeJ.height(weightModifier, buttonHeight);
                    float buttonCorner = 22;
                    // The cancel button uses one fixed color on a RectangleShape background,
                    // rounded only by the clip to buttonCorner applied before it.
                    Modifier cancelBackground = ComposeJ.background(ClipKt.clip(heightModifier, ComposeJ.roundedCorners(buttonCorner)), ColorKt.Color(452984831), RectangleShapeKt.getRectangleShape());
                    // startReplaceGroup(...) and the endReplaceGroup() below bracket the remembered click lambda, and the key is
                    // unique to this call site. The endReplaceGroup() sits after the if, so it runs on both
                    // paths.
                    composer2.startReplaceGroup(1882560068);
                    Function0 dismissTarget = dismissCallback;
                    boolean dismissChanged = composer2.changed(dismissTarget);
                    // changed() is called before rememberedValue(). Both work on the slots of this
                    // replace group in sequence, so the same order must hold on every pass.
                    Object dismissAction = composer2.rememberedValue();
                    // A new lambda is built only when changed(dismissTarget) returns true or rememberedValue() returns
                    // the Composer.Companion.getEmpty() marker. Otherwise the instance stored earlier with updateRememberedValue() is
                    // reused, so the clickable modifier gets the same object while onDismiss is
                    // unchanged.
                    if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                        dismissAction = (Function0) () -> runDismiss(dismissTarget);
                        composer2.updateRememberedValue(dismissAction);
                    }
                    Function0 onDismissClick = (Function0) dismissAction;
                    composer2.endReplaceGroup();
                    // The clickable is added after the clip and background, with true for enabled,
                    // nulls in the two middle positions, and onDismissClick as the action.
                    Modifier cancelModifier = ComposeJ.clickable(cancelBackground, true, null, null, onDismissClick);
                    // The box centers its single child, so the cancel label sits in the middle of
                    // the 44-high button. The false argument is passed for
                    // propagateMinConstraints.
                    MeasurePolicy cancelMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int hashCode3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap cancelApplier = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierNode3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, cancelModifier);
                    Function0 cancelNodeFactory = companion.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(cancelNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJ.set(composer2, cancelMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeJ.set(composer2, cancelApplier, companion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, hashCode3, companion.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, modifierNode3, companion.getSetModifier());
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // The cancel label comes from ResourceIds2.blockUserCancel and is drawn at 15
                    // sp, with the same fixed color the message uses.
                    ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.blockUserCancel, composer2, 0), null, ColorKt.Color(4290493372L), null, androidx.compose.ui.unit.TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);
                    // This closes the cancel box before the confirm box is started, so the two
                    // boxes become sibling children of the row.
                    composer2.endNode();
                    // The confirm button repeats the weight, buttonHeight and buttonCorner of the
                    // cancel button and differs only in its fixed background color.
                    Modifier confirmBackground = ComposeJ.background(ClipKt.clip(ComposeJ.height(rowScopeInstance.weight(modifierCompanion, 1.0F, true), buttonHeight), ComposeJ.roundedCorners(buttonCorner)), ColorKt.Color(4294916912L), RectangleShapeKt.getRectangleShape());
                    // This key differs from the cancel button's 1882560068, so each remembered
                    // lambda lives in its own replace group.
                    composer2.startReplaceGroup(1882579716);
                    Function0 confirmTarget = confirmCallback;
                    boolean confirmChanged = composer2.changed(confirmTarget);
                    Object confirmAction = composer2.rememberedValue();
                    if (confirmChanged || confirmAction == Composer.Companion.getEmpty()) {
                        confirmAction = (Function0) () -> runConfirm(confirmTarget);
                        composer2.updateRememberedValue(confirmAction);
                    }
                    Function0 onConfirmClick = (Function0) confirmAction;
                    composer2.endReplaceGroup();
                    Modifier confirmModifier = ComposeJ.clickable(confirmBackground, true, null, null, onConfirmClick);
                    MeasurePolicy confirmMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int hashCode4 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap confirmApplier = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierNode4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, confirmModifier);
                    Function0 confirmNodeFactory = companion.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(confirmNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJ.set(composer2, confirmMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeJ.set(composer2, confirmApplier, companion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, hashCode4, companion.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, modifierNode4, companion.getSetModifier());
                    // The confirm label comes from ResourceIds2.blockUserConfirm at 15 sp with the
                    // getSwatchb() color, the same color as the title.
                    ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.blockUserConfirm, composer2, 0), null, app.colors.ColorPalette.getSwatchb(), null, androidx.compose.ui.unit.TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);
                    // This endNode() closes the confirm box, and the next two close the button row and
                    // then the outer column. Every startReusableNode() above has exactly one matching endNode();
                    // removing or reordering any of them leaves the pairs unbalanced.
                    composer2.endNode();
                    composer2.endNode();
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // This adapts the content to Function2. The first argument must be a Composer and the
                    // second a Number, and it always returns Unit.INSTANCE.
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, ((dirty >> 3) & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                // This closes the trace event opened before DialogComposable and runs only on the
                // non-skipping path.
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup() closes the group opened by startRestartGroup() on both the skip path
        // and the build path.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart is registered only when endRestartGroup() returns a scope; with null, nothing is
            // registered. The lambda ignores scopeChanged and rebuilds the call from the captured
            // arguments.
            recomposeScope.updateScope((scopeComposer, scopeChanged) -> restartBlockUserConfirmDialog(onConfirm, onDismiss, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    // Re-runs the dialog with the same arguments on recomposition.
    private static final Unit restartBlockUserConfirmDialog(Function0 onConfirm, Function0 onDismiss, int changed, Composer composer, int unusedFlags) {
        // The restart uses the changed value the caller first passed, not dirty. Bit 0 is set
        // before the value goes through RecomposeScopeImplKt.updateChangedFlags. Slots the caller left at zero are therefore filled
        // again from changedInstance() on every restart.
        BlockUserConfirmDialog(onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows a friend-request dialog with reject and agree buttons through DialogComposable.
     * onDismiss is the only callback handed to DialogComposable, while onReject and onAgree are
     * reached only through the reject and agree buttons. The three null checks run before any
     * composer call, and the flag handling matches BlockUserConfirmDialog with one extra slot for
     * the third argument.
     */
    public static final void FriendRequestRespondDialog(Function0 onAgree, Function0 onReject, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onAgree, "onAgree");
        Intrinsics.checkNotNullParameter(onReject, "onReject");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // This function's own restart key, repeated in its traceEventStart() call below.
        Composer restartComposer = composer.startRestartGroup(-2124146265);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onAgree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onReject) ? 32 : 16;
        }
        // The third argument, onDismiss, owns bits 7 and 8 under mask 384. A zero slot gets 256
        // when changedInstance() returns true and 128 otherwise, following the 4/2 and 32/16
        // pattern of the first two slots.
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 256 : 128;
        }
        // This is the same skip test widened to three slots: 147 = 128 + 16 + 2 + 1, and 146 is
        // that value without bit 0. Example: changed = 0 with all three changedInstance() calls false gives 2 |
        // 16 | 128 = 146, which passes. Any single true result puts 4, 32 or 256 in its slot
        // instead, and the body runs.
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2124146265, dirty, -1, "com.example.messenger.custom.compose.FriendRequestRespondDialog (ChatMenuComponents.kt:309)");
            }
            // The content lambda is remembered under key 1483344240, which content repeats in its
            // traceEventStart() call. Only onDismiss goes to DialogComposable directly.
            DialogComposableKt.DialogComposable(onDismiss, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1483344240, true, new Function2() {
                private static final Unit runReject(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit runAgree(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                // Emits a column holding title, spacer, message, spacer and a row of two boxes,
                // reject first and agree second. Node order and endNode() count match the
                // block-user dialog.
                public final void content(Composer composer2, int contentChanged) {
                    if ((contentChanged & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1483344240, contentChanged, -1, "com.example.messenger.custom.compose.FriendRequestRespondDialog.<anonymous> (ChatMenuComponents.kt:311)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillWidthModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // cornerAndGap and paddingAndGap play the same double roles as in the block-user dialog: corner size
                    // plus the first spacer, and padding plus the second spacer.
                    float cornerAndGap = 16;
                    Modifier backgroundModifier = ComposeJ.background(ClipKt.clip(fillWidthModifier, ComposeJ.roundedCorners(cornerAndGap)), app.colors.ColorPalette.getSwatchr(), RectangleShapeKt.getRectangleShape());
                    float paddingAndGap = 24;
                    Modifier paddedModifier = ComposeJ.padding(backgroundModifier, paddingAndGap);
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Horizontal horizontal = alignment.getCenterHorizontally();
                    Function0 rejectCallback = onReject;
                    // Aliases captured by the two click lambdas and compared by changed() against
                    // the values stored on the previous pass.
                    Function0 agreeCallback = onAgree;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontal, composer2, 48);
                    int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap composeApplier = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierNode = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
                    Function0 nodeFactory = companion.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJ.set(composer2, columnMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeJ.set(composer2, composeApplier, companion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, hashCode, companion.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, modifierNode, companion.getSetModifier());
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.friendRequestTitle, composer2, 0);
                    long titleColor = app.colors.ColorPalette.getSwatchb();
                    long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    androidx.compose.ui.text.style.TextAlign.Companion textAlignCompanion = androidx.compose.ui.text.style.TextAlign.Companion;
                    // Unlike the block-user title, this title passes ComposeJ.textAlignCenter(),
                    // so it is centered within the column as well as positioned by the column's
                    // horizontal alignment.
                    ComposeJ.text(title, null, titleColor, null, titleSize, null, fontWeight, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 261034);
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, cornerAndGap), composer2, 6);
                    // The message comes from ResourceIds2.friendRequestMessage at 14 sp and is
                    // centered.
                    ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.friendRequestMessage, composer2, 0), null, ColorKt.Color(4290493372L), null, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 261098);
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, paddingAndGap), composer2, 6);
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // The reject and agree buttons get the same 12-unit gap between them as in the
                    // other dialogs.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeJ.spacedBy(12), alignment.getTop(), composer2, 6);
                    int hashCode2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap applier = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierNode2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    Function0 rowNodeFactory = companion.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(rowNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJ.set(composer2, rowMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeJ.set(composer2, applier, companion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, hashCode2, companion.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, modifierNode2, companion.getSetModifier());
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // The weight 1.0 with fill true on both buttons splits the row width evenly
                    // after the 12-unit gap.
                    Modifier weightModifier = rowScopeInstance.weight(modifierCompanion, 1.0F, true);
                    float buttonHeight = 44;
                    Modifier heightModifier = ComposeJ.height(weightModifier, buttonHeight);
                    float buttonCorner = 22;
                    // The reject button gets a single fixed color on a RectangleShape background,
                    // rounded by the preceding clip.
                    Modifier rejectBackground = ComposeJ.background(ClipKt.clip(heightModifier, ComposeJ.roundedCorners(buttonCorner)), ColorKt.Color(452984831), RectangleShapeKt.getRectangleShape());
                    // This key is unique to the reject lambda's group, and the agree group below
                    // uses 1754794526.
                    composer2.startReplaceGroup(1754771487);
                    Function0 rejectTarget = rejectCallback;
                    boolean rejectChanged = composer2.changed(rejectTarget);
                    Object rejectAction = composer2.rememberedValue();
                    if (rejectChanged || rejectAction == Composer.Companion.getEmpty()) {
                        rejectAction = (Function0) () -> runReject(rejectTarget);
                        composer2.updateRememberedValue(rejectAction);
                    }
                    Function0 onRejectClick = (Function0) rejectAction;
                    composer2.endReplaceGroup();
                    // The clickable wraps rejectBackground with enabled true, so a tap on the
                    // weighted, 44-high box runs onRejectClick.
                    Modifier rejectModifier = ComposeJ.clickable(rejectBackground, true, null, null, onRejectClick);
                    MeasurePolicy rejectMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int hashCode3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap rejectApplier = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierNode3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rejectModifier);
                    Function0 rejectNodeFactory = companion.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(rejectNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJ.set(composer2, rejectMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeJ.set(composer2, rejectApplier, companion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, hashCode3, companion.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, modifierNode3, companion.getSetModifier());
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // The reject label comes from ResourceIds2.friendRequestReject at 15 sp.
                    ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.friendRequestReject, composer2, 0), null, ColorKt.Color(4290493372L), null, androidx.compose.ui.unit.TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);
                    // Closing the reject box here makes the agree box its sibling in the row
                    // rather than its child.
                    composer2.endNode();
                    // The agree background goes through ComposeJ.background with a horizontalGradient Brush built from two
                    // colors. The reject button instead passes a single color to ComposeJ.background.
                    Modifier agreeBackground = ComposeJ.background(ClipKt.clip(ComposeJ.height(rowScopeInstance.weight(modifierCompanion, 1.0F, true), buttonHeight), ComposeJ.roundedCorners(buttonCorner)), ComposeJ.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorKt.Color(4283984895L)), ComposeJ.color(ColorKt.Color(4290969814L))})));
                    // The agree lambda's group. changed(agreeTarget) decides whether the stored
                    // lambda is replaced.
                    composer2.startReplaceGroup(1754794526);
                    Function0 agreeTarget = agreeCallback;
                    boolean agreeChanged = composer2.changed(agreeTarget);
                    Object agreeAction = composer2.rememberedValue();
                    if (agreeChanged || agreeAction == Composer.Companion.getEmpty()) {
                        agreeAction = (Function0) () -> runAgree(agreeTarget);
                        composer2.updateRememberedValue(agreeAction);
                    }
                    Function0 onAgreeClick = (Function0) agreeAction;
                    composer2.endReplaceGroup();
                    // Clicks on the gradient box run onAgreeClick, which calls onAgree through
                    // runAgree.
                    Modifier agreeModifier = ComposeJ.clickable(agreeBackground, true, null, null, onAgreeClick);
                    MeasurePolicy agreeMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int hashCode4 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap agreeApplier = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierNode4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, agreeModifier);
                    Function0 agreeNodeFactory = companion.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(agreeNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJ.set(composer2, agreeMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeJ.set(composer2, agreeApplier, companion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, hashCode4, companion.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, modifierNode4, companion.getSetModifier());
                    // The agree label comes from ResourceIds2.friendRequestAgree at 15 sp with the
                    // getSwatchb() color.
                    ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.friendRequestAgree, composer2, 0), null, app.colors.ColorPalette.getSwatchb(), null, androidx.compose.ui.unit.TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);
                    // These three endNode() calls close the agree box, the button row and the outer
                    // column, in that order.
                    composer2.endNode();
                    composer2.endNode();
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, ((dirty >> 6) & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart group closes on both the skip path and the build path.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            // The registered lambda captures all three callbacks and the original changed value.
            recomposeScope.updateScope((scopeComposer, scopeChanged) -> restartFriendRequestRespondDialog(onAgree, onReject, onDismiss, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    // Re-runs the dialog with the same arguments on recomposition.
    private static final Unit restartFriendRequestRespondDialog(Function0 onAgree, Function0 onReject, Function0 onDismiss, int changed, Composer composer, int unusedFlags) {
        // The flags are the caller's original changed with bit 0 set, so any of the three slots
        // the caller left at zero is filled again from changedInstance() on each restart.
        FriendRequestRespondDialog(onAgree, onReject, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows a send-location confirmation through DialogComposable with cancel and confirm buttons.
     * The flag handling, skip test, layout and node order match BlockUserConfirmDialog. Only the
     * restart and lambda keys, the string resources, the centered title and the gradient on the
     * confirm button differ.
     */
    public static final void SendLocationConfirmDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // The restart key, repeated in the traceEventStart() call below.
        Composer restartComposer = composer.startRestartGroup(-1771365410);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onConfirm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 32 : 16;
        }
        // Same skip test as BlockUserConfirmDialog: 19 keeps bit 0 and the low bit of each slot,
        // and only 18 with getSkipping() true lets the body be skipped.
        if ((dirty & 19) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1771365410, dirty, -1, "com.example.messenger.custom.compose.SendLocationConfirmDialog (ChatMenuComponents.kt:384)");
            }
            // The content lambda is remembered under key -778227787. onDismiss is the callback
            // given to DialogComposable itself.
            DialogComposableKt.DialogComposable(onDismiss, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-778227787, true, new Function2() {
                private static final Unit runDismiss(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit runConfirm(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                // Builds the column, message, spacers and the row of two boxes into composer3,
                // cancel then confirm, with three closing endNode() calls at the end.
                public final void content(Composer composer3, int contentChanged) {
                    if ((contentChanged & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-778227787, contentChanged, -1, "com.example.messenger.custom.compose.SendLocationConfirmDialog.<anonymous> (ChatMenuComponents.kt:386)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillWidthModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    float cornerAndGap = 16;
                    Modifier backgroundModifier = ComposeJ.background(ClipKt.clip(fillWidthModifier, ComposeJ.roundedCorners(cornerAndGap)), app.colors.ColorPalette.getSwatchr(), RectangleShapeKt.getRectangleShape());
                    float paddingAndGap = 24;
                    Modifier paddedModifier = ComposeJ.padding(backgroundModifier, paddingAndGap);
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Horizontal horizontal = alignment.getCenterHorizontally();
                    Function0 dismissCallback = onDismiss;
                    // Aliases read by the click lambdas and by changed() in the two replace groups
                    // below.
                    Function0 confirmCallback = onConfirm;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontal, composer3, 48);
                    int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                    CompositionLocalMap composeApplier = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierNode = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
                    Function0 nodeFactory = companion.getConstructor();
                    if (composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeJ.set(composer3, columnMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeJ.set(composer3, composeApplier, companion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer3, hashCode, companion.getSetCompositeKeyHash());
                    ComposeJ.init(composer3, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer3, modifierNode, companion.getSetModifier());
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.sendLocationTitle, composer3, 0);
                    long titleColor = app.colors.ColorPalette.getSwatchb();
                    long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    androidx.compose.ui.text.style.TextAlign.Companion textAlignCompanion = androidx.compose.ui.text.style.TextAlign.Companion;
                    // The title comes from ResourceIds2.sendLocationTitle at 18 sp in bold and is
                    // centered through ComposeJ.textAlignCenter().
                    ComposeJ.text(title, null, titleColor, null, titleSize, null, fontWeight, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer3, 1597824, 0, 261034);
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, cornerAndGap), composer3, 6);
                    // The message comes from ResourceIds2.sendLocationMessage at 14 sp and is
                    // centered.
                    ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.sendLocationMessage, composer3, 0), null, ColorKt.Color(4290493372L), null, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer3, 24960, 0, 261098);
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, paddingAndGap), composer3, 6);
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeJ.spacedBy(12), alignment.getTop(), composer3, 6);
                    int hashCode2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                    CompositionLocalMap applier = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierNode2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, rowModifier);
                    Function0 rowNodeFactory = companion.getConstructor();
                    if (composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(rowNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeJ.set(composer3, rowMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeJ.set(composer3, applier, companion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer3, hashCode2, companion.getSetCompositeKeyHash());
                    ComposeJ.init(composer3, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer3, modifierNode2, companion.getSetModifier());
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // Equal weights give the cancel and confirm buttons the same width.
                    Modifier weightModifier = rowScopeInstance.weight(modifierCompanion, 1.0F, true);
                    float buttonHeight = 44;
                    Modifier heightModifier = ComposeJ.height(weightModifier, buttonHeight);
                    float buttonCorner = 22;
                    // The cancel button uses one fixed color, rounded by the clip to buttonCorner.
                    Modifier cancelBackground = ComposeJ.background(ClipKt.clip(heightModifier, ComposeJ.roundedCorners(buttonCorner)), ColorKt.Color(452984831), RectangleShapeKt.getRectangleShape());
                    // This key is unique to the cancel lambda's group, and the confirm group below
                    // uses 482029071.
                    composer3.startReplaceGroup(482007983);
                    Function0 dismissTarget = dismissCallback;
                    boolean dismissChanged = composer3.changed(dismissTarget);
                    Object dismissAction = composer3.rememberedValue();
                    if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                        dismissAction = (Function0) () -> runDismiss(dismissTarget);
                        composer3.updateRememberedValue(dismissAction);
                    }
                    Function0 onDismissClick = (Function0) dismissAction;
                    composer3.endReplaceGroup();
                    // A tap on the cancel box runs onDismissClick, which calls onDismiss through
                    // runDismiss.
                    Modifier cancelModifier = ComposeJ.clickable(cancelBackground, true, null, null, onDismissClick);
                    MeasurePolicy cancelMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int hashCode3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                    CompositionLocalMap cancelApplier = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierNode3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, cancelModifier);
                    Function0 cancelNodeFactory = companion.getConstructor();
                    if (composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(cancelNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeJ.set(composer3, cancelMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeJ.set(composer3, cancelApplier, companion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer3, hashCode3, companion.getSetCompositeKeyHash());
                    ComposeJ.init(composer3, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer3, modifierNode3, companion.getSetModifier());
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // The cancel label comes from ResourceIds2.sendLocationCancel at 15 sp.
                    ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.sendLocationCancel, composer3, 0), null, ColorKt.Color(4290493372L), null, androidx.compose.ui.unit.TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 24960, 0, 262122);
                    // This closes the cancel box before the confirm box begins, keeping both boxes
                    // direct children of the row.
                    composer3.endNode();
                    // The confirm background is built like the agree button's, from two colors via
                    // horizontalGradient and ComposeJ.background, rather than a single color.
                    Modifier confirmBackground = ComposeJ.background(ClipKt.clip(ComposeJ.height(rowScopeInstance.weight(modifierCompanion, 1.0F, true), buttonHeight), ComposeJ.roundedCorners(buttonCorner)), ComposeJ.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorKt.Color(4285226215L)), ComposeJ.color(ColorKt.Color(4287331575L))})));
                    // The confirm lambda's group. A new lambda is stored only when
                    // changed(confirmTarget) is true or the slot is empty.
                    composer3.startReplaceGroup(482029071);
                    Function0 confirmTarget = confirmCallback;
                    boolean confirmChanged = composer3.changed(confirmTarget);
                    Object confirmAction = composer3.rememberedValue();
                    if (confirmChanged || confirmAction == Composer.Companion.getEmpty()) {
                        confirmAction = (Function0) () -> runConfirm(confirmTarget);
                        composer3.updateRememberedValue(confirmAction);
                    }
                    Function0 onConfirmClick = (Function0) confirmAction;
                    composer3.endReplaceGroup();
                    // A tap on the gradient box runs onConfirmClick, which calls onConfirm through
                    // runConfirm.
                    Modifier confirmModifier = ComposeJ.clickable(confirmBackground, true, null, null, onConfirmClick);
                    MeasurePolicy confirmMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int hashCode4 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                    CompositionLocalMap confirmApplier = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierNode4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, confirmModifier);
                    Function0 confirmNodeFactory = companion.getConstructor();
                    if (composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(confirmNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeJ.set(composer3, confirmMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeJ.set(composer3, confirmApplier, companion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer3, hashCode4, companion.getSetCompositeKeyHash());
                    ComposeJ.init(composer3, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer3, modifierNode4, companion.getSetModifier());
                    // The confirm label comes from ResourceIds2.sendLocationConfirm at 15 sp with
                    // the getSwatchb() color.
                    ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.sendLocationConfirm, composer3, 0), null, app.colors.ColorPalette.getSwatchb(), null, androidx.compose.ui.unit.TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 24960, 0, 262122);
                    // These three endNode() calls close the confirm box, the button row and the outer
                    // column, in that order.
                    composer3.endNode();
                    composer3.endNode();
                    composer3.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, ((dirty >> 3) & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            // The registered lambda calls restartSendLocationConfirmDialog with the captured
            // callbacks and the original changed value.
            recomposeScope.updateScope((scopeComposer, scopeChanged) -> restartSendLocationConfirmDialog(onConfirm, onDismiss, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    // Re-runs the dialog with the same arguments on recomposition.
    private static final Unit restartSendLocationConfirmDialog(Function0 onConfirm, Function0 onDismiss, int changed, Composer composer, int unusedFlags) {
        // The onConfirm and onDismiss slots the caller left at zero are recomputed from
        // changedInstance() on each restart, because bit 0 is the only bit added before
        // updateChangedFlags().
        SendLocationConfirmDialog(onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a 120-wide rounded popup whose height grows with the list size. The popup holds a
     * column with one clickable row per Pair, and a thin divider goes between consecutive rows.
     * Each row shows a label and an icon, and a tap calls that row's Function0. The list is walked
     * once per composition with its size read again on each pass.
     */
    public static final void UserActionMenuPopup(List list, Composer composer, int changed) {
        // Unlike the dialogs, dirty is set to changed before the null check and the restart group,
        // so it already holds the caller's bits when only the one slot test follows.
        int dirty = changed;
        // A null list throws here before startRestartGroup(). The message names the parameter
        // menuItems.
        Intrinsics.checkNotNullParameter(list, "menuItems");
        Composer restartComposer = composer.startRestartGroup(-1185063155);
        if ((changed & 6) == 0) {
            // When the caller set the slot, dirty stays equal to changed and the skip test below
            // reads the caller's bits directly.
            dirty = (restartComposer.changedInstance(list) ? 4 : 2) | changed;
        }
        // With one argument there is one slot. (dirty & 3) == 2 needs bit 0 clear and bit 1 set.
        // Bit 1 is set when the caller gave 0 and changedInstance(list) returned false.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1185063155, dirty, -1, "com.example.messenger.custom.compose.UserActionMenuPopup (ChatMenuComponents.kt:177)");
            }
            // Each item is 44dp tall, plus 16dp of vertical padding.
            float menuHeight = (list.size() * 44 + 16);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The width is fixed at 120 and the height is menuHeight. For three items that is 3 *
            // 44 + 16 = 148. An empty list still gives a 16-high box, with the loop below emitting
            // no rows.
            Modifier sizeModifier = ComposeJ.height(ComposeJ.width(modifierCompanion, 120), menuHeight);
            long backgroundColor = ColorKt.Color(4280953406L);
            // cornerAndIconSize (12) is both the popup's corner size and the size passed to ComposeJ.size for each item's
            // icon, so changing it changes both.
            float cornerAndIconSize = 12;
            // Here the rounded shape is passed straight to ComposeJ.background, and no clip
            // modifier is added. The corners are therefore drawn rounded, but the children are not
            // clipped to them.
            Modifier backgroundModifier = ComposeJ.background(sizeModifier, backgroundColor, ComposeJ.roundedCorners(cornerAndIconSize));
            Alignment.Companion alignment = Alignment.Companion;
            // The box places its single child, the column, at the top start.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap composeApplier = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifierNode = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposeJ.set(restartComposer, boxMeasurePolicy, companion.getSetMeasurePolicy());
            ComposeJ.set(restartComposer, composeApplier, companion.getSetResolvedCompositionLocals());
            ComposeJ.set(restartComposer, hashCode, companion.getSetCompositeKeyHash());
            ComposeJ.init(restartComposer, companion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(restartComposer, modifierNode, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // fillMaxSize makes the column take the whole box, so the column's arrangement works
            // within the fixed menuHeight.
            Modifier columnModifier = ComposeJ.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0F), 0.0F, 8);
            Alignment.Horizontal horizontal = alignment.getCenterHorizontally();
            // SpaceEvenly spreads the rows and dividers over the column's height with equal gaps,
            // so the fixed menuHeight sets the spacing rather than the rows' own heights.
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), horizontal, restartComposer, 54);
            int hashCode2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnApplier = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifierNode2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0 columnNodeFactory = companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnNodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposeJ.set(restartComposer, columnMeasurePolicy, companion.getSetMeasurePolicy());
            ComposeJ.set(restartComposer, columnApplier, companion.getSetResolvedCompositionLocals());
            ComposeJ.set(restartComposer, hashCode2, companion.getSetCompositeKeyHash());
            ComposeJ.init(restartComposer, companion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(restartComposer, modifierNode2, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // This group brackets the entire loop, so a change in the number of items stays within
            // one group. It is closed after the loop, before the two endNode() calls.
            restartComposer.startReplaceGroup(251530267);
            Iterator iterator = list.iterator();
            // index drives both the overflow check and the divider test. nextIndex is computed
            // first and assigned at the end of each pass.
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative if the counter wraps past Integer.MAX_VALUE items. In
                // that case CollectionsKt.throwIndexOverflow() is called before the item is used.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                // Each element must be a Pair whose component1() is a String label and whose component2() is a Function0
                // action; any other element throws ClassCastException here. Duplicate labels are
                // allowed, and each entry gets its own row.
                Pair pair = (Pair) item;
                String label = (String) pair.component1();
                Function0 action = (Function0) pair.component2();
                Modifier.Companion itemCompanion = Modifier.Companion;
                // Each row spans the full column width, so its SpaceBetween arrangement can push
                // the label and icon to opposite ends.
                Modifier fillWidthModifier = SizeKt.fillMaxWidth(itemCompanion, 1.0F);
                // This startReplaceGroup/endReplaceGroup group is entered with the same key on every pass, once per item, around
                // that item's click lambda.
                restartComposer.startReplaceGroup(1520430318);
                // changed(action) compares this item's action against the value stored on the same
                // pass of the previous composition.
                boolean actionChanged = restartComposer.changed(action);
                Object clickAction = restartComposer.rememberedValue();
                // The lambda is rebuilt only when changed(action) returns true or the slot holds the
                // Composer.Companion.getEmpty() marker. An item whose action object stays the same keeps its stored
                // lambda.
                if (actionChanged || clickAction == Composer.Companion.getEmpty()) {
                    clickAction = (Function0) () -> invokeMenuAction(action);
                    restartComposer.updateRememberedValue(clickAction);
                }
                Function0 onItemClick = (Function0) clickAction;
                restartComposer.endReplaceGroup();
                // The clickable is applied before the padding of 16 and 10, so the padded area
                // lies inside the click target and a tap anywhere in the row runs onItemClick.
                Modifier itemModifier = ComposeJ.padding(ComposeJ.clickable(fillWidthModifier, true, null, null, onItemClick), 16, 10);
                // SpaceBetween puts the label at the start and the icon at the end, and both are
                // centered vertically in the row.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), restartComposer, 54);
                int hashCode3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
                CompositionLocalMap rowApplier = restartComposer.getCurrentCompositionLocalMap();
                Modifier modifierNode3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, itemModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion itemNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                // itemNodeCompanion is the same ComposeUiNode.Companion as companion, read again
                // for each item. Its factory is used only when the composer is inserting.
                Function0 rowNodeFactory = itemNodeCompanion.getConstructor();
                if (restartComposer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(rowNodeFactory);
                } else {
                    restartComposer.useNode();
                }
                ComposeJ.set(restartComposer, rowMeasurePolicy, itemNodeCompanion.getSetMeasurePolicy());
                ComposeJ.set(restartComposer, rowApplier, itemNodeCompanion.getSetResolvedCompositionLocals());
                ComposeJ.set(restartComposer, hashCode3, itemNodeCompanion.getSetCompositeKeyHash());
                ComposeJ.init(restartComposer, itemNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(restartComposer, modifierNode3, itemNodeCompanion.getSetModifier());
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                // The item's label is drawn at 14 sp in ComposeJ.colorLightGray(). Duplicate or
                // empty strings are drawn as given.
                ComposeJ.text(label, null, ComposeJ.colorLightGray(), null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 24960, 0, 262122);
                // The icon comes from DrawableRes.menuItemIcon with a null content description and
                // the same 12-by-12 size for every row.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.menuItemIcon, restartComposer, 0), null, ComposeJ.size(itemCompanion, cornerAndIconSize, cornerAndIconSize), null, null, 0.0F, null, restartComposer, androidx.compose.ui.graphics.painter.Painter.$stable | 432, 120);
                // This closes the row before the divider is emitted, so each divider is a sibling
                // of the rows inside the column.
                restartComposer.endNode();
                // The divider sits in its own startReplaceGroup/endReplaceGroup group whether it is drawn or not. The endReplaceGroup() below
                // stays outside the if, so the group always closes.
                restartComposer.startReplaceGroup(251557409);
                // Divider between items, not after the last one.
                if (index < list.size() - 1) {
                    // Example: with three items, indices 0 and 1 draw a divider and index 2 does
                    // not, because 2 < 3 - 1 is false. With one item no divider is drawn. The
                    // divider is a 96-wide, 0.5-high Box with a fixed color.
                    androidx.compose.foundation.layout.BoxKt.Box(ComposeJ.background(ComposeJ.height(ComposeJ.width(itemCompanion, 96), ((float) 0.5)), ColorKt.Color(872415231), RectangleShapeKt.getRectangleShape()), restartComposer, 6);
                }
                restartComposer.endReplaceGroup();
                // The index advances only after both groups for this item have closed.
                index = nextIndex;
            }
            // This endReplaceGroup() closes the group opened before the loop. The two endNode() calls then close the
            // column and the outer box, in that order.
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            restartComposer.endNode();
            // Closes the trace opened before the popup was built, only while tracing is in
            // progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart group closes on both the skip path and the build path.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart captures changed, the caller's original flags, not dirty.
            recomposeScope.updateScope((scopeComposer, scopeChanged) -> restartUserActionMenuPopup(list, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Every menu row shares this method; it calls that row's action and returns Unit.INSTANCE.
     */
    private static final Unit invokeMenuAction(Function0 action) {
        // Any exception from action propagates out of the row's click lambda, since nothing here
        // catches it.
        action.invoke();
        return Unit.INSTANCE;
    }

    // Re-runs the popup with the same arguments on recomposition.
    private static final Unit restartUserActionMenuPopup(List list, int changed, Composer composer, int unusedFlags) {
        // This follows the same rule as the dialogs: the original flags with bit 0 set, passed
        // through RecomposeScopeImplKt.updateChangedFlags, while unusedFlags is ignored.
        UserActionMenuPopup(list, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // The return value is Unit.INSTANCE, so this method can be used as the body of the
        // Function2 given to updateScope().
        return Unit.INSTANCE;
    }
}
