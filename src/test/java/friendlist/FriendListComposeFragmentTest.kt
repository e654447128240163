/*
 * Checks the friend list fragment against the test backend and the IMCloud helper. signIn logs in
 * by personal id and password, saves the tokens, and logs ShareDynamicState into IM as "u" plus
 * the user id. The test makes Ann a friend before the fragment is hosted in a bare
 * FragmentActivity. While it shows, Bea is added with GlobalIMMessageManager initialised for that
 * step. Last, tapping Ann is checked against the Intent for the chat screen.
 */
package friendlist

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.im.GlobalIMMessageManager
import backend.State
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.custom.ChatRoom2Activity
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.util.UserPrefs
import com.tencent.imsdk.v2.IMCloud
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.ShareDynamicState

/** Job 49: my friends are listed, and tapping one opens the chat with that friend. */
@RunWith(RobolectricTestRunner::class)
class FriendListComposeFragmentTest {
    /**
     * Saves the backend tokens from a password login, then logs into IM under "u" plus the user
     * id, the form the friend calls below use; the IM callback asserts code 0.
     */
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
    fun job49_friendListedAndTapOpensTheChat() {
        val server = TestBackend.start()
        val context = RuntimeEnvironment.getApplication()
        val me = server.state().register("me49-pass")
        val ann = server.state().register("ann49-pass")
        signIn(context, me, "me49-pass")
        // Anyone may add me, so Ann's request makes us friends at once.
        V2TIMManager.getInstance().setSelfInfo(V2TIMUserFullInfo().apply { setAllowType(0) }, null)
        IMCloud.get().setProfile("u${ann.userId}", "Ann49", null, null, null)
        IMCloud.get().addFriend("u${ann.userId}", "u${me.userId}", "hi")

        // commitNow adds the fragment at once, so its Compose content can be read right away.
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FriendListComposeFragment()).commitNow()
        val screen = ComposeScreen(activity)
        TestBackend.await { screen.idle(); "Ann49" in screen.texts() }
        // A friend added while the page is open shows without leaving it (the IM listener Home's login registers).
        GlobalIMMessageManager.INSTANCE.init()
        val bea = server.state().register("bea49-pass")
        IMCloud.get().setProfile("u${bea.userId}", "Bea49", null, null, null)
        IMCloud.get().addFriend("u${bea.userId}", "u${me.userId}", "hi")
        TestBackend.await { screen.idle(); "Bea49" in screen.texts() }
        // destroy undoes the init above before the test goes on.
        GlobalIMMessageManager.INSTANCE.destroy()
        assertTrue(screen.texts().toString(), "Bea49" in screen.texts())
        screen.click("Ann49")
        // peekNextStartedActivity leaves the Intent in place, so nextStartedActivity below still
        // returns it.
        TestBackend.await { screen.idle(); shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChatRoom2Activity::class.java.name, started.component!!.className)
        // The chat gets Ann's backend user id, not the "u" IM id, in platformUserId; the 0 default
        // would fail the check if the extra were absent.
        assertEquals(ann.userId, started.getLongExtra("platformUserId", 0))
    }
}
