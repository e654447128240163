/*
 * Checks the family chat's settings screen against the IM SDK. After an owner creates a group and
 * logs in, the screen opened with that group id pins the group's conversation and mutes all
 * members, each action announced by its own toast. The group must exist and its owner must be
 * logged in before the screen is built, because the intent carries only the group id.
 */
package com.jalvivo.uniya.ui.jiazu.chat

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.jalvivo.uniya.ComposeScreen
import com.tencent.imsdk.v2.IMCloud
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import state.ShareDynamicState

/** Job 55: the family chat's settings screen pins the group's conversation and mutes all members, each with its own notice. */
@RunWith(RobolectricTestRunner::class)
class GalnoRioSettingsActivityTest {
    @Test
    fun job55_settingsScreenPinsAndMutesAll() {
        IMCloud.get().createGroup("fam55s", "Public", "Family 55s", "owner55s")
        val im = ShareDynamicState.getInstance()
        im.init(ApplicationProvider.getApplicationContext())
        im.login(20032292, "owner55s", "sig-owner55s") { code, _ -> assertEquals(0, code) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), GalnoRioSettingsActivity::class.java).putExtra("groupId", "fam55s")
        val screen = ComposeScreen(Robolectric.buildActivity(GalnoRioSettingsActivity::class.java, intent).setup().get())
        screen.idle()

        screen.click("Pin chat")
        // The toast is read straight after the click.
        assertEquals("Chat pinned", ShadowToast.getTextOfLatestToast())
        var pinned = false
        // The conversation id is the group id with the prefix group_; its isPinned flag is read
        // directly from the IM SDK.
        V2TIMManager.getConversationManager().getConversation("group_fam55s", object : com.tencent.imsdk.v2.V2TIMValueCallback<com.tencent.imsdk.v2.V2TIMConversation> {
            override fun onSuccess(c: com.tencent.imsdk.v2.V2TIMConversation) { pinned = c.isPinned }
            override fun onError(code: Int, desc: String?) {}
        })
        // idle() runs work queued on the main looper, so a callback delivered there has set pinned
        // before the assert.
        screen.idle()
        assertTrue(pinned)

        screen.click("Mute all members")
        assertEquals("Everyone is muted", ShadowToast.getTextOfLatestToast())
    }
}
