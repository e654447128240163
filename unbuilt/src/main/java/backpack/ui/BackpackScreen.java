/*
 * Draws the backpack screen from one BackpackUiState and sends every user action to the callbacks
 * it is given, keeping no state of its own beyond values cached in the composer. backpackScreen
 * places two background glows under a column holding the header, the category tabs and either an
 * empty message or a three-column goods grid. It then adds the info dialog, the use-confirm
 * dialog, the BackpackOtherComponents overlays and, while any operation flag is set, an overlay
 * that swallows clicks. Grid cells come from GoodsGridItemContent, which calls back into
 * backpackGoodsCardEntry. Usable items get a card with a use button, and the rest go to
 * backpackPlainItemCard.
 */
package backpack.ui;

import Ba.a_2;
import Ba.l_2;
import Ba.q_2;

import C.k_2;

import Ca.Intrinsics;

import E.Arrangement;
import E.BoxWithConstraintsScope;
import E.ColumnScopeInstance;
import E.I0_2;
import E.PaddingValues;
import E.V0_2;
import E.V1_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.w_2;

import G0.m0_2;
import G0.w0_2;
import G0.y0_2;

import H.GridCells;
import H.LazyGridScope;

import Ha.j_2;

import V0.MeasurePolicy;
import V0.i_2;

import X0.g_2;

import b0.Q1_2;
import b0.Z2_2;
import b0.i0_2;

import common.EmptyViewKt;

import pritaren.BackpackUseConfirmDialogKt;
import pritaren.ShopInfoDialogKt;

import f0.Composer;
import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.t_2;

import java.util.List;

import ma.Unit;

import app.backpack.BackpackCallback;
import app.backpack.BackpackCategory;
import app.backpack.BackpackItemUiState;
import app.backpack.BackpackUiState;
import app.backpack.ShopMapperKt;

import app.resources.DrawableRes;
import resources.StringRes;

import s1.v_2;

import t1.h_2;

import app.colors.ColorPalette;

import y.H_2;
import y.q0_2;

import y0.Alignment;
import y0.Modifier;

// Renders the backpack screen: category tabs, item grid, dialogs and the loading overlay.
public abstract class BackpackScreen {
    /**
     * One of the two inputs to cardSize in backpackGoodsCard, where it is combined with the
     * scope's e() through j_2.k; it is read there via getCardWidth().
     */
    private static final float cardWidth = h_2.g(105);
    /**
     * Combined with cardSize through j_2.k to give the use button width in backpackGoodsCard, and
     * read only there, via getCardHeight().
     */
    private static final float cardHeight = h_2.g(93);
    /**
     * Second size argument of the use button box, read only through getSectionSpacing() in
     * backpackGoodsCard.
     */
    private static final float sectionSpacing = h_2.g(30);
    /**
     * Used as the grid's left and right content padding, the first and third arguments of V0_2.i,
     * and not inside the tab row.
     */
    private static final float tabSpacing = h_2.g(15);
    /**
     * Spacing passed to the grid's horizontal arrangement, between the three columns.
     */
    private static final float smallSpacing = h_2.g((float) 7.5);
    /**
     * Spacing passed to the grid's vertical arrangement, between rows of cards.
     */
    private static final float itemSpacing = h_2.g(16);

    /**
     * uiState is read on every run and never modified here. onCategorySelected receives the tapped
     * BackpackCategory. onUseClick and onInfoClick receive an item's backpackId through
     * DispatchUseAction and DispatchInfoAction. otherHandler serves items whose getOtherUi() is
     * non-null. $changed carries one three-bit slot per parameter in declaration order, with slot
     * i under mask 14 << 3i, plus bit 0.
     */
    public static void backpackScreen(final BackpackUiState uiState, final a_2 onBackClick, final l_2 onCategorySelected, final l_2 onUseClick, final a_2 onUseConfirm, final a_2 onUseDialogDismiss, final l_2 onInfoClick, final a_2 onInfoDialogDismiss, final BackpackCallback otherHandler, Composer $composer, final int $changed) {
        Intrinsics.h(uiState, "uiState");
        Intrinsics.h(onBackClick, "onBackClick");
        Intrinsics.h(onCategorySelected, "onCategorySelected");
        Intrinsics.h(onUseClick, "onUseClick");
        Intrinsics.h(onUseConfirm, "onUseConfirm");
        Intrinsics.h(onUseDialogDismiss, "onUseDialogDismiss");
        Intrinsics.h(onInfoClick, "onInfoClick");
        Intrinsics.h(onInfoDialogDismiss, "onInfoDialogDismiss");
        Intrinsics.h(otherHandler, "otherHandler");
        Composer composer = $composer.q(-454875279);
        // $dirty starts from the caller's flags, and a slot is filled here only when the caller
        // left it zero. A filled slot holds 4 when composer.l returns true for the argument and 2
        // otherwise; for example, onBackClick sits at shift 3, so its slot becomes 32 or 16. Later
        // tests such as ($dirty & 384) == 256 look for that 4 value.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.l(uiState) ? 4 : 2;
        }
        if (($dirty & 48) == 0) {
            $dirty |= composer.l(onBackClick) ? 32 : 16;
        }
        if (($dirty & 384) == 0) {
            $dirty |= composer.l(onCategorySelected) ? 256 : 128;
        }
        if (($dirty & 3072) == 0) {
            $dirty |= composer.l(onUseClick) ? 2048 : 1024;
        }
        if (($dirty & 24576) == 0) {
            $dirty |= composer.l(onUseConfirm) ? 16384 : 8192;
        }
        if (($dirty & 196608) == 0) {
            $dirty |= composer.l(onUseDialogDismiss) ? 131072 : 65536;
        }
        if (($dirty & 1572864) == 0) {
            $dirty |= composer.l(onInfoClick) ? 1048576 : 524288;
        }
        if (($dirty & 12582912) == 0) {
            $dirty |= composer.l(onInfoDialogDismiss) ? 8388608 : 4194304;
        }
        // otherHandler's slot is at shift 24, and caller bit 134217728 picks the check: composer.V
        // when that bit is clear, composer.l when it is set. 67108864 is 4 << 24 and 33554432 is 2
        // << 24.
        if (($changed & 100663296) == 0) {
            $dirty |= (($changed & 134217728) == 0 ? composer.V(otherHandler) : composer.l(otherHandler)) ? 67108864 : 33554432;
        }
        // 38347922 is the value 2 placed in all nine slots (2 + 16 + 128 + … + 2 << 24), and the
        // mask adds bit 0. The body is bypassed for composer.C() only when every slot carries 2,
        // bit 0 is clear and composer.t() returns true. Example: if onUseClick's slot holds 2048
        // (4 << 9), bit 1024 is missing from the masked value, and the whole screen is drawn
        // again.
        if ((38347923 & $dirty) != 38347922 || !composer.t()) {
            if (t_2.k()) {
                t_2.o(-454875279, $dirty, -1, "com.example.app.ui.shop.screen.BackpackScreen (BackpackScreen.kt:81)");
            }
            // Any of these four flags turns on the click-swallowing overlay at the end and also
            // keeps the empty message from showing.
            boolean showLoading = uiState.isLoading() || uiState.isSubmitting() || uiState.isUsing() || uiState.isOtherActionPending();
            Modifier.a_2 modifierCompanion = Modifier.c;
            Modifier rootFillModifier = n1_2.f(modifierCompanion, 0.0f, 1, null);
            m0_2.a_2 brushCompanion = m0_2.b;
            // The root background brush takes the three ColorPalette background colors in top,
            // middle, bottom order.
            Modifier rootModifier = y.j_2.b(rootFillModifier, m0_2.a_2.k(brushCompanion, na.t_2.p(new w0_2[]{w0_2.h(ColorPalette.getBackgroundTop()), w0_2.h(ColorPalette.getBackgroundMiddle()), w0_2.h(ColorPalette.getBackgroundBottom())}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
            Alignment.a_2 alignmentCompanion = Alignment.a;
            MeasurePolicy rootPolicy = E.m_2.i(alignmentCompanion.o(), false);
            // Every layout node in this file opens with the same steps: key hash, current locals,
            // materialized modifier, then composer.Z(factory) when composer.n() is true or
            // composer.K() otherwise, then five N2_2 updates in a fixed order. Each composer.s()
            // is matched by a later composer.T(), and each composer.W(key) by composer.L(), so a
            // new branch or early exit must keep those pairs balanced.
            int rootKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 rootLocals = composer.I();
            Modifier rootMaterialized = y0.j_2.e(composer, rootModifier);
            g_2.a_2 nodeCompanion = g_2.T;
            a_2 rootFactory = nodeCompanion.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(rootFactory);
            } else {
                composer.K();
            }
            Composer rootUpdater = N2_2.b(composer);
            N2_2.f(rootUpdater, rootPolicy, nodeCompanion.d());
            N2_2.f(rootUpdater, rootLocals, nodeCompanion.f());
            N2_2.f(rootUpdater, rootKeyHash, nodeCompanion.c());
            N2_2.d(rootUpdater, nodeCompanion.a());
            N2_2.f(rootUpdater, rootMaterialized, nodeCompanion.e());
            E.r_2 boxScope = s_2.a;
            // Two soft radial glows behind the content.
            Modifier topGlowModifier = n1_2.q(I0_2.l(boxScope.a(modifierCompanion, alignmentCompanion.o()), h_2.g(-56), h_2.g(48)), h_2.g(220));
            // The top glow uses GlowPrimary passed through w0_2.l with 0.18f, then
            // colorCompanion.e(). The bottom glow repeats the pattern with GlowSecondary and
            // 0.12f. The glows differ in alignment (o() here, n() below) and in their h_2.g
            // offsets and size (-56/48 and 220 here, 72/120 and 260 below).
            w0_2[] topGlowColors = new w0_2[2];
            topGlowColors[0] = w0_2.h(w0_2.l(ColorPalette.getGlowPrimary(), 0.18f, 0.0f, 0.0f, 0.0f, 14, null));
            w0_2.a_2 colorCompanion = w0_2.b;
            topGlowColors[1] = w0_2.h(colorCompanion.e());
            E.m_2.b(y.j_2.b(topGlowModifier, m0_2.a_2.i(brushCompanion, na.t_2.p(topGlowColors), 0L, 0.0f, 0, 14, null), M.g_2.f(), 0.0f, 4, null), composer, 0);
            Modifier bottomGlowModifier = y.j_2.b(n1_2.q(I0_2.l(boxScope.a(modifierCompanion, alignmentCompanion.n()), h_2.g(72), h_2.g(120)), h_2.g(260)), m0_2.a_2.i(brushCompanion, na.t_2.p(new w0_2[]{w0_2.h(w0_2.l(ColorPalette.getGlowSecondary(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null)), w0_2.h(colorCompanion.e())}), 0L, 0.0f, 0, 14, null), M.g_2.f(), 0.0f, 4, null);
            E.m_2.b(bottomGlowModifier, composer, 0);
            // The column fills the root and is wrapped by V1_2.x. It holds the header, tabs and
            // content, while the dialogs and overlays are added to the root after the column's
            // node is closed.
            Modifier columnModifier = V1_2.x(n1_2.f(modifierCompanion, 0.0f, 1, null));
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy columnPolicy = E.z_2.a(arrangement.i(), alignmentCompanion.k(), composer, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            Modifier columnMaterialized = y0.j_2.e(composer, columnModifier);
            a_2 columnFactory = nodeCompanion.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            Composer columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
            N2_2.f(columnUpdater, columnLocals, nodeCompanion.f());
            N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
            N2_2.d(columnUpdater, nodeCompanion.a());
            N2_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Shifting $dirty right by 3 moves each slot down one parameter position. shiftedDirty
            // & 14 is therefore onBackClick's slot, placed where backpackHeader's single parameter
            // expects it. shiftedDirty is reused for onUseConfirm further down.
            int shiftedDirty = $dirty >> 3;
            backpackHeader(onBackClick, composer, shiftedDirty & 14);
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(22)), composer, 6);
            Modifier tabRowModifier = V0_2.t(n1_2.h(modifierCompanion, 0.0f, 1, null), h_2.g(12), 0.0f, 2, null);
            MeasurePolicy tabRowPolicy = h1_2.b(arrangement.f(), alignmentCompanion.l(), composer, 6);
            int tabRowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 tabRowLocals = composer.I();
            Modifier tabRowMaterialized = y0.j_2.e(composer, tabRowModifier);
            a_2 tabRowFactory = nodeCompanion.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(tabRowFactory);
            } else {
                composer.K();
            }
            Composer tabRowUpdater = N2_2.b(composer);
            N2_2.f(tabRowUpdater, tabRowPolicy, nodeCompanion.d());
            N2_2.f(tabRowUpdater, tabRowLocals, nodeCompanion.f());
            N2_2.f(tabRowUpdater, tabRowKeyHash, nodeCompanion.c());
            N2_2.d(tabRowUpdater, nodeCompanion.a());
            N2_2.f(tabRowUpdater, tabRowMaterialized, nodeCompanion.e());
            l1_2 rowScope = l1_2.a;
            // This group wraps the whole tab loop and is closed by composer.L() after the loop. An
            // empty category list leaves the tab row with no children.
            composer.W(-2079781487);
            // Tabs appear in list order, and each one receives identical k1_2.b arguments with
            // 1.0f.
            for (BackpackCategory category : (List<BackpackCategory>) uiState.getCategories()) {
                String title = category.getName();
                boolean selected = Intrinsics.c(category, uiState.getSelectedCategory());
                composer.W(-581763333);
                // 256 is 4 << 6, the value in onCategorySelected's slot when composer.l returned
                // true. The non-short-circuit | makes composer.V(category) run on every iteration.
                // If either side is true, this tab's click lambda is rebuilt. Otherwise the value
                // from composer.f() is reused, unless it is the Composer.a.a() sentinel, which
                // also forces a rebuild.
                boolean callbackChanged = ($dirty & 384) == 256 | composer.V(category);
                Object cached = composer.f();
                if (callbackChanged || cached == Composer.a.a()) {
                    // The lambda captures this iteration's category, so a tap passes exactly that
                    // BackpackCategory to onCategorySelected.
                    cached = (a_2) () -> invokeCategorySelected(onCategorySelected, category);
                    composer.M(cached);
                }
                a_2 onTabClick = (a_2) cached;
                composer.L();
                backpackTabItem(title, selected, onTabClick, k1_2.b(rowScope, Modifier.c, 1.0f, false, 2, null), composer, 0, 0);
            }
            composer.L();
            composer.T();
            Modifier.a_2 contentModifierCompanion = Modifier.c;
            q1_2.a(n1_2.i(contentModifierCompanion, h_2.g(30)), composer, 6);
            // The empty message appears only when nothing is pending and the item list is empty.
            // For example, isLoading() true with zero items picks the grid branch, which has
            // nothing to lay out while the overlay covers it.
            if (!showLoading && uiState.getItems().isEmpty()) {
                composer.W(-1248672359);
                // The empty box uses the same column-scope modifier chain as the grid below
                // (E.C_2.c with 1.0f, then V1_2.s), so both branches set up this area identically.
                Modifier emptyModifier = V1_2.s(E.C_2.c(columnScope, n1_2.h(contentModifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null));
                Alignment.a_2 emptyAlignment = Alignment.a;
                MeasurePolicy emptyBoxPolicy = E.m_2.i(emptyAlignment.e(), false);
                int emptyBoxKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                E_2 emptyBoxLocals = composer.I();
                Modifier emptyBoxMaterialized = y0.j_2.e(composer, emptyModifier);
                a_2 emptyBoxFactory = nodeCompanion.b();
                if (composer.w() == null) {
                    f0.m_2.d();
                }
                composer.s();
                if (composer.n()) {
                    composer.Z(emptyBoxFactory);
                } else {
                    composer.K();
                }
                Composer emptyBoxUpdater = N2_2.b(composer);
                N2_2.f(emptyBoxUpdater, emptyBoxPolicy, nodeCompanion.d());
                N2_2.f(emptyBoxUpdater, emptyBoxLocals, nodeCompanion.f());
                N2_2.f(emptyBoxUpdater, emptyBoxKeyHash, nodeCompanion.c());
                N2_2.d(emptyBoxUpdater, nodeCompanion.a());
                N2_2.f(emptyBoxUpdater, emptyBoxMaterialized, nodeCompanion.e());
                s_2 emptyBoxScope = s_2.a;
                Alignment.b_2 centerHorizontally = emptyAlignment.g();
                MeasurePolicy emptyColumnPolicy = E.z_2.a(Arrangement.a.i(), centerHorizontally, composer, 48);
                int emptyColumnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                E_2 emptyColumnLocals = composer.I();
                Modifier emptyColumnMaterialized = y0.j_2.e(composer, contentModifierCompanion);
                a_2 emptyColumnFactory = nodeCompanion.b();
                if (composer.w() == null) {
                    f0.m_2.d();
                }
                composer.s();
                if (composer.n()) {
                    composer.Z(emptyColumnFactory);
                } else {
                    composer.K();
                }
                Composer emptyColumnUpdater = N2_2.b(composer);
                N2_2.f(emptyColumnUpdater, emptyColumnPolicy, nodeCompanion.d());
                N2_2.f(emptyColumnUpdater, emptyColumnLocals, nodeCompanion.f());
                N2_2.f(emptyColumnUpdater, emptyColumnKeyHash, nodeCompanion.c());
                N2_2.d(emptyColumnUpdater, nodeCompanion.a());
                N2_2.f(emptyColumnUpdater, emptyColumnMaterialized, nodeCompanion.e());
                ColumnScopeInstance emptyColumnScope = ColumnScopeInstance.a;
                // EmptyView is called with its defaults flag 3. Below it comes the
                // StringRes.backpack_empty text in TextPrimary, passed through w0_2.l with 0.78f.
                EmptyViewKt.EmptyView(null, 0.0f, composer, 0, 3);
                q1_2.a(n1_2.i(contentModifierCompanion, h_2.g(16)), composer, 6);
                Z2_2.j(c1.g_2.a(StringRes.backpack_empty, composer, 0), null, w0_2.l(ColorPalette.getTextPrimary(), 0.78f, 0.0f, 0.0f, 0.0f, 14, null), null, t1.x_2.f(16), null, l1.r_2.b.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                composer.T();
                composer.T();
                composer.L();
            } else {
                composer.W(-1247826989);
                // Always three columns, whatever the available width. The grid is also used while
                // loading, even with no items.
                GridCells.Fixed columns = new GridCells.Fixed(3);
                Modifier gridModifier = V1_2.s(E.C_2.c(columnScope, n1_2.h(contentModifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null));
                float horizontalPadding = tabSpacing;
                PaddingValues contentPadding = V0_2.i(horizontalPadding, h_2.g(0), horizontalPadding, h_2.g(24));
                Arrangement gridArrangement = Arrangement.a;
                Arrangement.f_2 horizontalArrangement = gridArrangement.p(smallSpacing);
                Arrangement.f_2 verticalArrangement = gridArrangement.p(itemSpacing);
                composer.W(-1564250428);
                // The grid content lambda is rebuilt when any of the values it captures changes.
                // That means composer.l(uiState) is true, or otherHandler's slot (mask 234881024)
                // holds 67108864, or bit 134217728 is set and composer.l(otherHandler) is true. It
                // also means onUseClick's slot holds 2048 (4 << 9), or onInfoClick's slot holds
                // 1048576 (4 << 18).
                boolean contentChanged = composer.l(uiState) | ((234881024 & $dirty) == 67108864 || ($dirty & 134217728) != 0 && composer.l(otherHandler)) | ($dirty & 7168) == 2048 | (3670016 & $dirty) == 1048576;
                Object cachedContent = composer.f();
                if (contentChanged || cachedContent == Composer.a.a()) {
                    cachedContent = (l_2) gridScope -> buildGoodsGrid(uiState, otherHandler, onUseClick, onInfoClick, (LazyGridScope) gridScope);
                    composer.M(cachedContent);
                }
                l_2 gridContent = (l_2) cachedContent;
                composer.L();
                H.i_2.c(columns, gridModifier, null, contentPadding, false, verticalArrangement, horizontalArrangement, null, false, null, gridContent, composer, 1772544, 0, 916);
                composer.L();
            }
            composer.T();
            // Both dialogs are called on every run, whatever uiState holds. ($dirty >> 15) & 896
            // moves onInfoDialogDismiss's slot from shift 21 to shift 6, its third-parameter
            // position in ShopInfoDialog.
            ShopInfoDialogKt.ShopInfoDialog(uiState.getInfoDialogItem(), uiState.getInfoDetail(), onInfoDialogDismiss, composer, ($dirty >> 15) & 896);
            // The second argument is true only when getUseCount() is 0. ($dirty >> 9) & 896 moves
            // onUseDialogDismiss from shift 15 to shift 6. shiftedDirty & 7168 moves onUseConfirm
            // from shift 12 to shift 9, matching their third and fourth positions.
            BackpackUseConfirmDialogKt.BackpackUseConfirmDialog(uiState.getUseDialogItem(), uiState.getUseCount() == 0, onUseDialogDismiss, onUseConfirm, composer, (($dirty >> 9) & 896) | (shiftedDirty & 7168), 0);
            // uiState's slot stays at the bottom, and ($dirty >> 21) & 112 moves otherHandler from
            // shift 24 to shift 3, its second position in otherOverlays.
            BackpackOtherComponents.otherOverlays(uiState, otherHandler, composer, ($dirty & 14) | (($dirty >> 21) & 112));
            composer.W(-2056579187);
            // The overlay is added last inside the root, after the column and the dialogs, and
            // only while showLoading is true.
            if (showLoading) {
                // Dimmed overlay that swallows clicks while an operation is running.
                Modifier overlayModifier = y.j_2.d(n1_2.f(contentModifierCompanion, 0.0f, 1, null), y0_2.b(1711276032), null, 2, null);
                composer.W(-2056572155);
                Object cachedSource = composer.f();
                Composer.a_2 composerCompanion = Composer.a;
                // Neither the interaction source nor the no-op click depends on any input. Each is
                // created only when composer.f() returns the Composer.a.a() sentinel and is reused
                // afterwards.
                if (cachedSource == composerCompanion.a()) {
                    cachedSource = k_2.a();
                    composer.M(cachedSource);
                }
                C.l_2 interactionSource = (C.l_2) cachedSource;
                composer.L();
                composer.W(-2056568832);
                Object cachedClick = composer.f();
                if (cachedClick == composerCompanion.a()) {
                    cachedClick = (a_2) () -> noOp();
                    composer.M(cachedClick);
                }
                a_2 swallowClick = (a_2) cachedClick;
                composer.L();
                // The overlay takes the no-op as its click, so taps that reach it run nothing.
                Modifier overlayClickable = H_2.m(overlayModifier, interactionSource, null, false, null, null, swallowClick, 28, null);
                MeasurePolicy overlayPolicy = E.m_2.i(Alignment.a.e(), false);
                int overlayKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                E_2 overlayLocals = composer.I();
                Modifier overlayMaterialized = y0.j_2.e(composer, overlayClickable);
                a_2 overlayFactory = nodeCompanion.b();
                if (composer.w() == null) {
                    f0.m_2.d();
                }
                composer.s();
                if (composer.n()) {
                    composer.Z(overlayFactory);
                } else {
                    composer.K();
                }
                Composer overlayUpdater = N2_2.b(composer);
                N2_2.f(overlayUpdater, overlayPolicy, nodeCompanion.d());
                N2_2.f(overlayUpdater, overlayLocals, nodeCompanion.f());
                N2_2.f(overlayUpdater, overlayKeyHash, nodeCompanion.c());
                N2_2.d(overlayUpdater, nodeCompanion.a());
                N2_2.f(overlayUpdater, overlayMaterialized, nodeCompanion.e());
                s_2 overlayScope = s_2.a;
                // Q1_2.j is placed by overlayPolicy's alignment e() and gets
                // ColorPalette.getTextPrimary().
                Q1_2.j(null, ColorPalette.getTextPrimary(), 0.0f, 0L, 0, 0.0f, composer, 48, 61);
                composer.T();
            }
            composer.L();
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        } else {
            composer.C();
        }
        // The restart lambda captures the caller's original $changed rather than $dirty. A rerun
        // therefore starts from the caller's flags and fills the empty slots again.
        e2_2 recomposeScope = composer.y();
        if (recomposeScope != null) {
            recomposeScope.a((p1, p2) -> backpackScreenBridge(uiState, onBackClick, onCategorySelected, onUseClick, onUseConfirm, onUseDialogDismiss, onInfoClick, onInfoDialogDismiss, otherHandler, $changed, (Composer) p1, (Integer) p2));
        }
    }

    // Restarts the screen on recomposition with updated change flags.
    private static final Unit backpackScreenBridge(BackpackUiState uiState, a_2 onBackClick, l_2 onCategorySelected, l_2 onUseClick, a_2 onUseConfirm, a_2 onUseDialogDismiss, l_2 onInfoClick, a_2 onInfoDialogDismiss, BackpackCallback otherHandler, int $changed, Composer composer, int ignored) {
        // Sets bit 0 of the caller's flags and passes them through H1_2.a, then calls
        // backpackScreen again with the same arguments. The Composer comes from the restart call,
        // and the trailing int is not used.
        backpackScreen(uiState, onBackClick, onCategorySelected, onUseClick, onUseConfirm, onUseDialogDismiss, onInfoClick, onInfoDialogDismiss, otherHandler, composer, H1_2.a($changed | 1));
        return Unit.a;
    }

    /**
     * Gives the grid its item count plus index-based key, type and content lookups. All of them
     * read the same items list captured here, so they agree with one another for this build of the
     * lambda.
     */
    private static final Unit buildGoodsGrid(BackpackUiState uiState, BackpackCallback otherHandler, l_2 onUseClick, l_2 onInfoClick, LazyGridScope $this$LazyVerticalGrid) {
        Intrinsics.h($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        List items = uiState.getItems();
        l_2 keyFactory = item -> goodsItemKey((BackpackItemUiState) item);
        EmptyItemKeyMapper contentType = EmptyItemKeyMapper.INSTANCE;
        $this$LazyVerticalGrid.d(items.size(), new ItemKeyMapper(keyFactory, items), null, new ItemTypeMapper(contentType, items), r0.m_2.b(-1117249557, true, new GoodsGridItemContent(items, uiState, otherHandler, onUseClick, onInfoClick)));
        return Unit.a;
    }

    /**
     * The key is backpackId, an underscore, then the name; an item with id 12 named Potion gets
     * "12_Potion". Two items with the same id and name would get the same key, so that pair needs
     * to be unique within the list.
     */
    private static final Object goodsItemKey(BackpackItemUiState item) {
        Intrinsics.h(item, "it");
        return item.getBackpackId() + "_" + item.getName();
    }

    /**
     * Public route from GoodsGridItemContent to the private backpackGoodsCard; arguments and flags
     * pass through unchanged.
     */
    public static final void backpackGoodsCardEntry(BackpackItemUiState item, boolean isUseEnabled, a_2 onUse, a_2 onInfo, Composer composer, int changed) {
        backpackGoodsCard(item, isUseEnabled, onUse, onInfo, composer, changed);
    }

    // Renders a backpack item card; usable items get a use button below the image.
    private static final void backpackGoodsCard(final BackpackItemUiState item, final boolean isUseEnabled, final a_2 onUse, final a_2 onInfo, Composer $composer, final int $changed) {
        // There are four slots: item (shift 0), isUseEnabled (shift 3, checked with composer.c),
        // onUse (shift 6) and onInfo (shift 9). GoodsGridItemContent passes 0, so all four are
        // filled here.
        Composer composer = $composer.q(-893023681);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.l(item) ? 4 : 2;
        }
        if (($dirty & 48) == 0) {
            $dirty |= composer.c(isUseEnabled) ? 32 : 16;
        }
        if (($dirty & 384) == 0) {
            $dirty |= composer.l(onUse) ? 256 : 128;
        }
        if (($dirty & 3072) == 0) {
            $dirty |= composer.l(onInfo) ? 2048 : 1024;
        }
        // 1170 is the value 2 in each of the four slots (2 + 16 + 128 + 1024), and 1171 adds bit
        // 0. Any 4 value, bit 0, or composer.t() returning false makes the card draw.
        if (($dirty & 1171) != 1170 || !composer.t()) {
            if (t_2.k()) {
                t_2.o(-893023681, $dirty, -1, "com.example.app.ui.shop.screen.BackpackGoodsCard (BackpackScreen.kt:322)");
            }
            // The card content is built inside w_2.d, whose scope supplies the e() value used for
            // cardSize. The anonymous q_2 below is that content.
            w_2.d(n1_2.h(Modifier.c, 0.0f, 1, null), Alignment.a.m(), false, r0.m_2.d(326529813, true, new q_2() {
                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    renderBox((BoxWithConstraintsScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.a;
                }

                public final void renderBox(BoxWithConstraintsScope $this$BoxWithConstraints, Composer $composer2, int $changed2) {
                    Intrinsics.h($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    // Only the scope gets a slot here. 19 is 16 + 2 + 1, and the content is
                    // bypassed only when the masked flags equal 18 (bits 16 and 2 set, bit 0
                    // clear) and $composer2.t() is true.
                    if (($changed2 & 6) == 0) {
                        $changed2 |= $composer2.V($this$BoxWithConstraints) ? 4 : 2;
                    }
                    if (($changed2 & 19) == 18 && $composer2.t()) {
                        $composer2.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(326529813, $changed2, -1, "com.example.app.ui.shop.screen.BackpackGoodsCard.<anonymous> (BackpackScreen.kt:327)");
                    }
                    // cardSize is j_2.k applied to the scope's e() and cardWidth, both wrapped
                    // with h_2.d and unwrapped with m(). It sizes the square image box and is
                    // passed as both width and height to the plain card.
                    float cardSize = ((h_2) j_2.k(h_2.d($this$BoxWithConstraints.e()), h_2.d(BackpackScreen.getCardWidth()))).m();
                    // useButtonWidth is j_2.k applied to cardSize and cardHeight the same way, and
                    // only the use button reads it.
                    float useButtonWidth = ((h_2) j_2.k(h_2.d(cardSize), h_2.d(BackpackScreen.getCardHeight()))).m();
                    $composer2.W(-177848384);
                    // Items that ShopMapperKt.isUsable rejects get the plain card and return here.
                    // The trace end and $composer2.L() run before the return, so the group opened
                    // just above is closed on this path too.
                    if (!ShopMapperKt.isUsable(item)) {
                        BackpackScreen.backpackPlainItemCard(item, cardSize, cardSize, $composer2, 0);
                        if (t_2.k()) {
                            t_2.n();
                        }
                        $composer2.L();
                        return;
                    }
                    $composer2.L();
                    Alignment.a_2 alignmentCompanion = Alignment.a;
                    Alignment.b_2 centerHorizontally = alignmentCompanion.g();
                    Modifier.a_2 modifierCompanion = Modifier.c;
                    MeasurePolicy columnPolicy = E.z_2.a(Arrangement.a.i(), centerHorizontally, $composer2, 48);
                    int columnKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
                    E_2 columnLocals = $composer2.I();
                    Modifier columnMaterialized = y0.j_2.e($composer2, modifierCompanion);
                    g_2.a_2 nodeCompanion = g_2.T;
                    a_2 columnFactory = nodeCompanion.b();
                    if ($composer2.w() == null) {
                        f0.m_2.d();
                    }
                    $composer2.s();
                    if ($composer2.n()) {
                        $composer2.Z(columnFactory);
                    } else {
                        $composer2.K();
                    }
                    Composer columnUpdater = N2_2.b($composer2);
                    N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
                    N2_2.f(columnUpdater, columnLocals, nodeCompanion.f());
                    N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
                    N2_2.d(columnUpdater, nodeCompanion.a());
                    N2_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // Children of the image box are added in this order: a full-size background,
                    // the info icon at alignment n() with two 6 paddings and size 22, then the
                    // item image at e() with size 60.
                    Modifier imageBoxModifier = n1_2.r(modifierCompanion, cardSize, cardSize);
                    MeasurePolicy boxPolicy = E.m_2.i(alignmentCompanion.o(), false);
                    int boxKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
                    E_2 boxLocals = $composer2.I();
                    Modifier boxMaterialized = y0.j_2.e($composer2, imageBoxModifier);
                    a_2 boxFactory = nodeCompanion.b();
                    if ($composer2.w() == null) {
                        f0.m_2.d();
                    }
                    $composer2.s();
                    if ($composer2.n()) {
                        $composer2.Z(boxFactory);
                    } else {
                        $composer2.K();
                    }
                    Composer boxUpdater = N2_2.b($composer2);
                    N2_2.f(boxUpdater, boxPolicy, nodeCompanion.d());
                    N2_2.f(boxUpdater, boxLocals, nodeCompanion.f());
                    N2_2.f(boxUpdater, boxKeyHash, nodeCompanion.c());
                    N2_2.d(boxUpdater, nodeCompanion.a());
                    N2_2.f(boxUpdater, boxMaterialized, nodeCompanion.e());
                    E.r_2 boxScope = s_2.a;
                    J0.d_2 backgroundPainter = c1.c_2.c(DrawableRes.bg_goods_card, $composer2, 0);
                    Modifier backgroundModifier = n1_2.f(modifierCompanion, 0.0f, 1, null);
                    i_2.a_2 contentScaleCompanion = i_2.a;
                    i_2 fillBounds = contentScaleCompanion.b();
                    int painterFlags = J0.d_2.g;
                    q0_2.c(backgroundPainter, null, backgroundModifier, null, fillBounds, 0.0f, null, $composer2, painterFlags | 0x61b0, 104);
                    J0.d_2 infoPainter = c1.c_2.c(DrawableRes.ic_info, $composer2, 0);
                    Modifier infoAligned = boxScope.a(modifierCompanion, alignmentCompanion.n());
                    Modifier infoModifier = n1_2.q(V0_2.v(infoAligned, 0.0f, h_2.g(6), h_2.g(6), 0.0f, 9, null), h_2.g(22));
                    $composer2.W(-2047455881);
                    Object cachedSource = $composer2.f();
                    Composer.a_2 composerCompanion = Composer.a;
                    // Created once and then reused, since the interaction source has no inputs.
                    if (cachedSource == composerCompanion.a()) {
                        cachedSource = k_2.a();
                        $composer2.M(cachedSource);
                    }
                    C.l_2 infoInteractionSource = (C.l_2) cachedSource;
                    $composer2.L();
                    $composer2.W(-2047452287);
                    // The info click lambda is rebuilt only when $composer2.V(onInfo) is true or
                    // the cached slot holds the sentinel. It only forwards to onInfo.
                    boolean infoChanged = $composer2.V(onInfo);
                    Object cachedInfoClick = $composer2.f();
                    if (infoChanged || cachedInfoClick == composerCompanion.a()) {
                        cachedInfoClick = (a_2) () -> invokeInfo(onInfo);
                        $composer2.M(cachedInfoClick);
                    }
                    a_2 infoClick = (a_2) cachedInfoClick;
                    $composer2.L();
                    q0_2.c(infoPainter, null, H_2.m(infoModifier, infoInteractionSource, null, false, null, null, infoClick, 28, null), null, null, 0.0f, null, $composer2, painterFlags | 0x30, 120);
                    String imageUrl = item.getImageUrl();
                    String name = item.getName();
                    // The three painter arguments after the image modifier are identical; each one
                    // comes from DrawableRes.img_placeholder.
                    J0.d_2 placeholderPainter = c1.c_2.c(DrawableRes.img_placeholder, $composer2, 0);
                    J0.d_2 errorPainter = c1.c_2.c(DrawableRes.img_placeholder, $composer2, 0);
                    J0.d_2 fallbackPainter = c1.c_2.c(DrawableRes.img_placeholder, $composer2, 0);
                    Modifier imageModifier = n1_2.q(boxScope.a(modifierCompanion, alignmentCompanion.e()), h_2.g(60));
                    i_2 fit = contentScaleCompanion.e();
                    s4.q_2.b(imageUrl, name, imageModifier, placeholderPainter, errorPainter, fallbackPainter, null, null, null, null, fit, 0.0f, null, 0, false, $composer2, painterFlags << 9 | painterFlags << 12 | painterFlags << 15, 6, 31680);
                    $composer2.T();
                    q1_2.a(n1_2.i(modifierCompanion, h_2.g(8)), $composer2, 6);
                    // The title string comes from StringRes.goods_name_count with the name and
                    // count as its arguments. The plain card instead shows the count as a separate
                    // "x" label.
                    String nameCount = c1.g_2.b(StringRes.goods_name_count, new Object[]{item.getName(), item.getCount()}, $composer2, 0);
                    l1.r_2.a_2 fontWeights = l1.r_2.b;
                    Z2_2.j(nameCount, null, ColorPalette.getTextPrimary(), null, t1.x_2.d(11.67), null, fontWeights.e(), null, 0L, null, s1.j_2.h(s1.j_2.b.a()), 0L, 0, false, 1, 0, null, null, $composer2, 1597824, 24576, 244650);
                    $composer2.W(2117723569);
                    if (ShopMapperKt.isUsable(item)) {
                        q1_2.a(n1_2.i(modifierCompanion, h_2.g(8)), $composer2, 6);
                        // The button box gets useButtonWidth by sectionSpacing, then D0.a_2.a with
                        // 1.0f when isUseEnabled and 0.5f otherwise. isUseEnabled is also the
                        // fourth argument to H_2.m below, so a disabled card changes both values.
                        Modifier buttonModifier = D0.a_2.a(n1_2.r(modifierCompanion, useButtonWidth, BackpackScreen.getSectionSpacing()), isUseEnabled ? 1.0f : 0.5f);
                        $composer2.W(2117735736);
                        Object cachedButtonSource = $composer2.f();
                        if (cachedButtonSource == composerCompanion.a()) {
                            cachedButtonSource = k_2.a();
                            $composer2.M(cachedButtonSource);
                        }
                        C.l_2 buttonInteractionSource = (C.l_2) cachedButtonSource;
                        $composer2.L();
                        $composer2.W(2117739329);
                        // Same rebuild rule as the info click: the lambda is rebuilt only when
                        // $composer2.V(onUse) is true or the cached slot holds the sentinel.
                        boolean useChanged = $composer2.V(onUse);
                        Object cachedUseClick = $composer2.f();
                        if (useChanged || cachedUseClick == composerCompanion.a()) {
                            cachedUseClick = (a_2) () -> invokeUse(onUse);
                            $composer2.M(cachedUseClick);
                        }
                        a_2 useClick = (a_2) cachedUseClick;
                        $composer2.L();
                        Modifier buttonClickable = H_2.m(buttonModifier, buttonInteractionSource, null, isUseEnabled, null, null, useClick, 24, null);
                        MeasurePolicy buttonPolicy = E.m_2.i(alignmentCompanion.e(), false);
                        int buttonKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
                        E_2 buttonLocals = $composer2.I();
                        Modifier buttonMaterialized = y0.j_2.e($composer2, buttonClickable);
                        a_2 buttonFactory = nodeCompanion.b();
                        if ($composer2.w() == null) {
                            f0.m_2.d();
                        }
                        $composer2.s();
                        if ($composer2.n()) {
                            $composer2.Z(buttonFactory);
                        } else {
                            $composer2.K();
                        }
                        Composer buttonUpdater = N2_2.b($composer2);
                        N2_2.f(buttonUpdater, buttonPolicy, nodeCompanion.d());
                        N2_2.f(buttonUpdater, buttonLocals, nodeCompanion.f());
                        N2_2.f(buttonUpdater, buttonKeyHash, nodeCompanion.c());
                        N2_2.d(buttonUpdater, nodeCompanion.a());
                        N2_2.f(buttonUpdater, buttonMaterialized, nodeCompanion.e());
                        // isInUse() picks both the background (bg_in_use or bg_use) and the label
                        // (in_use_label or use_label), so the two always match.
                        q0_2.c(c1.c_2.c(item.isInUse() ? DrawableRes.bg_in_use : DrawableRes.bg_use, $composer2, 0), null, n1_2.f(modifierCompanion, 0.0f, 1, null), null, contentScaleCompanion.b(), 0.0f, null, $composer2, painterFlags | 0x61b0, 104);
                        Z2_2.j(c1.g_2.a(item.isInUse() ? StringRes.in_use_label : StringRes.use_label, $composer2, 0), null, ColorPalette.getTextPrimary(), null, t1.x_2.f(17), null, fontWeights.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                        $composer2.T();
                    }
                    $composer2.L();
                    $composer2.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }

                // Adapters that call the captured no-argument callback and return Unit.a, which
                // the cached a_2 lambdas above return.
                private static final Unit invokeUse(a_2 onUse2) {
                    onUse2.invoke();
                    return Unit.a;
                }

                private static final Unit invokeInfo(a_2 onInfo2) {
                    onInfo2.invoke();
                    return Unit.a;
                }
            }, composer, 54), composer, 3126, 4);
            if (t_2.k()) {
                t_2.n();
            }
        } else {
            composer.C();
        }
        e2_2 recomposeScope = composer.y();
        if (recomposeScope != null) {
            // Like the screen, the restart keeps the caller's $changed, so the rerun fills the
            // empty slots again.
            recomposeScope.a((p1, p2) -> goodsCardDefault(item, isUseEnabled, onUse, onInfo, $changed, (Composer) p1, (Integer) p2));
        }
    }

    // Restarts the goods card on recomposition with updated change flags.
    private static final Unit goodsCardDefault(BackpackItemUiState item, boolean isUseEnabled, a_2 onUse, a_2 onInfo, int $changed, Composer composer, int ignored) {
        backpackGoodsCard(item, isUseEnabled, onUse, onInfo, composer, H1_2.a($changed | 1));
        return Unit.a;
    }

    /**
     * Target of each tab's click lambda; the category is the one captured for that tab.
     */
    private static final Unit invokeCategorySelected(l_2 onCategorySelected, BackpackCategory category) {
        onCategorySelected.invoke(category);
        return Unit.a;
    }

    /**
     * Click target of the loading overlay only; it does nothing and returns Unit.a.
     */
    private static final Unit noOp() {
        return Unit.a;
    }

    /**
     * A header box holding the back button and the title; onBack is its only input.
     */
    private static final void backpackHeader(final a_2 onBack, Composer $composer, final int $changed) {
        Composer composer = $composer.q(-1354574756);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.l(onBack) ? 4 : 2;
        }
        // The body is bypassed only when the low two bits are exactly 2 (bit 1 set, bit 0 clear)
        // and composer.t() is true.
        if (($dirty & 3) != 2 || !composer.t()) {
            if (t_2.k()) {
                t_2.o(-1354574756, $dirty, -1, "com.example.app.ui.shop.screen.BackpackHeader (BackpackScreen.kt:250)");
            }
            Modifier.a_2 modifierCompanion = Modifier.c;
            // The header gets full width through n1_2.h, 52 through n1_2.i, then 15 through
            // V0_2.t. The back button and the title are both children of this one box, placed by
            // alignments h() and e().
            Modifier headerModifier = V0_2.t(n1_2.i(n1_2.h(modifierCompanion, 0.0f, 1, null), h_2.g(52)), h_2.g(15), 0.0f, 2, null);
            Alignment.a_2 alignmentCompanion = Alignment.a;
            MeasurePolicy headerPolicy = E.m_2.i(alignmentCompanion.o(), false);
            int headerKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 headerLocals = composer.I();
            Modifier headerMaterialized = y0.j_2.e(composer, headerModifier);
            g_2.a_2 nodeCompanion = g_2.T;
            a_2 headerFactory = nodeCompanion.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(headerFactory);
            } else {
                composer.K();
            }
            Composer headerUpdater = N2_2.b(composer);
            N2_2.f(headerUpdater, headerPolicy, nodeCompanion.d());
            N2_2.f(headerUpdater, headerLocals, nodeCompanion.f());
            N2_2.f(headerUpdater, headerKeyHash, nodeCompanion.c());
            N2_2.d(headerUpdater, nodeCompanion.a());
            N2_2.f(headerUpdater, headerMaterialized, nodeCompanion.e());
            E.r_2 boxScope = s_2.a;
            Modifier backModifier = n1_2.q(boxScope.a(modifierCompanion, alignmentCompanion.h()), h_2.g(40));
            composer.W(903861808);
            // 4 in slot 0 means composer.l returned true for onBack, which rebuilds the back click
            // lambda.
            boolean callbackChanged = ($dirty & 14) == 4;
            Object cachedBackClick = composer.f();
            if (callbackChanged || cachedBackClick == Composer.a.a()) {
                cachedBackClick = (a_2) () -> invokeCallback(onBack);
                composer.M(cachedBackClick);
            }
            a_2 backClick = (a_2) cachedBackClick;
            composer.L();
            Modifier backClickable = H_2.q(backModifier, false, null, null, null, backClick, 15, null);
            MeasurePolicy backPolicy = E.m_2.i(alignmentCompanion.e(), false);
            int backKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 backLocals = composer.I();
            Modifier backMaterialized = y0.j_2.e(composer, backClickable);
            a_2 backFactory = nodeCompanion.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(backFactory);
            } else {
                composer.K();
            }
            Composer backUpdater = N2_2.b(composer);
            N2_2.f(backUpdater, backPolicy, nodeCompanion.d());
            N2_2.f(backUpdater, backLocals, nodeCompanion.f());
            N2_2.f(backUpdater, backKeyHash, nodeCompanion.c());
            N2_2.d(backUpdater, nodeCompanion.a());
            N2_2.f(backUpdater, backMaterialized, nodeCompanion.e());
            // The back icon is DrawableRes.ic_back, with the StringRes.back string as its second
            // argument, size 18 and ColorPalette.getTextPrimary().
            i0_2.c(c1.c_2.c(DrawableRes.ic_back, composer, 0), c1.g_2.a(StringRes.back, composer, 0), n1_2.q(modifierCompanion, h_2.g(18)), ColorPalette.getTextPrimary(), composer, J0.d_2.g | 0xd80, 0);
            composer.T();
            // Added after the back button's node is closed, so the title is a direct child of the
            // header box, at alignment e().
            Z2_2.j(c1.g_2.a(StringRes.backpack_title, composer, 0), boxScope.a(modifierCompanion, alignmentCompanion.e()), ColorPalette.getTextPrimary(), null, t1.x_2.d(18.66), null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        } else {
            composer.C();
        }
        e2_2 recomposeScope = composer.y();
        if (recomposeScope != null) {
            recomposeScope.a((p1, p2) -> backpackHeaderBridge(onBack, $changed, (Composer) p1, (Integer) p2));
        }
    }

    // Restarts the header on recomposition with updated change flags.
    private static final Unit backpackHeaderBridge(a_2 onBack, int $changed, Composer composer, int ignored) {
        backpackHeader(onBack, composer, H1_2.a($changed | 1));
        return Unit.a;
    }

    // Renders an item card without a use button: image, count and name.
    public static final void backpackPlainItemCard(final BackpackItemUiState item, final float width, final float height, Composer $composer, final int $changed) {
        // backpackGoodsCard calls this with cardSize for both width and height.
        Intrinsics.h(item, "item");
        Composer composer = $composer.q(-1186512654);
        // width and height are checked with composer.g and follow the same 4-or-2 slot rule as the
        // other parameters.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.l(item) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.g(width) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.g(height) ? 256 : 128;
        }
        // 147 is 128 + 16 + 2 + 1, covering the 2 bit of all three slots plus bit 0. The card is
        // bypassed only when the masked value equals 146 and composer.t() is true.
        if (($dirty & 147) != 146 || !composer.t()) {
            if (t_2.k()) {
                t_2.o(-1186512654, $dirty, -1, "com.example.app.ui.shop.screen.BackpackPlainItemCard (BackpackScreen.kt:434)");
            }
            Alignment.a_2 alignmentCompanion = Alignment.a;
            Alignment.b_2 centerHorizontally = alignmentCompanion.g();
            Modifier.a_2 modifierCompanion = Modifier.c;
            MeasurePolicy columnPolicy = E.z_2.a(Arrangement.a.i(), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            Modifier columnMaterialized = y0.j_2.e(composer, modifierCompanion);
            g_2.a_2 nodeCompanion = g_2.T;
            a_2 columnFactory = nodeCompanion.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            Composer columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
            N2_2.f(columnUpdater, columnLocals, nodeCompanion.f());
            N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
            N2_2.d(columnUpdater, nodeCompanion.a());
            N2_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Modifier imageBoxModifier = n1_2.r(modifierCompanion, width, height);
            MeasurePolicy boxPolicy = E.m_2.i(alignmentCompanion.e(), false);
            int boxKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 boxLocals = composer.I();
            Modifier boxMaterialized = y0.j_2.e(composer, imageBoxModifier);
            a_2 boxFactory = nodeCompanion.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(boxFactory);
            } else {
                composer.K();
            }
            Composer boxUpdater = N2_2.b(composer);
            N2_2.f(boxUpdater, boxPolicy, nodeCompanion.d());
            N2_2.f(boxUpdater, boxLocals, nodeCompanion.f());
            N2_2.f(boxUpdater, boxKeyHash, nodeCompanion.c());
            N2_2.d(boxUpdater, nodeCompanion.a());
            N2_2.f(boxUpdater, boxMaterialized, nodeCompanion.e());
            s_2 boxScope = s_2.a;
            int painterFlags = J0.d_2.g;
            // The image size is width minus h_2.g(20), so it follows the width passed in. The same
            // placeholder painter is used three times, as in the goods card.
            s4.q_2.b(item.getImageUrl(), item.getName(), n1_2.q(modifierCompanion, h_2.g(width - h_2.g(20))), c1.c_2.c(DrawableRes.img_placeholder, composer, 0), c1.c_2.c(DrawableRes.img_placeholder, composer, 0), c1.c_2.c(DrawableRes.img_placeholder, composer, 0), null, null, null, null, i_2.a.e(), 0.0f, null, 0, false, composer, (painterFlags << 9) | (painterFlags << 12) | (painterFlags << 15), 6, 31680);
            composer.T();
            // The count label is "x" followed by getCount(), so a count of 3 reads "x3".
            Z2_2.j("x" + item.getCount(), null, ColorPalette.getTextPrimary(), null, t1.x_2.f(11), null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597824, 24576, 245674);
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(5)), composer, 6);
            // The name is the last child of the column and uses a fixed y0_2.d color rather than a
            // ColorPalette entry.
            Z2_2.j(item.getName(), null, y0_2.d(4290493371L), null, t1.x_2.f(12), null, l1.r_2.b.a(), null, 0L, null, s1.j_2.h(s1.j_2.b.a()), 0L, v_2.a.b(), false, 1, 0, null, null, composer, 1597824, 24960, 240554);
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        } else {
            composer.C();
        }
        e2_2 recomposeScope = composer.y();
        if (recomposeScope != null) {
            recomposeScope.a((p1, p2) -> backpackPlainItemCardBridge(item, width, height, $changed, (Composer) p1, (Integer) p2));
        }
    }

    // Restarts the plain item card on recomposition with updated change flags.
    private static final Unit backpackPlainItemCardBridge(BackpackItemUiState item, float width, float height, int $changed, Composer composer, int ignored) {
        backpackPlainItemCard(item, width, height, composer, H1_2.a($changed | 1));
        return Unit.a;
    }

    // Renders one category tab; the selected tab is bold and shows an indicator below its title.
    private static final void backpackTabItem(final String title, final boolean selected, final a_2 onClick, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        // $default has one bit per parameter: 1 title, 2 selected, 4 onClick, 8 modifier. A set
        // bit fills that slot with its full mask value (6, 0x30, 0x180, 0xc00) without asking the
        // composer. backpackScreen always passes 0, so every slot is checked there.
        int $dirty = $changed;
        Composer composer = $composer.q(1995114861);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.V(title) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.c(selected) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.l(onClick) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier tabModifier;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            tabModifier = modifier;
        } else if (($changed & 0xc00) == 0) {
            tabModifier = modifier;
            $dirty |= composer.V(modifier) ? 2048 : 1024;
        } else {
            tabModifier = modifier;
        }
        if (($dirty & 0x493) == 1170 && composer.t()) {
            composer.C();
        } else {
            // The Modifier.c default is applied only when the body runs. On the bypass path,
            // tabModifier keeps the value that was passed in, and that is what the restart lambda
            // stores.
            if (modifierDefault != 0) {
                tabModifier = Modifier.c;
            }
            if (t_2.k()) {
                t_2.o(1995114861, $dirty, -1, "com.example.app.ui.shop.screen.BackpackTabItem (BackpackScreen.kt:288)");
            }
            composer.W(-1702176318);
            // 0x380 masks onClick's slot, and 256 is 4 << 6. The click lambda is rebuilt only when
            // composer.l returned true for onClick or the cached slot holds the sentinel.
            boolean callbackChanged = ($dirty & 0x380) == 256;
            Object cachedClick = composer.f();
            if (callbackChanged || cachedClick == Composer.a.a()) {
                cachedClick = (a_2) () -> invokeAction(onClick);
                composer.M(cachedClick);
            }
            a_2 tabClick = (a_2) cachedClick;
            composer.L();
            Modifier tabClickable = H_2.q(tabModifier, false, null, null, null, tabClick, 15, null);
            Alignment.b_2 centerHorizontally = Alignment.a.g();
            MeasurePolicy columnPolicy = E.z_2.a(Arrangement.a.i(), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            Modifier columnMaterialized = y0.j_2.e(composer, tabClickable);
            g_2.a_2 nodeCompanion = g_2.T;
            a_2 columnFactory = nodeCompanion.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            Composer columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
            N2_2.f(columnUpdater, columnLocals, nodeCompanion.f());
            N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
            N2_2.d(columnUpdater, nodeCompanion.a());
            N2_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // A selected tab uses TextPrimary at 18.66 with weight a(); the others use
            // TextSecondary at 15.55 with weight c().
            long textColor = selected ? ColorPalette.getTextPrimary() : ColorPalette.getTextSecondary();
            long fontSize = t1.x_2.d(selected ? 18.66 : 15.55);
            l1.r_2.a_2 fontWeights = l1.r_2.b;
            // $dirty & 0xe hands title's slot to Z2_2.j, since title is its first argument.
            Z2_2.j(title, null, textColor, null, fontSize, null, selected ? fontWeights.a() : fontWeights.c(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, $dirty & 0xe, 24576, 245674);
            // Both branches pass h_2.g(14) through n1_2.i. The selected branch uses it for the
            // 58-wide indicator image, the other for an empty q1_2.a, so the part below the title
            // gets the same 14 value either way.
            if (selected) {
                composer.W(-1151254551);
                q0_2.c(c1.c_2.c(DrawableRes.ic_tab_indicator, composer, 0), null, n1_2.i(n1_2.u(Modifier.c, h_2.g(58)), h_2.g(14)), null, i_2.a.b(), 0.0f, null, composer, J0.d_2.g | 0x61b0, 104);
                composer.L();
            } else {
                composer.W(-1150934259);
                q1_2.a(n1_2.i(Modifier.c, h_2.g(14)), composer, 6);
                composer.L();
            }
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 recomposeScope = composer.y();
        if (recomposeScope != null) {
            // A separate final local is needed because tabModifier is reassigned above, and the
            // lambda can only capture effectively final variables. It holds whichever modifier
            // this run resolved.
            Modifier finalModifier = tabModifier;
            recomposeScope.a((p1, p2) -> backpackTabItemBridge(title, selected, onClick, finalModifier, $changed, $default, (Composer) p1, (Integer) p2));
        }
    }

    // Restarts the tab item on recomposition with updated change flags.
    private static final Unit backpackTabItemBridge(String title, boolean selected, a_2 onClick, Modifier modifier, int $changed, int $default, Composer composer, int ignored) {
        backpackTabItem(title, selected, onClick, modifier, composer, H1_2.a($changed | 1), $default);
        return Unit.a;
    }

    /**
     * Target of the back button lambda in backpackHeader.
     */
    private static final Unit invokeCallback(a_2 onBack) {
        onBack.invoke();
        return Unit.a;
    }

    /**
     * Target of the tab click lambda in backpackTabItem.
     */
    private static final Unit invokeAction(a_2 onClick) {
        onClick.invoke();
        return Unit.a;
    }

    /**
     * Read by backpackGoodsCard's anonymous class: getCardWidth and getCardHeight for sizing, and
     * getSectionSpacing for the use button.
     */
    public static final float getSectionSpacing() {
        return sectionSpacing;
    }

    public static final float getCardHeight() {
        return cardHeight;
    }

    public static final float getCardWidth() {
        return cardWidth;
    }
}
