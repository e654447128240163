package app.leaderboard.ui;

import Ba.l_2;

import Ca.q_2;

import E.D_2;
import E.V0_2;
import E.V1_2;
import E.Y0_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.w_2;
import E.z_2;

import V0.P_2;
import V0.i_2;

import X0.g_2;

import b0.Z2_2;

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

import leaderboard2.LeaderboardCategory;
import leaderboard2.LeaderboardPeriod;
import leaderboard2.LeaderboardRoute;
import leaderboard2.SkillType;

import app.resources.ResourceIds2;

import app.leaderboard2.LeaderboardState;

import t1.h_2;

import y0.j_2;
import y0.m_2;

/**
 * Composables for the skill detail page of the leaderboard: a header with back button, title and
 * period selector, a podium, the list of further ranks and the user's own row.
 */
public abstract class SkillDetailScreenKt {

    /**
     * Draws the header for one route. The changed flags give each parameter a 3-bit slot: route
     * 0x6, scale 0x30, onBack 0x180, onRoute 0xc00.
     */
    private static final void drawSkillDetailHeader(LeaderboardRoute route, float scale, Ba.a_2 onBack, l_2 onRoute, r_2 composer, int changed) {
        int dirty = changed;
        r_2 composer2 = composer.q(-1937999326);
        // A slot the caller left at zero is filled here with its higher value (4, 32, 256, 2048)
        // when the check on that argument returns true, else with its lower one (2, 16, 128,
        // 1024). A non-zero slot is kept as passed.
        if ((changed & 6) == 0) {
            dirty = (composer2.V(route) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.g(scale) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.l(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.l(onRoute) ? 2048 : 1024;
        }
        // 1170 is 0x492, so this branch is only possible when all four slots hold their lower
        // values and bit 0 is clear. Any other combination draws the header again.
        if ((dirty & 0x493) == 1170 && composer2.t()) {
            composer2.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1937999326, dirty, -1,
                        "com.jalvivo.uniya.leaderboard.ui.SkillDetailHeader (SkillDetailScreen.kt:126)");
            }
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 modifier = V1_2.x(n1_2.h(modifierCompanion, 0.0F, 1, null));
            E.d_2.n_2 arrangement = E.d_2.a.i();
            y0.c_2.a_2 alignment = y0.c_2.a;
            P_2 measurePolicy = z_2.a(arrangement, alignment.k(), composer2, 0);
            int currentCompositeKeyHash = Long.hashCode(f0.m_2.b(composer2, 0));
            E_2 localMap = composer2.I();
            m_2 modifier2 = j_2.e(composer2, modifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 factory = node.b();
            if (composer2.w() == null) {
                f0.m_2.d();
            }
            composer2.s();
            if (composer2.n()) {
                composer2.Z(factory);
            } else {
                composer2.K();
            }
            r_2 composer3 = N2_2.b(composer2);
            N2_2.f(composer3, measurePolicy, node.d());
            N2_2.f(composer3, localMap, node.f());
            N2_2.f(composer3, currentCompositeKeyHash, node.c());
            N2_2.d(composer3, node.a());
            N2_2.f(composer3, modifier2, node.e());
            E.C_2 columnScope = D_2.a;
            // The title box height and the back button's start inset both go through scaledDp, so
            // they follow the width-based scale.
            m_2 modifier3 = n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), LeaderboardScreen.scaledDp(56.0F, scale));
            P_2 measurePolicy2 = E.m_2.i(alignment.o(), false);
            int currentCompositeKeyHash2 = Long.hashCode(f0.m_2.b(composer2, 0));
            E_2 localMap2 = composer2.I();
            m_2 modifier4 = j_2.e(composer2, modifier3);
            Ba.a_2 factory2 = node.b();
            if (composer2.w() == null) {
                f0.m_2.d();
            }
            composer2.s();
            if (composer2.n()) {
                composer2.Z(factory2);
            } else {
                composer2.K();
            }
            r_2 composer4 = N2_2.b(composer2);
            N2_2.f(composer4, measurePolicy2, node.d());
            N2_2.f(composer4, localMap2, node.f());
            N2_2.f(composer4, currentCompositeKeyHash2, node.c());
            N2_2.d(composer4, node.a());
            N2_2.f(composer4, modifier4, node.e());
            E.r_2 boxScope = s_2.a;
            // dirty >> 6 & 0xe moves onBack's slot (0x180) down to the first slot, the one that
            // describes backButton's first argument.
            LeaderboardScreen.backButton(onBack, V0_2.v(boxScope.a(modifierCompanion, alignment.h()), LeaderboardScreen.scaledDp(16.0F, scale), 0.0F, 0.0F, 0.0F, 14, null), composer2, dirty >> 6 & 0xe, 0);
            int titleRes = ResourceIds2.skillDetailTitle;
            SkillType skill = route.getSkill();
            // A route without a skill titles the page with the name of EXPEL rather than failing.
            String title = c1.g_2.b(titleRes, new Object[]{SkillOverviewScreen.skillName(skill == null ? SkillType.EXPEL : skill, composer2, 0)}, composer2, 0);
            long titleColor = LeaderboardScreen.headerTitleColor();
            long fontSize = t1.x_2.f(20);
            l1.r_2 fontWeight = l1.r_2.b.c();
            Z2_2.j(title, boxScope.a(modifierCompanion, alignment.e()), titleColor, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer2, 1597824, 0, 262056);
            composer2.T();
            LeaderboardPeriod period = route.getPeriod();
            composer2.W(-1388866629);
            // The remembered callback is rebuilt when the route or the route callback changes
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            // The stored lambda is replaced only when invalid is set or the stored value equals
            // r_2.a.a(). Otherwise the earlier instance is handed to the selector again.
            Object localValue = composer2.f();
            if (invalid != 0 || localValue == r_2.a.a()) {
                // Selecting a period emits a new route through onRoute. Nothing local is changed.
                localValue = (l_2) selected -> routeToPeriod(onRoute, route, (LeaderboardPeriod) selected);
                composer2.M(localValue);
            }
            l_2 onPeriodChange = (l_2) localValue;
            composer2.L();
            LeaderboardScreen.periodSelector(period, "leaderboard_skill_detail_period_track", "leaderboard_skill_detail_period_selected", onPeriodChange,
                    columnScope.b(modifierCompanion, alignment.g()), composer2, 432, 0);
            composer2.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer2.y();
        if (scope != null) {
            // The re-run lambda captures the caller's original changed value, not dirty, so flags
            // computed in this pass are not carried over.
            scope.a((nextComposer, updatedFlags) -> redrawSkillDetailHeader(route, scale, onBack, onRoute, changed, (r_2) nextComposer, (Integer) updatedFlags));
        }
    }

    /**
     * Copies the route with only its period replaced. Mask 13 is binary 1101: the first, third and
     * fourth fields keep the route's values and the second takes period.
     */
    private static final C_2 routeToPeriod(l_2 onRoute, LeaderboardRoute route, LeaderboardPeriod period) {
        q_2.h(period, "period");
        onRoute.invoke(LeaderboardRoute.copy$default(route, null, period, null, null, 13, null));
        return C_2.a;
    }

    private static final C_2 redrawSkillDetailHeader(LeaderboardRoute route, float scale, Ba.a_2 onBack, l_2 onRoute, int changed, r_2 composer, int updatedFlags) {
        // changed | 1 sets bit 0 before H1_2.a is applied to the flags for the repeated call.
        drawSkillDetailHeader(route, scale, onBack, onRoute, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Full detail page for the route. The query matching state and route decides between ranked
     * content and a status message. onRetry is only handed on to stateMessage.
     */
    public static final void SkillDetailPage(LeaderboardRoute route, LeaderboardState state, Ba.a_2 onBack, l_2 onRoute, Ba.a_2 onRetry, r_2 composer, int changed) {
        int dirty = changed;
        q_2.h(route, "route");
        q_2.h(state, "state");
        q_2.h(onBack, "onBack");
        q_2.h(onRoute, "onRoute");
        q_2.h(onRetry, "onRetry");
        r_2 composer2 = composer.q(906290110);
        // Five 3-bit slots here: route, state, onBack, onRoute and onRetry, at 0x6, 0x30, 0x180,
        // 0xc00 and 0x6000.
        if ((changed & 6) == 0) {
            dirty = (composer2.V(route) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.V(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.l(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.l(onRoute) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.l(onRetry) ? 16384 : 8192;
        }
        // 9362 is 0x2492: the skip branch needs every slot at its lower value and bit 0 clear.
        if ((dirty & 0x2493) == 9362 && composer2.t()) {
            composer2.C();
        } else {
            if (t_2.k()) {
                t_2.o(906290110, dirty, -1, "com.jalvivo.uniya.leaderboard.ui.SkillDetailPage (SkillDetailScreen.kt:43)");
            }
            // A null result selects the branches without ranked content below.
            LeaderboardQueryBean query = LeaderboardScreen.findLeaderboardQuery(state, route);
            w_2.d(y.j_2.d(n1_2.f(m_2.c, 0.0F, 1, null), LeaderboardScreen.getCardColor(), null, 2, null), null, false,
                    r0.m_2.d(-1696321752, true, new Ba.q_2() {

                // Registers one lazy item per entry of the already filtered list, keyed by
                // entryKey. The same list is captured by the key, content type and row builders,
                // so their index lookups agree.
                private final C_2 lazyColumnContent(List list, LeaderboardRoute itemRoute, G.P_2 $this$LazyColumn) {
                    q_2.h($this$LazyColumn, "$this$LazyColumn");
                    l_2 keyOf = given -> entryKey((LeaderboardEntryBean) given);
                    NullContentType contentType = NullContentType.INSTANCE;
                    $this$LazyColumn.b(list.size(), new ItemKeyFunction(keyOf, list), new ItemContentTypeFunction(contentType, list),
                            r0.m_2.b(802480018, true, new EntryItemContent(list, itemRoute)));
                    return C_2.a;
                }

                // Item key built from the rank and the user's display id
                private final Object entryKey(LeaderboardEntryBean entry) {
                    q_2.h(entry, "entry");
                    Integer rank = entry.getRank();
                    LeaderboardPublicUserBean user = entry.getUser();
                    String displayId;
                    if (user != null) {
                        displayId = user.getDisplayId();
                    } else {
                        displayId = null;
                    }
                    String idPart = displayId == null ? "" : displayId;
                    // Rank 7 with display id ab12 gives "7:ab12". A missing user or id gives "7:",
                    // and a null rank gives "null:ab12".
                    return rank + ":" + idPart;
                }

                public final void boxContent(E.x_2 $this$BoxWithConstraints, r_2 composer3, int changed2) {
                    q_2.h($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    if ((changed2 & 6) == 0) {
                        changed2 |= composer3.V($this$BoxWithConstraints) ? 4 : 2;
                    }
                    if ((changed2 & 0x13) == 18 && composer3.t()) {
                        composer3.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(-1696321752, changed2, -1,
                                "com.jalvivo.uniya.leaderboard.ui.SkillDetailPage.<anonymous> (SkillDetailScreen.kt:46)");
                    }
                    // Scale factor relative to a 375 wide layout
                    float scale = $this$BoxWithConstraints.e() / 375;
                    PodiumMetrics metrics = PodiumMetrics.INSTANCE;
                    LeaderboardCategory category = LeaderboardCategory.SKILL;
                    // A 750 width gives scale 2.0 and a 300 width gives 0.8. The header height
                    // comes from PodiumMetrics for the skill category and is scaled the same way.
                    float header = LeaderboardScreen.scaledDp(metrics.headerHeight(category, true), scale);
                    m_2.a_2 modifierCompanion = m_2.c;
                    m_2 modifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
                    LeaderboardQueryBean bean = query;
                    LeaderboardState currentState = state;
                    LeaderboardRoute currentRoute = route;
                    Ba.a_2 onBack2 = onBack;
                    l_2 onRoute2 = onRoute;
                    Ba.a_2 onRetry2 = onRetry;
                    E.d_2.n_2 arrangement = E.d_2.a.i();
                    y0.c_2.a_2 alignment = y0.c_2.a;
                    P_2 measurePolicy = z_2.a(arrangement, alignment.k(), composer3, 0);
                    int currentCompositeKeyHash = Long.hashCode(f0.m_2.b(composer3, 0));
                    E_2 localMap = composer3.I();
                    m_2 modifier2 = j_2.e(composer3, modifier);
                    g_2.a_2 node = g_2.T;
                    Ba.a_2 factory = node.b();
                    if (composer3.w() == null) {
                        f0.m_2.d();
                    }
                    composer3.s();
                    if (composer3.n()) {
                        composer3.Z(factory);
                    } else {
                        composer3.K();
                    }
                    r_2 composer4 = N2_2.b(composer3);
                    N2_2.f(composer4, measurePolicy, node.d());
                    N2_2.f(composer4, localMap, node.f());
                    N2_2.f(composer4, currentCompositeKeyHash, node.c());
                    N2_2.d(composer4, node.a());
                    N2_2.f(composer4, modifier2, node.e());
                    D_2 columnScope = D_2.a;
                    m_2 modifier3 = n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), header);
                    P_2 measurePolicy2 = E.m_2.i(alignment.o(), false);
                    int currentCompositeKeyHash2 = Long.hashCode(f0.m_2.b(composer3, 0));
                    E_2 localMap2 = composer3.I();
                    m_2 modifier4 = j_2.e(composer3, modifier3);
                    Ba.a_2 factory2 = node.b();
                    if (composer3.w() == null) {
                        f0.m_2.d();
                    }
                    composer3.s();
                    if (composer3.n()) {
                        composer3.Z(factory2);
                    } else {
                        composer3.K();
                    }
                    r_2 composer5 = N2_2.b(composer3);
                    N2_2.f(composer5, measurePolicy2, node.d());
                    N2_2.f(composer5, localMap2, node.f());
                    N2_2.f(composer5, currentCompositeKeyHash2, node.c());
                    N2_2.d(composer5, node.a());
                    N2_2.f(composer5, modifier4, node.e());
                    E.r_2 boxScope = s_2.a;
                    LeaderboardComponentsKt.leaderboardImage("leaderboard_skill_detail_header_bg", n1_2.f(modifierCompanion, 0.0F, 1, null), i_2.a.b(), composer3, 438, 0);
                    // Emitted after the background image in the same box, with the scale computed
                    // above and flags 0.
                    SkillDetailScreenKt.access$drawSkillDetailHeader(currentRoute, scale, onBack2, onRoute2, composer3, 0);
                    List<LeaderboardEntryBean> entries;
                    if (bean != null) {
                        entries = bean.getEntries();
                    } else {
                        entries = null;
                    }
                    // The podium receives the unfiltered entries, including the ranks 1 to 3 that
                    // the list below leaves out.
                    LeaderboardComponentsKt.leaderboardPodium(entries == null ? na.t_2.m() : entries, category, currentRoute.getViewMode(),
                            n1_2.i(n1_2.h(boxScope.a(modifierCompanion, alignment.b()), 0.0F, 1, null), LeaderboardScreen.scaledDp(238.0F, scale)), composer3, 48, 0);
                    composer3.W(1569803740);
                    // Without a query, every state except Empty shows its message inside the
                    // header box. Empty gets its message in the area below the header instead.
                    if (bean == null && !(currentState instanceof LeaderboardState.Empty)) {
                        LeaderboardScreen.stateMessage(currentState, V0_2.v(boxScope.a(modifierCompanion, alignment.b()), 0.0F, 0.0F, 0.0F, LeaderboardScreen.scaledDp(18.0F, scale), 7, null), onRetry2, composer3, 0,
                                0);
                    }
                    composer3.L();
                    composer3.T();
                    // With a query the page shows an optional notice, the ranked list and the self
                    // row. Without one it fills the remaining space with a box that only holds the
                    // Empty message.
                    if (bean != null) {
                        composer3.W(1909111731);
                        composer3.W(1862699093);
                        // Data stays on screen for StaleContent and Error, with a one-line notice
                        // above the list. Other states show no notice.
                        boolean stale = currentState instanceof LeaderboardState.StaleContent;
                        if (stale || currentState instanceof LeaderboardState.Error) {
                            String notice;
                            if (stale) {
                                composer3.W(1862704353);
                                notice = c1.g_2.a(ResourceIds2.staleDataNotice, composer3, 0);
                                composer3.L();
                            } else {
                                composer3.W(1862706662);
                                notice = c1.g_2.a(ResourceIds2.loadErrorNotice, composer3, 0);
                                composer3.L();
                            }
                            long noticeColor = LeaderboardScreen.getIndicatorColor();
                            long fontSize = t1.x_2.f(11);
                            int textAlign = s1.j_2.b.a();
                            Z2_2.j(notice, V0_2.t(n1_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, h_2.g(4), 1, null), noticeColor, null, fontSize, null,
                                    null, null, 0L, null, s1.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer3, 25008, 0,
                                    261096);
                        }
                        composer3.L();
                        Iterable allEntries = bean.getEntries();
                        // Only entries ranked 4 to 100 are listed; unranked entries are skipped
                        List list = new ArrayList<>();
                        for (Object element : allEntries) {
                            Integer rank = ((LeaderboardEntryBean) element).getRank();
                            int rankValue;
                            if (rank != null) {
                                rankValue = rank;
                            } else {
                                // Integer.MAX_VALUE lies above the upper bound of 101, which is
                                // what keeps unranked entries out.
                                rankValue = Integer.MAX_VALUE;
                            }
                            if (4 <= rankValue && rankValue < 101) {
                                list.add(element);
                            }
                        }
                        m_2 listModifier = n1_2.h(E.C_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null);
                        // Padding is 14.5 horizontally and 5 vertically. The same 5 also spaces
                        // the rows apart.
                        float horizontalPadding = h_2.g((float) 14.5);
                        float spacing = 5;
                        Y0_2 contentPadding = V0_2.g(horizontalPadding, h_2.g(spacing));
                        E.d_2.f_2 verticalArrangement = E.d_2.a.p(h_2.g(spacing));
                        composer3.W(1862728691);
                        // list is a new ArrayList on every pass. The stored content lambda is
                        // checked against this instance and the route.
                        boolean listChanged = composer3.l(list);
                        boolean invalid = listChanged | composer3.V(currentRoute);
                        Object localValue = composer3.f();
                        if (invalid || localValue == r_2.a.a()) {
                            localValue = (l_2) given -> lazyColumnContent(list, currentRoute, (G.P_2) given);
                            composer3.M(localValue);
                        }
                        l_2 listContent = (l_2) localValue;
                        composer3.L();
                        G.d_2.c(listModifier, null, contentPadding, false, verticalArrangement, null, null, false, null, listContent, composer3, 24960, 490);
                        // When there is no self entry, q1_2.a runs with the same V1_2.s modifier
                        // in place of the row.
                        LeaderboardEntryBean self = bean.getSelf();
                        composer3.W(1862739747);
                        C_2 selfShown;
                        if (self == null) {
                            selfShown = null;
                        } else {
                            LeaderboardComponentsKt.selfRankRow(self, LeaderboardCategory.SKILL, currentRoute.getViewMode(), V1_2.s(modifierCompanion), composer3, 48, 0);
                            selfShown = C_2.a;
                        }
                        composer3.L();
                        if (selfShown == null) {
                            q1_2.a(V1_2.s(modifierCompanion), composer3, 0);
                        }
                        composer3.L();
                    } else {
                        composer3.W(1910689600);
                        m_2 modifier5 = V1_2.s(n1_2.h(E.C_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null));
                        P_2 measurePolicy3 = E.m_2.i(alignment.e(), false);
                        int currentCompositeKeyHash3 = Long.hashCode(f0.m_2.b(composer3, 0));
                        E_2 localMap3 = composer3.I();
                        m_2 modifier6 = j_2.e(composer3, modifier5);
                        Ba.a_2 factory3 = node.b();
                        if (composer3.w() == null) {
                            f0.m_2.d();
                        }
                        composer3.s();
                        if (composer3.n()) {
                            composer3.Z(factory3);
                        } else {
                            composer3.K();
                        }
                        r_2 composer6 = N2_2.b(composer3);
                        N2_2.f(composer6, measurePolicy3, node.d());
                        N2_2.f(composer6, localMap3, node.f());
                        N2_2.f(composer6, currentCompositeKeyHash3, node.c());
                        N2_2.d(composer6, node.a());
                        N2_2.f(composer6, modifier6, node.e());
                        composer3.W(1569874042);
                        // Only the Empty state has a message here. Other states without a query
                        // showed theirs in the header box.
                        if (currentState instanceof LeaderboardState.Empty) {
                            LeaderboardScreen.stateMessage(currentState, null, onRetry2, composer3, 0, 2);
                        }
                        composer3.L();
                        composer3.T();
                        composer3.L();
                    }
                    composer3.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer3, Object changed2) {
                    boxContent((E.x_2) scope, (r_2) composer3, ((Number) changed2).intValue());
                    return C_2.a;
                }
            }, composer2, 54), composer2, 3078, 6);
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer2.y();
        if (scope != null) {
            scope.a((nextComposer, updatedFlags) -> redrawSkillDetailPage(route, state, onBack, onRoute, onRetry, changed, (r_2) nextComposer, (Integer) updatedFlags));
        }
    }

    private static final C_2 redrawSkillDetailPage(LeaderboardRoute route, LeaderboardState state, Ba.a_2 onBack, l_2 onRoute, Ba.a_2 onRetry, int changed, r_2 composer, int updatedFlags) {
        SkillDetailPage(route, state, onBack, onRoute, onRetry, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    public static final void access$drawSkillDetailHeader(LeaderboardRoute route, float scale, Ba.a_2 onBack, l_2 onRoute, r_2 composer, int changed) {
        drawSkillDetailHeader(route, scale, onBack, onRoute, composer, changed);
    }
}
