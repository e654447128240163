/*
 * Renders the red-packet result for Alice's packet with two grabbers. It checks that amounts are
 * shown with digit grouping (1200 as "1,200", 800 unchanged), that both grabbers are named and
 * that a line begins with the sender's name.
 */
package app.room.dialog

import com.jalvivo.uniya.ComposeScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 23: after grabbing a red packet the result shows my share and every grabber's. */
@RunWith(RobolectricTestRunner::class)
class RoomRedPacketResultDialogTest {
    @Test
    fun job23_resultShowsMyShareAndEachGrabber() {
        val state = RoomRedPacketResultDialogState(
            5L, "100001", 1200L, "Alice", "", 2000L,
            listOf(RedPacketReceiverItem("p1", "Bob", "", 1200L, 0), RedPacketReceiverItem("p2", "Cara", "", 800L, 0)),
        )
        val screen = ComposeScreen { RoomRedPacketResultDialog(true, state) {} }
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("1,200", "Bob", "Cara", "800")))
        assertTrue(texts.any { it.startsWith("Alice") })
    }
}
