/*
 * Loads the signed-in user's skill list from the test backend and feeds it to
 * SkillScreenStateReducer, first from loadingState and then from the loaded page. The full list
 * comes out in a fixed effect order with no issue. A list of five items is flagged
 * CONTRACT_REJECTED, and the page keeps the six skills it already had.
 */
package app.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.basbean.SkillListItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import world.SignedIn;

/** Job 39: my skills as the skill screen's reducer shows them, from the backend's list. */
@RunWith(RobolectricTestRunner.class)
public class SkillListTest {
    @Test
    public void job39_mySkillsShowInCatalogOrderAndAnIncompleteListIsRejected() throws Exception {
        SignedIn.newUser();
        List<SkillListItem> skills = ApiProvider.INSTANCE.getApi().skillList(new BaseRequestBody.MySkillListBody()).blockingFirst().getData();

        // onListLoaded takes the previous state and a list and returns the next state, so each
        // call builds on whatever state it is given.
        SkillPageUiState page = SkillScreenStateReducer.INSTANCE.onListLoaded(SkillScreenStateReducer.INSTANCE.loadingState(), skills);
        List<Integer> effects = new ArrayList<>();
        for (Object skill : page.getSkills()) {
            effects.add(((SkillListItem) skill).getSkillEffect());
        }
        assertNull(page.getIssue());
        // The expected order is not ascending (1105 comes before 1104), so the reducer imposes its
        // own order rather than sorting by effect value.
        assertEquals(List.of(1101, 1103, 1105, 1104, 1102, 1106), effects);

        // Only the first five skills are passed, with the full page as the previous state.
        SkillPageUiState partial = SkillScreenStateReducer.INSTANCE.onListLoaded(page, skills.subList(0, 5));
        assertEquals(SkillListState.CONTRACT_REJECTED, partial.getIssue());
        assertEquals(6, partial.getSkills().size());
    }
}
