/*
 * Drives the family screens end to end. Each test registers two accounts, switches between them by
 * logging in through the API, and mixes screen taps with direct API calls, both to set up and to
 * check the server's view. The signed-in account is shared state: every API call and every screen
 * opened afterwards acts as whoever signIn saved last, so the order of signIn calls decides who
 * applies, approves or checks. createFamily leaves the owner signed in. Tests that need IM friends
 * or online presence also log into the IM SDK, where a user's id is "u" plus the account's user
 * id.
 */
package com.jalvivo.uniya.ui.jiazu

import android.content.Context
import android.content.Intent
import app.family2.FamilyListViewModel
import backend.BackendServer
import backend.State
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.util.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import backend.FamilyArea
import com.tencent.imsdk.v2.IMCloud
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import state.ShareDynamicState

/** Jobs 59-64 through FamilyListActivity's page stack, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FamilyListActivityTest {
    private lateinit var server: BackendServer
    private lateinit var context: Context
    /**
     * Both accounts are registered again before each test, with the passwords that the tests later
     * pass to signIn; owner creates the families, and other applies, is invited or takes them
     * over.
     */
    private lateinit var owner: State.Account
    private lateinit var other: State.Account

    @Before
    fun start() {
        // The backend is started before any account is registered on it.
        server = TestBackend.start()
        context = RuntimeEnvironment.getApplication()
        owner = server.state().register("owner-pass-1")
        other = server.state().register("other-pass-1")
    }

    /**
     * Logs in by personal id and password and stores the returned login, so later API calls and
     * screens act as this account. data!! throws if the answer carries no data.
     */
    private fun signIn(account: State.Account, password: String) {
        val body = BaseRequestBody.NumberLoginBody()
        body.personalId = account.personalId
        body.password = password
        val login = ApiProvider.api.numberLogin(body).blockingFirst().data!!
        app.user.UserStore.saveLoginInfo(context, login)
    }

    /**
     * Creates a family as the owner through the view model rather than the screen, and blocks
     * until one of its callbacks fires. The error callback writes "error <code> <message>" into
     * the same variable, so the await ends on failure too, and that text is returned in place of a
     * family number, which makes the caller's later lookups fail.
     */
    private fun createFamily(name: String): String {
        signIn(owner, "owner-pass-1")
        val vm = FamilyListViewModel()
        vm.updateName(name)
        vm.updateIntro("Evenings together")
        var number: String? = null
        vm.createFamily({ number = it }, { code, message -> number = "error $code $message" })
        TestBackend.await { number != null }
        return number!!
    }

    /**
     * setup() takes the activity through create, start and resume before it is wrapped for reading
     * texts and tapping.
     */
    private fun open(intent: Intent): ComposeScreen =
        ComposeScreen(Robolectric.buildActivity(FamilyListActivity::class.java, intent).setup().get())

    @Test
    fun job59_userFindsTheFamilyInTheListAndApplies() {
        // The nanoTime suffix, 0 to 99999, keeps names distinct between tests, so text lookups hit
        // this family.
        val name = "Night Owls " + System.nanoTime() % 100000
        val number = createFamily(name)
        signIn(other, "other-pass-1")
        val screen = open(Intent(context, FamilyListActivity::class.java))
        // other tests' families fill the list too: the user searches for it by name
        screen.type(name, submit = true)
        screen.waitFor(name)
        screen.click(name)
        screen.waitFor("Apply to join")
        screen.click("Apply to join")
        screen.waitFor("Applied")
        // The application is on its way while the button says so: the owner answers once it arrived
        val applied = BaseRequestBody.FamilyInfoBody()
        applied.familyNumber = number
        // Polled as the applicant, who is still signed in, until the server reports isApply 1 for
        // this family.
        TestBackend.await { ApiProvider.api.familyInfo(applied).blockingFirst().data?.isApply == 1 }
        // The application reaches the owner's system messages, where the owner approves it
        signIn(owner, "owner-pass-1")
        // The owner's IM login follows the API sign-in and comes before the messages screen is
        // built, so that screen is created under the owner.
        ShareDynamicState.getInstance().apply { init(context) }.login(20032292, "u" + owner.userId, "sig") { _, _ -> }
        val messages = ComposeScreen(Robolectric.buildActivity(com.jalvivo.uniya.custom.SystemMessageActivity::class.java).setup().get())
        val agree = context.getString(com.jalvivo.uniya.R.string.sys_msg_agree)
        messages.waitFor(agree)
        messages.click(agree)
        messages.waitFor(context.getString(com.jalvivo.uniya.R.string.sys_msg_agreed))
        signIn(other, "other-pass-1")
        // Read back as the applicant: after the approval, myRole is 0 for them.
        assertEquals(0, ApiProvider.api.familyInfo(applied).blockingFirst().data?.myRole)
    }

    @Test
    fun job61_ownerOpensTheFamilyHomeAndChecksIn() {
        val name = "Early Birds " + System.nanoTime() % 100000
        val number = createFamily(name)
        // createIntent gets a throwaway host activity, the flag true and the family number, and
        // the screen is then waited on for that family's name.
        val screen = open(FamilyListActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), true, number))
        screen.waitFor(name)
        // The header has two spaces between the level and the ID; a new family is at level 1.
        assertTrue(screen.texts().contains("Lv.1  ID: $number"))
        screen.click("Check in")
        val level = BaseRequestBody.FamilyLevelBody()
        level.familyNumber = number
        // One check-in raises the family's expAmount to 10; this is polled because the tap's
        // request finishes asynchronously.
        TestBackend.await { ApiProvider.api.familyLevel(level).blockingFirst().data?.expAmount == 10L }
        // The week's ranking's "More" opens the rank page, the family home leaves the stack's top
        screen.click("More")
        // idle() runs pending UI work on each poll, so the new page is drawn before its texts are
        // read.
        TestBackend.await { screen.idle(); screen.texts().contains("Family ranking") && !screen.texts().contains("Check in") }
    }

    @Test
    fun job60_userCreatesAFamilyFromTheListAndLandsOnItsHome() {
        // Here other creates the family through the screen, so familyOwn below reads other's own
        // family.
        signIn(other, "other-pass-1")
        val screen = open(Intent(context, FamilyListActivity::class.java))
        screen.waitFor("Create family")
        screen.click("Create family")
        screen.waitFor("Create")
        val name = "Lantern Club " + System.nanoTime() % 100000
        // The second argument picks the text field: 0 is the name, 1 the intro.
        screen.type(name, 0)
        // an intro over the 100 code points the form takes is cut by CodePointTruncator
        screen.type("Tea and stories " + "\uD83C\uDF75".repeat(100), 1)
        screen.click("Create")
        screen.waitFor("Check in")
        assertTrue(screen.texts().contains(name))
        val intro = ApiProvider.api.familyOwn(BaseRequestBody.FamilyOwnBody()).blockingFirst().data!!.introduce
        // "Tea and stories " is 16 code points, and each escaped pair is one code point made of
        // two UTF-16 chars, so the 16 + 100 = 116 typed are cut to 16 + 84 = 100, with no pair
        // split.
        assertEquals("Tea and stories " + "\uD83C\uDF75".repeat(84), intro)
    }

    @Test
    fun job62_ownerEditsTheIntroFromTheFamilyHome() {
        val number = createFamily("Quiet Readers " + System.nanoTime() % 100000)
        val screen = open(FamilyListActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), true, number))
        screen.waitFor("Edit")
        screen.click("Edit")
        screen.waitFor("Introduction")
        screen.click("Introduction")
        screen.waitFor("OK")
        screen.type("Board games on Fridays")
        screen.click("OK")
        val info = BaseRequestBody.FamilyInfoBody()
        info.familyNumber = number
        // Checked on the server by polling, because saving the intro is asynchronous.
        TestBackend.await { ApiProvider.api.familyInfo(info).blockingFirst().data?.introduce == "Board games on Fridays" }
    }

    /** Job 62: a new family reads as taking applications; closed from the join-mode dialog, it takes none. */
    @Test
    fun job62_theJoinModeReadsAsTheFamilyTakesApplicants() {
        val number = createFamily("Open Doors " + System.nanoTime() % 100000)
        val screen = open(FamilyListActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), true, number))
        screen.waitFor("Edit")
        screen.click("Edit")
        // A new family shows Approval needed as its join mode before anything is changed.
        screen.waitFor("Approval needed")
        screen.click("Who can join")
        screen.waitFor("No one can join")
        screen.click("No one can join")
        val info = BaseRequestBody.FamilyInfoBody()
        info.familyNumber = number
        // Choosing No one can join reaches the server as joinMode 2.
        TestBackend.await { ApiProvider.api.familyInfo(info).blockingFirst().data?.joinMode == 2 }
        screen.waitFor("No one can join")
        // The old mode's label must be gone; on failure the message lists all texts on screen.
        assertTrue(screen.texts().toString(), "Approval needed" !in screen.texts())
        signIn(other, "other-pass-1")
        val apply = BaseRequestBody.FamilyApplyBody()
        apply.familyNumber = number
        // An application from the other account now comes back with status 10049 rather than 0.
        assertEquals(10049, ApiProvider.api.familyApply(apply).blockingFirst().status)
    }

    @Test
    fun job63_ownerInvitesAFriendFromTheFamilyHomeAndTheFriendAccepts() {
        val number = createFamily("Friends Inc " + System.nanoTime() % 100000)
        val ownerIm = "u" + owner.userId
        val otherIm = "u" + other.userId
        // addFriend puts a friend request from the owner's IM id to the other's. The other then
        // logs into IM to fetch and accept it, because the application list belongs to whoever is
        // logged in.
        IMCloud.get().addFriend(ownerIm, otherIm, "")
        val im = ShareDynamicState.getInstance()
        im.init(context)
        im.login(20032292, otherIm, "sig-$otherIm") { _, _ -> }
        val friendship = V2TIMManager.getFriendshipManager()
        var accepted: Any? = null
        friendship.getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult> {
            // Accepts the first pending application; an empty list throws at the index.
            override fun onSuccess(result: V2TIMFriendApplicationResult) = friendship.acceptFriendApplication(
                result.friendApplicationList[0], V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD,
                object : V2TIMValueCallback<V2TIMFriendOperationResult> {
                    override fun onSuccess(r: V2TIMFriendOperationResult) { accepted = r }
                    override fun onError(code: Int, desc: String?) { accepted = desc }
                })
            // Every callback sets accepted, to the result or to the error text, so the await below
            // also ends on failure.
            override fun onError(code: Int, desc: String?) { accepted = desc }
        })
        TestBackend.await { accepted != null }
        // The owner logs back into IM so the invite page lists the owner's friends.
        im.login(20032292, ownerIm, "sig-$ownerIm") { _, _ -> }

        val screen = open(FamilyListActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), true, number))
        screen.waitFor("Invite")
        screen.click("Invite")
        // The friend list page: the one friend's row has the only invite button left
        TestBackend.await { screen.idle(); !screen.texts().contains("Check in") && screen.texts().contains("Invite") }
        screen.click("Invite")
        // The invite's outcome is read from the latest toast.
        TestBackend.await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Invitation sent" }
        signIn(other, "other-pass-1")
        val agree = BaseRequestBody.FamilyInviteAgreeBody()
        agree.familyNumber = number
        // status 1 with toUserId set to the invitee, who is signed in, accepts the invitation; a
        // status of 0 in the answer is success.
        agree.status = 1
        agree.toUserId = other.userId
        assertEquals(0, ApiProvider.api.familyInviteAgree(agree).blockingFirst().status)
        val info = BaseRequestBody.FamilyInfoBody()
        info.familyNumber = number
        // myRole 0: the invitee is now a member.
        assertEquals(0, ApiProvider.api.familyInfo(info).blockingFirst().data?.myRole)
    }

    /** The owner and [friend] become IM friends (the friend accepts the owner's request); the owner is signed in to IM again. */
    private fun befriend(friend: State.Account) {
        val ownerIm = "u" + owner.userId
        val friendIm = "u" + friend.userId
        IMCloud.get().addFriend(ownerIm, friendIm, "")
        val im = ShareDynamicState.getInstance()
        im.init(context)
        // The friend, not the owner, must be logged into IM when the application list is fetched,
        // because the pending request is theirs to accept.
        im.login(20032292, friendIm, "sig-$friendIm") { _, _ -> }
        val friendship = V2TIMManager.getFriendshipManager()
        var accepted: Any? = null
        friendship.getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult> {
            override fun onSuccess(result: V2TIMFriendApplicationResult) = friendship.acceptFriendApplication(
                result.friendApplicationList[0], V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD,
                object : V2TIMValueCallback<V2TIMFriendOperationResult> {
                    override fun onSuccess(r: V2TIMFriendOperationResult) { accepted = r }
                    override fun onError(code: Int, desc: String?) { accepted = desc }
                })
            override fun onError(code: Int, desc: String?) { accepted = desc }
        })
        // Both callbacks set accepted, so this await ends whether the accept worked or failed.
        TestBackend.await { accepted != null }
        im.login(20032292, ownerIm, "sig-$ownerIm") { _, _ -> }
    }

    @Test
    fun job63_aSecondFriendInvitedFromTheListGetsTheInvitationToo() {
        val number = createFamily("Two Friends " + System.nanoTime() % 100000)
        // A third account, registered only in this test, with its own password.
        val third = server.state().register("third-pass-1")
        befriend(other)
        befriend(third)
        val screen = open(FamilyListActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), true, number))
        screen.waitFor("Invite")
        screen.click("Invite")
        // Once the friend list is on top, both friends' rows show an Invite button.
        TestBackend.await { screen.idle(); !screen.texts().contains("Check in") && screen.texts().count { it == "Invite" } == 2 }
        // an invited friend's row says so, the other's still invites
        for (invited in 1..2) {
            // Clearing the toasts means each round checks the toast from its own tap.
            org.robolectric.shadows.ShadowToast.reset()
            // The tap hits a row that still reads Invite; the invited row's label changes, so the
            // second round reaches the other friend.
            screen.click("Invite")
            // Counts the rows that read as invited: 1 after the first round and 2 after the
            // second.
            TestBackend.await { screen.idle(); screen.texts().count { it == context.getString(com.jalvivo.uniya.R.string.family_friend_invited) } == invited }
            assertEquals(context.getString(com.jalvivo.uniya.R.string.family_invite_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        }
        // Each friend signs in in turn and accepts; both must get status 0, so both invitations
        // reached the server.
        for ((friend, password) in listOf(other to "other-pass-1", third to "third-pass-1")) {
            signIn(friend, password)
            val agree = BaseRequestBody.FamilyInviteAgreeBody()
            agree.familyNumber = number
            agree.status = 1
            agree.toUserId = friend.userId
            assertEquals(0, ApiProvider.api.familyInviteAgree(agree).blockingFirst().status)
        }
    }

    @Test
    fun job64_memberOpensTheSalaryFromTheFamilyHomeAndClaimsIt() {
        // Setup runs through the API: the owner checks in, other applies and is approved, other
        // checks in as a member, and then the week is settled so there is a salary to claim.
        val number = createFamily("Paid Crew " + System.nanoTime() % 100000)
        val checkIn = BaseRequestBody.FamilyCheckinBody()
        checkIn.familyNumber = number
        ApiProvider.api.familyCheckinSave(checkIn).blockingFirst()
        signIn(other, "other-pass-1")
        val apply = BaseRequestBody.FamilyApplyBody()
        apply.familyNumber = number
        ApiProvider.api.familyApply(apply).blockingFirst()
        signIn(owner, "owner-pass-1")
        val agree = BaseRequestBody.FamilyAgreeBody()
        agree.familyNumber = number
        agree.toUserId = other.userId
        agree.status = 1
        ApiProvider.api.familyAgree(agree).blockingFirst()
        signIn(other, "other-pass-1")
        ApiProvider.api.familyCheckinSave(checkIn).blockingFirst()
        // Settles the week on the server now, after both check-ins.
        FamilyArea.settleWeek()

        // The home opens as other, the last account signed in.
        val home = open(FamilyListActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), true, number))
        home.waitFor("Salary")
        home.click("Salary")
        // nextStartedActivity takes and removes the intent the tap started, and that intent then
        // builds the salary screen.
        val started = shadowOf(home.activity).nextStartedActivity
        val salary = ComposeScreen(Robolectric.buildActivity(FamilySalaryActivity::class.java, started).setup().get())
        salary.waitFor("Claim")
        // job 64: the week was settled today (the answer's time in milliseconds, as the page reads it)
        assertTrue(salary.texts().toString(), salary.texts().any { it.startsWith(context.getString(com.jalvivo.uniya.R.string.settled_at_format, "") + java.time.LocalDate.now().year) })
        salary.click("Claim")
        salary.waitFor("Claimed")
    }

    @Test
    fun job61_theFamilyRoomOpensFromTheFamilyHome() {
        val name = "Hearth " + System.nanoTime() % 100000
        val number = createFamily(name)
        // a member who is not signed in here is not online; the owner, signed in to IM on this device, is
        signIn(other, "other-pass-1")
        val apply = BaseRequestBody.FamilyApplyBody()
        apply.familyNumber = number
        ApiProvider.api.familyApply(apply).blockingFirst()
        signIn(owner, "owner-pass-1")
        val agree = BaseRequestBody.FamilyAgreeBody()
        agree.familyNumber = number
        agree.toUserId = other.userId
        agree.status = 1
        ApiProvider.api.familyAgree(agree).blockingFirst()
        ShareDynamicState.getInstance().apply { init(context) }.login(20032292, "u" + owner.userId, "sig") { _, _ -> }
        val screen = open(FamilyListActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), true, number))
        screen.waitFor(name)
        // Online (1) counts the owner alone.
        screen.waitFor("Online (1)")
        assertTrue(screen.texts().toString(), screen.texts().contains("Online (1)"))
        screen.click(context.getString(com.jalvivo.uniya.R.string.family_enter_room))
        var room: Intent? = null
        // Polled because the room opens after asynchronous work; the started intent is taken once
        // it appears.
        TestBackend.await { screen.idle(); room = shadowOf(screen.activity).nextStartedActivity; room != null }
        // If no room started, the latest toast, or "no toast", becomes the failure message.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: "no toast", room != null)
        assertEquals(com.jalvivo.uniya.ui.room.compose.RoomComposeActivity::class.java.name, room!!.component!!.className)
        // the room screen is never made here, so the entry it would end is released
        com.jalvivo.uniya.ui.room.compose.RoomComposeActivity.entryGuard().clearLastRoom(room!!.getStringExtra("extra_room_number"))
    }

    @Test
    fun job62_aRenameShowsOnTheFamilyHomeAndAfterATransferTheFormerOwnerHasNoEdit() {
        val number = createFamily("Old Name " + System.nanoTime() % 100000)
        val screen = open(FamilyListActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), true, number))
        screen.waitFor("Edit")
        screen.click("Edit")
        screen.waitFor("Family name")
        screen.click("Family name")
        // The rename dialog's confirm label is read from resources, not written as a literal.
        val confirm = context.getString(com.jalvivo.uniya.R.string.dialog_confirm)
        screen.waitFor(confirm)
        val renamed = "New Name " + System.nanoTime() % 100000
        screen.type(renamed)
        screen.click(confirm)
        val info = BaseRequestBody.FamilyInfoBody()
        info.familyNumber = number
        TestBackend.await { ApiProvider.api.familyInfo(info).blockingFirst().data?.familyName == renamed }
        // A newly opened home, not the one used for the edit, must show the new name.
        val home = open(FamilyListActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), true, number))
        home.waitFor(renamed)

        signIn(other, "other-pass-1")
        val apply = BaseRequestBody.FamilyApplyBody()
        apply.familyNumber = number
        ApiProvider.api.familyApply(apply).blockingFirst()
        signIn(owner, "owner-pass-1")
        val agree = BaseRequestBody.FamilyAgreeBody()
        agree.familyNumber = number
        agree.toUserId = other.userId
        agree.status = 1
        ApiProvider.api.familyAgree(agree).blockingFirst()
        val transfer = BaseRequestBody.FamilyMemberActionBody()
        transfer.familyNumber = number
        transfer.targetUserId = other.userId
        // Still signed in as the owner, who hands ownership to other, a member by now.
        ApiProvider.api.familyTransfer(transfer).blockingFirst()
        // Opened as the former owner, now a member: Check in shows and Edit does not.
        val former = open(FamilyListActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), true, number))
        former.waitFor("Check in")
        assertTrue(former.texts().toString(), !former.texts().contains("Edit"))
    }

    /** Job 62: a member leaves from the family home, is told so and is taken off that family's home. */
    @Test
    fun job62_aMemberLeavesTheFamilyFromItsHome() {
        val name = "Short Stay " + System.nanoTime() % 100000
        val number = createFamily(name)
        signIn(other, "other-pass-1")
        val apply = BaseRequestBody.FamilyApplyBody()
        apply.familyNumber = number
        ApiProvider.api.familyApply(apply).blockingFirst()
        signIn(owner, "owner-pass-1")
        val agree = BaseRequestBody.FamilyAgreeBody()
        agree.familyNumber = number
        agree.toUserId = other.userId
        agree.status = 1
        ApiProvider.api.familyAgree(agree).blockingFirst()
        signIn(other, "other-pass-1")
        // Home's Room tab: its Family entry opens the member's family home
        UserPrefs.setProfileState(context, 1)
        val start = backend.MoneyFixture.open(com.jalvivo.uniya.MainActivity::class.java, null)
        // The bottom bar's tab at index 3 is the Room tab named above.
        start.findViewById<com.jalvivo.uniya.widget.FutureOrbitBottomNavigationView>(app.resources.ViewIds.bottomNavigation)!!.getTabView(3).performClick()
        val root = start.window.decorView
        // Builds an EXACTLY measure spec for a size in pixels.
        val size = { px: Int -> android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY) }
        // laid out as a drawn frame would, so the tab's list makes its rows
        TestBackend.await { root.measure(size(1080), size(2340)); root.layout(0, 0, 1080, 2340); root.findViewById<android.view.View>(app.resources.ViewIds.familyEntry)?.isAttachedToWindow == true }
        root.findViewById<android.view.View>(app.resources.ViewIds.familyEntry)!!.performClick()
        TestBackend.await { shadowOf(start).peekNextStartedActivity() != null }
        // The intent the Family entry started opens the member's family home.
        val home = open(shadowOf(start).nextStartedActivity)
        home.waitFor("Leave")
        home.click("Leave")
        // Leaving finishes the home activity; polled with idle() until it does.
        TestBackend.await { home.idle(); home.activity.isFinishing }
        assertEquals(context.getString(com.jalvivo.uniya.R.string.family_leave_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // MainActivity's fixture is closed before the final API check.
        backend.MoneyFixture.close()
        val info = BaseRequestBody.FamilyInfoBody()
        info.familyNumber = number
        // Read as the member who left: myRole is now -1.
        assertEquals(-1, ApiProvider.api.familyInfo(info).blockingFirst().data?.myRole)
    }

    /** Job 59: an application to a family that takes no one is refused, and the applicant is told the server's reason. */
    @Test
    fun job59_anApplicantToAFamilyThatTakesNoOneIsToldTheRefusal() {
        val name = "Closed Circle " + System.nanoTime() % 100000
        val number = createFamily(name)
        val mode = BaseRequestBody.FamilyJoinModeBody()
        mode.familyNumber = number
        // The owner is still signed in from createFamily and sets joinMode 2 directly through the
        // API.
        mode.joinMode = 2
        ApiProvider.api.familyJoinMode(mode).blockingFirst()
        signIn(other, "other-pass-1")
        // the family's home, as a room of the family opens it
        val screen = open(FamilyListActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), true, number))
        screen.waitFor("Apply to join")
        // Clearing the toasts means the await below waits for this tap's toast.
        org.robolectric.shadows.ShadowToast.reset()
        screen.click("Apply to join")
        TestBackend.await { screen.idle(); org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        // The toast shows the server's refusal text unchanged.
        assertEquals("this family takes no applications", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // refused, not pending: the button still applies
        screen.waitFor("Apply to join")
    }
}
