package com.jalvivo.uniya.ui.jiazu

import android.content.Context
import android.content.Intent
import app.family2.FamilyListViewModel
import backend.BackendServer
import backend.State
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.util.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import backend.FamilyArea

/** Jobs 59, 61 and 64 through FamilyListActivity's page stack, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FamilyListActivityTest {
    private lateinit var server: BackendServer
    private lateinit var context: Context
    private lateinit var owner: State.Account
    private lateinit var other: State.Account

    @Before
    fun start() {
        server = TestBackend.start()
        context = RuntimeEnvironment.getApplication()
        owner = server.state().register("owner-pass-1")
        other = server.state().register("other-pass-1")
    }

    private fun signIn(account: State.Account, password: String) {
        val body = BaseRequestBody.NumberLoginBody()
        body.personalId = account.personalId
        body.password = password
        val login = ApiProvider.api.numberLogin(body).blockingFirst().data!!
        UserPrefs.saveTokens(context, login.accessToken, login.refreshToken)
    }

    private fun createFamily(name: String): String {
        signIn(owner, "owner-pass-1")
        val vm = FamilyListViewModel()
        vm.updateName(name)
        vm.updateIntro("Evenings together")
        var number: String? = null
        vm.createFamily({ number = it }, { code, message -> number = "error $code $message" })
        TestBackend.await { number != null }
        return number!!
    }

    private fun open(intent: Intent): ComposeScreen =
        ComposeScreen(Robolectric.buildActivity(FamilyListActivity::class.java, intent).setup().get())

    private fun ComposeScreen.waitFor(text: String) {
        TestBackend.await { idle(); texts().contains(text) }
    }

    @Test
    fun job59_userFindsTheFamilyInTheListAndApplies() {
        val name = "Night Owls " + System.nanoTime() % 100000
        val number = createFamily(name)
        signIn(other, "other-pass-1")
        val screen = open(Intent(context, FamilyListActivity::class.java))
        // other tests' families fill the list too: the user searches for it by name
        screen.type(name, submit = true)
        screen.waitFor(name)
        screen.click(name)
        screen.waitFor("Apply to join")
        screen.click("Apply to join")
        screen.waitFor("Applied")
        // The owner sees the application and approves it: it reached the family.
        signIn(owner, "owner-pass-1")
        val agree = BaseRequestBody.FamilyAgreeBody()
        agree.familyNumber = number
        agree.toUserId = other.userId
        agree.status = 1
        assertEquals(0, ApiProvider.api.familyAgree(agree).blockingFirst().status)
    }

    @Test
    fun job61_ownerOpensTheFamilyHomeAndChecksIn() {
        val name = "Early Birds " + System.nanoTime() % 100000
        val number = createFamily(name)
        val screen = open(FamilyListActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), true, number))
        screen.waitFor(name)
        assertTrue(screen.texts().contains("Lv.1  ID: $number"))
        screen.click("Check in")
        val level = BaseRequestBody.FamilyLevelBody()
        level.familyNumber = number
        TestBackend.await { ApiProvider.api.familyLevel(level).blockingFirst().data?.expAmount == 10L }
    }

    @Test
    fun job64_memberOpensTheSalaryFromTheFamilyHomeAndClaimsIt() {
        val number = createFamily("Paid Crew " + System.nanoTime() % 100000)
        val checkIn = BaseRequestBody.FamilyCheckinBody()
        checkIn.familyNumber = number
        ApiProvider.api.familyCheckinSave(checkIn).blockingFirst()
        signIn(other, "other-pass-1")
        val apply = BaseRequestBody.FamilyApplyBody()
        apply.familyNumber = number
        ApiProvider.api.familyApply(apply).blockingFirst()
        signIn(owner, "owner-pass-1")
        val agree = BaseRequestBody.FamilyAgreeBody()
        agree.familyNumber = number
        agree.toUserId = other.userId
        agree.status = 1
        ApiProvider.api.familyAgree(agree).blockingFirst()
        signIn(other, "other-pass-1")
        ApiProvider.api.familyCheckinSave(checkIn).blockingFirst()
        FamilyArea.settleWeek()

        val home = open(FamilyListActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), true, number))
        home.waitFor("Salary")
        home.click("Salary")
        val started = shadowOf(home.activity).nextStartedActivity
        val salary = ComposeScreen(Robolectric.buildActivity(FamilySalaryActivity::class.java, started).setup().get())
        salary.waitFor("Status claim")
        salary.click("Status claim")
        salary.waitFor("Status claimed")
    }
}
