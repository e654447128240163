/*
 * Composes the family intro editor as a Compose dialog, where both the dismiss request and the
 * close icon go to onCloseClick. ZalriTecDialog first folds each argument's change state into
 * flags, then either skips or builds an outer column holding a fixed-size card and a close icon.
 * The card stacks the title, an input box with the text field and a counter, and a save button.
 * Typed text passes through a remembered lambda that truncates it to the limit before
 * onIntroChange sees it. After the body, a restart lambda is registered so the runtime can run
 * ZalriTecDialog again through recomposeZalriTecDialog.
 */
package zalritec;
import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import family.CodePointTruncator;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.resources.DrawableRes;

import androidx.compose.foundation.text.BasicTextFieldKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.window.AndroidDialog_androidKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;

/**
 * Draws the family intro dialog: a background card holding the title, a length-limited text field
 * with a counter and a save button, with a close icon below the card. maxLength defaults to 100
 * and modifier to Modifier.Companion when their bits in defaults are set.
 */
public abstract class ZalriTecDialogKt {
    /**
     * Each argument owns a slot of bits in changed and dirty: intro 6, maxLength 48, title 384,
     * placeholder 3072, saveText 24576, the three callbacks 196608, 1572864 and 12582912, and
     * modifier 100663296. Within a slot the higher bit means changed, the lower bit means
     * unchanged, and a defaulted argument gets both. defaults uses the bits 1 through 256 in the
     * same argument order.
     */
    public static final void ZalriTecDialog(
            String intro,
            int maxLength,
            String title,
            String placeholder,
            String saveText,
            Function1 onIntroChange,
            Function0 onSaveClick,
            Function0 onCloseClick,
            androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer,
            int changed,
            int defaults
    ) {
        int dirty;
        androidx.compose.ui.Modifier currentModifier;
        int flags;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intro, "intro");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saveText, "saveText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onIntroChange, "onIntroChange");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSaveClick, "onSaveClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        // Opens the restart group that endRestartGroup closes. The two must pair on every path,
        // the skip path included.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-697176667);
        // Work out which arguments changed since the previous composition.
        int introDefault = defaults & 1;
        // A defaulted argument is marked 6 without asking the composer; otherwise changed() is
        // asked only when the caller left the slot at 0. Example: changed 0, defaults 0 and a new
        // intro give dirty 4.
        if (introDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(intro) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int maxLengthDefault = defaults & 2;
        if (maxLengthDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // Example: maxLength 50 on the last pass and 80 now gives 32; the same 50 gives 16.
            dirty |= restartComposer.changed(maxLength) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(title) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(placeholder) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(saveText) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            // The three function arguments go through changedInstance, unlike the strings, the int
            // and the modifier, which use changed().
            dirty |= restartComposer.changedInstance(onIntroChange) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changedInstance(onSaveClick) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changedInstance(onCloseClick) ? 8388608 : 4194304;
        }
        int modifierDefault = defaults & 256;
        if (modifierDefault != 0) {
            // The modifier is kept as given in both branches; a defaulted one is replaced by
            // Modifier.Companion only after the skip test, when the body runs.
            currentModifier = modifier;
            flags = dirty | 100663296;
        } else {
            currentModifier = modifier;
            if ((100663296 & changed) == 0) {
                flags = dirty | (restartComposer.changed(currentModifier) ? 67108864 : 33554432);
            } else {
                flags = dirty;
            }
        }
        // 38347922 is the sum of every slot's lower bit (2 + 16 + 128 + ... + 33554432), and the
        // mask adds the value-1 bit. Skipping therefore needs every slot to carry its lower bit
        // and the value-1 bit to be clear. A changed argument sets only the higher bit (for
        // example 4 for intro), fails the test and forces the body to run. A defaulted slot
        // carries both bits and does not block skipping.
        if ((38347923 & flags) == 38347922 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Example: defaults 2 makes the body use 100 whatever maxLength was passed. With that
            // bit clear, the argument is used as given, including 0 or a negative value.
            int resolvedMaxLength = maxLengthDefault != 0 ? 100 : maxLength;
            androidx.compose.ui.Modifier resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-697176667, flags, -1, "com.jalvivo.uniya.ui.jiazu.compose.dialog.ZalriTecDialog (ZalriTecDialog.kt:35)");
            }
            androidx.compose.ui.Modifier dialogModifier = resolvedModifier;
            // Compose's Dialog receives onCloseClick as its dismiss request, so a dismissal
            // reaches the same callback as the close icon; properties is left null. (flags >> 21)
            // & 14 moves onCloseClick's slot into Dialog's first slot: unchanged 4194304 shifts to
            // 2, changed 8388608 shifts to 4. The content lambda, keyed 1985912942, captures the
            // arguments through the final locals above.
            AndroidDialog_androidKt.Dialog(onCloseClick, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1985912942, true, new Function2() {

                // Limits the typed text to maxLength code points before passing it on.
                private static final Unit changeTruncated(Function1 callback, int limit, String it) {
                    // A null text throws before truncation, and the callback only ever receives
                    // the truncated string, never the raw input.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    callback.invoke(CodePointTruncator.INSTANCE.truncateToCodePoints(it, limit));
                    return Unit.INSTANCE;
                }

                // Adapts a zero-argument callback to the Unit-returning shape that the remembered
                // lambdas need; runClose below does the same for the close icon.
                private static final Unit runSave(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit runClose(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // The runtime calls this bridge, which unboxes the flag word and forwards it
                    // to the typed overload.
                    invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer2, int changed2) {
                    // Mask 3 covers the value-1 and value-2 bits. The content is skipped only when
                    // the value-2 bit is set, the value-1 bit is clear and the composer allows
                    // skipping.
                    if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1985912942, changed2, -1, "com.jalvivo.uniya.ui.jiazu.compose.dialog.ZalriTecDialog.<anonymous> (ZalriTecDialog.kt:37)");
                    }
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
                    androidx.compose.ui.Modifier outerModifier = dialogModifier;
                    Function0 closeClick = onCloseClick;
                    String titleText = title;
                    Function0 saveClick = onSaveClick;
                    String introText = intro;
                    Function1 introChange = onIntroChange;
                    int limit = resolvedMaxLength;
                    String placeholderText = placeholder;
                    String saveLabel = saveText;
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;

                    // Outer column: dialog card followed by the close button.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment, composer2, 48);
                    int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 columnFactory = node.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    // Each layout node here follows the same steps: start a reusable node, create
                    // it when inserting or reuse it otherwise, then set the measure policy,
                    // composition locals, key hash and modifier. Every startReusableNode is closed
                    // by an endNode, five in all, and the order of those closes decides which node
                    // each later child joins.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(columnFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJ.set(composer2, columnPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(composer2, columnLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, columnHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, columnModifier, node.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

                    // Dialog card with its background image.
                    androidx.compose.ui.Modifier cardSize = ComposeJ.height(ComposeJ.width(outerModifier, 332), (float) 283.33);
                    MeasurePolicy cardPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int cardHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap cardLocals = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier cardModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, cardSize);
                    Function0 cardFactory = node.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(cardFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJ.set(composer2, cardPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(composer2, cardLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, cardHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, cardModifier, node.getSetModifier());
                    androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    androidx.compose.ui.graphics.painter.Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.dialogBackground, composer2, 0);
                    androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    ContentScale.Companion contentScale = ContentScale.Companion;
                    ContentScale imageScale = contentScale.getFillBounds();
                    int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
                    // FillBounds stretches the background to both card dimensions. Because it is
                    // the card's first child, the content column composed after it draws over it.
                    ImageKt.Image(backgroundPainter, null, fillModifier, null, imageScale, 0.0F, null, composer2, painterFlags | 0x61b0, 104);

                    // Card content column.
                    androidx.compose.ui.Modifier contentWidth = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    float horizontalPadding = 28;
                    float smallPadding = 10;
                    androidx.compose.ui.Modifier contentModifier = ComposeJ.padding(contentWidth, horizontalPadding, smallPadding);
                    Alignment.Horizontal contentAlignment = alignment.getCenterHorizontally();
                    MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), contentAlignment, composer2, 48);
                    int contentHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap contentLocals = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, contentModifier);
                    Function0 contentFactory = node.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(contentFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJ.set(composer2, contentPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(composer2, contentLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, contentHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, contentMaterialized, node.getSetModifier());
                    long titleSize = TextUnitKt.getSp(20.73);
                    Color.Companion colors = Color.Companion;
                    ComposeJ.text(titleText, null, ComposeJ.colorWhite(), null, titleSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 261098);
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 30), composer2, 6);

                    // Rounded input area.
                    androidx.compose.ui.Modifier inputSize = ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), (float) 125.63);
                    float largeGap = 24;
                    // The clip applies the rounded shape before the background, so the
                    // rectangle-shaped fill is cut to the rounded corners. Padding comes last, so
                    // it insets the children, not the fill.
                    androidx.compose.ui.Modifier inputModifier = ComposeJ.padding(ComposeJ.background(ClipKt.clip(inputSize, ComposeJ.roundedCorners(largeGap)), ColorKt.Color(1308491263), RectangleShapeKt.getRectangleShape()), smallPadding, 8);
                    MeasurePolicy inputPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int inputHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap inputLocals = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier inputMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, inputModifier);
                    Function0 inputFactory = node.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(inputFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJ.set(composer2, inputPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(composer2, inputLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, inputHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, inputMaterialized, node.getSetModifier());
                    composer2.startReplaceGroup(-1407732173);
                    Function1 changeCallback = introChange;
                    // The non-short-circuit | makes both changed() calls run on every pass, so
                    // each records its value and the slot order stays the same whatever the first
                    // result is.
                    boolean callbackChanged = composer2.changed(changeCallback);
                    int maxChars = limit;
                    boolean invalid = callbackChanged | composer2.changed(maxChars);
                    Object cachedChange = composer2.rememberedValue();
                    // A new lambda is built only when the callback or the limit differs, or when
                    // the stored object is the Composer.Companion.getEmpty() marker. Otherwise the stored lambda is
                    // reused and the text field gets the same instance on every pass.
                    if (invalid || cachedChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cachedChange = (Function1) value -> changeTruncated(changeCallback, maxChars, (String) value);
                        composer2.updateRememberedValue(cachedChange);
                    }
                    Function1 onValueChange = (Function1) cachedChange;
                    composer2.endReplaceGroup();
                    // The field fills the input box and shows introText as passed, so the display
                    // follows the caller's state; typed text leaves only through onValueChange.
                    // The decoration box is a new PlaceholderContent each pass, carrying the
                    // current intro and placeholder.
                    BasicTextFieldKt.BasicTextField(introText, onValueChange, SizeKt.fillMaxSize(modifierCompanion, 1.0F), false, false,
                            ComposeJ.textStyle(ComposeJ.colorWhite(), TextUnitKt.getSp(15.55), (androidx.compose.ui.text.font.FontWeight) null), null, null, false, 0,
                            0, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1943230233, true, new PlaceholderContent(introText, placeholderText), composer2, 54), composer2,
                            196992, 196608, 32728);
                    // The counter is rebuilt each pass from the current text and the limit in use;
                    // for example, 12 code points with a defaulted limit gives 12/100.
                    String counter = CodePointTruncator.INSTANCE.countCodePoints(introText) + "/" + maxChars;
                    long counterColor = ColorKt.Color(4287532429L);
                    long counterSize = TextUnitKt.getSp(15.55);
                    // boxScope.align pins the counter to the input box's bottom end, while the
                    // field and its placeholder sit at the top start.
                    ComposeJ.text(counter, boxScope.align(modifierCompanion, alignment.getBottomEnd()), counterColor, null, counterSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262120);
                    // Closes the input box, so the spacer and save button that follow join the
                    // content column.
                    composer2.endNode();
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, largeGap), composer2, 6);

                    // Save button.
                    androidx.compose.ui.Modifier saveSize = ComposeJ.height(ComposeJ.width(modifierCompanion, (float) 178.67), 47);
                    // Same remember pattern as the change handler, but keyed only on onSaveClick:
                    // a new callback rebuilds the wrapper; otherwise the clickable gets the stored
                    // instance.
                    composer2.startReplaceGroup(-1045547923);
                    Function0 saveCallback = saveClick;
                    boolean saveChanged = composer2.changed(saveCallback);
                    Object cachedSave = composer2.rememberedValue();
                    if (saveChanged || cachedSave == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cachedSave = (Function0) () -> runSave(saveCallback);
                        composer2.updateRememberedValue(cachedSave);
                    }
                    Function0 onSave = (Function0) cachedSave;
                    composer2.endReplaceGroup();
                    // The whole 178.67 by 47 area is clickable, and its box centers the background
                    // image and the label on top of each other.
                    androidx.compose.ui.Modifier saveModifier = ComposeJ.clickable(saveSize, true, null, null, onSave);
                    MeasurePolicy savePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int saveHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap saveLocals = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier saveMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, saveModifier);
                    Function0 saveFactory = node.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(saveFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJ.set(composer2, savePolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(composer2, saveLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, saveHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, saveMaterialized, node.getSetModifier());
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.saveButtonBackground, composer2, 0), null, SizeKt.fillMaxSize(modifierCompanion, 1.0F), null, contentScale.getFillBounds(), 0.0F, null, composer2,
                            painterFlags | 0x61b0, 104);
                    long saveTextSize = TextUnitKt.getSp(20.73);
                    ComposeJ.text(saveLabel, null, ComposeJ.colorWhite(), null, saveTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);
                    // These three closes end the save box, the content column and the card, in
                    // that order. The spacer and close icon after them therefore belong to the
                    // outer column, below the card.
                    composer2.endNode();
                    composer2.endNode();
                    composer2.endNode();
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, largeGap), composer2, 6);

                    // Close button below the card.
                    androidx.compose.ui.graphics.painter.Painter closePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.closeIcon, composer2, 0);
                    androidx.compose.ui.Modifier closeSize = ComposeJ.size(modifierCompanion, 31, (float) 30.67);
                    // Remembered like the save handler, keyed only on onCloseClick.
                    composer2.startReplaceGroup(-1742852304);
                    Function0 closeCallback = closeClick;
                    boolean closeChanged = composer2.changed(closeCallback);
                    Object cachedClose = composer2.rememberedValue();
                    if (closeChanged || cachedClose == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cachedClose = (Function0) () -> runClose(closeCallback);
                        composer2.updateRememberedValue(cachedClose);
                    }
                    Function0 onClose = (Function0) cachedClose;
                    composer2.endReplaceGroup();
                    // No content scale is passed here, so the close icon keeps the library
                    // default, unlike the two FillBounds images.
                    ImageKt.Image(closePainter, null, ComposeJ.clickable(closeSize, true, null, null, onClose), null, null, 0.0F, null, composer2,
                            painterFlags | 0x30, 120);
                    // Closes the outer column opened at the start of the content lambda.
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54), restartComposer, (flags >> 21) & 14 | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // When the body runs, the resolved limit and modifier overwrite these locals, so the
            // restart lambda replays them. When skipped, the raw arguments are kept. defaults is
            // passed again either way, so the next call resolves them the same way.
            maxLength = resolvedMaxLength;
            currentModifier = dialogModifier;
        }
        androidx.compose.ui.Modifier finalModifier = currentModifier;
        // When endRestartGroup() returns null, no re-entry lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda needs an effectively final copy of maxLength. It replays every argument
            // with the original changed and defaults, plus the composer the runtime supplies.
            int finalMaxLength = maxLength;
            scope.updateScope((nextComposer, force) -> recomposeZalriTecDialog(intro, finalMaxLength, title, placeholder, saveText, onIntroChange, onSaveClick, onCloseClick, finalModifier, changed, defaults, (androidx.compose.runtime.Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * The runtime's restart entry: it calls ZalriTecDialog again with the captured arguments and
     * the composer it is given.
     */
    private static final Unit recomposeZalriTecDialog(String intro, int maxLength, String title, String placeholder, String saveText, Function1 onIntroChange, Function0 onSaveClick, Function0 onCloseClick, androidx.compose.ui.Modifier modifier,
            int changed, int defaults, androidx.compose.runtime.Composer composer, int force) {
        // changed has bit 0 set before it is handed to RecomposeScopeImplKt.updateChangedFlags.
        ZalriTecDialog(intro, maxLength, title, placeholder, saveText, onIntroChange, onSaveClick, onCloseClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
