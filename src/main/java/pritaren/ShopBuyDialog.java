/*
 * Draws a bottom-sheet purchase dialog with Jetpack Compose: a full-screen dimmed scrim that fades
 * in and out, and inside it a panel that slides up from the bottom edge. ShopBuyDialog routes the
 * back button and scrim taps to onDismiss, then passes the item, quantity and callbacks to
 * ShopBuyPanelContent, which calls back through showBuyPanel into ShopBuyPanel only when the item
 * is non-null. ShopBuyPanel works out the total price and the currency icon, sizes itself from the
 * available width plus the navigation bar height, and lays out a title with a close button, the
 * item icon, a quantity stepper and a buy button. Each composable records which arguments changed
 * in a $dirty bitmask, skips its body when nothing changed, and registers a lambda that reruns it
 * with the same arguments when its scope is invalidated. The quantity is only displayed and taps
 * are only forwarded, so all stepping and buying happen in the callbacks the caller supplies.
 */
package pritaren;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import android.content.Context;

import app.backpack.ShopItemUiState;
import app.colors.ColorPalette;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * 商店购买弹窗。
 *
 * <p>弹窗的显示与隐藏受 [visible] 控制，进入和退出均带动画；
 * 点击背景遮罩或关闭按钮时触发 onDismiss。</p>
 */
public abstract class ShopBuyDialog {

    /** 底部 Panel 的最小高度（不含导航栏高度）。 */
    private static final float PanelHeight = 360;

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
    public static final void ShopBuyDialog(boolean visible, ShopItemUiState item, int quantity, Function0 onDismiss,
            Function0 onQuantityDecrease, Function0 onQuantityIncrease, Function0 onBuyClick, Composer $composer,
            int $changed) {
        // $dirty starts as the caller's flags and gets three bits per parameter. When a
        // parameter's slot is still zero, the composer is asked whether that parameter changed.
        // The result sets the slot's higher bit for "changed" or its lower bit for "same". For
        // example, visible uses mask 6 and writes 4 or 2, and item uses mask 48 and writes 32 or
        // 16. Each later slot sits three bits higher than the one before it.
        int $dirty = $changed;
        // The four callbacks are null-checked here and fail fast. item is the only reference
        // allowed to be null, and ShopBuyPanelContent handles that case before any panel is drawn.
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onQuantityDecrease, "onQuantityDecrease");
        Intrinsics.checkNotNullParameter(onQuantityIncrease, "onQuantityIncrease");
        Intrinsics.checkNotNullParameter(onBuyClick, "onBuyClick");
        // Opens a restart group keyed by this constant. The group must be closed by
        // endRestartGroup at the bottom on both the skip path and the render path, or the
        // composer's group stack is left unbalanced.
        Composer $composer2 = $composer.startRestartGroup(1684928080);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(visible) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            // changedInstance compares by identity, so a new ShopItemUiState object counts as
            // changed even when its contents are equal. The three callbacks below are compared the
            // same way.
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
        // 599187 keeps bit 0 plus the "same" bit of all seven slots
        // (2+16+128+1024+8192+65536+524288 = 599186, plus 1). Equality with 599186 therefore means
        // every parameter reported unchanged and bit 0 is clear. Only then, and only if the
        // composer allows skipping, is the body skipped. The rerun lambda at the bottom sets bit
        // 0, so a scheduled rerun never skips.
        if (($dirty & 599187) == 599186 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Every traceEventStart here is matched by a traceEventEnd before the group closes.
            // Both calls are guarded by the same isTraceInProgress check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1684928080, $dirty, -1, "com.jalvivo.uniya.ui.shop.dialog.ShopBuyDialog (ShopBuyDialog.kt:64)");
            }
            // The system back press is intercepted only while visible is true, and it calls
            // onDismiss, the same action as a scrim tap. The flag expression gives BackHandler
            // visible's bits (mask 14) in its first slot. It also moves onDismiss's bits from mask
            // 3072, shifted right by 6, into mask 112, BackHandler's second slot.
            BackHandlerKt.BackHandler(visible, onDismiss, $composer2, ($dirty >> 6) & 112 | ($dirty & 14), 0);
            // Only visible's change bits are passed to the outer AnimatedVisibility, because
            // visible is the only parameter of this function that it receives directly.
            int $dirty2 = $dirty & 14;
            // Outer layer: the scrim fades in over 220 ms and fades out over 180 ms, both with
            // FastOutSlowIn easing. The panel inside has its own slide animation driven by the
            // same visible flag.
            AnimatedVisibilityKt.AnimatedVisibility(visible, (Modifier) null,
                    EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0.0f),
                    EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0f), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-2027632520, true, new Function3() {
                // Target offset for the panel's exit slide. Returning the full measured height
                // moves the panel down by exactly its own height. Because the panel is anchored at
                // the bottom centre, that puts it completely below the edge it rests on.
                private static final int slideOutOffset(int fullHeight) {
                    return fullHeight;
                }

                // Start offset for the entry slide, the same value as the exit. A panel 400 px
                // tall starts 400 px lower and moves up to offset 0.
                private static final int slideInOffset(int fullHeight) {
                    return fullHeight;
                }

                // Adapts the dismiss callback to a Unit-returning lambda so it can be remembered
                // and handed to the click modifier.
                private static final Unit invokeDismiss(Function0 onDismiss2) {
                    onDismiss2.invoke();
                    return Unit.INSTANCE;
                }

                // Runs each time the outer animated content composes. It builds one full-size box
                // whose background is the scrim colour at 18% alpha and whose click dismisses the
                // dialog. The box aligns its child to the bottom centre and places the sliding
                // panel inside it.
                public final void renderVisibleContent(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer2, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2027632520, $changed2, -1, "com.jalvivo.uniya.ui.shop.dialog.ShopBuyDialog.<anonymous> (ShopBuyDialog.kt:72)");
                    }
                    // 半透明背景遮罩，点击后关闭弹窗
                    Modifier modifier = bridge.ComposeJ.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), bridge.ComposeJ.copyAlpha(ColorPalette.getScrimColor(), 0.18f), RectangleShapeKt.getRectangleShape());
                    // rememberedValue returns the Empty sentinel only the first time this slot is
                    // reached. So the interaction source is created once and the same instance
                    // comes back on every later recomposition. The replace group keeps this slot
                    // apart from the click lambda's slot that follows.
                    $composer2.startReplaceGroup(-1605204761);
                    Object rememberedInteraction = $composer2.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedInteraction == companion.getEmpty()) {
                        rememberedInteraction = InteractionSourceKt.MutableInteractionSource();
                        $composer2.updateRememberedValue(rememberedInteraction);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedInteraction;
                    $composer2.endReplaceGroup();
                    $composer2.startReplaceGroup(-1605201681);
                    // Unlike the interaction source, the click lambda is rebuilt whenever
                    // onDismiss changes. Without this key, a scrim tap would keep calling the
                    // callback captured on first composition.
                    boolean dismissChanged = $composer2.changed(onDismiss);
                    Function0 dismissCallback = onDismiss;
                    Object rememberedClick = $composer2.rememberedValue();
                    if (dismissChanged || rememberedClick == companion.getEmpty()) {
                        rememberedClick = (Function0) () -> invokeDismiss(dismissCallback);
                        $composer2.updateRememberedValue(rememberedClick);
                    }
                    $composer2.endReplaceGroup();
                    // The scrim is clickable with the remembered interaction source and dismiss
                    // lambda. Taps that land on the panel do not reach it, because the panel
                    // installs its own no-op click handler on top.
                    Modifier rowModifier = bridge.ComposeJ.clickable(modifier, interactionSource, null, true, null, null, (Function0) rememberedClick);
                    Alignment.Companion companion2 = Alignment.Companion;
                    Alignment contentAlignment = companion2.getBottomCenter();
                    // The arguments are copied into locals here so they can be passed to
                    // ShopBuyPanelContent when the inner animation is set up below.
                    boolean visible2 = visible;
                    ShopItemUiState item4 = item;
                    int quantity2 = quantity;
                    Function0 onDismiss2 = onDismiss;
                    Function0 onQuantityDecrease2 = onQuantityDecrease;
                    Function0 onQuantityIncrease2 = onQuantityIncrease;
                    Function0 onBuyClick2 = onBuyClick;
                    // Node building, repeated for every layout in this file. First gather the
                    // measure policy, the composite key hash, the composition locals and the
                    // materialized modifier. Then start a reusable node, creating it when
                    // inserting or reusing the existing one otherwise, and set those four values
                    // on it. The node stays open until the matching endNode, and everything
                    // emitted in between becomes its child.
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap materialized = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, rowModifier);
                    ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                    Function0 factory = companion3.getConstructor();
                    // invalidApplier fails when no applier is attached, which stops a UI node from
                    // being emitted into a composition that cannot hold one.
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory);
                    } else {
                        $composer2.useNode();
                    }
                    bridge.ComposeJ.set($composer2, maybeCachedBoxMeasurePolicy, companion3.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer2, materialized, companion3.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer2, compositeKeyHash, companion3.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer2, companion3.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer2, materializedModifier, companion3.getSetModifier());
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The panel slides in over 260 ms and out over 220 ms. Each is 40 ms longer
                    // than the scrim's 220 ms fade-in and 180 ms fade-out.
                    FiniteAnimationSpec slideInSpec = AnimationSpecKt.tween(260, 0, EasingKt.getFastOutSlowInEasing());
                    $composer2.startReplaceGroup(1049694117);
                    Object rememberedSlideIn = $composer2.rememberedValue();
                    // The offset lambdas capture nothing, so they are remembered once with no key
                    // and are never rebuilt.
                    if (rememberedSlideIn == companion.getEmpty()) {
                        rememberedSlideIn = (Function1) fullHeight -> slideInOffset((Integer) fullHeight);
                        $composer2.updateRememberedValue(rememberedSlideIn);
                    }
                    Function1 slideInOffset = (Function1) rememberedSlideIn;
                    $composer2.endReplaceGroup();
                    EnterTransition transition = EnterExitTransitionKt.slideInVertically(slideInSpec, slideInOffset);
                    FiniteAnimationSpec slideOutSpec = AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing());
                    $composer2.startReplaceGroup(1049699013);
                    Object rememberedSlideOut = $composer2.rememberedValue();
                    if (rememberedSlideOut == companion.getEmpty()) {
                        rememberedSlideOut = (Function1) fullHeight -> slideOutOffset((Integer) fullHeight);
                        $composer2.updateRememberedValue(rememberedSlideOut);
                    }
                    Function1 slideOutOffset = (Function1) rememberedSlideOut;
                    $composer2.endReplaceGroup();
                    // Inner layer: the panel slides while the scrim fades, and both are driven by
                    // visible. ShopBuyPanelContent receives the captured item, quantity and
                    // callbacks, and draws the panel only when item is non-null.
                    AnimatedVisibilityKt.AnimatedVisibility(visible2, (Modifier) null, transition, EnterExitTransitionKt.slideOutVertically(slideOutSpec, slideOutOffset), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1688535642, true, new ShopBuyPanelContent(item4, quantity2, onDismiss2, onQuantityDecrease2, onQuantityIncrease2, onBuyClick2), $composer2, 54), $composer2, 196608, 18);
                    // Closes the scrim box opened above. The inner AnimatedVisibility, emitted
                    // while the box was open, is its only child.
                    $composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Adapts the generic three-argument call to renderVisibleContent by casting the
                // animation scope, the composer and the boxed flags.
                @Override
                public Object invoke(Object $this$AnimatedVisibility, Object obj2, Object obj3) {
                    renderVisibleContent((AnimatedVisibilityScope) $this$AnimatedVisibility, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, $dirty2 | 0x30d80, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // registered lambda then reruns ShopBuyDialog with the same seven arguments and the
        // original flags.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, flags) -> recomposeShopBuyDialog(visible, item, quantity, onDismiss, onQuantityDecrease, onQuantityIncrease, onBuyClick, $changed, (Composer) composer, (Integer) flags));
        }
    }

    /**
     * Rerun entry. It ORs bit 0 into the original flags before updateChangedFlags, so the skip
     * test above fails and the body runs again. The flags the composer passes in are ignored.
     */
    private static final Unit recomposeShopBuyDialog(boolean visible, ShopItemUiState item, int quantity, Function0 onDismiss, Function0 onQuantityDecrease, Function0 onQuantityIncrease, Function0 onBuyClick, int changed, Composer composer, int unusedFlags) {
        ShopBuyDialog(visible, item, quantity, onDismiss, onQuantityDecrease, onQuantityIncrease, onBuyClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * 底部 Panel 内容：
     * - 顶部：标题 + 关闭按钮；
     * - 中部：商品图标、数量选择器（数量 / - / 数字 / +）；
     * - 底部：购买按钮（货币图标 + 总价 + 文字）。
     */
    private static final void ShopBuyPanel(ShopItemUiState item, int quantity, Function0 onDismiss, Function0 onQuantityDecrease, Function0 onQuantityIncrease, Function0 onBuyClick, Composer $composer, int $changed) {
        // Uses the same three-bits-per-parameter scheme as ShopBuyDialog. item now sits in the
        // first slot, so the six parameters use masks 6, 48, 384, 3072, 24576 and 196608.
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
        // 74899 keeps bit 0 plus the "same" bit of all six slots (2+16+128+1024+8192+65536 =
        // 74898, plus 1). The panel is skipped only when every argument reported unchanged, bit 0
        // is clear, and the composer allows skipping.
        if (($dirty & 74899) == 74898 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1014902644, $dirty, -1, "com.jalvivo.uniya.ui.shop.dialog.ShopBuyPanel (ShopBuyDialog.kt:116)");
            }
            // item must be non-null here, and ShopBuyPanelContent checks this before calling. The
            // price is widened to long before the multiply so large totals do not wrap. For
            // example, 50,000 × 50,000 = 2,500,000,000, which is past the int maximum of
            // 2,147,483,647.
            long pendingTotal = (long) item.getPrice() * quantity;
            // Read once, outside BoxWithConstraints, and captured by the content lambda. There it
            // adds to both the panel height and the bottom padding, so the content stays above the
            // system navigation bar.
            float bottomNavInset = getNavigationBarHeightDp($composer2, 0);
            // Currency type 1 selects the primary currency icon. Every other value, including an
            // unknown one, falls back to the secondary icon.
            final int currencyIconRes = item.getCurrencyType() == 1 ? DrawableRes.ic_currency_primary : DrawableRes.ic_currency_secondary;
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            $composer2.startReplaceGroup(-1928559246);
            Object rememberedInteraction = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedInteraction == composerCompanion.getEmpty()) {
                rememberedInteraction = InteractionSourceKt.MutableInteractionSource();
                $composer2.updateRememberedValue(rememberedInteraction);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedInteraction;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(-1928556435);
            // The no-op handler has no key, so it is created on first composition and the same
            // instance is reused afterwards.
            Object rememberedClick = $composer2.rememberedValue();
            if (rememberedClick == composerCompanion.getEmpty()) {
                rememberedClick = (Function0) () -> doNothing();
                $composer2.updateRememberedValue(rememberedClick);
            }
            // 面板自身吞掉点击，不触发背景遮罩的关闭
            Function0 swallowClick = (Function0) rememberedClick;
            $composer2.endReplaceGroup();
            // BoxWithConstraints passes the incoming maximum width to the content lambda, which
            // needs it to derive the panel height. The clickable modifier on this box is what
            // keeps taps inside the panel away from the scrim.
            BoxWithConstraintsKt.BoxWithConstraints(bridge.ComposeJ.clickable(modifier, interactionSource, null, true, null, null, swallowClick), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(525770698, true, new Function3() {
                private static final Unit invokeDismiss(Function0 onDismiss2) {
                    onDismiss2.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit invokeBuyClick(Function0 onBuyClick2) {
                    onBuyClick2.invoke();
                    return Unit.INSTANCE;
                }

                // Receives the constraints scope as its only tracked argument, in slot mask 6. The
                // body is skipped only when the flags under mask 19 equal 18 and the composer
                // allows skipping. That means the scope reported unchanged and bit 0 is clear.
                public final void renderPanelContent(BoxWithConstraintsScope $this$BoxWithConstraints, Composer $composer2, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    if (($changed2 & 6) == 0) {
                        $changed2 |= $composer2.changed($this$BoxWithConstraints) ? 4 : 2;
                    }
                    if (($changed2 & 19) == 18 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(525770698, $changed2, -1, "com.jalvivo.uniya.ui.shop.dialog.ShopBuyPanel.<anonymous> (ShopBuyDialog.kt:133)");
                    }
                    // 面板高度：按可用宽度换算的高度与最小高度取较大者，两者都加上导航栏高度
                    float targetWidthDp = (float) (bridge.ComposeJ.maxWidth($this$BoxWithConstraints) / 1.2658228f);
                    // Worked example with a 24 dp navigation bar. A 400 dp width gives 400 /
                    // 1.2658228 ≈ 316 dp, so max(316 + 24, 360 + 24) = 384 dp and the minimum
                    // wins. A 500 dp width gives 395 dp, so the panel is 419 dp tall.
                    float panelHeight = Math.max(targetWidthDp + bottomNavInset, ShopBuyDialog.getPanelHeight() + bottomNavInset);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifier2 = bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), panelHeight);
                    float navInset = bottomNavInset;
                    ShopItemUiState item2 = item;
                    Function0 onDismiss2 = onDismiss;
                    int quantity2 = quantity;
                    Function0 onQuantityDecrease2 = onQuantityDecrease;
                    Function0 onQuantityIncrease2 = onQuantityIncrease;
                    Function0 onBuyClick2 = onBuyClick;
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    // Outer panel box, aligned top-start. It holds the cropped background image
                    // under a padded column. It is closed by the last of the four endNode calls at
                    // the end of this lambda.
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap materialized = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, modifier2);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 factory = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory);
                    } else {
                        $composer2.useNode();
                    }
                    bridge.ComposeJ.set($composer2, maybeCachedBoxMeasurePolicy, companion.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer2, materialized, companion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer2, compositeKeyHash, companion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer2, materializedModifier, companion.getSetModifier());
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The background is emitted first so every later child draws on top of it.
                    // Crop scales it to cover the whole panel and cuts off whatever overflows.
                    Painter backgroundPainter = PainterResources_androidKt.painterResource(DrawableRes.shop_buy_bg, $composer2, 0);
                    Modifier modifier3 = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
                    ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
                    ContentScale background = contentScaleCompanion.getCrop();
                    int painterStable = Painter.$stable;
                    ImageKt.Image(backgroundPainter, null, modifier3, null, background, 0.0f, null, $composer2, painterStable | 0x61b0, 104);
                    // The last padding value adds the navigation bar height to 18 dp. This is the
                    // same inset already added to panelHeight, so the buy button stays clear of
                    // the bar. With a 24 dp bar, that side gets 42 dp.
                    Modifier m2 = bridge.ComposeJ.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0f), 22, 16, 22, (float) (18 + navInset));
                    Alignment.Horizontal center = alignmentCompanion.getCenterHorizontally();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // The column stacks the header, the icon tile, the quantity row and the buy
                    // button from the top, each centred horizontally.
                    MeasurePolicy maybeCachedColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), center, $composer2, 48);
                    int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap materialized2 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer2, m2);
                    Function0 factory2 = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory2);
                    } else {
                        $composer2.useNode();
                    }
                    bridge.ComposeJ.set($composer2, maybeCachedColumnMeasurePolicy, companion.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer2, materialized2, companion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer2, compositeKeyHash2, companion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer2, materializedModifier2, companion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // 顶部：标题与关闭按钮
                    Modifier modifier4 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // The header box spans the full width. This lets the title sit at the box's
                    // centre while the close icon is pinned separately to the top-end corner, so a
                    // long title does not push the icon aside.
                    MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap materialized3 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier3 = ComposedModifierKt.materializeModifier($composer2, modifier4);
                    Function0 factory3 = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory3);
                    } else {
                        $composer2.useNode();
                    }
                    bridge.ComposeJ.set($composer2, maybeCachedBoxMeasurePolicy2, companion.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer2, materialized3, companion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer2, compositeKeyHash3, companion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer2, materializedModifier3, companion.getSetModifier());
                    String title = item2.getTitle();
                    long titleColor = ColorPalette.getPrimaryTextColor();
                    long titleFontSize = TextUnitKt.getSp(18);
                    FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
                    FontWeight titleWeight = fontWeightCompanion.getBold();
                    // The title is drawn bold at 18 sp in the primary text colour, aligned to the
                    // centre of the header box.
                    bridge.ComposeJ.text(title, boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), titleColor, null, titleFontSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262056);
                    Painter closePainter = PainterResources_androidKt.painterResource(DrawableRes.ic_close, $composer2, 0);
                    String closeDescription = StringResources_androidKt.stringResource(ResourceIds2.close, $composer2, 0);
                    // The close icon is 22 dp square at the header's top-end corner. Its tap
                    // target is the icon itself, with its own remembered interaction source
                    // separate from the scrim's.
                    Modifier modifier6 = bridge.ComposeJ.size(boxScope.align(modifierCompanion, alignmentCompanion.getTopEnd()), 22);
                    $composer2.startReplaceGroup(1986311054);
                    Object rememberedCloseInteraction = $composer2.rememberedValue();
                    Composer.Companion companion2 = Composer.Companion;
                    if (rememberedCloseInteraction == companion2.getEmpty()) {
                        rememberedCloseInteraction = InteractionSourceKt.MutableInteractionSource();
                        $composer2.updateRememberedValue(rememberedCloseInteraction);
                    }
                    MutableInteractionSource closeInteraction = (MutableInteractionSource) rememberedCloseInteraction;
                    $composer2.endReplaceGroup();
                    $composer2.startReplaceGroup(1986314902);
                    Function0 dismissCallback = onDismiss2;
                    // Keyed on onDismiss, so the close icon, like the scrim, always calls the
                    // current dismiss callback rather than one captured earlier.
                    boolean dismissChanged = $composer2.changed(dismissCallback);
                    Object rememberedCloseClick = $composer2.rememberedValue();
                    if (dismissChanged || rememberedCloseClick == companion2.getEmpty()) {
                        rememberedCloseClick = (Function0) () -> invokeDismiss(dismissCallback);
                        $composer2.updateRememberedValue(rememberedCloseClick);
                    }
                    Function0 closeClick = (Function0) rememberedCloseClick;
                    $composer2.endReplaceGroup();
                    // The close icon gets a content description from a string resource, while the
                    // decorative images in this panel pass null.
                    ImageKt.Image(closePainter, closeDescription, bridge.ComposeJ.clickable(modifier6, closeInteraction, null, true, null, null, closeClick), null, null, 0.0f, null, $composer2, painterStable, 120);
                    $composer2.endNode();
                    SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 30), $composer2, 6);
                    // 商品图标
                    Modifier m3 = bridge.ComposeJ.size(modifierCompanion, 66);
                    // The icon tile is 66 dp with centred contents: a cropped frame image that
                    // fills it, and the remote item image drawn over it.
                    MeasurePolicy maybeCachedBoxMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                    int compositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap materialized4 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier4 = ComposedModifierKt.materializeModifier($composer2, m3);
                    Function0 factory4 = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory4);
                    } else {
                        $composer2.useNode();
                    }
                    bridge.ComposeJ.set($composer2, maybeCachedBoxMeasurePolicy3, companion.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer2, materialized4, companion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer2, compositeKeyHash4, companion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer2, materializedModifier4, companion.getSetModifier());
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.shop_buy_icon_bg, $composer2, 0), null, SizeKt.fillMaxSize(modifierCompanion, 1.0f), null, contentScaleCompanion.getCrop(), 0.0f, null, $composer2, painterStable | 0x61b0, 104);
                    String iconUrl = item2.getIconUrl();
                    Modifier sized = bridge.ComposeJ.size(modifierCompanion, 72);
                    ContentScale iconScale = contentScaleCompanion.getFit();
                    // Loads the item icon from its URL and scales it with Fit, so the whole image
                    // stays visible inside the tile. The placeholder drawable is passed for two
                    // painter arguments.
                    bridge.ComposeJ.asyncImage(iconUrl, null, sized, PainterResources_androidKt.painterResource(DrawableRes.shop_item_placeholder, $composer2, 0), PainterResources_androidKt.painterResource(DrawableRes.shop_item_placeholder, $composer2, 0), null, null, null, null, null, iconScale, 0.0f, null, 0, false, $composer2, painterStable << 9 | 0x1b0 | painterStable << 12, 6, 31712);
                    $composer2.endNode();
                    SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 28), $composer2, 6);
                    // 中部：数量选择器
                    Modifier rowModifier = bridge.ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 20, 0.0f);
                    Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
                    // The quantity row places the label and the current number at the start. A
                    // weighted spacer then pushes the minus button, the rounded value field and
                    // the plus button to the end.
                    MeasurePolicy maybeCachedRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer2, 48);
                    int compositeKeyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap materialized5 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier5 = ComposedModifierKt.materializeModifier($composer2, rowModifier);
                    Function0 factory5 = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory5);
                    } else {
                        $composer2.useNode();
                    }
                    bridge.ComposeJ.set($composer2, maybeCachedRowMeasurePolicy, companion.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer2, materialized5, companion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer2, compositeKeyHash5, companion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer2, materializedModifier5, companion.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    bridge.ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.quantity, $composer2, 0), null, ColorPalette.getSecondaryTextColor(), null, TextUnitKt.getSp(14.3), null, fontWeightCompanion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                    bridge.ComposeJ.text(String.valueOf(quantity2), null, ColorPalette.getPrimaryTextColor(), null, TextUnitKt.getSp(15), null, fontWeightCompanion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                    // Weight 1 with fill true takes all the width left over by the fixed-size
                    // children. That is what pushes the stepper to the end of the row.
                    SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1.0f, true), $composer2, 0);
                    // The minus and plus buttons only forward taps. This code applies no bound to
                    // the quantity and just shows whatever value the caller passes back.
                    ShopBuyDialog.showQuantityActionButton("\u2212", onQuantityDecrease2, $composer2, 6);
                    SpacerKt.Spacer(bridge.ComposeJ.width(modifierCompanion, 12), $composer2, 6);
                    Modifier modifier7 = bridge.ComposeJ.width(modifierCompanion, 128);
                    // The value field is 128 × 34 dp. Its corner radius of 17 is half the height,
                    // which gives fully rounded ends, and it has a 0.5 dp border in a fixed
                    // colour.
                    Modifier boxModifier = bridge.ComposeJ.border(bridge.ComposeJ.background(bridge.ComposeJ.height(modifier7, 34), ColorPalette.getFieldBackgroundColor(), bridge.ComposeJ.roundedCorners(17)), (float) (0.5f), ColorKt.Color(4285145539L), bridge.ComposeJ.roundedCorners(17));
                    MeasurePolicy maybeCachedBoxMeasurePolicy4 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                    int compositeKeyHash6 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap materialized6 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier6 = ComposedModifierKt.materializeModifier($composer2, boxModifier);
                    Function0 factory6 = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory6);
                    } else {
                        $composer2.useNode();
                    }
                    bridge.ComposeJ.set($composer2, maybeCachedBoxMeasurePolicy4, companion.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer2, materialized6, companion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer2, compositeKeyHash6, companion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer2, materializedModifier6, companion.getSetModifier());
                    // The current quantity is shown again here, bold at 15 sp and centred inside
                    // the value field.
                    bridge.ComposeJ.text(String.valueOf(quantity2), null, ColorPalette.getPrimaryTextColor(), null, TextUnitKt.getSp(15), null, fontWeightCompanion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                    $composer2.endNode();
                    SpacerKt.Spacer(bridge.ComposeJ.width(modifierCompanion, 12), $composer2, 6);
                    ShopBuyDialog.showQuantityActionButton("\u002b", onQuantityIncrease2, $composer2, 6);
                    // Closes the quantity row. The value field box was closed just before the plus
                    // button was emitted.
                    $composer2.endNode();
                    SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 34), $composer2, 6);
                    // 底部：购买按钮
                    Modifier buttonModifier = bridge.ComposeJ.height(bridge.ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 12, 0.0f), 46);
                    $composer2.startReplaceGroup(1742807375);
                    Object rememberedBuyInteraction = $composer2.rememberedValue();
                    if (rememberedBuyInteraction == companion2.getEmpty()) {
                        rememberedBuyInteraction = InteractionSourceKt.MutableInteractionSource();
                        $composer2.updateRememberedValue(rememberedBuyInteraction);
                    }
                    MutableInteractionSource buyInteraction = (MutableInteractionSource) rememberedBuyInteraction;
                    $composer2.endReplaceGroup();
                    $composer2.startReplaceGroup(1742810968);
                    Function0 buyCallback = onBuyClick2;
                    // Keyed on onBuyClick, so a new callback from the caller takes effect at the
                    // next composition instead of the first one being kept.
                    boolean buyClickChanged = $composer2.changed(buyCallback);
                    Object rememberedBuyClick = $composer2.rememberedValue();
                    if (buyClickChanged || rememberedBuyClick == companion2.getEmpty()) {
                        rememberedBuyClick = (Function0) () -> invokeBuyClick(buyCallback);
                        $composer2.updateRememberedValue(rememberedBuyClick);
                    }
                    Function0 buyClick = (Function0) rememberedBuyClick;
                    $composer2.endReplaceGroup();
                    // Clickable is applied after padding and height, so only the padded 46 dp area
                    // responds. The background image and the price row are emitted inside this
                    // box.
                    Modifier clipModifier = bridge.ComposeJ.clickable(buttonModifier, buyInteraction, null, true, null, null, buyClick);
                    MeasurePolicy maybeCachedBoxMeasurePolicy5 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                    int compositeKeyHash7 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap materialized7 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier7 = ComposedModifierKt.materializeModifier($composer2, clipModifier);
                    Function0 factory7 = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory7);
                    } else {
                        $composer2.useNode();
                    }
                    bridge.ComposeJ.set($composer2, maybeCachedBoxMeasurePolicy5, companion.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer2, materialized7, companion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer2, compositeKeyHash7, companion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer2, materializedModifier7, companion.getSetModifier());
                    // The button background is cropped to fill the button box and is drawn beneath
                    // the centred row that follows.
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.shop_buy_button_bg, $composer2, 0), null, SizeKt.fillMaxSize(modifierCompanion, 1.0f), null, contentScaleCompanion.getCrop(), 0.0f, null, $composer2, painterStable | 0x61b0, 104);
                    Alignment.Vertical centerCont = alignmentCompanion.getCenterVertically();
                    // The row lays out, centred both ways: the currency icon at 24 by 21 dp, an 8
                    // dp gap, the total, a 16 dp gap, and the buy label.
                    MeasurePolicy maybeCachedRowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getCenter(), centerCont, $composer2, 54);
                    int compositeKeyHash8 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap materialized8 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier8 = ComposedModifierKt.materializeModifier($composer2, modifierCompanion);
                    Function0 factory8 = companion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory8);
                    } else {
                        $composer2.useNode();
                    }
                    bridge.ComposeJ.set($composer2, maybeCachedRowMeasurePolicy2, companion.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer2, materialized8, companion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer2, compositeKeyHash8, companion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer2, companion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer2, materializedModifier8, companion.getSetModifier());
                    // Uses the icon resource chosen from getCurrencyType before the panel lambda
                    // was created.
                    Painter currencyPainter = PainterResources_androidKt.painterResource(currencyIconRes, $composer2, 0);
                    Modifier modifier8 = bridge.ComposeJ.size(modifierCompanion, 24, 21);
                    ImageKt.Image(currencyPainter, null, modifier8, null, null, 0.0f, null, $composer2, painterStable | 0x1b0, 120);
                    SpacerKt.Spacer(bridge.ComposeJ.width(modifierCompanion, 8), $composer2, 6);
                    // Shows the long total from price × quantity as plain digits with no grouping.
                    // A price of 120 with quantity 3 reads 360.
                    bridge.ComposeJ.text(String.valueOf(pendingTotal), null, ColorPalette.getPrimaryTextColor(), null, TextUnitKt.getSp(19), null, fontWeightCompanion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                    SpacerKt.Spacer(bridge.ComposeJ.width(modifierCompanion, 16), $composer2, 6);
                    bridge.ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.buy, $composer2, 0), null, ColorPalette.getPrimaryTextColor(), null, TextUnitKt.getSp(19), null, fontWeightCompanion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                    // Four endNode calls close, in order, the price row, the buy button box, the
                    // column and the outer panel box. Removing or reordering any one of them
                    // leaves the node tree unbalanced.
                    $composer2.endNode();
                    $composer2.endNode();
                    $composer2.endNode();
                    $composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Adapts the generic three-argument call to renderPanelContent by casting the
                // constraints scope, the composer and the boxed flags.
                @Override
                public Object invoke(Object $this$BoxWithConstraints, Object obj2, Object obj3) {
                    renderPanelContent((BoxWithConstraintsScope) $this$BoxWithConstraints, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a rerun of ShopBuyPanel with the same six arguments and the original flags, as
        // ShopBuyDialog does for itself.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, flags) -> recomposeShopBuyPanel(item, quantity, onDismiss, onQuantityDecrease, onQuantityIncrease, onBuyClick, $changed, (Composer) composer, (Integer) flags));
        }
    }

    /**
     * Click handler for the panel background. Having a handler at all is what consumes the tap, so
     * the scrim's dismiss never fires for a tap inside the panel.
     */
    private static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    /**
     * Rerun entry. It ORs in bit 0 so the skip test fails, and it ignores the flags the composer
     * passes in.
     */
    private static final Unit recomposeShopBuyPanel(ShopItemUiState item, int quantity, Function0 onDismiss, Function0 onQuantityDecrease, Function0 onQuantityIncrease, Function0 onBuyClick, int changed, Composer composer, int unusedFlags) {
        ShopBuyPanel(item, quantity, onDismiss, onQuantityDecrease, onQuantityIncrease, onBuyClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A 30 dp square clickable box showing one text label at 20 sp, medium weight, centred. The
     * panel uses it for both the minus and the plus steppers.
     */
    private static final void ShopQuantityActionButton(String title, Function0 onClick, Composer $composer, int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(1474447975);
        // Two slots: title in mask 6, compared by value with changed, and onClick in mask 48,
        // compared by identity.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        // 19 keeps bit 0 plus the "same" bits of both slots (2 + 16 + 1). Equality with 18 means
        // both arguments are unchanged and no rerun is forced.
        if (($dirty & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1474447975, $dirty, -1, "com.jalvivo.uniya.ui.shop.dialog.ShopQuantityActionButton (ShopBuyDialog.kt:322)");
            }
            Modifier modifier = bridge.ComposeJ.size(Modifier.Companion, 30);
            $composer2.startReplaceGroup(962495271);
            Object rememberedInteraction = $composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedInteraction == companion.getEmpty()) {
                rememberedInteraction = InteractionSourceKt.MutableInteractionSource();
                $composer2.updateRememberedValue(rememberedInteraction);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedInteraction;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(962498093);
            // Reuses the bit already in $dirty instead of asking the composer again. Mask 112
            // equal to 32 means onClick was reported changed, so the lambda is rebuilt only then
            // or on first composition.
            boolean onClickChanged = ($dirty & 112) == 32;
            Object rememberedClick = $composer2.rememberedValue();
            if (onClickChanged || rememberedClick == companion.getEmpty()) {
                rememberedClick = (Function0) () -> invokeClick(onClick);
                $composer2.updateRememberedValue(rememberedClick);
            }
            Function0 clickCallback = (Function0) rememberedClick;
            $composer2.endReplaceGroup();
            Modifier rowModifier = bridge.ComposeJ.clickable(modifier, interactionSource, null, true, null, null, clickCallback);
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap materialized = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory = companion2.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, maybeCachedBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, materialized, companion2.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash, companion2.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, companion2.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materializedModifier, companion2.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // $dirty & 14 passes the title's change bits on to the text call, so it can skip when
            // the label is unchanged.
            bridge.ComposeJ.text(title, null, ColorPalette.getPrimaryTextColor(), null, TextUnitKt.getSp(20), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, $dirty & 14 | 0x186180, 0, 262058);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, flags) -> recomposeShopQuantityActionButton(title, onClick, $changed, (Composer) composer, (Integer) flags));
        }
    }

    /**
     * Rerun entry for the stepper button. It forces its body to run by ORing in bit 0, and ignores
     * the composer's flags.
     */
    private static final Unit recomposeShopQuantityActionButton(String title, Function0 onClick, int changed, Composer composer, int unusedFlags) {
        ShopQuantityActionButton(title, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Adapts the stepper callback to a Unit-returning lambda for the remembered click handler.
     */
    private static final Unit invokeClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * This is a public forwarder so that ShopBuyPanelContent, a separate class, can reach the private
     * ShopBuyPanel.
     */
    public static final void showBuyPanel(ShopItemUiState item, int quantity, Function0 onDismiss, Function0 onQuantityDecrease, Function0 onQuantityIncrease, Function0 onBuyClick, Composer $composer, int $changed) {
        ShopBuyPanel(item, quantity, onDismiss, onQuantityDecrease, onQuantityIncrease, onBuyClick, $composer, $changed);
    }

    /**
     * Public entry to ShopQuantityActionButton, called from the panel content for both stepper
     * buttons.
     */
    public static final void showQuantityActionButton(String title, Function0 onClick, Composer $composer, int $changed) {
        ShopQuantityActionButton(title, onClick, $composer, $changed);
    }

    /**
     * Returns the 360 dp minimum that the panel lambda compares against the width-derived height.
     */
    public static final float getPanelHeight() {
        return PanelHeight;
    }

    /** 读取系统导航栏高度并换算为 dp；取不到时为 0。 */
    private static final float getNavigationBarHeightDp(Composer $composer, int $changed) {
        // Reads composition locals, so it runs inside its own replace group that is closed before
        // returning.
        $composer.startReplaceGroup(-1619797825);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1619797825, $changed, -1, "com.jalvivo.uniya.ui.shop.dialog.getNavigationBarHeightDp (ShopBuyDialog.kt:307)");
        }
        Context localContext = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // getIdentifier returns 0 when the platform has no such dimension. The check below turns
        // that case into 0 px, so the panel then gets no extra inset.
        int navigationBarHeightId = localContext.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeightPx = navigationBarHeightId > 0 ? localContext.getResources().getDimensionPixelSize(navigationBarHeightId) : 0;
        // Converts pixels to dp using the current density. For example, 63 px at density 2.625
        // gives 24 dp.
        float value = bridge.ComposeJ.pxToDp((Density) $composer.consume(CompositionLocalsKt.getLocalDensity()), navigationBarHeightPx);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return value;
    }
}
