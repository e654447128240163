/*
 * Plays VAP animations into a fresh activity's layout and waits for the finish callback. A helper
 * writes just a config box: a 4-byte big-endian size, the tag vapc, then the JSON. play checks
 * that the view is added, idles the looper until a result arrives, then checks that the view is
 * gone. A 3-frame file asks once for the text of its single text source, tagged sender, and ends
 * true. An empty file ends false.
 */
package app.room;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnimationPlayerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A VAP file as far as its config box goes. */
    private File vapFile(String config) throws IOException {
        byte[] json = config.getBytes(StandardCharsets.UTF_8);
        File file = tmp.newFile();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            // The size counts the 8 header bytes as well: 4 for this int and 4 for the tag. For
            // example, a 100-byte JSON gives 108.
            out.writeInt(json.length + 8);
            out.writeBytes("vapc");
            out.write(json);
        }
        return file;
    }

    private Boolean play(File file, List<Object> textsAsked) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        AtomicReference<Boolean> done = new AtomicReference<>();
        AnimationPlayer.INSTANCE.playAnimation(activity, root, file,
                tag -> { textsAsked.add(tag); return "text"; }, () -> true,
                ok -> { done.set((Boolean) ok); return Unit.INSTANCE; });
        // The player attaches its view synchronously, before any frame runs.
        assertEquals(1, root.getChildCount());
        for (int i = 0; i < 500 && done.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Either way the animation view leaves the screen.
        assertEquals(0, root.getChildCount());
        // This is null only if no result came within about five seconds, and the caller's equality
        // check then fails.
        return done.get();
    }

    @Test
    public void job22_vapGiftEffectPlaysToTheEndWithItsTextsThenLeaves() throws Exception {
        List<Object> asked = new ArrayList<>();
        File file = vapFile("{\"info\":{\"w\":200,\"h\":100,\"fps\":50,\"f\":3},"
                + "\"src\":[{\"srcId\":\"1\",\"srcType\":\"txt\",\"srcTag\":\"sender\"}]}");
        assertEquals(Boolean.TRUE, play(file, asked));
        assertEquals(Collections.singletonList("sender"), asked);
    }

    @Test
    public void job22_unplayableVapFileEndsAsFailure() throws Exception {
        File file = tmp.newFile();
        assertEquals(Boolean.FALSE, play(file, new ArrayList<>()));
    }
}
