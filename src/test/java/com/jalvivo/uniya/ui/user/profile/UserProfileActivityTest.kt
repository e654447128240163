/*
 * Drives UserProfileActivity under Robolectric against the test backend, with users made and
 * signed in through SignedIn, to check what one user's profile shows to another. Each test gives a
 * user a nickname through the addInfo API so the screen has a unique text to wait for. It then has
 * another user signed in before building the activity with the viewed user's id in the "userId"
 * extra. ComposeScreen reads and taps the Compose texts. TestBackend.await repeats a check, idling
 * the screen each time, until the backend's asynchronous answers are drawn.
 */
package com.jalvivo.uniya.ui.user.profile

import android.content.Intent
import backend.MoneyFixture
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.basbean.RelationInviteBean
import com.jalvivo.uniya.ui.cp.relation.RelationRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import world.SignedIn

/** Job 71: someone's profile screen (with their rose marks) opens their relations: CP and guardians as the server has them. */
@RunWith(RobolectricTestRunner::class)
class UserProfileActivityTest {
    @Test
    fun job71_profileOpensTheViewedUsersRelations() {
        val host = SignedIn.newUser()
        // The user id in the nickname keeps this text unique to this host among the users the
        // tests create.
        val name = "Host71 " + host.account.userId
        // The body carries no user id, so the nickname goes to the account signed in at this
        // point, which is the host.
        ApiProvider.getApi().addInfo(BaseRequestBody.AddInfoBody().apply { nickName = name }).blockingFirst()
        // A second user becomes the one signed in, so the profile below is viewed by someone other
        // than its owner.
        SignedIn.newUser()
        val intent = Intent(RuntimeEnvironment.getApplication(), UserProfileActivity::class.java).putExtra("userId", host.account.userId)
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        val screen = ComposeScreen(activity)
        // Waiting for the host's nickname proves the profile has been drawn before the room
        // button's absence is checked. Checked any earlier, that assertion would pass on an empty
        // screen.
        TestBackend.await { screen.idle(); name in screen.texts() }
        // the viewed user is in no room and has opened none: no "Enter room" that could only fail
        assertFalse(screen.texts().toString(), activity.getString(R.string.profile_enter_room) in screen.texts())

        // The relations tab loads on its own. Its guardian count, formatted with "0" for a user
        // with no guardians, is the sign that this load has answered.
        screen.click(activity.getString(R.string.ta_relation_title))
        val guardians = activity.getString(R.string.guardian_count_format, "0")
        TestBackend.await { screen.idle(); guardians in screen.texts() }
        assertTrue(screen.texts().toString(), activity.getString(R.string.cp_relation) in screen.texts())
    }

    /** Job 71: a like from someone's profile is told, and the viewer then shows among that user's fans. */
    @Test
    fun job71_aLikeIsToldAndTheViewerShowsAmongTheFans() {
        // Here the host stays unnamed; the fan is signed in last, taps the like and is the one
        // whose name must appear.
        val host = SignedIn.newUser()
        val fan = SignedIn.newUser()
        val fanName = "Fan71 " + fan.account.userId
        ApiProvider.getApi().addInfo(BaseRequestBody.AddInfoBody().apply { nickName = fanName }).blockingFirst()
        val intent = Intent(RuntimeEnvironment.getApplication(), UserProfileActivity::class.java).putExtra("userId", host.account.userId)
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        val screen = ComposeScreen(activity)
        // The like button shows only once the profile has loaded, so the tap waits for it.
        screen.waitFor(activity.getString(R.string.profile_like))
        screen.click(activity.getString(R.string.profile_like))
        val fans = activity.getString(R.string.profile_fans, fanName)
        // profile_fans is formatted with the fan's nickname, so this text appears only when the
        // fans shown on screen include the viewer.
        TestBackend.await { screen.idle(); fans in screen.texts() }
        assertTrue(screen.texts().toString(), fans in screen.texts())
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.profile_liked)))
    }

    /** Job 71: after A asks B to be its guardian and B accepts, A's profile names B as guardian and B's names none. */
    @Test
    fun job71_anAcceptedGuardianShowsOnTheInvitersProfileOnly() {
        // B is created and named first and A signs in after, so the application below is sent as
        // A.
        val b = SignedIn.newUser()
        val bName = "Guard71 " + b.account.userId
        ApiProvider.getApi().addInfo(BaseRequestBody.AddInfoBody().apply { nickName = bName }).blockingFirst()
        val a = SignedIn.newUser()
        MoneyFixture.setDiamonds(a.account, 99)
        var sent = false
        // Success is reported only through the callback, so a flag set there is polled; the
        // failure callback does nothing, so a refusal shows only as the flag never being set. B's
        // id in the key keeps it apart from other tests' keys.
        RelationRepository.INSTANCE.applyRelation("guardian", b.account.userId, null, "key-71-" + b.account.userId, { sent = true; Unit }, { })
        TestBackend.await { sent }
        // B must be the signed-in user to list and accept the invite addressed to it.
        SignedIn.relogin(b)
        var invites: List<*>? = null
        // Null means not answered yet; the callback's value is cast to List<*>.
        RelationRepository.INSTANCE.fetchPendingInvites { invites = it as List<*>; Unit }
        TestBackend.await { invites != null }
        var done = false
        // The first pending invite is the one A just sent; true accepts it, and A's id names the
        // inviter.
        RelationRepository.INSTANCE.respondToRelation("guardian", (invites!!.first() as RelationInviteBean).inviteId, a.account.userId, true, { done = true; Unit }, { })
        TestBackend.await { done }

        // Builds and sets up a fresh profile for the given user, seen by whoever is signed in at
        // the time, here B.
        fun profile(userId: Long): ComposeScreen {
            val intent = Intent(RuntimeEnvironment.getApplication(), UserProfileActivity::class.java).putExtra("userId", userId)
            return ComposeScreen(Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get())
        }
        // profile_guardians formatted with B's name is the line A's profile must show.
        val guardians = RuntimeEnvironment.getApplication().getString(R.string.profile_guardians, bName)
        val theirs = profile(a.account.userId)
        TestBackend.await { theirs.idle(); guardians in theirs.texts() }
        assertTrue(theirs.texts().toString(), guardians in theirs.texts())
        val own = profile(b.account.userId)
        TestBackend.await { own.idle(); bName in own.texts() }
        repeat(10) { own.idle(); Thread.sleep(50) } // the guardian list answers after the name
        // Formatting profile_guardians with an empty name leaves only the format's own words, so
        // any text starting with them counts as a guardian line on B's profile.
        assertFalse(own.texts().toString(), own.texts().any { it.startsWith(RuntimeEnvironment.getApplication().getString(R.string.profile_guardians, "")) })
    }
}
