/*
 * Checks that a public room created through the API appears in RoomTabFragment. The test creates
 * the room, signs in again, and hosts the fragment in an EmptyActivity. It then polls through
 * shows, which lays the window out at 1080x1920 and runs the main looper until the room name
 * appears.
 */
package com.jalvivo.uniya.room;

import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.BackendServer;
import backend.MoneyFixture;

import com.jalvivo.uniya.Screen;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.ui.empty.EmptyActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomTabFragmentTest {
    @After
    public void closeScreens() {
        MoneyFixture.close();
    }

    /** Runs frames, laying the window out as a draw would, until it shows text (or 10 s pass). */
    private static List<String> shows(android.app.Activity screen, String text) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        TestBackend.await(() -> {
            // A measure and layout pass runs on every poll because the rows are only read from a
            // laid-out window. The fixed 1080x1920 size stands in for a phone screen.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // The wait accepts the text after any prefix ending in ": ". The test itself then
            // requires the "View: " form.
            return Screen.texts(root).stream().anyMatch(t -> t.endsWith(": " + text));
        });
        return Screen.texts(root);
    }

    /** Job 15: the Room tab lists the public rooms open now; a room another user just opened shows on it. */
    @Test
    public void job15_roomTabListsARoomAnotherUserOpened() throws Exception {
        BackendServer server = TestBackend.start();
        MoneyFixture.signIn(server);
        BaseRequestBody.LiveCreateRoomBody create = new BaseRequestBody.LiveCreateRoomBody();
        // The backend is shared by the whole JVM, and the nanoTime suffix keeps this name unique.
        // Without it, a room left by an earlier test could end the wait early.
        create.roomName = "Aurora lounge " + System.nanoTime() % 100000;
        ApiProvider.INSTANCE.getApi().liveCreateRoom(create).blockingFirst();
        MoneyFixture.signIn(server);

        EmptyActivity host = MoneyFixture.open(EmptyActivity.class, null);
        // commitNow attaches the fragment at once, so its views exist before polling begins.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, RoomTabFragment.Companion.newInstance()).commitNow();

        List<String> shown = shows(host, create.roomName);
        assertTrue(shown.toString(), shown.contains("View: " + create.roomName));
    }
}
