/*
 * Checks NotificationPermissionHelper's ask-once rule. shouldAskNotificationPermission turns false
 * after markAsked, and it is also false when POST_NOTIFICATIONS is granted.
 */
package app.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 56 rests on it: the notification permission is asked for once, and never once granted. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionHelperTest {
    @Test
    public void notificationPermissionIsAskedOnceAndNotWhenGranted() {
        Application app = ApplicationProvider.getApplicationContext();
        NotificationPermissionHelper helper = NotificationPermissionHelper.INSTANCE;
        assertTrue(helper.shouldAskNotificationPermission(app));
        helper.markAsked(app);
        assertFalse(helper.shouldAskNotificationPermission(app));

        // Clears the "room_notification_permission" preferences before granting, so the last check
        // does not rest on earlier state in that file.
        app.getSharedPreferences("room_notification_permission", 0).edit().clear().commit();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        assertFalse(helper.shouldAskNotificationPermission(app));
    }
}
