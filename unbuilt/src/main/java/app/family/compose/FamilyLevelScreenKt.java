package app.family.compose;

import family.CountFormatter;
import family.FamilyLevelCalculator;
import family.FamilyLevelProgress;
import family.LevelLabelFormatter;
import family.LevelResources;

import Ba.Function0;
import Ba.Function1;

import Ca.Intrinsics;

import D0.f_2;

import E.D_2;
import E.V0_2;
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

import app.family2.FamilyLevelUiState;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import M.g_2;

import V0.P_2;
import V0.i_2;

import b0.Q1_2;
import b0.Z2_2;

import app.im.CompactCountFormatKt;

import app.colors.ColorPalette;

import com.jalvivo.uniya.network.basbean.FamilyLevelBean;

import f0.E_2;
import f0.N2_2;
import f0.b1_2;
import f0.e2_2;
import f0.r_2;
import f0.y2_2;

import java.util.Iterator;
import java.util.List;

import ma.Unit;

import na.t_2;

import t1.h_2;

import y.H_2;
import y.j_2;
import y.p_2;
import y.q0_2;

/**
 * Composables for the family level screen: header, then content, loading or error state, with the
 * progress card, contribution source picker and level growth table. The private parts are reached
 * from FamilyContentItem through the public show, get and set wrappers.
 */
public abstract class FamilyLevelScreenKt {
    /**
     * Used only as the background of the progress card.
     */
    private static final m0_2 levelCardGradient = m0_2.a_2.g(m0_2.b,
            t_2.p(new w0_2[]{w0_2.h(y0_2.d(4287254015L)), w0_2.h(y0_2.d(4284165065L))}), 0L, 0L, 0, 14, null);
    /**
     * Fill colour shared by the growth table, the source tiles and the source description box.
     */
    private static final long borderColor = y0_2.b(872415231);
    /**
     * Outline of the growth table and the separator drawn above each body row.
     */
    private static final long dividerColor = y0_2.b(1090519039);
    /**
     * Colour of table header text, the exp text, the error message and, through getAccentColor,
     * the table note.
     */
    private static final long accentColor = y0_2.d(4292463861L);
    /**
     * Colour of the current-level row text, the percent text, the selected tile border and the end
     * of the progress bar gradient.
     */
    private static final long highlightColor = y0_2.d(4294957133L);

    /**
     * Used in place of onBackClick when bit 2 of defaults is set.
     */
    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    private static final Unit runAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Re-run entry: bit 0 is set on the value given to f0.H1_2.a. defaults is passed on unchanged,
     * so omitted callbacks are resolved again on each run.
     */
    private static final Unit renderFamilyLevelScreen(int topInset, FamilyLevelUiState uiState, Function0 onBackClick, Function0 onRetryClick, int changed, int defaults, r_2 composer, int changed1) {
        FamilyLevelScreen(topInset, uiState, onBackClick, onRetryClick, composer, f0.H1_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Used in place of onRetryClick when bit 3 of defaults is set.
     */
    private static final Unit noopAction() {
        return Unit.INSTANCE;
    }

    /**
     * Draws a header row, then one row per list element with a separator above it. The row whose
     * getLevel() equals level is highlighted. An empty list shows the header only. Every element
     * must be a FamilyLevelBean.LevelRow, or the cast below throws ClassCastException.
     */
    private static final void LevelGrowthTable(List list, int level, r_2 composer, int changed) {
        int dirty = changed;
        r_2 comp = composer.q(1726885706);
        if ((changed & 6) == 0) {
            dirty = (comp.l(list) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.h(level) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low marker of both parameter slots. 18 = 2 + 16 means both
        // slots carry their low marker and bit 0 is clear.
        if ((dirty & 0x13) == 18 && comp.t()) {
            comp.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(1726885706, dirty, -1,
                        "com.example.app.ui.jiazu.compose.LevelGrowthTable (FamilyLevelScreen.kt:318)");
            }
            y0.m_2 modifier = V0_2.t(n1_2.h(y0.m_2.c, 0.0F, 1, null), h_2.g(16), 0.0F, 2, null);
            float padding = 12;
            y0.m_2 background = j_2.d(f_2.a(modifier, g_2.c(h_2.g(padding))), borderColor, null, 2, null);
            float borderWidth = 1;
            y0.m_2 bordered = p_2.h(background, h_2.g(borderWidth), dividerColor, g_2.c(h_2.g(padding)));
            P_2 policy = z_2.a(d_2.a.i(), y0.c_2.a.k(), comp, 0);
            int hashCode = Long.hashCode(f0.m_2.b(comp, 0));
            E_2 locals = comp.I();
            y0.m_2 composed = y0.j_2.e(comp, bordered);
            X0.g_2.a_2 nodeFactory = X0.g_2.T;
            Function0 ctor = nodeFactory.b();
            if (comp.w() == null) {
                f0.m_2.d();
            }
            comp.s();
            if (comp.n()) {
                comp.Z(ctor);
            } else {
                comp.K();
            }
            r_2 upd = N2_2.b(comp);
            N2_2.f(upd, policy, nodeFactory.d());
            N2_2.f(upd, locals, nodeFactory.f());
            N2_2.f(upd, hashCode, nodeFactory.c());
            N2_2.d(upd, nodeFactory.a());
            N2_2.f(upd, composed, nodeFactory.e());
            D_2 columnScope = D_2.a;
            // The header cells must stay in the same order as the four body cells filled below.
            // 432 = 16 + 32 + 128 + 256 fills the header and highlighted slots, so TableRow does
            // not recheck them here.
            TableRow(t_2.p(new String[]{c1.g_2.a(ResourceIds2.level_table_header_level, comp, 0), c1.g_2.a(ResourceIds2.level_table_header_exp, comp, 0), c1.g_2.a(ResourceIds2.level_table_header_members, comp, 0),
                    c1.g_2.a(ResourceIds2.level_table_header_admins, comp, 0)}), true, false, comp, 432);
            comp.W(-899887619);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String[] ss = new String[4];
                FamilyLevelBean.LevelRow row = (FamilyLevelBean.LevelRow) iterator.next();
                // The separator comes before every body row, so one line also divides the header
                // from the first row.
                E.m_2.b(j_2.d(n1_2.i(n1_2.h(y0.m_2.c, 0.0F, 1, null), h_2.g(borderWidth)), dividerColor, null, 2, null), comp, 6);
                ss[0] = LevelLabelFormatter.INSTANCE.formatLevel(row.getLevel());
                // Required exp is shortened with the same chineseNumberUnits used on the progress
                // card.
                ss[1] = CountFormatter.INSTANCE.formatCount(row.getRequiredExp(), CompactCountFormatKt.chineseNumberUnits(comp, 0));
                ss[2] = String.valueOf(row.getMaxMembers());
                ss[3] = String.valueOf(row.getMaxAdmins());
                // 48 fills only the header slot. highlighted is still compared, because it changes
                // with level.
                TableRow(t_2.p(ss), false, row.getLevel() == level, comp, 48);
            }
            comp.L();
            comp.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 restartScope = comp.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, nextChanged) -> restartLevelGrowthTable(list, level, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit renderLevelGrowthTable(List list, int level, int changed, r_2 composer, int changed1) {
        LevelGrowthTable(list, level, composer, f0.H1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Card with the level icon and badge on the left. On the right: the level title, the exp and
     * percent line, the progress bar, an optional "exp to next level" line and today's
     * contribution.
     */
    private static final void LevelProgressCard(FamilyLevelBean bean, r_2 composer, int changed) {
        r_2 comp = composer.q(-1266751065);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (comp.l(bean) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && comp.t()) {
            comp.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(-1266751065, dirty, -1,
                        "com.example.app.ui.jiazu.compose.LevelProgressCard (FamilyLevelScreen.kt:156)");
            }
            FamilyLevelCalculator calculator = FamilyLevelCalculator.INSTANCE;
            // One result feeds the title, the percent text and the bar width. getCurrentLevelExp()
            // enters only here.
            FamilyLevelProgress progress = calculator.calculateProgress(bean.getExpAmount(), bean.getCurrentLevelExp(), bean.getNextLevelExp());
            Integer nextLevel = bean.getNextLevel();
            y0.m_2.a_2 modCompanion = y0.m_2.c;
            y0.m_2 fill = n1_2.h(modCompanion, 0.0F, 1, null);
            float gap16 = 16;
            y0.m_2 cardMod = V0_2.r(j_2.b(f_2.a(V0_2.t(fill, h_2.g(gap16), 0.0F, 2, null), g_2.c(h_2.g(gap16))), levelCardGradient, null, 0.0F, 6,
                    null), h_2.g(gap16));
            y0.c_2.a_2 alignCompanion = y0.c_2.a;
            y0.c_2.c_3 centerV = alignCompanion.i();
            d_2 arrangement = d_2.a;
            P_2 rowPolicy = h1_2.b(arrangement.h(), centerV, comp, 48);
            int hashCode = Long.hashCode(f0.m_2.b(comp, 0));
            E_2 locals = comp.I();
            y0.m_2 cardComposed = y0.j_2.e(comp, cardMod);
            X0.g_2.a_2 nodeFactory = X0.g_2.T;
            Function0 ctor = nodeFactory.b();
            if (comp.w() == null) {
                f0.m_2.d();
            }
            comp.s();
            if (comp.n()) {
                comp.Z(ctor);
            } else {
                comp.K();
            }
            r_2 upd = N2_2.b(comp);
            N2_2.f(upd, rowPolicy, nodeFactory.d());
            N2_2.f(upd, locals, nodeFactory.f());
            N2_2.f(upd, hashCode, nodeFactory.c());
            N2_2.d(upd, nodeFactory.a());
            N2_2.f(upd, cardComposed, nodeFactory.e());
            l1_2 rowScope = l1_2.a;
            P_2 badgePolicy = E.m_2.i(alignCompanion.b(), false);
            int hashCode1 = Long.hashCode(f0.m_2.b(comp, 0));
            E_2 locals1 = comp.I();
            y0.m_2 badgeComposed = y0.j_2.e(comp, modCompanion);
            Function0 ctor1 = nodeFactory.b();
            if (comp.w() == null) {
                f0.m_2.d();
            }
            comp.s();
            if (comp.n()) {
                comp.Z(ctor1);
            } else {
                comp.K();
            }
            r_2 upd1 = N2_2.b(comp);
            N2_2.f(upd1, badgePolicy, nodeFactory.d());
            N2_2.f(upd1, locals1, nodeFactory.f());
            N2_2.f(upd1, hashCode1, nodeFactory.c());
            N2_2.d(upd1, nodeFactory.a());
            N2_2.f(upd1, badgeComposed, nodeFactory.e());
            s_2 boxScope = s_2.a;
            J0.d_2 levelIcon = c1.c_2.c(LevelResources.INSTANCE.levelIconRes(bean.getFamilyLevel()), comp, 0);
            y0.m_2 iconSize = n1_2.q(modCompanion, h_2.g(72));
            i_2 contentScale = i_2.a.e();
            int imageFlags = J0.d_2.g | 0x61b0;
            q0_2.c(levelIcon, null, iconSize, null, contentScale, 0.0F, null, comp, imageFlags, 104);
            LevelLabelFormatter labels = LevelLabelFormatter.INSTANCE;
            String levelLabel = labels.formatLevel(bean.getFamilyLevel());
            long badgeTextSize = t1.x_2.f(11);
            l1.r_2.a_2 fontWeights = l1.r_2.b;
            l1.r_2 badgeWeight = fontWeights.a();
            long badgeTextColor = ColorPalette.primaryText();
            y0.m_2 badgeBackground = j_2.c(modCompanion, y0_2.d(3426359168L), g_2.c(h_2.g(10)));
            float gap8 = 8;
            Z2_2.j(levelLabel, V0_2.s(badgeBackground, h_2.g(gap8), h_2.g(1)), badgeTextColor, null, badgeTextSize, null, badgeWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, comp, 1597824, 0, 262056);
            comp.T();
            q1_2.a(n1_2.u(modCompanion, h_2.g(14)), comp, 6);
            // Weight 1 gives the info column all width left after the 72 icon box and the 14
            // spacer.
            y0.m_2 infoWeight = k1_2.b(rowScope, modCompanion, 1.0F, false, 2, null);
            P_2 infoPolicy = z_2.a(arrangement.i(), alignCompanion.k(), comp, 0);
            int hashCode2 = Long.hashCode(f0.m_2.b(comp, 0));
            E_2 locals2 = comp.I();
            y0.m_2 infoComposed = y0.j_2.e(comp, infoWeight);
            Function0 ctor2 = nodeFactory.b();
            if (comp.w() == null) {
                f0.m_2.d();
            }
            comp.s();
            if (comp.n()) {
                comp.Z(ctor2);
            } else {
                comp.K();
            }
            r_2 upd2 = N2_2.b(comp);
            N2_2.f(upd2, infoPolicy, nodeFactory.d());
            N2_2.f(upd2, locals2, nodeFactory.f());
            N2_2.f(upd2, hashCode2, nodeFactory.c());
            N2_2.d(upd2, nodeFactory.a());
            N2_2.f(upd2, infoComposed, nodeFactory.e());
            D_2 columnScope = D_2.a;
            // The max-level suffix is also used when isMaxLevel() is false but getNextLevel() is
            // null.
            comp.W(-1832784740);
            // "current → next" while a next level exists, otherwise "current · max level"
            String title = !progress.isMaxLevel() && nextLevel != null
                    ? labels.formatLevel(bean.getFamilyLevel()) + " \u2192 " + labels.formatLevel(nextLevel.intValue())
                    : labels.formatLevel(bean.getFamilyLevel()) + " \u00b7 " + c1.g_2.a(ResourceIds2.family_level_max, comp, 0);
            comp.L();
            long titleSize = t1.x_2.f(16);
            l1.r_2 titleWeight = fontWeights.a();
            Z2_2.j(title, null, ColorPalette.primaryText(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    comp, 1597824, 0, 262058);
            q1_2.a(n1_2.i(modCompanion, h_2.g(gap8)), comp, 6);
            y0.c_2.c_3 expCenterV = alignCompanion.i();
            P_2 expPolicy = h1_2.b(arrangement.h(), expCenterV, comp, 48);
            int hashCode3 = Long.hashCode(f0.m_2.b(comp, 0));
            E_2 locals3 = comp.I();
            y0.m_2 expComposed = y0.j_2.e(comp, modCompanion);
            Function0 ctor3 = nodeFactory.b();
            if (comp.w() == null) {
                f0.m_2.d();
            }
            comp.s();
            if (comp.n()) {
                comp.Z(ctor3);
            } else {
                comp.K();
            }
            r_2 upd3 = N2_2.b(comp);
            N2_2.f(upd3, expPolicy, nodeFactory.d());
            N2_2.f(upd3, locals3, nodeFactory.f());
            N2_2.f(upd3, hashCode3, nodeFactory.c());
            N2_2.d(upd3, nodeFactory.a());
            N2_2.f(upd3, expComposed, nodeFactory.e());
            // Only getExpAmount() and getNextLevelExp() reach this text. The current-level
            // threshold is not shown.
            String expText = calculator.formatExpProgress(bean.getExpAmount(), bean.getNextLevelExp(), CompactCountFormatKt.chineseNumberUnits(comp, 0));
            long expTextSize = t1.x_2.f(12);
            long secondaryColor = accentColor;
            // Weight 1 on the exp text pushes the percent text to the row end.
            Z2_2.j(expText, k1_2.b(rowScope, modCompanion, 1.0F, false, 2, null), secondaryColor, null, expTextSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, comp, 24960, 0, 262120);
            // getPercent() is concatenated as is, with no rounding or formatting here.
            String percentText = progress.getPercent() + "%";
            long percentTextSize = t1.x_2.f(12);
            l1.r_2 percentWeight = fontWeights.a();
            long percentColor = highlightColor;
            Z2_2.j(percentText, null, percentColor, null, percentTextSize, null, percentWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp,
                    1597824, 0, 262058);
            comp.T();
            float gap6 = 6;
            q1_2.a(n1_2.i(modCompanion, h_2.g(gap6)), comp, 6);
            y0.m_2 trackSize = n1_2.i(n1_2.h(modCompanion, 0.0F, 1, null), h_2.g(gap8));
            float trackRadius = 4;
            // The fill below uses the same trackRadius, so both ends match the track shape.
            y0.m_2 track = j_2.d(f_2.a(trackSize, g_2.c(h_2.g(trackRadius))), y0_2.b(1291845632), null, 2, null);
            P_2 trackPolicy = E.m_2.i(alignCompanion.o(), false);
            int hashCode4 = Long.hashCode(f0.m_2.b(comp, 0));
            E_2 locals4 = comp.I();
            y0.m_2 trackComposed = y0.j_2.e(comp, track);
            Function0 ctor4 = nodeFactory.b();
            if (comp.w() == null) {
                f0.m_2.d();
            }
            comp.s();
            if (comp.n()) {
                comp.Z(ctor4);
            } else {
                comp.K();
            }
            r_2 upd4 = N2_2.b(comp);
            N2_2.f(upd4, trackPolicy, nodeFactory.d());
            N2_2.f(upd4, locals4, nodeFactory.f());
            N2_2.f(upd4, hashCode4, nodeFactory.c());
            N2_2.d(upd4, nodeFactory.a());
            N2_2.f(upd4, trackComposed, nodeFactory.e());
            // progress fill, width clamped to 0..1 of the track
            E.m_2.b(j_2.b(f_2.a(n1_2.g(n1_2.d(modCompanion, 0.0F, 1, null), Ha.j_2.m(progress.getFraction(), 0.0F, 1.0F)), g_2.c(h_2.g(trackRadius))),
                    m0_2.a_2.c(m0_2.b, t_2.p(new w0_2[]{w0_2.h(y0_2.d(4294959234L)), w0_2.h(percentColor)}), 0.0F, 0.0F, 0, 14,
                    null), null, 0.0F, 6, null), comp, 0);
            comp.T();
            // The line only appears when remainingExp and nextLevel are both non-null. Its spacer
            // is skipped with it, so the layout does not leave a gap.
            Long remainingExp = calculator.remainingExp(bean.getExpAmount(), bean.getNextLevelExp());
            comp.W(-1832725444);
            if (remainingExp != null && nextLevel != null) {
                q1_2.a(n1_2.i(modCompanion, h_2.g(gap6)), comp, 6);
                Z2_2.j(c1.g_2.b(ResourceIds2.family_level_exp_to_next, new Object[]{labels.formatLevel(nextLevel), CountFormatter.INSTANCE.formatCount(remainingExp, CompactCountFormatKt.chineseNumberUnits(comp, 0))}, comp, 0), null, secondaryColor,
                        null, t1.x_2.f(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp,
                        24960, 0, 262122);
            }
            comp.L();
            q1_2.a(n1_2.i(modCompanion, h_2.g(gap8)), comp, 6);
            // Shown in every state, including max level.
            String todayText = c1.g_2.b(ResourceIds2.family_level_today_contribution, new Object[]{CountFormatter.INSTANCE.formatCount(bean.getTodayContribution(), CompactCountFormatKt.chineseNumberUnits(comp, 0))}, comp, 0);
            long todayTextSize = t1.x_2.f(12);
            Z2_2.j(todayText, null, ColorPalette.primaryText(), null, todayTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    comp, 24960, 0, 262122);
            comp.T();
            comp.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 restartScope = comp.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, nextChanged) -> restartLevelProgressCard(bean, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit renderLevelProgressCard(FamilyLevelBean bean, int changed, r_2 composer, int changed1) {
        LevelProgressCard(bean, composer, f0.H1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Section heading. Only the title's own bits from dirty are forwarded to the text call.
     */
    private static final void SectionTitle(String title, r_2 composer, int changed) {
        r_2 comp = composer.q(-917632374);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (comp.V(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && comp.t()) {
            comp.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(-917632374, dirty, -1,
                        "com.example.app.ui.jiazu.compose.SectionTitle (FamilyLevelScreen.kt:257)");
            }
            long textSize = t1.x_2.f(15);
            l1.r_2 weight = l1.r_2.b.a();
            long textColor = ColorPalette.primaryText();
            Z2_2.j(title, V0_2.t(y0.m_2.c, h_2.g(16), 0.0F, 2, null), textColor, null, textSize, null, weight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, comp, dirty & 0xe | 0x1861b0, 0, 262056);
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 restartScope = comp.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, nextChanged) -> restartSectionTitle(title, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit renderSectionTitle(String title, int changed, r_2 composer, int changed1) {
        SectionTitle(title, composer, f0.H1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One row of equal-width cells, each with weight 1. Every element of cells must be a String,
     * or the loop cast throws ClassCastException.
     */
    private static final void TableRow(List cells, boolean header, boolean highlighted, r_2 composer, int changed) {
        int dirty = changed;
        r_2 comp = composer.q(-2123395554);
        if ((changed & 6) == 0) {
            dirty = (comp.l(cells) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.c(header) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.c(highlighted) ? 256 : 128;
        }
        // 0x93 = 147 covers bit 0 and the low marker of three slots. 146 = 2 + 16 + 128.
        if ((dirty & 0x93) == 146 && comp.t()) {
            comp.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(-2123395554, dirty, -1, "com.example.app.ui.jiazu.compose.TableRow (FamilyLevelScreen.kt:359)");
            }
            y0.m_2 companion = y0.m_2.c;
            // The tinted background is added only for the highlighted row. Other rows add the bare
            // companion.
            y0.m_2 rowMod = V0_2.t(n1_2.h(companion, 0.0F, 1, null).g(highlighted ? j_2.d(companion, y0_2.b(872405069), null, 2, null) : companion), 0.0F,
                    h_2.g(9), 1, null);
            y0.c_2.c_3 centerV = y0.c_2.a.i();
            P_2 policy = h1_2.b(d_2.a.h(), centerV, comp, 48);
            int hashCode = Long.hashCode(f0.m_2.b(comp, 0));
            E_2 locals = comp.I();
            y0.m_2 composed = y0.j_2.e(comp, rowMod);
            X0.g_2.a_2 nodeFactory = X0.g_2.T;
            Function0 ctor = nodeFactory.b();
            if (comp.w() == null) {
                f0.m_2.d();
            }
            comp.s();
            if (comp.n()) {
                comp.Z(ctor);
            } else {
                comp.K();
            }
            r_2 upd = N2_2.b(comp);
            N2_2.f(upd, policy, nodeFactory.d());
            N2_2.f(upd, locals, nodeFactory.f());
            N2_2.f(upd, hashCode, nodeFactory.c());
            N2_2.d(upd, nodeFactory.a());
            N2_2.f(upd, composed, nodeFactory.e());
            l1_2 rowScope = l1_2.a;
            comp.W(1032111688);
            for (String cell : (List<String>) cells) {
                long textSize = t1.x_2.f(12);
                // Only plain body rows use fontWeights.d(). Header and highlighted rows use the
                // other weight.
                l1.r_2 weight = !header && !highlighted ? l1.r_2.b.d() : l1.r_2.b.a();
                // Highlighted wins over header, so a row flagged as both uses highlightColor.
                long textColor = highlighted ? highlightColor : header ? accentColor : ColorPalette.primaryText();
                int textAlign = s1.j_2.b.a();
                Z2_2.j(cell, V0_2.t(k1_2.b(rowScope, y0.m_2.c, 1.0F, false, 2, null), h_2.g(2), 0.0F, 2, null), textColor, null, textSize,
                        null, weight, null, 0L, null, s1.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, comp, 24576, 0, 261032);
            }
            comp.L();
            comp.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 restartScope = comp.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, nextChanged) -> restartTableRow(cells, header, highlighted, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit renderTableRow(List cells, boolean header, boolean highlighted, int changed, r_2 composer, int changed1) {
        TableRow(cells, header, highlighted, composer, f0.H1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public wrappers let FamilyContentItem, a separate class, use the private composables and the
     * selection state.
     */
    public static final void showContributionSources(ContributionSource selected, Function1 onSelect, r_2 composer, int changed) {
        ContributionSources(selected, onSelect, composer, changed);
    }

    public static final ContributionSource getContribution(b1_2 state) {
        return readSelectedSource(state);
    }

    public static final void setContribution(b1_2 state, ContributionSource source) {
        writeSelectedSource(state, source);
    }

    public static final void showLevelGrowthTable(List list, int level, r_2 composer, int changed) {
        LevelGrowthTable(list, level, composer, changed);
    }

    public static final void showLevelProgressCard(FamilyLevelBean bean, r_2 composer, int changed) {
        LevelProgressCard(bean, composer, changed);
    }

    public static final void showSectionTitle(String title, r_2 composer, int changed) {
        SectionTitle(title, composer, changed);
    }

    public static final long getAccentColor() {
        return accentColor;
    }

    /**
     * The restart methods are called from the lambdas registered on restartScope. They forward
     * their arguments unchanged.
     */
    public static Unit restartLevelProgressCard(FamilyLevelBean bean, int changed, r_2 composer, int changed1) {
        return renderLevelProgressCard(bean, changed, composer, changed1);
    }

    public static Unit restartTableRow(List cells, boolean header, boolean highlighted, int changed, r_2 composer, int changed1) {
        return renderTableRow(cells, header, highlighted, changed, composer, changed1);
    }

    public static Unit restartLevelGrowthTable(List list, int level, int changed, r_2 composer, int changed1) {
        return renderLevelGrowthTable(list, level, changed, composer, changed1);
    }

    public static Unit restartFamilyLevelContent(FamilyLevelBean bean, int changed, r_2 composer, int changed1) {
        return renderFamilyLevelContent(bean, changed, composer, changed1);
    }

    public static Unit restartContributionSources(ContributionSource selected, Function1 onSelect, int changed, r_2 composer, int changed1) {
        return renderContributionSources(selected, onSelect, changed, composer, changed1);
    }

    public static Unit restartFamilyLevelHeader(Function0 onBackClick, int changed, r_2 composer, int changed1) {
        return renderFamilyLevelHeader(onBackClick, changed, composer, changed1);
    }

    /**
     * Builds the LazyColumn content. The whole page is one item.
     */
    public static Unit buildLevelList(FamilyLevelBean bean, b1_2 selectedSource, G.P_2 listScope) {
        return lazyListContent(bean, selectedSource, listScope);
    }

    public static Unit restartFamilyLevelScreen(int topInset, FamilyLevelUiState uiState, Function0 onBackClick, Function0 onRetryClick, int changed, int defaults, r_2 composer, int changed1) {
        return renderFamilyLevelScreen(topInset, uiState, onBackClick, onRetryClick, changed, defaults, composer, changed1);
    }

    public static Unit restartSectionTitle(String title, int changed, r_2 composer, int changed1) {
        return renderSectionTitle(title, changed, composer, changed1);
    }

    /**
     * One tile per ContributionSource.getEntries(), sharing the row width equally. Only the
     * selected tile gets a highlight border. The selected source's description appears below.
     * selected must be non-null, because getDescriptionRes() is called on it.
     */
    private static final void ContributionSources(ContributionSource selected, Function1 onSelect, r_2 composer, int changed) {
        int dirty = changed;
        r_2 comp = composer.q(-1109139364);
        if ((changed & 6) == 0) {
            dirty = (comp.V(selected) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.l(onSelect) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && comp.t()) {
            comp.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(-1109139364, dirty, -1,
                        "com.example.app.ui.jiazu.compose.ContributionSources (FamilyLevelScreen.kt:268)");
            }
            y0.m_2.a_2 companion = y0.m_2.c;
            y0.m_2 padded = V0_2.t(companion, h_2.g(16), 0.0F, 2, null);
            d_2 arrangement = d_2.a;
            d_2.n_2 vertical = arrangement.i();
            y0.c_2.a_2 alignCompanion = y0.c_2.a;
            P_2 columnPolicy = z_2.a(vertical, alignCompanion.k(), comp, 0);
            int hashCode = Long.hashCode(f0.m_2.b(comp, 0));
            E_2 locals = comp.I();
            y0.m_2 columnComposed = y0.j_2.e(comp, padded);
            X0.g_2.a_2 nodeFactory = X0.g_2.T;
            Function0 ctor = nodeFactory.b();
            if (comp.w() == null) {
                f0.m_2.d();
            }
            comp.s();
            if (comp.n()) {
                comp.Z(ctor);
            } else {
                comp.K();
            }
            r_2 upd = N2_2.b(comp);
            N2_2.f(upd, columnPolicy, nodeFactory.d());
            N2_2.f(upd, locals, nodeFactory.f());
            N2_2.f(upd, hashCode, nodeFactory.c());
            N2_2.d(upd, nodeFactory.a());
            N2_2.f(upd, columnComposed, nodeFactory.e());
            D_2 columnScope = D_2.a;
            float spacing = 8;
            P_2 rowPolicy = h1_2.b(arrangement.p(h_2.g(spacing)), alignCompanion.l(), comp, 6);
            int hashCode1 = Long.hashCode(f0.m_2.b(comp, 0));
            E_2 locals1 = comp.I();
            y0.m_2 rowComposed = y0.j_2.e(comp, companion);
            Function0 ctor1 = nodeFactory.b();
            if (comp.w() == null) {
                f0.m_2.d();
            }
            comp.s();
            if (comp.n()) {
                comp.Z(ctor1);
            } else {
                comp.K();
            }
            r_2 upd1 = N2_2.b(comp);
            N2_2.f(upd1, rowPolicy, nodeFactory.d());
            N2_2.f(upd1, locals1, nodeFactory.f());
            N2_2.f(upd1, hashCode1, nodeFactory.c());
            N2_2.d(upd1, nodeFactory.a());
            N2_2.f(upd1, rowComposed, nodeFactory.e());
            l1_2 rowScope = l1_2.a;
            comp.W(1700602761);
            for (ContributionSource source : (Iterable<ContributionSource>) ContributionSource.getEntries()) {
                boolean isSelected = source == selected;
                y0.m_2.a_2 itemCompanion = y0.m_2.c;
                y0.m_2 weighted = k1_2.b(rowScope, itemCompanion, 1.0F, false, 2, null);
                float itemRadius = 12;
                y0.m_2 itemBackground = j_2.d(f_2.a(weighted, g_2.c(h_2.g(itemRadius))), borderColor, null, 2, null);
                y0.m_2 selectionBorder;
                if (isSelected) {
                    selectionBorder = p_2.h(itemCompanion, h_2.g(1), highlightColor, g_2.c(h_2.g(itemRadius)));
                } else {
                    selectionBorder = itemCompanion;
                }
                y0.m_2 itemMod = itemBackground.g(selectionBorder);
                comp.W(228280483);
                boolean invalid = (dirty & 0x70) == 32 | comp.V(source);
                Object cached = comp.f();
                if (invalid || cached == r_2.a.a()) {
                    // Each tile keeps its own lambda bound to its own source.
                    cached = (Function0) () -> selectSource(onSelect, source);
                    comp.M(cached);
                }
                Function0 onClick = (Function0) cached;
                comp.L();
                y0.m_2 clickable = V0_2.t(H_2.q(itemMod, false, null, null, null, onClick, 15, null), 0.0F, h_2.g(10), 1, null);
                y0.c_2.b_2 centerH = y0.c_2.a.g();
                P_2 itemPolicy = z_2.a(d_2.a.i(), centerH, comp, 48);
                int itemHashCode = Long.hashCode(f0.m_2.b(comp, 0));
                E_2 itemLocals = comp.I();
                y0.m_2 itemComposed = y0.j_2.e(comp, clickable);
                X0.g_2.a_2 itemFactory = X0.g_2.T;
                Function0 itemCtor = itemFactory.b();
                if (comp.w() == null) {
                    f0.m_2.d();
                }
                comp.s();
                if (comp.n()) {
                    comp.Z(itemCtor);
                } else {
                    comp.K();
                }
                r_2 itemUpd = N2_2.b(comp);
                N2_2.f(itemUpd, itemPolicy, itemFactory.d());
                N2_2.f(itemUpd, itemLocals, itemFactory.f());
                N2_2.f(itemUpd, itemHashCode, itemFactory.c());
                N2_2.d(itemUpd, itemFactory.a());
                N2_2.f(itemUpd, itemComposed, itemFactory.e());
                D_2 itemScope = D_2.a;
                q0_2.c(c1.c_2.c(source.getIconRes(), comp, 0), null, n1_2.q(itemCompanion, h_2.g(36)), null, i_2.a.e(), 0.0F, null, comp,
                        J0.d_2.g | 0x61b0, 104);
                q1_2.a(n1_2.i(itemCompanion, h_2.g(6)), comp, 6);
                String sourceTitle = c1.g_2.a(source.getTitleRes(), comp, 0);
                long titleSize = t1.x_2.f(12);
                Z2_2.j(sourceTitle, null, ColorPalette.primaryText(), null, titleSize, null, null, null, 0L, null, s1.j_2.h(s1.j_2.b.a()), 0L, 0,
                        false, 1, 0, null, null, comp, 24960, 24576, 244714);
                comp.T();
            }
            comp.L();
            comp.T();
            y0.m_2.a_2 footerCompanion = y0.m_2.c;
            q1_2.a(n1_2.i(footerCompanion, h_2.g(spacing)), comp, 6);
            // The description always follows the current selection, not the tapped tile.
            String description = c1.g_2.a(selected.getDescriptionRes(), comp, 0);
            long descriptionSize = t1.x_2.f(12);
            long descriptionColor = ColorPalette.primaryText();
            y0.m_2 descriptionFill = n1_2.h(footerCompanion, 0.0F, 1, null);
            float descriptionRadius = 10;
            Z2_2.j(description, V0_2.s(j_2.d(f_2.a(descriptionFill, g_2.c(h_2.g(descriptionRadius))), borderColor, null, 2, null), h_2.g(12), h_2.g(descriptionRadius)), descriptionColor, null,
                    descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 24960, 0, 262120);
            comp.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 restartScope = comp.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, nextChanged) -> restartContributionSources(selected, onSelect, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit selectSource(Function1 onSelect, ContributionSource source) {
        onSelect.invoke(source);
        return Unit.INSTANCE;
    }

    private static final Unit renderContributionSources(ContributionSource selected, Function1 onSelect, int changed, r_2 composer, int changed1) {
        ContributionSources(selected, onSelect, composer, f0.H1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Hosts the page in a single LazyColumn and owns the selected contribution source.
     */
    private static final void FamilyLevelContent(FamilyLevelBean bean, r_2 composer, int changed) {
        int dirty = changed;
        r_2 comp = composer.q(112052659);
        if ((changed & 6) == 0) {
            dirty = (comp.l(bean) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && comp.t()) {
            comp.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(112052659, dirty, -1,
                        "com.example.app.ui.jiazu.compose.FamilyLevelContent (FamilyLevelScreen.kt:104)");
            }
            comp.W(-213097849);
            Object cachedState = comp.f();
            r_2.a_2 composerCompanion = r_2.a;
            if (cachedState == composerCompanion.a()) {
                // RECHARGE is the initial selection. The state object is built only when comp.f()
                // yields r_2.a.a(). Otherwise the earlier object is reused, so a choice made by
                // the user is not reset.
                cachedState = y2_2.j(ContributionSource.RECHARGE, null, 2, null);
                comp.M(cachedState);
            }
            b1_2 selectedSource = (b1_2) cachedState;
            comp.L();
            y0.m_2 fillMax = n1_2.f(y0.m_2.c, 0.0F, 1, null);
            comp.W(-213093438);
            boolean beanChanged = comp.l(bean);
            Object cachedContent = comp.f();
            // The list lambda is rebuilt only for a new bean. Selection changes go through
            // selectedSource, which is captured by reference, so they need no new lambda.
            if (beanChanged || cachedContent == composerCompanion.a()) {
                cachedContent = (Function1) listScope -> buildLevelList(bean, selectedSource, (G.P_2) listScope);
                comp.M(cachedContent);
            }
            Function1 listContent = (Function1) cachedContent;
            comp.L();
            G.d_2.c(fillMax, null, null, false, null, null, null, false, null, listContent, comp, 6, 510);
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 restartScope = comp.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, nextChanged) -> restartFamilyLevelContent(bean, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final ContributionSource readSelectedSource(b1_2 state) {
        return (ContributionSource) state.getValue();
    }

    private static final void writeSelectedSource(b1_2 state, ContributionSource source) {
        state.setValue(source);
    }

    private static final Unit lazyListContent(FamilyLevelBean bean, b1_2 selectedSource, G.P_2 listScope) {
        Intrinsics.h(listScope, "$this$LazyColumn");
        G.P_2.g(listScope, null, null, r0.m_2.b(1609972872, true, new FamilyContentItem(bean, selectedSource)), 3, null);
        return Unit.INSTANCE;
    }

    private static final Unit renderFamilyLevelContent(FamilyLevelBean bean, int changed, r_2 composer, int changed1) {
        FamilyLevelContent(bean, composer, f0.H1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Back icon at one side, title on the same line. onBackClick must be non-null.
     */
    public static final void FamilyLevelHeader(Function0 onBackClick, r_2 composer, int changed) {
        int dirty = changed;
        Intrinsics.h(onBackClick, "onBackClick");
        r_2 comp = composer.q(269717555);
        if ((changed & 6) == 0) {
            dirty = (comp.l(onBackClick) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && comp.t()) {
            comp.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(269717555, dirty, -1,
                        "com.example.app.ui.jiazu.compose.FamilyLevelHeader (FamilyLevelScreen.kt:131)");
            }
            y0.m_2.a_2 companion = y0.m_2.c;
            y0.m_2 headerMod = V0_2.s(n1_2.h(companion, 0.0F, 1, null), h_2.g(16), h_2.g(12));
            y0.c_2.a_2 alignCompanion = y0.c_2.a;
            P_2 boxPolicy = E.m_2.i(alignCompanion.o(), false);
            int hashCode = Long.hashCode(f0.m_2.b(comp, 0));
            E_2 locals = comp.I();
            y0.m_2 composed = y0.j_2.e(comp, headerMod);
            X0.g_2.a_2 nodeFactory = X0.g_2.T;
            Function0 ctor = nodeFactory.b();
            if (comp.w() == null) {
                f0.m_2.d();
            }
            comp.s();
            if (comp.n()) {
                comp.Z(ctor);
            } else {
                comp.K();
            }
            r_2 upd = N2_2.b(comp);
            N2_2.f(upd, boxPolicy, nodeFactory.d());
            N2_2.f(upd, locals, nodeFactory.f());
            N2_2.f(upd, hashCode, nodeFactory.c());
            N2_2.d(upd, nodeFactory.a());
            N2_2.f(upd, composed, nodeFactory.e());
            E.r_2 boxScope = s_2.a;
            J0.d_2 backIcon = c1.c_2.c(DrawableRes.ic_back, comp, 0);
            y0.m_2 iconMod = boxScope.a(n1_2.q(companion, h_2.g(24)), alignCompanion.h());
            comp.W(1592246183);
            boolean callbackChanged = (dirty & 0xe) == 4;
            Object cached = comp.f();
            if (callbackChanged || cached == r_2.a.a()) {
                cached = (Function0) () -> runBackAction(onBackClick);
                comp.M(cached);
            }
            Function0 onClick = (Function0) cached;
            comp.L();
            q0_2.c(backIcon, null, H_2.q(iconMod, false, null, null, null, onClick, 15, null), null, null, 0.0F, null, comp,
                    J0.d_2.g | 0x30, 120);
            String title = c1.g_2.a(ResourceIds2.family_level_title, comp, 0);
            long titleSize = t1.x_2.f(18);
            l1.r_2 weight = l1.r_2.b.a();
            long titleColor = ColorPalette.primaryText();
            Z2_2.j(title, boxScope.a(companion, alignCompanion.e()), titleColor, null, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    comp, 1597824, 0, 262056);
            comp.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 restartScope = comp.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, nextChanged) -> restartFamilyLevelHeader(onBackClick, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit runBackAction(Function0 onBackClick) {
        onBackClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit renderFamilyLevelHeader(Function0 onBackClick, int changed, r_2 composer, int changed1) {
        FamilyLevelHeader(onBackClick, composer, f0.H1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The root stacks the background image, the topInset spacer and the header. Below them come
     * content when getData() is non-null, else a spinner while isLoading(), else a tappable error
     * message.
     */
    public static final void FamilyLevelScreen(int topInset, FamilyLevelUiState uiState, Function0 onBackClick, Function0 onRetryClick, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.h(uiState, "uiState");
        r_2 comp = composer.q(-1727633946);
        // Defaults bits 1, 2, 4 and 8 stand for topInset, uiState, onBackClick and onRetryClick. A
        // set bit fills that slot (6, 0x30, 0x180, 0xc00) without checking the argument.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (comp.h(topInset) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= comp.l(uiState) ? 32 : 16;
        }
        int backDefault = defaults & 4;
        Function0 onBack = onBackClick;
        if (backDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= comp.l(onBackClick) ? 256 : 128;
        }
        int retryDefault = defaults & 8;
        Function0 onRetry = onRetryClick;
        if (retryDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= comp.l(onRetryClick) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low marker of four slots. 1170 = 2 + 16 + 128 + 1024 means
        // every slot carries its low marker and bit 0 is clear.
        if ((dirty & 0x493) == 1170 && comp.t()) {
            comp.C();
        } else {
            // Omitted callbacks are replaced by cached do-nothing lambdas, so later code never
            // invokes a null.
            if (backDefault != 0) {
                comp.W(1534393720);
                Object cached = comp.f();
                if (cached == r_2.a.a()) {
                    cached = (Function0) () -> emptyAction();
                    comp.M(cached);
                }
                onBack = (Function0) cached;
                comp.L();
            }
            if (retryDefault != 0) {
                comp.W(1534394680);
                Object cached = comp.f();
                if (cached == r_2.a.a()) {
                    cached = (Function0) () -> noopAction();
                    comp.M(cached);
                }
                onRetry = (Function0) cached;
                comp.L();
            }
            if (f0.t_2.k()) {
                f0.t_2.o(-1727633946, dirty, -1,
                        "com.example.app.ui.jiazu.compose.FamilyLevelScreen (FamilyLevelScreen.kt:61)");
            }
            y0.m_2.a_2 companion = y0.m_2.c;
            y0.m_2 fillMax = n1_2.f(companion, 0.0F, 1, null);
            y0.c_2.a_2 alignCompanion = y0.c_2.a;
            P_2 rootPolicy = E.m_2.i(alignCompanion.o(), false);
            int hashCode = Long.hashCode(f0.m_2.b(comp, 0));
            E_2 locals = comp.I();
            y0.m_2 rootComposed = y0.j_2.e(comp, fillMax);
            X0.g_2.a_2 nodeFactory = X0.g_2.T;
            Function0 ctor = nodeFactory.b();
            if (comp.w() == null) {
                f0.m_2.d();
            }
            comp.s();
            if (comp.n()) {
                comp.Z(ctor);
            } else {
                comp.K();
            }
            r_2 upd = N2_2.b(comp);
            N2_2.f(upd, rootPolicy, nodeFactory.d());
            N2_2.f(upd, locals, nodeFactory.f());
            N2_2.f(upd, hashCode, nodeFactory.c());
            N2_2.d(upd, nodeFactory.a());
            N2_2.f(upd, rootComposed, nodeFactory.e());
            s_2 boxScope = s_2.a;
            q0_2.c(c1.c_2.c(DrawableRes.family_level_bg, comp, 0), null, n1_2.f(companion, 0.0F, 1, null), null, i_2.a.a(), 0.0F, null, comp,
                    J0.d_2.g | 0x61b0, 104);
            y0.m_2 columnMod = n1_2.f(companion, 0.0F, 1, null);
            P_2 columnPolicy = z_2.a(d_2.a.i(), alignCompanion.k(), comp, 0);
            int hashCode1 = Long.hashCode(f0.m_2.b(comp, 0));
            E_2 locals1 = comp.I();
            y0.m_2 columnComposed = y0.j_2.e(comp, columnMod);
            Function0 ctor1 = nodeFactory.b();
            if (comp.w() == null) {
                f0.m_2.d();
            }
            comp.s();
            if (comp.n()) {
                comp.Z(ctor1);
            } else {
                comp.K();
            }
            r_2 upd1 = N2_2.b(comp);
            N2_2.f(upd1, columnPolicy, nodeFactory.d());
            N2_2.f(upd1, locals1, nodeFactory.f());
            N2_2.f(upd1, hashCode1, nodeFactory.c());
            N2_2.d(upd1, nodeFactory.a());
            N2_2.f(upd1, columnComposed, nodeFactory.e());
            D_2 columnScope = D_2.a;
            q1_2.a(n1_2.i(companion, h_2.g(topInset)), comp, 0);
            // onBackClick's bits 7 and 8 move down to slot 0 of the header. For example, 256 >> 6
            // = 4 and 128 >> 6 = 2.
            FamilyLevelHeader(onBack, comp, dirty >> 6 & 0xe);
            FamilyLevelBean bean = uiState.getData();
            // Data takes precedence. Once getData() is non-null, content shows even while
            // isLoading() is true.
            if (bean != null) {
                comp.W(1899651317);
                FamilyLevelContent(bean, comp, 0);
                comp.L();
            } else if (uiState.isLoading()) {
                comp.W(1899653807);
                y0.m_2 loadingMod = n1_2.f(companion, 0.0F, 1, null);
                P_2 loadingPolicy = E.m_2.i(alignCompanion.e(), false);
                int hashCode2 = Long.hashCode(f0.m_2.b(comp, 0));
                E_2 locals2 = comp.I();
                y0.m_2 loadingComposed = y0.j_2.e(comp, loadingMod);
                Function0 ctor2 = nodeFactory.b();
                if (comp.w() == null) {
                    f0.m_2.d();
                }
                comp.s();
                if (comp.n()) {
                    comp.Z(ctor2);
                } else {
                    comp.K();
                }
                r_2 upd2 = N2_2.b(comp);
                N2_2.f(upd2, loadingPolicy, nodeFactory.d());
                N2_2.f(upd2, locals2, nodeFactory.f());
                N2_2.f(upd2, hashCode2, nodeFactory.c());
                N2_2.d(upd2, nodeFactory.a());
                N2_2.f(upd2, loadingComposed, nodeFactory.e());
                long indicatorColor = ColorPalette.primaryText();
                Q1_2.j(n1_2.q(companion, h_2.g(28)), indicatorColor, 0.0F, 0L, 0, 0.0F, comp, 54, 60);
                comp.T();
                comp.L();
            } else {
                comp.W(1899663034);
                y0.m_2 errorMod = n1_2.f(companion, 0.0F, 1, null);
                comp.W(1899666209);
                boolean retryChanged = (dirty & 0x1c00) == 2048;
                Object cached = comp.f();
                if (retryChanged || cached == r_2.a.a()) {
                    Function0 retry = onRetry;
                    cached = (Function0) () -> runAction(retry);
                    comp.M(cached);
                }
                Function0 onErrorClick = (Function0) cached;
                comp.L();
                // The whole error area is the retry target, not just the text.
                y0.m_2 clickableError = H_2.q(errorMod, false, null, null, null, onErrorClick, 15, null);
                P_2 errorPolicy = E.m_2.i(alignCompanion.e(), false);
                int hashCode2 = Long.hashCode(f0.m_2.b(comp, 0));
                E_2 locals2 = comp.I();
                y0.m_2 errorComposed = y0.j_2.e(comp, clickableError);
                Function0 ctor2 = nodeFactory.b();
                if (comp.w() == null) {
                    f0.m_2.d();
                }
                comp.s();
                if (comp.n()) {
                    comp.Z(ctor2);
                } else {
                    comp.K();
                }
                r_2 upd2 = N2_2.b(comp);
                N2_2.f(upd2, errorPolicy, nodeFactory.d());
                N2_2.f(upd2, locals2, nodeFactory.f());
                N2_2.f(upd2, hashCode2, nodeFactory.c());
                N2_2.d(upd2, nodeFactory.a());
                N2_2.f(upd2, errorComposed, nodeFactory.e());
                String errorMessage = uiState.getErrorMessage();
                // A null message, or one for which Ka.r_2.f0 is true, falls back to the
                // family_level_load_failed resource text.
                if (errorMessage == null || Ka.r_2.f0(errorMessage)) {
                    errorMessage = null;
                }
                comp.W(2061775380);
                String message = errorMessage == null ? c1.g_2.a(ResourceIds2.family_level_load_failed, comp, 0) : errorMessage;
                comp.L();
                long textSize = t1.x_2.f(14);
                long textColor = accentColor;
                int textAlign = s1.j_2.b.a();
                Z2_2.j(message, V0_2.t(companion, h_2.g(32), 0.0F, 2, null), textColor, null, textSize, null, null, null, 0L, null, s1.j_2.h(textAlign),
                        0L, 0, false, 0, 0, null, null, comp, 25008, 0, 261096);
                comp.T();
                comp.L();
            }
            comp.T();
            comp.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 restartScope = comp.y();
        if (restartScope != null) {
            // The captured callbacks may be the replacement lambdas. defaults is passed as well,
            // so the next run resolves them the same way.
            Function0 finalOnBack = onBack;
            Function0 finalOnRetry = onRetry;
            restartScope.a((nextComposer, nextChanged) -> restartFamilyLevelScreen(topInset, uiState, finalOnBack, finalOnRetry, changed, defaults, (r_2) nextComposer, (Integer) nextChanged));
        }
    }
}
