package com.jalvivo.uniya.custom

import android.content.Context
import android.content.Intent
import backend.State
import androidx.lifecycle.ViewModelProvider
import app.friend.ChatViewModel
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.util.UserPrefs
import com.tencent.imsdk.v2.IMCloud
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.ShareDynamicState

/** Jobs 46 and 47: a one-to-one chat opened on a peer, through the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatRoom2ActivityTest {
    private fun signIn(context: Context, account: State.Account, password: String) {
        val body = BaseRequestBody.NumberLoginBody()
        body.personalId = account.personalId
        body.password = password
        val login = ApiProvider.INSTANCE.api.numberLogin(body).blockingFirst().data
        UserPrefs.saveTokens(context, login.accessToken, login.refreshToken)
        UserPrefs.setId(context, account.userId.toInt())
        ShareDynamicState.getInstance().run {
            init(context)
            login(20032292, "u${account.userId}", "sig") { code, _ -> assertEquals(0, code) }
        }
    }

    private fun open(context: Context, peer: State.Account): ComposeScreen {
        val intent = Intent(context, ChatRoom2Activity::class.java).putExtra("toUserId", "u${peer.userId}")
            .putExtra("platformUserId", peer.userId).putExtra("toUserName", "Peer")
        return ComposeScreen(Robolectric.buildActivity(ChatRoom2Activity::class.java, intent).setup().get())
    }

    @Test
    fun job46_textReachesThePeerAndTheReplyShows() {
        val server = TestBackend.start()
        val context = RuntimeEnvironment.getApplication()
        val me = server.state().register("me46-pass")
        val ann = server.state().register("ann46-pass")
        signIn(context, me, "me46-pass")
        val screen = open(context, ann)
        screen.type("hello Ann")
        screen.click("Send")
        assertTrue("hello Ann" in screen.texts())

        IMCloud.get().send("u${ann.userId}", "u${me.userId}", null, V2TIMManager.getMessageManager().createTextMessage("hi back"))
        screen.idle()
        assertTrue("hi back" in screen.texts())

        // Ann's side of the conversation holds both messages.
        V2TIMManager.getInstance().login("u${ann.userId}", "sig", null)
        val option = V2TIMMessageListGetOption()
        option.setUserID("u${me.userId}")
        option.setCount(20)
        var texts = emptyList<String>()
        V2TIMManager.getMessageManager().getHistoryMessageList(option, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(messages: List<V2TIMMessage>?) { texts = messages.orEmpty().map { it.textElem.text } }
            override fun onError(code: Int, desc: String?) {}
        })
        screen.idle()
        assertTrue(texts.containsAll(listOf("hello Ann", "hi back")))
    }

    @Test
    fun job47_blockedPeerCannotReachMeUntilUnblocked() {
        val server = TestBackend.start()
        val context = RuntimeEnvironment.getApplication()
        val me = server.state().register("me47-pass")
        val bob = server.state().register("bob47-pass")
        signIn(context, me, "me47-pass")
        val screen = open(context, bob)
        val chat = ViewModelProvider(screen.activity)[ChatViewModel::class.java]
        val hello = { IMCloud.get().send("u${bob.userId}", "u${me.userId}", null, V2TIMManager.getMessageManager().createTextMessage("hello")) }
        chat.blockUser()
        screen.idle()
        assertTrue(chat.uiState.value.isBlocked)
        assertTrue(hello() != 0)
        chat.sendTextMessage("still there?")
        screen.idle()
        assertTrue("still there?" !in screen.texts())
        chat.unblockUser()
        screen.idle()
        assertEquals(0, hello())
    }
}
