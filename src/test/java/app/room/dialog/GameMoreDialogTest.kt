/*
 * Signs in against a fresh money-fixture server, opens the room's game panel and waits until the
 * list fetched from the backend is shown. It then checks that the four platform games are listed,
 * and that picking Domino both closes the panel and hands over the game whose platformGameId is
 * "domino".
 */
package app.room.dialog

import backend.MoneyFixture
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.network.base.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 29: the room's game panel lists the platform's games and hands the chosen one to the room. */
@RunWith(RobolectricTestRunner::class)
class GameMoreDialogTest {
    @Test
    fun job29_gamePanelListsPlatformGamesAndOpensTheChosenOne() {
        MoneyFixture.signIn(MoneyFixture.server())
        var chosen: GameInfo? = null
        var dismissed = false
        val screen = ComposeScreen { GameMoreDialog(emptyList(), { dismissed = true }, { chosen = it }) }
        // The list arrives after a backend call, so the screen is settled inside the wait until
        // Domino is shown.
        TestBackend.await { screen.idle(); screen.texts().contains("Domino") }
        assertTrue(screen.texts().containsAll(listOf("Ludo", "Domino", "Uno", "Carrom")))
        screen.click("Domino")
        assertTrue(dismissed)
        assertEquals("domino", chosen!!.platformGameId)
    }
}
