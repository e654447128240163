/*
 * Shows a centred confirmation dialog from a fixed layout and runs the caller's onConfirm callback
 * when its confirm button is tapped. The constructor builds the dialog and wires the close icon
 * and the confirm button; show() displays it and then styles the window. Closing through the icon,
 * the back press or an outside touch dismisses the dialog without calling onConfirm.
 */
package app.dialog3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds;
import app.resources.ThemeIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.view.Gravity;

public final class ConfirmDialog {
   private final Activity activity;
   private final Function0 onConfirm;
   private final Dialog dialog;

   public ConfirmDialog(Activity activity, Function0 onConfirm) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
      this.activity = activity;
      this.onConfirm = onConfirm;
      this.dialog = new Dialog(this.activity, ThemeIds.dialog_theme);
      this.dialog.setContentView(ResourceIds.dialog_confirm);
      this.dialog.setCancelable(true);
      this.dialog.setCanceledOnTouchOutside(true);
      View view = this.dialog.findViewById(ViewIds.iv_confirm_close);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      ((ImageView)view).setOnClickListener(v -> onCloseClick(this, v));
      view = this.dialog.findViewById(ViewIds.btn_confirm);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      view.setOnClickListener(v -> onConfirmClick(this, v));
   }

   /**
    * Dismisses without running onConfirm.
    */
   private static final void onCloseClick(final ConfirmDialog owner, View it) {
      owner.dialog.dismiss();
   }

   // Disables the button so the confirm action runs only once.
   private static final void onConfirmClick(final ConfirmDialog owner, View it) {
      // Dismissal comes before the callback, so onConfirm runs with this dialog already closing.
      it.setEnabled(false);
      owner.dialog.dismiss();
      owner.onConfirm.invoke();
   }

   public final void show() {
      this.dialog.show();
      // The window is styled after show() on each call, so the settings are applied again on every
      // show.
      Window window = this.dialog.getWindow();
      if (window != null) {
         // Transparent background; flag 2 is FLAG_DIM_BEHIND, which the 0.72 dim needs. The window
         // fills the screen and Gravity.CENTER centres it.
         window.setBackgroundDrawable(new ColorDrawable(0));
         window.setDimAmount(0.72F);
         window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
         window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
         WindowManager.LayoutParams lp = window.getAttributes();
         lp.gravity = Gravity.CENTER;
         lp.width = WindowManager.LayoutParams.MATCH_PARENT;
         lp.height = WindowManager.LayoutParams.MATCH_PARENT;
         window.setAttributes(lp);
      }

   }
}
