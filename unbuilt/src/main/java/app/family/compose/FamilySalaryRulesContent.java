package app.family.compose;

import Ba.q_2;

import E.V0_2;
import E.n1_2;
import E.q1_2;

import G.e_2;

import b0.Z2_2;

import c1.g_2;

import f0.r_2;
import f0.t_2;

import java.util.List;

import ma.C_2;

import app.resources.ResourceIds2;

import t1.h_2;
import t1.x_2;

/* Salary Rules Screen */
final class FamilySalaryRulesContent implements q_2 {
    /**
     * The constructor stores this reference as given, and it is passed unchanged to
     * salaryLevelTable on every run.
     */
    final List levels;

    FamilySalaryRulesContent(List levels) {
        this.levels = levels;
    }

    /**
     * Item body for the salary rules: four rule sections, then the level table, then the footnote,
     * separated by q1_2.a calls with 12, 4, 10 and 24.
     */
    public final void Content(
            e_2 item, r_2 $composer, int $changed) {
        Ca.q_2.h(item, "$this$item");
        // When ($changed & 0x11) equals 0x10 and $composer.t() holds, the body ends after
        // $composer.C(). It returns before t_2.o, so no t_2.n is owed.
        if (($changed & 0x11) == 0x10 && $composer.t()) {
            $composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(2131162543, $changed, -1,
                    "com.example.app.ui.jiazu.compose.FamilySalaryRulesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FamilySalaryScreen.kt:440)");
        }
        y0.m_2.a_2 companion = y0.m_2.c;
        q1_2.a(n1_2.i(companion, h_2.g(12)), $composer, 6);

        FamilySalaryScreen.ruleSection(
                g_2.a(ResourceIds2.salary_rules_first_title, $composer, 0),
                na.t_2.p(new String[]{
                        g_2.a(ResourceIds2.salary_rules_common_first_line, $composer, 0),
                        g_2.a(ResourceIds2.salary_rules_common_second_line, $composer, 0)
                }),
                $composer, 0);

        // This section reuses the common first and second lines of the first section; only its
        // title differs.
        FamilySalaryScreen.ruleSection(
                g_2.a(ResourceIds2.salary_rules_second_title, $composer, 0),
                na.t_2.p(new String[]{
                        g_2.a(ResourceIds2.salary_rules_common_first_line, $composer, 0),
                        g_2.a(ResourceIds2.salary_rules_common_second_line, $composer, 0)
                }),
                $composer, 0);

        FamilySalaryScreen.ruleSection(
                g_2.a(ResourceIds2.salary_rules_third_title, $composer, 0),
                na.t_2.p(new String[]{
                        g_2.a(ResourceIds2.salary_rules_third_first_line, $composer, 0),
                        g_2.a(ResourceIds2.salary_rules_third_second_line, $composer, 0),
                        g_2.a(ResourceIds2.salary_rules_third_third_line, $composer, 0)
                }),
                $composer, 0);

        FamilySalaryScreen.ruleSection(
                g_2.a(ResourceIds2.salary_rules_fourth_title, $composer, 0),
                na.t_2.p(new String[]{
                        g_2.a(ResourceIds2.salary_rules_fourth_first_line, $composer, 0),
                        g_2.a(ResourceIds2.salary_rules_fourth_second_line, $composer, 0)
                }),
                $composer, 0);

        q1_2.a(n1_2.i(companion, h_2.g(4)), $composer, 6);

        FamilySalaryScreen.salaryLevelTable(this.levels, $composer, 0);

        q1_2.a(n1_2.i(companion, h_2.g(10)), $composer, 6);

        String footnote = g_2.a(ResourceIds2.salary_rules_footnote, $composer, 0);
        long fontSize = x_2.f(11);
        long highlightColor = FamilySalaryScreen.getTableHighlightColor();
        Z2_2.j(
                footnote,
                V0_2.t(companion, h_2.g(16), 0.0F, 2, null),
                highlightColor,
                null, fontSize,
                null, null, null, 0L, null, null,
        0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 262120);

        q1_2.a(n1_2.i(companion, h_2.g(24)), $composer, 6);
        // Closes the t_2.o trace opened above. Both calls sit behind t_2.k(), so they pair only
        // while it answers the same both times.
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number, or the cast throws ClassCastException before
        // Content runs. The result is always C_2.a.
        Content((e_2) obj, (r_2) obj2, ((Number) obj3).intValue());
        return C_2.a;
    }
}
