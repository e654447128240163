/*
 * Shows a confirmation dialog over a caller-supplied layout and reports a stored selection back
 * through a callback. Callers construct it with the Activity and the callback, then call create or
 * createDefault to inflate the layout, build the Dialog and attach listeners. They may call
 * setSelection, then show. The cancel button, the cancel icon and a touch released outside the
 * content all go through dismiss, which plays a scale-and-fade-out and only then dismisses the
 * Dialog. Confirm first hands selectedIndex and selectedId to onConfirm, then dismisses the same
 * way.
 */
package app.dialog3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.anim.ViewAnimations;
import app.resources.ThemeIds;
import app.resources.ViewIds;
import app.resources.Drawables;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.view.Gravity;


public final class SelectionConfirmDialog {

    private final Activity activity;
    /**
     * Called with the index and id stored by setSelection when the confirm button is tapped,
     * before the dialog starts dismissing.
     */
    private final Function2<? super Integer, ? super Long, Unit> onConfirm;

    private android.app.Dialog dialog;
    private View dialogView;

    private ImageView cancelIcon;
    private Button cancelButton;
    private Button confirmButton;

    /**
     * Stays -1, with selectedId at 0, when setSelection is never called, and those defaults are
     * what onConfirm receives.
     */
    private int selectedIndex = -1;
    private long selectedId;

    public SelectionConfirmDialog(
        Activity activity,
        Function2<? super Integer, ? super Long, Unit> onConfirm
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.activity = activity;
        this.onConfirm = onConfirm;
    }

    // Applies the default values for the parameters flagged in mask.
    public static SelectionConfirmDialog createDefault(
        SelectionConfirmDialog confirmDialog2,
        int layoutId,
        boolean cancelable,
        float dimAmount,
        int mask,
        Object handler
    ) {
        // Bit 2 marks cancelable as omitted and bit 4 marks dimAmount; layoutId has no default.
        // For example, mask 6 turns create(id, false, 0.8f) into create(id, true, 0.5f), while
        // mask 2 keeps dimAmount as passed.
        if ((mask & 2) != 0) {
            cancelable = true;
        }
        if ((mask & 4) != 0) {
            dimAmount = 0.5f;
        }
        return confirmDialog2.create(layoutId, cancelable, dimAmount);
    }

    /**
     * Runs as the end action of the fade-out animation, so the Dialog window closes only after the
     * content view has animated away.
     */
    private static final Unit dismissDialog(SelectionConfirmDialog confirmDialog2) {
        Dialog alert = confirmDialog2.dialog;
        if (alert == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            alert = null;
        }
        alert.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Needs dialogView from create. Each lookup is by id inside the inflated layout, so a missing
     * id leaves its field null, and the listener binding in create then throws.
     */
    private final void bindViews() {
        View view = this.dialogView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
            view = null;
        }

        this.cancelIcon = (ImageView) view.findViewById(ViewIds.iv_dialog_cancel);
        this.cancelButton = (Button) getDialogView().findViewById(ViewIds.btn_dialog_cancel);
        this.confirmButton = (Button) getDialogView().findViewById(ViewIds.btn_dialog_ok);
    }


    private final void bindButtonListeners() {
        View cancelView = this.cancelButton;
        View confirmTarget = null;
        if (cancelView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_dialog_cancel");
            cancelView = null;
        }
        cancelView.setOnClickListener(v -> onCancelClicked(this, v));

        View confirmView = this.confirmButton;
        if (confirmView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_dialog_ok");
        } else {
            confirmTarget = confirmView;
        }
        confirmTarget.setOnClickListener(v -> onConfirmClicked(this, v));
    }

    private static final void onCancelClicked(SelectionConfirmDialog confirmDialog, View view) {
        confirmDialog.dismiss();
    }

    private static final void onConfirmClicked(SelectionConfirmDialog confirmDialog, View view) {
        // Disabling the tapped button stops a second tap from invoking onConfirm again while the
        // fade-out runs; show enables it again, so a reused dialog can confirm once more.
        view.setEnabled(false);
        confirmDialog.onConfirm.invoke(confirmDialog.selectedIndex, confirmDialog.selectedId);
        confirmDialog.dismiss();
    }

    private final void bindCancelIcon() {
        View view = null;

        if (this.cancelIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivDialogCancel");
        } else {
            view = this.cancelIcon;
        }
        view.setOnClickListener(v -> onCancelIconClicked(this, v));
    }

    private static final void onCancelIconClicked(SelectionConfirmDialog confirmDialog, View view) {
        confirmDialog.dismiss();
    }

    public final SelectionConfirmDialog create(
        int layoutId,
        boolean cancelable,
        float dimAmount
    ) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // Inflated with no parent; the Dialog's content frame becomes its parent once
        // setContentView runs.
        this.dialogView = inflater.inflate(layoutId, null);

        bindViews();

        Dialog dialog = new Dialog(
            this.activity,
            ThemeIds.dialog_theme
        );

        this.dialog = dialog;
        dialog.setContentView(getDialogView());
        Dialog alert = this.dialog;
        if (alert == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            alert = null;
        }
        alert.setCancelable(cancelable);

        Dialog alert2 = this.dialog;
        if (alert2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            alert2 = null;
        }
        Window window = alert2.getWindow();
        if (window != null) {
            // Resizes the window when the soft keyboard opens, instead of letting the keyboard
            // cover the layout.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setDimAmount(dimAmount);

            window.setBackgroundDrawableResource(Drawables.window_background);
            // Full width (MATCH_PARENT) and wrap-content height, centred by Gravity.CENTER.
            // The attributes below repeat the same size.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Clears the decor view's padding so the content is not inset inside the window.
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);

            window.setWindowAnimations(ThemeIds.dialog_animation);
        }

        Dialog alert3 = this.dialog;
        if (alert3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            alert3 = null;
        }
        // Follows the cancelable argument. Outside touches also reach the decor
        // listener below, which dismisses with the animation.
        alert3.setCanceledOnTouchOutside(cancelable);

        Dialog alert4 = this.dialog;
        if (alert4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            alert4 = null;
        }
        Window window2 = alert4.getWindow();
        if (window2 != null) {
            View decorView = window2.getDecorView();
            if (decorView != null) {
                // Every touch on the decor goes to onDecorTouch, which consumes it.
                decorView.setOnTouchListener((v, event) -> onDecorTouch(this, v, event));
            }
        }

        // Both bindings read the views found by bindViews above, so they must stay after it.
        bindCancelIcon();
        bindButtonListeners();

        return this;
    }

    // Dismisses the dialog when a touch ends outside the dialog content.
    private static final boolean onDecorTouch(SelectionConfirmDialog confirmDialog, View view, MotionEvent event) {
        // Only the release is checked. x and y are relative to the decor view, while getHitRect
        // gives dialogView's bounds in its parent's coordinates. With content at (0, 300) to
        // (1080, 900), a release at (540, 100) misses the rect and dismisses; one at (540, 500)
        // does not. Returning true consumes every decor touch, and the check does not look at the
        // cancelable flag.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            android.graphics.Rect rect = new android.graphics.Rect();
            confirmDialog.getDialogView().getHitRect(rect);
            if (!rect.contains(x, y)) {
                confirmDialog.dismiss();
            }
        }
        return true;
    }

    public final void dismiss() {
        Dialog alert = this.dialog;
        if (alert != null) {
            if (alert == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                alert = null;
            }
            // Does nothing before create or while the dialog is hidden; otherwise the Dialog is
            // dismissed from the animation's end callback.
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

    public final SelectionConfirmDialog setSelection(
        int selectedIndex,
        long selectedId
    ) {
        // Returns this so it can be chained after create. The values are read only when confirm is
        // tapped, so they may change while the dialog is open.
        this.selectedIndex = selectedIndex;
        this.selectedId = selectedId;
        return this;
    }

    /**
     * 显示弹窗。
     */
    public final void show() {
        // Calling show before create throws IllegalStateException.
        Dialog alert = this.dialog;
        if (alert == null) {
            throw new IllegalStateException("请先调用build()方法构建弹窗");
        }

        if (alert == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            alert = null;
        }
        alert.show();
        if (this.confirmButton != null) {
            this.confirmButton.setEnabled(true);
        }
        // The scale-and-fade-in runs on the content view after the window is shown, the reverse of
        // the fade-out in dismiss.
        ViewAnimations.INSTANCE.scaleFadeIn(getDialogView());
    }
}
