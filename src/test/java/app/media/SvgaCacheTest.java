/*
 * Checks the shared SVGA loader against the player's on-disk cache under Robolectric. The first
 * test writes a small movie file at the path SVGACache builds for an https address, so a load
 * finds it without a network fetch. Two loads started before either answers must each get the same
 * non-null item, and a later load must reuse that object. The second test loads a plain http
 * address and expects null back through the callback before load returns.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.opensource.svgaplayer.SVGACache;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SvgaCacheTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void concurrentLoadsOfOneUrlShareOneParseAndLaterLoadsHitTheCache() throws Exception {
        // An https address whose file the player already holds on disk, so nothing is fetched.
        String url = "https://cdn.example.invalid/frame-" + System.nanoTime() + ".svga";
        File file = SVGACache.buildSvgaFile(SVGACache.buildCacheKey(new URL(url)));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("{\"movie\":{\"viewBox\":{\"width\":80,\"height\":80},\"fps\":20,\"frames\":4}}".getBytes(StandardCharsets.UTF_8));
        }
        List<Object> got = new ArrayList<>();
        SharedSvgaCache.INSTANCE.load(context, url, item -> { got.add(item); return Unit.INSTANCE; });
        SharedSvgaCache.INSTANCE.load(context, url, item -> { got.add(item); return Unit.INSTANCE; });
        // Callbacks arrive on the main looper, which Robolectric runs only when idled. Up to 300
        // rounds of 10 ms give the parse about three seconds, and the loop stops early once both
        // answers are in.
        for (int i = 0; i < 300 && got.size() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(2, got.size());
        assertNotNull(got.get(0));
        assertSame(got.get(0), got.get(1));
        // A hit answers at once, before load returns.
        SharedSvgaCache.INSTANCE.load(context, url, item -> { got.add(item); return Unit.INSTANCE; });
        assertSame(got.get(0), got.get(2));
    }

    @Test
    public void addressesThatAreNotHttpsAnswerNullAtOnce() {
        List<Object> got = new ArrayList<>();
        SharedSvgaCache.INSTANCE.load(context, "http://cdn.example.invalid/a.svga", item -> { got.add(item); return Unit.INSTANCE; });
        assertEquals(1, got.size());
        assertNull(got.get(0));
    }
}
