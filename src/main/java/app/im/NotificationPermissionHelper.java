/*
 * Decides whether to show the notification permission prompt and remembers that it was shown,
 * using one boolean flag in the room_notification_permission preferences that both methods share.
 */
package app.im;

import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.os.Build;

/**
 * NotificationPermissionHelper：Android 13+ 通知权限弹窗策略封装。
 */
public final class NotificationPermissionHelper {
    public static final NotificationPermissionHelper INSTANCE = new NotificationPermissionHelper();

    private NotificationPermissionHelper() {
    }

    public final void markAsked(Context context) {
        context.getSharedPreferences("room_notification_permission", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("asked_once", true)
                .apply();
    }

    public final boolean shouldAskNotificationPermission(Context context) {
        // Below API 33 notifications need no runtime permission, so there is nothing to ask.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // Once markAsked has stored the flag, this returns false even if the permission is still
        // not granted.
        return !context.getSharedPreferences("room_notification_permission", Context.MODE_PRIVATE).getBoolean("asked_once", false);
    }
}
