/*
 * Maps an SDK level to the media read permissions it needs and checks whether they are held.
 * requiredPermissions picks the list and allGranted tests it against an injected predicate.
 * hasMediaPermissions supplies the current SDK level and a ContextCompat check, so allGranted can
 * also be driven without a Context.
 */
package app.im;

import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.functions.Function1;

/**
 * MediaPermissions：根据系统版本返回“读取媒体权限”清单与授权检测。
 *
 * 说明：Android 13+ 使用 READ_MEDIA_IMAGES/VIDEO；12L- 使用 READ_EXTERNAL_STORAGE。
 */
public final class MediaPermissions {
    public static final MediaPermissions INSTANCE = new MediaPermissions();

    private MediaPermissions() {
    }

    private static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String[] requiredPermissionsWithDefaults(MediaPermissions mediaPermissions, boolean includeVideo, int sdkInt, int mask, Object marker) {
        // Bit 2 of mask replaces sdkInt with the running device's SDK level.
        if ((mask & 2) != 0) {
            sdkInt = Build.VERSION.SDK_INT;
        }
        return mediaPermissions.requiredPermissions(includeVideo, sdkInt);
    }

    public final boolean hasMediaPermissions(Context context, boolean includeVideo) {
        return allGranted(includeVideo, Build.VERSION.SDK_INT, permission -> isPermissionGranted(context, permission));
    }

    public final boolean allGranted(boolean includeVideo, int sdkInt, Function1<? super String, Boolean> granted) {
        String[] requiredPermissions = requiredPermissions(includeVideo, sdkInt);
        if (requiredPermissions.length == 0) {
            return true;
        }
        // Checks stop at the first permission that the predicate denies.
        for (String str : requiredPermissions) {
            if (!granted.invoke(str).booleanValue()) {
                // Android 14+ 仅授权部分照片时也视为已授权
                if (sdkInt >= 34 && granted.invoke("android.permission.READ_MEDIA_VISUAL_USER_SELECTED").booleanValue()) {
                    // For example, at sdkInt 34 with includeVideo true, images denied but
                    // user-selected granted returns true; at sdkInt 33 the same answers return
                    // false.
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    public final String[] requiredPermissions(boolean includeVideo, int sdkInt) {
        // Below 33 a single storage permission covers both images and video, so includeVideo only
        // matters from 33 on.
        if (sdkInt < 33) {
            return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        }
        return includeVideo ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.READ_MEDIA_IMAGES"};
    }
}
