package app.room.compose

import com.jalvivo.uniya.ComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 25: the room's blacklist lists the banned members and hands the one to let back in. */
@RunWith(RobolectricTestRunner::class)
class RoomBlacklistScreenTest {
    @Test
    fun job25_blacklistShowsBannedMembersAndRemovesTheChosenOne() {
        val bob = RoomBlacklistMember("200001", "Bob", "", 1, 0L, 0)
        val removed = mutableListOf<RoomBlacklistMember>()
        val screen = ComposeScreen { RoomBlacklistScreen(members = listOf(bob), onRemove = { removed += it }) }
        assertTrue(screen.texts().containsAll(listOf("Bob", "ID: 200001")))
        screen.click("Remove")
        assertEquals(listOf(bob), removed)
    }
}
