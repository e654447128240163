/*
 * Builds a guardian relation between two new users, opens the guard space the way callers start
 * it, then edits the proclamation and checks it both on the server and on screen. guardians()
 * turns the callback-based fetchGuardianList into a blocking call by waiting on TestBackend. The
 * relation is set up in order: the inviter sends, the invitee signs in again and accepts, and the
 * inviter's guardian list provides the item the screen is opened with.
 */
package com.jalvivo.uniya.ui.cp

import androidx.activity.ComponentActivity
import backend.MoneyFixture
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.GuardianListItem
import com.jalvivo.uniya.network.basbean.RelationInviteBean
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.ui.cp.relation.RelationRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import world.SignedIn

/** Job 68: the guard space loads the guardian relation and saves an edited proclamation on the server. */
@RunWith(RobolectricTestRunner::class)
class GuardSpaceActivityTest {
    private val repo = RelationRepository.INSTANCE

    private fun guardians(userId: Long): List<GuardianListItem> {
        var list: List<GuardianListItem>? = null
        @Suppress("UNCHECKED_CAST")
        repo.fetchGuardianList(userId) { list = it as List<GuardianListItem>; Unit }
        TestBackend.await { list != null }
        return list!!
    }

    @Test
    fun job68_guardSpaceShowsTheRelationAndSavesTheProclamation() {
        val invitee = SignedIn.newUser()
        val inviter = SignedIn.newUser()
        // The inviter is created last, so it is the one signed in when the invite goes out, and 99
        // diamonds cover the guardian invite.
        MoneyFixture.setDiamonds(inviter.account, 99)
        var sent = false
        repo.applyRelation("guardian", invitee.account.userId, null, "key-68-${invitee.account.userId}", { sent = true; Unit }, { })
        TestBackend.await { sent }
        SignedIn.relogin(invitee)
        var pending: List<RelationInviteBean>? = null
        @Suppress("UNCHECKED_CAST")
        repo.fetchPendingInvites { pending = it as List<RelationInviteBean>; Unit }
        TestBackend.await { pending != null }
        val invite = pending!!.first()
        var answered = false
        // Accepts using the invite's own relation type and sender.
        repo.respondToRelation(invite.relationType, invite.inviteId, invite.fromUserId, true, { answered = true; Unit }, { })
        TestBackend.await { answered }
        // The inviter's list gives the guardianId to open, and the level and day count the screen
        // must show.
        val item = guardians(inviter.account.userId).first()

        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        GuardSpaceActivity.startGuardSpace(host, item.guardianId, "")
        // The intent startGuardSpace started from a plain host activity is used to build
        // GuardSpaceActivity, so the screen gets exactly what that helper sends.
        val activity = Robolectric.buildActivity(GuardSpaceActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val screen = ComposeScreen(activity)
        val levelDays = activity.getString(R.string.guard_space_level_days, item.guardianLevel, item.countDay)
        TestBackend.await { screen.idle(); levelDays in screen.texts() }

        // Clicks the proclamation shown with its default text, then types and saves a new one.
        screen.click(activity.getString(R.string.cp_proclamation_format, activity.getString(R.string.cp_proclamation_default)))
        screen.type("Always on your side")
        screen.click(activity.getString(R.string.cp_proclamation_save))
        // Each poll also idles the screen and reads the server list again, until the saved text is
        // stored there.
        TestBackend.await { screen.idle(); guardians(inviter.account.userId).first().proclamation == "Always on your side" }
        screen.waitFor(activity.getString(R.string.cp_proclamation_format, "Always on your side"))
        assertEquals(activity.getString(R.string.cp_proclamation_format, "Always on your side"),
            screen.texts().first { it.startsWith(activity.getString(R.string.cp_proclamation_format, "")) })
    }
}
