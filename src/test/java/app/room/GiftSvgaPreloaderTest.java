/*
 * Serves one SVGA movie from a loopback HTTP server on a free port. It then checks that preloading
 * the movie's address puts it in SVGACache under the key the cache builds from that URL. The
 * handler sets Content-Length on every answer, sending headers only for HEAD and the bytes for
 * GET. The test polls the cache for about three seconds, then stops the preloader; the finally
 * block stops the server whatever happens.
 */
package app.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.opensource.svgaplayer.SVGACache;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftSvgaPreloaderTest {
    @Test
    public void job22_giftAnimationsAreFetchedIntoTheSvgaCacheAheadOfUse() throws Exception {
        byte[] svga = "{\"movie\":{\"viewBox\":{\"width\":100,\"height\":100},\"fps\":20,\"frames\":10}}".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(svga.length));
            // A length of -1 tells the HTTP server that no body follows, as a HEAD answer
            // requires; otherwise the exact length is declared.
            exchange.sendResponseHeaders(200, head ? -1 : svga.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(svga);
                }
            }
            exchange.close();
        });
        server.start();
        try {
            // nanoTime makes the path unique, so the key can't already be cached from an earlier
            // run.
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/gift/rose-" + System.nanoTime() + ".svga";
            Context context = ApplicationProvider.getApplicationContext();
            GiftSvgaPreloader preloader = new GiftSvgaPreloader(context);
            preloader.preload(Collections.singletonList(url));
            String key = SVGACache.buildCacheKey(new URL(url));
            for (int i = 0; i < 300 && !SVGACache.isCached(key); i++) {
                Thread.sleep(10);
            }
            assertTrue(SVGACache.isCached(key));
            preloader.stop();
        } finally {
            server.stop(0);
        }
    }
}
