/*
 * Drives the room screen against the test backend and the in-process room, IM and live stores.
 * Before each test, an owner and a room are registered, the guest is signed in with tokens and id
 * in UserPrefs, and the owner's live is created and then left. Tests open the screen through
 * openFromList, as the guest, or through openOwnRoom, which switches the stored session to the
 * owner. They then call enter to wait for the view model's in-room flag. `vm` must refer to any
 * entered room, because the After step leaves through it. asOwner swaps the tokens to the owner
 * for the length of one call and then puts the guest's back.
 */
package com.jalvivo.uniya.ui.room.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.leaderboard.LeaderboardActivity;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import app.family.RoomNavigation;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.Screen;
import com.jalvivo.uniya.room.RoomTabFragment;
import com.jalvivo.uniya.ui.empty.EmptyActivity;
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeViewModel;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.imsdk.v2.V2TIMManager;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.RoomArea;
import backend.State;
import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore;
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo;
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler;
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore;
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore;
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo;
import io.trtc.tuikit.atomicxcore.api.live.TakeSeatMode;
import io.trtc.tuikit.atomicxcore.impl.live.CoGuestStoreImpl;
import io.trtc.tuikit.atomicxcore.impl.live.LiveSeatStoreImpl;
import kotlin.Unit;
import room.presence.PresenceLeaseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Jobs 18 and 30: a room opened from a list is entered, then minimised (still held) and taken up again;
 * jobs 24 and 27: the room's menu leads its owner to the settings and to the ranking, and locks the room; job 20:
 * the host accepts a seat application from its list and locks a seat; job 26: the owner summons their country; job 36: a swipe leads to the owner's world;
 * job 25: the owner names an admin and lets a banned member back from the settings, mutes and bans a seated member from their card;
 * job 38: a member's followed pet shows in the room, the pet button opens the pet list;
 * jobs 18 and 19 at the room screen (its password, a seat tapped), 22 (gifts), 23 (red packets), 28 (a skill PK) and 29 (a platform game) through the room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomComposeActivityTest {
    /**
     * The guest registered in setup. It is the signed-in user unless openOwnRoom or asOwner
     * changes the stored session.
     */
    private State.Account guest;
    /**
     * The room's creator. openOwnRoom installs its session, and asOwner uses it briefly.
     */
    private State.Account owner;
    /**
     * The backend's room record. Tests read its members, banned, muted, admins and password fields
     * directly to see what the screen caused.
     */
    private RoomArea.Room room;
    /**
     * Set by enter, or directly, and used by the After step to leave. Tests that enter no room set
     * it to null, so there is nothing to leave.
     */
    private RoomComposeViewModel vm;

    @Before
    public void signIn() throws Exception {
        // Starts the backend that every request in the test goes to; later TestBackend.start calls
        // in tests are used to reach its state and call counts.
        BackendServer server = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        owner = server.state().register("owner-pw");
        // The room is created under the owner. Its public id is what a list would pass, and its
        // provider id is what the live and the seat stores use.
        room = RoomArea.rooms(server.state()).create(owner, "Screen talk");
        guest = server.state().register("guest-pw");
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = guest.personalId;
        body.password = "guest-pw";
        // The guest signs in through the API, and blockingFirst waits for the reply, so the tokens
        // exist before any screen is built.
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserPrefs.saveTokens(app, login.getAccessToken(), login.getRefreshToken());
        UserPrefs.setId(app, (int) guest.userId);
        // The owner's app started the room's live.
        TUIRoomEngine.login(app, 1, "u" + owner.userId, "sig", null);
        // The live takes the room's provider id, the same id the screen's intent and the seat
        // stores carry later.
        LiveInfo live = new LiveInfo();
        live.setLiveID(room.providerRoomId());
        live.setSeatMode(TakeSeatMode.FREE);
        // A failed creation throws inside the callback, which fails the setup.
        LiveListStore.shared().createLive(live, new LiveInfoCompletionHandler() {
            @Override public void onSuccess(LiveInfo info) { }
            @Override public void onFailure(int code, String desc) { throw new AssertionError(desc); }
        });
        // The owner's side only needs the live to exist, so it leaves at once and the guest's
        // screen does the entering.
        LiveListStore.shared().leaveLive(null);
    }

    /**
     * Starts the room as a list screen would, and returns the intent that start launches. The main
     * looper is idled on each poll because start resolves the room before launching anything. The
     * unknown-room and banned tests call start directly with a failure callback, because no intent
     * is launched in those cases.
     */
    private Intent openFromList() throws InterruptedException {
        ComponentActivity list = Robolectric.setupActivity(ComponentActivity.class);
        // The room's public id is the only identifying value passed, and the failure callback is
        // null because only success is expected here.
        RoomComposeActivity.Companion.start(list, "Screen talk", "", room.publicRoomId, "", "", false, false,
                null, false, false, "");
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(list).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity takes the intent off the shadow, so callers build the room screen
        // from the returned value.
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Binds `vm` to the activity's own view model, then waits until it reports being in the room.
     * `vm` is set before the wait, so the After step can still leave if entry stalls partway.
     */
    private RoomComposeViewModel enter(ActivityController<RoomComposeActivity> screen) throws InterruptedException {
        vm = new ViewModelProvider(screen.get()).get(RoomComposeViewModel.class);
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return vm.isInRoom();
        });
        return vm;
    }

    /** The presence machinery is process-wide: each test leaves its room. */
    @After
    public void leave() throws InterruptedException {
        // Tests that never entered a room have set vm to null, so there is nothing to leave.
        if (vm == null) return;
        AtomicInteger left = new AtomicInteger();
        // Leaving is asynchronous. The counter moves off 0 when the completion callback runs, and
        // the wait keeps the next test from starting while still in this room.
        vm.leaveRoom(() -> { left.incrementAndGet(); return Unit.INSTANCE; }, null);
        TestBackend.await(() -> left.get() > 0);
    }

    /** Job 15: the Room tab's channel card starts from the channel's history: entering a room reads the country
     *  channel's latest message (sent before) into the banner store, and the Room tab's card shows it. */
    @Test
    public void job15_enteringARoomLoadsTheCountryChannelsLatestMessageForTheRoomTabsCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        V2TIMManager im = V2TIMManager.getInstance();
        // Initialises the IM manager, so this test can log in as each member in turn.
        im.initSDK(app, 1, null);
        BaseRequestBody.CountryChatGroupBody channel = new BaseRequestBody.CountryChatGroupBody();
        channel.country = "TV";
        // Asks the backend for the country chat group with code TV. Only the request's effect is
        // needed, so the returned response is closed at once.
        ApiProvider.INSTANCE.getApi().countryChatGroup(channel).blockingFirst().close();
        // Both accounts join the group under their IM ids ("u" + user id), so the group has
        // members when the message is sent.
        for (State.Account member : java.util.List.of(guest, owner)) {
            im.login("u" + member.userId, "sig", null);
            im.joinGroup("country_TV", "", null);
        }
        // The message goes out as the last member logged in, the owner. The IM session then ends,
        // so the message is already history when the room is entered.
        im.sendGroupTextMessage("Evening, Tuvalu", "country_TV", 0, null);
        im.logout(null);
        // Points the app at the same group id the message went to.
        UserPrefs.setCountryGroupId(app, "country_TV");

        // Entering the room is the step that loads the channel's latest message into the banner
        // store.
        enter(Robolectric.buildActivity(RoomComposeActivity.class, openFromList()).setup());
        EmptyActivity home = Robolectric.setupActivity(EmptyActivity.class);
        // commitNow attaches the Room tab at once, so its views exist before the polling starts.
        home.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, RoomTabFragment.Companion.newInstance()).commitNow();

        View root = home.getWindow().getDecorView();
        // Each poll idles the looper and forces a 1080×1920 measure and layout, so the window that
        // was never shown has sizes and its texts can be read.
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // Only the end of the text is matched; whatever comes before ": " on the card is not
            // checked.
            return Screen.texts(root).stream().anyMatch(t -> t.endsWith(": Evening, Tuvalu"));
        });
        assertTrue(Screen.texts(root).toString(), Screen.texts(root).stream().anyMatch(t -> t.endsWith(": Evening, Tuvalu")));
    }

    @Test
    public void job18_roomOpenedFromListIsEntered() throws Exception {
        Intent intent = openFromList();
        // The intent carries the room's provider id as extra_room_number, not the public id that
        // start was given.
        assertEquals(room.providerRoomId(), intent.getStringExtra("extra_room_number"));
        ActivityController<RoomComposeActivity> screen = Robolectric.buildActivity(RoomComposeActivity.class, intent).setup();
        enter(screen);

        // Entering adds the guest to the backend room's members.
        assertTrue(room.members.containsKey(guest.userId));
        // The shared room engine is now in the same provider room.
        assertEquals(room.providerRoomId(), TUIRoomEngine.sharedInstance().getRoomId());
        // The room's name reaches the UI state from the room info, not from the title passed to
        // start.
        assertEquals("Screen talk", vm.getUiState().getValue().getRoomInfo().getName());
    }

    @Test
    public void job18_aLockedRoomTakesTheRightPasswordAfterAWrongOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Setting a password on the record locks the room, so the screen asks for the password
        // before it enters.
        room.password = "2468";
        ActivityController<RoomComposeActivity> screen = Robolectric.buildActivity(RoomComposeActivity.class, openFromList()).setup();
        // vm is taken directly rather than through enter, because entry must not happen until the
        // password is right.
        vm = new ViewModelProvider(screen.get()).get(RoomComposeViewModel.class);
        ComposeScreen lock = new ComposeScreen(screen.get());
        // The confirm button of the password prompt shows that the screen is asking for it.
        lock.waitFor(app.getString(R.string.lock_room_confirm));

        // The room's own input is the screen's first text field; the password's is the second.
        lock.type("1111", 1);
        lock.click(app.getString(R.string.lock_room_confirm));
        // Polls until the view model records a password error. Until then the guest must not be a
        // member.
        TestBackend.await(() -> {
            lock.idle();
            return vm.getUiState().getValue().getPasswordError() != null;
        });
        assertNotNull(vm.getUiState().getValue().getPasswordError());
        // A wrong password must not add the guest to the backend's members.
        assertFalse(room.members.containsKey(guest.userId));
        // The right password goes into the same field, the second on the screen.
        lock.type("2468", 1);
        lock.click(app.getString(R.string.lock_room_confirm));
        // enter waits for isInRoom, which only turns true once the right password has been taken.
        enter(screen);
        assertTrue(room.members.containsKey(guest.userId));
    }

    @Test
    public void job19_aFreeSeatTappedShowsTheUserOnIt() throws Exception {
        ActivityController<RoomComposeActivity> screen = Robolectric.buildActivity(RoomComposeActivity.class, openFromList()).setup();
        enter(screen);
        ComposeScreen seats = new ComposeScreen(screen.get());

        // the seats show on a frame after the entry: the live's seat list reaches the screen after isInRoom
        seats.waitFor("3");
        // Seat labels are numbers starting at 1, so "3" is the seat at index 2 in the seat list.
        seats.click("3");
        // The seat counts as taken once its user id is the guest's IM id, "u" + userId.
        TestBackend.await(() -> {
            seats.idle();
            return ("u" + guest.userId).equals(vm.getUiState().getValue().getSeats().get(2).getUserInfo().getUserID());
        });
        io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo me = vm.getUiState().getValue().getSeats().get(2).getUserInfo();
        // The seat shows the user's name, or the user id when the name is blank, which is the same
        // choice made here.
        assertTrue(seats.texts().contains(me.getUserName().isBlank() ? me.getUserID() : me.getUserName()));
        // The number label is replaced by the occupant.
        assertFalse(seats.texts().contains("3"));
    }

    /** Job 19: on a seat, "Mic on" opens the user's mic in the room engine; "Mic off" mutes it and suspends their voice at the backend. */
    @Test
    public void job19_theMicButtonOpensAndMutesTheSeatedUsersMic() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RoomComposeActivity> screen = Robolectric.buildActivity(RoomComposeActivity.class, openFromList()).setup();
        enter(screen);
        ComposeScreen seats = new ComposeScreen(screen.get());
        seats.waitFor("3");
        seats.click("3");
        // Once the guest is seated, the mic button is offered.
        seats.waitFor(app.getString(R.string.room_mic_on));
        seats.click(app.getString(R.string.room_mic_on));
        // The label flipping to "Mic off" marks the mic as open.
        seats.waitFor(app.getString(R.string.room_mic_off));
        // The backend's member map holds each member's voice flag, and it reads TRUE once the mic
        // is opened.
        TestBackend.await(() -> Boolean.TRUE.equals(room.members.get(guest.userId)));
        // The seat's mic status is read from the live seat store for the room's provider id; seat
        // index 2 is seat "3".
        assertEquals(io.trtc.tuikit.atomicxcore.api.device.DeviceStatus.ON,
                LiveSeatStore.create(room.providerRoomId()).getLiveSeatState().getSeatList().getValue().get(2).getUserInfo().getMicrophoneStatus());

        seats.click(app.getString(R.string.room_mic_off));
        seats.waitFor(app.getString(R.string.room_mic_on));
        // Muting is checked in three places: the backend flag is FALSE, the view model's voice
        // flag is off, and the seat's mic status is OFF.
        TestBackend.await(() -> {
            seats.idle();
            return Boolean.FALSE.equals(room.members.get(guest.userId)) && !vm.getUiState().getValue().isVoiceEnabled();
        });
        assertEquals(Boolean.FALSE, room.members.get(guest.userId));
        assertEquals(io.trtc.tuikit.atomicxcore.api.device.DeviceStatus.OFF,
                LiveSeatStore.create(room.providerRoomId()).getLiveSeatState().getSeatList().getValue().get(2).getUserInfo().getMicrophoneStatus());
        assertFalse(vm.getUiState().getValue().isVoiceEnabled());
    }

    @Test
    public void job18_unknownRoomIsNotOpened() throws Exception {
        // No room is entered, so the After step has nothing to leave.
        vm = null;
        ComponentActivity list = Robolectric.setupActivity(ComponentActivity.class);
        AtomicInteger failed = new AtomicInteger();
        // A public id with no room behind it. The failure callback counts how many times start
        // gives up.
        RoomComposeActivity.Companion.start(list, "Nowhere", "", "999999", "", "", false, false,
                () -> { failed.incrementAndGet(); return Unit.INSTANCE; }, false, false, "");
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return failed.get() > 0;
        });
        // Exactly one failure call, and no screen started.
        assertEquals(1, failed.get());
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    /** Job 18: a user banned from the room is kept out, and the countdown of the ban shows. */
    @Test
    public void job18_aBannedUserSeesTheBansCountdown() throws Exception {
        // No room is entered, so the After step has nothing to leave.
        vm = null;
        // Bans the guest until 600 seconds from now; the banned map holds end times in epoch
        // seconds.
        room.banned.put(guest.userId, System.currentTimeMillis() / 1000 + 600);
        ComponentActivity list = Robolectric.setupActivity(ComponentActivity.class);
        AtomicInteger failed = new AtomicInteger();
        RoomComposeActivity.Companion.start(list, "Screen talk", "", room.publicRoomId, "", "", false, false,
                () -> { failed.incrementAndGet(); return Unit.INSTANCE; }, false, false, "");
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return failed.get() > 0;
        });
        // The ban appears as a countdown dialog instead of the room screen.
        android.app.Dialog countdown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(countdown instanceof app.skill.CountdownConfirmDialog);
        assertTrue(countdown.isShowing());
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        // The dialog's close button dismisses it.
        countdown.findViewById(R.id.close_button).performClick();
        assertFalse(countdown.isShowing());
    }

    @Test
    public void job30_backMinimisesTheRoomAndKeepsIt() throws Exception {
        ActivityController<RoomComposeActivity> screen = Robolectric.buildActivity(RoomComposeActivity.class, openFromList()).setup();
        enter(screen);

        // Back is sent through the activity's back dispatcher.
        screen.get().getOnBackPressedDispatcher().onBackPressed();
        // A second of looper time is run so the minimising steps can complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Minimised means collapsed in the presence manager and in the UI state. The backend still
        // lists the guest, and a floating window host exists.
        assertTrue(PresenceLeaseManager.INSTANCE.isRoomCollapsed(room.providerRoomId()));
        assertTrue(vm.getUiState().getValue().isCollapsed());
        assertTrue(room.members.containsKey(guest.userId));
        assertNotNull(floatwindow.FloatWindowManager.INSTANCE.getHost());
        // The list it was opened from comes back over the running room.
        assertEquals(ComponentActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());

        // Back in: the same screen takes the room up again in place.
        screen.pause().resume();
        // Pause then resume brings the same screen back. After another second the room is taken up
        // again in place, without a new entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(PresenceLeaseManager.INSTANCE.isRoomCollapsed(room.providerRoomId()));
        assertFalse(vm.getUiState().getValue().isCollapsed());
        assertTrue(vm.isInRoom());
    }

    @Test
    public void job36_aSwipeFromTheRoomShowsItsOwnersWorld() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Used to count calls on the backend the setup started.
        BackendServer server = TestBackend.start();
        ActivityController<RoomComposeActivity> screen = Robolectric.buildActivity(RoomComposeActivity.class, openFromList()).setup();
        enter(screen);
        ComposeScreen room = new ComposeScreen(screen.get());
        // The pet-list call count before the swipe; a higher count later shows that the owner's
        // world loaded.
        int petLists = server.calls("uniya/user/pet/user-pet-list");

        room.swipeRight();
        // The owner's world is loaded (their lands and followed pet), with the way back to the room.
        TestBackend.await(() -> {
            room.idle();
            return server.calls("uniya/user/pet/user-pet-list") > petLists;
        });
        // "Back to room" closes the world view again, and the label leaving the texts confirms it.
        room.click(app.getString(R.string.room_back_to_room));
        assertFalse(room.texts().contains(app.getString(R.string.room_back_to_room)));
    }

    @Test
    public void job38_aMembersFollowedPetShowsInTheRoomUnlessTheirRoomPetSettingIsOff() throws Exception {
        BackendServer server = TestBackend.start();
        State.Account mia = server.state().register("mia-pw");
        // Both members get a pet, and only Mia's may appear, because the guest's setting is
        // switched off next.
        backend.PetArea.of(server.state()).givePet(guest.userId, "Rex");
        backend.PetArea.of(server.state()).givePet(mia.userId, "Kiki");
        // The guest keeps their pet out of rooms, as the room pet setting saves it.
        AtomicInteger saved = new AtomicInteger();
        // Saved as the guest, who is the signed-in user at this point, before the room is entered.
        app.pet.RoomPetSettingRepo.INSTANCE.saveRoomPetSetting(false, () -> { saved.incrementAndGet(); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        TestBackend.await(() -> saved.get() > 0);
        ActivityController<RoomComposeActivity> screen = Robolectric.buildActivity(RoomComposeActivity.class, openFromList()).setup();
        enter(screen);
        ComposeScreen room = new ComposeScreen(screen.get());

        // The room engine reports Mia entering as a remote user, which starts her entrance.
        TUIRoomEngine.sharedInstance().remoteEnterRoom("u" + mia.userId, "Mia");
        // Her pet comes on once her entrance is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // Kiki and Mia show, while Rex, the guest's pet, stays out because its room setting is
        // off.
        room.waitFor("Kiki");
        assertTrue(room.texts().containsAll(java.util.List.of("Kiki", "Mia")));
        assertFalse(room.texts().contains("Rex"));
        // The room's pet button leads to the pet list.
        room.click(RuntimeEnvironment.getApplication().getString(R.string.room_entry_pets));
        // The pet button's target is read from the intent it started.
        assertEquals(com.jalvivo.uniya.ui.chongwu.ChongWuListActivity.class.getName(),
                shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The owner signs in and opens their own room. */
    private ActivityController<RoomComposeActivity> openOwnRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = owner.personalId;
        body.password = "owner-pw";
        // The owner's tokens and id replace the guest's in UserPrefs for the rest of the test, and
        // nothing switches them back.
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserPrefs.saveTokens(app, login.getAccessToken(), login.getRefreshToken());
        UserPrefs.setId(app, (int) owner.userId);
        ComponentActivity list = Robolectric.setupActivity(ComponentActivity.class);
        // Built with newIntent rather than start, so no lookup by public id runs before the screen
        // opens. Tests that need the backend record look it up with vm.getPublicRoomId().
        Intent own = RoomComposeActivity.Companion.newIntent(list, "My talk", "", "", "", "", true, false, false, "");
        ActivityController<RoomComposeActivity> screen = Robolectric.buildActivity(RoomComposeActivity.class, own).setup();
        // enter sets vm, so the After step also leaves the owner's room.
        enter(screen);
        return screen;
    }

    @Test
    public void job24_and_job27_roomMenuLeadsTheOwnerToTheSettingsAndTheRanking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RoomComposeActivity> screen = openOwnRoom();
        ComposeScreen menu = new ComposeScreen(screen.get());

        // The online count opens the member drawer, the owner marked in it.
        menu.click(app.getString(R.string.room_online_people, vm.getUiState().getValue().getRoomOnlineCount()));
        // The online-count label is formatted with the current count, so the text to click is
        // built from the view model. The host label appearing shows that the drawer opened.
        menu.waitFor(app.getString(R.string.room_host_name));

        // "More" is tapped before each menu item is picked.
        menu.click(app.getString(R.string.room_menu_more));
        menu.click(app.getString(R.string.room_menu_rank));
        assertEquals(LeaderboardActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());

        menu.click(app.getString(R.string.room_menu_more));
        menu.click(app.getString(R.string.room_menu_setting));
        // Settings open inside the screen: the last entry of the UI back stack becomes
        // RoomSetting, and no new activity is started.
        assertEquals(RoomNavigation.RoomSetting.INSTANCE, vm.getUiState().getValue().getBackStack().get(vm.getUiState().getValue().getBackStack().size() - 1));
    }

    /** Job 27: the owner's member drawer lists the owner, marked, besides the member who came in. */
    @Test
    public void job27_theOwnersDrawerListsTheOwnerAndTheMembers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComposeScreen room = new ComposeScreen(openOwnRoom().get());
        // The guest enters as a remote user while the owner's screen is running.
        TUIRoomEngine.sharedInstance().remoteEnterRoom("u" + guest.userId, "Guest");
        room.click(app.getString(R.string.room_online_people, vm.getUiState().getValue().getRoomOnlineCount()));
        room.waitFor("Guest");

        io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo self = vm.getLiveInfo().getLiveOwner();
        // The owner is listed by name, or by id when the name is blank.
        assertTrue(room.texts().contains(self.getUserName().isBlank() ? self.getUserID() : self.getUserName()));
        assertTrue(room.texts().contains(app.getString(R.string.room_host_name)));
        // The count label now reads 2: the owner and the guest.
        assertTrue(room.texts().contains(app.getString(R.string.room_online_people, 2)));
    }

    @Test
    public void job24_ownerLocksTheRoomFromItsMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComposeScreen menu = new ComposeScreen(openOwnRoom().get());
        // Looks up the backend record by the public id the view model holds for the owner's room.
        RoomArea.Room own = RoomArea.rooms(TestBackend.start().state()).get(vm.getPublicRoomId());

        menu.click(app.getString(R.string.room_menu_more));
        menu.click(app.getString(R.string.room_menu_lock));
        // The room's own input is the screen's first text field; the dialog's is the second.
        menu.type("1234", 1);
        menu.click(app.getString(R.string.lock_room_confirm));
        // Waits for both the stored password and the dialog's title leaving the screen.
        TestBackend.await(() -> {
            menu.idle();
            // the tap closes the dialog before the request goes; its window goes on a later frame
            return own.password.equals("1234") && !menu.texts().contains(app.getString(R.string.lock_room_title));
        });
        assertEquals("1234", own.password);
        assertFalse(menu.texts().contains(app.getString(R.string.lock_room_title)));
    }

    @Test
    public void job24_ownerClearsTheRoomsPassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComposeScreen screen = new ComposeScreen(openOwnRoom().get());
        RoomArea.Room own = RoomArea.rooms(TestBackend.start().state()).get(vm.getPublicRoomId());
        // The password is set directly on the record, so the screen has one to clear.
        own.password = "1234";

        screen.click(app.getString(R.string.room_entry_clear_password));
        TestBackend.await(() -> {
            screen.idle();
            // Clearing leaves an empty string on the record, which the assertion checks.
            return own.password.isEmpty();
        });
        assertEquals("", own.password);
    }

    /** A call made by the owner's app while the guest is signed in here. */
    private void asOwner(Runnable call) {
        Application app = RuntimeEnvironment.getApplication();
        // The guest's tokens are saved first, so they can be put back after the call.
        String guestAccess = UserPrefs.getAccessToken(app);
        String guestRefresh = UserPrefs.getRefreshToken(app);
        BaseRequestBody.NumberLoginBody ownerBody = new BaseRequestBody.NumberLoginBody();
        ownerBody.personalId = owner.personalId;
        ownerBody.password = "owner-pw";
        LoginInfoBean ownerLogin = ApiProvider.INSTANCE.getApi().numberLogin(ownerBody).blockingFirst().getData();
        // Requests made by `call` carry the owner's tokens.
        UserPrefs.saveTokens(app, ownerLogin.getAccessToken(), ownerLogin.getRefreshToken());
        call.run();
        // Puts the guest's tokens back, so later calls from the screen run as the guest again.
        UserPrefs.saveTokens(app, guestAccess, guestRefresh);
    }

    @Test
    public void job24_theRoomsNoticeAndBackgroundShowToOneWhoComesIn() throws Exception {
        // The notice is set straight on the record, while the background goes through the API as
        // the owner.
        room.notice = "Quiet after ten";
        asOwner(() -> {
            BaseRequestBody.LiveUpdateBgBody bg = new BaseRequestBody.LiveUpdateBgBody();
            bg.publicRoomId = room.publicRoomId;
            bg.bgListUrl = "http://127.0.0.1/own-bg.png";
            ApiProvider.INSTANCE.getApi().liveUpdateBg(bg).blockingFirst();
        });

        // The guest then comes in and must see both the notice and the background.
        ActivityController<RoomComposeActivity> screen = Robolectric.buildActivity(RoomComposeActivity.class, openFromList()).setup();
        enter(screen);
        ComposeScreen roomScreen = new ComposeScreen(screen.get());
        roomScreen.waitFor("Quiet after ten");
        assertTrue(roomScreen.texts().contains("Quiet after ten"));
        // The background URL is checked in the UI state, not among the texts.
        assertEquals("http://127.0.0.1/own-bg.png", vm.getUiState().getValue().getRoomBackgroundUrl());
    }

    @Test
    public void job30_aMemberLeavesTheRoomFromItsScreen() throws Exception {
        ActivityController<RoomComposeActivity> screen = Robolectric.buildActivity(RoomComposeActivity.class, openFromList()).setup();
        enter(screen);
        ComposeScreen roomScreen = new ComposeScreen(screen.get());

        roomScreen.click(RuntimeEnvironment.getApplication().getString(R.string.leave));
        // Leaving finishes the screen and removes the guest from the backend's members.
        TestBackend.await(() -> {
            roomScreen.idle();
            return screen.get().isFinishing();
        });
        assertTrue(screen.get().isFinishing());
        assertFalse(room.members.containsKey(guest.userId));
    }

    @Test
    public void job23_aRedPacketSentBeforeTheUserCameInIsGrabbedFromTheRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The owner funds a 100-diamond packet with a single share, and the guest starts at 0, so
        // the whole 100 ends up with the guest.
        MoneyFixture.setDiamonds(owner, 100);
        MoneyFixture.setDiamonds(guest, 0);
        asOwner(() -> {
            BaseRequestBody.LiveCreateRedPacketBody packet = new BaseRequestBody.LiveCreateRedPacketBody();
            packet.publicRoomId = room.publicRoomId;
            packet.totalAmount = 100;
            packet.totalCount = 1;
            // Sent as the owner before the guest has entered, so it must be picked up on entry.
            ApiProvider.INSTANCE.getApi().liveCreateRedPacket(packet).blockingFirst();
        });

        ActivityController<RoomComposeActivity> screen = Robolectric.buildActivity(RoomComposeActivity.class, openFromList()).setup();
        enter(screen);
        ComposeScreen roomScreen = new ComposeScreen(screen.get());
        // The entry label counts the room's open packets, here 1.
        roomScreen.waitFor(app.getString(R.string.room_entry_red_packets, 1));
        roomScreen.click(app.getString(R.string.room_entry_red_packets, 1));
        roomScreen.click(app.getString(R.string.red_packet_open));
        // Opening is asynchronous; the result dialog's state appears when it completes.
        TestBackend.await(() -> {
            roomScreen.idle();
            return vm.getUiState().getValue().getRedPacketResultDialogState() != null;
        });
        assertEquals(100, MoneyFixture.diamonds(guest));
        // The result shows the guest's share, 100, the same amount the backend balance now holds.
        assertEquals(100, vm.getUiState().getValue().getRedPacketResultDialogState().getMyReceivedAmount());
    }

    @Test
    public void job61_job64_job32_theRoomLeadsToTheFamilyItsSalaryAndTheWorld() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RoomComposeActivity> screen = Robolectric.buildActivity(RoomComposeActivity.class, openFromList()).setup();
        enter(screen);
        ComposeScreen roomScreen = new ComposeScreen(screen.get());

        roomScreen.click(app.getString(R.string.room_entry_family));
        // The family entry starts the family list.
        assertEquals(com.jalvivo.uniya.ui.jiazu.FamilyListActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());

        // A task tab chosen from the salary page leads Home to that tab.
        roomScreen.click(app.getString(R.string.room_entry_family_salary));
        // The salary page's intent is kept, so a result can be delivered for it.
        Intent salary = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(com.jalvivo.uniya.ui.jiazu.FamilySalaryActivity.class.getName(), salary.getComponent().getClassName());
        // Delivers RESULT_OK from the salary page with task tab 3.
        shadowOf(screen.get()).receiveResult(salary, android.app.Activity.RESULT_OK, new Intent().putExtra("result_task_home_tab", 3));
        shadowOf(Looper.getMainLooper()).idle();
        // The room then starts Home on that tab. The -1 only applies if the extra is missing.
        assertEquals(3, shadowOf(screen.get()).getNextStartedActivity().getIntExtra("extra_tab_index", -1));

        roomScreen.click(app.getString(R.string.room_entry_world));
        Intent world = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(com.jalvivo.uniya.MainActivity.class.getName(), world.getComponent().getClassName());
        // The world entry opens Home on tab 2.
        assertEquals(2, world.getIntExtra("extra_tab_index", -1));
    }

    @Test
    public void job26_ownerSummonsTheirCountryFromTheMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComposeScreen menu = new ComposeScreen(openOwnRoom().get());
        // Both the backend balance and the copy kept in UserPrefs are set to 80.
        MoneyFixture.setDiamonds(owner, 80);
        UserPrefs.setAccountInfoZuanShi(app, 80);

        menu.click(app.getString(R.string.room_menu_more));
        menu.click(app.getString(R.string.room_menu_country_summon));
        TestBackend.await(() -> {
            menu.idle();
            // Waits for the summon dialog's confirm button.
            return menu.texts().contains(app.getString(R.string.confirm));
        });
        // The message goes into the dialog's field, index 1, after the room's own input.
        menu.type("Join my room", 1);
        menu.click(app.getString(R.string.confirm));
        // The call costs the operators' price, 50 diamonds.
        TestBackend.await(() -> MoneyFixture.diamonds(owner) == 30);
        // 80 − 50 = 30 once the summon is charged.
        assertEquals(30, MoneyFixture.diamonds(owner));
    }

    /** Job 22: a gift to the seated owner is paid, the room's 301 plays its effect; a balance that can't pay opens the charge prompt. */
    @Test
    public void job22_aGiftThatIsPaidPlaysItsEffectAndOneTheBalanceCannotPayShowsTheChargePrompt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer server = TestBackend.start();
        // Serves the effect file as a small JSON movie: 100×100, 20 fps, 10 frames.
        server.page("gift/rose.svga", () -> "{\"movie\":{\"viewBox\":{\"width\":100,\"height\":100},\"fps\":20,\"frames\":10}}");
        // A single gift, Rose, priced at 30, of type 1, with its icon and effect served by the
        // test backend.
        server.state().setConfig("gift-catalog", java.util.List.of(java.util.Map.of("giftId", 7001, "giftName", "Rose", "giftPrice", 30,
                "typeId", 1, "giftType", 1, "status", 1, "giftIcon", server.url() + "gift/rose.png", "giftSvga", server.url() + "gift/rose.svga")));
        // The one gift type uses the same type id, 1, so Rose appears under it.
        server.state().setConfig("gift-types", java.util.List.of(java.util.Map.of("typeId", 1, "typeName", "Hot", "sortId", 1)));
        // 31 diamonds pay for one Rose (30) and leave 1, which pays for no gift.
        MoneyFixture.setDiamonds(guest, 31);
        ActivityController<RoomComposeActivity> screen = Robolectric.buildActivity(RoomComposeActivity.class, openFromList()).setup();
        enter(screen);
        io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo host = new io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo();
        host.setUserID("u" + owner.userId);
        host.setUserName("Host");
        ((io.trtc.tuikit.atomicxcore.impl.live.LiveSeatStoreImpl) LiveSeatStore.create(vm.getRoomNumber())).placeUser(host, 0);
        ComposeScreen gifts = new ComposeScreen(screen.get());
        android.view.ViewGroup content = screen.get().findViewById(android.R.id.content);
        // The effect counts as shown while an SVGA view is a direct child of the content frame.
        java.util.function.Supplier<Boolean> effectShown = () -> {
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof com.opensource.svgaplayer.SVGAImageView) return true;
            }
            return false;
        };

        gifts.click(app.getString(R.string.room_gift));
        gifts.waitFor("Rose");
        gifts.click("Rose");
        gifts.click(app.getString(R.string.room_gift_send));
        TestBackend.await(() -> {
            gifts.idle();
            return effectShown.get();
        });
        assertTrue(effectShown.get());
        // 31 − 30 = 1 is left, and the owner's charm rises by the price, 30.
        assertEquals(1, MoneyFixture.diamonds(guest));
        assertEquals(30, backend.RoomExtraFixture.charm(server, owner));
        // The effect's callback ends it: the overlay leaves.
        TestBackend.await(() -> {
            // Advances 200 ms of looper time per poll until the effect's view has been removed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return !effectShown.get();
        });
        assertFalse(effectShown.get());

        // The panel's balance is read again after the send: one diamond is left, which pays no gift.
        userprofile.UserProfileViewModel panel = new ViewModelProvider(screen.get()).get(userprofile.UserProfileViewModel.class);
        // The panel's view model must show the refreshed balance of 1 before the second send.
        TestBackend.await(() -> panel.getDiamondBalance().getValue() == 1L);
        // With 1 diamond the second send opens the charge prompt instead of paying, so the backend
        // balance stays at 1.
        gifts.click(app.getString(R.string.room_gift_send));
        // The room's charge prompt (RoomChargeDialog), here as the operators' recharge agent notice.
        assertTrue(gifts.texts().contains(app.getString(R.string.belra_vel_title)));
        assertEquals(1, MoneyFixture.diamonds(guest));
        screen.pause().stop().destroy();
    }

    /** Job 23: the owner's red packet reaches the room; another user and the owner grab it, and the shares add up to it. */
    @Test
    public void job23_aRedPacketSentInTheRoomIsGrabbedByAnotherAndTheSharesAddUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseRequestBody.NumberLoginBody guestBody = new BaseRequestBody.NumberLoginBody();
        guestBody.personalId = guest.personalId;
        guestBody.password = "guest-pw";
        // The guest's login is done up front, and its tokens are used later to grab a share the
        // way another app would.
        LoginInfoBean guestLogin = ApiProvider.INSTANCE.getApi().numberLogin(guestBody).blockingFirst().getData();
        // The owner's app is signed in to IM from Home, where their own room is opened.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().initSDK(app, 1, null);
        // The owner logs in to IM before opening the room.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login("u" + owner.userId, "sig", null);
        ActivityController<RoomComposeActivity> screen = openOwnRoom();
        ComposeScreen room = new ComposeScreen(screen.get());
        // Balances are set after the room opens, and the UserPrefs copy matches the backend's
        // 5000.
        MoneyFixture.setDiamonds(owner, 5000);
        MoneyFixture.setDiamonds(guest, 0);
        UserPrefs.setAccountInfoZuanShi(app, 5000);

        room.click(app.getString(R.string.room_red_packet));
        // The amount, 3000, goes in field 1 and the count, 2, in field 2.
        room.type("3000", 1);
        room.type("2", 2);
        room.click(app.getString(R.string.red_packet_send));
        TestBackend.await(() -> {
            room.idle();
            return vm.getUiState().getValue().getRedPacketReceiveDialogState() != null;
        });
        // 5000 − 3000 = 2000 once the packet is sent.
        assertEquals(2000, MoneyFixture.diamonds(owner));

        // Another user's app grabs a share first.
        String ownerAccess = UserPrefs.getAccessToken(app);
        String ownerRefresh = UserPrefs.getRefreshToken(app);
        // The tokens switch to the guest for one grab call and back to the owner right after it.
        UserPrefs.saveTokens(app, guestLogin.getAccessToken(), guestLogin.getRefreshToken());
        BaseRequestBody.LiveReceiveRedPacketBody grab = new BaseRequestBody.LiveReceiveRedPacketBody();
        grab.publicRoomId = vm.getPublicRoomId();
        grab.redPacketId = vm.getUiState().getValue().getRedPacketReceiveDialogState().getRedPacketId();
        // The guest's share is read from the grab response.
        long guestShare = ApiProvider.INSTANCE.getApi().liveReceiveRedPacket(grab).blockingFirst().getData().getSingleAmount();
        UserPrefs.saveTokens(app, ownerAccess, ownerRefresh);

        room.click(app.getString(R.string.red_packet_open));
        TestBackend.await(() -> {
            room.idle();
            app.room.dialog.RoomRedPacketResultDialogState result = vm.getUiState().getValue().getRedPacketResultDialogState();
            // Waits until the result lists both receivers.
            return result != null && result.getReceivers().size() == 2;
        });
        long ownerShare = vm.getUiState().getValue().getRedPacketResultDialogState().getMyReceivedAmount();
        long listed = 0;
        for (Object receiver : vm.getUiState().getValue().getRedPacketResultDialogState().getReceivers()) {
            listed += ((app.room.dialog.RedPacketReceiverItem) receiver).getAmount();
        }
        // The two shares must add up to the packet (guestShare + ownerShare = 3000), and the
        // listed amounts must sum to the same.
        assertEquals(3000, guestShare + ownerShare);
        assertEquals(3000, listed);
        assertEquals(guestShare, MoneyFixture.diamonds(guest));
        // The owner's balance is the 2000 left after sending plus their own share.
        assertEquals(2000 + ownerShare, MoneyFixture.diamonds(owner));
        // The owner's share is shown with US grouping separators; for example, 1234 appears as
        // "1,234".
        assertTrue(room.texts().contains(String.format(java.util.Locale.US, "%,d", ownerShare)));
    }

    /** Job 29: a game picked with the room's game button opens its page with the platform's play code; back to voice closes it. */
    @Test
    public void job29_aGamePickedInTheRoomShowsItsPageAndBackToVoiceHidesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RoomComposeActivity> screen = openOwnRoom();
        ComposeScreen room = new ComposeScreen(screen.get());

        room.click(app.getString(R.string.game_title));
        room.waitFor("Ludo");
        room.click("Ludo");
        // The game page is a GamePlatformWebView found anywhere in the window's view tree.
        TestBackend.await(() -> {
            room.idle();
            return gamePage(screen.get().getWindow().getDecorView()) != null;
        });
        String url = shadowOf(gamePage(screen.get().getWindow().getDecorView())).getLastLoadedUrl();
        // The loaded URL is the game's page, with the app id after "#".
        assertTrue(url, url.contains("/games/ludo.html#app_id="));
        // The code value is taken from the URL, and it must be one that the backend issued.
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("code=([^&]+)").matcher(url);
        assertTrue(code.find() && backend.RoomExtraFixture.issuedCode(TestBackend.start(), code.group(1)));

        // "Back to voice" removes the web view and offers a way back to the game.
        room.click(app.getString(R.string.room_game_to_voice));
        assertEquals(null, gamePage(screen.get().getWindow().getDecorView()));
        assertTrue(room.texts().contains(app.getString(R.string.room_game_return)));
    }

    /** Job 29: a room opened with the game it plays (a minimised game room brought back) shows the game's page. */
    @Test
    public void job29_aRoomOpenedWithItsGameShowsTheGamesPage() throws Exception {
        // Adds the game id the way a minimised game room is reopened.
        Intent intent = openFromList().putExtra("extra_platform_game_id", "ludo");
        ActivityController<RoomComposeActivity> screen = Robolectric.buildActivity(RoomComposeActivity.class, intent).setup();
        enter(screen);
        ComposeScreen room = new ComposeScreen(screen.get());
        TestBackend.await(() -> {
            room.idle();
            return gamePage(screen.get().getWindow().getDecorView()) != null;
        });
        // Only the page path and the "#" are checked here; the code check is in the previous test.
        assertTrue(shadowOf(gamePage(screen.get().getWindow().getDecorView())).getLastLoadedUrl().contains("/games/ludo.html#"));
    }

    /**
     * Depth-first search of the view tree. It returns the view itself if it is the game page;
     * otherwise it returns the first match among the children, in order, or null if there is none.
     * For a view that is not a group, the loop ends at once because the instanceof check fails.
     */
    private static app.gameplatform.GamePlatformWebView gamePage(android.view.View view) {
        if (view instanceof app.gameplatform.GamePlatformWebView) return (app.gameplatform.GamePlatformWebView) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            app.gameplatform.GamePlatformWebView found = gamePage(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Job 28: the owner challenges a member from their user card in the room; the PK reaches the backend and its result shows. */
    @Test
    public void job28_aPkFromAMembersCardInTheRoomReachesTheBackendAndShowsTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComposeScreen room = new ComposeScreen(openOwnRoom().get());
        // the owner's first skill is activated (on the skill screen): only an activated skill can PK
        BaseRequestBody.SkillActionBody activate = new BaseRequestBody.SkillActionBody();
        activate.skillId = 1;
        // Activates skill 1 as the owner through the API.
        ApiProvider.INSTANCE.getApi().skillActivate(activate).blockingFirst();
        room.click(app.getString(R.string.room_online_people, vm.getUiState().getValue().getRoomOnlineCount()));
        // The guest enters after the drawer has opened, and the test waits for the name before
        // tapping it.
        TUIRoomEngine.sharedInstance().remoteEnterRoom("u" + guest.userId, "Guest");
        room.waitFor("Guest");
        room.click("Guest");
        room.waitFor(app.getString(R.string.room_user_pk));
        room.click(app.getString(R.string.room_user_pk));
        // "Kick" appearing shows that the owner's skill sheet has loaded.
        room.waitFor("Kick");
        room.click(app.getString(R.string.pk_button));

        room.waitFor(app.getString(R.string.pk_result_win));
        assertTrue(room.texts().contains(app.getString(R.string.pk_result_win)));
        BaseRequestBody.MySkillListBody mine = new BaseRequestBody.MySkillListBody();
        mine.userId = owner.userId;
        // The first skill's use count is 1 after one PK.
        assertEquals(1, ApiProvider.INSTANCE.getApi().skillList(mine).blockingFirst().getData().get(0).getUseNum());
    }

    /** Job 28: after a first PK in the room, a second one against another member reaches the backend too. */
    @Test
    public void job28_aSecondPkAgainstAnotherMemberIsSentToo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A third account, so there are two members to challenge.
        State.Account other = TestBackend.start().state().register("other-pw");
        ComposeScreen room = new ComposeScreen(openOwnRoom().get());
        // the owner's first skill is activated (on the skill screen): only an activated skill can PK
        BaseRequestBody.SkillActionBody activate = new BaseRequestBody.SkillActionBody();
        activate.skillId = 1;
        ApiProvider.INSTANCE.getApi().skillActivate(activate).blockingFirst();
        room.click(app.getString(R.string.room_online_people, vm.getUiState().getValue().getRoomOnlineCount()));
        TUIRoomEngine.sharedInstance().remoteEnterRoom("u" + guest.userId, "Guest");
        TUIRoomEngine.sharedInstance().remoteEnterRoom("u" + other.userId, "Bea");
        for (String member : new String[] {"Guest", "Bea"}) {
            room.waitFor(member);
            room.click(member);
            room.waitFor(app.getString(R.string.room_user_pk));
            room.click(app.getString(R.string.room_user_pk));
            room.waitFor("Kick");
            room.click(app.getString(R.string.pk_button));
            room.waitFor(app.getString(R.string.pk_result_win));
            // The result is confirmed, and the loop waits for it to close before moving to the
            // next member.
            room.click(app.getString(R.string.skill_result_confirm));
            TestBackend.await(() -> {
                room.idle();
                return !room.texts().contains(app.getString(R.string.pk_result_win));
            });
        }
        BaseRequestBody.MySkillListBody mine = new BaseRequestBody.MySkillListBody();
        mine.userId = owner.userId;
        // Two PKs give two uses of the first skill.
        assertEquals(2, ApiProvider.INSTANCE.getApi().skillList(mine).blockingFirst().getData().get(0).getUseNum());
    }

    /** Job 28: with the first PK's result still up, a second PK opened on another member from the drawer (reached under
     *  the result, as the screen's semantics reach it) is that member's own sheet, and its PK is sent. */
    @Test
    public void job28_aSecondPkOpenedWhileTheFirstResultShowsIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        State.Account other = TestBackend.start().state().register("other-pw");
        ComposeScreen room = new ComposeScreen(openOwnRoom().get());
        BaseRequestBody.SkillActionBody activate = new BaseRequestBody.SkillActionBody();
        activate.skillId = 1;
        ApiProvider.INSTANCE.getApi().skillActivate(activate).blockingFirst();
        room.click(app.getString(R.string.room_online_people, vm.getUiState().getValue().getRoomOnlineCount()));
        TUIRoomEngine.sharedInstance().remoteEnterRoom("u" + guest.userId, "Guest");
        TUIRoomEngine.sharedInstance().remoteEnterRoom("u" + other.userId, "Bea");
        BaseRequestBody.MySkillListBody mine = new BaseRequestBody.MySkillListBody();
        mine.userId = owner.userId;
        // Unlike the previous test, the first result is left showing when the second member is
        // opened.
        for (String member : new String[] {"Guest", "Bea"}) {
            room.waitFor(member);
            room.click(member);
            room.waitFor(app.getString(R.string.room_user_pk));
            room.click(app.getString(R.string.room_user_pk));
            // the sheet with the owner's skills (the first one activated)
            room.waitFor("Kick");
            // The member's name is the assertion message, so a failure names the member whose
            // sheet lacked the PK button.
            assertTrue(member, room.texts().contains(app.getString(R.string.pk_button)));
            room.click(app.getString(R.string.pk_button));
            TestBackend.await(() -> { room.idle(); return room.texts().contains(app.getString(R.string.pk_result_win)); });
            assertTrue(member, room.texts().contains(app.getString(R.string.pk_result_win)));
        }
        // Both PKs reached the backend, so the skill was used twice.
        assertEquals(2, ApiProvider.INSTANCE.getApi().skillList(mine).blockingFirst().getData().get(0).getUseNum());
    }

    @Test
    public void job20_hostAcceptsAMembersSeatApplicationFromTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RoomComposeActivity> screen = openOwnRoom();
        ComposeScreen room = new ComposeScreen(screen.get());
        BackendServer server = TestBackend.start();
        State.Account miaAccount = server.state().register("mia-pw");
        String mia = "u" + miaAccount.userId;
        String leo = "u" + server.state().register("leo-pw").userId;
        // The co-guest store for the room's number lets the test post applications as if they came
        // from remote users.
        CoGuestStoreImpl guests = (CoGuestStoreImpl) CoGuestStore.create(vm.getRoomNumber());

        // Mia and Leo apply, and Mia's row must also show her personal ID.
        guests.remoteApply(mia, "Mia applies", 1);
        guests.remoteApply(leo, "Leo applies", 2);
        room.click(app.getString(R.string.seat_apply_list_title));
        TestBackend.await(() -> {
            room.idle();
            return room.texts().containsAll(java.util.List.of("Mia applies", "Leo applies",
                    app.getString(R.string.seat_apply_code_format, miaAccount.personalId)));
        });
        // The first row's applicant takes their seat; the other still waits in the list.
        room.click(app.getString(R.string.seat_apply_accept));
        // Collects the user ids on every seat from the live seat store.
        java.util.function.Supplier<java.util.List<String>> seated = () -> LiveSeatStore.create(vm.getRoomNumber())
                .getLiveSeatState().getSeatList().getValue().stream().map(seat -> seat.getUserInfo().getUserID()).toList();
        TestBackend.await(() -> {
            room.idle();
            return seated.get().contains(mia) || seated.get().contains(leo);
        });
        java.util.List<String> seats = seated.get();
        // Exactly one of the two is seated. Which one depends on the list's order, so the other's
        // application must still be shown.
        assertTrue(seats.contains(mia) != seats.contains(leo));
        assertTrue(room.texts().contains(seats.contains(mia) ? "Leo applies" : "Mia applies"));
        // Closed before the room is left: the empty list's loading view never stops moving.
        screen.get().getOnBackPressedDispatcher().onBackPressed();
        // Idles so the back press can close the list before the After step leaves the room.
        room.idle();
    }

    @Test
    public void job20_hostLocksAFreeSeatThatNoOneCanThenTake() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComposeScreen room = new ComposeScreen(openOwnRoom().get());
        SeatUserInfo gia = new SeatUserInfo();
        // The guest's seat identity, used to try the locked seat.
        gia.setUserID("u" + guest.userId);

        // Seat label "2" is index 1 in the seat list.
        room.click("2");
        room.click(app.getString(R.string.room_lock_seat));
        room.waitFor(app.getString(R.string.room_seat_locked));
        assertTrue(vm.getUiState().getValue().getSeats().get(1).isLocked());
        // placeUser returns false for a locked seat.
        assertFalse(((LiveSeatStoreImpl) LiveSeatStore.create(vm.getRoomNumber())).placeUser(gia, 1));
        room.click(app.getString(R.string.room_seat_locked));
        room.click(app.getString(R.string.room_unlock_seat));
        room.waitFor("2");
        // Unlocking shows the "2" label again, and the seat's lock flag clears.
        assertFalse(vm.getUiState().getValue().getSeats().get(1).isLocked());
    }

    @Test
    public void job25_hostMutesThenBansASeatedMemberFromTheirCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComposeScreen room = new ComposeScreen(openOwnRoom().get());
        RoomArea.Room own = RoomArea.rooms(TestBackend.start().state()).get(vm.getPublicRoomId());
        String gia = "u" + guest.userId;
        TUIRoomEngine.sharedInstance().remoteEnterRoom(gia, "Gia");
        SeatUserInfo seated = new SeatUserInfo();
        seated.setUserID(gia);
        seated.setUserName("Gia");
        ((LiveSeatStoreImpl) LiveSeatStore.create(vm.getRoomNumber())).placeUser(seated, 3);

        // Gia sits at seat index 3, and her name is shown there.
        room.waitFor("Gia");
        room.click("Gia");
        room.waitFor(app.getString(R.string.room_mute_member));
        room.click(app.getString(R.string.room_mute_member));
        room.click(app.getString(R.string.mute_ten_minutes));
        room.waitFor(app.getString(R.string.room_unmute_member));
        // muted for ten minutes: the room's group refuses their messages meanwhile
        assertTrue(own.muted.get(guest.userId) > System.currentTimeMillis() / 1000 + 590);
        // muted holds end times in epoch seconds, so more than 590 s ahead fits a ten-minute mute.
        // The IM group also reports Gia as muted.
        assertTrue(com.tencent.imsdk.v2.IMCloud.get().isMuted(own.providerGroupId(), gia));

        room.click(app.getString(R.string.room_ban_member));
        // A ban removes Gia from the online users and adds her to banned.
        TestBackend.await(() -> {
            room.idle();
            return vm.getUiState().getValue().getOnlineUsers().stream().noneMatch(u -> u.getUserID().equals(gia));
        });
        assertTrue(own.banned.containsKey(guest.userId));
        assertTrue(vm.getUiState().getValue().getOnlineUsers().stream().noneMatch(u -> u.getUserID().equals(gia)));
    }

    @Test
    public void job25_ownerMakesAMemberInTheRoomAdminFromTheSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComposeScreen room = new ComposeScreen(openOwnRoom().get());
        RoomArea.Room own = RoomArea.rooms(TestBackend.start().state()).get(vm.getPublicRoomId());
        TUIRoomEngine.sharedInstance().remoteEnterRoom("u" + guest.userId, "Gia");

        room.click(app.getString(R.string.room_menu_more));
        room.click(app.getString(R.string.room_menu_setting));
        room.click(app.getString(R.string.admin));
        room.click(app.getString(R.string.room_admin_tab_online));
        // Waits for Gia in the online tab before tapping Add.
        TestBackend.await(() -> {
            room.idle();
            return room.texts().contains("Gia");
        });
        room.click(app.getString(R.string.room_admin_add));
        // The backend's admins now include the guest.
        TestBackend.await(() -> own.admins.contains(guest.userId));
        assertTrue(own.admins.contains(guest.userId));
    }

    @Test
    public void job25_ownerLetsABannedMemberBackFromTheBlacklist() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComposeScreen room = new ComposeScreen(openOwnRoom().get());
        RoomArea.Room own = RoomArea.rooms(TestBackend.start().state()).get(vm.getPublicRoomId());
        // Banned for an hour, so the guest appears in the blacklist.
        own.banned.put(guest.userId, System.currentTimeMillis() / 1000 + 3600);

        room.click(app.getString(R.string.room_menu_more));
        room.click(app.getString(R.string.room_menu_setting));
        room.click(app.getString(R.string.blacklist));
        TestBackend.await(() -> {
            room.idle();
            // The blacklist row shows the guest's personal ID in the formatted ID line.
            return room.texts().contains(app.getString(R.string.room_blacklist_id_format, guest.personalId));
        });
        room.click(app.getString(R.string.room_blacklist_remove));
        // Removing the guest from the blacklist takes them off the backend's banned map.
        TestBackend.await(() -> !own.banned.containsKey(guest.userId));
        assertFalse(own.banned.containsKey(guest.userId));
    }
}
