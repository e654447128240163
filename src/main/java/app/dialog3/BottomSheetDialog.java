/*
 * Shows a fixed bottom-sheet layout whose content container is resized to a height derived from
 * the screen width. The constructor builds the dialog, looks up the container and wires the close
 * icon. show() first shows the dialog and then sizes the container and styles the window, so both
 * steps are applied again on every show. The dialog is cancelable and cancels on an outside touch.
 */
package app.dialog3;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds;
import app.resources.ThemeIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.view.Gravity;

public final class BottomSheetDialog {
   private final Activity activity;
   private final Dialog dialog;
   private final ViewGroup contentContainer;

   public BottomSheetDialog(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
      this.dialog = new Dialog(this.activity, ThemeIds.dialog_theme);
      this.dialog.setContentView(ResourceIds.dialog_bottom_sheet);
      this.dialog.setCancelable(true);
      this.dialog.setCanceledOnTouchOutside(true);
      // The container must exist in the sheet layout; show() rewrites its height.
      View view = this.dialog.findViewById(ViewIds.content_container);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.contentContainer = (ViewGroup)view;
      view = this.dialog.findViewById(ViewIds.iv_sheet_close);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      ((ImageView)view).setOnClickListener(v -> onCloseClick(this, v));
   }

   /**
    * Closes at once, without animation.
    */
   private static final void onCloseClick(final BottomSheetDialog owner, View it) {
      owner.dialog.dismiss();
   }

   public final void show() {
      this.dialog.show();
      DisplayMetrics metrics = this.activity.getResources().getDisplayMetrics();
      // Keeps a 375:460 aspect ratio, capped at the screen height.
      int targetHeight = Math.min(metrics.heightPixels, (int)((float)metrics.widthPixels * 460.0F / (float)375));
      // Example: a 1080x2340 screen gives 1080*460/375 = 1324.8, truncated to 1324, which is below
      // 2340, so the container becomes 1324 px tall. A 2000x1200 screen gives 2453, which is
      // capped at 1200.
      ViewGroup.LayoutParams lp = this.contentContainer.getLayoutParams();
      lp.height = targetHeight;
      this.contentContainer.setLayoutParams(lp);
      Window window = this.dialog.getWindow();
      if (window != null) {
         // ColorDrawable(0) is fully transparent, so only the container's own background is drawn.
         window.setBackgroundDrawable(new ColorDrawable(0));
         window.setDimAmount(0.72F);
         window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
         window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
         WindowManager.LayoutParams lp2 = window.getAttributes();
         // Gravity.BOTTOM pins the content to the bottom; the window itself fills the screen with a
         // transparent background and 0.72 dim.
         lp2.gravity = Gravity.BOTTOM;
         lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
         lp2.height = WindowManager.LayoutParams.MATCH_PARENT;
         window.setAttributes(lp2);
      }

   }
}
