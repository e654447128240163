/*
 * Signs a player in against the test backend and works with GamePlatformWebView,
 * PlatformGameCatalog and GamePlatformUrls. Messages from the game page are simulated by calling
 * the bridge's postMessage through reflection and then idling the main looper. Listener callbacks
 * are recorded as strings in events, which the tests compare. One test fetches a real game and
 * code and builds its play URL, then checks the ready and exit events. The others check that
 * messages are dropped for a foreign origin or after release, and that buildPlayUrl rejects bad
 * input.
 */
package app.gameplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import backend.BackendServer;
import backend.State;

import com.jalvivo.uniya.network.basbean.GamePlatformCodeBean;
import com.jalvivo.uniya.network.basbean.GamePlatformGameBean;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 29: a platform (H5) game from the platform's list opens in the room's game host. */
@RunWith(RobolectricTestRunner.class)
public class GamePlatformJobTest {
    private Context context;
    /**
     * Each listener callback appends one string; exit also records its renderLost flag, for
     * example "exit false".
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        BackendServer server = TestBackend.start();
        context = RuntimeEnvironment.getApplication();
        State.Account player = server.state().register("player-pass-1");
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = player.personalId;
        body.password = "player-pass-1";
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
    }

    private GamePlatformWebView host(String origin) {
        // The origin given here is what the host compares against the loaded page before acting on
        // messages.
        return new GamePlatformWebView(context, origin, new GamePlatformWebView.Listener() {
            public void onExit(GamePlatformWebView view, boolean renderLost) { events.add("exit " + renderLost); }
            public void onPerfUnplayable(GamePlatformWebView view) { events.add("unplayable"); }
            public void onPageReady(GamePlatformWebView view) { events.add("ready"); }
        });
    }

    /** What the game page sends through window.GamePlatformHost.postMessage. */
    private static void post(GamePlatformWebView view, String event) throws Exception {
        // The bridge is the object the view registered under the name GamePlatformHost, read back
        // through the Robolectric shadow.
        post(shadowOf(view).getJavascriptInterface("GamePlatformHost"), event);
    }

    private static void post(Object bridge, String event) throws Exception {
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        // setAccessible lets the reflective call through even if the bridge's class is not public.
        postMessage.setAccessible(true);
        // The payload carries source "game-platform" and the event name, and the looper is idled
        // so listener callbacks have run before assertions.
        postMessage.invoke(bridge, "{\"source\":\"game-platform\",\"event\":\"" + event + "\"}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job29_gameFromPlatformListOpensInHostAndReportsReady() throws Exception {
        PlatformGameCatalog catalog = PlatformGameCatalog.instance;
        // A no-op listener is added before refresh, and the await then waits for the catalog to
        // fill.
        catalog.addListener(() -> Unit.INSTANCE);
        catalog.refresh();
        TestBackend.await(() -> !catalog.getPlatforms().isEmpty());
        GamePlatformGameBean game = (GamePlatformGameBean) catalog.getPlatforms().get(0);

        BaseRequestBody.GamePlatformCodeBody body = new BaseRequestBody.GamePlatformCodeBody();
        body.publicRoomId = "room-1";
        body.gameId = game.getGameId();
        GamePlatformCodeBean code = ApiProvider.INSTANCE.getApi().gamePlatformCode(body).blockingFirst().getData();
        // The play URL combines the code response's base URL, app id and code with the game id and
        // language, and the host's origin is derived from the same base URL.
        String url = GamePlatformUrls.INSTANCE.buildPlayUrl(code.getPlayUrl(), game.getGameId(), code.getAppId(), code.getCode(), "en");
        assertNotNull(url);

        GamePlatformWebView view = host(GamePlatformUrls.INSTANCE.origin(code.getPlayUrl()));
        view.loadUrl(url);
        post(view, "page_ready");
        assertTrue(view.getPageReady());
        post(view, "exit_requested");
        // page_ready fired the ready callback, and exit_requested produced exit with renderLost
        // false, in that order.
        assertEquals(List.of("ready", "exit false"), events);
    }

    @Test
    public void hostIgnoresMessagesFromAnotherOriginAndAfterRelease() throws Exception {
        GamePlatformWebView view = host("https://games.example");
        view.loadUrl("https://other.example/games/ludo.html");
        // The loaded page's origin differs from the host's, so the ready message is ignored.
        post(view, "page_ready");
        assertFalse(view.getPageReady());
        view.loadUrl("https://games.example/games/ludo.html");
        // The bridge is taken before release so a message can still be delivered to it afterwards.
        Object bridge = shadowOf(view).getJavascriptInterface("GamePlatformHost");
        view.release();
        post(bridge, "exit_requested");
        // Neither the foreign-origin ready nor the post-release exit reached the listener.
        assertTrue(events.isEmpty());
    }

    @Test
    public void playUrlRefusesPlainHttpAndBadIds() {
        String code = "abcdefghijklmnopqrstuvwxyz";
        // The host is lowercased, port 443 and the path are dropped, the page becomes
        // /games/<id>.html, and the blank language falls back to en, with app_id, code, lang and
        // exit=1 in the fragment.
        assertEquals("https://g.example/games/ludo.html#app_id=app&code=" + code + "&lang=en&exit=1",
                GamePlatformUrls.INSTANCE.buildPlayUrl("https://G.example:443/x", "ludo", "app", code, " "));
        // A plain http base yields null.
        assertEquals(null, GamePlatformUrls.INSTANCE.buildPlayUrl("http://g.example", "ludo", "app", code, "en"));
        // A game id containing ../ yields null.
        assertEquals(null, GamePlatformUrls.INSTANCE.buildPlayUrl("https://g.example", "../ludo", "app", code, "en"));
    }
}
