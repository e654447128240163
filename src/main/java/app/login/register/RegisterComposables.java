/*
 * Draws two Jetpack Compose elements and supplies shared styling values. The first element is an
 * image of size 27 loaded from a drawable resource id. The second is a clickable 320 by 52
 * gradient button with centred 16sp text. Each drawing method opens a restart group, decides from
 * the caller's change bits and the composer whether it may skip, and at the end registers a lambda
 * so the runtime can run it again with the same arguments. The restart, recompose and access$
 * methods only forward those re-runs and outside calls to showFieldIcon, PrimaryButton and
 * fieldColors.
 */
package app.login.register;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Modifier;

public abstract class RegisterComposables {

    /**
     * Colour values packed into longs, built once by ColorKt.Color. fieldUnfocusedColor feeds
     * fieldColors, and both values are exposed through the getters below.
     */
    private static final long fieldFocusColor = ColorKt.Color(4286545807L);
    private static final long fieldUnfocusedColor = ColorKt.Color(4288298213L);

    // 默认文字样式
    private static final TextStyle defaultTextStyle = ComposeJ.textStyle(ColorKt.Color(4294967295L), TextUnitKt.getSp(14), (androidx.compose.ui.text.font.FontWeight) null);

    /**
     * Target of the lambda that PrimaryButton registers with updateScope. It forwards unchanged to
     * recomposePrimaryButton, so a re-run gets the same text, the same click handler and the
     * caller's original flags.
     */
    public static Unit restartPrimaryButton(String text, Function0 onClick, int RecomposeScope, androidx.compose.runtime.Composer composer, int force) {
        return recomposePrimaryButton(text, onClick, RecomposeScope, composer, force);
    }

    /**
     * Plays the same role for the restart lambda of showFieldIcon and forwards to
     * recomposeFieldIcon.
     */
    public static Unit restartFieldIcon(int icon, int RecomposeScope, androidx.compose.runtime.Composer composer, int force) {
        return recomposeFieldIcon(icon, RecomposeScope, composer, force);
    }

    // 输入框装饰色
    public static final long getFieldFocusColor() {
        return fieldFocusColor;
    }

    public static final long getFieldUnfocusedColor() {
        return fieldUnfocusedColor;
    }

    // 默认文字样式
    public static final TextStyle getDefaultTextStyle() {
        return defaultTextStyle;
    }

    // 字段图标
    public static final void showFieldIcon(int icon, androidx.compose.runtime.Composer composer, int RecomposeScope) {
        int i;
        androidx.compose.runtime.Composer $composer;
        // Opens a restart group that endRestartGroup closes on both the skip path and the draw
        // path, so neither branch may return early.
        androidx.compose.runtime.Composer $composer2 = composer.startRestartGroup(816674019);
        // The bits under mask 6 describe icon. When the caller left them at 0, changed(icon) fills
        // in 4 for a new value or 2 for the same value.
        if ((RecomposeScope & 6) == 0) {
            i = ($composer2.changed(icon) ? 4 : 2) | RecomposeScope;
        } else {
            i = RecomposeScope;
        }
        // The body is skipped only when the low two bits equal 2 and getSkipping() is true. With
        // flags 0 and h false, i = 2, so i & 3 == 2. With h true, i = 4 and i & 3 == 0, so the
        // image is emitted. Flags that already carry bit 1 can never give 2.
        if ((i & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            $composer = $composer2;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(816674019, i, -1, "com.example.app.ui.login.register.FieldIcon (RegisterActivity.kt:325)");
            }
            // painterResource receives i & 14, which are the change bits of icon. The image is
            // sized 27 and has no content description.
            ImageKt.Image(
                    PainterResources_androidKt.painterResource(icon, $composer2, i & 14),
                    null,
                    ComposeJ.size(Modifier.Companion, 27),
                    null,
                    null,
                    0.0f,
                    null,
                    $composer2,
                    Painter.$stable | 432,
                    120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer = $composer2;
        }
        // A non-null scope means the runtime may run this group again. The lambda passes the
        // caller's original flags rather than i, and recomposeFieldIcon then adds the low bit.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> restartFieldIcon(icon, RecomposeScope, (androidx.compose.runtime.Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Ignores $force and sets the low bit on the stored flags before they go through
     * updateChangedFlags, so stored flags of 0 become 1 before the update.
     */
    private static final Unit recomposeFieldIcon(int icon, int RecomposeScope, androidx.compose.runtime.Composer composer, int $force) {
        showFieldIcon(icon, composer, RecomposeScopeImplKt.updateChangedFlags(RecomposeScope | 1));
        return Unit.INSTANCE;
    }

    /**
     * checkNotNullParameter throws on a null text or onClick before startRestartGroup runs, so a
     * bad argument never leaves a group open.
     */
    public static final void PrimaryButton(String text, Function0 onClick, androidx.compose.runtime.Composer composer, int RecomposeScope) {
        int changed;
        int changed2;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(-661665072);
        if ((RecomposeScope & 6) == 0) {
            // text uses mask 6: it gets 4 when its value changed and 2 when the same value is
            // passed again.
            changed = RecomposeScope | ($composer.changed(text) ? 4 : 2);
        } else {
            changed = RecomposeScope;
        }
        if ((RecomposeScope & 48) == 0) {
            // onClick uses mask 48 and changedInstance: it gets 32 for a different instance and 16
            // for the same one.
            changed2 = changed | ($composer.changedInstance(onClick) ? 32 : 16);
        } else {
            changed2 = changed;
        }
        // 19 is 16|2|1 and 18 is 16|2. The body is skipped only when text got 2, onClick got 16,
        // bit 1 is clear and getSkipping() is true. For example, 2|16 = 18 skips, but 4|16 = 20
        // gives 20 & 19 = 16, so the button is drawn.
        if ((changed2 & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-661665072, changed2, -1, "com.example.app.ui.login.register.PrimaryButton (RegisterActivity.kt:330)");
            }
            // 320x52 rounded button with a two-colour gradient background
            Modifier modifier = ComposeJ.clickable(BackgroundKt.background(androidx.compose.ui.draw.ClipKt.clip(ComposeJ.height(ComposeJ.width(Modifier.Companion, 320), 52), ComposeJ.roundedCorners(28)), ComposeJ.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorKt.Color(4282981591L)), ComposeJ.color(ColorKt.Color(4286201081L))})), RectangleShapeKt.getRectangleShape(), 1.0F), true, null, null, onClick);
            // Centre alignment places the text in the middle of the box. false means the minimum
            // constraints are not passed on to the child.
            MeasurePolicy measurePolicy$iv$iv = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            // The composite key hash arrives as a long and is folded to an int by Long.hashCode
            // before it is stored on the node.
            int compositeKeyHash$iv$iv2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap$iv$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv$iv = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion factory$iv$iv = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory$iv$iv$iv = factory$iv$iv.getConstructor();
            // Without an applier no node can be emitted, so invalidApplier runs before
            // startReusableNode is reached.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // This startReusableNode() call is matched by endNode() after the text call, so keep
            // every path between them free of early exits.
            $composer.startReusableNode();
            // On first composition a new node is built with the factory's constructor. On later
            // passes the node already at this slot is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv$iv);
            } else {
                $composer.useNode();
            }
            androidx.compose.runtime.Composer $this$m$iv$iv$iv = $composer;
            // The node receives its measure policy, composition locals, key hash and materialised
            // modifier through the factory's setter functions.
            ComposeJ.set($this$m$iv$iv$iv, measurePolicy$iv$iv, factory$iv$iv.getSetMeasurePolicy());
            ComposeJ.set($this$m$iv$iv$iv, localMap$iv$iv2, factory$iv$iv.getSetResolvedCompositionLocals());
            ComposeJ.set($this$m$iv$iv$iv, compositeKeyHash$iv$iv2, factory$iv$iv.getSetCompositeKeyHash());
            ComposeJ.init($this$m$iv$iv$iv, factory$iv$iv.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($this$m$iv$iv$iv, modifier$iv$iv$iv, factory$iv$iv.getSetModifier());
            BoxScopeInstance $this$Box = BoxScopeInstance.INSTANCE;
            long jSp = TextUnitKt.getSp(16);
            // The text is drawn at 16sp. changed2 & 14 forwards only the change bits of text, so
            // the bits of onClick never reach the text call.
            ComposeJ.text(text, null, ColorKt.Color(4294967295L), null, jSp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, changed2 & 14 | 24960, 0, 262122);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the same kind of restart lambda as showFieldIcon; it captures text, onClick
        // and the caller's flags.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> restartPrimaryButton(text, onClick, RecomposeScope, (androidx.compose.runtime.Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Works like recomposeFieldIcon: it ignores $force and calls PrimaryButton again with the low
     * bit set on the stored flags.
     */
    private static final Unit recomposePrimaryButton(String text, Function0 onClick, int RecomposeScope, androidx.compose.runtime.Composer composer, int $force) {
        PrimaryButton(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(RecomposeScope | 1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards with identical arguments to showFieldIcon; access$fieldColors does the same for
     * fieldColors.
     */
    public static final void access$fieldIcon(int icon, androidx.compose.runtime.Composer composer, int RecomposeScope) {
        showFieldIcon(icon, composer, RecomposeScope);
    }

    public static final TextFieldColors access$fieldColors(androidx.compose.runtime.Composer composer, int $changed) {
        return fieldColors(composer, $changed);
    }

    /**
     * Must run during composition because it uses the composer. It builds outlined-field colours
     * from fieldUnfocusedColor alone and passes change flags of 0 to ComposeJ.outlinedFieldColors.
     */
    public static final TextFieldColors fieldColors(androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.Composer $composer = composer;
        // startReplaceGroup(-7703998) is matched by endReplaceGroup() just before the return, and
        // the same key is passed to ComposerKt.traceEventStart.
        $composer.startReplaceGroup(-7703998);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-7703998, $changed, -1, "com.example.app.ui.login.register.fieldColors (RegisterActivity.kt:316)");
        }
        OutlinedTextFieldDefaults textFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
        Color.Companion palette = Color.Companion;
        TextFieldColors resultColors = ComposeJ.outlinedFieldColors(fieldUnfocusedColor, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return resultColors;
    }
}
