package app.family.compose;

import C.k_2;
import C.l_2;

import Ca.q_2;

import D0.f_2;

import E.D_2;
import E.V0_2;
import E.V1_2;
import E.d_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.z_2;

import G0.m0_2;
import G0.w0_2;
import G0.y0_2;

import V0.P_2;
import V0.i_2;

import X0.g_2;

import b0.Q1_2;
import b0.Z2_2;

import app.colors.ColorPalette;

import com.jalvivo.uniya.network.basbean.FamilySalaryBean;

import f0.E_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;

import family.CountFormatter;
import family.FamilyFormatter;
import family.FamilyLevelCalculator;
import family.FamilyLevelProgress;
import family.LevelLabelFormatter;
import family.LevelResources;
import family.SalaryClaimState;

import app.family2.FamilySalaryUiState;

import app.im.CompactCountFormatKt;

import java.util.Iterator;
import java.util.List;

import ma.C_2;

import na.t_2;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import s1.v_2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.p_2;
import y.q0_2;

import y0.j_2;

/**
 * 家族工资 Compose 界面：工资底部弹窗 {@link #familySalarySheet} 与工资规则页 {@link #familySalaryRulesScreen}。
 */
public abstract class FamilySalaryScreen {
    private static final long dividerColor = y0_2.b(872415231);
    private static final long tableBorderColor = y0_2.b(1090519039);
    private static final long highlightColor = y0_2.d(4292463861L);
    private static final long ruleTextColor = y0_2.d(4294957133L);
    private static final m0_2 cardGradientBrush = m0_2.a_2.k(m0_2.b,
            t_2.p(new w0_2[]{w0_2.h(y0_2.d(4280097324L)), w0_2.h(y0_2.d(4279308578L)), w0_2.h(y0_2.d(4279177249L))}),
            0.0F, 0.0F, 0, 14, null);
    private static final m0_2 salaryCardBrush = m0_2.a_2.k(m0_2.b,
            t_2.p(new w0_2[]{w0_2.h(y0_2.d(4281283687L)), w0_2.h(y0_2.d(4280756816L))}), 0.0F, 0.0F, 0, 14, null);
    private static final long secondaryTextColor = y0_2.d(4285560504L);
    private static final long primaryTextColor = y0_2.d(4290033894L);
    private static final long badgeColor = y0_2.d(4279740574L);
    private static final long memberCountColor = y0_2.d(4289917183L);
    private static final long weekContributionColor = y0_2.d(4290938879L);
    private static final long progressTrackColor = y0_2.d(4279571498L);
    private static final long progressBorderColor = y0_2.d(4283059320L);
    private static final long progressBarColor = y0_2.d(4282596014L);
    private static final long progressBarBorderColor = y0_2.d(4284178400L);
    private static final long claimAmountColor = y0_2.d(4294956362L);
    private static final long claimableStatusColor = y0_2.d(4294958941L);
    private static final long pendingStatusColor = y0_2.d(4282067456L);
    private static final long claimedStatusColor = y0_2.d(4286608990L);
    private static final long claimedTextColor = y0_2.d(4292464558L);
    private static final long notQualifiedColor = y0_2.d(4283520386L);
    private static final long notQualifiedTextColor = y0_2.d(4290099416L);

    private static final C_2 defaultRulesOnBack() {
        return C_2.a;
    }

    private static final C_2 recomposeFamilySalaryRulesScreen(int topSpacerDp, List levels, Ba.a_2 onBack, int changed,
            int defaults, r_2 composer, int force) {
        familySalaryRulesScreen(topSpacerDp, levels, onBack, composer, f0.H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * Bottom sheet for the family salary. onBack runs when the scrim above the sheet is tapped,
     * and onSelect when the rules icon in the header is tapped. onAction runs when the error area
     * is tapped. onOpen is wired to the progress detail button and onClose to the last-week status
     * chip. Defaults bits 0x4 to 0x40 make the five callbacks optional; uiState and now are always
     * read.
     */
    public static final void familySalarySheet(FamilySalaryUiState uiState, long now, Ba.a_2 onBack, Ba.a_2 onSelect,
            Ba.a_2 onAction, Ba.a_2 onOpen, Ba.a_2 onClose, r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        q_2.h(uiState, "uiState");
        r_2 composer = parentComposer.q(2069792096);
        // When the defaults bit is set, the slot is filled with 3 and no check runs. That value
        // passes the skip test below, so a defaulted parameter on its own never forces the body to
        // run.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The check writes 4 (slot value 2) when composer.l returns true and 2 (slot value 1)
            // otherwise. Only slot value 1 allows the skip. A nonzero slot handed in through
            // changed is kept as it is, and no check runs for it.
            dirty = (composer.l(uiState) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.i(now) ? 32 : 16;
        }
        int backDefault = defaults & 4;
        Ba.a_2 back = onBack;
        if (backDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onBack) ? 256 : 128;
        }
        int selectDefault = defaults & 8;
        Ba.a_2 select = onSelect;
        if (selectDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.l(onSelect) ? 2048 : 1024;
        }
        int actionDefault = defaults & 0x10;
        Ba.a_2 action = onAction;
        if (actionDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.l(onAction) ? 16384 : 8192;
        }
        int openDefault = defaults & 0x20;
        Ba.a_2 open = onOpen;
        if (openDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.l(onOpen) ? 131072 : 65536;
        }
        int closeDefault = defaults & 0x40;
        Ba.a_2 close = onClose;
        if (closeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.l(onClose) ? 1048576 : 524288;
        }
        // Each parameter owns three bits of dirty, starting at bit 1: uiState 1-3, now 4-6, onBack
        // 7-9, onSelect 10-12, onAction 13-15, onOpen 16-18, onClose 19-21. The mask keeps bit 0
        // plus the lowest bit of every slot. Equality with 0x92492 means bit 0 is clear and every
        // slot holds 1 or 3, that is, its check answered false or the parameter was defaulted.
        // Only then, and only if composer.t() also holds, is the body skipped.
        if ((dirty & 0x92493) == 599186 && composer.t()) {
            composer.C();
        } else {
            // Each defaulted callback is replaced by a no-op lambda. The lambda is stored through
            // composer.M on the first pass and read back through composer.f afterwards, so it is
            // the same object on every pass. The wrappers built from it further down therefore
            // stay valid.
            if (backDefault != 0) {
                composer.W(-1513991619);
                Object cached = composer.f();
                if (cached == r_2.a.a()) {
                    cached = (Ba.a_2) () -> defaultOnBack();
                    composer.M(cached);
                }
                back = (Ba.a_2) cached;
                composer.L();
            }
            if (selectDefault != 0) {
                composer.W(-1513990499);
                Object cached = composer.f();
                if (cached == r_2.a.a()) {
                    cached = (Ba.a_2) () -> defaultOnSelect();
                    composer.M(cached);
                }
                select = (Ba.a_2) cached;
                composer.L();
            }
            if (actionDefault != 0) {
                composer.W(-1513989539);
                Object cached = composer.f();
                if (cached == r_2.a.a()) {
                    cached = (Ba.a_2) () -> defaultOnAction();
                    composer.M(cached);
                }
                action = (Ba.a_2) cached;
                composer.L();
            }
            if (openDefault != 0) {
                composer.W(-1513988451);
                Object cached = composer.f();
                if (cached == r_2.a.a()) {
                    cached = (Ba.a_2) () -> defaultOnOpen();
                    composer.M(cached);
                }
                open = (Ba.a_2) cached;
                composer.L();
            }
            if (closeDefault != 0) {
                composer.W(-1513987331);
                Object cached = composer.f();
                if (cached == r_2.a.a()) {
                    cached = (Ba.a_2) () -> defaultOnClose();
                    composer.M(cached);
                }
                close = (Ba.a_2) cached;
                composer.L();
            }
            if (f0.t_2.k()) {
                f0.t_2.o(2069792096, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.FamilySalarySheet (FamilySalaryScreen.kt:78)");
            }
            y0.m_2.a_2 modifier = y0.m_2.c;
            y0.m_2 rootModifier = n1_2.f(modifier, 0.0F, 1, null);
            d_2 arrangement = d_2.a;
            d_2.n_2 topArrangement = arrangement.i();
            y0.c_2.a_2 alignment = y0.c_2.a;
            P_2 rootPolicy = z_2.a(topArrangement, alignment.k(), composer, 0);
            int rootKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 rootLocalMap = composer.I();
            y0.m_2 rootMaterialized = j_2.e(composer, rootModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 rootFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(rootFactory);
            } else {
                composer.K();
            }
            r_2 rootUpdater = N2_2.b(composer);
            N2_2.f(rootUpdater, rootPolicy, node.d());
            N2_2.f(rootUpdater, rootLocalMap, node.f());
            N2_2.f(rootUpdater, rootKeyHash, node.c());
            N2_2.d(rootUpdater, node.a());
            N2_2.f(rootUpdater, rootMaterialized, node.e());
            E.C_2 columnScope = D_2.a;
            // The scrim has weight 1 in the root column, so it fills whatever height the sheet
            // below leaves free.
            y0.m_2 scrimModifier = E.C_2.c(columnScope, n1_2.h(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
            composer.W(-1675731327);
            Object cachedScrimSource = composer.f();
            r_2.a_2 composerCompanion = r_2.a;
            if (cachedScrimSource == composerCompanion.a()) {
                cachedScrimSource = k_2.a();
                composer.M(cachedScrimSource);
            }
            l_2 scrimInteraction = (l_2) cachedScrimSource;
            composer.L();
            composer.W(-1675729431);
            // This is true only when the onBack slot holds 256 (slot value 2), that is, when the
            // check on onBack returned true. A defaulted onBack fills the slot with 0x180, so the
            // stored wrapper is reused and keeps calling the one cached no-op.
            boolean backChanged = (dirty & 0x380) == 256;
            Object cachedBack = composer.f();
            if (backChanged || cachedBack == composerCompanion.a()) {
                Ba.a_2 backTarget = back;
                cachedBack = (Ba.a_2) () -> invokeSheetDismiss(backTarget);
                composer.M(cachedBack);
            }
            Ba.a_2 scrimClick = (Ba.a_2) cachedBack;
            composer.L();
            // 点击弹窗上方的遮罩区域关闭弹窗
            E.m_2.b(H_2.m(scrimModifier, scrimInteraction, null, false, null, null, scrimClick, 28, null), composer, 0);
            y0.m_2 sheetFill = n1_2.h(modifier, 0.0F, 1, null);
            // The corner shape gets 24 dp for its first two corners and 0 for the last two. The
            // same 24 dp value is reused for the sheet's bottom spacing below.
            float sheetCorner = 24;
            y0.m_2 sheetBackground = y.j_2.b(f_2.a(sheetFill, M.g_2.e(h_2.g(sheetCorner), h_2.g(sheetCorner), 0.0F, 0.0F, 12, null)),
                    cardGradientBrush, null, 0.0F, 6, null);
            composer.W(-1675718303);
            Object cachedSheetSource = composer.f();
            if (cachedSheetSource == composerCompanion.a()) {
                cachedSheetSource = k_2.a();
                composer.M(cachedSheetSource);
            }
            l_2 sheetInteraction = (l_2) cachedSheetSource;
            composer.L();
            composer.W(-1675716420);
            Object cachedSheetClick = composer.f();
            if (cachedSheetClick == composerCompanion.a()) {
                cachedSheetClick = (Ba.a_2) () -> ignoreSheetClick();
                composer.M(cachedSheetClick);
            }
            Ba.a_2 sheetClick = (Ba.a_2) cachedSheetClick;
            composer.L();
            // 弹窗本体消费点击，避免穿透到遮罩
            y0.m_2 sheetModifier = V0_2.v(V1_2.s(H_2.m(sheetBackground, sheetInteraction, null, false, null, null, sheetClick, 28, null)),
                    0.0F, 0.0F, 0.0F, h_2.g(sheetCorner), 7, null);
            P_2 sheetPolicy = z_2.a(arrangement.i(), alignment.k(), composer, 0);
            int sheetKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 sheetLocalMap = composer.I();
            y0.m_2 sheetMaterialized = j_2.e(composer, sheetModifier);
            Ba.a_2 sheetFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(sheetFactory);
            } else {
                composer.K();
            }
            r_2 sheetUpdater = N2_2.b(composer);
            N2_2.f(sheetUpdater, sheetPolicy, node.d());
            N2_2.f(sheetUpdater, sheetLocalMap, node.f());
            N2_2.f(sheetUpdater, sheetKeyHash, node.c());
            N2_2.d(sheetUpdater, node.a());
            N2_2.f(sheetUpdater, sheetMaterialized, node.e());
            y0.m_2 headerModifier = V0_2.v(columnScope.b(modifier, alignment.g()), 0.0F, h_2.g(18), 0.0F, h_2.g(14), 5, null);
            y0.c_2.c_3 headerAlign = alignment.i();
            P_2 headerPolicy = h1_2.b(arrangement.h(), headerAlign, composer, 48);
            int headerKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 headerLocalMap = composer.I();
            y0.m_2 headerMaterialized = j_2.e(composer, headerModifier);
            Ba.a_2 headerFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(headerFactory);
            } else {
                composer.K();
            }
            r_2 headerUpdater = N2_2.b(composer);
            N2_2.f(headerUpdater, headerPolicy, node.d());
            N2_2.f(headerUpdater, headerLocalMap, node.f());
            N2_2.f(headerUpdater, headerKeyHash, node.c());
            N2_2.d(headerUpdater, node.a());
            N2_2.f(headerUpdater, headerMaterialized, node.e());
            String title = c1.g_2.a(ResourceIds2.salarySheetTitle, composer, 0);
            long titleSize = x_2.f(18);
            l1.r_2 titleWeight = l1.r_2.b.a();
            Z2_2.j(title, null, ColorPalette.getTextPrimary(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597824, 0, 262058);
            q1_2.a(n1_2.u(modifier, h_2.g(6)), composer, 6);
            J0.d_2 rulesIcon = c1.c_2.c(DrawableRes.rulesIcon, composer, 0);
            String rulesDescription = c1.g_2.a(ResourceIds2.salaryRulesTitle, composer, 0);
            y0.m_2 rulesIconModifier = n1_2.q(modifier, h_2.g(22));
            composer.W(-1162821846);
            boolean selectChanged = (dirty & 0x1c00) == 2048;
            Object cachedSelect = composer.f();
            if (selectChanged || cachedSelect == composerCompanion.a()) {
                Ba.a_2 selectTarget = select;
                cachedSelect = (Ba.a_2) () -> invokeSheetRules(selectTarget);
                composer.M(cachedSelect);
            }
            Ba.a_2 rulesClick = (Ba.a_2) cachedSelect;
            composer.L();
            q0_2.c(rulesIcon, rulesDescription, H_2.q(rulesIconModifier, false, null, null, null, rulesClick, 15, null), null,
                    null, 0.0F, null, composer, J0.d_2.g, 120);
            composer.T();
            // Branch order matters. Present data wins even while isLoading is true, so a reload
            // keeps the previous content on screen. The spinner appears only when there is no data
            // yet, and every remaining case is shown as the error area.
            FamilySalaryBean data = uiState.getData();
            if (data != null) {
                composer.W(1571929486);
                boolean claiming = uiState.isClaiming();
                int shifted = dirty >> 6;
                // The flag word for drawSheetContent is rebuilt from dirty. now keeps its slot
                // (0x70). Shifting right by 6 moves onOpen's slot (bits 16-18) to bits 10-12 and
                // onClose's slot (bits 19-21) to bits 13-15. Those are the slots drawSheetContent
                // reads for onProgress and onSalary. The data and claiming slots stay zero, so
                // drawSheetContent checks both itself. Reordering either parameter list silently
                // breaks this mapping.
                drawSheetContent(data, now, claiming, open, close, composer, dirty & 0x70 | shifted & 0x1c00 | shifted & 0xe000);
                composer.L();
            } else if (uiState.isLoading()) {
                composer.W(1571938614);
                y0.m_2 loadingModifier = n1_2.i(n1_2.h(modifier, 0.0F, 1, null), h_2.g(320));
                P_2 loadingPolicy = E.m_2.i(alignment.e(), false);
                int loadingKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                E_2 loadingLocalMap = composer.I();
                y0.m_2 loadingMaterialized = j_2.e(composer, loadingModifier);
                Ba.a_2 loadingFactory = node.b();
                if (composer.w() == null) {
                    f0.m_2.d();
                }
                composer.s();
                if (composer.n()) {
                    composer.Z(loadingFactory);
                } else {
                    composer.K();
                }
                r_2 loadingUpdater = N2_2.b(composer);
                N2_2.f(loadingUpdater, loadingPolicy, node.d());
                N2_2.f(loadingUpdater, loadingLocalMap, node.f());
                N2_2.f(loadingUpdater, loadingKeyHash, node.c());
                N2_2.d(loadingUpdater, node.a());
                N2_2.f(loadingUpdater, loadingMaterialized, node.e());
                long spinnerColor = ColorPalette.getTextPrimary();
                Q1_2.j(n1_2.q(modifier, h_2.g(28)), spinnerColor, 0.0F, 0L, 0, 0.0F, composer, 54, 60);
                composer.T();
                composer.L();
            } else {
                composer.W(1571949935);
                y0.m_2 errorModifier = n1_2.i(n1_2.h(modifier, 0.0F, 1, null), h_2.g(320));
                composer.W(1571954374);
                boolean actionChanged = (dirty & 0xe000) == 16384;
                Object cachedAction = composer.f();
                if (actionChanged || cachedAction == composerCompanion.a()) {
                    Ba.a_2 actionTarget = action;
                    cachedAction = (Ba.a_2) () -> invokeSheetRetry(actionTarget);
                    composer.M(cachedAction);
                }
                Ba.a_2 retryClick = (Ba.a_2) cachedAction;
                composer.L();
                // The whole 320 dp error area is the tap target that calls onAction, not just the
                // message text.
                y0.m_2 errorClickable = H_2.q(errorModifier, false, null, null, null, retryClick, 15, null);
                P_2 errorPolicy = E.m_2.i(alignment.e(), false);
                int errorKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                E_2 errorLocalMap = composer.I();
                y0.m_2 errorMaterialized = j_2.e(composer, errorClickable);
                Ba.a_2 errorFactory = node.b();
                if (composer.w() == null) {
                    f0.m_2.d();
                }
                composer.s();
                if (composer.n()) {
                    composer.Z(errorFactory);
                } else {
                    composer.K();
                }
                r_2 errorUpdater = N2_2.b(composer);
                N2_2.f(errorUpdater, errorPolicy, node.d());
                N2_2.f(errorUpdater, errorLocalMap, node.f());
                N2_2.f(errorUpdater, errorKeyHash, node.c());
                N2_2.d(errorUpdater, node.a());
                N2_2.f(errorUpdater, errorMaterialized, node.e());
                String errorMessage = uiState.getErrorMessage();
                // A null message, or one for which Ka.r_2.f0 holds, is dropped so that the
                // loadFailedRetry resource text is shown instead.
                if (errorMessage == null || Ka.r_2.f0(errorMessage)) {
                    errorMessage = null;
                }
                composer.W(-1162787271);
                String message = errorMessage == null ? c1.g_2.a(ResourceIds2.loadFailedRetry, composer, 0) : errorMessage;
                composer.L();
                long messageSize = x_2.f(14);
                int centerAlign = s1.j_2.b.a();
                Z2_2.j(message, V0_2.t(modifier, h_2.g(32), 0.0F, 2, null), primaryTextColor, null, messageSize, null, null,
                        null, 0L, null, s1.j_2.h(centerAlign), 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 261096);
                composer.T();
                composer.L();
            }
            composer.T();
            composer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            Ba.a_2 finalBack = back;
            Ba.a_2 finalSelect = select;
            Ba.a_2 finalAction = action;
            Ba.a_2 finalOpen = open;
            Ba.a_2 finalClose = close;
            // The re-entry lambda passes the caller's original changed and defaults rather than
            // dirty, together with the resolved callbacks. The next pass therefore runs the same
            // default and check logic again.
            scope.a((nextComposer, force) -> recomposeFamilySalarySheet(uiState, now, finalBack, finalSelect, finalAction,
                    finalOpen, finalClose, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 defaultOnBack() {
        return C_2.a;
    }

    private static final C_2 invokeSheetDismiss(Ba.a_2 onBack) {
        onBack.invoke();
        return C_2.a;
    }

    private static final C_2 ignoreSheetClick() {
        return C_2.a;
    }

    private static final C_2 invokeSheetRules(Ba.a_2 onSelect) {
        onSelect.invoke();
        return C_2.a;
    }

    private static final C_2 invokeSheetRetry(Ba.a_2 onAction) {
        onAction.invoke();
        return C_2.a;
    }

    private static final C_2 recomposeFamilySalarySheet(FamilySalaryUiState uiState, long now, Ba.a_2 onBack,
            Ba.a_2 onSelect, Ba.a_2 onAction, Ba.a_2 onOpen, Ba.a_2 onClose, int changed, int defaults, r_2 composer,
            int force) {
        familySalarySheet(uiState, now, onBack, onSelect, onAction, onOpen, onClose, composer, f0.H1_2.a(changed | 1),
                defaults);
        return C_2.a;
    }

    private static final C_2 defaultOnSelect() {
        return C_2.a;
    }

    private static final C_2 defaultOnAction() {
        return C_2.a;
    }

    private static final C_2 defaultOnOpen() {
        return C_2.a;
    }

    private static final C_2 defaultOnClose() {
        return C_2.a;
    }

    private static final void drawRuleSection(String title, List rules, r_2 parentComposer, int changed) {
        r_2 composer = parentComposer.q(-2032907822);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.V(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(rules) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.t()) {
            composer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(-2032907822, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.RuleSection (FamilySalaryScreen.kt:543)");
            }
            y0.m_2 fill = n1_2.h(y0.m_2.c, 0.0F, 1, null);
            float horizontal = h_2.g(16);
            float itemSpacing = 6;
            y0.m_2 sectionModifier = V0_2.s(y.j_2.d(f_2.a(V0_2.s(fill, horizontal, h_2.g(itemSpacing)), M.g_2.c(h_2.g(12))),
                    dividerColor, null, 2, null), h_2.g(14), h_2.g(10));
            P_2 columnPolicy = z_2.a(d_2.a.i(), y0.c_2.a.k(), composer, 0);
            int keyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 localMap = composer.I();
            y0.m_2 materialized = j_2.e(composer, sectionModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 factory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(factory);
            } else {
                composer.K();
            }
            r_2 updater = N2_2.b(composer);
            N2_2.f(updater, columnPolicy, node.d());
            N2_2.f(updater, localMap, node.f());
            N2_2.f(updater, keyHash, node.c());
            N2_2.d(updater, node.a());
            N2_2.f(updater, materialized, node.e());
            long titleSize = x_2.f(14);
            l1.r_2 titleWeight = l1.r_2.b.a();
            // The title slot is copied from dirty so that a changed title reaches the text call.
            Z2_2.j(title, null, ruleTextColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0xe & dirty | 0x186180, 0, 262058);
            composer.W(1764224042);
            // Each rule is preceded by a 6 dp spacer and prefixed with a middle dot and a space,
            // so a rule "x" is shown as "· x". An empty list leaves only the title.
            for (String rule : (List<String>) rules) {
                q1_2.a(n1_2.i(y0.m_2.c, h_2.g(itemSpacing)), composer, 6);
                String line = "\u00b7 " + rule;
                long lineSize = x_2.f(12);
                Z2_2.j(line, null, ColorPalette.getTextPrimary(), null, lineSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24960, 0, 262122);
            }
            composer.L();
            composer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> recomposeRuleSection(title, rules, changed, (r_2) nextComposer,
                    (Integer) force));
        }
    }

    private static final C_2 recomposeRuleSection(String title, List rules, int changed, r_2 composer, int force) {
        drawRuleSection(title, rules, composer, f0.H1_2.a(changed | 1));
        return C_2.a;
    }

    private static final void drawSalaryLevelTable(List levels, r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(1962836138);
        if ((changed & 6) == 0) {
            dirty = (composer.l(levels) ? 4 : 2) | changed;
        }
        // The mask covers bit 0 and the single levels slot; 2 means slot value 1 with bit 0 clear.
        if ((dirty & 3) == 2 && composer.t()) {
            composer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(1962836138, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.SalaryLevelTable (FamilySalaryScreen.kt:566)");
            }
            y0.m_2 padded = V0_2.t(n1_2.h(y0.m_2.c, 0.0F, 1, null), h_2.g(16), 0.0F, 2, null);
            float corner = 12;
            y0.m_2 background = y.j_2.d(f_2.a(padded, M.g_2.c(h_2.g(corner))), dividerColor, null, 2, null);
            float borderWidth = 1;
            y0.m_2 tableModifier = p_2.h(background, h_2.g(borderWidth), tableBorderColor, M.g_2.c(h_2.g(corner)));
            P_2 columnPolicy = z_2.a(d_2.a.i(), y0.c_2.a.k(), composer, 0);
            int keyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 localMap = composer.I();
            y0.m_2 materialized = j_2.e(composer, tableModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 factory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(factory);
            } else {
                composer.K();
            }
            r_2 updater = N2_2.b(composer);
            N2_2.f(updater, columnPolicy, node.d());
            N2_2.f(updater, localMap, node.f());
            N2_2.f(updater, keyHash, node.c());
            N2_2.d(updater, node.a());
            N2_2.f(updater, materialized, node.e());
            // The header row has six titles, and each data row below fills six cells in the same
            // column order. Every cell has weight 1, so the columns line up only while both counts
            // stay equal.
            drawSalaryTableRow(t_2.p(new String[]{c1.g_2.a(ResourceIds2.levelHeader, composer, 0),
                    c1.g_2.a(ResourceIds2.maxMembersHeader, composer, 0),
                    c1.g_2.a(ResourceIds2.targetCountHeader, composer, 0),
                    c1.g_2.a(ResourceIds2.ownerSalaryHeader, composer, 0),
                    c1.g_2.a(ResourceIds2.adminSalaryHeader, composer, 0),
                    c1.g_2.a(ResourceIds2.memberSalaryHeader, composer, 0)}), true, composer, 48);
            composer.W(-976004634);
            // An empty levels list leaves only the header row inside the bordered box.
            Iterator iterator = levels.iterator();
            while (iterator.hasNext()) {
                String[] cells = new String[6];
                FamilySalaryBean.LevelSalary salary = (FamilySalaryBean.LevelSalary) iterator.next();
                // A 1 dp line in tableBorderColor is drawn above every data row, including the
                // first, so it also separates the header from the body.
                E.m_2.b(y.j_2.d(n1_2.i(n1_2.h(y0.m_2.c, 0.0F, 1, null), h_2.g(borderWidth)), tableBorderColor, null, 2, null),
                        composer, 6);
                cells[0] = LevelLabelFormatter.INSTANCE.formatLevel(salary.getLevel());
                cells[1] = String.valueOf(salary.getMaxMembers());
                cells[2] = String.valueOf(salary.getTargetCount());
                CountFormatter countFormatter = CountFormatter.INSTANCE;
                // The three salary columns go through CountFormatter with the units from
                // chineseNumberUnits. Max members and target count are printed with
                // String.valueOf.
                cells[3] = countFormatter.formatCount(salary.getOwnerSalary(),
                        CompactCountFormatKt.chineseNumberUnits(composer, 0));
                cells[4] = countFormatter.formatCount(salary.getAdminSalary(),
                        CompactCountFormatKt.chineseNumberUnits(composer, 0));
                cells[5] = countFormatter.formatCount(salary.getMemberSalary(),
                        CompactCountFormatKt.chineseNumberUnits(composer, 0));
                drawSalaryTableRow(t_2.p(cells), false, composer, 48);
            }
            composer.L();
            composer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> recomposeSalaryLevelTable(levels, changed, (r_2) nextComposer,
                    (Integer) force));
        }
    }

    private static final C_2 recomposeSalaryLevelTable(List levels, int changed, r_2 composer, int force) {
        drawSalaryLevelTable(levels, composer, f0.H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Full-page frame: a cropped background image, then a top spacer of topSpacerDp dp, then a bar
     * with the back icon and the centered title, then content. The bar and content sit in one
     * column over the background.
     */
    private static final void drawSalaryPage(int topSpacerDp, String title, Ba.a_2 onBack, Ba.a_2 onClaim,
            Ba.p_2 content, r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(-209256660);
        if ((changed & 6) == 0) {
            dirty = (composer.h(topSpacerDp) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.V(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.l(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.l(onClaim) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.l(content) ? 16384 : 8192;
        }
        // The mask covers bit 0 and the lowest bit of the five slots (topSpacerDp, title, onBack,
        // onClaim, content). 9362 is 0x2492, so the body is skipped only when every slot holds 1
        // or 3.
        if ((dirty & 0x2493) == 9362 && composer.t()) {
            composer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(-209256660, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.SalaryPage (FamilySalaryScreen.kt:492)");
            }
            y0.m_2.a_2 modifier = y0.m_2.c;
            y0.m_2 rootModifier = n1_2.f(modifier, 0.0F, 1, null);
            y0.c_2.a_2 alignment = y0.c_2.a;
            P_2 rootPolicy = E.m_2.i(alignment.o(), false);
            int rootKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 rootLocalMap = composer.I();
            y0.m_2 rootMaterialized = j_2.e(composer, rootModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 rootFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(rootFactory);
            } else {
                composer.K();
            }
            r_2 rootUpdater = N2_2.b(composer);
            N2_2.f(rootUpdater, rootPolicy, node.d());
            N2_2.f(rootUpdater, rootLocalMap, node.f());
            N2_2.f(rootUpdater, rootKeyHash, node.c());
            N2_2.d(rootUpdater, node.a());
            N2_2.f(rootUpdater, rootMaterialized, node.e());
            E.r_2 boxScope = s_2.a;
            J0.d_2 background = c1.c_2.c(DrawableRes.pageBackground, composer, 0);
            y0.m_2 backgroundModifier = n1_2.f(modifier, 0.0F, 1, null);
            i_2 crop = i_2.a.a();
            int painterFlags = J0.d_2.g;
            q0_2.c(background, null, backgroundModifier, null, crop, 0.0F, null, composer, painterFlags | 0x61b0, 104);
            y0.m_2 columnModifier = n1_2.f(modifier, 0.0F, 1, null);
            d_2 arrangement = d_2.a;
            P_2 columnPolicy = z_2.a(arrangement.i(), alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocalMap = composer.I();
            y0.m_2 columnMaterialized = j_2.e(composer, columnModifier);
            Ba.a_2 columnFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocalMap, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            q1_2.a(n1_2.i(modifier, h_2.g(topSpacerDp)), composer, 0);
            y0.m_2 barModifier = V0_2.s(n1_2.h(modifier, 0.0F, 1, null), h_2.g(16), h_2.g(12));
            P_2 barPolicy = E.m_2.i(alignment.o(), false);
            int barKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 barLocalMap = composer.I();
            y0.m_2 barMaterialized = j_2.e(composer, barModifier);
            Ba.a_2 barFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(barFactory);
            } else {
                composer.K();
            }
            r_2 barUpdater = N2_2.b(composer);
            N2_2.f(barUpdater, barPolicy, node.d());
            N2_2.f(barUpdater, barLocalMap, node.f());
            N2_2.f(barUpdater, barKeyHash, node.c());
            N2_2.d(barUpdater, node.a());
            N2_2.f(barUpdater, barMaterialized, node.e());
            J0.d_2 backIcon = c1.c_2.c(DrawableRes.backIcon, composer, 0);
            y0.m_2 backModifier = boxScope.a(n1_2.q(modifier, h_2.g(24)), alignment.h());
            composer.W(459427069);
            boolean backChanged = (dirty & 0x380) == 256;
            Object cachedBack = composer.f();
            if (backChanged || cachedBack == r_2.a.a()) {
                cachedBack = (Ba.a_2) () -> invokePageBack(onBack);
                composer.M(cachedBack);
            }
            Ba.a_2 backClick = (Ba.a_2) cachedBack;
            composer.L();
            q0_2.c(backIcon, null, H_2.q(backModifier, false, null, null, null, backClick, 15, null), null, null, 0.0F, null,
                    composer, painterFlags | 0x30, 120);
            y0.m_2 titleRowModifier = boxScope.a(modifier, alignment.e());
            y0.c_2.c_3 titleAlign = alignment.i();
            P_2 titleRowPolicy = h1_2.b(arrangement.h(), titleAlign, composer, 48);
            int titleKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 titleLocalMap = composer.I();
            y0.m_2 titleMaterialized = j_2.e(composer, titleRowModifier);
            Ba.a_2 titleFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(titleFactory);
            } else {
                composer.K();
            }
            r_2 titleUpdater = N2_2.b(composer);
            N2_2.f(titleUpdater, titleRowPolicy, node.d());
            N2_2.f(titleUpdater, titleLocalMap, node.f());
            N2_2.f(titleUpdater, titleKeyHash, node.c());
            N2_2.d(titleUpdater, node.a());
            N2_2.f(titleUpdater, titleMaterialized, node.e());
            long titleSize = x_2.f(18);
            l1.r_2 titleWeight = l1.r_2.b.a();
            Z2_2.j(title, null, ColorPalette.getTextPrimary(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0x186180, 0, 262058);
            composer.W(-2082011289);
            // onClaim is optional. A null value leaves out both the action icon and its 6 dp
            // spacer, which is how familySalaryRulesScreen uses this page.
            if (onClaim != null) {
                q1_2.a(n1_2.u(modifier, h_2.g(6)), composer, 6);
                J0.d_2 actionIcon = c1.c_2.c(DrawableRes.pageActionIcon, composer, 0);
                y0.m_2 actionModifier = n1_2.q(modifier, h_2.g(18));
                composer.W(-2081998627);
                boolean claimChanged = (dirty & 0x1c00) == 2048;
                Object cachedClaim = composer.f();
                if (claimChanged || cachedClaim == r_2.a.a()) {
                    cachedClaim = (Ba.a_2) () -> invokeOnClaim(onClaim);
                    composer.M(cachedClaim);
                }
                Ba.a_2 actionClick = (Ba.a_2) cachedClaim;
                composer.L();
                q0_2.c(actionIcon, null, H_2.q(actionModifier, false, null, null, null, actionClick, 15, null), null, null,
                        0.0F, null, composer, painterFlags | 0x30, 120);
            }
            composer.L();
            composer.T();
            composer.T();
            // The content slot (bits 13-15) is shifted down to bits 1-3 for the content call. That
            // matches the contentChanged test in the rules screen's lambda.
            content.invoke(composer, dirty >> 12 & 0xe);
            composer.T();
            composer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> recomposeSalaryPage(topSpacerDp, title, onBack, onClaim, content, changed,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 invokePageBack(Ba.a_2 onBack) {
        onBack.invoke();
        return C_2.a;
    }

    private static final C_2 invokeOnClaim(Ba.a_2 onClaim) {
        onClaim.invoke();
        return C_2.a;
    }

    private static final C_2 recomposeSalaryPage(int topSpacerDp, String title, Ba.a_2 onBack, Ba.a_2 onClaim,
            Ba.p_2 content, int changed, r_2 composer, int force) {
        drawSalaryPage(topSpacerDp, title, onBack, onClaim, content, composer, f0.H1_2.a(changed | 1));
        return C_2.a;
    }

    private static final void drawSalaryTableRow(List cells, boolean header, r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(322404804);
        if ((changed & 6) == 0) {
            dirty = (composer.l(cells) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(header) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.t()) {
            composer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(322404804, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.SalaryTableRow (FamilySalaryScreen.kt:609)");
            }
            y0.m_2 rowModifier = V0_2.t(n1_2.h(y0.m_2.c, 0.0F, 1, null), 0.0F, h_2.g(9), 1, null);
            y0.c_2.c_3 rowAlign = y0.c_2.a.i();
            P_2 rowPolicy = h1_2.b(d_2.a.h(), rowAlign, composer, 48);
            int keyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 localMap = composer.I();
            y0.m_2 materialized = j_2.e(composer, rowModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 factory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(factory);
            } else {
                composer.K();
            }
            r_2 updater = N2_2.b(composer);
            N2_2.f(updater, rowPolicy, node.d());
            N2_2.f(updater, localMap, node.f());
            N2_2.f(updater, keyHash, node.c());
            N2_2.d(updater, node.a());
            N2_2.f(updater, materialized, node.e());
            l1_2 rowScope = l1_2.a;
            composer.W(-1504002242);
            // Each cell gets weight 1 and 2 dp of side padding, so every column takes an equal
            // share of the row width whatever its text. Header cells use highlightColor and a
            // different font weight than body cells.
            for (String cell : (List<String>) cells) {
                long cellSize = x_2.f(11);
                l1.r_2.a_2 weights = l1.r_2.b;
                l1.r_2 cellWeight = header ? weights.a() : weights.d();
                long cellColor = header ? highlightColor : ColorPalette.getTextPrimary();
                int centerAlign = s1.j_2.b.a();
                Z2_2.j(cell, V0_2.t(k1_2.b(rowScope, y0.m_2.c, 1.0F, false, 2, null), h_2.g(2), 0.0F, 2, null), cellColor,
                        null, cellSize, null, cellWeight, null, 0L, null, s1.j_2.h(centerAlign), 0L, 0, false, 0, 0, null,
                        null, composer, 24576, 0, 261032);
            }
            composer.L();
            composer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> recomposeSalaryTableRow(cells, header, changed, (r_2) nextComposer,
                    (Integer) force));
        }
    }

    private static final C_2 recomposeSalaryTableRow(List cells, boolean header, int changed, r_2 composer, int force) {
        drawSalaryTableRow(cells, header, composer, f0.H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Lays out the family card, the progress block, the last-week salary card and the estimate
     * card, in that order. Only the last-week card can start a claim, through onSalary. onProgress
     * is passed to the progress block.
     */
    private static final void drawSheetContent(FamilySalaryBean data, long now, boolean claiming, Ba.a_2 onProgress,
            Ba.a_2 onSalary, r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(651770276);
        if ((changed & 6) == 0) {
            dirty = (composer.l(data) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(now) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(claiming) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.l(onProgress) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.l(onSalary) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.t()) {
            composer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(651770276, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.SheetContent (FamilySalaryScreen.kt:162)");
            }
            int dataFlags = dirty & 0xe;
            // dirty & 0x7e hands over the data and now slots unchanged, because
            // drawSheetFamilyCard takes those parameters in the same order.
            drawSheetFamilyCard(data, now, composer, dirty & 0x7e);
            y0.m_2.a_2 modifier = y0.m_2.c;
            float sectionGap = 18;
            q1_2.a(n1_2.i(modifier, h_2.g(sectionGap)), composer, 6);
            // The onProgress slot (bits 10-12) shifted right by 6 lands at bits 4-6, the second
            // slot of drawSheetProgress. data keeps slot 0.
            drawSheetProgress(data, onProgress, composer, dataFlags | dirty >> 6 & 0x70);
            q1_2.a(n1_2.i(modifier, h_2.g(sectionGap)), composer, 6);
            FamilySalaryBean.LastWeek lastWeek = data.getLastWeek();
            FamilyFormatter formatter = FamilyFormatter.INSTANCE;
            // salaryStateOf receives lastWeek even when it is null. The amount and settled-time
            // arguments below turn a null lastWeek into null values instead of reading from it.
            SalaryClaimState claimState = formatter.salaryStateOf(lastWeek);
            String lastWeekTitle = c1.g_2.a(ResourceIds2.lastWeekSalaryTitle, composer, 0);
            String lastWeekAmount = formatter.formatAmount(lastWeek != null ? Long.valueOf(lastWeek.getSalary()) : null);
            String settledText = c1.g_2.b(ResourceIds2.settledAtFormat,
                    new Object[]{FamilyFormatter.formatDateTime$default(formatter,
                            lastWeek != null ? Long.valueOf(lastWeek.getSettledAt()) : null, null, 2, null)}, composer, 0);
            int statusRes;
            // Each of these three switches must list every SalaryClaimState value. Any other value
            // reaches the default branch, which throws a new ma.l_2.
            switch (claimState) {
                case CLAIM:
                    statusRes = ResourceIds2.statusClaim;
                    break;
                case CLAIMED:
                    statusRes = ResourceIds2.statusClaimed;
                    break;
                case NOT_QUALIFIED:
                    statusRes = ResourceIds2.statusNotQualified;
                    break;
                default:
                    throw new ma.l_2();
            }
            String statusText = c1.g_2.a(statusRes, composer, 0);
            long statusColor;
            switch (claimState) {
                case CLAIM:
                    statusColor = claimableStatusColor;
                    break;
                case CLAIMED:
                    statusColor = claimedStatusColor;
                    break;
                case NOT_QUALIFIED:
                    statusColor = notQualifiedColor;
                    break;
                default:
                    throw new ma.l_2();
            }
            long statusTextColor;
            switch (claimState) {
                case CLAIM:
                    statusTextColor = pendingStatusColor;
                    break;
                case CLAIMED:
                    statusTextColor = claimedTextColor;
                    break;
                case NOT_QUALIFIED:
                    statusTextColor = notQualifiedTextColor;
                    break;
                default:
                    throw new ma.l_2();
            }
            // Claiming is offered only in the CLAIM state and only while uiState reports no claim
            // in progress, so a second tap cannot start another claim. The flag word shifts the
            // onSalary slot (bits 13-15) left by 9 to bits 22-24, where drawSheetSalaryCard keeps
            // onClaim. Every other slot stays zero and is checked in the card.
            drawSheetSalaryCard(lastWeekTitle, lastWeekAmount, settledText, statusText, statusColor, statusTextColor,
                    claimState == SalaryClaimState.CLAIM && !claiming, onSalary, composer, dirty << 9 & 0x1c00000);
            q1_2.a(n1_2.i(modifier, h_2.g(10)), composer, 6);
            FamilySalaryBean.Estimate estimate = data.getEstimate();
            // A missing estimate counts as not qualified and is shown with the notQualified status
            // text.
            boolean qualified = estimate != null && estimate.getQualified();
            String estimateTitle = c1.g_2.a(ResourceIds2.estimateSalaryTitle, composer, 0);
            String estimateAmount = formatter.formatAmount(estimate != null ? Long.valueOf(estimate.getSalary()) : null);
            String estimateStatus = c1.g_2.a(qualified ? ResourceIds2.statusQualified : ResourceIds2.statusNotQualified,
                    composer, 0);
            // The estimate chip background is notQualifiedColor in both cases; only the text color
            // depends on qualified.
            long estimateColor = notQualifiedColor;
            long estimateTextColor = qualified ? claimAmountColor : notQualifiedTextColor;
            composer.W(908821810);
            Object cachedClick = composer.f();
            if (cachedClick == r_2.a.a()) {
                cachedClick = (Ba.a_2) () -> defaultOnRefresh();
                composer.M(cachedClick);
            }
            Ba.a_2 estimateClick = (Ba.a_2) cachedClick;
            composer.L();
            // 预估工资卡片不可领取
            drawSheetSalaryCard(estimateTitle, estimateAmount, null, estimateStatus, estimateColor, estimateTextColor, false,
                    estimateClick, composer, 14180736);
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> recomposeSheetContent(data, now, claiming, onProgress, onSalary, changed,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 defaultOnRefresh() {
        return C_2.a;
    }

    private static final C_2 recomposeSheetContent(FamilySalaryBean data, long now, boolean claiming, Ba.a_2 onProgress,
            Ba.a_2 onSalary, int changed, r_2 composer, int force) {
        drawSheetContent(data, now, claiming, onProgress, onSalary, composer, f0.H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Header card with the avatar, name, level badge, ID, created days and member count, plus the
     * level name image. now is used only for the created-days line.
     */
    private static final void drawSheetFamilyCard(FamilySalaryBean data, long now, r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(364771469);
        if ((changed & 6) == 0) {
            dirty = (composer.l(data) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(now) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.t()) {
            composer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(364771469, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.SheetFamilyCard (FamilySalaryScreen.kt:215)");
            }
            y0.m_2.a_2 modifier = y0.m_2.c;
            y0.m_2 fill = n1_2.h(modifier, 0.0F, 1, null);
            float horizontal = 20;
            y0.m_2 rowModifier = V0_2.t(fill, h_2.g(horizontal), 0.0F, 2, null);
            y0.c_2.a_2 alignment = y0.c_2.a;
            y0.c_2.c_3 rowAlign = alignment.i();
            d_2 arrangement = d_2.a;
            P_2 rowPolicy = h1_2.b(arrangement.h(), rowAlign, composer, 48);
            int rowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 rowLocalMap = composer.I();
            y0.m_2 rowMaterialized = j_2.e(composer, rowModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 rowFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(rowFactory);
            } else {
                composer.K();
            }
            r_2 rowUpdater = N2_2.b(composer);
            N2_2.f(rowUpdater, rowPolicy, node.d());
            N2_2.f(rowUpdater, rowLocalMap, node.f());
            N2_2.f(rowUpdater, rowKeyHash, node.c());
            N2_2.d(rowUpdater, node.a());
            N2_2.f(rowUpdater, rowMaterialized, node.e());
            k1_2 rowScope = l1_2.a;
            y0.m_2 avatarSize = n1_2.q(modifier, h_2.g(62));
            float smallCorner = 6;
            y0.m_2 avatarModifier = f_2.a(avatarSize, M.g_2.c(h_2.g(smallCorner)));
            String headPortrait = data.getHeadPortrait();
            // A null headPortrait, or one for which Ka.r_2.f0 holds, shows the defaultAvatar
            // drawable instead of the image call. Both variants share the 62 dp avatar modifier
            // with 6 dp corners.
            if (headPortrait != null && !Ka.r_2.f0(headPortrait)) {
                composer.W(-51112063);
                s4.q_2.a(data.getHeadPortrait(), null, avatarModifier, null, null, null, i_2.a.a(), 0.0F, null, 0, false,
                        composer, 1572912, 0, 1976);
                composer.L();
            } else {
                composer.W(-50878106);
                q0_2.c(c1.c_2.c(DrawableRes.defaultAvatar, composer, 0), null, avatarModifier, null, i_2.a.a(), 0.0F, null,
                        composer, J0.d_2.g | 0x6030, 104);
                composer.L();
            }
            q1_2.a(n1_2.u(modifier, h_2.g(10)), composer, 6);
            y0.m_2 infoModifier = k1_2.b(rowScope, modifier, 1.0F, false, 2, null);
            P_2 infoPolicy = z_2.a(arrangement.i(), alignment.k(), composer, 0);
            int infoKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 infoLocalMap = composer.I();
            y0.m_2 infoMaterialized = j_2.e(composer, infoModifier);
            Ba.a_2 infoFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(infoFactory);
            } else {
                composer.K();
            }
            r_2 infoUpdater = N2_2.b(composer);
            N2_2.f(infoUpdater, infoPolicy, node.d());
            N2_2.f(infoUpdater, infoLocalMap, node.f());
            N2_2.f(infoUpdater, infoKeyHash, node.c());
            N2_2.d(infoUpdater, node.a());
            N2_2.f(infoUpdater, infoMaterialized, node.e());
            y0.c_2.c_3 nameAlign = alignment.i();
            P_2 nameRowPolicy = h1_2.b(arrangement.h(), nameAlign, composer, 48);
            int nameKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 nameLocalMap = composer.I();
            y0.m_2 nameMaterialized = j_2.e(composer, modifier);
            Ba.a_2 nameFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(nameFactory);
            } else {
                composer.K();
            }
            r_2 nameUpdater = N2_2.b(composer);
            N2_2.f(nameUpdater, nameRowPolicy, node.d());
            N2_2.f(nameUpdater, nameLocalMap, node.f());
            N2_2.f(nameUpdater, nameKeyHash, node.c());
            N2_2.d(nameUpdater, node.a());
            N2_2.f(nameUpdater, nameMaterialized, node.e());
            String familyName = data.getFamilyName();
            // A missing family name or family number is shown as empty text, never as "null". For
            // example, idText becomes "ID: " when there is no number.
            String name = familyName == null ? "" : familyName;
            long nameSize = x_2.f(15);
            l1.r_2 nameWeight = l1.r_2.b.c();
            long nameColor = ColorPalette.getTextPrimary();
            int ellipsis = v_2.a.b();
            // The name takes the width left in its row with weight 1 and is kept to one line. A
            // long name is cut short instead of pushing the level badge out of the row.
            Z2_2.j(name, rowScope.a(modifier, 1.0F, false), nameColor, null, nameSize, null, nameWeight, null, 0L, null, null,
                    0L, ellipsis, false, 1, 0, null, null, composer, 1597824, 24960, 241576);
            q1_2.a(n1_2.u(modifier, h_2.g(smallCorner)), composer, 6);
            String levelLabel = LevelLabelFormatter.INSTANCE.formatLevel(data.getFamilyLevel());
            long levelSize = x_2.f(10);
            long levelColor = ColorPalette.getTextPrimary();
            Z2_2.j(levelLabel, V0_2.s(y.j_2.c(modifier, badgeColor, M.g_2.c(h_2.g(horizontal))), h_2.g(7), h_2.g(1)),
                    levelColor, null, levelSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    24960, 24576, 245736);
            composer.T();
            q1_2.a(n1_2.i(modifier, h_2.g(4)), composer, 6);
            String familyNumber = data.getFamilyNumber();
            String idText = "ID: " + (familyNumber == null ? "" : familyNumber);
            long idSize = x_2.f(12);
            Z2_2.j(idText, null, w0_2.l(ColorPalette.getTextPrimary(), 0.85F, 0.0F, 0.0F, 0.0F, 14, null), null, idSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            // daysSinceCreated compares createdAt with now. When it returns null, the created line
            // and its 2 dp spacer are skipped. Otherwise the value is narrowed to int before
            // formatting.
            Number createdDays = FamilyFormatter.INSTANCE.daysSinceCreated(data.getCreatedAt(), now);
            composer.W(532680909);
            if (createdDays != null) {
                Object[] args = new Object[1];
                int days = createdDays.intValue();
                q1_2.a(n1_2.i(modifier, h_2.g(2)), composer, 6);
                args[0] = days;
                String createdText = c1.g_2.b(ResourceIds2.createdDaysFormat, args, composer, 0);
                long createdSize = x_2.f(12);
                Z2_2.j(createdText, null, w0_2.l(ColorPalette.getTextPrimary(), 0.85F, 0.0F, 0.0F, 0.0F, 14, null), null,
                        createdSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                        262122);
            }
            composer.L();
            q1_2.a(n1_2.i(modifier, h_2.g(2)), composer, 6);
            y0.c_2.c_3 memberAlign = alignment.i();
            P_2 memberRowPolicy = h1_2.b(arrangement.h(), memberAlign, composer, 48);
            int memberKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 memberLocalMap = composer.I();
            y0.m_2 memberMaterialized = j_2.e(composer, modifier);
            Ba.a_2 memberFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(memberFactory);
            } else {
                composer.K();
            }
            r_2 memberUpdater = N2_2.b(composer);
            N2_2.f(memberUpdater, memberRowPolicy, node.d());
            N2_2.f(memberUpdater, memberLocalMap, node.f());
            N2_2.f(memberUpdater, memberKeyHash, node.c());
            N2_2.d(memberUpdater, node.a());
            N2_2.f(memberUpdater, memberMaterialized, node.e());
            J0.d_2 memberIcon = c1.c_2.c(DrawableRes.memberIcon, composer, 0);
            float iconGap = 8;
            y0.m_2 memberIconModifier = n1_2.q(modifier, h_2.g(iconGap));
            int painterFlags = J0.d_2.g;
            q0_2.c(memberIcon, null, memberIconModifier, null, null, 0.0F, null, composer, painterFlags | 0x1b0, 120);
            q1_2.a(n1_2.u(modifier, h_2.g(3)), composer, 6);
            // The count is built from two values; for example, 12 members with a cap of 50 reads
            // "12/50".
            String memberText = data.getMemberCount() + "/" + data.getMaxMembers();
            long memberSize = x_2.f(11);
            Z2_2.j(memberText, null, memberCountColor, null, memberSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24960, 0, 262122);
            composer.T();
            composer.T();
            q1_2.a(n1_2.u(modifier, h_2.g(iconGap)), composer, 6);
            // The level name image is chosen by LevelResources from familyLevel. It is drawn at 61
            // dp to the right of the info column, which takes the remaining width with weight 1.
            q0_2.c(c1.c_2.c(LevelResources.INSTANCE.getNameRes(data.getFamilyLevel()), composer, 0), null,
                    n1_2.q(modifier, h_2.g(61)), null, null, 0.0F, null, composer, painterFlags | 0x1b0, 120);
            composer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> recomposeSheetFamilyCard(data, now, changed, (r_2) nextComposer,
                    (Integer) force));
        }
    }

    private static final C_2 recomposeSheetFamilyCard(FamilySalaryBean data, long now, int changed, r_2 composer,
            int force) {
        drawSheetFamilyCard(data, now, composer, f0.H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * The left column shows the weekly contribution, the progress track and the remaining exp. The
     * right side holds the detail button that calls onProgress.
     */
    private static final void drawSheetProgress(FamilySalaryBean data, Ba.a_2 onProgress, r_2 parentComposer,
            int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(-406830534);
        if ((changed & 6) == 0) {
            dirty = (composer.l(data) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(onProgress) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.t()) {
            composer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(-406830534, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.SheetProgress (FamilySalaryScreen.kt:294)");
            }
            // The progress is computed from expAmount within the bounds given by currentLevelExp
            // and nextLevelExp. Only its fraction is read here.
            FamilyLevelProgress progress = FamilyLevelCalculator.INSTANCE.calculateProgress(data.getExpAmount(),
                    data.getCurrentLevelExp(), data.getNextLevelExp());
            y0.m_2.a_2 modifier = y0.m_2.c;
            y0.m_2 rowModifier = V0_2.t(n1_2.h(modifier, 0.0F, 1, null), h_2.g(20), 0.0F, 2, null);
            y0.c_2.a_2 alignment = y0.c_2.a;
            y0.c_2.c_3 rowAlign = alignment.i();
            d_2 arrangement = d_2.a;
            P_2 rowPolicy = h1_2.b(arrangement.h(), rowAlign, composer, 48);
            int rowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 rowLocalMap = composer.I();
            y0.m_2 rowMaterialized = j_2.e(composer, rowModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 rowFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(rowFactory);
            } else {
                composer.K();
            }
            r_2 rowUpdater = N2_2.b(composer);
            N2_2.f(rowUpdater, rowPolicy, node.d());
            N2_2.f(rowUpdater, rowLocalMap, node.f());
            N2_2.f(rowUpdater, rowKeyHash, node.c());
            N2_2.d(rowUpdater, node.a());
            N2_2.f(rowUpdater, rowMaterialized, node.e());
            y0.m_2 columnModifier = k1_2.b(l1_2.a, modifier, 1.0F, false, 2, null);
            P_2 columnPolicy = z_2.a(arrangement.i(), alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocalMap = composer.I();
            y0.m_2 columnMaterialized = j_2.e(composer, columnModifier);
            Ba.a_2 columnFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocalMap, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            y0.c_2.c_3 labelAlign = alignment.a();
            P_2 labelRowPolicy = h1_2.b(arrangement.h(), labelAlign, composer, 48);
            int labelKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 labelLocalMap = composer.I();
            y0.m_2 labelMaterialized = j_2.e(composer, modifier);
            Ba.a_2 labelFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(labelFactory);
            } else {
                composer.K();
            }
            r_2 labelUpdater = N2_2.b(composer);
            N2_2.f(labelUpdater, labelRowPolicy, node.d());
            N2_2.f(labelUpdater, labelLocalMap, node.f());
            N2_2.f(labelUpdater, labelKeyHash, node.c());
            N2_2.d(labelUpdater, node.a());
            N2_2.f(labelUpdater, labelMaterialized, node.e());
            String label = c1.g_2.a(ResourceIds2.weekContributionLabel, composer, 0);
            long labelSize = x_2.f(13);
            Z2_2.j(label, null, ColorPalette.getTextPrimary(), null, labelSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24960, 0, 262122);
            FamilyFormatter formatter = FamilyFormatter.INSTANCE;
            String contribution = formatter.formatAmount(data.getFamilyWeekContribution());
            long contributionSize = x_2.f(15);
            Z2_2.j(contribution, null, weekContributionColor, null, contributionSize, null, null, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, null, composer, 24960, 24576, 245738);
            composer.T();
            float gap = 6;
            q1_2.a(n1_2.i(modifier, h_2.g(gap)), composer, 6);
            y0.m_2 trackSize = n1_2.i(n1_2.h(modifier, 0.0F, 1, null), h_2.g(10));
            float trackCorner = 5;
            y0.m_2 trackBackground = y.j_2.d(f_2.a(trackSize, M.g_2.c(h_2.g(trackCorner))), progressTrackColor, null, 2,
                    null);
            float borderWidth = 1;
            y0.m_2 trackModifier = p_2.h(trackBackground, h_2.g(borderWidth), progressBorderColor,
                    M.g_2.c(h_2.g(trackCorner)));
            P_2 trackPolicy = E.m_2.i(alignment.o(), false);
            int trackKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 trackLocalMap = composer.I();
            y0.m_2 trackMaterialized = j_2.e(composer, trackModifier);
            Ba.a_2 trackFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(trackFactory);
            } else {
                composer.K();
            }
            r_2 trackUpdater = N2_2.b(composer);
            N2_2.f(trackUpdater, trackPolicy, node.d());
            N2_2.f(trackUpdater, trackLocalMap, node.f());
            N2_2.f(trackUpdater, trackKeyHash, node.c());
            N2_2.d(trackUpdater, node.a());
            N2_2.f(trackUpdater, trackMaterialized, node.e());
            composer.W(1922297284);
            // For a fraction of 0 or less nothing is drawn, leaving the empty bordered track.
            if (progress.getFraction() > 0.0F) {
                J0.d_2 fillPainter = c1.c_2.c(DrawableRes.progressFill, composer, 0);
                i_2 fillBounds = i_2.a.b();
                // 进度条宽度按比例填充，比例限制在 0..1
                q0_2.c(fillPainter, null,
                        f_2.a(n1_2.g(n1_2.d(modifier, 0.0F, 1, null), Ha.j_2.m(progress.getFraction(), 0.0F, 1.0F)),
                                M.g_2.c(h_2.g(trackCorner))),
                        null, fillBounds, 0.0F, null, composer, J0.d_2.g | 0x6030, 104);
            }
            composer.L();
            composer.T();
            // The remaining amount is derived from expAmount and nextLevelExp. When
            // formatAmountValue returns null, the line and its 6 dp spacer are left out.
            Number remaining = formatter.formatAmountValue(data.getExpAmount(), data.getNextLevelExp());
            composer.W(-844126088);
            if (remaining != null) {
                Object[] args = new Object[1];
                long remainingExp = remaining.longValue();
                q1_2.a(n1_2.i(modifier, h_2.g(gap)), composer, 6);
                // The remaining value is read as a long and formatted again through formatAmount
                // before it goes into the expToNextLevel string.
                args[0] = formatter.formatAmount(remainingExp);
                String remainingText = c1.g_2.b(ResourceIds2.expToNextLevelFormat, args, composer, 0);
                long remainingSize = x_2.f(11);
                Z2_2.j(remainingText, null, secondaryTextColor, null, remainingSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24960, 0, 262122);
            }
            composer.L();
            composer.T();
            float buttonPadding = 12;
            q1_2.a(n1_2.u(modifier, h_2.g(buttonPadding)), composer, 6);
            y0.m_2 buttonSize = n1_2.i(modifier, h_2.g(25));
            float buttonCorner = 13;
            y0.m_2 buttonModifier = p_2.h(y.j_2.d(f_2.a(buttonSize, M.g_2.c(h_2.g(buttonCorner))), progressBarColor, null, 2,
                    null), h_2.g(borderWidth), progressBarBorderColor, M.g_2.c(h_2.g(buttonCorner)));
            composer.W(999595558);
            // The onProgress wrapper is rebuilt only when the onProgress slot holds 32, that is,
            // when its check returned true.
            boolean progressChanged = (dirty & 0x70) == 32;
            Object cachedClick = composer.f();
            if (progressChanged || cachedClick == r_2.a.a()) {
                cachedClick = (Ba.a_2) () -> invokeOnProgress(onProgress);
                composer.M(cachedClick);
            }
            Ba.a_2 buttonClick = (Ba.a_2) cachedClick;
            composer.L();
            y0.m_2 buttonContentModifier = V0_2.t(H_2.q(buttonModifier, false, null, null, null, buttonClick, 15, null),
                    h_2.g(buttonPadding), 0.0F, 2, null);
            P_2 buttonPolicy = E.m_2.i(alignment.e(), false);
            int buttonKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 buttonLocalMap = composer.I();
            y0.m_2 buttonMaterialized = j_2.e(composer, buttonContentModifier);
            Ba.a_2 buttonFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(buttonFactory);
            } else {
                composer.K();
            }
            r_2 buttonUpdater = N2_2.b(composer);
            N2_2.f(buttonUpdater, buttonPolicy, node.d());
            N2_2.f(buttonUpdater, buttonLocalMap, node.f());
            N2_2.f(buttonUpdater, buttonKeyHash, node.c());
            N2_2.d(buttonUpdater, node.a());
            N2_2.f(buttonUpdater, buttonMaterialized, node.e());
            String buttonText = c1.g_2.a(ResourceIds2.progressDetailButton, composer, 0);
            long buttonTextSize = x_2.f(13);
            Z2_2.j(buttonText, null, ColorPalette.getTextPrimary(), null, buttonTextSize, null, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, null, composer, 24960, 24576, 245738);
            composer.T();
            composer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> recomposeSheetProgress(data, onProgress, changed, (r_2) nextComposer,
                    (Integer) force));
        }
    }

    private static final C_2 invokeOnProgress(Ba.a_2 onProgress) {
        onProgress.invoke();
        return C_2.a;
    }

    private static final C_2 recomposeSheetProgress(FamilySalaryBean data, Ba.a_2 onProgress, int changed,
            r_2 composer, int force) {
        drawSheetProgress(data, onProgress, composer, f0.H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Salary card with a title, a coin icon, the amount, a colored status chip and an optional
     * date line. statusColor fills the chip and statusTextColor colors its text.
     */
    private static final void drawSheetSalaryCard(String title, String amount, String date, String status,
            long statusColor, long statusTextColor, boolean claimEnabled, Ba.a_2 onClaim, r_2 parentComposer,
            int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(2109014379);
        if ((changed & 6) == 0) {
            dirty = (composer.V(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.V(amount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.V(date) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.V(status) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(statusColor) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.i(statusTextColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.c(claimEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.l(onClaim) ? 8388608 : 4194304;
        }
        // The mask covers bit 0 and the lowest bit of all eight slots. 4793490 is 0x492492, that
        // mask without bit 0.
        if ((dirty & 0x492493) == 4793490 && composer.t()) {
            composer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(2109014379, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.SheetSalaryCard (FamilySalaryScreen.kt:377)");
            }
            y0.m_2.a_2 modifier = y0.m_2.c;
            y0.m_2 fill = n1_2.h(modifier, 0.0F, 1, null);
            float padding = 10;
            y0.m_2 paddedFill = V0_2.t(fill, h_2.g(padding), 0.0F, 2, null);
            float corner = 12;
            y0.m_2 cardModifier = V0_2.s(n1_2.k(y.j_2.b(f_2.a(paddedFill, M.g_2.c(h_2.g(corner))), salaryCardBrush, null,
                    0.0F, 6, null), h_2.g(90), 0.0F, 2, null), h_2.g(padding), h_2.g(padding));
            d_2 arrangement = d_2.a;
            d_2.n_2 topArrangement = arrangement.i();
            y0.c_2.a_2 alignment = y0.c_2.a;
            P_2 columnPolicy = z_2.a(topArrangement, alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocalMap = composer.I();
            y0.m_2 columnMaterialized = j_2.e(composer, cardModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 columnFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocalMap, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            long titleSize = x_2.f(11);
            Z2_2.j(title, null, primaryTextColor, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty & 0xe | 0x6180, 0, 262122);
            q1_2.a(n1_2.i(modifier, h_2.g(6)), composer, 6);
            y0.c_2.c_3 rowAlign = alignment.i();
            P_2 rowPolicy = h1_2.b(arrangement.h(), rowAlign, composer, 48);
            int rowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 rowLocalMap = composer.I();
            y0.m_2 rowMaterialized = j_2.e(composer, modifier);
            Ba.a_2 rowFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(rowFactory);
            } else {
                composer.K();
            }
            r_2 rowUpdater = N2_2.b(composer);
            N2_2.f(rowUpdater, rowPolicy, node.d());
            N2_2.f(rowUpdater, rowLocalMap, node.f());
            N2_2.f(rowUpdater, rowKeyHash, node.c());
            N2_2.d(rowUpdater, node.a());
            N2_2.f(rowUpdater, rowMaterialized, node.e());
            l1_2 rowScope = l1_2.a;
            q0_2.c(c1.c_2.c(DrawableRes.coinIcon, composer, 0), null, n1_2.q(modifier, h_2.g(21)), null, null, 0.0F, null,
                    composer, J0.d_2.g | 0x1b0, 120);
            q1_2.a(n1_2.u(modifier, h_2.g(4)), composer, 6);
            long amountSize = x_2.f(20);
            l1.r_2 amountWeight = l1.r_2.b.c();
            // The amount slot (bits 4-6) is shifted down to bits 1-3. The amount has weight 1, so
            // it takes the width left after the coin icon and the status chip keeps its place.
            Z2_2.j(amount, k1_2.b(rowScope, modifier, 1.0F, false, 2, null), claimAmountColor, null, amountSize, null,
                    amountWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x186180, 24576, 245672);
            float gap = 8;
            q1_2.a(n1_2.u(modifier, h_2.g(gap)), composer, 6);
            y0.m_2 statusModifier = y.j_2.d(f_2.a(n1_2.i(n1_2.w(modifier, h_2.g(74), 0.0F, 2, null), h_2.g(25)),
                    M.g_2.c(h_2.g(13))), statusColor, null, 2, null);
            composer.W(205292692);
            // The wrapper is rebuilt only when the onClaim slot (bits 22-24) holds 8388608, which
            // is slot value 2.
            boolean claimChanged = (dirty & 0x1c00000) == 8388608;
            Object cachedClick = composer.f();
            if (claimChanged || cachedClick == r_2.a.a()) {
                cachedClick = (Ba.a_2) () -> invokeOnSalary(onClaim);
                composer.M(cachedClick);
            }
            Ba.a_2 statusClick = (Ba.a_2) cachedClick;
            composer.L();
            // claimEnabled is passed to H_2.q together with the wrapper. The wrapper itself is
            // built in every case, and drawSheetContent passes false whenever a claim must not
            // start.
            y0.m_2 statusContentModifier = V0_2.t(H_2.q(statusModifier, claimEnabled, null, null, null, statusClick, 14,
                    null), h_2.g(corner), 0.0F, 2, null);
            P_2 statusPolicy = E.m_2.i(alignment.e(), false);
            int statusKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 statusLocalMap = composer.I();
            y0.m_2 statusMaterialized = j_2.e(composer, statusContentModifier);
            Ba.a_2 statusFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(statusFactory);
            } else {
                composer.K();
            }
            r_2 statusUpdater = N2_2.b(composer);
            N2_2.f(statusUpdater, statusPolicy, node.d());
            N2_2.f(statusUpdater, statusLocalMap, node.f());
            N2_2.f(statusUpdater, statusKeyHash, node.c());
            N2_2.d(statusUpdater, node.a());
            N2_2.f(statusUpdater, statusMaterialized, node.e());
            long statusSize = x_2.f(14);
            // Shifting right by 9 moves the status slot (bits 10-12) to bits 1-3 and the
            // statusTextColor slot (bits 16-18) to bits 7-9. These are the text and color slots of
            // Z2_2.j.
            int shifted = dirty >> 9;
            Z2_2.j(status, null, statusTextColor, null, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, composer, shifted & 0xe | 0x6000 | shifted & 0x380, 24576, 245738);
            composer.T();
            composer.T();
            composer.W(-1592715386);
            // date is optional. The estimate card passes null and gets neither the date line nor
            // its spacer.
            if (date != null) {
                q1_2.a(n1_2.i(modifier, h_2.g(gap)), composer, 6);
                long dateSize = x_2.f(10);
                // The date slot (bits 7-9) is shifted down to bits 1-3 for the text call.
                Z2_2.j(date, null, secondaryTextColor, null, dateSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, dirty >> 6 & 0xe | 0x6180, 0, 262122);
            }
            composer.L();
            composer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> recomposeSheetSalaryCard(title, amount, date, status, statusColor,
                    statusTextColor, claimEnabled, onClaim, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 invokeOnSalary(Ba.a_2 onSalary) {
        onSalary.invoke();
        return C_2.a;
    }

    private static final C_2 recomposeSheetSalaryCard(String title, String amount, String date, String status,
            long statusColor, long statusTextColor, boolean claimEnabled, Ba.a_2 onClaim, int changed, r_2 composer,
            int force) {
        drawSheetSalaryCard(title, amount, date, status, statusColor, statusTextColor, claimEnabled, onClaim, composer,
                f0.H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Passes changed through unchanged, so callers must use drawRuleSection's slot layout: title
     * in bits 1-3 and rules in bits 4-6.
     */
    public static final void ruleSection(String title, List rules, r_2 composer, int changed) {
        drawRuleSection(title, rules, composer, changed);
    }

    /**
     * Passes changed through unchanged; the levels slot is bits 1-3.
     */
    public static final void salaryLevelTable(List levels, r_2 composer, int changed) {
        drawSalaryLevelTable(levels, composer, changed);
    }

    public static final long getTableHighlightColor() {
        return highlightColor;
    }

    /**
     * Rules page listing the salary levels. Defaults bits 1, 2 and 4 cover topSpacerDp, levels and
     * onBack. Only onBack gets a replacement value; the other two bits only skip their checks. No
     * claim action is shown.
     */
    public static final void familySalaryRulesScreen(int topSpacerDp, List levels, Ba.a_2 onBack, r_2 parentComposer,
            int changed, int defaults) {
        q_2.h(levels, "levels");
        r_2 composer = parentComposer.q(-1641453394);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.h(topSpacerDp) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(levels) ? 32 : 16;
        }
        int backDefault = defaults & 4;
        if (backDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onBack) ? 256 : 128;
        }
        Ba.a_2 back;
        // The mask 0x93 covers bit 0 and the lowest bit of the three slots; 146 is 0x92.
        if ((dirty & 0x93) == 146 && composer.t()) {
            composer.C();
            // On the skip path back keeps whatever the caller passed, which may be null when
            // defaulted. The re-entry lambda passes defaults again, so the next full pass still
            // substitutes the cached no-op.
            back = onBack;
        } else {
            if (backDefault != 0) {
                composer.W(-835746015);
                Object cached = composer.f();
                if (cached == r_2.a.a()) {
                    cached = (Ba.a_2) () -> defaultRulesOnBack();
                    composer.M(cached);
                }
                onBack = (Ba.a_2) cached;
                composer.L();
            }
            back = onBack;
            if (f0.t_2.k()) {
                f0.t_2.o(-1641453394, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.FamilySalaryRulesScreen (FamilySalaryScreen.kt:431)");
            }
            drawSalaryPage(topSpacerDp, c1.g_2.a(ResourceIds2.salaryRulesTitle, composer, 0), back, null,
                    r0.m_2.d(-1542730396, true, new Ba.p_2() {
                        private static C_2 buildRulesList(List list, G.P_2 lazyListScope) {
                            q_2.h(lazyListScope, "$this$LazyColumn");
                            // The whole list goes to a single FamilySalaryRulesItems instance
                            // through G.P_2.g.
                            G.P_2.g(lazyListScope, null, null,
                                    r0.m_2.b(2131162543, true, new FamilySalaryRulesItems(list)), 3, null);
                            return C_2.a;
                        }

                        public final void render(r_2 contentComposer, int contentChanged) {
                            // Skips only when bit 0 of contentChanged is clear and its slot holds
                            // 1 or 3, the same rule as the outer functions.
                            if ((contentChanged & 3) == 2 && contentComposer.t()) {
                                contentComposer.C();
                                return;
                            }
                            if (f0.t_2.k()) {
                                f0.t_2.o(-1542730396, contentChanged, -1,
                                        "com.jalvivo.uniya.ui.jiazu.compose.FamilySalaryRulesScreen.<anonymous> (FamilySalaryScreen.kt:438)");
                            }
                            y0.m_2 listModifier = n1_2.f(y0.m_2.c, 0.0F, 1, null);
                            contentComposer.W(-1778951355);
                            // The list-building lambda is rebuilt whenever
                            // contentComposer.l(levels) returns true. Otherwise the stored lambda,
                            // together with the list it captured, is reused.
                            boolean levelsChanged = contentComposer.l(levels);
                            List list = levels;
                            Object cached = contentComposer.f();
                            if (levelsChanged || cached == r_2.a.a()) {
                                cached = (Ba.l_2) listScope -> buildRulesList(list, (G.P_2) listScope);
                                contentComposer.M(cached);
                            }
                            Ba.l_2 listContent = (Ba.l_2) cached;
                            contentComposer.L();
                            G.d_2.c(listModifier, null, null, false, null, null, null, false, null, listContent,
                                    contentComposer, 6, 510);
                            if (f0.t_2.k()) {
                                f0.t_2.n();
                            }
                        }

                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            render((r_2) composerArg, ((Number) changedArg).intValue());
                            return C_2.a;
                        }
                    }, composer, 54), composer, dirty & 0xe | 0x6c00 | dirty & 0x380);
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            Ba.a_2 finalBack = back;
            scope.a((nextComposer, force) -> recomposeFamilySalaryRulesScreen(topSpacerDp, levels, finalBack, changed,
                    defaults, (r_2) nextComposer, (Integer) force));
        }
    }
}
