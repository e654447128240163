/*
 * Before each test, an account is registered on the test server, logged in with its personal id
 * and password, and its tokens are stored. Each test then makes the wallet request through
 * ApiProvider and BaseHttpObserver. The tests check the headers the server last saw on that path,
 * that an expired access token causes one refresh and a retry with the new token, and that a
 * failed refresh gives one error and a TOKEN_INVALID event. They also check that a region-blocked
 * account reaches RegionBlockHandler's callback or, with the app's callback, starts the blocked
 * screen. Throttle windows in the session and region handlers are waited out or reset first.
 */
package com.jalvivo.uniya.network.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.BackendServer;
import backend.State;

import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.basbean.UserDiamondBean;
import com.jalvivo.uniya.network.util.UserPrefs;

import events.AppEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9 (keep the session signed in): headers, token, refresh and its failure, region block. */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {
    private BackendServer server;
    private Context context;
    private State.Account account;

    @Before
    public void signIn() throws Exception {
        server = TestBackend.start();
        context = RuntimeEnvironment.getApplication();
        account = server.state().register("secret-1");
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = "secret-1";
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
    }

    /**
     * Subscribes once to userInfo, stores the response on data or appends the message on error,
     * and waits for either. It returns the response, or null if only an error came; callers pass
     * the list to inspect errors.
     */
    private BaseResponse<UserDiamondBean> walletCall(List<String> errors) throws InterruptedException {
        AtomicReference<BaseResponse<UserDiamondBean>> result = new AtomicReference<>();
        ApiProvider.INSTANCE.subscribeOnce(ApiProvider.INSTANCE.getApi().userInfo(), new BaseHttpObserver<UserDiamondBean>() {
            @Override
            public void handleData(BaseResponse<UserDiamondBean> response) {
                result.set(response);
            }

            @Override
            public void showError(String message) {
                errors.add(message);
            }
        });
        TestBackend.await(() -> result.get() != null || !errors.isEmpty());
        return result.get();
    }

    @Test
    public void job9_requestCarriesTheAppHeadersAndToken() throws Exception {
        BaseResponse<UserDiamondBean> wallet = walletCall(new ArrayList<>());

        // The bean's user id is a string, so the account's numeric id is compared as text.
        assertEquals(String.valueOf(account.userId), wallet.getData().getUserId());
        // The path the wallet call reaches; each header is read from the last request to it.
        String path = "uniya/coin/user-currency-vip";
        assertEquals("Bearer " + UserPrefs.getAccessToken(context), server.lastHeader(path, "Authorization"));
        assertEquals("1", server.lastHeader(path, "deviceType"));
        assertEquals("android", server.lastHeader(path, "X-Platform"));
        assertEquals("cn", server.lastHeader(path, "X-Uniya-Distribution"));
        assertNotNull(server.lastHeader(path, "android_version"));
    }

    @Test
    public void job9_expiredTokenIsRefreshedOnceAndTheRequestRetried() throws Exception {
        String before = UserPrefs.getAccessToken(context);
        // The refresh count is taken first, so the check counts only this test's refreshes on the
        // shared server.
        int refreshes = server.calls("uniya/auth/refresh");
        // The server now rejects the account's access tokens, so the wallet call must refresh
        // before it can succeed.
        server.state().expireAccessTokens(account.userId);

        BaseResponse<UserDiamondBean> wallet = walletCall(new ArrayList<>());

        assertNotNull(wallet);
        // Exactly one refresh, for example 4 before and 5 after.
        assertEquals(refreshes + 1, server.calls("uniya/auth/refresh"));
        assertNotEquals(before, UserPrefs.getAccessToken(context));
        // The retried request carried the new token, not the expired one.
        assertEquals("Bearer " + UserPrefs.getAccessToken(context), server.lastHeader("uniya/coin/user-currency-vip", "Authorization"));
    }

    public static class TokenEvents {
        final List<AppEvent> events = new ArrayList<>();

        @Subscribe
        public void on(AppEvent event) {
            events.add(event);
        }
    }

    @Test
    public void job9_failedRefreshPostsTokenInvalid() throws Exception {
        Thread.sleep(1600); // past SessionManager's 1.5 s throttle of an earlier notice
        TokenEvents listener = new TokenEvents();
        EventBus.getDefault().register(listener);
        server.state().expireAccessTokens(account.userId);
        // Revoking the refresh tokens makes the refresh fail as well, so the request cannot
        // recover.
        server.state().revokeRefreshTokens(account.userId);
        List<String> errors = new ArrayList<>();

        BaseResponse<UserDiamondBean> wallet = walletCall(errors);
        // Unregistered before the assertions, so the listener never stays registered for later
        // tests, even when an assertion fails.
        EventBus.getDefault().unregister(listener);

        // No data reaches handleData, and the failure is reported once through showError.
        assertEquals(null, wallet);
        assertEquals(1, errors.size());
        assertTrue(listener.events.stream().anyMatch(e -> e.type == AppEvent.EventType.TOKEN_INVALID));
    }

    @Test
    public void regionBlockAnswerReachesTheRegisteredCallback() throws Exception {
        // The block applies to country code "XB", which addInfo then sets on the signed-in
        // account.
        server.state().blockRegion("XB");
        BaseRequestBody.AddInfoBody info = new BaseRequestBody.AddInfoBody();
        info.nickName = "Mira";
        info.regCountryCode = "XB";
        ApiProvider.INSTANCE.getApi().addInfo(info).blockingFirst();
        AtomicReference<String> blocked = new AtomicReference<>();
        // The callback is set after the account setup, so only the wallet call's answer can reach
        // it.
        RegionBlockHandler.INSTANCE.setCallback(msg -> {
            blocked.set(msg);
            return kotlin.Unit.INSTANCE;
        });

        walletCall(new ArrayList<>());
        TestBackend.await(() -> blocked.get() != null);
        // Cleared so that this test's lambda is not called by later tests.
        RegionBlockHandler.INSTANCE.setCallback(null);

        // The callback gets the block message text as the server sends it.
        assertEquals("This service is not available in your region", blocked.get());
    }

    /** The app's own callback (MyApplication): a region-block answer opens the blocked screen. */
    @Test
    public void regionBlockAnswerOpensTheBlockedScreen() throws Exception {
        server.state().blockRegion("XB");
        BaseRequestBody.AddInfoBody info = new BaseRequestBody.AddInfoBody();
        info.regCountryCode = "XB";
        // No nickname is set here; only the country code matters for the block.
        ApiProvider.INSTANCE.getApi().addInfo(info).blockingFirst();

        // the previous block's 1500 ms window is over
        org.robolectric.util.ReflectionHelpers.setStaticField(RegionBlockHandler.class, "lastBlockTime", 0L);
        walletCall(new ArrayList<>());
        // peekNextStartedActivity waits without taking the intent off the queue;
        // getNextStartedActivity below then takes it for the assertion.
        TestBackend.await(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(com.jalvivo.uniya.login.region.CnRegionBlockedActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
