/*
 * Shows a simple centred tip dialog whose only wired control is a cancel icon. create inflates the
 * caller's layout, finds the icon, builds a wrap-content AlertDialog and binds the icon. show
 * displays the dialog with a scale-and-fade-in and skips if it is already visible. A tap on the
 * icon calls cancelListener when one is set, and otherwise runs dismiss, which fades the content
 * out and closes the AlertDialog when the animation ends.
 */
package app.dialog3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.anim.ViewAnimations;
import app.resources.Drawables;
import app.resources.ThemeIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.view.Gravity;

import androidx.core.view.WindowCompat;


public final class TipDialog {

    private final Activity activity;
    private AlertDialog alertDialog;
    private View dialogView;

    private ImageView cancelIcon;

    private Function0<Unit> cancelListener;

    public TipDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    // Applies the default values for the parameters flagged in mask.
    public static TipDialog createDefault(
        TipDialog tipDialog,
        int layoutId,
        boolean cancelable,
        float dimAmount,
        int mask,
        Object handler
    ) {
        // Bit 2 defaults cancelable to true and bit 4 defaults dimAmount to 0.5; with mask 6,
        // create(id, false, 0.9f) becomes create(id, true, 0.5f).
        if ((mask & 2) != 0) {
            cancelable = true;
        }
        if ((mask & 4) != 0) {
            dimAmount = 0.5f;
        }
        return tipDialog.create(layoutId, cancelable, dimAmount);
    }

    /**
     * Runs as the end action of the fade-out, so the window closes after the content has animated
     * away.
     */
    private static final Unit dismissDialog(TipDialog tipDialog) {
        Dialog alert = tipDialog.alertDialog;
        if (alert == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            alert = null;
        }
        alert.dismiss();
        return Unit.INSTANCE;
    }

    private final void bindViews() {
        // Needs dialogView from create. If the layout has no iv_dialog_cancel, the field stays
        // null and bindCancelIcon throws.
        this.cancelIcon = (ImageView) getDialogView().findViewById(ViewIds.iv_dialog_cancel);
    }

    private final void bindCancelIcon() {
        View view = this.cancelIcon;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivDialogCancel");
            view = null;
        }
        view.setOnClickListener(v -> onCancelClicked(this, v));
    }

    private static final void onCancelClicked(TipDialog tipDialog, View view) {
        Function0<Unit> listener = tipDialog.cancelListener;
        // A set listener takes over from dismiss entirely, so it has to close the dialog itself
        // when that is wanted.
        if (listener != null) {
            listener.invoke();
        } else {
            tipDialog.dismiss();
        }
    }

    public final TipDialog create(
        int layoutId,
        boolean cancelable,
        float dimAmount
    ) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        this.dialogView = inflater.inflate(layoutId, null);

        bindViews();

        // cancelable also governs back press, and the builder hosts the inflated view as the
        // dialog content.
        AlertDialog alertDialog = new AlertDialog.Builder(this.activity, ThemeIds.dialog_theme)
            .setView(getDialogView())
            .setCancelable(cancelable)
            .create();
        this.alertDialog = alertDialog;

        if (alertDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            alertDialog = null;
        }
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setDimAmount(dimAmount);

            window.setBackgroundDrawableResource(Drawables.window_background);
            // Wraps content in both directions and centres it.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.getDecorView().setPadding(0, 0, 0, 0);

            // Lets the window extend behind the system bars instead of being inset by them.
            WindowCompat.setDecorFitsSystemWindows(window, false);

            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);

            window.setWindowAnimations(ThemeIds.dialog_animation);
        }

        // Must follow bindViews, which assigns cancelIcon.
        bindCancelIcon();
        return this;
    }

    public final void dismiss() {
        Dialog alert = this.alertDialog;
        if (alert != null) {
            if (alert == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                alert = null;
            }
            // Does nothing before create or while the dialog is hidden.
            if (alert.isShowing()) {
                ViewAnimations.INSTANCE.scaleFadeOut(getDialogView(), () -> dismissDialog(this));
            }
        }
    }

    public final View getDialogView() {
        View view = this.dialogView;
        // Throws until create has inflated the layout.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
            return null;
        }
        return view;
    }

    public final TipDialog setCancelListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Returns this for chaining. It may be set before or after create, since the click handler
        // reads the field on each tap.
        this.cancelListener = listener;
        return this;
    }

    /**
     * 显示弹窗。
     */
    public final void show() {
        AlertDialog alertDialog = this.alertDialog;
        if (alertDialog == null) {
            // Calling show before create throws IllegalStateException.
            throw new IllegalStateException("请先调用build()方法构建弹窗");
        }

        if (alertDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            alertDialog = null;
        }
        // An already visible dialog returns early, so the fade-in is not replayed.
        if (alertDialog.isShowing()) {
            return;
        }

        AlertDialog alertDialog2 = this.alertDialog;
        if (alertDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            alertDialog2 = null;
        }
        alertDialog2.show();
        ViewAnimations.INSTANCE.scaleFadeIn(getDialogView());
    }
}
