/*
 * Renders three room dialogs with plain callbacks and checks what each lets through. The
 * red-packet dialog, with a 5,000 diamond balance, refuses a single share with a toast and shows
 * an insufficient-diamonds notice when 9,000 exceeds the balance; only 5,000 split three ways
 * reaches the send callback. The grab dialog names the sender and calls its open callback once per
 * click. The summon dialog refuses a 50-coin summon while the coins are 10, then sends the typed
 * message once a recomposition brings the coins to 80.
 */
package app.room.dialog

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The room's red-packet and country-summon dialogs: what each lets through to the room. */
@RunWith(RobolectricTestRunner::class)
class RoomRedPacketAndSummonDialogTest {
    @Test
    fun job23_aRedPacketNeedsTwoSharesAndTheDiamondsAndIsThenSent() {
        var sent: Pair<Long, Int>? = null
        val screen = ComposeScreen { RoomRedPacketDialog(true, 5000L, { amount, count -> sent = amount to count }) {} }
        val send = screen.activity.getString(R.string.red_packet_send)
        // The second argument of type picks the input field: 0 is the amount and 1 is the share
        // count.
        screen.type("3000", 0)
        screen.type("1", 1)
        screen.click(send)
        assertEquals(screen.activity.getString(R.string.red_packet_min_count_tip), ShadowToast.getTextOfLatestToast())
        screen.type("9000", 0)
        screen.type("3", 1)
        screen.click(send)
        assertTrue(screen.texts().contains(screen.activity.getString(R.string.diamond_insufficient_title)))
        assertNull(sent)
        // Only the amount is retyped; the count 3 stays from before, so the callback gets 5000 and
        // 3.
        screen.type("5000", 0)
        screen.click(send)
        assertEquals(5000L to 3, sent)
    }

    @Test
    fun job23_theGrabDialogNamesTheSenderAndOpensThePacket() {
        var opened = 0
        val state = RoomRedPacketReceiveDialogState(9L, "100001", 3000L, "Bob", "", 2L, false, 0L)
        val screen = ComposeScreen { RoomRedPacketReceiveDialogKt.RoomRedPacketReceiveDialog(true, state, { opened++ }, {}, currentComposer, 0) }
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Bob") })
        screen.click(screen.activity.getString(R.string.red_packet_open))
        assertEquals(1, opened)
    }

    @Test
    fun job26_aSummonShortOfCoinsIsRefusedAndOtherwiseSendsTheMessage() {
        var summoned: String? = null
        // Held in Compose state, so changing coins later redraws the dialog with the new balance
        // without building it again.
        var coins by mutableStateOf(10L)
        val screen = ComposeScreen {
            WorldSummonDialog.DialogContent("Summon", "US", "", "Ann", null, coins, 50L, { summoned = it as String }, {}, currentComposer, 0, 0)
        }
        val confirm = screen.activity.getString(R.string.confirm)
        screen.type("Join my room")
        screen.click(confirm)
        assertEquals(screen.activity.getString(R.string.balance_not_enough), ShadowToast.getTextOfLatestToast())
        assertNull(summoned)
        // 80 now covers the cost of 50, so the same confirm click goes through after the screen is
        // settled.
        coins = 80L
        screen.idle()
        screen.click(confirm)
        assertEquals("Join my room", summoned)
    }
}
