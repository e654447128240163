package app.login;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.CompositionLocalsKt;

import collections.CollectionUtils2;

import continuation.ContinuationObject;

import coroutines.CoroutineIntrinsics;

import draw.ClipModifiers;

import focus.FocusManager;

import foundation.BackgroundModifiers;
import foundation.BoxImageLayout;
import foundation.ClickableModifiers;

import functions.SuspendFunction2;
import functions.ValueCallback;
import functions.VoidCallback;

import gestures.GestureDetectors;

import graphics.ColorFactory;
import graphics.ColorFunctions;
import graphics.GradientBrushFactory;

import input.KeyboardTypes;
import input.PasswordTransformation;
import input.VisualTransformation;

import kotlin.jvm.internal.Intrinsics;

import keyboard.KeyboardOptions;

import lambdas.ComposableLambdas;

import kotlin.Unit;

import layout.Arrangements;
import layout.BoxComposable;
import layout.BoxMeasurePolicies;
import layout.ColumnMeasurePolicies;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.PaddingModifiers;
import layout.RowModifiers;
import layout.SizeModifiers;
import layout.SpacerComposable;

import material.IconComposable;
import material.TextComposable;
import androidx.compose.material3.TextFieldColors;
import material.TextFieldComposable;
import material.TextFieldStyles;

import measure.BoxShapes;
import androidx.compose.ui.layout.MeasurePolicy;

import node.ComposeNodeFactory;

import painter.IconPainter;

import pointer.PointerInputModifiers;
import pointer.PointerInputScope;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import resources.PainterResources;
import resources.StringResources;

import runtime.ChangedFlagsHelper;
import runtime.ComposeRuntime;
import runtime.ComposeTracing;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import runtime.MutableStateFactory;
import runtime.RecomposeScope;

import shapes.CornerShapes;

import style.TextAlignment;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import ui.ComposedModifierHelper;
import androidx.compose.ui.Modifier;

import units.DpConverter;
import units.SpConverter;

/**
 * Login screen: an ID field, a password field with a visibility toggle, a notice and a submit
 * button, all over a background image.
 */
public abstract class LoginIdScreenKt {
    /**
     * Forwards every argument unchanged, including the caller's change flags, so skipping works
     * the same as calling the content directly.
     */
    public static final void LoginIdScreen(final String idText, final ValueCallback onIdChange, final String secondaryText, final ValueCallback onSecondaryChange, final VoidCallback onSubmit, Composer $composer, final int $changed) {
        LoginIdScreenContent(idText, onIdChange, secondaryText, onSecondaryChange, onSubmit, $composer, $changed);
    }

    /**
     * Each of the five parameters owns a 3-bit slot in the change flags, starting at bit 1 (bits
     * 1-3, 4-6, and so on). Bit 0 forces the body to run.
     */
    private static final void LoginIdScreenContent(String idText, ValueCallback onIdChange, String secondaryText, ValueCallback onSecondaryChange, VoidCallback onSubmit, Composer $composer, int $changed) {
        // A slot the caller left at zero is filled by asking the composer. The low bit of the slot
        // means unchanged and the middle bit means changed. An unchanged idText with an unknown
        // slot gives 2, and a changed one gives 4.
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1650241270);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(idText) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            // Callbacks are compared by instance and strings by equality, so a new lambda object
            // counts as a change even if it does the same thing.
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
        // 9362 is 2+16+128+1024+8192, the unchanged bit of every slot. The body is skipped only
        // when all five are unchanged, bit 0 is clear and the composer allows skipping.
        if (($dirty & 9363) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1650241270, $dirty, -1, "com.example.app.ui.login.method.LoginIdScreen (LoginIdActivity.kt:192)");
            }
            $composer2.startReplaceableGroup(1634297427);
            Object value$iv = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (value$iv == composerCompanion.getEmpty()) {
                // Created only on first composition and kept across recompositions. Starting at
                // false keeps the password masked until the trailing icon is tapped.
                value$iv = MutableStateFactory.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer2.updateRememberedValue(value$iv);
            }
            // Whether the secondary (password) field shows its text in plain form
            final MutableState checkedState$delegate = (MutableState) value$iv;
            $composer2.endReplaceableGroup();
            // The focus manager is read here so that the tap handler below can clear focus.
            final FocusManager focusManager = (FocusManager) $composer2.consume(CompositionLocalsKt.f());
            TextFieldStyles textFieldDefaults = TextFieldStyles.INSTANCE;
            ColorFunctions.ColorCompanion colorCompanion = ColorFunctions.INSTANCE;
            long j = colorCompanion.getTextPrimary();
            long j2 = colorCompanion.getTextPrimary();
            // The trailing ints after the composer are change and default bitmasks matched to this
            // long argument list. Adding or removing an argument shifts every bit.
            final TextFieldColors textFieldColors = textFieldDefaults.colors(0L, 0L, 0L, 0L, colorCompanion.getTextPrimary(), colorCompanion.getTextPrimary(), 0L, 0L, ColorFactory.color(4288298213L), 0L, null, j, j2, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, $composer2, 100884480, 432, 0, 0, 3072, 2147477199, 4095);
            // 16777212 is 0xFFFFFC, which marks every argument except the first two as defaulted.
            // Only the color and the 14sp size are set.
            final TextStyle inputTextStyle = new TextStyle(colorCompanion.getTextSecondary(), SpConverter.sp(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeModifiers.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
            Unit unit = Unit.INSTANCE;
            $composer2.startReplaceableGroup(1634315172);
            // The handler is rebuilt whenever the focus manager instance changes, so a tap never
            // clears focus on an outdated manager.
            boolean focusChanged = $composer2.changedInstance(focusManager);
            Object value$iv2 = $composer2.rememberedValue();
            if (focusChanged || value$iv2 == composerCompanion.getEmpty()) {
                // A tap anywhere on the screen clears the focus
                value$iv2 = new PointerInputEventHandler() {
                    @Override
                    public final Object invoke(PointerInputScope scope, ContinuationObject continuation) {
                        // Mask 7 leaves the first three handlers at their defaults, so only a
                        // plain tap is handled.
                        Object result = GestureDetectors.detectTapGestures$default(scope, null, null, null, offset -> {
                            FocusManager.clearFocus$default(focusManager, false, 1, null);
                            return Unit.INSTANCE;
                        }, continuation, 7, null);
                        // The suspension marker must be passed up unchanged so the caller knows
                        // the gesture loop is still running.
                        if (result == CoroutineIntrinsics.coroutineSuspended()) {
                            return result;
                        }
                        return Unit.INSTANCE;
                    }
                };
                $composer2.updateRememberedValue(value$iv2);
            }
            PointerInputEventHandler clearFocusModifier = (PointerInputEventHandler) value$iv2;
            $composer2.endReplaceableGroup();
            // The key is the constant Unit, so a change of key never restarts gesture detection.
            Modifier clearFocusModifier2 = PointerInputModifiers.pointerInput(rowModifier, unit, clearFocusModifier);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(ComposeRuntime.getCurrentCompositeKeyHash($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierHelper.materialize($composer2, clearFocusModifier2);
            ComposeNodeFactory.ComposeNodeCompanion composeNodeCompanion = ComposeNodeFactory.Companion;
            VoidCallback voidCallback = composeNodeCompanion.constructor();
            // A node can only be emitted when an applier is present. Otherwise composition stops
            // here.
            if ($composer2.getApplier() == null) {
                ComposeRuntime.invalidApplier();
            }
            $composer2.startNode();
            // A new node is created on first insertion. On later passes the existing node is
            // reused and only changed values are written.
            if ($composer2.getInserting()) {
                $composer2.createNode(voidCallback);
            } else {
                $composer2.useNode();
            }
            Composer $this$set$iv = ComposeUpdater.create($composer2);
            // Set writes only on insertion or when the value differs from the node's current one.
            // Init runs only on a newly created node.
            ComposeUpdater.set($this$set$iv, boxMeasurePolicy, composeNodeCompanion.setMeasurePolicy());
            ComposeUpdater.set($this$set$iv, localMap, composeNodeCompanion.setCompositionLocalMap());
            ComposeUpdater.set($this$set$iv, compositeKeyHash, composeNodeCompanion.setCompositeKeyHash());
            ComposeUpdater.init($this$set$iv, composeNodeCompanion.initBlock());
            ComposeUpdater.set($this$set$iv, modifierMaterialize, composeNodeCompanion.setModifier());
            BoxComposable boxComposable = BoxComposable.INSTANCE;
            IconPainter backgroundPainter = PainterResources.painterResource(DrawableRes.loginBackground, $composer2, 0);
            Modifier backgroundModifier = SizeModifiers.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
            BoxShapes.Companion scales = BoxShapes.INSTANCE;
            BoxShapes crop = scales.crop();
            int changedBits = IconPainter.changedBits;
            // The background fills the width and is cropped. The null content description leaves
            // it without an accessibility label.
            BoxImageLayout.Image(backgroundPainter, null, backgroundModifier, null, crop, 0.0f, null, $composer2, changedBits | 25008, 104);
            Modifier middleModifier = RowModifiers.rowFill(SizeModifiers.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null));
            // Used twice: for the column's horizontal padding and for the gap above the button.
            float outerSpacing = 24;
            Modifier columnModifier = PaddingModifiers.paddingHorizontal$default(middleModifier, DpConverter.dp(outerSpacing), 0.0f, 2, null);
            Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
            // Children are stacked from the top in the order they are emitted below, each centered
            // horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.INSTANCE.getTop(), horizontalAlignment, $composer2, 48);
            int compositeKeyHash2 = Long.hashCode(ComposeRuntime.getCurrentCompositeKeyHash($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierHelper.materialize($composer2, columnModifier);
            VoidCallback voidCallback2 = composeNodeCompanion.constructor();
            if ($composer2.getApplier() == null) {
                ComposeRuntime.invalidApplier();
            }
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(voidCallback2);
            } else {
                $composer2.useNode();
            }
            Composer $this$set$iv2 = ComposeUpdater.create($composer2);
            ComposeUpdater.set($this$set$iv2, columnMeasurePolicy, composeNodeCompanion.setMeasurePolicy());
            ComposeUpdater.set($this$set$iv2, localMap2, composeNodeCompanion.setCompositionLocalMap());
            ComposeUpdater.set($this$set$iv2, compositeKeyHash2, composeNodeCompanion.setCompositeKeyHash());
            ComposeUpdater.init($this$set$iv2, composeNodeCompanion.initBlock());
            ComposeUpdater.set($this$set$iv2, modifierMaterialize2, composeNodeCompanion.setModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            SpacerComposable.Spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(36)), $composer2, 6);
            // The logo is fitted inside a fixed 135 by 94 dp box, so its aspect ratio is kept.
            BoxImageLayout.Image(PainterResources.painterResource(DrawableRes.loginLogo, $composer2, 0), null, SizeModifiers.height(SizeModifiers.width(modifierCompanion, DpConverter.dp(135)), DpConverter.dp(94)), null, scales.fit(), 0.0f, null, $composer2, changedBits | 25008, 104);
            SpacerComposable.Spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(4)), $composer2, 6);
            String titleText = StringResources.stringResource(ResourceIds2.loginTitle, $composer2, 0);
            long titleSize = SpConverter.sp(18);
            TextComposable.Text(titleText, null, ColorFactory.color(4289956095L), null, titleSize, null, null, null, 0L, null, TextAlignment.box(TextAlignment.Companion.getCenter()), 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 261098);
            SpacerComposable.Spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(53)), $composer2, 6);
            // The constant key keeps this lambda instance across recompositions. The field reads
            // idText and onIdChange from the enclosing call.
            InputBox(ComposableLambdas.rememberComposableLambda(2042682164, true, new SuspendFunction2() {
                public final void render(Composer $composer3, int $changed3) {
                    // The lambda body is skipped only when the composer reports nothing changed
                    // and allows skipping.
                    if (($changed3 & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(2042682164, $changed3, -1, "com.example.app.ui.login.method.LoginIdScreen.<anonymous>.<anonymous>.<anonymous> (LoginIdActivity.kt:241)");
                    }
                    Modifier fillWidth = SizeModifiers.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
                    // 123 is 0b1111011: every option is defaulted except the third, the keyboard
                    // type, which is set to text.
                    KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, KeyboardTypes.Companion.getText(), 0, null, null, null, 123, null);
                    LoginIdComposables loginIdComposables = LoginIdComposables.INSTANCE;
                    // The field is single-line and has no keyboard actions, so the IME action
                    // never calls onSubmit. Only the button below does.
                    TextFieldComposable.TextField(idText, onIdChange, fillWidth, false, false, inputTextStyle, null, loginIdComposables.getIdHint(), loginIdComposables.getIdLeadingIcon(), null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, textFieldColors, $composer3, 113443200, 12779520, 0, 4030040);
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, 6);
            SpacerComposable.Spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(20)), $composer2, 6);
            InputBox(ComposableLambdas.rememberComposableLambda(-541331541, true, new SuspendFunction2() {
                public final void render(Composer $composer3, int $changed3) {
                    if (($changed3 & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-541331541, $changed3, -1, "com.example.app.ui.login.method.LoginIdScreen.<anonymous>.<anonymous>.<anonymous> (LoginIdActivity.kt:264)");
                    }
                    Modifier fillWidth = SizeModifiers.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
                    // Reading the state here subscribes this lambda, so toggling the icon
                    // recomposes the field with or without masking. The mask character keeps its
                    // default.
                    VisualTransformation visualTransformation = isChecked(checkedState$delegate) ? VisualTransformation.Companion.getNone() : new PasswordTransformation('\0', 1, null);
                    KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, KeyboardTypes.Companion.getPassword(), 0, null, null, null, 123, null);
                    LoginIdComposables loginIdComposables = LoginIdComposables.INSTANCE;
                    // Trailing icon that toggles the password visibility
                    Object trailingIcon = ComposableLambdas.rememberComposableLambda(2066867426, true, new SuspendFunction2() {
                        public final void render(Composer $composer4, int $changed4) {
                            if (($changed4 & 3) == 2 && $composer4.getSkipping()) {
                                $composer4.skipToGroupEnd();
                                return;
                            }
                            if (ComposeTracing.isTraceInProgress()) {
                                ComposeTracing.traceEventStart(2066867426, $changed4, -1, "com.example.app.ui.login.method.LoginIdScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginIdActivity.kt:280)");
                            }
                            // The icon resource follows the same state as the masking, so the icon
                            // and the field always agree.
                            IconPainter icon = PainterResources.painterResource(isChecked(checkedState$delegate) ? DrawableRes.passwordVisibleIcon : DrawableRes.passwordHiddenIcon, $composer4, 0);
                            long iconTint = ColorFactory.color(4287137962L);
                            // Mask 11 leaves three padding values at their defaults, so only the
                            // third one, 25.5 dp, is set. The icon is then sized to a 25 dp
                            // square.
                            Modifier iconModifier = SizeModifiers.size(PaddingModifiers.paddingFrom$default(Modifier.Companion, 0.0f, 0.0f, DpConverter.dp(25.5f), 0.0f, 11, null), DpConverter.dp(25));
                            $composer4.startReplaceableGroup(-1742271981);
                            // The toggle needs no key because the state object it captures is
                            // itself remembered once and never replaced.
                            Object toggleValue = $composer4.rememberedValue();
                            if (toggleValue == Composer.Companion.getEmpty()) {
                                toggleValue = (VoidCallback) () -> {
                                    // The current value is read at tap time, so repeated taps
                                    // alternate correctly.
                                    setChecked(checkedState$delegate, !isChecked(checkedState$delegate));
                                    return Unit.INSTANCE;
                                };
                                $composer4.updateRememberedValue(toggleValue);
                            }
                            VoidCallback onToggle = (VoidCallback) toggleValue;
                            $composer4.endReplaceableGroup();
                            IconComposable.Icon(icon, null, ClickableModifiers.clickable$default(iconModifier, false, null, null, null, onToggle, 15, null), iconTint, $composer4, IconPainter.changedBits | 3120, 0);
                            if (ComposeTracing.isTraceInProgress()) {
                                ComposeTracing.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object composer, Object changed) {
                            render((Composer) composer, ((Number) changed).intValue());
                            return Unit.INSTANCE;
                        }
                    }, $composer3, 54);
                    // The password keyboard is requested, and masking depends on the toggle state
                    // set above.
                    TextFieldComposable.TextField(secondaryText, onSecondaryChange, fillWidth, false, false, inputTextStyle, null, loginIdComposables.getPasswordHint(), loginIdComposables.getPasswordLeadingIcon(), trailingIcon, null, null, null, false, visualTransformation, keyboardOptions, null, true, 0, 0, null, null, textFieldColors, $composer3, 918749568, 12779520, 0, 4013144);
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, 6);
            SpacerComposable.Spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(12)), $composer2, 6);
            String noticeText = StringResources.stringResource(ResourceIds2.loginNotice, $composer2, 0);
            long noticeSize = SpConverter.sp(12);
            long noticeColor = ColorFactory.color(4287137962L);
            // 320 dp is shared by the notice and the button. The input boxes are fixed slightly
            // wider, at 320.5 dp.
            float contentWidth = 320;
            TextComposable.Text(noticeText, SizeModifiers.width(modifierCompanion, DpConverter.dp(contentWidth)), noticeColor, null, noticeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 25008, 0, 262120);
            SpacerComposable.Spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(outerSpacing)), $composer2, 6);
            // The clip is applied before the background, so the gradient is drawn only inside the
            // rounded 320 by 52 dp shape.
            Modifier buttonModifier = BackgroundModifiers.background$default(ClipModifiers.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, DpConverter.dp(contentWidth)), DpConverter.dp(52)), CornerShapes.rounded(DpConverter.dp(28))),
                    GradientBrushFactory.Companion.linearGradient$default(GradientBrushFactory.Companion, CollectionUtils2.listOf(new ColorFunctions[]{ColorFunctions.box(ColorFactory.color(4282981591L)), ColorFunctions.box(ColorFactory.color(4286201081L))}),
                    0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
            $composer2.startReplaceableGroup(94229825);
            // 57344 masks onSubmit's slot (bits 13-15), and 16384 is its changed bit. The wrapper
            // is rebuilt only when a different onSubmit instance arrives.
            boolean submitChanged = ($dirty & 57344) == 16384;
            Object value$iv3 = $composer2.rememberedValue();
            if (submitChanged || value$iv3 == composerCompanion.getEmpty()) {
                value$iv3 = (VoidCallback) () -> invokeAction(onSubmit);
                $composer2.updateRememberedValue(value$iv3);
            }
            VoidCallback submitAction = (VoidCallback) value$iv3;
            $composer2.endReplaceableGroup();
            // Mask 15 leaves every clickable option at its default. Only the click action is
            // supplied.
            Modifier buttonClickModifier = ClickableModifiers.clickable$default(buttonModifier, false, null, null, null, submitAction, 15, null);
            MeasurePolicy buttonMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash3 = Long.hashCode(ComposeRuntime.getCurrentCompositeKeyHash($composer2, 0));
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierHelper.materialize($composer2, buttonClickModifier);
            VoidCallback voidCallback3 = composeNodeCompanion.constructor();
            if ($composer2.getApplier() == null) {
                ComposeRuntime.invalidApplier();
            }
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(voidCallback3);
            } else {
                $composer2.useNode();
            }
            Composer $this$set$iv3 = ComposeUpdater.create($composer2);
            ComposeUpdater.set($this$set$iv3, buttonMeasurePolicy, composeNodeCompanion.setMeasurePolicy());
            ComposeUpdater.set($this$set$iv3, localMap3, composeNodeCompanion.setCompositionLocalMap());
            ComposeUpdater.set($this$set$iv3, compositeKeyHash3, composeNodeCompanion.setCompositeKeyHash());
            ComposeUpdater.init($this$set$iv3, composeNodeCompanion.initBlock());
            ComposeUpdater.set($this$set$iv3, modifierMaterialize3, composeNodeCompanion.setModifier());
            String buttonText = StringResources.stringResource(ResourceIds2.loginButton, $composer2, 0);
            long buttonTextSize = SpConverter.sp(16);
            TextComposable.Text(buttonText, null, colorCompanion.getTextSecondary(), null, buttonTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 262122);
            // The three endNode calls close the button box, the column and the outer box, in
            // reverse of the order they were started.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        // This is null when nothing read during this pass can invalidate it. Otherwise a restart
        // re-runs with the same arguments, with bit 0 set to force the body to run.
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> {
                LoginIdScreenContent(idText, onIdChange, secondaryText, onSecondaryChange, onSubmit, (Composer) composer, ChangedFlagsHelper.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The value is only ever set to a non-null Boolean: FALSE at creation, then through
     * setChecked.
     */
    private static final boolean isChecked(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void setChecked(MutableState state, boolean z) {
        state.setValue(z);
    }

    /**
     * Adapts onSubmit to the Unit-returning callback stored in the remembered click action.
     */
    private static final Unit invokeAction(VoidCallback onSubmit) {
        onSubmit.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Draws a fixed 320.5 by 52.45 dp box with an image background and places the content centered
     * on top. A null content throws before anything is composed.
     */
    public static final void InputBox(final SuspendFunction2 content, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(48396298);
        // There is only one parameter, so only the slot at bits 1-3 is checked.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(content) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(48396298, $dirty, -1, "com.example.app.ui.login.method.InputBox (LoginIdActivity.kt:323)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier$iv = SizeModifiers.height(SizeModifiers.width(modifierCompanion, DpConverter.dp(320.5f)), DpConverter.dp(52.45f));
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(ComposeRuntime.getCurrentCompositeKeyHash($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierHelper.materialize($composer2, modifier$iv);
            ComposeNodeFactory.ComposeNodeCompanion composeNodeCompanion = ComposeNodeFactory.Companion;
            VoidCallback voidCallback = composeNodeCompanion.constructor();
            if ($composer2.getApplier() == null) {
                ComposeRuntime.invalidApplier();
            }
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(voidCallback);
            } else {
                $composer2.useNode();
            }
            Composer $this$set$iv = ComposeUpdater.create($composer2);
            ComposeUpdater.set($this$set$iv, boxMeasurePolicy, composeNodeCompanion.setMeasurePolicy());
            ComposeUpdater.set($this$set$iv, localMap, composeNodeCompanion.setCompositionLocalMap());
            ComposeUpdater.set($this$set$iv, compositeKeyHash, composeNodeCompanion.setCompositeKeyHash());
            ComposeUpdater.init($this$set$iv, composeNodeCompanion.initBlock());
            ComposeUpdater.set($this$set$iv, modifierMaterialize, composeNodeCompanion.setModifier());
            BoxComposable boxComposable = BoxComposable.INSTANCE;
            // The image is emitted before the content, so the box draws it underneath.
            BoxImageLayout.Image(PainterResources.painterResource(DrawableRes.inputBoxBackground, $composer2, 0), null, SizeModifiers.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), null, BoxShapes.INSTANCE.crop(), 0.0f, null, $composer2, IconPainter.changedBits | 25008, 104);
            // 14 is 0b1110, the content's own slot. The lambda receives just the change bits that
            // describe it.
            content.invoke($composer2, $dirty & 14);
            $composer2.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        // A restart re-runs InputBox with the same content and forces its body to run.
        RecomposeScope $this$invalidateGroupsWithKey = $composer2.endRestartGroup();
        if ($this$invalidateGroupsWithKey != null) {
            $this$invalidateGroupsWithKey.updateScope((composer, changed) -> {
                InputBox(content, (Composer) composer, ChangedFlagsHelper.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
