/*
 * Serves a one-line phrase-table model from a local HTTP server, downloads it into a translation
 * pack checked against a SHA-256 hash, and translates through the shared FetchGate and the bound
 * TranslationService. The chat test shows a family message translated in the chat screen once the
 * pack is ready and the incoming switch is on. The other tests cover a request retried after the
 * service drops, and a pack whose hash does not match.
 */
package translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.cntranslation.TranslationService;
import com.jalvivo.uniya.ui.jiazu.chat.GalnoRioActivity;
import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import state.ShareDynamicState;

/** Job 57: chat messages are translated on the device only once the direction's model pack is downloaded and checked. */
@RunWith(RobolectricTestRunner.class)
public class OnDeviceTranslationTest {
    /**
     * One tab-separated line that maps the Chinese text to "hello"; it serves as the whole model
     * file.
     */
    private final byte[] model = "你好\thello\n".getBytes(StandardCharsets.UTF_8);
    private HttpServer server;
    private String baseUrl;

    @Before
    public void serveModels() throws IOException {
        // Port 0 lets the system pick a free port, and only the loopback address is bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path under /models/ returns status 200 with the whole model, whatever file is
        // asked for and whatever range headers are sent.
        server.createContext("/models/", exchange -> {
            exchange.sendResponseHeaders(200, model.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(model);
            }
        });
        server.start();
        // The base URL takes the port actually bound, so it is built only after the server has
        // started.
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/models/";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private TranslationPackManager packs(String sha256) {
        Application app = ApplicationProvider.getApplicationContext();
        // The catalog maps a single direction to a single file of the model's exact length. The
        // expected hash is passed in, so a test can make the check pass or fail.
        Map catalog = Collections.singletonMap(TranslationDirection.ZH_EN,
                Collections.singletonList(new ModelFile("model.bin", model.length, sha256)));
        return new TranslationPackManager(TranslationService.modelRoot(app), catalog, ModelRegistry.INSTANCE.getVersions());
    }

    private void download(TranslationPackManager packs) throws Exception {
        // The cancel check always answers false and progress reports are ignored, so the download
        // runs to its end or throws.
        packs.downloadPack(TranslationDirection.ZH_EN, baseUrl, HttpRangeFetcher.INSTANCE, () -> false, (done, total) -> Unit.INSTANCE);
    }

    private static String translate(String text) throws InterruptedException {
        // "none" marks a callback that has not run, because null is itself a valid result.
        AtomicReference<Object> result = new AtomicReference<>("none");
        FetchGate.INSTANCE.translate(ApplicationProvider.getApplicationContext(), text, TranslationDirection.ZH_EN, r -> { result.set(r); return Unit.INSTANCE; });
        // Polls for up to about 5 s, idling the main looper each time so the posted callback can
        // run. On timeout, "none" is returned.
        for (int i = 0; i < 500 && "none".equals(result.get()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return (String) result.get();
    }

    @Test
    public void job57_familyChatTranslatesOnceThePackIsReadyAndTheSwitchIsOn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, TranslationService.class);
        // Makes Robolectric's bindService hand out the real service's binder, so the gate talks to
        // TranslationService itself.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, TranslationService.class), Robolectric.setupService(TranslationService.class).onBind(intent));
        // No pack has been downloaded yet, so the translation comes back as null.
        assertNull(translate("你好 @bob"));
        // The hash matches the served bytes, so the download passes its check and the pack becomes
        // ready.
        download(packs(sha256(model)));

        // A member's Chinese message in the family chat; the chat's incoming switch turns translation on.
        ShareDynamicState im = ShareDynamicState.getInstance();
        im.init(app);
        // The login callback itself asserts success.
        im.login(20032292, "me57", "sig-me57", (code, desc) -> assertEquals(0, code));
        IMCloud.get().createGroup("fam57", "Public", "Family 57", "me57");
        IMCloud.get().addGroupMember("fam57", "kin57", V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
        Activity host = Robolectric.setupActivity(Activity.class);
        // start() only fires an intent from the host activity; the chat screen is then built from
        // that started intent, so it receives the group's extras.
        GalnoRioActivity.Companion.start(host, "57", "Family 57", "fam57");
        ComposeScreen chat = new ComposeScreen(Robolectric.buildActivity(GalnoRioActivity.class, shadowOf(host).getNextStartedActivity()).setup().get());
        IMCloud.get().send("kin57", null, "fam57", V2TIMManager.getMessageManager().createTextMessage("你好 @bob"));
        chat.idle();
        // The incoming message must appear exactly once before translation is switched on.
        assertEquals(1, Collections.frequency(chat.texts(), "你好 @bob"));
        // The switch is found by its content description, not by visible text.
        chat.clickDescribed(app.getString(StringResources.incomingTranslation));
        // frames in step with real time: the gate's 20 s timeout runs on this clock, the service on its own thread
        for (int i = 0; i < 100 && chat.texts().stream().noneMatch(s -> s.startsWith("hello")); i++) {
            chat.idle();
            Thread.sleep(100);
        }
        // The message, and under it its translation by the pack's phrase table.
        assertTrue(chat.texts().toString(), chat.texts().contains("你好 @bob") && chat.texts().stream().anyMatch(s -> s.startsWith("hello") && s.contains("@bob")));
    }

    @Test
    public void job57_aRequestRetriedWhenTheServiceDropsIsAnswered() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, TranslationService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, TranslationService.class), Robolectric.setupService(TranslationService.class).onBind(intent));
        // As on a device, unbinding calls no onServiceDisconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        // Called on the shared gate both before and after this test, so its binding state does not
        // leak between tests.
        FetchGate.unbindOn(FetchGate.INSTANCE);
        // The first request binds the service and fails with null, because no pack is ready.
        assertNull(translate("你好"));
        // This request's failure callback asks again; the service then drops while it is in flight.
        AtomicReference<Object> retried = new AtomicReference<>("none");
        FetchGate.INSTANCE.translate(app, "你好", TranslationDirection.ZH_EN, r -> {
            // The retry is issued from inside the failure callback of the outer request, so it is
            // in flight when the connection drops.
            FetchGate.INSTANCE.translate(app, "你好", TranslationDirection.ZH_EN, again -> { retried.set(again); return Unit.INSTANCE; });
            return Unit.INSTANCE;
        });
        // Simulates the service dropping by calling the first bound connection's disconnect
        // callback directly.
        shadowOf(app).getBoundServiceConnections().get(0).onServiceDisconnected(null);
        for (int i = 0; i < 500 && "none".equals(retried.get()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // No pack yet: the service answers the retried request with null, instead of it waiting forever.
        assertNull(retried.get());
        FetchGate.unbindOn(FetchGate.INSTANCE);
    }

    @Test
    public void modelWithWrongHashIsDroppedAndPackStaysNotReady() throws Exception {
        // The expected hash is computed from different bytes, so the downloaded file cannot pass
        // the check.
        TranslationPackManager packs = packs(sha256("other".getBytes(StandardCharsets.UTF_8)));
        try {
            download(packs);
            fail();
        } catch (IOException expected) {
            // The error message names the file whose check failed.
            assertEquals("translation model check failed: model.bin", expected.getMessage());
        }
        // A failed check leaves the direction not ready.
        assertFalse(packs.isReady(TranslationDirection.ZH_EN));
    }

    private static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Each digest byte becomes two lowercase hex digits, giving the 64-character form that the
        // pack catalog expects.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
