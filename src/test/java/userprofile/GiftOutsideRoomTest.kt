package userprofile

import app.resources.ResourceIds2
import backend.MoneyFixture
import backend.RoomExtraFixture
import com.jalvivo.uniya.network.base.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 48: a gift sent to a user outside a room, through the gift panel's view model as the private chat opens it. */
@RunWith(RobolectricTestRunner::class)
class GiftOutsideRoomTest {
    @Test
    fun job48_giftFromThePanelPaysAndReachesThePeer() {
        val server = TestBackend.start()
        // The panel lists a catalogue's gifts on sale (status 1) under their type's tab.
        server.state().setConfig("gift-catalog", listOf(
            mapOf("giftId" to 7001, "giftName" to "Rose", "giftPrice" to 30, "typeId" to 1, "giftType" to 1, "status" to 1),
            mapOf("giftId" to 7002, "giftName" to "Rocket", "giftPrice" to 50, "typeId" to 1, "giftType" to 1, "status" to 1)))
        server.state().setConfig("gift-types", listOf(mapOf("typeId" to 1, "typeName" to "Hot", "sortId" to 1)))
        val peer = server.state().register("peer48-pass")
        val me = MoneyFixture.signIn(server)
        RoomExtraFixture.setDiamonds(me, 100)

        val panel = UserProfileViewModel()
        panel.setTargetUserIdAndRefresh(peer.userId)
        panel.openGiftPanel()
        TestBackend.await { panel.giftList.value.isNotEmpty() }
        panel.setSelectedGiftIdPublic(panel.giftList.value.first { it.giftName == "Rose" }.giftId)
        panel.sendGift()
        TestBackend.await { panel.uiState.value.toastMessageResId != null }
        assertEquals(ResourceIds2.giftSendSuccess, panel.uiState.value.toastMessageResId)
        assertEquals(70L, RoomExtraFixture.diamonds(me))
        assertEquals(30L, RoomExtraFixture.charm(server, peer))
    }
}
