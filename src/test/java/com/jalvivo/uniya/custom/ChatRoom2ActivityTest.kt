/*
 * Drives ChatRoom2Activity under Robolectric with the test backend and the IM SDK's V2TIMManager
 * and IMCloud. Each test registers accounts and signs in with signIn, which logs into the backend,
 * saves the tokens and logs the IM side in as "u" plus the user id. It then opens a chat through
 * openChat and works it through ComposeScreen, where shows polls until a text appears. Outcomes
 * are read back from the backend fixtures, the IM managers' callbacks, ShadowToast and the
 * shadows' started intents. MoneyFixture.close runs after every test and also before a test signs
 * in as a different account.
 */
package com.jalvivo.uniya.custom

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.image.preview.ImagePagerAdapter
import app.resources.ResourceIds2
import backend.MoneyFixture
import backend.RoomExtraFixture
import backend.State
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.network.view.imagepick.MyImagePreviewActivity
import com.tencent.imsdk.v2.IMCloud
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.tools.DoubleUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import state.ShareDynamicState

/** Jobs 46-48, 50 and 58: the one-to-one chat screen, opened as the friend list and profiles open it, against the IM and backend stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ChatRoom2ActivityTest {
    /**
     * The application context is used for strings, permissions and the saved tokens.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Calling this again as another account replaces the saved tokens and the IM login, which is
     * how a test switches from one side of a chat to the other.
     */
    private fun signIn(account: State.Account, password: String) {
        val body = BaseRequestBody.NumberLoginBody()
        body.personalId = account.personalId
        body.password = password
        // blockingFirst waits for the login response; its access and refresh tokens are saved so
        // that requests made by the screens carry them.
        val login = ApiProvider.api.numberLogin(body).blockingFirst().data
        UserPrefs.saveTokens(context, login.accessToken, login.refreshToken)
        ShareDynamicState.getInstance().run {
            init(context)
            // The IM user id is "u" followed by the backend user id, the same form used for peers
            // and the c2c_u conversation ids below; the callback requires a zero code.
            login(20032292, "u${account.userId}", "sig") { code, _ -> assertEquals(0, code) }
        }
    }

    private fun openChat(peer: State.Account): ComposeScreen {
        // A plain Activity hosts the start call, so the chat's Intent is recorded on its shadow
        // and then built by MoneyFixture.open.
        val host = Robolectric.setupActivity(Activity::class.java)
        ChatRoom2Activity.startWithPlatformUser(host, "u${peer.userId}", peer.userId, "Peer", "")
        return ComposeScreen(MoneyFixture.open(ChatRoom2Activity::class.java, shadowOf(host).nextStartedActivity))
    }

    private fun ComposeScreen.shows(text: String) {
        // Each poll idles Compose before reading texts; the assertion after it uses the screen's
        // texts as its message, so a miss shows what was on screen.
        TestBackend.await { idle(); text in texts() }
        assertTrue(texts().toString(), text in texts())
    }

    @After
    fun close() = MoneyFixture.close()

    @Test
    fun job46_textSentShowsInBothChatsAndInThePeersListUnread() {
        val server = TestBackend.start()
        val me = server.state().register("me46-pass")
        val ann = server.state().register("ann46-pass")
        signIn(me, "me46-pass")
        val chat = openChat(ann)
        // The text is typed into the chat's input and sent with the Send button, then must appear
        // in my own chat.
        chat.type("hello Ann")
        chat.click(context.getString(R.string.chat_send))
        chat.shows("hello Ann")
        // Closes my screens before signing in as Ann.
        MoneyFixture.close()

        // Ann's chat tab lists it unread; a tap opens the chat with me.
        signIn(ann, "ann46-pass")
        val host = Robolectric.setupActivity(FragmentActivity::class.java)
        // The chat list lives in a fragment, so it is added to a bare FragmentActivity's content
        // and committed at once.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeTabsFragment.newInstance(0, 0, 0, false)).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The row is found by its tag, the conversation id c2c_ followed by my IM user id.
        val row = host.window.decorView.findViewWithTag<ViewGroup>("c2c_u${me.userId}")
        // The row's first child is a group whose second child shows the last message; the row's
        // second child is the unread count, 1 after one text.
        assertEquals("hello Ann", ((row.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text.toString())
        assertEquals("1", (row.getChildAt(1) as TextView).text.toString())
        // Every started Intent is drained, so the next one read is the chat that the tap on the
        // row opened.
        while (shadowOf(host).nextStartedActivity != null) Unit // the chat's notification-permission request
        row.performClick()
        TestBackend.await { shadowOf(Looper.getMainLooper()).idle(); shadowOf(host).peekNextStartedActivity() != null }
        // The opened chat must carry my backend user id in its platformUserId extra; 0 is the
        // default when the extra is missing.
        assertEquals(me.userId, shadowOf(host).nextStartedActivity.getLongExtra("platformUserId", 0))

        // Her reply reaches my open chat, which read my text back from the IM history.
        signIn(me, "me46-pass")
        val again = openChat(ann)
        again.shows("hello Ann")
        // IMCloud.send delivers a text from Ann's IM id to mine, and the open chat must show it
        // without being reopened.
        IMCloud.get().send("u${ann.userId}", "u${me.userId}", null, V2TIMManager.getMessageManager().createTextMessage("hi back"))
        again.shows("hi back")
    }

    private fun friends(): List<String> {
        // ids keeps the callback's result; idling the main looper lets the callback run, and an
        // error leaves the list empty.
        var ids: List<String> = emptyList()
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(list: List<V2TIMFriendInfo>) { ids = list.map { it.userID } }
            override fun onError(code: Int, desc: String?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        return ids
    }

    @Test
    fun job50_requestSentFromTheChatIsAgreedOnTheRequestScreenAndBothAreFriends() {
        val server = TestBackend.start()
        val me = server.state().register("me50-pass")
        val bea = server.state().register("bea50-pass")
        signIn(bea, "bea50-pass")
        // Bea opens the chat with me; the add-friend entry leaving the screen is taken as the
        // request having been sent.
        val chat = openChat(me)
        val add = context.getString(R.string.chat_menu_add_friend)
        chat.shows(add)
        chat.click(add)
        TestBackend.await { chat.idle(); add !in chat.texts() }
        MoneyFixture.close()

        signIn(me, "me50-pass")
        // A null Intent opens the request screen with a default one, as signed in as me.
        val requests = ComposeScreen(MoneyFixture.open(FriendRequestActivity::class.java, null))
        requests.shows("Agree")
        requests.click("Agree")
        assertEquals(context.getString(R.string.accept_success), ShadowToast.getTextOfLatestToast())
        assertTrue(requests.texts().contains("Agreed"))
        // Both friend lists must now hold the other, checked by signing in as each account in
        // turn.
        assertTrue(friends().contains("u${bea.userId}"))
        signIn(bea, "bea50-pass")
        assertTrue(friends().contains("u${me.userId}"))
    }

    @Test
    fun job47_blockedFromTheMenuPeerCannotReachMeUntilUnblockedAndMutedChatOpensMuted() {
        val server = TestBackend.start()
        val me = server.state().register("me47-pass")
        val bob = server.state().register("bob47-pass")
        signIn(me, "me47-pass")
        val chat = openChat(bob)
        // Each call sends one more "hello" from Bob to me and returns IMCloud.send's result code;
        // the test expects nonzero while Bob is blocked and 0 once unblocked.
        val hello = { IMCloud.get().send("u${bob.userId}", "u${me.userId}", null, V2TIMManager.getMessageManager().createTextMessage("hello")) }
        // "…" is the text of the chat's menu button; blocking goes through the menu entry and then
        // the confirm dialog.
        chat.click("…")
        chat.click(context.getString(R.string.chat_menu_block))
        chat.click(context.getString(ResourceIds2.blockUserConfirm))
        // Polls until a send from Bob fails, each poll idling the chat first so the block can
        // reach the IM side.
        TestBackend.await { chat.idle(); hello() != 0 }
        assertTrue(hello() != 0)
        chat.click("…")
        chat.click(context.getString(R.string.chat_menu_unblock))
        TestBackend.await { chat.idle(); hello() == 0 }
        assertEquals(0, hello())
        // Muted from the menu, the chat opens muted again, so one tap unmutes it.
        var opt = -1
        // Opens the menu, taps the do-not-disturb entry, then reads the conversation's receive
        // option into opt through the IM callback; idling lets the callback run.
        val dnd = { screen: ComposeScreen ->
            screen.click("…")
            screen.click(context.getString(R.string.chat_menu_dnd))
            V2TIMManager.getConversationManager().getConversation("c2c_u${bob.userId}", object : V2TIMValueCallback<V2TIMConversation> {
                override fun onSuccess(c: V2TIMConversation) { opt = c.recvOpt }
                override fun onError(code: Int, desc: String?) {}
            })
            screen.idle()
        }
        dnd(chat)
        // The first tap mutes the conversation, so its receive option becomes NOT_NOTIFY.
        assertEquals(V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE, opt)
        // A newly opened chat must start in the muted state, so the same menu entry now unmutes
        // and opt becomes RECEIVE.
        dnd(openChat(bob))
        assertEquals(V2TIMMessage.V2TIM_RECEIVE_MESSAGE, opt)
    }

    @Test
    fun job47_friendDeletedFromTheMenuIsToldAndLeavesTheList() {
        val server = TestBackend.start()
        val me = server.state().register("me47d-pass")
        val bob = server.state().register("bob47d-pass")
        signIn(me, "me47d-pass")
        // My profile's allow type is set to 0 before IMCloud.addFriend sends Bob's request to me,
        // so the pair are friends when the chat opens.
        V2TIMManager.getInstance().setSelfInfo(V2TIMUserFullInfo().apply { setAllowType(0) }, null)
        IMCloud.get().addFriend("u${bob.userId}", "u${me.userId}", "hi")
        val chat = openChat(bob)
        chat.click("…")
        // The menu's delete entry is waited for before it is clicked.
        chat.waitFor(context.getString(R.string.chat_menu_delete_friend))
        chat.click(context.getString(R.string.chat_menu_delete_friend))
        val deleted = context.getString(R.string.friend_deleted)
        // Polls until the latest toast reads friend_deleted, then Bob must be gone from my friend
        // list.
        TestBackend.await { chat.idle(); ShadowToast.getTextOfLatestToast() == deleted }
        assertEquals(deleted, ShadowToast.getTextOfLatestToast())
        assertTrue("u${bob.userId}" !in friends())
    }

    @Test
    fun job48_giftFromTheChatPaysAndReachesThePeer() {
        val server = TestBackend.start()
        // The panel lists a catalogue's gifts on sale (status 1) under their type's tab.
        server.state().setConfig("gift-catalog", listOf(
            mapOf("giftId" to 7001, "giftName" to "Rose", "giftPrice" to 30, "typeId" to 1, "giftType" to 1, "status" to 1),
            mapOf("giftId" to 7002, "giftName" to "Rocket", "giftPrice" to 50, "typeId" to 1, "giftType" to 1, "status" to 1)))
        // The one type, typeId 1, matches the typeId of both gifts, so both appear under its tab.
        server.state().setConfig("gift-types", listOf(mapOf("typeId" to 1, "typeName" to "Hot", "sortId" to 1)))
        val peer = server.state().register("peer48-pass")
        val me = server.state().register("me48-pass")
        RoomExtraFixture.setDiamonds(me, 100)
        signIn(me, "me48-pass")
        val chat = openChat(peer)
        chat.click(context.getString(R.string.chat_gift))
        chat.shows("Rose")
        chat.click("Rose")
        chat.click(context.getString(R.string.room_gift_send))
        // Polls the peer's charm, since the payment completes asynchronously; afterwards 100 - 30
        // = 70 diamonds remain and the charm equals the price, 30.
        TestBackend.await { chat.idle(); RoomExtraFixture.charm(server, peer) > 0 }
        assertEquals(70L, RoomExtraFixture.diamonds(me))
        assertEquals(30L, RoomExtraFixture.charm(server, peer))
    }

    /** Job 48: a gift the balance can't pay is refused by the backend; the chat says so, the balance stays and no permission is asked. */
    @Test
    fun job48_aGiftTheBalanceCannotPayIsRefusedInTheChat() {
        val server = TestBackend.start()
        server.state().setConfig("gift-catalog", listOf(
            mapOf("giftId" to 7002, "giftName" to "Rocket", "giftPrice" to 50, "typeId" to 1, "giftType" to 1, "status" to 1)))
        server.state().setConfig("gift-types", listOf(mapOf("typeId" to 1, "typeName" to "Hot", "sortId" to 1)))
        val peer = server.state().register("peer48b-pass")
        val me = server.state().register("me48b-pass")
        // 20 diamonds are fewer than Rocket's price of 50, so the send has to be refused.
        RoomExtraFixture.setDiamonds(me, 20)
        signIn(me, "me48b-pass")
        val chat = openChat(peer)
        while (shadowOf(chat.activity).nextStartedActivity != null) Unit // the chat's notification-permission request
        chat.click(context.getString(R.string.chat_gift))
        chat.shows("Rocket")
        chat.click("Rocket")
        // Toasts are reset so that only a toast shown after the send counts.
        ShadowToast.reset()
        chat.click(context.getString(R.string.room_gift_send))
        TestBackend.await { chat.idle(); ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.gift_send_failed), ShadowToast.getTextOfLatestToast())
        // The balance must stay at 20 after the refusal.
        assertEquals(20L, RoomExtraFixture.diamonds(me))
        // With the started intents drained above, null here means the refused send started no
        // activity.
        assertEquals(null, shadowOf(chat.activity).nextStartedActivity)
    }

    @Test
    fun job58_imageInTheChatOpensFullScreenAndATapCloses() {
        val server = TestBackend.start()
        val me = server.state().register("me58-pass")
        val cy = server.state().register("cy58-pass")
        signIn(me, "me58-pass")
        // Eight zero bytes are written as the photo file; the image message is sent from Cy to me
        // before the chat opens, so the chat finds it in the history.
        val photo = File.createTempFile("photo58", ".png").apply { writeBytes(ByteArray(8)) }
        IMCloud.get().send("u${cy.userId}", "u${me.userId}", null, V2TIMManager.getMessageManager().createImageMessage(photo.path))
        val chat = openChat(cy)
        // The preview control appears once the image message is shown; runCatching turns a failed
        // click into another poll.
        TestBackend.await { chat.idle(); runCatching { chat.clickDescribed(context.getString(R.string.msg_preview_image)) }.isSuccess }
        var started = shadowOf(chat.activity).nextStartedActivity
        // Other started intents are skipped until the one for MyImagePreviewActivity.
        while (started.component?.className != MyImagePreviewActivity::class.java.name) started = shadowOf(chat.activity).nextStartedActivity
        val preview = MoneyFixture.open(MyImagePreviewActivity::class.java, started)
        // The pager is the first child of the preview's content view.
        val pager = preview.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewPager
        // One image message gives the pager one page.
        assertEquals(1, pager.adapter!!.count)
        // PhotoView reports a tap on the photo to the pager's adapter.
        (pager.adapter as ImagePagerAdapter).onPhotoTap(pager.getChildAt(0).findViewById(res.ViewIds.photoView), 10f, 10f)
        // A tap on the photo must finish the preview.
        assertTrue(preview.isFinishing)
    }

    @Test
    fun job46_photoButtonOpensThePickerAgainAfterAPickerClosed() {
        val server = TestBackend.start()
        val me = server.state().register("me46p-pass")
        val dee = server.state().register("dee46p-pass")
        signIn(me, "me46p-pass")
        // The media and storage permissions are granted up front, so the photo button can go
        // straight on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_EXTERNAL_STORAGE)
        val host = Robolectric.setupActivity(Activity::class.java)
        ChatRoom2Activity.startWithPlatformUser(host, "u${dee.userId}", dee.userId, "Dee", "")
        // The controller is built here rather than by MoneyFixture so the test can pause and
        // resume the chat itself.
        val controller = Robolectric.buildActivity(ChatRoom2Activity::class.java, shadowOf(host).nextStartedActivity).setup()
        val chat = ComposeScreen(controller.get())
        try {
            // Two rounds: the second proves the picker opens again after the first one closed.
            repeat(2) {
                ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L) // the picker's double-tap guard reads the wall clock
                chat.idle()
                chat.click(context.getString(R.string.chat_photo))
                var started = shadowOf(controller.get()).nextStartedActivity
                // Started intents are drained until the picker's; the assertion fails if none is
                // for PictureSelectorActivity.
                while (started != null && started.component?.className != PictureSelectorActivity::class.java.name) started = shadowOf(controller.get()).nextStartedActivity
                assertEquals(PictureSelectorActivity::class.java.name, started?.component?.className)
                // The picker clears its engine as it closes; the chat comes back to the front.
                PictureSelectionConfig.destroy()
                // Pausing then resuming brings the chat back to the front, as the picker's closing
                // would.
                controller.pause().resume()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        } finally {
            // The chat is taken down even when an assertion in the loop fails.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun job46_locationFromTheDevicesFixIsSentToThePeer() {
        val server = TestBackend.start()
        val me = server.state().register("me46l-pass")
        val eve = server.state().register("eve46l-pass")
        signIn(me, "me46l-pass")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val chat = openChat(eve)
        // Robolectric keeps location state per context's LocationManager: the fix is given to the screen's.
        val locations = chat.activity.getSystemService(LocationManager::class.java)!!
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The simulated fix carries the current time; its latitude and longitude are the values
        // checked at the end.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35; time = System.currentTimeMillis() })
        chat.click(context.getString(R.string.chat_location))
        // the dialog's button, the last of its text: the chat's own (disabled) Send may read the same
        context.getString(ResourceIds2.sendLocationConfirm).let { chat.click(it, chat.texts().count(it::equals) - 1) }
        var sent: V2TIMMessage? = null
        TestBackend.await {
            chat.idle()
            // Up to 20 messages of the conversation with Eve are read on each poll, and the
            // callback keeps the first location message found.
            V2TIMManager.getMessageManager().getHistoryMessageList(V2TIMMessageListGetOption().apply { setUserID("u${eve.userId}"); setCount(20); setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG) },
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(list: List<V2TIMMessage>) { sent = list.firstOrNull { it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION } }
                    override fun onError(code: Int, desc: String?) {}
                })
            chat.idle()
            sent != null
        }
        // The latest toast is the failure message, so a missing location message shows what the
        // chat reported.
        assertTrue(ShadowToast.getTextOfLatestToast().orEmpty(), sent != null)
        // The coordinates must match within 1e-6 degrees.
        assertEquals(48.85, sent!!.locationElem.latitude, 1e-6)
        assertEquals(2.35, sent!!.locationElem.longitude, 1e-6)
    }
}
