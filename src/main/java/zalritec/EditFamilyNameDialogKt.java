/*
 * Shows a modal dialog for editing a name: a title, a single text field with a placeholder and a
 * used/limit counter, a save button, and a close button below the card. EditFamilyNameDialog first
 * compares each argument with the previous composition and skips all work when nothing changed.
 * Otherwise it fills in defaults and hands a content lambda to Dialog, which lays out the node
 * tree. Every edit goes through a remembered filter that passes the truncated text to
 * onNameChange. The caller keeps the name, because the field only displays the name it is given.
 * Recomposition re-enters through the restart scope registered at the end, which goes through
 * onRestart and restart back into EditFamilyNameDialog with the same arguments.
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


import family.CodePointTruncator;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;




import kotlin.Unit;





import app.resources.DrawableRes;




import kotlin.jvm.internal.Intrinsics;






import androidx.compose.ui.text.TextStyle;

public abstract class EditFamilyNameDialogKt {
    /**
     * Public static forwarder used by the restart lambda at the end of EditFamilyNameDialog; it
     * adds nothing and returns whatever restart returns.
     */
    public static Unit onRestart(String name, int maxLength, String title, String placeholder, String saveText,
            Function1 onNameChange, Function0 onSaveClick, Function0 onCloseClick, Modifier modifier,
            int changed, int defaultFlags, Composer composer, int flags) {
        return restart(name, maxLength, title, placeholder, saveText, onNameChange, onSaveClick, onCloseClick,
                modifier, changed, defaultFlags, composer, flags);
    }

    /**
     * The field never stores text itself: name is shown as given, edits reach onNameChange only
     * after truncation, and the dialog shows a new value only when the caller recomposes it with
     * that value.
     */
    public static final void EditFamilyNameDialog(String name, int maxLength, String title, String placeholder, String saveText, Function1 onNameChange, Function0 onSaveClick, Function0 onCloseClick, Modifier modifier, Composer composer, int changed, int defaultFlags) {
        // dirty collects one small bit field per parameter, each three bits above the previous one
        // (6, 48, 384, … 100663296), so the skip test below can check all parameters at once.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(saveText, "saveText");
        Intrinsics.checkNotNullParameter(onNameChange, "onNameChange");
        Intrinsics.checkNotNullParameter(onSaveClick, "onSaveClick");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Composer restartComposer = composer.startRestartGroup(-2041712603);
        // A parameter whose default flag is set gets both bits of its field; otherwise, if the
        // caller gave no info, the composer is asked. For name, a changed value adds 4 and an
        // unchanged one adds 2.
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(name) ? 4 : 2) | changed;
        }
        // The default flag for maxLength is kept in a local because the actual substitution
        // happens later, only when the body is not skipped.
        int maxLengthDefault = defaultFlags & 2;
        if (maxLengthDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(maxLength) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(title) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(placeholder) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(saveText) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            // The three callbacks are compared with changedInstance, so a new lambda object counts
            // as a change even if it behaves the same.
            dirty |= restartComposer.changedInstance(onNameChange) ? 131072 : 65536;
        }
        if ((defaultFlags & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changedInstance(onSaveClick) ? 1048576 : 524288;
        }
        if ((defaultFlags & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changedInstance(onCloseClick) ? 8388608 : 4194304;
        }
        int modifierDefault = defaultFlags & 256;
        Modifier currentModifier;
        // All three branches keep the caller's modifier for now; the Modifier.Companion default is
        // substituted only in the non-skipping path, so a skipped call restarts with what was
        // passed.
        if (modifierDefault != 0) {
            dirty |= 100663296;
            currentModifier = modifier;
        } else if ((changed & 100663296) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 67108864 : 33554432;
        } else {
            currentModifier = modifier;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 38347923) == 38347922 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // With bit 2 of defaultFlags set, the passed maxLength is ignored: for example,
            // defaultFlags = 2 with maxLength = 0 still gives a limit of 20.
            if (maxLengthDefault != 0) {
                maxLength = 20;
            }
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2041712603, dirty, -1, "com.example.app.ui.jiazu.compose.dialog.EditFamilyNameDialog (EditFamilyNameDialog.kt:35)");
            }
            // Effectively final copies are needed because the anonymous content class and the
            // restart lambda capture them.
            int finalMaxLength = maxLength;
            Modifier finalModifier = currentModifier;
            // onCloseClick is used as the dialog's dismiss request, so dismissing the dialog from
            // outside the close button calls the same callback. The content is a remembered
            // composable lambda keyed by its numeric id.
            AndroidDialog_androidKt.Dialog(onCloseClick, null, (Function2) ComposableLambdaKt.rememberComposableLambda(590456878, true, new Function2() {
                // Public bridge called from the remembered filter lambda; it only delegates to
                // truncateName.
                public static Unit onNameChanged(Function1 callback, int limit, String text) {
                    return truncateName(callback, limit, text);
                }

                // Passes the input on, cut to at most limit code points
                private static final Unit truncateName(Function1 callback, int limit, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    callback.invoke(CodePointTruncator.INSTANCE.truncateToCodePoints(it, limit));
                    return Unit.INSTANCE;
                }

                // Wraps the save callback so the remembered lambda has a single static target; it
                // returns Unit after calling it once.
                private static final Unit saveClicked(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit closeClicked(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                // Emits, in order: an outer column; a fixed-size card box with a background image;
                // an inner padded column holding the title, the input box and the save button;
                // then, back in the outer column, a spacer and the close image. Each node opened
                // with startReusableNode must be closed by exactly one endNode in the matching
                // order, or the tree nesting breaks.
                public final void layoutContent(Composer content, int contentChanged) {
                    // The content lambda takes no parameters of its own, so it skips whenever its
                    // composer allows it.
                    if ((contentChanged & 3) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(590456878, contentChanged, -1, "com.example.app.ui.jiazu.compose.dialog.EditFamilyNameDialog.<anonymous> (EditFamilyNameDialog.kt:37)");
                    }
                    Alignment.Companion alignments = Alignment.Companion;
                    Alignment.Horizontal centerAlignment = alignments.getCenterHorizontally();
                    // The captured outer values are copied to locals once here, and the remember
                    // blocks below use these locals.
                    Modifier dialogModifier = finalModifier;
                    Function0 closeCallback = onCloseClick;
                    String titleText = title;
                    Function0 saveCallback = onSaveClick;
                    String nameText = name;
                    Function1 nameCallback = onNameChange;
                    int limit = finalMaxLength;
                    String placeholderText = placeholder;
                    String saveLabel = saveText;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // The outer column uses the plain Modifier, so the caller's modifier does not
                    // size the whole dialog content, only the card box below.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerAlignment, content, 48);
                    // Each node below follows the same sequence: read the key hash, the current
                    // locals and the materialized modifier; create the node on first insertion or
                    // reuse it later; then set the measure policy, locals, hash and modifier on
                    // it.
                    int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(content, 0));
                    CompositionLocalMap columnLocalMap = content.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(content, modifierCompanion);
                    ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
                    Function0 columnFactory = nodes.getConstructor();
                    // invalidApplier throws, so nodes are never emitted without an applier.
                    if (content.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(columnFactory);
                    } else {
                        content.useNode();
                    }
                    ComposeJ.set(content, columnPolicy, nodes.getSetMeasurePolicy());
                    ComposeJ.set(content, columnLocalMap, nodes.getSetResolvedCompositionLocals());
                    ComposeJ.set(content, columnKeyHash, nodes.getSetCompositeKeyHash());
                    ComposeJ.init(content, nodes.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(content, columnMaterialized, nodes.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The caller's modifier is extended with a fixed width of 288.33 and a height
                    // of 230.67. Any size already in it is combined with these by modifier chain
                    // rules.
                    Modifier boxModifier = ComposeJ.height(ComposeJ.width(dialogModifier, (float) 288.33), (float) 230.67);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopCenter(), false);
                    int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(content, 0));
                    CompositionLocalMap boxLocalMap = content.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(content, boxModifier);
                    Function0 boxFactory = nodes.getConstructor();
                    if (content.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(boxFactory);
                    } else {
                        content.useNode();
                    }
                    ComposeJ.set(content, boxPolicy, nodes.getSetMeasurePolicy());
                    ComposeJ.set(content, boxLocalMap, nodes.getSetResolvedCompositionLocals());
                    ComposeJ.set(content, boxKeyHash, nodes.getSetCompositeKeyHash());
                    ComposeJ.init(content, nodes.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(content, boxMaterialized, nodes.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The background image is the first child of the card box and fills it with
                    // Crop scaling, so every later child is drawn above it.
                    Painter backgroundPainter = PainterResources_androidKt.painterResource(DrawableRes.nameIcon, content, 0);
                    Modifier backgroundModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    ContentScale.Companion contentScales = ContentScale.Companion;
                    ContentScale cropScale = contentScales.getCrop();
                    int painterFlags = Painter.$stable;
                    ImageKt.Image(backgroundPainter, null, backgroundModifier, null, cropScale, 0.0F, null, content, painterFlags | 0x61b0, 104);
                    Modifier innerFill = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    // 24 is reused for the inner column's padding, the input box's corner radius
                    // and the spacer above the close button, so changing it affects all three.
                    float largeSpacing = 24;
                    Modifier innerModifier = ComposeJ.padding(innerFill, largeSpacing, 6);
                    Alignment.Horizontal innerAlignment = alignments.getCenterHorizontally();
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), innerAlignment, content, 48);
                    int innerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(content, 0));
                    CompositionLocalMap innerLocalMap = content.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(content, innerModifier);
                    Function0 innerFactory = nodes.getConstructor();
                    if (content.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(innerFactory);
                    } else {
                        content.useNode();
                    }
                    ComposeJ.set(content, innerPolicy, nodes.getSetMeasurePolicy());
                    ComposeJ.set(content, innerLocalMap, nodes.getSetResolvedCompositionLocals());
                    ComposeJ.set(content, innerKeyHash, nodes.getSetCompositeKeyHash());
                    ComposeJ.init(content, nodes.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(content, innerMaterialized, nodes.getSetModifier());
                    long titleSize = TextUnitKt.getSp(20.73);
                    ComposeJ.text(titleText, null, ComposeJ.colorWhite(), null, titleSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, content, 24960, 0, 261098);
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 40), content, 6);
                    // The order matters. The width and the height of 46 are set first; clip then
                    // rounds the corners with radius 24, so the background, drawn with a rectangle
                    // shape, is cut to rounded corners; padding of 16 and 8 comes last, so it
                    // insets the field and counter rather than the background.
                    Modifier inputModifier = ComposeJ.padding(ComposeJ.background(ClipKt.clip(ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 46), ComposeJ.roundedCorners(largeSpacing)), ColorKt.Color(1308491263), RectangleShapeKt.getRectangleShape()), 16, 8);
                    // centerStart places the field at the start of the input box, vertically
                    // centered; the counter overrides this with its own align modifier.
                    MeasurePolicy inputPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenterStart(), false);
                    int inputKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(content, 0));
                    CompositionLocalMap inputLocalMap = content.getCurrentCompositionLocalMap();
                    Modifier inputMaterialized = ComposedModifierKt.materializeModifier(content, inputModifier);
                    Function0 inputFactory = nodes.getConstructor();
                    if (content.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(inputFactory);
                    } else {
                        content.useNode();
                    }
                    ComposeJ.set(content, inputPolicy, nodes.getSetMeasurePolicy());
                    ComposeJ.set(content, inputLocalMap, nodes.getSetResolvedCompositionLocals());
                    ComposeJ.set(content, inputKeyHash, nodes.getSetCompositeKeyHash());
                    ComposeJ.init(content, nodes.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(content, inputMaterialized, nodes.getSetModifier());
                    Modifier fieldModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    TextStyle fieldStyle = ComposeJ.textStyle(ComposeJ.colorWhite(), TextUnitKt.getSp(15.55), (FontWeight) null);
                    // A replace group isolates the remembered filter's slot so its position stays
                    // stable across recompositions.
                    content.startReplaceGroup(248239683);
                    Function1 nameListener = nameCallback;
                    boolean listenerChanged = content.changed(nameListener);
                    int nameLimit = limit;
                    boolean filterChanged = listenerChanged | content.changed(nameLimit);
                    Object rememberedFilter = content.rememberedValue();
                    // The filter lambda is rebuilt only when the name callback or the limit
                    // changes, or on first composition; otherwise BasicTextField gets the same
                    // instance back.
                    if (filterChanged || rememberedFilter == Composer.Companion.getEmpty()) {
                        rememberedFilter = (Function1) text -> onNameChanged(nameListener, nameLimit, (String) text);
                        content.updateRememberedValue(rememberedFilter);
                    }
                    Function1 nameFilter = (Function1) rememberedFilter;
                    content.endReplaceGroup();
                    // BasicTextField is given nameText as its value and the remembered filter as
                    // its change callback. Its decoration box is a NamePlaceholder built with the
                    // current name and placeholder, which draws the hint behind the field.
                    BasicTextFieldKt.BasicTextField(nameText, nameFilter, fieldModifier, false, false, fieldStyle, null, null, true, 0, 0, null, null, null, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(1032811161, true, new NamePlaceholder(nameText, placeholderText), content, 54), content, 100860288, 196608, 32472);
                    // The counter joins the code point count with the limit. For example, if
                    // countCodePoints returns 3 and the limit is 20, it reads "3/20".
                    String counter = CodePointTruncator.INSTANCE.countCodePoints(nameText) + "/" + nameLimit;
                    long counterColor = ColorKt.Color(4287532429L);
                    long counterSize = TextUnitKt.getSp(15.55);
                    // The counter is a second child of the input box aligned centerEnd, so it
                    // overlaps the field's right end rather than taking space from it.
                    ComposeJ.text(counter, boxScope.align(modifierCompanion, alignments.getCenterEnd()), counterColor, null, counterSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, content, 24960, 0, 262120);
                    // Closes the input box.
                    content.endNode();
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 30), content, 6);
                    // The save button has a fixed width of 178.67 and height of 47 that do not
                    // depend on the label length.
                    Modifier saveSize = ComposeJ.height(ComposeJ.width(modifierCompanion, (float) 178.67), 47);
                    content.startReplaceGroup(-685216194);
                    Function0 saveListener = saveCallback;
                    boolean saveChanged = content.changed(saveListener);
                    Object rememberedSave = content.rememberedValue();
                    // As with the filter, the click lambda is rebuilt only when onSaveClick
                    // changes or nothing has been stored yet.
                    if (saveChanged || rememberedSave == Composer.Companion.getEmpty()) {
                        rememberedSave = (Function0) () -> saveClicked(saveListener);
                        content.updateRememberedValue(rememberedSave);
                    }
                    Function0 saveAction = (Function0) rememberedSave;
                    content.endReplaceGroup();
                    // clickable is applied to the sized modifier, so the whole 178.67 by 47 area
                    // reacts to a tap.
                    Modifier saveModifier = ComposeJ.clickable(saveSize, true, null, null, saveAction);
                    // The save box centers its children: the background image fills the box, and
                    // the label, added after it, is drawn on top in the middle.
                    MeasurePolicy savePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
                    int saveKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(content, 0));
                    CompositionLocalMap saveLocalMap = content.getCurrentCompositionLocalMap();
                    Modifier saveMaterialized = ComposedModifierKt.materializeModifier(content, saveModifier);
                    Function0 saveFactory = nodes.getConstructor();
                    if (content.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(saveFactory);
                    } else {
                        content.useNode();
                    }
                    ComposeJ.set(content, savePolicy, nodes.getSetMeasurePolicy());
                    ComposeJ.set(content, saveLocalMap, nodes.getSetResolvedCompositionLocals());
                    ComposeJ.set(content, saveKeyHash, nodes.getSetCompositeKeyHash());
                    ComposeJ.init(content, nodes.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(content, saveMaterialized, nodes.getSetModifier());
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.editIcon, content, 0), null, SizeKt.fillMaxSize(modifierCompanion, 1.0F), null, contentScales.getCrop(), 0.0F, null, content,
                            painterFlags | 0x61b0, 104);
                    long saveTextSize = TextUnitKt.getSp(20.73);
                    ComposeJ.text(saveLabel, null, ComposeJ.colorWhite(), null, saveTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            content, 24960, 0, 262122);
                    // These three calls close the save box, the inner column and the card box, in
                    // that order. The spacer and close image that follow therefore become children
                    // of the outer column and sit below the card.
                    content.endNode();
                    content.endNode();
                    content.endNode();
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, largeSpacing), content, 6);
                    Painter closePainter = PainterResources_androidKt.painterResource(DrawableRes.closeIcon, content, 0);
                    // The close button is a fixed 31 by 30.67 image with no label, made clickable
                    // through its own remembered lambda.
                    Modifier closeSize = ComposeJ.size(modifierCompanion, 31, (float) 30.67);
                    content.startReplaceGroup(-33084415);
                    Function0 closeListener = closeCallback;
                    boolean closeChanged = content.changed(closeListener);
                    Object rememberedClose = content.rememberedValue();
                    if (closeChanged || rememberedClose == Composer.Companion.getEmpty()) {
                        rememberedClose = (Function0) () -> closeClicked(closeListener);
                        content.updateRememberedValue(rememberedClose);
                    }
                    Function0 closeAction = (Function0) rememberedClose;
                    content.endReplaceGroup();
                    ImageKt.Image(closePainter, null, ComposeJ.clickable(closeSize, true, null, null, closeAction), null, null, 0.0F, null, content,
                            painterFlags | 0x30, 120);
                    // Closes the outer column. This is the fifth endNode, matching the five
                    // startReusableNode calls in this method.
                    content.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    // Function2 entry point: it unboxes the composer and the changed int and runs
                    // layoutContent.
                    layoutContent((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, dirty >> 21 & 14 | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Writes the resolved limit back so the restart lambda captures 20, not the raw
            // argument, when the default was used.
            maxLength = finalMaxLength;
        }
        Modifier restartModifier = currentModifier;
        // A scope comes back only when this group can be recomposed on its own. The lambda then
        // re-invokes the dialog with the captured arguments and the original changed and
        // defaultFlags values.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            int restartMaxLength = maxLength;
            endRestartGroup.updateScope((p1, p2) -> onRestart(name, restartMaxLength, title, placeholder, saveText, onNameChange, onSaveClick, onCloseClick, restartModifier, changed, defaultFlags,
                    (Composer) p1, (Integer) p2));
        }
    }

    /**
     * Re-enters EditFamilyNameDialog with the same arguments. changed | 1 is passed through
     * updateChangedFlags so the restarted call gets adjusted change info rather than the raw
     * caller flags.
     */
    private static final Unit restart(String name, int maxLength, String title, String placeholder, String saveText, Function1 onNameChange, Function0 onSaveClick, Function0 onCloseClick, Modifier modifier, int changed, int defaultFlags, Composer composer, int flags) {
        EditFamilyNameDialog(name, maxLength, title, placeholder, saveText, onNameChange, onSaveClick, onCloseClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
