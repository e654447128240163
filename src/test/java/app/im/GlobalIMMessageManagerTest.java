package app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
