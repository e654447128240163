/*
 * Each test has the inviter create a pending invite through RelationRepository.applyRelation, then
 * signs in as the invitee. RelationInvitePopup.checkPendingInvites then has to start
 * RelationInvitedDialogActivity, whose intent carries from_user_id and invite_id. Accepting is
 * driven by calling InviteDialogContent.submit with those extras instead of tapping the button.
 * The first test also checks that a second check starts nothing and that the CP is bound. The
 * second empties ActivityStack and expects the activity passed in to host the dialog, then reads
 * the guardian list.
 */
package com.jalvivo.uniya.ui.cp.relation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import backend.MoneyFixture
import com.jalvivo.uniya.network.basbean.CpsInfoBean
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.util.ActivityStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import world.SignedIn

/** Job 67: a pending invitation pops up once on the invitee's screen; accepting it binds the CP. */
@RunWith(RobolectricTestRunner::class)
class RelationInvitePopupTest {
    @Test
    fun job67_pendingInvitePopsUpOnceAndAcceptingBindsTheCp() {
        val invitee = SignedIn.newUser()
        val inviter = SignedIn.newUser()
        // Enough diamonds for the CP invite, as in the profile flow.
        MoneyFixture.setDiamonds(inviter.account, 520)
        var sent = false
        // A CP carries no title, hence the null. Only success flips sent; a failed send leaves the
        // await below to time out.
        RelationRepository.INSTANCE.applyRelation("cp", invitee.account.userId, null, "key-67", { sent = true; Unit }, { })
        TestBackend.await { sent }
        SignedIn.relogin(invitee)

        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The popup starts its dialog from the top of ActivityStack, so the host is pushed first.
        ActivityStack.instance.push(host)
        RelationInvitePopup.INSTANCE.checkPendingInvites(host)
        TestBackend.await { shadowOf(host).peekNextStartedActivity() != null }
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(RelationInvitedDialogActivity::class.java.name, intent.component!!.className)
        // The dialog's intent names the inviter through from_user_id.
        assertEquals(inviter.account.userId, intent.getLongExtra("from_user_id", 0L))
        // shown once: the next check starts nothing
        RelationInvitePopup.INSTANCE.checkPendingInvites(host)
        // The sleep and the looper idle give the second check time to fetch and post its result
        // before the test looks for a started activity.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(host).peekNextStartedActivity())

        // the accept button of the opened dialog
        val dialog = Robolectric.buildActivity(RelationInvitedDialogActivity::class.java, intent).setup().get()
        // Calls the accept path directly with the invite id from the intent and the inviter's id.
        InviteDialogContent.submit("cp", intent.getLongExtra("invite_id", 0L), inviter.account.userId, mutableStateOf(false), dialog, true)
        TestBackend.await { dialog.isFinishing }
        assertTrue(dialog.isFinishing)
        var cp: Any? = null
        // A null result is mapped to "none" so the await ends either way; "none" then fails the
        // cast below.
        RelationRepository.INSTANCE.fetchCpsInfo(invitee.account.userId) { cp = it ?: "none"; Unit }
        TestBackend.await { cp != null }
        // fromUserId is converted to Long to compare with the account's id.
        assertEquals(inviter.account.userId, (cp as CpsInfoBean).fromUserId.toLong())
        // Leaves ActivityStack as it was before the test.
        ActivityStack.instance.remove(host)
    }

    /** Job 67: a pending guardian invite pops up on the screen that asks (Home) when the stack has no top; accepting binds the guardian. */
    @Test
    fun job67_theAskingScreenHostsAPendingGuardianInviteWhenTheStackIsEmptyAndAcceptingBindsTheGuardian() {
        val invitee = SignedIn.newUser()
        val inviter = SignedIn.newUser()
        // 99 diamonds is the guardian invite's price.
        MoneyFixture.setDiamonds(inviter.account, 99)
        var sent = false
        RelationRepository.INSTANCE.applyRelation("guardian", invitee.account.userId, "Knight", "key-67g", { sent = true; Unit }, { })
        TestBackend.await { sent }
        SignedIn.relogin(invitee)
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // With the stack emptied, the popup has only the activity passed in to start the dialog
        // from.
        while (ActivityStack.instance.peek() != null) ActivityStack.instance.remove(ActivityStack.instance.peek())
        RelationInvitePopup.INSTANCE.checkPendingInvites(home)
        TestBackend.await { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(RelationInvitedDialogActivity::class.java.name, intent.component!!.className)

        val dialog = Robolectric.buildActivity(RelationInvitedDialogActivity::class.java, intent).setup().get()
        InviteDialogContent.submit("guardian", intent.getLongExtra("invite_id", 0L), inviter.account.userId, mutableStateOf(false), dialog, true)
        TestBackend.await { dialog.isFinishing }
        // the invitee is now the inviter's guardian
        val guardians = ApiProvider.getApi().guardianList(BaseRequestBody.GuardianListBody().apply { userId = inviter.account.userId }).blockingFirst().data
        // Exactly one guardian, compared as Int because toUserId is an Int.
        assertEquals(listOf(invitee.account.userId.toInt()), guardians.map { it.toUserId })
    }
}
