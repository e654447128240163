package com.jalvivo.uniya.ui.cp.relation

import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.network.basbean.RelationInviteBean
import com.jalvivo.uniya.network.base.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import world.SignedIn

/** Job 66: from someone's profile, pick a guardian relation and send the invitation; they find it pending. */
@RunWith(RobolectricTestRunner::class)
class RelationInviteDialogTest {
    @Test
    fun job66_pickedRelationIsSentAndWaitsForTheInvitee() {
        val host = SignedIn.newUser()
        val visitor = SignedIn.newUser()
        var picked = false
        var dismissed = false
        val picker = ComposeScreen { RelationTypePicker(host.account.userId, "Host", "", { picked = true }, {}) }
        picker.click("Guardian")
        assertEquals(true, picked)
        val screen = ComposeScreen { RelationInviteDialog("", "Me", "", "Host", host.account.userId) { dismissed = true } }
        screen.click("Send invite")
        TestBackend.await { dismissed }
        assertEquals(true, dismissed)

        SignedIn.relogin(host)
        var pending: List<RelationInviteBean>? = null
        RelationRepository.INSTANCE.fetchPendingInvites { pending = it as List<RelationInviteBean> }
        TestBackend.await { pending != null }
        val invite = pending!!.single { it.fromUserId == visitor.account.userId }
        assertEquals("guardian", invite.relationType)
    }
}
