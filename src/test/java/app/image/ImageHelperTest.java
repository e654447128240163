/*
 * Checks ImageHelper on a remote URL with no cache entry and on a local file path, using the
 * Robolectric application context.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImageHelperTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void remoteMissDeletesLeftoverDownloadFile() throws Exception {
        String url = "http://127.0.0.1/a/pic.png";
        // Creates an empty download temp file for the URL first, so the checks below can show what
        // a cache miss does with it.
        File temp = ImageHelper.getDownloadTempFile(context, url);
        temp.getParentFile().mkdirs();
        assertTrue(temp.createNewFile());
        // The leftover file does not count as cached, and the check deletes it.
        assertFalse(ImageHelper.isCached(context, url));
        assertFalse(temp.exists());
    }

    @Test
    public void localPathsAreCachedAndNotProxied() {
        // A local path counts as cached, and getProxyUrl returns it unchanged.
        assertTrue(ImageHelper.isCached(context, "/sdcard/x.jpg"));
        assertEquals("/sdcard/x.jpg", ImageHelper.getProxyUrl(context, "/sdcard/x.jpg", false));
        // isContextAlive is false for this application context.
        assertFalse(ImageHelper.isContextAlive(context));
    }
}
