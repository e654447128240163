/*
 * Supplies the label content for one mute-duration TextButton. It stores a string resource id and,
 * when composed, resolves the id with stringResource and draws the text through ComposeJ.text.
 */
package app.room.dialog;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

// Content of a single mute duration button: the option's label text.
final class RoomMuteDurationButton implements Function3 {
   /**
    * Set once from the option list and read each time the label composes.
    */
   final int resId;

   RoomMuteDurationButton(int resId) {
      this.resId = resId;
   }

   @Override
   public Object invoke(Object receiver, Object composer, Object changed) {
      this.content((RowScope)receiver, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void content(RowScope $this$TextButton, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Skips only when ($changed & 17) equals 16 and the composer allows skipping. Otherwise the
      // resource is looked up and drawn again.
      if (($changed & 17) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1486060051, $changed, -1, "com.jalvivo.uniya.ui.room.compose.dialog.RoomMuteDurationDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomMuteDialogs.kt:30)");
         }

         ComposeJ.text(StringResources_androidKt.stringResource(this.resId, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
