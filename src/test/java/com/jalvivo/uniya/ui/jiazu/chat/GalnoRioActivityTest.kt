/*
 * Opens the family chat for an IM group that the signed-in user owns, sends a message through its
 * send icon, shows a message that another member sends into the group, and opens the settings
 * screen from the top bar. The send and settings icons carry no text, so tapRightmostIcon finds
 * them by position in the Compose semantics tree. The IM login, group creation and member setup
 * all come before the chat is opened. MoneyFixture.close runs after each test.
 */
package com.jalvivo.uniya.ui.jiazu.chat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.MoneyFixture
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.network.base.TestBackend
import com.tencent.imsdk.v2.IMCloud
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.ShareDynamicState

/** Job 55: the family chat, opened from the family home, sends to the family's IM group, shows a member's message and opens its settings. */
@RunWith(RobolectricTestRunner::class)
class GalnoRioActivityTest {
    @After
    fun close() = MoneyFixture.close()

    /** Taps the rightmost icon (no text) of the input row, or of the top bar when [topBar]: send and settings have no text. */
    private fun tapRightmostIcon(activity: Activity, topBar: Boolean) {
        // Collects every Compose root in the window's view tree, then all their semantics nodes
        // from the merged tree.
        val roots = mutableListOf<RootForTest>()
        fun walk(v: View) { if (v is RootForTest) roots += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(activity.window.decorView)
        val nodes = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        // Icons are nodes with a click action and no text.
        val icons = nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }
        // Top bar: a band 20 px above and below the highest icon top. Input row: the first node
        // that takes text, widened by 30 px each way; a field spanning 2000 to 2100 gives 1970 to
        // 2130.
        val row = if (topBar) icons.minOf { it.boundsInRoot.top }.let { it - 20f..it + 20f }
            else nodes.first { it.config.getOrNull(SemanticsActions.SetText) != null }.boundsInRoot.let { it.top - 30f..it.bottom + 30f }
        // Of the icons whose centre lies in the band, the one with the largest left edge is
        // clicked; an empty list throws in minOf, first or maxBy.
        icons.filter { it.boundsInRoot.center.y in row }.maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun job55_familyChatSendsToTheGroupShowsAMemberAndOpensSettings() {
        val server = TestBackend.start()
        val me = MoneyFixture.signIn(server)
        val context = RuntimeEnvironment.getApplication()
        ShareDynamicState.getInstance().run {
            init(context)
            // The login must succeed with code 0 before the group is created and the chat opened.
            login(20032292, "u${me.userId}", "sig") { code, _ -> assertEquals(0, code) }
        }
        // The group id contains the user's id, so it differs for each signed-in user.
        val group = "fam55c${me.userId}"
        IMCloud.get().createGroup(group, "Public", "Family 55c", "u${me.userId}")
        // kin55c joins as an ordinary member so that its message arrives as a member's.
        IMCloud.get().addGroupMember(group, "kin55c", V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER)
        val host = Robolectric.setupActivity(Activity::class.java)
        // start only launches the chat from a host; the started intent is then taken and opened
        // through MoneyFixture.
        GalnoRioActivity.start(host, "55", "Family 55c", group)
        val chat = ComposeScreen(MoneyFixture.open(GalnoRioActivity::class.java, shadowOf(host).nextStartedActivity))
        chat.idle()

        chat.type("dinner at eight")
        // The send icon replaces the more button at the input row's end, below the top bar.
        tapRightmostIcon(chat.activity, topBar = false)
        TestBackend.await { chat.idle(); "dinner at eight" in chat.texts() }
        assertTrue(chat.texts().toString(), "dinner at eight" in chat.texts())
        // The message is sent as kin55c through the IM cloud, not through the chat's own input.
        IMCloud.get().send("kin55c", null, group, V2TIMManager.getMessageManager().createTextMessage("coming"))
        TestBackend.await { chat.idle(); "coming" in chat.texts() }
        assertTrue("coming" in chat.texts())

        tapRightmostIcon(chat.activity, topBar = true)
        val settings = shadowOf(chat.activity).nextStartedActivity
        assertEquals(GalnoRioSettingsActivity::class.java.name, settings.component!!.className)
        // The settings intent carries the same group id under the groupId extra.
        assertEquals(group, settings.getStringExtra("groupId"))
    }
}
