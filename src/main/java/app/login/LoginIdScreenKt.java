/*
 * Draws the ID login screen with Jetpack Compose: a full-width box with a cropped background image
 * holds a centered column with a logo, a title, an ID field, a second field whose text can be
 * masked, a notice and a gradient submit button. LoginIdScreen passes its inputs straight to
 * LoginIdScreenContent, which does not keep the field values itself: each edit goes out through
 * onIdChange or onSecondaryChange, and the caller passes the new text back in. The only state held
 * here is a remembered visibility flag, shared by the second field's mask and its eye icon.
 * InputBox wraps each field in a fixed-size box drawn over an image. Tapping the screen clears
 * focus, and the button runs onSubmit.
 */
package app.login;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.ComposerKt;
import bridge.ComposeJ;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.CompositionLocalsKt;











import kotlin.jvm.internal.Intrinsics;



import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.material3.TextFieldColors;

import androidx.compose.ui.layout.MeasurePolicy;




import app.resources.DrawableRes;
import app.resources.ResourceIds2;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;



import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;


public abstract class LoginIdScreenKt {
    /**
     * Public entry point that passes every argument and the caller's change bits on unchanged, so
     * the caller must supply the current texts and callbacks on each composition.
     */
    public static final void LoginIdScreen(final String idText, final Function1 onIdChange, final String secondaryText, final Function1 onSecondaryChange, final Function0 onSubmit, Composer $composer, final int $changed) {
        LoginIdScreenContent(idText, onIdChange, secondaryText, onSecondaryChange, onSubmit, $composer, $changed);
    }

    /**
     * Composes the whole screen inside one restart group so that it can be run again on its own.
     * $changed holds three bits per parameter, in parameter order, from idText (mask 6) through
     * onSubmit (mask 24576). Where the caller left a slot unknown, the composer is asked, and 4
     * (changed) or 2 (same), shifted into that slot, is recorded in $dirty.
     */
    private static final void LoginIdScreenContent(String idText, Function1 onIdChange, String secondaryText, Function1 onSecondaryChange, Function0 onSubmit, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1650241270);
        if (($changed & 6) == 0) {
            // Strings are compared with changed, which uses equality, while the callbacks use
            // changedInstance, which compares by identity, so a caller that passes a new lambda
            // each time makes that slot read as changed.
            $dirty = ($composer2.changed(idText) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onIdChange) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(secondaryText) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onSecondaryChange) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onSubmit) ? 16384 : 8192;
        }
        // Skipping is allowed only when every slot reads 'same' and bit 0 is clear. The 'same'
        // bits 2, 16, 128, 1024 and 8192 sum to 9362, and the mask 9363 also takes in bit 0. For
        // example, a new idText leaves 4 in its slot, the masked value becomes 9360 instead of
        // 9362, and the screen is composed again.
        if (($dirty & 9363) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a trace is in progress; the matching
            // traceEventEnd comes at the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1650241270, $dirty, -1, "com.example.app.ui.login.method.LoginIdScreen (LoginIdActivity.kt:192)");
            }
            // On the first composition the remembered slot holds the Empty sentinel, so a new
            // state starting at false is created and stored. Later passes reuse it, which lets a
            // toggle survive recomposition. Under the structural equality policy, writing the
            // value the state already holds does not trigger recomposition.
            $composer2.startReplaceableGroup(1634297427);
            Object value$iv = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (value$iv == composerCompanion.getEmpty()) {
                value$iv = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(value$iv);
            }
            // Whether the secondary (password) field shows its text in plain form
            final MutableState checkedState$delegate = (MutableState) value$iv;
            $composer2.endReplaceableGroup();
            // Read from the composition locals, so this is the focus manager of the hosting
            // window; the tap handler below captures it.
            final androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) $composer2.consume(CompositionLocalsKt.getLocalFocusManager());
            // One color set and one text style are built here and shared by both input fields.
            final TextFieldColors textFieldColors = ComposeJ.textFieldColors(ColorKt.Color(4288298213L), $composer2, 0);
            final TextStyle inputTextStyle = ComposeJ.textStyle(ColorKt.Color(4294967295L), androidx.compose.ui.unit.TextUnitKt.getSp(14), (androidx.compose.ui.text.font.FontWeight) null);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Unit unit = Unit.INSTANCE;
            // The tap handler is rebuilt only when the focus manager instance changes or nothing
            // has been remembered yet, so ordinary recompositions keep the same handler object.
            $composer2.startReplaceableGroup(1634315172);
            boolean focusChanged = $composer2.changedInstance(focusManager);
            Object value$iv2 = $composer2.rememberedValue();
            if (focusChanged || value$iv2 == composerCompanion.getEmpty()) {
                // A tap anywhere on the screen clears the focus
                value$iv2 = new PointerInputEventHandler() {
                    @Override
                    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
                        // detectTapGestures suspends while it listens. If it returns the suspended
                        // marker, that marker is passed up so the coroutine can resume later; any
                        // other result ends the handler with Unit.
                        Object result = ComposeJ.detectTapGestures(scope, offset -> {
                            // With false, focus is cleared without forcing it away from a
                            // component that has captured it.
                            focusManager.clearFocus(false);
                            return Unit.INSTANCE;
                        }, continuation);
                        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return result;
                        }
                        return Unit.INSTANCE;
                    }
                };
                $composer2.updateRememberedValue(value$iv2);
            }
            PointerInputEventHandler clearFocusModifier = (PointerInputEventHandler) value$iv2;
            $composer2.endReplaceableGroup();
            // The handler is attached to the outer full-width box with Unit as its key, so the key
            // itself never changes between compositions.
            Modifier clearFocusModifier2 = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(rowModifier, unit, clearFocusModifier);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The outer box centers its children. The background image is added first and the
            // content column second, so the column draws on top of the image.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            // The same node-building steps repeat for the column and for the button: gather the
            // measure policy, the composition locals, the key hash and the materialized modifier,
            // then start a node.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, clearFocusModifier2);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 voidCallback = composeNodeCompanion.getConstructor();
            // Without an applier there is no UI tree to attach nodes to, so invalidApplier fails
            // instead of composing nodes into nothing.
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startNode();
            // On the first composition (inserting), a new node is made from the ComposeUiNode
            // constructor. On later compositions the node already at this position is reused and
            // only updated by the setters that follow.
            if ($composer2.getInserting()) {
                $composer2.createNode(voidCallback);
            } else {
                $composer2.useNode();
            }
            Composer $this$set$iv = $composer2;
            // Each value is handed to ComposeJ.set together with its ComposeUiNode setter; the
            // modifier is set last.
            ComposeJ.set($this$set$iv, boxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set($this$set$iv, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set($this$set$iv, compositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init($this$set$iv, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($this$set$iv, modifierMaterialize, composeNodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxComposable = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The background painter is loaded from a drawable resource; ContentScale.Crop scales
            // it to cover its bounds while keeping its aspect ratio.
            androidx.compose.ui.graphics.painter.Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.loginBackground, $composer2, 0);
            Modifier backgroundModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            androidx.compose.ui.layout.ContentScale.Companion scales = androidx.compose.ui.layout.ContentScale.Companion;
            androidx.compose.ui.layout.ContentScale crop = scales.getCrop();
            // Painter.$stable is merged into the fixed flags passed to each Image call. The last
            // argument, 104, sets bits 3, 5 and 6, which marks alignment, alpha and color filter
            // as defaulted; that is why null, 0.0f and null fill those places.
            int changedBits = androidx.compose.ui.graphics.painter.Painter.$stable;
            androidx.compose.foundation.ImageKt.Image(backgroundPainter, null, backgroundModifier, null, crop, 0.0f, null, $composer2, changedBits | 25008, 104);
            // The column fills the width and is aligned to the center of the outer box. It is
            // padded through ComposeJ.padding with outerSpacing and 0, and outerSpacing is used
            // again later as the gap above the button.
            Modifier middleModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), alignmentCompanion.getCenter());
            float outerSpacing = 24;
            Modifier columnModifier = ComposeJ.padding(middleModifier, outerSpacing, 0.0f);
            Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
            // Children stack from the top and are centered horizontally, so the order of the calls
            // below is their order on screen.
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer2, 48);
            int compositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, columnModifier);
            Function0 voidCallback2 = composeNodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(voidCallback2);
            } else {
                $composer2.useNode();
            }
            Composer $this$set$iv2 = $composer2;
            ComposeJ.set($this$set$iv2, columnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set($this$set$iv2, localMap2, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set($this$set$iv2, compositeKeyHash2, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init($this$set$iv2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($this$set$iv2, modifierMaterialize2, composeNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Fixed spacers set the vertical gaps: 36 above the logo, 4 below it, 53 below the
            // title, 20 between the fields, 12 before the notice and outerSpacing before the
            // button.
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 36), $composer2, 6);
            // The logo is sized 135 wide and 94 high and scaled with Fit, so it is shrunk or grown
            // to fit inside that box without cropping.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.loginLogo, $composer2, 0), null, ComposeJ.height(ComposeJ.width(modifierCompanion, 135), 94), null, scales.getFit(), 0.0f, null, $composer2, changedBits | 25008, 104);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 4), $composer2, 6);
            String titleText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.loginTitle, $composer2, 0);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            // The title is centered, set at 18 sp and read from string resources, so it follows
            // the device language.
            ComposeJ.text(titleText, null, ColorKt.Color(4289956095L), null, titleSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 261098);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 53), $composer2, 6);
            // First field, for the ID. The lambda is remembered under a fixed key and passed to
            // InputBox, which draws it over the field's background image.
            InputBox(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2042682164, true, new Function2() {
                public final void render(Composer $composer3, int $changed3) {
                    if (($changed3 & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2042682164, $changed3, -1, "com.example.app.ui.login.method.LoginIdScreen.<anonymous>.<anonymous>.<anonymous> (LoginIdActivity.kt:241)");
                    }
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions = ComposeJ.keyboardOptions(false);
                    LoginIdComposables loginIdComposables = LoginIdComposables.INSTANCE;
                    // Shows idText and passes every edit to onIdChange without changing the text
                    // here. Its placeholder and icon come from LoginIdComposables, and singleLine
                    // is set to true.
                    androidx.compose.material3.TextFieldKt.TextField(idText, onIdChange, fillWidth, false, false, inputTextStyle, null, loginIdComposables.getHintText(), loginIdComposables.getTrailingIcon(), null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, textFieldColors, $composer3, 113443200, 12779520, 0, 4030040);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 20), $composer2, 6);
            // Second field. Both its mask and its eye icon read the remembered flag, so a toggle
            // recomposes this lambda and switches the two together.
            InputBox(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-541331541, true, new Function2() {
                public final void render(Composer $composer3, int $changed3) {
                    if (($changed3 & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-541331541, $changed3, -1, "com.example.app.ui.login.method.LoginIdScreen.<anonymous>.<anonymous>.<anonymous> (LoginIdActivity.kt:264)");
                    }
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // When the flag is false, PasswordVisualTransformation shows each character as
                    // a bullet; when it is true, the text appears as typed. Only the display
                    // changes, and secondaryText itself is never altered.
                    androidx.compose.ui.text.input.VisualTransformation visualTransformation = isChecked(checkedState$delegate) ? androidx.compose.ui.text.input.VisualTransformation.Companion.getNone() : new androidx.compose.ui.text.input.PasswordVisualTransformation('\u2022');
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions = ComposeJ.keyboardOptions(true);
                    LoginIdComposables loginIdComposables = LoginIdComposables.INSTANCE;
                    // Trailing icon that toggles the password visibility
                    Function2 trailingIcon = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2066867426, true, new Function2() {
                        public final void render(Composer $composer4, int $changed4) {
                            if (($changed4 & 3) == 2 && $composer4.getSkipping()) {
                                $composer4.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(2066867426, $changed4, -1, "com.example.app.ui.login.method.LoginIdScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginIdActivity.kt:280)");
                            }
                            // The icon picks the visible or hidden drawable from the same flag and
                            // is drawn at size 25 after 25.5 of padding from ComposeJ.padding.
                            androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(isChecked(checkedState$delegate) ? DrawableRes.passwordVisibleIcon : DrawableRes.passwordHiddenIcon, $composer4, 0);
                            long iconTint = ColorKt.Color(4287137962L);
                            Modifier iconModifier = ComposeJ.size(ComposeJ.padding(Modifier.Companion, 0.0f, 0.0f, 25.5f, 0.0f), 25);
                            // The toggle lambda is remembered once, with no keys. It only reads
                            // and writes the remembered state object, which stays the same while
                            // this composition holds it, so the lambda never needs rebuilding.
                            $composer4.startReplaceableGroup(-1742271981);
                            Object toggleValue = $composer4.rememberedValue();
                            if (toggleValue == Composer.Companion.getEmpty()) {
                                toggleValue = (Function0) () -> {
                                    // Flips the flag. The state write schedules recomposition of
                                    // the scopes that read it, which here are the mask and the
                                    // icon.
                                    setChecked(checkedState$delegate, !isChecked(checkedState$delegate));
                                    return Unit.INSTANCE;
                                };
                                $composer4.updateRememberedValue(toggleValue);
                            }
                            Function0 onToggle = (Function0) toggleValue;
                            $composer4.endReplaceableGroup();
                            // The icon is made clickable, enabled, and a click runs onToggle.
                            ComposeJ.icon(icon, null, ComposeJ.clickable(iconModifier, true, null, null, onToggle), iconTint, $composer4, androidx.compose.ui.graphics.painter.Painter.$stable | 3120, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object composer, Object changed) {
                            render((Composer) composer, ((Number) changed).intValue());
                            return Unit.INSTANCE;
                        }
                    }, $composer3, 54);
                    // Passes edits to onSecondaryChange, applies the mask chosen above and places
                    // the toggle icon in the trailing-icon slot; singleLine is set to true here as
                    // well.
                    androidx.compose.material3.TextFieldKt.TextField(secondaryText, onSecondaryChange, fillWidth, false, false, inputTextStyle, null, loginIdComposables.getSupportText(), loginIdComposables.getErrorIcon(), trailingIcon, null, null, null, false, visualTransformation, keyboardOptions, null, true, 0, 0, null, null, textFieldColors, $composer3, 918749568, 12779520, 0, 4013144);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 12), $composer2, 6);
            String noticeText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.loginNotice, $composer2, 0);
            long noticeSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            long noticeColor = ColorKt.Color(4287137962L);
            float contentWidth = 320;
            // The notice is set at 12 sp and limited to contentWidth, 320, which is also the
            // button width, so long text wraps within that width.
            ComposeJ.text(noticeText, ComposeJ.width(modifierCompanion, contentWidth), noticeColor, null, noticeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 25008, 0, 262120);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJ.height(modifierCompanion, outerSpacing), $composer2, 6);
            // The button box is sized 320 by 52 and clipped to corners of 28 before the gradient
            // is painted. Because the clip comes first, the gradient stays inside the rounded
            // shape even though the background itself uses a plain rectangle.
            Modifier buttonModifier = androidx.compose.foundation.BackgroundKt.background(androidx.compose.ui.draw.ClipKt.clip(ComposeJ.height(ComposeJ.width(modifierCompanion, contentWidth), 52), ComposeJ.roundedCorners(28)),
                    ComposeJ.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{ComposeJ.color(ColorKt.Color(4282981591L)), ComposeJ.color(ColorKt.Color(4286201081L))})),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f);
            // The submit lambda is rebuilt only when onSubmit has changed. 57344 masks onSubmit's
            // three bits, and 16384 is its 'changed' value, so a caller that passes the same
            // instance keeps the same click handler.
            $composer2.startReplaceableGroup(94229825);
            boolean submitChanged = ($dirty & 57344) == 16384;
            Object value$iv3 = $composer2.rememberedValue();
            if (submitChanged || value$iv3 == composerCompanion.getEmpty()) {
                value$iv3 = (Function0) () -> invokeAction(onSubmit);
                $composer2.updateRememberedValue(value$iv3);
            }
            Function0 submitAction = (Function0) value$iv3;
            $composer2.endReplaceableGroup();
            // The whole rounded box is the click target, and each click runs onSubmit through
            // submitAction.
            Modifier buttonClickModifier = ComposeJ.clickable(buttonModifier, true, null, null, submitAction);
            MeasurePolicy buttonMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, buttonClickModifier);
            Function0 voidCallback3 = composeNodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(voidCallback3);
            } else {
                $composer2.useNode();
            }
            Composer $this$set$iv3 = $composer2;
            ComposeJ.set($this$set$iv3, buttonMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set($this$set$iv3, localMap3, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set($this$set$iv3, compositeKeyHash3, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init($this$set$iv3, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($this$set$iv3, modifierMaterialize3, composeNodeCompanion.getSetModifier());
            String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.loginButton, $composer2, 0);
            long buttonTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            // The button label is set at 16 sp and read from string resources.
            ComposeJ.text(buttonText, null, ColorKt.Color(4294967295L), null, buttonTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 262122);
            // Nodes close in the reverse order of opening: the button box, then the column, then
            // the outer box. A missing or extra endNode would leave the composer's node stack out
            // of balance.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this group has nothing that can invalidate it, and in
        // that case there is nothing to run again.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored lambda runs this function again on its own with the captured arguments.
            // Setting bit 0 before updateChangedFlags keeps that rerun from skipping.
            endRestartGroup.updateScope((composer, changed) -> {
                LoginIdScreenContent(idText, onIdChange, secondaryText, onSecondaryChange, onSubmit, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Unboxes the stored Boolean. A read made during composition makes the calling scope a reader
     * of the state.
     */
    private static final boolean isChecked(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Writes the flag. Under structural equality, writing the current value again causes no
     * recomposition.
     */
    private static final void setChecked(MutableState state, boolean z) {
        state.setValue(z);
    }

    /**
     * Runs onSubmit and returns Unit, so it can serve as the body of the Function0 click handler.
     */
    private static final Unit invokeAction(Function0 onSubmit) {
        onSubmit.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Draws content inside a 320.5 by 52.45 box, on top of a background image that fills the width
     * and is cropped. The box centers its children. content must not be null, which is checked on
     * entry. Only the content slot (mask 6) is tracked, and the call skips when that slot reads
     * 'same' (2) and bit 0 is clear.
     */
    public static final void InputBox(final Function2 content, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(48396298);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(content) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(48396298, $dirty, -1, "com.example.app.ui.login.method.InputBox (LoginIdActivity.kt:323)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier$iv = ComposeJ.height(ComposeJ.width(modifierCompanion, 320.5f), 52.45f);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, modifier$iv);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 voidCallback = composeNodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(voidCallback);
            } else {
                $composer2.useNode();
            }
            Composer $this$set$iv = $composer2;
            ComposeJ.set($this$set$iv, boxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set($this$set$iv, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set($this$set$iv, compositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init($this$set$iv, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($this$set$iv, modifierMaterialize, composeNodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxComposable = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.inputBoxBackground, $composer2, 0), null, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0f, null, $composer2, androidx.compose.ui.graphics.painter.Painter.$stable | 25008, 104);
            // Content is drawn after the image so it lies on top. It receives the content slot's
            // bits from $dirty, since 14 covers bits 1 to 3.
            content.invoke($composer2, $dirty & 14);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope $this$invalidateGroupsWithKey = $composer2.endRestartGroup();
        if ($this$invalidateGroupsWithKey != null) {
            // Same restart pattern as the screen: the function runs again with the captured
            // content and with bit 0 set.
            $this$invalidateGroupsWithKey.updateScope((composer, changed) -> {
                InputBox(content, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
