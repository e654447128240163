/*
 * State transitions for the skill page: each method builds a new SkillPageUiState from its inputs.
 * An empty response is checked before the contract, so it becomes EMPTY rather than
 * CONTRACT_REJECTED. A response the contract rejects keeps the previous skills only if those still
 * pass SkillProgressContract.
 */
package app.skill;

import com.jalvivo.uniya.network.basbean.SkillListItem;
import com.jalvivo.uniya.network.basbean.SkillProgressContract;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SkillScreenStateReducer {
    public static final SkillScreenStateReducer INSTANCE = new SkillScreenStateReducer();

    private SkillScreenStateReducer() {
    }

    public final SkillPageUiState onListLoaded(SkillPageUiState previous, List response) {
        // A null response skips this branch and goes to the contract check.
        if (response != null && response.isEmpty()) {
            return new SkillPageUiState(CollectionsKt.emptyList(), false, SkillListState.EMPTY, 2, null);
        }
        List<SkillListItem> listAuthoritativeSkillList = SkillProgressContract.INSTANCE.authoritativeSkillListOrNull(response);
        if (listAuthoritativeSkillList == null) {
            return onLoadFailed(previous, SkillListState.CONTRACT_REJECTED);
        }
        return new SkillPageUiState(SkillGrowthCatalog.INSTANCE.orderSkills(listAuthoritativeSkillList), false, null, 6, null);
    }

    public final SkillPageUiState markRefreshing(SkillPageUiState previous) {
        return SkillPageUiState.copy$default(previous, null, true, null, 1, null);
    }

    public final SkillPageUiState onLoadFailed(SkillPageUiState previous, SkillListState issue) {
        // The previous list goes through the same check, so a previous list that fails it is
        // replaced by an empty one instead of being shown alongside the issue.
        List skills = SkillProgressContract.INSTANCE.authoritativeSkillListOrNull(previous.getSkills());
        if (skills == null) {
            skills = CollectionsKt.emptyList();
        }
        return new SkillPageUiState(skills, false, issue, 2, null);
    }

    public final SkillPageUiState loadingState() {
        return new SkillPageUiState(null, true, null, 5, null);
    }
}
