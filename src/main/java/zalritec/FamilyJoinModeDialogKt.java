/*
 * Shows a modal dialog that lists join modes as radio-style rows and reports the tapped mode to
 * the caller. FamilyJoinModeDialog opens an Android Dialog whose content is a Column: a bold
 * centered title, a spacer, and then one clickable Row for each value from
 * SystemTypeFilter.getTypes(). Each row shows its text from joinModeLabel and a circular indicator
 * that is filled only when the row's mode equals the selected value. Tapping a row passes its mode
 * to onSelect, while dismissing the dialog calls onDismiss. The function writes the Compose node
 * tree directly, so its start and end group and node calls must stay paired and in order.
 */
package zalritec;

import bridge.ComposeJ;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import family.SystemTypeFilter;


import app.resources.ResourceIds2;



import kotlin.Unit;











/**
 * Holds the dialog composable, its restart helper and the label lookup it uses for each row.
 */
public abstract class FamilyJoinModeDialogKt {
   /**
    * Composable entry point in which selected is the mode drawn as chosen, onSelect receives a
    * tapped mode and onDismiss runs when the dialog is closed; changed carries the caller's change
    * flags for the three parameters.
    */
   public static final void FamilyJoinModeDialog(final int selected, final Function1 onSelect, final Function0 onDismiss, Composer parentComposer, int changed) {
      Intrinsics.checkNotNullParameter(onSelect, "onSelect");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      Composer composer = parentComposer.startRestartGroup(293000404);
      int dirty;
      // Each parameter has its own bit group in changed (6 for selected, 48 for onSelect, 384 for
      // onDismiss). When a group is empty, the composer is asked whether the value changed, and
      // the higher bit is set if it did and the lower bit if it did not; for example, if selected
      // changed, the result gets 4.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(selected) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(onSelect) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
      }

      // The mask 147 keeps the force bit and the "unchanged" bit of each parameter, so the result
      // equals 146 only when all three are unchanged and no forced run was asked for; with changed
      // = 0 and nothing changed, dirty is 2|16|128 = 146, and the body is skipped if the composer
      // allows it.
      if ((dirty & 147) != 146 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(293000404, dirty, -1, "com.jalvivo.uniya.ui.jiazu.compose.dialog.FamilyJoinModeDialog (FamilyJoinModeDialog.kt:43)");
         }

         // The content lambda is remembered under a fixed key so it is reused across
         // recompositions; the flags passed on afterwards shift onDismiss's bits down by six so
         // they line up with the Dialog's first parameter.
         AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2071939051, true, new Function2() {
            private static final Unit invokeSelect(Function1 callback, int mode) {
               callback.invoke(mode);
               return Unit.INSTANCE;
            }

            public final void Content(Composer content, int contentChanged) {
               // The content is skipped only when its flags say nothing changed and the composer
               // is currently skipping.
               if ((contentChanged & 3) != 2 || !content.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(2071939051, contentChanged, -1, "com.jalvivo.uniya.ui.jiazu.compose.dialog.FamilyJoinModeDialog.<anonymous> (FamilyJoinModeDialog.kt:45)");
                  }

                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  Modifier sized = ComposeJ.width(modifierCompanion, 288);
                  long backgroundColor = ColorKt.Color(4280228654L);
                  float cornerRadius = 16;
                  // Background and border share the same rounded shape, and the padding is applied
                  // after both, so the 20 dp inset lies inside the border.
                  Modifier bordered = ComposeJ.border(ComposeJ.background(sized, backgroundColor, ComposeJ.roundedCorners(cornerRadius)), 1, ColorKt.Color(872415231), ComposeJ.roundedCorners(cornerRadius));
                  float padding = 20;
                  float verticalPadding = padding;
                  Modifier columnModifier = ComposeJ.padding(bordered, padding, verticalPadding);
                  // Local copies of the outer parameters are captured by the per-row click lambdas
                  // below.
                  Function1 selectCallback = onSelect;
                  int current = selected;
                  Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                  Alignment.Companion alignmentCompanion = Alignment.Companion;
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), content, 0);
                  int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(content, 0));
                  CompositionLocalMap columnLocals = content.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = ComposedModifierKt.materializeModifier(content, columnModifier);
                  ComposeUiNode.Companion columnNode = ComposeUiNode.Companion;
                  Function0 columnFactory = columnNode.getConstructor();
                  // Fails before any node is created if the composer has no applier.
                  if (content.getApplier() == null) {
                     ComposablesKt.invalidApplier();
                  }

                  // When the composer is inserting, a new layout node is created; otherwise the
                  // existing node at this position is reused.
                  content.startReusableNode();
                  if (content.getInserting()) {
                     content.createNode(columnFactory);
                  } else {
                     content.useNode();
                  }

                  // Sets the measure policy, composition locals, key hash and modifier on the
                  // current node; the modifier is set after the locals because it was resolved
                  // against them.
                  ComposeJ.set(content, columnPolicy, columnNode.getSetMeasurePolicy());
                  ComposeJ.set(content, columnLocals, columnNode.getSetResolvedCompositionLocals());
                  ComposeJ.set(content, columnKeyHash, columnNode.getSetCompositeKeyHash());
                  ComposeJ.init(content, columnNode.getApplyOnDeactivatedNodeAssertion());
                  ComposeJ.set(content, columnMaterialized, columnNode.getSetModifier());
                  ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                  String title = StringResources_androidKt.stringResource(ResourceIds2.familyJoinModeTitle, content, 0);
                  long titleSize = TextUnitKt.getSp(17);
                  FontWeight titleWeight = FontWeight.Companion.getBold();
                  long titleColor = ComposeJ.colorWhite();
                  // The title is centered on its own through the column scope, while the column
                  // keeps start alignment for the rows.
                  ComposeJ.text(title, columnScope.align(modifierCompanion, alignmentCompanion.getCenterHorizontally()), titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 1597824, 0, 262056);
                  // The spacer's height reuses cornerRadius, so changing the corner radius also
                  // changes the gap under the title.
                  SpacerKt.Spacer(ComposeJ.height(modifierCompanion, cornerRadius), content, 6);
                  // This group wraps the whole loop so a different number of types only alters the
                  // slots inside it.
                  content.startReplaceableGroup(935596954);

                  // Each type is read as an int mode and produces one Row node that contains a
                  // label and a Box indicator.
                  for (Object type : SystemTypeFilter.INSTANCE.getTypes()) {
                     int mode = ((Number) type).intValue();
                     Modifier.Companion itemCompanion = Modifier.Companion;
                     Modifier fullWidth = SizeKt.fillMaxWidth(itemCompanion, 1.0F);
                     content.startReplaceableGroup(-600092296);
                     // Non-short-circuit | makes both changed calls run every time, which keeps
                     // the slot positions the same whether or not the first one reports a change.
                     boolean invalid = content.changed(selectCallback) | content.changed(mode);
                     Object remembered = content.rememberedValue();
                     // The click lambda is rebuilt only when the callback or mode changes, or when
                     // the slot is empty on first composition; otherwise the stored instance is
                     // reused so the clickable modifier stays stable.
                     if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> invokeSelect(selectCallback, mode);
                        content.updateRememberedValue(remembered);
                     }

                     Function0 onClick = (Function0) remembered;
                     content.endReplaceableGroup();
                     // Clickable is applied before the 12 dp vertical padding, so the padded area
                     // is part of the tap target.
                     Modifier rowModifier = ComposeJ.padding(ComposeJ.clickable(fullWidth, true, null, null, onClick), 0.0F, 12);
                     Alignment.Companion rowAlignment = Alignment.Companion;
                     Alignment.Vertical verticalAlignment = rowAlignment.getCenterVertically();
                     // The row lays out its children from the start and centers them vertically.
                     MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, content, 54);
                     int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(content, 0));
                     CompositionLocalMap rowLocals = content.getCurrentCompositionLocalMap();
                     Modifier rowMaterialized = ComposedModifierKt.materializeModifier(content, rowModifier);
                     ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                     Function0 rowFactory = rowNode.getConstructor();
                     if (content.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                     }

                     content.startReusableNode();
                     if (content.getInserting()) {
                        content.createNode(rowFactory);
                     } else {
                        content.useNode();
                     }

                     ComposeJ.set(content, rowPolicy, rowNode.getSetMeasurePolicy());
                     ComposeJ.set(content, rowLocals, rowNode.getSetResolvedCompositionLocals());
                     ComposeJ.set(content, rowKeyHash, rowNode.getSetCompositeKeyHash());
                     ComposeJ.init(content, rowNode.getApplyOnDeactivatedNodeAssertion());
                     ComposeJ.set(content, rowMaterialized, rowNode.getSetModifier());
                     RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                     // Looks up the row's text for this mode in the composition.
                     String label = FamilyJoinModeDialogKt.joinModeLabel(mode, content, 0);
                     long labelSize = TextUnitKt.getSp(15);
                     long labelColor = ColorKt.Color(4292796126L);
                     ComposeJ.text(label, null, labelColor, null, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 24960, 0, 262122);
                     Modifier radioSize = ComposeJ.size(itemCompanion, 18);
                     float radioBorder = (float) 1.5;
                     // The 18 dp ring uses one border color for the selected mode and another for
                     // every other mode.
                     Modifier radioModifier = ComposeJ.border(radioSize, radioBorder, mode == current ? ColorKt.Color(4292699388L) : ColorKt.Color(4286940549L), RoundedCornerShapeKt.getCircleShape());
                     // The Box centers its child, so the 10 dp dot sits in the middle of the 18 dp
                     // ring.
                     MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(rowAlignment.getCenter(), false);
                     int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(content, 0));
                     CompositionLocalMap boxLocals = content.getCurrentCompositionLocalMap();
                     Modifier boxMaterialized = ComposedModifierKt.materializeModifier(content, radioModifier);
                     Function0 boxFactory = rowNode.getConstructor();
                     if (content.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                     }

                     content.startReusableNode();
                     if (content.getInserting()) {
                        content.createNode(boxFactory);
                     } else {
                        content.useNode();
                     }

                     ComposeJ.set(content, boxPolicy, rowNode.getSetMeasurePolicy());
                     ComposeJ.set(content, boxLocals, rowNode.getSetResolvedCompositionLocals());
                     ComposeJ.set(content, boxKeyHash, rowNode.getSetCompositeKeyHash());
                     ComposeJ.init(content, rowNode.getApplyOnDeactivatedNodeAssertion());
                     ComposeJ.set(content, boxMaterialized, rowNode.getSetModifier());
                     BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                     // The optional dot sits in its own group so that adding or removing it does
                     // not shift later slots.
                     content.startReplaceableGroup(-923468343);
                     // Filled inner dot only for the currently selected mode
                     if (mode == current) {
                        BoxKt.Box(ComposeJ.background(ComposeJ.size(itemCompanion, 10), ColorKt.Color(4292699388L), RoundedCornerShapeKt.getCircleShape()), content, 0);
                     }

                     content.endReplaceableGroup();
                     // The first endNode closes the Box and the second closes the Row, matching
                     // the two startReusableNode calls in this iteration.
                     content.endNode();
                     content.endNode();
                  }

                  // Closes the loop group and then the Column node opened before the title.
                  content.endReplaceableGroup();
                  content.endNode();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  // The group is left unchanged when the content is skipped.
                  content.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               // Adapts the untyped Function2 call to Content by unboxing the flags.
               Content((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }, composer, 54), composer, dirty >> 6 & 14 | 384, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // The skip path leaves the dialog group unchanged.
         composer.skipToGroupEnd();
      }

      // Only a non-null scope needs a restart callback, which is the case when the group read
      // state that can trigger recomposition.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Registers a restart that calls the dialog again with the same arguments and the
         // original changed flags.
         scope.updateScope((nextComposer, updatedFlags) -> restartFamilyJoinModeDialog(selected, onSelect, onDismiss, changed, (Composer) nextComposer, (Integer) updatedFlags));
      }

   }

   /**
    * Re-invokes the dialog with bit 1 added to changed, which sets the force bit so the skip check
    * fails and the body runs; the force argument itself is not used.
    */
   private static final Unit restartFamilyJoinModeDialog(int selected, Function1 onSelect, Function0 onDismiss, int changed, Composer composer, int force) {
      FamilyJoinModeDialog(selected, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Returns the localized label for a mode, using its own replaceable group so it can be called
    * as a composable.
    */
   public static final String joinModeLabel(int mode, Composer composer, int changed) {
      composer.startReplaceableGroup(985186604);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(985186604, changed, -1, "com.jalvivo.uniya.ui.jiazu.compose.dialog.familyJoinModeLabel (FamilyJoinModeDialog.kt:31)");
      }

      String label;
      // The mode first goes through coerceType: 1 selects joinModeLabelFirst, 2 selects
      // joinModeLabelSecond, and every other result falls back to joinModeLabelOther.
      switch (SystemTypeFilter.INSTANCE.coerceType(mode)) {
         case 1:
            // Each branch has its own group key, so a change of branch replaces the
            // string-resource slot instead of reusing the wrong one.
            composer.startReplaceableGroup(-138060475);
            label = StringResources_androidKt.stringResource(ResourceIds2.joinModeLabelFirst, composer, 0);
            composer.endReplaceableGroup();
            break;
         case 2:
            composer.startReplaceableGroup(-138057917);
            label = StringResources_androidKt.stringResource(ResourceIds2.joinModeLabelSecond, composer, 0);
            composer.endReplaceableGroup();
            break;
         default:
            composer.startReplaceableGroup(-138055967);
            label = StringResources_androidKt.stringResource(ResourceIds2.joinModeLabelOther, composer, 0);
            composer.endReplaceableGroup();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Closes the group opened at entry; it must match startReplaceableGroup on every path.
      composer.endReplaceableGroup();
      return label;
   }
}
