/*
 * Shows a non-cancelable alert saying a permission is needed, with buttons that either open this
 * app's system settings page or close the alert. One dialog at a time is held in a static field.
 * Showing a new dialog first dismisses any visible one, and the dismiss listener clears the field
 * only when the dismissed dialog is still the current one. handlePermissionResult runs a
 * callback's onStart and then its onComplete, in that order.
 */
package com.jalvivo.uniya.network.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import resources.StringRes;

/**
 * 权限提示弹窗工具。
 *  - 把 showPermissionDialog/handlePermissionResult 暴露为单例方法。
 *  - dialog 以静态字段持有。
 */
public final class PermissionDialogHelper {

    public static final PermissionDialogHelper INSTANCE = new PermissionDialogHelper();

    private PermissionDialogHelper() {}

    /**
     * At most one dialog is tracked; it keeps the Activity it was built with until it is dismissed.
     */
    private static AlertDialog dialog;

    /**
     * 打开本应用的系统设置详情页，并关闭弹窗。
     */
    private static void openAppSettings(Activity activity, DialogInterface dialog, int which) {
        // Builds an APPLICATION_DETAILS_SETTINGS request whose data URI "package:<name>" names
        // this app, so the system opens this app's own details page.
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + activity.getPackageName()));

        // NEW_TASK starts settings in its own task, and NO_HISTORY and EXCLUDE_FROM_RECENTS keep
        // that screen out of the back stack and the recents list once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);

        // Closes the tracked dialog after launching settings; the check skips a dialog that is
        // already gone.
        if (PermissionDialogHelper.dialog != null && PermissionDialogHelper.dialog.isShowing()) {
            PermissionDialogHelper.dialog.dismiss();
        }
    }

    /**
     * This is the negative-button action: the clicked dialog argument is ignored and the tracked
     * static dialog is closed instead.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        if (PermissionDialogHelper.dialog != null && PermissionDialogHelper.dialog.isShowing()) {
            PermissionDialogHelper.dialog.dismiss();
        }
    }

    public interface PermissionResultCallback {
        void onComplete();

        /**
         * The default only rejects a null activity, so implementers override it to do work before
         * onComplete.
         */
        default void onStart(Activity activity) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        }
    }

    public void handlePermissionResult(Activity activity, PermissionResultCallback permissionResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionResult, "permissionResult");
        permissionResult.onStart(activity);
        permissionResult.onComplete();
    }

    public void showPermissionDialog(Activity activity, String permissionName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionName, "str");

        // Dismisses and forgets any visible dialog, so at most one permission dialog is on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The message is the localized prefix followed directly by the given permission name, with
        // no separator added.
        builder.setMessage(activity.getString(StringRes.permissionMessagePrefix) + permissionName);
        builder.setPositiveButton(activity.getString(StringRes.openSettings), (d, which) -> openAppSettings(activity, d, which));
        // Back presses and outside taps cannot close the dialog; only its two buttons can.
        builder.setCancelable(false);
        builder.setNegativeButton(activity.getString(StringRes.cancel), (d, which) -> dismissDialog(d, which));

        dialog = builder.create();
        // The identity check stops the late dismiss callback of a replaced dialog from clearing
        // the field that now holds the new one.
        dialog.setOnDismissListener(d -> { if (dialog == d) dialog = null; });
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
