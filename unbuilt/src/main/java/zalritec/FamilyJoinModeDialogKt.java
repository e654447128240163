package zalritec;

import functions.SuspendFunction2;
import functions.ValueCallback;
import functions.VoidCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import layout.SpacerComposable;

import family.SystemTypeFilter;

import petPanel.ColorFunctions;
import petPanel.ColorFactory;

import app.resources.ResourceIds2;

import shape.CornerShapes;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import material.TextComposable;

import petViewModel.ComposeApplier;
import petViewModel.ChangedFlagsHelper;
import petViewModel.ComposeUpdater;
import petViewModel.RecomposeScope;
import petViewModel.ComposeRuntime;
import petViewModel.Composer;
import petViewModel.ComposeTracing;

import followContainer.DpConverter;
import followContainer.SpValue;

import foundation.ClickableModifiers;
import foundation.BackgroundModifiers;
import foundation.BorderModifiers;

import coinText.Alignment;
import coinText.Modifier;
import coinText.ComposedModifierHelper;

import app.dialog.DialogComposable;

import lambdas.ComposableLambdaFactory;

import res.StringResources;

import fonts.ColorPalettes;

import node.ComposeNodeFactory;

public abstract class FamilyJoinModeDialogKt {
   public static final void FamilyJoinModeDialog(final int selected, final ValueCallback onSelect, final VoidCallback onDismiss, Composer parentComposer, int changed) {
      Intrinsics.checkNotNullParameter(onSelect, "onSelect");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      Composer composer = parentComposer.startRestartGroup(293000404);
      int dirty;
      // Each parameter owns a 3-bit slot in the flags: selected uses mask 6, onSelect 48 and
      // onDismiss 384. If the caller already filled a slot it is kept; otherwise the composer
      // compares the argument, setting 4, 32 or 256 when it differs and 2, 16 or 128 when it is
      // the same.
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

      // Mask 147 covers the force bit and the "differs" bit of each of the three slots. The value
      // 146 means no forced recompose and all three arguments unchanged. Only in that case, and
      // only if the composer allows skipping, is the body skipped and the earlier output kept.
      if ((dirty & 147) != 146 || !composer.getSkipping()) {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(293000404, dirty, -1, "com.jalvivo.uniya.ui.jiazu.compose.dialog.FamilyJoinModeDialog (FamilyJoinModeDialog.kt:43)");
         }

         DialogComposable.DialogComposable(onDismiss, null, ComposableLambdaFactory.composableLambda(2071939051, true, new SuspendFunction2() {
            private static final Unit invokeSelect(ValueCallback callback, int mode) {
               callback.invoke(mode);
               return Unit.INSTANCE;
            }

            public final void Content(Composer content, int contentChanged) {
               // The lambda's slot holds only the force bit and one parameter bit. The value 2
               // means nothing changed, so the content can be skipped.
               if ((contentChanged & 3) != 2 || !content.getSkipping()) {
                  if (ComposeTracing.isTraceInProgress()) {
                     ComposeTracing.traceEventStart(2071939051, contentChanged, -1, "com.jalvivo.uniya.ui.jiazu.compose.dialog.FamilyJoinModeDialog.<anonymous> (FamilyJoinModeDialog.kt:45)");
                  }

                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  Modifier sized = SizeKt.width(modifierCompanion, DpConverter.dp(288));
                  long backgroundColor = ColorFactory.Color(4280228654L);
                  float cornerRadius = 16;
                  Modifier bordered = BorderModifiers.border(BackgroundModifiers.background(sized, backgroundColor, CornerShapes.rounded(DpConverter.dp(cornerRadius))), DpConverter.dp(1), ColorFactory.Color(872415231), CornerShapes.rounded(DpConverter.dp(cornerRadius)));
                  float padding = 20;
                  float verticalPadding = DpConverter.dp(padding);
                  // The same 20 dp is applied both horizontally and vertically.
                  Modifier columnModifier = PaddingKt.padding(bordered, DpConverter.dp(padding), verticalPadding);
                  ValueCallback selectCallback = onSelect;
                  int current = selected;
                  Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                  Alignment.Companion alignmentCompanion = Alignment.Companion;
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), content, 0);
                  int columnKeyHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(content, 0));
                  ComposeApplier columnLocals = content.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = ComposedModifierHelper.materializeModifier(content, columnModifier);
                  ComposeNodeFactory.ComposeNodeCompanion columnNode = ComposeNodeFactory.ComposeNodeCompanion;
                  VoidCallback columnFactory = columnNode.getConstructor();
                  // A node cannot be emitted without an applier, so this fails before any node is
                  // created.
                  if (content.getApplier() == null) {
                     ComposeRuntime.invalidApplier();
                  }

                  content.startReusableNode();
                  // A new node is created only while inserting. On recomposition the existing node
                  // is reused in place.
                  if (content.getInserting()) {
                     content.createNode(columnFactory);
                  } else {
                     content.useNode();
                  }

                  Composer columnUpdater = ComposeUpdater.constructor(content);
                  ComposeUpdater.set(columnUpdater, columnPolicy, columnNode.getSetMeasurePolicy());
                  ComposeUpdater.set(columnUpdater, columnLocals, columnNode.getSetResolvedCompositionLocals());
                  ComposeUpdater.set(columnUpdater, columnKeyHash, columnNode.getSetCompositeKeyHash());
                  ComposeUpdater.init(columnUpdater, columnNode.getInit());
                  ComposeUpdater.set(columnUpdater, columnMaterialized, columnNode.getSetModifier());
                  ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                  String title = StringResources.stringResource(ResourceIds2.familyJoinModeTitle, content, 0);
                  long titleSize = SpValue.sp(17);
                  ColorPalettes titleWeight = ColorPalettes.Companion.getDefault();
                  long titleColor = ColorFunctions.Companion.getDefault();
                  TextComposable.TextComposable(title, columnScope.align(modifierCompanion, alignmentCompanion.getCenterHorizontally()), titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 1597824, 0, 262056);
                  // The gap under the title reuses the 16 dp corner radius value.
                  SpacerComposable.SpacerComposable(SizeKt.height(modifierCompanion, DpConverter.dp(cornerRadius)), content, 6);
                  // The loop sits inside its own replaceable group. This way a change in the
                  // number of types replaces this region instead of misaligning the slots after
                  // it.
                  content.startReplaceableGroup(935596954);

                  for (Object type : SystemTypeFilter.INSTANCE.getTypes()) {
                     // Each element of getTypes() is unboxed as a Number, so a non-numeric element
                     // throws ClassCastException.
                     int mode = ((Number) type).intValue();
                     Modifier.Companion itemCompanion = Modifier.Companion;
                     Modifier fullWidth = SizeKt.fillMaxWidth$default(itemCompanion, 0.0F, 1, null);
                     content.startReplaceableGroup(-600092296);
                     // The non-short-circuit | is needed here. Both changed() calls must always
                     // run, because each one consumes a slot in the composition. With ||, a true
                     // first result would shift every later slot.
                     boolean invalid = content.changed(selectCallback) | content.changed(mode);
                     Object remembered = content.rememberedValue();
                     // The click lambda is rebuilt only when the callback or the mode changes, or
                     // on first composition. Otherwise the same instance is reused and clickable
                     // sees an equal onClick.
                     if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = (VoidCallback) () -> invokeSelect(selectCallback, mode);
                        content.updateRememberedValue(remembered);
                     }

                     VoidCallback onClick = (VoidCallback) remembered;
                     content.endReplaceableGroup();
                     // Mask 15 leaves clickable's first four parameters at their defaults and
                     // supplies only onClick. Mask 1 keeps horizontal padding at its default, so
                     // each row gets only 12 dp vertical padding.
                     Modifier rowModifier = PaddingKt.padding$default(ClickableModifiers.clickable$default(fullWidth, false, null, null, null, onClick, 15, null), 0.0F, DpConverter.dp(12), 1, null);
                     Alignment.Companion rowAlignment = Alignment.Companion;
                     Alignment.Vertical verticalAlignment = rowAlignment.getCenterVertically();
                     MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getRowArrangement(), verticalAlignment, content, 54);
                     int rowKeyHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(content, 0));
                     ComposeApplier rowLocals = content.getCurrentCompositionLocalMap();
                     Modifier rowMaterialized = ComposedModifierHelper.materializeModifier(content, rowModifier);
                     ComposeNodeFactory.ComposeNodeCompanion rowNode = ComposeNodeFactory.ComposeNodeCompanion;
                     VoidCallback rowFactory = rowNode.getConstructor();
                     if (content.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                     }

                     content.startReusableNode();
                     if (content.getInserting()) {
                        content.createNode(rowFactory);
                     } else {
                        content.useNode();
                     }

                     Composer rowUpdater = ComposeUpdater.constructor(content);
                     ComposeUpdater.set(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                     ComposeUpdater.set(rowUpdater, rowLocals, rowNode.getSetResolvedCompositionLocals());
                     ComposeUpdater.set(rowUpdater, rowKeyHash, rowNode.getSetCompositeKeyHash());
                     ComposeUpdater.init(rowUpdater, rowNode.getInit());
                     ComposeUpdater.set(rowUpdater, rowMaterialized, rowNode.getSetModifier());
                     RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                     String label = FamilyJoinModeDialogKt.joinModeLabel(mode, content, 0);
                     long labelSize = SpValue.sp(15);
                     long labelColor = ColorFactory.Color(4292796126L);
                     TextComposable.TextComposable(label, null, labelColor, null, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 24960, 0, 262122);
                     Modifier radioSize = SizeKt.size(itemCompanion, DpConverter.dp(18));
                     float radioBorder = DpConverter.dp((float) 1.5);
                     // The ring color depends on whether this mode equals the selected value
                     // captured for this composition.
                     Modifier radioModifier = BorderModifiers.border(radioSize, radioBorder, mode == current ? ColorFactory.Color(4292699388L) : ColorFactory.Color(4286940549L), CornerShapes.getCircle());
                     MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(rowAlignment.getCenter(), false);
                     int boxKeyHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(content, 0));
                     ComposeApplier boxLocals = content.getCurrentCompositionLocalMap();
                     Modifier boxMaterialized = ComposedModifierHelper.materializeModifier(content, radioModifier);
                     VoidCallback boxFactory = rowNode.getConstructor();
                     if (content.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                     }

                     content.startReusableNode();
                     if (content.getInserting()) {
                        content.createNode(boxFactory);
                     } else {
                        content.useNode();
                     }

                     Composer boxUpdater = ComposeUpdater.constructor(content);
                     ComposeUpdater.set(boxUpdater, boxPolicy, rowNode.getSetMeasurePolicy());
                     ComposeUpdater.set(boxUpdater, boxLocals, rowNode.getSetResolvedCompositionLocals());
                     ComposeUpdater.set(boxUpdater, boxKeyHash, rowNode.getSetCompositeKeyHash());
                     ComposeUpdater.init(boxUpdater, rowNode.getInit());
                     ComposeUpdater.set(boxUpdater, boxMaterialized, rowNode.getSetModifier());
                     BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                     // The optional inner dot is wrapped in a group, so toggling selection adds or
                     // removes only this part.
                     content.startReplaceableGroup(-923468343);
                     // Filled inner dot only for the currently selected mode
                     if (mode == current) {
                        BoxKt.Box(BackgroundModifiers.background(SizeKt.size(itemCompanion, DpConverter.dp(10)), ColorFactory.Color(4292699388L), CornerShapes.getCircle()), content, 0);
                     }

                     content.endReplaceableGroup();
                     // The first endNode closes the radio box and the second closes the row. They
                     // must mirror the startReusableNode calls in reverse order.
                     content.endNode();
                     content.endNode();
                  }

                  content.endReplaceableGroup();
                  // Closes the column node opened before the title.
                  content.endNode();
                  if (ComposeTracing.isTraceInProgress()) {
                     ComposeTracing.traceEventEnd();
                  }
               } else {
                  content.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               Content((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }, composer, 54), composer, dirty >> 6 & 14 | 384, 2);
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // A null scope means nothing needs to restart this function, so no restart lambda is
      // registered.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda passes the caller's original flags, not dirty, so every argument is
         // compared again. updateChangedFlags(changed | 1) sets the force bit so the body runs
         // instead of skipping.
         scope.updateScope((nextComposer, updatedFlags) -> FamilyJoinModeDialog$lambda$0(selected, onSelect, onDismiss, changed, (Composer) nextComposer, (Integer) updatedFlags));
      }

   }

   private static final Unit FamilyJoinModeDialog$lambda$0(int selected, ValueCallback onSelect, VoidCallback onDismiss, int changed, Composer composer, int force) {
      FamilyJoinModeDialog(selected, onSelect, onDismiss, composer, ChangedFlagsHelper.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   public static final String joinModeLabel(int mode, Composer composer, int changed) {
      composer.startReplaceableGroup(985186604);
      if (ComposeTracing.isTraceInProgress()) {
         ComposeTracing.traceEventStart(985186604, changed, -1, "com.jalvivo.uniya.ui.jiazu.compose.dialog.familyJoinModeLabel (FamilyJoinModeDialog.kt:31)");
      }

      String label;
      // coerceType decides the label. 1 and 2 get their own strings and any other result falls to
      // the shared "other" label. Each branch uses a distinct group key, so switching branches
      // replaces the old slot content.
      switch (SystemTypeFilter.INSTANCE.coerceType(mode)) {
         case 1:
            composer.startReplaceableGroup(-138060475);
            label = StringResources.stringResource(ResourceIds2.joinModeLabelFirst, composer, 0);
            composer.endReplaceableGroup();
            break;
         case 2:
            composer.startReplaceableGroup(-138057917);
            label = StringResources.stringResource(ResourceIds2.joinModeLabelSecond, composer, 0);
            composer.endReplaceableGroup();
            break;
         default:
            composer.startReplaceableGroup(-138055967);
            label = StringResources.stringResource(ResourceIds2.joinModeLabelOther, composer, 0);
            composer.endReplaceableGroup();
      }

      if (ComposeTracing.isTraceInProgress()) {
         ComposeTracing.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return label;
   }
}
