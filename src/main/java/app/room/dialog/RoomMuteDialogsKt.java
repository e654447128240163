/*
 * Draws two room moderation dialogs with Compose. The first is a picker that offers three
 * MuteDuration options as full-width text buttons and reports the clicked one to onChoice. The
 * second is an unmute confirmation with a confirm button and a dismiss button. Each dialog opens a
 * restart group and folds whether its two callbacks changed into a dirty mask. It then either
 * skips or fills the slots of ComposeJ.alertDialog with remembered composable lambdas. Fixed
 * lambdas come from RoomMuteDialogComposables.INSTANCE, and each option's label comes from
 * RoomMuteDurationButton. When the restart group returns a scope, the dialog registers a rerun
 * through the rerun and recompose helpers, which call it again with the same callbacks.
 */
package app.room.dialog;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.ResourceIds2;

import room.MuteDuration;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class RoomMuteDialogsKt {
   /**
    * onChoice gets one MuteDuration per option click. onDismiss is used as the dialog's dismiss
    * request and also as the click of the dismiss TextButton. Neither may be null. $changed holds
    * the caller's change bits: bit 0 forces a rerun, bits 1-2 describe onChoice and bits 4-5
    * describe onDismiss.
    */
   public static final void RoomMuteDurationDialog(Function1 onChoice, Function0 onDismiss, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(onChoice, "onChoice");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      Composer $composer2 = $composer.startRestartGroup(-1806281038);
      int $dirty = $changed;
      // If the caller left onChoice's bits at zero, the composer compares the instance with the
      // last one: 4 means changed and 2 means the same. Worked: with both callbacks the same, 2 |
      // 16 = 18 and 18 & 19 = 18, so the body is skipped. With a new onChoice, 4 | 16 = 20 and 20
      // & 19 = 16, so the body runs.
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer2.changedInstance(onChoice) ? 4 : 2);
      }

      // Same test for onDismiss one slot higher: 32 means changed and 16 means the same.
      if (($changed & 48) == 0) {
         $dirty |= $composer2.changedInstance(onDismiss) ? 32 : 16;
      }

      // Skip when no argument changed and the composer allows skipping.
      if (($dirty & 19) == 18 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         // Each traceEventStart is matched by a traceEventEnd after the dialog call, and both are
         // guarded by the same isTraceInProgress test.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1806281038, $dirty, -1, "com.jalvivo.uniya.ui.room.compose.dialog.RoomMuteDurationDialog (RoomMuteDialogs.kt:18)");
         }

         // The fixed title and body lambdas are taken from this shared instance instead of being
         // built here.
         RoomMuteDialogComposables composables = RoomMuteDialogComposables.INSTANCE;
         // onDismiss is the first argument, so the outgoing flags use ($dirty >> 3) & 14. The
         // shift moves onDismiss's bits 4-5 down to bits 1-2, the callee's first-parameter slot.
         // This first remembered lambda draws a TextButton whose click is onDismiss.
         ComposeJ.alertDialog(onDismiss, composables.getLambda1(), null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1917638184, true, new Function2() {
            public final void invoke(Composer $composer, int $changed) {
               // A lambda's own skip test: ($changed & 3) == 2 means the call is not forced and
               // nothing changed, and only then is the body skipped if the composer allows it.
               if (($changed & 3) != 2 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1917638184, $changed, -1, "com.jalvivo.uniya.ui.room.compose.dialog.RoomMuteDurationDialog.<anonymous> (RoomMuteDialogs.kt:37)");
                  }

                  ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, RoomMuteDialogComposables.INSTANCE.getLambda2(), $composer, 805306368, 510);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  $composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }, $composer2, 54), null, composables.getLambda3(), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(386070085, true, new Function2() {
            // A static helper, so the remembered click lambda captures only the callback and one
            // option. Each click forwards that option to onChoice once.
            private static final Unit invoke$choose(Function1 $onChoice, MuteDuration $option) {
               $onChoice.invoke($option);
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
               if (($changed & 3) != 2 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(386070085, $changed, -1, "com.jalvivo.uniya.ui.room.compose.dialog.RoomMuteDurationDialog.<anonymous> (RoomMuteDialogs.kt:23)");
                  }

                  // Builds a Column inline with a full-width modifier, top arrangement and start
                  // alignment. It opens one node whose measure policy, composition locals, key
                  // hash and modifier are handed to ComposeJ.set with the matching ComposeUiNode
                  // setters.
                  Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                  Function1 onChoiceRef = onChoice;
                  MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                  // The composite key hash is a long, narrowed to an int with Long.hashCode before
                  // the node stores it.
                  int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                  CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
                  ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                  Function0 factory = uiNode.getConstructor();
                  // A null applier means no UI node tree can be built here, and invalidApplier
                  // reports that before any node is created.
                  if ($composer.getApplier() == null) {
                     ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  // On first composition a new node is created from the factory. On later passes
                  // the existing node is reused and only updated through the setters below.
                  if ($composer.getInserting()) {
                     $composer.createNode(factory);
                  } else {
                     $composer.useNode();
                  }

                  Composer $this$Updater$iv = $composer;
                  ComposeJ.set($this$Updater$iv, measurePolicy, uiNode.getSetMeasurePolicy());
                  ComposeJ.set($this$Updater$iv, localMap, uiNode.getSetResolvedCompositionLocals());
                  ComposeJ.set($this$Updater$iv, compositeKeyHash, uiNode.getSetCompositeKeyHash());
                  ComposeJ.init($this$Updater$iv, uiNode.getApplyOnDeactivatedNodeAssertion());
                  ComposeJ.set($this$Updater$iv, materialized, uiNode.getSetModifier());
                  ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                  // This group must be closed by the endReplaceGroup call after the loop, and the node
                  // opened by startReusableNode must be closed by endNode. Unbalanced calls corrupt the slot table.
                  $composer.startReplaceGroup(1862294807);
                  // The options are listed in a fixed order, TEN_MINUTES, ONE_HOUR, then
                  // PERMANENT, so the buttons appear top to bottom in that order. Each pair ties
                  // an option to the string resource its button shows.
                  Iterable options = CollectionsKt.listOf(new Pair[]{TuplesKt.to(MuteDuration.TEN_MINUTES, ResourceIds2.mute_ten_minutes), TuplesKt.to(MuteDuration.ONE_HOUR, ResourceIds2.mute_one_hour), TuplesKt.to(MuteDuration.PERMANENT, ResourceIds2.mute_permanent)});
                  Iterator iterator = options.iterator();

                  while(iterator.hasNext()) {
                     Pair entry = (Pair)iterator.next();
                     MuteDuration option = (MuteDuration)entry.component1();
                     int labelRes = ((Number)entry.component2()).intValue();
                     // Each iteration opens a replace group with the same key and closes it right
                     // after the remember step. This keeps each option's remembered click in its
                     // own group.
                     $composer.startReplaceGroup(-2130980351);
                     // The click handler is remembered and rebuilt only when the callback or option changes.
                     boolean invalid = $composer.changed(onChoiceRef) | $composer.changed(option);
                     // Both changed calls run on every pass because | does not short-circuit. Each
                     // one records its argument in the slot table, so skipping one would leave
                     // later slots out of step.
                     Object remembered = $composer.rememberedValue();
                     // Composer.Companion.getEmpty() marks a slot that has never been written, as
                     // on first composition.
                     if (invalid || remembered == Composer.Companion.getEmpty()) {
                        Function1 capturedOnChoice = onChoiceRef;
                        remembered = (Function0)() -> invoke$choose(capturedOnChoice, option);
                        $composer.updateRememberedValue(remembered);
                     }

                     Function0 onClick = (Function0)remembered;
                     $composer.endReplaceGroup();
                     // Each button is full width and gets its label from a RoomMuteDurationButton
                     // that holds the option's string resource id.
                     ButtonKt.TextButton(onClick, SizeKt.fillMaxWidth(Modifier.Companion, 1f), false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1486060051, true, new RoomMuteDurationButton(labelRes), $composer, 54), $composer, 805306416, 508);
                  }

                  // Closes the group opened before the loop and then the Column node, in reverse
                  // order of opening.
                  $composer.endReplaceGroup();
                  $composer.endNode();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  $composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }, $composer2, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, $composer2, $dirty >> 3 & 14 | 0x1b0c30, 0, 16276);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns a scope only when this pass needs one for later recomposition. The
      // registered lambda reruns the dialog with the same callbacks and the original $changed.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((scopeComposer, force) -> rerunMuteDurationDialog(onChoice, onDismiss, $changed, (Composer)scopeComposer, (Integer)force));
      }

   }

   /**
    * onConfirm is the click of the confirm TextButton. onDismiss is the dismiss request and also
    * the click of the second TextButton. Both must be non-null, and the change bits are handled as
    * in the duration picker.
    */
   public static final void RoomUnmuteConfirmDialog(Function0 onConfirm, Function0 onDismiss, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      Composer $composer2 = $composer.startRestartGroup(41913156);
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer2.changedInstance(onConfirm) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer2.changedInstance(onDismiss) ? 32 : 16;
      }

      // Skip when no argument changed and the composer allows skipping.
      if (($dirty & 19) == 18 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(41913156, $dirty, -1, "com.jalvivo.uniya.ui.room.compose.dialog.RoomUnmuteConfirmDialog (RoomMuteDialogs.kt:49)");
         }

         // The slot order differs from the picker's. The confirm-button lambda is the second
         // argument and the dismiss-button lambda the fourth. A fixed lambda from
         // RoomMuteDialogComposables fills the seventh, and onDismiss again leads, so the same
         // shift-by-3 flag mapping applies.
         ComposeJ.alertDialog(onDismiss, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-324727412, true, new Function2() {
            public final void invoke(Composer $composer, int $changed) {
               if (($changed & 3) != 2 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-324727412, $changed, -1, "com.jalvivo.uniya.ui.room.compose.dialog.RoomUnmuteConfirmDialog.<anonymous> (RoomMuteDialogs.kt:54)");
                  }

                  ButtonKt.TextButton(onConfirm, null, false, null, null, null, null, null, null, RoomMuteDialogComposables.INSTANCE.getLambda4(), $composer, 805306368, 510);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  $composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }, $composer2, 54), null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-480707954, true, new Function2() {
            public final void invoke(Composer $composer, int $changed) {
               if (($changed & 3) != 2 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-480707954, $changed, -1, "com.jalvivo.uniya.ui.room.compose.dialog.RoomUnmuteConfirmDialog.<anonymous> (RoomMuteDialogs.kt:59)");
                  }

                  ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, RoomMuteDialogComposables.INSTANCE.getLambda5(), $composer, 805306368, 510);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  $composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }, $composer2, 54), null, null, RoomMuteDialogComposables.INSTANCE.getLambda6(), null, 0L, 0L, 0L, 0L, 0.0F, null, $composer2, $dirty >> 3 & 14 | 0x180c30, 0, 16308);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((scopeComposer, force) -> rerunUnmuteConfirmDialog(onConfirm, onDismiss, $changed, (Composer)scopeComposer, (Integer)force));
      }

   }

   /**
    * Called by the lambda registered in RoomMuteDurationDialog. It returns Unit so it fits that
    * lambda's shape.
    */
   public static Unit rerunMuteDurationDialog(Function1 onChoice, Function0 onDismiss, int changed, Composer composer, int force) {
      return recomposeMuteDurationDialog(onChoice, onDismiss, changed, composer, force);
   }

   /**
    * Sets the lowest bit of changed and passes the result through RecomposeScopeImplKt.updateChangedFlags before
    * recalling the dialog with the same arguments.
    */
   private static final Unit recomposeMuteDurationDialog(Function1 onChoice, Function0 onDismiss, int changed, Composer composer, int force) {
      // The skip test masks $dirty with 19 and needs bit 0 clear, so a rerun with bit 0 set does
      // not skip at the top-level test.
      RoomMuteDurationDialog(onChoice, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Called by the lambda registered in RoomUnmuteConfirmDialog. It returns Unit to fit that
    * lambda.
    */
   public static Unit rerunUnmuteConfirmDialog(Function0 onConfirm, Function0 onDismiss, int changed, Composer composer, int force) {
      return recomposeUnmuteConfirmDialog(onConfirm, onDismiss, changed, composer, force);
   }

   /**
    * Sets the lowest bit of changed and passes the result through RecomposeScopeImplKt.updateChangedFlags before
    * recalling the dialog with the same arguments.
    */
   private static final Unit recomposeUnmuteConfirmDialog(Function0 onConfirm, Function0 onDismiss, int changed, Composer composer, int force) {
      // With bit 0 set, the confirm dialog's ($dirty & 19) == 18 test fails, so the rerun composes
      // the body again.
      RoomUnmuteConfirmDialog(onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
