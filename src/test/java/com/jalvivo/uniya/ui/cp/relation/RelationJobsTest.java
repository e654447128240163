package com.jalvivo.uniya.ui.cp.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.basbean.CpsInfoBean;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.basbean.RelationInviteBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.ActivityStack;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.ui.cp.EltaVoActivity;
import com.jalvivo.uniya.ui.cp.find.WelvoDorActivity;
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 69 and 70 from the CP space and find-CP screens, and the rules of a CP or guardian invite, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RelationJobsTest {
    private final RelationRepository repo = RelationRepository.INSTANCE;
    private Context context;
    private State.Account alice;
    private State.Account bob;

    @Before
    public void start() throws Exception {
        BackendServer server = TestBackend.start();
        context = RuntimeEnvironment.getApplication();
        alice = server.state().register("alice-pass-1");
        bob = server.state().register("bob-pass-1");
    }

    private void signIn(State.Account account, String password) {
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = password;
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
        UserPrefs.setId(context, (int) account.userId);
    }

    private <T> T await(AtomicReference<T> ref) throws InterruptedException {
        TestBackend.await(() -> ref.get() != null);
        return ref.get();
    }

    private CpsInfoBean cpOf(State.Account account) throws InterruptedException {
        AtomicReference<Object> got = new AtomicReference<>();
        repo.fetchCpsInfo(account.userId, cp -> { got.set(cp == null ? "none" : cp); return Unit.INSTANCE; });
        Object cp = await(got);
        return cp instanceof CpsInfoBean ? (CpsInfoBean) cp : null;
    }

    /** Alice invites Bob; Bob finds the invite pending and agrees. */
    private CpsInfoBean bindCp() throws InterruptedException {
        bind("cp", alice, "alice-pass-1", null);
        return cpOf(bob);
    }

    /** The inviter invites Bob (a guardian with a title); Bob finds the invite pending and agrees. */
    private void bind(String type, State.Account inviter, String password, String title) throws InterruptedException {
        signIn(inviter, password);
        MoneyFixture.setDiamonds(inviter, 520);
        AtomicReference<Object> sent = new AtomicReference<>();
        repo.applyRelation(type, bob.userId, title, "key-" + inviter.userId, () -> { sent.set(true); return Unit.INSTANCE; },
                f -> { sent.set(f); return Unit.INSTANCE; });
        assertEquals(true, await(sent));
        signIn(bob, "bob-pass-1");
        AtomicReference<List<RelationInviteBean>> pending = new AtomicReference<>();
        repo.fetchPendingInvites(list -> { pending.set((List<RelationInviteBean>) list); return Unit.INSTANCE; });
        RelationInviteBean invite = await(pending).stream().filter(i -> i.getFromUserId() == inviter.userId).findFirst().get();
        AtomicReference<Object> answered = new AtomicReference<>();
        repo.respondToRelation(invite.getRelationType(), invite.getInviteId(), invite.getFromUserId(), true,
                () -> { answered.set(true); return Unit.INSTANCE; }, f -> { answered.set(f); return Unit.INSTANCE; });
        assertEquals(true, await(answered));
    }

    @Test
    public void job69_unbindingInTheCpSpaceEndsTheRelationship() throws Exception {
        bindCp();
        ComposeScreen space = new ComposeScreen(MoneyFixture.open(EltaVoActivity.class, null));
        String unbind = context.getString(R.string.cp_unbind);
        space.waitFor(context.getString(R.string.cp_space_title));
        // The top bar's "more" icon shows neither text nor description: the textless controls from the screen's end
        for (int i = 0; !space.texts().contains(unbind); i++) {
            space.clickIcon(i);
        }
        space.click(unbind);
        // the unbind button takes a tap only once the quote is in (a tap before it is dropped, as the dialog means)
        String cost = context.getString(R.string.relation_unbind_cost, 0);
        space.waitFor(cost);
        assertTrue(space.texts().toString(), space.texts().contains(cost));
        space.click(context.getString(R.string.relation_unbind_agree));
        space.click(context.getString(R.string.relation_unbind_confirm));
        TestBackend.await(() -> space.getActivity().isFinishing());
        assertTrue(space.getActivity().isFinishing());
        MoneyFixture.close();
        assertNull(cpOf(bob));
        signIn(alice, "alice-pass-1");
        assertNull(cpOf(alice));
    }

    /**
     * Jobs 68 and 69: a gift sent to the partner from the CP space raises the pair's intimacy, and the space
     * reads its level as the app reads the config's thresholds (level 1 from 1000, level 2 from 5000).
     */
    @Test
    public void aGiftFromTheCpSpaceRaisesTheIntimacyAndLevel() throws Exception {
        BackendServer server = TestBackend.start();
        server.state().setConfig("gift-catalog", List.of(java.util.Map.of("giftId", 7003, "giftName", "Castle",
                "giftPrice", 1000, "typeId", 1, "giftType", 1, "status", 1)));
        server.state().setConfig("gift-types", List.of(java.util.Map.of("typeId", 1, "typeName", "Hot", "sortId", 1)));
        bindCp();
        MoneyFixture.setDiamonds(bob, 1000);
        ComposeScreen space = new ComposeScreen(MoneyFixture.open(EltaVoActivity.class, null));
        space.waitFor(context.getString(R.string.cp_level_upgrade_tip, 1, 1000));
        space.click(context.getString(R.string.cp_send_gift));
        space.waitFor("Castle");
        space.click("Castle");
        space.click(context.getString(R.string.room_gift_send));
        space.waitFor(context.getString(R.string.cp_level_upgrade_tip, 2, 4000));
        assertTrue(space.texts().toString(), space.texts().contains(context.getString(R.string.cp_intimacy_format, 1000)));
        MoneyFixture.close();
        assertEquals(0, MoneyFixture.diamonds(bob));
    }

    /**
     * Job 66's guardian limit is the invitee's: Bob, guarded by three, refuses a guardian invitation from
     * Alice, who has none, told as "They have the most guardians allowed".
     */
    @Test
    public void aGuardianInvitationIsRefusedPastTheInviteesGuardianLimit() throws Exception {
        BackendServer server = TestBackend.start();
        for (String name : List.of("dave", "erin", "frank")) {
            bind("guardian", server.state().register(name + "-pass-1"), name + "-pass-1", "Knight");
        }
        signIn(alice, "alice-pass-1");
        MoneyFixture.setDiamonds(alice, 99);
        assertEquals(context.getString(R.string.relation_error_guardian_limit), inviteFromProfile(bob, "Knight"));
        assertEquals(99, MoneyFixture.diamonds(alice));
    }

    /**
     * Jobs 66 and 67's refusals: a CP on either side refuses a CP invitation, sent from the profile or
     * accepted in the invitee's pop-up, told in the app's words from the side that asks.
     */
    @Test
    public void aCpOnEitherSideRefusesACpInvitation() throws Exception {
        State.Account carol = TestBackend.start().state().register("carol-pass-1");
        signIn(carol, "carol-pass-1");
        MoneyFixture.setDiamonds(carol, 520);
        assertEquals(context.getString(R.string.relation_invite_sent), inviteFromProfile(bob));
        bindCp();
        // Bob, now Alice's CP, accepts Carol's earlier invitation, then invites Carol himself
        ShadowToast.reset();
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ActivityStack.instance.push(host);
        RelationInvitePopup.INSTANCE.checkPendingInvites(host);
        TestBackend.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        ComposeScreen popup = new ComposeScreen(MoneyFixture.open(RelationInvitedDialogActivity.class, shadowOf(host).getNextStartedActivity()));
        ActivityStack.instance.remove(host);
        popup.waitFor(context.getString(R.string.relation_invite_accept));
        popup.click(context.getString(R.string.relation_invite_accept));
        TestBackend.await(() -> { popup.idle(); return ShadowToast.getTextOfLatestToast() != null; });
        assertEquals(context.getString(R.string.relation_error_self_has_cp), ShadowToast.getTextOfLatestToast());
        MoneyFixture.close();
        MoneyFixture.setDiamonds(bob, 520);
        assertEquals(context.getString(R.string.relation_error_self_has_cp), inviteFromProfile(carol));
        signIn(carol, "carol-pass-1");
        MoneyFixture.setDiamonds(carol, 520);
        assertEquals(context.getString(R.string.relation_error_target_has_cp), inviteFromProfile(bob));
        assertEquals(520, MoneyFixture.diamonds(bob));
        assertEquals(520, MoneyFixture.diamonds(carol));
    }

    private String inviteFromProfile(State.Account invitee) throws InterruptedException {
        return inviteFromProfile(invitee, null);
    }

    /** Sends a CP invitation (a guardian's, with its title) from the invitee's profile and answers the toast it ends in. */
    private String inviteFromProfile(State.Account invitee, String guardianTitle) throws InterruptedException {
        ShadowToast.reset();
        ComposeScreen profile = new ComposeScreen(MoneyFixture.open(UserProfileActivity.class,
                new Intent(context, UserProfileActivity.class).putExtra("userId", invitee.userId)));
        profile.waitFor(context.getString(R.string.profile_relation_pick));
        profile.click(context.getString(R.string.profile_relation_pick));
        if (guardianTitle == null) {
            profile.click(context.getString(R.string.relation_type_cp));
        } else {
            profile.click(context.getString(R.string.relation_type_guardian));
            profile.click(context.getString(R.string.relation_guardian_title));
            profile.type(guardianTitle);
            profile.click(context.getString(R.string.save));
        }
        profile.click(context.getString(R.string.relation_invite_next));
        profile.waitFor(context.getString(R.string.relation_send_invite));
        profile.click(context.getString(R.string.relation_send_invite));
        TestBackend.await(() -> { profile.idle(); return ShadowToast.getTextOfLatestToast() != null; });
        MoneyFixture.close();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void job70_findCpRecommendsAndALikeIsSentFromItsScreen() throws Exception {
        signIn(alice, "alice-pass-1");
        MoneyFixture.setDiamonds(alice, 20);
        ComposeScreen find = new ComposeScreen(MoneyFixture.open(WelvoDorActivity.class, null));
        // the first recommended user's request icon, once the recommendations are in
        TestBackend.await(() -> {
            find.idle();
            try {
                find.clickDescribed(context.getString(R.string.find_cp_request));
                return true;
            } catch (java.util.NoSuchElementException notYet) {
                return false;
            }
        });
        find.waitFor(context.getString(R.string.find_cp_requested));
        // matching again costs the price the button shows; with the balance spent it is refused and told
        find.click(context.getString(R.string.find_cp_again, 20));
        TestBackend.await(() -> { find.idle(); return find.texts().contains(context.getString(R.string.find_cp_count, 1, 10)); });
        assertEquals(0, MoneyFixture.diamonds(alice));
        find.click(context.getString(R.string.find_cp_again, 20));
        TestBackend.await(() -> { find.idle(); return context.getString(R.string.relation_error_insufficient_diamond).equals(ShadowToast.getTextOfLatestToast()); });
        assertEquals(context.getString(R.string.relation_error_insufficient_diamond), ShadowToast.getTextOfLatestToast());
        MoneyFixture.close();
    }
}
