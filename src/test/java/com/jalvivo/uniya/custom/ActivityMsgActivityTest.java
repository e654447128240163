/*
 * Checks the activity notices screen against the configured backend. After signing in, the test
 * sets the activities config to two entries that differ in title and in whether the cover address
 * uses https, refreshes the app's activity list store and waits until its state is loaded. It then
 * builds ActivityMsgActivity, lets it draw and reads its Compose texts through Screen.texts. The
 * https entry must show and the other must not; clicking the shown one by its content description
 * must start AppWebViewActivity with the redirect page in its extras.
 */
package com.jalvivo.uniya.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import backend.BackendServer;
import backend.MoneyFixture;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.Screen;
import com.jalvivo.uniya.main.AppWebViewActivity;
import com.jalvivo.uniya.network.base.TestBackend;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 53: the activity notices list the events the server configured; one opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMsgActivityTest {
    @Test
    public void job53_eventsFromServerShowAndOpenTheirPage() throws Exception {
        BackendServer server = TestBackend.start();
        MoneyFixture.signIn(server);
        String page = "https://events.test/spring";
        // Both entries use redirectType 0 and the same redirect page; only the title and the
        // cover's scheme differ, so the missing second title points at the cover address.
        server.state().setConfig("activities", List.of(Map.of("activityId", 7, "title", "Spring festival",
                "coverUrl", "https://events.test/spring.png", "redirectType", 0, "redirectUrl", page),
                Map.of("activityId", 8, "title", "Not https", "coverUrl", "http://events.test/x.png",
                        "redirectType", 0, "redirectUrl", page)));

        // The list is fetched as the chat tab's badge does, then the notices screen shows it.
        app.im.ActivityListStore.INSTANCE.refresh(org.robolectric.RuntimeEnvironment.getApplication(), true, null);
        // Polls the store's state until it reports loaded, so the screen built next reads a filled
        // list.
        TestBackend.await(() -> ((app.im.ActivityListState) app.im.ActivityListStore.getState().getValue()).isLoaded());
        ActivityMsgActivity activity = Robolectric.buildActivity(ActivityMsgActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // 100 ms of main-looper time let the Compose content compose before its texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(Screen.texts(root).contains("Compose: Spring festival"));
        // The entry whose cover address is not https must be absent from the shown texts.
        assertTrue(!Screen.texts(root).contains("Compose: Not https"));

        // The entry is clicked by its content description, which here is the event title.
        new ComposeScreen(activity).clickDescribed("Spring festival");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The extras are read through the Bundle's toString, so the page address matches under
        // whatever key it was stored.
        assertTrue(opened.getExtras().toString().contains(page));
    }
}
