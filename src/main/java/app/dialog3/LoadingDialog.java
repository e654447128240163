/*
 * Keeps a single process-wide loading dialog in a static field, so any screen can show or hide a
 * spinner without holding a reference. show builds the dialog only when none is kept, or when the
 * Activity that owns the kept one is finishing or destroyed. It also skips showing when the dialog
 * is already visible. dismiss hides the dialog if it is visible and always drops the reference, so
 * the next show inflates a fresh dialog with that call's context.
 */
package app.dialog3;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds;
import app.resources.ThemeIds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class LoadingDialog {

    public static final LoadingDialog INSTANCE = new LoadingDialog();

    /**
     * Built on the first show with that call's context. Later shows reuse it, whatever context
     * they pass, until dismiss clears it or the screen that built it is finishing or destroyed.
     */
    private static Dialog loadingDialog;

    private LoadingDialog() {
    }

    public final void dismiss() {
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog = null;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // Cleared even when the dialog was not showing, so the next show rebuilds it from its own
        // context.
        loadingDialog = null;
    }

    /**
     * 显示加载弹窗（已显示则跳过）。
     */
    public final void show(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Boolean bool = null;
        if (loadingDialog != null) {
            Activity owner = loadingDialog.getOwnerActivity();
            // The owner is set only when the building context was an Activity; with any other
            // context getOwnerActivity returns null, and the kept dialog is never dropped here.
            if (owner != null && (owner.isFinishing() || owner.isDestroyed())) {
                loadingDialog = null;
            }
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(context, ThemeIds.loading_dialog_theme);
            if (context instanceof Activity) {
                loadingDialog.setOwnerActivity((Activity) context);
            }
            View inflate = LayoutInflater.from(context).inflate(ResourceIds.dialog_loading, null);
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.setContentView(inflate);
            }
            Dialog dialog2 = loadingDialog;
            if (dialog2 != null) {
                // Neither back press nor an outside touch closes it; it stays until dismiss is
                // called.
                dialog2.setCancelable(false);
            }
            Dialog dialog3 = loadingDialog;
            if (dialog3 != null) {
                dialog3.setCanceledOnTouchOutside(false);
            }
        }

        Dialog dialog4 = loadingDialog;
        if (dialog4 != null) {
            bool = Boolean.valueOf(dialog4.isShowing());
        }
        Intrinsics.checkNotNull(bool);
        if (!bool.booleanValue()) {
            Dialog dialog5 = loadingDialog;
            if (dialog5 != null) {
                dialog5.show();
            }
        }
    }
}
