package app.medal3

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import app.resources.ViewIds
import backend.MoneyFixture
import com.jalvivo.uniya.MainActivity
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.R
import com.jalvivo.uniya.honorary.HonoraryBadgeView
import com.jalvivo.uniya.network.basbean.HonoraryItem
import com.jalvivo.uniya.network.basbean.MedalItem
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.mian.mine.MineActivity
import com.jalvivo.uniya.ui.mian.mine.medal.MedalCenterActivity
import com.jalvivo.uniya.widget.FutureOrbitBottomNavigationView
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity
import state.ShareDynamicState
import ui.medalgrant.MedalGrantedPopupCoordinator
import world.SignedIn

/** Job 73: My page opens the medal centre, which lists my medals; a granted medal pops up, opens the medal centre's wear screen and is worn; a medal and an honor worn there show on my profile; the wear rules through its view model; the server keeps them. */
@RunWith(RobolectricTestRunner::class)
class MedalWearJobTest {
    private lateinit var user: SignedIn
    private val uid get() = user.account.userId

    /** The medals I show (wear), as a profile lists them. */
    private fun medals(): List<MedalItem> =
        ApiProvider.getApi().getUserMedals(BaseRequestBody.UserMedalBody().apply { userId = uid }).blockingFirst().data

    private fun catalog(): List<MedalItem> =
        ApiProvider.getApi().getMedalCatalog(BaseRequestBody.MedalCatalogBody().apply { category = 1 }).blockingFirst().data.configList

    private fun honors(): List<HonoraryItem> =
        ApiProvider.getApi().getUserHonorary(BaseRequestBody.UserHonoraryBody().apply { userId = uid }).blockingFirst().data

    /** The view model loaded with the catalogue's medals and the user's honors, as the medal centre hands them on. */
    private fun wearModel() = MedalWearViewModel().apply { applyMedalData(MedalWearUiParams(0, MedalWearTab.MEDAL, catalog(), honors())) }

    private fun commit(vm: MedalWearViewModel): Any {
        var done: Any? = null
        vm.commitWear({ done = true; Unit }, { done = it; Unit })
        TestBackend.await { done != null }
        return done!!
    }

    @Before
    fun grant() {
        user = SignedIn.newUser()
        val state = user.server.state()
        state.setConfig("medal-page", listOf(
            mapOf("medalId" to 7301, "medalTitle" to "Rich", "category" to 1),
            mapOf("medalId" to 7302, "medalTitle" to "Star", "category" to 1),
            mapOf("medalId" to 7303, "medalTitle" to "Locked", "category" to 1)))
        state.setConfig("honorary-page", listOf(mapOf("id" to 7310, "honoraryTitle" to "Champion", "imgUrl" to "https://cdn.example.invalid/champion.png")))
        state.grantMedal(uid, 7301)
        state.grantMedal(uid, 7302)
        state.grantHonorary(uid, 7310)
    }

    @Test
    fun job73_theMedalGrantedPopUpOpensTheWearScreenWhereTheMedalIsWorn() {
        ShareDynamicState.getInstance().apply { init(RuntimeEnvironment.getApplication()) }.login(20032292, "u$uid", "sig") { _, _ -> }
        // MyApplication inits the coordinator once a process; this test's Application gets its activity callbacks here
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(MedalGrantedPopupCoordinator.INSTANCE)
        val host = MoneyFixture.open(ComponentActivity::class.java, null)
        // the system account's grant notice, as GlobalIMMessageManager hands it on
        MedalGrantedPopupCoordinator.INSTANCE.onSystemMessage("101",
            """{"type":"126","eventType":"medal.granted","params":{"medalId":"7302"}}""", System.currentTimeMillis())
        val popup = ComposeScreen(host)
        // the pop-up's manage button, once its dialog takes taps
        TestBackend.await { popup.idle(); runCatching { popup.click(host.getString(R.string.medal_acquired_manage)) }.isSuccess }
        val activity = MoneyFixture.open(MedalCenterActivity::class.java, shadowOf(host).nextStartedActivity)
        val screen = ComposeScreen(activity)
        // Job 73: the granted medal opens selected and is worn on saving, with the other owned medal put on beside it
        screen.waitFor(activity.getString(R.string.medal_wear_action_selected))
        screen.waitFor(activity.getString(R.string.medal_wear_action_unselected))
        screen.click(activity.getString(R.string.medal_wear_action_unselected))
        screen.click(activity.getString(R.string.medal_wear_confirm))
        TestBackend.await { medals().count { it.worn } == 2 }
        MoneyFixture.close()
        assertEquals(setOf(7301, 7302), medals().filter { it.worn }.map { it.medalId }.toSet())
    }

    @Test
    fun job73_aMedalAndAnHonorWornInTheMedalCentreShowOnMyProfile() {
        val centre = MoneyFixture.open(MedalCenterActivity::class.java, null)
        val screen = ComposeScreen(centre)
        screen.waitFor(centre.getString(R.string.medal_honor_title))
        screen.clickDescribed(centre.getString(R.string.medal_manage))
        // one of my two medals is put on and saved on the medal tab
        screen.waitFor(centre.getString(R.string.medal_wear_action_unselected))
        screen.click(centre.getString(R.string.medal_wear_action_unselected))
        screen.click(centre.getString(R.string.medal_wear_confirm))
        TestBackend.await { screen.idle(); ShadowToast.getTextOfLatestToast() == centre.getString(R.string.wear_saved) }
        screen.click(centre.getString(R.string.medal_wear_tab_title))
        screen.waitFor(centre.getString(R.string.medal_wear_title_count, "1"))
        screen.click(centre.getString(R.string.medal_wear_action_unselected))
        TestBackend.await { screen.idle(); honors().single().isUse == 1 }
        MoneyFixture.close()
        assertEquals(1, honors().single().isUse)

        // my profile's header shows the honor's badge
        val intent = Intent(centre, UserProfileActivity::class.java).putExtra("userId", uid)
        val profile = MoneyFixture.open(UserProfileActivity::class.java, intent)
        fun badges(v: View): List<View> = if (v is HonoraryBadgeView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { badges(g.getChildAt(it)) } }.orEmpty()
        TestBackend.await { ComposeScreen(profile).idle(); badges(profile.window.decorView).any { it.visibility == View.VISIBLE } }
        val shown = badges(profile.window.decorView).filter { it.visibility == View.VISIBLE }
        // its glory tab lists the worn medal only
        val glory = ComposeScreen(profile)
        glory.click(profile.getString(R.string.profile_tab_medals))
        fun medalCount() = glory.texts().let { it.getOrNull(it.indexOf(profile.getString(R.string.medal_section_title)) + 1) }
        TestBackend.await { glory.idle(); medalCount().let { it != null && it != "0" } }
        val count = medalCount()
        MoneyFixture.close()
        assertEquals(1, shown.size)
        assertEquals(1, medals().size)
        assertEquals("1", count)
    }

    /** Job 73 from Home: the World tab's "Mine" opens My page, whose "My medals" row opens the medal centre; its main page lists my medals of its first category (each medal of no named series a series of its own), not "No medals yet". */
    @Test
    fun job73_myPagesMedalRowOpensTheMedalCentreWhichListsMyMedals() {
        UserPrefs.setProfileState(RuntimeEnvironment.getApplication(), 1)
        val home = MoneyFixture.open(MainActivity::class.java, null)
        home.findViewById<FutureOrbitBottomNavigationView>(ViewIds.bottomNavigation)!!.getTabView(2).performClick()
        val world = ComposeScreen(home)
        TestBackend.await { world.idle(); runCatching { world.clickDescribed(home.getString(R.string.profile_center_description)) }.isSuccess }
        val mine = MoneyFixture.open(MineActivity::class.java, shadowOf(home).nextStartedActivity)
        ComposeScreen(mine).click(mine.getString(R.string.medal_acquired_title))
        val centre = MoneyFixture.open(MedalCenterActivity::class.java, shadowOf(mine).nextStartedActivity)
        val screen = ComposeScreen(centre)
        screen.waitFor("Star")
        val shown = screen.texts()
        MoneyFixture.close()
        assertTrue(shown.toString(), shown.containsAll(listOf("Rich", "Star")) && centre.getString(R.string.medal_empty) !in shown)
    }

    @Test
    fun wornMedalsComeOffOnTheNextSaveAndOneHonorIsWorn() {
        val vm = wearModel()
        assertEquals(listOf(7301L, 7302L), vm.stateFlow.value.medalItems.map { it.id }.sorted())
        vm.toggleMedal(7301)
        vm.toggleMedal(7302)
        assertEquals(true, commit(vm))
        assertEquals(setOf(7301, 7302), medals().filter { it.worn }.map { it.medalId }.toSet())
        // taking one off on the next save
        vm.toggleMedal(7301)
        assertEquals(true, commit(vm))
        assertEquals(listOf(7302), medals().filter { it.worn }.map { it.medalId })

        var worn = false
        vm.wearHonorary(7310, { worn = true; Unit }, { })
        TestBackend.await { worn }
        assertEquals(7310L, vm.stateFlow.value.selectedTitleId)
        assertEquals(1, honors().single().isUse)
    }

    @Test
    fun aMedalPutOnWhileASaveRunsIsSentByTheNextSave() {
        val vm = wearModel()
        vm.toggleMedal(7301)
        var done = false
        vm.commitWear({ done = true; Unit }, { done = true; Unit })
        vm.toggleMedal(7302)
        TestBackend.await { done }
        assertEquals(true, commit(vm))
        assertEquals(setOf(7301, 7302), medals().filter { it.worn }.map { it.medalId }.toSet())
    }

    @Test
    fun aRefusedWearStopsTheSaveAndKeepsTheLastSavedMedals() {
        val vm = wearModel()
        vm.toggleMedal(7303)
        val failure = commit(vm)
        assertEquals(String::class.java, failure.javaClass)
        assertFalse(vm.stateFlow.value.isSaving)
        assertEquals(emptyList<Int>(), medals().filter { it.worn }.map { it.medalId })
    }
}
