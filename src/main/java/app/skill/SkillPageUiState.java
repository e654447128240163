/*
 * Immutable snapshot of the skill page: the skill list, a loading flag and an optional issue. The
 * derived flags read only these fields, and hasAuthoritativeSkillList delegates to
 * SkillProgressContract. copy and copy$default produce changed snapshots. Equality is by value,
 * except that the issue is compared by reference.
 */
package app.skill;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.SkillProgressContract;

import java.util.List;

public final class SkillPageUiState {
    private final List skills;
    private final boolean loading;
    private final SkillListState issue;

    public SkillPageUiState(List skills, boolean loading, SkillListState skillListState) {
        Intrinsics.checkNotNullParameter(skills, "skills");
        this.skills = skills;
        this.loading = loading;
        this.issue = skillListState;
    }

    /**
     * Each mask bit keeps the original field instead of the argument: 1 for skills, 2 for loading,
     * 4 for issue. Mask 5 keeps skills and issue and takes only the passed loading.
     */
    public static SkillPageUiState copy$default(SkillPageUiState skillPageUiState, List list, boolean loading, SkillListState skillListState, int mask, Object unused) {
        if ((mask & 1) != 0) {
            list = skillPageUiState.skills;
        }
        if ((mask & 2) != 0) {
            loading = skillPageUiState.loading;
        }
        if ((mask & 4) != 0) {
            skillListState = skillPageUiState.issue;
        }
        return skillPageUiState.copy(list, loading, skillListState);
    }

    public final SkillPageUiState copy(List skills, boolean loading, SkillListState issue) {
        Intrinsics.checkNotNullParameter(skills, "skills");
        return new SkillPageUiState(skills, loading, issue);
    }

    public final boolean isEmptyState() {
        // True only when SkillProgressContract accepts the list as authoritative, nothing is
        // loading and no issue is set. The size of the list is not consulted here.
        return hasAuthoritativeSkillList() && !loading && issue == null;
    }

    public final boolean hasIssue() {
        return issue != null;
    }

    public final boolean hasAuthoritativeSkillList() {
        // Authoritative means that authoritativeSkillListOrNull returned non-null for the current
        // list.
        return SkillProgressContract.INSTANCE.authoritativeSkillListOrNull(skills) != null;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SkillPageUiState)) return false;
        SkillPageUiState skillPageUiState = (SkillPageUiState) other;
        if (!Intrinsics.areEqual(skills, skillPageUiState.skills)) return false;
        if (loading != skillPageUiState.loading) return false;
        // The issue is compared by reference with ==, while hashCode uses the issue's own
        // hashCode.
        return issue == skillPageUiState.issue;
    }

    public final SkillListState getIssue() {
        return issue;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final List getSkills() {
        return skills;
    }

    public int hashCode() {
        int hash = skills.hashCode();
        hash = 31 * hash + Boolean.hashCode(loading);
        SkillListState skillListState = issue;
        return 31 * hash + (skillListState == null ? 0 : skillListState.hashCode());
    }

    public String toString() {
        List skills = this.skills;
        boolean loading = this.loading;
        SkillListState issue = this.issue;
        return "SkillPageUiState(skills=" + skills + ", loading=" + loading + ", issue=" + issue + ")";
    }

    /**
     * Mask bits choose defaults instead of arguments: 1 an empty list, 2 loading false, 4 no
     * issue.
     */
    public SkillPageUiState(List list, boolean loading, SkillListState skillListState, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? false : loading, (mask & 4) != 0 ? null : skillListState);
    }
}
