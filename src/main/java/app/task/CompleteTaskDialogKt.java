/*
 * Defines the task-completion dialog and the composable that draws one reward. Both follow the
 * same restart pattern: open a restart group, record per-parameter change flags, run the body or
 * skipToGroupEnd, then register a scope update that re-enters through a small invoke helper.
 * CompleteTaskDialog shows a Dialog whose content is a BoxWithConstraints at 80% width and leaves
 * the drawing to CompleteTaskContent. That class calls showRewardItem for each reward, which
 * forwards to drawRewardItem to draw an optional image, the amount and an optional name.
 */
package app.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.material3.TextKt;

import com.jalvivo.uniya.network.basbean.SignInRewardItem;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds only static composables; being abstract, it cannot be instantiated directly.
 */
public abstract class CompleteTaskDialogKt {
   /**
    * For each parameter, changed selects a two-bit slot masked by 6, 48, 384 or 3072, and the
    * composer fills it with the high value when the argument changed and the low value otherwise.
    * defaultFlags bits 4 and 8 mark description and onClick as omitted; bits 1 and 2 only mark the
    * first two slots as settled.
    */
   public static final void CompleteTaskDialog(Function0 onDismiss, List rewards, String description, Function0 onClick, Composer composer, int changed, int defaultFlags) {
      int dirty = changed;
      // Rejects a null onDismiss before the restart group opens, so no group is left unclosed.
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      // The group opened here is closed by endRestartGroup after either the compose or the skip
      // branch.
      Composer scopeComposer = composer.startRestartGroup(-488346109);
      if ((defaultFlags & 1) != 0) {
         dirty = dirty | 6;
      } else if ((changed & 6) == 0) {
         dirty |= scopeComposer.changedInstance(onDismiss) ? 4 : 2;
      }

      if ((defaultFlags & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         // The list and the lambdas are compared with changedInstance, by identity, while
         // description uses changed; a new list with equal contents still counts as changed.
         dirty |= scopeComposer.changedInstance(rewards) ? 32 : 16;
      }

      if ((defaultFlags & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= scopeComposer.changed(description) ? 256 : 128;
      }

      if ((defaultFlags & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= scopeComposer.changedInstance(onClick) ? 2048 : 1024;
      }

      // The body is skipped only when every slot holds its low value (2 + 16 + 128 + 1024 = 1170),
      // bit 1 is clear and getSkipping() returns true. In that case skipToGroupEnd() runs instead.
      if ((dirty & 1171) != 1170 || !scopeComposer.getSkipping()) {
         // Defaults are applied only on the compose branch; on a later restart the same
         // defaultFlags are passed again, so description and onClick are nulled again.
         if ((defaultFlags & 4) != 0) {
            description = null;
         }

         if ((defaultFlags & 8) != 0) {
            onClick = null;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-488346109, dirty, -1, "com.jalvivo.uniya.world.task.CompleteTaskDialog (CompleteTaskDialog.kt:47)");
         }

         // Final copies let the content lambda capture the values after defaults are applied.
         final Function0 clickAction = onClick;
         final String descriptionText = description;
         // Dialog receives onDismiss, default properties and the remembered content; (dirty & 14)
         // forwards only the onDismiss change bits to it.
         androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(
            onDismiss,
            null,
            (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
               234149132,
               true,
               new Function2() {
                  public final void invoke(Composer innerComposer, int innerChanged) {
                     // The content runs unless its changed bits equal exactly 2 and the composer
                     // allows skipping.
                     if ((innerChanged & 3) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                           ComposerKt.traceEventStart(234149132, innerChanged, -1, "com.jalvivo.uniya.world.task.CompleteTaskDialog.<anonymous> (CompleteTaskDialog.kt:51)");
                        }

                        // The box takes 80% of the dialog width and exposes maxWidth to
                        // CompleteTaskContent. A new CompleteTaskContent is built on each run, but
                        // rememberComposableLambda keeps one lambda per key and updates the block
                        // it calls.
                        BoxWithConstraintsKt.BoxWithConstraints(
                           SizeKt.fillMaxWidth(Modifier.Companion, 0.8F),
                           androidx.compose.ui.Alignment.Companion.getCenter(),
                           false,
                           (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                              1782868214, true, new CompleteTaskContent(onDismiss, rewards, clickAction, descriptionText), innerComposer, 54
                           ),
                           innerComposer,
                           3126,
                           4
                        );
                        if (ComposerKt.isTraceInProgress()) {
                           ComposerKt.traceEventEnd();
                        }
                     } else {
                        innerComposer.skipToGroupEnd();
                     }
                  }

                  @Override
                  public Object invoke(Object p1, Object p2) {
                     // Unboxes the changed flags for the typed invoke; a non-Number second
                     // argument fails the cast.
                     this.invoke((Composer)p1, ((Number)p2).intValue());
                     return Unit.INSTANCE;
                  }
               },
               scopeComposer,
               54
            ),
            scopeComposer,
            dirty & 14 | 384,
            2
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         scopeComposer.skipToGroupEnd();
      }

      // The restart lambda captures the defaulted description and onClick along with the original
      // changed and defaultFlags.
      final String finalDescription = description;
      final Function0 finalOnClick = onClick;
      // endRestartGroup returns null when no recompose scope is needed; only then is no restart
      // registered.
      ScopeUpdateScope recomposeScope = scopeComposer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope((nextComposer, nextChanged) -> {
            return invokeCompleteTaskDialog(onDismiss, rewards, finalDescription, finalOnClick, changed, defaultFlags, (Composer)nextComposer, (Integer)nextChanged);
         });
      }
   }

   // Restarts the dialog when its scope is recomposed.
   private static final Unit invokeCompleteTaskDialog(Function0 onDismiss, List rewards, String description, Function0 onClick, int changed, int defaultFlags, Composer composer, int ignoredChanged) {
      // changed | 1 sets bit 1, which the skip test requires to be clear, so a restart always runs
      // the body; updateChangedFlags adjusts the slot values for this new pass.
      CompleteTaskDialog(onDismiss, rewards, description, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
      return Unit.INSTANCE;
   }

   /**
    * Draws one reward as a column: an optional image, then the amount, then an optional name.
    * modifier falls back to Modifier.Companion when defaultFlags has bit 2.
    */
   private static final void drawRewardItem(SignInRewardItem item, Modifier modifier, Composer composer, int changed, int defaultFlags) {
      int dirty = changed;
      Composer scopeComposer = composer.startRestartGroup(-1695869273);
      // Bit 1 only marks item's slot as settled; item is never replaced, so it must be non-null
      // for the getters below.
      if ((defaultFlags & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty |= scopeComposer.changedInstance(item) ? 4 : 2;
      }

      Modifier itemModifier = modifier;
      if ((defaultFlags & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= scopeComposer.changed(modifier) ? 32 : 16;
      }

      // Skips only when both slots read unchanged (2 + 16 = 18), bit 1 is clear and the composer
      // allows skipping.
      if ((dirty & 19) != 18 || !scopeComposer.getSkipping()) {
         // Applied only on the compose branch; itemModifier keeps this value for the restart
         // lambda.
         if ((defaultFlags & 2) != 0) {
            itemModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1695869273, dirty, -1, "com.jalvivo.uniya.world.task.RewardItem (CompleteTaskDialog.kt:236)");
         }

         androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
         // spacedBy(4) adds to the explicit spacer, so the gap from image to amount is 4 + 8 + 4 =
         // 16.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(bridge.ComposeJ.spacedBy(4), horizontalAlignment, scopeComposer, 54);
         int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(scopeComposer, 0));
         CompositionLocalMap localMap = scopeComposer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(scopeComposer, itemModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
         Function0 nodeFactory = nodeCompanion.getConstructor();
         if (scopeComposer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         // getInserting() decides between createNode(nodeFactory) and useNode(). The node opened
         // here stays open until endNode() below.
         scopeComposer.startReusableNode();
         if (scopeComposer.getInserting()) {
            scopeComposer.createNode(nodeFactory);
         } else {
            scopeComposer.useNode();
         }

         bridge.ComposeJ.set(scopeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         bridge.ComposeJ.set(scopeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(scopeComposer, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
         bridge.ComposeJ.init(scopeComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(scopeComposer, materializedModifier, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Each startReplaceGroup call is paired with the next endReplaceGroup call. Keep them paired so the groups match
         // whether or not the image is drawn.
         scopeComposer.startReplaceGroup(-1939215236);
         CharSequence rewardImage = item.getRewardImage();
         // The 60-square image is drawn only for a non-null, non-empty rewardImage, fitted without
         // cropping and described by the reward name.
         if (rewardImage != null && rewardImage.length() != 0) {
            bridge.ComposeJ.asyncImage(
               item.getRewardImage(),
               item.getRewardName(),
               bridge.ComposeJ.size(Modifier.Companion, 60),
               null,
               null,
               null,
               ContentScale.Companion.getFit(),
               0.0F,
               null,
               0,
               false,
               scopeComposer,
               1573248,
               0,
               1976
            );
         }

         scopeComposer.endReplaceGroup();
         SpacerKt.Spacer(bridge.ComposeJ.height(Modifier.Companion, 8), scopeComposer, 6);
         String rewardNumFormat = item.getRewardNumFormat();
         // Only a null format falls back to the raw rewardNum as text; any non-null format is
         // shown as given.
         String rewardNumText = rewardNumFormat == null ? String.valueOf(item.getRewardNum()) : rewardNumFormat;
         long numFontSize = TextUnitKt.getSp(14);
         androidx.compose.ui.text.font.FontWeight numFontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
         bridge.ComposeJ.text(rewardNumText, null, androidx.compose.ui.graphics.ColorKt.Color(4284235054L), null, numFontSize, null, numFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scopeComposer, 1597824, 0, 262058);
         scopeComposer.startReplaceGroup(-1939197622);
         CharSequence rewardName = item.getRewardName();
         // The name appears only when non-empty, centred in at most two lines with an ellipsis
         // when it is longer.
         if (rewardName != null && rewardName.length() != 0) {
            String name = item.getRewardName();
            String nameText = name == null ? "" : name;
            long nameFontSize = TextUnitKt.getSp(12);
            long nameColor = ColorKt.Color(4287328094L);
            androidx.compose.ui.text.style.TextAlign nameAlign = bridge.ComposeJ.textAlignCenter();
            int nameOverflow = bridge.ComposeJ.overflowEllipsis();
            bridge.ComposeJ.text(nameText, null, nameColor, null, nameFontSize, null, null, null, 0L, null, nameAlign, 0L, nameOverflow, false, 2, 0, null, null, scopeComposer, 24960, 24960, 240618);
         }

         scopeComposer.endReplaceGroup();
         // Closes the column node before the restart group ends.
         scopeComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         scopeComposer.skipToGroupEnd();
      }

      ScopeUpdateScope recomposeScope = scopeComposer.endRestartGroup();
      if (recomposeScope != null) {
         // The restart receives itemModifier, which already holds Modifier.Companion when the
         // default bit was set.
         final Modifier finalModifier = itemModifier;
         recomposeScope.updateScope((nextComposer, nextChanged) -> {
            return invokeRewardItem(item, finalModifier, changed, defaultFlags, (Composer)nextComposer, (Integer)nextChanged);
         });
      }
   }

   // Restarts a reward item when its scope is recomposed.
   private static final Unit invokeRewardItem(SignInRewardItem item, Modifier modifier, int changed, int defaultFlags, Composer composer, int ignoredChanged) {
      // changed | 1 forces the body to run on restart, as in invokeCompleteTaskDialog.
      drawRewardItem(item, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
      return Unit.INSTANCE;
   }

   /**
    * This is the public path CompleteTaskContent uses. It passes changed 0 and defaultFlags 2, so
    * modifier becomes Modifier.Companion.
    */
   public static final void showRewardItem(SignInRewardItem item, Modifier modifier, Composer composer, int changed, int defaultFlags) {
      // Forwards every argument to drawRewardItem as given.
      drawRewardItem(item, modifier, composer, changed, defaultFlags);
   }
}
