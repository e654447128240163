package app.redpacket;

import Ba.Function0;
import Ba.Function1;
import Ba.Function2;

import Ca.Intrinsics;

import E.Arrangement;
import E.BoxKt;
import E.BoxScope;
import E.BoxScopeInstance;
import E.ColumnKt;
import E.ColumnScopeInstance;
import E.PaddingKt;
import E.RowKt;
import E.RowScopeInstance;
import E.SizeKt;
import E.SpacerKt;
import E.k1_2;

import G0.ColorKt;

import J0.Painter;

import V0.ContentScale;
import V0.MeasurePolicy;

import X0.ComposeUiNode;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;

import b0.TextKt;

import c1.PainterResources_androidKt;
import c1.StringResources_androidKt;

import com.jalvivo.uniya.network.basbean.SkillProgressState;

import f0.ComposablesKt;
import f0.Composer;
import f0.ComposerKt;
import f0.CompositionLocalMap;
import f0.H1_2;
import f0.ScopeUpdateScope;
import f0.Updater;

import java.util.List;

import l1.FontWeight;

import ma.Unit;

import r0.ComposableLambdaKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import app.skill.SkillStageIndicatorKt;

import t1.Density;
import t1.Dp;
import t1.IntOffset;
import t1.TextUnitKt;

import world.ViewPosition;

import y.ClickableKt;
import y.ImageKt;

import y0.Alignment;
import y0.ComposedModifierKt;
import y0.Modifier;

/**
 * 技能彈出框。錨點為技能按鈕右緣、下移 15 的位置。
 * 寬度由螢幕右側到錨點的空間減 16 與 200dp 共同決定。
 * 技能按每行 2 個排列，單數時右側補空佔位。
 */
public abstract class JiNengDialogKt {

    /**
     * Reference width for the popup. It is combined with the space to the right of the anchor when
     * maxWidth is computed.
     */
    private static final float dialogWidth = Dp.g(200);

    /**
     * Shows the skill popup while visible is true. Each element of skills is cast to SkillItem,
     * and onSkillSelected receives the chosen skill's id rather than the item. $changed carries
     * the caller's known change state per parameter. $default marks parameters left out. Only
     * alignment (bit 64) is replaced, by the value held in topCenter.
     */
    public static final void JiNengDialog(final boolean visible, final List skills, final Function1 onSkillSelected, final Function0 onDismiss, final ViewPosition skillBtnPosition, final int screenWidth, Alignment alignment, Composer $composer, final int $changed, final int $default) {
        Alignment topCenter;
        Intrinsics.h(skills, "skills");
        Intrinsics.h(onSkillSelected, "onSkillSelected");
        Intrinsics.h(onDismiss, "onDismiss");
        Intrinsics.h(skillBtnPosition, "skillBtnPosition");
        Composer $composer2 = $composer.q(1820603550);
        // $dirty keeps one slot per parameter, in declared order. The masks are visible 6, skills
        // 48, onSkillSelected 384, onDismiss 3072, skillBtnPosition 24576, screenWidth 196608 and
        // alignment 1572864. In each slot the higher bit marks a changed value and the lower bit
        // an unchanged one.
        int $dirty = $changed;
        // A parameter flagged in $default fills its whole slot, so the skip test counts it as
        // unchanged.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else {
            // The composer is asked only when the caller left this slot empty. A state the caller
            // already knows is taken as is.
            if (($changed & 6) == 0) {
                $dirty |= $composer2.c(visible) ? 4 : 2;
            }
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else {
            if (($changed & 48) == 0) {
                $dirty |= $composer2.l(skills) ? 32 : 16;
            }
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else {
            if (($changed & 384) == 0) {
                $dirty |= $composer2.l(onSkillSelected) ? 256 : 128;
            }
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else {
            if (($changed & 3072) == 0) {
                $dirty |= $composer2.l(onDismiss) ? 2048 : 1024;
            }
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else {
            if (($changed & 24576) == 0) {
                $dirty |= $composer2.V(skillBtnPosition) ? 16384 : 8192;
            }
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else {
            if (($changed & 196608) == 0) {
                $dirty |= $composer2.h(screenWidth) ? 131072 : 65536;
            }
        }
        int alignmentDefaultBit = $default & 64;
        if (alignmentDefaultBit != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.V(alignment) ? 1048576 : 524288;
        }
        // 599187 selects bit 0 plus the lower bit of all seven slots. The body is skipped only
        // when every parameter reads unchanged, bit 0 is clear and $composer2.t() agrees. A single
        // changed parameter reruns the whole popup.
        if (($dirty & 599187) != 599186 || !$composer2.t()) {
            if (($default & 64) != 0) {
                Alignment.Companion alignmentCompanion = Alignment.a;
                topCenter = alignmentCompanion.o();
            } else {
                topCenter = alignment;
            }
            // Trace markers are written only when ComposerKt.k() is true. The closing call further
            // down must stay paired with this one.
            if (ComposerKt.k()) {
                ComposerKt.o(1820603550, $dirty, -1, "com.jalvivo.uniya.widget.compose.JiNengDialog (JiNengDialog.kt:49)");
            }
            // With visible false nothing is emitted and the popup leaves the tree. onDismiss is
            // not called from here.
            if (visible) {
                Density density = (Density) $composer2.F(CompositionLocalsKt.e());
                // 錨點：按鈕右緣 x 與下移 15 的 y，打包成 IntOffset
                long offset = IntOffset.d(((long) (skillBtnPosition.getX() + skillBtnPosition.getWidth())) << 32 | ((skillBtnPosition.getY() + 15) & 0xffffffffL));
                // x sits in the high 32 bits and y+15 in the low 32. The mask stops a negative y
                // from spilling into x. For example, x 100, width 60 and y 200 give anchorX 160
                // and y 215.
                int anchorX = IntOffset.i(offset);
                // This is the space from the anchor to the right screen edge less 16 px, converted
                // to dp and weighed against dialogWidth. With screenWidth 1080 and anchorX 160 it
                // is 904 px, about 328.7dp at density 2.75. An anchor within 16 px of the edge
                // makes the first value zero or negative.
                float maxWidth = ((Dp) pa.a_2.i(Dp.d(density.toDp_u2uoSUM(screenWidth - anchorX - 16)), Dp.d(dialogWidth))).m();
                // Only the first PopupProperties argument is taken from this call. Mask 30 leaves
                // arguments two to five at their defaults.
                AndroidPopup_androidKt.c(topCenter, offset, onDismiss, new PopupProperties(true, false, false, false, false, 30, null), ComposableLambdaKt.d(-1087031994, true, new Function2() {
                    private static final Unit selectSkill(Function1 onSelected, SkillItem skill) {
                        onSelected.invoke(skill.getSkillId());
                        return Unit.a;
                    }

                    public final void content(Composer composer, int changed) {
                        // The popup content is skipped only when its own change bits read
                        // unchanged and the composer allows skipping.
                        if ((changed & 3) == 2 && composer.t()) {
                            composer.C();
                            return;
                        }
                        if (ComposerKt.k()) {
                            ComposerKt.o(-1087031994, changed, -1, "com.jalvivo.uniya.widget.compose.JiNengDialog.<anonymous> (JiNengDialog.kt:68)");
                        }
                        Modifier modifierY = SizeKt.y(SizeKt.u(Modifier.c, maxWidth), null, false, 3, null);
                        List list = skills;
                        // Each element of rows is iterated as one row of skills. It is built from
                        // skills with a row size of 2.
                        Object rows = na.t_2.Z(list, 2);
                        Function1 valueCallback = onSkillSelected;
                        Alignment.Companion alignmentCompanion = Alignment.a;
                        MeasurePolicy measurePolicyI = BoxKt.i(alignmentCompanion.o(), false);
                        // The same setup repeats below for every Box, Column and Row. The node is
                        // created on first composition and reused afterwards. Then the measure
                        // policy, locals, key hash and modifier are set, in that order.
                        int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                        CompositionLocalMap applier = composer.I();
                        Modifier modifierE = ComposedModifierKt.e(composer, modifierY);
                        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.T;
                        Function0 voidCallbackB = composeNodeCompanion.b();
                        if (composer.w() == null) {
                            ComposablesKt.d();
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.Z(voidCallbackB);
                        } else {
                            composer.K();
                        }
                        Composer composerB = Updater.b(composer);
                        Updater.f(composerB, measurePolicyI, composeNodeCompanion.d());
                        Updater.f(composerB, applier, composeNodeCompanion.f());
                        Updater.f(composerB, compositeKeyHash, composeNodeCompanion.c());
                        Updater.d(composerB, composeNodeCompanion.a());
                        Updater.f(composerB, modifierE, composeNodeCompanion.e());
                        BoxScope boxScope = BoxScopeInstance.a;
                        Modifier modifierB = boxScope.b(Modifier.c);
                        MeasurePolicy measurePolicyI2 = BoxKt.i(alignmentCompanion.o(), false);
                        int compositeKeyHash2 = Long.hashCode(ComposablesKt.b(composer, 0));
                        CompositionLocalMap applier2 = composer.I();
                        Modifier modifierE2 = ComposedModifierKt.e(composer, modifierB);
                        Function0 voidCallbackB2 = composeNodeCompanion.b();
                        if (composer.w() == null) {
                            ComposablesKt.d();
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.Z(voidCallbackB2);
                        } else {
                            composer.K();
                        }
                        Composer composerB2 = Updater.b(composer);
                        Updater.f(composerB2, measurePolicyI2, composeNodeCompanion.d());
                        Updater.f(composerB2, applier2, composeNodeCompanion.f());
                        Updater.f(composerB2, compositeKeyHash2, composeNodeCompanion.c());
                        Updater.d(composerB2, composeNodeCompanion.a());
                        Updater.f(composerB2, modifierE2, composeNodeCompanion.e());
                        // First layer is the dialog background. It is drawn before the inner panel
                        // so the panel sits on top of it.
                        Painter painterC = PainterResources_androidKt.c(DrawableRes.skillDialogBg, composer, 0);
                        Modifier modifierB2 = boxScope.b(Modifier.c);
                        ContentScale.Companion contentScaleCompanion = ContentScale.a;
                        ImageKt.c(painterC, null, modifierB2, null, contentScaleCompanion.b(), 0.0f, null, composer, Painter.g | 24624, 104);
                        // The inner panel is inset 5, 3, 4 and 6 dp from the background edges. Its
                        // image is the second layer.
                        Modifier modifierPanel = PaddingKt.u(boxScope.b(Modifier.c), Dp.g(5), Dp.g(3), Dp.g(4), Dp.g(6));
                        MeasurePolicy measurePolicyPanel = BoxKt.i(alignmentCompanion.o(), false);
                        int compositeKeyHashPanel = Long.hashCode(ComposablesKt.b(composer, 0));
                        CompositionLocalMap applierPanel = composer.I();
                        Modifier modifierEPanel = ComposedModifierKt.e(composer, modifierPanel);
                        Function0 voidCallbackPanel = composeNodeCompanion.b();
                        if (composer.w() == null) {
                            ComposablesKt.d();
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.Z(voidCallbackPanel);
                        } else {
                            composer.K();
                        }
                        Composer composerPanel = Updater.b(composer);
                        Updater.f(composerPanel, measurePolicyPanel, composeNodeCompanion.d());
                        Updater.f(composerPanel, applierPanel, composeNodeCompanion.f());
                        Updater.f(composerPanel, compositeKeyHashPanel, composeNodeCompanion.c());
                        Updater.d(composerPanel, composeNodeCompanion.a());
                        Updater.f(composerPanel, modifierEPanel, composeNodeCompanion.e());
                        ImageKt.c(PainterResources_androidKt.c(DrawableRes.skillDialogInnerBg, composer, 0), null, boxScope.b(Modifier.c), null, contentScaleCompanion.b(), 0.0f, null, composer, Painter.g | 24624, 104);
                        // These two closes end the panel and background boxes. The column that
                        // follows is therefore their sibling inside the outer box and is drawn
                        // over both. Moving it before them would put the images over the rows.
                        composer.T();
                        composer.T();
                        // Column padding is 12, 5, 5 and 6 dp, and rows are stacked with no gap.
                        Modifier modifierU = PaddingKt.u(SizeKt.h(Modifier.c, 0.0f, 1, null), Dp.g(12), Dp.g(5), Dp.g(5), Dp.g(6));
                        Arrangement.Vertical vertical = Arrangement.a.p(Dp.g(0));
                        Alignment.Companion alignmentCompanion2 = Alignment.a;
                        MeasurePolicy measurePolicyA = ColumnKt.a(vertical, alignmentCompanion2.k(), composer, 6);
                        int compositeKeyHash3 = Long.hashCode(ComposablesKt.b(composer, 0));
                        CompositionLocalMap applier3 = composer.I();
                        Modifier modifierE3 = ComposedModifierKt.e(composer, modifierU);
                        Function0 voidCallbackB3 = composeNodeCompanion.b();
                        if (composer.w() == null) {
                            ComposablesKt.d();
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.Z(voidCallbackB3);
                        } else {
                            composer.K();
                        }
                        Composer composerB3 = Updater.b(composer);
                        Updater.f(composerB3, measurePolicyA, composeNodeCompanion.d());
                        Updater.f(composerB3, applier3, composeNodeCompanion.f());
                        Updater.f(composerB3, compositeKeyHash3, composeNodeCompanion.c());
                        Updater.d(composerB3, composeNodeCompanion.a());
                        Updater.f(composerB3, modifierE3, composeNodeCompanion.e());
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                        // This group keeps the row slots apart from the fixed content, so a change
                        // in the row count does not disturb them.
                        composer.W(1235199032);
                        for (Object obj : (List) rows) {
                            Modifier modifierH = SizeKt.h(Modifier.c, 0.0f, 1, null);
                            // Cards in the same row are 1dp apart.
                            MeasurePolicy measurePolicyB = RowKt.b(Arrangement.a.p(Dp.g(1)), Alignment.a.l(), composer, 6);
                            int compositeKeyHash4 = Long.hashCode(ComposablesKt.b(composer, 0));
                            CompositionLocalMap applier4 = composer.I();
                            Modifier modifierE4 = ComposedModifierKt.e(composer, modifierH);
                            ComposeUiNode.Companion composeNodeCompanion2 = ComposeUiNode.T;
                            Function0 voidCallbackB4 = composeNodeCompanion2.b();
                            if (composer.w() == null) {
                                ComposablesKt.d();
                            }
                            composer.s();
                            if (composer.n()) {
                                composer.Z(voidCallbackB4);
                            } else {
                                composer.K();
                            }
                            Composer composerB4 = Updater.b(composer);
                            Updater.f(composerB4, measurePolicyB, composeNodeCompanion2.d());
                            Updater.f(composerB4, applier4, composeNodeCompanion2.f());
                            Updater.f(composerB4, compositeKeyHash4, composeNodeCompanion2.c());
                            Updater.d(composerB4, composeNodeCompanion2.a());
                            Updater.f(composerB4, modifierE4, composeNodeCompanion2.e());
                            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                            composer.W(-1639852680);
                            for (Object obj2 : (List) obj) {
                                composer.W(449185704);
                                Function1 valueCallback2 = valueCallback;
                                // The click lambda is rebuilt only when the callback or the skill
                                // changed, or when no lambda has been stored yet. Otherwise the
                                // stored instance is reused, so SkillCard receives the same
                                // onClick across recompositions.
                                boolean zHas = composer.V(valueCallback2) | composer.V((SkillItem) obj2);
                                Object objF = composer.f();
                                if (zHas || objF == Composer.a.a()) {
                                    // The lambda reports skill.getSkillId(), not the SkillItem.
                                    Function0 voidCallback = () -> selectSkill(valueCallback2, (SkillItem) obj2);
                                    composer.M(voidCallback);
                                    objF = voidCallback;
                                }
                                composer.L();
                                JiNengDialogKt.SkillCard((SkillItem) obj2, (Function0) objF, SizeKt.u(k1_2.b(rowScopeInstance, Modifier.c, 1.0f, false, 2, null), Dp.g(0)), composer, 0, 0);
                                valueCallback = valueCallback2;
                            }
                            composer.L();
                            // This group wraps the optional spacer, so rows with and without it
                            // keep aligned slots.
                            composer.W(-1639841134);
                            // A row with a single skill gets an empty spacer sized like a card.
                            // The lone card then keeps the width it would have beside a partner
                            // instead of taking the whole row.
                            if (((List) obj).size() == 1) {
                                float f = 0;
                                SpacerKt.a(SizeKt.u(k1_2.b(rowScopeInstance, Modifier.c, 1.0f, false, 2, null), Dp.g(f)), composer, 0);
                            }
                            composer.L();
                            composer.T();
                        }
                        composer.L();
                        composer.T();
                        composer.T();
                        if (ComposerKt.k()) {
                            ComposerKt.n();
                        }
                    }

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        content((Composer) composer, ((Number) changed).intValue());
                        return Unit.a;
                    }
                }, $composer2, 54), $composer2, ((($dirty >> 18) & 14) | 27648) | (($dirty >> 3) & 896), 0);
            }
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer2.C();
            topCenter = alignment;
        }
        // This is null when nothing read during this call can trigger a restart. In that case no
        // restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            // The resolved alignment is captured, but $default is passed on unchanged. With bit 64
            // set, a restart again uses the default and ignores this value.
            final Alignment finalAlignment = topCenter;
            endRestartGroup.a((composer2, changed2) -> {
                return JiNengDialogRecompose(visible, skills, onSkillSelected, onDismiss, skillBtnPosition, screenWidth, finalAlignment, (Composer) composer2, $changed, $default);
            });
        }
    }

    /**
     * Restart entry that repeats the call with the captured arguments. Bit 0 is set in the change
     * flags handed on.
     */
    private static final Unit JiNengDialogRecompose(boolean visible, List skills, Function1 onSkillSelected, Function0 onDismiss, ViewPosition skillBtnPosition, int screenWidth, Alignment alignment, Composer composer, int changed, int defaults) {
        JiNengDialog(visible, skills, onSkillSelected, onDismiss, skillBtnPosition, screenWidth, alignment, composer, H1_2.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * 技能卡片：高 50dp，左側圖標，右側技能名與階段指示。
     */
    public static final void SkillCard(final SkillItem skill, final Function0 onClick, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int $dirty;
        Intrinsics.h(skill, "skill");
        Intrinsics.h(onClick, "onClick");
        Composer $composer2 = $composer.q(-642558736);
        int $dirty2 = $changed;
        // Slot masks here are skill 6, onClick 48 and modifier 384. The higher and lower bits have
        // the same meaning as in JiNengDialog.
        if (($default & 1) != 0) {
            $dirty = $dirty2 | 6;
        } else {
            $dirty = ($changed & 6) == 0 ? $dirty2 | ($composer2.V(skill) ? 4 : 2) : $dirty2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else {
            if (($changed & 48) == 0) {
                $dirty |= $composer2.l(onClick) ? 32 : 16;
            }
        }
        int modifierDefaultBit = $default & 4;
        if (modifierDefaultBit != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.V(modifier) ? 256 : 128;
        }
        // 147 is bit 0 plus the lower bit of the three slots. The card is skipped only when all
        // three read unchanged and bit 0 is clear.
        if (($dirty & 147) != 146 || !$composer2.t()) {
            // An omitted modifier is replaced by Modifier.c before use.
            if (modifierDefaultBit != 0) {
                modifier = Modifier.c;
            }
            if (ComposerKt.k()) {
                ComposerKt.o(-642558736, $dirty, -1, "com.jalvivo.uniya.widget.compose.SkillCard (JiNengDialog.kt:129)");
            }
            // The whole card, background included, takes onClick. The caller's modifier is the
            // base of the chain.
            Modifier modifierR = ClickableKt.q(SizeKt.i(modifier, Dp.g(50)), false, null, null, null, onClick, 15, null);
            Alignment alignmentO = Alignment.a.o();
            MeasurePolicy measurePolicyI = BoxKt.i(alignmentO, false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap applier = $composer2.I();
            Modifier modifierE = ComposedModifierKt.e($composer2, modifierR);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.T;
            Function0 voidCallbackB = composeNodeCompanion.b();
            if ($composer2.w() == null) {
                ComposablesKt.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(voidCallbackB);
            } else {
                $composer2.K();
            }
            Composer composerB = Updater.b($composer2);
            Updater.f(composerB, measurePolicyI, composeNodeCompanion.d());
            Updater.f(composerB, applier, composeNodeCompanion.f());
            Updater.f(composerB, compositeKeyHash, composeNodeCompanion.c());
            Updater.d(composerB, composeNodeCompanion.a());
            Updater.f(composerB, modifierE, composeNodeCompanion.e());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            // The card background is drawn first, so the icon and texts sit on top of it.
            Painter painterC = PainterResources_androidKt.c(DrawableRes.skillCardBg, $composer2, 0);
            ContentScale.Companion contentScaleCompanion = ContentScale.a;
            Modifier modifierB = SizeKt.f(Modifier.c, 0.0f, 1, null);
            ContentScale contentScaleB = contentScaleCompanion.b();
            int painterStable = Painter.g;
            ImageKt.c(painterC, null, modifierB, null, contentScaleB, 0.0f, null, $composer2, painterStable | 25008, 104);
            Modifier modifierT = PaddingKt.t(SizeKt.f(Modifier.c, 0.0f, 1, null), Dp.g(4), 0.0f, 2, null);
            MeasurePolicy measurePolicyI2 = BoxKt.i(Alignment.a.o(), false);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap applier2 = $composer2.I();
            Modifier modifierE2 = ComposedModifierKt.e($composer2, modifierT);
            Function0 voidCallbackB2 = composeNodeCompanion.b();
            if ($composer2.w() == null) {
                ComposablesKt.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(voidCallbackB2);
            } else {
                $composer2.K();
            }
            Composer composerB2 = Updater.b($composer2);
            Updater.f(composerB2, measurePolicyI2, composeNodeCompanion.d());
            Updater.f(composerB2, applier2, composeNodeCompanion.f());
            Updater.f(composerB2, compositeKeyHash2, composeNodeCompanion.c());
            Updater.d(composerB2, composeNodeCompanion.a());
            Updater.f(composerB2, modifierE2, composeNodeCompanion.e());
            Modifier modifierF = SizeKt.f(Modifier.c, 0.0f, 1, null);
            Alignment.Vertical verticalI = Alignment.a.i();
            MeasurePolicy measurePolicyB = RowKt.b(Arrangement.a.h(), verticalI, $composer2, 54);
            int compositeKeyHash3 = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap applier3 = $composer2.I();
            Modifier modifierE3 = ComposedModifierKt.e($composer2, modifierF);
            Function0 voidCallbackB3 = composeNodeCompanion.b();
            if ($composer2.w() == null) {
                ComposablesKt.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(voidCallbackB3);
            } else {
                $composer2.K();
            }
            Composer composerB3 = Updater.b($composer2);
            Updater.f(composerB3, measurePolicyB, composeNodeCompanion.d());
            Updater.f(composerB3, applier3, composeNodeCompanion.f());
            Updater.f(composerB3, compositeKeyHash3, composeNodeCompanion.c());
            Updater.d(composerB3, composeNodeCompanion.a());
            Updater.f(composerB3, modifierE3, composeNodeCompanion.e());
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            // A 36dp icon is followed by a fixed 6dp gap before the text column.
            ImageKt.c(PainterResources_androidKt.c(skill.getIconRes(), $composer2, 0), null, SizeKt.q(Modifier.c, Dp.g(36)), null, null, 0.0f, null, $composer2, painterStable | 432, 120);
            SpacerKt.a(SizeKt.u(Modifier.c, Dp.g(6)), $composer2, 6);
            Modifier modifierB2 = k1_2.b(rowScopeInstance, Modifier.c, 1.0f, false, 2, null);
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy measurePolicyA = ColumnKt.a(Arrangement.a.d(), alignmentCompanion.k(), $composer2, 6);
            int compositeKeyHash4 = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap applier4 = $composer2.I();
            Modifier modifierE4 = ComposedModifierKt.e($composer2, modifierB2);
            Function0 voidCallbackB4 = composeNodeCompanion.b();
            if ($composer2.w() == null) {
                ComposablesKt.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(voidCallbackB4);
            } else {
                $composer2.K();
            }
            Composer composerB4 = Updater.b($composer2);
            Updater.f(composerB4, measurePolicyA, composeNodeCompanion.d());
            Updater.f(composerB4, applier4, composeNodeCompanion.f());
            Updater.f(composerB4, compositeKeyHash4, composeNodeCompanion.c());
            Updater.d(composerB4, composeNodeCompanion.a());
            Updater.f(composerB4, modifierE4, composeNodeCompanion.e());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            TextKt.j(skill.getName(), null, ColorKt.d(4287317267L), null, TextUnitKt.f(14), null, FontWeight.b.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
            SpacerKt.a(SizeKt.i(Modifier.c, Dp.g(2)), $composer2, 6);
            SkillItem skillItem = skill;
            // The stage indicator reads isActivated, getStageNo and getStarLevel from the same
            // skill.
            SkillStageIndicatorKt.SkillStageIndicator(skillItem.isActivated(), skillItem.getStageNo(), skillItem.getStarLevel(), null, Dp.g(12), Dp.g(2), null, null, null, $composer2, 221184, 456);
            // This group wraps the optional label, so whether it appears does not shift the slots
            // that follow.
            $composer2.W(407280176);
            // The small label appears only in BREAKTHROUGH_OFFERED. Other states show just the
            // name and the indicator.
            if (skill.getProgressState() == SkillProgressState.BREAKTHROUGH_OFFERED) {
                String strA = StringResources_androidKt.a(ResourceIds2.skillBreakthroughOffered, $composer2, 0);
                FontWeight.Companion fontWeightCompanion = FontWeight.b;
                long jF = TextUnitKt.f(9);
                long jD = ColorKt.d(4292241951L);
                TextKt.j(strA, null, jD, null, jF, null, fontWeightCompanion.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
            }
            $composer2.L();
            // These four closes end the column, row, padding box and outer card box, in reverse of
            // the order they opened.
            $composer2.T();
            $composer2.T();
            $composer2.T();
            $composer2.T();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer2.C();
        }
        ScopeUpdateScope endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            endRestartGroup.a((composer2, changed2) -> {
                return SkillCardRecompose(skill, onClick, modifier2, (Composer) composer2, $changed, $default);
            });
        }
    }

    private static final Unit SkillCardRecompose(SkillItem skill, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        SkillCard(skill, onClick, modifier, composer, H1_2.a(changed | 1), defaults);
        return Unit.a;
    }
}
