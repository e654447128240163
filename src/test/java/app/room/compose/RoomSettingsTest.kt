/*
 * Checks the room settings and admin screens and the room view model against an in-process
 * backend, reading the result from the backend's room record and from the view model's state.
 * Before each test, openRoom starts the backend, registers the owner and creates the room. roomAs
 * signs an account in by personal id and password, saves the returned tokens and then builds a
 * view model bound to that room. It marks the view model as the owner's only when the account is
 * the owner. Calls that answer later are followed by TestBackend.await until the backend, the
 * state or a callback shows the outcome.
 */
package app.room.compose

import app.room.dialog.RoomTakeMode
import app.room.dialog.ToggleState
import backend.BackendServer
import backend.RoomArea
import backend.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeViewModel
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 24 and 25: the owner's room settings (name, notice, background) and admins, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomSettingsTest {
    /**
     * Set up anew by openRoom before every test, so each test starts with one registered owner and
     * one fresh room.
     */
    private lateinit var server: BackendServer
    private lateinit var owner: State.Account
    private lateinit var room: RoomArea.Room

    @Before
    fun openRoom() {
        server = TestBackend.start()
        owner = server.state().register("owner-pw")
        room = RoomArea.rooms(server.state()).create(owner, "Night talk")
    }

    /** The view model of the room as [account] opens it. */
    private fun roomAs(account: State.Account, password: String): RoomComposeViewModel {
        // Sign in first, because the view model built below reaches the backend with the tokens
        // saved here.
        val app = RuntimeEnvironment.getApplication()
        val body = BaseRequestBody.NumberLoginBody().apply { personalId = account.personalId; this.password = password }
        val login = ApiProvider.api.numberLogin(body).blockingFirst().data
        UserPrefs.saveTokens(app, login.accessToken, login.refreshToken)
        return RoomComposeViewModel(app).also {
            // The last argument is true only when the account is the owner, so a member's view
            // model acts without owner rights.
            it.setupRoom("Night talk", room.providerRoomId(), room.publicRoomId, "", account.userId, "me", account == owner)
        }
    }

    @Test
    fun job24_ownerRenamesTheRoomOnTheSettingsScreen() {
        val vm = roomAs(owner, "owner-pw")
        val screen = ComposeScreen {
            val state by vm.roomState().collectAsState()
            // The name and notice come from the view model's collected room state, so the screen
            // redraws when a rename answer updates that state. Only the rename callback calls the
            // view model; the other callbacks do nothing.
            RoomSettingScreen.roomSettingContent(0, "", state.roomName, state.roomNotice, "", emptyList(), emptyList(),
                RoomTakeMode.FreeToTake, 8, ToggleState.Enabled, {}, {}, {}, {},
                { name -> vm.updateRoomName(name as String, {}, { _, _ -> }) }, {}, {}, {}, {}, true, true,
                currentComposer, 0, 0, 0, 0)
        }
        // This is the user's path: open the name field, type the new name and save.
        screen.click("Room name")
        screen.type("Moon bar")
        screen.click("Save")
        // the backend renames the room before it answers; the screen shows the name once the answer is back
        TestBackend.await { screen.idle(); room.roomName == "Moon bar" && screen.texts().contains("Moon bar") }
        assertEquals("Moon bar", room.roomName)
        assertTrue(screen.texts().contains("Moon bar"))
    }

    /** Job 24: an official room's settings screen leaves out the seat-count and admin rows and lists the rest. */
    @Test
    fun job24_anOfficialRoomsSettingsLeaveOutTheSeatAndAdminRows() {
        val screen = ComposeScreen {
            // Unlike the rename test, the two flags before the composer are false here. The
            // assertion below expects Blacklist to stay while the Admin and Number of seats rows
            // are gone.
            RoomSettingScreen.roomSettingContent(0, "", "Night talk", "", "", emptyList(), emptyList(),
                RoomTakeMode.FreeToTake, 8, ToggleState.Enabled, {}, {}, {}, {}, {}, {}, {}, {}, {}, false, false,
                currentComposer, 0, 0, 0, 0)
        }
        screen.idle()
        val texts = screen.texts()
        assertTrue(texts.toString(), "Blacklist" in texts && "Admin" !in texts && "Number of seats" !in texts)
    }

    @Test
    fun job24_aMemberMayNotChangeTheNotice() {
        // The notice is set directly on the backend room, so the assertion can show that the
        // member's request left it untouched.
        room.notice = "Be kind"
        val guest = server.state().register("guest-pw")
        val failed = AtomicReference<String>()
        roomAs(guest, "guest-pw").updateRoomNotice("Free coins!", {}, { _, message -> failed.set(message ?: "") })
        TestBackend.await { failed.get() != null }
        assertEquals("Be kind", room.notice)
    }

    @Test
    fun job24_ownerAppliesAPublicBackground() {
        server.state().setConfig("public-backgrounds", listOf(
            mapOf("backgroupId" to 31, "imgSUrl" to "s31.png", "imgUrl" to "b31.png", "title" to "Beach", "vipLevel" to 0)))
        val vm = roomAs(owner, "owner-pw")
        vm.loadBackgrounds()
        TestBackend.await { vm.getUiState().value.publicBackgrounds.isNotEmpty() }
        val beach = vm.getUiState().value.publicBackgrounds.single()
        val done = AtomicReference<Boolean>()
        // Either outcome sets done, so the wait below ends on success and on failure alike. The
        // assertion after it requires true.
        vm.applyPublicBackground(beach.backgroundId, beach.imageUrl, { done.set(true) }, { done.set(false) })
        TestBackend.await { done.get() != null }
        assertEquals(true, done.get())
        assertEquals("b31.png", vm.getUiState().value.roomBackgroundUrl)

        // A second view model signed in afresh reads publicBackgroundId 31 from the backend. This
        // shows the choice was stored on the backend, not only in the first view model's state.
        val again = roomAs(owner, "owner-pw")
        again.loadBackgrounds()
        TestBackend.await { again.getUiState().value.publicBackgroundId == 31 }
        assertEquals(31, again.getUiState().value.publicBackgroundId)
    }

    @Test
    fun job24_ownersOwnPictureIsUploadedAsTheRoomBackground() {
        val vm = roomAs(owner, "owner-pw")
        // A 64-byte picture holding bytes 0 to 63, named after the room's public id, in the app's
        // cache directory.
        val picture = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "bg-${room.publicRoomId}.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val media = com.luck.picture.lib.entity.LocalMedia().apply { realPath = picture.path }
        val activity = org.robolectric.Robolectric.setupActivity(androidx.activity.ComponentActivity::class.java)
        val done = AtomicReference<String>()
        vm.uploadBackground(activity, media, { done.set("upload failed") }, { done.set(it) })
        TestBackend.await { done.get() != null }
        // The test expects the second callback to deliver an empty string. If the first callback
        // fires instead, done holds "upload failed" and this check fails.
        assertEquals("", done.get())
        vm.loadBackgrounds()
        // Reloading backgrounds must give a room background URL ending in .png, the type of the
        // uploaded file.
        TestBackend.await { vm.getUiState().value.roomBackgroundUrl.endsWith(".png") }
    }

    @Test
    fun job24_anUploadsProgressGivesThePicturesWholeSize() {
        // Called only to sign the owner in and save tokens for the upload; the view model itself
        // is not used.
        roomAs(owner, "owner-pw")
        // 16 shl 20 is 16,777,216 bytes, that is 16 MiB, which the assertion expects to see
        // reported as the target size "16M".
        val picture = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "big-${room.publicRoomId}.png").apply { writeBytes(ByteArray(16 shl 20)) }
        val activity = org.robolectric.Robolectric.setupActivity(androidx.activity.ComponentActivity::class.java)
        val totals = java.util.concurrent.ConcurrentLinkedQueue<String>()
        val done = AtomicReference<String>()
        // The uploader is called directly with a folder and a tag, so only progress and completion
        // are checked, not the room state.
        com.jalvivo.uniya.network.util.TempStsUploader.INSTANCE.uploadFile(activity, picture.path, "room/image", object : app.upload.UploadCallback {
            override fun onProgress(progress: Int, completeSize: String, targetSize: String) { totals.add(targetSize) }
            override fun onSuccess(accessUrl: String, filePath: String) = done.set(accessUrl)
            override fun onFailure() = done.set("upload failed")
        }, "room")
        TestBackend.await { done.get() != null }
        // Comparing with a one-element set needs at least one progress report, and every report
        // must carry the same whole size "16M".
        assertEquals(setOf("16M"), totals.toSet())
    }

    @Test
    fun job25_ownerMakesAMemberAdminAndTakesItBack() {
        val guest = server.state().register("guest-pw")
        val vm = roomAs(owner, "owner-pw")
        // The guest becomes a member row built from their user id as text and their personal id.
        // It is the only row given to the admin screen.
        val member = RoomAdminMember(guest.userId.toString(), guest.personalId, "Guest", "", 0, null)
        val screen = ComposeScreen {
            val state by vm.roomState().collectAsState()
            // The admin list comes from the view model's state, so the screen updates after
            // setAdmin answers. The toggle callback passes the row and whether to grant or revoke.
            RoomAdminManageScreen(0, listOf(member), state.admins, {}, {}, { m, enable -> vm.setAdmin(m, enable, {}, { _, _ -> }) })
        }
        screen.click("Online")
        screen.click("Make admin")
        // Waits for both sides: the backend's admin set holds the guest, and the view model's
        // admin list is no longer empty.
        TestBackend.await { room.admins.contains(guest.userId) && vm.getUiState().value.admins.isNotEmpty() }
        assertEquals(guest.personalId, vm.getUiState().value.admins.single().personalId)
        // roomAdminIds keeps user ids as strings, so the check compares with guest.userId
        // converted to text.
        assertTrue(vm.getUiState().value.roomAdminIds.contains(guest.userId.toString()))

        // The screen has to take in the new admin list before the Remove action for that admin can
        // be clicked.
        screen.idle()
        screen.click("Remove")
        TestBackend.await { !room.admins.contains(guest.userId) && vm.getUiState().value.admins.isEmpty() }
    }

    @Test
    fun job25_anAdminBansAMemberFromTheRoom() {
        val admin = server.state().register("admin-pw")
        val guest = server.state().register("guest-pw")
        // Roles are set directly on the backend: the admin is in the room's admin set and the
        // guest is a current member.
        room.admins.add(admin.userId)
        room.members[guest.userId] = true
        val done = AtomicReference<String>()
        // The ban is sent by the admin, not the owner, so it exercises an admin's right to ban. A
        // null error message is recorded as "error".
        roomAs(admin, "admin-pw").banUser(guest.personalId, "u" + guest.userId, { done.set("ok") }, { done.set(it ?: "error") })
        TestBackend.await { done.get() != null }
        assertEquals("ok", done.get())
        assertTrue(room.banned.containsKey(guest.userId))
        // A ban must do two things: record the guest in banned and remove them from members.
        assertTrue(!room.members.containsKey(guest.userId))
    }

    @Test
    fun job25_twoAdminsWithoutAUserIdAreBothListed() {
        // The admin list turns a missing userId into "" (AdminListCallback).
        val admins = listOf(RoomAdminMember("", "P1", "Ann", "", 0, null), RoomAdminMember("", "P2", "Bob", "", 0, null))
        // Both rows share the same empty userId; the check is that neither is dropped from the
        // list.
        val screen = ComposeScreen { RoomAdminManageScreen(0, emptyList(), admins, {}, {}, { _, _ -> }) }
        assertTrue(screen.texts().containsAll(listOf("Ann", "Bob")))
    }
}
