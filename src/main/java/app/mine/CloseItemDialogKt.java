/*
 * Shows a confirmation dialog for turning off one setting, chosen by the itemType key.
 * showCloseItemDialog calls buildCloseItemDialog, which maps the key to a title and a message
 * string, then hands onDismiss and a content lambda to the Compose Dialog. The content emits a
 * full-width column. It holds a header box with a background image, the title, the message and a
 * tappable confirm bar that calls onConfirm, and below it a close icon that calls onDismiss. When
 * Compose re-runs this call on its own, the registered scope re-enters through
 * restartCloseItemDialog and invokeCloseItemDialog, which set the force bit so the body is rebuilt
 * rather than skipped.
 */
package app.mine;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.window.DialogProperties;

import app.colors.ColorPalette;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;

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

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class CloseItemDialogKt {
    /**
     * Target of the restart scope registered at the end of buildCloseItemDialog; it forwards to
     * invokeCloseItemDialog and returns Unit, as the scope's Function2 requires.
     */
    public static Unit restartCloseItemDialog(String itemType, Function0 onDismiss, Function0 onConfirm, int $changed, Composer $composer, int $force) {
        return invokeCloseItemDialog(itemType, onDismiss, onConfirm, $changed, $composer, $force);
    }

    /**
     * $changed packs a force bit at bit 0, then three bits per argument: itemType at bits 1-3,
     * onDismiss at bits 4-6 and onConfirm at bits 7-9. Each slot reads as uncertain, same,
     * different or static.
     */
    private static final void buildCloseItemDialog(final String itemType, final Function0 onDismiss, final Function0 onConfirm, Composer $composer, final int $changed) {
        // The restart group, under a fixed key, lets the runtime re-run just this call; both
        // branches below must reach endRestartGroup so the group is closed.
        Composer $composer2 = $composer.startRestartGroup(901169077);
        int $dirty = $changed;
        // Only when the caller left itemType's slot uncertain (0) does the code ask the composer,
        // recording 4 for different or 2 for same; the two lambdas are checked by instance the
        // same way, with 32/16 and 256/128.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(itemType) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onConfirm) ? 256 : 128;
        }
        // 147 keeps the force bit and the low bit of each slot, and 146 means all three slots are
        // same or static with no force. Example: all same gives 2|16|128 = 146, so the body is
        // skipped if the composer allows it; a new itemType gives 4|16|128 = 148, masked to 144,
        // so the body recomposes.
        if (($dirty & 147) != 146 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(901169077, $dirty, -1, "com.example.messenger.mine.CloseItemDialog (YinsiSettingActivity.kt:221)");
            }
            // Title and message of the dialog, depending on the setting key
            Pair texts = switch (itemType) {
                // Each branch wraps its two resource reads in a replace group with its own key, so
                // a change of itemType between passes replaces the old group's slots instead of
                // misreading them; every branch uses closeItemTitle, and only the message differs.
                case "dili_location" -> {
                    $composer2.startReplaceGroup(672412484);
                    Pair pair = new Pair(StringResources_androidKt.stringResource(ResourceIds2.closeItemTitle, $composer2, 0), StringResources_androidKt.stringResource(ResourceIds2.closeLocationMessage, $composer2, 0));
                    $composer2.endReplaceGroup();
                    yield pair;
                }
                case "reject_chat" -> {
                    $composer2.startReplaceGroup(672392775);
                    Pair pair = new Pair(StringResources_androidKt.stringResource(ResourceIds2.closeItemTitle, $composer2, 0), StringResources_androidKt.stringResource(ResourceIds2.closeRejectChatMessage, $composer2, 0));
                    $composer2.endReplaceGroup();
                    yield pair;
                }
                case "reject_add" -> {
                    $composer2.startReplaceGroup(672397606);
                    Pair pair = new Pair(StringResources_androidKt.stringResource(ResourceIds2.closeItemTitle, $composer2, 0), StringResources_androidKt.stringResource(ResourceIds2.closeRejectAddMessage, $composer2, 0));
                    $composer2.endReplaceGroup();
                    yield pair;
                }
                case "online_status" -> {
                    $composer2.startReplaceGroup(672407497);
                    Pair pair = new Pair(StringResources_androidKt.stringResource(ResourceIds2.closeItemTitle, $composer2, 0), StringResources_androidKt.stringResource(ResourceIds2.closeOnlineStatusMessage, $composer2, 0));
                    $composer2.endReplaceGroup();
                    yield pair;
                }
                case "friend_invite" -> {
                    $composer2.startReplaceGroup(672402505);
                    Pair pair = new Pair(StringResources_androidKt.stringResource(ResourceIds2.closeItemTitle, $composer2, 0), StringResources_androidKt.stringResource(ResourceIds2.closeFriendInviteMessage, $composer2, 0));
                    $composer2.endReplaceGroup();
                    yield pair;
                }
                case "message_sound" -> {
                    $composer2.startReplaceGroup(672417321);
                    Pair pair = new Pair(StringResources_androidKt.stringResource(ResourceIds2.closeItemTitle, $composer2, 0), StringResources_androidKt.stringResource(ResourceIds2.closeMessageSoundMessage, $composer2, 0));
                    $composer2.endReplaceGroup();
                    yield pair;
                }
                // Any key not listed above falls back to closeItemDefaultMessage; a null itemType
                // instead makes the String switch throw NullPointerException.
                default -> {
                    $composer2.startReplaceGroup(672421963);
                    Pair pair = new Pair(StringResources_androidKt.stringResource(ResourceIds2.closeItemTitle, $composer2, 0), StringResources_androidKt.stringResource(ResourceIds2.closeItemDefaultMessage, $composer2, 0));
                    $composer2.endReplaceGroup();
                    yield pair;
                }
            };
            // The Pair is unpacked into final locals so the content lambda below can capture them.
            final String title = (String) texts.component1();
            final String message = (String) texts.component2();
            // onDismiss is the dialog's dismiss handler; the content lambda is remembered under a
            // fixed key so one instance survives recompositions, and its body reads title,
            // message, onConfirm and onDismiss through captures.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, true), (Function2) ComposableLambdaKt.rememberComposableLambda(-2027246530, true, new Function2() {
                // Adapts the callback to the Unit-returning shape of the remembered confirm-click
                // lambda.
                private static final Unit callOnConfirm(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                // Same adapter for the close-icon click, calling onDismiss.
                private static final Unit callOnDismiss(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                // Every startReusableNode below is paired with an endNode in nesting order:
                // column, header box, title box, message column, confirm box. Adding or removing a
                // node means moving its matching endNode too, or the tree shifts.
                public final void invoke(Composer composer, int changed) {
                    // Skips when the force bit is clear, bit 1 is set and the composer allows
                    // skipping, keeping the content from the last pass.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2027246530, changed, -1, "com.example.messenger.mine.CloseItemDialog.<anonymous> (YinsiSettingActivity.kt:259)");
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical columnArrangement = arrangement.getCenter();

                    // The outer column centers its children both ways; 54 is 6 | 48, marking the
                    // arrangement and alignment arguments as static.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 54);
                    // Key hash, locals and the materialized modifier are read before the node
                    // starts, because they describe this position in the composition.
                    int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 columnConstructor = node.getConstructor();
                    // A missing applier means the code is not running inside a UI composition, and
                    // invalidApplier fails at once.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node is created; on later passes the node
                    // already at this slot is reused and the properties below are applied to it.
                    if (composer.getInserting()) {
                        composer.createNode(columnConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer columnUpdater = composer;
                    // Measure policy, locals, key hash, the deactivated-node assertion and then
                    // the modifier are applied in this same order for each node below.
                    ComposeJ.set(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

                    // The header box paints the dialog background color as a rectangle and centers
                    // its children, so the message column sits in the middle of the header image.
                    Modifier headerModifier = ComposeJ.background(modifier, ColorPalette.getDialogBackgroundColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    MeasurePolicy headerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int headerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    Function0 headerConstructor = node.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(headerConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer headerUpdater = composer;
                    ComposeJ.set(headerUpdater, headerMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(headerUpdater, headerLocalMap, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(headerUpdater, headerKeyHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(headerUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(headerUpdater, headerMaterialized, node.getSetModifier());
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The header image fills the width; title, message and confirm bar are laid
                    // over it inside the same box.
                    Painter headerPainter = PainterResources_androidKt.painterResource(DrawableRes.dialogHeaderBackground, composer, 0);
                    Modifier headerImageModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    int painterStable = Painter.$stable;
                    // 432 marks the content description and modifier as static, merged with the
                    // painter's stability bits; 120 sets default bits 3-6, so alignment,
                    // contentScale, alpha and colorFilter take Image's own defaults.
                    ImageKt.Image(headerPainter, null, headerImageModifier, null, null, 0.0F, null, composer, painterStable | 432, 120);

                    // The title box is pinned to the top center of the header box.
                    Modifier titleModifier = boxScope.align(modifier, alignment.getTopCenter());
                    MeasurePolicy titleMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int titleKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
                    Function0 titleConstructor = node.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(titleConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer titleUpdater = composer;
                    ComposeJ.set(titleUpdater, titleMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(titleUpdater, titleLocalMap, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(titleUpdater, titleKeyHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(titleUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(titleUpdater, titleMaterialized, node.getSetModifier());
                    // The title is drawn at 20 sp, bold, in the primary text color.
                    long titleSize = TextUnitKt.getSp(20);
                    FontWeight.Companion fontWeight = FontWeight.Companion;
                    FontWeight titleFontWeight = fontWeight.getBold();
                    ComposeJ.text(title, null, ColorPalette.getPrimaryTextColor(), null, titleSize, null, titleFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    // Closes the title box.
                    composer.endNode();

                    // The message column spans the header width, padded through ComposeJ.padding
                    // with 40 and 0, and centers its text horizontally.
                    Modifier messageModifier = SizeKt.fillMaxWidth(ComposeJ.padding(modifier, 40, 0.0F), 1.0F);
                    Alignment.Horizontal messageAlignment = alignment.getCenterHorizontally();
                    MeasurePolicy messageMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), messageAlignment, composer, 48);
                    int messageKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap messageLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier messageMaterialized = ComposedModifierKt.materializeModifier(composer, messageModifier);
                    Function0 messageConstructor = node.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(messageConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer messageUpdater = composer;
                    ComposeJ.set(messageUpdater, messageMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(messageUpdater, messageLocalMap, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(messageUpdater, messageKeyHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(messageUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(messageUpdater, messageMaterialized, node.getSetModifier());
                    long messageSize = TextUnitKt.getSp(14);
                    // The message is 14 sp and center-aligned, in a fixed color literal.
                    ComposeJ.text(message, null, ColorKt.Color(4293060848L), null, messageSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261098);
                    // Closes the message column.
                    composer.endNode();

                    // The confirm bar is full width, sized through ComposeJ.height with 84 and
                    // ComposeJ.padding, and aligned to the bottom center of the header box.
                    Modifier confirmModifier = boxScope.align(ComposeJ.padding(ComposeJ.height(SizeKt.fillMaxWidth(modifier, 1.0F), 84), 0.0F, 0.0F, 0.0F, 16), alignment.getBottomCenter());
                    // The click lambda is kept in the composer's slot table and rebuilt only when
                    // onConfirm changes or the slot is still empty, so on stable passes clickable
                    // gets the same instance.
                    composer.startReplaceGroup(97160169);
                    boolean confirmChanged = composer.changed(onConfirm);
                    Object onConfirmClick = composer.rememberedValue();
                    if (confirmChanged || onConfirmClick == Composer.Companion.getEmpty()) {
                        onConfirmClick = (Function0) () -> callOnConfirm(onConfirm);
                        composer.updateRememberedValue(onConfirmClick);
                    }
                    Function0 onConfirmCallback = (Function0) onConfirmClick;
                    composer.endReplaceGroup();
                    // A tap anywhere on the bar, including its background image and label, runs
                    // onConfirm.
                    Modifier confirmClickable = ComposeJ.clickable(confirmModifier, true, null, null, onConfirmCallback);
                    MeasurePolicy confirmMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int confirmKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap confirmLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier confirmMaterialized = ComposedModifierKt.materializeModifier(composer, confirmClickable);
                    Function0 confirmConstructor = node.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(confirmConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer confirmUpdater = composer;
                    ComposeJ.set(confirmUpdater, confirmMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(confirmUpdater, confirmLocalMap, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(confirmUpdater, confirmKeyHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(confirmUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(confirmUpdater, confirmMaterialized, node.getSetModifier());
                    // The bar background image fills the width, and the label is drawn over it by
                    // the centered box.
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.confirmButtonBackground, composer, 0), null, SizeKt.fillMaxWidth(modifier, 1.0F), null, null, 0.0F, null, composer,
                            painterStable | 432, 120);
                    String confirmText = StringResources_androidKt.stringResource(ResourceIds2.confirmButtonText, composer, 0);
                    long confirmSize = TextUnitKt.getSp(18);
                    FontWeight confirmFontWeight = fontWeight.getBold();
                    // The confirm label is 18 sp, bold, in the primary text color.
                    ComposeJ.text(confirmText, null, ColorPalette.getPrimaryTextColor(), null, confirmSize, null, confirmFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    // The first endNode closes the confirm box and the second closes the header
                    // box, so the close icon becomes the column's next child.
                    composer.endNode();
                    composer.endNode();

                    Painter closePainter = PainterResources_androidKt.painterResource(DrawableRes.closeIcon, composer, 0);
                    String closeDescription = StringResources_androidKt.stringResource(ResourceIds2.closeIconDescription, composer, 0);
                    // The close icon is sized through ComposeJ.size with 48 after
                    // ComposeJ.padding, and the column centers it under the header.
                    Modifier closeModifier = ComposeJ.size(ComposeJ.padding(modifier, 0.0F, 6, 0.0F, 0.0F), 48);
                    // Same caching as the confirm click, keyed to onDismiss, so both the icon and
                    // the dialog's own dismiss request end in onDismiss.
                    composer.startReplaceGroup(255977794);
                    boolean dismissChanged = composer.changed(onDismiss);
                    Object onDismissClick = composer.rememberedValue();
                    if (dismissChanged || onDismissClick == Composer.Companion.getEmpty()) {
                        onDismissClick = (Function0) () -> callOnDismiss(onDismiss);
                        composer.updateRememberedValue(onDismissClick);
                    }
                    Function0 onDismissCallback = (Function0) onDismissClick;
                    composer.endReplaceGroup();
                    // Unlike the other images, this one has a content description, and it passes
                    // only the painter's stability bits.
                    ImageKt.Image(closePainter, closeDescription, ComposeJ.clickable(closeModifier, true, null, null, onDismissCallback), null, null, 0.0F, null, composer,
                            painterStable, 120);
                    // Closes the outer column, balancing the first startReusableNode.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Generic entry the runtime calls; it unboxes the flags and delegates to the
                    // typed invoke.
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, $dirty >> 3 & 14 | 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // All arguments are unchanged, so the whole group is skipped and the previous dialog
            // stays as it was.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can invalidate it; otherwise the
        // scope stores a lambda that re-runs this dialog with the same arguments and the original
        // $changed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((obj, obj2) -> restartCloseItemDialog(itemType, onDismiss, onConfirm, $changed, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * ORing 1 sets the force bit, so the skip test in buildCloseItemDialog cannot match 146 and
     * the body is rebuilt; the flags pass through updateChangedFlags first.
     */
    private static final Unit invokeCloseItemDialog(String itemType, Function0 onDismiss, Function0 onConfirm, int $changed, Composer composer, int $force) {
        buildCloseItemDialog(itemType, onDismiss, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry. The caller passes $changed in the slot layout described above, or 0 so the
     * composer compares every argument itself.
     */
    public static final void showCloseItemDialog(String itemType, Function0 onDismiss, Function0 onConfirm, Composer composer, int $changed) {
        buildCloseItemDialog(itemType, onDismiss, onConfirm, composer, $changed);
    }
}
