/*
 * Searches SearchRoomScreen for a room by name and checks that tapping the found card starts
 * RoomComposeActivity with the room's ids. The room and both accounts are created directly in the
 * backend state. The guest then logs in through the API and its tokens are saved, so the screen's
 * requests run as the guest. Two tree walks read the window: shown looks for an exact TextView
 * text in classic views, and clickables collects Compose semantics nodes that carry a click
 * action.
 */
package com.jalvivo.uniya.room

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.RoomArea
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.room.compose.RoomComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Walks the tree depth-first. Only TextViews are compared, and the text must match exactly, not as
 * a substring.
 */
private fun shown(v: View, text: String): Boolean =
    (v is TextView && v.text.toString() == text) || (v is ViewGroup && (0 until v.childCount).any { shown(v.getChildAt(it), text) })

/**
 * Collects the clickable nodes of v, if v is a Compose root, and then of every child. This finds
 * Compose roots nested inside classic views. mergingEnabled folds a card's inner nodes into its
 * clickable node.
 */
private fun clickables(v: View): List<SemanticsNode> =
    (if (v is RootForTest) v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null } else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { clickables(v.getChildAt(it)) } else emptyList())

/** Job 16: a room found by its name opens the room screen. */
@RunWith(RobolectricTestRunner::class)
class SearchRoomScreenTest {
    @Test
    fun job16_roomFoundByNameOpensTheRoomScreen() {
        val server = TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        // The modulo keeps the name short, and nanoTime keeps it distinct from rooms left on the
        // shared server by earlier tests.
        val name = "Harbor ${System.nanoTime() % 1_000_000}"
        val room = RoomArea.rooms(server.state()).create(server.state().register("owner-pw"), name)
        val guest = server.state().register("guest-pw")
        val login = ApiProvider.getApi().numberLogin(
            BaseRequestBody.NumberLoginBody().apply { personalId = guest.personalId; password = "guest-pw" },
        ).blockingFirst().data
        UserPrefs.saveTokens(app, login.accessToken, login.refreshToken)

        val screen = ComposeScreen { SearchRoomScreen {} }
        screen.type(name)
        // The found rooms are cards drawn by a view (their name in a TextView) under a clickable.
        TestBackend.await { screen.idle(); shown(screen.activity.window.decorView, name) }
        // The clickable lowest on the screen (largest top) is taken as the found card. The test
        // relies on the card sitting below every other clickable.
        val card = clickables(screen.activity.window.decorView).maxBy { it.boundsInRoot.top }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        // peekNextStartedActivity only looks at the queue, so nextStartedActivity below still
        // takes the same intent.
        TestBackend.await { shadowOf(Looper.getMainLooper()).idle(); shadowOf(screen.activity).peekNextStartedActivity() != null }

        val intent = shadowOf(screen.activity).nextStartedActivity
        assertEquals(RoomComposeActivity::class.java.name, intent.component?.className)
        assertEquals(room.publicRoomId, intent.getStringExtra("extra_public_room_id"))
        // The room-number extra carries providerRoomId, an id separate from publicRoomId.
        assertEquals(room.providerRoomId(), intent.getStringExtra("extra_room_number"))
        // The entry guard is process-wide: the room was not opened here.
        RoomComposeActivity.entryGuard().clearLastRoom(room.providerRoomId())
    }
}
