/*
 * Builds and drives one bottom-anchored dialog from a caller-supplied layout. create() inflates
 * the view, wires the cancel icon and styles a full-screen window; show(), dismiss(),
 * dismissAnimated() and setOnDismissListener() then act on that stored dialog. Until create() or
 * createWithDefaults() has run, dialogView and alertDialog are unset, and the methods that read
 * them throw UninitializedPropertyAccessException, except dismiss() and dismissAnimated(), which
 * return quietly. show() and dismissAnimated() pair a slide-in and a slide-out on the dialog view
 * with the real show and dismiss. Calling create() again replaces the view and dialog held here.
 */
package app.dialog3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.anim.ViewAnimations;
import app.resources.Drawables;
import app.resources.ThemeIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.view.Gravity;

import androidx.core.view.WindowCompat;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;

import app.window.WindowStyler;

public final class AlertDialogBuilder {
   private final Activity activity;
   private View dialogView;
   private Dialog alertDialog;
   private ImageView cancelIcon;

   public AlertDialogBuilder(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
   }

   // Fills in the defaults for the parameters flagged in the mask.
   public static AlertDialogBuilder createWithDefaults(AlertDialogBuilder builder, int layoutResId, boolean cancelable, float dimAmount, int mask, Object marker) {
      // Bit 2 forces cancelable to true and bit 4 forces dimAmount to 0.5; no other bit is read.
      // Example: FoodPickerSheet passes mask 6 (2|4), so its false and 0.0F become true and 0.5F
      // before create() runs.
      if ((mask & 2) != 0) {
         cancelable = true;
      }

      if ((mask & 4) != 0) {
         dimAmount = 0.5F;
      }

      return builder.create(layoutResId, cancelable, dimAmount);
   }

   /**
    * This is the completion passed to the slide-out in dismissAnimated(). It checks again that the
    * dialog is still showing and that its view is still attached before dismissing, since either
    * can change after the animation starts.
    */
   private static final Unit dismissIfAttached(final AlertDialogBuilder owner) {
      Dialog dialog = owner.alertDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
         dialog = null;
      }

      if (dialog.isShowing() && owner.getDialogView().isAttachedToWindow()) {
         dialog = owner.alertDialog;
         if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            dialog = null;
         }

         dialog.dismiss();
      }

      return Unit.INSTANCE;
   }

   /**
    * Must run after dialogView is set. The cancel icon must exist in the inflated layout, and the
    * cast requires it to be an ImageView.
    */
   private final void findCancelIcon() {
      View view = this.getDialogView().findViewById(ViewIds.iv_dialog_cancel);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.cancelIcon = (ImageView)view;
   }

   /**
    * Needs findCancelIcon() to have run first. A tap on the icon takes the animated dismiss path
    * rather than closing at once.
    */
   private final void setupCancelClick() {
      ImageView cancel = this.cancelIcon;
      if (cancel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ivDialogCancel");
         cancel = null;
      }

      cancel.setOnClickListener(v -> onCancelClick(this, v));
   }

   private static final void onCancelClick(final AlertDialogBuilder owner, View it) {
      owner.dismissAnimated();
   }

   private static final void onDialogDismissed(final Function0 listener, DialogInterface dialogInterface) {
      listener.invoke();
   }

   /**
    * Requires create() first. Dialog keeps a single dismiss listener, so a second call replaces
    * the first. The listener fires for every path that dismisses this dialog, animated or not.
    */
   public final void setOnDismissListener(Function0 listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      Dialog dialog = this.alertDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
         dialog = null;
      }

      dialog.setOnDismissListener(dialogInterface -> onDialogDismissed(listener, dialogInterface));
   }

   public final void dismiss() {
      // Does nothing before create(). After it, the dialog is dismissed at once, but only while it
      // is showing and its view is attached to a window.
      if (this.alertDialog != null) {
         Dialog dialog = this.alertDialog;
         if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            dialog = null;
         }

         if (dialog.isShowing() && this.getDialogView().isAttachedToWindow()) {
            dialog = this.alertDialog;
            if (dialog == null) {
               Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
               dialog = null;
            }

            dialog.dismiss();
         }
      }

   }

   public final void dismissAnimated() {
      if (this.alertDialog != null) {
         Dialog dialog = this.alertDialog;
         if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            dialog = null;
         }

         // The slide-out starts only for a showing dialog; the actual dismiss happens in
         // dismissIfAttached() once ViewAnimations calls back.
         if (dialog.isShowing()) {
            ViewAnimations.INSTANCE.postSlideOut(this.getDialogView(), () -> dismissIfAttached(this));
         }
      }

   }

   public final AlertDialogBuilder create(int layoutResId, boolean cancelable, float dimAmount) {
      // Inflated with no parent, so the layout's root params are not resolved against a container.
      // The cancel icon lookup right after depends on this view.
      this.dialogView = LayoutInflater.from(this.activity).inflate(layoutResId, null);
      this.findCancelIcon();
      // A new Dialog is made on each create(), so a listener set on an earlier dialog does not
      // carry over.
      this.alertDialog = new Dialog(this.activity, ThemeIds.dialog_theme);
      Dialog dialog = this.alertDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
         dialog = null;
      }

      dialog.setContentView(this.getDialogView());
      dialog = this.alertDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
         dialog = null;
      }

      dialog.setCancelable(cancelable);
      dialog = this.alertDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
         dialog = null;
      }

      Window window = dialog.getWindow();
      // getWindow() can return null; the dialog is then left unstyled, but the cancel click is
      // still wired below.
      if (window != null) {
         // Hands inset handling to the content instead of the decor; together with the zero decor
         // padding below, the view can reach the screen edges.
         WindowCompat.setDecorFitsSystemWindows(window, false);
         window.setDimAmount(dimAmount);
         window.setBackgroundDrawableResource(Drawables.dialog_background);
         // The window fills the screen and Gravity.BOTTOM anchors it to the bottom; show() adds the
         // slide-in.
         window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
         View decorView = window.getDecorView();
         Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
         decorView.setPadding(0, 0, 0, 0);
         WindowManager.LayoutParams attributes = window.getAttributes();
         attributes.gravity = Gravity.BOTTOM;
         attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
         attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
         window.setAttributes(attributes);
         WindowStyler.apply$default(WindowStyler.INSTANCE, window, null, 2, null);
         window.setWindowAnimations(ThemeIds.bottom_dialog_animation);
      }

      // Wired last, after findCancelIcon() above has stored the icon.
      this.setupCancelClick();
      return this;
   }

   public final void show() {
      if (this.alertDialog == null) {
         // Fails fast when create() has not run, instead of showing nothing.
         throw new UninitializedPropertyAccessException("请先调用build()方法构建弹窗");
      } else {
         Dialog dialog = this.alertDialog;
         if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            dialog = null;
         }

         // A second show() while the dialog is already visible does nothing, so the slide-in does
         // not replay.
         if (!dialog.isShowing()) {
            dialog = this.alertDialog;
            if (dialog == null) {
               Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
               dialog = null;
            }

            dialog.show();
            // Started after dialog.show(), so the animation runs on a view already placed in the
            // dialog window.
            ViewAnimations.INSTANCE.slideInFromBottom(this.getDialogView());
         }

      }
   }

   /**
    * Throws UninitializedPropertyAccessException if create() has not run; otherwise it never
    * returns null.
    */
   public final View getDialogView() {
      View view = this.dialogView;
      if (view != null) {
         return view;
      }

      Intrinsics.throwUninitializedPropertyAccessException("dialogView");
      return null;
   }
}
