package pritaren;

import functions.ItemFunction;
import functions.ValueCallback;
import functions.VoidCallback;

import interaction.InteractionSourceHolder;
import interaction.ObjectFactory;

import jvminternal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import layout.BoxAlign;
import layout.BoxColumns;
import layout.BoxComposable;
import layout.BoxMeasurePolicies;
import androidx.compose.foundation.layout.BoxScope;
import layout.BoxWithConstraints;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.PaddingModifiers;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import layout.SizeModifiers;
import layout.SpacerComposable;

import graphics.ColorFactory;
import graphics.ColorFunctions;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import painter.IconPainter;

import uilayout.BoxShapes;
import uilayout.MeasurePolicy;

import shape.CornerShapes;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.backpack.ShopItemUiState;
import app.colors.ColorPalette;

import material.TextComposable;

import res.PainterResources;
import res.StringResources;

import activity.DismissBackground;

import runtime.ChangedFlagsHelper;
import runtime.ComposeApplier;
import runtime.ComposeRuntime;
import runtime.ComposeTracing;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import runtime.RecomposeScope;

import kotlin.Unit;

import comparisons.ComparisonUtil;

import composelambda.ComposableLambdaFactory;

import asyncimage.ImageComposable;

import androidx.compose.ui.unit.Density;
import unit.DpConverter;
import unit.SpValue;

import animation.AnimatedVisibility;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import animation.TransitionFactory;

import animationcore.AnimationSpecs;
import animationcore.FiniteAnimationSpec;

import node.ComposeNodeFactory;

import foundation.BackgroundModifiers;
import foundation.BorderModifiers;
import foundation.BoxImageLayout;
import foundation.ClickableModifiers;

import androidx.compose.ui.Alignment;
import ui.ComposedModifierHelper;
import androidx.compose.ui.Modifier;

import font.ColorPalettes;

/**
 * 商店购买弹窗。
 *
 * <p>弹窗的显示与隐藏受 [visible] 控制，进入和退出均带动画；
 * 点击背景遮罩或关闭按钮时触发 onDismiss。</p>
 */
public abstract class ShopBuyDialog {

    /** 底部 Panel 的最小高度（不含导航栏高度）。 */
    private static final float PanelHeight = DpConverter.of(360);

    /**
     * 购买弹窗容器。
     *
     * @param visible 是否显示弹窗（受此标志控制进入/退出动画）
     * @param item 当前购买的商品；为 null 时不渲染面板内容
     * @param quantity 数量选择器的当前值
     * @param onDismiss 关闭弹窗的回调
     * @param onQuantityDecrease 数量减按钮回调
     * @param onQuantityIncrease 数量加按钮回调
     * @param onBuyClick 购买按钮回调
     */
    public static final void ShopBuyDialog(boolean visible, ShopItemUiState item, int quantity, VoidCallback onDismiss,
            VoidCallback onQuantityDecrease, VoidCallback onQuantityIncrease, VoidCallback onBuyClick, Composer $composer,
            int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onQuantityDecrease, "onQuantityDecrease");
        Intrinsics.checkNotNullParameter(onQuantityIncrease, "onQuantityIncrease");
        Intrinsics.checkNotNullParameter(onBuyClick, "onBuyClick");
        Composer $composer2 = $composer.startRestartGroup(1684928080);
        // Each parameter owns a three-bit slot in $changed, starting at bit 1. Within a slot, 2
        // means the value is the same as last time and 4 means it changed. A zero slot means the
        // caller gave no answer, so the composer compares the value against the stored one itself.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(visible) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(item) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(quantity) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onQuantityDecrease) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(onQuantityIncrease) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changedInstance(onBuyClick) ? 1048576 : 524288;
        }
        // Skip only when every parameter's slot reports "same" and bit 0 is clear. 599186 is the
        // sum of the "same" bits of the seven slots: 2+16+128+1024+8192+65536+524288. The mask
        // adds bit 0, so a forced restart, which sets bit 0, never skips.
        if (($dirty & 599187) == 599186 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1684928080, $dirty, -1, "com.jalvivo.uniya.ui.shop.dialog.ShopBuyDialog (ShopBuyDialog.kt:64)");
            }
            // The shift and mask move onDismiss's slot (bits 10 to 12) down into the
            // second-parameter slot, and keep visible's slot in the first. This matches the
            // parameter order of register.
            DismissBackground.register(visible, onDismiss, $composer2, ($dirty >> 6) & 112 | ($dirty & 14), 0);
            int $dirty2 = $dirty & 14;
            // The outer layer only fades the scrim, over 220 ms in and 180 ms out. The panel gets
            // its own slide (260 ms in, 220 ms out) from the nested AnimatedVisibility, which is
            // keyed on the same flag, so hiding runs the fade and the slide together.
            AnimatedVisibility.animatedVisibility(visible, null,
                    TransitionFactory.fadeIn(AnimationSpecs.tween(220, 0, null, 6, null), 0.0f, 2, null),
                    TransitionFactory.fadeOut(AnimationSpecs.tween(180, 0, null, 6, null), 0.0f, 2, null), null,
                    ComposableLambdaFactory.rememberComposableLambda(-2027632520, true, new ItemFunction() {
                // The exit offset equals the full content height, so the panel slides down until
                // it sits entirely below its bounds. A panel 384 px tall ends at +384.
                private static final int slideOutOffset(int fullHeight) {
                    return fullHeight;
                }

                // Entry uses the same offset: the panel starts one full height below and slides up
                // to 0.
                private static final int slideInOffset(int fullHeight) {
                    return fullHeight;
                }

                private static final Unit invokeDismiss(VoidCallback onDismiss2) {
                    onDismiss2.invoke();
                    return Unit.INSTANCE;
                }

                public final void renderVisibleContent(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer2, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-2027632520, $changed2, -1, "com.jalvivo.uniya.ui.shop.dialog.ShopBuyDialog.<anonymous> (ShopBuyDialog.kt:72)");
                    }
                    // 半透明背景遮罩，点击后关闭弹窗
                    Modifier modifier = BackgroundModifiers.background(SizeModifiers.fillMaxSize(Modifier.Companion, 0.0f, 1, null), ColorFunctions.copy(ColorPalette.getScrimColor(), 0.18f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null);
                    $composer2.startReplaceGroup(-1605204761);
                    Object rememberedInteraction = $composer2.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // The interaction source is created on first composition only and reused after
                    // that, so press state survives recomposition.
                    if (rememberedInteraction == companion.getEmpty()) {
                        rememberedInteraction = ObjectFactory.create();
                        $composer2.updateRememberedValue(rememberedInteraction);
                    }
                    InteractionSourceHolder interactionSource = (InteractionSourceHolder) rememberedInteraction;
                    $composer2.endReplaceGroup();
                    $composer2.startReplaceGroup(-1605201681);
                    boolean dismissChanged = $composer2.changed(onDismiss);
                    VoidCallback dismissCallback = onDismiss;
                    Object rememberedClick = $composer2.rememberedValue();
                    // The click lambda is rebuilt whenever onDismiss changes. Without that key,
                    // the remembered lambda would keep calling the first onDismiss it captured.
                    if (dismissChanged || rememberedClick == companion.getEmpty()) {
                        rememberedClick = (VoidCallback) () -> invokeDismiss(dismissCallback);
                        $composer2.updateRememberedValue(rememberedClick);
                    }
                    $composer2.endReplaceGroup();
                    Modifier rowModifier = ClickableModifiers.clickable(modifier, interactionSource, null, false, null, null, (VoidCallback) rememberedClick, 28, null);
                    Alignment.Companion companion2 = Alignment.Companion;
                    Alignment contentAlignment = companion2.getBottomCenter();
                    boolean visible2 = visible;
                    ShopItemUiState item4 = item;
                    int quantity2 = quantity;
                    VoidCallback onDismiss2 = onDismiss;
                    VoidCallback onQuantityDecrease2 = onQuantityDecrease;
                    VoidCallback onQuantityIncrease2 = onQuantityIncrease;
                    VoidCallback onBuyClick2 = onBuyClick;
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                    int compositeKeyHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash($composer2, 0));
                    ComposeApplier materialized = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierHelper.materializeModifier($composer2, rowModifier);
                    ComposeNodeFactory.ComposeNodeCompanion companion3 = ComposeNodeFactory.Companion;
                    VoidCallback factory = companion3.getConstructor();
                    // Nodes can only be emitted into a composition that has an applier. Without
                    // one, invalidApplier is called before any node is created.
                    if ($composer2.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    // The first composition inserts a new layout node; later ones reuse the node
                    // already in place. The updater calls below therefore run in both cases.
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory);
                    } else {
                        $composer2.useNode();
                    }
                    Composer boxUpdater = ComposeUpdater.wrap($composer2);
                    ComposeUpdater.set(boxUpdater, maybeCachedBoxMeasurePolicy, companion3.getSetMeasurePolicy());
                    ComposeUpdater.set(boxUpdater, materialized, companion3.getSetResolvedCompositionLocals());
                    ComposeUpdater.set(boxUpdater, compositeKeyHash, companion3.getSetCompositeKeyHash());
                    ComposeUpdater.init(boxUpdater, companion3.getApplyOnDeactivatedNodeAssertion());
                    ComposeUpdater.set(boxUpdater, materializedModifier, companion3.getSetModifier());
                    BoxComposable boxScope = BoxComposable.INSTANCE;
                    FiniteAnimationSpec slideInSpec = AnimationSpecs.tween(260, 0, null, 6, null);
                    // The slide-in offset lambda is remembered without a key because it captures
                    // nothing.
                    $composer2.startReplaceGroup(1049694117);
                    Object rememberedSlideIn = $composer2.rememberedValue();
                    if (rememberedSlideIn == companion.getEmpty()) {
                        rememberedSlideIn = (ValueCallback) fullHeight -> slideInOffset((Integer) fullHeight);
                        $composer2.updateRememberedValue(rememberedSlideIn);
                    }
                    ValueCallback slideInOffset = (ValueCallback) rememberedSlideIn;
                    $composer2.endReplaceGroup();
                    EnterTransition transition = TransitionFactory.slideInVertically(slideInSpec, slideInOffset);
                    FiniteAnimationSpec slideOutSpec = AnimationSpecs.tween(220, 0, null, 6, null);
                    $composer2.startReplaceGroup(1049699013);
                    Object rememberedSlideOut = $composer2.rememberedValue();
                    if (rememberedSlideOut == companion.getEmpty()) {
                        rememberedSlideOut = (ValueCallback) fullHeight -> slideOutOffset((Integer) fullHeight);
                        $composer2.updateRememberedValue(rememberedSlideOut);
                    }
                    ValueCallback slideOutOffset = (ValueCallback) rememberedSlideOut;
                    $composer2.endReplaceGroup();
                    // The inner layer slides the panel on the same visible flag. Its content is
                    // built from the values copied into the locals above.
                    AnimatedVisibility.animatedVisibility(visible2, null, transition, TransitionFactory.slideOutVertically(slideOutSpec, slideOutOffset), null, ComposableLambdaFactory.rememberComposableLambda(1688535642, true, new AnimatedContent(item4, quantity2, onDismiss2, onQuantityDecrease2, onQuantityIncrease2, onBuyClick2), $composer2, 54), $composer2, 196608, 18);
                    $composer2.endNode();
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object $this$AnimatedVisibility, Object obj2, Object obj3) {
                    renderVisibleContent((AnimatedVisibilityScope) $this$AnimatedVisibility, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, $dirty2 | 0x30d80, 18);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the scope re-calls this function with the same captured arguments.
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, flags) -> recomposeShopBuyDialog(visible, item, quantity, onDismiss, onQuantityDecrease, onQuantityIncrease, onBuyClick, $changed, (Composer) composer, (Integer) flags));
        }
    }

    /**
     * This is the restart entry point. Its last int is the composer's flags and is not used; the
     * captured $changed is reused instead.
     */
    private static final Unit recomposeShopBuyDialog(boolean z, ShopItemUiState shopItemUiState, int i, VoidCallback voidCallback, VoidCallback voidCallback2, VoidCallback voidCallback3, VoidCallback voidCallback4, int i2, Composer composer, int i3) {
        // The restart passes the original $changed with bit 0 set, so the body cannot skip on that
        // run.
        ShopBuyDialog(z, shopItemUiState, i, voidCallback, voidCallback2, voidCallback3, voidCallback4, composer, ChangedFlagsHelper.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }

    /**
     * 底部 Panel 内容：
     * - 顶部：标题 + 关闭按钮；
     * - 中部：商品图标、数量选择器（数量 / - / 数字 / +）；
     * - 底部：购买按钮（货币图标 + 总价 + 文字）。
     */
    private static final void ShopBuyPanel(ShopItemUiState item, int quantity, VoidCallback onDismiss, VoidCallback onQuantityDecrease, VoidCallback onQuantityIncrease, VoidCallback onBuyClick, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(1014902644);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(item) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(quantity) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onQuantityDecrease) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onQuantityIncrease) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(onBuyClick) ? 131072 : 65536;
        }
        // This is the same skip rule for six parameters: 74898 = 2+16+128+1024+8192+65536.
        if (($dirty & 74899) == 74898 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1014902644, $dirty, -1, "com.jalvivo.uniya.ui.shop.dialog.ShopBuyPanel (ShopBuyDialog.kt:116)");
            }
            // Price is widened to long before multiplying, so large totals do not wrap. For
            // example, 2,000,000,000 × 3 gives 6,000,000,000 here, while int arithmetic would go
            // negative. Quantity is used as given, with no clamping.
            long pendingTotal = (long) item.getPrice() * quantity;
            // The inset is read once per panel composition and captured by the content lambda
            // below.
            float bottomNavInset = getNavigationBarHeightDp($composer2, 0);
            // Currency type 1 selects the primary icon. Every other value, including unknown ones,
            // falls back to the secondary icon.
            final int currencyIconRes = item.getCurrencyType() == 1 ? DrawableRes.ic_currency_primary : DrawableRes.ic_currency_secondary;
            Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 0.0f, 1, null);
            $composer2.startReplaceGroup(-1928559246);
            Object rememberedInteraction = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedInteraction == composerCompanion.getEmpty()) {
                rememberedInteraction = ObjectFactory.create();
                $composer2.updateRememberedValue(rememberedInteraction);
            }
            InteractionSourceHolder interactionSource = (InteractionSourceHolder) rememberedInteraction;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(-1928556435);
            Object rememberedClick = $composer2.rememberedValue();
            // The handler is remembered with no key because it reads no state, so one instance
            // serves every recomposition.
            if (rememberedClick == composerCompanion.getEmpty()) {
                rememberedClick = (VoidCallback) () -> doNothing();
                $composer2.updateRememberedValue(rememberedClick);
            }
            // 面板自身吞掉点击，不触发背景遮罩的关闭
            VoidCallback swallowClick = (VoidCallback) rememberedClick;
            $composer2.endReplaceGroup();
            BoxWithConstraints.boxWithConstraints(ClickableModifiers.clickable(modifier, interactionSource, null, false, null, null, swallowClick, 28, null), null, false, ComposableLambdaFactory.rememberComposableLambda(525770698, true, new ItemFunction() {
                private static final Unit invokeDismiss(VoidCallback onDismiss2) {
                    onDismiss2.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit invokeBuyClick(VoidCallback onBuyClick2) {
                    onBuyClick2.invoke();
                    return Unit.INSTANCE;
                }

                public final void renderPanelContent(BoxWithConstraintsScope $this$BoxWithConstraints, Composer $composer2, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    if (($changed2 & 6) == 0) {
                        $changed2 |= $composer2.changed($this$BoxWithConstraints) ? 4 : 2;
                    }
                    // Only the constraints scope is tracked here. A new scope, such as one with a
                    // different maxWidth, must rerun so the panel height is recomputed.
                    if (($changed2 & 19) == 18 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(525770698, $changed2, -1, "com.jalvivo.uniya.ui.shop.dialog.ShopBuyPanel.<anonymous> (ShopBuyDialog.kt:133)");
                    }
                    // 面板高度：按可用宽度换算的高度与最小高度取较大者，两者都加上导航栏高度
                    float targetWidthDp = DpConverter.of($this$BoxWithConstraints.getMaxWidth() / 1.2658228f);
                    // The larger of the width-derived height and PanelHeight wins, and each has
                    // the nav bar inset added, so the inset never decides which one wins. With a
                    // 395 dp width and a 24 dp inset this is max(312 + 24, 360 + 24) = 384. Widths
                    // above about 456 dp (360 × 1.2658228) make the width-derived height win.
                    float panelHeight = ((DpConverter) ComparisonUtil.coerceAtLeast(
                            DpConverter.box(DpConverter.of(targetWidthDp + bottomNavInset)),
                            DpConverter.box(DpConverter.of(ShopBuyDialog.getPanelHeight() + bottomNavInset)))).getValue();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // This sets a fixed height for the panel box; the column inside fills it.
                    Modifier modifier2 = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 0.0f, 1, null), panelHeight);
                    float navInset = bottomNavInset;
                    ShopItemUiState item2 = item;
                    VoidCallback onDismiss2 = onDismiss;
                    int quantity2 = quantity;
                    VoidCallback onQuantityDecrease2 = onQuantityDecrease;
                    VoidCallback onQuantityIncrease2 = onQuantityIncrease;
                    int i = currencyIconRes;
                    long j = pendingTotal;
                    VoidCallback onBuyClick2 = onBuyClick;
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int compositeKeyHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash($composer2, 0));
                    ComposeApplier materialized = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierHelper.materializeModifier($composer2, modifier2);
                    ComposeNodeFactory.ComposeNodeCompanion companion = ComposeNodeFactory.Companion;
                    VoidCallback factory = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory);
                    } else {
                        $composer2.useNode();
                    }
                    Composer boxUpdater = ComposeUpdater.wrap($composer2);
                    ComposeUpdater.set(boxUpdater, maybeCachedBoxMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeUpdater.set(boxUpdater, materialized, companion.getSetResolvedCompositionLocals());
                    ComposeUpdater.set(boxUpdater, compositeKeyHash, companion.getSetCompositeKeyHash());
                    ComposeUpdater.init(boxUpdater, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUpdater.set(boxUpdater, materializedModifier, companion.getSetModifier());
                    BoxScope boxScope = BoxComposable.INSTANCE;
                    IconPainter backgroundPainter = PainterResources.painterResource(DrawableRes.shop_buy_bg, $composer2, 0);
                    Modifier modifier3 = SizeModifiers.fillMaxSize(modifierCompanion, 0.0f, 1, null);
                    BoxShapes.BoxShapesCompanion contentScaleCompanion = BoxShapes.Companion;
                    BoxShapes background = contentScaleCompanion.getCrop();
                    int painterStable = IconPainter.stable;
                    // The background image is cropped to fill the whole panel, including the area
                    // behind the nav bar inset.
                    BoxImageLayout.image(backgroundPainter, null, modifier3, null, background, 0.0f, null, $composer2, painterStable | 0x61b0, 104);
                    // Bottom padding adds the nav bar inset to the base 18 dp. This keeps the buy
                    // button above the navigation bar while the background still fills the full
                    // height. A 24 dp inset gives 42 dp of padding.
                    Modifier m2 = PaddingModifiers.padding(SizeModifiers.fillMaxSize(modifierCompanion, 0.0f, 1, null), DpConverter.of(22), DpConverter.of(16), DpConverter.of(22), DpConverter.of(DpConverter.of(18) + navInset));
                    Alignment.Horizontal center = alignmentCompanion.getCenterHorizontally();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy maybeCachedColumnMeasurePolicy = BoxAlign.columnMeasurePolicy(arrangement.getTop(), center, $composer2, 48);
                    int compositeKeyHash2 = Long.hashCode(ComposeRuntime.currentCompositeKeyHash($composer2, 0));
                    ComposeApplier materialized2 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposedModifierHelper.materializeModifier($composer2, m2);
                    VoidCallback factory2 = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory2);
                    } else {
                        $composer2.useNode();
                    }
                    Composer columnUpdater = ComposeUpdater.wrap($composer2);
                    ComposeUpdater.set(columnUpdater, maybeCachedColumnMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeUpdater.set(columnUpdater, materialized2, companion.getSetResolvedCompositionLocals());
                    ComposeUpdater.set(columnUpdater, compositeKeyHash2, companion.getSetCompositeKeyHash());
                    ComposeUpdater.init(columnUpdater, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUpdater.set(columnUpdater, materializedModifier2, companion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // 顶部：标题与关闭按钮
                    Modifier modifier4 = SizeModifiers.fillMaxWidth(modifierCompanion, 0.0f, 1, null);
                    MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int compositeKeyHash3 = Long.hashCode(ComposeRuntime.currentCompositeKeyHash($composer2, 0));
                    ComposeApplier materialized3 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier3 = ComposedModifierHelper.materializeModifier($composer2, modifier4);
                    VoidCallback factory3 = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory3);
                    } else {
                        $composer2.useNode();
                    }
                    Composer headerUpdater = ComposeUpdater.wrap($composer2);
                    ComposeUpdater.set(headerUpdater, maybeCachedBoxMeasurePolicy2, companion.getSetMeasurePolicy());
                    ComposeUpdater.set(headerUpdater, materialized3, companion.getSetResolvedCompositionLocals());
                    ComposeUpdater.set(headerUpdater, compositeKeyHash3, companion.getSetCompositeKeyHash());
                    ComposeUpdater.init(headerUpdater, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUpdater.set(headerUpdater, materializedModifier3, companion.getSetModifier());
                    String title = item2.getTitle();
                    long titleColor = ColorPalette.getPrimaryTextColor();
                    long titleFontSize = SpValue.fromInt(18);
                    ColorPalettes.ColorPalettesCompanion fontWeightCompanion = ColorPalettes.Companion;
                    ColorPalettes titleWeight = fontWeightCompanion.getBold();
                    TextComposable.text(title, boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), titleColor, null, titleFontSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262056);
                    IconPainter closePainter = PainterResources.painterResource(DrawableRes.ic_close, $composer2, 0);
                    String closeDescription = StringResources.stringResource(ResourceIds2.close, $composer2, 0);
                    // The 22 dp close icon is pinned to the top-end of the header box, in which
                    // the title is centered.
                    Modifier modifier6 = SizeModifiers.size(boxScope.align(modifierCompanion, alignmentCompanion.getTopEnd()), DpConverter.of(22));
                    $composer2.startReplaceGroup(1986311054);
                    Object rememberedCloseInteraction = $composer2.rememberedValue();
                    Composer.Companion companion2 = Composer.Companion;
                    if (rememberedCloseInteraction == companion2.getEmpty()) {
                        rememberedCloseInteraction = ObjectFactory.create();
                        $composer2.updateRememberedValue(rememberedCloseInteraction);
                    }
                    InteractionSourceHolder closeInteraction = (InteractionSourceHolder) rememberedCloseInteraction;
                    $composer2.endReplaceGroup();
                    $composer2.startReplaceGroup(1986314902);
                    VoidCallback voidCallback = onDismiss2;
                    // The close click is keyed on onDismiss, so the close button never calls a
                    // stale callback.
                    boolean dismissChanged = $composer2.changed(voidCallback);
                    Object rememberedCloseClick = $composer2.rememberedValue();
                    if (dismissChanged || rememberedCloseClick == companion2.getEmpty()) {
                        rememberedCloseClick = (VoidCallback) () -> invokeDismiss(voidCallback);
                        $composer2.updateRememberedValue(rememberedCloseClick);
                    }
                    VoidCallback closeClick = (VoidCallback) rememberedCloseClick;
                    $composer2.endReplaceGroup();
                    BoxImageLayout.image(closePainter, closeDescription, ClickableModifiers.clickable(modifier6, closeInteraction, null, false, null, null, closeClick, 28, null), null, null, 0.0f, null, $composer2, painterStable, 120);
                    $composer2.endNode();
                    SpacerComposable.spacer(SizeModifiers.height(modifierCompanion, DpConverter.of(30)), $composer2, 6);
                    // 商品图标
                    Modifier m3 = SizeModifiers.size(modifierCompanion, DpConverter.of(66));
                    MeasurePolicy maybeCachedBoxMeasurePolicy3 = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                    int compositeKeyHash4 = Long.hashCode(ComposeRuntime.currentCompositeKeyHash($composer2, 0));
                    ComposeApplier materialized4 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier4 = ComposedModifierHelper.materializeModifier($composer2, m3);
                    VoidCallback factory4 = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory4);
                    } else {
                        $composer2.useNode();
                    }
                    Composer iconUpdater = ComposeUpdater.wrap($composer2);
                    ComposeUpdater.set(iconUpdater, maybeCachedBoxMeasurePolicy3, companion.getSetMeasurePolicy());
                    ComposeUpdater.set(iconUpdater, materialized4, companion.getSetResolvedCompositionLocals());
                    ComposeUpdater.set(iconUpdater, compositeKeyHash4, companion.getSetCompositeKeyHash());
                    ComposeUpdater.init(iconUpdater, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUpdater.set(iconUpdater, materializedModifier4, companion.getSetModifier());
                    BoxImageLayout.image(PainterResources.painterResource(DrawableRes.shop_buy_icon_bg, $composer2, 0), null, SizeModifiers.fillMaxSize(modifierCompanion, 0.0f, 1, null), null, contentScaleCompanion.getCrop(), 0.0f, null, $composer2, painterStable | 0x61b0, 104);
                    String iconUrl = item2.getIconUrl();
                    Modifier sized = SizeModifiers.size(modifierCompanion, DpConverter.of(72));
                    BoxShapes iconScale = contentScaleCompanion.getFit();
                    // The same placeholder drawable is shown while loading and when loading fails.
                    // Fit keeps the whole icon visible inside the 72 dp square.
                    ImageComposable.asyncImage(iconUrl, null, sized, PainterResources.painterResource(DrawableRes.shop_item_placeholder, $composer2, 0), PainterResources.painterResource(DrawableRes.shop_item_placeholder, $composer2, 0), null, null, null, null, null, iconScale, 0.0f, null, 0, false, $composer2, painterStable << 9 | 0x1b0 | painterStable << 12, 6, 31712);
                    $composer2.endNode();
                    SpacerComposable.spacer(SizeModifiers.height(modifierCompanion, DpConverter.of(28)), $composer2, 6);
                    // 中部：数量选择器
                    Modifier rowModifier = PaddingModifiers.symmetricPadding(SizeModifiers.fillMaxWidth(modifierCompanion, 0.0f, 1, null), DpConverter.of(20), 0.0f, 2, null);
                    Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
                    MeasurePolicy maybeCachedRowMeasurePolicy = BoxColumns.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer2, 48);
                    int compositeKeyHash5 = Long.hashCode(ComposeRuntime.currentCompositeKeyHash($composer2, 0));
                    ComposeApplier materialized5 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier5 = ComposedModifierHelper.materializeModifier($composer2, rowModifier);
                    VoidCallback factory5 = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory5);
                    } else {
                        $composer2.useNode();
                    }
                    Composer quantityRowUpdater = ComposeUpdater.wrap($composer2);
                    ComposeUpdater.set(quantityRowUpdater, maybeCachedRowMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeUpdater.set(quantityRowUpdater, materialized5, companion.getSetResolvedCompositionLocals());
                    ComposeUpdater.set(quantityRowUpdater, compositeKeyHash5, companion.getSetCompositeKeyHash());
                    ComposeUpdater.init(quantityRowUpdater, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUpdater.set(quantityRowUpdater, materializedModifier5, companion.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    TextComposable.text(StringResources.stringResource(ResourceIds2.quantity, $composer2, 0), null, ColorPalette.getSecondaryTextColor(), null, SpValue.fromDouble(14.3), null, fontWeightCompanion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                    TextComposable.text(String.valueOf(quantity2), null, ColorPalette.getPrimaryTextColor(), null, SpValue.fromInt(15), null, fontWeightCompanion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                    // The weight-1 spacer takes the leftover width, pushing the minus button, the
                    // field and the plus button to the right end of the row.
                    SpacerComposable.spacer(RowScope.weight(rowScope, modifierCompanion, 1.0f, false, 2, null), $composer2, 0);
                    // The decrease label is the Unicode minus sign U+2212, not an ASCII hyphen.
                    ShopBuyDialog.showQuantityActionButton("\u2212", onQuantityDecrease2, $composer2, 6);
                    SpacerComposable.spacer(SizeModifiers.width(modifierCompanion, DpConverter.of(12)), $composer2, 6);
                    Modifier modifier7 = SizeModifiers.width(modifierCompanion, DpConverter.of(128));
                    // A corner radius of 17 dp is half the 34 dp height, which gives fully rounded
                    // ends. The 0.5 dp border uses the same shape, so it follows the background
                    // outline.
                    Modifier boxModifier = BorderModifiers.border(BackgroundModifiers.backgroundWithShape(SizeModifiers.height(modifier7, DpConverter.of(34)), ColorPalette.getFieldBackgroundColor(), CornerShapes.rounded(DpConverter.of(17))), DpConverter.of(0.5f), ColorFactory.fromArgb(4285145539L), CornerShapes.rounded(DpConverter.of(17)));
                    MeasurePolicy maybeCachedBoxMeasurePolicy4 = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                    int compositeKeyHash6 = Long.hashCode(ComposeRuntime.currentCompositeKeyHash($composer2, 0));
                    ComposeApplier materialized6 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier6 = ComposedModifierHelper.materializeModifier($composer2, boxModifier);
                    VoidCallback factory6 = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory6);
                    } else {
                        $composer2.useNode();
                    }
                    Composer quantityFieldUpdater = ComposeUpdater.wrap($composer2);
                    ComposeUpdater.set(quantityFieldUpdater, maybeCachedBoxMeasurePolicy4, companion.getSetMeasurePolicy());
                    ComposeUpdater.set(quantityFieldUpdater, materialized6, companion.getSetResolvedCompositionLocals());
                    ComposeUpdater.set(quantityFieldUpdater, compositeKeyHash6, companion.getSetCompositeKeyHash());
                    ComposeUpdater.init(quantityFieldUpdater, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUpdater.set(quantityFieldUpdater, materializedModifier6, companion.getSetModifier());
                    TextComposable.text(String.valueOf(quantity2), null, ColorPalette.getPrimaryTextColor(), null, SpValue.fromInt(15), null, fontWeightCompanion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                    $composer2.endNode();
                    SpacerComposable.spacer(SizeModifiers.width(modifierCompanion, DpConverter.of(12)), $composer2, 6);
                    ShopBuyDialog.showQuantityActionButton("\u002b", onQuantityIncrease2, $composer2, 6);
                    $composer2.endNode();
                    SpacerComposable.spacer(SizeModifiers.height(modifierCompanion, DpConverter.of(34)), $composer2, 6);
                    // 底部：购买按钮
                    Modifier buttonModifier = SizeModifiers.height(PaddingModifiers.symmetricPadding(SizeModifiers.fillMaxWidth(modifierCompanion, 0.0f, 1, null), DpConverter.of(12), 0.0f, 2, null), DpConverter.of(46));
                    $composer2.startReplaceGroup(1742807375);
                    Object rememberedBuyInteraction = $composer2.rememberedValue();
                    if (rememberedBuyInteraction == companion2.getEmpty()) {
                        rememberedBuyInteraction = ObjectFactory.create();
                        $composer2.updateRememberedValue(rememberedBuyInteraction);
                    }
                    InteractionSourceHolder buyInteraction = (InteractionSourceHolder) rememberedBuyInteraction;
                    $composer2.endReplaceGroup();
                    $composer2.startReplaceGroup(1742810968);
                    VoidCallback voidCallback3 = onBuyClick2;
                    // The buy click is keyed on onBuyClick in the same way, so a new purchase
                    // callback replaces the remembered one.
                    boolean buyClickChanged = $composer2.changed(voidCallback3);
                    Object rememberedBuyClick = $composer2.rememberedValue();
                    if (buyClickChanged || rememberedBuyClick == companion2.getEmpty()) {
                        rememberedBuyClick = (VoidCallback) () -> invokeBuyClick(voidCallback3);
                        $composer2.updateRememberedValue(rememberedBuyClick);
                    }
                    VoidCallback buyClick = (VoidCallback) rememberedBuyClick;
                    $composer2.endReplaceGroup();
                    Modifier clipModifier = ClickableModifiers.clickable(buttonModifier, buyInteraction, null, false, null, null, buyClick, 28, null);
                    MeasurePolicy maybeCachedBoxMeasurePolicy5 = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                    int compositeKeyHash7 = Long.hashCode(ComposeRuntime.currentCompositeKeyHash($composer2, 0));
                    ComposeApplier materialized7 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier7 = ComposedModifierHelper.materializeModifier($composer2, clipModifier);
                    VoidCallback factory7 = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory7);
                    } else {
                        $composer2.useNode();
                    }
                    Composer buyButtonUpdater = ComposeUpdater.wrap($composer2);
                    ComposeUpdater.set(buyButtonUpdater, maybeCachedBoxMeasurePolicy5, companion.getSetMeasurePolicy());
                    ComposeUpdater.set(buyButtonUpdater, materialized7, companion.getSetResolvedCompositionLocals());
                    ComposeUpdater.set(buyButtonUpdater, compositeKeyHash7, companion.getSetCompositeKeyHash());
                    ComposeUpdater.init(buyButtonUpdater, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUpdater.set(buyButtonUpdater, materializedModifier7, companion.getSetModifier());
                    BoxImageLayout.image(PainterResources.painterResource(DrawableRes.shop_buy_button_bg, $composer2, 0), null, SizeModifiers.fillMaxSize(modifierCompanion, 0.0f, 1, null), null, contentScaleCompanion.getCrop(), 0.0f, null, $composer2, painterStable | 0x61b0, 104);
                    Alignment.Vertical centerCont = alignmentCompanion.getCenterVertically();
                    MeasurePolicy maybeCachedRowMeasurePolicy2 = BoxColumns.rowMeasurePolicy(arrangement.getCenter(), centerCont, $composer2, 54);
                    int compositeKeyHash8 = Long.hashCode(ComposeRuntime.currentCompositeKeyHash($composer2, 0));
                    ComposeApplier materialized8 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier8 = ComposedModifierHelper.materializeModifier($composer2, modifierCompanion);
                    VoidCallback factory8 = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory8);
                    } else {
                        $composer2.useNode();
                    }
                    Composer priceRowUpdater = ComposeUpdater.wrap($composer2);
                    ComposeUpdater.set(priceRowUpdater, maybeCachedRowMeasurePolicy2, companion.getSetMeasurePolicy());
                    ComposeUpdater.set(priceRowUpdater, materialized8, companion.getSetResolvedCompositionLocals());
                    ComposeUpdater.set(priceRowUpdater, compositeKeyHash8, companion.getSetCompositeKeyHash());
                    ComposeUpdater.init(priceRowUpdater, companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUpdater.set(priceRowUpdater, materializedModifier8, companion.getSetModifier());
                    IconPainter currencyPainter = PainterResources.painterResource(i, $composer2, 0);
                    Modifier modifier8 = SizeModifiers.sizeWidthHeight(modifierCompanion, DpConverter.of(24), DpConverter.of(21));
                    BoxImageLayout.image(currencyPainter, null, modifier8, null, null, 0.0f, null, $composer2, painterStable | 0x1b0, 120);
                    SpacerComposable.spacer(SizeModifiers.width(modifierCompanion, DpConverter.of(8)), $composer2, 6);
                    // The total is shown as the plain decimal string of the long, without
                    // grouping. A price of 1500 × 4 shows "6000".
                    TextComposable.text(String.valueOf(j), null, ColorPalette.getPrimaryTextColor(), null, SpValue.fromInt(19), null, fontWeightCompanion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                    SpacerComposable.spacer(SizeModifiers.width(modifierCompanion, DpConverter.of(16)), $composer2, 6);
                    TextComposable.text(StringResources.stringResource(ResourceIds2.buy, $composer2, 0), null, ColorPalette.getPrimaryTextColor(), null, SpValue.fromInt(19), null, fontWeightCompanion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                    $composer2.endNode();
                    $composer2.endNode();
                    // These closing calls must mirror the opened nodes in reverse: the price row,
                    // the buy button box, the column, then the outer panel box. An extra or
                    // missing endNode would shift every later node into the wrong parent.
                    $composer2.endNode();
                    $composer2.endNode();
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object $this$BoxWithConstraints, Object obj2, Object obj3) {
                    renderPanelContent((BoxWithConstraintsScope) $this$BoxWithConstraints, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, 3072, 6);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, flags) -> recomposeShopBuyPanel(item, quantity, onDismiss, onQuantityDecrease, onQuantityIncrease, onBuyClick, $changed, (Composer) composer, (Integer) flags));
        }
    }

    private static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    private static final Unit recomposeShopBuyPanel(ShopItemUiState shopItemUiState, int i, VoidCallback voidCallback, VoidCallback voidCallback2, VoidCallback voidCallback3, VoidCallback voidCallback4, int i2, Composer composer, int i3) {
        ShopBuyPanel(shopItemUiState, i, voidCallback, voidCallback2, voidCallback3, voidCallback4, composer, ChangedFlagsHelper.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }

    private static final void ShopQuantityActionButton(String title, VoidCallback onClick, Composer $composer, int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(1474447975);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        // 18 is the sum of the "same" bits for title (2) and onClick (16). Mask 19 adds bit 0, so
        // a forced restart always redraws.
        if (($dirty & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1474447975, $dirty, -1, "com.jalvivo.uniya.ui.shop.dialog.ShopQuantityActionButton (ShopBuyDialog.kt:322)");
            }
            Modifier modifier = SizeModifiers.size(Modifier.Companion, DpConverter.of(30));
            $composer2.startReplaceGroup(962495271);
            Object rememberedInteraction = $composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedInteraction == companion.getEmpty()) {
                rememberedInteraction = ObjectFactory.create();
                $composer2.updateRememberedValue(rememberedInteraction);
            }
            InteractionSourceHolder interactionSource = (InteractionSourceHolder) rememberedInteraction;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(962498093);
            // This reads the onClick slot of $dirty instead of asking the composer again. A value
            // of 32 under mask 112 means onClick was reported changed in this pass, which forces a
            // fresh lambda.
            boolean onClickChanged = ($dirty & 112) == 32;
            Object rememberedClick = $composer2.rememberedValue();
            if (onClickChanged || rememberedClick == companion.getEmpty()) {
                rememberedClick = (VoidCallback) () -> invokeClick(onClick);
                $composer2.updateRememberedValue(rememberedClick);
            }
            VoidCallback clickCallback = (VoidCallback) rememberedClick;
            $composer2.endReplaceGroup();
            Modifier rowModifier = ClickableModifiers.clickable(modifier, interactionSource, null, false, null, null, clickCallback, 28, null);
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash($composer2, 0));
            ComposeApplier materialized = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierHelper.materializeModifier($composer2, rowModifier);
            ComposeNodeFactory.ComposeNodeCompanion companion2 = ComposeNodeFactory.Companion;
            VoidCallback factory = companion2.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposeRuntime.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer buttonUpdater = ComposeUpdater.wrap($composer2);
            ComposeUpdater.set(buttonUpdater, maybeCachedBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeUpdater.set(buttonUpdater, materialized, companion2.getSetResolvedCompositionLocals());
            ComposeUpdater.set(buttonUpdater, compositeKeyHash, companion2.getSetCompositeKeyHash());
            ComposeUpdater.init(buttonUpdater, companion2.getApplyOnDeactivatedNodeAssertion());
            ComposeUpdater.set(buttonUpdater, materializedModifier, companion2.getSetModifier());
            BoxComposable boxScope = BoxComposable.INSTANCE;
            TextComposable.text(title, null, ColorPalette.getPrimaryTextColor(), null, SpValue.fromInt(20), null, ColorPalettes.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, $dirty & 14 | 0x186180, 0, 262058);
            $composer2.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, flags) -> recomposeShopQuantityActionButton(title, onClick, $changed, (Composer) composer, (Integer) flags));
        }
    }

    private static final Unit recomposeShopQuantityActionButton(String str, VoidCallback voidCallback, int i, Composer composer, int i2) {
        ShopQuantityActionButton(str, voidCallback, composer, ChangedFlagsHelper.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    private static final Unit invokeClick(VoidCallback onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * This is a public forwarder so that AnimatedContent, a separate class, can reach the private
     * ShopBuyPanel.
     */
    public static final void showBuyPanel(ShopItemUiState item, int quantity, VoidCallback onDismiss, VoidCallback onQuantityDecrease, VoidCallback onQuantityIncrease, VoidCallback onBuyClick, Composer $composer, int $changed) {
        ShopBuyPanel(item, quantity, onDismiss, onQuantityDecrease, onQuantityIncrease, onBuyClick, $composer, $changed);
    }

    /**
     * This is a public forwarder to the private quantity button composable.
     */
    public static final void showQuantityActionButton(String title, VoidCallback onClick, Composer $composer, int $changed) {
        ShopQuantityActionButton(title, onClick, $composer, $changed);
    }

    /**
     * This accessor lets the panel lambda read PanelHeight, which is 360 dp.
     */
    public static final float getPanelHeight() {
        return PanelHeight;
    }

    /** 读取系统导航栏高度并换算为 dp；取不到时为 0。 */
    private static final float getNavigationBarHeightDp(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1619797825);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1619797825, $changed, -1, "com.jalvivo.uniya.ui.shop.dialog.getNavigationBarHeightDp (ShopBuyDialog.kt:307)");
        }
        Context localContext = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // This looks up the platform dimen by name. getIdentifier returns 0 when the name is
        // absent, which yields 0 px and so 0 dp. The result is the configured dimension, not a
        // measured window inset.
        int navigationBarHeightId = localContext.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeightPx = navigationBarHeightId > 0 ? localContext.getResources().getDimensionPixelSize(navigationBarHeightId) : 0;
        // Pixels are converted to dp through the current density. For example, 126 px at density
        // 3.0 is 42 dp.
        float value = ((Density) $composer.consume(CompositionLocalsKt.getLocalDensity())).toDp_u2uoSUM(navigationBarHeightPx);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return value;
    }
}
