package pritaren;

import androidx.compose.ui.platform.CompositionLocalsKt;

import activity.ModalHost;

import animation.AnimatedVisibilityFns;
import androidx.compose.animation.AnimatedVisibilityScope;
import animation.Transitions;

import animationspec.AnimationSpecs;

import app.colors.ColorPalette;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import coinText.Alignment;
import coinText.ComposedModifierHelper;
import coinText.Modifier;

import composeresources.PainterResources;
import composeresources.StringResources;

import kotlin.Unit;

import followContainer.DensityScope;
import followContainer.DpConverter;
import followContainer.IntOffsetValue;
import followContainer.PackedSizeValue;
import followContainer.SpValue;

import foundation.BackgroundModifiers;
import foundation.BoxImageLayout;
import foundation.ClickableModifiers;
import foundation.ScrollModifiers;
import foundation.ScrollState;

import functions.ItemFunction;
import functions.ValueCallback;
import functions.VoidCallback;

import interaction.InteractionSourceHolder;
import interaction.ObjectFactory;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdaFactory;

import androidx.compose.foundation.layout.Arrangement;
import layout.BoxAlign;
import layout.BoxColumns;
import layout.BoxComposable;
import layout.BoxMeasurePolicies;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.LayoutModifiers;
import layout.OffsetModifiers;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import layout.SpacerComposable;

import listContainer.ComposeNodeFactory;

import material.TextComposable;

import mathutil.RoundingHelper;

import petPanel.ColorFunctions;

import petViewModel.ChangedFlagsHelper;
import petViewModel.ComposeApplier;
import petViewModel.ComposeRuntime;
import petViewModel.ComposeTracing;
import petViewModel.ComposeUpdater;
import petViewModel.Composer;
import petViewModel.MutableState;
import petViewModel.MutableStateFactory;
import petViewModel.RecomposeScope;

import ranges.MathUtils;

import settleView.IconPainter;

import shapes.CornerShapes;

import temperatureScale.BoxShapes;
import temperatureScale.MeasurePolicy;
import temperatureScale.ScaleGestures;

import typography.ColorPalettes;

public abstract class ShopInfoDialogKt {
    public static final void ShopInfoDialog(final boolean visible,
                                            final String content,
                                            final VoidCallback onDismiss,
                                            Composer composer, final int changed) {

        int cmpshChangedFlags = changed;
        // A null content or onDismiss throws here, before any group is started.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // This restart group must be closed by endRestartGroup on every path, including the
        // skipped one.
        Composer composer2 = composer.startRestartGroup(1988350436);
        // Each parameter owns a 3-bit slot: visible in 1-6, content in 16-48, onDismiss in
        // 128-384. A slot is probed here only when the caller left it zero. The result is 4, 32 or
        // 256 when the value changed, and 2, 16 or 128 when it is the same.
        if ((changed & 6) == 0) {
            cmpshChangedFlags |= composer2.changed(visible) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            cmpshChangedFlags |= composer2.changed(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            cmpshChangedFlags |= composer2.changedInstance(onDismiss) ? 256 : 128;
        }
        // The body is skipped only when bits 2, 16 and 128 are set and bit 0 is clear, so 147
        // masked down to exactly 146. That means all three parameters were reported unchanged and
        // the call was not forced. Any changed parameter sets 4, 32 or 256 in place of the lower
        // bit and fails the test.
        if (((cmpshChangedFlags & 147) != 146) || !composer2.getSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1988350436, cmpshChangedFlags, -1, "com.example.shopapp.ui.shop.dialog.ShopInfoDialog (ShopInfoDialog.kt:53)");
            }
            // The scroll position starts at 0 and is remembered across recompositions of this
            // dialog.
            final ScrollState scrollState = ScrollModifiers.rememberScrollState(0, composer2, 0, 1);
            composer2.startReplaceableGroup(-1775802132);
            Object rememberedValue = composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // The size state is remembered so that it survives recomposition. It starts
                // unspecified until the first measurement.
                rememberedValue = MutableStateFactory.mutableStateOf(PackedSizeValue.fromPacked(PackedSizeValue.Companion.unspecified()), null, 2, null);
                composer2.updateRememberedValue(rememberedValue);
            }
            final MutableState sizeState = (MutableState) rememberedValue;
            composer2.endReplaceableGroup();
            // Density is read for the dp and px conversions in the scrollbar math.
            final DensityScope density = (DensityScope) composer2.consume(CompositionLocalsKt.getLocalDensity());
            // This keeps visible's slot, flags & 14. It also moves onDismiss's slot from bits 7-9
            // down to bits 4-6, (flags >> 3) & 112, because onDismiss is ModalHost's second
            // argument.
            ModalHost.show(visible, onDismiss, composer2, (cmpshChangedFlags & 14) | ((cmpshChangedFlags >> 3) & 112), 0);
            // The dialog fades in over 220 ms and fades out over 180 ms. Content stays composed
            // only while the visibility animation is running or visible is true.
            AnimatedVisibilityFns.animatedVisibility(visible, (Modifier) null, Transitions.fadeIn(AnimationSpecs.tween$default(220, 0, null, 6, null), 0.0f, 2, null), Transitions.fadeOut(AnimationSpecs.tween$default(180, 0, null, 6, null), 0.0f, 2, null), null, ComposableLambdaFactory.composableLambda(619827900, true, new ItemFunction() {
                public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(619827900, $changed, -1, "com.example.shopapp.ui.shop.dialog.ShopInfoDialog.<anonymous> (ShopInfoDialog.kt:65)");
                    }
                    // The backdrop covers the full size at 50% alpha of the swatch color. Clicking
                    // it dismisses the dialog.
                    Modifier backgroundModifier = BackgroundModifiers.background$default(SizeModifiers.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), ColorFunctions.copy$default(ColorPalette.getSwatchv0(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null);
                    $composer.startReplaceableGroup(963808681);
                    Object rememberedValue2 = $composer.rememberedValue();
                    Composer.ComposerCompanion composerCompanion = Composer.Companion;
                    if (rememberedValue2 == composerCompanion.getEmpty()) {
                        rememberedValue2 = ObjectFactory.create();
                        $composer.updateRememberedValue(rememberedValue2);
                    }
                    $composer.endReplaceableGroup();
                    $composer.startReplaceableGroup(963811761);
                    // The dismiss lambda is rebuilt only when onDismiss changes. Otherwise the
                    // same instance is reused, so the clickable modifier stays equal between
                    // recompositions.
                    boolean invalid$iv = $composer.changed(onDismiss);

                    Object it$iv = $composer.rememberedValue();
                    if (invalid$iv || it$iv == composerCompanion.getEmpty()) {
                        it$iv = (VoidCallback) () -> {
                            onDismiss.invoke();
                            return Unit.INSTANCE;
                        };
                        $composer.updateRememberedValue(it$iv);
                    }
                    $composer.endReplaceableGroup();
                    Modifier modifier$16 = ClickableModifiers.clickable$default(backgroundModifier, (InteractionSourceHolder) rememberedValue2, null, false, null, null, (VoidCallback) it$iv, 28, null);

                    Alignment.AlignmentCompanion alignmentCompanion = Alignment.Companion;
                    Alignment alignment = alignmentCompanion.getCenter();
                    MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(alignment, false);
                    int currentCompositeKeyHash = Long.hashCode(ComposeRuntime.getCurrentCompositeKeyHash($composer, 0));
                    ComposeApplier currentCompositionLocalScope = $composer.getCompositionLocalScope();
                    Modifier materialized = ComposedModifierHelper.materialize($composer, modifier$16);
                    ComposeNodeFactory.ComposeNodeCompanion composeNodeCompanion = ComposeNodeFactory.Companion;
                    VoidCallback constructor = composeNodeCompanion.getConstructor();
                    if ($composer.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    // When inserting, a new layout node is built from the constructor; on
                    // recomposition the existing node is reused. The setters below then push the
                    // measure policy, locals, key hash, layout direction and modifier onto it.
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    Composer composer3 = ComposeUpdater.init($composer);
                    ComposeUpdater.set(composer3, measurePolicy, composeNodeCompanion.getSetMeasurePolicy());
                    ComposeUpdater.set(composer3, currentCompositionLocalScope, composeNodeCompanion.getSetResolvedCompositionLocals());
                    ComposeUpdater.set(composer3, currentCompositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
                    ComposeUpdater.setLayoutDirection(composer3, composeNodeCompanion.getSetLayoutDirection());
                    ComposeUpdater.set(composer3, materialized, composeNodeCompanion.getSetModifier());
                    BoxColumns boxScope = BoxComposable.INSTANCE;
                    // The dialog box is fixed at 288 by 230.5 dp. The background image below fills
                    // it with Fit scaling.
                    Modifier modifier$3 = SizeModifiers.height(SizeModifiers.width(Modifier.Companion, DpConverter.dp(288)), DpConverter.dp(230.5f));
                    $composer.startReplaceableGroup(-980526168);
                    Object rememberedValue3 = $composer.rememberedValue();
                    if (rememberedValue3 == composerCompanion.getEmpty()) {
                        rememberedValue3 = ObjectFactory.create();
                        $composer.updateRememberedValue(rememberedValue3);
                    }
                    $composer.endReplaceableGroup();
                    $composer.startReplaceableGroup(-980522845);
                    Object rememberedValue4 = $composer.rememberedValue();
                    if (rememberedValue4 == composerCompanion.getEmpty()) {
                        // no-op click handler, so clicks inside the box do not reach the backdrop
                        rememberedValue4 = (VoidCallback) () -> Unit.INSTANCE;
                        $composer.updateRememberedValue(rememberedValue4);
                    }
                    $composer.endReplaceableGroup();
                    Modifier modifier$8 = ClickableModifiers.clickable$default(modifier$3, (InteractionSourceHolder) rememberedValue3, null, false, null, null, (VoidCallback) rememberedValue4, 28, null);

                    Alignment alignment2 = alignmentCompanion.getCenter();
                    MeasurePolicy measurePolicy2 = BoxMeasurePolicies.boxMeasurePolicy(alignment2, false);
                    int currentCompositeKeyHash2 = Long.hashCode(ComposeRuntime.getCurrentCompositeKeyHash($composer, 0));
                    ComposeApplier currentCompositionLocalScope2 = $composer.getCompositionLocalScope();
                    Modifier materialized2 = ComposedModifierHelper.materialize($composer, modifier$8);
                    VoidCallback constructor2 = composeNodeCompanion.getConstructor();
                    if ($composer.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor2);
                    } else {
                        $composer.useNode();
                    }
                    Composer composer4 = ComposeUpdater.init($composer);
                    ComposeUpdater.set(composer4, measurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
                    ComposeUpdater.set(composer4, currentCompositionLocalScope2, composeNodeCompanion.getSetResolvedCompositionLocals());
                    ComposeUpdater.set(composer4, currentCompositeKeyHash2, composeNodeCompanion.getSetCompositeKeyHash());
                    ComposeUpdater.setLayoutDirection(composer4, composeNodeCompanion.getSetLayoutDirection());
                    ComposeUpdater.set(composer4, materialized2, composeNodeCompanion.getSetModifier());

                    BoxImageLayout.image(PainterResources.painterResource(DrawableRes.shopInfoBackground, $composer, 0), null, SizeModifiers.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), null, BoxShapes.Companion.getFit(), 0.0f, null, $composer, IconPainter.DefaultFlags | 25008, 104);
                    Modifier modifier$10 = PaddingModifiers.paddingHorizontal$default(PaddingModifiers.paddingOf$default(SizeModifiers.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), 0.0f, DpConverter.dp(10), 0.0f, 0.0f, 13, null), DpConverter.dp(30), 0.0f, 2, null);
                    Alignment.VerticalAlignment centerVertically = alignmentCompanion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy$default = BoxAlign.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
                    int currentCompositeKeyHash3 = Long.hashCode(ComposeRuntime.getCurrentCompositeKeyHash($composer, 0));
                    ComposeApplier currentCompositionLocalScope3 = $composer.getCompositionLocalScope();
                    Modifier materialized3 = ComposedModifierHelper.materialize($composer, modifier$10);
                    VoidCallback constructor3 = composeNodeCompanion.getConstructor();
                    if ($composer.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor3);
                    } else {
                        $composer.useNode();
                    }
                    Composer composer5 = ComposeUpdater.init($composer);
                    ComposeUpdater.set(composer5, rowMeasurePolicy$default, composeNodeCompanion.getSetMeasurePolicy());
                    ComposeUpdater.set(composer5, currentCompositionLocalScope3, composeNodeCompanion.getSetResolvedCompositionLocals());
                    ComposeUpdater.set(composer5, currentCompositeKeyHash3, composeNodeCompanion.getSetCompositeKeyHash());
                    ComposeUpdater.setLayoutDirection(composer5, composeNodeCompanion.getSetLayoutDirection());
                    ComposeUpdater.set(composer5, materialized3, composeNodeCompanion.getSetModifier());
                    String stringResource = StringResources.stringResource(ResourceIds2.shopInfoTitle, $composer, 0);
                    TextComposable.Text(stringResource, (Modifier) null, ColorPalette.getSwatchb(), null, SpValue.sp(18), null, ColorPalettes.FontFamilies.getDefault(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597824, 0, 262058);
                    SpacerComposable.Spacer(SizeModifiers.height(Modifier.Companion, DpConverter.dp(20)), $composer, 6);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Weight 1 gives the scrolling text the height left after the title and the
                    // two 20dp spacers.
                    Modifier modifier$13 = SizeModifiers.fillMaxHeight$default(OffsetModifiers.weight$default(columnScope, Modifier.Companion, 1.0f, false, 2, null), 0.0f, 1, null);
                    $composer.startReplaceableGroup(-1703975884);

                    Object rememberedValue5 = $composer.rememberedValue();
                    if (rememberedValue5 == composerCompanion.getEmpty()) {
                        // The size callback is stored once without keys. It only captures
                        // sizeState, which is itself remembered, so one instance stays valid for
                        // the life of the composition.
                        rememberedValue5 = (ValueCallback) value -> {
                            // Writing the new packed size into the state schedules a recomposition
                            // of the reads at the scrollbar check.
                            writeStateValue(sizeState, ((PackedSizeValue) value).packedValue());
                            return Unit.INSTANCE;
                        };
                        $composer.updateRememberedValue(rememberedValue5);
                    }
                    $composer.endReplaceableGroup();
                    Modifier modifier$11 = ScaleGestures.onSizeChanged(modifier$13, (ValueCallback) rememberedValue5);

                    Alignment topStart = alignmentCompanion.getTopStart();
                    MeasurePolicy measurePolicy3 = BoxMeasurePolicies.boxMeasurePolicy(topStart, false);
                    int currentCompositeKeyHash4 = Long.hashCode(ComposeRuntime.getCurrentCompositeKeyHash($composer, 0));
                    ComposeApplier currentCompositionLocalScope4 = $composer.getCompositionLocalScope();
                    Modifier materialized4 = ComposedModifierHelper.materialize($composer, modifier$11);
                    VoidCallback constructor4 = composeNodeCompanion.getConstructor();
                    if ($composer.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor4);
                    } else {
                        $composer.useNode();
                    }
                    Composer composer6 = ComposeUpdater.init($composer);
                    ComposeUpdater.set(composer6, measurePolicy3, composeNodeCompanion.getSetMeasurePolicy());
                    ComposeUpdater.set(composer6, currentCompositionLocalScope4, composeNodeCompanion.getSetResolvedCompositionLocals());
                    ComposeUpdater.set(composer6, currentCompositeKeyHash4, composeNodeCompanion.getSetCompositeKeyHash());
                    ComposeUpdater.setLayoutDirection(composer6, composeNodeCompanion.getSetLayoutDirection());
                    ComposeUpdater.set(composer6, materialized4, composeNodeCompanion.getSetModifier());

                    // The extra 12dp of padding only appears once maxValue is positive. maxValue
                    // is known after the text has been measured, so the padding arrives on a later
                    // recomposition than the first frame.
                    TextComposable.Text(content, ScrollModifiers.verticalScroll$default(PaddingModifiers.paddingOf$default(SizeModifiers.fillMaxHeight$default(Modifier.Companion, 0.0f, 1, null), 0.0f, 0.0f, DpConverter.dp(scrollState.getMaxValue() > 0 ? 12 : 0), 0.0f, 11, null), scrollState, false, null, false, 14, null), ColorPalette.getSwatchb(), null, SpValue.sp(14), null, null, null, 0L, null, null, SpValue.sp(22), 0, false, 0, 0, null, null, $composer, 24960, 48, 260072);
                    $composer.startReplaceableGroup(-1648362012);
                    // draw a scrollbar track and thumb once the text scrolls; the low 32 bits of the packed size hold the height
                    if (scrollState.getMaxValue() > 0 && (int) (readStateValue(sizeState) & 4294967295L) > 0) {
                        float f = (int) (readStateValue(sizeState) & 4294967295L);

                        float finalMax = scrollState.getMaxValue() + f;
                        // The thumb length is the viewport's share of the content, f * f /
                        // (maxValue + f), held between 24dp and the full viewport. For example, a
                        // 300 px viewport with maxValue 600 gives 300 * 300 / 900 = 100 px.
                        float clamp = MathUtils.clamp(f * f / finalMax, density.toPx_0680j_4(DpConverter.dp(24)), f);
                        // The thumb offset runs from 0 at the top to f - clamp at the end of the
                        // scroll. For example, with f = 300, clamp = 100, value 300 and maxValue
                        // 600, it is (300 - 100) * 300 / 600 = 100 px.
                        float finalMax2 = (float) (scrollState.getMaxValue() == 0 ? 0 : (f - clamp) * scrollState.getValue() / scrollState.getMaxValue());
                        Modifier align = boxScope.align(Modifier.Companion, alignmentCompanion.getCenterStart());
                        // The track is inset 2dp at top and bottom and is drawn 3dp wide at
                        // CenterStart, the same alignment as the thumb.
                        Modifier modifier$28 = SizeModifiers.fillMaxWidth$default(PaddingModifiers.paddingOf$default(align, 0.0f, DpConverter.dp(2), 0.0f, DpConverter.dp(2), 5, null), 0.0f, 1, null);

                        BoxMeasurePolicies.Box(BackgroundModifiers.background(SizeModifiers.width(modifier$28, DpConverter.dp(3)), ColorFunctions.copy$default(ColorPalette.getSwatchb(), 0.18f, 0.0f, 0.0f, 0.0f, 14, null), CornerShapes.getRectangle()), $composer, 0);

                        Modifier modifier$21 = boxScope.align(Modifier.Companion, alignmentCompanion.getCenterStart());
                        $composer.startReplaceableGroup(-1648318274);
                        // The offset lambda captures finalMax2. It must be rebuilt when that value
                        // changes, or the thumb would stay at an old position.
                        boolean offsetChanged = $composer.changed(finalMax2);
                        Object rememberedValue6 = $composer.rememberedValue();
                        if (offsetChanged || rememberedValue6 == composerCompanion.getEmpty()) {
                            // x = 0, y = thumb offset
                            rememberedValue6 = (ValueCallback) value -> IntOffsetValue.fromPacked(IntOffsetValue.pack(RoundingHelper.roundToInt(finalMax2) & 4294967295L | (long) 0 << 32));
                            $composer.updateRememberedValue(rememberedValue6);
                        }
                        $composer.endReplaceableGroup();
                        // The thumb height is the clamped pixel length converted back to dp. Its
                        // 2dp top padding matches the track's 2dp inset.
                        Modifier modifier$24 = SizeModifiers.height(SizeModifiers.width(PaddingModifiers.paddingOf$default(LayoutModifiers.offset(modifier$21, (ValueCallback) rememberedValue6), 0.0f, DpConverter.dp(2), 0.0f, 0.0f, 13, null), DpConverter.dp(3)), DpConverter.dpBox(density.toDp_u2uoSUM_2(clamp)).value());

                        BoxMeasurePolicies.Box(BackgroundModifiers.background(modifier$24, ColorFunctions.copy$default(ColorPalette.getSwatchb(), 0.68f, 0.0f, 0.0f, 0.0f, 14, null), CornerShapes.getRectangle()), $composer, 0);
                    }
                    $composer.endReplaceableGroup();
                    $composer.endNode();
                    SpacerComposable.Spacer(SizeModifiers.height(Modifier.Companion, DpConverter.dp(20)), $composer, 6);
                    $composer.endNode();
                    $composer.endNode();
                    $composer.endNode();

                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, composer2, 54), composer2, 200064 | (cmpshChangedFlags & 14), 18);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            // When inputs are unchanged, the whole group is kept as is and nothing inside is
            // re-executed.
            composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        // endRestartGroup returns null when nothing read state in this scope, so no restart lambda
        // is needed.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> {
                // The restart reuses the original arguments and changed | 1, which sets bit 0 of
                // the passed flags.
                ShopInfoDialogKt.ShopInfoDialog(visible, content, onDismiss, (Composer) nextComposer, ChangedFlagsHelper.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The state holds a PackedSizeValue. This unwraps it to its packed long for the bit masking
     * above.
     */
    private static final long readStateValue(MutableState mutableState) {
        return ((PackedSizeValue) mutableState.getValue()).packedValue();
    }

    /**
     * This wraps a packed long back into a PackedSizeValue, so the state's value type stays
     * consistent with readStateValue.
     */
    private static final void writeStateValue(MutableState mutableState, long j) {
        mutableState.setValue(PackedSizeValue.fromPacked(j));
    }
}
