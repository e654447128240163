/*
 * Shows a centred dialog holding one switch that reads and writes a setting through
 * RoomPetSettingRepo. show2() displays the dialog, plays a scale-fade-in and loads the stored
 * value. The change listener is attached only once that load arrives; after that, flipping the
 * switch calls applyToggle(), which disables the switch until the save reports back. Closing
 * through the icon, or by a touch released outside the content, plays a scale-fade-out before
 * dismissing. The switch listener is removed around each programmatic setChecked, so loading or
 * reverting the value does not trigger a save.
 */
package app.dialog3;

import kotlin.jvm.internal.Intrinsics;

import app.anim.ViewAnimations;
import app.pet.RoomPetSettingRepo;
import app.resources.Drawables;
import app.resources.ResourceIds;
import app.resources.getHpText.StringIds;
import app.resources.ThemeIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.view.Gravity;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.Unit;

public final class ToggleConfirmDialog {
   private final Activity activity;
   private final View contentView;
   private final SwitchCompat toggleSwitch;
   private final Dialog dialog;

   public ToggleConfirmDialog(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
      // Inflated without a parent and kept, so touch checks and animations can target this view
      // directly.
      View inflated = LayoutInflater.from(this.activity).inflate(ResourceIds.dialog_toggle_setting, null);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.contentView = inflated;
      View switchView = this.contentView.findViewById(ViewIds.switch_toggle);
      Intrinsics.checkNotNullExpressionValue(switchView, "findViewById(...)");
      this.toggleSwitch = (SwitchCompat)switchView;
      this.dialog = new Dialog(this.activity, ThemeIds.dialog_theme);
      this.dialog.setContentView(this.contentView);
      this.dialog.setCancelable(true);
      this.dialog.setCanceledOnTouchOutside(true);
      Window window = this.dialog.getWindow();
      if (window != null) {
         window.setDimAmount(0.5F);
         window.setBackgroundDrawableResource(Drawables.dialog_background);
         // The window wraps its content height here, so the content sits centred with a 0.5 dim
         // around it.
         window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
         View decorView = window.getDecorView();
         Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
         decorView.setPadding(0, 0, 0, 0);
         WindowManager.LayoutParams attributes = window.getAttributes();
         attributes.gravity = Gravity.CENTER;
         attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
         attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
         window.setAttributes(attributes);
         window.setWindowAnimations(ThemeIds.center_dialog_animation);
         decorView = window.getDecorView();
         Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
         // Set on the decor view, so touches that reach the decor and are not handled by a child
         // come to onDecorTouch().
         decorView.setOnTouchListener((v, event) -> onDecorTouch(this, v, event));
      }

      View closeView = this.contentView.findViewById(ViewIds.iv_setting_close);
      Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
      closeView.setOnClickListener(v -> onCloseClick(this, v));
   }

   // Dismisses the dialog when a touch ends outside the content view.
   public static boolean onDecorTouch(final ToggleConfirmDialog owner, View v, MotionEvent event) {
      // Only ACTION_UP counts, so only a finished touch dismisses.
      if (event.getAction() == MotionEvent.ACTION_UP) {
         Rect contentRect = new Rect();
         // getHitRect() gives the content bounds in its parent's coordinates; these are compared
         // with the event's x and y, truncated to int. Example: with bounds (0,600)-(1080,1300), a
         // release at (540,300) lies outside and the dialog animates out, while a release at
         // (540,900) is ignored.
         owner.contentView.getHitRect(contentRect);
         if (!contentRect.contains((int)event.getX(), (int)event.getY())) {
            owner.animateDismiss();
         }
      }

      // Returns true for every event, so each touch it receives is consumed, including those that
      // do not dismiss.
      return true;
   }

   private static final void onCloseClick(final ToggleConfirmDialog owner, View it) {
      owner.animateDismiss();
   }

   /**
    * Only a showing dialog is animated; the real dismiss is the completion passed to
    * scaleFadeOut().
    */
   private final void animateDismiss() {
      if (this.dialog.isShowing()) {
         ViewAnimations.INSTANCE.scaleFadeOut(this.contentView, () -> dismissDialog(this));
      }

   }

   private static final Unit dismissDialog(final ToggleConfirmDialog owner) {
      owner.dialog.dismiss();
      return Unit.INSTANCE;
   }

   private final void applyToggle(boolean newValue) {
      // Disabled while the save is pending, so no second change can start; each of the two
      // callbacks re-enables it.
      this.toggleSwitch.setEnabled(false);
      // newValue is captured so that a failed save can set the switch back to its opposite.
      RoomPetSettingRepo.INSTANCE.saveRoomPetSetting(newValue, () -> onSaveSuccess(this), () -> onSaveFailure(this, newValue));
   }

   private static final Unit onSaveSuccess(final ToggleConfirmDialog owner) {
      owner.toggleSwitch.setEnabled(true);
      return Unit.INSTANCE;
   }

   // Reverts the switch without re-triggering the listener and reports the failure.
   private static final Unit onSaveFailure(final ToggleConfirmDialog owner, boolean newValue) {
      owner.toggleSwitch.setOnCheckedChangeListener(null);
      // Example: flipping the switch on (newValue true) and then failing sets the switch back to
      // off.
      owner.toggleSwitch.setChecked(!newValue);
      owner.toggleSwitch.setOnCheckedChangeListener((button, checked) -> onSwitchChanged(owner, button, checked));
      owner.toggleSwitch.setEnabled(true);
      Toast.makeText(owner.activity, StringIds.save_failed, Toast.LENGTH_SHORT).show();
      return Unit.INSTANCE;
   }

   public final void show2() {
      this.dialog.show();
      ViewAnimations.INSTANCE.scaleFadeIn(this.contentView);
      // Every show2() reloads the setting; the loaded value arrives as an Object and is unboxed to
      // a boolean.
      RoomPetSettingRepo.INSTANCE.loadRoomPetSetting(v -> applyLoadedState(this, (Boolean) v));
   }

   private static final Unit applyLoadedState(final ToggleConfirmDialog owner, boolean v) {
      // Removing the listener first keeps setChecked() from calling applyToggle() and saving the
      // value just loaded.
      owner.toggleSwitch.setOnCheckedChangeListener(null);
      owner.toggleSwitch.setChecked(v);
      owner.toggleSwitch.setEnabled(true);
      // Attached only here and in onSaveFailure(), so a flip before the first load completes saves
      // nothing.
      owner.toggleSwitch.setOnCheckedChangeListener((button, checked) -> onSwitchChanged(owner, button, checked));
      return Unit.INSTANCE;
   }

   /**
    * The button argument is not used; the checked state alone drives the save.
    */
   private static final void onSwitchChanged(final ToggleConfirmDialog owner, CompoundButton button, boolean checked) {
      Intrinsics.checkNotNullParameter(button, "<unused var>");
      owner.applyToggle(checked);
   }
}
