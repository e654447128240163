package app.friend

import android.content.Context
import backend.State
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.util.UserPrefs
import com.tencent.imsdk.v2.IMCloud
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.ShareDynamicState

/** Jobs 46 and 47: the one-to-one chat's view model against the IM stand-in and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    private fun signIn(context: Context, account: State.Account, password: String) {
        val body = BaseRequestBody.NumberLoginBody()
        body.personalId = account.personalId
        body.password = password
        val login = ApiProvider.api.numberLogin(body).blockingFirst().data
        UserPrefs.saveTokens(context, login.accessToken, login.refreshToken)
        ShareDynamicState.getInstance().run {
            init(context)
            login(20032292, "u${account.userId}", "sig") { code, _ -> assertEquals(0, code) }
        }
    }

    @Test
    fun job46_textSentAndReplyReceived() {
        val server = TestBackend.start()
        val context = RuntimeEnvironment.getApplication()
        val me = server.state().register("me46-pass")
        val ann = server.state().register("ann46-pass")
        signIn(context, me, "me46-pass")
        val chat = ChatViewModel()
        chat.initChat("u${ann.userId}", ann.userId, me.userId.toString(), "", "", "Me")
        chat.sendTextMessage("hello Ann")
        TestBackend.await { chat.uiState.value.messageList.any { it.content == "hello Ann" } }
        IMCloud.get().send("u${ann.userId}", "u${me.userId}", null, V2TIMManager.getMessageManager().createTextMessage("hi back"))
        TestBackend.await { chat.uiState.value.messageList.any { it.content == "hi back" } }
        val list = chat.uiState.value.messageList
        assertTrue(list.first { it.content == "hello Ann" }.isSelf)
        assertTrue(!list.first { it.content == "hi back" }.isSelf)
        // A fresh chat on the same peer reads both back from the IM history.
        val again = ChatViewModel()
        again.initChat("u${ann.userId}", ann.userId, me.userId.toString(), "", "", "Me")
        TestBackend.await { again.uiState.value.messageList.size == 2 }
        assertEquals(listOf("hello Ann", "hi back"), again.uiState.value.messageList.map { it.content })
    }

    @Test
    fun job47_blockedPeerCannotReachMeUntilUnblocked() {
        val server = TestBackend.start()
        val context = RuntimeEnvironment.getApplication()
        val me = server.state().register("me47-pass")
        val bob = server.state().register("bob47-pass")
        signIn(context, me, "me47-pass")
        val chat = ChatViewModel()
        chat.initChat("u${bob.userId}", bob.userId, me.userId.toString(), "", "", "Me")
        val hello = { IMCloud.get().send("u${bob.userId}", "u${me.userId}", null, V2TIMManager.getMessageManager().createTextMessage("hello")) }
        chat.blockUser()
        TestBackend.await { chat.uiState.value.isBlocked }
        assertTrue(hello() != 0)
        chat.sendTextMessage("still there?")
        assertTrue(chat.uiState.value.messageList.none { it.content == "still there?" })
        chat.unblockUser()
        TestBackend.await { !chat.uiState.value.isBlocked }
        assertEquals(0, hello())
    }
}
