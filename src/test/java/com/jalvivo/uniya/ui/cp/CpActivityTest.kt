package com.jalvivo.uniya.ui.cp

import backend.MoneyFixture
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.basbean.RelationInviteBean
import com.jalvivo.uniya.ui.cp.relation.RelationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import world.SignedIn

/** Job 65: my CP and my guardians on CpActivity, from the backend stand-in; the rank tab lists who liked me. */
@RunWith(RobolectricTestRunner::class)
class CpActivityTest {
    private fun named(prefix: String): Pair<SignedIn, String> {
        val user = SignedIn.newUser()
        val name = prefix + user.account.userId
        ApiProvider.getApi().addInfo(BaseRequestBody.AddInfoBody().apply { nickName = name }).blockingFirst()
        return user to name
    }

    private fun invite(type: String, to: SignedIn) {
        var sent = false
        RelationRepository.INSTANCE.applyRelation(type, to.account.userId, null, "key-65-" + to.account.userId, { sent = true; Unit }, { })
        TestBackend.await { sent }
    }

    private fun accept(invitee: SignedIn, type: String, from: SignedIn) {
        SignedIn.relogin(invitee)
        var invites: List<*>? = null
        RelationRepository.INSTANCE.fetchPendingInvites { invites = it as List<*>; Unit }
        TestBackend.await { invites != null }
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
        TestBackend.await { screen.idle(); screen.texts().containsAll(listOf(partnerName, guardName, "Guardian rank (1)")) }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf(partnerName, guardName, "Guardians (1)")))
        // a guardian's cell opens the guard space
        screen.click(guardName)
        assertEquals(GuardSpaceActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity.component!!.className)

        screen.click("Guardian rank (1)")
        TestBackend.await { screen.idle(); screen.texts().contains(fanName) }
        assertTrue(screen.texts().toString(), screen.texts().contains(fanName))
    }
}
