/*
 * SkillPlanner.buildPlan sorts the breakthrough-success timeline with it; its comparison is
 * identical to PlanStepComparator, so both give the same order.
 */
package app.skill;

import java.util.Comparator;

// Orders timeline events by their start time.
public final class PlanStepComparatorAlt implements Comparator {
    @Override
    public final int compare(final Object t1, final Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Long.valueOf(((TimelineEvent) t1).getAtMillis()), Long.valueOf(((TimelineEvent) t2).getAtMillis()));
    }
}
