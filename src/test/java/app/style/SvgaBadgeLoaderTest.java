/*
 * Robolectric test of how SvgaBadgeLoader binds a badge type to an SVGA view. Type 2 loads its
 * animation asynchronously and leaves the view visible once a drawable arrives. Type 9 has no
 * resource, so binding it hides the view.
 */
package app.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.opensource.svgaplayer.SVGAImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SvgaBadgeLoaderTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void knownBadgeTypeLoadsItsAnimationAndUnknownTypeHidesTheView() throws Exception {
        SVGAImageView view = SvgaBadgeLoader.instance.createView(context);
        SvgaBadgeLoader.instance.bind(view, 2, true);
        // Loading is asynchronous, so the loop runs the main looper and sleeps 10 ms up to 300
        // times, roughly 3 s, stopping as soon as a drawable is set.
        for (int i = 0; i < 300 && view.getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNotNull(view.getDrawable());
        assertEquals(View.VISIBLE, view.getVisibility());

        SvgaBadgeLoader.instance.bind(view, 9, false);
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertNull(SvgaBadgeLoader.instance.resourceFor(9));
    }
}
