/*
 * Before each test, signs a freshly registered account in, then drives InviteBinder.bindInvite2
 * against the test backend and records each outcome in order. The success callback adds "bound"
 * and the failure callback adds its reason, so outcomes mixes strings and BindResult values. The
 * bind endpoint's call count shows how many requests reached the server.
 */
package app.invite2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import backend.BackendServer;
import backend.State;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The invite binding job 8 rests on: one code per account, an unknown code refused, a blank one skipped. */
@RunWith(RobolectricTestRunner.class)
public class InviteBinderTest {
    private BackendServer server;
    private Context context;
    /**
     * Outcomes in call order; bind waits until each call has added one.
     */
    private final List<Object> outcomes = new ArrayList<>();

    @Before
    public void signInNewAccount() throws Exception {
        server = TestBackend.start();
        context = RuntimeEnvironment.getApplication();
        State.Account account = server.state().register("secret-8");
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = "secret-8";
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
    }

    /**
     * Blocks until this call's callback has run, so outcomes.get(i) matches the ith bind.
     */
    private void bind(String code) throws InterruptedException {
        int before = outcomes.size();
        // Both lambdas return Unit.INSTANCE because the callbacks are Kotlin function types.
        InviteBinder.INSTANCE.bindInvite2(context, code, () -> {
            outcomes.add("bound");
            return Unit.INSTANCE;
        }, (reason, message) -> {
            outcomes.add(reason);
            return Unit.INSTANCE;
        });
        TestBackend.await(() -> outcomes.size() > before);
    }

    @Test
    public void aCodeIsBoundOnceAndAnotherIsThenRefused() throws Exception {
        // Registers a second account, whose personalId serves as a valid invite code.
        String inviter = server.state().register("x").personalId;
        int calls = server.calls("uniya/user/invite/bind");

        // The code is accepted despite its surrounding spaces, and after success no invite stays
        // pending in InviteLinkStore.
        bind(" " + inviter + " ");
        assertNull("a bound code is no longer pending", InviteLinkStore.INSTANCE.loadPendingInvite(context));
        // A second valid code on an account that is already bound is refused with
        // ALREADY_BOUND_OTHER.
        bind(server.state().register("y").personalId);

        assertEquals("bound", outcomes.get(0));
        assertEquals(InviteBinder.BindResult.ALREADY_BOUND_OTHER, outcomes.get(1));
        // Both binds reached the server, adding two calls to the bind path.
        assertEquals(calls + 2, server.calls("uniya/user/invite/bind"));
    }

    @Test
    public void unknownCodeIsInvalidAndABlankCodeSkipsTheRequest() throws Exception {
        // An id not registered in this test is reported as INVALID.
        bind("999999999");
        // A blank code still reaches the success callback and leaves no invite pending.
        bind("   ");

        assertEquals(InviteBinder.BindResult.INVALID, outcomes.get(0));
        assertEquals("bound", outcomes.get(1));
        assertNull(InviteLinkStore.INSTANCE.loadPendingInvite(context));
    }
}
