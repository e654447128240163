/*
 * Requests one runtime permission and reports the outcome through callbacks. If the permission is
 * already granted, onGranted runs at once. Otherwise a ComponentActivity gets a one-time launcher
 * registered under a fresh key; its callback unregisters the launcher and then calls onGranted, or
 * onDenied with a permanent-denial flag. Other activities fall back to
 * ActivityCompat.requestPermissions with request code 0, and on that path neither callback is
 * called here. openAppSettings lets callers send a permanently denied user to the system settings.
 */
package app.im;

import android.content.pm.PackageManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * 运行时权限申请。
 *
 * ComponentActivity：通过 ActivityResultRegistry 注册一次性 launcher 发起请求。
 * 非 ComponentActivity：退回 ActivityCompat.requestPermissions。
 */
public final class PermissionRequester {
    public static final PermissionRequester INSTANCE = new PermissionRequester();

    private PermissionRequester() {}

    /**
     * @param activity 宿主 Activity
     * @param permission 单条权限字符串，例如 Manifest.permission.CAMERA
     * @param onGranted 用户授予或本就已授予时触发
     * @param onDenied 用户拒绝时触发；参数为 true 表示用户已永久拒绝（可引导到系统设置），
     *                 false 表示仍可再次请求
     */
    public final void requestPermission(
            Activity activity,
            String permission,
            Function0<Unit> onGranted,
            Function1<? super Boolean, Unit> onDenied
    ) {
        // If the permission is already granted, no dialog or registration happens at all.
        if (isGranted(activity, permission)) {
            onGranted.invoke();
            return;
        }
        ComponentActivity componentActivity = activity instanceof ComponentActivity ? (ComponentActivity) activity : null;
        if (componentActivity == null) {
            // 非 ComponentActivity：直接走 ActivityCompat.requestPermissions
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
            return;
        }

        // 使用 ComponentActivity.getActivityResultRegistry 直接注册一次性 launcher；
        // 通过 Ref.ObjectRef 把 launcher 传给回调，以便回调里解除注册。
        String uniqueKey = "uniya_runtime_permission_" + requestCounter.incrementAndGet();

        // The holder lets the callback reach the launcher, which exists only after register
        // returns.
        Ref.ObjectRef<ActivityResultLauncher<String>> launcherRef = new Ref.ObjectRef<>();
        ActivityResultLauncher<String> launcher = componentActivity.getActivityResultRegistry().register(
                uniqueKey,
                new ActivityResultContracts.RequestPermission(),
                granted -> {
                    // 先解除注册
                    ActivityResultLauncher<String> registered = launcherRef.element;
                    // The launcher is unregistered before either callback runs, so its registry
                    // entry is released however the callbacks behave.
                    if (registered != null) {
                        registered.unregister();
                    }
                    if (granted) {
                        onGranted.invoke();
                    } else {
                        // 再检查一遍权限是否已被授予
                        if (isGranted(componentActivity, permission)) {
                            onGranted.invoke();
                        } else {
                            onDenied.invoke(isPermanentlyDenied(componentActivity, permission));
                        }
                    }
                });
        // The holder is filled before launch, so the callback can find the launcher to unregister.
        launcherRef.element = launcher;
        launcher.launch(permission);
    }

    /** 权限是否已授予 */
    public final boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 用户是否已经永久拒绝（勾选"不再询问"或多次拒绝且系统不再弹窗）。
     *
     * 判定逻辑：
     * - 已授予：false
     * - 未授予 + shouldShowRequestPermissionRationale=false：永久拒绝（或首次请求即拒）
     * - 未授予 + shouldShowRequestPermissionRationale=true：可再次请求，应展示说明性文案
     */
    public final boolean isPermanentlyDenied(Activity activity, String permission) {
        // shouldShowRequestPermissionRationale is false both before the first request and after
        // "don't ask again". Here it is only called after a denial, so false points to a permanent
        // refusal.
        return !isGranted(activity, permission)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * 引导用户到系统设置页手动打开权限。
     * 使用 ACTION_APPLICATION_DETAILS_SETTINGS 跳转到本 App 的详情页。
     */
    public final void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + activity.getPackageName()));
        // If the app-details screen cannot be found, the general settings screen opens instead.
        // That second start has no catch of its own.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 万一连 Details 页都打不开，退回系统设置首页
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    // 单调递增，用于生成唯一 registry key
    private static final AtomicInteger requestCounter = new AtomicInteger(0);
}
