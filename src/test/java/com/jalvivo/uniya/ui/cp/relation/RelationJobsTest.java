package com.jalvivo.uniya.ui.cp.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.BackendServer;
import backend.State;

import com.jalvivo.uniya.network.basbean.CpsInfoBean;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.basbean.RelationInviteBean;
import com.jalvivo.uniya.network.basbean.RelationUnbindBean;
import com.jalvivo.uniya.network.basbean.WelvoDorBean;
import com.jalvivo.uniya.network.basbean.WelvoDorLikeBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 65-70 through RelationRepository, against the backend stand-in. */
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
        signIn(alice, "alice-pass-1");
        AtomicReference<Object> sent = new AtomicReference<>();
        repo.applyRelation("cp", bob.userId, null, "key-1", () -> { sent.set(true); return Unit.INSTANCE; },
                f -> { sent.set(f); return Unit.INSTANCE; });
        assertEquals(true, await(sent));
        signIn(bob, "bob-pass-1");
        AtomicReference<List<RelationInviteBean>> pending = new AtomicReference<>();
        repo.fetchPendingInvites(list -> { pending.set((List<RelationInviteBean>) list); return Unit.INSTANCE; });
        RelationInviteBean invite = await(pending).get(0);
        assertEquals(alice.userId, invite.getFromUserId());
        AtomicReference<Object> answered = new AtomicReference<>();
        repo.respondToRelation(invite.getRelationType(), invite.getInviteId(), invite.getFromUserId(), true,
                () -> { answered.set(true); return Unit.INSTANCE; }, f -> { answered.set(f); return Unit.INSTANCE; });
        assertEquals(true, await(answered));
        return cpOf(bob);
    }

    @Test
    public void job66_67_inviteSentIsAnsweredAndBothSeeTheCp() throws Exception {
        CpsInfoBean bobSees = bindCp();
        assertEquals(alice.userId, bobSees.getFromUserId());
        signIn(alice, "alice-pass-1");
        assertEquals(bobSees.getCpId(), cpOf(alice).getCpId());
        // job 65: my relationships as CpActivity loads them
        assertEquals(bob.userId, cpOf(alice).getToUserId());
    }

    @Test
    public void job69_unbindingRemovesTheRelationship() throws Exception {
        CpsInfoBean cp = bindCp();
        AtomicReference<RelationUnbindBean> quote = new AtomicReference<>();
        repo.unbindRelationQuote("cp", cp.getCpId(), q -> { quote.set((RelationUnbindBean) q); return Unit.INSTANCE; },
                f -> Unit.INSTANCE);
        AtomicReference<Object> done = new AtomicReference<>();
        repo.unbindRelation("cp", cp.getCpId(), await(quote).getCost(), r -> { done.set(r); return Unit.INSTANCE; },
                f -> { done.set(f); return Unit.INSTANCE; });
        assertTrue(((RelationUnbindBean) await(done)).getEnded());
        assertNull(cpOf(bob));
        signIn(alice, "alice-pass-1");
        assertNull(cpOf(alice));
    }

    @Test
    public void secondCpInviteIsRefusedWithItsErrorCode() throws Exception {
        bindCp();
        AtomicReference<Object> failed = new AtomicReference<>();
        repo.applyRelation("cp", alice.userId, null, "key-2", () -> { failed.set(true); return Unit.INSTANCE; },
                f -> { failed.set(f); return Unit.INSTANCE; });
        assertEquals("RELATION_CP_SELF_BOUND", ((RelationFailure) await(failed)).getErrorCode());
    }

    @Test
    public void job70_findCpRecommendsAndLikes() throws Exception {
        signIn(alice, "alice-pass-1");
        AtomicReference<WelvoDorBean> rec = new AtomicReference<>();
        repo.fetchWelvoDorRecommend(b -> { rec.set((WelvoDorBean) b); return Unit.INSTANCE; }, f -> Unit.INSTANCE);
        assertTrue(await(rec).getList().stream().anyMatch(u -> u.getUserId() == bob.userId));
        AtomicReference<WelvoDorLikeBean> like = new AtomicReference<>();
        repo.likeWelvoDor(bob.userId, b -> { like.set((WelvoDorLikeBean) b); return Unit.INSTANCE; }, f -> Unit.INSTANCE);
        assertTrue(await(like).getSent());
    }
}
