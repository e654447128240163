/*
 * Renders a popup that lists skills as two-column cards and forwards the tapped skill's id to a
 * caller callback. JiNengDialog derives an anchor offset from the skill button's position, caps
 * the panel width against the free screen space and opens a popup. The popup's content lambda
 * builds a layered background and a column of rows, and each row holds SkillCard calls. SkillCard
 * draws one clickable card with an icon, a name, a stage indicator and an optional breakthrough
 * label. Both composables build a dirty bitmask from their inputs to decide whether to skip, then
 * register a restart lambda that calls them again with the same arguments.
 */
package app.redpacket;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalvivo.uniya.network.basbean.SkillProgressState;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import java.util.List;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import app.skill.SkillStageIndicatorKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.TextUnitKt;

import world.ViewPosition;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * 技能彈出框。錨點為技能按鈕右緣、下移 15 的位置。
 * 寬度由螢幕右側到錨點的空間減 16 與 200dp 共同決定。
 * 技能按每行 2 個排列，單數時右側補空佔位。
 */
public abstract class JiNengDialogKt {

    /**
     * Upper bound on the popup width and the second operand of Math.min below, so the value
     * derived from the screen is used only when it is smaller.
     */
    private static final float dialogWidth = 200;

    public static final void JiNengDialog(final boolean visible, final List skills, final Function1 onSkillSelected, final Function0 onDismiss, final ViewPosition skillBtnPosition, final int screenWidth, Alignment alignment, Composer $composer, final int $changed, final int $default) {
        Alignment topCenter;
        Intrinsics.checkNotNullParameter(skills, "skills");
        Intrinsics.checkNotNullParameter(onSkillSelected, "onSkillSelected");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(skillBtnPosition, "skillBtnPosition");
        // The restart group opened here is closed by endRestartGroup near the end of the method,
        // on both the compose path and the skip path.
        Composer $composer2 = $composer.startRestartGroup(1820603550);
        // Each of the seven parameters owns a three-bit slot in $dirty starting at bit 1 (mask 6
        // for the first, 48 for the second, and so on). Within a slot, the higher bit marks a
        // changed value and the lower bit an unchanged one. A set bit in $default fills both bits
        // of the slot.
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else {
            // A non-zero slot in $changed means the caller already knows whether this argument
            // changed, so the composer comparison is skipped for it.
            if (($changed & 6) == 0) {
                $dirty |= $composer2.changed(visible) ? 4 : 2;
            }
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else {
            if (($changed & 48) == 0) {
                // skills and both callbacks go through changedInstance, while visible,
                // skillBtnPosition, screenWidth and alignment go through changed.
                $dirty |= $composer2.changedInstance(skills) ? 32 : 16;
            }
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else {
            if (($changed & 384) == 0) {
                $dirty |= $composer2.changedInstance(onSkillSelected) ? 256 : 128;
            }
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else {
            if (($changed & 3072) == 0) {
                $dirty |= $composer2.changedInstance(onDismiss) ? 2048 : 1024;
            }
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else {
            if (($changed & 24576) == 0) {
                $dirty |= $composer2.changed(skillBtnPosition) ? 16384 : 8192;
            }
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else {
            if (($changed & 196608) == 0) {
                $dirty |= $composer2.changed(screenWidth) ? 131072 : 65536;
            }
        }
        // alignmentDefaultBit is read only for this test; the later default resolution reads
        // $default & 64 again.
        int alignmentDefaultBit = $default & 64;
        if (alignmentDefaultBit != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changed(alignment) ? 1048576 : 524288;
        }
        // 599187 selects bit 0 plus the lower bit of all seven slots. The body is skipped only when
        // every parameter reads unchanged, bit 0 is clear and $composer2.getSkipping() agrees. A
        // single changed parameter reruns the whole popup.
        if (($dirty & 599187) != 599186 || !$composer2.getSkipping()) {
            // When the caller omitted alignment, the popup aligns TopStart. topCenter holds
            // whichever alignment is in force, and the restart lambda captures it.
            if (($default & 64) != 0) {
                Alignment.Companion alignmentCompanion = Alignment.Companion;
                topCenter = alignmentCompanion.getTopStart();
            } else {
                topCenter = alignment;
            }
            // Trace markers are written only when ComposerKt.isTraceInProgress() is true. The
            // closing call further down must stay paired with this one.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1820603550, $dirty, -1, "com.jalvivo.uniya.widget.compose.JiNengDialog (JiNengDialog.kt:49)");
            }
            // With visible false nothing is emitted inside the group, so the popup leaves the
            // composition while the restart scope is still registered.
            if (visible) {
                // Density is needed only to turn the pixel span to the right of the anchor into
                // dp.
                Density density = (Density) $composer2.consume(CompositionLocalsKt.getLocalDensity());
                // 錨點：按鈕右緣 x 與下移 15 的 y，打包成 IntOffset
                long offset = ((long) (skillBtnPosition.getX() + skillBtnPosition.getWidth())) << 32 | ((skillBtnPosition.getY() + 15) & 0xffffffffL);
                // Shifting right by 32 and narrowing to int recovers the anchor x, which is 700 in
                // the example.
                int anchorX = ((int) (offset >> 32));
                // The free space is screenWidth minus anchorX minus a 16-pixel margin, converted
                // with pxToDp and capped by dialogWidth. Example: screenWidth 1080 and anchorX 700
                // leave 364 pixels, and the converted value is used only if it is below 200.
                float maxWidth = Math.min(bridge.ComposeJ.pxToDp(density, screenWidth - anchorX - 16), dialogWidth);
                // The popup receives the resolved alignment, the packed offset and onDismiss, with
                // all four PopupProperties flags set to true. Its content is a remembered
                // composable lambda, so the same instance survives recompositions of this
                // function.
                bridge.ComposeJ.popup(topCenter, offset, onDismiss, new PopupProperties(true, true, true, true), (Function2) ComposableLambdaKt.rememberComposableLambda(-1087031994, true, new Function2() {
                    // Only the skill id, not the SkillItem, is passed to the selection callback.
                    private static final Unit selectSkill(Function1 onSelected, SkillItem skill) {
                        onSelected.invoke(skill.getSkillId());
                        return Unit.INSTANCE;
                    }

                    public final void content(Composer composer, int changed) {
                        // Uses the skip test for the content lambda's single slot: when the slot
                        // reads unchanged and the composer is skipping, the whole content group is
                        // skipped.
                        if ((changed & 3) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1087031994, changed, -1, "com.jalvivo.uniya.widget.compose.JiNengDialog.<anonymous> (JiNengDialog.kt:68)");
                        }
                        // The outer box is fixed at maxWidth and takes its height from its
                        // content. That content is the skill column, because both background
                        // layers use matchParentSize.
                        Modifier modifierY = SizeKt.wrapContentHeight(bridge.ComposeJ.width(Modifier.Companion, maxWidth), Alignment.Companion.getCenterVertically(), false);
                        List list = skills;
                        // chunked(list, 2) splits the skills into rows of two, with a shorter last
                        // row when the count is odd. Five skills give rows of 2, 2 and 1. An empty
                        // list gives no rows, which leaves only the background layers and an empty
                        // column.
                        Object rows = kotlin.collections.CollectionsKt.chunked(list, 2);
                        Function1 valueCallback = onSkillSelected;
                        Alignment.Companion alignmentCompanion = Alignment.Companion;
                        MeasurePolicy measurePolicyI = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                        // Every layout node in this lambda follows the same sequence: read the key
                        // hash and composition locals, materialize the modifier, call
                        // startReusableNode, then create the node when inserting or reuse the
                        // existing one. After that it sets the measure policy, locals, key hash
                        // and modifier. Each startReusableNode must be matched by one endNode, in
                        // reverse order.
                        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
                        Modifier modifierE = ComposedModifierKt.materializeModifier(composer, modifierY);
                        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
                        Function0 voidCallbackB = composeNodeCompanion.getConstructor();
                        // invalidApplier is called before any node is started when the composer
                        // has no applier.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(voidCallbackB);
                        } else {
                            composer.useNode();
                        }
                        Composer composerB = composer;
                        bridge.ComposeJ.set(composerB, measurePolicyI, composeNodeCompanion.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composerB, applier, composeNodeCompanion.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composerB, compositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composerB, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composerB, modifierE, composeNodeCompanion.getSetModifier());
                        BoxScope boxScope = BoxScopeInstance.INSTANCE;
                        // The middle box fills the outer box through matchParentSize, so it takes
                        // the outer box's size without adding to it.
                        Modifier modifierB = boxScope.matchParentSize(Modifier.Companion);
                        MeasurePolicy measurePolicyI2 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                        int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifierE2 = ComposedModifierKt.materializeModifier(composer, modifierB);
                        Function0 voidCallbackB2 = composeNodeCompanion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(voidCallbackB2);
                        } else {
                            composer.useNode();
                        }
                        Composer composerB2 = composer;
                        bridge.ComposeJ.set(composerB2, measurePolicyI2, composeNodeCompanion.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composerB2, applier2, composeNodeCompanion.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composerB2, compositeKeyHash2, composeNodeCompanion.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composerB2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composerB2, modifierE2, composeNodeCompanion.getSetModifier());
                        // The outer background image stretches over the whole panel with
                        // FillBounds.
                        Painter painterC = PainterResources_androidKt.painterResource(DrawableRes.skillDialogBg, composer, 0);
                        Modifier modifierB2 = boxScope.matchParentSize(Modifier.Companion);
                        ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
                        ImageKt.Image(painterC, null, modifierB2, null, contentScaleCompanion.getFillBounds(), 0.0f, null, composer, Painter.$stable | 24624, 104);
                        // The inner background box sits inside the outer background with padding
                        // 5, 3, 4 and 6, so a frame of the outer image stays visible around it.
                        Modifier modifierPanel = bridge.ComposeJ.padding(boxScope.matchParentSize(Modifier.Companion), 5, 3, 4, 6);
                        MeasurePolicy measurePolicyPanel = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                        int compositeKeyHashPanel = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap applierPanel = composer.getCurrentCompositionLocalMap();
                        Modifier modifierEPanel = ComposedModifierKt.materializeModifier(composer, modifierPanel);
                        Function0 voidCallbackPanel = composeNodeCompanion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(voidCallbackPanel);
                        } else {
                            composer.useNode();
                        }
                        Composer composerPanel = composer;
                        bridge.ComposeJ.set(composerPanel, measurePolicyPanel, composeNodeCompanion.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composerPanel, applierPanel, composeNodeCompanion.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composerPanel, compositeKeyHashPanel, composeNodeCompanion.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composerPanel, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composerPanel, modifierEPanel, composeNodeCompanion.getSetModifier());
                        ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.skillDialogInnerBg, composer, 0), null, boxScope.matchParentSize(Modifier.Companion), null, contentScaleCompanion.getFillBounds(), 0.0f, null, composer, Painter.$stable | 24624, 104);
                        // These two endNode calls close the inner background box and then the
                        // middle box. The column that follows becomes their sibling inside the
                        // outer box and is drawn after them, on top.
                        composer.endNode();
                        composer.endNode();
                        // The column fills the width and uses its own padding of 12, 5, 5 and 6,
                        // separate from the background insets.
                        Modifier modifierU = bridge.ComposeJ.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12, 5, 5, 6);
                        Arrangement.Vertical vertical = bridge.ComposeJ.spacedBy(0);
                        Alignment.Companion alignmentCompanion2 = Alignment.Companion;
                        MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(vertical, alignmentCompanion2.getStart(), composer, 6);
                        int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap applier3 = composer.getCurrentCompositionLocalMap();
                        Modifier modifierE3 = ComposedModifierKt.materializeModifier(composer, modifierU);
                        Function0 voidCallbackB3 = composeNodeCompanion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(voidCallbackB3);
                        } else {
                            composer.useNode();
                        }
                        Composer composerB3 = composer;
                        bridge.ComposeJ.set(composerB3, measurePolicyA, composeNodeCompanion.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composerB3, applier3, composeNodeCompanion.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composerB3, compositeKeyHash3, composeNodeCompanion.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composerB3, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composerB3, modifierE3, composeNodeCompanion.getSetModifier());
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        // The replace groups around the row loop and around each row's cards hold
                        // the loop's content in its own groups while the number of rows or cards
                        // changes between compositions.
                        composer.startReplaceGroup(1235199032);
                        for (Object obj : (List) rows) {
                            Modifier modifierH = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                            // Each row places its children with spacedBy(1) and top alignment.
                            MeasurePolicy measurePolicyB = RowKt.rowMeasurePolicy(bridge.ComposeJ.spacedBy(1), Alignment.Companion.getTop(), composer, 6);
                            int compositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                            CompositionLocalMap applier4 = composer.getCurrentCompositionLocalMap();
                            Modifier modifierE4 = ComposedModifierKt.materializeModifier(composer, modifierH);
                            ComposeUiNode.Companion composeNodeCompanion2 = ComposeUiNode.Companion;
                            Function0 voidCallbackB4 = composeNodeCompanion2.getConstructor();
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(voidCallbackB4);
                            } else {
                                composer.useNode();
                            }
                            Composer composerB4 = composer;
                            bridge.ComposeJ.set(composerB4, measurePolicyB, composeNodeCompanion2.getSetMeasurePolicy());
                            bridge.ComposeJ.set(composerB4, applier4, composeNodeCompanion2.getSetResolvedCompositionLocals());
                            bridge.ComposeJ.set(composerB4, compositeKeyHash4, composeNodeCompanion2.getSetCompositeKeyHash());
                            bridge.ComposeJ.init(composerB4, composeNodeCompanion2.getApplyOnDeactivatedNodeAssertion());
                            bridge.ComposeJ.set(composerB4, modifierE4, composeNodeCompanion2.getSetModifier());
                            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                            composer.startReplaceGroup(-1639852680);
                            for (Object skill : (List) obj) {
                                // The per-skill replace group scopes the remembered click lambda
                                // to this card's place in the loop.
                                composer.startReplaceGroup(449185704);
                                Function1 valueCallback2 = valueCallback;
                                // The lambda is rebuilt only when the callback or the skill reads
                                // changed, or when nothing is stored yet. Otherwise the stored
                                // lambda is reused, so SkillCard receives the same onClick
                                // instance.
                                boolean zHas = composer.changed(valueCallback2) | composer.changed((SkillItem) skill);
                                Object objF = composer.rememberedValue();
                                if (zHas || objF == Composer.Companion.getEmpty()) {
                                    Function0 voidCallback = () -> selectSkill(valueCallback2, (SkillItem) skill);
                                    composer.updateRememberedValue(voidCallback);
                                    objF = voidCallback;
                                }
                                composer.endReplaceGroup();
                                // Every card takes weight 1 with base width 0, so the cards in a
                                // row share the row width equally after spacing.
                                JiNengDialogKt.SkillCard((SkillItem) skill, (Function0) objF, bridge.ComposeJ.width(rowScopeInstance.weight(Modifier.Companion, 1.0f, true), 0), composer, 0, 0);
                                valueCallback = valueCallback2;
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-1639841134);
                            // A row with one card gets an empty spacer of the same weight, so the
                            // lone card keeps half the width. In a five-skill list this happens
                            // only for the last row.
                            if (((List) obj).size() == 1) {
                                float f = 0;
                                SpacerKt.Spacer(bridge.ComposeJ.width(rowScopeInstance.weight(Modifier.Companion, 1.0f, true), f), composer, 0);
                            }
                            composer.endReplaceGroup();
                            // Closes this row's node before the next row starts.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // Closes the column and then the outer box, the two nodes still open at
                        // this point.
                        composer.endNode();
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
                }, $composer2, 54), $composer2, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On skip, topCenter takes the passed alignment so the restart lambda still has a
            // value to capture.
            $composer2.skipToGroupEnd();
            topCenter = alignment;
        }
        // The lambda calls JiNengDialog again with the same arguments, the original $changed and
        // the same default mask. It is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Alignment finalAlignment = topCenter;
            endRestartGroup.updateScope((composer2, changed2) -> {
                return JiNengDialogRecompose(visible, skills, onSkillSelected, onDismiss, skillBtnPosition, screenWidth, finalAlignment, (Composer) composer2, $changed, $default);
            });
        }
    }

    /**
     * Sets bit 0 of the original flags before updateChangedFlags adjusts them. Bit 0 is part of
     * the skip mask, so the skip test in JiNengDialog reads the call as not skippable.
     */
    private static final Unit JiNengDialogRecompose(boolean visible, List skills, Function1 onSkillSelected, Function0 onDismiss, ViewPosition skillBtnPosition, int screenWidth, Alignment alignment, Composer composer, int changed, int defaults) {
        JiNengDialog(visible, skills, onSkillSelected, onDismiss, skillBtnPosition, screenWidth, alignment, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * 技能卡片：高 50dp，左側圖標，右側技能名與階段指示。
     */
    public static final void SkillCard(final SkillItem skill, final Function0 onClick, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        // Uses the same $dirty scheme with three slots: skill, onClick and modifier. The skip mask
        // 147 is bit 0 plus the lower bit of each of the three slots.
        int $dirty;
        Intrinsics.checkNotNullParameter(skill, "skill");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(-642558736);
        int $dirty2 = $changed;
        if (($default & 1) != 0) {
            $dirty = $dirty2 | 6;
        } else {
            // skill is compared with changed, and onClick with changedInstance.
            $dirty = ($changed & 6) == 0 ? $dirty2 | ($composer2.changed(skill) ? 4 : 2) : $dirty2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else {
            if (($changed & 48) == 0) {
                $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
            }
        }
        int modifierDefaultBit = $default & 4;
        if (modifierDefaultBit != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }
        if (($dirty & 147) != 146 || !$composer2.getSkipping()) {
            if (modifierDefaultBit != 0) {
                // An omitted modifier becomes the empty Modifier, so the card then gets only the
                // height and click handling added below.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-642558736, $dirty, -1, "com.jalvivo.uniya.widget.compose.SkillCard (JiNengDialog.kt:129)");
            }
            // The caller's modifier is applied first, followed by the fixed height and the click
            // handler. In the dialog this means the row weight comes first and the whole card area
            // responds to taps.
            Modifier modifierR = bridge.ComposeJ.clickable(bridge.ComposeJ.height(modifier, 50), onClick);
            Alignment alignmentO = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicyI = BoxKt.maybeCachedBoxMeasurePolicy(alignmentO, false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap applier = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierE = ComposedModifierKt.materializeModifier($composer2, modifierR);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 voidCallbackB = composeNodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(voidCallbackB);
            } else {
                $composer2.useNode();
            }
            Composer composerB = $composer2;
            bridge.ComposeJ.set(composerB, measurePolicyI, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composerB, applier, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composerB, compositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composerB, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composerB, modifierE, composeNodeCompanion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            Painter painterC = PainterResources_androidKt.painterResource(DrawableRes.skillCardBg, $composer2, 0);
            ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
            Modifier modifierB = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            ContentScale contentScaleB = contentScaleCompanion.getFillBounds();
            int painterStable = Painter.$stable;
            // The card background is emitted before the content box, so it is drawn underneath and
            // stretched with FillBounds.
            ImageKt.Image(painterC, null, modifierB, null, contentScaleB, 0.0f, null, $composer2, painterStable | 25008, 104);
            // The content box fills the card, with the bridge padding helper given 4 and 0.
            Modifier modifierT = bridge.ComposeJ.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 4, 0.0f);
            MeasurePolicy measurePolicyI2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap applier2 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierE2 = ComposedModifierKt.materializeModifier($composer2, modifierT);
            Function0 voidCallbackB2 = composeNodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(voidCallbackB2);
            } else {
                $composer2.useNode();
            }
            Composer composerB2 = $composer2;
            bridge.ComposeJ.set(composerB2, measurePolicyI2, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composerB2, applier2, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composerB2, compositeKeyHash2, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composerB2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composerB2, modifierE2, composeNodeCompanion.getSetModifier());
            Modifier modifierF = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Alignment.Vertical verticalI = Alignment.Companion.getCenterVertically();
            // The row centres the icon, the spacer and the text column vertically.
            MeasurePolicy measurePolicyB = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalI, $composer2, 54);
            int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap applier3 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierE3 = ComposedModifierKt.materializeModifier($composer2, modifierF);
            Function0 voidCallbackB3 = composeNodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(voidCallbackB3);
            } else {
                $composer2.useNode();
            }
            Composer composerB3 = $composer2;
            bridge.ComposeJ.set(composerB3, measurePolicyB, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composerB3, applier3, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composerB3, compositeKeyHash3, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composerB3, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composerB3, modifierE3, composeNodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The icon comes from the skill's own drawable resource, at size 36.
            ImageKt.Image(PainterResources_androidKt.painterResource(skill.getIconRes(), $composer2, 0), null, bridge.ComposeJ.size(Modifier.Companion, 36), null, null, 0.0f, null, $composer2, painterStable | 432, 120);
            SpacerKt.Spacer(bridge.ComposeJ.width(Modifier.Companion, 6), $composer2, 6);
            // The text column takes the width left after the 36 icon and the 6 spacer, so the name
            // and the indicator are limited to that space.
            Modifier modifierB2 = rowScopeInstance.weight(Modifier.Companion, 1.0f, true);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceAround(), alignmentCompanion.getStart(), $composer2, 6);
            int compositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap applier4 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierE4 = ComposedModifierKt.materializeModifier($composer2, modifierB2);
            Function0 voidCallbackB4 = composeNodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(voidCallbackB4);
            } else {
                $composer2.useNode();
            }
            Composer composerB4 = $composer2;
            bridge.ComposeJ.set(composerB4, measurePolicyA, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composerB4, applier4, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composerB4, compositeKeyHash4, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composerB4, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composerB4, modifierE4, composeNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The skill name is drawn at 14 sp, extra bold, in a fixed color.
            bridge.ComposeJ.text(skill.getName(), null, ColorKt.Color(4287317267L), null, TextUnitKt.getSp(14), null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
            SpacerKt.Spacer(bridge.ComposeJ.height(Modifier.Companion, 2), $composer2, 6);
            SkillItem skillItem = skill;
            // The stage indicator's state comes from the skill's activation flag, stage number and
            // star level.
            SkillStageIndicatorKt.SkillStageIndicator(skillItem.isActivated(), skillItem.getStageNo(), skillItem.getStarLevel(), null, 12, 2, null, null, null, $composer2, 221184, 456);
            // The replace group wraps the conditional label, so its slots exist only while the
            // condition holds and later groups keep their positions.
            $composer2.startReplaceGroup(407280176);
            // Only BREAKTHROUGH_OFFERED adds the 9 sp label; every other progress state shows
            // nothing below the indicator.
            if (skill.getProgressState() == SkillProgressState.BREAKTHROUGH_OFFERED) {
                String strA = StringResources_androidKt.stringResource(ResourceIds2.skillBreakthroughOffered, $composer2, 0);
                FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
                long jF = TextUnitKt.getSp(9);
                long jD = ColorKt.Color(4292241951L);
                bridge.ComposeJ.text(strA, null, jD, null, jF, null, fontWeightCompanion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
            }
            $composer2.endReplaceGroup();
            // The four endNode calls close, in order, the text column, the row, the padded box and
            // the clickable outer box.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // The captured modifier2 is the resolved modifier, so a restart after defaulting passes
        // the empty Modifier together with the unchanged default mask.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            endRestartGroup.updateScope((composer2, changed2) -> {
                return SkillCardRecompose(skill, onClick, modifier2, (Composer) composer2, $changed, $default);
            });
        }
    }

    /**
     * Restart entry point for SkillCard. It sets bit 0 of the original flags before
     * updateChangedFlags and passes the same default mask.
     */
    private static final Unit SkillCardRecompose(SkillItem skill, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        SkillCard(skill, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
