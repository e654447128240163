/*
 * Runs the room screen against the test backend as a logged-in host. Each test registers an owner,
 * logs in with number and password, stores the tokens and logs into the room engine. It then
 * creates the room through the view model and renders from the view model's state. The first test
 * sends a chat line and invites a remote user to a seat. It then seats a second registered user at
 * seat 4, takes them off from their card, and turns chat off. The second opens a member's card
 * from the drawer and checks the profile activity it starts. The @After hook leaves the room.
 */
package app.room.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import backend.RoomArea
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.room.compose.im.RoomImViewModel
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeViewModel
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.impl.live.LiveSeatStoreImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 20, 21 and 27 through the room screen: the host's chat switch and seat kick (from the seated user's card), the public screen's input, the drawer's invite and user cards. */
@RunWith(RobolectricTestRunner::class)
class RoomMainScreenTest {
    /**
     * Each test sets this before rendering, and leave() needs it set.
     */
    private lateinit var vm: RoomComposeViewModel

    @After
    fun leave() {
        var left = false
        // Leaving is asynchronous, so the hook waits for its callback to keep the room's teardown
        // within this test.
        vm.leaveRoom({ left = true })
        TestBackend.await { left }
    }

    @Test
    fun job21_and_job20_hostChatsMutesTheChatAndInvitesFromTheDrawer() {
        val server = TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val owner = server.state().register("host-pw")
        val login = ApiProvider.getApi().numberLogin(BaseRequestBody.NumberLoginBody().apply {
            personalId = owner.personalId; password = "host-pw"
        }).blockingFirst().data
        UserPrefs.saveTokens(app, login.accessToken, login.refreshToken)
        // The engine user id is the backend user id prefixed with u, matching the ids the drawer
        // and seats compare against.
        TUIRoomEngine.login(app, 1, "u" + owner.userId, "sig", null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        vm = ViewModelProvider(activity)[RoomComposeViewModel::class.java]
        vm.setupRoom("Host room", "", "", "", owner.userId, "host", true)
        var opened = false
        // Rendering waits until the room is created, so the state the screen collects already
        // belongs to an open room.
        vm.createRoom({ opened = true }, { _, _ -> }, {})
        TestBackend.await { opened }
        activity.setContent {
            val state by vm.uiState.collectAsState()
            RoomMainContent(state, "1", owner.userId.toString(), emptySet(), emptySet(), owner.userId.toString(), true, RoomImViewModel.UiState(), {}, {}) { _, _ -> }
            RoomDrawerContent("u" + owner.userId, state.members)
        }
        val screen = ComposeScreen(activity)

        screen.type("hello everyone")
        screen.click(app.getString(R.string.send))
        // A sent line shows as a sender prefix, then ": " and the text, so only the suffix is
        // matched.
        TestBackend.await { screen.idle(); screen.texts().any { it.endsWith(": hello everyone") } }

        TUIRoomEngine.sharedInstance().remoteEnterRoom("u555", "Mia")
        TestBackend.await { screen.idle(); screen.texts().contains("Mia") }
        screen.click(app.getString(R.string.room_invite_to_seat))
        // The invite is checked in the co-guest store for this room number rather than on screen.
        TestBackend.await { CoGuestStore.create(vm.getRoomNumber()).coGuestState.invitees.value.any { it.userID == "u555" } }
        // the host takes a seated user off the seat from their card
        val seated = server.state().register("seated-pw")
        (LiveSeatStore.create(vm.getRoomNumber()) as LiveSeatStoreImpl).placeUser(SeatUserInfo("u" + seated.userId, "Seated"), 4)
        TestBackend.await { screen.idle(); screen.texts().contains("Seated") }
        screen.click("Seated")
        screen.waitFor(app.getString(R.string.room_take_off_seat))
        screen.click(app.getString(R.string.room_take_off_seat))
        // Seat 4 counts as empty once its user id in the view model's seat list is blank.
        TestBackend.await { vm.uiState.value.seats[4].userInfo.userID.isEmpty() }

        screen.click(app.getString(R.string.room_messages_off))
        TestBackend.await { screen.idle(); screen.texts().contains(app.getString(R.string.room_message_muted)) }
        assertTrue(vm.uiState.value.isMessageDisable)
    }

    @Test
    fun job27_aMemberTappedInTheDrawerShowsTheirCardAndLeadsToTheirProfile() {
        val server = TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val owner = server.state().register("card-pw")
        val mia = server.state().register("mia-pw")
        val login = ApiProvider.getApi().numberLogin(BaseRequestBody.NumberLoginBody().apply {
            personalId = owner.personalId; password = "card-pw"
        }).blockingFirst().data
        UserPrefs.saveTokens(app, login.accessToken, login.refreshToken)
        TUIRoomEngine.login(app, 1, "u" + owner.userId, "sig", null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        vm = ViewModelProvider(activity)[RoomComposeViewModel::class.java]
        vm.setupRoom("Card room", "", "", "", owner.userId, "host", true)
        var opened = false
        vm.createRoom({ opened = true }, { _, _ -> }, {})
        TestBackend.await { opened }
        activity.setContent {
            val state by vm.uiState.collectAsState()
            RoomDrawerContent("u" + owner.userId, state.members)
        }
        val screen = ComposeScreen(activity)

        TUIRoomEngine.sharedInstance().remoteEnterRoom("u" + mia.userId, "Mia")
        TestBackend.await { screen.idle(); screen.texts().contains("Mia") }
        // Tapping the drawer entry opens the member's card, which shows their personal id rather
        // than the backend user id.
        screen.click("Mia")
        TestBackend.await { screen.idle(); screen.texts().contains(app.getString(R.string.room_user_id, mia.personalId)) }
        screen.click(app.getString(R.string.room_user_profile))

        // The profile is started as an activity from the host activity, with the backend id in the
        // userId extra; 0L is only the default if the extra is missing.
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(mia.userId, profile.getLongExtra("userId", 0L))
    }
}
