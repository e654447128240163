/*
 * Shows a modal dialog for editing a profile sign: a title, an 80-character text box with a live
 * counter, a save button and a close icon below the card. EditProfileSignDialog keeps the draft
 * text in remembered state. It passes a tracked content lambda to DialogComposable, and that
 * lambda builds the node tree by hand. Text edits go through onTextChanged, which enforces the
 * length limit before writing the state. Save reads that same state, hands the text to onSave and
 * clears focus. Dismissal goes through the close icon or DialogComposable's own onDismiss
 * handling. The public getFieldValue and setFieldValue accessors are how the nested lambdas read
 * and write the shared MutableState.
 */
package app.editinfo;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.dialog.DialogComposableKt;
import app.resources.DrawableRes;
import app.resources.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the dialog composable and its state helpers; it has no instances and only static
 * members.
 */
public abstract class EditProfileSignDialogKt {
  /**
   * Casts the stored value to TextFieldValue, so a state holding any other type fails here with a
   * ClassCastException.
   */
  private static final TextFieldValue readFieldValue(MutableState mutableState) {
    return (TextFieldValue) mutableState.getValue();
  }

  /**
   * Replaces the stored value; because the state uses structural equality, writing a value equal
   * to the current one does not trigger recomposition.
   */
  private static final void writeFieldValue(MutableState mutableState, TextFieldValue textFieldValue) {
    mutableState.setValue(textFieldValue);
  }

  /**
   * Restartable composable that renders the dialog. The changed argument carries the caller's
   * per-parameter stability bits, and the method extends them into dirty before deciding whether
   * to skip.
   */
  public static final void EditProfileSignDialog(final String profileSign, final Function0 onDismiss, final Function1 onSave, Composer composer, final int changed) {
    int dirty;
    Intrinsics.checkNotNullParameter(profileSign, "profileSign");
    Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
    Intrinsics.checkNotNullParameter(onSave, "onSave");
    Composer restartComposer = composer.startRestartGroup(980936440);
    // For each parameter the caller left unmarked, the composer compares the argument itself: 4 or
    // 32 or 256 means changed, 2 or 16 or 128 means unchanged.
    if ((changed & 6) == 0) {
      dirty = (restartComposer.changed(profileSign) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= restartComposer.changedInstance(onDismiss) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= restartComposer.changedInstance(onSave) ? 256 : 128;
    }
    // Skips only when the masked bits equal 146, meaning all three parameters are unchanged and
    // the force bit is clear. Example: onDismiss changed gives dirty 162, and 162 & 147 = 130, so
    // the body runs.
    if ((dirty & 147) != 146 || !restartComposer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(980936440, dirty, -1, "com.example.app.ui.user.editInfo.dialog.EditProfileSignDialog (EditProfileSignDialog.kt:46)");
      }
      // The draft state is created once, from the first profileSign. The remember has no key, so a
      // later profileSign value does not reset text the user is already editing.
      restartComposer.startReplaceGroup(-698902254);
      Object rememberedState = restartComposer.rememberedValue();
      if (rememberedState == Composer.Companion.getEmpty()) {
        rememberedState = SnapshotStateKt.mutableStateOf(ComposeJ.textFieldValue(profileSign), SnapshotStateKt.structuralEqualityPolicy());
        restartComposer.updateRememberedValue(rememberedState);
      }
      final MutableState<TextFieldValue> mutableState = (MutableState) rememberedState;
      restartComposer.endReplaceGroup();
      // The focus manager is read during composition so that the save action can drop keyboard
      // focus after saving.
      final FocusManager focusManager = (FocusManager) restartComposer.consume(CompositionLocalsKt.getLocalFocusManager());
      // onDismiss is forwarded so the dialog container can close itself. The shift moves
      // onDismiss's change bits from 16/32 down to 2/4, which is the first-parameter slot of
      // DialogComposable.
      DialogComposableKt.DialogComposable(onDismiss, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(972999233, true, new Function2() {
        private static final Unit dismiss(Function0 dismissAction) {
          dismissAction.invoke();
          return Unit.INSTANCE;
        }

        // maxLength is the limit checked before each write. An edit that would reach 81 characters
        // is rejected as a whole, so the earlier text and selection stay, even for a paste that is
        // only partly too long.
        private static final Unit onTextChanged(int maxLength, MutableState state, TextFieldValue newValue) {
          Intrinsics.checkNotNullParameter(newValue, "newValue");
          // Input longer than the limit is dropped
          if (newValue.getText().length() <= maxLength) {
            EditProfileSignDialogKt.setFieldValue(state, newValue);
          }
          return Unit.INSTANCE;
        }

        // Sends the current draft text as is, without trimming, so an empty string is possible.
        // Focus is then cleared without force. The dialog is not closed here; that is left to the
        // caller.
        private static final Unit save(Function1 saveAction, FocusManager manager, MutableState state) {
          saveAction.invoke(EditProfileSignDialogKt.getFieldValue(state).getText());
          manager.clearFocus(false);
          return Unit.INSTANCE;
        }

        // Body of the dialog content. When the low two flag bits equal 2, nothing changed and no
        // recomposition was forced, so the lambda can skip its whole group.
        public final void content(Composer composer, int changedFlags) {
          if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(972999233, changedFlags, -1, "com.example.app.ui.user.editInfo.dialog.EditProfileSignDialog.<anonymous> (EditProfileSignDialog.kt:54)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1f);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
            // Shared by the length filter and the counter label, so changing it changes both.
            final int maxLength = 80;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Outer column: the card, then the close icon underneath it, both centred
            // horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, composer, 48);
            // The key hash is taken before the node is started, so the node records its position
            // in the composition tree.
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            // Each node block follows the same pattern: check the applier, create a node when
            // inserting or reuse the existing one, then apply the measure policy, locals, key hash
            // and modifier. Every block needs a matching endNode later.
            if (composer.getApplier() == null) {
              ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(columnFactory);
            } else {
              composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier boxModifier = SizeKt.fillMaxWidth(modifierCompanion, 1f);
            // Card box: the background image and the content column stack at the top start, and
            // the save button is aligned to the bottom.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 boxFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
              ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(boxFactory);
            } else {
              composer.useNode();
            }
            Composer boxUpdater = composer;
            ComposeJ.set(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, boxMaterialized, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The card's background image is drawn without a modifier, so its intrinsic size sets
            // the size of the box.
            Painter background = PainterResources_androidKt.painterResource(DrawableRes.dialog_background, composer, 0);
            int painterStable = Painter.$stable;
            ImageKt.Image(background, null, null, null, null, 0.0f, null, composer, painterStable | 48, 124);
            // Inner column holding the title, spacer and input box, padded away from the card
            // edges.
            Modifier contentModifier = ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1f), 0f, 10);
            Alignment.Horizontal contentAlignment = alignmentCompanion.getCenterHorizontally();
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), contentAlignment, composer, 48);
            int contentKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            Function0 contentFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
              ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(contentFactory);
            } else {
              composer.useNode();
            }
            Composer contentUpdater = composer;
            ComposeJ.set(contentUpdater, contentPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(contentUpdater, contentLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(contentUpdater, contentKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(contentUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(contentUpdater, contentMaterialized, nodeCompanion.getSetModifier());
            String title = StringResources_androidKt.stringResource(StringRes.edit_sign_title, composer, 0);
            long titleSize = TextUnitKt.getSp(16);
            Color.Companion colorCompanion = Color.Companion;
            // The title is white and 16sp.
            ComposeJ.text(title, null, ComposeJ.colorWhite(), null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            // The fixed 60-unit gap pushes the input box down, below the title.
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 60), composer, 6);
            // Input box: 80% of the width and 180 high, clipped to 12-unit rounded corners before
            // the fill colour is drawn, so the fill stays inside the curve.
            Modifier fieldSize = ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 0.8f), 180);
            float cornerRadius = 12;
            Modifier fieldBackground = ComposeJ.background(ClipKt.clip(fieldSize, ComposeJ.roundedCorners(cornerRadius)), ColorKt.Color(4288914339L), RectangleShapeKt.getRectangleShape());
            // The corner radius is reused as the horizontal inner padding, so editing cornerRadius
            // also moves the text inward.
            float horizontalPadding = cornerRadius;
            float smallPadding = 8;
            Modifier fieldModifier = ComposeJ.padding(fieldBackground, horizontalPadding, smallPadding);
            MeasurePolicy fieldPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int fieldKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap fieldLocals = composer.getCurrentCompositionLocalMap();
            Modifier fieldMaterialized = ComposedModifierKt.materializeModifier(composer, fieldModifier);
            Function0 fieldFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
              ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(fieldFactory);
            } else {
              composer.useNode();
            }
            Composer fieldUpdater = composer;
            ComposeJ.set(fieldUpdater, fieldPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(fieldUpdater, fieldLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(fieldUpdater, fieldKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(fieldUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(fieldUpdater, fieldMaterialized, nodeCompanion.getSetModifier());
            // The field shows the remembered draft, not profileSign, so what the user types
            // survives recomposition.
            TextFieldValue fieldValue = EditProfileSignDialogKt.getFieldValue(mutableState);
            long fieldFontSize = TextUnitKt.getSp(16);
            long fieldColor = ComposeJ.colorWhite();
            TextStyle textStyle = ComposeJ.textStyle(fieldColor, fieldFontSize, (androidx.compose.ui.text.font.FontWeight) null);
            // The text field fills the input box, with an extra 20-unit inset on one side.
            Modifier textFieldModifier = ComposeJ.padding(SizeKt.fillMaxSize(modifierCompanion, 1f), 0f, 0f, 0f, 20);
            // The change handler is remembered without keys. That works because it only captures
            // the constant maxLength and the stable state object.
            composer.startReplaceGroup(965793509);
            Object rememberedOnValueChange = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedOnValueChange == composerCompanion.getEmpty()) {
              rememberedOnValueChange = (Function1) newValue -> onTextChanged(maxLength, mutableState, (TextFieldValue) newValue);
              composer.updateRememberedValue(rememberedOnValueChange);
            }
            Function1 onValueChange = (Function1) rememberedOnValueChange;
            composer.endReplaceGroup();
            // The decoration box comes from a shared singleton lambda, so it is not rebuilt on
            // each recomposition.
            Function3 decorationBox = EditProfileSignDialogSingletons.INSTANCE.getLambda1();
            BasicTextFieldKt.BasicTextField(fieldValue, onValueChange, textFieldModifier, false, false, textStyle, null, null, false, 0, 0, null, null, null, null, decorationBox, composer, 100663728, 196608, 32472);
            // Reads the state again here, so the counter updates on every accepted edit. For
            // example, 12 characters show as "12/80".
            String counterText = EditProfileSignDialogKt.getFieldValue(mutableState).getText().length() + "/" + maxLength;
            long counterSize = TextUnitKt.getSp(12);
            long counterColor = ColorKt.Color(4287466893L);
            // The counter sits at the bottom end of the input box, inside its padding.
            Modifier counterAlign = boxScope.align(modifierCompanion, alignmentCompanion.getBottomEnd());
            float counterPadding = 4;
            ComposeJ.text(counterText, ComposeJ.padding(counterAlign, 0f, 0f, counterPadding, counterPadding), counterColor, null, counterSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
            // The first endNode closes the input box and the second closes the inner content
            // column. The save button that follows is therefore a child of the card box.
            composer.endNode();
            composer.endNode();
            // The save button is pinned to the card's bottom centre, inset horizontally and
            // vertically, and 36 high.
            Modifier buttonModifier = ComposeJ.height(ComposeJ.padding(boxScope.align(SizeKt.fillMaxWidth(modifierCompanion, 1f), alignmentCompanion.getBottomCenter()), 62, 16), 36);
            composer.startReplaceGroup(1908050621);
            // The save handler is rebuilt when onSave or the focus manager changes, so a click
            // never calls a stale callback.
            boolean saveChanged = composer.changed(onSave) | composer.changedInstance(focusManager);
            Object rememberedOnSave = composer.rememberedValue();
            if (saveChanged || rememberedOnSave == composerCompanion.getEmpty()) {
              rememberedOnSave = (Function0) () -> save(onSave, focusManager, mutableState);
              composer.updateRememberedValue(rememberedOnSave);
            }
            Function0 onSaveClick = (Function0) rememberedOnSave;
            composer.endReplaceGroup();
            // The clickable modifier is applied before the node is materialised, so the whole
            // button area responds to clicks.
            Modifier clickableButton = ComposeJ.clickable(buttonModifier, true, null, null, onSaveClick);
            MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int buttonKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, clickableButton);
            Function0 buttonFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
              ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(buttonFactory);
            } else {
              composer.useNode();
            }
            Composer buttonUpdater = composer;
            ComposeJ.set(buttonUpdater, buttonPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(buttonUpdater, buttonLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(buttonUpdater, buttonKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(buttonUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(buttonUpdater, buttonMaterialized, nodeCompanion.getSetModifier());
            // The button image is stretched to fill the button box exactly; the label is drawn
            // over it, centred.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.button_background, composer, 0), null, boxScope.matchParentSize(modifierCompanion), null, ContentScale.Companion.getFillBounds(), 0.0f, null, composer, painterStable | 24624, 104);
            String saveText = StringResources_androidKt.stringResource(StringRes.save, composer, 0);
            long saveSize = TextUnitKt.getSp(16);
            long saveColor = ColorKt.Color(4294967295L);
            ComposeJ.text(saveText, boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), saveColor, null, saveSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
            // These two endNode calls close the button box and then the card box, so the close
            // icon is laid out below the card in the outer column.
            composer.endNode();
            composer.endNode();
            Painter closeIcon = PainterResources_androidKt.painterResource(DrawableRes.ic_close, composer, 0);
            Modifier closeSize = ComposeJ.size(modifierCompanion, 48);
            composer.startReplaceGroup(1584550515);
            // Keyed on onDismiss, so a new callback from the caller replaces the remembered click
            // handler.
            boolean dismissChanged = composer.changed(onDismiss);
            Object rememberedOnDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedOnDismiss == composerCompanion.getEmpty()) {
              rememberedOnDismiss = (Function0) () -> dismiss(onDismiss);
              composer.updateRememberedValue(rememberedOnDismiss);
            }
            Function0 onDismissClick = (Function0) rememberedOnDismiss;
            composer.endReplaceGroup();
            // The 48-unit close icon gets a top padding of 8, separating it from the card. It is
            // clickable across its full size.
            ImageKt.Image(closeIcon, null, ComposeJ.padding(ComposeJ.clickable(closeSize, true, null, null, onDismissClick), 0f, smallPadding, 0f, 0f), null, null, 0.0f, null, composer, painterStable | 48, 120);
            // Closes the outer column opened at the start of this lambda.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
              return;
            }
            return;
          }
          // Nothing changed, so the previously emitted nodes for this lambda are kept as they are.
          composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          content((Composer) composerArg, ((Number) changedArg).intValue());
          return Unit.INSTANCE;
        }
      }, restartComposer, 54), restartComposer, (dirty >> 3) & 14 | 384, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      restartComposer.skipToGroupEnd();
    }
    // When the runtime returns a scope, the lambda registered here lets it rerun just this
    // function with the same arguments after state it read has changed.
    ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
    if (scopeUpdateScope != null) {
      scopeUpdateScope.updateScope((scopeComposer, scopeChanged) -> recomposeSignDialog(profileSign, onDismiss, onSave, changed, (Composer) scopeComposer, (Integer) scopeChanged));
    }
  }

  /**
   * Restart entry point: adding bit 1 to changed forces the skip check in EditProfileSignDialog to
   * fail, so the body runs again.
   */
  private static final Unit recomposeSignDialog(String profileSign, Function0 onDismiss, Function1 onSave, int changed, Composer composer, int force) {
    EditProfileSignDialog(profileSign, onDismiss, onSave, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Public read access to the draft state, used by the nested lambdas for the field value, the
   * counter and the save action.
   */
  public static final TextFieldValue getFieldValue(MutableState mutableState) {
    return readFieldValue(mutableState);
  }

  /**
   * Public write access used by onTextChanged. It is only reached after the length check has
   * passed.
   */
  public static final void setFieldValue(MutableState mutableState, TextFieldValue textFieldValue) {
    writeFieldValue(mutableState, textFieldValue);
  }
}
