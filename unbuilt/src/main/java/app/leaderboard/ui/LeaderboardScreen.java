package app.leaderboard.ui;

import Ba.l_2;

import Ca.q_2;

import E.D_2;
import E.I0_2;
import E.V0_2;
import E.V1_2;
import E.Y0_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.w_2;
import E.z_2;

import G0.y0_2;

import V0.P_2;
import V0.i_2;

import X0.g_2;

import b0.Q1_2;
import b0.Z2_2;

import com.jalvivo.uniya.network.basbean.LeaderboardCpMemberBean;
import com.jalvivo.uniya.network.basbean.LeaderboardEntryBean;
import com.jalvivo.uniya.network.basbean.LeaderboardPublicUserBean;
import com.jalvivo.uniya.network.basbean.LeaderboardQueryBean;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import java.util.ArrayList;
import java.util.List;

import ma.C_2;

import app.leaderboard2.Destination;
import app.leaderboard2.LeaderboardState;

import leaderboard2.LeaderboardCategory;
import leaderboard2.LeaderboardPeriod;
import leaderboard2.LeaderboardRoute;
import leaderboard2.LeaderboardScope;

import app.resources.DrawableRes;
import resources.StringRes;

import t1.h_2;

import app.redpacket.EmptyStateLogoKt;

import y.H_2;
import y.q0_2;

import y0.j_2;
import y0.m_2;

/**
 * Composable leaderboard screen pieces. Every composable packs one 3-bit slot per parameter into
 * $dirty (slot i is 7 << (3*i + 1)), and skips its body only when each slot reads 2 and bit 0 is
 * clear.
 */
public abstract class LeaderboardScreen {
    private static final long COLOR_PAGE_BACKGROUND = y0_2.d(4278194468L);
    private static final long COLOR_TAB_SELECTED = y0_2.d(4294505198L);
    private static final long COLOR_CHIP_UNSELECTED = y0_2.d(4292068293L);
    private static final long COLOR_TAB_UNSELECTED = y0_2.d(4287858346L);
    private static final long COLOR_CHIP_SELECTED = y0_2.d(4280611559L);
    private static final long COLOR_ACCENT = y0_2.d(4294960824L);

    /**
     * Clickable scope tab text: 20 sp, with colour and weight switched by selected. Slots: text
     * 14, selected 112, onClick 896.
     */
    private static final void headerTextTab(final String text, final boolean selected, final Ba.a_2 onClick, r_2 $composer, final int $changed) {
        int $dirty = $changed;
        r_2 $composer2 = $composer.q(-780592593);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.V(text) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.c(selected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.l(onClick) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128 and 146 = 2 + 16 + 128, so the body is skipped only if all three
        // slots report 2/16/128 and bit 0 is unset.
        if (($dirty & 147) == 146 && $composer2.t()) {
            $composer2.C();
        } else {
            if (t_2.k()) {
                t_2.o(-780592593, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.HeaderTextTab (LeaderboardScreen.kt:251)");
            }

            long textColor = selected ? getColorTabSelected() : getColorTabUnselected();
            long tabFontSize = t1.x_2.f(20);
            l1.r_2 fontWeight = selected ? l1.r_2.b.c() : l1.r_2.b.d();
            Z2_2.j(text, V0_2.s(H_2.q(m_2.c, false, null, null, null, onClick, 15, null), h_2.g(3), h_2.g(5)), textColor, null, tabFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, ($dirty & 14) | 24576, 0, 262056);
            if (t_2.k()) {
                t_2.n();
            }
        }

        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            // The restart lambda captures the caller's $changed, not $dirty, so the slot checks
            // run again on re-entry.
            endRestartGroup.a((memo, $composer3) -> headerTextTabUpdate(text, selected, onClick, $changed, (r_2) memo, (Integer) $composer3));
        }
    }

    /**
     * Re-entry point: repeats the call with the same arguments and bit 0 of $changed set.
     */
    private static final C_2 headerTextTabUpdate(String text, boolean selected, Ba.a_2 onClick, int $changed, r_2 $composer, int $force) {
        headerTextTab(text, selected, onClick, $composer, H1_2.a($changed | 1));
        return C_2.a;
    }

    /**
     * Picks one of three pages. SKILL_OVERVIEW destination wins, then a SKILL route category, and
     * every other category gets the standard page.
     */
    public static final void leaderboardScreen(final LeaderboardRoute route, final Destination destination, final LeaderboardState state, final Ba.a_2 onBack, final l_2 onRoute, final Ba.a_2 onSkillOverview, final l_2 onSkill, final Ba.a_2 onRetry, r_2 $composer, final int $changed) {
        int $dirty = $changed;
        q_2.h(route, "route");
        q_2.h(destination, "destination");
        q_2.h(state, "state");
        q_2.h(onBack, "onBack");
        q_2.h(onRoute, "onRoute");
        q_2.h(onSkillOverview, "onSkillOverview");
        q_2.h(onSkill, "onSkill");
        q_2.h(onRetry, "onRetry");
        r_2 $composer2 = $composer.q(-369074723);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.V(route) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.V(destination) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.V(state) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.l(onBack) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.l(onRoute) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.l(onSkillOverview) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer2.l(onSkill) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer2.l(onRetry) ? 8388608 : 4194304;
        }
        // 4793491 is the sum of the 2-bits of all eight slots (2, 16, ..., 4194304) plus bit 0.
        if (($dirty & 4793491) == 4793490 && $composer2.t()) {
            $composer2.C();
        } else {
            if (t_2.k()) {
                t_2.o(-369074723, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.LeaderboardScreen (LeaderboardScreen.kt:63)");
            }
            if (destination == Destination.SKILL_OVERVIEW) {
                $composer2.W(-127818673);
                $composer2.W(-127813847);
                int routeBits = $dirty & 14;
                // The cached category callback is rebuilt when the onSkillOverview (131072),
                // onRoute (16384) or route (4) slot reads as changed.
                int invalid = ((458752 & $dirty) == 131072 ? 1 : 0) | ((57344 & $dirty) == 16384 ? 1 : 0) | (routeBits == 4 ? 1 : 0);
                Object it = $composer2.f();
                if (invalid != 0 || it == r_2.a.a()) {
                    it = (l_2) value -> onCategoryRoute(onSkillOverview, onRoute, route, (LeaderboardCategory) value);
                    $composer2.M(it);
                }
                l_2 onCategory = (l_2) it;
                $composer2.L();
                // Dropping destination shifts the later slots down by 3 bits. For example, state's
                // slot 896 becomes 112, the callee's second slot, and onSkill's slot 3670016
                // becomes 458752 after the mask.
                int shifted = $dirty >> 3;
                SkillOverviewScreen.renderSkillOverviewPage(route, state, onBack, onRoute, onCategory, onSkill, onRetry, $composer2, (shifted & 3670016) | (routeBits | (shifted & 112) | (shifted & 896) | (shifted & 7168) | (458752 & shifted)));
                $composer2.L();
            } else if (route.getCategory() == LeaderboardCategory.SKILL) {
                $composer2.W(-127803868);
                int shifted = $dirty >> 3;
                // skillDetailPage has no onBack or onSkill, so onSkillOverview (458752) and
                // onRetry (29360128) move down by 9 bits, to 896 and 57344.
                int shifted9 = $dirty >> 9;
                SkillDetailScreenKt.skillDetailPage(route, state, onSkillOverview, onRoute, onRetry, $composer2, ($dirty & 14) | (shifted & 112) | (shifted9 & 896) | (shifted & 7168) | (shifted9 & 57344));
                $composer2.L();
            } else {
                $composer2.W(-127797386);
                $composer2.W(-127792343);
                int routeBits = $dirty & 14;
                // Same invalidation rule as the SKILL_OVERVIEW branch. The category callback is
                // not forwarded as a slot, so the callee's fifth slot stays 0.
                int invalid = ((458752 & $dirty) == 131072 ? 1 : 0) | ((57344 & $dirty) == 16384 ? 1 : 0) | (routeBits == 4 ? 1 : 0);
                Object it2 = $composer2.f();
                if (invalid != 0 || it2 == r_2.a.a()) {
                    it2 = (l_2) value -> onCategoryNavigate(onSkillOverview, onRoute, route, (LeaderboardCategory) value);
                    $composer2.M(it2);
                }
                l_2 onCategory = (l_2) it2;
                $composer2.L();
                int shifted = $dirty >> 3;
                // onRetry's slot 29360128 shifted by 6 gives 458752, the sixth slot of
                // standardLeaderboardPage.
                standardLeaderboardPage(route, state, onBack, onRoute, onCategory, onRetry, $composer2, (shifted & 7168) | (routeBits | (shifted & 112) | (shifted & 896)) | (($dirty >> 6) & 458752));
                $composer2.L();
            }
            if (t_2.k()) {
                t_2.n();
            }
        }

        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((memo, $composer3) -> leaderboardScreenUpdate(route, destination, state, onBack, onRoute, onSkillOverview, onSkill, onRetry, $changed, (r_2) memo, (Integer) $composer3));
        }
    }

    /**
     * Choosing SKILL opens the skill overview instead of changing the route. Any other category
     * keeps scope and period, because copy mask 3 defaults the first two fields, and passes null
     * as the fourth field.
     */
    private static final C_2 onCategoryRoute(Ba.a_2 onSkillOverview, l_2 onRoute, LeaderboardRoute route, LeaderboardCategory category) {
        q_2.h(category, "category");
        if (category == LeaderboardCategory.SKILL) {
            onSkillOverview.invoke();
        } else {
            onRoute.invoke(LeaderboardRoute.copy$default(route, null, null, category, null, 3, null));
        }
        return C_2.a;
    }

    /**
     * Same behaviour as onCategoryRoute: SKILL goes to the overview, and other categories replace
     * the category and pass null as the fourth route field.
     */
    private static final C_2 onCategoryNavigate(Ba.a_2 onSkillOverview, l_2 onRoute, LeaderboardRoute route, LeaderboardCategory category) {
        q_2.h(category, "category");
        if (category == LeaderboardCategory.SKILL) {
            onSkillOverview.invoke();
        } else {
            onRoute.invoke(LeaderboardRoute.copy$default(route, null, null, category, null, 3, null));
        }
        return C_2.a;
    }

    private static final C_2 leaderboardScreenUpdate(LeaderboardRoute route, Destination destination, LeaderboardState state, Ba.a_2 onBack, l_2 onRoute, Ba.a_2 onSkillOverview, l_2 onSkill, Ba.a_2 onRetry, int $changed, r_2 $composer, int $force) {
        leaderboardScreen(route, destination, state, onBack, onRoute, onSkillOverview, onSkill, onRetry, $composer, H1_2.a($changed | 1));
        return C_2.a;
    }

    /**
     * Header chrome sizes scale with the page width. The top bar is 49*scale high and the category
     * row 47*scale; at scale 2 these are 98 and 94.
     */
    public static final void mainHeaderChrome(final LeaderboardRoute route, final float scale, final Ba.a_2 onBack, final l_2 onRoute, final l_2 onCategory, r_2 $composer, final int $changed) {
        int $dirty = $changed;
        q_2.h(route, "route");
        q_2.h(onBack, "onBack");
        q_2.h(onRoute, "onRoute");
        q_2.h(onCategory, "onCategory");
        r_2 $composer2 = $composer.q(1086492551);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.V(route) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.g(scale) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.l(onBack) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.l(onRoute) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.l(onCategory) ? 16384 : 8192;
        }
        // 9363 = 2 + 16 + 128 + 1024 + 8192 + 1 covers the five slots.
        if (($dirty & 9363) == 9362 && $composer2.t()) {
            $composer2.C();
        } else {
            if (t_2.k()) {
                t_2.o(1086492551, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.MainHeaderChrome (LeaderboardScreen.kt:197)");
            }

            m_2.a_2 modifierCompanion = m_2.c;
            m_2 columnModifier = V1_2.x(n1_2.h(modifierCompanion, 0.0F, 1, null));
            E.d_2.n_2 verticalArrangement = E.d_2.a.i();
            y0.c_2.a_2 alignment = y0.c_2.a;
            P_2 columnPolicy = z_2.a(verticalArrangement, alignment.k(), $composer2, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 columnLocals = $composer2.I();
            m_2 columnMaterialized = j_2.e($composer2, columnModifier);
            g_2.a_2 nodeCompanion = g_2.T;
            Ba.a_2 columnFactory = nodeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }

            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(columnFactory);
            } else {
                $composer2.K();
            }

            r_2 columnUpdater = N2_2.b($composer2);
            N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
            N2_2.f(columnUpdater, columnLocals, nodeCompanion.f());
            N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
            N2_2.d(columnUpdater, nodeCompanion.a());
            N2_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
            E.C_2 columnScope = D_2.a;
            m_2 topBarModifier = n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(49.0F * scale));
            P_2 boxPolicy = E.m_2.i(alignment.o(), false);
            int boxKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 boxLocals = $composer2.I();
            m_2 boxMaterialized = j_2.e($composer2, topBarModifier);
            Ba.a_2 boxFactory = nodeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }

            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(boxFactory);
            } else {
                $composer2.K();
            }

            r_2 boxUpdater = N2_2.b($composer2);
            N2_2.f(boxUpdater, boxPolicy, nodeCompanion.d());
            N2_2.f(boxUpdater, boxLocals, nodeCompanion.f());
            N2_2.f(boxUpdater, boxKeyHash, nodeCompanion.c());
            N2_2.d(boxUpdater, nodeCompanion.a());
            N2_2.f(boxUpdater, boxMaterialized, nodeCompanion.e());
            E.r_2 boxScope = s_2.a;
            // onBack sits in slot 896. Shifting it by 6 gives 14, backButton's first slot.
            backButton(onBack, V0_2.v(boxScope.a(modifierCompanion, alignment.h()), h_2.g(16.0F * scale), 0.0F, 0.0F, 0.0F, 14, null), $composer2, ($dirty >> 6) & 14, 0);
            LeaderboardScope scope = route.getScope();
            $composer2.W(595988901);
            int onRouteBits = $dirty & 7168;
            int routeBits = $dirty & 14;
            // The scope callback captures both onRoute and route, so it is rebuilt when either
            // slot (2048 or 4) reads as changed.
            int scopeInvalid = (onRouteBits == 2048 ? 1 : 0) | (routeBits == 4 ? 1 : 0);
            Object scopeCallback = $composer2.f();
            if (scopeInvalid != 0 || scopeCallback == r_2.a.a()) {
                scopeCallback = (l_2) scopeSelected -> onScopeSelected(onRoute, route, (LeaderboardScope) scopeSelected);
                $composer2.M(scopeCallback);
            }
            l_2 onScope = (l_2) scopeCallback;
            $composer2.L();
            scopeToggle(scope, onScope, boxScope.a(modifierCompanion, alignment.e()), $composer2, 0, 0);
            $composer2.T();
            // onCategory's slot 57344 shifted by 9 lands in 112, categoryToggle's second slot.
            categoryToggle(route.getCategory(), onCategory, n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(47.0F * scale)), $composer2, ($dirty >> 9) & 112, 0);
            LeaderboardPeriod period = route.getPeriod();
            $composer2.W(1411668201);
            // Same invalidation rule as the scope callback, because the period callback captures
            // the same two values.
            int periodInvalid = (onRouteBits == 2048 ? 1 : 0) | (routeBits != 4 ? 0 : 1);
            Object periodCallback = $composer2.f();
            if (periodInvalid != 0 || periodCallback == r_2.a.a()) {
                periodCallback = (l_2) periodSelected -> onPeriodSelected(onRoute, route, (LeaderboardPeriod) periodSelected);
                $composer2.M(periodCallback);
            }
            l_2 onPeriod = (l_2) periodCallback;
            $composer2.L();
            periodToggle(period, "leaderboard_period_track", "leaderboard_period_selected", onPeriod, columnScope.b(modifierCompanion, alignment.g()), $composer2, 432, 0);
            $composer2.T();
            if (t_2.k()) {
                t_2.n();
            }
        }

        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((memo, $composer3) -> mainHeaderChromeUpdate(route, scale, onBack, onRoute, onCategory, $changed, (r_2) memo, (Integer) $composer3));
        }
    }

    /**
     * Copy mask 13 (binary 1101) defaults scope, category and the fourth field, so only the period
     * is replaced.
     */
    private static final C_2 onPeriodSelected(l_2 onRoute, LeaderboardRoute route, LeaderboardPeriod period) {
        q_2.h(period, "period");
        onRoute.invoke(LeaderboardRoute.copy$default(route, null, period, null, null, 13, null));
        return C_2.a;
    }

    /**
     * Copy mask 14 (binary 1110) defaults period, category and the fourth field, so only the scope
     * is replaced.
     */
    private static final C_2 onScopeSelected(l_2 onRoute, LeaderboardRoute route, LeaderboardScope scope) {
        q_2.h(scope, "scope");
        onRoute.invoke(LeaderboardRoute.copy$default(route, scope, null, null, null, 14, null));
        return C_2.a;
    }

    private static final C_2 mainHeaderChromeUpdate(LeaderboardRoute route, float scale, Ba.a_2 onBack, l_2 onRoute, l_2 onCategory, int $changed, r_2 $composer, int $force) {
        mainHeaderChrome(route, scale, onBack, onRoute, onCategory, $composer, H1_2.a($changed | 1));
        return C_2.a;
    }

    /**
     * One clickable half of the period toggle. The label is centred in a box that fills the given
     * modifier's height.
     */
    private static final void periodLabel(final String label, final boolean selected, final m_2 modifier, final Ba.a_2 onClick, r_2 $composer, final int $changed) {
        int $dirty = $changed;
        r_2 $composer2 = $composer.q(308671652);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.V(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.c(selected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.V(modifier) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.l(onClick) ? 2048 : 1024;
        }
        // 1171 = 2 + 16 + 128 + 1024 + 1 for the four slots.
        if (($dirty & 1171) == 1170 && $composer2.t()) {
            $composer2.C();
        } else {
            if (t_2.k()) {
                t_2.o(308671652, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.PeriodLabel (LeaderboardScreen.kt:317)");
            }

            m_2 clickableModifier = H_2.q(n1_2.f(modifier, 0.0F, 1, null), false, null, null, null, onClick, 15, null);
            P_2 boxPolicy = E.m_2.i(y0.c_2.a.e(), false);
            int boxKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 boxLocals = $composer2.I();
            m_2 boxMaterialized = j_2.e($composer2, clickableModifier);
            g_2.a_2 nodeCompanion = g_2.T;
            Ba.a_2 boxFactory = nodeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }

            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(boxFactory);
            } else {
                $composer2.K();
            }

            r_2 boxUpdater = N2_2.b($composer2);
            N2_2.f(boxUpdater, boxPolicy, nodeCompanion.d());
            N2_2.f(boxUpdater, boxLocals, nodeCompanion.f());
            N2_2.f(boxUpdater, boxKeyHash, nodeCompanion.c());
            N2_2.d(boxUpdater, nodeCompanion.a());
            N2_2.f(boxUpdater, boxMaterialized, nodeCompanion.e());
            s_2 boxScope = s_2.a;
            long labelColor = y0_2.d(selected ? 4288495123L : 4292123506L);
            long labelFontSize = t1.x_2.f(14);
            l1.r_2 fontWeight = selected ? l1.r_2.b.a() : l1.r_2.b.c();
            Z2_2.j(label, null, labelColor, null, labelFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, ($dirty & 14) | 24576, 0, 262058);
            $composer2.T();
            if (t_2.k()) {
                t_2.n();
            }
        }

        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((memo, $composer3) -> periodLabelUpdate(label, selected, modifier, onClick, $changed, (r_2) memo, (Integer) $composer3));
        }
    }

    private static final C_2 periodLabelUpdate(String label, boolean selected, m_2 modifier, Ba.a_2 onClick, int $changed, r_2 $composer, int $force) {
        periodLabel(label, selected, modifier, onClick, $composer, H1_2.a($changed | 1));
        return C_2.a;
    }

    /**
     * Week/month switch drawn as a 132x28 track image with a 67x27 highlight image over it, and
     * two equal-weight text labels on top.
     */
    public static final void periodToggle(final LeaderboardPeriod selected, final String trackAsset, final String selectedAsset, final l_2 onSelect, m_2 modifier, r_2 $composer, final int $changed, final int defaultsStarted) {
        int $dirty = $changed;
        q_2.h(selected, "selected");
        q_2.h(trackAsset, "track");
        q_2.h(selectedAsset, "selectedAsset");
        q_2.h(onSelect, "onSelect");
        r_2 $composer2 = $composer.q(-967936186);
        // A set bit in defaultsStarted marks that argument as omitted. Its slot is then forced to
        // 6 (both bits set), so no change check is made for it.
        if ((defaultsStarted & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.V(selected) ? 4 : 2) | $changed;
        }
        if ((defaultsStarted & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.V(trackAsset) ? 32 : 16;
        }
        if ((defaultsStarted & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.V(selectedAsset) ? 256 : 128;
        }
        if ((defaultsStarted & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.l(onSelect) ? 2048 : 1024;
        }
        int modifierDefault = defaultsStarted & 16;
        m_2 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 24576;
            modifier2 = modifier;
        } else if (($changed & 24576) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.V(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        if (($dirty & 9363) == 9362 && $composer2.t()) {
            $composer2.C();
        } else {
            // The default modifier is substituted only when the body runs. When the body is
            // skipped, modifier2 keeps the value the caller passed.
            if (modifierDefault != 0) {
                modifier2 = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(-967936186, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.PeriodToggle (LeaderboardScreen.kt:291)");
            }

            m_2 toggleModifier = n1_2.r(modifier2, h_2.g(132), h_2.g(28));
            y0.c_2.a_2 alignment = y0.c_2.a;
            P_2 boxPolicy = E.m_2.i(alignment.o(), false);
            int boxKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 boxLocals = $composer2.I();
            m_2 boxMaterialized = j_2.e($composer2, toggleModifier);
            g_2.a_2 nodeCompanion = g_2.T;
            Ba.a_2 boxFactory = nodeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }

            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(boxFactory);
            } else {
                $composer2.K();
            }

            r_2 boxUpdater = N2_2.b($composer2);
            N2_2.f(boxUpdater, boxPolicy, nodeCompanion.d());
            N2_2.f(boxUpdater, boxLocals, nodeCompanion.f());
            N2_2.f(boxUpdater, boxKeyHash, nodeCompanion.c());
            N2_2.d(boxUpdater, nodeCompanion.a());
            N2_2.f(boxUpdater, boxMaterialized, nodeCompanion.e());
            E.r_2 boxScope = s_2.a;
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 trackModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
            i_2.a_2 contentScale = i_2.a;
            LeaderboardComponentsKt.periodLabelImage(trackAsset, trackModifier, contentScale.b(), $composer2, (($dirty >> 3) & 14) | 432, 0);
            LeaderboardPeriod week = LeaderboardPeriod.WEEK;
            // The highlight image sits at one end for WEEK and at the other end for every other
            // period, so only two periods fit this toggle.
            LeaderboardComponentsKt.periodLabelImage(selectedAsset, n1_2.r(boxScope.a(modifierCompanion, selected == week ? alignment.h() : alignment.f()), h_2.g(67), h_2.g(27)), contentScale.b(), $composer2, (($dirty >> 6) & 14) | 384, 0);
            m_2 rowModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
            P_2 rowPolicy = h1_2.b(E.d_2.a.h(), alignment.l(), $composer2, 0);
            int rowKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 rowLocals = $composer2.I();
            m_2 rowMaterialized = j_2.e($composer2, rowModifier);
            Ba.a_2 rowFactory = nodeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }

            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(rowFactory);
            } else {
                $composer2.K();
            }

            r_2 rowUpdater = N2_2.b($composer2);
            N2_2.f(rowUpdater, rowPolicy, nodeCompanion.d());
            N2_2.f(rowUpdater, rowLocals, nodeCompanion.f());
            N2_2.f(rowUpdater, rowKeyHash, nodeCompanion.c());
            N2_2.d(rowUpdater, nodeCompanion.a());
            N2_2.f(rowUpdater, rowMaterialized, nodeCompanion.e());
            l1_2 rowScope = l1_2.a;
            String weekLabel = c1.g_2.a(StringRes.period_week, $composer2, 0);
            boolean weekSelected = selected == week;
            // Both labels get weight 1.0, so each one takes half of the 132 dp row.
            m_2 weekModifier = k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
            $composer2.W(1092683791);
            int onSelectBits = $dirty & 7168;
            // The week and month callbacks capture only onSelect, so they are rebuilt only when
            // onSelect's slot (7168) reads 2048.
            int weekInvalid = onSelectBits == 2048 ? 1 : 0;
            Object weekCallback = $composer2.f();
            if (weekInvalid != 0 || weekCallback == r_2.a.a()) {
                weekCallback = (Ba.a_2) () -> selectWeek(onSelect);
                $composer2.M(weekCallback);
            }
            Ba.a_2 onWeek = (Ba.a_2) weekCallback;
            $composer2.L();
            periodLabel(weekLabel, weekSelected, weekModifier, onWeek, $composer2, 0);
            String monthLabel = c1.g_2.a(StringRes.period_month, $composer2, 0);
            boolean monthSelected = selected == LeaderboardPeriod.MONTH;
            m_2 monthModifier = k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
            $composer2.W(1092690992);
            int monthInvalid = onSelectBits == 2048 ? 1 : 0;
            Object monthCallback = $composer2.f();
            if (monthInvalid != 0 || monthCallback == r_2.a.a()) {
                monthCallback = (Ba.a_2) () -> selectMonth(onSelect);
                $composer2.M(monthCallback);
            }
            Ba.a_2 onMonth = (Ba.a_2) monthCallback;
            $composer2.L();
            periodLabel(monthLabel, monthSelected, monthModifier, onMonth, $composer2, 0);
            $composer2.T();
            $composer2.T();
            if (t_2.k()) {
                t_2.n();
            }
        }

        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            // Copied into a local because modifier2 is reassigned, and the restart lambda needs an
            // effectively final value.
            m_2 modifier3 = modifier2;
            endRestartGroup.a((memo, $composer3) -> periodToggleUpdate(selected, trackAsset, selectedAsset, onSelect, modifier3, $changed, defaultsStarted, (r_2) memo, (Integer) $composer3));
        }
    }

    private static final C_2 selectWeek(l_2 onSelect) {
        onSelect.invoke(LeaderboardPeriod.WEEK);
        return C_2.a;
    }

    private static final C_2 selectMonth(l_2 onSelect) {
        onSelect.invoke(LeaderboardPeriod.MONTH);
        return C_2.a;
    }

    private static final C_2 periodToggleUpdate(LeaderboardPeriod selected, String trackAsset, String selectedAsset, l_2 onSelect, m_2 modifier, int $changed, int defaultsStarted, r_2 $composer, int $force) {
        periodToggle(selected, trackAsset, selectedAsset, onSelect, modifier, $composer, H1_2.a($changed | 1), defaultsStarted);
        return C_2.a;
    }

    /**
     * Country/global header tabs separated by a "|" glyph, spaced 12 dp apart.
     */
    public static final void scopeToggle(final LeaderboardScope selected, final l_2 onSelect, m_2 modifier, r_2 $composer, final int $changed, final int defaultsStarted) {
        int $dirty = $changed;
        q_2.h(selected, "selected");
        q_2.h(onSelect, "onSelect");
        r_2 $composer2 = $composer.q(183689970);
        if ((defaultsStarted & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.V(selected) ? 4 : 2) | $changed;
        }
        if ((defaultsStarted & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.l(onSelect) ? 32 : 16;
        }
        int modifierDefault = defaultsStarted & 4;
        m_2 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.V(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if (($dirty & 147) == 146 && $composer2.t()) {
            $composer2.C();
        } else {
            if (modifierDefault != 0) {
                modifier2 = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(183689970, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.ScopeToggle (LeaderboardScreen.kt:236)");
            }

            y0.c_2.c_3 verticalAlignment = y0.c_2.a.i();
            P_2 rowPolicy = h1_2.b(E.d_2.a.p(h_2.g(12)), verticalAlignment, $composer2, 54);
            int rowKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 rowLocals = $composer2.I();
            m_2 rowMaterialized = j_2.e($composer2, modifier2);
            g_2.a_2 nodeCompanion = g_2.T;
            Ba.a_2 rowFactory = nodeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }

            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(rowFactory);
            } else {
                $composer2.K();
            }

            r_2 rowUpdater = N2_2.b($composer2);
            N2_2.f(rowUpdater, rowPolicy, nodeCompanion.d());
            N2_2.f(rowUpdater, rowLocals, nodeCompanion.f());
            N2_2.f(rowUpdater, rowKeyHash, nodeCompanion.c());
            N2_2.d(rowUpdater, nodeCompanion.a());
            N2_2.f(rowUpdater, rowMaterialized, nodeCompanion.e());
            l1_2 rowScope = l1_2.a;
            String countryLabel = c1.g_2.a(StringRes.scope_country, $composer2, 0);
            boolean countrySelected = selected == LeaderboardScope.COUNTRY;
            $composer2.W(-4332299);
            int onSelectBits = $dirty & 112;
            // onSelect's slot is 112 here, and 32 means it changed, so both tab callbacks are
            // rebuilt together.
            int countryInvalid = onSelectBits == 32 ? 1 : 0;
            Object countryCallback = $composer2.f();
            if (countryInvalid != 0 || countryCallback == r_2.a.a()) {
                countryCallback = (Ba.a_2) () -> selectCountry(onSelect);
                $composer2.M(countryCallback);
            }
            Ba.a_2 onCountry = (Ba.a_2) countryCallback;
            $composer2.L();
            headerTextTab(countryLabel, countrySelected, onCountry, $composer2, 0);
            Z2_2.j("|", null, y0_2.d(4285884806L), null, t1.x_2.f(21), null, l1.r_2.b.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597830, 0, 262058);
            String globalLabel = c1.g_2.a(StringRes.scope_global, $composer2, 0);
            boolean globalSelected = selected == LeaderboardScope.GLOBAL;
            $composer2.W(-4323628);
            int globalInvalid = onSelectBits != 32 ? 0 : 1;
            Object globalCallback = $composer2.f();
            if (globalInvalid != 0 || globalCallback == r_2.a.a()) {
                globalCallback = (Ba.a_2) () -> selectGlobal(onSelect);
                $composer2.M(globalCallback);
            }
            Ba.a_2 onGlobal = (Ba.a_2) globalCallback;
            $composer2.L();
            headerTextTab(globalLabel, globalSelected, onGlobal, $composer2, 0);
            $composer2.T();
            if (t_2.k()) {
                t_2.n();
            }
        }

        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            m_2 modifier3 = modifier2;
            endRestartGroup.a((memo, $composer3) -> scopeToggleUpdate(selected, onSelect, modifier3, $changed, defaultsStarted, (r_2) memo, (Integer) $composer3));
        }
    }

    private static final C_2 selectCountry(l_2 onSelect) {
        onSelect.invoke(LeaderboardScope.COUNTRY);
        return C_2.a;
    }

    private static final C_2 selectGlobal(l_2 onSelect) {
        onSelect.invoke(LeaderboardScope.GLOBAL);
        return C_2.a;
    }

    private static final C_2 scopeToggleUpdate(LeaderboardScope selected, l_2 onSelect, m_2 modifier, int $changed, int defaultsStarted, r_2 $composer, int $force) {
        scopeToggle(selected, onSelect, modifier, $composer, H1_2.a($changed | 1), defaultsStarted);
        return C_2.a;
    }

    /**
     * Standard (non-skill) category page. Header, podium and ranked list are all scaled from a
     * 375-unit reference width.
     */
    private static final void standardLeaderboardPage(final LeaderboardRoute route, final LeaderboardState state, final Ba.a_2 onBack, final l_2 onRoute, final l_2 onCategory, final Ba.a_2 onRetry, r_2 $composer, final int $changed) {
        int $dirty = $changed;
        r_2 $composer2 = $composer.q(-926905416);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.V(route) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.V(state) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.l(onBack) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.l(onRoute) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.l(onCategory) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.l(onRetry) ? 131072 : 65536;
        }
        if (($dirty & 74899) == 74898 && $composer2.t()) {
            $composer2.C();
        } else {
            if (t_2.k()) {
                t_2.o(-926905416, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.StandardLeaderboardPage (LeaderboardScreen.kt:106)");
            }

            // Looked up once per page composition. A query that belongs to another route counts as
            // no data, so data from a previous route is never drawn.
            final LeaderboardQueryBean query = findLeaderboardQuery(state, route);
            w_2.d(y.j_2.d(n1_2.f(m_2.c, 0.0F, 1, null), COLOR_PAGE_BACKGROUND, null, 2, null), null, false,
                    r0.m_2.d(1729073314, true, new Ba.q_2() {
                // Lazy list content: entries ranked 4..100, keyed by rank and display id
                private static final C_2 leaderboardItems(List list, LeaderboardRoute itemRoute, G.P_2 $this$LazyColumn) {
                    // Builds the lazy rows from the filtered list. The item count is taken from
                    // list.size() at the time this is called.
                    q_2.h($this$LazyColumn, "$this$LazyColumn");
                    l_2 keySelector = entry -> entryKey((LeaderboardEntryBean) entry);
                    NullFunction contentType = NullFunction.INSTANCE;
                    $this$LazyColumn.b(list.size(), new ItemKeyFunction(keySelector, list), new ItemContentTypeFunction(contentType, list),
                            r0.m_2.b(802480018, true, new ItemContent(list, itemRoute)));
                    return C_2.a;
                }

                // Row key is rank + ":" + id. For example, rank 7 with members "a" and "b" gives
                // "7:a:b". A null rank gives "null:..." and no ids gives "7:". Two entries with
                // the same rank and id produce the same key.
                private static final Object entryKey(LeaderboardEntryBean entry) {
                    q_2.h(entry, "entry");
                    Integer rank = entry.getRank();
                    LeaderboardPublicUserBean user = entry.getUser();
                    String displayId;
                    // The user's display id is preferred. The CP members' ids are used only when
                    // there is no user or the user has no display id.
                    if (user == null || (displayId = user.getDisplayId()) == null) {
                        List cpMembers = entry.getCpMembers();
                        displayId = na.t_2.s0(cpMembers == null ? na.t_2.m() : cpMembers, ":", null, null, 0, null,
                                member -> cpMemberDisplayId((LeaderboardCpMemberBean) member), 30, null);
                    }
                    return rank + ":" + displayId;
                }

                private static final CharSequence cpMemberDisplayId(LeaderboardCpMemberBean it) {
                    q_2.h(it, "it");
                    return it.getDisplayId();
                }

                public final void content(E.x_2 $this$BoxWithConstraints, r_2 composer, int changed) {
                    q_2.h($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    if ((changed & 6) == 0) {
                        changed |= composer.V($this$BoxWithConstraints) ? 4 : 2;
                    }
                    // 19 = 2 + 16 + 1: skip only when the scope slot reads 2 and bit 0 is clear.
                    if ((changed & 19) == 18 && composer.t()) {
                        composer.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(1729073314, changed, -1,
                                "com.jalvivo.uniya.leaderboard.ui.StandardLeaderboardPage.<anonymous> (LeaderboardScreen.kt:109)");
                    }
                    // Layout is designed against a 375dp wide screen
                    float scale = $this$BoxWithConstraints.e() / 375;
                    // The header height comes from the category's metric times scale, so every
                    // category can have its own header height.
                    float headerHeight = h_2.g(LeaderboardMetrics.INSTANCE.headerHeight(route.getCategory(), false) * scale);
                    m_2.a_2 modifierCompanion = m_2.c;
                    m_2 columnModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
                    E.d_2.n_2 verticalArrangement = E.d_2.a.i();
                    y0.c_2.a_2 alignment = y0.c_2.a;
                    P_2 columnPolicy = z_2.a(verticalArrangement, alignment.k(), composer, 0);
                    int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                    E_2 columnLocals = composer.I();
                    m_2 columnMaterialized = j_2.e(composer, columnModifier);
                    g_2.a_2 nodeCompanion = g_2.T;
                    Ba.a_2 columnFactory = nodeCompanion.b();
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
                    N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
                    N2_2.f(columnUpdater, columnLocals, nodeCompanion.f());
                    N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
                    N2_2.d(columnUpdater, nodeCompanion.a());
                    N2_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
                    D_2 columnScope = D_2.a;
                    m_2 headerModifier = n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), headerHeight);
                    P_2 headerPolicy = E.m_2.i(alignment.o(), false);
                    int headerKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                    E_2 headerLocals = composer.I();
                    m_2 headerMaterialized = j_2.e(composer, headerModifier);
                    Ba.a_2 headerFactory = nodeCompanion.b();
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
                    N2_2.f(headerUpdater, headerPolicy, nodeCompanion.d());
                    N2_2.f(headerUpdater, headerLocals, nodeCompanion.f());
                    N2_2.f(headerUpdater, headerKeyHash, nodeCompanion.c());
                    N2_2.d(headerUpdater, nodeCompanion.a());
                    N2_2.f(headerUpdater, headerMaterialized, nodeCompanion.e());
                    E.r_2 headerScope = s_2.a;
                    // The background image fills the header box. The chrome and podium are then
                    // drawn over it in that order, so later children paint on top.
                    LeaderboardComponentsKt.periodLabelImage(CategoryTheme.Companion.forCategory(route.getCategory()).getBackgroundAsset(), n1_2.f(modifierCompanion, 0.0F, 1, null), i_2.a.b(), composer, 432, 0);
                    LeaderboardScreen.mainHeaderChrome(route, scale, onBack, onRoute, onCategory, composer, 0);
                    List<LeaderboardEntryBean> entries;
                    if (query != null) {
                        entries = query.getEntries();
                    } else {
                        entries = null;
                    }
                    // With no matching query the podium still draws, from an empty list.
                    LeaderboardComponentsKt.leaderboardPodium(entries == null ? na.t_2.m() : entries, route.getCategory(), route.getScope(),
                            n1_2.i(n1_2.h(headerScope.a(modifierCompanion, alignment.b()), 0.0F, 1, null), h_2.g(scale * 270.0F)), composer, 0, 0);
                    composer.W(-1855339366);
                    // Loading and error feedback is shown in the header only when there is no data
                    // to show. An Empty state is handled in the body instead.
                    if (query == null && !(state instanceof LeaderboardState.Empty)) {
                        LeaderboardScreen.headerState(state, V0_2.v(headerScope.a(modifierCompanion, alignment.b()), 0.0F, 0.0F, 0.0F, LeaderboardScreen.scaledDp(18.0F, scale), 7, null), onRetry, composer, 0, 0);
                    }
                    composer.L();
                    composer.T();
                    if (query != null) {
                        composer.W(93979211);
                        composer.W(-412611497);
                        // Data is shown together with a tappable one-line notice when it is stale
                        // or the refresh failed. Tapping the notice calls onRetry.
                        boolean stale = state instanceof LeaderboardState.StaleContent;
                        if (stale || state instanceof LeaderboardState.Error) {
                            String notice;
                            if (stale) {
                                composer.W(-412606049);
                                notice = c1.g_2.a(StringRes.stale_notice, composer, 0);
                                composer.L();
                            } else {
                                composer.W(-412603740);
                                notice = c1.g_2.a(StringRes.load_error, composer, 0);
                                composer.L();
                            }
                            long noticeColor = LeaderboardScreen.getColorAccent();
                            long noticeFontSize = t1.x_2.f(11);
                            int centerAlign = s1.j_2.b.a();
                            Z2_2.j(notice,
                                    H_2.q(V0_2.t(n1_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, h_2.g(4), 1, null), false, null, null,
                                    null, onRetry, 15, null), noticeColor, null, noticeFontSize, null, null, null, 0L, null, s1.j_2.h(centerAlign), 0L, 0,
                                    false, 0, 0, null, null, composer, 24960, 0, 261096);
                        }
                        composer.L();
                        Iterable allEntries = query.getEntries();
                        List listEntries = new ArrayList<>();
                        for (Object entry : allEntries) {
                            // A null rank becomes Integer.MAX_VALUE so it falls outside the range
                            // and is dropped.
                            Integer rank = ((LeaderboardEntryBean) entry).getRank();
                            int rankValue;
                            if (rank != null) {
                                rankValue = rank;
                            } else {
                                rankValue = Integer.MAX_VALUE;
                            }
                            // The top three are shown on the podium; the list holds ranks 4 to 100
                            if (4 <= rankValue && rankValue < 101) {
                                listEntries.add(entry);
                            }
                        }
                        // The list is pulled up by the third podium offset so it overlaps the
                        // podium base. The array must hold at least 3 values.
                        int[] podiumOffsets = LeaderboardMetrics.podiumOffsets(route.getCategory());
                        m_2.a_2 listModifierCompanion = m_2.c;
                        m_2 listModifier = I0_2.m(n1_2.h(E.C_2.c(columnScope, listModifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null), 0.0F,
                                h_2.g(-podiumOffsets[2]), 1, null);
                        LeaderboardCategory category = route.getCategory();
                        LeaderboardCategory charm = LeaderboardCategory.CHARM;
                        // Charm and CP rows use 4 dp side padding. Every other category uses 14.5
                        // dp.
                        float startPadding = category != charm && route.getCategory() != LeaderboardCategory.CP ? h_2.g((float) 14.5) : h_2.g(4);
                        float endPadding = route.getCategory() != charm && route.getCategory() != LeaderboardCategory.CP ? h_2.g((float) 14.5) : h_2.g(4);
                        Y0_2 contentPadding = V0_2.i(startPadding, h_2.g(5), endPadding, h_2.g(8));
                        E.d_2.f_2 itemSpacing = E.d_2.a.p(h_2.g(LeaderboardMetrics.rowSpacing(route.getCategory())));
                        composer.W(-412558340);
                        // The item callback is rebuilt when either the filtered list or the route
                        // changes. listEntries is a new ArrayList on every pass.
                        boolean listChanged = composer.l(listEntries);
                        LeaderboardRoute itemRoute = route;
                        boolean invalid = listChanged | composer.V(itemRoute);
                        Object cached = composer.f();
                        if (invalid || cached == r_2.a.a()) {
                            cached = (l_2) scope -> leaderboardItems(listEntries, itemRoute, (G.P_2) scope);
                            composer.M(cached);
                        }
                        l_2 listContent = (l_2) cached;
                        composer.L();
                        G.d_2.c(listModifier, null, contentPadding, false, itemSpacing, null, null, false, null, listContent, composer, 0, 490);
                        // The self-rank row is drawn only when the query carries a self entry.
                        // Otherwise another call with the same modifier takes its place.
                        LeaderboardEntryBean self = query.getSelf();
                        composer.W(-412546080);
                        C_2 selfShown;
                        if (self == null) {
                            selfShown = null;
                        } else {
                            LeaderboardComponentsKt.selfRankRow(self, itemRoute.getCategory(), itemRoute.getScope(), V1_2.s(listModifierCompanion), composer, 0, 0);
                            selfShown = C_2.a;
                        }
                        composer.L();
                        if (selfShown == null) {
                            q1_2.a(V1_2.s(listModifierCompanion), composer, 0);
                        }
                        composer.L();
                    } else {
                        // No matching query: the body area shows the Empty message only. Other
                        // states were already reported in the header.
                        composer.W(96181730);
                        m_2 emptyModifier = V1_2.s(n1_2.h(E.C_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null));
                        P_2 emptyPolicy = E.m_2.i(alignment.e(), false);
                        int emptyKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                        E_2 emptyLocals = composer.I();
                        m_2 emptyMaterialized = j_2.e(composer, emptyModifier);
                        Ba.a_2 emptyFactory = nodeCompanion.b();
                        if (composer.w() == null) {
                            f0.m_2.d();
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.Z(emptyFactory);
                        } else {
                            composer.K();
                        }
                        r_2 emptyUpdater = N2_2.b(composer);
                        N2_2.f(emptyUpdater, emptyPolicy, nodeCompanion.d());
                        N2_2.f(emptyUpdater, emptyLocals, nodeCompanion.f());
                        N2_2.f(emptyUpdater, emptyKeyHash, nodeCompanion.c());
                        N2_2.d(emptyUpdater, nodeCompanion.a());
                        N2_2.f(emptyUpdater, emptyMaterialized, nodeCompanion.e());
                        composer.W(-1855248232);
                        if (state instanceof LeaderboardState.Empty) {
                            LeaderboardScreen.headerState(state, null, onRetry, composer, 0, 2);
                        }
                        composer.L();
                        composer.T();
                        composer.L();
                    }
                    composer.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((E.x_2) o, (r_2) o1, ((Number) o2).intValue());
                    return C_2.a;
                }
            }, $composer2, 54), $composer2, 3078, 6);
            if (t_2.k()) {
                t_2.n();
            }
        }

        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((memo, $composer3) -> standardLeaderboardPageUpdate(route, state, onBack, onRoute, onCategory, onRetry, $changed, (r_2) memo, (Integer) $composer3));
        }
    }

    private static final C_2 standardLeaderboardPageUpdate(LeaderboardRoute route, LeaderboardState state, Ba.a_2 onBack, l_2 onRoute, l_2 onCategory, Ba.a_2 onRetry, int $changed, r_2 $composer, int $force) {
        standardLeaderboardPage(route, state, onBack, onRoute, onCategory, onRetry, $composer, H1_2.a($changed | 1));
        return C_2.a;
    }

    // Returns the state's query only if it belongs to the given route
    public static final LeaderboardQueryBean findLeaderboardQuery(LeaderboardState state, LeaderboardRoute route) {
        // Only Content, StaleContent, Loading and Error carry a query, so Initial, Empty and any
        // other state give null.
        q_2.h(state, "<this>");
        q_2.h(route, "route");
        LeaderboardQueryBean query = state instanceof LeaderboardState.Content
                ? ((LeaderboardState.Content) state).getQuery()
                : state instanceof LeaderboardState.StaleContent
                        ? ((LeaderboardState.StaleContent) state).getQuery()
                        : state instanceof LeaderboardState.Loading
                                ? ((LeaderboardState.Loading) state).getQuery() : state instanceof LeaderboardState.Error
                                        ? ((LeaderboardState.Error) state).getQuery()
                                        : null;
        if (query == null) {
            return null;
        } else if (q_2.c(query.getScope(), route.getScope().name()) && q_2.c(query.getPeriod(), route.getPeriod().name()) && q_2.c(query.getCategory(), route.getCategory().name()) && (route.getCategory() != LeaderboardCategory.SKILL || q_2.c(query.getSkillType(), route.getSkillType() == null ? null : route.getSkillType().name()))) {
            return query;
        } else {
            return null;
        }
    }

    /**
     * Localized label for a category. Every constant needs a case here, because an unlisted one
     * throws.
     */
    public static final String categoryLabel(LeaderboardCategory category, r_2 $composer, int $changed) {
        q_2.h(category, "category");
        $composer.W(-678088395);
        if (t_2.k()) {
            t_2.o(-678088395, $changed, -1, "com.jalvivo.uniya.leaderboard.ui.categoryLabel (LeaderboardScreen.kt:383)");
        }

        String label;
        switch (category) {
            case WEALTH:
                label = c1.g_2.a(StringRes.category_wealth, $composer, 0);
                break;
            case CHARM:
                label = c1.g_2.a(StringRes.category_charm, $composer, 0);
                break;
            case PET:
                label = c1.g_2.a(StringRes.category_pet, $composer, 0);
                break;
            case SKILL:
                label = c1.g_2.a(StringRes.category_skill, $composer, 0);
                break;
            case COIN:
                label = c1.g_2.a(StringRes.category_coin, $composer, 0);
                break;
            case CP:
                label = c1.g_2.a(StringRes.category_cp, $composer, 0);
                break;
            default:
                throw new ma.l_2();
        }
        String result = label;
        if (t_2.k()) {
            t_2.n();
        }

        $composer.L();
        return result;
    }

    /**
     * Maps the Empty reason string: "NO_PET" and "NO_CP" get their own message, and any other
     * value, including null, gets the default.
     */
    private static final String emptyMessage(String emptyReason, r_2 $composer, int $changed) {
        String message;
        $composer.W(-1062357569);
        if (t_2.k()) {
            t_2.o(-1062357569, $changed, -1, "com.jalvivo.uniya.leaderboard.ui.emptyMessage (LeaderboardScreen.kt:376)");
        }

        if (q_2.c(emptyReason, "NO_PET")) {
            $composer.W(204411581);
            message = c1.g_2.a(StringRes.empty_no_pet, $composer, 0);
            $composer.L();
        } else if (q_2.c(emptyReason, "NO_CP")) {
            $composer.W(204413468);
            message = c1.g_2.a(StringRes.empty_no_cp, $composer, 0);
            $composer.L();
        } else {
            $composer.W(204415228);
            message = c1.g_2.a(StringRes.empty_default, $composer, 0);
            $composer.L();
        }
        String result = message;
        if (t_2.k()) {
            t_2.n();
        }

        $composer.L();
        return result;
    }

    public static final long getColorAccent() {
        return COLOR_ACCENT;
    }

    public static final long getColorTabUnselected() {
        return COLOR_TAB_UNSELECTED;
    }

    public static final long getColorPageBackground() {
        return COLOR_PAGE_BACKGROUND;
    }

    public static final long getColorTabSelected() {
        return COLOR_TAB_SELECTED;
    }

    /**
     * Multiplies a design-size value by the page scale. For example, 18 at scale 1.2 gives 21.6.
     */
    public static final float scaledDp(float $this$x, float scale) {
        return h_2.g($this$x * scale);
    }

    /**
     * 28 dp clickable back arrow with 2 dp inner padding.
     */
    public static final void backButton(final Ba.a_2 onBack, m_2 modifier, r_2 $composer, final int $changed, final int defaultsStarted) {
        int $dirty = $changed;
        q_2.h(onBack, "onBack");
        r_2 $composer2 = $composer.q(206994007);
        if ((defaultsStarted & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.l(onBack) ? 4 : 2) | $changed;
        }
        int modifierDefault = defaultsStarted & 2;
        m_2 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.V(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // 19 covers the onBack (14) and modifier (112) slots plus bit 0.
        if (($dirty & 19) == 18 && $composer2.t()) {
            $composer2.C();
        } else {
            if (modifierDefault != 0) {
                modifier2 = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(206994007, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.BackButton (LeaderboardScreen.kt:223)");
            }

            q0_2.c(c1.c_2.c(DrawableRes.back_arrow, $composer2, 0), c1.g_2.a(StringRes.back, $composer2, 0),
                    V0_2.r(H_2.q(n1_2.q(modifier2, h_2.g(28)), false, null, null, null, onBack, 15, null), h_2.g(2)), null, null,
                    0.0F, null, $composer2, J0.d_2.g, 120);
            if (t_2.k()) {
                t_2.n();
            }
        }

        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            m_2 modifier3 = modifier2;
            endRestartGroup.a((memo, $composer3) -> backButtonUpdate(onBack, modifier3, $changed, defaultsStarted, (r_2) memo, (Integer) $composer3));
        }
    }

    private static final C_2 backButtonUpdate(Ba.a_2 onBack, m_2 modifier, int $changed, int defaultsStarted, r_2 $composer, int $force) {
        backButton(onBack, modifier, $composer, H1_2.a($changed | 1), defaultsStarted);
        return C_2.a;
    }

    /**
     * One text chip per LeaderboardCategory, in declaration order. Adding a constant adds a chip
     * and needs a label case.
     */
    public static final void categoryToggle(final LeaderboardCategory selected, final l_2 onSelect, m_2 modifier, r_2 $composer, final int $changed, final int defaultsStarted) {
        int $dirty = $changed;
        q_2.h(selected, "selected");
        q_2.h(onSelect, "onSelect");
        r_2 $composer2 = $composer.q(548290144);
        if ((defaultsStarted & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.V(selected) ? 4 : 2) | $changed;
        }
        if ((defaultsStarted & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.l(onSelect) ? 32 : 16;
        }
        int modifierDefault = defaultsStarted & 4;
        m_2 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.V(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if (($dirty & 147) == 146 && $composer2.t()) {
            $composer2.C();
        } else {
            if (modifierDefault != 0) {
                modifier2 = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(548290144, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.CategoryToggle (LeaderboardScreen.kt:266)");
            }

            m_2 rowModifier = V0_2.t(modifier2, h_2.g(13), 0.0F, 2, null);
            P_2 rowPolicy = h1_2.b(E.d_2.a.f(), y0.c_2.a.i(), $composer2, 54);
            int rowKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 rowLocals = $composer2.I();
            m_2 rowMaterialized = j_2.e($composer2, rowModifier);
            g_2.a_2 nodeCompanion = g_2.T;
            Ba.a_2 rowFactory = nodeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }

            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(rowFactory);
            } else {
                $composer2.K();
            }

            r_2 rowUpdater = N2_2.b($composer2);
            N2_2.f(rowUpdater, rowPolicy, nodeCompanion.d());
            N2_2.f(rowUpdater, rowLocals, nodeCompanion.f());
            N2_2.f(rowUpdater, rowKeyHash, nodeCompanion.c());
            N2_2.d(rowUpdater, nodeCompanion.a());
            N2_2.f(rowUpdater, rowMaterialized, nodeCompanion.e());
            l1_2 rowScope = l1_2.a;
            $composer2.W(1964374082);
            for (LeaderboardCategory category : LeaderboardCategory.values()) {
                String label = categoryLabel(category, $composer2, 0);
                long color = selected == category ? COLOR_CHIP_SELECTED : COLOR_CHIP_UNSELECTED;
                long fontSize = t1.x_2.f(15);
                l1.r_2 fontWeight = selected == category ? l1.r_2.b.c() : l1.r_2.b.d();
                m_2.a_2 modifierCompanion = m_2.c;
                $composer2.W(599564638);
                // Each chip's callback captures its own category, so the cache is keyed on
                // onSelect's slot and on that category.
                boolean invalid = ($dirty & 112) == 32 | $composer2.V(category);
                Object cached = $composer2.f();
                if (invalid || cached == r_2.a.a()) {
                    cached = (Ba.a_2) () -> selectCategory(onSelect, category);
                    $composer2.M(cached);
                }
                Ba.a_2 onClick = (Ba.a_2) cached;
                $composer2.L();
                Z2_2.j(label, V0_2.t(H_2.q(modifierCompanion, false, null, null, null, onClick, 15, null), 0.0F, h_2.g(7), 1, null), color, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 24576, 0, 262056);
            }
            $composer2.L();
            $composer2.T();
            if (t_2.k()) {
                t_2.n();
            }
        }

        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            m_2 modifier3 = modifier2;
            endRestartGroup.a((memo, $composer3) -> categoryToggleUpdate(selected, onSelect, modifier3, $changed, defaultsStarted, (r_2) memo, (Integer) $composer3));
        }
    }

    private static final C_2 selectCategory(l_2 onSelect, LeaderboardCategory category) {
        onSelect.invoke(category);
        return C_2.a;
    }

    private static final C_2 categoryToggleUpdate(LeaderboardCategory selected, l_2 onSelect, m_2 modifier, int $changed, int defaultsStarted, r_2 $composer, int $force) {
        categoryToggle(selected, onSelect, modifier, $composer, H1_2.a($changed | 1), defaultsStarted);
        return C_2.a;
    }

    /**
     * Status block. Initial and Loading share the first branch, Empty shows a logo with its
     * message, Error shows tappable retry text, and any other state draws nothing.
     */
    public static final void headerState(final LeaderboardState state, m_2 modifier, final Ba.a_2 onRetry, r_2 $composer, final int $changed, final int defaultsStarted) {
        int $dirty = $changed;
        q_2.h(state, "state");
        q_2.h(onRetry, "onRetry");
        r_2 $composer2 = $composer.q(-251808794);
        if ((defaultsStarted & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.V(state) ? 4 : 2) | $changed;
        }
        int modifierDefault = defaultsStarted & 2;
        m_2 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.V(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((defaultsStarted & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.l(onRetry) ? 256 : 128;
        }
        if (($dirty & 147) == 146 && $composer2.t()) {
            $composer2.C();
        } else {
            if (modifierDefault != 0) {
                modifier2 = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(-251808794, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.HeaderState (LeaderboardScreen.kt:329)");
            }

            y0.c_2.b_2 horizontalAlignment = y0.c_2.a.g();
            P_2 columnPolicy = z_2.a(E.d_2.a.p(h_2.g(9)), horizontalAlignment, $composer2, 54);
            int columnKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 columnLocals = $composer2.I();
            m_2 columnMaterialized = j_2.e($composer2, modifier2);
            g_2.a_2 nodeCompanion = g_2.T;
            Ba.a_2 columnFactory = nodeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }

            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(columnFactory);
            } else {
                $composer2.K();
            }

            r_2 columnUpdater = N2_2.b($composer2);
            N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
            N2_2.f(columnUpdater, columnLocals, nodeCompanion.f());
            N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
            N2_2.d(columnUpdater, nodeCompanion.a());
            N2_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
            D_2 columnScope = D_2.a;
            // Initial is matched by instance equality and Loading by type. Both take the else
            // branch below.
            if (!q_2.c(state, LeaderboardState.Initial.INSTANCE) && !(state instanceof LeaderboardState.Loading)) {
                if (state instanceof LeaderboardState.Empty) {
                    $composer2.W(698076018);
                    EmptyStateLogoKt.EmptyStateLogo(null, h_2.g(80), $composer2, 48, 1);
                    String message = emptyMessage(((LeaderboardState.Empty) state).getReason(), $composer2, 0);
                    long messageColor = getColorTabUnselected();
                    long messageFontSize = t1.x_2.f(15);
                    int centerAlign = s1.j_2.b.a();
                    Z2_2.j(message, V0_2.t(m_2.c, h_2.g(28), 0.0F, 2, null), messageColor, null, messageFontSize, null, null, null, 0L, null, s1.j_2.h(centerAlign), 0L, 0, false, 0, 0, null, null, $composer2, 25008, 0, 261096);
                    $composer2.L();
                } else if (state instanceof LeaderboardState.Error) {
                    $composer2.W(698474368);
                    String errorText = c1.g_2.a(StringRes.load_error, $composer2, 0);
                    long errorColor = getColorAccent();
                    long errorFontSize = t1.x_2.f(15);
                    int centerAlign = s1.j_2.b.a();
                    Z2_2.j(errorText, V0_2.s(H_2.q(m_2.c, false, null, null, null, onRetry, 15, null), h_2.g(18), h_2.g(5)), errorColor, null, errorFontSize, null, null, null, 0L, null, s1.j_2.h(centerAlign), 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 261096);
                    $composer2.L();
                } else {
                    $composer2.W(-1224382257);
                    $composer2.L();
                }
            } else {
                $composer2.W(697858894);
                Q1_2.j(n1_2.q(m_2.c, h_2.g(26)), getColorAccent(), h_2.g(2), 0L, 0, 0.0F, $composer2, 438, 56);
                $composer2.L();
            }
            $composer2.T();
            if (t_2.k()) {
                t_2.n();
            }
        }

        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            m_2 modifier3 = modifier2;
            endRestartGroup.a((memo, $composer3) -> headerStateUpdate(state, modifier3, onRetry, $changed, defaultsStarted, (r_2) memo, (Integer) $composer3));
        }
    }

    private static final C_2 headerStateUpdate(LeaderboardState state, m_2 modifier, Ba.a_2 onRetry, int $changed, int defaultsStarted, r_2 $composer, int $force) {
        headerState(state, modifier, onRetry, $composer, H1_2.a($changed | 1), defaultsStarted);
        return C_2.a;
    }
}
