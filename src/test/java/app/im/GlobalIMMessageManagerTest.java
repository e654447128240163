package app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.app.Activity;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import state.ShareDynamicState;

/** Job 56: a message that reaches the app in the background is posted as a local notification whose tap leads to the sender's chat. */
@RunWith(RobolectricTestRunner.class)
public class GlobalIMMessageManagerTest {
    @Test
    public void job56_backgroundMessageIsNotifiedAndItsTapNamesTheSendersChat() {
        Context app = ApplicationProvider.getApplicationContext();
        ShareDynamicState im = ShareDynamicState.getInstance();
        im.init(app);
        im.login(20032292, "me56", "sig-me56", (code, desc) -> assertEquals(0, code));
        shadowOf(Looper.getMainLooper()).idle();
        IMCloud.get().setProfile("peer56", "Peer56", null, null, null);
        TencentOfflinePush.INSTANCE.setup(app);
        GlobalIMMessageManager.INSTANCE.init();

        // No screen is started: the process is below STARTED, as when the app is in the background.
        IMCloud.get().send("peer56", "me56", null, V2TIMManager.getMessageManager().createTextMessage("hello from 56"));
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        Notification n = posted.get(posted.size() - 1);
        assertEquals("im_message_channel", n.getChannelId());
        assertEquals("hello from 56", shadowOf(n).getContentText().toString());
        assertTrue(shadowOf(n).getContentTitle().toString().contains("Peer56"));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        ChatMessageParser.Target target = ChatMessageParser.INSTANCE.parseTarget(tap.getStringExtra("ext"));
        assertEquals("peer56", target.getSender());
        assertTrue(target.isVisibleTo("me56"));
        GlobalIMMessageManager.INSTANCE.destroy();
    }

    @Test
    public void job56_shownScreenTakesMessagesWithoutNotificationAndLeavingTheAppHandsOverToOfflinePush() {
        Context app = ApplicationProvider.getApplicationContext();
        ShareDynamicState im = ShareDynamicState.getInstance();
        im.init(app);
        im.login(20032293, "me56b", "sig-me56b", (code, desc) -> assertEquals(0, code));
        shadowOf(Looper.getMainLooper()).idle();
        TencentOfflinePush.INSTANCE.setup(app);
        GlobalIMMessageManager.INSTANCE.init();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The manifest's androidx.startup provider, created as the device creates it (Robolectric installs none).
        Robolectric.setupContentProvider(InitializationProvider.class, "com.jalvivo.uniya.androidx-startup");

        // A screen is shown: the process is started, offline push is off and a message raises no notification.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertNull(IMCloud.get().offlinePushBadge("me56b"));
        IMCloud.get().send("peer56b", "me56b", null, V2TIMManager.getMessageManager().createTextMessage("seen in app"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        // The user leaves the app: offline push takes over, and a message now raises a notification.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(IMCloud.get().offlinePushBadge("me56b"));
        IMCloud.get().send("peer56b", "me56b", null, V2TIMManager.getMessageManager().createTextMessage("while away"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        screen.start().resume();
        assertNull(IMCloud.get().offlinePushBadge("me56b"));
        GlobalIMMessageManager.INSTANCE.destroy();
    }
}
