package translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.jalvivo.uniya.cntranslation.TranslationService;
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

/** Job 57: chat text is translated on the device only once the direction's model pack is downloaded and checked. */
@RunWith(RobolectricTestRunner.class)
public class OnDeviceTranslationTest {
    private final byte[] model = "model weights".getBytes(StandardCharsets.UTF_8);
    private HttpServer server;
    private String baseUrl;

    @Before
    public void serveModels() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/models/", exchange -> {
            exchange.sendResponseHeaders(200, model.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(model);
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/models/";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private TranslationPackManager packs(String sha256) {
        Application app = ApplicationProvider.getApplicationContext();
        Map catalog = Collections.singletonMap(TranslationDirection.ZH_EN,
                Collections.singletonList(new ModelFile("model.bin", model.length, sha256)));
        return new TranslationPackManager(TranslationService.modelRoot(app), catalog, ModelRegistry.INSTANCE.getVersions());
    }

    private void download(TranslationPackManager packs) throws Exception {
        packs.downloadPack(TranslationDirection.ZH_EN, baseUrl, HttpRangeFetcher.INSTANCE, () -> false, (done, total) -> Unit.INSTANCE);
    }

    private static String translate(String text) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>("none");
        FetchGate.INSTANCE.translate(ApplicationProvider.getApplicationContext(), text, TranslationDirection.ZH_EN, r -> { result.set(r); return Unit.INSTANCE; });
        for (int i = 0; i < 500 && "none".equals(result.get()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return (String) result.get();
    }

    @Test
    public void job57_translationWaitsForTheCheckedModelPack() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, TranslationService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, TranslationService.class), Robolectric.setupService(TranslationService.class).onBind(intent));

        assertNull(translate("你好 @bob"));
        download(packs(sha256(model)));
        assertTrue(packs(sha256(model)).isReady(TranslationDirection.ZH_EN));
        assertEquals("你好 @bob", translate("你好 @bob"));
    }

    @Test
    public void modelWithWrongHashIsDroppedAndPackStaysNotReady() throws Exception {
        TranslationPackManager packs = packs(sha256("other".getBytes(StandardCharsets.UTF_8)));
        try {
            download(packs);
            fail();
        } catch (IOException expected) {
            assertEquals("translation model check failed: model.bin", expected.getMessage());
        }
        assertFalse(packs.isReady(TranslationDirection.ZH_EN));
    }

    private static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
