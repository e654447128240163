/*
 * Tests the CP screen with relations built between new users through RelationRepository, then
 * reads what CpActivity and GuardSpaceActivity show through ComposeScreen. named() creates a user
 * and saves a nickname ending in its id. invite() sends a relation request as the user signed in
 * at that moment. accept() signs the invitee in again, finds the invite from the given user and
 * accepts it. Requests go out as whoever was signed in last, so the order of named(), relogin()
 * and invite() calls decides who sends what.
 */
package com.jalvivo.uniya.ui.cp

import android.os.Looper
import android.view.View
import app.resources.ViewIds
import backend.MoneyFixture
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.MainActivity
import com.jalvivo.uniya.MyApplication
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.basbean.RelationInviteBean
import com.jalvivo.uniya.ui.cp.relation.RelationRepository
import com.jalvivo.uniya.widget.FutureOrbitBottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import world.SignedIn

/** Job 65: my CP and my guardians on CpActivity, from the backend stand-in; the rank tab lists who liked me. */
@RunWith(RobolectricTestRunner::class)
class CpActivityTest {
    private fun named(prefix: String): Pair<SignedIn, String> {
        val user = SignedIn.newUser()
        val name = prefix + user.account.userId
        // blockingFirst waits until the server has stored the nickname. Adding the user id keeps
        // names distinct between users.
        ApiProvider.getApi().addInfo(BaseRequestBody.AddInfoBody().apply { nickName = name }).blockingFirst()
        return user to name
    }

    private fun invite(type: String, to: SignedIn) {
        var sent = false
        // Only the success callback ends the wait. The error callback does nothing.
        RelationRepository.INSTANCE.applyRelation(type, to.account.userId, null, "key-65-" + to.account.userId, { sent = true; Unit }, { })
        TestBackend.await { sent }
    }

    private fun accept(invitee: SignedIn, type: String, from: SignedIn) {
        SignedIn.relogin(invitee)
        var invites: List<*>? = null
        RelationRepository.INSTANCE.fetchPendingInvites { invites = it as List<*>; Unit }
        TestBackend.await { invites != null }
        // Picks the invite sent by from. If there is none, first throws NoSuchElementException.
        val invite = invites!!.map { it as RelationInviteBean }.first { it.fromUserId == from.account.userId }
        var done = false
        RelationRepository.INSTANCE.respondToRelation(type, invite.inviteId, from.account.userId, true, { done = true; Unit }, { })
        TestBackend.await { done }
    }

    @Test
    fun job65_myCpAndGuardianShowAndTheRankTabListsMyFans() {
        val (partner, partnerName) = named("Partner")
        val (guard, guardName) = named("Guard")
        val (me, _) = named("Me")
        // Enough for the cp and the guardian invite sent below. The guardian-only test gives 99.
        MoneyFixture.setDiamonds(me.account, 520L + 99L)
        invite("cp", partner)
        invite("guardian", guard)
        accept(partner, "cp", me)
        accept(guard, "guardian", me)
        // someone likes me in find-CP
        val (_, fanName) = named("Fan")
        var liked = false
        RelationRepository.INSTANCE.likeWelvoDor(me.account.userId, { liked = true; Unit }, { })
        TestBackend.await { liked }
        SignedIn.relogin(me)

        val screen = ComposeScreen(Robolectric.buildActivity(CpActivity::class.java).setup().get())
        // The wait uses the rank tab label, and the assertion uses the "Guardians (1)" heading.
        // Both come from the one accepted guardian.
        TestBackend.await { screen.idle(); screen.texts().containsAll(listOf(partnerName, guardName, "Guardian rank (1)")) }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf(partnerName, guardName, "Guardians (1)")))
        // a guardian's cell opens the guard space
        screen.click(guardName)
        // The click starts GuardSpaceActivity, read from the activity's next started intent.
        assertEquals(GuardSpaceActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity.component!!.className)

        screen.click("Guardian rank (1)")
        TestBackend.await { screen.idle(); screen.texts().contains(fanName) }
        assertTrue(screen.texts().toString(), screen.texts().contains(fanName))
    }

    /**
     * Job 65: A asks B to be its guardian and B accepts: B is A's guardian, not its own. From Home (Room tab, CP), A's
     * page lists B, whose cell opens their guard space at once; B's own page lists no guardian.
     */
    @Test
    fun job65_anAcceptedGuardianIsTheInvitersAndOpensTheirGuardSpaceFromHome() {
        val (b, bName) = named("Bee")
        // Ay is created last, so Ay sends the guardian invite to Bee.
        val (a, aName) = named("Ay")
        MoneyFixture.setDiamonds(a.account, 99L)
        invite("guardian", b)
        accept(b, "guardian", a)
        val mine = ComposeScreen(Robolectric.buildActivity(CpActivity::class.java).setup().get())
        repeat(10) { mine.idle(); Thread.sleep(50) } // the guardian list's answer
        // Bee, signed in after accepting, sees no guardian of its own.
        assertTrue(mine.texts().toString(), "Guardians (0)" in mine.texts())

        SignedIn.relogin(a)
        // This static pause is set back after teardown, so it does not carry over to other tests.
        ShadowChoreographer.setPaused(true)
        (RuntimeEnvironment.getApplication() as MyApplication).initSdks()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The tab that holds the CP entry waited for below.
        home.get().findViewById<FutureOrbitBottomNavigationView>(ViewIds.bottomNavigation)!!.getTabView(3).performClick()
        val root = home.get().window.decorView
        TestBackend.await {
            // Each poll idles the main looper for 20 ms and lays out the window at 1080×2340,
            // until the CP entry is attached.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2340)
            root.findViewById<View>(ViewIds.cpEntry)?.isAttachedToWindow == true
        }
        root.findViewById<View>(ViewIds.cpEntry)!!.performClick()
        // The intent Home started is handed to MoneyFixture.open, so CpActivity starts as Home
        // launched it.
        val cp = ComposeScreen(MoneyFixture.open(CpActivity::class.java, shadowOf(home.get()).nextStartedActivity))
        TestBackend.await { cp.idle(); cp.texts().containsAll(listOf("Guardians (1)", bName)) }
        cp.click(bName)
        val space = ComposeScreen(MoneyFixture.open(GuardSpaceActivity::class.java, shadowOf(cp.activity).nextStartedActivity))
        // A new relation shows level 0 and one day.
        TestBackend.await { space.idle(); space.texts().containsAll(listOf(aName, bName, "Level 0 · 1 days")) }
        assertTrue(space.texts().toString(), space.texts().containsAll(listOf(aName, bName, "Level 0 · 1 days")))
        // Closes the fixture and tears Home down before the choreographer is unpaused.
        MoneyFixture.close()
        home.pause().stop().destroy()
        ShadowChoreographer.setPaused(false)
    }
}
