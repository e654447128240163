/*
 * Shows the invite dialog with one friend already invited (Cara, last flag true) and one not
 * (Bob). Clicking Cara's Invited label must record nothing, while Bob's Invite hands exactly Bob
 * to the callback.
 */
package app.room.dialog

import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomInviteFriendItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26: inviting a friend into the room from the friend list; one invited already can't be asked again. */
@RunWith(RobolectricTestRunner::class)
class RoomInviteFriendDialogTest {
    @Test
    fun job26_inviteAFriendNotYetInvited() {
        val bob = RoomInviteFriendItem("u1", "300001", "", "Bob", 1, 20, false)
        val cara = RoomInviteFriendItem("u2", "300002", "", "Cara", 2, 22, true)
        val invited = mutableListOf<RoomInviteFriendItem>()
        val screen = ComposeScreen {
            RoomInviteFriendDialog(true, listOf(cara, bob), false, null, null, onInviteFriend = { invited += it })
        }
        // The ID line shows Bob's personal id 300001 with an "ID: " prefix. Cara's row shows
        // Invited instead of an action.
        assertTrue(screen.texts().containsAll(listOf("Bob", "Cara", "ID: 300001", "Invited")))
        screen.click("Invited")
        assertTrue(invited.isEmpty())
        screen.click("Invite")
        assertEquals(listOf(bob), invited)
    }
}
