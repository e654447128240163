/*
 * Builds a user who owns two medals and one honor and wears both medals, then loads that user's
 * profile through a fresh view model and renders the glory tab from its state. The server state
 * supplies the medal and honor catalogs through config pages. The grants and wear calls then tie
 * those entries to the host. The final check keeps only the two section titles and the two counts,
 * in screen order. So the tab must show the medal title followed by 2, then the honor title
 * followed by 1.
 */
package app.profile.tabs

import androidx.compose.runtime.currentComposer
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import userprofile.UserProfileViewModel
import world.SignedIn

/** Job 71: the profile's glory tab shows the medals the viewed user wears and the honor they own, as the view model loads them. */
@RunWith(RobolectricTestRunner::class)
class GloryTabContentTest {
    @Test
    fun job71_gloryTabCountsTheViewedUsersMedalsAndHonors() {
        val host = SignedIn.newUser()
        val state = host.server.state()
        state.setConfig("medal-page", listOf(
            mapOf("medalId" to 7101, "medalTitle" to "Brave", "category" to 1),
            mapOf("medalId" to 7102, "medalTitle" to "Kind", "category" to 2)))
        state.setConfig("honorary-page", listOf(mapOf("id" to 7110, "honoraryTitle" to "Hero")))
        state.grantMedal(host.account.userId, 7101)
        state.grantMedal(host.account.userId, 7102)
        state.grantHonorary(host.account.userId, 7110)
        for (id in listOf(7101, 7102)) ApiProvider.getApi().updateMedalWear(BaseRequestBody.MedalWearBody().apply { medalId = id; isShow = 1 }).blockingFirst()
        SignedIn.newUser()

        val viewModel = UserProfileViewModel()
        viewModel.loadUser(host.account.userId, "")
        // The view model fills both lists asynchronously, so rendering waits until they reach the
        // granted sizes. Rendering earlier could show empty sections and zero counts.
        TestBackend.await { viewModel.uiState.value.medalList.size == 2 && viewModel.uiState.value.honoraryList.size == 1 }
        val screen = ComposeScreen { GloryTabContentKt.GloryTabContent(viewModel.uiState.value, currentComposer, 0) }
        val medals = screen.activity.getString(R.string.medal_section_title)
        val titles = screen.activity.getString(R.string.title_section_title)
        val texts = screen.texts()
        assertEquals(texts.toString(), listOf(medals, "2", titles, "1"), texts.filter { it == medals || it == titles || it == "1" || it == "2" })
    }
}
