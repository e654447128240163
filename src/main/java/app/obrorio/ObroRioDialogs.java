/*
 * Builds two Compose dialogs. The first is a claim-success card with a title, a message, up to
 * four reward tiles and a confirm button. The second is a rule card with a title, a close icon and
 * scrolling rule text. Both cards share the shape, gradient and accent fields declared at the top.
 * Each show method opens a restart group, turns the caller's change masks into a dirty mask, and
 * then either skips or emits Dialog with a remembered content lambda. It then registers a restart
 * lambda whose path runs restart, then recompose, then show again. Dismissal always goes through
 * the caller's onDismiss, both from Dialog's own dismiss request and from the button or close
 * icon.
 */
package app.obrorio;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.TextKt;

import com.jalvivo.uniya.network.basbean.ObroRioItemBean;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class ObroRioDialogs {
    /**
     * One rounded shape with a corner value of 24, shared by both dialogs. It is used for the clip
     * and again for the border, so the border follows the clipped outline.
     */
    private static final RoundedCornerShape dialogShape = bridge.ComposeJ.roundedCorners(24);
    /**
     * Two-color horizontal gradient, built once when the class loads. Both dialogs paint it as the
     * card background through getDialogBrush.
     */
    private static final Brush dialogBrush = bridge.ComposeJ.horizontalGradient( kotlin.collections.CollectionsKt.listOf(new Color[]{bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(4280948290L)), bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(4282190358L))}));
    /**
     * Packed Color value used only for the border drawn around each dialog card.
     */
    private static final long dialogAccentColor = ColorKt.Color(4288895999L);

    /**
     * Target of the restart lambda registered by showClaimSuccessDialog. It forwards every
     * argument unchanged to recomposeClaimSuccessDialog.
     */
    public static Unit restartClaimSuccessDialog(String thresholdText, List rewards, kotlin.jvm.functions.Function0 onDismiss, String title, String message, int changed, int defaults, Composer composer, int force) {
        return recomposeClaimSuccessDialog(thresholdText, rewards, onDismiss, title, message, changed, defaults, composer, force);
    }

    /**
     * Target of the restart lambda registered by showRuleDialog. It forwards to
     * recomposeRuleDialog.
     */
    public static Unit restartRuleDialog(String ruleText, kotlin.jvm.functions.Function0 onDismiss, int changed, Composer composer, int force) {
        return recomposeRuleDialog(ruleText, onDismiss, changed, composer, force);
    }

    /**
     * The changed mask holds bit 0 as the force flag, then three bits per parameter. Each set bit
     * in defaults marks a parameter whose caller default applies. Only title and message receive a
     * value from this (null). The first three default bits only mark their slots as static.
     */
    public static final void showClaimSuccessDialog(String thresholdText, List rewards, kotlin.jvm.functions.Function0 onDismiss, String title, String message, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        // These checks throw before startRestartGroup, so a null required argument never leaves a
        // half-opened group behind.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thresholdText, "thresholdText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewards, "rewards");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // The same key is passed to traceEventStart, so traces line up with this group.
        Composer groupComposer = composer.startRestartGroup(-1845730570);
        // Work out which parameters changed so the group can be skipped
        if ((defaults & 1) != 0) {
            // A value of 6 in slots 1 to 3 marks thresholdText as static. Its low bit, 2, is set,
            // so it still counts as unchanged in the skip test below.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The composer is asked only when the caller left the slot at 0 (uncertain). The
            // result 4 means different and 2 means same, and it is merged with the caller's bits.
            dirty = (groupComposer.changed(thresholdText) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // changedInstance compares by identity, so a new list with equal contents still counts
            // as changed and forces the body to run.
            dirty |= groupComposer.changedInstance(rewards) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // onDismiss lands in the 384 slot. The Dialog call below shifts that slot down to pass
            // it on as Dialog's own first parameter.
            dirty |= groupComposer.changedInstance(onDismiss) ? 256 : 128;
        }
        // titleDefault is kept because the swap to null must happen only when the body runs. On
        // the skip path, titleValue stays as passed, and that is what the restart lambda captures.
        int titleDefault = defaults & 8;
        String titleValue;
        if (titleDefault != 0) {
            dirty |= 3072;
            titleValue = title;
        } else if ((changed & 3072) == 0) {
            titleValue = title;
            dirty |= groupComposer.changed(title) ? 2048 : 1024;
        } else {
            titleValue = title;
        }
        // The message follows the same pattern as the title, in the 24576 slot.
        int messageDefault = defaults & 16;
        String messageValue;
        if (messageDefault != 0) {
            dirty |= 24576;
            messageValue = message;
        } else if ((changed & 24576) == 0) {
            messageValue = message;
            dirty |= groupComposer.changed(message) ? 16384 : 8192;
        } else {
            messageValue = message;
        }
        // 9363 selects bit 0 plus the low bit of each of the five slots. If all five report same
        // or static and nothing forces, the mask reads 2|16|128|1024|8192 = 9362 and the whole
        // dialog is skipped. If rewards changed, its slot gives 32 instead of 16, the test fails
        // and the body runs.
        if ((dirty & 9363) == 9362 && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
        } else {
            // A defaulted title or message becomes null. The dialog body then falls back to the
            // recharge_reward_claim_title and recharge_reward_claim_message resources.
            if (titleDefault != 0) {
                titleValue = null;
            }
            if (messageDefault != 0) {
                messageValue = null;
            }
            // Trace start and end are both guarded by isTraceInProgress(), so they stay paired.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1845730570, dirty, -1, "com.example.app.ui.obrorio.ObroRioClaimSuccessDialog (ObroRioDialogs.kt:101)");
            }
            // titleValue and messageValue are reassigned above, so the anonymous class below can
            // capture only these copies, which are effectively final.
            String title2 = titleValue;
            String message2 = messageValue;
            // Dialog gets onDismiss as its dismiss request and null for properties, with default
            // bit 2 in the last argument. Its content lambda is remembered under key 499864191 as
            // a tracked lambda, so the same object survives recomposition.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(499864191, true, new Function2() {
                private static final Unit invokeDismiss(kotlin.jvm.functions.Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                // The content is skipped only when bit 1 reports no change, bit 0 is clear and the
                // composer is skipping.
                public final void content(Composer composer2, int changed2) {
                    if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(499864191, changed2, -1, "com.example.app.ui.obrorio.ObroRioClaimSuccessDialog.<anonymous> (ObroRioDialogs.kt:103)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Order matters here. The card fills 86% of the available width, is clipped to
                    // the dialog shape, and only then gets the gradient, so the fill is cut to the
                    // rounded corners.
                    Modifier background = androidx.compose.foundation.BackgroundKt.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 0.86f), ObroRioDialogs.getDialogShape()), ObroRioDialogs.getDialogBrush(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
                    // borderWidth is reused further down as the border width of every reward tile.
                    float borderWidth = 1;
                    Modifier bordered = bridge.ComposeJ.border(background, (float) (borderWidth), ObroRioDialogs.getDialogAccentColor(), ObroRioDialogs.getDialogShape());
                    float horizontalPadding = 18;
                    // spacing serves three roles: the card padding passed next to
                    // horizontalPadding, the spacer before the reward row, and the size of each
                    // reward icon.
                    float spacing = 28;
                    // Padding comes after the border, so all content sits inside the bordered
                    // card.
                    Modifier padded = bridge.ComposeJ.padding(bordered, horizontalPadding, (float) (spacing));
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
                    String titleText = title2;
                    String messageText = message2;
                    String threshold = thresholdText;
                    kotlin.jvm.functions.Function0 dismiss = onDismiss;
                    List list = rewards;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // Emit the dialog column node
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, composer2, 48);
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node starts. The set calls then write them onto the new or reused
                    // node.
                    int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
                    // Every node below follows this order: check applier, start node, create when
                    // inserting or reuse otherwise, set policy, locals, key hash,
                    // applyOnDeactivatedNodeAssertion, modifier. Each startReusableNode() is closed
                    // by one endNode() once its children are emitted.
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(columnFactory);
                    } else {
                        composer2.useNode();
                    }
                    bridge.ComposeJ.set(composer2, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set(composer2, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(composer2, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(composer2, columnModifier, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The replace group wraps the conditional stringResource call, so the slot
                    // table keeps the same shape whether or not the resource is read.
                    composer2.startReplaceGroup(489043703);
                    String resolvedTitle = titleText == null ? androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.recharge_reward_claim_title, composer2, 0) : titleText;
                    composer2.endReplaceGroup();
                    long titleColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
                    long titleSize = TextUnitKt.getSp(24);
                    androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    androidx.compose.ui.text.style.TextAlign.Companion textAlignCompanion = androidx.compose.ui.text.style.TextAlign.Companion;
                    bridge.ComposeJ.text(resolvedTitle, null, titleColor, null, titleSize, null, bold, null, 0L, null, bridge.ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 261034);
                    SpacerKt.Spacer(bridge.ComposeJ.height(companion, 10), composer2, 6);
                    composer2.startReplaceGroup(489054668);
                    // In the fallback, the resource is formatted with thresholdText as its only
                    // argument. A supplied message ignores thresholdText entirely.
                    String resolvedMessage = messageText == null ? androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.recharge_reward_claim_message, new Object[]{threshold}, composer2, 0) : messageText;
                    composer2.endReplaceGroup();
                    bridge.ComposeJ.text(resolvedMessage, null, androidx.compose.ui.graphics.ColorKt.Color(4291872992L), null, TextUnitKt.getSp(13), null, null, null, 0L, null, bridge.ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 261098);
                    // spacing sets the gap between the message and the reward row.
                    SpacerKt.Spacer(bridge.ComposeJ.height(companion, (float) (spacing)), composer2, 6);
                    // Emit the row holding the reward items
                    Modifier rowSize = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                    // The reward row spaces its children 8 apart, centers the group horizontally
                    // and top-aligns each tile.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(bridge.ComposeJ.spacedBy(8, alignmentCompanion.getCenterHorizontally()), alignmentCompanion.getTop(), composer2, 6);
                    int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowSize);
                    kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(rowFactory);
                    } else {
                        composer2.useNode();
                    }
                    bridge.ComposeJ.set(composer2, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set(composer2, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(composer2, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(composer2, rowModifier, nodeCompanion.getSetModifier());
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    // The loop sits inside its own replace group, so a change in the number of
                    // tiles stays confined to that group.
                    composer2.startReplaceGroup(-1794041188);
                    // At most four rewards are shown
                    for (ObroRioItemBean bean : (List<ObroRioItemBean>) kotlin.collections.CollectionsKt.take(list, 4)) {
                        // take returns the first four elements in list order, or all of them when
                        // there are fewer. An empty list leaves the row with no children at all.
                        // Each pass opens one tile node, and the endNode at the end of the pass
                        // closes it.
                        Modifier.Companion itemCompanion = Modifier.Companion;
                        // Each tile has weight 1 without fill, asks for size 62 and keeps a 1:1
                        // aspect ratio. With four rewards, the row has three 8-wide gaps between
                        // four equally weighted square tiles.
                        Modifier itemSize = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(bridge.ComposeJ.size(rowScope.weight(itemCompanion, 1.0f, false), 62), 1.0f, false);
                        float itemCorner = 6;
                        // The tile is clipped to a 6-corner shape, filled, and then bordered with
                        // borderWidth using that same shape, so fill and border share one outline.
                        Modifier itemBackground = bridge.ComposeJ.border(bridge.ComposeJ.background(androidx.compose.ui.draw.ClipKt.clip(itemSize, bridge.ComposeJ.roundedCorners((float) (itemCorner))), androidx.compose.ui.graphics.ColorKt.Color(4281213504L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), (float) (borderWidth), androidx.compose.ui.graphics.ColorKt.Color(4283054950L), bridge.ComposeJ.roundedCorners((float) (itemCorner)));
                        Alignment.Horizontal itemAlignment = Alignment.Companion.getCenterHorizontally();
                        // Inside a tile, the icon, spacer and amount are centered both vertically
                        // and horizontally.
                        MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), itemAlignment, composer2, 54);
                        int itemKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        CompositionLocalMap itemLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier itemModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, itemBackground);
                        androidx.compose.ui.node.ComposeUiNode.Companion itemNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 itemFactory = itemNodeCompanion.getConstructor();
                        if (composer2.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(itemFactory);
                        } else {
                            composer2.useNode();
                        }
                        bridge.ComposeJ.set(composer2, itemPolicy, itemNodeCompanion.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composer2, itemLocalMap, itemNodeCompanion.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composer2, itemKeyHash, itemNodeCompanion.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composer2, itemNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composer2, itemModifier, itemNodeCompanion.getSetModifier());
                        ColumnScopeInstance itemScope = ColumnScopeInstance.INSTANCE;
                        // The icon, amount text and amount color all come from ObroRioComposables
                        // for the same bean. The icon is sized by spacing.
                        ObroRioComposables.rewardIcon(bean, bridge.ComposeJ.size(itemCompanion, (float) (spacing)), composer2, 48);
                        SpacerKt.Spacer(bridge.ComposeJ.height(itemCompanion, 4), composer2, 6);
                        bridge.ComposeJ.text(ObroRioComposables.rewardAmountText(bean, composer2, 0), null, ObroRioComposables.rewardColor(bean), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 24576, 24576, 245738);
                        // This closes the tile node opened by startReusableNode in this pass.
                        composer2.endNode();
                    }
                    composer2.endReplaceGroup();
                    // The replace group closes first, then the row node. Together they mirror the
                    // order the two were opened in.
                    composer2.endNode();
                    Modifier.Companion buttonCompanion = Modifier.Companion;
                    SpacerKt.Spacer(bridge.ComposeJ.height(buttonCompanion, 32), composer2, 6);
                    // The button fills the width at height 44 and is clipped to corners of 22,
                    // half the height, which gives fully rounded ends. It is then filled with the
                    // button brush from ObroRioComposables.
                    Modifier buttonBackground = androidx.compose.foundation.BackgroundKt.background(androidx.compose.ui.draw.ClipKt.clip(bridge.ComposeJ.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(buttonCompanion, 1.0F), 44), bridge.ComposeJ.roundedCorners(22)), ObroRioComposables.getButtonBrush(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
                    composer2.startReplaceGroup(489115073);
                    kotlin.jvm.functions.Function0 dismissCallback = dismiss;
                    // The click lambda is rebuilt only when the dismiss callback changed or the
                    // slot is still empty. Otherwise the cached lambda is reused, so the clickable
                    // modifier sees the same instance across recompositions.
                    boolean changed3 = composer2.changed(dismissCallback);
                    Object cached = composer2.rememberedValue();
                    if (changed3 || cached == Composer.Companion.getEmpty()) {
                        // invokeDismiss calls the callback and returns Unit, so the lambda
                        // satisfies Function0.
                        cached = (kotlin.jvm.functions.Function0) () -> invokeDismiss(dismissCallback);
                        composer2.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                    composer2.endReplaceGroup();
                    // The button is enabled and passes null for the two middle arguments. A tap
                    // runs the remembered lambda, which calls onDismiss.
                    Modifier buttonClickable = bridge.ComposeJ.clickable(buttonBackground, true, null, null, onClick);
                    // Emit the confirm button box
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, buttonClickable);
                    androidx.compose.ui.node.ComposeUiNode.Companion boxNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 boxFactory = boxNodeCompanion.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(boxFactory);
                    } else {
                        composer2.useNode();
                    }
                    bridge.ComposeJ.set(composer2, boxPolicy, boxNodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set(composer2, boxLocalMap, boxNodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(composer2, boxKeyHash, boxNodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(composer2, boxNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(composer2, boxModifier, boxNodeCompanion.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The confirm label always comes from the recharge_reward_confirm resource; no
                    // parameter overrides it.
                    bridge.ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.recharge_reward_confirm, composer2, 0), null, androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), null, TextUnitKt.getSp(16), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 262058);
                    // The first endNode closes the button box. The second closes the outer dialog
                    // column opened at the top of content.
                    composer2.endNode();
                    composer2.endNode();
                    // This pairs with the traceEventStart for key 499864191 at the top of content.
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    content((Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }, groupComposer, 54), groupComposer, dirty >> 6 & 14 | 384, 2);
            // This pairs with the traceEventStart for key -1845730570 in the non-skip branch.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda needs effectively final copies. These hold the values as passed, or
        // null when the title or message was defaulted and the body ran.
        String finalTitle = titleValue;
        String finalMessage = messageValue;
        // endRestartGroup() is null when this group has nothing to restart. Otherwise the lambda
        // reruns it with the original changed and defaults, not dirty.
        ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartForce) -> restartClaimSuccessDialog(thresholdText, rewards, onDismiss, finalTitle, finalMessage, changed, defaults, (Composer) restartComposer, (Integer) restartForce));
        }
    }

    /**
     * A public accessor, because the anonymous content classes of both dialogs read the shared
     * brush through it.
     */
    public static final Brush getDialogBrush() {
        return dialogBrush;
    }

    /**
     * Called from restartClaimSuccessDialog. It returns Unit so the restart chain can hand a
     * result back through that method.
     */
    private static final Unit recomposeClaimSuccessDialog(String thresholdText, List rewards, kotlin.jvm.functions.Function0 onDismiss, String title, String message, int changed, int defaults, Composer composer, int force) {
        // Restart path: force is dropped, and changed gets bit 0 set before
        // RecomposeScopeImplKt.updateChangedFlags while defaults stay as they were.
        showClaimSuccessDialog(thresholdText, rewards, onDismiss, title, message, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Neither parameter has a default here. ruleText uses bits 1 to 3 of changed and onDismiss
     * uses bits 4 to 6.
     */
    public static final void showRuleDialog(String ruleText, kotlin.jvm.functions.Function0 onDismiss, Composer composer, final int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleText, "ruleText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer groupComposer = composer.startRestartGroup(179521475);
        // Work out which parameters changed so the group can be skipped
        if ((changed & 6) == 0) {
            // When the caller left ruleText's slot at 0, the composer decides: 4 means changed, 2
            // means same.
            dirty = (groupComposer.changed(ruleText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Identity comparison applies here: a new lambda object for onDismiss counts as
            // changed.
            dirty |= groupComposer.changedInstance(onDismiss) ? 32 : 16;
        }
        // 19 is bit 0 plus 2 plus 16. If both parameters report same and nothing forces, the mask
        // reads 18 and the dialog is skipped.
        if ((dirty & 19) == 18 && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(179521475, dirty, -1, "com.example.app.ui.obrorio.ObroRioRuleDialog (ObroRioDialogs.kt:44)");
            }
            // The rule dialog's content lambda is remembered under its own key, 1102037466. This
            // keeps it apart from the claim dialog's lambda.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1102037466, true, new Function2() {
                private static final Unit invokeDismiss(kotlin.jvm.functions.Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer2, int changed2) {
                    if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1102037466, changed2, -1, "com.example.app.ui.obrorio.ObroRioRuleDialog.<anonymous> (ObroRioDialogs.kt:46)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The card styling matches the claim dialog, except that the border width is
                    // written as the literal 1.
                    Modifier background = bridge.ComposeJ.border(androidx.compose.foundation.BackgroundKt.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 0.86f), ObroRioDialogs.getDialogShape()), ObroRioDialogs.getDialogBrush(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), 1, ObroRioDialogs.getDialogAccentColor(), ObroRioDialogs.getDialogShape());
                    // The same padding value is applied on both axes of the card.
                    float padding = 20;
                    Modifier padded = bridge.ComposeJ.padding(background, (float) (padding), (float) (padding));
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
                    String rule = ruleText;
                    kotlin.jvm.functions.Function0 dismiss = onDismiss;
                    // Emit the dialog column node
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2, 48);
                    int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(columnFactory);
                    } else {
                        composer2.useNode();
                    }
                    bridge.ComposeJ.set(composer2, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set(composer2, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(composer2, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(composer2, columnModifier, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Emit the header box with title and close icon
                    Modifier headerSize = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                    // The header box defaults to TopStart, but both of its children set their own
                    // alignment through headerScope.align.
                    MeasurePolicy headerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int headerKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap headerLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, headerSize);
                    kotlin.jvm.functions.Function0 headerFactory = nodeCompanion.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(headerFactory);
                    } else {
                        composer2.useNode();
                    }
                    bridge.ComposeJ.set(composer2, headerPolicy, nodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set(composer2, headerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(composer2, headerKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(composer2, headerModifier, nodeCompanion.getSetModifier());
                    androidx.compose.foundation.layout.BoxScope headerScope = BoxScopeInstance.INSTANCE;
                    String titleText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.recharge_reward_rule_title, composer2, 0);
                    long titleColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
                    long titleSize = TextUnitKt.getSp(18);
                    androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    androidx.compose.ui.text.style.TextAlign centerAlign = bridge.ComposeJ.textAlignCenter();
                    // The title is centered in the header, with 28 of horizontal padding. That
                    // padding is wider than the 24-sized close icon, so the icon does not overlap
                    // the title.
                    bridge.ComposeJ.text(titleText, bridge.ComposeJ.padding(headerScope.align(companion, alignmentCompanion.getCenter()), 28, 0.0f), titleColor, null, titleSize, null, bold, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 261032);
                    androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_close, composer2, 0);
                    // The close icon sits at the center-end of the header.
                    Modifier iconModifier = bridge.ComposeJ.size(headerScope.align(companion, alignmentCompanion.getCenterEnd()), 24);
                    // The close icon uses the same remember pattern as the confirm button, so its
                    // click lambda changes only when onDismiss does.
                    composer2.startReplaceGroup(1849204309);
                    kotlin.jvm.functions.Function0 dismissCallback = dismiss;
                    boolean changed3 = composer2.changed(dismissCallback);
                    Object cached = composer2.rememberedValue();
                    if (changed3 || cached == Composer.Companion.getEmpty()) {
                        cached = (kotlin.jvm.functions.Function0) () -> invokeDismiss(dismissCallback);
                        composer2.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                    composer2.endReplaceGroup();
                    // The close icon has no content description. Tapping it calls onDismiss
                    // through the remembered lambda.
                    ImageKt.Image(icon, null, bridge.ComposeJ.clickable(iconModifier, true, null, null, onClick), null, null, 0.0f, null, composer2, androidx.compose.ui.graphics.painter.Painter.$stable | 48, 120);
                    // This closes the header box. The spacer and rule text that follow are
                    // children of the outer column again.
                    composer2.endNode();
                    SpacerKt.Spacer(bridge.ComposeJ.height(companion, 14), composer2, 6);
                    long ruleColor = androidx.compose.ui.graphics.ColorKt.Color(4292464874L);
                    long ruleSize = TextUnitKt.getSp(14);
                    // The 14sp rule text gets a 21sp line height. rememberScrollState starts at 0,
                    // the top, and keeps its position across recompositions. heightIn receives NaN
                    // as the minimum, which leaves it unspecified.
                    long ruleLineHeight = TextUnitKt.getSp(21);
                    // Rule text scrolls vertically, capped at 380dp
                    bridge.ComposeJ.text(rule, androidx.compose.foundation.ScrollKt.verticalScroll(bridge.ComposeJ.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), Float.NaN, 380), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false), ruleColor, null, ruleSize, null, null, null, 0L, null, null, ruleLineHeight, 0, false, 0, 0, null, null, composer2, 24960, 48, 260072);
                    // This closes the outer rule column. It is the only node still open at this
                    // point.
                    composer2.endNode();
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    content((Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }, groupComposer, 54), groupComposer, dirty >> 3 & 14 | 384, 2);
            // This pairs with the traceEventStart for key 179521475 above.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // As in the claim dialog, a non-null scope reruns showRuleDialog with the caller's
        // original changed mask.
        ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartForce) -> restartRuleDialog(ruleText, onDismiss, changed, (Composer) restartComposer, (Integer) restartForce));
        }
    }

    /**
     * Called from restartRuleDialog. It returns Unit so that method can pass the result back.
     */
    private static final Unit recomposeRuleDialog(String ruleText, kotlin.jvm.functions.Function0 onDismiss, int changed, Composer composer, int force) {
        // Restart path: force is dropped and changed gets bit 0 set before
        // RecomposeScopeImplKt.updateChangedFlags.
        showRuleDialog(ruleText, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A public accessor, because the anonymous content classes read the border color through it.
     */
    public static final long getDialogAccentColor() {
        return dialogAccentColor;
    }

    /**
     * The shared shape is used both to clip and to border each dialog card.
     */
    public static final RoundedCornerShape getDialogShape() {
        return dialogShape;
    }
}
