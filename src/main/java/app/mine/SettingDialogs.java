/*
 * Builds four Compose dialogs for the settings screen: cache clearing, device screen metrics,
 * logout confirmation and a version update notice. Each dialog emits its layout nodes directly
 * through the Composer. Each private dialog function opens a restart group and merges its
 * arguments' change bits into a dirty mask. It skips its body when every argument is marked
 * unchanged and nothing forces a run; otherwise it emits nested column, box and row nodes and
 * caches click lambdas in the composer's remembered slots. When the group ends, the scope is
 * handed a callback into the matching onRestart method, which re-enters the dialog with the force
 * bit set. The showX methods are the public entry points and forward to the private dialogs
 * unchanged.
 */
package app.mine;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogProperties;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.TextKt;

import com.blankj.utilcode.util.AppUtils;
import com.jalvivo.uniya.network.basbean.ClientReleasePolicyBean;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.colors.ColorPalette;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Renders the dialogs of the settings page.
 */
public abstract class SettingDialogs {
    /**
     * Re-entry point handed to the restart scope at the end of LogoutConfirmDialog. It receives
     * the recomposing Composer from the scope's two-argument callback along with the changed mask
     * captured when the group ended. It forwards all values unchanged to
     * restartLogoutConfirmDialog, which adds the force bit before recomposing.
     */
    public static Unit onRestartLogoutConfirmDialog(Function0 onConfirm, Function0 onDismiss, int changed, Composer composer, int force) {
        return restartLogoutConfirmDialog(onConfirm, onDismiss, changed, composer, force);
    }

    /**
     * Restart callback for DeviceInfoDialog. It carries only onDismiss and the original changed
     * mask, which restartDeviceInfoDialog turns into a forced run.
     */
    public static Unit onRestartDeviceInfoDialog(Function0 onDismiss, int changed, Composer composer, int force) {
        return restartDeviceInfoDialog(onDismiss, changed, composer, force);
    }

    /**
     * Restart callback for CacheClearDialog. Note the argument order: onDismiss comes first and
     * onConfirm second, matching the dialog's own parameter order rather than the logout dialog's.
     */
    public static Unit onRestartCacheClearDialog(Function0 onDismiss, Function0 onConfirm, int changed, Composer composer, int force) {
        return restartCacheClearDialog(onDismiss, onConfirm, changed, composer, force);
    }

    /**
     * Restart callback for VersionUpdateDialog. It keeps the same policy instance that was
     * captured at the end of the previous run, so a restart shows the same variant unless the
     * caller passes a new policy.
     */
    public static Unit onRestartVersionUpdateDialog(ClientReleasePolicyBean policy, Function0 onConfirm, Function0 onDismiss, int changed, Composer composer, int force) {
        return restartVersionUpdateDialog(policy, onConfirm, onDismiss, changed, composer, force);
    }

    /**
     * Shows the clear-cache prompt inside DialogComposable as a full-width column. The column
     * holds a card that stacks a header image, a title, a centered message and a bottom-aligned
     * confirm button, with a close icon below the card. onDismiss goes both to the dialog host and
     * to the close icon; onConfirm only reaches the confirm button. The first two DialogProperties
     * flags are true, so back press and outside taps stay enabled.
     */
    private static final void CacheClearDialog(Function0 onDismiss, Function0 onConfirm, Composer $composer, int $changed) {
        // Opens a restart group under a fixed key so the runtime can find this call's slots and
        // re-run just this function later. Every path, skipped or not, must reach endRestartGroup
        // below.
        Composer $composer2 = $composer.startRestartGroup(2118887582);
        int $dirty;
        // Bits 1–2 (mask 6) of changed describe onDismiss. When the caller left them at zero the
        // state is unknown, so the composer is asked whether the instance differs from last time:
        // 4 means different, 2 means same. Otherwise the caller's bits are kept as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onDismiss) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The same probe runs for onConfirm in the next three-bit slot. Mask 0x30 tests the
        // caller's bits, and 32 or 16 marks the callback different or same. With no caller bits
        // and both callbacks unchanged, dirty becomes 2 | 16 = 18.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(onConfirm) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 (force) and each callback's "same" bit. Only the value 18 means
        // both callbacks are unchanged and nothing forced a run, and even then the body is skipped
        // only while the composer allows skipping. Because restartCacheClearDialog passes changed
        // | 1, a restart never takes this branch.
        if (($dirty & 0x13) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Tracing calls come in pairs. This traceEventStart is matched by the traceEventEnd
            // just before the else branch closes, and both sit behind the same isTraceInProgress
            // guard.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2118887582, $dirty, -1, "com.jalvivo.uniya.mine.CacheClearDialog (SettingActivity.kt:638)");
            }
            // The dialog body is a remembered composable lambda under its own key, so its instance
            // survives recomposition. The flags passed to show take onDismiss's bits from dirty
            // (mask 0xe) and add 0x1b0, which fills the properties and content slots with the
            // value 3 each.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, true), (Function2) ComposableLambdaKt.rememberComposableLambda(535705525, true, new Function2() {
                // Runs the confirm callback and returns Unit. The remembered lambda below calls
                // this, so the stored click handler captures only that one callback.
                private static final Unit onConfirmClick(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit onCloseClick(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                // Builds the dialog's contents each time the host composes them. Bits 0–1 of
                // changed follow the outer pattern: the value 2 means not forced and unchanged,
                // which allows an early skip when the composer permits.
                public final void content(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(535705525, changed, -1,
                                "com.jalvivo.uniya.mine.CacheClearDialog.<anonymous> (SettingActivity.kt:646)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The outer column spans the full width and centers its children both
                    // vertically and horizontally. The 54 passed with its measure policy marks the
                    // two arrangement arguments as static.
                    Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.HorizontalOrVertical centerArrangement = arrangement.getCenter();
                    // Local copies of the outer callbacks. These are what the remembered click
                    // lambdas further down capture.
                    Function0 dismiss = onDismiss;
                    Function0 confirm = onConfirm;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
                    // Every layout node here is emitted in the same fixed order: read the
                    // composite key hash and current locals, materialize the modifier, start a
                    // reusable node, then push the properties through an updater.
                    int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 columnFactory = nodeCompanion.getConstructor();
                    // Layout nodes need an applier. Without one, invalidApplier stops with an
                    // error before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode must be matched by exactly one endNode. On first
                    // composition createNode builds the node from the factory; later passes
                    // reattach the existing node with useNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    // setImpl writes a property only when inserting or when the value differs from
                    // the one stored last time. initImpl runs its hook only when the node is
                    // created. The modifier is applied last in this sequence.
                    Composer columnUpdater = composer;
                    ComposeJ.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The card is a box painted with the dialog background. Its measure policy
                    // centers any child that has no alignment of its own, which is how the message
                    // column ends up centered.
                    Modifier cardModifier = ComposeJ.background(modifierCompanion, ColorPalette.getDialogBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                    int cardKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    Function0 cardFactory = nodeCompanion.getConstructor();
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
                    ComposeJ.set(cardUpdater, cardPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(cardUpdater, cardLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(cardUpdater, cardKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(cardUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(cardUpdater, cardMaterialized, nodeCompanion.getSetModifier());
                    BoxScope cardScope = BoxScopeInstance.INSTANCE;
                    // The header image fills the card's width. The box layers the title, message
                    // and confirm button over it in that order.
                    Painter headerPainter = PainterResources_androidKt.painterResource(DrawableRes.dialogHeader, composer, 0);
                    Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    int painterStable = Painter.$stable;
                    // The flags combine Painter's stability bit with 0x1b0 for the following
                    // arguments. The content description is null, so accessibility services treat
                    // the header as decorative.
                    ImageKt.Image(headerPainter, null, headerModifier, null, null, 0.0F, null, composer, painterStable | 0x1b0, 120);
                    // padding$default with mask 13 keeps only the top value. The title therefore
                    // sits 20 dp below the card's top edge and is centered horizontally by align.
                    Modifier titleModifier = cardScope.align(ComposeJ.padding(modifierCompanion, 0.0F, 20, 0.0F, 0.0F), alignmentCompanion.getTopCenter());
                    MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int titleKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
                    Function0 titleFactory = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(titleFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer titleUpdater = composer;
                    ComposeJ.set(titleUpdater, titlePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(titleUpdater, titleLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(titleUpdater, titleKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(titleUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(titleUpdater, titleMaterialized, nodeCompanion.getSetModifier());
                    String title = StringResources_androidKt.stringResource(ResourceIds2.dialogTitle, composer, 0);
                    // The title is drawn in 20 sp bold white, which is larger than the 18 sp label
                    // on the confirm button further down.
                    long titleSize = TextUnitKt.getSp(20);
                    FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
                    FontWeight titleWeight = fontWeightCompanion.getBold();
                    ComposeJ.text(title, null, ColorPalette.getWhite(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    // Closes the title box. The message column that follows is a sibling inside
                    // the card, not a child of the title.
                    composer.endNode();
                    // The full-width message gets 40 dp horizontal padding on each side (mask 2
                    // leaves vertical padding at its default). On a 360 dp wide card the text is
                    // therefore laid out in 280 dp.
                    Modifier messageModifier = SizeKt.fillMaxWidth(ComposeJ.padding(modifierCompanion, 40, 0.0F), 1.0F);
                    Alignment.Horizontal messageAlignment = alignmentCompanion.getCenterHorizontally();
                    MeasurePolicy messagePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), messageAlignment, composer, 48);
                    int messageKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap messageLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier messageMaterialized = ComposedModifierKt.materializeModifier(composer, messageModifier);
                    Function0 messageFactory = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(messageFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer messageUpdater = composer;
                    ComposeJ.set(messageUpdater, messagePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(messageUpdater, messageLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(messageUpdater, messageKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(messageUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(messageUpdater, messageMaterialized, nodeCompanion.getSetModifier());
                    String message = StringResources_androidKt.stringResource(ResourceIds2.clearCacheMessage, composer, 0);
                    long messageSize = TextUnitKt.getSp(14);
                    // The message color is a fixed ARGB literal rather than a palette entry. The
                    // text is centered with TextAlign.Center, so wrapped lines stay centered
                    // within the 280 dp example width.
                    ComposeJ.text(message, null, ColorKt.Color(4293060848L), null, messageSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261098);
                    composer.endNode();
                    // The confirm area fills the width, is 84 dp tall and has 16 dp bottom padding
                    // (mask 7 keeps only the bottom value). It is pinned to the card's bottom
                    // center, so it overlays the lower part of the header image.
                    Modifier confirmModifier = cardScope.align(ComposeJ.padding(ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 84), 0.0F, 0.0F, 0.0F, 16), alignmentCompanion.getBottomCenter());
                    // The click handler is cached inside a replace group. A new lambda is stored
                    // only when confirm changed since the last composition or the slot is still
                    // empty. Otherwise the stored instance is reused, which keeps the clickable
                    // modifier equal across passes.
                    composer.startReplaceGroup(823640256);
                    Function0 confirmCallback = confirm;
                    boolean confirmChanged = composer.changed(confirmCallback);
                    Object confirmRemembered = composer.rememberedValue();
                    if (confirmChanged || confirmRemembered == Composer.Companion.getEmpty()) {
                        confirmRemembered = (Function0) () -> onConfirmClick(confirmCallback);
                        composer.updateRememberedValue(confirmRemembered);
                    }
                    Function0 confirmAction = (Function0) confirmRemembered;
                    composer.endReplaceGroup();
                    // clickable$default with mask 15 leaves enabled, label and role at their
                    // defaults, so only the cached confirm action is supplied.
                    Modifier confirmClickable = ComposeJ.clickable(confirmModifier, true, null, null, confirmAction);
                    MeasurePolicy confirmPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                    int confirmKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap confirmLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier confirmMaterialized = ComposedModifierKt.materializeModifier(composer, confirmClickable);
                    Function0 confirmFactory = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(confirmFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer confirmUpdater = composer;
                    ComposeJ.set(confirmUpdater, confirmPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(confirmUpdater, confirmLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(confirmUpdater, confirmKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(confirmUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(confirmUpdater, confirmMaterialized, nodeCompanion.getSetModifier());
                    // The button background image fills the width. The label Text that follows is
                    // centered over it by the box's center policy.
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.buttonBackground, composer, 0), null, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null, null, 0.0F, null, composer,
                            painterStable | 0x1b0, 120);
                    String confirmText = StringResources_androidKt.stringResource(ResourceIds2.confirm, composer, 0);
                    long confirmSize = TextUnitKt.getSp(18);
                    FontWeight confirmWeight = fontWeightCompanion.getBold();
                    ComposeJ.text(confirmText, null, ColorPalette.getWhite(), null, confirmSize, null, confirmWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    // The first endNode closes the confirm box and the second closes the card. The
                    // close icon below is therefore emitted into the outer column, underneath the
                    // card.
                    composer.endNode();
                    composer.endNode();
                    Painter closePainter = PainterResources_androidKt.painterResource(DrawableRes.iconClose, composer, 0);
                    String closeDescription = StringResources_androidKt.stringResource(ResourceIds2.closeDescription, composer, 0);
                    // The close icon is 48 dp square with 6 dp top padding, which puts it just
                    // below the card. Unlike the decorative images it carries a content
                    // description from resources.
                    Modifier closeModifier = ComposeJ.size(ComposeJ.padding(modifierCompanion, 0.0F, 6, 0.0F, 0.0F), 48);
                    // The close handler is cached the same way as the confirm handler, keyed on
                    // dismiss. Tapping it calls the same onDismiss that the dialog host uses for
                    // back press and outside taps.
                    composer.startReplaceGroup(-154387434);
                    Function0 dismissCallback = dismiss;
                    boolean dismissChanged = composer.changed(dismissCallback);
                    Object closeRemembered = composer.rememberedValue();
                    if (dismissChanged || closeRemembered == Composer.Companion.getEmpty()) {
                        closeRemembered = (Function0) () -> onCloseClick(dismissCallback);
                        composer.updateRememberedValue(closeRemembered);
                    }
                    Function0 closeAction = (Function0) closeRemembered;
                    composer.endReplaceGroup();
                    // The flags here carry only Painter's stability bit, because the description
                    // and modifier arguments are not marked static.
                    ImageKt.Image(closePainter, closeDescription, ComposeJ.clickable(closeModifier, true, null, null, closeAction), null, null, 0.0F, null, composer,
                            painterStable, 120);
                    // Closes the outer column, balancing the first startReusableNode in this
                    // lambda.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Bridge from the untyped Function2 interface. The host passes a Composer and a
                // boxed int; the int is unboxed through Number before content is called.
                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, $dirty & 0xe | 0x1b0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when the body read something that can invalidate
        // it. In that case the scope gets a callback that re-calls this dialog through
        // onRestartCacheClearDialog with the same callbacks and the original changed mask, not
        // dirty.
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((given0, given1) -> onRestartCacheClearDialog(onDismiss, onConfirm, $changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Adds the force bit (changed | 1) and lets updateChangedFlags adjust the mask before
     * re-entering CacheClearDialog. As a result the skip test at the top never short-circuits a
     * restart.
     */
    private static final Unit restartCacheClearDialog(Function0 onDismiss, Function0 onConfirm, int changed, Composer composer, int force) {
        CacheClearDialog(onDismiss, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows a Material3 AlertDialog listing the screen's pixel size, its size in dp, its density
     * and its density dpi, all read from the Context's display metrics. Only onDismiss is passed
     * in: it serves as the dialog's dismiss request and as the action of the OK text in the
     * confirm slot.
     */
    private static final void DeviceInfoDialog(Function0 onDismiss, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1600530863);
        int $dirty;
        // With a single argument only the first slot is probed: 4 when onDismiss differs, 2 when
        // it is the same. The skip test below then needs dirty & 3 to equal 2.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changedInstance(onDismiss) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1600530863, $dirty, -1, "com.jalvivo.uniya.mine.DeviceInfoDialog (SettingActivity.kt:736)");
            }
            // Display metrics come from the LocalContext composition local. Consuming the local
            // ties this group to it, so a different Context recomposes the dialog and refreshes
            // the numbers.
            DisplayMetrics displayMetrics = ((Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources()
                    .getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            float density = displayMetrics.density;
            int densityDpi = displayMetrics.densityDpi;
            // The dp values are pixels divided by density, truncated toward zero by the int cast:
            // 1080 px at density 2.75 gives 392.7, shown as 392. A density of 0 would make the
            // float quotient infinite, and the cast would then yield Integer.MAX_VALUE.
            int widthDp = (int) (widthPixels / density);
            int heightDp = (int) (heightPixels / density);
            // Arguments follow Material3 AlertDialog's order: onDismissRequest, confirm button,
            // modifier, dismiss button, icon, title, text, shape, container color, content colors,
            // elevation and properties. The nulls and zeros fall back to the component's defaults,
            // the title lambda comes from SettingComposableSingletons, and only the container
            // color is overridden.
            ComposeJ.alertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(1102944521, true, new Function2() {
                private static final Unit onOkClick(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1102944521, changed, -1,
                                "com.jalvivo.uniya.mine.DeviceInfoDialog.<anonymous> (SettingActivity.kt:749)");
                    }
                    // The OK action is plain light-gray text made clickable, not a Button. It
                    // therefore takes no button padding or button colors.
                    long textColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCCL);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Caches the OK handler. It is rebuilt only when composer.changed reports a
                    // different onDismiss or the slot is still empty.
                    composer.startReplaceGroup(25405348);
                    boolean dismissChanged = composer.changed(onDismiss);
                    Function0 dismissCallback = onDismiss;
                    Object okRemembered = composer.rememberedValue();
                    if (dismissChanged || okRemembered == Composer.Companion.getEmpty()) {
                        okRemembered = (Function0) () -> onOkClick(dismissCallback);
                        composer.updateRememberedValue(okRemembered);
                    }
                    Function0 okAction = (Function0) okRemembered;
                    composer.endReplaceGroup();
                    // The label "OK" is a literal, not a string resource, so it is not localized
                    // as the other dialogs' labels are.
                    ComposeJ.text("OK", ComposeJ.clickable(modifierCompanion, true, null, null, okAction), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262136);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), null, null, null, SettingActivityComposables.INSTANCE.getLabelComposable(), (Function2) ComposableLambdaKt.rememberComposableLambda(1692224164, true, new Function2() {
                // Reads the six values computed once in DeviceInfoDialog. They are copied into
                // locals and laid out in a top-aligned, start-aligned column.
                public final void content(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1692224164, changed, -1,
                                "com.jalvivo.uniya.mine.DeviceInfoDialog.<anonymous> (SettingActivity.kt:759)");
                    }
                    int width = widthPixels;
                    int height = heightPixels;
                    int dpWidth = widthDp;
                    int dpHeight = heightDp;
                    float screenDensity = density;
                    int screenDensityDpi = densityDpi;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 columnFactory = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer columnUpdater = composer;
                    ComposeJ.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The resolution line comes from a format resource filled with the pixel width
                    // and height. The remaining lines are built by string concatenation, so 1080 ×
                    // 2400 px at density 2.75 gives "DP: 392 x 872 dp".
                    String resolution = StringResources_androidKt.stringResource(ResourceIds2.resolutionFormat, new Object[]{width, height}, composer, 0);
                    Color.Companion colorCompanion = Color.Companion;
                    ComposeJ.text(resolution, null, androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCCL), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
                    float lineSpacing = 4;
                    // A 4 dp spacer separates each pair of lines, which makes three spacers for
                    // the four text lines.
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, lineSpacing), composer, 6);
                    ComposeJ.text("DP: " + dpWidth + " x " + dpHeight + " dp", null, androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCCL), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, lineSpacing), composer, 6);
                    // Density is printed through float-to-string conversion, so 2.75 appears as
                    // "Density: 2.75" and a density of 3 as "Density: 3.0".
                    ComposeJ.text("Density: " + screenDensity, null, androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCCL), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, lineSpacing), composer, 6);
                    ComposeJ.text("DensityDpi: " + screenDensityDpi, null, androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCCL), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
                    // Closes the metrics column. The AlertDialog's remaining arguments follow
                    // right after this lambda.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), null, ColorKt.Color(4280953406L), 0L, 0L, 0L, 0.0F, null, $composer2, $dirty & 0xe | 0x61b0030, 0, 16028);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the restart callback with onDismiss and the original mask, so a restart
        // re-reads the display metrics from the current Context.
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((given0, given1) -> onRestartDeviceInfoDialog(onDismiss, $changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Forces a re-run by setting bit 0 before DeviceInfoDialog's skip test sees the mask.
     */
    private static final Unit restartDeviceInfoDialog(Function0 onDismiss, int changed, Composer composer, int force) {
        DeviceInfoDialog(onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the logout prompt directly in the current layout rather than through a dialog host.
     * The layout is a full-size box tinted with the dialog background, a rounded white card
     * centered in it, and a row of cancel and logout buttons. Tapping the tinted area or Cancel
     * calls onDismiss, and tapping Logout calls onConfirm.
     */
    private static final void LogoutConfirmDialog(Function0 onConfirm, Function0 onDismiss, Composer $composer, int $changed) {
        // dirty starts as the caller's mask. The slot checks below fill in onConfirm (first slot)
        // and onDismiss (second slot) only when the caller left those bits at zero.
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1238173841);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onConfirm) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 32 : 16;
        }
        // This is the same 0x13 / 18 test as the cache dialog. It skips only when both callbacks
        // are marked unchanged, bit 0 is clear and the composer allows skipping.
        if (($dirty & 0x13) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1238173841, $dirty, -1, "com.jalvivo.uniya.mine.LogoutConfirmDialog (SettingActivity.kt:406)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The overlay fills all the space its parent offers and is painted with the dialog
            // background color. It sits behind the card and acts as the tap-to-dismiss area.
            Modifier overlayModifier = ComposeJ.background(SizeKt.fillMaxSize(modifierCompanion, 1.0F), ColorPalette.getDialogBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // A MutableInteractionSource is created once and kept in the slot table. The empty
            // check means it is never replaced, so the overlay keeps the same source across
            // recompositions.
            $composer2.startReplaceGroup(1904827227);
            Object overlayInteraction = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (overlayInteraction == composerCompanion.getEmpty()) {
                overlayInteraction = InteractionSourceKt.MutableInteractionSource();
                $composer2.updateRememberedValue(overlayInteraction);
            }
            MutableInteractionSource overlayInteractionSource = (MutableInteractionSource) overlayInteraction;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(1904828931);
            // Unlike the other dialogs, this function reuses the dirty bits instead of asking the
            // composer again. Bits 0x70 belong to onDismiss, and 32 means it was marked different.
            // With onDismiss unchanged the bits are 16, so the stored lambda is reused.
            int dismissBits = $dirty & 0x70;
            int overlayInvalid = dismissBits == 32 ? 1 : 0;
            Object overlayRemembered = $composer2.rememberedValue();
            if (overlayInvalid != 0 || overlayRemembered == composerCompanion.getEmpty()) {
                overlayRemembered = (Function0) () -> onBackgroundClick(onDismiss);
                $composer2.updateRememberedValue(overlayRemembered);
            }
            Function0 overlayAction = (Function0) overlayRemembered;
            $composer2.endReplaceGroup();
            // Passing an interaction source together with a null indication makes the overlay
            // clickable with no visual press effect. Mask 28 leaves enabled, label and role at
            // their defaults.
            Modifier overlayClickable = ComposeJ.clickable(overlayModifier, overlayInteractionSource, null, true, null, null, overlayAction);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int overlayKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap overlayLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = ComposedModifierKt.materializeModifier($composer2, overlayClickable);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 overlayFactory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(overlayFactory);
            } else {
                $composer2.useNode();
            }
            Composer overlayUpdater = $composer2;
            ComposeJ.set(overlayUpdater, overlayPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(overlayUpdater, overlayLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(overlayUpdater, overlayKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(overlayUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(overlayUpdater, overlayMaterialized, nodeCompanion.getSetModifier());
            BoxScopeInstance overlayScope = BoxScopeInstance.INSTANCE;
            // The card spans the width minus 40 dp on each side. It is clipped to 16 dp rounded
            // corners before being painted white, so the white fill follows the rounded shape.
            Modifier cardWidthModifier = SizeKt.fillMaxWidth(ComposeJ.padding(modifierCompanion, 40, 0.0F), 1.0F);
            float largeSpacing = 16;
            Modifier cardBackground = ComposeJ.background(ClipKt.clip(cardWidthModifier, ComposeJ.roundedCorners(largeSpacing)), ColorPalette.getWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // The card gets its own remembered interaction source, created once like the
            // overlay's. This lets its clickable also run without an indication.
            $composer2.startReplaceGroup(-106244422);
            Object cardInteraction = $composer2.rememberedValue();
            if (cardInteraction == composerCompanion.getEmpty()) {
                cardInteraction = InteractionSourceKt.MutableInteractionSource();
                $composer2.updateRememberedValue(cardInteraction);
            }
            MutableInteractionSource cardInteractionSource = (MutableInteractionSource) cardInteraction;
            $composer2.endReplaceGroup();
            // The card's handler captures nothing, so it is created once and never has an
            // invalidation check.
            $composer2.startReplaceGroup(-106242603);
            Object cardRemembered = $composer2.rememberedValue();
            if (cardRemembered == composerCompanion.getEmpty()) {
                cardRemembered = (Function0) () -> onCardClick();
                $composer2.updateRememberedValue(cardRemembered);
            }
            Function0 cardAction = (Function0) cardRemembered;
            $composer2.endReplaceGroup();
            // The card consumes clicks so they do not reach the dismissing background.
            Modifier cardClickable = ComposeJ.clickable(cardBackground, cardInteractionSource, null, true, null, null, cardAction);
            float contentPadding = 24;
            // The 24 dp padding is added after clickable, so the whole card, padding included, is
            // the click target that keeps taps away from the overlay.
            Modifier cardModifier = ComposeJ.padding(cardClickable, contentPadding);
            Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The card's content column stacks from the top and centers each child horizontally.
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, $composer2, 48);
            int cardKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap cardLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier($composer2, cardModifier);
            Function0 cardFactory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(cardFactory);
            } else {
                $composer2.useNode();
            }
            Composer cardUpdater = $composer2;
            ComposeJ.set(cardUpdater, cardPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(cardUpdater, cardLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(cardUpdater, cardKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(cardUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(cardUpdater, cardMaterialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance cardScope = ColumnScopeInstance.INSTANCE;
            // The title and the confirm button both read the logout string resource. Changing that
            // one resource changes both texts.
            String title = StringResources_androidKt.stringResource(ResourceIds2.logout, $composer2, 0);
            long titleSize = TextUnitKt.getSp(18);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            ComposeJ.text(title, null, ColorPalette.getTitleTextColor(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
            // The vertical spacing is 16 dp between title and message, then 24 dp (the
            // contentPadding value) before the button row.
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, largeSpacing), $composer2, 6);
            String message = StringResources_androidKt.stringResource(ResourceIds2.logoutMessage, $composer2, 0);
            long messageSize = TextUnitKt.getSp(14);
            ComposeJ.text(message, null, ColorPalette.getSecondaryTextColor(), null, messageSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 261098);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, contentPadding), $composer2, 6);
            Modifier buttonsModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The button row fills the card's inner width. Both buttons take weight 1 and a 12 dp
            // spacer sits between them, so each button gets half of the width minus 12 dp: an
            // inner width of 232 dp gives two 110 dp buttons.
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), $composer2, 0);
            int buttonsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap buttonsLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier($composer2, buttonsModifier);
            Function0 buttonsFactory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(buttonsFactory);
            } else {
                $composer2.useNode();
            }
            Composer buttonsUpdater = $composer2;
            ComposeJ.set(buttonsUpdater, buttonsPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(buttonsUpdater, buttonsLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(buttonsUpdater, buttonsKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(buttonsUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(buttonsUpdater, buttonsMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier cancelWeight = rowScope.weight(modifierCompanion, 1.0F, true);
            float buttonHeight = 44;
            Modifier cancelHeight = ComposeJ.height(cancelWeight, buttonHeight);
            // Each button is 44 dp tall and clipped to a 1000 dp corner radius, far more than half
            // its height. The rounded shape scales oversize corners down to fit, so the ends come
            // out fully rounded.
            float pillCorner = 1000;
            Modifier cancelModifier = ComposeJ.background(ClipKt.clip(cancelHeight, ComposeJ.roundedCorners(pillCorner)), ColorPalette.getCancelButtonColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // The cancel handler uses the same onDismiss bit test as the overlay, so both handlers
            // are rebuilt together whenever onDismiss is marked different.
            $composer2.startReplaceGroup(-51867648);
            int cancelInvalid = dismissBits == 32 ? 1 : 0;
            Object cancelRemembered = $composer2.rememberedValue();
            if (cancelInvalid != 0 || cancelRemembered == composerCompanion.getEmpty()) {
                cancelRemembered = (Function0) () -> onCancelClick(onDismiss);
                $composer2.updateRememberedValue(cancelRemembered);
            }
            Function0 cancelAction = (Function0) cancelRemembered;
            $composer2.endReplaceGroup();
            Modifier cancelClickable = ComposeJ.clickable(cancelModifier, true, null, null, cancelAction);
            MeasurePolicy cancelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int cancelKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap cancelLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier cancelMaterialized = ComposedModifierKt.materializeModifier($composer2, cancelClickable);
            Function0 cancelFactory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(cancelFactory);
            } else {
                $composer2.useNode();
            }
            Composer cancelUpdater = $composer2;
            ComposeJ.set(cancelUpdater, cancelPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(cancelUpdater, cancelLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(cancelUpdater, cancelKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(cancelUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(cancelUpdater, cancelMaterialized, nodeCompanion.getSetModifier());
            // The cancel label uses the secondary text color at 16 sp. The card's text colors come
            // from ColorPalette, except for the white on the gradient button.
            String cancelText = StringResources_androidKt.stringResource(ResourceIds2.cancel, $composer2, 0);
            long cancelSize = TextUnitKt.getSp(16);
            ComposeJ.text(cancelText, null, ColorPalette.getSecondaryTextColor(), null, cancelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 262122);
            $composer2.endNode();
            SpacerKt.Spacer(ComposeJ.width(modifierCompanion, 12), $composer2, 6);
            // The logout button copies Cancel's weight, height and shape but is painted with a
            // horizontal gradient between the palette's two gradient colors. Mask 14 leaves the
            // gradient's start, end and tile mode at their defaults, and mask 6 does the same for
            // the background's shape and alpha.
            Modifier confirmModifier = BackgroundKt.background(ClipKt.clip(ComposeJ.height(rowScope.weight(modifierCompanion, 1.0F, true), buttonHeight), ComposeJ.roundedCorners(pillCorner)), ComposeJ.horizontalGradient(CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorPalette.getGradientStart()), ComposeJ.color(ColorPalette.getGradientEnd())})), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
            $composer2.startReplaceGroup(-51841280);
            // For onConfirm the first slot is checked: (dirty & 0xe) == 4 means it was marked
            // different, which forces a new handler.
            int confirmInvalid = ($dirty & 0xe) == 4 ? 1 : 0;
            Object confirmRemembered = $composer2.rememberedValue();
            if (confirmInvalid != 0 || confirmRemembered == composerCompanion.getEmpty()) {
                confirmRemembered = (Function0) () -> onConfirmClick(onConfirm);
                $composer2.updateRememberedValue(confirmRemembered);
            }
            Function0 confirmAction = (Function0) confirmRemembered;
            $composer2.endReplaceGroup();
            Modifier confirmClickable = ComposeJ.clickable(confirmModifier, true, null, null, confirmAction);
            MeasurePolicy confirmPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int confirmKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap confirmLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier confirmMaterialized = ComposedModifierKt.materializeModifier($composer2, confirmClickable);
            Function0 confirmFactory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(confirmFactory);
            } else {
                $composer2.useNode();
            }
            Composer confirmUpdater = $composer2;
            ComposeJ.set(confirmUpdater, confirmPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(confirmUpdater, confirmLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(confirmUpdater, confirmKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(confirmUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(confirmUpdater, confirmMaterialized, nodeCompanion.getSetModifier());
            String confirmText = StringResources_androidKt.stringResource(ResourceIds2.logout, $composer2, 0);
            long confirmSize = TextUnitKt.getSp(16);
            ComposeJ.text(confirmText, null, ColorPalette.getWhite(), null, confirmSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 262122);
            // These four endNode calls close, in order, the logout box, the button row, the card
            // and the overlay, matching the four nodes still open.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((given0, given1) -> onRestartLogoutConfirmDialog(onConfirm, onDismiss, $changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Click body shared by the logout and version dialogs' remembered lambdas. It invokes the
     * callback and returns Unit, so each stored lambda captures only the callback it runs.
     */
    private static final Unit onConfirmClick(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Cancel body for LogoutConfirmDialog. It calls onDismiss, just as onBackgroundClick does for
     * the overlay.
     */
    private static final Unit onCancelClick(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Click body for the logout card. It does nothing and returns Unit, so a tap on the card is
     * consumed without calling either callback.
     */
    private static final Unit onCardClick() {
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 so LogoutConfirmDialog re-runs its body on restart, and forwards onConfirm and
     * onDismiss in that order.
     */
    private static final Unit restartLogoutConfirmDialog(Function0 onConfirm, Function0 onDismiss, int changed, Composer composer, int force) {
        LogoutConfirmDialog(onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Overlay tap body. Any tap outside the card that reaches the overlay calls onDismiss.
     */
    private static final Unit onBackgroundClick(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Shows either an update notice or an up-to-date notice in DialogComposable, chosen by whether
     * policy is null. With a policy it shows the title, a gradient dot, "V" plus the latest
     * version, an update message and an update-now button that calls onConfirm. Without one it
     * shows "V" plus the installed version name, a latest-version message and a confirm button
     * that calls onDismiss.
     */
    private static final void VersionUpdateDialog(ClientReleasePolicyBean policy, Function0 onConfirm, Function0 onDismiss, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(663826642);
        int $dirty;
        // There are three argument slots: policy in bits 1–3, onConfirm in bits 4–6 and onDismiss
        // in bits 7–9. Each is probed only when the caller left its bits at zero, giving 4/2,
        // 32/16 and 256/128 for different/same.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(policy) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(onConfirm) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the three "same" bits. The value 146 (2 + 16 + 128) means all
        // three arguments are unchanged and no run was forced.
        if (($dirty & 0x93) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(663826642, $dirty, -1, "com.jalvivo.uniya.mine.VersionUpdateDialog (SettingActivity.kt:490)");
            }
            // A forced update cannot be dismissed and shows no close button.
            boolean isForce = Intrinsics.areEqual(policy != null ? policy.getMode() : null, "FORCE");
            // DialogProperties receives !isForce for both dismiss flags, and a null policy
            // compares unequal to "FORCE", so it never forces. onDismiss is the third argument, so
            // its bits are shifted down by 6 and masked with 0xe to fill show's first slot: same
            // (128) becomes 2, different (256) becomes 4.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(!isForce, !isForce, true), (Function2) ComposableLambdaKt.rememberComposableLambda(-158012581, true, new Function2() {
                // The button's action depends on the policy captured at composition. A non-null
                // policy runs the confirm callback and a null one only dismisses, matching the
                // button label chosen further down.
                private static final Unit onUpdateClick(ClientReleasePolicyBean releasePolicy, Function0 confirmCallback, Function0 dismissCallback) {
                    if (releasePolicy != null) {
                        confirmCallback.invoke();
                    } else {
                        dismissCallback.invoke();
                    }
                    return Unit.INSTANCE;
                }

                private static final Unit onCloseClick(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-158012581, changed, -1,
                                "com.jalvivo.uniya.mine.VersionUpdateDialog.<anonymous> (SettingActivity.kt:499)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.HorizontalOrVertical centerArrangement = arrangement.getCenter();
                    // Local copies of the outer values that the nested remembered lambdas capture.
                    // force is read again at the end to decide whether the close icon appears.
                    boolean force = isForce;
                    Function0 dismiss = onDismiss;
                    ClientReleasePolicyBean releasePolicy = policy;
                    Function0 confirm = onConfirm;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
                    int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 columnFactory = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer columnUpdater = composer;
                    ComposeJ.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The card structure matches the cache dialog: a box on the dialog background
                    // with the header image underneath and the other parts layered over it.
                    Modifier cardModifier = ComposeJ.background(modifierCompanion, ColorPalette.getDialogBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                    int cardKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    Function0 cardFactory = nodeCompanion.getConstructor();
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
                    ComposeJ.set(cardUpdater, cardPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(cardUpdater, cardLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(cardUpdater, cardKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(cardUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(cardUpdater, cardMaterialized, nodeCompanion.getSetModifier());
                    BoxScope cardScope = BoxScopeInstance.INSTANCE;
                    Painter headerPainter = PainterResources_androidKt.painterResource(DrawableRes.dialogHeader, composer, 0);
                    Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    int painterStable = Painter.$stable;
                    ImageKt.Image(headerPainter, null, headerModifier, null, null, 0.0F, null, composer, painterStable | 0x1b0, 120);
                    Modifier titleModifier = cardScope.align(ComposeJ.padding(modifierCompanion, 0.0F, 20, 0.0F, 0.0F), alignmentCompanion.getTopCenter());
                    MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int titleKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
                    Function0 titleFactory = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(titleFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer titleUpdater = composer;
                    ComposeJ.set(titleUpdater, titlePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(titleUpdater, titleLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(titleUpdater, titleKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(titleUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(titleUpdater, titleMaterialized, nodeCompanion.getSetModifier());
                    // The conditional title is wrapped in a replace group. When policy switches
                    // between null and non-null, the title can appear or vanish without shifting
                    // the slots of the nodes after it.
                    composer.startReplaceGroup(1113043202);
                    if (releasePolicy != null) {
                        String title = StringResources_androidKt.stringResource(ResourceIds2.dialogTitle, composer, 0);
                        long titleSize = TextUnitKt.getSp(20);
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        ComposeJ.text(title, null, ColorPalette.getWhite(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // The info column is padded 40 dp on each side and centers its children. Its
                    // contents depend entirely on which policy branch runs.
                    Modifier infoModifier = SizeKt.fillMaxWidth(ComposeJ.padding(modifierCompanion, 40, 0.0F), 1.0F);
                    Alignment.Horizontal infoAlignment = alignmentCompanion.getCenterHorizontally();
                    MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), infoAlignment, composer, 48);
                    int infoKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
                    Function0 infoFactory = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(infoFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer infoUpdater = composer;
                    ComposeJ.set(infoUpdater, infoPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(infoUpdater, infoLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(infoUpdater, infoKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(infoUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(infoUpdater, infoMaterialized, nodeCompanion.getSetModifier());
                    // Each branch opens a replace group with its own key. When policy flips, the
                    // composer can drop one branch's contents and insert the other's.
                    if (releasePolicy != null) {
                        composer.startReplaceGroup(145274960);
                        MeasurePolicy versionPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignmentCompanion.getCenterVertically(), composer, 54);
                        int versionKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap versionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier versionMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        Function0 versionFactory = nodeCompanion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(versionFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer versionUpdater = composer;
                        ComposeJ.set(versionUpdater, versionPolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposeJ.set(versionUpdater, versionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        ComposeJ.set(versionUpdater, versionKeyHash, nodeCompanion.getSetCompositeKeyHash());
                        ComposeJ.init(versionUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        ComposeJ.set(versionUpdater, versionMaterialized, nodeCompanion.getSetModifier());
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The dot is a 12 dp square clipped with 6 dp corners, half its side, so
                        // it renders as a circle filled with a two-color horizontal gradient. An 8
                        // dp spacer separates it from the version text.
                        float dotSize = 12;
                        BoxKt.Box(BackgroundKt.background(ClipKt.clip(ComposeJ.height(ComposeJ.width(modifierCompanion, dotSize), dotSize), ComposeJ.roundedCorners(6)), ComposeJ.horizontalGradient(CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorKt.Color(4283096704L)), ComposeJ.color(ColorKt.Color(4280468830L))})), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
                        SpacerKt.Spacer(ComposeJ.width(modifierCompanion, 8), composer, 6);
                        // The version label is "V" followed by getLatestVersion, joined by string
                        // concatenation with no space, in 18 sp bold white.
                        String latestVersion = "V" + releasePolicy.getLatestVersion();
                        long versionSize = TextUnitKt.getSp(18);
                        FontWeight versionWeight = FontWeight.Companion.getBold();
                        ComposeJ.text(latestVersion, null, ColorPalette.getWhite(), null, versionSize, null, versionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        composer.endNode();
                        SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 16), composer, 6);
                        // The update message keeps the same fixed color, 14 sp size and centered
                        // alignment as the cache dialog's message.
                        String newVersionMessage = StringResources_androidKt.stringResource(ResourceIds2.newVersionMessage, composer, 0);
                        long messageSize = TextUnitKt.getSp(14);
                        ComposeJ.text(newVersionMessage, null, ColorKt.Color(4293060848L), null, messageSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261098);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(146801493);
                        // Without a policy, the installed version name from AppUtils is shown
                        // instead. It uses the same "V" prefix with no space but larger 20 sp bold
                        // text, and there is no dot.
                        String currentVersion = "V" + AppUtils.getAppVersionName();
                        long versionSize = TextUnitKt.getSp(20);
                        FontWeight versionWeight = FontWeight.Companion.getBold();
                        ComposeJ.text(currentVersion, null, ColorPalette.getWhite(), null, versionSize, null, versionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 16), composer, 6);
                        String latestVersionMessage = StringResources_androidKt.stringResource(ResourceIds2.latestVersionMessage, composer, 0);
                        long messageSize = TextUnitKt.getSp(14);
                        ComposeJ.text(latestVersionMessage, null, ColorKt.Color(4293060848L), null, messageSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261098);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    // The update area is 64 dp tall, 20 dp less than the cache dialog's confirm
                    // area. It has the same 16 dp bottom padding and bottom-center alignment.
                    Modifier updateModifier = cardScope.align(ComposeJ.padding(ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 64), 0.0F, 0.0F, 0.0F, 16), alignmentCompanion.getBottomCenter());
                    // The handler is rebuilt when any of its three captures changes:
                    // changedInstance checks the policy and changed checks each callback. The
                    // results are OR-ed, so a single change is enough.
                    composer.startReplaceGroup(1583324173);
                    ClientReleasePolicyBean clickPolicy = releasePolicy;
                    boolean policyChanged = composer.changedInstance(clickPolicy);
                    Function0 confirmCallback = confirm;
                    boolean confirmChanged = policyChanged | composer.changed(confirmCallback);
                    Function0 dismissCallback = dismiss;
                    boolean updateInvalid = confirmChanged | composer.changed(dismissCallback);
                    Object updateRemembered = composer.rememberedValue();
                    if (updateInvalid || updateRemembered == Composer.Companion.getEmpty()) {
                        updateRemembered = (Function0) () -> onUpdateClick(clickPolicy, confirmCallback, dismissCallback);
                        composer.updateRememberedValue(updateRemembered);
                    }
                    Function0 updateAction = (Function0) updateRemembered;
                    composer.endReplaceGroup();
                    Modifier updateClickable = ComposeJ.clickable(updateModifier, true, null, null, updateAction);
                    MeasurePolicy updatePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                    int updateKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap updateLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier updateMaterialized = ComposedModifierKt.materializeModifier(composer, updateClickable);
                    Function0 updateFactory = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(updateFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer updateUpdater = composer;
                    ComposeJ.set(updateUpdater, updatePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(updateUpdater, updateLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(updateUpdater, updateKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(updateUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(updateUpdater, updateMaterialized, nodeCompanion.getSetModifier());
                    // The button background uses its own drawable, distinct from the cache
                    // dialog's button image, and is sized to the full width.
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.updateButtonBackground, composer, 0), null, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null, null, 0.0F, null, composer,
                            painterStable | 0x1b0, 120);
                    // The label's resource id depends on clickPolicy, with a separate
                    // replace-group key for each branch. The group closes only after
                    // stringResource runs, so the lookup belongs to the chosen branch.
                    int buttonTextId;
                    if (clickPolicy != null) {
                        composer.startReplaceGroup(1113167106);
                        buttonTextId = ResourceIds2.updateNow;
                    } else {
                        composer.startReplaceGroup(1113168547);
                        buttonTextId = ResourceIds2.confirm;
                    }
                    String buttonText = StringResources_androidKt.stringResource(buttonTextId, composer, 0);
                    composer.endReplaceGroup();
                    long buttonTextSize = TextUnitKt.getSp(18);
                    FontWeight buttonWeight = FontWeight.Companion.getBold();
                    long buttonTextColor = ColorPalette.getWhite();
                    Function0 closeCallback = dismissCallback;
                    ComposeJ.text(buttonText, null, buttonTextColor, null, buttonTextSize, null, buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.endNode();
                    composer.endNode();
                    // The close icon sits in a replace group so it can appear or vanish when force
                    // changes. When force is true nothing is emitted, and the update button, which
                    // calls onConfirm, is the only action left.
                    composer.startReplaceGroup(-986602329);
                    if (!force) {
                        Painter closePainter = PainterResources_androidKt.painterResource(DrawableRes.iconClose, composer, 0);
                        String closeDescription = StringResources_androidKt.stringResource(ResourceIds2.closeDescription, composer, 0);
                        // The close icon uses the same 48 dp size and 6 dp top offset as the cache
                        // dialog's, placing it below the card in the outer column.
                        Modifier closeModifier = ComposeJ.size(ComposeJ.padding(modifierCompanion, 0.0F, 6, 0.0F, 0.0F), 48);
                        composer.startReplaceGroup(-986591232);
                        Function0 closeDismiss = closeCallback;
                        boolean closeChanged = composer.changed(closeDismiss);
                        Object closeRemembered = composer.rememberedValue();
                        // The cached close handler is keyed only on the dismiss callback. It is
                        // never created while force is true, because this whole block is skipped
                        // then.
                        if (closeChanged || closeRemembered == Composer.Companion.getEmpty()) {
                            closeRemembered = (Function0) () -> onCloseClick(closeDismiss);
                            composer.updateRememberedValue(closeRemembered);
                        }
                        Function0 closeAction = (Function0) closeRemembered;
                        composer.endReplaceGroup();
                        ImageKt.Image(closePainter, closeDescription, ComposeJ.clickable(closeModifier, true, null, null, closeAction), null, null, 0.0F, null,
                                composer, painterStable, 120);
                    }
                    composer.endReplaceGroup();
                    // Closes the outer column, so all node starts in this lambda are balanced
                    // whether or not the close icon was emitted.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, $dirty >> 6 & 0xe | 0x180, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart callback that keeps the current policy and both callbacks. A restart
        // therefore recomputes isForce from that same policy.
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((given0, given1) -> onRestartVersionUpdateDialog(policy, onConfirm, onDismiss, $changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Sets bit 0 before re-entering VersionUpdateDialog, so its 0x93 / 146 skip test cannot match
     * on a restart.
     */
    private static final Unit restartVersionUpdateDialog(ClientReleasePolicyBean policy, Function0 onConfirm, Function0 onDismiss, int changed, Composer composer, int force) {
        VersionUpdateDialog(policy, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the “clear cache” confirmation dialog.
     */
    public static final void showCacheClearDialog(Function0 onDismiss, Function0 onConfirm, Composer $composer, int $changed) {
        // Forwards the caller's Composer and mask unchanged. The argument order here therefore
        // fixes which slot of changed describes onDismiss (first) and which describes onConfirm
        // (second).
        CacheClearDialog(onDismiss, onConfirm, $composer, $changed);
    }

    /**
     * Public entry for the device info dialog. The caller's changed mask is passed straight
     * through, and its first slot describes onDismiss.
     */
    public static final void showDeviceInfoDialog(Function0 onDismiss, Composer $composer, int $changed) {
        DeviceInfoDialog(onDismiss, $composer, $changed);
    }

    /**
     * Public entry for the logout prompt. LogoutConfirmDialog draws inline rather than through a
     * dialog host, so the overlay covers only the space the caller's layout gives it.
     */
    public static final void showLogoutConfirmDialog(Function0 onConfirm, Function0 onDismiss, Composer $composer, int $changed) {
        LogoutConfirmDialog(onConfirm, onDismiss, $composer, $changed);
    }

    /**
     * Public entry for the version dialog. Passing null for policy gives the up-to-date variant,
     * whose button only calls onDismiss.
     */
    public static final void showVersionUpdateDialog(ClientReleasePolicyBean policy, Function0 onConfirm, Function0 onDismiss, Composer $composer, int $changed) {
        VersionUpdateDialog(policy, onConfirm, onDismiss, $composer, $changed);
    }
}
