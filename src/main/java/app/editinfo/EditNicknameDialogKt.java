/*
 * Renders a modal dialog for editing a nickname with Jetpack Compose and reports the result only
 * through callbacks. EditNicknameDialog keeps the edited text in one remembered MutableState
 * seeded from currentNickname. It hands DialogComposable a content lambda that lays out a
 * background, a title, a length-limited text field with a live counter, a save button and a close
 * icon. Edits flow through updateNickname, which drops any value longer than 18 characters. Save
 * reads the state at click time, passes its text to onSave and clears focus, while close only
 * calls onDismiss; the static getter and setter are the single access path to that shared state.
 */
package app.editinfo;

import app.dialog.DialogComposableKt;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds only static members, and the dialog keeps its state in the composition rather than in
 * fields here.
 */
public abstract class EditNicknameDialogKt {
    /**
     * Emits the dialog inside a restart group, so the runtime can re-run just this function.
     * $changed packs three bits per parameter: bits 1-2 for currentNickname, bits 4-5 for
     * onDismiss and bits 7-8 for onSave, with bit 0 as a force flag. The function neither
     * dismisses itself nor stores the saved value, so the caller must react to onSave and
     * onDismiss.
     */
    public static final void EditNicknameDialog(final String currentNickname, final kotlin.jvm.functions.Function0 onDismiss, final Function1 onSave, Composer _internal_composer, final int $changed) {
        int $dirty = $changed;
        int $dirty1;
        Composer _internal_composer2 = _internal_composer.startRestartGroup(-448151062);
        // When the caller left a parameter's bits unset, the composer is asked whether the value
        // differs from the last composition. A changed value is marked 4, 32 or 256 and an
        // unchanged one 2, 16 or 128.
        if ((6 & $dirty) == 0) {
            $dirty1 = (_internal_composer2.changed(currentNickname) ? 4 : 2) | $dirty;
        } else {
            $dirty1 = $dirty;
        }
        if ((48 & $dirty1) == 0) {
            $dirty1 |= _internal_composer2.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((384 & $dirty1) == 0) {
            $dirty1 |= _internal_composer2.changedInstance(onSave) ? 256 : 128;
        }
        // Skipping needs every parameter unchanged and the force bit clear. With all three
        // unchanged the flags are 2|16|128 = 146, and 146 & 147 = 146, so the body is skipped if
        // the composer allows it. If currentNickname changed, its 4 masks to 0, giving 144, and
        // the body runs; a restart with bit 0 set gives 147 and also runs it.
        if ((147 & $dirty1) != 146 || !_internal_composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-448151062, $dirty1, -1, "com.example.app.ui.user.editInfo.dialog.EditNicknameDialog (EditNicknameDialog.kt:46)");
            }
            // Remembered without keys, so the state is built from currentNickname only on the
            // first composition. A later change to currentNickname does not reset text the user is
            // editing.
            _internal_composer2.startReplaceGroup(-2088335258);
            Object value$iv = _internal_composer2.rememberedValue();
            if (value$iv == Composer.Companion.getEmpty()) {
                value$iv = SnapshotStateKt.mutableStateOf(ComposeJ.textFieldValue(currentNickname), SnapshotStateKt.structuralEqualityPolicy());
                _internal_composer2.updateRememberedValue(value$iv);
            }
            final MutableState nicknameState = (MutableState) value$iv;
            _internal_composer2.endReplaceGroup();
            // Read outside the content lambda so the save callback can capture it and be rebuilt
            // when a different focus manager is provided.
            final FocusManager focusManager = (FocusManager) _internal_composer2.consume(CompositionLocalsKt.getLocalFocusManager());
            // DialogComposable takes onDismiss as its first parameter, so the onDismiss bits of
            // $dirty1 are shifted right by three into that first slot: bits 4-5 become bits 1-2,
            // and the mask 14 keeps them. The content lambda is remembered under its key, so the
            // same instance is reused across recompositions.
            DialogComposableKt.DialogComposable(onDismiss, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1083502605, true, new Function2() {
                // Rejects an over-long edit rather than truncating it: pasting text that would
                // make 19 characters leaves the previous value untouched. Length is Java
                // String.length(), so it counts UTF-16 units, and a character outside the basic
                // plane uses two of the 18.
                private static final Unit updateNickname(int maxLength, MutableState nicknameState, TextFieldValue newValue) {
                    if (newValue.getText().length() <= maxLength) {
                        EditNicknameDialogKt.setNicknameValue(nicknameState, newValue);
                    }
                    return Unit.INSTANCE;
                }

                // Reads the state when clicked, not when the callback was built, so the latest
                // typed text is sent even though the lambda is cached. Focus is cleared without
                // forcing after onSave returns, and the dialog stays open unless the caller
                // dismisses it.
                private static final Unit saveNickname(Function1 onSave, FocusManager focusManager, MutableState nicknameState) {
                    onSave.invoke(EditNicknameDialogKt.getNicknameValue(nicknameState).getText());
                    focusManager.clearFocus(false);
                    return Unit.INSTANCE;
                }

                // Wraps onDismiss in the no-argument, Unit-returning form the close icon's click
                // handler needs.
                private static final Unit dismissDialog(kotlin.jvm.functions.Function0 onDismiss) {
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                }

                // Builds the node tree in this order: an outer column, then a box holding the
                // background image, a content column with the title, spacer and input box, and the
                // save button. The close icon comes last as a second child of the outer column.
                // Each startReusableNode must be matched by an endNode in reverse order, or later
                // nodes attach to the wrong parent.
                public final void content(Composer _internal_composer3, int $changed2) {
                    // A value of 2 in the low two bits means nothing changed and no restart was
                    // forced, so the previous output is kept.
                    if (($changed2 & 3) == 2 && _internal_composer3.getSkipping()) {
                        _internal_composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1083502605, $changed2, -1, "com.example.app.ui.user.editInfo.dialog.EditNicknameDialog.<anonymous> (EditNicknameDialog.kt:54)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1f);
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    Alignment.Horizontal columnAlignment = alignmentCompanion.getCenterHorizontally();
                    // Shared by the input filter and the counter text, so changing it moves both
                    // the accepted limit and the displayed maximum.
                    int maxLength = 18;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment, _internal_composer3, 48);
                    int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(_internal_composer3, 0));
                    CompositionLocalMap columnLocalMap = _internal_composer3.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(_internal_composer3, columnModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
                    // Layout nodes can only be emitted under a UI applier; without one,
                    // composition stops here.
                    if (_internal_composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    _internal_composer3.startReusableNode();
                    // On the first composition a new layout node is created. On recomposition the
                    // node already at this position is reused, and only its properties are updated
                    // below.
                    if (_internal_composer3.getInserting()) {
                        _internal_composer3.createNode(columnFactory);
                    } else {
                        _internal_composer3.useNode();
                    }
                    Composer columnUpdater = _internal_composer3;
                    // Sets the measure policy, composition locals, key hash and modifier on the
                    // node just opened. The same sequence repeats for every node this lambda
                    // emits.
                    ComposeJ.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    Modifier boxModifier = SizeKt.fillMaxWidth(modifierCompanion, 1f);
                    // This box stacks the background image under the content column and later
                    // hosts the save button, which is positioned through boxScope.
                    MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(_internal_composer3, 0));
                    CompositionLocalMap boxLocalMap = _internal_composer3.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(_internal_composer3, boxModifier);
                    kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.getConstructor();
                    if (_internal_composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    _internal_composer3.startReusableNode();
                    if (_internal_composer3.getInserting()) {
                        _internal_composer3.createNode(boxFactory);
                    } else {
                        _internal_composer3.useNode();
                    }
                    Composer boxUpdater = _internal_composer3;
                    ComposeJ.set(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(boxUpdater, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(boxUpdater, boxMaterialized, nodeCompanion.getSetModifier());
                    androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    androidx.compose.ui.graphics.painter.Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.dialog_background, _internal_composer3, 0);
                    int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
                    // The background image is the box's first child, so every later child of the
                    // box draws over it.
                    ImageKt.Image(backgroundPainter, null, null, null, null, 0.0F, null, _internal_composer3, painterFlags | 0x30, 124);
                    Modifier contentModifier = ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1f), 0f, 10);
                    Alignment.Horizontal contentAlignment = alignmentCompanion.getCenterHorizontally();
                    MeasurePolicy contentMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), contentAlignment, _internal_composer3, 48);
                    int contentKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(_internal_composer3, 0));
                    CompositionLocalMap contentLocalMap = _internal_composer3.getCurrentCompositionLocalMap();
                    Modifier contentMaterialized = ComposedModifierKt.materializeModifier(_internal_composer3, contentModifier);
                    kotlin.jvm.functions.Function0 contentFactory = nodeCompanion.getConstructor();
                    if (_internal_composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    _internal_composer3.startReusableNode();
                    if (_internal_composer3.getInserting()) {
                        _internal_composer3.createNode(contentFactory);
                    } else {
                        _internal_composer3.useNode();
                    }
                    Composer contentUpdater = _internal_composer3;
                    ComposeJ.set(contentUpdater, contentMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(contentUpdater, contentLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(contentUpdater, contentKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(contentUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(contentUpdater, contentMaterialized, nodeCompanion.getSetModifier());
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.edit_nickname, _internal_composer3, 0);
                    long titleSize = TextUnitKt.getSp(16);
                    Color.Companion colorCompanion = Color.Companion;
                    ComposeJ.text(title, null, ComposeJ.colorWhite(), null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            _internal_composer3, 24960, 0, 262122);
                    float spacing = 16;
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, spacing), _internal_composer3, 6);
                    // The input area takes 80% of the width and a fixed height of 120. It is
                    // clipped to corners of radius 12 before the background is drawn, so the fill
                    // follows the rounded shape.
                    Modifier inputSizeModifier = ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 0.8F), 120);
                    float cornerRadius = 12;
                    Modifier inputBackgroundModifier = ComposeJ.background(androidx.compose.ui.draw.ClipKt.clip(inputSizeModifier, ComposeJ.roundedCorners(cornerRadius)), ColorKt.Color(4288914339L), RectangleShapeKt.getRectangleShape());
                    // Equal to the corner radius, so the text starts where the corners stop
                    // curving; smallPadding is reused later for the close icon.
                    float inputHorizontalPadding = cornerRadius;
                    float smallPadding = 8;
                    Modifier inputModifier = ComposeJ.padding(inputBackgroundModifier, inputHorizontalPadding, smallPadding);
                    MeasurePolicy inputMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int inputKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(_internal_composer3, 0));
                    CompositionLocalMap inputLocalMap = _internal_composer3.getCurrentCompositionLocalMap();
                    Modifier inputMaterialized = ComposedModifierKt.materializeModifier(_internal_composer3, inputModifier);
                    kotlin.jvm.functions.Function0 inputFactory = nodeCompanion.getConstructor();
                    if (_internal_composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    _internal_composer3.startReusableNode();
                    if (_internal_composer3.getInserting()) {
                        _internal_composer3.createNode(inputFactory);
                    } else {
                        _internal_composer3.useNode();
                    }
                    Composer inputUpdater = _internal_composer3;
                    ComposeJ.set(inputUpdater, inputMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(inputUpdater, inputLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(inputUpdater, inputKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(inputUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(inputUpdater, inputMaterialized, nodeCompanion.getSetModifier());
                    // Reading the state value during composition subscribes this scope, so each
                    // accepted edit recomposes both the field and the counter.
                    TextFieldValue nicknameValue = EditNicknameDialogKt.getNicknameValue(nicknameState);
                    long inputTextSize = TextUnitKt.getSp(16);
                    long inputTextColor = ComposeJ.colorWhite();
                    TextStyle inputTextStyle = ComposeJ.textStyle(inputTextColor, inputTextSize, (androidx.compose.ui.text.font.FontWeight) null);
                    Modifier textFieldModifier = ComposeJ.padding(SizeKt.fillMaxSize(modifierCompanion, 1f), 0f, 0f, 0f, 20);
                    _internal_composer3.startReplaceGroup(-1242477354);
                    // Kept without keys because it captures only the constant limit and the
                    // remembered state, and neither changes between compositions.
                    Object onValueChange = _internal_composer3.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (onValueChange == composerCompanion.getEmpty()) {
                        // Accept the edit only while the nickname stays within the length limit
                        onValueChange = (Function1) newValue -> updateNickname(maxLength, nicknameState, (TextFieldValue) newValue);
                        _internal_composer3.updateRememberedValue(onValueChange);
                    }
                    Function1 onValueChangeCallback = (Function1) onValueChange;
                    _internal_composer3.endReplaceGroup();
                    // The decoration box comes from a shared singleton holder instead of being
                    // rebuilt on every composition.
                    kotlin.jvm.functions.Function3 decorationBox = EditNicknameDialogSingletons.INSTANCE.getLambda1();
                    androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(nicknameValue, onValueChangeCallback, textFieldModifier, false, false, inputTextStyle, null, null, false, 0, 0, null, null, null, null, decorationBox, _internal_composer3,
                            100663728, 196608, 32472);
                    // Reflects the stored value, so it never exceeds the limit; with the text
                    // "Tom" it reads "3/18".
                    String counterText = EditNicknameDialogKt.getNicknameValue(nicknameState).getText().length() + "/" + maxLength;
                    long counterSize = TextUnitKt.getSp(12);
                    long counterColor = ColorKt.Color(4287466893L);
                    // Aligned to the bottom end of the input box, where it overlays the corner of
                    // the text field.
                    Modifier counterAlignModifier = boxScope.align(modifierCompanion, alignmentCompanion.getBottomEnd());
                    float counterPadding = 4;
                    ComposeJ.text(counterText, ComposeJ.padding(counterAlignModifier, 0f, 0f, counterPadding, counterPadding), counterColor, null, counterSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, _internal_composer3, 24960, 0, 262120);
                    // Closes the input box and then the content column, so the save button that
                    // follows becomes a child of the background box.
                    _internal_composer3.endNode();
                    _internal_composer3.endNode();
                    // Aligned to the bottom centre of the background box, so the button overlays
                    // the image rather than following the title in the column.
                    Modifier saveButtonModifier = ComposeJ.height(ComposeJ.padding(boxScope.align(SizeKt.fillMaxWidth(modifierCompanion, 1f), alignmentCompanion.getBottomCenter()), 62, spacing), 36);
                    _internal_composer3.startReplaceGroup(-1998901010);
                    // The click lambda is rebuilt only when onSave or focusManager changes.
                    // nicknameState is left out of the keys because it stays the same remembered
                    // object for the dialog's lifetime.
                    boolean onSaveChanged = _internal_composer3.changed(onSave);
                    boolean saveInputsChanged = onSaveChanged | _internal_composer3.changedInstance(focusManager);
                    Object onSaveClick = _internal_composer3.rememberedValue();
                    if (saveInputsChanged || onSaveClick == composerCompanion.getEmpty()) {
                        onSaveClick = (kotlin.jvm.functions.Function0) () -> saveNickname(onSave, focusManager, nicknameState);
                        _internal_composer3.updateRememberedValue(onSaveClick);
                    }
                    kotlin.jvm.functions.Function0 onSaveClickCallback = (kotlin.jvm.functions.Function0) onSaveClick;
                    _internal_composer3.endReplaceGroup();
                    Modifier saveButtonClickable = ComposeJ.clickable(saveButtonModifier, true, null, null, onSaveClickCallback);
                    MeasurePolicy saveButtonMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int saveButtonKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(_internal_composer3, 0));
                    CompositionLocalMap saveButtonLocalMap = _internal_composer3.getCurrentCompositionLocalMap();
                    Modifier saveButtonMaterialized = ComposedModifierKt.materializeModifier(_internal_composer3, saveButtonClickable);
                    kotlin.jvm.functions.Function0 saveButtonFactory = nodeCompanion.getConstructor();
                    if (_internal_composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    _internal_composer3.startReusableNode();
                    if (_internal_composer3.getInserting()) {
                        _internal_composer3.createNode(saveButtonFactory);
                    } else {
                        _internal_composer3.useNode();
                    }
                    Composer saveButtonUpdater = _internal_composer3;
                    ComposeJ.set(saveButtonUpdater, saveButtonMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(saveButtonUpdater, saveButtonLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(saveButtonUpdater, saveButtonKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(saveButtonUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(saveButtonUpdater, saveButtonMaterialized, nodeCompanion.getSetModifier());
                    // matchParentSize lets the image stretch to the button box without affecting
                    // the box's size. FillBounds scales the image to that box even if this
                    // distorts its aspect ratio.
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.button_background, _internal_composer3, 0), null, boxScope.matchParentSize(modifierCompanion), null, ContentScale.Companion.getFillBounds(), 0.0F, null, _internal_composer3, painterFlags | 0x6030, 104);
                    String saveLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.save, _internal_composer3, 0);
                    long saveLabelSize = TextUnitKt.getSp(16);
                    long saveLabelColor = ColorKt.Color(4294967295L);
                    // Emitted after the image in the same box, so the centred label draws on top
                    // of the button background.
                    ComposeJ.text(saveLabel, boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), saveLabelColor, null, saveLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, _internal_composer3, 24960, 0, 262120);
                    // Closes the save button box and then the background box, so the close icon
                    // becomes the outer column's next child, below the background.
                    _internal_composer3.endNode();
                    _internal_composer3.endNode();
                    androidx.compose.ui.graphics.painter.Painter closePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_close, _internal_composer3, 0);
                    Modifier closeModifier = ComposeJ.size(modifierCompanion, 48);
                    _internal_composer3.startReplaceGroup(1015615683);
                    boolean onDismissChanged = _internal_composer3.changed(onDismiss);
                    Object onCloseClick = _internal_composer3.rememberedValue();
                    // Rebuilt only when a new onDismiss instance arrives, so the icon never
                    // invokes a stale callback.
                    if (onDismissChanged || onCloseClick == composerCompanion.getEmpty()) {
                        onCloseClick = (kotlin.jvm.functions.Function0) () -> dismissDialog(onDismiss);
                        _internal_composer3.updateRememberedValue(onCloseClick);
                    }
                    kotlin.jvm.functions.Function0 onCloseClickCallback = (kotlin.jvm.functions.Function0) onCloseClick;
                    _internal_composer3.endReplaceGroup();
                    ImageKt.Image(closePainter, null,
                            ComposeJ.padding(ComposeJ.clickable(closeModifier, true, null, null, onCloseClickCallback), 0f, smallPadding, 0f, 0f), null, null, 0.0F, null, _internal_composer3, painterFlags | 0x30, 120);
                    // Closes the outer column, balancing the first startReusableNode.
                    _internal_composer3.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, _internal_composer2, 54), _internal_composer2, 384 | (($dirty1 >> 3) & 14), 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            _internal_composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when this composition read no state that could invalidate
        // it. Otherwise a restart lambda is registered, and it re-enters the function with the
        // same arguments.
        ScopeUpdateScope recomposeScope = _internal_composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((restartComposer, restartChanged) -> restartEditNicknameDialog(currentNickname, onDismiss, onSave, $changed, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Sets bit 0 of the original flags so the re-entered call cannot skip: 146 becomes 147, which
     * fails the skip test. updateChangedFlags then adjusts the flags before they are reused.
     */
    private static final Unit restartEditNicknameDialog(String currentNickname, kotlin.jvm.functions.Function0 onDismiss, Function1 onSave, int $changed, Composer composer, int changed) {
        EditNicknameDialog(currentNickname, onDismiss, onSave, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Casts the untyped state value. Any state passed here must hold a TextFieldValue, or the cast
     * throws a ClassCastException.
     */
    public static final TextFieldValue getNicknameValue(MutableState nicknameState) {
        return (TextFieldValue) nicknameState.getValue();
    }

    /**
     * Stores the whole TextFieldValue, including its selection, so the cursor position survives
     * accepted edits.
     */
    public static final void setNicknameValue(MutableState nicknameState, TextFieldValue textFieldValue) {
        nicknameState.setValue(textFieldValue);
    }
}
