/*
 * Builds a login-selection screen, a reusable login button and a one-button notice dialog as
 * Compose UI written directly against the Composer API. LoginSelectScreen draws a cropped
 * background image, then a centred column holding a logo, a title and three LoginButton rows: one
 * opens registration, one calls onEmailClick and one starts LoginIdActivity's launcher. Below
 * them, a bottom line of annotated text carries two clickable links that call the terms and
 * privacy callbacks. Each composable opens a restart group and packs per-parameter change bits
 * into a dirty int. It then either skips or emits layout nodes through matched
 * startReusableNode/endNode calls. Finally it registers a restart lambda that runs the public
 * restart method, then the private replay method, then the composable again.
 */
package ui.loginselect;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import androidx.compose.material3.TextKt;

import com.jalvivo.uniya.ui.login.method.LoginIdActivity;
import com.jalvivo.uniya.ui.login.register.RegisterLauncher;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import res.Drawables;
import res.Strings;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.colors.ColorPalette;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;

/**
 * Holds only static members. Being abstract, it cannot be instantiated, so every entry point is
 * called through the class name.
 */
public abstract class LoginSelectKt {
    /**
     * Public hop used by the restart lambda that showGoogleNotCompletedDialog registers. It passes
     * every argument through unchanged to the private replay method, which rebuilds the flags.
     */
    public static Unit restartGoogleNotCompletedDialog(kotlin.jvm.functions.Function0 onDismiss, int changed, Composer composer, int force) {
        return replayGoogleNotCompletedDialog(onDismiss, changed, composer, force);
    }

    /**
     * Public hop used by LoginButton's restart lambda. Argument order matches replayLoginButton,
     * with changed and defaults before the composer, unlike LoginButton itself, which takes the
     * composer first.
     */
    public static Unit restartLoginButton(int iconRes, long dividerColor, String text, long textColor, String badge,
            Integer backgroundRes, kotlin.jvm.functions.Function0 onClick, int changed, int defaults, Composer composer, int force) {
        return replayLoginButton(iconRes, dividerColor, text, textColor, badge, backgroundRes, onClick, changed,
                defaults, composer, force);
    }

    /**
     * Public hop used by LoginSelectScreen's restart lambda. All nine UI parameters, changed and
     * defaults are forwarded as captured, so a replay sees the same inputs as the last full
     * composition.
     */
    public static Unit restartLoginSelectScreen(kotlin.jvm.functions.Function0 onGoogleClick, kotlin.jvm.functions.Function0 onEmailClick, int loginMethod,
            kotlin.jvm.functions.Function0 onMoreClick, kotlin.jvm.functions.Function0 onFacebookClick, boolean isLoggedIn, kotlin.jvm.functions.Function0 onLineClick,
            kotlin.jvm.functions.Function0 onServiceTermsClick, kotlin.jvm.functions.Function0 onPrivacyPolicyClick, int changed, int defaults, Composer composer,
            int force) {
        return replayLoginSelectScreen(onGoogleClick, onEmailClick, loginMethod, onMoreClick, onFacebookClick,
                isLoggedIn, onLineClick, onServiceTermsClick, onPrivacyPolicyClick, changed, defaults, composer,
                force);
    }

    /**
     * Shows a dialog containing a centred message and a full-width pill button whose tap calls
     * onDismiss. The same onDismiss is also handed to Dialog as its dismiss request. The restart
     * group opened here must be closed by endRestartGroup on both the skip and the compose path.
     */
    private static final void showGoogleNotCompletedDialog(kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        Composer currentComposer = composer.startRestartGroup(-349452629);
        int dirty;
        // Track whether the dismiss callback changed since the last composition
        if ((changed & 6) == 0) {
            // onDismiss occupies bits 1 to 3. Writing 4 marks it as different and 2 as the same,
            // while the caller's other bits are kept by the OR. The check runs only when the
            // caller left that slot at zero.
            dirty = (currentComposer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Masking with 3 keeps bit 0 and the low bit of onDismiss's slot. A result of 2 means that
        // bit 0 is clear and onDismiss is unchanged. Example: changed 0 with the same lambda
        // instance gives dirty 2, so the whole body is skipped when the composer reports skipping.
        if ((dirty & 3) == 2 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-349452629, dirty, -1,
                        "com.example.app.ui.login.GoogleNotCompletedDialog (LoginSelectActivity.kt:377)");
            }
            // The content lambda is remembered under its own key, so the same object is reused
            // across recompositions. The flag argument takes onDismiss's three bits from dirty
            // with & 0xe, so they line up with Dialog's first parameter, and then ORs in fixed
            // bits for the other two arguments.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, false), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1491703678, true, new Function2() {
                // Wraps the captured callback so the remembered click lambda returns Unit, the
                // type a Function0 is expected to return here.
                private static final Unit runDismiss(
                        kotlin.jvm.functions.Function0 dismiss) {
                    dismiss.invoke();
                    return Unit.INSTANCE;
                }

                // Body of the dialog. It emits a Column node containing the message text, a spacer
                // and a Box node that acts as the button. The two nodes are closed in reverse
                // order at the end.
                public final void content(Composer innerComposer, int innerChanged) {
                    // Same skip test as the outer function, applied to the flags that Dialog hands
                    // to its content.
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1491703678, innerChanged, -1,
                                "com.example.app.ui.login.GoogleNotCompletedDialog.<anonymous> (LoginSelectActivity.kt:379)");
                    }
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // The modifier chain is built inside out: padding 40 and 0 first, then full
                    // width, then a clip to 16-radius corners, then the surface colour. Because
                    // the padding comes before the width, it acts as an outer margin around the
                    // card.
                    androidx.compose.ui.Modifier background = ComposeJ.background(ClipKt.clip(SizeKt.fillMaxWidth(ComposeJ.padding(modifier, 40, 0.0F), 1.0F),
                            ComposeJ.roundedCorners(16)), ColorPalette.getSurface(), RectangleShapeKt.getRectangleShape());
                    // The same 24 is used both as the inner padding of the card and as the height
                    // of the spacer between the message and the button.
                    float padding = 24;
                    androidx.compose.ui.Modifier columnModifier = ComposeJ.padding(background, padding);
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Horizontal horizontal = alignment.getCenterHorizontally();
                    kotlin.jvm.functions.Function0 dismiss = onDismiss;
                    // Children stack from the top and are centred horizontally. The measure policy
                    // is fetched once and handed to the node setter below.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, innerComposer, 48);
                    // The composer's composite key is a long, and Long.hashCode folds it into the
                    // int that the node's key setter takes.
                    int compositeKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(innerComposer, 0));
                    CompositionLocalMap locals = innerComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(innerComposer, columnModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 constructor = node.getConstructor();
                    // Nodes can only be emitted when an applier is attached. Without one,
                    // invalidApplier is called before any node work.
                    if (innerComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    // While inserting for the first time, a node is created from the constructor;
                    // on later compositions the existing node is reused. Either way, the setters
                    // below must run before any child is emitted.
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(constructor);
                    } else {
                        innerComposer.useNode();
                    }
                    // Measure policy, composition locals, key hash, the deactivation check and the
                    // materialized modifier are written in this order. The box and row nodes later
                    // in the file repeat the same order.
                    ComposeJ.set(innerComposer, columnPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(innerComposer, locals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(innerComposer, compositeKey, node.getSetCompositeKeyHash());
                    ComposeJ.init(innerComposer, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(innerComposer, materialized, node.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.googleNotCompletedMessage, innerComposer, 0);
                    long messageSize = TextUnitKt.getSp(15);
                    // Message at 15 sp in the palette's onSurface colour, centred through
                    // ComposeJ.textAlignCenter().
                    ComposeJ.text(message, null, ColorPalette.getOnSurface(), null, messageSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, innerComposer, 24960, 0, 261098);
                    SpacerKt.Spacer(ComposeJ.height(modifier, padding), innerComposer, 6);
                    // Full width and 44 tall, clipped to a 1000-radius rounded shape. That radius
                    // exceeds half the height, so the ends are fully round. The clip comes before
                    // the gradient background, so the gradient fills only the rounded outline.
                    androidx.compose.ui.Modifier buttonModifier = BackgroundKt.background(ClipKt.clip(ComposeJ.height(SizeKt.fillMaxWidth(modifier, 1.0F), 44),
                            ComposeJ.roundedCorners(1000)), ComposeJ.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorPalette.getGradientStart()),
                                    ComposeJ.color(ColorPalette.getGradientEnd())})), RectangleShapeKt.getRectangleShape(), 1.0F);
                    // This replace group holds exactly one remembered slot, the click lambda, so
                    // that slot keeps the same position on every pass through the content.
                    innerComposer.startReplaceGroup(-1109695436);
                    kotlin.jvm.functions.Function0 dismissCallback = dismiss;
                    // changed() compares the callback with the value stored on the previous pass.
                    // When it returns false, the stored wrapper, which captured the same callback,
                    // stays valid.
                    boolean changedDismiss = innerComposer.changed(dismissCallback);
                    Object cached = innerComposer.rememberedValue();
                    // Either a changed callback or a slot that still holds Composer.Companion.getEmpty() forces a new
                    // lambda to be built and stored.
                    if (changedDismiss || cached == Composer.Companion.getEmpty()) {
                        cached = (kotlin.jvm.functions.Function0) () -> runDismiss(
                                dismissCallback);
                        innerComposer.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                    innerComposer.endReplaceGroup();
                    // The box is always enabled, and the remembered wrapper is its click handler.
                    // A tap therefore calls the current onDismiss captured when the wrapper was
                    // last built.
                    androidx.compose.ui.Modifier clickableModifier = ComposeJ.clickable(buttonModifier, true, null, null, onClick);
                    // The label is centred inside the button.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int boxKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(innerComposer, 0));
                    CompositionLocalMap boxLocals = innerComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(innerComposer, clickableModifier);
                    // The box is emitted as a child of the still-open column node, using the same
                    // create-or-reuse and setter sequence.
                    kotlin.jvm.functions.Function0 boxConstructor = node.getConstructor();
                    if (innerComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(boxConstructor);
                    } else {
                        innerComposer.useNode();
                    }
                    ComposeJ.set(innerComposer, boxPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(innerComposer, boxLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(innerComposer, boxKey, node.getSetCompositeKeyHash());
                    ComposeJ.init(innerComposer, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(innerComposer, boxMaterialized, node.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The confirm label uses the surface colour at 16 sp, so it stands out against
                    // the gradient behind it.
                    String confirm = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.googleNotCompletedConfirm, innerComposer, 0);
                    long confirmSize = TextUnitKt.getSp(16);
                    ComposeJ.text(confirm, null, ColorPalette.getSurface(), null, confirmSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 24960, 0, 262122);
                    // The first endNode closes the button box and the second closes the column.
                    // Swapping them, or dropping one, would unbalance the node tree.
                    innerComposer.endNode();
                    innerComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Adapter for Function2: it casts the untyped composer and unboxes the Number
                // flags before calling content.
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, currentComposer, 54), currentComposer, dirty & 0xe | 0x1b0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when endRestartGroup() returns a scope. It passes the caller's
        // original changed value, not dirty, so the flags are worked out again on replay.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartGoogleNotCompletedDialog(onDismiss, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Bit 0 is set on changed before it reaches RecomposeScopeImplKt.updateChangedFlags. Bit 0 is part of every skip check in this
     * file, and those checks need it clear.
     */
    private static final Unit replayGoogleNotCompletedDialog(kotlin.jvm.functions.Function0 onDismiss, int changed, Composer composer,
            int force) {
        showGoogleNotCompletedDialog(onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a 310 by 57 clickable box. A background image fills the box, and a row holds a spacer,
     * the icon, a spacer and a thin vertical divider. The centred bold text and an optional
     * top-end badge sit in the box on top of that row. Parameters badge, backgroundRes and onClick
     * can be defaulted through defaults bits 0x10, 0x20 and 0x40, and each default becomes null.
     */
    private static final void LoginButton(int iconRes, long dividerColor, String text, long textColor, String badge,
            Integer backgroundRes, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags, and each parameter's block below only adds bits to
        // its own three-bit slot.
        int dirty = changed;
        Composer currentComposer = composer.startRestartGroup(948888319);
        // Changed-flag bookkeeping for each parameter
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (currentComposer.changed(iconRes) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= currentComposer.changed(dividerColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= currentComposer.changed(text) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= currentComposer.changed(textColor) ? 2048 : 1024;
        }
        // badgeText is assigned the argument in all three branches. Only on the compose path below
        // is it replaced by null when the default bit is set.
        int badgeDefault = defaults & 0x10;
        String badgeText;
        if (badgeDefault != 0) {
            dirty |= 0x6000;
            badgeText = badge;
        } else if ((changed & 0x6000) == 0) {
            badgeText = badge;
            dirty |= currentComposer.changed(badge) ? 16384 : 8192;
        } else {
            badgeText = badge;
        }
        int backgroundDefault = defaults & 0x20;
        Integer backgroundId;
        if (backgroundDefault != 0) {
            dirty |= 0x30000;
            backgroundId = backgroundRes;
        } else {
            backgroundId = backgroundRes;
            if ((changed & 0x30000) == 0) {
                dirty |= currentComposer.changed(backgroundRes) ? 131072 : 65536;
            }
        }
        int clickDefault = defaults & 0x40;
        kotlin.jvm.functions.Function0 click;
        if (clickDefault != 0) {
            dirty |= 0x180000;
            click = onClick;
        } else {
            click = onClick;
            if ((changed & 0x180000) == 0) {
                // onClick is compared by instance, while the other parameters use changed(), which
                // compares values.
                dirty |= currentComposer.changedInstance(onClick) ? 1048576 : 524288;
            }
        }
        // The mask keeps bit 0 and the low bit of each of the seven slots, and 599186 is that mask
        // without bit 0. Example: all slots either reported the same (2) or defaulted (6), with
        // bit 0 clear, so the body is skipped. A single slot reporting 4, meaning different,
        // clears its low bit and forces the compose path.
        if ((dirty & 0x92493) == 599186 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // Omitted optional parameters default to null
            if (badgeDefault != 0) {
                badgeText = null;
            }
            if (backgroundDefault != 0) {
                backgroundId = null;
            }
            if (clickDefault != 0) {
                click = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(948888319, dirty, -1, "com.example.app.ui.login.LoginButton (LoginSelectActivity.kt:633)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Fixed size of 310 wide by 57 tall. The background image and the inner row both fill
            // this size.
            androidx.compose.ui.Modifier size = ComposeJ.height(ComposeJ.width(modifier, 310), 57);
            // A null click, including a defaulted one, disables the clickable.
            boolean enabled = click != null;
            currentComposer.startReplaceGroup(-262741410);
            // The cached wrapper is rebuilt only when onClick's slot, masked to three bits, equals
            // exactly 1048576, the different bit with nothing else set. A slot of 6 from defaults
            // or 2 for unchanged keeps the stored wrapper.
            int clickChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object cached = currentComposer.rememberedValue();
            if (clickChanged != 0 || cached == Composer.Companion.getEmpty()) {
                kotlin.jvm.functions.Function0 captured = click;
                // The wrapper goes through runLoginClick, which checks for null, so it is harmless
                // even when enabled is false.
                cached = (kotlin.jvm.functions.Function0) () -> runLoginClick(captured);
                currentComposer.updateRememberedValue(cached);
            }
            kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) cached;
            currentComposer.endReplaceGroup();
            androidx.compose.ui.Modifier clickable = ComposeJ.clickable(size, enabled, null, null, clickHandler);
            Alignment.Companion alignment = Alignment.Companion;
            // The outer box aligns its children to the top start by default. The text and badge
            // override this with their own align modifiers.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap locals = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(currentComposer, clickable);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = node.getConstructor();
            if (currentComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor);
            } else {
                currentComposer.useNode();
            }
            ComposeJ.set(currentComposer, boxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(currentComposer, locals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(currentComposer, compositeKey, node.getSetCompositeKeyHash());
            ComposeJ.init(currentComposer, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(currentComposer, materialized, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // When backgroundRes is null, Drawables.defaultButtonBackground is drawn instead, so
            // every button has a background image.
            androidx.compose.ui.graphics.painter.Painter background = androidx.compose.ui.res.PainterResources_androidKt.painterResource(backgroundId != null ? backgroundId.intValue()
                    : Drawables.defaultButtonBackground, currentComposer, 0);
            androidx.compose.ui.Modifier fill = SizeKt.fillMaxSize(modifier, 1.0F);
            // The background scales to fill the button's width and fills the whole box. It is
            // emitted before the row, so everything after it draws on top.
            ContentScale scale = ContentScale.Companion.getFillWidth();
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            ImageKt.Image(background, null, fill, null, scale, 0.0F, null, currentComposer, painterFlags | 0x61b0, 104);
            androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            Alignment.Vertical vertical = alignment.getCenterVertically();
            // The row lays out from the start edge and centres its children vertically in the
            // 57-unit height.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, currentComposer, 48);
            int rowKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap rowLocals = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(currentComposer, rowModifier);
            kotlin.jvm.functions.Function0 rowConstructor = node.getConstructor();
            if (currentComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(rowConstructor);
            } else {
                currentComposer.useNode();
            }
            ComposeJ.set(currentComposer, rowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(currentComposer, rowLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(currentComposer, rowKey, node.getSetCompositeKeyHash());
            ComposeJ.init(currentComposer, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(currentComposer, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Leading gap of 28.5 before the icon, then 19.5 after it, around a 30-unit icon.
            SpacerKt.Spacer(ComposeJ.width(modifier, (float) 28.5), currentComposer, 6);
            // painterResource receives iconRes's three bits from dirty, moved into nothing because
            // & 0xe keeps them in the first-parameter slot, where iconRes is its first argument.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, currentComposer, dirty & 0xe), null, ComposeJ.size(modifier, 30), null, null,
                    0.0F, null, currentComposer, painterFlags | 0x1b0, 120);
            SpacerKt.Spacer(ComposeJ.width(modifier, (float) 19.5), currentComposer, 6);
            // The divider is a 1 by 24 box filled with dividerColor and then padded 16 and 0. It
            // is the last child of the row.
            androidx.compose.foundation.layout.BoxKt.Box(ComposeJ.padding(ComposeJ.background(ComposeJ.height(ComposeJ.width(modifier, 1), 24), dividerColor, RectangleShapeKt.getRectangleShape()), 16, 0.0F), currentComposer, 0);
            // Closes the row. The text and badge that follow are children of the outer box, so
            // they overlay the row instead of sitting in line with it.
            currentComposer.endNode();
            // Label style: 16 sp and bold. It is centred in the whole box through boxScope.align
            // rather than inside the row.
            long textSize = TextUnitKt.getSp(16);
            androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // The shifts move text's slot (bits 7 to 9) down to bits 1 to 3, and textColor's slot
            // (bits 10 to 12) down to bits 7 to 9. These are the slots of the first and third
            // parameters of ComposeJ.text.
            ComposeJ.text(text, boxScope.align(modifier, alignment.getCenter()), textColor, null, textSize, null, weight, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, currentComposer, dirty >> 6 & 0xe | 0x186000 | dirty >> 3 & 0x380, 0, 261032);
            // The badge branch sits in its own replace group, so a badge that appears or
            // disappears between compositions swaps only this group's contents.
            currentComposer.startReplaceGroup(205846016);
            // The badge is drawn only when badgeText is non-null. A defaulted badge was set to
            // null above, so it hides the badge as well.
            if (badgeText != null) {
                // The badge box is pinned to the outer box's top end.
                androidx.compose.ui.Modifier badgeModifier = boxScope.align(modifier, alignment.getTopEnd());
                MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                int badgeKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
                CompositionLocalMap badgeLocals = currentComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier badgeMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(currentComposer, badgeModifier);
                kotlin.jvm.functions.Function0 badgeConstructor = node.getConstructor();
                if (currentComposer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                currentComposer.startReusableNode();
                if (currentComposer.getInserting()) {
                    currentComposer.createNode(badgeConstructor);
                } else {
                    currentComposer.useNode();
                }
                ComposeJ.set(currentComposer, badgePolicy, node.getSetMeasurePolicy());
                ComposeJ.set(currentComposer, badgeLocals, node.getSetResolvedCompositionLocals());
                ComposeJ.set(currentComposer, badgeKey, node.getSetCompositeKeyHash());
                ComposeJ.init(currentComposer, node.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(currentComposer, badgeMaterialized, node.getSetModifier());
                // A 73 by 19 badge background image, also aligned top end, sits inside the badge
                // box.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.badgeBackground, currentComposer, 0), null,
                        boxScope.align(ComposeJ.height(ComposeJ.width(modifier, 73), 19), alignment.getTopEnd()), null, null, 0.0F,
                        null, currentComposer, painterFlags | 0x30, 120);
                long badgeSize = TextUnitKt.getSp(10);
                long badgeColor = ColorKt.Color(4294967295L);
                // Shifting right by 12 moves the badge slot (bits 13 to 15) down to bits 1 to 3,
                // matching text's first parameter. The badge is 10 sp and centred inside its box.
                ComposeJ.text(badgeText, boxScope.align(modifier, alignment.getCenter()), badgeColor, null, badgeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, dirty >> 12 & 0xe | 0x6180, 0, 262120);
                // Closes the badge box. It is opened and closed only inside the non-null branch,
                // so the node calls stay balanced in both cases.
                currentComposer.endNode();
            }
            // The replace group is ended before the outer box node is ended, mirroring the order
            // in which they were opened.
            currentComposer.endReplaceGroup();
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // finalClick, finalBadge and finalBackground are copied into effectively final locals so
        // that the restart lambda can capture them.
        kotlin.jvm.functions.Function0 finalClick = click;
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // These copies hold the values after defaulting. The original defaults bits are passed
            // along too, so the defaulted parameters are set to null again on replay.
            String finalBadge = badgeText;
            Integer finalBackground = backgroundId;
            scope.updateScope((nextComposer, force) -> restartLoginButton(iconRes, dividerColor, text, textColor, finalBadge,
                    finalBackground, finalClick, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Calls onClick only when it is non-null and always returns Unit. A disabled or defaulted
     * button therefore does nothing if the wrapper runs.
     */
    private static final Unit runLoginClick(kotlin.jvm.functions.Function0 onClick) {
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-enters LoginButton with the composer placed before changed, following LoginButton's
     * signature. Bit 0 is handled the same way as in replayGoogleNotCompletedDialog, and defaults
     * is passed unchanged.
     */
    private static final Unit replayLoginButton(int iconRes, long dividerColor, String text, long textColor,
            String badge, Integer backgroundRes, kotlin.jvm.functions.Function0 onClick, int changed, int defaults, Composer composer, int force) {
        LoginButton(iconRes, dividerColor, text, textColor, badge, backgroundRes, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Composes the full-screen layout: an outer box, a cropped background, a centred column of
     * logo, title and three login buttons, and a bottom-centred annotated line with two link
     * callbacks. onServiceTermsClick and onPrivacyPolicyClick can be defaulted to null through
     * defaults bits 0x80 and 0x100.
     */
    public static final void LoginSelectScreen(kotlin.jvm.functions.Function0 onGoogleClick, kotlin.jvm.functions.Function0 onEmailClick, int loginMethod,
            kotlin.jvm.functions.Function0 onMoreClick, kotlin.jvm.functions.Function0 onFacebookClick, boolean isLoggedIn, kotlin.jvm.functions.Function0 onLineClick,
            kotlin.jvm.functions.Function0 onServiceTermsClick, kotlin.jvm.functions.Function0 onPrivacyPolicyClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer currentComposer = composer.startRestartGroup(-1137206712);
        // Changed-flag bookkeeping for each parameter
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (currentComposer.changedInstance(onGoogleClick) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= currentComposer.changedInstance(onEmailClick) ? 32 : 16;
        }
        if ((4 & defaults) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= currentComposer.changed(loginMethod) ? 256 : 128;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= currentComposer.changedInstance(onFacebookClick) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= currentComposer.changed(isLoggedIn) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= currentComposer.changedInstance(onLineClick) ? 1048576 : 524288;
        }
        int termsDefault = 0x80 & defaults;
        kotlin.jvm.functions.Function0 termsClick;
        if (termsDefault != 0) {
            dirty |= 0xc00000;
            termsClick = onServiceTermsClick;
        } else {
            termsClick = onServiceTermsClick;
            if ((changed & 0xc00000) == 0) {
                dirty |= currentComposer.changedInstance(onServiceTermsClick) ? 8388608 : 4194304;
            }
        }
        int privacyDefault = 0x100 & defaults;
        kotlin.jvm.functions.Function0 privacyClick;
        if (privacyDefault != 0) {
            dirty |= 0x6000000;
            privacyClick = onPrivacyPolicyClick;
        } else {
            privacyClick = onPrivacyPolicyClick;
            if ((changed & 0x6000000) == 0) {
                dirty |= currentComposer.changedInstance(onPrivacyPolicyClick) ? 67108864 : 33554432;
            }
        }
        // The mask keeps bit 0 and the low bit of the slots listed above, and 38346898 is that
        // mask without bit 0. Bits 10 to 12 are not part of the test. Example: every tested slot
        // unchanged or defaulted, with bit 0 clear, lets the composer skip the whole screen.
        if ((dirty & 0x2492093) == 38346898 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // Omitted link callbacks default to null
            if (termsDefault != 0) {
                termsClick = null;
            }
            if (privacyDefault != 0) {
                privacyClick = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1137206712, dirty, -1,
                        "com.example.app.ui.login.LoginSelectScreen (LoginSelectActivity.kt:421)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fill = SizeKt.fillMaxSize(modifier, 1.0F);
            Alignment.Companion alignment = Alignment.Companion;
            // The outer box fills the screen and centres its children by default. The column takes
            // that centring, and the terms text overrides it with bottom-centre alignment.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int compositeKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap locals = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(currentComposer, fill);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = node.getConstructor();
            if (currentComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor);
            } else {
                currentComposer.useNode();
            }
            ComposeJ.set(currentComposer, boxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(currentComposer, locals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(currentComposer, compositeKey, node.getSetCompositeKeyHash());
            ComposeJ.init(currentComposer, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(currentComposer, materialized, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Background image: it fills the box and is cropped to the screen. It is emitted
            // first, so the column and the terms text draw on top of it.
            androidx.compose.ui.graphics.painter.Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.loginBackground, currentComposer, 0);
            androidx.compose.ui.Modifier backgroundModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            ContentScale.Companion scaleCompanion = ContentScale.Companion;
            ContentScale scale = scaleCompanion.getCrop();
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            ImageKt.Image(backgroundPainter, null, backgroundModifier, null, scale, 0.0F, null, currentComposer,
                    painterFlags | 0x61b0, 104);
            // Built inside out: an offset of -10 on the second axis, then status-bar padding, then
            // padding 24 and 0.
            androidx.compose.ui.Modifier columnModifier = ComposeJ.padding(WindowInsetsPadding_androidKt.statusBarsPadding(ComposeJ.offset(modifier, 0.0F, -10)), 24, 0.0F);
            Alignment.Horizontal horizontal = alignment.getCenterHorizontally();
            // Children are packed in the vertical centre and centred horizontally. The logo, title
            // and buttons therefore float as one group in the middle of the screen.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontal, currentComposer, 54);
            int columnKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap columnLocals = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(currentComposer, columnModifier);
            kotlin.jvm.functions.Function0 columnConstructor = node.getConstructor();
            if (currentComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(columnConstructor);
            } else {
                currentComposer.useNode();
            }
            ComposeJ.set(currentComposer, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(currentComposer, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(currentComposer, columnKey, node.getSetCompositeKeyHash());
            ComposeJ.init(currentComposer, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(currentComposer, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Logo at 152 by 106, scaled to fill that width. The spacers of 13 and 30 separate it
            // from the title and then the title from the buttons.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.logo, currentComposer, 0), null,
                    ComposeJ.height(ComposeJ.width(modifier, 152), 106), null, scaleCompanion.getFillWidth(), 0.0F, null,
                    currentComposer, painterFlags | 0x61b0, 104);
            SpacerKt.Spacer(ComposeJ.height(modifier, 13), currentComposer, 6);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.loginSelectTitle, currentComposer, 0);
            long titleSize = TextUnitKt.getSp(18);
            // The title uses a fixed colour at 18 sp and is centred through
            // ComposeJ.textAlignCenter().
            long titleColor = ColorKt.Color(4290009333L);
            androidx.compose.ui.text.style.TextAlign.Companion textAlign = androidx.compose.ui.text.style.TextAlign.Companion;
            ComposeJ.text(title, null, titleColor, null, titleSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, currentComposer, 24960, 0, 261098);
            SpacerKt.Spacer(ComposeJ.height(modifier, 30), currentComposer, 6);
            currentComposer.startReplaceGroup(-4677806);
            currentComposer.endReplaceGroup();
            // The current Context is read from composition locals and captured by the remembered
            // sign-up lambda. The lambda needs it to start registration.
            Context context = (Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int signUpIcon = Drawables.accountIcon;
            long signUpDivider = ColorKt.Color(4289952752L);
            String signUpText = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.signUp, currentComposer, 0);
            Color.Companion colors = Color.Companion;
            long white = ColorKt.Color(4294967295L);
            Integer signUpBackground = Drawables.buttonBackground;
            currentComposer.startReplaceGroup(-4643827);
            // The remembered lambda is keyed on the context instance. A new Context, for example
            // after the activity is recreated, rebuilds it, so the launcher never receives a stale
            // Context from an earlier composition.
            boolean contextChanged = currentComposer.changedInstance(context);
            Object cachedSignUp = currentComposer.rememberedValue();
            if (contextChanged || cachedSignUp == Composer.Companion.getEmpty()) {
                cachedSignUp = (kotlin.jvm.functions.Function0) () -> openRegistration(
                        context);
                currentComposer.updateRememberedValue(cachedSignUp);
            }
            kotlin.jvm.functions.Function0 signUpClick = (kotlin.jvm.functions.Function0) cachedSignUp;
            currentComposer.endReplaceGroup();
            // Flags 3120 set both low bits in the dividerColor and textColor slots, and defaults
            // 16 sets the badge default bit, so this button is drawn without a badge.
            LoginButton(signUpIcon, signUpDivider, signUpText, white, null, signUpBackground, signUpClick,
                    currentComposer, 3120, 16);
            // The gap of 22 is reused between the first and second buttons and between the second
            // and third.
            float spacing = 22;
            SpacerKt.Spacer(ComposeJ.height(modifier, spacing), currentComposer, 6);
            int emailIcon = Drawables.emailIcon;
            long emailDivider = ColorKt.Color(4289952752L);
            String emailText = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.emailLogin, currentComposer, 0);
            currentComposer.startReplaceGroup(-4631710);
            String emailBadge;
            // The e-mail button gets a badge string only when loginMethod equals 3. For every
            // other value it receives null, and LoginButton then draws no badge.
            if (loginMethod == 3) {
                emailBadge = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.emailBadge, currentComposer, 0);
            } else {
                emailBadge = null;
            }
            currentComposer.endReplaceGroup();
            // Shifting dirty left by 15 moves onEmailClick's slot (bits 4 to 6) to bits 19 to 21,
            // which is LoginButton's onClick slot. A change to the callback therefore reaches
            // LoginButton's remembered click wrapper. The 0xc30 part matches the flags of the
            // other two buttons.
            LoginButton(emailIcon, emailDivider, emailText, ColorKt.Color(4294967295L), emailBadge, Drawables.buttonBackground,
                    onEmailClick, currentComposer, dirty << 15 & 0x380000 | 0xc30, 0);
            // This group wraps the spacer, the ID button and its remembered lambda. It is closed
            // right after the button is emitted.
            currentComposer.startReplaceGroup(-4622460);
            // The context is read again for the ID-login lambda. It is remembered separately,
            // keyed on that instance, in its own nested replace group.
            Context idContext = (Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SpacerKt.Spacer(ComposeJ.height(modifier, spacing), currentComposer, 6);
            int idIcon = Drawables.accountIcon;
            long idDivider = ColorKt.Color(4289952752L);
            String idText = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.idLogin, currentComposer, 0);
            long idTextColor = ColorKt.Color(4294967295L);
            Integer idBackground = Drawables.buttonBackground;
            currentComposer.startReplaceGroup(-4603892);
            boolean idContextChanged = currentComposer.changedInstance(idContext);
            Object cachedId = currentComposer.rememberedValue();
            if (idContextChanged || cachedId == Composer.Companion.getEmpty()) {
                cachedId = (kotlin.jvm.functions.Function0) () -> openIdLogin(idContext);
                currentComposer.updateRememberedValue(cachedId);
            }
            kotlin.jvm.functions.Function0 idClick = (kotlin.jvm.functions.Function0) cachedId;
            currentComposer.endReplaceGroup();
            // Same flags as the sign-up button, so this button also has no badge. Its tap starts
            // LoginIdActivity's launcher with the captured context.
            LoginButton(idIcon, idDivider, idText, idTextColor, null, idBackground, idClick, currentComposer, 3120,
                    16);
            currentComposer.endReplaceGroup();
            currentComposer.startReplaceGroup(-4597526);
            currentComposer.endReplaceGroup();
            // Closes the column. The annotated text that follows is emitted as a child of the
            // outer box, so it can be aligned to the bottom.
            currentComposer.endNode();
            currentComposer.startReplaceGroup(1053139156);
            int one = 1;
            // The built string is the prefix, the service-terms link, the conjunction and the
            // privacy link, in that order. Each piece is wrapped in its own replace group.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            currentComposer.startReplaceGroup(1053139376);
            // pushStyle returns an index, and pop in finally removes exactly that style even if
            // stringResource throws. Styles and links therefore never leak into later text.
            int prefixStyle = builder.pushStyle(ComposeJ.spanStyle(ColorKt.Color(4284901000L)));
            try {
                builder.append(androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.termsPrefix, currentComposer, 0));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(prefixStyle);
            }
            currentComposer.endReplaceGroup();
            currentComposer.startReplaceGroup(1053144536);
            // Both links share the same SpanStyle colour, passed as the first TextLinkStyles
            // argument. The other three style states are null.
            TextLinkStyles termsStyles = new TextLinkStyles(ComposeJ.spanStyle(ColorKt.Color(4288298213L)), null, null, null);
            currentComposer.startReplaceGroup(-4502270);
            // The terms listener is rebuilt only when the terms slot (bits 22 to 24) equals
            // exactly 8388608, the different bit alone. A defaulted slot of 0xc00000 keeps the
            // stored listener.
            int termsChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object cachedTerms = currentComposer.rememberedValue();
            if (termsChanged != 0 || cachedTerms == Composer.Companion.getEmpty()) {
                kotlin.jvm.functions.Function0 capturedTerms = termsClick;
                // The listener captures termsClick after defaulting, so a defaulted callback
                // produces a listener that does nothing.
                cachedTerms = (LinkInteractionListener) link -> openServiceTerms(
                        capturedTerms, link);
                currentComposer.updateRememberedValue(cachedTerms);
            }
            LinkInteractionListener termsListener = (LinkInteractionListener) cachedTerms;
            currentComposer.endReplaceGroup();
            // The link is tagged "service_terms" and wraps only the appended terms string. Pop
            // with the returned index in finally closes it before the conjunction is appended.
            int termsLink = builder.pushLink(new LinkAnnotation.Clickable("service_terms", termsStyles, termsListener));
            try {
                builder.append(androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.serviceTerms, currentComposer, 0));
            } finally {
                builder.pop(termsLink);
            }
            currentComposer.endReplaceGroup();
            currentComposer.startReplaceGroup(1053155683);
            int conjunctionStyle = builder.pushStyle(ComposeJ.spanStyle(ColorKt.Color(4284901000L)));
            try {
                builder.append(androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.termsConjunction, currentComposer, 0));
            } finally {
                builder.pop(conjunctionStyle);
            }
            currentComposer.endReplaceGroup();
            currentComposer.startReplaceGroup(1053160443);
            TextLinkStyles privacyStyles = new TextLinkStyles(ComposeJ.spanStyle(ColorKt.Color(4288298213L)), null, null, null);
            currentComposer.startReplaceGroup(-4486333);
            // Same test as termsChanged, written in inverted form. The slot is bits 25 to 27, and
            // 67108864 is its different bit alone.
            int privacyChanged = (dirty & 0xe000000) != 67108864 ? 0 : one;
            Object cachedPrivacy = currentComposer.rememberedValue();
            if (privacyChanged != 0 || cachedPrivacy == Composer.Companion.getEmpty()) {
                kotlin.jvm.functions.Function0 capturedPrivacy = privacyClick;
                cachedPrivacy = (LinkInteractionListener) link -> openPrivacyPolicy(
                        capturedPrivacy, link);
                currentComposer.updateRememberedValue(cachedPrivacy);
            }
            LinkInteractionListener privacyListener = (LinkInteractionListener) cachedPrivacy;
            currentComposer.endReplaceGroup();
            // Tagged "privacy_policy"; it covers only the privacy string and is closed in finally.
            int privacyLink = builder.pushLink(new LinkAnnotation.Clickable("privacy_policy", privacyStyles, privacyListener));
            try {
                builder.append(androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.privacyPolicy, currentComposer, 0));
            } finally {
                builder.pop(privacyLink);
            }
            currentComposer.endReplaceGroup();
            // Freezes the builder into an immutable AnnotatedString. Every push must have been
            // popped before this point.
            AnnotatedString annotated = builder.toAnnotatedString();
            currentComposer.endReplaceGroup();
            long termsSize = TextUnitKt.getSp(12);
            long termsColor = ColorKt.Color(4284901000L);
            int center = ComposeJ.textAlignCenterValue();
            // The default style for the whole line is 12 sp, a fixed colour and centred text. The
            // link colours override it only on their spans.
            TextStyle termsTextStyle = ComposeJ.textStyle(termsColor, termsSize, center);
            // The text is aligned to the outer box's bottom centre and padded with 40 as its last
            // padding value, which lifts it away from the edge.
            ComposeJ.annotatedText(annotated, ComposeJ.padding(boxScope.align(modifier, alignment.getBottomCenter()), 0.0F, 0.0F, 0.0F, 40), termsTextStyle, currentComposer, 0);
            // Closes the outer box, the last node that was still open in this function.
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The defaulted callbacks are copied into final locals before endRestartGroup, so the
        // restart lambda replays with the null values when they were defaulted.
        kotlin.jvm.functions.Function0 finalTermsClick = termsClick;
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            kotlin.jvm.functions.Function0 finalPrivacyClick = privacyClick;
            // Like the other restart lambdas, it passes the original changed and defaults values
            // rather than dirty.
            scope.updateScope((nextComposer, force) -> restartLoginSelectScreen(onGoogleClick, onEmailClick, loginMethod,
                    onMoreClick, onFacebookClick, isLoggedIn, onLineClick, finalTermsClick, finalPrivacyClick, changed,
                    defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Link handler for the terms span. The clicked LinkAnnotation is ignored, and a null callback
     * makes the click do nothing.
     */
    private static final void openServiceTerms(
            kotlin.jvm.functions.Function0 onServiceTermsClick, LinkAnnotation it) {
        if (onServiceTermsClick != null) {
            onServiceTermsClick.invoke();
        }
    }

    /**
     * Link handler for the privacy span, with the same null check. It ignores which annotation
     * fired.
     */
    private static final void openPrivacyPolicy(
            kotlin.jvm.functions.Function0 onPrivacyPolicyClick, LinkAnnotation it) {
        if (onPrivacyPolicyClick != null) {
            onPrivacyPolicyClick.invoke();
        }
    }

    /**
     * Starts registration through RegisterLauncher's singleton, using the Context captured when
     * the lambda was remembered.
     */
    private static final Unit openRegistration(
            Context context) {
        RegisterLauncher.INSTANCE.openRegister(context);
        return Unit.INSTANCE;
    }

    /**
     * Starts the ID-login screen through LoginIdActivity's static launcher with the captured
     * Context.
     */
    private static final Unit openIdLogin(Context context) {
        LoginIdActivity.launcher.start(context);
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 is set on changed before RecomposeScopeImplKt.updateChangedFlags, so on replay the skip check's bit-0 condition fails.
     */
    private static final Unit replayLoginSelectScreen(kotlin.jvm.functions.Function0 onGoogleClick, kotlin.jvm.functions.Function0 onEmailClick, int loginMethod,
            kotlin.jvm.functions.Function0 onMoreClick, kotlin.jvm.functions.Function0 onFacebookClick, boolean isLoggedIn, kotlin.jvm.functions.Function0 onLineClick,
            kotlin.jvm.functions.Function0 onServiceTermsClick, kotlin.jvm.functions.Function0 onPrivacyPolicyClick, int changed, int defaults, Composer composer,
            int force) {
        // The argument order moves the composer ahead of changed, following LoginSelectScreen's
        // signature. defaults is forwarded unchanged, so defaulted callbacks become null again.
        LoginSelectScreen(onGoogleClick, onEmailClick, loginMethod, onMoreClick, onFacebookClick, isLoggedIn,
                onLineClick, onServiceTermsClick, onPrivacyPolicyClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry to the private dialog composable. Callers pass their own composer and changed
     * flags, which reach the skip logic unchanged.
     */
    public static final void showGoogleNotCompletedDialogEntry(kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        showGoogleNotCompletedDialog(onDismiss, composer, changed);
    }
}
