/*
 * Drives system-message invitations end to end, against the test backend and an IM login. In the
 * first test an owner creates a family and invites a guest. A one-hour system broadcast is
 * configured, and the guest's list must show the formatted invitation and the broadcast; after
 * Agree the server reports result 1 for the invitation. The second test sends guardian and CP
 * invitations to one user and opens the list from MainActivity's chat tab. It agrees to the CP
 * invitation and rejects the guardian one, then checks each outcome on the server. Backend calls
 * act as whoever signIn last stored tokens for, so sign-ins must come before each account's own
 * calls.
 */
package com.jalvivo.uniya.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import app.family2.FamilyListViewModel;
import app.im.TencentIMManager;
import app.resources.ViewIds;
import app.user.UserStore;
import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.MainActivity;
import com.jalvivo.uniya.MyApplication;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.basbean.FamilyInviteStatusBean;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.widget.FutureOrbitBottomNavigationView;
import com.tencent.imsdk.v2.V2TIMManager;

import java.time.Duration;
import java.util.ArrayList;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import state.ShareDynamicState;

/** Job 51: a family invitation arrives as a system message from "101"; the system message screen lists it and agrees. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {
    /**
     * Logs in with the personal id and password, then stores the returned token pair. API calls
     * after this run as that account.
     */
    private static void signIn(Context context, State.Account account, String password) {
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = password;
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
    }

    @After
    public void close() {
        // Runs even when a test fails, so whatever MoneyFixture.open set up is closed.
        MoneyFixture.close();
    }

    @Test
    public void job51_familyInvitationListedAndAgreedOnTheScreen() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        State.Account owner = server.state().register("owner51-pass");
        State.Account guest = server.state().register("guest51-pass");

        signIn(context, owner, "owner51-pass");
        FamilyListViewModel create = new FamilyListViewModel();
        create.updateName("Family Fifty-One");
        create.updateIntro("Hello");
        AtomicReference<String> number = new AtomicReference<>();
        // Both callbacks set number, the error one to "error " plus the message. The await below
        // therefore always ends, and a failed creation passes that text on as the family number.
        create.createFamily(n -> { number.set(n); return Unit.INSTANCE; }, (c, m) -> { number.set("error " + m); return Unit.INSTANCE; });
        TestBackend.await(() -> number.get() != null);
        BaseRequestBody.FamilyInviteBody invite = new BaseRequestBody.FamilyInviteBody();
        invite.familyNumber = number.get();
        invite.toUserId = guest.userId;
        ApiProvider.INSTANCE.getApi().familyInvite(invite).blockingFirst();

        // Sets one broadcast with msgId 51 that runs from now until 3,600,000 ms (one hour) later,
        // so it is still current while the test runs.
        server.state().setConfig("system-broadcasts", List.of(Map.of("msgId", 51L, "msgTitle", "Notice",
                "msgContents", "Maintenance tonight", "createDt", System.currentTimeMillis(), "expireDt", System.currentTimeMillis() + 3_600_000L)));
        signIn(context, guest, "guest51-pass");
        ShareDynamicState im = ShareDynamicState.getInstance();
        im.init(context);
        // The IM user id is "u" followed by the guest's user id, and the callback fails the test
        // on any non-zero code.
        im.login(20032292, "u" + guest.userId, "sig", (code, desc) -> assertEquals(0, code));

        // A notification tap opens the list through SystemMessageActivity.start.
        Activity host = Robolectric.setupActivity(Activity.class);
        SystemMessageActivity.Companion.start(host);
        // The intent started by SystemMessageActivity.start is taken from the host's shadow and
        // opened as a Compose screen.
        ComposeScreen screen = new ComposeScreen(MoneyFixture.open(SystemMessageActivity.class, shadowOf(host).getNextStartedActivity()));
        String agree = context.getString(R.string.sys_msg_agree);
        // Waits until both the invitation's Agree button and the broadcast text are shown, because
        // the list loads asynchronously.
        TestBackend.await(() -> { screen.idle(); return screen.texts().contains(agree) && screen.texts().contains("Maintenance tonight"); });
        assertTrue(screen.texts().toString(), screen.texts().contains(agree) && screen.texts().contains("Maintenance tonight"));
        // The invitation's row reads as one (its payload formatted), not as the unknown-payload label.
        assertTrue(screen.texts().toString(), screen.texts().contains(context.getString(R.string.family_invited_text, "u" + owner.userId, "Family Fifty-One")));

        screen.click(agree);
        String agreed = context.getString(R.string.sys_msg_agreed);
        TestBackend.await(() -> { screen.idle(); return screen.texts().contains(agreed); });
        assertTrue(screen.texts().contains(agreed));
        BaseRequestBody.FamilyInfoBody status = new BaseRequestBody.FamilyInfoBody();
        status.familyNumber = number.get();
        // The server's invite status must read 1 after Agree, and the Agree button must be gone
        // from the screen.
        FamilyInviteStatusBean result = ApiProvider.INSTANCE.getApi().familyInviteStatus(status).blockingFirst().getData();
        assertEquals(Integer.valueOf(1), result.getResult());
        assertTrue(!screen.texts().contains(agree));
    }

    /** Job 51 from Home: a guardian and a CP invitation reach System messages; the CP is agreed (a bond), the guardian rejected (a refusal). */
    @Test
    public void job51_relationInvitationsAreAnsweredFromHomesSystemMessages() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        State.Account guard = server.state().register("guard51-pass");
        State.Account partner = server.state().register("partner51-pass");
        State.Account me = server.state().register("me51-pass");
        // Each inviter signs in, gets 520 diamonds and a nickname, then sends one invitation to
        // me, the guardian one with title "Knight". Each invitation has its own invite key, and
        // the server must answer with status 0.
        for (State.Account from : new State.Account[] {guard, partner}) {
            signIn(context, from, from == guard ? "guard51-pass" : "partner51-pass");
            MoneyFixture.setDiamonds(from, 520);
            BaseRequestBody.AddInfoBody name = new BaseRequestBody.AddInfoBody();
            name.nickName = from == guard ? "Guard51" : "Partner51";
            ApiProvider.INSTANCE.getApi().addInfo(name).blockingFirst();
            if (from == guard) {
                BaseRequestBody.ApplyGuardianBody invite = new BaseRequestBody.ApplyGuardianBody();
                invite.toUserId = me.userId;
                invite.title = "Knight";
                invite.inviteKey = "key-51g";
                assertEquals(0, ApiProvider.INSTANCE.getApi().applyGuardian(invite).blockingFirst().getStatus());
            } else {
                BaseRequestBody.ApplyCpsBody invite = new BaseRequestBody.ApplyCpsBody();
                invite.toUserId = me.userId;
                invite.inviteKey = "key-51c";
                assertEquals(0, ApiProvider.INSTANCE.getApi().applyCps(invite).blockingFirst().getStatus());
            }
        }

        // the invitee signs in and opens Home; the chat tab's "System messages" opens the list
        ShadowChoreographer.setPaused(true);
        // Ends any earlier IM session, with both callbacks left empty. The await after setup then
        // checks that the new login really happened.
        TencentIMManager.INSTANCE.logout(new TencentIMManager.Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = me.personalId;
        body.password = "me51-pass";
        // Stores the full login result through UserStore instead of only tokens, and sets profile
        // state 1 before the SDKs are initialised and MainActivity is built.
        UserStore.INSTANCE.saveLoginInfo(context, ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData());
        UserPrefs.setProfileState(context, 1);
        ((MyApplication) context).initSdks();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Polls in 20 ms steps until the IM SDK reports "u" plus me's user id as the logged-in
        // user.
        TestBackend.await(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); return ("u" + me.userId).equals(V2TIMManager.getInstance().getLoginUser()); });
        ((FutureOrbitBottomNavigationView) home.get().findViewById(ViewIds.bottomNavigation)).getTabView(4).performClick();
        ArrayList<View> entry = new ArrayList<>();
        // Each pass advances the clock by 20 ms and searches the whole window for the System
        // messages label. The pass stops as soon as at least one match has been collected.
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            home.get().getWindow().getDecorView().findViewsWithText(entry, context.getString(R.string.sys_msg_title), View.FIND_VIEWS_WITH_TEXT);
            return !entry.isEmpty();
        });
        entry.get(0).performClick();
        ComposeScreen screen = new ComposeScreen(MoneyFixture.open(SystemMessageActivity.class, shadowOf(home.get()).getNextStartedActivity()));
        String cpRow = context.getString(R.string.cp_invited_text);
        // The CP row text has no arguments, while the guardian row shows the inviter's nickname
        // "Guard51".
        String guardRow = context.getString(R.string.guardian_invited_text, "Guard51");
        TestBackend.await(() -> { screen.idle(); return screen.texts().containsAll(List.of(cpRow, guardRow)); });
        assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of(cpRow, guardRow)));

        // the CP invitation's Agree (its row's place in the list), then the guardian invitation's Reject
        List<String> rows = screen.texts();
        // The second argument picks which Agree to click. If the CP row comes before the guardian
        // row in the screen's texts, it is the first Agree (0), otherwise the second (1).
        screen.click(context.getString(R.string.sys_msg_agree), rows.indexOf(cpRow) < rows.indexOf(guardRow) ? 0 : 1);
        TestBackend.await(() -> { screen.idle(); return screen.texts().contains(context.getString(R.string.sys_msg_agreed)); });
        // Reject is clicked only after "agreed" shows, so the CP invitation has already been
        // answered.
        screen.click(context.getString(R.string.sys_msg_reject));
        TestBackend.await(() -> { screen.idle(); return screen.texts().contains(context.getString(R.string.sys_msg_rejected)); });
        assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of(context.getString(R.string.sys_msg_agreed), context.getString(R.string.sys_msg_rejected))));
        BaseRequestBody.CpsInfoBody cp = new BaseRequestBody.CpsInfoBody();
        // The CP record must come from partner, which confirms the bond. The guardian list must be
        // empty after the refusal, and no relation invitations may remain pending.
        assertEquals(partner.userId, ApiProvider.INSTANCE.getApi().cpsInfo(cp).blockingFirst().getData().getFromUserId());
        BaseRequestBody.GuardianListBody guardians = new BaseRequestBody.GuardianListBody();
        assertTrue(ApiProvider.INSTANCE.getApi().guardianList(guardians).blockingFirst().getData().isEmpty());
        assertTrue(ApiProvider.INSTANCE.getApi().relationPendingInvites().blockingFirst().getData().isEmpty());
        // Takes MainActivity through pause, stop and destroy, then restores normal choreographer
        // frames.
        home.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
    }
}
