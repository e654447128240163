/*
 * Shows a modal panel of scrollable text over a dimmed full-screen backdrop, fading it in and out
 * as `visible` toggles. Tapping the backdrop or pressing system back calls `onDismiss`, while taps
 * on the panel itself are absorbed. The panel stacks an image, a title, and the `content` text
 * inside a weighted box. That box reports its measured size into a remembered state, and the state
 * together with the scroll state drives a thin custom scrollbar drawn along the box's left edge.
 * The two private helpers at the end are the only readers and writers of that size state.
 */
package pritaren;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import app.colors.ColorPalette;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;



























/**
 * Holds the dialog composable and the helpers that box and unbox the packed size it remembers
 * between recompositions.
 */
public abstract class ShopInfoDialogKt {
    /**
     * `composer` and `changed` follow the Compose calling convention: `changed` packs three bits
     * per parameter saying whether the caller already knows each argument to be the same or
     * different.
     */
    public static final void ShopInfoDialog(final boolean visible,
                                            final String content,
                                            final Function0 onDismiss,
                                            Composer composer, final int changed) {

        // Starts from the caller's bits and fills in any slot the caller left undecided, by asking
        // the composer directly.
        int cmpshChangedFlags = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer composer2 = composer.startRestartGroup(1988350436);
        // Slot masks 6, 48 and 384 cover `visible`, `content` and `onDismiss`. A zero slot means
        // "unknown", so the composer compares the argument against the last call and writes
        // "changed" (4, 32, 256) or "same" (2, 16, 128).
        if ((changed & 6) == 0) {
            cmpshChangedFlags |= composer2.changed(visible) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            cmpshChangedFlags |= composer2.changed(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            cmpshChangedFlags |= composer2.changedInstance(onDismiss) ? 256 : 128;
        }
        // 146 is 2+16+128, every slot marked "same", and the low bit of 147 must also be clear.
        // Only then, and only if the composer allows skipping, is the whole body skipped.
        if (((cmpshChangedFlags & 147) != 146) || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1988350436, cmpshChangedFlags, -1, "com.example.shopapp.ui.shop.dialog.ShopInfoDialog (ShopInfoDialog.kt:53)");
            }
            // Shared by the text's verticalScroll and the scrollbar math below; its maxValue is
            // zero until the text is taller than its box.
            final ScrollState scrollState = ScrollKt.rememberScrollState(0, composer2, 0, 1);
            composer2.startReplaceableGroup(-1775802132);
            // Remembered once per call site, holding the weighted box's packed size as a Long. It
            // starts at 0, so the scrollbar stays hidden until the first size report arrives.
            Object rememberedValue = composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Long.valueOf(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(rememberedValue);
            }
            final MutableState sizeState = (MutableState) rememberedValue;
            composer2.endReplaceableGroup();
            // Read here, outside the animated lambda, and captured for the px/dp conversions of
            // the scrollbar.
            final Density density = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
            // Shifts the flags so the callee sees its own layout: the `visible` bits stay in slot
            // one, and `onDismiss` moves from the third slot to the second. For example, 256 >> 3
            // is 32, so "changed" stays "changed".
            BackHandlerKt.BackHandler(visible, onDismiss, composer2, (cmpshChangedFlags & 14) | ((cmpshChangedFlags >> 3) & 112), 0);
            // Fades in over 220 ms and out over 180 ms. Everything inside the lambda exists only
            // while the content is shown or still animating out.
            AnimatedVisibilityKt.AnimatedVisibility(visible, (Modifier) null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0.0f), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0f), null, (Function3) ComposableLambdaKt.rememberComposableLambda(619827900, true, new Function3() {
                public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(619827900, $changed, -1, "com.example.shopapp.ui.shop.dialog.ShopInfoDialog.<anonymous> (ShopInfoDialog.kt:65)");
                    }
                    // Full-screen backdrop using the palette swatch at half alpha.
                    Modifier backgroundModifier = bridge.ComposeJ.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), bridge.ComposeJ.copyAlpha(ColorPalette.getSwatchv0(), 0.5f), RectangleShapeKt.getRectangleShape());
                    $composer.startReplaceableGroup(963808681);
                    Object rememberedValue2 = $composer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (rememberedValue2 == composerCompanion.getEmpty()) {
                        rememberedValue2 = InteractionSourceKt.MutableInteractionSource();
                        $composer.updateRememberedValue(rememberedValue2);
                    }
                    $composer.endReplaceableGroup();
                    $composer.startReplaceableGroup(963811761);
                    // The dismiss wrapper is rebuilt only when `onDismiss` differs from the
                    // remembered one, so the clickable modifier keeps a stable lambda otherwise.
                    boolean invalid$iv = $composer.changed(onDismiss);

                    Object it$iv = $composer.rememberedValue();
                    if (invalid$iv || it$iv == composerCompanion.getEmpty()) {
                        it$iv = (Function0) () -> {
                            onDismiss.invoke();
                            return Unit.INSTANCE;
                        };
                        $composer.updateRememberedValue(it$iv);
                    }
                    $composer.endReplaceableGroup();
                    // Taps anywhere on the backdrop dismiss. A remembered interaction source keeps
                    // its press state across recompositions.
                    Modifier modifier$16 = bridge.ComposeJ.clickable(backgroundModifier, (MutableInteractionSource) rememberedValue2, null, true, null, null, (Function0) it$iv);

                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    Alignment alignment = alignmentCompanion.getCenter();
                    // This begins an inlined Box: a centered measure policy, then a layout node
                    // that is created on first composition or reused afterwards. Each such node
                    // stays open until a matching endNode further down.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                    CompositionLocalMap currentCompositionLocalScope = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier$16);
                    ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = composeNodeCompanion.getConstructor();
                    // Reports an error when the composer has no applier, since a layout node
                    // cannot be emitted without one.
                    if ($composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    // While inserting for the first time a new node is built; on later passes the
                    // existing node is reused and only its properties are updated by the setters
                    // below.
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    bridge.ComposeJ.set($composer, measurePolicy, composeNodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer, currentCompositionLocalScope, composeNodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer, currentCompositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer, materialized, composeNodeCompanion.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The panel has a fixed size of 288 by 230.5, centered in the backdrop by the
                    // outer Box's alignment.
                    Modifier modifier$3 = bridge.ComposeJ.height(bridge.ComposeJ.width(Modifier.Companion, 288), (float) (230.5f));
                    $composer.startReplaceableGroup(-980526168);
                    Object rememberedValue3 = $composer.rememberedValue();
                    if (rememberedValue3 == composerCompanion.getEmpty()) {
                        rememberedValue3 = InteractionSourceKt.MutableInteractionSource();
                        $composer.updateRememberedValue(rememberedValue3);
                    }
                    $composer.endReplaceableGroup();
                    $composer.startReplaceableGroup(-980522845);
                    Object rememberedValue4 = $composer.rememberedValue();
                    if (rememberedValue4 == composerCompanion.getEmpty()) {
                        // no-op click handler, so clicks inside the box do not reach the backdrop
                        rememberedValue4 = (Function0) () -> Unit.INSTANCE;
                        $composer.updateRememberedValue(rememberedValue4);
                    }
                    $composer.endReplaceableGroup();
                    // Because this box is itself clickable, a tap inside it is consumed here and
                    // never triggers the backdrop's dismiss.
                    Modifier modifier$8 = bridge.ComposeJ.clickable(modifier$3, (MutableInteractionSource) rememberedValue3, null, true, null, null, (Function0) rememberedValue4);

                    Alignment alignment2 = alignmentCompanion.getCenter();
                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment2, false);
                    int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                    CompositionLocalMap currentCompositionLocalScope2 = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, modifier$8);
                    Function0 constructor2 = composeNodeCompanion.getConstructor();
                    if ($composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor2);
                    } else {
                        $composer.useNode();
                    }
                    bridge.ComposeJ.set($composer, measurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer, currentCompositionLocalScope2, composeNodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer, currentCompositeKeyHash2, composeNodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer, materialized2, composeNodeCompanion.getSetModifier());

                    // The background image fills the panel and is scaled with Fit, so it keeps its
                    // aspect ratio inside the 288 by 230.5 area.
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.shopInfoBackground, $composer, 0), null, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, ContentScale.Companion.getFit(), 0.0f, null, $composer, androidx.compose.ui.graphics.painter.Painter.$stable | 25008, 104);
                    // The column fills the panel, with an inset of 10 from one side and 30 on each
                    // side of the other axis, and it centers its children horizontally.
                    Modifier modifier$10 = bridge.ComposeJ.padding(bridge.ComposeJ.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0.0f, 10, 0.0f, 0.0f), 30, 0.0f);
                    Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();
                    // The column node is opened here and is closed by the endNode after the second
                    // spacer.
                    MeasurePolicy rowMeasurePolicy$default = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);
                    int currentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                    CompositionLocalMap currentCompositionLocalScope3 = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier($composer, modifier$10);
                    Function0 constructor3 = composeNodeCompanion.getConstructor();
                    if ($composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor3);
                    } else {
                        $composer.useNode();
                    }
                    bridge.ComposeJ.set($composer, rowMeasurePolicy$default, composeNodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer, currentCompositionLocalScope3, composeNodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer, currentCompositeKeyHash3, composeNodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer, materialized3, composeNodeCompanion.getSetModifier());
                    // The title is drawn at 18 sp, followed by a 20 spacer before the scrolling
                    // area.
                    String stringResource = StringResources_androidKt.stringResource(ResourceIds2.shopInfoTitle, $composer, 0);
                    bridge.ComposeJ.text(stringResource, (Modifier) null, ColorPalette.getSwatchb(), null, TextUnitKt.getSp(18), null, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597824, 0, 262058);
                    SpacerKt.Spacer(bridge.ComposeJ.height(Modifier.Companion, 20), $composer, 6);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // A weight of 1 with fill true lets this box take all column height left after
                    // the title and spacers. Its height is therefore the viewport height the
                    // scrollbar uses.
                    Modifier modifier$13 = SizeKt.fillMaxHeight(columnScope.weight(Modifier.Companion, 1.0f, true), 1.0f);
                    $composer.startReplaceableGroup(-1703975884);

                    Object rememberedValue5 = $composer.rememberedValue();
                    if (rememberedValue5 == composerCompanion.getEmpty()) {
                        // Remembered once, since `sizeState` never changes identity. Each size
                        // change stores the packed width and height, and the read below then
                        // triggers recomposition.
                        rememberedValue5 = (Function1) value -> {
                            writeStateValue(sizeState, bridge.ComposeJ.intSizePacked(value));
                            return Unit.INSTANCE;
                        };
                        $composer.updateRememberedValue(rememberedValue5);
                    }
                    $composer.endReplaceableGroup();
                    // The box's children align to TopStart, so the thumb's y offset is measured
                    // from the box's top.
                    Modifier modifier$11 = OnRemeasuredModifierKt.onSizeChanged(modifier$13, (Function1) rememberedValue5);

                    Alignment topStart = alignmentCompanion.getTopStart();
                    MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int currentCompositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                    CompositionLocalMap currentCompositionLocalScope4 = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier($composer, modifier$11);
                    Function0 constructor4 = composeNodeCompanion.getConstructor();
                    if ($composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor4);
                    } else {
                        $composer.useNode();
                    }
                    bridge.ComposeJ.set($composer, measurePolicy3, composeNodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer, currentCompositionLocalScope4, composeNodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer, currentCompositeKeyHash4, composeNodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer, materialized4, composeNodeCompanion.getSetModifier());

                    // The text fills the box's height and scrolls vertically with `scrollState`.
                    // It gains a 12 inset only when maxValue is above zero, that is, once there is
                    // something to scroll. Line height is 22 sp on 14 sp text.
                    bridge.ComposeJ.text(content, ScrollKt.verticalScroll(bridge.ComposeJ.padding(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), 0.0f, 0.0f, (float) (scrollState.getMaxValue() > 0 ? 12 : 0), 0.0f), scrollState, true, null, false), ColorPalette.getSwatchb(), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, TextUnitKt.getSp(22), 0, false, 0, 0, null, null, $composer, 24960, 48, 260072);
                    $composer.startReplaceableGroup(-1648362012);
                    // draw a scrollbar track and thumb once the text scrolls; the low 32 bits of the packed size hold the height
                    if (scrollState.getMaxValue() > 0 && (int) (readStateValue(sizeState) & 4294967295L) > 0) {
                        // The viewport height in pixels, taken as a float for the ratio math.
                        float f = (int) (readStateValue(sizeState) & 4294967295L);

                        // The full content height is the viewport plus the scrollable overflow.
                        // For example, a 400 px viewport with maxValue 600 gives 1000.
                        float finalMax = scrollState.getMaxValue() + f;
                        // The thumb length is proportional to the visible fraction: 400 * 400 /
                        // 1000 = 160 px. It is kept between 24 dp in pixels and the full viewport
                        // height.
                        float clamp = RangesKt.coerceIn(f * f / finalMax, bridge.ComposeJ.dpToPx(density, 24), f);
                        // The thumb travels over the viewport minus its own length, scaled by
                        // scroll progress. With the numbers above, scrolling 300 of 600 gives (400
                        // - 160) * 300 / 600 = 120 px.
                        float finalMax2 = (float) (scrollState.getMaxValue() == 0 ? 0 : (f - clamp) * scrollState.getValue() / scrollState.getMaxValue());
                        Modifier align = boxScope.align(Modifier.Companion, alignmentCompanion.getCenterStart());
                        // The track is inset 2dp at top and bottom and is drawn 3dp wide at
                        // CenterStart, along the same left edge as the thumb.
                        Modifier modifier$28 = SizeKt.fillMaxHeight(bridge.ComposeJ.padding(align, 0.0f, 2, 0.0f, 2), 1.0f);

                        // The track is drawn first at 18% alpha so the thumb, drawn after it,
                        // paints on top.
                        BoxKt.Box(bridge.ComposeJ.background(bridge.ComposeJ.width(modifier$28, 3), bridge.ComposeJ.copyAlpha(ColorPalette.getSwatchb(), 0.18f), RectangleShapeKt.getRectangleShape()), $composer, 0);

                        Modifier modifier$21 = boxScope.align(Modifier.Companion, alignmentCompanion.getTopStart());
                        $composer.startReplaceableGroup(-1648318274);
                        // The offset lambda captures `finalMax2`, so it is rebuilt whenever the
                        // thumb position changes, and a stale position is never reused.
                        boolean offsetChanged = $composer.changed(finalMax2);
                        Object rememberedValue6 = $composer.rememberedValue();
                        if (offsetChanged || rememberedValue6 == composerCompanion.getEmpty()) {
                            // x = 0, y = thumb offset
                            rememberedValue6 = (Function1) value -> bridge.ComposeJ.intOffset(MathKt.roundToInt(finalMax2) & 4294967295L | (long) 0 << 32);
                            $composer.updateRememberedValue(rememberedValue6);
                        }
                        $composer.endReplaceableGroup();
                        // The thumb gets the same 2 top inset and 3 width as the track. Its height
                        // is the clamped pixel length converted back to dp.
                        Modifier modifier$24 = bridge.ComposeJ.height(bridge.ComposeJ.width(bridge.ComposeJ.padding(OffsetKt.offset(modifier$21, (Function1) rememberedValue6), 0.0f, 2, 0.0f, 0.0f), 3), bridge.ComposeJ.pxToDp(density, clamp));

                        // The thumb is drawn at 68% alpha so it stands out against the lighter
                        // track.
                        BoxKt.Box(bridge.ComposeJ.background(modifier$24, bridge.ComposeJ.copyAlpha(ColorPalette.getSwatchb(), 0.68f), RectangleShapeKt.getRectangleShape()), $composer, 0);
                    }
                    $composer.endReplaceableGroup();
                    // Closes the weighted text box. The spacer that follows belongs to the column,
                    // giving 20 of room under the text.
                    $composer.endNode();
                    SpacerKt.Spacer(bridge.ComposeJ.height(Modifier.Companion, 20), $composer, 6);
                    // These three endNode calls close, in order, the column, the fixed-size panel
                    // box and the backdrop box. Each closes the node opened most recently, so
                    // their order must mirror the order in which the nodes were opened.
                    $composer.endNode();
                    $composer.endNode();
                    $composer.endNode();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, composer2, 54), composer2, 200064 | (cmpshChangedFlags & 14), 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when all arguments match the previous call, so the existing output is kept
            // unchanged.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers how to rerun this call when state read inside it changes. Setting bit 1 in
            // the flags tells that rerun to compose the body rather than skip it.
            endRestartGroup.updateScope((nextComposer, force) -> {
                ShopInfoDialogKt.ShopInfoDialog(visible, content, onDismiss, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Unboxes the Long stored by writeStateValue. Reading it inside composition subscribes the
     * caller to later writes.
     */
    private static final long readStateValue(MutableState mutableState) {
        return ((Long) mutableState.getValue()).longValue();
    }

    /**
     * Boxes the packed size into the state. This runs from the onSizeChanged callback on each size
     * change, starting from the initial 0.
     */
    private static final void writeStateValue(MutableState mutableState, long packedSize) {
        mutableState.setValue(Long.valueOf(packedSize));
    }
}
