package app.room.dialog

import com.jalvivo.uniya.ComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 24: the lock dialog takes a four-digit room password. */
@RunWith(RobolectricTestRunner::class)
class LockRoomDialogTest {
    @Test
    fun job24_lockDialogKeepsFourDigitsAndConfirmsOnlyThen() {
        var confirmed: String? = null
        val screen = ComposeScreen { LockRoomDialog(onConfirmClick = { confirmed = it }, onCloseClick = {}) }
        // the dialog focuses its field and raises the keyboard after 120 ms of real time; as a user, type once they are up
        // (typed in the middle of that, the late focus can drop the text)
        Thread.sleep(300)
        screen.idle()
        screen.type("1a2")
        screen.click("Confirm")
        assertNull(confirmed)
        screen.type("1a2345")
        screen.click("Confirm")
        assertEquals("1234", confirmed)
    }
}
