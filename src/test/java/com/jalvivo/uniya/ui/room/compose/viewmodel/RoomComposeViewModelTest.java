/*
 * Exercises RoomComposeViewModel end to end against an in-process test backend and the live SDK's
 * shared stores. Every test starts from signIn, which registers an owner and a guest and creates a
 * room. signIn then signs the guest in, has the owner's session create and leave a free-seat live
 * for that room, logs the SDK in as the guest and sets the view model up for the room. Audience
 * tests enter through the enter helper and wait for its join callback. Host tests build a fresh
 * view model that creates its own room and assign it to vm, so that the teardown in leave leaves
 * that room instead. Almost every check polls with TestBackend.await before asserting on the ui
 * state, the backend room or the SDK stores.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalvivo.uniya.ui.room.compose.RoomForegroundService;

import java.time.Duration;

import backend.BackendServer;
import backend.RoomArea;
import backend.State;

import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore;
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo;
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler;
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore;
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore;
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo;
import io.trtc.tuikit.atomicxcore.api.live.TakeSeatMode;
import io.trtc.tuikit.atomicxcore.impl.live.CoGuestStoreImpl;
import io.trtc.tuikit.atomicxcore.impl.live.LiveSeatStoreImpl;
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo;

import kotlin.Unit;
import room.presence.ForegroundState;
import room.presence.PresenceLeaseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 18, 19, 21, 30: entering a room, its seats, its public screen and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class RoomComposeViewModelTest {
    /**
     * Started fresh in signIn for each test; its state holds the registered accounts and rooms,
     * and tests read back what the backend recorded from it.
     */
    private BackendServer server;
    private State.Account guest;
    /**
     * The room the owner created in signIn. Tests change its password, name or ban map directly on
     * the backend and read its members, seats and followers.
     */
    private RoomArea.Room room;
    /**
     * Whichever view model is held here at teardown is the one leave() leaves, which is why host
     * tests reassign it.
     */
    private RoomComposeViewModel vm;

    @Before
    public void signIn() throws Exception {
        server = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        State.Account owner = server.state().register("owner-pw");
        room = RoomArea.rooms(server.state()).create(owner, "Night talk");
        guest = server.state().register("guest-pw");
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = guest.personalId;
        body.password = "guest-pw";
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        // Tokens go into the application's prefs, the same context the view models below are built
        // with.
        UserPrefs.saveTokens(app, login.getAccessToken(), login.getRefreshToken());
        // The owner's app started the room's live in free-seat mode.
        TUIRoomEngine.login(app, 1, "u" + owner.userId, "sig", null);
        LiveInfo live = new LiveInfo();
        // The live is keyed by the room's provider id, the same id the view model is set up with
        // and that tests later look up in the seat store and presence manager.
        live.setLiveID(room.providerRoomId());
        live.setSeatMode(TakeSeatMode.FREE);
        // The failure handler throws, so a refused createLive fails the setup itself; success
        // needs no action.
        LiveListStore.shared().createLive(live, new LiveInfoCompletionHandler() {
            @Override public void onSuccess(LiveInfo info) { }
            @Override public void onFailure(int code, String desc) { throw new AssertionError(desc); }
        });
        // The owner's session leaves the live at once and the SDK is logged in again as the guest,
        // so every later view model call runs as the guest.
        LiveListStore.shared().leaveLive(null);
        TUIRoomEngine.login(app, 1, "u" + guest.userId, "sig", null);
        vm = new RoomComposeViewModel(app);
        // The trailing false is the form every audience test uses. Host tests pass true and call
        // createRoom instead of joinRoom.
        vm.setupRoom("Night talk", room.providerRoomId(), room.publicRoomId, "", guest.userId, "guest", false);
    }

    /** The presence machinery is process-wide: each test leaves its room. */
    @After
    public void leave() throws InterruptedException {
        AtomicInteger left = new AtomicInteger();
        // A null second argument is passed; only the first callback is counted.
        vm.leaveRoom(() -> { left.incrementAndGet(); return Unit.INSTANCE; }, null);
        // Teardown blocks until the leave callback fires, so the next test does not start while
        // this room is still held.
        TestBackend.await(() -> left.get() > 0);
    }

    /**
     * Joins as the guest. Each success bumps joined, and each failure stores "code:msg" in failed,
     * the form that job18_bannedUserIsKeptOut compares. The third callback does nothing.
     */
    private void enter(AtomicInteger joined, AtomicReference<String> failed) throws InterruptedException {
        vm.joinRoom(() -> { joined.incrementAndGet(); return Unit.INSTANCE; },
                (code, msg) -> { failed.set(code + ":" + msg); return Unit.INSTANCE; },
                () -> Unit.INSTANCE);
    }

    @Test
    public void job18_enterWithWrongThenRightPassword() throws Exception {
        // The password is set on the backend room after setup, so the join has to stop at the
        // password dialog rather than enter.
        room.password = "2468";
        AtomicInteger joined = new AtomicInteger();
        AtomicReference<String> failed = new AtomicReference<>();
        enter(joined, failed);
        TestBackend.await(() -> vm.getUiState().getValue().getShowRoomPasswordDialog());
        assertTrue(vm.getUiState().getValue().getShowRoomPasswordDialog());
        // While the dialog is up the guest is not yet a backend member.
        assertFalse(room.members.containsKey(guest.userId));

        AtomicInteger wrong = new AtomicInteger();
        // Of the four callbacks, only the second is counted; the test expects it to fire for a
        // wrong password.
        vm.verifyRoomPassword("1111", () -> Unit.INSTANCE, () -> { wrong.incrementAndGet(); return Unit.INSTANCE; },
                (c, m) -> Unit.INSTANCE, r -> Unit.INSTANCE);
        TestBackend.await(() -> wrong.get() > 0);
        // A single wrong attempt must give exactly one wrong callback and leave a password error
        // on the ui state.
        assertEquals(1, wrong.get());
        assertNotNull(vm.getUiState().getValue().getPasswordError());
        assertFalse(vm.isInRoom());

        vm.verifyRoomPassword("2468", () -> Unit.INSTANCE, () -> Unit.INSTANCE, (c, m) -> Unit.INSTANCE, r -> Unit.INSTANCE);
        TestBackend.await(vm::isInRoom);
        assertTrue(vm.isInRoom());
        // The success callback passed to joinRoom fires exactly once, and only after the right
        // password has been verified.
        assertEquals(1, joined.get());
        assertFalse(vm.getUiState().getValue().getShowRoomPasswordDialog());
        assertTrue(room.members.containsKey(guest.userId));
        // The engine's current room id confirms the SDK side entered the same room that the
        // backend recorded.
        assertEquals(room.providerRoomId(), TUIRoomEngine.sharedInstance().getRoomId());
    }

    @Test
    public void job19_takingASeatShowsTheUserOnIt() throws Exception {
        AtomicInteger joined = new AtomicInteger();
        enter(joined, new AtomicReference<>());
        TestBackend.await(() -> joined.get() > 0);
        // Seat index 2 is later read with getSeats().get(2), so the ui list is indexed by seat
        // number.
        vm.requestTakeSeat(2, (a, b) -> Unit.INSTANCE);
        TestBackend.await(() -> vm.getUiState().getValue().isOnSeat());

        RoomComposeUiState state = vm.getUiState().getValue();
        assertTrue(state.isOnSeat());
        SeatInfo seat = state.getSeats().get(2);
        assertEquals("u" + guest.userId, seat.getUserInfo().getUserID());
        // The backend seat map is awaited separately from the ui flag, because it may be updated
        // after isOnSeat turns true.
        TestBackend.await(() -> room.seats.containsKey(2));
        // The id is boxed to Long so that assertEquals compares it with the map's stored value as
        // objects of the same type.
        assertEquals(Long.valueOf(guest.userId), room.seats.get(2));
    }

    /** Job 19: a seat someone else took first is refused, and the refusal's reason reaches the screen. */
    @Test
    public void job19_aSeatTakenFirstShowsWhyItWasRefused() throws Exception {
        AtomicInteger joined = new AtomicInteger();
        enter(joined, new AtomicReference<>());
        TestBackend.await(() -> joined.get() > 0);
        ((LiveSeatStoreImpl) LiveSeatStore.create(room.providerRoomId())).placeUser(visitor(), 2);
        AtomicReference<String> result = new AtomicReference<>();
        vm.requestTakeSeat(2, (code, message) -> { result.set(code + ":" + message); return Unit.INSTANCE; });
        TestBackend.await(() -> result.get() != null);

        // The result string doubles as the failure message. Only the suffix after the code is
        // checked, so the code can be any value.
        assertTrue(result.get(), result.get().endsWith(":seat 2 is not free"));
        assertFalse(vm.getUiState().getValue().isOnSeat());
    }

    @Test
    public void job21_sentMessageShowsOnThePublicScreen() throws Exception {
        AtomicInteger joined = new AtomicInteger();
        enter(joined, new AtomicReference<>());
        TestBackend.await(() -> joined.get() > 0);
        AtomicInteger sent = new AtomicInteger();
        // The text is padded with spaces; the assertion below expects the trimmed "hello room" on
        // the public screen.
        vm.sendRoomMessage("  hello room  ", () -> { sent.incrementAndGet(); return Unit.INSTANCE; }, (c, m) -> Unit.INSTANCE);
        TestBackend.await(() -> !vm.getUiState().getValue().getMessages().isEmpty());

        assertEquals(1, sent.get());
        assertEquals("hello room", vm.getUiState().getValue().getMessages().get(0).getTextContent());
        // The sender is the guest in "u" + userId form, so the message on screen is the local
        // user's own.
        assertEquals("u" + guest.userId, vm.getUiState().getValue().getMessages().get(0).getSender().getUserID());
    }

    @Test
    public void job30_leavingTheRoomFreesSeatAndPresence() throws Exception {
        AtomicInteger joined = new AtomicInteger();
        enter(joined, new AtomicReference<>());
        TestBackend.await(() -> joined.get() > 0);
        vm.requestTakeSeat(0, (a, b) -> Unit.INSTANCE);
        TestBackend.await(() -> vm.getUiState().getValue().isOnSeat());
        // The extras give the service a mode and a title for the room it keeps alive while the
        // guest speaks.
        Intent keepAlive = new Intent().putExtra("mode", "Speaking").putExtra("title", "Night talk");
        // The service is created and started with start id 1 before the leave, so its self-stop
        // can be observed afterwards.
        RoomForegroundService service = Robolectric.buildService(RoomForegroundService.class, keepAlive)
                .create().startCommand(0, 1).get();
        // Three seconds of main-looper time pass while the guest is still in the room and seated,
        // and the service must keep running through them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(shadowOf(service).isStoppedBySelf());
        AtomicInteger left = new AtomicInteger();
        vm.leaveRoom(() -> { left.incrementAndGet(); return Unit.INSTANCE; }, null);
        TestBackend.await(() -> left.get() > 0);

        // After the leave callback, the same three seconds of idle must be enough for the service
        // to stop itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(vm.isInRoom());
        assertFalse(room.members.containsKey(guest.userId));
        // No seat in the store may still carry the guest's id. This relies on each seat having a
        // non-null user info, with an empty id when the seat is free.
        assertTrue(LiveSeatStore.create(room.providerRoomId()).getLiveSeatState().getSeatList().getValue().stream()
                .noneMatch(s -> s.getUserInfo().getUserID().equals("u" + guest.userId)));
    }

    @Test
    public void job17_createAndOpenMyOwnRoom() throws Exception {
        BaseRequestBody.UserDetailBody me = new BaseRequestBody.UserDetailBody();
        me.userId = guest.userId;
        // The guest's personal room id comes from the backend's user detail, so the created room
        // can be matched against it.
        String personalRoomId = ApiProvider.INSTANCE.getApi().getUserDetail(me).blockingFirst().getData().getPersonalRoomId();
        RoomComposeViewModel mine = new RoomComposeViewModel(RuntimeEnvironment.getApplication());
        // The provider id is left empty and the personal id is passed as the public id; the
        // trailing true selects the creating side.
        mine.setupRoom("My room", "", personalRoomId, "", guest.userId, "guest", true);
        AtomicInteger opened = new AtomicInteger();
        mine.createRoom(() -> { opened.incrementAndGet(); return Unit.INSTANCE; }, (c, m) -> Unit.INSTANCE, () -> Unit.INSTANCE);
        TestBackend.await(() -> opened.get() > 0);

        RoomArea.Room created = RoomArea.rooms(server.state()).get(mine.getPublicRoomId());
        assertNotNull(created);
        // The backend room created for the guest reuses the personal room id as its public id and
        // records the guest as owner.
        assertEquals(personalRoomId, created.publicRoomId);
        assertEquals(guest.userId, created.ownerId);
        // job 17: the room is created with the name typed for it
        assertEquals("My room", created.roomName);
        assertTrue(mine.isInRoom());
        assertTrue(mine.getUiState().getValue().isOwner());
        assertEquals(SendState.Success.INSTANCE, mine.getUiState().getValue().getCreateRoomResult());
        // The SDK's current live must be the new room's provider room, showing that createRoom
        // also opened the live.
        assertEquals(created.providerRoomId(), LiveListStore.shared().getLiveState().getCurrentLive().getValue().getLiveID());
        // Handing this view model to vm makes the teardown leave the room just created.
        vm = mine;
    }

    /**
     * Builds a seat user with the fixed id u777, used to fill seats as another user in the seat
     * tests.
     */
    private static SeatUserInfo visitor() {
        SeatUserInfo user = new SeatUserInfo();
        user.setUserID("u777");
        user.setUserName("Visitor");
        return user;
    }

    @Test
    public void job20_hostKicksLocksAndApprovesSeats() throws Exception {
        vm = new RoomComposeViewModel(RuntimeEnvironment.getApplication());
        vm.setupRoom("My room", "", "", "", guest.userId, "guest", true);
        AtomicInteger opened = new AtomicInteger();
        vm.createRoom(() -> { opened.incrementAndGet(); return Unit.INSTANCE; }, (c, m) -> Unit.INSTANCE, () -> Unit.INSTANCE);
        TestBackend.await(() -> opened.get() > 0);
        // The room number is used as the live id for the seat store, so the visitor lands in the
        // live this view model just opened.
        String liveId = vm.getRoomNumber();
        ((LiveSeatStoreImpl) LiveSeatStore.create(liveId)).placeUser(visitor(), 3);
        // The kick is only issued once the ui shows the visitor on seat 3, so it acts on a seated
        // user.
        TestBackend.await(() -> "u777".equals(vm.getUiState().getValue().getSeats().get(3).getUserInfo().getUserID()));

        AtomicInteger kicked = new AtomicInteger();
        // The kick and the lock are issued back to back. The single await below covers both
        // effects before their callbacks are asserted.
        vm.kickUserOutOfSeat("u777", "Visitor", () -> { kicked.incrementAndGet(); return Unit.INSTANCE; }, (c, m) -> Unit.INSTANCE);
        AtomicReference<Boolean> locked = new AtomicReference<>();
        vm.lockSeat(5, true, l -> { locked.set(l); return Unit.INSTANCE; }, (c, m) -> Unit.INSTANCE);
        TestBackend.await(() -> vm.getUiState().getValue().getSeats().get(5).isLocked()
                && vm.getUiState().getValue().getSeats().get(3).getUserInfo().getUserID().isEmpty());

        // The application is sent only after voice is enabled on the ui state, so it arrives once
        // the host's audio side is up.
        TestBackend.await(() -> vm.getUiState().getValue().isVoiceEnabled());
        ((CoGuestStoreImpl) CoGuestStore.create(liveId)).remoteApply("u888", "Applicant", 6);
        TestBackend.await(() -> vm.getUiState().getValue().getSeatApplyList().stream().anyMatch(u -> u.getUserID().equals("u888")));
        AtomicInteger approved = new AtomicInteger();
        vm.approveSeatApplication("u888", () -> { approved.incrementAndGet(); return Unit.INSTANCE; }, (c, m) -> Unit.INSTANCE);
        TestBackend.await(() -> "u888".equals(vm.getUiState().getValue().getSeats().get(6).getUserInfo().getUserID()));

        assertEquals(1, approved.get());
        // Approving must also remove the applicant from the pending apply list.
        assertTrue(vm.getUiState().getValue().getSeatApplyList().isEmpty());
        assertEquals("u888", vm.getUiState().getValue().getSeats().get(6).getUserInfo().getUserID());
        assertEquals(1, kicked.get());
        assertEquals(Boolean.TRUE, locked.get());
        assertTrue(vm.getUiState().getValue().getSeats().get(5).isLocked());
        // A kicked seat's user id reads as an empty string, not null.
        assertEquals("", vm.getUiState().getValue().getSeats().get(3).getUserInfo().getUserID());
    }

    /** Job 20: the host invites a member onto a free seat; a locked seat can't take the invitation. */
    @Test
    public void job20_hostInvitesAMemberOntoAFreeSeat() throws Exception {
        vm = new RoomComposeViewModel(RuntimeEnvironment.getApplication());
        vm.setupRoom("My room", "", "", "", guest.userId, "guest", true);
        AtomicInteger opened = new AtomicInteger();
        vm.createRoom(() -> { opened.incrementAndGet(); return Unit.INSTANCE; }, (c, m) -> Unit.INSTANCE, () -> Unit.INSTANCE);
        TestBackend.await(() -> opened.get() > 0);
        String liveId = vm.getRoomNumber();
        AtomicInteger invited = new AtomicInteger();
        vm.inviteUserToSeat("u555", 4, () -> { invited.incrementAndGet(); return Unit.INSTANCE; }, (c, m) -> Unit.INSTANCE);
        AtomicReference<Boolean> locked = new AtomicReference<>();
        vm.lockSeat(5, true, l -> { locked.set(l); return Unit.INSTANCE; }, (c, m) -> Unit.INSTANCE);
        // The lock on seat 5 is awaited before the second invite, so that invite's refusal comes
        // from the lock.
        TestBackend.await(() -> locked.get() != null);
        AtomicReference<Integer> refused = new AtomicReference<>();
        // Only the failure code is recorded, and the test requires some code to arrive.
        vm.inviteUserToSeat("u556", 5, () -> Unit.INSTANCE, (c, m) -> { refused.set(c); return Unit.INSTANCE; });
        TestBackend.await(() -> invited.get() > 0 && refused.get() != null);

        // The invite to free seat 4 leaves u555 among the invitees, while the refused invite to
        // locked seat 5 adds nobody.
        assertTrue(CoGuestStore.create(liveId).getCoGuestState().getInvitees().getValue().stream().anyMatch(u -> u.getUserID().equals("u555")));
        assertTrue(CoGuestStore.create(liveId).getCoGuestState().getInvitees().getValue().stream().noneMatch(u -> u.getUserID().equals("u556")));
    }

    /** Job 21: the host turns the room's chat off; every screen of the live reads it as muted. */
    @Test
    public void job21_hostTurnsTheRoomChatOff() throws Exception {
        vm = new RoomComposeViewModel(RuntimeEnvironment.getApplication());
        vm.setupRoom("My room", "", "", "", guest.userId, "guest", true);
        AtomicInteger opened = new AtomicInteger();
        vm.createRoom(() -> { opened.incrementAndGet(); return Unit.INSTANCE; }, (c, m) -> Unit.INSTANCE, () -> Unit.INSTANCE);
        TestBackend.await(() -> opened.get() > 0);
        AtomicInteger done = new AtomicInteger();
        // The done callback is awaited, after which both the view model and the SDK's current live
        // must report messages as disabled.
        vm.updateRoomMessageDisable(true, () -> { done.incrementAndGet(); return Unit.INSTANCE; }, (c, m) -> Unit.INSTANCE);
        TestBackend.await(() -> done.get() > 0);

        assertTrue(vm.getUiState().getValue().isMessageDisable());
        assertTrue(LiveListStore.shared().getLiveState().getCurrentLive().getValue().isMessageDisable());
    }

    @Test
    public void job27_someoneEnteringShowsInTheMemberList() throws Exception {
        AtomicInteger joined = new AtomicInteger();
        enter(joined, new AtomicReference<>());
        TestBackend.await(() -> joined.get() > 0);
        // Simulates another user entering through the engine, as the member list would see a real
        // arrival.
        TUIRoomEngine.sharedInstance().remoteEnterRoom("u555", "Mia");
        TestBackend.await(() -> vm.getUiState().getValue().getMembers().stream().anyMatch(u -> u.getUserID().equals("u555")));

        assertTrue(vm.getUiState().getValue().getMembers().stream().anyMatch(u -> u.getUserName().equals("Mia")));
        // The guest itself is also listed as a member, next to the newcomer.
        assertTrue(vm.getUiState().getValue().getMembers().stream().anyMatch(u -> u.getUserID().equals("u" + guest.userId)));
    }

    @Test
    public void job30_minimisedRoomKeepsRunningAndComesBack() throws Exception {
        AtomicInteger joined = new AtomicInteger();
        enter(joined, new AtomicReference<>());
        TestBackend.await(() -> joined.get() > 0);
        vm.requestTakeSeat(1, (a, b) -> Unit.INSTANCE);
        TestBackend.await(() -> vm.getUiState().getValue().isOnSeat());

        // Collapsing returns true and is recorded in the presence manager under the room's
        // provider id.
        assertTrue(vm.collapseRoom());
        assertTrue(PresenceLeaseManager.INSTANCE.isRoomCollapsed(room.providerRoomId()));
        // A message sent while collapsed still reaches the public screen, and the guest keeps the
        // seat.
        vm.sendRoomMessage("still here", () -> Unit.INSTANCE, (c, m) -> Unit.INSTANCE);
        TestBackend.await(() -> !vm.getUiState().getValue().getMessages().isEmpty());
        assertEquals("still here", vm.getUiState().getValue().getMessages().get(0).getTextContent());
        assertTrue(vm.getUiState().getValue().isOnSeat());
        // Renamed by its owner while minimised: the resumed room reads it again (ResumeAudienceRoomCallback).
        room.roomName = "Late talk";

        // Restoring returns true, clears the collapsed flag and hands presence back to the
        // foreground owner.
        assertTrue(vm.restoreFromCollapse());
        assertFalse(vm.getUiState().getValue().isCollapsed());
        assertEquals(ForegroundState.Foreground, PresenceLeaseManager.INSTANCE.getPresenceState().getOwner());
        assertTrue(vm.isInRoom());
        // The renamed title arrives later than the restore call, so it is awaited rather than read
        // at once.
        TestBackend.await(() -> "Late talk".equals(vm.getUiState().getValue().getRoomName()));
        assertEquals("Late talk", vm.getUiState().getValue().getRoomName());
    }

    /** Job 30: the owner closes the room; the backend drops it and the screen's room state is reset. */
    @Test
    public void job30_ownerClosesTheRoom() throws Exception {
        vm = new RoomComposeViewModel(RuntimeEnvironment.getApplication());
        vm.setupRoom("My room", "", "", "", guest.userId, "guest", true);
        AtomicInteger opened = new AtomicInteger();
        vm.createRoom(() -> { opened.incrementAndGet(); return Unit.INSTANCE; }, (c, m) -> Unit.INSTANCE, () -> Unit.INSTANCE);
        TestBackend.await(() -> opened.get() > 0);
        vm.requestTakeSeat(0, (a, b) -> Unit.INSTANCE);
        TestBackend.await(() -> vm.getUiState().getValue().isOnSeat());
        // closeRoom takes no callbacks; the test waits for closeRoomSucceeded on the ui state.
        vm.closeRoom();
        TestBackend.await(() -> vm.getUiState().getValue().getCloseRoomSucceeded());

        // The backend no longer has a room under the view model's public id, and the seat list on
        // the ui state is empty.
        assertNull(RoomArea.rooms(server.state()).get(vm.getPublicRoomId()));
        assertTrue(vm.getUiState().getValue().getSeats().isEmpty());
        assertFalse(vm.isInRoom());
    }

    /** Job 24: the room's own background, once the backend takes it, becomes the live's background too. */
    @Test
    public void job24_theRoomsOwnBackgroundBecomesTheLivesBackground() throws Exception {
        vm = new RoomComposeViewModel(RuntimeEnvironment.getApplication());
        vm.setupRoom("My room", "", "", "", guest.userId, "guest", true);
        AtomicInteger opened = new AtomicInteger();
        vm.createRoom(() -> { opened.incrementAndGet(); return Unit.INSTANCE; }, (c, m) -> Unit.INSTANCE, () -> Unit.INSTANCE);
        TestBackend.await(() -> opened.get() > 0);
        AtomicInteger done = new AtomicInteger();
        // The background id 3 and the image address go to the backend. The error callback takes a
        // single message argument.
        vm.applyRoomBackground(3, "https://cdn.test/mine.png", () -> { done.incrementAndGet(); return Unit.INSTANCE; }, m -> Unit.INSTANCE);
        TestBackend.await(() -> {
            // Idling the main looper inside the poll lets any work posted to the main thread run
            // between checks, so a completion delivered there can reach the done counter.
            shadowOf(Looper.getMainLooper()).idle();
            return done.get() > 0;
        });

        assertEquals("https://cdn.test/mine.png", vm.getUiState().getValue().getRoomBackgroundUrl());
        // The same image address must appear on the SDK's current live, showing that the backend's
        // acceptance was passed on to the live.
        assertEquals("https://cdn.test/mine.png", LiveListStore.shared().getLiveState().getCurrentLive().getValue().getBackgroundURL());
    }

    @Test
    public void job18_followTheRoom() throws Exception {
        AtomicInteger joined = new AtomicInteger();
        enter(joined, new AtomicReference<>());
        TestBackend.await(() -> joined.get() > 0);
        // The entry's follow-status answer (it marks the pending cover) comes before the tap.
        TestBackend.await(() -> !vm.pendingCoverValue().isEmpty());
        // Before the tap the follow status reads 0, the not-followed value compared with 1 below.
        assertEquals(0, vm.getUiState().getValue().getFollowStatus());

        // The toggle is awaited until the status becomes 1, after which loading must be off and
        // the backend must list the guest as a follower.
        vm.toggleFollow();
        TestBackend.await(() -> vm.getUiState().getValue().getFollowStatus() == 1);
        assertEquals(1, vm.getUiState().getValue().getFollowStatus());
        assertFalse(vm.getUiState().getValue().isFollowLoading());
        assertTrue(room.followers.contains(guest.userId));
    }

    @Test
    public void job18_bannedUserIsKeptOut() throws Exception {
        // The ban entry holds the current epoch second plus 600, a time ten minutes ahead, and the
        // test expects it to keep the guest out.
        room.banned.put(guest.userId, System.currentTimeMillis() / 1000 + 600);
        AtomicInteger joined = new AtomicInteger();
        AtomicReference<String> failed = new AtomicReference<>();
        enter(joined, failed);
        // The test waits on the failure rather than the join, since only the failure callback is
        // expected to fire.
        TestBackend.await(() -> failed.get() != null);

        assertEquals(0, joined.get());
        assertFalse(vm.isInRoom());
        assertFalse(room.members.containsKey(guest.userId));
        // The failure is expected as code -1 with the app's room_kicked text, formatted by the
        // enter helper as "code:msg".
        assertEquals("-1:" + RuntimeEnvironment.getApplication().getString(com.jalvivo.uniya.R.string.room_kicked), failed.get());
    }

    @Test
    public void job20_hostSetsTheRoomsSeatCount() throws Exception {
        BaseRequestBody.UserDetailBody me = new BaseRequestBody.UserDetailBody();
        me.userId = guest.userId;
        String personalRoomId = ApiProvider.INSTANCE.getApi().getUserDetail(me).blockingFirst().getData().getPersonalRoomId();
        vm = new RoomComposeViewModel(RuntimeEnvironment.getApplication());
        vm.setupRoom("My room", "", personalRoomId, "", guest.userId, "guest", true);
        AtomicInteger opened = new AtomicInteger();
        vm.createRoom(() -> { opened.incrementAndGet(); return Unit.INSTANCE; }, (c, m) -> Unit.INSTANCE, () -> Unit.INSTANCE);
        TestBackend.await(() -> opened.get() > 0);
        AtomicInteger done = new AtomicInteger();
        // Sets five seats. The backend room, the ui state and the seat store's list size must all
        // read 5 afterwards.
        vm.updateMicCount(5, () -> { done.incrementAndGet(); return Unit.INSTANCE; }, m -> Unit.INSTANCE);
        TestBackend.await(() -> done.get() > 0);

        assertEquals(1, done.get());
        assertEquals(5, vm.getUiState().getValue().getMaxSeatCount());
        assertEquals(5, RoomArea.rooms(server.state()).get(vm.getPublicRoomId()).maxSeatCount);
        assertEquals(5, LiveSeatStore.create(vm.getRoomId()).getLiveSeatState().getSeatList().getValue().size());
    }
    /** Job 15: a channel message the Room tab's card shows reaches the room too (RoomRecordCollector on ChannelBannerStore). */
    @Test
    public void job15_channelBannerReachesTheRoom() throws Exception {
        // The IM SDK is set up and logged in as the guest before a message is fed to the banner
        // store.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, null);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login("u" + guest.userId, "sig", null);
        // Most constructor arguments are left empty or zero. The sender is "u7", the message id is
        // "m7" and the text is the value checked on the banner.
        com.jalvivo.uniya.room.compose.ChatMessage said = new com.jalvivo.uniya.room.compose.ChatMessage("Ann", "evening all", 0, "", "", "",
                com.jalvivo.uniya.room.compose.WorldChatActivity.ChatTab.WORLD, false, "", "", 0, 0, 0, null, "u7", null, null, "m7", "", "", "",
                4_000_000_000L, null, null, null);
        // The message is added under the store's own login user id, so it is filed for the user
        // who is signed in.
        com.jalvivo.uniya.room.ChannelBannerStore.INSTANCE.addMessage(com.jalvivo.uniya.room.ChannelBannerStore.INSTANCE.getLoginUserId(), said, 4_000_000_000L);
        // Identity (==) is awaited, so the ui must hold the very object that was added, not an
        // equal copy.
        TestBackend.await(() -> vm.getUiState().getValue().getChannelMessage() == said);

        assertEquals(said, vm.getUiState().getValue().getChannelMessage());
        // A real message replaces the placeholder banner and puts its text on the card.
        assertFalse(vm.getUiState().getValue().getChannelBanner().isPlaceholder());
        assertEquals("evening all", vm.getUiState().getValue().getChannelBanner().getMessage());
    }
}
