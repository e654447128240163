package app.redpacket

import androidx.compose.runtime.currentComposer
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
import world.StealResultMapper
import world.ViewPosition
import world.WorldStealItem
import world.WorldStealSnapshot

/** The World tab's pop-up menus beside its buttons, filled from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorldMenuPopupsTest {
    private val api = ApiProvider.api
    private val anchor = ViewPosition(0, 200, 120, 120)

    @Test
    fun job34_theStealMenuListsRipeLandsOfOthersAndHandsOnTheTarget() {
        LandArea.of(TestBackend.start().state()).roundMillis = 500
        val owner = SignedIn.newUser().account.userId
        api.getUserLandList(BaseRequestBody.LandList()).blockingFirst()
        Thread.sleep(600)
        SignedIn.newUser()
        val page = api.worldStealRecommendations(BaseRequestBody.WorldStealRecommendations()).blockingFirst().data
        // As the World tab turns a page of recommendations into its steal targets.
        val target = StealResultMapper.instance.parsePage(WorldStealSnapshot(emptyList<WorldStealItem>(), null, null, false), page, true)
            .snapshot!!.items.map { it as WorldStealItem }.first { it.ownerUserId == owner }
        val item = RedPacketItem(target.ownerUserId, target.nickName, target.avatar, RedPacketStatus.STEALABLE, target.rewardId, "")
        var stolen: RedPacketItem? = null
        val screen = ComposeScreen {
            StealRedPacketDialogKt.stealRedPacketDialog(true, listOf(item), {}, { it: RedPacketItem -> stolen = it }, anchor, 1080, 3, null, currentComposer, 0, 128)
        }
        val context = RuntimeEnvironment.getApplication()

        assertTrue(screen.texts().contains(context.getString(R.string.steal_count_hint, 3)))
        screen.click(context.getString(R.string.red_packet_steal))
        assertEquals(target.rewardId, stolen?.rewardId)
    }
}
