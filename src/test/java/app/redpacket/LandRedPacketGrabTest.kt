/*
 * Drives a land steal end to end through the test backend, then grabs the resulting red packet
 * from the Compose list. The owner's land list is fetched once, and with a 500 ms round the 600 ms
 * sleep lets a round pass. That makes the owner's reward show among a second user's steal
 * recommendations. After that user steals it, a third user finds the owner's claim in the red
 * packet list, copies it into a ClaimsListItem and taps the claim button. The test expects one
 * callback, the empty-list text, and the claim gone from the server's list.
 */
package app.redpacket

import app.density.ClaimsListItem
import backend.LandArea
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import world.SignedIn

/** Job 34: a land red packet left by a steal is grabbed from the World tab's red packet list. */
@RunWith(RobolectricTestRunner::class)
class LandRedPacketGrabTest {
    private val api = ApiProvider.api

    @Test
    fun job34_aGrabFromTheListCountsAsDoneAndLeavesTheList() {
        LandArea.of(TestBackend.start().state()).roundMillis = 500
        val owner = SignedIn.newUser().account.userId
        api.getUserLandList(BaseRequestBody.LandList()).blockingFirst()
        Thread.sleep(600)
        SignedIn.newUser()
        val reward = api.worldStealRecommendations(BaseRequestBody.WorldStealRecommendations()).blockingFirst().data
            .items.first { it.ownerUserId == owner }.rewardId
        // The operation id is built from the reward id, so this steal request carries an id of its
        // own.
        api.landSteal(BaseRequestBody.LandSteal().apply { rewardId = reward; operationId = "grab-test-$reward" }).blockingFirst()

        SignedIn.newUser()
        val claim = api.getRedPacketList(BaseRequestBody.LandFriends()).blockingFirst().data.claimsList
            .first { it.userId.toLong() == owner }
        val item = ClaimsListItem(claim.amt, claim.avatar, claim.claimDt, claim.claimId, claim.claimType, claim.createDt,
            claim.expireDt, claim.personalId, claim.nickName, claim.regCountryCode, claim.regLocation, claim.sex,
            claim.startDt, claim.status, claim.userId)
        var claimed = 0
        val screen = ComposeScreen { showRedPacketList(true, listOf(item), {}, { claimed++ }) }
        val context = RuntimeEnvironment.getApplication()

        screen.click(context.getString(R.string.group_home_packet_to_claim))
        // screen.idle() runs inside the wait so the grab's answer can reach the UI and fire the
        // claimed callback.
        TestBackend.await { screen.idle(); claimed > 0 }

        assertEquals(1, claimed)
        assertTrue(screen.texts().contains(context.getString(R.string.group_home_packet_no_record)))
        assertTrue(api.getRedPacketList(BaseRequestBody.LandFriends()).blockingFirst().data.claimsList
            .none { it.claimId == claim.claimId })
    }
}
