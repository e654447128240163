/*
 * Shows, inside DialogComposable, a panel where the user types a room title of at most 20
 * characters and confirms it. showDialog resolves omitted arguments and uses the change bits to
 * decide whether it can skip. When visible, it remembers a MutableState seeded from the title and
 * hands DialogComposable a content lambda that lays out the background, label, text field with a
 * length counter and submit button. The field writes each edit into that state, the button passes
 * the state's current text to onConfirm, and TitleFieldDecorator reads the same state to show a
 * hint. Every exit from showDialog closes its restart group and, when a scope is returned,
 * registers recompose or recomposeHidden so Compose can re-run it.
 */
package app.room.dialog;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.text.BasicTextFieldKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import app.dialog.DialogComposableKt;
import app.resources.DrawableRes;
import app.resources.StringRes;
import app.colors.ColorPalette;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds only static members; it is abstract and declares no instance state.
 */
public abstract class RoomTitleDialog {
   /**
    * changed carries the caller's per-parameter change state in bit slots after bit 0: visible 6,
    * title 48, onConfirm 384, onDismiss 3072. In defaults, bit 1 marks visible, 2 title, 4
    * onConfirm and 8 onDismiss as omitted. Only onDismiss is null-checked.
    */
   public static final void showDialog(boolean visible, String title, Function1 onConfirm, Function0 onDismiss, Composer composer, int changed, int defaults) {
      Function1 confirmCallback;
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      // Opened with key 89113280, the same key used for tracing. Every path below, including the
      // hidden early return and the skip branch, reaches endRestartGroup, which keeps the group
      // stack balanced.
      Composer group = composer.startRestartGroup(89113280);
      // For visible, a defaulted argument marks the slot static (6). If the caller left the slot
      // empty, group.changed decides between 4 (different) and 2 (same); otherwise the caller's
      // bits stand. Example: changed 0, defaults 0 and a new visible value give dirty 4.
      int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? (group.changed(visible) ? 4 : 2) | changed : changed;
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= group.changed(title) ? 32 : 16;
      }
      // onConfirm is a lambda, so changedInstance compares it by identity. confirmCallback is
      // assigned in all three branches so it is set whichever way the flags go; the substitute for
      // a missing callback is chosen later.
      if ((defaults & 4) != 0) {
         dirty |= 384;
         confirmCallback = onConfirm;
      } else if ((changed & 384) == 0) {
         confirmCallback = onConfirm;
         dirty |= group.changedInstance(confirmCallback) ? 256 : 128;
      } else {
         confirmCallback = onConfirm;
      }
      // onDismiss gets 2048 if it is a different instance and 1024 if it is the same. A set bit 8
      // in defaults marks it static with 3072.
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= group.changedInstance(onDismiss) ? 2048 : 1024;
      }
      // Taken before the skip test so that the skip branch still hands the incoming title to the
      // restart lambda.
      String titleValue = title;
      // 1171 is 1|2|16|128|1024. The test equals 1170 only when all four slots read "same" and bit
      // 0 is clear. The body is skipped only then, and only if group.getSkipping() is also true.
      if ((dirty & 1171) != 1170 || !group.getSkipping()) {
         // A set bit 2 in defaults means no title was passed, so the field starts from an empty
         // string.
         titleValue = (defaults & 2) != 0 ? "" : title;
         if ((defaults & 4) != 0) {
            // Without a confirm callback the entered title is ignored
            group.startReplaceGroup(-301522681);
            // Remembered without keys. The same ignoring lambda instance is therefore kept across
            // recompositions, and changed() on it in the content lambda reads false.
            Object remembered = group.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1) value -> ignoreValue((String) value);
               group.updateRememberedValue(remembered);
            }
            confirmCallback = (Function1) remembered;
            group.endReplaceGroup();
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(89113280, dirty, -1, "com.example.app.ui.room.compose.dialog.RoomTitleDialog (RoomTitleDialog.kt:48)");
         }
         // When hidden, no dialog content is composed. The group is closed here and the restart
         // lambda registered, so a later change of visible re-enters showDialog and draws the
         // dialog.
         if (!visible) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope scope = group.endRestartGroup();
            if (scope != null) {
               final String hiddenTitle = titleValue;
               final Function1 hiddenConfirm = confirmCallback;
               scope.updateScope((nextComposer, force) -> recomposeHidden(visible, hiddenTitle, hiddenConfirm, onDismiss, changed, defaults, (Composer) nextComposer, (Integer) force));
               return;
            }
            return;
         }
         group.startReplaceGroup(-301519635);
         // 14 masks the visible slot and 112 the title slot; a value of 4 or 32 means that
         // argument differs from the last composition. Either one discards the remembered state
         // and reseeds it from titleValue, so text typed so far is lost when the caller passes a
         // new title. Example: the title goes from a to ab, dirty carries 32 in the title slot,
         // and the field resets to ab.
         boolean keysChanged = ((dirty & 14) == 4) | ((dirty & 112) == 32);
         Object rememberedState = group.rememberedValue();
         if (keysChanged || rememberedState == Composer.Companion.getEmpty()) {
            // The title is limited to 20 characters
            rememberedState = SnapshotStateKt.mutableStateOf(kotlin.text.StringsKt.take(titleValue, 20), SnapshotStateKt.structuralEqualityPolicy());
            group.updateRememberedValue(rememberedState);
         }
         final MutableState titleState = (MutableState) rememberedState;
         group.endReplaceGroup();
         // Copied to a final local so the content lambda captures the resolved callback, which is
         // either onConfirm or the ignoring default.
         final Function1 confirm = confirmCallback;
         // DialogComposable receives onDismiss, a null second argument marked omitted by the
         // trailing 2, and the content lambda marked static by 384. (dirty >> 9) & 14 moves the
         // onDismiss slot into DialogComposable's first slot: with onDismiss unchanged, dirty
         // holds 1024, which becomes 2. The content lambda is remembered under key 1868051927,
         // matching its trace key.
         DialogComposableKt.DialogComposable(onDismiss, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1868051927, true, new Function2() {
            // Target of the field's onValueChange. Example: pasting 25 characters stores only the
            // first 20, so the field, which reads the state, shows 20.
            private static final Unit writeEditedTitle(MutableState state, String value) {
               Intrinsics.checkNotNullParameter(value, "value");
               // Every edit passes through the same StringsKt.take(…, 20) as the initial value. This keeps the
               // stored text in step with the counter's maximum of 20.
               RoomTitleDialog.writeTitle(state, kotlin.text.StringsKt.take(value, 20));
               return Unit.INSTANCE;
            }

            // Reads the state at click time rather than a captured value, so the title sent to
            // onConfirm is the latest edit. This method does not call onDismiss.
            private static final Unit confirmTitle(Function1 onConfirmCallback, MutableState state) {
               onConfirmCallback.invoke(RoomTitleDialog.readTitle(state));
               return Unit.INSTANCE;
            }

            // Builds an outer box that holds the background image and a centred column: label,
            // spacer, field box with the text field and counter, spacer, and the submit button
            // box. The title text and its length are read here, which ties this lambda to the
            // state so each edit recomposes it.
            public final void content(Composer contentComposer, int contentChanged) {
               // The content lambda skips when its slot bits read "same" and contentComposer.getSkipping()
               // agrees.
               if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                  contentComposer.skipToGroupEnd();
                  return;
               }
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1868051927, contentChanged, -1, "com.example.app.ui.room.compose.dialog.RoomTitleDialog.<anonymous> (RoomTitleDialog.kt:57)");
               }
               Modifier.Companion modifier = Modifier.Companion;
               // The outer box size, 332 by 230 as passed to ComposeJ, bounds both the background
               // image and the padded column inside it.
               Modifier dialogModifier = ComposeJ.height(ComposeJ.width(modifier, 332), 230);
               final Function1 onConfirmCallback = confirm;
               final MutableState state = titleState;
               androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
               // TopStart alignment with propagateMinConstraints false, so children keep their own
               // minimum sizes.
               MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
               int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
               androidx.compose.runtime.CompositionLocalMap boxLocals = contentComposer.getCurrentCompositionLocalMap();
               Modifier boxModifier = ComposedModifierKt.materializeModifier(contentComposer, dialogModifier);
               ComposeUiNode.Companion node = ComposeUiNode.Companion;
               Function0 boxFactory = node.getConstructor();
               // invalidApplier fails at once if this composer has no applier, before any node is
               // created.
               if (contentComposer.getApplier() == null) {
                  androidx.compose.runtime.ComposablesKt.invalidApplier();
               }
               // Opens the outer box. Each startReusableNode() here is matched by an endNode(): field box at 258, then
               // button, column and outer box at 307–309, in reverse order of opening.
               contentComposer.startReusableNode();
               // True on first composition, when a new layout node is built from the factory. On
               // recomposition the existing node is reused, and only the setters below apply
               // changes.
               if (contentComposer.getInserting()) {
                  contentComposer.createNode(boxFactory);
               } else {
                  contentComposer.useNode();
               }
               // The node gets its measure policy, composition locals, composite key hash and
               // deactivation check before the modifier. The same sequence is repeated for every
               // box and column below.
               ComposeJ.set(contentComposer, boxPolicy, node.getSetMeasurePolicy());
               ComposeJ.set(contentComposer, boxLocals, node.getSetResolvedCompositionLocals());
               ComposeJ.set(contentComposer, boxKeyHash, node.getSetCompositeKeyHash());
               ComposeJ.init(contentComposer, node.getApplyOnDeactivatedNodeAssertion());
               ComposeJ.set(contentComposer, boxModifier, node.getSetModifier());
               androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
               // FillBounds stretches the drawable to the box on both axes without keeping its
               // aspect ratio, and fillMaxSize makes it cover the whole outer box.
               Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.dialog_bg, contentComposer, 0);
               Modifier backgroundModifier = SizeKt.fillMaxSize(modifier, 1f);
               ContentScale.Companion contentScale = ContentScale.Companion;
               ContentScale backgroundScale = contentScale.getFillBounds();
               int painterStable = Painter.$stable;
               androidx.compose.foundation.ImageKt.Image(backgroundPainter, null, backgroundModifier, null, backgroundScale, 0.0F, null, contentComposer, painterStable | 0x61b0, 104);
               Modifier columnModifier = ComposeJ.padding(SizeKt.fillMaxSize(modifier, 1f), 28, 10);
               androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
               // Children of the column stack from the top and are centred horizontally.
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, contentComposer, 48);
               int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
               androidx.compose.runtime.CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = ComposedModifierKt.materializeModifier(contentComposer, columnModifier);
               Function0 columnFactory = node.getConstructor();
               if (contentComposer.getApplier() == null) {
                  androidx.compose.runtime.ComposablesKt.invalidApplier();
               }
               contentComposer.startReusableNode();
               if (contentComposer.getInserting()) {
                  contentComposer.createNode(columnFactory);
               } else {
                  contentComposer.useNode();
               }
               ComposeJ.set(contentComposer, columnPolicy, node.getSetMeasurePolicy());
               ComposeJ.set(contentComposer, columnLocals, node.getSetResolvedCompositionLocals());
               ComposeJ.set(contentComposer, columnKeyHash, node.getSetCompositeKeyHash());
               ComposeJ.init(contentComposer, node.getApplyOnDeactivatedNodeAssertion());
               ComposeJ.set(contentComposer, columnMaterialized, node.getSetModifier());
               androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
               String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.room_title_label, contentComposer, 0);
               Color.Companion colors = Color.Companion;
               long textColor = ComposeJ.colorWhite();
               long labelSize = TextUnitKt.getSp(20.73);
               androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
               // The label is centred and drawn semi-bold at 20.73 sp in the white from
               // ComposeJ.colorWhite.
               ComposeJ.text(label, null, textColor, null, labelSize, null, fontWeights.getSemiBold(), null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false,
                       0, 0, null, null, contentComposer, 1597824, 0, 261034);
               // One spacer height is used above and below the field, so the two gaps match.
               float spacing = 30;
               SpacerKt.Spacer(ComposeJ.height(modifier, spacing), contentComposer, 6);
               // Clipping to rounded corners comes before the background, so the rectangle-shaped
               // fill is cut to the rounded outline. The field area is full width and 56 high.
               Modifier fieldModifier = ComposeJ.padding(ComposeJ.background(ClipKt.clip(ComposeJ.height(SizeKt.fillMaxWidth(modifier, 1f), 56), ComposeJ.roundedCorners(24)), ColorKt.Color(1308491263), RectangleShapeKt.getRectangleShape()), 16, 0f);
               MeasurePolicy fieldPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
               int fieldKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
               androidx.compose.runtime.CompositionLocalMap fieldLocals = contentComposer.getCurrentCompositionLocalMap();
               Modifier fieldMaterialized = ComposedModifierKt.materializeModifier(contentComposer, fieldModifier);
               Function0 fieldFactory = node.getConstructor();
               if (contentComposer.getApplier() == null) {
                  androidx.compose.runtime.ComposablesKt.invalidApplier();
               }
               contentComposer.startReusableNode();
               if (contentComposer.getInserting()) {
                  contentComposer.createNode(fieldFactory);
               } else {
                  contentComposer.useNode();
               }
               ComposeJ.set(contentComposer, fieldPolicy, node.getSetMeasurePolicy());
               ComposeJ.set(contentComposer, fieldLocals, node.getSetResolvedCompositionLocals());
               ComposeJ.set(contentComposer, fieldKeyHash, node.getSetCompositeKeyHash());
               ComposeJ.init(contentComposer, node.getApplyOnDeactivatedNodeAssertion());
               ComposeJ.set(contentComposer, fieldMaterialized, node.getSetModifier());
               // Read during composition, so every write from onValueChange recomposes this lambda
               // and feeds the new text back into BasicTextField.
               String currentTitle = RoomTitleDialog.readTitle(state);
               TextStyle fieldStyle = ComposeJ.textStyle(ComposeJ.colorWhite(), TextUnitKt.getSp(15.55), (androidx.compose.ui.text.font.FontWeight) null);
               SolidColor cursorBrush = ComposeJ.solidColor(ComposeJ.colorWhite());
               Modifier textFieldModifier = ComposeJ.padding(SizeKt.fillMaxWidth(boxScope.align(modifier, alignment.getCenterStart()), 1f), 0f, 0f, 60, 0f);
               contentComposer.startReplaceGroup(774116395);
               final MutableState changeState = state;
               // changed(changeState) is true when the remembered state was replaced after a title
               // or visible change. The lambda is then rebuilt so that edits go to the new state
               // instead of the discarded one.
               boolean stateChanged = contentComposer.changed(changeState);
               Object rememberedChange = contentComposer.rememberedValue();
               if (stateChanged || rememberedChange == Composer.Companion.getEmpty()) {
                  rememberedChange = (Function1) value -> writeEditedTitle(changeState, (String) value);
                  contentComposer.updateRememberedValue(rememberedChange);
               }
               Function1 onValueChange = (Function1) rememberedChange;
               contentComposer.endReplaceGroup();
               // Key -353019178 matches the trace key inside TitleFieldDecorator. The decorator
               // gets the same state, so its hint follows the text.
               androidx.compose.runtime.internal.ComposableLambda decorationBox = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-353019178, true, new TitleFieldDecorator(changeState), contentComposer, 54);
               Object[] countArgs = new Object[2];
               final MutableState countState = changeState;
               // The true passed among the options is singleLine, so the field stays on one line.
               // Text and cursor are drawn in white.
               BasicTextFieldKt.BasicTextField(currentTitle, onValueChange, textFieldModifier, false, false, fieldStyle, null, null, true, 0, 0, null, null, null, cursorBrush, (kotlin.jvm.functions.Function3) decorationBox, contentComposer,
                       100859904, 221184, 16088);
               int countRes = StringRes.room_title_count;
               // The counter shows the current length against the fixed maximum. For a title abc
               // the arguments are 3 and 20.
               countArgs[0] = RoomTitleDialog.readTitle(countState).length();
               countArgs[1] = 20;
               String countText = androidx.compose.ui.res.StringResources_androidKt.stringResource(countRes, countArgs, contentComposer, 0);
               long countColor = ColorKt.Color(4287532429L);
               long countSize = TextUnitKt.getSp(15.55);
               // Aligned CenterEnd in the same box as the field, so the counter sits at the
               // field's end edge.
               ComposeJ.text(countText, boxScope.align(modifier, alignment.getCenterEnd()), countColor, null, countSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                       null, null, contentComposer, 24960, 0, 262120);
               contentComposer.endNode();
               SpacerKt.Spacer(ComposeJ.height(modifier, spacing), contentComposer, 6);
               // The button box is 178.67 by 47 as passed to ComposeJ, and its Center policy
               // centres what it holds.
               Modifier buttonSize = ComposeJ.height(ComposeJ.width(modifier, (float) 178.67), 47);
               contentComposer.startReplaceGroup(-812466327);
               Object rememberedSource = contentComposer.rememberedValue();
               Composer.Companion composerCompanion = Composer.Companion;
               // Remembered with no keys, so one MutableInteractionSource serves the button for
               // the whole life of this composition.
               if (rememberedSource == composerCompanion.getEmpty()) {
                  rememberedSource = InteractionSourceKt.MutableInteractionSource();
                  contentComposer.updateRememberedValue(rememberedSource);
               }
               androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedSource;
               contentComposer.endReplaceGroup();
               contentComposer.startReplaceGroup(-812462728);
               final Function1 clickConfirm = onConfirmCallback;
               // The click lambda is rebuilt when either the confirm callback or the state
               // instance changes. Without this, a click could call a stale callback or read a
               // discarded state.
               boolean confirmChanged = contentComposer.changed(clickConfirm);
               final MutableState clickState = countState;
               boolean clickChanged = confirmChanged | contentComposer.changed(clickState);
               Object rememberedClick = contentComposer.rememberedValue();
               if (clickChanged || rememberedClick == composerCompanion.getEmpty()) {
                  rememberedClick = (Function0) () -> confirmTitle(clickConfirm, clickState);
                  contentComposer.updateRememberedValue(rememberedClick);
               }
               Function0 onClick = (Function0) rememberedClick;
               contentComposer.endReplaceGroup();
               Modifier buttonModifier = ComposeJ.clickable(buttonSize, interactionSource, null, true, null, null, onClick);
               MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
               int buttonKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
               androidx.compose.runtime.CompositionLocalMap buttonLocals = contentComposer.getCurrentCompositionLocalMap();
               Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(contentComposer, buttonModifier);
               Function0 buttonFactory = node.getConstructor();
               if (contentComposer.getApplier() == null) {
                  androidx.compose.runtime.ComposablesKt.invalidApplier();
               }
               contentComposer.startReusableNode();
               if (contentComposer.getInserting()) {
                  contentComposer.createNode(buttonFactory);
               } else {
                  contentComposer.useNode();
               }
               ComposeJ.set(contentComposer, buttonPolicy, node.getSetMeasurePolicy());
               ComposeJ.set(contentComposer, buttonLocals, node.getSetResolvedCompositionLocals());
               ComposeJ.set(contentComposer, buttonKeyHash, node.getSetCompositeKeyHash());
               ComposeJ.init(contentComposer, node.getApplyOnDeactivatedNodeAssertion());
               ComposeJ.set(contentComposer, buttonMaterialized, node.getSetModifier());
               // The button image fills its box, and the submit text drawn after it is centred on
               // top.
               androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.room_title_btn, contentComposer, 0), null, SizeKt.fillMaxSize(modifier, 1f), null, contentScale.getFillBounds(), 0.0F, null, contentComposer,
                       painterStable | 0x61b0, 104);
               ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.room_title_submit, contentComposer, 0), null, ColorPalette.getSwatchb(), null, TextUnitKt.getSp(20.73), null, fontWeights.getMedium(), null, 0L,
                       null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 1597824, 0, 262058);
               contentComposer.endNode();
               contentComposer.endNode();
               contentComposer.endNode();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
               // Unboxes the Compose call of composer and flags into content.
               content((Composer) obj, ((Number) obj2).intValue());
               return Unit.INSTANCE;
            }
         }, group, 54), group, ((dirty >> 9) & 14) | 384, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Every input reads same and the composer allows skipping, so the previous UI stays as it
         // is and nothing in the body runs.
         group.skipToGroupEnd();
      }
      // Final copies of the resolved title and callback for the restart lambda. A re-run also
      // passes the same defaults mask, so the resolution is repeated then.
      final String finalTitle = titleValue;
      final Function1 finalConfirm = confirmCallback;
      // endRestartGroup may return null; the restart lambda is registered only when a scope comes
      // back.
      ScopeUpdateScope restartScope = group.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope((nextComposer, force) -> recompose(visible, finalTitle, finalConfirm, onDismiss, changed, defaults, (Composer) nextComposer, (Integer) force));
      }
   }

   /**
    * Default confirm target used when onConfirm is omitted. It rejects a null title and otherwise
    * just returns Unit.
    */
   private static final Unit ignoreValue(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   private static final Unit recomposeHidden(boolean visible, String title, Function1 onConfirm, Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
      // Re-enters with bit 0 of changed set before RecomposeScopeImplKt.updateChangedFlags. With bit 0 set, the skip test at the
      // top cannot match 1170.
      showDialog(visible, title, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

    /**
     * Casts to String; every write in this class and its content lambda stores a String.
     */
    private static final String readTitleState(MutableState titleState) {
        return (String) titleState.getValue();
    }

    private static final void writeTitleState(MutableState titleState, String value) {
        titleState.setValue(value);
    }

   /**
    * Restart target for the visible path; it re-enters showDialog the same way recomposeHidden
    * does.
    */
   private static final Unit recompose(boolean visible, String title, Function1 onConfirm, Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
      showDialog(visible, title, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Public so the content lambda and TitleFieldDecorator can read the title through one entry
    * point.
    */
   public static final String readTitle(MutableState titleState) {
      return readTitleState(titleState);
   }

   /**
    * Public entry used by writeEditedTitle. It stores the value as given, so callers must apply
    * the 20-character limit themselves.
    */
   public static final void writeTitle(MutableState titleState, String value) {
      writeTitleState(titleState, value);
   }
}
