/*
 * Holds two composables for a relation title notice. One draws the notice's honorary badge at a
 * given size. The other shows a centred 14 sp line whose text depends on whether the notice is
 * granted, and is empty for a null notice. Both follow the Compose restart-group protocol: they
 * pack per-parameter change bits into an int, skip the body when nothing changed, and register a
 * lambda that re-invokes them on recomposition.
 */
package app.dialog.relation;

import bridge.ComposeJ;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import app.resources.ResourceIds2;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.jalvivo.uniya.honorary.HonoraryBadgeKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Modifier;

public abstract class RelationTitleNotice {

    /**
     * Shows the honorary badge of the notice, or an empty spacer of the same height.
     *
     * @param size 尺寸
     */
   public static final void RelationTitleBadge(com.jalvivo.uniya.dialog.msg.RelationTitleNotice notice, float size, Composer composer, int changed) {
      Composer group = composer.startRestartGroup(-779282985);
      int dirty = changed;
      // Bits 1-3 carry the change state of notice. When the caller left them zero, the composer is
      // asked and 4 (changed) or 2 (same) is recorded. Bits 4-6 do the same for size below, using
      // 32 and 16.
      if ((changed & 6) == 0) {
         byte noticeFlag;
         if (group.changed(notice)) {
            noticeFlag = 4;
         } else {
            noticeFlag = 2;
         }

         dirty = changed | noticeFlag;
      }

      int flags = dirty;
      if ((changed & 48) == 0) {
         byte sizeFlag;
         if (group.changed(size)) {
            sizeFlag = 32;
         } else {
            sizeFlag = 16;
         }

         flags = dirty | sizeFlag;
      }

      // 19 masks the force bit (1) and the low bit of each parameter's field. 18 means both
      // parameters reported same and the run is not forced. For example, flags 18 skips, while 20
      // (notice changed) or 19 (forced) runs the body.
      if ((flags & 19) == 18 && group.getSkipping()) {
         group.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-779282985, flags, -1, "com.jalvivo.uniya.dialog.msg.RelationTitleBadge (RelationTitleNotice.kt:86)");
         }

         if (notice != null && (!kotlin.text.StringsKt.isBlank(notice.getImageUrl()) || !kotlin.text.StringsKt.isBlank(notice.getAnimationUrl()))) {
            // Distinct group keys for the badge and spacer branches keep their slot contents apart
            // when a notice switches between having and lacking an image or animation URL.
            group.startReplaceGroup(1517455507);
            // Shifting by 6 moves the field for size from bits 4-6 (mask 112) to bits 10-12 (mask
            // 7168), which is the slot of the fourth argument.
            ComposeJ.honoraryBadge(notice.getImageUrl(), notice.getAnimationUrl(), null, ComposeJ.dp(size), group, flags << 6 & 7168, 4);
            group.endReplaceGroup();
         } else {
            group.startReplaceGroup(1517388671);
            SpacerKt.Spacer(ComposeJ.height(Modifier.Companion, size), group, 0);
            group.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         // The scope re-runs this function with the same arguments. It passes changed with its
         // force bit set through updateChangedFlags.
         scope.updateScope((nextComposer, nextChanged) -> {
            RelationTitleBadge(notice, size, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }

   }


   public static final void RelationTitleHint(com.jalvivo.uniya.dialog.msg.RelationTitleNotice notice, long color, Modifier modifier, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer group = composer.startRestartGroup(-122348989);
      // Each defaults bit (1 notice, 2 color, 4 modifier) marks an omitted argument. That
      // argument's field is then set to 6, 48 or 384, the static state, so it never counts as
      // changed.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (group.changed(notice) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= group.changed(color) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      Modifier currentModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= group.changed(modifier) ? 256 : 128;
      }

      // 147 covers the force bit and the low bit of all three fields. 146 means every parameter is
      // same or static and the run is not forced, so the body is skipped.
      if ((dirty & 147) == 146 && group.getSkipping()) {
         group.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-122348989, dirty, -1, "com.jalvivo.uniya.dialog.msg.RelationTitleHint (RelationTitleNotice.kt:70)");
         }

         String text;
         // Each branch, even the empty-text one, opens its own replace group, so the group
         // structure stays positional whether or not the notice is null.
         if (notice == null) {
            group.startReplaceGroup(-1450775939);
            group.endReplaceGroup();
            text = "";
         } else if (notice.isGranted()) {
            group.startReplaceGroup(-1293723944);
            text = StringResources_androidKt.stringResource(ResourceIds2.relation_title_hint_granted, group, 0);
            group.endReplaceGroup();
         } else {
            group.startReplaceGroup(-1293721514);
            text = StringResources_androidKt.stringResource(ResourceIds2.relation_title_hint_not_granted, group, 0);
            group.endReplaceGroup();
         }

         // The flags argument remaps this function's fields to the parameter slots of text. dirty
         // >> 3 & 112 moves modifier (bits 7-9) to slot 1, and dirty << 3 & 896 moves color (bits
         // 4-6) to slot 2. 24576 marks the fifth argument, the constant 14 sp, as static.
         ComposeJ.text(text, currentModifier, color, null, TextUnitKt.getSp(14), null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, group, dirty >> 3 & 112 | 24576 | dirty << 3 & 896, 0, 261096);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         // Captures the resolved modifier, so a re-run reuses Modifier.Companion when it was defaulted, while
         // defaults passes through unchanged.
         Modifier scopeModifier = currentModifier;
         scope.updateScope((nextComposer, nextChanged) -> {
            RelationTitleHint(notice, color, scopeModifier, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
         });
      }

   }
}
