package ui.beibao;

import Ba.a_2;

import C.k_2;

import Ca.q_2;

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
import E.z_2;

import G0.m0_2;
import G0.w0_2;
import G0.y0_2;

import H.U_2;
import H.i_2;

import V0.P_2;

import X0.g_2;

import app.backpack.BackpackCallback;
import app.backpack.BackpackCategory;
import app.backpack.BackpackItemUiState;
import app.backpack.BackpackUiState;
import app.backpack.ShopMapperKt;

import app.colors.ColorPalette;

import app.redpacket.EmptyStateLogoKt;

import backpack.ui.BackpackOtherComponents;
import backpack.ui.OtherGoodsCardKt;

import pritaren.BackpackUseConfirmDialogKt;
import pritaren.ShopInfoDialogKt;

import b0.Q1_2;
import b0.Z2_2;
import b0.i0_2;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import java.util.List;

import ma.C_2;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.j_2;
import y.q0_2;

import y0.c_2;
import y0.m_2;

/**
 * Composable UI for the backpack screen, including the header, category tabs, the item grid or
 * empty hint, the dialogs and a blocking overlay while any request runs.
 */
public abstract class BeibaoScreenKt {
    /**
     * Dimension constants in dp. The two insets are read through getters by the goods card lambda,
     * and TabSpacing sets the height of the use button.
     */
    private static final float CardInsetLarge = h_2.g(105);
    private static final float CardInsetSmall = h_2.g(93);
    private static final float TabSpacing = h_2.g(30);
    private static final float GridHorizontalPadding = h_2.g(15);
    /**
     * Horizontal gap between grid columns, which is half of 15 dp.
     */
    private static final float GridColumnSpacing = h_2.g((float) 7.5);
    private static final float GridRowSpacing = h_2.g(16);

    public static final float getCardInsetSmall() {
        return CardInsetSmall;
    }

    public static final float getCardInsetLarge() {
        return CardInsetLarge;
    }

    /**
     * Key provider for grid cells. It yields backpackId + "_" + title, so two items with the same
     * id and title would get the same grid key.
     */
    public static Object itemKeyLambda(BackpackItemUiState item) {
        return itemKey(item);
    }

    /**
     * Builds the grid content. It captures uiState, so the cached copy must be rebuilt whenever
     * uiState or any of the callbacks it reads changes.
     */
    public static C_2 gridContentLambda(BackpackUiState uiState, BackpackCallback otherHandler, Ba.l_2 onUseClick,
            Ba.l_2 onInfoClick, U_2 gridScope) {
        return buildGrid(uiState, otherHandler, onUseClick, onInfoClick, gridScope);
    }

    public static C_2 tabItemRecomposeLambda(String label, boolean selected, a_2 onClick, m_2 modifier, int changed,
            int defaults, r_2 composer, int force) {
        return recomposeTabItem(label, selected, onClick, modifier, changed, defaults, composer, force);
    }

    public static C_2 screenRecomposeLambda(BackpackUiState uiState, a_2 onBackClick, Ba.l_2 onCategorySelected,
            Ba.l_2 onUseClick, a_2 onUseConfirm, a_2 onUseDialogDismiss, Ba.l_2 onInfoClick, a_2 onInfoDialogDismiss,
            BackpackCallback otherHandler, int changed, r_2 composer, int force) {
        return recomposeBeibaoScreen(uiState, onBackClick, onCategorySelected, onUseClick, onUseConfirm,
                onUseDialogDismiss, onInfoClick, onInfoDialogDismiss, otherHandler, changed, composer, force);
    }

    public static C_2 headerRecomposeLambda(a_2 onBackClick, int changed, r_2 composer, int force) {
        return recomposeHeader(onBackClick, changed, composer, force);
    }

    public static C_2 goodsCardRecomposeLambda(BackpackItemUiState item, boolean enabled, a_2 onUseClick,
            a_2 onInfoClick, int changed, r_2 composer, int force) {
        return recomposeGoodsCard(item, enabled, onUseClick, onInfoClick, changed, composer, force);
    }

    /**
     * Entry composable of the screen. Every callback must be non-null, and the q_2.h checks fail
     * at the call before anything is composed. The changed argument packs 3 bits per parameter in
     * the order of the parameter list, starting at bit 1. Bit 0 forces the body to run again.
     */
    public static final void BeibaoScreen(BackpackUiState uiState, a_2 onBackClick, Ba.l_2 onCategorySelected,
            Ba.l_2 onUseClick, a_2 onUseConfirm, a_2 onUseDialogDismiss, Ba.l_2 onInfoClick, a_2 onInfoDialogDismiss,
            BackpackCallback otherHandler, r_2 parentComposer, int changed) {
        int dirty = changed;
        q_2.h(uiState, "uiState");
        q_2.h(onBackClick, "onBackClick");
        q_2.h(onCategorySelected, "onCategorySelected");
        q_2.h(onUseClick, "onUseClick");
        q_2.h(onUseConfirm, "onUseConfirm");
        q_2.h(onUseDialogDismiss, "onUseDialogDismiss");
        q_2.h(onInfoClick, "onInfoClick");
        q_2.h(onInfoDialogDismiss, "onInfoDialogDismiss");
        q_2.h(otherHandler, "otherHandler");
        // Opens this function's restart group. The same key is passed to t_2.o, and the group is
        // closed by the update scope registered at the end.
        r_2 composer = parentComposer.q(-1610340880);
        // For each parameter whose bits the caller left at 0 (unknown), compare it with the stored
        // value: 4 means changed, 2 means unchanged. Example: a new uiState gives dirty bits 0b100
        // in the 0x6 slot.
        if ((changed & 6) == 0) {
            dirty = (composer.l(uiState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(onBackClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.l(onCategorySelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.l(onUseClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.l(onUseConfirm) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.l(onUseDialogDismiss) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.l(onInfoClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.l(onInfoDialogDismiss) ? 8388608 : 4194304;
        }
        // otherHandler sits in the ninth slot (bits 25 to 27). Bit 0x8000000 chooses which of the
        // two composer comparisons is used for it.
        int flags = (0x6000000 & changed) == 0
                ? dirty | (((changed & 0x8000000) == 0 ? composer.V(otherHandler) : composer.l(otherHandler))
                        ? 67108864 : 33554432)
                : dirty;
        // 0x2492492 (38347922) is the "unchanged" pattern 0b010 in all nine slots, with bit 0
        // clear. The body is skipped only when every argument is unchanged, no force was
        // requested, and the composer allows skipping.
        if ((0x2492493 & flags) == 38347922 && composer.t()) {
            composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1610340880, flags, -1, "com.example.app.ui.beibao.BeibaoScreen (BeibaoActivity.kt:156)");
            }
            // busy is 1 if any of the four loading or acting flags is set. It hides the empty hint
            // and shows the touch-blocking overlay.
            int busy;
            if (!uiState.isLoadingCategories() && !uiState.isLoadingItems() && !uiState.isUsingItem()
                    && !uiState.isActingOther()) {
                busy = 0;
            } else {
                busy = 1;
            }
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 rootSize = n1_2.f(modifierCompanion, 0.0F, 1, null);
            m0_2.a_2 brushCompanion = m0_2.b;
            // Full-screen vertical gradient built from three palette colors, in top, middle,
            // bottom order.
            m_2 rootModifier = j_2.b(rootSize,
                    m0_2.a_2.k(brushCompanion, na.t_2.p(new w0_2[]{w0_2.h(ColorPalette.getBackgroundTop()),
                            w0_2.h(ColorPalette.getBackgroundMiddle()), w0_2.h(ColorPalette.getBackgroundBottom())}),
                    0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
            c_2.a_2 alignments = c_2.a;
            // Root box. Children are layered in call order, so the glows are drawn first and the
            // overlay last, which puts the overlay on top.
            P_2 rootPolicy = E.m_2.i(alignments.o(), false);
            int rootHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 rootLocals = composer.I();
            m_2 rootMaterialized = y0.j_2.e(composer, rootModifier);
            g_2.a_2 nodeFactory = g_2.T;
            a_2 rootConstructor = nodeFactory.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            // When inserting, a new layout node is built. Otherwise the existing node is reused
            // and only its properties are updated below.
            if (composer.n()) {
                composer.Z(rootConstructor);
            } else {
                composer.K();
            }
            // Writes the measure policy, composition locals, hash and modifier into the node. The
            // same sequence repeats for every layout below.
            r_2 rootUpdater = N2_2.b(composer);
            N2_2.f(rootUpdater, rootPolicy, nodeFactory.d());
            N2_2.f(rootUpdater, rootLocals, nodeFactory.f());
            N2_2.f(rootUpdater, rootHash, nodeFactory.c());
            N2_2.d(rootUpdater, nodeFactory.a());
            N2_2.f(rootUpdater, rootMaterialized, nodeFactory.e());
            E.r_2 boxScope = s_2.a;
            // Decorative radial glows behind the content
            m_2 topGlowModifier = n1_2.q(I0_2.l(boxScope.a(modifierCompanion, alignments.o()), h_2.g(-56), h_2.g(48)),
                    h_2.g(220));
            // Each glow fades from a low-alpha palette color (0.18 here, 0.12 for the second one)
            // to colorCompanion.e() at the rim.
            w0_2[] topGlowColors = new w0_2[2];
            topGlowColors[0] = w0_2.h(w0_2.l(ColorPalette.getGlowPrimary(), 0.18F, 0.0F, 0.0F, 0.0F, 14, null));
            w0_2.a_2 colorCompanion = w0_2.b;
            topGlowColors[1] = w0_2.h(colorCompanion.e());
            E.m_2.b(j_2.b(topGlowModifier, m0_2.a_2.i(brushCompanion, na.t_2.p(topGlowColors), 0L, 0.0F, 0, 14, null),
                    M.g_2.f(), 0.0F, 4, null), composer, 0);
            E.m_2.b(j_2.b(n1_2.q(I0_2.l(boxScope.a(modifierCompanion, alignments.n()), h_2.g(72), h_2.g(120)),
                    h_2.g(260)),
                    m0_2.a_2.i(brushCompanion,
                    na.t_2.p(new w0_2[]{w0_2.h(w0_2.l(ColorPalette.getGlowSecondary(), 0.12F, 0.0F, 0.0F, 0.0F, 14,
                            null)), w0_2.h(colorCompanion.e())}),
                    0L, 0.0F, 0, 14, null), M.g_2.f(), 0.0F, 4, null), composer, 0);
            // Content column that fills the root. The tabs and grid are stacked inside it beneath
            // the header.
            m_2 columnModifier = V1_2.x(n1_2.f(modifierCompanion, 0.0F, 1, null));
            d_2 arrangements = d_2.a;
            P_2 columnPolicy = z_2.a(arrangements.i(), alignments.k(), composer, 0);
            int columnHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            m_2 columnMaterialized = y0.j_2.e(composer, columnModifier);
            a_2 columnConstructor = nodeFactory.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnConstructor);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, nodeFactory.d());
            N2_2.f(columnUpdater, columnLocals, nodeFactory.f());
            N2_2.f(columnUpdater, columnHash, nodeFactory.c());
            N2_2.d(columnUpdater, nodeFactory.a());
            N2_2.f(columnUpdater, columnMaterialized, nodeFactory.e());
            D_2 columnScope = D_2.a;
            // Shifting the flags right by 3 moves each slot down one position. This lines
            // onBackClick (slot 1) up with the header's slot 0 via & 0xe.
            int shifted = flags >> 3;
            DalmerexHeader(onBackClick, composer, shifted & 0xe);
            // 22 dp gap between the header and the tab row.
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(22)), composer, 6);
            // Tab row spans the full width with 12 dp side padding.
            m_2 tabRowModifier = V0_2.t(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(12), 0.0F, 2, null);
            P_2 rowPolicy = h1_2.b(arrangements.f(), alignments.l(), composer, 6);
            int rowHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 rowLocals = composer.I();
            m_2 rowMaterialized = y0.j_2.e(composer, tabRowModifier);
            a_2 rowConstructor = nodeFactory.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(rowConstructor);
            } else {
                composer.K();
            }
            r_2 rowUpdater = N2_2.b(composer);
            N2_2.f(rowUpdater, rowPolicy, nodeFactory.d());
            N2_2.f(rowUpdater, rowLocals, nodeFactory.f());
            N2_2.f(rowUpdater, rowHash, nodeFactory.c());
            N2_2.d(rowUpdater, nodeFactory.a());
            N2_2.f(rowUpdater, rowMaterialized, nodeFactory.e());
            l1_2 rowScope = l1_2.a;
            // The group around the loop keeps the slot table aligned when the number of categories
            // changes between passes.
            composer.W(-936066524);
            for (BackpackCategory category : (List<BackpackCategory>) uiState.getCategories()) {
                String label = category.getName();
                boolean selected = q_2.c(category, uiState.getSelectedCategory());
                composer.W(1811601581);
                // The tab lambda is rebuilt when onCategorySelected changed (its slot reads 256)
                // or when this category instance differs from the stored one. Otherwise the cached
                // lambda is reused.
                boolean invalid = (flags & 0x380) == 256 | composer.V(category);
                Object remembered = composer.f();
                if (invalid || remembered == r_2.a.a()) {
                    remembered = (a_2) () -> selectCategory(onCategorySelected, category);
                    composer.M(remembered);
                }
                a_2 onTabClick = (a_2) remembered;
                composer.L();
                // Every tab gets the same factor 1.0F, so all tabs share the row evenly.
                DalmerexTabItem(label, selected, onTabClick, k1_2.b(rowScope, m_2.c, 1.0F, false, 2, null), composer,
                        0, 0);
            }
            composer.L();
            composer.T();
            m_2.a_2 modifierBase = m_2.c;
            // 30 dp gap between the tabs and the grid or empty hint.
            q1_2.a(n1_2.i(modifierBase, h_2.g(30)), composer, 6);
            // The empty hint appears only when nothing is loading and the list is empty. While
            // busy, an empty list still renders the (empty) grid under the overlay.
            if (busy == 0 && uiState.getItems().isEmpty()) {
                composer.W(758450471);
                // The empty area takes the remaining column height via factor 1.0F, the same way
                // the grid does.
                m_2 emptyModifier = V1_2.s(E.C_2.c(columnScope, n1_2.h(modifierBase, 0.0F, 1, null), 1.0F, false, 2,
                        null));
                c_2.a_2 emptyAlignments = c_2.a;
                P_2 emptyBoxPolicy = E.m_2.i(emptyAlignments.e(), false);
                int emptyBoxHash = Long.hashCode(f0.m_2.b(composer, 0));
                E_2 emptyBoxLocals = composer.I();
                m_2 emptyBoxMaterialized = y0.j_2.e(composer, emptyModifier);
                g_2.a_2 emptyNodeFactory = g_2.T;
                a_2 emptyBoxConstructor = emptyNodeFactory.b();
                if (composer.w() == null) {
                    f0.m_2.d();
                }
                composer.s();
                if (composer.n()) {
                    composer.Z(emptyBoxConstructor);
                } else {
                    composer.K();
                }
                r_2 emptyBoxUpdater = N2_2.b(composer);
                N2_2.f(emptyBoxUpdater, emptyBoxPolicy, emptyNodeFactory.d());
                N2_2.f(emptyBoxUpdater, emptyBoxLocals, emptyNodeFactory.f());
                N2_2.f(emptyBoxUpdater, emptyBoxHash, emptyNodeFactory.c());
                N2_2.d(emptyBoxUpdater, emptyNodeFactory.a());
                N2_2.f(emptyBoxUpdater, emptyBoxMaterialized, emptyNodeFactory.e());
                s_2 emptyBoxScope = s_2.a;
                c_2.b_2 centerHorizontally = emptyAlignments.g();
                P_2 emptyColumnPolicy = z_2.a(d_2.a.i(), centerHorizontally, composer, 48);
                int emptyColumnHash = Long.hashCode(f0.m_2.b(composer, 0));
                E_2 emptyColumnLocals = composer.I();
                m_2 emptyColumnMaterialized = y0.j_2.e(composer, modifierBase);
                a_2 emptyColumnConstructor = emptyNodeFactory.b();
                if (composer.w() == null) {
                    f0.m_2.d();
                }
                composer.s();
                if (composer.n()) {
                    composer.Z(emptyColumnConstructor);
                } else {
                    composer.K();
                }
                r_2 emptyColumnUpdater = N2_2.b(composer);
                N2_2.f(emptyColumnUpdater, emptyColumnPolicy, emptyNodeFactory.d());
                N2_2.f(emptyColumnUpdater, emptyColumnLocals, emptyNodeFactory.f());
                N2_2.f(emptyColumnUpdater, emptyColumnHash, emptyNodeFactory.c());
                N2_2.d(emptyColumnUpdater, emptyNodeFactory.a());
                N2_2.f(emptyColumnUpdater, emptyColumnMaterialized, emptyNodeFactory.e());
                D_2 emptyColumnScope = D_2.a;
                EmptyStateLogoKt.EmptyStateLogo(null, 0.0F, composer, 0, 3);
                q1_2.a(n1_2.i(modifierBase, h_2.g(16)), composer, 6);
                // Hint text uses the primary text color at 0.78 alpha and 16 sp.
                Z2_2.j(c1.g_2.a(ResourceIds2.emptyBackpackHint, composer, 0), null,
                        w0_2.l(ColorPalette.getTextPrimary(), 0.78F, 0.0F, 0.0F, 0.0F, 14, null), null,
                        x_2.f(16), null, l1.r_2.b.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597824, 0, 262058);
                composer.T();
                composer.T();
                composer.L();
            } else {
                composer.W(759295996);
                // Fixed three-column grid.
                H.b_2.a_2 columns = new H.b_2.a_2(3);
                m_2 gridModifier = V1_2.s(E.C_2.c(columnScope, n1_2.h(modifierBase, 0.0F, 1, null), 1.0F, false, 2,
                        null));
                float horizontalPadding = GridHorizontalPadding;
                // 15 dp padding on both sides, none on top, and 24 dp at the bottom so the last
                // row clears the screen edge.
                Y0_2 contentPadding = V0_2.i(horizontalPadding, h_2.g(0), horizontalPadding, h_2.g(24));
                d_2 gridArrangements = d_2.a;
                d_2.f_2 horizontalArrangement = gridArrangements.p(GridColumnSpacing);
                d_2.f_2 verticalArrangement = gridArrangements.p(GridRowSpacing);
                composer.W(-1222409737);
                // The grid builder is rebuilt if uiState, otherHandler, onUseClick or onInfoClick
                // changed. These are exactly the values buildGrid captures.
                boolean invalid = composer.l(uiState)
                        | ((0xe000000 & flags) == 67108864 || (flags & 0x8000000) != 0 && composer.l(otherHandler))
                        | (flags & 0x1c00) == 2048 | (0x380000 & flags) == 1048576;
                Object remembered = composer.f();
                if (invalid || remembered == r_2.a.a()) {
                    remembered = (Ba.l_2) gridScope -> gridContentLambda(uiState, otherHandler, onUseClick, onInfoClick,
                            (U_2) gridScope);
                    composer.M(remembered);
                }
                Ba.l_2 gridContent = (Ba.l_2) remembered;
                composer.L();
                i_2.c(columns, gridModifier, null, contentPadding, false, verticalArrangement, horizontalArrangement,
                        null, false, null, gridContent, composer, 1772544, 0, 916);
                composer.L();
            }
            composer.T();
            // The dialogs are composed on every pass. What they show depends on the state values
            // passed in. Each flags expression moves the caller's slot bits into the dialog's
            // parameter slot, for example >> 15 moves onInfoDialogDismiss from slot 7 to slot 2.
            ShopInfoDialogKt.ShopInfoDialog(uiState.getInfoItem(), uiState.getInfoDetail(), onInfoDialogDismiss,
                    composer, flags >> 15 & 0x380);
            // The confirm dialog receives a boolean that is true only when getUseDialogMode() is
            // 0.
            BackpackUseConfirmDialogKt.BackpackUseConfirmDialog(uiState.getUseDialogItem(),
                    uiState.getUseDialogMode() == 0, onUseDialogDismiss, onUseConfirm, composer,
                    flags >> 9 & 0x380 | shifted & 0x1c00, 0);
            // Passes uiState's slot bits as they are and moves otherHandler's slot (bits 25 to 27)
            // down to slot 1 with >> 21.
            BackpackOtherComponents.OtherActionDialogs(uiState, otherHandler, composer, flags & 0xe | flags >> 21 & 0x70);
            composer.W(-1452275233);
            // The overlay is composed last so it lies above the grid and dialogs in the root box.
            if (busy != 0) {
                // Dimmed overlay that swallows touches while a request is running
                m_2 overlayBackground = j_2.d(n1_2.f(modifierBase, 0.0F, 1, null), y0_2.b(1711276032), null, 2, null);
                composer.W(-1452268201);
                // The interaction source is created once and kept across passes, so the overlay's
                // clickable state persists.
                Object rememberedSource = composer.f();
                r_2.a_2 composerCompanion = r_2.a;
                if (rememberedSource == composerCompanion.a()) {
                    rememberedSource = k_2.a();
                    composer.M(rememberedSource);
                }
                C.l_2 interactionSource = (C.l_2) rememberedSource;
                composer.L();
                composer.W(-1452264878);
                // Does nothing on click. Its only purpose is to give the overlay a click handler
                // so touches do not reach the content below.
                Object rememberedClick = composer.f();
                if (rememberedClick == composerCompanion.a()) {
                    rememberedClick = (a_2) () -> ignoreClick();
                    composer.M(rememberedClick);
                }
                a_2 swallowClick = (a_2) rememberedClick;
                composer.L();
                m_2 overlayModifier = H_2.m(overlayBackground, interactionSource, null, false, null, null, swallowClick,
                        28, null);
                P_2 overlayPolicy = E.m_2.i(c_2.a.e(), false);
                int overlayHash = Long.hashCode(f0.m_2.b(composer, 0));
                E_2 overlayLocals = composer.I();
                m_2 overlayMaterialized = y0.j_2.e(composer, overlayModifier);
                g_2.a_2 overlayNodeFactory = g_2.T;
                a_2 overlayConstructor = overlayNodeFactory.b();
                if (composer.w() == null) {
                    f0.m_2.d();
                }
                composer.s();
                if (composer.n()) {
                    composer.Z(overlayConstructor);
                } else {
                    composer.K();
                }
                r_2 overlayUpdater = N2_2.b(composer);
                N2_2.f(overlayUpdater, overlayPolicy, overlayNodeFactory.d());
                N2_2.f(overlayUpdater, overlayLocals, overlayNodeFactory.f());
                N2_2.f(overlayUpdater, overlayHash, overlayNodeFactory.c());
                N2_2.d(overlayUpdater, overlayNodeFactory.a());
                N2_2.f(overlayUpdater, overlayMaterialized, overlayNodeFactory.e());
                s_2 overlayScope = s_2.a;
                // Progress indicator in the primary text color, centered in the overlay.
                Q1_2.j(null, ColorPalette.getTextPrimary(), 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                composer.T();
            }
            composer.L();
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        // Registers how to rerun this function alone. The lambda passes the original changed
        // value, and recomposeBeibaoScreen sets bit 0 on it.
        e2_2 updateScope = composer.y();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> screenRecomposeLambda(uiState, onBackClick, onCategorySelected,
                    onUseClick, onUseConfirm, onUseDialogDismiss, onInfoClick, onInfoDialogDismiss, otherHandler,
                    changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Adds one cell per item to the lazy grid. Keys come from itemKey, and every cell has the null
     * content type.
     */
    private static final C_2 buildGrid(BackpackUiState uiState, BackpackCallback otherHandler, Ba.l_2 onUseClick,
            Ba.l_2 onInfoClick, U_2 $this$LazyVerticalGrid) {
        q_2.h($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        List items = uiState.getItems();
        Ba.l_2 keyOf = item -> itemKeyLambda((BackpackItemUiState) item);
        NullKeyFunction contentType = NullKeyFunction.INSTANCE;
        // The key and type lookups capture the same items list as the cell content, so any index
        // the grid passes is looked up in that one list.
        $this$LazyVerticalGrid.d(items.size(), new ItemKeyLookup(keyOf, items), null,
                new ItemTypeLookup(contentType, items),
                r0.m_2.b(-1117249557, true, new GridItemContent(items, uiState, otherHandler, onUseClick, onInfoClick)));
        return C_2.a;
    }

    /**
     * Grid key for an item. Keys must not repeat within the list.
     */
    private static final Object itemKey(BackpackItemUiState it) {
        q_2.h(it, "it");
        return it.getBackpackId() + "_" + it.getTitle();
    }

    private static final C_2 selectCategory(Ba.l_2 onCategorySelected, BackpackCategory category) {
        onCategorySelected.invoke(category);
        return C_2.a;
    }

    private static final C_2 ignoreClick() {
        return C_2.a;
    }

    /**
     * Re-entry for a rerun. changed | 1 sets bit 0, so the skip test in BeibaoScreen fails and the
     * body runs again.
     */
    private static final C_2 recomposeBeibaoScreen(BackpackUiState uiState, a_2 onBackClick,
            Ba.l_2 onCategorySelected, Ba.l_2 onUseClick, a_2 onUseConfirm, a_2 onUseDialogDismiss,
            Ba.l_2 onInfoClick, a_2 onInfoDialogDismiss, BackpackCallback otherHandler, int changed, r_2 composer,
            int force) {
        BeibaoScreen(uiState, onBackClick, onCategorySelected, onUseClick, onUseConfirm, onUseDialogDismiss,
                onInfoClick, onInfoDialogDismiss, otherHandler, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Grid card for an item without detail. Non-special types delegate entirely to OtherGoodsCard.
     * Special types draw the image box, caption and use button.
     */
    private static final void showGoodsCard(BackpackItemUiState item, boolean enabled, a_2 onUseClick,
            a_2 onInfoClick, r_2 parentComposer, int changed) {
        r_2 composer = parentComposer.q(-1469346632);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.l(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.l(onUseClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.l(onInfoClick) ? 2048 : 1024;
        }
        // 0x492 (1170) is the "unchanged" pattern for all four parameters with bit 0 clear. Only
        // then may the card be skipped.
        if ((dirty & 0x493) == 1170 && composer.t()) {
            composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1469346632, dirty, -1, "com.example.app.ui.beibao.DalmerexGoodsCard (BeibaoActivity.kt:401)");
            }
            // BoxWithConstraints is used so the card can size itself from the width of its grid
            // cell.
            w_2.d(n1_2.h(m_2.c, 0.0F, 1, null), c_2.a.m(), false, r0.m_2.d(-93433714, true, new Ba.q_2() {
                private static final C_2 invokeInfoClick(a_2 action) {
                    action.invoke();
                    return C_2.a;
                }

                private static final C_2 invokeUseClick(a_2 action) {
                    action.invoke();
                    return C_2.a;
                }

                public final void content(E.x_2 $this$BoxWithConstraints, r_2 cardComposer, int cardChanged) {
                    q_2.h($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    if ((cardChanged & 6) == 0) {
                        cardChanged |= cardComposer.V($this$BoxWithConstraints) ? 4 : 2;
                    }
                    // Skips the card body when the constraints scope is unchanged and skipping is
                    // allowed.
                    if ((cardChanged & 0x13) == 18 && cardComposer.t()) {
                        cardComposer.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(-93433714, cardChanged, -1,
                                "com.example.app.ui.beibao.DalmerexGoodsCard.<anonymous> (BeibaoActivity.kt:406)");
                    }
                    // The image side comes from the cell's constraint e() combined with
                    // CardInsetLarge (105 dp) by Ha.j_2.k. buttonWidth applies the same call to
                    // that result and CardInsetSmall (93 dp).
                    float imageSize = ((h_2) Ha.j_2.k(h_2.d($this$BoxWithConstraints.e()),
                            h_2.d(BeibaoScreenKt.getCardInsetLarge()))).m();
                    float buttonWidth = ((h_2) Ha.j_2.k(h_2.d(imageSize),
                            h_2.d(BeibaoScreenKt.getCardInsetSmall()))).m();
                    cardComposer.W(-1068748270);
                    // The group must be closed and the trace ended before this early return, or
                    // the group and trace calls no longer pair up with the caller's.
                    if (!ShopMapperKt.isSpecialType(item)) {
                        OtherGoodsCardKt.OtherGoodsCard(item, imageSize, imageSize, cardComposer, 0);
                        if (t_2.k()) {
                            t_2.n();
                        }
                        cardComposer.L();
                        return;
                    }
                    cardComposer.L();
                    c_2.a_2 alignments = c_2.a;
                    c_2.b_2 centerHorizontally = alignments.g();
                    BackpackItemUiState goods = item;
                    boolean isEnabled = enabled;
                    a_2 useClick = onUseClick;
                    a_2 infoClick = onInfoClick;
                    m_2.a_2 modifierCompanion = m_2.c;
                    P_2 columnPolicy = z_2.a(d_2.a.i(), centerHorizontally, cardComposer, 48);
                    int columnHash = Long.hashCode(f0.m_2.b(cardComposer, 0));
                    E_2 columnLocals = cardComposer.I();
                    m_2 columnMaterialized = y0.j_2.e(cardComposer, modifierCompanion);
                    g_2.a_2 nodeFactory = g_2.T;
                    a_2 columnConstructor = nodeFactory.b();
                    if (cardComposer.w() == null) {
                        f0.m_2.d();
                    }
                    cardComposer.s();
                    if (cardComposer.n()) {
                        cardComposer.Z(columnConstructor);
                    } else {
                        cardComposer.K();
                    }
                    r_2 columnUpdater = N2_2.b(cardComposer);
                    N2_2.f(columnUpdater, columnPolicy, nodeFactory.d());
                    N2_2.f(columnUpdater, columnLocals, nodeFactory.f());
                    N2_2.f(columnUpdater, columnHash, nodeFactory.c());
                    N2_2.d(columnUpdater, nodeFactory.a());
                    N2_2.f(columnUpdater, columnMaterialized, nodeFactory.e());
                    D_2 columnScope = D_2.a;
                    // Square image box whose side is the computed imageSize. The background, info
                    // icon and product image are layered inside it.
                    m_2 imageBoxModifier = n1_2.r(modifierCompanion, imageSize, imageSize);
                    P_2 imageBoxPolicy = E.m_2.i(alignments.o(), false);
                    int imageBoxHash = Long.hashCode(f0.m_2.b(cardComposer, 0));
                    E_2 imageBoxLocals = cardComposer.I();
                    m_2 imageBoxMaterialized = y0.j_2.e(cardComposer, imageBoxModifier);
                    a_2 imageBoxConstructor = nodeFactory.b();
                    if (cardComposer.w() == null) {
                        f0.m_2.d();
                    }
                    cardComposer.s();
                    if (cardComposer.n()) {
                        cardComposer.Z(imageBoxConstructor);
                    } else {
                        cardComposer.K();
                    }
                    r_2 imageBoxUpdater = N2_2.b(cardComposer);
                    N2_2.f(imageBoxUpdater, imageBoxPolicy, nodeFactory.d());
                    N2_2.f(imageBoxUpdater, imageBoxLocals, nodeFactory.f());
                    N2_2.f(imageBoxUpdater, imageBoxHash, nodeFactory.c());
                    N2_2.d(imageBoxUpdater, nodeFactory.a());
                    N2_2.f(imageBoxUpdater, imageBoxMaterialized, nodeFactory.e());
                    E.r_2 boxScope = s_2.a;
                    J0.d_2 backgroundPainter = c1.c_2.c(DrawableRes.goodsCardBackground, cardComposer, 0);
                    m_2 fillModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
                    V0.i_2.a_2 contentScales = V0.i_2.a;
                    V0.i_2 fillBounds = contentScales.b();
                    int painterFlags = J0.d_2.g;
                    a_2 infoAction = infoClick;
                    // The background stretches to the box with contentScales.b().
                    q0_2.c(backgroundPainter, null, fillModifier, null, fillBounds, 0.0F, null, cardComposer,
                            painterFlags | 0x61b0, 104);
                    J0.d_2 infoPainter = c1.c_2.c(DrawableRes.infoIcon, cardComposer, 0);
                    m_2 infoAligned = boxScope.a(modifierCompanion, alignments.n());
                    // The info icon sits in its corner with a 6 dp inset on two sides and a 22 dp
                    // hit area.
                    float infoPadding = 6;
                    m_2 infoModifier = n1_2.q(V0_2.v(infoAligned, 0.0F, h_2.g(infoPadding), h_2.g(infoPadding), 0.0F, 9,
                            null), h_2.g(22));
                    cardComposer.W(138955977);
                    Object rememberedSource = cardComposer.f();
                    r_2.a_2 composerCompanion = r_2.a;
                    if (rememberedSource == composerCompanion.a()) {
                        rememberedSource = k_2.a();
                        cardComposer.M(rememberedSource);
                    }
                    C.l_2 infoInteraction = (C.l_2) rememberedSource;
                    cardComposer.L();
                    cardComposer.W(138959571);
                    // The info click lambda is rebuilt only when the onInfoClick instance changes.
                    boolean infoChanged = cardComposer.V(infoAction);
                    Object rememberedInfo = cardComposer.f();
                    if (infoChanged || rememberedInfo == composerCompanion.a()) {
                        rememberedInfo = (a_2) () -> invokeInfoClick(infoAction);
                        cardComposer.M(rememberedInfo);
                    }
                    a_2 infoOnClick = (a_2) rememberedInfo;
                    cardComposer.L();
                    q0_2.c(infoPainter, null, H_2.m(infoModifier, infoInteraction, null, false, null, null, infoOnClick,
                            28, null), null, null, 0.0F, null, cardComposer, painterFlags | 0x30, 120);
                    String imageUrl = goods.getImageUrl();
                    String title = goods.getTitle();
                    J0.d_2 placeholderPainter = c1.c_2.c(DrawableRes.goodsImagePlaceholder, cardComposer, 0);
                    // The same placeholder drawable is used for the loading, error and fallback
                    // states of the remote image.
                    J0.d_2 errorPainter = c1.c_2.c(DrawableRes.goodsImagePlaceholder, cardComposer, 0);
                    J0.d_2 fallbackPainter = c1.c_2.c(DrawableRes.goodsImagePlaceholder, cardComposer, 0);
                    m_2 imageModifier = n1_2.q(boxScope.a(modifierCompanion, alignments.e()), h_2.g(60));
                    V0.i_2 fitScale = contentScales.e();
                    // Two format arguments, title then count, are consumed by the
                    // goodsTitleWithCount string.
                    Object[] formatArgs = new Object[2];
                    s4.q_2.b(imageUrl, title, imageModifier, placeholderPainter, errorPainter, fallbackPainter, null,
                            null, null, null, fitScale, 0.0F, null, 0, false, cardComposer,
                            painterFlags << 9 | painterFlags << 12 | painterFlags << 15, 6, 31680);
                    cardComposer.T();
                    float spacing = 8;
                    q1_2.a(n1_2.i(modifierCompanion, h_2.g(spacing)), cardComposer, 6);
                    int titleFormat = ResourceIds2.goodsTitleWithCount;
                    formatArgs[0] = goods.getTitle();
                    formatArgs[1] = goods.getCount();
                    String caption = c1.g_2.b(titleFormat, formatArgs, cardComposer, 0);
                    long captionColor = ColorPalette.getTextPrimary();
                    long captionSize = x_2.d(11.67);
                    l1.r_2.a_2 fontWeights = l1.r_2.b;
                    Z2_2.j(caption, null, captionColor, null, captionSize, null, fontWeights.e(), null, 0L, null,
                            s1.j_2.h(s1.j_2.b.a()), 0L, 0, false, 1, 0, null, null, cardComposer, 1597824, 24576,
                            244650);
                    cardComposer.W(2123737220);
                    if (ShopMapperKt.isSpecialType(goods)) {
                        q1_2.a(n1_2.i(modifierCompanion, h_2.g(spacing)), cardComposer, 6);
                        // The button is half transparent when disabled. Its height is TabSpacing
                        // (30 dp).
                        m_2 buttonModifier = D0.a_2.a(n1_2.r(modifierCompanion, buttonWidth,
                                BeibaoScreenKt.getTabSpacing()), isEnabled ? 1.0F : 0.5F);
                        cardComposer.W(2123749290);
                        Object rememberedButtonSource = cardComposer.f();
                        if (rememberedButtonSource == composerCompanion.a()) {
                            rememberedButtonSource = k_2.a();
                            cardComposer.M(rememberedButtonSource);
                        }
                        C.l_2 buttonInteraction = (C.l_2) rememberedButtonSource;
                        cardComposer.L();
                        cardComposer.W(2123752883);
                        a_2 useAction = useClick;
                        boolean useChanged = cardComposer.V(useAction);
                        Object rememberedUse = cardComposer.f();
                        if (useChanged || rememberedUse == composerCompanion.a()) {
                            rememberedUse = (a_2) () -> invokeUseClick(useAction);
                            cardComposer.M(rememberedUse);
                        }
                        a_2 useOnClick = (a_2) rememberedUse;
                        cardComposer.L();
                        // isEnabled is passed to the clickable, so a disabled card ignores taps as
                        // well as looking faded.
                        m_2 buttonClickable = H_2.m(buttonModifier, buttonInteraction, null, isEnabled, null, null,
                                useOnClick, 24, null);
                        P_2 buttonPolicy = E.m_2.i(alignments.e(), false);
                        int buttonHash = Long.hashCode(f0.m_2.b(cardComposer, 0));
                        E_2 buttonLocals = cardComposer.I();
                        m_2 buttonMaterialized = y0.j_2.e(cardComposer, buttonClickable);
                        a_2 buttonConstructor = nodeFactory.b();
                        if (cardComposer.w() == null) {
                            f0.m_2.d();
                        }
                        cardComposer.s();
                        if (cardComposer.n()) {
                            cardComposer.Z(buttonConstructor);
                        } else {
                            cardComposer.K();
                        }
                        r_2 buttonUpdater = N2_2.b(cardComposer);
                        N2_2.f(buttonUpdater, buttonPolicy, nodeFactory.d());
                        N2_2.f(buttonUpdater, buttonLocals, nodeFactory.f());
                        N2_2.f(buttonUpdater, buttonHash, nodeFactory.c());
                        N2_2.d(buttonUpdater, nodeFactory.a());
                        N2_2.f(buttonUpdater, buttonMaterialized, nodeFactory.e());
                        // The background and label switch together on isEquipped: equipped items
                        // show the in-use pair, all others show the use pair.
                        q0_2.c(c1.c_2.c(goods.isEquipped() ? DrawableRes.buttonInUseBackground
                                : DrawableRes.buttonUseBackground, cardComposer, 0), null,
                                n1_2.f(modifierCompanion, 0.0F, 1, null), null, contentScales.b(), 0.0F, null,
                                cardComposer, painterFlags | 0x61b0, 104);
                        String buttonLabel;
                        if (goods.isEquipped()) {
                            cardComposer.W(15148055);
                            buttonLabel = c1.g_2.a(ResourceIds2.inUseLabel, cardComposer, 0);
                            cardComposer.L();
                        } else {
                            cardComposer.W(15258074);
                            buttonLabel = c1.g_2.a(ResourceIds2.useLabel, cardComposer, 0);
                            cardComposer.L();
                        }
                        Z2_2.j(buttonLabel, null, ColorPalette.getTextPrimary(), null, x_2.f(17), null,
                                fontWeights.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cardComposer,
                                1597824, 0, 262058);
                        cardComposer.T();
                    }
                    cardComposer.L();
                    cardComposer.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }

                @Override
                public Object invoke(Object scope, Object nextComposer, Object flags) {
                    content((E.x_2) scope, (r_2) nextComposer, ((Number) flags).intValue());
                    return C_2.a;
                }
            }, composer, 54), composer, 3126, 4);
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 updateScope = composer.y();
        if (updateScope != null) {
            // Rerun hook for the card, carrying the caller's original changed value.
            updateScope.a((nextComposer, force) -> goodsCardRecomposeLambda(item, enabled, onUseClick, onInfoClick,
                    changed, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 recomposeGoodsCard(BackpackItemUiState item, boolean enabled, a_2 onUseClick,
            a_2 onInfoClick, int changed, r_2 composer, int force) {
        showGoodsCard(item, enabled, onUseClick, onInfoClick, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Header of fixed 52 dp height with 15 dp side padding. It holds a 40 dp back button and the
     * screen title.
     */
    private static final void DalmerexHeader(a_2 onBackClick, r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(1572219707);
        if ((changed & 6) == 0) {
            dirty = (composer.l(onBackClick) ? 4 : 2) | changed;
        }
        // Skipped only when onBackClick is reported unchanged and bit 0 is clear.
        if ((dirty & 3) == 2 && composer.t()) {
            composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(1572219707, dirty, -1, "com.example.app.ui.beibao.DalmerexHeader (BeibaoActivity.kt:328)");
            }
            m_2.a_2 modifierCompanion = m_2.c;
            int clickFlag = 1;
            m_2 headerModifier = V0_2.t(n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(52)), h_2.g(15),
                    0.0F, 2, null);
            c_2.a_2 alignments = c_2.a;
            P_2 headerPolicy = E.m_2.i(alignments.o(), false);
            int headerHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 headerLocals = composer.I();
            m_2 headerMaterialized = y0.j_2.e(composer, headerModifier);
            g_2.a_2 nodeFactory = g_2.T;
            a_2 headerConstructor = nodeFactory.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(headerConstructor);
            } else {
                composer.K();
            }
            r_2 headerUpdater = N2_2.b(composer);
            N2_2.f(headerUpdater, headerPolicy, nodeFactory.d());
            N2_2.f(headerUpdater, headerLocals, nodeFactory.f());
            N2_2.f(headerUpdater, headerHash, nodeFactory.c());
            N2_2.d(headerUpdater, nodeFactory.a());
            N2_2.f(headerUpdater, headerMaterialized, nodeFactory.e());
            E.r_2 boxScope = s_2.a;
            m_2 backButtonBase = n1_2.q(boxScope.a(modifierCompanion, alignments.h()), h_2.g(40));
            composer.W(1641790910);
            // The back lambda is rebuilt only when onBackClick's slot reads 4 (changed). Otherwise
            // the cached lambda is reused.
            int clickChanged = (dirty & 0xe) != 4 ? 0 : clickFlag;
            Object remembered = composer.f();
            if (clickChanged != 0 || remembered == r_2.a.a()) {
                remembered = (a_2) () -> invokeBackClick(onBackClick);
                composer.M(remembered);
            }
            a_2 backClick = (a_2) remembered;
            composer.L();
            m_2 backButtonModifier = H_2.q(backButtonBase, false, null, null, null, backClick, 15, null);
            P_2 backButtonPolicy = E.m_2.i(alignments.e(), false);
            int backButtonHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 backButtonLocals = composer.I();
            m_2 backButtonMaterialized = y0.j_2.e(composer, backButtonModifier);
            a_2 backButtonConstructor = nodeFactory.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(backButtonConstructor);
            } else {
                composer.K();
            }
            r_2 backButtonUpdater = N2_2.b(composer);
            N2_2.f(backButtonUpdater, backButtonPolicy, nodeFactory.d());
            N2_2.f(backButtonUpdater, backButtonLocals, nodeFactory.f());
            N2_2.f(backButtonUpdater, backButtonHash, nodeFactory.c());
            N2_2.d(backButtonUpdater, nodeFactory.a());
            N2_2.f(backButtonUpdater, backButtonMaterialized, nodeFactory.e());
            J0.d_2 backIcon = c1.c_2.c(DrawableRes.backIcon, composer, 0);
            String backDescription = c1.g_2.a(ResourceIds2.backContentDescription, composer, 0);
            long iconTint = ColorPalette.getTextPrimary();
            // 18 dp back icon tinted with the primary text color, with a localized content
            // description.
            i0_2.c(backIcon, backDescription, n1_2.q(modifierCompanion, h_2.g(18)), iconTint, composer,
                    J0.d_2.g | 0xd80, 0);
            composer.T();
            String title = c1.g_2.a(ResourceIds2.backpackTitle, composer, 0);
            long titleColor = ColorPalette.getTextPrimary();
            long titleSize = x_2.d(18.66);
            l1.r_2 titleWeight = l1.r_2.b.a();
            Z2_2.j(title, boxScope.a(modifierCompanion, alignments.e()), titleColor, null, titleSize, null,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 updateScope = composer.y();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> headerRecomposeLambda(onBackClick, changed, (r_2) nextComposer,
                    (Integer) force));
        }
    }

    private static final C_2 invokeBackClick(a_2 onBackClick) {
        onBackClick.invoke();
        return C_2.a;
    }

    private static final C_2 recomposeHeader(a_2 onBackClick, int changed, r_2 composer, int force) {
        DalmerexHeader(onBackClick, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * A single category tab. The defaults bits 1, 2, 4 and 8 mark parameters left at their
     * default. Only the modifier is actually replaced, by m_2.c.
     */
    private static final void DalmerexTabItem(String label, boolean selected, a_2 onClick, m_2 modifier,
            r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.q(1446774986);
        int clickFlag = 1;
        // A defaulted parameter gets the fixed value 6 (or its shifted form) in its slot, so it
        // never triggers a comparison.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.V(label) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.c(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.V(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 0x493) == 1170 && composer.t()) {
            composer.C();
        } else {
            // The default modifier is applied only when the body runs. The rerun lambda passes
            // defaults along, so the default is applied again on the next pass.
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(1446774986, dirty, -1, "com.example.app.ui.beibao.DalmerexTabItem (BeibaoActivity.kt:366)");
            }
            composer.W(-1155733996);
            // The tab click lambda is rebuilt only when onClick's slot reads 256 (changed).
            int clickChanged = (dirty & 0x380) != 256 ? 0 : clickFlag;
            Object remembered = composer.f();
            if (clickChanged != 0 || remembered == r_2.a.a()) {
                remembered = (a_2) () -> invokeTabClick(onClick);
                composer.M(remembered);
            }
            a_2 tabClick = (a_2) remembered;
            composer.L();
            m_2 clickableModifier = H_2.q(actualModifier, false, null, null, null, tabClick, 15, null);
            c_2.b_2 centerHorizontally = c_2.a.g();
            P_2 columnPolicy = z_2.a(d_2.a.i(), centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            m_2 columnMaterialized = y0.j_2.e(composer, clickableModifier);
            g_2.a_2 nodeFactory = g_2.T;
            a_2 columnConstructor = nodeFactory.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnConstructor);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, nodeFactory.d());
            N2_2.f(columnUpdater, columnLocals, nodeFactory.f());
            N2_2.f(columnUpdater, columnHash, nodeFactory.c());
            N2_2.d(columnUpdater, nodeFactory.a());
            N2_2.f(columnUpdater, columnMaterialized, nodeFactory.e());
            D_2 columnScope = D_2.a;
            // Selected tabs use the primary color at 18.66 sp in one weight. Others use the
            // secondary color at 15.55 sp in another weight.
            long textColor = selected ? ColorPalette.getTextPrimary() : ColorPalette.getTextSecondary();
            long textSize = x_2.d(selected ? 18.66 : 15.55);
            l1.r_2.a_2 fontWeights = l1.r_2.b;
            Z2_2.j(label, null, textColor, null, textSize, null, selected ? fontWeights.a() : fontWeights.c(), null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, null, composer, dirty & 0xe, 24576, 245674);
            // The unselected branch draws a 14 dp spacer, matching the 14 dp indicator height, so
            // selecting a tab does not change the row height.
            if (selected) {
                composer.W(-761341737);
                q0_2.c(c1.c_2.c(DrawableRes.tabIndicator, composer, 0), null,
                        n1_2.i(n1_2.u(m_2.c, h_2.g(58)), h_2.g(14)), null, V0.i_2.a.b(), 0.0F, null, composer,
                        J0.d_2.g | 0x61b0, 104);
                composer.L();
            } else {
                composer.W(-761021445);
                q1_2.a(n1_2.i(m_2.c, h_2.g(14)), composer, 6);
                composer.L();
            }
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 updateScope = composer.y();
        if (updateScope != null) {
            // Captures the modifier as the caller passed it, not the default, so the defaults bits
            // still decide it on rerun.
            m_2 finalModifier = actualModifier;
            updateScope.a((nextComposer, force) -> tabItemRecomposeLambda(label, selected, onClick, finalModifier,
                    changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 invokeTabClick(a_2 onClick) {
        onClick.invoke();
        return C_2.a;
    }

    private static final C_2 recomposeTabItem(String label, boolean selected, a_2 onClick, m_2 modifier, int changed,
            int defaults, r_2 composer, int force) {
        DalmerexTabItem(label, selected, onClick, modifier, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * Public entry to the goods card, used by the grid cells.
     */
    public static final void backpackGoodsCard(BackpackItemUiState item, boolean enabled, a_2 onUseClick,
            a_2 onInfoClick, r_2 composer, int changed) {
        showGoodsCard(item, enabled, onUseClick, onInfoClick, composer, changed);
    }

    public static final float getTabSpacing() {
        return TabSpacing;
    }
}
