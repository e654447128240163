/*
 * Signs a registered account in against the test backend and saves its tokens. It then drives
 * HeartbeatScheduler with Robolectric's main-looper clock and counts the heartbeat requests the
 * backend records. The scheduler reads the signed-in state through a supplier, so flipping the
 * AtomicBoolean turns sending on without a restart.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import backend.BackendServer;
import backend.State;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9 (keep the session signed in): the online heartbeat, every 60 s while signed in. */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatSchedulerTest {
    /**
     * Backend path whose call count and last Authorization header are checked.
     */
    private static final String PATH = "uniya/user/online/heartbeat";

    @Test
    public void job9_heartbeatRepeatsWhileSignedInAndStopsOnStop() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        State.Account account = server.state().register("secret-9");
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = "secret-9";
        // A number login returns the access and refresh tokens; saving them lets the heartbeat
        // request carry the access token.
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
        AtomicBoolean signedIn = new AtomicBoolean(false);
        // Counts are taken relative to this baseline rather than from zero.
        int before = server.calls(PATH);

        HeartbeatScheduler.INSTANCE.startHeartbeat(signedIn::get);
        // Starting while signed out sends nothing at once.
        assertEquals("not sent while signed out", before, server.calls(PATH));
        signedIn.set(true);
        // Each 60 s of idle main-looper time should give exactly one request; the count is polled
        // with await rather than read at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        TestBackend.await(() -> server.calls(PATH) == before + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        TestBackend.await(() -> server.calls(PATH) == before + 2);
        // After stop, a further 120 s of looper time and a short sleep give any late request time
        // to arrive, yet the count must stay at two.
        HeartbeatScheduler.INSTANCE.stopHeartbeat();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        Thread.sleep(200);

        assertEquals(before + 2, server.calls(PATH));
        // The last heartbeat carries the saved access token as a Bearer header.
        assertEquals("Bearer " + login.getAccessToken(), server.lastHeader(PATH, "Authorization"));
    }
}
