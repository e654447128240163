/*
 * Two Robolectric tests run the relation invite flow end to end against the test backend, so each
 * step depends on which user is signed in at that moment. The first test has the inviter send a
 * paid CP invite from the invitee's profile. It then switches to the invitee, lets
 * RelationInvitePopup find the pending invite and start the accept dialog, and finally opens
 * CpActivity as each side. The second test composes RelationInviteDialog on its own for a guardian
 * invite. It checks that the title is required and that a short balance opens the wallet. It then
 * checks that a paid invite reaches the ward with its title.
 */
package com.jalvivo.uniya.ui.cp.relation

import android.content.Intent
import backend.MoneyFixture
import androidx.activity.ComponentActivity
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.RelationInviteBean
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.util.ActivityStack
import com.jalvivo.uniya.ui.cp.CpActivity
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity
import com.jalvivo.uniya.ui.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import world.SignedIn

/** Jobs 66 and 67: a CP invitation sent from someone's profile is accepted in their pop-up, and both see the CP. */
@RunWith(RobolectricTestRunner::class)
class RelationInviteDialogTest {
    /**
     * Runs straight after newUser, so addInfo names the new user. The userId suffix gives each
     * user a name that matches no other user on screen.
     */
    private fun named(prefix: String): Pair<SignedIn, String> {
        val user = SignedIn.newUser()
        val name = prefix + user.account.userId
        ApiProvider.getApi().addInfo(BaseRequestBody.AddInfoBody().apply { nickName = name }).blockingFirst()
        return user to name
    }

    @Test
    fun job66_67_inviteFromTheProfileIsAcceptedAndBothSeeTheCp() {
        val (invitee, inviteeName) = named("Invitee")
        val (inviter, inviterName) = named("Inviter")
        // 520 is exactly the price shown at the gift step, so the balance of 0 asserted after
        // sending shows that the invite charges the full price.
        MoneyFixture.setDiamonds(inviter.account, 520)
        val context = RuntimeEnvironment.getApplication()
        // The "userId" extra picks whose profile opens, so the invite goes to the invitee.
        val intent = Intent(context, UserProfileActivity::class.java).putExtra("userId", invitee.account.userId)
        val profile = ComposeScreen(Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get())
        profile.waitFor(context.getString(R.string.profile_relation_pick))
        profile.click(context.getString(R.string.profile_relation_pick))
        profile.click("CP")
        // the choose step, then the gift step with the CP's price
        profile.click("Next")
        profile.waitFor("CP ring · 520 diamonds")
        profile.click("Send invite")
        // Sending is asynchronous, so the test waits for the confirming toast before it checks the
        // balance.
        TestBackend.await { ShadowToast.getTextOfLatestToast() == "Invitation sent" }
        assertEquals(0L, MoneyFixture.diamonds(inviter.account))

        // The invitee's app finds the pending invitation and pops it up; the invitee accepts
        SignedIn.relogin(invitee)
        // A bare activity is pushed on ActivityStack so the popup has a top activity to start the
        // dialog from.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ActivityStack.instance.push(host)
        RelationInvitePopup.INSTANCE.checkPendingInvites(host)
        TestBackend.await { shadowOf(host).peekNextStartedActivity() != null }
        // Builds the accept dialog from the exact intent the popup started, so it gets the same
        // extras.
        val popup = ComposeScreen(Robolectric.buildActivity(RelationInvitedDialogActivity::class.java, shadowOf(host).nextStartedActivity).setup().get())
        // Taken off the stack again so the stack does not keep this activity.
        ActivityStack.instance.remove(host)
        popup.waitFor(context.getString(R.string.relation_invite_accept))
        popup.click(context.getString(R.string.relation_invite_accept))
        // Accepting finishes the dialog once the answer is in, so finishing marks that the CP is
        // bound.
        TestBackend.await { popup.activity.isFinishing }

        // The first pass is still signed in as the invitee, so CpActivity must show the inviter's
        // name. The second pass signs in as the inviter and expects the invitee's name.
        for (partner in listOf(inviterName, inviteeName)) {
            if (partner == inviteeName) SignedIn.relogin(inviter)
            val cp = ComposeScreen(Robolectric.buildActivity(CpActivity::class.java).setup().get())
            cp.waitFor(partner)
            assertEquals(true, partner in cp.texts())
        }
    }

    /** Job 66: a guardian invite waits for its title, is refused (and the wallet opened) while the balance is short, then paid. */
    @Test
    fun aGuardianInviteWaitsForItsTitleAndCarriesIt() {
        val (ward, _) = named("Ward")
        val (guard, _) = named("Guard")
        // 98 is one below the 99-diamond guardian price, so the first send must be refused.
        MoneyFixture.setDiamonds(guard.account, 98)
        var dismissed = false
        // The trailing lambda records whether the dialog asked to be dismissed. A refused send
        // must leave it false.
        val screen = ComposeScreen { RelationInviteDialog("", "Guard", "", "Ward", ward.account.userId) { dismissed = true } }
        screen.click("Guardian")
        screen.click("Next")
        // Pressing Next before any title is entered is refused with the invalid-title toast.
        TestBackend.await { ShadowToast.getTextOfLatestToast() == screen.activity.getString(R.string.relation_error_title_invalid) }
        screen.click("Guardian title")
        screen.type("Big Brother")
        screen.click("Save")
        screen.click("Next")
        screen.waitFor("Guardian crown · 99 diamonds")
        screen.click("Send invite")
        val wallet = screen.activity.getString(R.string.wallet_prompt_text)
        TestBackend.await { ShadowToast.getTextOfLatestToast() == wallet }
        // The refused send starts WalletActivity and keeps the dialog open.
        assertEquals(WalletActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity.component!!.className)
        assertEquals(false, dismissed)
        // Topping up to exactly 99 lets the same dialog send again, and the balance then ends at
        // 0.
        MoneyFixture.setDiamonds(guard.account, 99)
        screen.click("Send invite")
        TestBackend.await { dismissed }
        assertEquals(0L, MoneyFixture.diamonds(guard.account))

        SignedIn.relogin(ward)
        var pending: List<RelationInviteBean>? = null
        // The callback's value is cast to a list. The single pending invite must carry the title
        // typed above.
        RelationRepository.INSTANCE.fetchPendingInvites { pending = it as List<RelationInviteBean> }
        TestBackend.await { pending != null }
        assertEquals("Big Brother", pending!!.single().title)
    }
}
