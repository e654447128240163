package dalmerex;

import Ba.a_2;
import Ba.l_2;
import Ba.q_2;

import C.k_2;

import E.D_2;
import E.I0_2;
import E.V0_2;
import E.V1_2;
import E.Y0_2;
import E.d_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.w_2;
import E.x_2;
import E.z_2;

import G0.m0_2;
import G0.w0_2;
import G0.y0_2;

import Ha.f_2;
import Ha.j_2;

import V0.P_2;
import V0.i_2;

import X0.g_2;

import app.backpack.BackpackCategory;
import app.backpack.BackpackItemUiState;
import app.backpack.BackpackUiState;
import app.colors.ColorPalette;

import b0.Q1_2;
import b0.Z2_2;
import b0.i0_2;

import pritaren.BackpackUseConfirmDialogKt;
import pritaren.ShopInfoDialogKt;

import emptystate.EmptyIllustrationKt;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import java.util.List;

import ma.C_2;

import res.Drawables;
import res.Strings;

import t1.h_2;

import y.H_2;
import y.q0_2;

import y0.c_2;
import y0.m_2;

/**
 * Composables for the decoration backpack screen: header, category tabs, the item grid and its
 * goods cards, plus the dialogs and the busy overlay.
 */
public abstract class DalmerexComposablesKt {
    private static final float cardWidth = h_2.g(105);
    private static final float cardHeight = h_2.g(93);
    private static final float spacing = h_2.g(30);
    private static final float padding = h_2.g(15);
    private static final float smallGap = h_2.g((float) 7.5);
    private static final float largePadding = h_2.g(16);
    private static final f_2 gridCells = new f_2(3, 5);

    public static final float getSpacing() {
        return spacing;
    }

    public static final float getCardHeight() {
        return cardHeight;
    }

    public static final float getCardWidth() {
        return cardWidth;
    }

    /**
     * Only category types 3, 4 and 5 have a tab label. Any other type returns null, and screen
     * leaves that category out of the tab row.
     */
    public static final Integer tabLabelRes(int category) {
        if (category == 3) {
            return Integer.valueOf(Strings.dalmerex_tab_pet_gift);
        }
        if (category == 4) {
            return Integer.valueOf(Strings.dalmerex_tab_stage_effect);
        }
        if (category != 5) {
            return null;
        }
        return Integer.valueOf(Strings.dalmerex_tab_background);
    }

    /**
     * Draws one grid card: the item image over a background with an info icon, a name/count line,
     * and a use button. isSelected comes from GridItemContent's canUse, so it controls whether the
     * button looks active, not a selection.
     */
    private static final void goodsCard(final BackpackItemUiState item, final boolean isSelected, final a_2 onUse, final a_2 onInfo, r_2 $composer, final int $changed) {
        r_2 $composer2 = $composer.q(-213727600);
        int $dirty = $changed;
        // Each parameter takes a 3-bit slot in $dirty: bits 1-3 for item, 4-6 for isSelected, 7-9
        // for onUse, 10-12 for onInfo. The lower value (2, 16, 128, 1024) means the same as last
        // time; the higher one (4, 32, 256, 2048) means changed.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.l(item) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.c(isSelected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.l(onUse) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.l(onInfo) ? 2048 : 1024;
        }
        // 1171 is 1024 + 128 + 16 + 2 + 1. When all four arguments read as unchanged, $dirty is
        // 1170 with bit 0 clear, so this test can pass. The restart path ORs 1 into $changed,
        // which keeps bit 0 from matching.
        if (($dirty & 1171) == 1170 && $composer2.t()) {
            $composer2.C();
        } else {
            if (t_2.k()) {
                t_2.o(-213727600, $dirty, -1, "com.jalvivo.uniya.ui.dalmerex.DalmerexGoodsCard (DalmerexActivity.kt:365)");
            }
            w_2.d(n1_2.h(m_2.c, 0.0f, 1, null), c_2.a.m(), false, r0.m_2.d(-748891674, true, new q_2() {
                private static final C_2 invokeInfo(a_2 onInfo) {
                    onInfo.invoke();
                    return C_2.a;
                }

                private static final C_2 invokeUse(a_2 onUse) {
                    onUse.invoke();
                    return C_2.a;
                }

                // The card's content reads the available width from the BoxWithConstraints scope,
                // so the sizes below follow the grid cell rather than fixed numbers alone.
                public final void content(x_2 $this$BoxWithConstraints, r_2 $composer3, int $changed2) {
                    int $dirty2;
                    Ca.q_2.h($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    if (($changed2 & 6) == 0) {
                        $dirty2 = $changed2 | ($composer3.V($this$BoxWithConstraints) ? 4 : 2);
                    } else {
                        $dirty2 = $changed2;
                    }
                    if (($dirty2 & 19) == 18 && $composer3.t()) {
                        $composer3.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(-748891674, $dirty2, -1, "com.jalvivo.uniya.ui.dalmerex.DalmerexGoodsCard.<anonymous> (DalmerexActivity.kt:370)");
                    }
                    // Image box never wider than the card width, use button never wider than the card height
                    float cardWidthDp = ((h_2) j_2.k(h_2.d($this$BoxWithConstraints.e()), h_2.d(DalmerexComposablesKt.getCardWidth()))).m();
                    // The button width is derived from cardWidthDp, not from the raw constraint,
                    // so the button stays tied to the image box width.
                    float cardHeightDp = ((h_2) j_2.k(h_2.d(cardWidthDp), h_2.d(DalmerexComposablesKt.getCardHeight()))).m();
                    c_2.a_2 alignment = c_2.a;
                    c_2.b_2 align = alignment.g();
                    BackpackItemUiState cardItem = item;
                    boolean selected = isSelected;
                    a_2 useClick = onUse;
                    a_2 infoClick = onInfo;
                    m_2.a_2 modifierCompanion = m_2.c;
                    P_2 columnPolicy = z_2.a(d_2.a.i(), align, $composer3, 48);
                    int $changed$iv = Long.hashCode(f0.m_2.b($composer3, 0));
                    E_2 applier = $composer3.I();
                    m_2 materialized = y0.j_2.e($composer3, modifierCompanion);
                    g_2.a_2 uiNode = g_2.T;
                    a_2 factory = uiNode.b();
                    if ($composer3.w() == null) {
                        f0.m_2.d();
                    }
                    $composer3.s();
                    if ($composer3.n()) {
                        $composer3.Z(factory);
                    } else {
                        $composer3.K();
                    }
                    r_2 $this$_set_impl_389515a = N2_2.b($composer3);
                    N2_2.f($this$_set_impl_389515a, columnPolicy, uiNode.d());
                    N2_2.f($this$_set_impl_389515a, applier, uiNode.f());
                    N2_2.f($this$_set_impl_389515a, $changed$iv, uiNode.c());
                    N2_2.d($this$_set_impl_389515a, uiNode.a());
                    N2_2.f($this$_set_impl_389515a, materialized, uiNode.e());
                    D_2 columnScope = D_2.a;
                    m_2 imageBoxModifier = n1_2.r(modifierCompanion, cardWidthDp, cardWidthDp);
                    P_2 boxPolicy = E.m_2.i(alignment.o(), false);
                    int $changed$iv2 = Long.hashCode(f0.m_2.b($composer3, 0));
                    E_2 applier2 = $composer3.I();
                    m_2 materialized2 = y0.j_2.e($composer3, imageBoxModifier);
                    a_2 factory2 = uiNode.b();
                    if ($composer3.w() == null) {
                        f0.m_2.d();
                    }
                    $composer3.s();
                    if ($composer3.n()) {
                        $composer3.Z(factory2);
                    } else {
                        $composer3.K();
                    }
                    r_2 $this$_set_impl_3895152 = N2_2.b($composer3);
                    N2_2.f($this$_set_impl_3895152, boxPolicy, uiNode.d());
                    N2_2.f($this$_set_impl_3895152, applier2, uiNode.f());
                    N2_2.f($this$_set_impl_3895152, $changed$iv2, uiNode.c());
                    N2_2.d($this$_set_impl_3895152, uiNode.a());
                    N2_2.f($this$_set_impl_3895152, materialized2, uiNode.e());
                    E.r_2 boxScope = s_2.a;
                    J0.d_2 imagePainter = c1.c_2.c(Drawables.goods_card_bg, $composer3, 0);
                    m_2 modifierFillMaxSize = n1_2.f(modifierCompanion, 0.0f, 1, null);
                    i_2.a_2 contentScale = i_2.a;
                    i_2 backgroundScale = contentScale.b();
                    int painterFlags = J0.d_2.g;
                    a_2 infoAction = infoClick;
                    q0_2.c(imagePainter, null, modifierFillMaxSize, null, backgroundScale, 0.0f, null, $composer3, painterFlags | 25008, 104);
                    J0.d_2 iconPainter = c1.c_2.c(Drawables.ic_info, $composer3, 0);
                    m_2 modifierAlignToParent = boxScope.a(modifierCompanion, alignment.n());
                    float f1 = 6;
                    m_2 infoTappable = n1_2.q(V0_2.v(modifierAlignToParent, 0.0f, h_2.g(f1), h_2.g(f1), 0.0f, 9, null), h_2.g(22));
                    $composer3.W(1182594537);
                    Object interactionSource = $composer3.f();
                    r_2.a_2 composerCompanion = r_2.a;
                    // The interaction source is built on the first pass and stored. Later passes
                    // reuse the same object instead of creating a new one on each recomposition.
                    if (interactionSource == composerCompanion.a()) {
                        interactionSource = k_2.a();
                        $composer3.M(interactionSource);
                    }
                    C.l_2 infoInteraction = (C.l_2) interactionSource;
                    $composer3.L();
                    $composer3.W(1182598131);
                    boolean invalid$iv = $composer3.V(infoAction);
                    Object cached = $composer3.f();
                    // The info tap lambda is rebuilt only when onInfo differs from the stored one
                    // or nothing is stored yet. Otherwise the cached lambda keeps the clickable
                    // modifier stable.
                    if (invalid$iv || cached == composerCompanion.a()) {
                        cached = (a_2) () -> invokeInfo(infoAction);
                        $composer3.M(cached);
                    }
                    a_2 onInfoTap = (a_2) cached;
                    $composer3.L();
                    q0_2.c(iconPainter, null, H_2.m(infoTappable, infoInteraction, null, false, null, null, onInfoTap, 28, null), null, null, 0.0f, null, $composer3, painterFlags | 48, 120);
                    String imageUrl = cardItem.getImageUrl();
                    String itemName = cardItem.getName();
                    m_2 imageModifier = n1_2.q(boxScope.a(modifierCompanion, alignment.e()), h_2.g(60));
                    i_2 imageScale = contentScale.e();
                    // The array is filled further down, after the image is drawn, and only then
                    // used to format the info text.
                    Object[] formatArgs = new Object[2];
                    s4.q_2.a(imageUrl, itemName, imageModifier, null, null, null, imageScale, 0.0f, null, 0, false, $composer3, 1572864, 0, 1976);
                    $composer3.T();
                    float f2 = 8;
                    q1_2.a(n1_2.i(modifierCompanion, h_2.g(f2)), $composer3, 6);
                    int infoRes = Strings.dalmerex_goods_info;
                    formatArgs[0] = cardItem.getName();
                    formatArgs[1] = cardItem.getCount();
                    // dalmerex_goods_info is formatted with two arguments: the item name first,
                    // then the item count.
                    String progress = c1.g_2.b(infoRes, formatArgs, $composer3, 0);
                    long textColor = ColorPalette.getTextPrimary();
                    long sp = t1.x_2.d(11.67d);
                    l1.r_2.a_2 fontWeights = l1.r_2.b;
                    Z2_2.j(progress, null, textColor, null, sp, null, fontWeights.e(), null, 0L, null, s1.j_2.h(s1.j_2.b.a()), 0L, 0, false, 1, 0, null, null, $composer3, 1597824, 24576, 244650);
                    q1_2.a(n1_2.i(modifierCompanion, h_2.g(f2)), $composer3, 6);
                    // A usable item draws its button at full opacity. An unusable one, either
                    // disabled or while a use request runs, draws at 0.5.
                    m_2 modifierAlpha = D0.a_2.a(n1_2.r(modifierCompanion, cardHeightDp, DalmerexComposablesKt.getSpacing()), selected ? 1.0f : 0.5f);
                    $composer3.W(553702154);
                    Object interactionSource2 = $composer3.f();
                    if (interactionSource2 == composerCompanion.a()) {
                        interactionSource2 = k_2.a();
                        $composer3.M(interactionSource2);
                    }
                    C.l_2 useInteraction = (C.l_2) interactionSource2;
                    $composer3.L();
                    $composer3.W(553705491);
                    a_2 useAction = useClick;
                    boolean invalid$iv2 = $composer3.V(useAction);
                    Object cached2 = $composer3.f();
                    if (invalid$iv2 || cached2 == composerCompanion.a()) {
                        cached2 = (a_2) () -> invokeUse(useAction);
                        $composer3.M(cached2);
                    }
                    a_2 onUseTap = (a_2) cached2;
                    $composer3.L();
                    // The same flag is also passed to the click modifier together with the use
                    // handler, so the button's look and its click setup both follow canUse.
                    m_2 useButton = H_2.m(modifierAlpha, useInteraction, null, selected, null, null, onUseTap, 24, null);
                    P_2 boxPolicy2 = E.m_2.i(alignment.e(), false);
                    int $changed$iv3 = Long.hashCode(f0.m_2.b($composer3, 0));
                    E_2 applier3 = $composer3.I();
                    m_2 materialized3 = y0.j_2.e($composer3, useButton);
                    a_2 factory3 = uiNode.b();
                    if ($composer3.w() == null) {
                        f0.m_2.d();
                    }
                    $composer3.s();
                    if ($composer3.n()) {
                        $composer3.Z(factory3);
                    } else {
                        $composer3.K();
                    }
                    r_2 $this$_set_impl_3895153 = N2_2.b($composer3);
                    N2_2.f($this$_set_impl_3895153, boxPolicy2, uiNode.d());
                    N2_2.f($this$_set_impl_3895153, applier3, uiNode.f());
                    N2_2.f($this$_set_impl_3895153, $changed$iv3, uiNode.c());
                    N2_2.d($this$_set_impl_3895153, uiNode.a());
                    N2_2.f($this$_set_impl_3895153, materialized3, uiNode.e());
                    // The button artwork and the label below both switch on isInUse. Keep the two
                    // checks in step so the text never contradicts the image.
                    q0_2.c(c1.c_2.c(cardItem.isInUse() ? Drawables.btn_in_use : Drawables.btn_use, $composer3, 0), null, n1_2.f(modifierCompanion, 0.0f, 1, null), null, contentScale.b(), 0.0f, null, $composer3, painterFlags | 25008, 104);
                    String useLabel;
                    // Each branch has its own key, so the composer can tell the two label paths
                    // apart when isInUse flips between passes.
                    if (cardItem.isInUse()) {
                        $composer3.W(-1992229697);
                        useLabel = c1.g_2.a(Strings.dalmerex_use_assigned, $composer3, 0);
                        $composer3.L();
                    } else {
                        $composer3.W(-1992127614);
                        useLabel = c1.g_2.a(Strings.dalmerex_use_immediate, $composer3, 0);
                        $composer3.L();
                    }
                    Z2_2.j(useLabel, null, ColorPalette.getTextPrimary(), null, t1.x_2.f(17), null, fontWeights.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 1597824, 0, 262058);
                    $composer3.T();
                    $composer3.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    content((x_2) p1, (r_2) p2, ((Number) p3).intValue());
                    return C_2.a;
                }
            }, $composer2, 54), $composer2, 3126, 4);
            if (t_2.k()) {
                t_2.n();
            }
        }
        // A restart callback is registered only when the composer returns one. It re-runs
        // goodsCard with the same arguments.
        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((p1, p2) -> goodsCardRecompose(item, isSelected, onUse, onInfo, $changed, (r_2) p1, (Integer) p2));
        }
    }

    /**
     * Restart entry point. It passes the captured arguments and $changed with bit 0 set. $force is
     * not read.
     */
    private static final C_2 goodsCardRecompose(BackpackItemUiState $item, boolean $isSelected, a_2 $onUse, a_2 $onInfo, int $changed, r_2 $composer, int $force) {
        goodsCard($item, $isSelected, $onUse, $onInfo, $composer, H1_2.a($changed | 1));
        return C_2.a;
    }

    /**
     * Top bar with a 40dp tappable back button and the screen title.
     */
    private static final void header(final a_2 onBack, r_2 $composer, final int $changed) {
        r_2 $composer2 = $composer.q(862926547);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.l(onBack) ? 4 : 2;
        }
        // This composable has a single parameter, so only bits 0-1 matter. A value of 2 means
        // onBack is unchanged and no forced run was requested.
        if (($dirty & 3) == 2 && $composer2.t()) {
            $composer2.C();
        } else {
            if (t_2.k()) {
                t_2.o(862926547, $dirty, -1, "com.jalvivo.uniya.ui.dalmerex.DalmerexHeader (DalmerexActivity.kt:291)");
            }
            m_2.a_2 companion = m_2.c;
            m_2 headerModifier = V0_2.t(n1_2.i(n1_2.h(companion, 0.0f, 1, null), h_2.g(52)), h_2.g(15), 0.0f, 2, null);
            c_2.a_2 alignment = c_2.a;
            P_2 boxPolicy = E.m_2.i(alignment.o(), false);
            int $changed$iv = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 applier = $composer2.I();
            m_2 materialized = y0.j_2.e($composer2, headerModifier);
            g_2.a_2 uiNode = g_2.T;
            a_2 factory = uiNode.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(factory);
            } else {
                $composer2.K();
            }
            r_2 $this$_set_impl_389515a = N2_2.b($composer2);
            N2_2.f($this$_set_impl_389515a, boxPolicy, uiNode.d());
            N2_2.f($this$_set_impl_389515a, applier, uiNode.f());
            N2_2.f($this$_set_impl_389515a, $changed$iv, uiNode.c());
            N2_2.d($this$_set_impl_389515a, uiNode.a());
            N2_2.f($this$_set_impl_389515a, materialized, uiNode.e());
            E.r_2 boxScope = s_2.a;
            m_2 backButton = n1_2.q(boxScope.a(companion, alignment.h()), h_2.g(40));
            $composer2.W(-1902861922);
            // ($dirty & 14) == 4 means onBack was reported as changed. The back lambda is then
            // rebuilt so it never calls a stale handler.
            boolean invalid$iv = ($dirty & 14) == 4;
            Object cached = $composer2.f();
            if (invalid$iv || cached == r_2.a.a()) {
                cached = (a_2) () -> invokeBack(onBack);
                $composer2.M(cached);
            }
            a_2 onBackTap = (a_2) cached;
            $composer2.L();
            m_2 clickableBack = H_2.q(backButton, false, null, null, null, onBackTap, 15, null);
            P_2 boxPolicy2 = E.m_2.i(alignment.e(), false);
            int $changed$iv2 = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 applier2 = $composer2.I();
            m_2 materialized2 = y0.j_2.e($composer2, clickableBack);
            a_2 factory2 = uiNode.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(factory2);
            } else {
                $composer2.K();
            }
            r_2 $this$_set_impl_3895152 = N2_2.b($composer2);
            N2_2.f($this$_set_impl_3895152, boxPolicy2, uiNode.d());
            N2_2.f($this$_set_impl_3895152, applier2, uiNode.f());
            N2_2.f($this$_set_impl_3895152, $changed$iv2, uiNode.c());
            N2_2.d($this$_set_impl_3895152, uiNode.a());
            N2_2.f($this$_set_impl_3895152, materialized2, uiNode.e());
            J0.d_2 backIcon = c1.c_2.c(Drawables.ic_back, $composer2, 0);
            String contentDescription = c1.g_2.a(Strings.dalmerex_back, $composer2, 0);
            long iconTint = ColorPalette.getTextPrimary();
            i0_2.c(backIcon, contentDescription, n1_2.q(companion, h_2.g(18)), iconTint, $composer2, J0.d_2.g | 3456, 0);
            $composer2.T();
            String adventureText = c1.g_2.a(Strings.dalmerex_adventure_title, $composer2, 0);
            long titleColor = ColorPalette.getTextPrimary();
            long sp_18_66 = t1.x_2.d(18.66d);
            l1.r_2 fontWeight = l1.r_2.b.a();
            Z2_2.j(adventureText, boxScope.a(companion, alignment.e()), titleColor, null, sp_18_66, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262056);
            $composer2.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((p1, p2) -> headerRecompose(onBack, $changed, (r_2) p1, (Integer) p2));
        }
    }

    private static final C_2 invokeBack(a_2 $onBack) {
        $onBack.invoke();
        return C_2.a;
    }

    /**
     * Restart entry for header. It sets bit 0 of $changed and ignores $force.
     */
    private static final C_2 headerRecompose(a_2 $onBack, int $changed, r_2 $composer, int $force) {
        header($onBack, $composer, H1_2.a($changed | 1));
        return C_2.a;
    }

    /**
     * Whole screen: gradient background with two glows, a header, category tabs, then either the
     * item grid or the empty state. The info and use dialogs and the busy overlay are drawn on
     * top, in that order.
     */
    public static final void screen(final BackpackUiState uiState, final a_2 onBackClick, final l_2 onCategorySelected, final l_2 onUseClick, final a_2 onUseConfirm, final a_2 onUseDialogDismiss, final l_2 onInfoClick, final a_2 onInfoDialogDismiss, r_2 $composer, final int $changed) {
        int $dirty;
        Ca.q_2.h(uiState, "uiState");
        Ca.q_2.h(onBackClick, "onBackClick");
        Ca.q_2.h(onCategorySelected, "onCategorySelected");
        Ca.q_2.h(onUseClick, "onUseClick");
        Ca.q_2.h(onUseConfirm, "onUseConfirm");
        Ca.q_2.h(onUseDialogDismiss, "onUseDialogDismiss");
        Ca.q_2.h(onInfoClick, "onInfoClick");
        Ca.q_2.h(onInfoDialogDismiss, "onInfoDialogDismiss");
        r_2 $composer2 = $composer.q(-1077411112);
        // Eight parameters use slots of 3 bits each, starting at bit 1. uiState is slot 0 and
        // onInfoDialogDismiss is slot 7, at values 4194304 and 8388608.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.l(uiState) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.l(onBackClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.l(onCategorySelected) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.l(onUseClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.l(onUseConfirm) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.l(onUseDialogDismiss) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer2.l(onInfoClick) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer2.l(onInfoDialogDismiss) ? 8388608 : 4194304;
        }
        // 4793491 is the "unchanged" bit of all eight slots (2, 16, 128, 1024, 8192, 65536,
        // 524288, 4194304) plus bit 0. The body can be skipped only at exactly 4793490.
        if (($dirty & 4793491) == 4793490 && $composer2.t()) {
            $composer2.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1077411112, $dirty, -1, "com.jalvivo.uniya.ui.dalmerex.DalmerexScreen (DalmerexActivity.kt:133)");
            }
            // Any of the three flags counts as busy. While busy, the grid stays on screen even if
            // the list is empty, and the overlay below blocks input.
            final boolean testIsLoading = uiState.isLoading() || uiState.isInfoLoading() || uiState.isUsing();
            m_2.a_2 companion = m_2.c;
            m_2 modifierFillMaxSize = n1_2.f(companion, 0.0f, 1, null);
            m0_2.a_2 brushCompanion = m0_2.b;
            m_2 background = y.j_2.b(modifierFillMaxSize, m0_2.a_2.k(brushCompanion, na.t_2.p(new w0_2[]{w0_2.h(ColorPalette.getBackgroundStart()), w0_2.h(ColorPalette.getBackgroundMiddle()), w0_2.h(ColorPalette.getBackgroundEnd())}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
            c_2.a_2 alignment = c_2.a;
            P_2 boxPolicy = E.m_2.i(alignment.o(), false);
            int $changed$iv = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 applier = $composer2.I();
            m_2 materialized = y0.j_2.e($composer2, background);
            g_2.a_2 uiNode = g_2.T;
            a_2 factory = uiNode.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(factory);
            } else {
                $composer2.K();
            }
            r_2 $this$_set_impl_389515a = N2_2.b($composer2);
            N2_2.f($this$_set_impl_389515a, boxPolicy, uiNode.d());
            N2_2.f($this$_set_impl_389515a, applier, uiNode.f());
            N2_2.f($this$_set_impl_389515a, $changed$iv, uiNode.c());
            N2_2.d($this$_set_impl_389515a, uiNode.a());
            N2_2.f($this$_set_impl_389515a, materialized, uiNode.e());
            E.r_2 boxScope = s_2.a;
            m_2 topGlow = n1_2.q(I0_2.l(boxScope.a(companion, alignment.o()), h_2.g(-56), h_2.g(48)), h_2.g(220));
            w0_2[] glowColors = new w0_2[2];
            glowColors[0] = w0_2.h(w0_2.l(ColorPalette.getGlowPrimary(), 0.18f, 0.0f, 0.0f, 0.0f, 14, null));
            w0_2.a_2 colorCompanion = w0_2.b;
            glowColors[1] = w0_2.h(colorCompanion.e());
            E.m_2.b(y.j_2.b(topGlow, m0_2.a_2.i(brushCompanion, na.t_2.p(glowColors), 0L, 0.0f, 0, 14, null), M.g_2.f(), 0.0f, 4, null), $composer2, 0);
            m_2 bottomGlow = n1_2.q(I0_2.l(boxScope.a(companion, alignment.n()), h_2.g(72), h_2.g(120)), h_2.g(260));
            E.m_2.b(y.j_2.b(bottomGlow, m0_2.a_2.i(brushCompanion, na.t_2.p(new w0_2[]{w0_2.h(w0_2.l(ColorPalette.getGlowSecondary(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null)), w0_2.h(colorCompanion.e())}), 0L, 0.0f, 0, 14, null), M.g_2.f(), 0.0f, 4, null), $composer2, 0);
            m_2 contentModifier = V1_2.x(n1_2.f(companion, 0.0f, 1, null));
            d_2 arrangement = d_2.a;
            P_2 columnPolicy = z_2.a(arrangement.i(), alignment.k(), $composer2, 0);
            int $changed$iv2 = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 applier2 = $composer2.I();
            m_2 materialized2 = y0.j_2.e($composer2, contentModifier);
            a_2 factory2 = uiNode.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(factory2);
            } else {
                $composer2.K();
            }
            r_2 $this$_set_impl_3895152 = N2_2.b($composer2);
            N2_2.f($this$_set_impl_3895152, columnPolicy, uiNode.d());
            N2_2.f($this$_set_impl_3895152, applier2, uiNode.f());
            N2_2.f($this$_set_impl_3895152, $changed$iv2, uiNode.c());
            N2_2.d($this$_set_impl_3895152, uiNode.a());
            N2_2.f($this$_set_impl_3895152, materialized2, uiNode.e());
            D_2 column = D_2.a;
            // onBackClick sits in slot 1, at values 16 and 32. Shifting right by 3 and masking
            // with 14 moves those bits into header's slot 0 (16 becomes 2, 32 becomes 4).
            header(onBackClick, $composer2, ($dirty >> 3) & 14);
            q1_2.a(n1_2.i(companion, h_2.g(22)), $composer2, 6);
            m_2 tabRowModifier = V0_2.t(n1_2.h(companion, 0.0f, 1, null), h_2.g(12), 0.0f, 2, null);
            P_2 rowPolicy = h1_2.b(arrangement.f(), alignment.l(), $composer2, 6);
            int $changed$iv3 = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 applier3 = $composer2.I();
            m_2 materialized3 = y0.j_2.e($composer2, tabRowModifier);
            a_2 factory3 = uiNode.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(factory3);
            } else {
                $composer2.K();
            }
            r_2 $this$_set_impl_3895153 = N2_2.b($composer2);
            N2_2.f($this$_set_impl_3895153, rowPolicy, uiNode.d());
            N2_2.f($this$_set_impl_3895153, applier3, uiNode.f());
            N2_2.f($this$_set_impl_3895153, $changed$iv3, uiNode.c());
            N2_2.d($this$_set_impl_3895153, uiNode.a());
            N2_2.f($this$_set_impl_3895153, materialized3, uiNode.e());
            l1_2 row = l1_2.a;
            $composer2.W(-1192535705);
            // Categories are drawn in list order. Those whose type has no label are skipped, so
            // only mapped types share the row.
            for (final BackpackCategory category : (List<BackpackCategory>) uiState.getCategories()) {
                Integer labelRes = tabLabelRes(category.getType());
                if (labelRes != null) {
                    String label = c1.g_2.a(labelRes.intValue(), $composer2, 0);
                    // A tab is selected when its category equals uiState's selected category. If
                    // no category matches, no tab shows the indicator.
                    boolean selected = Ca.q_2.c(category, uiState.getSelectedCategory());
                    $composer2.W(2137207401);
                    // The tab lambda captures both the category and onCategorySelected. It is
                    // rebuilt when either changes: the category by comparison, and the callback
                    // when slot 2 reads 256.
                    boolean invalid$iv = $composer2.V(category) | (($dirty & 896) == 256);
                    Object cached = $composer2.f();
                    if (invalid$iv || cached == r_2.a.a()) {
                        cached = (a_2) () -> selectCategory(onCategorySelected, category);
                        $composer2.M(cached);
                    }
                    a_2 onTabClick = (a_2) cached;
                    $composer2.L();
                    // The final 0, 0 arguments pass no default bits, so tabItem uses the modifier
                    // given here.
                    tabItem(label, selected, onTabClick, k1_2.b(row, m_2.c, 1.0f, false, 2, null), $composer2, 0, 0);
                }
            }
            $composer2.L();
            $composer2.T();
            q1_2.a(n1_2.i(companion, h_2.g(30)), $composer2, 6);
            // The empty state is shown only when nothing is busy and the item list is empty.
            if (testIsLoading || !uiState.getItems().isEmpty()) {
                $composer2.W(2015061740);
                H.b_2.a_2 gridCellsFixed = new H.b_2.a_2(3);
                m_2 gridModifier = V1_2.s(E.C_2.c(column, n1_2.h(companion, 0.0f, 1, null), 1.0f, false, 2, null));
                Y0_2 vertical24Padding = V0_2.i(padding, h_2.g(0), padding, h_2.g(24));
                d_2 horizontalSpacing = d_2.a;
                d_2.f_2 spacedBy = horizontalSpacing.p(smallGap);
                d_2.f_2 spacedBy2 = horizontalSpacing.p(largePadding);
                $composer2.W(-1597543161);
                // The grid builder captures uiState, onUseClick and onInfoClick. It is rebuilt
                // when uiState differs, when onUseClick's slot reads 2048, or when onInfoClick's
                // slot reads 1048576.
                boolean invalid$iv2 = $composer2.l(uiState) | (($dirty & 7168) == 2048) | (($dirty & 3670016) == 1048576);
                Object cached2 = $composer2.f();
                if (invalid$iv2 || cached2 == r_2.a.a()) {
                    cached2 = (l_2) p1 -> gridContent(uiState, onUseClick, onInfoClick, (H.U_2) p1);
                    $composer2.M(cached2);
                }
                l_2 gridContentFn = (l_2) cached2;
                $composer2.L();
                H.i_2.c(gridCellsFixed, gridModifier, null, vertical24Padding, false, spacedBy2, spacedBy, null, false, null, gridContentFn, $composer2, 1772544, 0, 916);
                $composer2.L();
            } else {
                $composer2.W(2014237419);
                m_2 emptyModifier = V1_2.s(E.C_2.c(column, n1_2.h(companion, 0.0f, 1, null), 1.0f, false, 2, null));
                c_2.a_2 emptyAlignment = c_2.a;
                P_2 boxPolicy2 = E.m_2.i(emptyAlignment.e(), false);
                int $changed$iv4 = Long.hashCode(f0.m_2.b($composer2, 0));
                E_2 applier4 = $composer2.I();
                m_2 materialized4 = y0.j_2.e($composer2, emptyModifier);
                g_2.a_2 uiNode2 = g_2.T;
                a_2 factory4 = uiNode2.b();
                if ($composer2.w() == null) {
                    f0.m_2.d();
                }
                $composer2.s();
                if ($composer2.n()) {
                    $composer2.Z(factory4);
                } else {
                    $composer2.K();
                }
                r_2 $this$_set_impl_3895154 = N2_2.b($composer2);
                N2_2.f($this$_set_impl_3895154, boxPolicy2, uiNode2.d());
                N2_2.f($this$_set_impl_3895154, applier4, uiNode2.f());
                N2_2.f($this$_set_impl_3895154, $changed$iv4, uiNode2.c());
                N2_2.d($this$_set_impl_3895154, uiNode2.a());
                N2_2.f($this$_set_impl_3895154, materialized4, uiNode2.e());
                s_2 boxScope2 = s_2.a;
                c_2.b_2 centerHorizontally = emptyAlignment.g();
                P_2 columnPolicy2 = z_2.a(d_2.a.i(), centerHorizontally, $composer2, 48);
                int $changed$iv5 = Long.hashCode(f0.m_2.b($composer2, 0));
                E_2 applier5 = $composer2.I();
                m_2 materialized5 = y0.j_2.e($composer2, companion);
                a_2 factory5 = uiNode2.b();
                if ($composer2.w() == null) {
                    f0.m_2.d();
                }
                $composer2.s();
                if ($composer2.n()) {
                    $composer2.Z(factory5);
                } else {
                    $composer2.K();
                }
                r_2 $this$_set_impl_3895155 = N2_2.b($composer2);
                N2_2.f($this$_set_impl_3895155, columnPolicy2, uiNode2.d());
                N2_2.f($this$_set_impl_3895155, applier5, uiNode2.f());
                N2_2.f($this$_set_impl_3895155, $changed$iv5, uiNode2.c());
                N2_2.d($this$_set_impl_3895155, uiNode2.a());
                N2_2.f($this$_set_impl_3895155, materialized5, uiNode2.e());
                D_2 emptyColumn = D_2.a;
                EmptyIllustrationKt.emptyIllustration(null, 0.0f, $composer2, 0, 3);
                q1_2.a(n1_2.i(companion, h_2.g(16)), $composer2, 6);
                Z2_2.j(c1.g_2.a(Strings.dalmerex_loading, $composer2, 0), null, w0_2.l(ColorPalette.getTextPrimary(), 0.78f, 0.0f, 0.0f, 0.0f, 14, null), null, t1.x_2.f(16), null, l1.r_2.b.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                $composer2.T();
                $composer2.T();
                $composer2.L();
            }
            $composer2.T();
            // onInfoDialogDismiss is slot 7 (values 4194304 and 8388608). Shifting right by 15
            // gives 128 and 256, which is the dialog's third parameter slot, the same place it
            // holds in the call.
            ShopInfoDialogKt.infoDialog(uiState.getInfoDialogItem(), uiState.getInfoDialogData(), onInfoDialogDismiss, $composer2, ($dirty >> 15) & 896);
            // Only use-dialog mode 0 passes true; any other mode passes false. The shifts move
            // onUseDialogDismiss (65536/131072) to 128/256 and onUseConfirm (8192/16384) to
            // 1024/2048, matching their third and fourth positions.
            BackpackUseConfirmDialogKt.useConfirmDialog(uiState.getUseDialogItem(), uiState.getUseDialogMode() == 0, onUseDialogDismiss, onUseConfirm, $composer2, (($dirty >> 9) & 896) | (($dirty >> 3) & 7168), 0);
            $composer2.W(-568335653);
            // The overlay is drawn last inside the root box, so it covers the dialogs' region as
            // well as the grid.
            if (testIsLoading) {
                // Dimmed overlay that swallows clicks while a request is running
                m_2 scrim = y.j_2.d(n1_2.f(companion, 0.0f, 1, null), y0_2.b(1711276032), null, 2, null);
                $composer2.W(-568328621);
                Object interactionSource = $composer2.f();
                r_2.a_2 composerCompanion = r_2.a;
                if (interactionSource == composerCompanion.a()) {
                    interactionSource = k_2.a();
                    $composer2.M(interactionSource);
                }
                C.l_2 scrimInteraction = (C.l_2) interactionSource;
                $composer2.L();
                $composer2.W(-568325298);
                Object cached3 = $composer2.f();
                // The no-op lambda captures nothing, so it is built once and never rebuilt.
                if (cached3 == composerCompanion.a()) {
                    cached3 = (a_2) () -> noop();
                    $composer2.M(cached3);
                }
                a_2 swallowClick = (a_2) cached3;
                $composer2.L();
                m_2 blockingModifier = H_2.m(scrim, scrimInteraction, null, false, null, null, swallowClick, 28, null);
                P_2 boxPolicy3 = E.m_2.i(c_2.a.e(), false);
                int $changed$iv6 = Long.hashCode(f0.m_2.b($composer2, 0));
                E_2 applier6 = $composer2.I();
                m_2 materialized6 = y0.j_2.e($composer2, blockingModifier);
                g_2.a_2 uiNode3 = g_2.T;
                a_2 factory6 = uiNode3.b();
                if ($composer2.w() == null) {
                    f0.m_2.d();
                }
                $composer2.s();
                if ($composer2.n()) {
                    $composer2.Z(factory6);
                } else {
                    $composer2.K();
                }
                r_2 $this$_set_impl_3895156 = N2_2.b($composer2);
                N2_2.f($this$_set_impl_3895156, boxPolicy3, uiNode3.d());
                N2_2.f($this$_set_impl_3895156, applier6, uiNode3.f());
                N2_2.f($this$_set_impl_3895156, $changed$iv6, uiNode3.c());
                N2_2.d($this$_set_impl_3895156, uiNode3.a());
                N2_2.f($this$_set_impl_3895156, materialized6, uiNode3.e());
                s_2 boxScope3 = s_2.a;
                Q1_2.j(null, ColorPalette.getTextPrimary(), 0.0f, 0L, 0, 0.0f, $composer2, 48, 61);
                $composer2.T();
            }
            $composer2.L();
            $composer2.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((p1, p2) -> screenRecompose(uiState, onBackClick, onCategorySelected, onUseClick, onUseConfirm, onUseDialogDismiss, onInfoClick, onInfoDialogDismiss, $changed, (r_2) p1, (Integer) p2));
        }
    }

    /**
     * Feeds the grid one cell per item. The same list object supplies the count, the keys, the
     * content types and the cell content, so an index always refers to the same snapshot.
     */
    private static final C_2 gridContent(BackpackUiState $uiState, l_2 $onUseClick, l_2 $onInfoClick, H.U_2 $this$LazyVerticalGrid) {
        Ca.q_2.h($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        List list = $uiState.getItems();
        l_2 keyFn = p1 -> itemKey((BackpackItemUiState) p1);
        NullItemMapper typeFn = NullItemMapper.INSTANCE;
        $this$LazyVerticalGrid.d(list.size(), new GridItemKeyFn(keyFn, list), null, new GridItemTypeFn(typeFn, list), r0.m_2.b(-1117249557, true, new GridItemContent(list, $uiState, $onUseClick, $onInfoClick)));
        return C_2.a;
    }

    // Grid key built from the item id and name
    private static final Object itemKey(BackpackItemUiState it) {
        Ca.q_2.h(it, "it");
        // For example, id 12 and name "Rose" give the key "12_Rose". The lazy grid requires keys
        // to be distinct, so no two items in one list may share both id and name.
        return it.getId() + "_" + it.getName();
    }

    private static final C_2 selectCategory(l_2 $onCategorySelected, BackpackCategory $category) {
        $onCategorySelected.invoke($category);
        return C_2.a;
    }

    /**
     * Click target for the busy overlay. It does nothing, so taps stop at the overlay.
     */
    private static final C_2 noop() {
        return C_2.a;
    }

    /**
     * Restart entry for screen. It passes every captured argument again with bit 0 of $changed
     * set.
     */
    private static final C_2 screenRecompose(BackpackUiState $uiState, a_2 $onBackClick, l_2 $onCategorySelected, l_2 $onUseClick, a_2 $onUseConfirm, a_2 $onUseDialogDismiss, l_2 $onInfoClick, a_2 $onInfoDialogDismiss, int $changed, r_2 $composer, int $force) {
        screen($uiState, $onBackClick, $onCategorySelected, $onUseClick, $onUseConfirm, $onUseDialogDismiss, $onInfoClick, $onInfoDialogDismiss, $composer, H1_2.a($changed | 1));
        return C_2.a;
    }

    /**
     * One category tab: a label with an indicator below it when selected. Bit 8 of $default means
     * the caller omitted the modifier.
     */
    private static final void tabItem(final String label, final boolean isSelected, final a_2 onClick, m_2 modifier, r_2 $composer, final int $changed, final int $default) {
        r_2 $composer2 = $composer.q(1106668834);
        int $dirty2 = $changed;
        // An omitted argument gets both bits of its slot set (6, 48, 384 or 3072). Because 3072 &
        // 1171 is 1024, an omitted modifier still passes the skip test.
        if (($default & 1) != 0) {
            $dirty2 |= 6;
        } else if (($changed & 6) == 0) {
            $dirty2 |= $composer2.V(label) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 48) == 0) {
            $dirty2 |= $composer2.c(isSelected) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty2 |= 384;
        } else if (($changed & 384) == 0) {
            $dirty2 |= $composer2.l(onClick) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty2 |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty2 |= $composer2.V(modifier) ? 2048 : 1024;
        }
        if (($dirty2 & 1171) == 1170 && $composer2.t()) {
            $composer2.C();
        } else {
            // The default modifier is filled in only on the path that runs the body.
            if (($default & 8) != 0) {
                modifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(1106668834, $dirty2, -1, "com.jalvivo.uniya.ui.dalmerex.DalmerexTabItem (DalmerexActivity.kt:330)");
            }
            $composer2.W(552660372);
            // The click lambda is rebuilt when onClick's slot reads 256, meaning changed, or when
            // nothing is cached.
            boolean invalid$iv = ($dirty2 & 896) == 256;
            Object cached = $composer2.f();
            if (invalid$iv || cached == r_2.a.a()) {
                cached = (a_2) () -> invokeTabClick(onClick);
                $composer2.M(cached);
            }
            a_2 onTabClick = (a_2) cached;
            $composer2.L();
            m_2 clickableTab = H_2.q(modifier, false, null, null, null, onTabClick, 15, null);
            c_2.b_2 align = c_2.a.g();
            P_2 columnPolicy = z_2.a(d_2.a.i(), align, $composer2, 48);
            int $changed$iv = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 applier = $composer2.I();
            m_2 materialized = y0.j_2.e($composer2, clickableTab);
            g_2.a_2 uiNode = g_2.T;
            a_2 factory = uiNode.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(factory);
            } else {
                $composer2.K();
            }
            r_2 $this$_set_impl_389515a = N2_2.b($composer2);
            N2_2.f($this$_set_impl_389515a, columnPolicy, uiNode.d());
            N2_2.f($this$_set_impl_389515a, applier, uiNode.f());
            N2_2.f($this$_set_impl_389515a, $changed$iv, uiNode.c());
            N2_2.d($this$_set_impl_389515a, uiNode.a());
            N2_2.f($this$_set_impl_389515a, materialized, uiNode.e());
            D_2 column = D_2.a;
            // Selected tabs use primary color and larger, heavier text. Unselected tabs use
            // secondary color at 15.55sp.
            long color = isSelected ? ColorPalette.getTextPrimary() : ColorPalette.getTextSecondary();
            long sp = isSelected ? t1.x_2.d(18.66d) : t1.x_2.d(15.55d);
            l1.r_2.a_2 fontWeights = l1.r_2.b;
            Z2_2.j(label, null, color, null, sp, null, isSelected ? fontWeights.a() : fontWeights.c(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer2, $dirty2 & 14, 24576, 245674);
            // Both branches take the same 14dp below the label, so selected and unselected tabs
            // line up in the row.
            if (isSelected) {
                $composer2.W(-1210957481);
                q0_2.c(c1.c_2.c(Drawables.tab_indicator, $composer2, 0), null, n1_2.i(n1_2.u(m_2.c, h_2.g(58)), h_2.g(14)), null, i_2.a.b(), 0.0f, null, $composer2, J0.d_2.g | 25008, 104);
                $composer2.L();
            } else {
                $composer2.W(-1210637189);
                q1_2.a(n1_2.i(m_2.c, h_2.g(14)), $composer2, 6);
                $composer2.L();
            }
            $composer2.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            // The restart lambda gets the modifier as it stands here together with $default. A
            // defaulted modifier is therefore resolved again on the next pass.
            final m_2 modifier2 = modifier;
            endRestartGroup.a((p1, p2) -> tabItemRecompose(label, isSelected, onClick, modifier2, $changed, $default, (r_2) p1, (Integer) p2));
        }
    }

    private static final C_2 invokeTabClick(a_2 $onClick) {
        $onClick.invoke();
        return C_2.a;
    }

    private static final C_2 tabItemRecompose(String $label, boolean $isSelected, a_2 $onClick, m_2 $modifier, int $changed, int $default, r_2 $composer, int $force) {
        tabItem($label, $isSelected, $onClick, $modifier, $composer, H1_2.a($changed | 1), $default);
        return C_2.a;
    }

    /**
     * Public entry so GridItemContent, a separate class, can draw the private goodsCard.
     */
    public static final void accessGoodsCard(BackpackItemUiState item, boolean isSelected, a_2 onUse, a_2 onInfo, r_2 $composer, int $changed) {
        goodsCard(item, isSelected, onUse, onInfo, $composer, $changed);
    }

    public static final f_2 getGridCells() {
        return gridCells;
    }
}
