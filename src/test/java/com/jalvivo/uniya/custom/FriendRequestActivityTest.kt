package com.jalvivo.uniya.custom

import androidx.test.core.app.ApplicationProvider
import com.jalvivo.uniya.ComposeScreen
import com.tencent.imsdk.v2.IMCloud
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import state.ShareDynamicState

/** Job 50: the friend-request screen lists a request and agreeing makes the two friends. */
@RunWith(RobolectricTestRunner::class)
class FriendRequestActivityTest {
    @Test
    fun job50_requestListedAndAgreedOnTheScreen() {
        IMCloud.get().setProfile("req50s", "Requester50", null, null, null)
        IMCloud.get().addFriend("req50s", "me50s", "hello 50")
        val im = ShareDynamicState.getInstance()
        im.init(ApplicationProvider.getApplicationContext())
        im.login(20032292, "me50s", "sig-me50s") { code, _ -> assertEquals(0, code) }
        val screen = ComposeScreen(Robolectric.buildActivity(FriendRequestActivity::class.java).setup().get())
        screen.idle()
        assertTrue(screen.texts().toString(), screen.texts().contains("hello 50"))

        screen.click("Agree")
        assertEquals("Accept success", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.texts().contains("Agreed"))
        var friends: List<String> = emptyList()
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(list: List<V2TIMFriendInfo>) { friends = list.map { it.userID } }
            override fun onError(code: Int, desc: String?) {}
        })
        screen.idle()
        assertTrue(friends.contains("req50s"))
    }
}
