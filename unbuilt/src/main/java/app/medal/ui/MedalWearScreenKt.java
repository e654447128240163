package app.medal.ui;

import Ba.l_2;

import E.V0_2;
import E.V1_2;
import E.d_2;
import E.f_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.z_2;

import G0.y0_2;

import V0.P_2;
import V0.i_2;

import b0.Z2_2;

import c1.g_2;

import com.jalvivo.uniya.honorary.HonoraryBadgeKt;

import app.medal.MedalBackgroundComponents;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ma.C_2;

import app.medal3.MedalWearMedalItemUiState;
import app.medal3.MedalWearTab;
import app.medal3.MedalWearTitleItemUiState;
import medal.MedalWearUiState;

import app.resources.DrawableRes;
import resources.ResourceIds;

import s1.v_2;

import s4.q_2;

import t1.h_2;
import t1.x_2;

import theme.ColorFactory;

import y.H_2;
import y.b1_2;
import y.q0_2;

import y0.c_2;
import y0.j_2;
import y0.m_2;

/**
 * Screen for choosing worn medals and a title. Every function here takes a changed mask, and those
 * with optional parameters also take a defaults mask. Parameter i owns the 3-bit slot at bits
 * 3i+1..3i+3 of changed. Bit i of defaults marks parameter i as omitted.
 */
public abstract class MedalWearScreenKt {
    /**
     * Top-level screen: header, tab row, a scrolling body for the selected tab and, on the medal
     * tab only, a confirm button. Slots in changed: uiState bits 1-3, onBackClick 4-6,
     * onConfirmClick 7-9, onTabSelected 10-12, onMedalToggle 13-15, onTitleToggle 16-18, modifier
     * 19-21.
     */
    public static final void MedalWearScreen(MedalWearUiState uiState, Ba.a_2 onBackClick, Ba.a_2 onConfirmClick,
            l_2 onTabSelected, l_2 onMedalToggle, l_2 onTitleToggle, m_2 modifier, r_2 composer, int changed,
            int defaults) {
        int dirty = changed;
        r_2 current = composer.q(599284933);
        // An omitted parameter gets both bits of its slot (6 shifted left by 3i), so it is never
        // checked. A caller that already set either bit makes the decision for this function.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // A slot gets its lowest bit (2 << 3i) when current.l returns false, and its middle
            // bit (4 << 3i) when it returns true.
            dirty = (current.l(uiState) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.l(onBackClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= current.l(onConfirmClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= current.l(onTabSelected) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= current.l(onMedalToggle) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= current.l(onTitleToggle) ? 131072 : 65536;
        }
        // actualModifier keeps the passed value until the non-skip branch swaps in m_2.c. A
        // defaulted modifier is therefore only resolved when the body runs.
        int modifierDefault = defaults & 0x40;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            actualModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            actualModifier = modifier;
            dirty |= current.V(modifier) ? 1048576 : 524288;
        } else {
            actualModifier = modifier;
        }
        // 0x92493 is 599187: bit 0 plus the lowest bit of all seven slots (1, 4, 7, 10, 13, 16,
        // 19). 599186 is the same pattern without bit 0. The test passes only when bit 0 is clear
        // and every slot has its lowest bit set, and only then is current.t() consulted.
        if ((dirty & 0x92493) == 599186 && current.t()) {
            current.C();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(599284933, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearScreen (MedalWearScreen.kt:79)");
            }
            m_2 rootModifier = n1_2.f(actualModifier, 0.0F, 1, null);
            c_2.a_2 alignments = c_2.a;
            P_2 rootPolicy = E.m_2.i(alignments.o(), false);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)).
            int rootHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 rootLocals = current.I();
            m_2 rootMaterialized = j_2.e(current, rootModifier);
            X0.g_2.a_2 node = X0.g_2.T;
            Ba.a_2 rootFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(rootFactory);
            } else {
                current.K();
            }
            r_2 rootUpdater = N2_2.b(current);
            N2_2.f(rootUpdater, rootPolicy, node.d());
            N2_2.f(rootUpdater, rootLocals, node.f());
            N2_2.f(rootUpdater, rootHash, node.c());
            N2_2.d(rootUpdater, node.a());
            N2_2.f(rootUpdater, rootMaterialized, node.e());
            s_2 rootScope = s_2.a;
            MedalBackgroundComponents.MedalBackground(null, false, current, 0, 3);
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 columnModifier = V1_2.s(V1_2.x(n1_2.f(modifierCompanion, 0.0F, 1, null)));
            d_2 arrangement = d_2.a;
            P_2 columnPolicy = z_2.a(arrangement.i(), alignments.k(), current, 0);
            int columnHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 columnLocals = current.I();
            m_2 columnMaterialized = j_2.e(current, columnModifier);
            Ba.a_2 columnFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(columnFactory);
            } else {
                current.K();
            }
            r_2 columnUpdater = N2_2.b(current);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.C_2 columnScope = E.D_2.a;
            // onBackClick sits at bits 4-6 here. Shifting right by 3 and masking with 0xe moves it
            // into header's only slot, bits 1-3. Example: 0x30 >> 3 = 6.
            header(onBackClick, current, dirty >> 3 & 0xe);
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(20)), current, 6);
            // onTabSelected moves from bits 10-12 to tabs' second slot, bits 4-6: 0xc00 >> 6 =
            // 0x30. selectedTab and modifier are left at 0, so tabs checks them itself.
            tabs(uiState.getSelectedTab(), onTabSelected, columnScope.b(modifierCompanion, alignments.g()), current,
                    dirty >> 6 & 0x70, 0);
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(18)), current, 6);
            m_2 scrollModifier = b1_2.i(E.C_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null),
                    b1_2.d(0, current, 0, 1), false, null, false, 14, null);
            // This 16 is also passed into the confirm button's modifier chain, so changing it
            // affects both the body and the button.
            float horizontalPadding = 16;
            m_2 contentModifier = V0_2.t(scrollModifier, h_2.g(horizontalPadding), 0.0F, 2, null);
            P_2 contentPolicy = z_2.a(arrangement.i(), alignments.k(), current, 0);
            int contentHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 contentLocals = current.I();
            m_2 contentMaterialized = j_2.e(current, contentModifier);
            Ba.a_2 contentFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(contentFactory);
            } else {
                current.K();
            }
            r_2 contentUpdater = N2_2.b(current);
            N2_2.f(contentUpdater, contentPolicy, node.d());
            N2_2.f(contentUpdater, contentLocals, node.f());
            N2_2.f(contentUpdater, contentHash, node.c());
            N2_2.d(contentUpdater, node.a());
            N2_2.f(contentUpdater, contentMaterialized, node.e());
            MedalWearTab selectedTab = uiState.getSelectedTab();
            // Each case opens a group with W and closes it with L before leaving the switch. The
            // default branch closes its group too before throwing, so any tab other than MEDAL or
            // TITLE ends in the exception.
            switch (selectedTab) {
                case MEDAL:
                    {
                        current.W(1276813984);
                        // uiState stays at bits 1-3. onMedalToggle moves from bits 13-15 to
                        // medalContent's second slot: 0x6000 >> 9 = 0x30.
                        medalContent(uiState, onMedalToggle, current, dirty & 0xe | dirty >> 9 & 0x70);
                        current.L();
                        C_2 unit = C_2.a;
                        break;
                    }
                case TITLE:
                    {
                        current.W(1276819904);
                        // onTitleToggle moves from bits 16-18 to titleContent's second slot:
                        // 0x30000 >> 12 = 0x30.
                        titleContent(uiState, onTitleToggle, current, dirty & 0xe | dirty >> 12 & 0x70);
                        current.L();
                        C_2 unit = C_2.a;
                        break;
                    }
                default:
                    current.W(1276811986);
                    current.L();
                    throw new ma.l_2();
            }
            // The same 24 is also passed to M.g_2.c in the button's modifier chain below.
            float largeSpacing = 24;
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(largeSpacing)), current, 6);
            current.T();
            current.W(979369422);
            // The confirm button is only shown on the medal tab
            if (uiState.getSelectedTab() == MedalWearTab.MEDAL) {
                m_2 buttonBackground = y.j_2.d(D0.f_2.a(n1_2.i(V0_2.s(n1_2.h(modifierCompanion, 0.0F, 1, null),
                        h_2.g(horizontalPadding), h_2.g(10)), h_2.g(46)), M.g_2.c(h_2.g(largeSpacing))),
                        y0_2.d(4278763182L), null, 2, null);
                // isSaving drives both this enabled flag and the label choice further down
                // (medal_wear_saving against medal_wear_confirm), so the two always change
                // together.
                boolean enabled = !uiState.isSaving();
                current.W(979382472);
                // 256 is onConfirmClick's slot (bits 7-9) holding only its middle bit, the value
                // written when current.l(onConfirmClick) returned true.
                int confirmChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object cached = current.f();
                // A new lambda is stored only on that slot value or when the stored object equals
                // r_2.a.a(). Otherwise the previously stored lambda is reused.
                if (confirmChanged != 0 || cached == r_2.a.a()) {
                    cached = (Ba.a_2) () -> confirmClick(onConfirmClick);
                    current.M(cached);
                }
                Ba.a_2 onButtonClick = (Ba.a_2) cached;
                current.L();
                m_2 buttonModifier = H_2.q(buttonBackground, enabled, null, null, null, onButtonClick, 14, null);
                P_2 buttonPolicy = E.m_2.i(alignments.e(), false);
                int buttonHash = Long.hashCode(f0.m_2.b(current, 0));
                E_2 buttonLocals = current.I();
                m_2 buttonMaterialized = j_2.e(current, buttonModifier);
                Ba.a_2 buttonFactory = node.b();
                if (current.w() == null) {
                    f0.m_2.d();
                }
                current.s();
                if (current.n()) {
                    current.Z(buttonFactory);
                } else {
                    current.K();
                }
                r_2 buttonUpdater = N2_2.b(current);
                N2_2.f(buttonUpdater, buttonPolicy, node.d());
                N2_2.f(buttonUpdater, buttonLocals, node.f());
                N2_2.f(buttonUpdater, buttonHash, node.c());
                N2_2.d(buttonUpdater, node.a());
                N2_2.f(buttonUpdater, buttonMaterialized, node.e());
                Z2_2.j(g_2.a(uiState.isSaving() ? ResourceIds.medal_wear_saving : ResourceIds.medal_wear_confirm,
                        current, 0), null, ColorFactory.textPrimary(), null, x_2.f(20), null, l1.r_2.b.a(), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, current, 1597824, 0, 262058);
                current.T();
            }
            current.L();
            current.T();
            current.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = current.y();
        if (scope != null) {
            // actualModifier is assigned more than once, and a lambda may only capture effectively
            // final locals, hence this copy. defaults is passed along unchanged, so a defaulted
            // modifier is replaced by m_2.c again on the rerun.
            m_2 finalModifier = actualModifier;
            scope.a((nextComposer, force) -> medalWearScreenRestart(uiState, onBackClick, onConfirmClick,
                    onTabSelected, onMedalToggle, onTitleToggle, finalModifier, changed, defaults,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Body of the cached confirm lambda. It only forwards to onConfirmClick.
     */
    private static final C_2 confirmClick(Ba.a_2 onConfirmClick) {
        onConfirmClick.invoke();
        return C_2.a;
    }

    /**
     * Reruns MedalWearScreen with the captured arguments. changed gets bit 0 set before H1_2.a,
     * and defaults is passed as it was.
     */
    private static final C_2 medalWearScreenRestart(MedalWearUiState uiState, Ba.a_2 onBackClick,
            Ba.a_2 onConfirmClick, l_2 onTabSelected, l_2 onMedalToggle, l_2 onTitleToggle, m_2 modifier,
            int changed, int defaults, r_2 composer, int force) {
        MedalWearScreen(uiState, onBackClick, onConfirmClick, onTabSelected, onMedalToggle, onTitleToggle, modifier,
                composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * Header with a back icon aligned via alignments.h() and the title text aligned via
     * alignments.e(). It has a single parameter slot, bits 1-3.
     */
    private static final void header(Ba.a_2 onBackClick, r_2 composer, int changed) {
        int dirty = changed;
        r_2 current = composer.q(2119116993);
        if ((changed & 6) == 0) {
            dirty = (current.l(onBackClick) ? 4 : 2) | changed;
        }
        // With one parameter the skip mask is just 3: bit 0 clear and the slot's lowest bit (2)
        // set.
        if ((dirty & 3) == 2 && current.t()) {
            current.C();
        } else {
            if (t_2.k()) {
                t_2.o(2119116993, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearHeader (MedalWearScreen.kt:151)");
            }
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 headerModifier = V0_2.t(n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(54)), h_2.g(16),
                    0.0F, 2, null);
            c_2.a_2 alignments = c_2.a;
            P_2 boxPolicy = E.m_2.i(alignments.o(), false);
            int boxHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 boxLocals = current.I();
            m_2 boxMaterialized = j_2.e(current, headerModifier);
            X0.g_2.a_2 node = X0.g_2.T;
            Ba.a_2 boxFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(boxFactory);
            } else {
                current.K();
            }
            r_2 boxUpdater = N2_2.b(current);
            N2_2.f(boxUpdater, boxPolicy, node.d());
            N2_2.f(boxUpdater, boxLocals, node.f());
            N2_2.f(boxUpdater, boxHash, node.c());
            N2_2.d(boxUpdater, node.a());
            N2_2.f(boxUpdater, boxMaterialized, node.e());
            E.r_2 boxScope = s_2.a;
            J0.d_2 backPainter = c1.c_2.c(DrawableRes.ic_back, current, 0);
            m_2 backModifier = n1_2.q(boxScope.a(modifierCompanion, alignments.h()), h_2.g(20));
            current.W(-1729407769);
            // 4 is the slot value written when current.l(onBackClick) returned true. That, or the
            // r_2.a.a() match, replaces the stored back lambda.
            int backChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = current.f();
            if (backChanged != 0 || cached == r_2.a.a()) {
                cached = (Ba.a_2) () -> backClick(onBackClick);
                current.M(cached);
            }
            Ba.a_2 onBack = (Ba.a_2) cached;
            current.L();
            q0_2.c(backPainter, null, H_2.q(backModifier, false, null, null, null, onBack, 15, null), null, null,
                    0.0F, null, current, J0.d_2.g | 0x30, 120);
            String title = g_2.a(ResourceIds.medal_wear_title, current, 0);
            long titleSize = x_2.d(18.66);
            l1.r_2 titleWeight = l1.r_2.b.a();
            long titleColor = ColorFactory.textPrimary();
            Z2_2.j(title, boxScope.a(modifierCompanion, alignments.e()), titleColor, null, titleSize, null,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 1597824, 0, 262056);
            current.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = current.y();
        if (scope != null) {
            // changed is captured as received, not the computed dirty, so the rerun repeats the
            // parameter checks.
            scope.a((nextComposer, force) -> headerRestart(onBackClick, changed, (r_2) nextComposer,
                    (Integer) force));
        }
    }

    private static final C_2 backClick(Ba.a_2 onBackClick) {
        onBackClick.invoke();
        return C_2.a;
    }

    private static final C_2 headerRestart(Ba.a_2 onBackClick, int changed, r_2 composer, int force) {
        header(onBackClick, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Row of the two tabs, 36 apart. Slots: selectedTab bits 1-3, onTabSelected 4-6, modifier 7-9.
     */
    private static final void tabs(MedalWearTab selectedTab, l_2 onTabSelected, m_2 modifier, r_2 composer,
            int changed, int defaults) {
        int dirty = changed;
        r_2 current = composer.q(-1154123055);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.V(selectedTab) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.l(onTabSelected) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= current.V(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x93 covers bit 0 and bits 1, 4, 7. 146 (0x92) is the same without bit 0.
        if ((dirty & 0x93) == 146 && current.t()) {
            current.C();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(-1154123055, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearTabs (MedalWearScreen.kt:182)");
            }
            P_2 rowPolicy = h1_2.b(d_2.a.p(h_2.g(36)), c_2.a.l(), current, 6);
            int rowHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 rowLocals = current.I();
            m_2 rowMaterialized = j_2.e(current, actualModifier);
            X0.g_2.a_2 node = X0.g_2.T;
            Ba.a_2 rowFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(rowFactory);
            } else {
                current.K();
            }
            r_2 rowUpdater = N2_2.b(current);
            N2_2.f(rowUpdater, rowPolicy, node.d());
            N2_2.f(rowUpdater, rowLocals, node.f());
            N2_2.f(rowUpdater, rowHash, node.c());
            N2_2.d(rowUpdater, node.a());
            N2_2.f(rowUpdater, rowMaterialized, node.e());
            l1_2 rowScope = l1_2.a;
            String medalLabel = g_2.a(ResourceIds.medal_wear_tab_medal, current, 0);
            boolean medalSelected = selectedTab == MedalWearTab.MEDAL;
            current.W(1041094796);
            // Both tab lambdas capture only onTabSelected, so its slot is the only key. A change
            // of selectedTab alone keeps the stored lambdas.
            int callbackDirty = dirty & 0x70;
            // 32 is onTabSelected's slot holding only its middle bit, written when
            // current.l(onTabSelected) returned true.
            int medalChanged = callbackDirty == 32 ? 1 : 0;
            Object cachedMedal = current.f();
            if (medalChanged != 0 || cachedMedal == r_2.a.a()) {
                cachedMedal = (Ba.a_2) () -> selectMedalTab(onTabSelected);
                current.M(cachedMedal);
            }
            Ba.a_2 onMedalClick = (Ba.a_2) cachedMedal;
            current.L();
            // changed is 0, so tabItem checks text, selected and onClick itself.
            tabItem(medalLabel, medalSelected, onMedalClick, current, 0);
            String titleLabel = g_2.a(ResourceIds.medal_wear_tab_title, current, 0);
            boolean titleSelected = selectedTab == MedalWearTab.TITLE;
            current.W(1041101676);
            // Same key as the medal tab's lambda, but it is stored in its own group (W with
            // 1041101676), so the two lambdas do not overwrite each other.
            int titleChanged = callbackDirty == 32 ? 1 : 0;
            Object cachedTitle = current.f();
            if (titleChanged != 0 || cachedTitle == r_2.a.a()) {
                cachedTitle = (Ba.a_2) () -> selectTitleTab(onTabSelected);
                current.M(cachedTitle);
            }
            Ba.a_2 onTitleClick = (Ba.a_2) cachedTitle;
            current.L();
            tabItem(titleLabel, titleSelected, onTitleClick, current, 0);
            current.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = current.y();
        if (scope != null) {
            m_2 finalModifier = actualModifier;
            scope.a((nextComposer, force) -> tabsRestart(selectedTab, onTabSelected, finalModifier, changed,
                    defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 selectMedalTab(l_2 onTabSelected) {
        onTabSelected.invoke(MedalWearTab.MEDAL);
        return C_2.a;
    }

    private static final C_2 selectTitleTab(l_2 onTabSelected) {
        onTabSelected.invoke(MedalWearTab.TITLE);
        return C_2.a;
    }

    private static final C_2 tabsRestart(MedalWearTab selectedTab, l_2 onTabSelected, m_2 modifier, int changed,
            int defaults, r_2 composer, int force) {
        tabs(selectedTab, onTabSelected, modifier, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * One tab label. Slots: text bits 1-3, selected 4-6, onClick 7-9.
     */
    private static final void tabItem(String text, boolean selected, Ba.a_2 onClick, r_2 composer, int changed) {
        int dirty = changed;
        r_2 current = composer.q(1533172765);
        if ((changed & 6) == 0) {
            dirty = (current.V(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.c(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.l(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && current.t()) {
            current.C();
        } else {
            if (t_2.k()) {
                t_2.o(1533172765, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearTabItem (MedalWearScreen.kt:206)");
            }
            c_2.b_2 horizontal = c_2.a.g();
            m_2.a_2 modifierCompanion = m_2.c;
            current.W(-929389461);
            // 256 is onClick's slot (bits 7-9) holding only its middle bit, written when
            // current.l(onClick) returned true.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cached = current.f();
            if (clickChanged != 0 || cached == r_2.a.a()) {
                cached = (Ba.a_2) () -> tabItemClick(onClick);
                current.M(cached);
            }
            Ba.a_2 onTabClick = (Ba.a_2) cached;
            current.L();
            m_2 clickModifier = H_2.q(modifierCompanion, false, null, null, null, onTabClick, 15, null);
            P_2 columnPolicy = z_2.a(d_2.a.i(), horizontal, current, 48);
            int columnHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 columnLocals = current.I();
            m_2 columnMaterialized = j_2.e(current, clickModifier);
            X0.g_2.a_2 node = X0.g_2.T;
            Ba.a_2 columnFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(columnFactory);
            } else {
                current.K();
            }
            r_2 columnUpdater = N2_2.b(current);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.D_2 columnScope = E.D_2.a;
            // The selected tab uses the primary colour, size 19 and weights.a(). The other tab
            // uses the secondary colour, size 17 and weights.c().
            long textColor = selected ? ColorFactory.textPrimary() : ColorFactory.textSecondary();
            long fontSize = x_2.f(selected ? 19 : 17);
            l1.r_2.a_2 weights = l1.r_2.b;
            // dirty & 0xe passes text's own slot through unchanged.
            Z2_2.j(text, null, textColor, null, fontSize, null, selected ? weights.a() : weights.c(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, current, dirty & 0xe, 0, 262058);
            // The selected tab gets an indicator image, the other one an equally tall spacer
            if (selected) {
                current.W(-1875208742);
                q0_2.c(c1.c_2.c(DrawableRes.medal_wear_tab_indicator, current, 0), null,
                        n1_2.i(n1_2.u(modifierCompanion, h_2.g(66)), h_2.g(23)), null, i_2.a.e(), 0.0F, null,
                        current, J0.d_2.g | 0x61b0, 104);
                current.L();
            } else {
                current.W(-1874882684);
                q1_2.a(n1_2.i(modifierCompanion, h_2.g(23)), current, 6);
                current.L();
            }
            current.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = current.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> tabItemRestart(text, selected, onClick, changed, (r_2) nextComposer,
                    (Integer) force));
        }
    }

    private static final C_2 tabItemClick(Ba.a_2 onClick) {
        onClick.invoke();
        return C_2.a;
    }

    private static final C_2 tabItemRestart(String text, boolean selected, Ba.a_2 onClick, int changed,
            r_2 composer, int force) {
        tabItem(text, selected, onClick, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Medal tab body: equipped count, the slot grid, the owned count and the medal list. Slots:
     * uiState bits 1-3, onMedalToggle 4-6.
     */
    private static final void medalContent(MedalWearUiState uiState, l_2 onMedalToggle, r_2 composer, int changed) {
        int dirty = changed;
        r_2 current = composer.q(234582990);
        if ((changed & 6) == 0) {
            dirty = (current.l(uiState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.l(onMedalToggle) ? 32 : 16;
        }
        // 0x13 covers bit 0 and bits 1 and 4. 18 (0x12) is the same without bit 0.
        if ((dirty & 0x13) == 18 && current.t()) {
            current.C();
        } else {
            if (t_2.k()) {
                t_2.o(234582990, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearMedalContent (MedalWearScreen.kt:237)");
            }
            // The count is taken from getEquippedMedalIds(), while the grid below draws
            // getEquippedMedalItems().
            String equippedText = g_2.b(ResourceIds.medal_wear_equipped_count,
                    new Object[]{uiState.getEquippedMedalIds().size()}, current, 0);
            long textColor = ColorFactory.textPrimary();
            long titleSize = x_2.f(18);
            l1.r_2.a_2 weights = l1.r_2.b;
            Z2_2.j(equippedText, null, textColor, null, titleSize, null, weights.a(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, current, 1597824, 0, 262058);
            m_2.a_2 modifierCompanion = m_2.c;
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(16)), current, 6);
            slotGrid(uiState.getEquippedMedalItems(), current, 0);
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(26)), current, 6);
            Z2_2.j(g_2.b(ResourceIds.medal_wear_owned_count,
                    new Object[]{uiState.getMedalItems().size(), uiState.getMedalItems().size()}, current, 0), null,
                    ColorFactory.textPrimary(), null, x_2.f(16), null, weights.a(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, current, 1597824, 0, 262058);
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(18)), current, 6);
            // onMedalToggle moves from bits 4-6 to medalList's third slot: 0x30 << 3 = 0x180.
            // medals and equippedIds are left at 0, so medalList checks them.
            medalList(uiState.getMedalItems(), uiState.getEquippedMedalIds(), onMedalToggle, current,
                    dirty << 3 & 0x380);
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = current.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> medalContentRestart(uiState, onMedalToggle, changed,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 medalContentRestart(MedalWearUiState uiState, l_2 onMedalToggle, int changed,
            r_2 composer, int force) {
        medalContent(uiState, onMedalToggle, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Grid of equipped medals. Only slots holds a parameter slot, at bits 1-3.
     */
    private static final void slotGrid(List slots, r_2 composer, int changed) {
        int dirty = changed;
        r_2 current = composer.q(-1844271338);
        if ((changed & 6) == 0) {
            dirty = (current.l(slots) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && current.t()) {
            current.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1844271338, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearSlotGrid (MedalWearScreen.kt:315)");
            }
            // Always eight slots in rows of four; missing entries stay null and show as empty slots
            ArrayList paddedSlots = new ArrayList<>(8);
            // Only indices 0 to 7 are read, so entries of slots beyond the eighth are never drawn.
            for (int index = 0; index < 8; index++) {
                paddedSlots.add((MedalWearMedalItemUiState) na.t_2.n0(slots, index));
            }
            Iterable rows = na.t_2.Z(paddedSlots, 4);
            d_2 arrangement = d_2.a;
            // This 12 is used both between rows (column arrangement) and between items in each row
            // (row arrangement below).
            float spacing = 12;
            d_2.f_2 columnArrangement = arrangement.p(h_2.g(spacing));
            m_2.a_2 modifierCompanion = m_2.c;
            P_2 columnPolicy = z_2.a(columnArrangement, c_2.a.k(), current, 6);
            int columnHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 columnLocals = current.I();
            m_2 columnMaterialized = j_2.e(current, modifierCompanion);
            X0.g_2.a_2 node = X0.g_2.T;
            Ba.a_2 columnFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(columnFactory);
            } else {
                current.K();
            }
            r_2 columnUpdater = N2_2.b(current);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.D_2 columnScope = E.D_2.a;
            current.W(264111945);
            Iterator rowIterator = rows.iterator();
            while (rowIterator.hasNext()) {
                Iterable row = (List) rowIterator.next();
                m_2 rowModifier = n1_2.h(m_2.c, 0.0F, 1, null);
                P_2 rowPolicy = h1_2.b(d_2.a.p(h_2.g(spacing)), c_2.a.l(), current, 6);
                int rowHash = Long.hashCode(f0.m_2.b(current, 0));
                E_2 rowLocals = current.I();
                m_2 rowMaterialized = j_2.e(current, rowModifier);
                X0.g_2.a_2 rowNode = X0.g_2.T;
                Ba.a_2 rowFactory = rowNode.b();
                if (current.w() == null) {
                    f0.m_2.d();
                }
                current.s();
                if (current.n()) {
                    current.Z(rowFactory);
                } else {
                    current.K();
                }
                r_2 rowUpdater = N2_2.b(current);
                N2_2.f(rowUpdater, rowPolicy, rowNode.d());
                N2_2.f(rowUpdater, rowLocals, rowNode.f());
                N2_2.f(rowUpdater, rowHash, rowNode.c());
                N2_2.d(rowUpdater, rowNode.a());
                N2_2.f(rowUpdater, rowMaterialized, rowNode.e());
                l1_2 rowScope = l1_2.a;
                current.W(397919719);
                // Every slot, null included, goes to slotItem with changed and defaults at 0.
                for (MedalWearMedalItemUiState slot : (Iterable<MedalWearMedalItemUiState>) row) {
                    slotItem(slot, k1_2.b(rowScope, m_2.c, 1.0F, false, 2, null), current, 0, 0);
                }
                current.L();
                current.T();
            }
            current.L();
            current.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = current.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> slotGridRestart(slots, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 slotGridRestart(List slots, int changed, r_2 composer, int force) {
        slotGrid(slots, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * One grid cell: a slot background drawn with fillModifier, then an empty marker, a local
     * fallback drawable or a loaded image. Slots: slot bits 1-3, modifier 4-6.
     */
    private static final void slotItem(MedalWearMedalItemUiState slot, m_2 modifier, r_2 composer, int changed,
            int defaults) {
        int dirty = changed;
        r_2 current = composer.q(-874136059);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.V(slot) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= current.V(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // The skip test needs bit 0 clear and the lowest bit of both slots (bits 1 and 4) set.
        if ((dirty & 0x13) == 18 && current.t()) {
            current.C();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(-874136059, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearSlotItem (MedalWearScreen.kt:340)");
            }
            m_2 boxModifier = f_2.b(actualModifier, 1.0F, false, 2, null);
            P_2 boxPolicy = E.m_2.i(c_2.a.e(), false);
            int boxHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 boxLocals = current.I();
            m_2 boxMaterialized = j_2.e(current, boxModifier);
            X0.g_2.a_2 node = X0.g_2.T;
            Ba.a_2 boxFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(boxFactory);
            } else {
                current.K();
            }
            r_2 boxUpdater = N2_2.b(current);
            N2_2.f(boxUpdater, boxPolicy, node.d());
            N2_2.f(boxUpdater, boxLocals, node.f());
            N2_2.f(boxUpdater, boxHash, node.c());
            N2_2.d(boxUpdater, node.a());
            N2_2.f(boxUpdater, boxMaterialized, node.e());
            s_2 boxScope = s_2.a;
            J0.d_2 background = c1.c_2.c(DrawableRes.medal_wear_slot_bg, current, 0);
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 fillModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
            i_2.a_2 contentScales = i_2.a;
            i_2 backgroundScale = contentScales.b();
            int painterFlags = J0.d_2.g;
            q0_2.c(background, null, fillModifier, null, backgroundScale, 0.0F, null, current,
                    painterFlags | 0x61b0, 104);
            // A null slot draws medal_wear_slot_empty at size 41, with the medal_wear_empty_slot
            // string as its description.
            if (slot == null) {
                current.W(-1207777776);
                q0_2.c(c1.c_2.c(DrawableRes.medal_wear_slot_empty, current, 0),
                        g_2.a(ResourceIds.medal_wear_empty_slot, current, 0), n1_2.q(modifierCompanion, h_2.g(41)),
                        null, null, 0.0F, null, current, painterFlags | 0x180, 120);
                current.L();
            } else {
                current.W(-1207483493);
                // Without an image URL the local fallback drawable is shown
                if (Ka.r_2.f0(slot.getImageUrl())) {
                    current.W(-1207451036);
                    // Both image branches pass 0.78F to n1_2.g, the same value medalListItem uses,
                    // so grid and list images match.
                    q0_2.c(c1.c_2.c(slot.getFallbackRes(), current, 0), slot.getTitle(),
                            n1_2.g(modifierCompanion, 0.78F), null, contentScales.e(), 0.0F, null, current,
                            painterFlags | 0x6180, 104);
                    current.L();
                } else {
                    current.W(-1207156102);
                    q_2.a(slot.getImageUrl(), slot.getTitle(), n1_2.g(modifierCompanion, 0.78F), null, null, null,
                            contentScales.e(), 0.0F, null, 0, false, current, 1573248, 0, 1976);
                    current.L();
                }
                current.L();
            }
            current.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = current.y();
        if (scope != null) {
            m_2 finalModifier = actualModifier;
            scope.a((nextComposer, force) -> slotItemRestart(slot, finalModifier, changed, defaults,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 slotItemRestart(MedalWearMedalItemUiState slot, m_2 modifier, int changed,
            int defaults, r_2 composer, int force) {
        slotItem(slot, modifier, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * List of owned medals, four per row, 18 between rows and 12 between items. Slots: medals bits
     * 1-3, equippedIds 4-6, onMedalToggle 7-9.
     */
    private static final void medalList(List medals, List equippedIds, l_2 onMedalToggle, r_2 composer,
            int changed) {
        int dirty = changed;
        r_2 current = composer.q(212471834);
        if ((changed & 6) == 0) {
            dirty = (current.l(medals) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.l(equippedIds) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.l(onMedalToggle) ? 256 : 128;
        }
        // 0x93 covers bit 0 and bits 1, 4, 7. 146 (0x92) is the same without bit 0.
        if ((dirty & 0x93) == 146 && current.t()) {
            current.C();
        } else {
            if (t_2.k()) {
                t_2.o(212471834, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearMedalList (MedalWearScreen.kt:384)");
            }
            Iterable rows = na.t_2.Z(medals, 4);
            d_2.f_2 columnArrangement = d_2.a.p(h_2.g(18));
            m_2.a_2 modifierCompanion = m_2.c;
            P_2 columnPolicy = z_2.a(columnArrangement, c_2.a.k(), current, 6);
            int columnHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 columnLocals = current.I();
            m_2 columnMaterialized = j_2.e(current, modifierCompanion);
            X0.g_2.a_2 node = X0.g_2.T;
            Ba.a_2 columnFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(columnFactory);
            } else {
                current.K();
            }
            r_2 columnUpdater = N2_2.b(current);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.D_2 columnScope = E.D_2.a;
            current.W(1251676240);
            for (List row : (Iterable<List>) rows) {
                m_2 rowModifier = n1_2.h(m_2.c, 0.0F, 1, null);
                P_2 rowPolicy = h1_2.b(d_2.a.p(h_2.g(12)), c_2.a.l(), current, 6);
                int rowHash = Long.hashCode(f0.m_2.b(current, 0));
                E_2 rowLocals = current.I();
                m_2 rowMaterialized = j_2.e(current, rowModifier);
                X0.g_2.a_2 rowNode = X0.g_2.T;
                Ba.a_2 rowFactory = rowNode.b();
                if (current.w() == null) {
                    f0.m_2.d();
                }
                current.s();
                if (current.n()) {
                    current.Z(rowFactory);
                } else {
                    current.K();
                }
                r_2 rowUpdater = N2_2.b(current);
                N2_2.f(rowUpdater, rowPolicy, rowNode.d());
                N2_2.f(rowUpdater, rowLocals, rowNode.f());
                N2_2.f(rowUpdater, rowHash, rowNode.c());
                N2_2.d(rowUpdater, rowNode.a());
                N2_2.f(rowUpdater, rowMaterialized, rowNode.e());
                l1_2 rowScope = l1_2.a;
                current.W(-639801641);
                // Incomplete rows are filled up with weighted spacers
                for (int index = 0; index < 4; index++) {
                    MedalWearMedalItemUiState medal = (MedalWearMedalItemUiState) na.t_2.n0(row, index);
                    if (medal == null) {
                        current.W(1026303525);
                        q1_2.a(k1_2.b(rowScope, m_2.c, 1.0F, false, 2, null), current, 0);
                        current.L();
                    } else {
                        current.W(1026402446);
                        // Equipped is decided by id membership in equippedIds, not by object
                        // identity of the item.
                        boolean equipped = equippedIds.contains(medal.getId());
                        current.W(-243978847);
                        // The non-short-circuit | makes current.V(medal) run on every pass,
                        // whatever the first test gives. The stored lambda is replaced when
                        // onMedalToggle's slot reads 256 or V reports the medal. It captures both
                        // values.
                        boolean invalid = (dirty & 0x380) == 256 | current.V(medal);
                        Object cached = current.f();
                        if (invalid || cached == r_2.a.a()) {
                            cached = (Ba.a_2) () -> medalToggle(onMedalToggle, medal);
                            current.M(cached);
                        }
                        Ba.a_2 onToggle = (Ba.a_2) cached;
                        current.L();
                        medalListItem(medal, equipped, onToggle, k1_2.b(rowScope, m_2.c, 1.0F, false, 2, null),
                                current, 0, 0);
                        current.L();
                    }
                }
                current.L();
                current.T();
            }
            current.L();
            current.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = current.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> medalListRestart(medals, equippedIds, onMedalToggle, changed,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Body of a medal's cached toggle lambda. It passes the medal's id, not the item, to
     * onMedalToggle.
     */
    private static final C_2 medalToggle(l_2 onMedalToggle, MedalWearMedalItemUiState medal) {
        onMedalToggle.invoke(medal.getId());
        return C_2.a;
    }

    private static final C_2 medalListRestart(List medals, List equippedIds, l_2 onMedalToggle, int changed,
            r_2 composer, int force) {
        medalList(medals, equippedIds, onMedalToggle, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * One medal card: background, image, then an action button labelled and styled by equipped.
     * Slots: medal bits 1-3, equipped 4-6, onClick 7-9, modifier 10-12.
     */
    private static final void medalListItem(MedalWearMedalItemUiState medal, boolean equipped, Ba.a_2 onClick,
            m_2 modifier, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        r_2 current = composer.q(-2024190186);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.V(medal) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.c(equipped) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= current.l(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= current.V(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // 0x493 covers bit 0 and bits 1, 4, 7, 10. 1170 (0x492) is the same without bit 0.
        if ((dirty & 0x493) == 1170 && current.t()) {
            current.C();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(-2024190186, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearMedalListItem (MedalWearScreen.kt:417)");
            }
            c_2.a_2 alignments = c_2.a;
            c_2.b_2 horizontal = alignments.g();
            P_2 columnPolicy = z_2.a(d_2.a.i(), horizontal, current, 48);
            int columnHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 columnLocals = current.I();
            m_2 columnMaterialized = j_2.e(current, actualModifier);
            X0.g_2.a_2 node = X0.g_2.T;
            Ba.a_2 columnFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(columnFactory);
            } else {
                current.K();
            }
            r_2 columnUpdater = N2_2.b(current);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.D_2 columnScope = E.D_2.a;
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 imageBoxModifier = f_2.b(n1_2.h(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null);
            P_2 boxPolicy = E.m_2.i(alignments.e(), false);
            int boxHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 boxLocals = current.I();
            m_2 boxMaterialized = j_2.e(current, imageBoxModifier);
            Ba.a_2 boxFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(boxFactory);
            } else {
                current.K();
            }
            r_2 boxUpdater = N2_2.b(current);
            N2_2.f(boxUpdater, boxPolicy, node.d());
            N2_2.f(boxUpdater, boxLocals, node.f());
            N2_2.f(boxUpdater, boxHash, node.c());
            N2_2.d(boxUpdater, node.a());
            N2_2.f(boxUpdater, boxMaterialized, node.e());
            s_2 boxScope = s_2.a;
            J0.d_2 background = c1.c_2.c(DrawableRes.medal_wear_item_bg, current, 0);
            m_2 fillModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
            i_2.a_2 contentScales = i_2.a;
            i_2 backgroundScale = contentScales.b();
            int painterFlags = J0.d_2.g;
            q0_2.c(background, null, fillModifier, null, backgroundScale, 0.0F, null, current,
                    painterFlags | 0x61b0, 104);
            // Without an image URL the local fallback drawable is shown
            if (Ka.r_2.f0(medal.getImageUrl())) {
                current.W(-1220889214);
                q0_2.c(c1.c_2.c(medal.getFallbackRes(), current, 0), medal.getTitle(),
                        n1_2.g(modifierCompanion, 0.78F), null, contentScales.e(), 0.0F, null, current,
                        painterFlags | 0x6180, 104);
                current.L();
            } else {
                current.W(-1220594280);
                q_2.a(medal.getImageUrl(), medal.getTitle(), n1_2.g(modifierCompanion, 0.78F), null, null, null,
                        contentScales.e(), 0.0F, null, 0, false, current, 1573248, 0, 1976);
                current.L();
            }
            current.T();
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(10)), current, 6);
            // equipped and onClick sit at bits 4-9 both here and in actionButton, so dirty & 0x3f0
            // copies them straight across. defaults 8 marks enabled as omitted, so actionButton
            // sets it to true and the false passed here has no effect.
            actionButton(g_2.a(equipped ? ResourceIds.medal_wear_action_selected
                    : ResourceIds.medal_wear_action_unselected, current, 0), equipped, onClick, false, current,
                    dirty & 0x3f0, 8);
            current.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = current.y();
        if (scope != null) {
            m_2 finalModifier = actualModifier;
            scope.a((nextComposer, force) -> medalListItemRestart(medal, equipped, onClick, finalModifier, changed,
                    defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 medalListItemRestart(MedalWearMedalItemUiState medal, boolean equipped,
            Ba.a_2 onClick, m_2 modifier, int changed, int defaults, r_2 composer, int force) {
        medalListItem(medal, equipped, onClick, modifier, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * Title tab body: count line, then the title list. Slots: uiState bits 1-3, onTitleToggle 4-6.
     */
    private static final void titleContent(MedalWearUiState uiState, l_2 onTitleToggle, r_2 composer, int changed) {
        int dirty = changed;
        r_2 current = composer.q(-1093273297);
        if ((changed & 6) == 0) {
            dirty = (current.l(uiState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.l(onTitleToggle) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && current.t()) {
            current.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1093273297, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearTitleContent (MedalWearScreen.kt:275)");
            }
            Z2_2.j(g_2.b(ResourceIds.medal_wear_title_count, new Object[]{uiState.getTitleItems().size()}, current,
                    0), null, ColorFactory.textPrimary(), null, x_2.f(18), null, l1.r_2.b.a(), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, current, 1597824, 0, 262058);
            q1_2.a(n1_2.i(m_2.c, h_2.g(18)), current, 6);
            // onTitleToggle moves from bits 4-6 to titleList's fourth slot: 0x30 << 6 = 0xc00. The
            // other three slots stay 0 and are checked by titleList.
            titleList(uiState.getTitleItems(), uiState.getSelectedTitleId(), uiState.getWearingTitleId(),
                    onTitleToggle, current, dirty << 6 & 0x1c00);
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = current.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> titleContentRestart(uiState, onTitleToggle, changed,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 titleContentRestart(MedalWearUiState uiState, l_2 onTitleToggle, int changed,
            r_2 composer, int force) {
        titleContent(uiState, onTitleToggle, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Titles in rows of three, 18 between rows and 12 between items. Slots: titles bits 1-3,
     * selectedTitleId 4-6, wearingTitleId 7-9, onTitleToggle 10-12.
     */
    private static final void titleList(List titles, long selectedTitleId, long wearingTitleId, l_2 onTitleToggle,
            r_2 composer, int changed) {
        int dirty = changed;
        r_2 current = composer.q(603999617);
        if ((changed & 6) == 0) {
            dirty = (current.l(titles) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // The two ids are long values and go through current.i, not current.l.
            dirty |= current.i(selectedTitleId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.i(wearingTitleId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= current.l(onTitleToggle) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and bits 1, 4, 7, 10. 1170 (0x492) is the same without bit 0.
        if ((dirty & 0x493) == 1170 && current.t()) {
            current.C();
        } else {
            if (t_2.k()) {
                t_2.o(603999617, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearTitleList (MedalWearScreen.kt:470)");
            }
            Iterable rows = na.t_2.Z(titles, 3);
            d_2.f_2 columnArrangement = d_2.a.p(h_2.g(18));
            m_2.a_2 modifierCompanion = m_2.c;
            P_2 columnPolicy = z_2.a(columnArrangement, c_2.a.k(), current, 6);
            int columnHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 columnLocals = current.I();
            m_2 columnMaterialized = j_2.e(current, modifierCompanion);
            X0.g_2.a_2 node = X0.g_2.T;
            Ba.a_2 columnFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(columnFactory);
            } else {
                current.K();
            }
            r_2 columnUpdater = N2_2.b(current);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.D_2 columnScope = E.D_2.a;
            current.W(-1981191817);
            for (List row : (Iterable<List>) rows) {
                m_2 rowModifier = n1_2.h(m_2.c, 0.0F, 1, null);
                P_2 rowPolicy = h1_2.b(d_2.a.p(h_2.g(12)), c_2.a.l(), current, 6);
                int rowHash = Long.hashCode(f0.m_2.b(current, 0));
                E_2 rowLocals = current.I();
                m_2 rowMaterialized = j_2.e(current, rowModifier);
                X0.g_2.a_2 rowNode = X0.g_2.T;
                Ba.a_2 rowFactory = rowNode.b();
                if (current.w() == null) {
                    f0.m_2.d();
                }
                current.s();
                if (current.n()) {
                    current.Z(rowFactory);
                } else {
                    current.K();
                }
                r_2 rowUpdater = N2_2.b(current);
                N2_2.f(rowUpdater, rowPolicy, rowNode.d());
                N2_2.f(rowUpdater, rowLocals, rowNode.f());
                N2_2.f(rowUpdater, rowHash, rowNode.c());
                N2_2.d(rowUpdater, rowNode.a());
                N2_2.f(rowUpdater, rowMaterialized, rowNode.e());
                l1_2 rowScope = l1_2.a;
                current.W(-1149326082);
                // Incomplete rows are filled up with weighted spacers
                for (int index = 0; index < 3; index++) {
                    MedalWearTitleItemUiState title = (MedalWearTitleItemUiState) na.t_2.n0(row, index);
                    if (title == null) {
                        current.W(234473540);
                        q1_2.a(k1_2.b(rowScope, m_2.c, 1.0F, false, 2, null), current, 0);
                        current.L();
                    } else {
                        current.W(234574228);
                        // Selection compares ids, so at most the title whose id equals
                        // selectedTitleId is marked.
                        boolean selected = selectedTitleId == title.getId();
                        // This flag becomes the action button's enabled argument for every card in
                        // the list. It is true exactly when wearingTitleId is 0L, whatever the
                        // card's own id.
                        boolean noTitleWorn = wearingTitleId == 0L;
                        current.W(-546614590);
                        // 2048 is onTitleToggle's slot (bits 10-12) holding only its middle bit.
                        // With the always-evaluated current.V(title), this decides whether the
                        // stored lambda, which captures both, is replaced.
                        boolean invalid = (dirty & 0x1c00) == 2048 | current.V(title);
                        Object cached = current.f();
                        if (invalid || cached == r_2.a.a()) {
                            cached = (Ba.a_2) () -> titleToggle(onTitleToggle, title);
                            current.M(cached);
                        }
                        Ba.a_2 onToggle = (Ba.a_2) cached;
                        current.L();
                        titleListItem(title, selected, noTitleWorn, onToggle,
                                k1_2.b(rowScope, m_2.c, 1.0F, false, 2, null), current, 0, 0);
                        current.L();
                    }
                }
                current.L();
                current.T();
            }
            current.L();
            current.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = current.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> titleListRestart(titles, selectedTitleId, wearingTitleId,
                    onTitleToggle, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Body of a title's cached toggle lambda. It passes the title's id to onTitleToggle.
     */
    private static final C_2 titleToggle(l_2 onTitleToggle, MedalWearTitleItemUiState title) {
        onTitleToggle.invoke(title.getId());
        return C_2.a;
    }

    private static final C_2 titleListRestart(List titles, long selectedTitleId, long wearingTitleId,
            l_2 onTitleToggle, int changed, r_2 composer, int force) {
        titleList(titles, selectedTitleId, wearingTitleId, onTitleToggle, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * One title card plus its action button. Slots: title bits 1-3, selected 4-6, enabled 7-9,
     * onClick 10-12, modifier 13-15.
     */
    private static final void titleListItem(MedalWearTitleItemUiState title, boolean selected, boolean enabled,
            Ba.a_2 onClick, m_2 modifier, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        r_2 current = composer.q(-1425321958);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.V(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.c(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= current.c(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= current.l(onClick) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= current.V(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // 0x2493 covers bit 0 and bits 1, 4, 7, 10, 13. 9362 (0x2492) is the same without bit 0.
        if ((dirty & 0x2493) == 9362 && current.t()) {
            current.C();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(-1425321958, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearTitleListItem (MedalWearScreen.kt:506)");
            }
            c_2.a_2 alignments = c_2.a;
            c_2.b_2 horizontal = alignments.g();
            P_2 columnPolicy = z_2.a(d_2.a.i(), horizontal, current, 48);
            int columnHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 columnLocals = current.I();
            m_2 columnMaterialized = j_2.e(current, actualModifier);
            X0.g_2.a_2 node = X0.g_2.T;
            Ba.a_2 columnFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(columnFactory);
            } else {
                current.K();
            }
            r_2 columnUpdater = N2_2.b(current);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.D_2 columnScope = E.D_2.a;
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 cardModifier = f_2.b(n1_2.h(modifierCompanion, 0.0F, 1, null), 2.2F, false, 2, null);
            P_2 boxPolicy = E.m_2.i(alignments.e(), false);
            int boxHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 boxLocals = current.I();
            m_2 boxMaterialized = j_2.e(current, cardModifier);
            Ba.a_2 boxFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(boxFactory);
            } else {
                current.K();
            }
            r_2 boxUpdater = N2_2.b(current);
            N2_2.f(boxUpdater, boxPolicy, node.d());
            N2_2.f(boxUpdater, boxLocals, node.f());
            N2_2.f(boxUpdater, boxHash, node.c());
            N2_2.d(boxUpdater, node.a());
            N2_2.f(boxUpdater, boxMaterialized, node.e());
            s_2 boxScope = s_2.a;
            // title's slot is copied. 0x1b0 (0x30 | 0x180) sets both bits of the large and
            // modifier slots, so titleCardContent does no check on those two arguments.
            titleCardContent(title, false, V0_2.s(n1_2.f(modifierCompanion, 0.0F, 1, null), h_2.g(6), h_2.g(4)),
                    current, dirty & 0xe | 0x1b0, 0);
            current.T();
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(10)), current, 6);
            // The slots are reordered for actionButton. selected stays at bits 4-6 (0x70). onClick
            // moves from 10-12 to 7-9 (0xc00 >> 3 = 0x180). enabled moves from 7-9 to 10-12 (0x180
            // << 3 = 0xc00). text is left at 0.
            actionButton(g_2.a(selected ? ResourceIds.medal_wear_action_selected
                    : ResourceIds.medal_wear_action_unselected, current, 0), selected, onClick, enabled, current,
                    dirty & 0x70 | dirty >> 3 & 0x380 | dirty << 3 & 0x1c00, 0);
            current.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        m_2 finalModifier = actualModifier;
        e2_2 scope = current.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> titleListItemRestart(title, selected, enabled, onClick, finalModifier,
                    changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 titleListItemRestart(MedalWearTitleItemUiState title, boolean selected,
            boolean enabled, Ba.a_2 onClick, m_2 modifier, int changed, int defaults, r_2 composer, int force) {
        titleListItem(title, selected, enabled, onClick, modifier, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * Card face for a title: an icon above up to two lines of text, or a HonoraryBadge from the
     * image and animation URLs. Slots: title bits 1-3, large 4-6, modifier 7-9.
     */
    private static final void titleCardContent(MedalWearTitleItemUiState title, boolean large, m_2 modifier,
            r_2 composer, int changed, int defaults) {
        int dirty = changed;
        r_2 current = composer.q(-159768406);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.V(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.c(large) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= current.V(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x93 covers bit 0 and bits 1, 4, 7. 146 (0x92) is the same without bit 0.
        if ((dirty & 0x93) == 146 && current.t()) {
            current.C();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(-159768406, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearTitleCardContent (MedalWearScreen.kt:570)");
            }
            c_2.a_2 alignments = c_2.a;
            P_2 boxPolicy = E.m_2.i(alignments.e(), false);
            int boxHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 boxLocals = current.I();
            m_2 boxMaterialized = j_2.e(current, actualModifier);
            X0.g_2.a_2 node = X0.g_2.T;
            Ba.a_2 boxFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(boxFactory);
            } else {
                current.K();
            }
            r_2 boxUpdater = N2_2.b(current);
            N2_2.f(boxUpdater, boxPolicy, node.d());
            N2_2.f(boxUpdater, boxLocals, node.f());
            N2_2.f(boxUpdater, boxHash, node.c());
            N2_2.d(boxUpdater, node.a());
            N2_2.f(boxUpdater, boxMaterialized, node.e());
            s_2 boxScope = s_2.a;
            // Without an image URL the title is drawn as icon plus text, otherwise as a badge
            if (Ka.r_2.f0(title.getImageUrl())) {
                current.W(231866683);
                c_2.b_2 horizontal = alignments.g();
                d_2.f_2 verticalArrangement = d_2.a.d();
                m_2.a_2 modifierCompanion = m_2.c;
                P_2 columnPolicy = z_2.a(verticalArrangement, horizontal, current, 54);
                int columnHash = Long.hashCode(f0.m_2.b(current, 0));
                E_2 columnLocals = current.I();
                m_2 columnMaterialized = j_2.e(current, modifierCompanion);
                Ba.a_2 columnFactory = node.b();
                if (current.w() == null) {
                    f0.m_2.d();
                }
                current.s();
                if (current.n()) {
                    current.Z(columnFactory);
                } else {
                    current.K();
                }
                r_2 columnUpdater = N2_2.b(current);
                N2_2.f(columnUpdater, columnPolicy, node.d());
                N2_2.f(columnUpdater, columnLocals, node.f());
                N2_2.f(columnUpdater, columnHash, node.c());
                N2_2.d(columnUpdater, node.a());
                N2_2.f(columnUpdater, columnMaterialized, node.e());
                E.D_2 columnScope = E.D_2.a;
                // large switches the icon size (24 against 16), the gap (8 against 6) and the font
                // size (18 against 10).
                q0_2.c(c1.c_2.c(DrawableRes.medal_wear_title_icon, current, 0), null,
                        n1_2.i(modifierCompanion, h_2.g(large ? (float) 24 : 16)), null, i_2.a.c(), 0.0F, null,
                        current, J0.d_2.g | 0x6030, 104);
                q1_2.a(n1_2.i(modifierCompanion, h_2.g(large ? 8 : 6)), current, 0);
                String text = title.getTitle();
                long textColor = ColorFactory.textPrimary();
                long fontSize = x_2.f(large ? 18 : 10);
                l1.r_2 fontWeight = l1.r_2.b.a();
                int textAlign = s1.j_2.b.a();
                int overflow = v_2.a.b();
                Z2_2.j(text, null, textColor, null, fontSize, null, fontWeight, null, 0L, null, s1.j_2.h(textAlign),
                        0L, overflow, false, 2, 0, null, null, current, 1573248, 24960, 240554);
                current.T();
                current.L();
            } else {
                current.W(232785709);
                HonoraryBadgeKt.HonoraryBadge(title.getImageUrl(), title.getAnimationUrl(),
                        n1_2.f(m_2.c, 0.0F, 1, null), null, current, 3456, 0);
                current.L();
            }
            current.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = current.y();
        if (scope != null) {
            m_2 finalModifier = actualModifier;
            scope.a((nextComposer, force) -> titleCardContentRestart(title, large, finalModifier, changed, defaults,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 titleCardContentRestart(MedalWearTitleItemUiState title, boolean large, m_2 modifier,
            int changed, int defaults, r_2 composer, int force) {
        titleCardContent(title, large, modifier, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * Image-backed button of size 81.33 by 22 whose background follows selected. Slots: text bits
     * 1-3, selected 4-6, onClick 7-9, enabled 10-12.
     */
    private static final void actionButton(String text, boolean selected, Ba.a_2 onClick, boolean enabled,
            r_2 composer, int changed, int defaults) {
        int dirty = changed;
        r_2 current = composer.q(-959274967);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.V(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.c(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= current.l(onClick) ? 256 : 128;
        }
        // When defaults bit 3 is set, enabled is forced to true in the non-skip branch, whatever
        // value was passed.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= current.c(enabled) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and bits 1, 4, 7, 10. 1170 (0x492) is the same without bit 0.
        if ((dirty & 0x493) == 1170 && current.t()) {
            current.C();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (t_2.k()) {
                t_2.o(-959274967, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearActionButton (MedalWearScreen.kt:636)");
            }
            m_2 buttonBackground = D0.q_2.b(n1_2.i(n1_2.u(m_2.c, h_2.g((float) 81.33)), h_2.g(22)),
                    c1.c_2.c(selected ? DrawableRes.medal_wear_button_selected
                            : DrawableRes.medal_wear_button_normal, current, 0),
                    false, null, i_2.a.b(), 0.0F, null, 54, null);
            current.W(1454900095);
            // 256 is onClick's slot (bits 7-9) holding only its middle bit, written when
            // current.l(onClick) returned true.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cached = current.f();
            if (clickChanged != 0 || cached == r_2.a.a()) {
                cached = (Ba.a_2) () -> actionButtonClick(onClick);
                current.M(cached);
            }
            Ba.a_2 onButtonClick = (Ba.a_2) cached;
            current.L();
            m_2 clickModifier = H_2.q(buttonBackground, enabled, null, null, null, onButtonClick, 14, null);
            P_2 boxPolicy = E.m_2.i(c_2.a.e(), false);
            int boxHash = Long.hashCode(f0.m_2.b(current, 0));
            E_2 boxLocals = current.I();
            m_2 boxMaterialized = j_2.e(current, clickModifier);
            X0.g_2.a_2 node = X0.g_2.T;
            Ba.a_2 boxFactory = node.b();
            if (current.w() == null) {
                f0.m_2.d();
            }
            current.s();
            if (current.n()) {
                current.Z(boxFactory);
            } else {
                current.K();
            }
            r_2 boxUpdater = N2_2.b(current);
            N2_2.f(boxUpdater, boxPolicy, node.d());
            N2_2.f(boxUpdater, boxLocals, node.f());
            N2_2.f(boxUpdater, boxHash, node.c());
            N2_2.d(boxUpdater, node.a());
            N2_2.f(boxUpdater, boxMaterialized, node.e());
            s_2 boxScope = s_2.a;
            Z2_2.j(text, null, ColorFactory.textPrimary(), null, x_2.d(10.45), null, l1.r_2.b.c(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, current, dirty & 0xe | 0x186180, 0, 262058);
            current.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = current.y();
        if (scope != null) {
            // enabled may have been reassigned above, so a final copy is needed for the lambda.
            // defaults goes along too, so an omitted enabled is set to true again on the rerun.
            boolean finalEnabled = enabled;
            scope.a((nextComposer, force) -> actionButtonRestart(text, selected, onClick, finalEnabled, changed,
                    defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 actionButtonClick(Ba.a_2 onClick) {
        onClick.invoke();
        return C_2.a;
    }

    private static final C_2 actionButtonRestart(String text, boolean selected, Ba.a_2 onClick, boolean enabled,
            int changed, int defaults, r_2 composer, int force) {
        actionButton(text, selected, onClick, enabled, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }
}
