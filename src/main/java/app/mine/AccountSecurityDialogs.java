/*
 * Builds two Compose dialogs for an account-security screen. One is a logout confirmation. The
 * other is an account-cancellation confirmation with a checkbox and a help-page link. Each public
 * show method forwards to a private draw method. That method opens a restart group, folds
 * per-argument change bits into $dirty, and then either skips or calls Dialog with a remembered
 * content lambda. The lambda lays out nested column, box and row nodes through paired
 * startReusableNode() and endNode() calls. Click handlers are cached in replace groups keyed on
 * what they capture, and a re-entry lambda redraws with the same arguments.
 */
package app.mine;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogProperties;

import androidx.compose.material3.TextKt;

import app.colors.ColorPalette;

import com.jalvivo.uniya.network.util.WebSessionBridge;
import com.jalvivo.uniya.ui.chongwu.HelpWebViewActivity;

import androidx.compose.ui.window.AndroidDialog_androidKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

/**
 * 账号安全页面使用的弹窗
 */
public abstract class AccountSecurityDialogs {

    /**
     * 退出登录确认对话框
     *
     * @param onConfirm 确认按钮回调
     * @param onDismiss 取消按钮回调
     * @param $changed  Compose 内部变更标记
     */
    private static final void drawLogoutConfirmDialog(Function0 onConfirm, Function0 onDismiss,
            androidx.compose.runtime.Composer $composer, int $changed) {
        // startRestartGroup opens the group that endRestartGroup closes at the end of this method.
        // Both calls run on the skip path and on the build path, so the group is always balanced.
        // The key is a fixed constant that differs from the one used by drawAccountCancelDialog.
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-1190631991);
        // $dirty starts as the caller's bits. Each argument slot that is still zero gains a bit.
        // The upper bit (4 or 32) means changedInstance found a different reference. The lower bit
        // (2 or 16) means the same one. A slot the caller already filled keeps its bits, and no
        // comparison is made for it.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(onConfirm) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 32 : 16;
        }
        // Worked case with $changed 0. If both callbacks are unchanged, $dirty is 2|16 = 18 and 18
        // & 19 = 18, so the body is skipped when getSkipping() is true. If onConfirm is a new
        // instance, $dirty is 4|16 = 20 and 20 & 19 = 16, so the whole dialog is rebuilt.
        if (($dirty & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The trace start here and the traceEventEnd after Dialog are each guarded by
            // isTraceInProgress(). They reuse the restart group's key and run only in the build
            // branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1190631991, $dirty, -1, "com.jalvivo.uniya.mine.LogoutConfirmDialog (ZhanghaoanquanActivity.kt:232)");
            }
            // Dialog gets onDismiss as its dismiss request, so the dialog's own dismissal and the
            // close icon reach the same callback. Its change int is (($dirty >> 3) & 14) | 432.
            // The shift moves onDismiss's bits from 16/32 down to 2/4, which is Dialog's first
            // slot: 18 >> 3 = 2 and 2 & 14 = 2. The 432 equals 48 + 384 and fills the second and
            // third slots, used by the properties and the content lambda.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, true), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1485849632, true, new Function2() {
                // invokeConfirm and invokeDismiss only run the given callback and return Unit. The
                // remembered Function0 objects built in content delegate to them.
                private static final Unit invokeConfirm(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit invokeDismiss(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object $composer3, Object num) {
                    content((androidx.compose.runtime.Composer) $composer3, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                // content builds this tree: an outer column holding a box and then the close icon.
                // The box holds the background image, a title box, a message column and a confirm
                // box. Each node is opened with startReusableNode() and closed with endNode(), so
                // the tree shape follows the order of those calls.
                public final void content(androidx.compose.runtime.Composer $composer3, int $changed2) {
                    // The body returns early only when (\$changed2 & 3) is 2 and getSkipping() is
                    // true. Any other value of the two low bits builds the whole body.
                    if (($changed2 & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1485849632, $changed2, -1, "com.jalvivo.uniya.mine.LogoutConfirmDialog.<anonymous> (ZhanghaoanquanActivity.kt:240)");
                    }
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // The outer column fills the width, centres its children horizontally and
                    // arranges them at the vertical centre. Its two children are the box and the
                    // close icon.
                    androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
                    // Local copies of the outer callbacks are captured by the click lambdas below.
                    // changed(...) is called on these same references to decide when a lambda is
                    // rebuilt.
                    final Function0 dismissCallback = onDismiss;
                    final Function0 confirmCallback = onConfirm;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, $composer3, 54);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR of its high
                    // and low halves. For example, 0x0000_0001_0000_0002 gives 1 ^ 2 = 3. The
                    // hash, the locals map and the materialized modifier are all read before
                    // startReusableNode() is called.
                    int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                    CompositionLocalMap columnLocals = $composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer3, columnModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 columnFactory = nodeCompanion.getConstructor();
                    // A null applier means no node tree is attached. In that case invalidApplier()
                    // is called before any node is created or reused.
                    if ($composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    // On the first pass getInserting() is true, and createNode builds a node from
                    // the ComposeUiNode constructor. On later passes useNode() takes the node
                    // already in the slot table. Either way, the setters below run on that node.
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(columnFactory);
                    } else {
                        $composer3.useNode();
                    }
                    androidx.compose.runtime.Composer columnUpdater = $composer3;
                    // Five node properties go to ComposeJ.set or ComposeJ.init with the matching
                    // ComposeUiNode setter, in this order: measure policy, resolved composition
                    // locals, key hash, the deactivated-node assertion and the modifier. The same
                    // sequence repeats for every node opened in this lambda.
                    ComposeJ.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The background box centres its children and gets only the bare Modifier
                    // companion, with no size of its own. Children that call boxScope.align
                    // override that centre.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                    CompositionLocalMap boxLocals = $composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer3, modifierCompanion);
                    Function0 boxFactory = nodeCompanion.getConstructor();
                    if ($composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(boxFactory);
                    } else {
                        $composer3.useNode();
                    }
                    androidx.compose.runtime.Composer boxUpdater = $composer3;
                    ComposeJ.set(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(boxUpdater, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(boxUpdater, boxMaterialized, nodeCompanion.getSetModifier());
                    androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The background image spans the full width and has no content description. It
                    // is the box's first child, so the title, message and button are drawn over
                    // it.
                    androidx.compose.ui.graphics.painter.Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.dialogBackground, $composer3, 0);
                    androidx.compose.ui.Modifier backgroundModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
                    // painterFlags | 432 adds 48 + 384 to Painter.$stable. The trailing 120 equals
                    // 8 + 16 + 32 + 64, which sets bits 3 to 6. That marks the alignment, content
                    // scale, alpha and colour filter arguments (null, null, 0.0F, null) as left at
                    // their defaults.
                    ImageKt.Image(backgroundPainter, null, backgroundModifier, null, null, 0.0F, null, $composer3, painterFlags | 432, 120);
                    // The title box sits at the box's top centre, with ComposeJ.padding given 20
                    // as its second value. Its own measure policy places the text at top-start
                    // inside it.
                    androidx.compose.ui.Modifier titleModifier = boxScope.align(ComposeJ.padding(modifierCompanion, 0.0F, 20, 0.0F, 0.0F), alignment.getTopCenter());
                    MeasurePolicy titlePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int titleKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                    CompositionLocalMap titleLocals = $composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier titleMaterialized = ComposedModifierKt.materializeModifier($composer3, titleModifier);
                    Function0 titleFactory = nodeCompanion.getConstructor();
                    if ($composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(titleFactory);
                    } else {
                        $composer3.useNode();
                    }
                    androidx.compose.runtime.Composer titleUpdater = $composer3;
                    ComposeJ.set(titleUpdater, titlePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(titleUpdater, titleLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(titleUpdater, titleKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(titleUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(titleUpdater, titleMaterialized, nodeCompanion.getSetModifier());
                    // The title is the logout-title string at 20 sp, bold, coloured by
                    // ColorPalette.getSwatchb(). The confirm label later uses the same colour and
                    // weight at 18 sp.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.logoutTitle, $composer3, 0);
                    long titleSize = TextUnitKt.getSp(20);
                    androidx.compose.ui.text.font.FontWeight.Companion fontWeightCompanion = androidx.compose.ui.text.font.FontWeight.Companion;
                    androidx.compose.ui.text.font.FontWeight titleWeight = fontWeightCompanion.getBold();
                    ComposeJ.text(title, null, ColorPalette.getSwatchb(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 1597824, 0, 262058);
                    // Closes the title box. The message column that follows is therefore the
                    // background box's next child, not a child of the title.
                    $composer3.endNode();
                    // The message column fills the width after ComposeJ.padding with 40 and stacks
                    // from the top, centred horizontally. It has no boxScope.align, so it takes
                    // the box's centre alignment.
                    androidx.compose.ui.Modifier messageModifier = SizeKt.fillMaxWidth(ComposeJ.padding(modifierCompanion, 40, 0.0F), 1.0F);
                    Alignment.Horizontal messageAlignment = alignment.getCenterHorizontally();
                    MeasurePolicy messagePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), messageAlignment, $composer3, 48);
                    int messageKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                    CompositionLocalMap messageLocals = $composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier messageMaterialized = ComposedModifierKt.materializeModifier($composer3, messageModifier);
                    Function0 messageFactory = nodeCompanion.getConstructor();
                    if ($composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(messageFactory);
                    } else {
                        $composer3.useNode();
                    }
                    androidx.compose.runtime.Composer messageUpdater = $composer3;
                    ComposeJ.set(messageUpdater, messagePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(messageUpdater, messageLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(messageUpdater, messageKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(messageUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(messageUpdater, messageMaterialized, nodeCompanion.getSetModifier());
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.logoutMessage, $composer3, 0);
                    long messageSize = TextUnitKt.getSp(14);
                    // The message is 14 sp and centred through ComposeJ.textAlignCenter(). The
                    // same colour constant is used for the cancel dialog's message and notice.
                    ComposeJ.text(message, null, ColorKt.Color(4293060848L), null, messageSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, $composer3, 24960, 0, 261098);
                    // Closes the message column, so the confirm box becomes the background box's
                    // next child.
                    $composer3.endNode();
                    // The confirm area is full width and 64 high, with ComposeJ.padding given 16
                    // as its last value, then aligned to the box's bottom centre. The clickable
                    // modifier is wrapped around this result later.
                    androidx.compose.ui.Modifier confirmModifier = boxScope.align(ComposeJ.padding(ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 64), 0.0F, 0.0F, 0.0F, 16), alignment.getBottomCenter());
                    // Each remembered value sits in its own replace group with a fixed key. That
                    // way rememberedValue() reads the slot that updateRememberedValue() wrote on
                    // the earlier pass. Every startReplaceGroup needs its endReplaceGroup before
                    // the next node or group.
                    $composer3.startReplaceGroup(-52064776);
                    Object interactionSourceSlot = $composer3.rememberedValue();
                    androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
                    // The interaction source is created only when the slot holds
                    // composerCompanion.getEmpty(). On later runs the stored instance is taken
                    // back. It has no key, so a changed callback does not replace it.
                    if (interactionSourceSlot == composerCompanion.getEmpty()) {
                        interactionSourceSlot = InteractionSourceKt.MutableInteractionSource();
                        $composer3.updateRememberedValue(interactionSourceSlot);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSourceSlot;
                    $composer3.endReplaceGroup();
                    $composer3.startReplaceGroup(-52061164);
                    // A new confirm lambda is built only when V(confirmCallback) is true or the
                    // slot holds composerCompanion.getEmpty(). Otherwise the stored one is passed
                    // to ClickableKt.clickable together with the kept interaction source.
                    boolean confirmChanged = $composer3.changed(confirmCallback);
                    Object confirmSlot = $composer3.rememberedValue();
                    if (confirmChanged || confirmSlot == composerCompanion.getEmpty()) {
                        confirmSlot = new Function0() {
                            public final Unit invoke() {
                                return invokeConfirm(confirmCallback);
                            }
                        };
                        $composer3.updateRememberedValue(confirmSlot);
                    }
                    Function0 onConfirmClick = (Function0) confirmSlot;
                    $composer3.endReplaceGroup();
                    // Only the confirm area receives the remembered interaction source. The close
                    // icon's clickable call passes no interaction source.
                    androidx.compose.ui.Modifier confirmClickable = ComposeJ.clickable(confirmModifier, interactionSource, null, true, null, null, onConfirmClick);
                    // The confirm box centres its content. The button image fills the width, and
                    // the label is drawn over it.
                    MeasurePolicy confirmPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int confirmKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                    CompositionLocalMap confirmLocals = $composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier confirmMaterialized = ComposedModifierKt.materializeModifier($composer3, confirmClickable);
                    Function0 confirmFactory = nodeCompanion.getConstructor();
                    if ($composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(confirmFactory);
                    } else {
                        $composer3.useNode();
                    }
                    androidx.compose.runtime.Composer confirmUpdater = $composer3;
                    ComposeJ.set(confirmUpdater, confirmPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(confirmUpdater, confirmLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(confirmUpdater, confirmKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(confirmUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(confirmUpdater, confirmMaterialized, nodeCompanion.getSetModifier());
                    // The button background uses the same 432 and 120 flags as the dialog
                    // background.
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.confirmButtonBackground, $composer3, 0), null, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null, null, 0.0F, null, $composer3, painterFlags | 432, 120);
                    String confirmText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.confirmText, $composer3, 0);
                    long confirmSize = TextUnitKt.getSp(18);
                    androidx.compose.ui.text.font.FontWeight confirmWeight = fontWeightCompanion.getBold();
                    ComposeJ.text(confirmText, null, ColorPalette.getSwatchb(), null, confirmSize, null, confirmWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 1597824, 0, 262058);
                    // This lambda has five startReusableNode() calls and five endNode() calls.
                    // These two come right after the confirm block, before the close icon. Moving
                    // either one changes which block the close icon follows.
                    $composer3.endNode();
                    $composer3.endNode();
                    // The close icon is built after the two endNode() calls, so it sits in the
                    // outer column below the whole box. It is the only image in this dialog with a
                    // content description.
                    androidx.compose.ui.graphics.painter.Painter closePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.closeIcon, $composer3, 0);
                    String closeDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.closeDescription, $composer3, 0);
                    // The tap target is 48 in size, after ComposeJ.padding with 6 as its second
                    // value.
                    androidx.compose.ui.Modifier closeModifier = ComposeJ.size(ComposeJ.padding(modifierCompanion, 0.0F, 6, 0.0F, 0.0F), 48);
                    // The dismiss lambda is cached under its own replace-group key. A new
                    // onDismiss reference yields a new lambda, while an unchanged one hands the
                    // stored instance to clickable again.
                    $composer3.startReplaceGroup(931210253);
                    boolean dismissChanged = $composer3.changed(dismissCallback);
                    Object dismissSlot = $composer3.rememberedValue();
                    if (dismissChanged || dismissSlot == composerCompanion.getEmpty()) {
                        dismissSlot = new Function0() {
                            public final Unit invoke() {
                                return invokeDismiss(dismissCallback);
                            }
                        };
                        $composer3.updateRememberedValue(dismissSlot);
                    }
                    Function0 onDismissClick = (Function0) dismissSlot;
                    $composer3.endReplaceGroup();
                    // The close icon passes painterFlags alone, while the other images add 432 or
                    // 48 to it.
                    ImageKt.Image(closePainter, closeDescription, ComposeJ.clickable(closeModifier, true, null, null, onDismissClick), null, null, 0.0F, null, $composer3, painterFlags, 120);
                    // This last endNode() closes the outer column, the first node opened in
                    // content. It leaves the node stack as it was when content started.
                    $composer3.endNode();
                    // Ends the trace opened at the top of content. It is only reached on the
                    // non-skipped path.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, $composer2, 54), $composer2, ($dirty >> 3) & 14 | 432, 0);
            // Ends the trace opened before Dialog, under the same isTraceInProgress() test.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup() may return null; in that case no re-entry lambda is registered.
        ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
        if (recomposeScope != null) {
            // The registered lambda captures this call's arguments and its original $changed. A
            // recomposition of this scope alone therefore redraws with those same callbacks.
            recomposeScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object $composer3, Object num) {
                    // The composer and the Integer come in as Object and are cast here. Other
                    // types would throw ClassCastException.
                    return invokeLogoutConfirmDialog(onConfirm, onDismiss, $changed, (androidx.compose.runtime.Composer) $composer3, (Integer) num);
                }
            });
        }
    }

    // 重组时以相同参数重新调用退出登录确认对话框
    private static final Unit invokeLogoutConfirmDialog(Function0 onConfirm, Function0 onDismiss, int $changed,
            androidx.compose.runtime.Composer $composer, int $force) {
        // Bit 0 is ORed in before RecomposeScopeImplKt.updateChangedFlags. The skip test above
        // requires bit 0 clear, and \$force is not used.
        drawLogoutConfirmDialog(onConfirm, onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * 账户注销确认对话框
     * <p>
     * 包含勾选框及注销说明链接
     *
     * @param onConfirm             确认按钮回调
     * @param onDismiss             取消按钮回调
     * @param isLogoutChecked       勾选框状态（账户注销确认勾选）
     * @param onLogoutCheckedChange 勾选框状态变化回调
     * @param $changed              Compose 内部变更标记
     */
    private static final void drawAccountCancelDialog(final Function0 onConfirm, final Function0 onDismiss,
            final MutableState isLogoutChecked, final Function1 onLogoutCheckedChange,
            androidx.compose.runtime.Composer composer, final int $changed) {
        // Opens the cancel dialog's restart group under its own key. endRestartGroup closes it at
        // the end of the method on both the skip path and the build path.
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(-240393829);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(onConfirm) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // The state argument is compared with changed(), which uses equality. The three callbacks
        // use changedInstance(), which compares references.
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(isLogoutChecked) ? 256 : 128;
        }
        // Slot bits per argument: onConfirm uses 2/4, onDismiss 16/32, isLogoutChecked 128/256 and
        // onLogoutCheckedChange 1024/2048. In each pair the lower bit means unchanged and the
        // upper bit means changed.
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onLogoutCheckedChange) ? 2048 : 1024;
        }
        // 1171 is 1024+128+16+2+1 and 1170 is the same sum without the 1. This early branch is
        // taken only when bit 0 is clear and each of the four pairs has its lower bit set (2, 16,
        // 128, 1024), and getSkipping() is also true. A single pair holding only its upper bit
        // forces the full build.
        if (($dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // This branch is reached, for example, when only the state changed: $dirty =
            // 2|16|256|1024 = 1298, and 1298 & 1171 = 1042, which is not 1170.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-240393829, $dirty, -1, "com.jalvivo.uniya.mine.ZhuxiaozhanghaoDialog (ZhanghaoanquanActivity.kt:331)");
            }
            // Dismiss wiring and the Dialog change int work as in the logout dialog. onDismiss is
            // again the second argument, so ($dirty >> 3) & 14 picks its bits.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, true), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(519373604, true, new Function2() {
                // Reads the state, negates it and passes the result to the callback. It never
                // writes checkedState itself, so the icon changes only if the callback updates the
                // state. For example, a value of true sends false. A null value throws
                // NullPointerException when unboxed.
                private static final Unit toggleChecked(Function1 onCheckedChange, MutableState checkedState) {
                    onCheckedChange.invoke(!(Boolean) checkedState.getValue());
                    return Unit.INSTANCE;
                }

                // 打开注销说明网页
                private static final Unit openCancellationPage(Context context) {
                    // The context only names the target activity in the Intent. The launch goes
                    // through ActivityUtils.startActivity, not through this context.
                    Intent intent = new Intent(context, HelpWebViewActivity.class);
                    // The "url" extra comes from WebSessionBridge.buildUrl$default with the path
                    // "exp/cancellation". Mask 2 sets bit 1, marking the second parameter, passed
                    // as null, as defaulted.
                    intent.putExtra("url",
                            WebSessionBridge.buildUrl$default(WebSessionBridge.INSTANCE, "exp/cancellation", null, 2, null));
                    com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                    return Unit.INSTANCE;
                }

                private static final Unit invokeConfirm(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit invokeDismiss(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object $composer2, Object num) {
                    content((androidx.compose.runtime.Composer) $composer2, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                // content builds this tree: an outer column holding a box and then the close icon.
                // The box holds the background, a title box, a message column and a confirm box.
                // The message column holds the message text and a row, and the row holds the
                // checkbox, a spacer, the notice and the link.
                public final void content(androidx.compose.runtime.Composer $composer2, int $changed3) {
                    // The same early return applies: the low two bits must equal 2 and
                    // getSkipping() must be true.
                    if (($changed3 & 3) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(519373604, $changed3, -1, "com.jalvivo.uniya.mine.ZhuxiaozhanghaoDialog.<anonymous> (ZhanghaoanquanActivity.kt:339)");
                    }
                    // LocalContext is read during composition, and the link lambda below is keyed
                    // on this instance.
                    Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
                    final Function0 dismissCallback = onDismiss;
                    final Function0 confirmCallback = onConfirm;
                    // Local captures of the state and the toggle callback. The toggle lambda keys
                    // its cache on both of them.
                    final MutableState checkedState = isLogoutChecked;
                    final Function1 checkedCallback = onLogoutCheckedChange;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, $composer2, 54);
                    int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 columnFactory = nodeCompanion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    // Same node pattern as the logout dialog: invalidApplier() when no applier is
                    // attached, createNode while inserting, useNode() otherwise, then the five
                    // setters.
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(columnFactory);
                    } else {
                        $composer2.useNode();
                    }
                    androidx.compose.runtime.Composer columnUpdater = $composer2;
                    ComposeJ.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap boxLocals = $composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer2, modifierCompanion);
                    Function0 boxFactory = nodeCompanion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(boxFactory);
                    } else {
                        $composer2.useNode();
                    }
                    androidx.compose.runtime.Composer boxUpdater = $composer2;
                    ComposeJ.set(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(boxUpdater, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(boxUpdater, boxMaterialized, nodeCompanion.getSetModifier());
                    androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The background image comes first. The title box, message column and confirm
                    // box are laid over it inside the same box.
                    androidx.compose.ui.graphics.painter.Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.dialogBackground, $composer2, 0);
                    androidx.compose.ui.Modifier backgroundModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
                    ImageKt.Image(backgroundPainter, null, backgroundModifier, null, null, 0.0F, null, $composer2, painterFlags | 432, 120);
                    androidx.compose.ui.Modifier titleModifier = boxScope.align(ComposeJ.padding(modifierCompanion, 0.0F, 20, 0.0F, 0.0F), alignment.getTopCenter());
                    MeasurePolicy titlePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int titleKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap titleLocals = $composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier titleMaterialized = ComposedModifierKt.materializeModifier($composer2, titleModifier);
                    Function0 titleFactory = nodeCompanion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(titleFactory);
                    } else {
                        $composer2.useNode();
                    }
                    androidx.compose.runtime.Composer titleUpdater = $composer2;
                    ComposeJ.set(titleUpdater, titlePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(titleUpdater, titleLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(titleUpdater, titleKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(titleUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(titleUpdater, titleMaterialized, nodeCompanion.getSetModifier());
                    // The title uses the cancel-account title resource, with the same size, weight
                    // and colour as the logout title.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.cancelAccountTitle, $composer2, 0);
                    long titleSize = TextUnitKt.getSp(20);
                    androidx.compose.ui.text.font.FontWeight.Companion fontWeightCompanion = androidx.compose.ui.text.font.FontWeight.Companion;
                    androidx.compose.ui.text.font.FontWeight titleWeight = fontWeightCompanion.getBold();
                    ComposeJ.text(title, null, ColorPalette.getSwatchb(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                    // Closes only the title box. The message column that follows stays a direct
                    // child of the background box.
                    $composer2.endNode();
                    // This message column stacks the message text and the checkbox row from the
                    // top, centred horizontally.
                    androidx.compose.ui.Modifier messageModifier = SizeKt.fillMaxWidth(ComposeJ.padding(modifierCompanion, 40, 0.0F), 1.0F);
                    Alignment.Horizontal messageAlignment = alignment.getCenterHorizontally();
                    MeasurePolicy messagePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), messageAlignment, $composer2, 48);
                    int messageKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap messageLocals = $composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier messageMaterialized = ComposedModifierKt.materializeModifier($composer2, messageModifier);
                    Function0 messageFactory = nodeCompanion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(messageFactory);
                    } else {
                        $composer2.useNode();
                    }
                    androidx.compose.runtime.Composer messageUpdater = $composer2;
                    ComposeJ.set(messageUpdater, messagePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(messageUpdater, messageLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(messageUpdater, messageKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(messageUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(messageUpdater, messageMaterialized, nodeCompanion.getSetModifier());
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.cancelAccountMessage, $composer2, 0);
                    long messageSize = TextUnitKt.getSp(14);
                    // messageColor is the same constant the notice text uses below.
                    long messageColor = ColorKt.Color(4293060848L);
                    androidx.compose.ui.text.style.TextAlign.Companion textAlignCompanion = androidx.compose.ui.text.style.TextAlign.Companion;
                    // Unlike the logout dialog, no endNode() follows the message text here. The row
                    // block is opened first, and its matching endNode() calls come only after the
                    // link.
                    ComposeJ.text(message, null, messageColor, null, messageSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 261098);
                    // The row centres its children vertically and packs them from the start. It
                    // gets only the bare Modifier companion.
                    Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, $composer2, 48);
                    int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap rowLocals = $composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer2, modifierCompanion);
                    Function0 rowFactory = nodeCompanion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(rowFactory);
                    } else {
                        $composer2.useNode();
                    }
                    androidx.compose.runtime.Composer rowUpdater = $composer2;
                    ComposeJ.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The icon resource is chosen from checkedState on each composition: true
                    // shows checkboxChecked and false shows checkboxUnchecked. Reading getValue()
                    // here ties this content to the state, so a new value recomposes it. A null
                    // value fails at booleanValue().
                    androidx.compose.ui.graphics.painter.Painter logoutCheckIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(((Boolean) checkedState.getValue()).booleanValue() ? DrawableRes.checkboxChecked : DrawableRes.checkboxUnchecked, $composer2, 0);
                    // The checkbox is 24 in size and clickable. An 8-wide spacer separates it from
                    // the notice text.
                    androidx.compose.ui.Modifier checkModifier = ComposeJ.size(modifierCompanion, 24);
                    $composer2.startReplaceGroup(1279278865);
                    boolean callbackChanged = $composer2.changed(checkedCallback);
                    boolean stateChanged = $composer2.changed(checkedState);
                    Object toggleSlot = $composer2.rememberedValue();
                    // The toggle lambda reads both the callback and the state, so it is rebuilt
                    // when V(...) is true for either one. It is also rebuilt when the slot holds
                    // composerCompanion.getEmpty(). Otherwise the stored instance is reused and
                    // handed to ClickableKt.clickable.
                    if (callbackChanged || stateChanged || toggleSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        toggleSlot = new Function0() {
                            public final Unit invoke() {
                                return toggleChecked(checkedCallback, checkedState);
                            }
                        };
                        $composer2.updateRememberedValue(toggleSlot);
                    }
                    Function0 onLogoutCheckClick = (Function0) toggleSlot;
                    $composer2.endReplaceGroup();
                    // The checkbox image adds 48 rather than 432 to painterFlags and has no
                    // content description.
                    ImageKt.Image(logoutCheckIcon, null, ComposeJ.clickable(checkModifier, true, null, null, onLogoutCheckClick), null, null, 0.0F, null, $composer2, painterFlags | 48, 120);
                    SpacerKt.Spacer(ComposeJ.width(modifierCompanion, 8), $composer2, 6);
                    String notice = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.cancellationNotice, $composer2, 0);
                    long noticeSize = TextUnitKt.getSp(14);
                    ComposeJ.text(notice, null, ColorKt.Color(4293060848L), null, noticeSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 261098);
                    // The notice and the link are separate Text nodes in the same row. Only the
                    // link gets a clickable modifier and its own colour constant, so only it opens
                    // the page.
                    String link = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.cancellationLink, $composer2, 0);
                    long linkSize = TextUnitKt.getSp(14);
                    long linkColor = ColorKt.Color(4291066623L);
                    androidx.compose.ui.text.style.TextAlign linkAlign = ComposeJ.textAlignCenter();
                    $composer2.startReplaceGroup(1279306096);
                    // changedInstance(context) compares references. A different Context object
                    // rebuilds the link lambda so that it captures the new one.
                    boolean contextChanged = $composer2.changedInstance(context);
                    Object linkSlot = $composer2.rememberedValue();
                    if (contextChanged || linkSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        linkSlot = new Function0() {
                            public final Unit invoke() {
                                return openCancellationPage(context);
                            }
                        };
                        $composer2.updateRememberedValue(linkSlot);
                    }
                    Function0 onCancellationClick = (Function0) linkSlot;
                    $composer2.endReplaceGroup();
                    // The last mask is 261096 here, against 261098 on the other texts. The
                    // difference, 2, is bit 1: the modifier slot, which this call fills instead of
                    // leaving at its default.
                    ComposeJ.text(link, ComposeJ.clickable(modifierCompanion, true, null, null, onCancellationClick), linkColor, null, linkSize, null, null, null, 0L, null, linkAlign, 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 261096);
                    // This lambda has six startReusableNode() calls and six endNode() calls. These
                    // two match the row and message blocks in the reverse order of their opening.
                    $composer2.endNode();
                    $composer2.endNode();
                    // The confirm area is again a direct child of the background box. It is
                    // aligned bottom-centre with the same height and padding as in the logout
                    // dialog.
                    androidx.compose.ui.Modifier confirmModifier = boxScope.align(ComposeJ.padding(ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 64), 0.0F, 0.0F, 0.0F, 16), alignment.getBottomCenter());
                    $composer2.startReplaceGroup(-740067822);
                    // The interaction source is remembered with no key, as in the logout dialog,
                    // and is passed only to the confirm clickable.
                    Object interactionSourceSlot = $composer2.rememberedValue();
                    androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
                    if (interactionSourceSlot == composerCompanion.getEmpty()) {
                        interactionSourceSlot = InteractionSourceKt.MutableInteractionSource();
                        $composer2.updateRememberedValue(interactionSourceSlot);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSourceSlot;
                    $composer2.endReplaceGroup();
                    $composer2.startReplaceGroup(-740064210);
                    // The confirm lambda is rebuilt only when changed(confirmCallback) is true or
                    // the slot is empty. Otherwise the stored instance goes to clickable.
                    boolean confirmChanged = $composer2.changed(confirmCallback);
                    Object confirmSlot = $composer2.rememberedValue();
                    if (confirmChanged || confirmSlot == composerCompanion.getEmpty()) {
                        confirmSlot = new Function0() {
                            public final Unit invoke() {
                                return invokeConfirm(confirmCallback);
                            }
                        };
                        $composer2.updateRememberedValue(confirmSlot);
                    }
                    Function0 onConfirmClick = (Function0) confirmSlot;
                    $composer2.endReplaceGroup();
                    androidx.compose.ui.Modifier confirmClickable = ComposeJ.clickable(confirmModifier, interactionSource, null, true, null, null, onConfirmClick);
                    // The confirm box centres the button background and its bold 18 sp label.
                    MeasurePolicy confirmPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int confirmKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap confirmLocals = $composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier confirmMaterialized = ComposedModifierKt.materializeModifier($composer2, confirmClickable);
                    Function0 confirmFactory = nodeCompanion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(confirmFactory);
                    } else {
                        $composer2.useNode();
                    }
                    androidx.compose.runtime.Composer confirmUpdater = $composer2;
                    ComposeJ.set(confirmUpdater, confirmPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(confirmUpdater, confirmLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(confirmUpdater, confirmKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(confirmUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(confirmUpdater, confirmMaterialized, nodeCompanion.getSetModifier());
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.confirmButtonBackground, $composer2, 0), null, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null, null, 0.0F, null, $composer2, painterFlags | 432, 120);
                    String confirmText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.confirmText, $composer2, 0);
                    long confirmSize = TextUnitKt.getSp(18);
                    androidx.compose.ui.text.font.FontWeight confirmWeight = fontWeightCompanion.getBold();
                    ComposeJ.text(confirmText, null, ColorPalette.getSwatchb(), null, confirmSize, null, confirmWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                    // Closes the confirm box. The next endNode() closes the background box, so the
                    // close icon lands in the outer column.
                    $composer2.endNode();
                    $composer2.endNode();
                    // The close icon matches the logout dialog: a content description from
                    // closeDescription, a 48 size, and a dismiss lambda cached in its own replace
                    // group.
                    androidx.compose.ui.graphics.painter.Painter closePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.closeIcon, $composer2, 0);
                    String closeDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.closeDescription, $composer2, 0);
                    androidx.compose.ui.Modifier closeModifier = ComposeJ.size(ComposeJ.padding(modifierCompanion, 0.0F, 6, 0.0F, 0.0F), 48);
                    $composer2.startReplaceGroup(-1348496601);
                    // A new dismissCallback reference rebuilds the lambda. An unchanged one reuses
                    // the stored instance.
                    boolean dismissChanged = $composer2.changed(dismissCallback);
                    Object dismissSlot = $composer2.rememberedValue();
                    if (dismissChanged || dismissSlot == composerCompanion.getEmpty()) {
                        dismissSlot = new Function0() {
                            public final Unit invoke() {
                                return invokeDismiss(dismissCallback);
                            }
                        };
                        $composer2.updateRememberedValue(dismissSlot);
                    }
                    Function0 onDismissClick = (Function0) dismissSlot;
                    $composer2.endReplaceGroup();
                    ImageKt.Image(closePainter, closeDescription, ComposeJ.clickable(closeModifier, true, null, null, onDismissClick), null, null, 0.0F, null, $composer2, painterFlags, 120);
                    // Closes the outer column, the first node opened in content.
                    $composer2.endNode();
                    // Ends the trace started at the top of content, only on the non-skipped path.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, $composer, 54), $composer, (($dirty >> 3) & 14) | 432, 0);
            // Ends the trace opened before Dialog, under the same isTraceInProgress() test.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // If endRestartGroup() returns null, no re-entry lambda is registered.
        ScopeUpdateScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            // The re-entry lambda captures all four arguments and the original $changed, so a
            // scope-only recomposition redraws with those same values.
            recomposeScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object $composer2, Object num) {
                    return invokeAccountCancelDialog(onConfirm, onDismiss, isLogoutChecked, onLogoutCheckedChange, $changed, (androidx.compose.runtime.Composer) $composer2, (Integer) num);
                }
            });
        }
    }

    // 重组时以相同参数重新调用账户注销确认对话框
    private static final Unit invokeAccountCancelDialog(Function0 onConfirm, Function0 onDismiss, MutableState isLogoutChecked,
            Function1 onLogoutCheckedChange, int $changed, androidx.compose.runtime.Composer $composer, int $force) {
        // $changed | 1 sets bit 0. While that bit reaches drawAccountCancelDialog, $dirty & 1171
        // is odd and can never equal 1170, so the full body runs. The $force value is ignored.
        drawAccountCancelDialog(onConfirm, onDismiss, isLogoutChecked, onLogoutCheckedChange, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * 显示退出登录确认对话框
     *
     * @param onConfirm 确认按钮回调
     * @param onDismiss 取消按钮回调
     * @param $changed  Compose 内部变更标记
     */
    public static final void showLogoutConfirmDialog(Function0 onConfirm, Function0 onDismiss, androidx.compose.runtime.Composer $composer, int $changed) {
        // Forwards without opening a group of its own, so the caller's $changed bits land directly
        // in drawLogoutConfirmDialog's slots. onConfirm must stay first and onDismiss second for
        // those bits to line up.
        drawLogoutConfirmDialog(onConfirm, onDismiss, $composer, $changed);
    }

    /**
     * 显示账户注销确认对话框
     *
     * @param onConfirm             确认按钮回调
     * @param onDismiss             取消按钮回调
     * @param isLogoutChecked       勾选框状态（账户注销确认勾选）
     * @param onLogoutCheckedChange 勾选框状态变化回调
     * @param $changed              Compose 内部变更标记
     */
    public static final void showAccountCancelDialog(Function0 onConfirm, Function0 onDismiss,
            MutableState isLogoutChecked, Function1 onLogoutCheckedChange,
            androidx.compose.runtime.Composer $composer, int $changed) {
        // Same forwarding for the cancel dialog. The four arguments keep their order, so slot bits
        // 2/4, 16/32, 128/256 and 1024/2048 stay aligned with the callee's checks.
        drawAccountCancelDialog(onConfirm, onDismiss, isLogoutChecked, onLogoutCheckedChange, $composer, $changed);
    }
}
