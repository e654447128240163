/*
 * Renders the body of a lazy-list item from a list of levels fixed at construction. Content
 * resolves every title and line from string resources through the composer and hands four
 * title-and-lines pairs to FamilySalaryScreen.ruleSection. It then passes the stored levels to
 * FamilySalaryScreen.salaryLevelTable and finishes with an 11 sp footnote in FamilySalaryScreen's
 * table highlight color. invoke is the Function3 entry point that casts the arguments and forwards
 * them to Content.
 */
package app.family.compose;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import app.resources.ResourceIds2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/* Salary Rules Screen */
final class FamilySalaryRulesContent implements Function3 {
    /**
     * The constructor stores the list as given, without a null check. Content passes it unexamined
     * to salaryLevelTable on every run.
     */
    final List levels;

    FamilySalaryRulesContent(List levels) {
        this.levels = levels;
    }

    /**
     * Item body for the salary rules: four rule sections, then the level table, then the footnote,
     * separated by Spacer calls with 12, 4, 10 and 24.
     */
    public final void Content(
            LazyItemScope item, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // When ($changed & 0x11) equals 0x10 and $composer.getSkipping() holds, the body ends after
        // $composer.skipToGroupEnd(). It returns before ComposerKt.traceEventStart, so no ComposerKt.traceEventEnd is owed.
        if (($changed & 0x11) == 0x10 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2131162543, $changed, -1,
                    "com.example.app.ui.jiazu.compose.FamilySalaryRulesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FamilySalaryScreen.kt:440)");
        }
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        SpacerKt.Spacer(ComposeJ.height(companion, 12), $composer, 6);

        // The first two sections have different titles but share the same two common lines, and
        // the third section alone has three lines. Each list is built anew from resources every
        // time Content runs.
        FamilySalaryScreen.ruleSection(
                StringResources_androidKt.stringResource(ResourceIds2.salary_rules_first_title, $composer, 0),
                kotlin.collections.CollectionsKt.listOf(new String[]{
                        StringResources_androidKt.stringResource(ResourceIds2.salary_rules_common_first_line, $composer, 0),
                        StringResources_androidKt.stringResource(ResourceIds2.salary_rules_common_second_line, $composer, 0)
                }),
                $composer, 0);

        FamilySalaryScreen.ruleSection(
                StringResources_androidKt.stringResource(ResourceIds2.salary_rules_second_title, $composer, 0),
                kotlin.collections.CollectionsKt.listOf(new String[]{
                        StringResources_androidKt.stringResource(ResourceIds2.salary_rules_common_first_line, $composer, 0),
                        StringResources_androidKt.stringResource(ResourceIds2.salary_rules_common_second_line, $composer, 0)
                }),
                $composer, 0);

        FamilySalaryScreen.ruleSection(
                StringResources_androidKt.stringResource(ResourceIds2.salary_rules_third_title, $composer, 0),
                kotlin.collections.CollectionsKt.listOf(new String[]{
                        StringResources_androidKt.stringResource(ResourceIds2.salary_rules_third_first_line, $composer, 0),
                        StringResources_androidKt.stringResource(ResourceIds2.salary_rules_third_second_line, $composer, 0),
                        StringResources_androidKt.stringResource(ResourceIds2.salary_rules_third_third_line, $composer, 0)
                }),
                $composer, 0);

        FamilySalaryScreen.ruleSection(
                StringResources_androidKt.stringResource(ResourceIds2.salary_rules_fourth_title, $composer, 0),
                kotlin.collections.CollectionsKt.listOf(new String[]{
                        StringResources_androidKt.stringResource(ResourceIds2.salary_rules_fourth_first_line, $composer, 0),
                        StringResources_androidKt.stringResource(ResourceIds2.salary_rules_fourth_second_line, $composer, 0)
                }),
                $composer, 0);

        SpacerKt.Spacer(ComposeJ.height(companion, 4), $composer, 6);

        // The table receives this composer, so its output joins the same item group between the 4
        // and 10 spacers.
        FamilySalaryScreen.salaryLevelTable(this.levels, $composer, 0);

        SpacerKt.Spacer(ComposeJ.height(companion, 10), $composer, 6);

        // The footnote gets font size 11 from TextUnitKt.getSp and the color from
        // getTableHighlightColor. ComposeJ.padding is given 16 and 0. The other text arguments are
        // left at null, zero or false.
        String footnote = StringResources_androidKt.stringResource(ResourceIds2.salary_rules_footnote, $composer, 0);
        long fontSize = TextUnitKt.getSp(11);
        long highlightColor = FamilySalaryScreen.getTableHighlightColor();
        ComposeJ.text(footnote, ComposeJ.padding(companion, 16, 0.0F), highlightColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 262120);

        SpacerKt.Spacer(ComposeJ.height(companion, 24), $composer, 6);
        // Closes the ComposerKt.traceEventStart trace opened above. Both calls sit behind ComposerKt.isTraceInProgress(), so they pair only
        // while it answers the same both times.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number, or the cast throws ClassCastException before
        // Content runs. The result is always Unit.INSTANCE.
        Content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
