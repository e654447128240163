/*
 * Builds the backpack goods screen in Compose from one BackpackUiState. It draws a gradient
 * background with two glows, a header, and a row of category tabs. Below them it shows either a
 * three-column grid of goods cards or an empty-state logo and message, then the info and
 * use-confirm dialogs, and a click-blocking progress overlay while loading. Data comes in only
 * through uiState, and actions go out through callbacks: tabs pass the BackpackCategory, and card
 * buttons pass the item's backpack id via GridItemContent. Each composable folds parameter change
 * bits into a dirty mask, skips when nothing changed, pairs every node start with an end, and
 * registers a re-run lambda.
 */
package dalmerex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import app.backpack.BackpackCategory;
import app.backpack.BackpackItemUiState;
import app.backpack.BackpackUiState;
import app.colors.ColorPalette;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;

import pritaren.BackpackUseConfirmDialogKt;
import pritaren.ShopInfoDialogKt;

import app.redpacket.EmptyStateLogoKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import res.Drawables;
import res.Strings;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class DalmerexComposablesKt {
    /**
     * Upper bound for the square image area of a goods card; goodsCard uses the smaller of this
     * and the width the grid cell offers.
     */
    private static final float cardWidth = 105;
    /**
     * Upper bound for the use button's width, applied after the width clamp, so the button is
     * never wider than the image box above it.
     */
    private static final float cardHeight = 93;
    /**
     * Used by goodsCard as the height of the use button.
     */
    private static final float spacing = 30;
    /**
     * Start and end content padding of the goods grid.
     */
    private static final float padding = 15;
    /**
     * Gap between grid columns.
     */
    private static final float smallGap = (float) ((float) 7.5);
    /**
     * Gap between grid rows.
     */
    private static final float largePadding = 16;
    private static final IntRange gridCells = new IntRange(3, 5);

    /**
     * goodsCard's inner lambda reads the card constants through these accessors, so changing a
     * constant changes every card.
     */
    public static final float getSpacing() {
        return spacing;
    }

    public static final float getCardHeight() {
        return cardHeight;
    }

    public static final float getCardWidth() {
        return cardWidth;
    }

    /**
     * Maps a category id to its tab label resource: ids 3, 4 and 5 each get a label, and any other
     * id yields null. The screen draws no tab for a null result, so categories with ids 1, 3 and 5
     * produce two tabs.
     */
    public static final Integer tabLabelRes(int category) {
        if (category == 3) {
            return Integer.valueOf(Strings.dalmerex_tab_pet_gift);
        }
        if (category == 4) {
            return Integer.valueOf(Strings.dalmerex_tab_stage_effect);
        }
        if (category != 5) {
            return null;
        }
        return Integer.valueOf(Strings.dalmerex_tab_background);
    }

    /**
     * Draws one grid cell. The card width adapts to the cell; the card shows a background image,
     * an info button at the top end, the item icon, a name and count line, and a use button.
     * isSelected both enables the use button and sets its opacity, and onUse and onInfo are run
     * without arguments.
     */
    private static final void goodsCard(final BackpackItemUiState item, final boolean isSelected, final Function0 onUse, final Function0 onInfo, Composer $composer, final int $changed) {
        // The restart group opened here is closed by endRestartGroup on both the skip path and the
        // draw path; an unbalanced group would corrupt the slot table.
        Composer $composer2 = $composer.startRestartGroup(-213727600);
        // $changed holds a force flag in bit 0 and three bits per parameter: item in bits 1-3,
        // isSelected in 4-6, onUse in 7-9, onInfo in 10-12. A group value of 2 means unchanged and
        // 4 means changed. A zero group means the caller did not know, so the composer compares
        // the value itself.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(item) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(isSelected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onUse) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onInfo) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the low bit of each parameter's group. Equality with 1170 means
        // all four parameters were reported unchanged and the run is not forced, and only then,
        // while the composer is skipping, is the previous output kept.
        if (($dirty & 1171) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Tracing is bracketed: this traceEventStart is closed by the traceEventEnd at the end
            // of the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-213727600, $dirty, -1, "com.jalvivo.uniya.ui.dalmerex.DalmerexGoodsCard (DalmerexActivity.kt:365)");
            }
            // BoxWithConstraints hands the inner lambda the cell's constraints so the card can
            // size itself against the available width. The lambda captures this call's four
            // arguments.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getTopCenter(), false, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-748891674, true, new Function3() {
                // Adapters that run a captured callback and return Unit, used by the remembered
                // click lambdas below.
                private static final Unit invokeInfo(Function0 onInfo) {
                    onInfo.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit invokeUse(Function0 onUse) {
                    onUse.invoke();
                    return Unit.INSTANCE;
                }

                // Lays out the card as a centered column: a square image box, a text line between
                // two gaps, then the use button. Only the constraints scope is tracked in its own
                // dirty check.
                public final void content(BoxWithConstraintsScope $this$BoxWithConstraints, Composer $composer3, int $changed2) {
                    int $dirty2;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    if (($changed2 & 6) == 0) {
                        $dirty2 = $changed2 | ($composer3.changed($this$BoxWithConstraints) ? 4 : 2);
                    } else {
                        $dirty2 = $changed2;
                    }
                    // 19 masks the force bit, the scope's low change bit and bit 4; equality with
                    // 18 means nothing reported a change, so the column is not rebuilt.
                    if (($dirty2 & 19) == 18 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-748891674, $dirty2, -1, "com.jalvivo.uniya.ui.dalmerex.DalmerexGoodsCard.<anonymous> (DalmerexActivity.kt:370)");
                    }
                    // Image box never wider than the card width, use button never wider than the card height
                    float cardWidthDp = Math.min(bridge.ComposeJ.maxWidth($this$BoxWithConstraints), DalmerexComposablesKt.getCardWidth());
                    // Worked example: a cell offering 120 gives cardWidthDp 105 and cardHeightDp
                    // 93, while a cell offering 80 gives 80 for both.
                    float cardHeightDp = Math.min(cardWidthDp, DalmerexComposablesKt.getCardHeight());
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Horizontal align = alignment.getCenterHorizontally();
                    BackpackItemUiState cardItem = item;
                    boolean selected = isSelected;
                    Function0 useClick = onUse;
                    Function0 infoClick = onInfo;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Children are stacked from the top and centered horizontally, so a narrow
                    // button still sits under the middle of the image.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), align, $composer3, 48);
                    // The key hash, the current composition locals and the materialized modifier
                    // are gathered before the node exists, because the setters below write them
                    // into it.
                    int $changed$iv = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                    CompositionLocalMap applier = $composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer3, modifierCompanion);
                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                    Function0 factory = uiNode.getConstructor();
                    // A null applier means the composer is not attached to a UI tree;
                    // invalidApplier throws in that case.
                    if ($composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    // startReusableNode opens a node that the matching endNode must close. On
                    // first insertion a node is built from the factory; on later passes the
                    // existing node is reused and only the setters below update it.
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(factory);
                    } else {
                        $composer3.useNode();
                    }
                    // Each value is paired with the ComposeUiNode setter that stores it on the
                    // node: measure policy, locals, key hash, then the modifier.
                    bridge.ComposeJ.set($composer3, columnPolicy, uiNode.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer3, applier, uiNode.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer3, $changed$iv, uiNode.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer3, uiNode.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer3, materialized, uiNode.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The image box is square, cardWidthDp on both sides.
                    Modifier imageBoxModifier = bridge.ComposeJ.size(modifierCompanion, cardWidthDp, cardWidthDp);
                    // The box places children at the top start unless a child aligns itself, as
                    // the info icon (top end) and the item icon (center) do.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int $changed$iv2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                    CompositionLocalMap applier2 = $composer3.getCurrentCompositionLocalMap();
                    Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer3, imageBoxModifier);
                    Function0 factory2 = uiNode.getConstructor();
                    if ($composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(factory2);
                    } else {
                        $composer3.useNode();
                    }
                    bridge.ComposeJ.set($composer3, boxPolicy, uiNode.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer3, applier2, uiNode.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer3, $changed$iv2, uiNode.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer3, uiNode.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer3, materialized2, uiNode.getSetModifier());
                    androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The card background is stretched with FillBounds to the whole square, so its
                    // aspect ratio is not kept.
                    androidx.compose.ui.graphics.painter.Painter imagePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.goods_card_bg, $composer3, 0);
                    Modifier modifierFillMaxSize = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    ContentScale.Companion contentScale = ContentScale.Companion;
                    ContentScale backgroundScale = contentScale.getFillBounds();
                    int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
                    Function0 infoAction = infoClick;
                    ImageKt.Image(imagePainter, null, modifierFillMaxSize, null, backgroundScale, 0.0f, null, $composer3, painterFlags | 25008, 104);
                    androidx.compose.ui.graphics.painter.Painter iconPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.ic_info, $composer3, 0);
                    // Anchors the info icon at the box's top-end corner; it is 22 square and inset
                    // 6 from the top and end.
                    Modifier modifierAlignToParent = boxScope.align(modifierCompanion, alignment.getTopEnd());
                    float infoInset = 6;
                    Modifier infoTappable = bridge.ComposeJ.size(bridge.ComposeJ.padding(modifierAlignToParent, 0.0f, infoInset, infoInset, 0.0f), 22);
                    // Each remembered value sits in its own replace group with a fixed key, so it
                    // finds the same slot on every recomposition.
                    $composer3.startReplaceGroup(1182594537);
                    // On first composition the slot holds the empty marker, so a new
                    // MutableInteractionSource is stored. Later passes get the same instance back,
                    // so press state survives recomposition.
                    Object interactionSource = $composer3.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (interactionSource == composerCompanion.getEmpty()) {
                        interactionSource = InteractionSourceKt.MutableInteractionSource();
                        $composer3.updateRememberedValue(interactionSource);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource infoInteraction = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource;
                    $composer3.endReplaceGroup();
                    $composer3.startReplaceGroup(1182598131);
                    // The click lambda is rebuilt only when onInfo changed; otherwise the stored
                    // lambda is reused, so the clickable modifier receives an equal value and need
                    // not update.
                    boolean invalid$iv = $composer3.changed(infoAction);
                    Object cached = $composer3.rememberedValue();
                    if (invalid$iv || cached == composerCompanion.getEmpty()) {
                        cached = (Function0) () -> invokeInfo(infoAction);
                        $composer3.updateRememberedValue(cached);
                    }
                    Function0 onInfoTap = (Function0) cached;
                    $composer3.endReplaceGroup();
                    // The info icon's clickable is enabled unconditionally, so item details stay
                    // reachable even when the use button is disabled.
                    ImageKt.Image(iconPainter, null, bridge.ComposeJ.clickable(infoTappable, infoInteraction, null, true, null, null, onInfoTap), null, null, 0.0f, null, $composer3, painterFlags | 48, 120);
                    String imageUrl = cardItem.getIconUrl();
                    String itemName = cardItem.getTitle();
                    // The item's icon is drawn 60 square in the box center with Fit scaling, which
                    // keeps its aspect ratio inside that square.
                    Modifier imageModifier = bridge.ComposeJ.size(boxScope.align(modifierCompanion, alignment.getCenter()), 60);
                    ContentScale imageScale = contentScale.getFit();
                    Object[] formatArgs = new Object[2];
                    bridge.ComposeJ.asyncImage(imageUrl, itemName, imageModifier, null, null, null, imageScale, 0.0f, null, 0, false, $composer3, 1572864, 0, 1976);
                    // Closes the image box; the following spacer, text and button become children
                    // of the column again.
                    $composer3.endNode();
                    // The same gap of 8 is used above and below the info line.
                    float textGap = 8;
                    SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, textGap), $composer3, 6);
                    int infoRes = Strings.dalmerex_goods_info;
                    formatArgs[0] = cardItem.getTitle();
                    formatArgs[1] = cardItem.getCount();
                    // dalmerex_goods_info is formatted with two arguments: the item name first,
                    // then the item count.
                    String progress = androidx.compose.ui.res.StringResources_androidKt.stringResource(infoRes, formatArgs, $composer3, 0);
                    long textColor = ColorPalette.getTextPrimary();
                    // The info line is drawn at 11.67 sp, semibold, centered under the image.
                    long sp = androidx.compose.ui.unit.TextUnitKt.getSp(11.67d);
                    androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
                    bridge.ComposeJ.text(progress, null, textColor, null, sp, null, fontWeights.getSemiBold(), null, 0L, null, bridge.ComposeJ.textAlignCenter(), 0L, 0, false, 1, 0, null, null, $composer3, 1597824, 24576, 244650);
                    SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, textGap), $composer3, 6);
                    // The use button is cardHeightDp wide and spacing (30) high. When isSelected
                    // is false it is drawn at half opacity: 0.5 instead of 1.
                    Modifier modifierAlpha = androidx.compose.ui.draw.AlphaKt.alpha(bridge.ComposeJ.size(modifierCompanion, cardHeightDp, DalmerexComposablesKt.getSpacing()), selected ? 1.0f : 0.5f);
                    $composer3.startReplaceGroup(553702154);
                    Object interactionSource2 = $composer3.rememberedValue();
                    if (interactionSource2 == composerCompanion.getEmpty()) {
                        interactionSource2 = InteractionSourceKt.MutableInteractionSource();
                        $composer3.updateRememberedValue(interactionSource2);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource useInteraction = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource2;
                    $composer3.endReplaceGroup();
                    // Cached like the info action: rebuilt only when onUse changed.
                    $composer3.startReplaceGroup(553705491);
                    Function0 useAction = useClick;
                    boolean invalid$iv2 = $composer3.changed(useAction);
                    Object cached2 = $composer3.rememberedValue();
                    if (invalid$iv2 || cached2 == composerCompanion.getEmpty()) {
                        cached2 = (Function0) () -> invokeUse(useAction);
                        $composer3.updateRememberedValue(cached2);
                    }
                    Function0 onUseTap = (Function0) cached2;
                    $composer3.endReplaceGroup();
                    // The clickable's enabled flag is isSelected, so a dimmed button also ignores
                    // taps instead of calling onUse.
                    Modifier useButton = bridge.ComposeJ.clickable(modifierAlpha, useInteraction, null, selected, null, null, onUseTap);
                    // The button box centers its label over the button image.
                    MeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int $changed$iv3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                    CompositionLocalMap applier3 = $composer3.getCurrentCompositionLocalMap();
                    Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer3, useButton);
                    Function0 factory3 = uiNode.getConstructor();
                    if ($composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(factory3);
                    } else {
                        $composer3.useNode();
                    }
                    bridge.ComposeJ.set($composer3, boxPolicy2, uiNode.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer3, applier3, uiNode.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer3, $changed$iv3, uiNode.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer3, uiNode.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer3, materialized3, uiNode.getSetModifier());
                    // The button image follows isUsing, choosing between the in-use and use
                    // drawables, and FillBounds stretches it to the button size.
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(cardItem.isUsing() ? Drawables.btn_in_use : Drawables.btn_use, $composer3, 0), null, SizeKt.fillMaxSize(modifierCompanion, 1.0F), null, contentScale.getFillBounds(), 0.0f, null, $composer3, painterFlags | 25008, 104);
                    String useLabel;
                    // Each branch has its own replace-group key, so when an item flips between in
                    // use and not in use, the old label's slots are replaced rather than
                    // mismatched.
                    if (cardItem.isUsing()) {
                        $composer3.startReplaceGroup(-1992229697);
                        useLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.dalmerex_use_assigned, $composer3, 0);
                        $composer3.endReplaceGroup();
                    } else {
                        $composer3.startReplaceGroup(-1992127614);
                        useLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.dalmerex_use_immediate, $composer3, 0);
                        $composer3.endReplaceGroup();
                    }
                    // The button label is drawn at 17 sp, bold.
                    bridge.ComposeJ.text(useLabel, null, ColorPalette.getTextPrimary(), null, androidx.compose.ui.unit.TextUnitKt.getSp(17), null, fontWeights.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 1597824, 0, 262058);
                    // The first endNode closes the button box and the second closes the column;
                    // their order must mirror the startReusableNode calls above.
                    $composer3.endNode();
                    $composer3.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    // Adapts the generic three-argument call by unboxing the changed flags and
                    // forwarding to content.
                    content((BoxWithConstraintsScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, 3126, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when something inside can be invalidated. The
        // registered lambda re-runs goodsCard with the same four arguments and original flags.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((p1, p2) -> goodsCardRecompose(item, isSelected, onUse, onInfo, $changed, (Composer) p1, (Integer) p2));
        }
    }

    /**
     * ORs bit 0 into the flags so the restarted call runs its body instead of taking the skip
     * branch.
     */
    private static final Unit goodsCardRecompose(BackpackItemUiState $item, boolean $isSelected, Function0 $onUse, Function0 $onInfo, int $changed, Composer $composer, int $force) {
        goodsCard($item, $isSelected, $onUse, $onInfo, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the top bar: a full-width row 52 high with a 40-square back button at the start and
     * the title centered. A tap on the back button runs onBack.
     */
    private static final void header(final Function0 onBack, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(862926547);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(onBack) ? 4 : 2;
        }
        // With a single parameter the mask is 3 (force bit plus onBack's low bit), and 2 means
        // unchanged and not forced.
        if (($dirty & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(862926547, $dirty, -1, "com.jalvivo.uniya.ui.dalmerex.DalmerexHeader (DalmerexActivity.kt:291)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The bar fills the width, is 52 high, and gets padding values 15 and 0 from the
            // bridge helper.
            Modifier headerModifier = bridge.ComposeJ.padding(bridge.ComposeJ.height(SizeKt.fillMaxWidth(companion, 1.0F), 52), 15, 0.0f);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int $changed$iv = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap applier = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, headerModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, boxPolicy, uiNode.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, applier, uiNode.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, $changed$iv, uiNode.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, uiNode.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized, uiNode.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The back button's box is 40 square, centered vertically at the bar's start; the icon
            // inside is 18 square and centered.
            Modifier backButton = bridge.ComposeJ.size(boxScope.align(companion, alignment.getCenterStart()), 40);
            $composer2.startReplaceGroup(-1902861922);
            // 14 masks onBack's three change bits; 4 means changed, which forces a new cached
            // lambda.
            boolean invalid$iv = ($dirty & 14) == 4;
            Object cached = $composer2.rememberedValue();
            if (invalid$iv || cached == Composer.Companion.getEmpty()) {
                cached = (Function0) () -> invokeBack(onBack);
                $composer2.updateRememberedValue(cached);
            }
            Function0 onBackTap = (Function0) cached;
            $composer2.endReplaceGroup();
            // Unlike the card buttons, no interaction source is remembered here; the bridge helper
            // receives only the enabled flag and the handler.
            Modifier clickableBack = bridge.ComposeJ.clickable(backButton, true, null, null, onBackTap);
            MeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int $changed$iv2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap applier2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, clickableBack);
            Function0 factory2 = uiNode.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, boxPolicy2, uiNode.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, applier2, uiNode.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, $changed$iv2, uiNode.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, uiNode.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized2, uiNode.getSetModifier());
            androidx.compose.ui.graphics.painter.Painter backIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.ic_back, $composer2, 0);
            // The back icon gets a localized content description; the card images pass null.
            String contentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.dalmerex_back, $composer2, 0);
            long iconTint = ColorPalette.getTextPrimary();
            bridge.ComposeJ.icon(backIcon, contentDescription, bridge.ComposeJ.size(companion, 18), iconTint, $composer2, androidx.compose.ui.graphics.painter.Painter.$stable | 3456, 0);
            $composer2.endNode();
            String adventureText = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.dalmerex_adventure_title, $composer2, 0);
            long titleColor = ColorPalette.getTextPrimary();
            long sp_18_66 = androidx.compose.ui.unit.TextUnitKt.getSp(18.66d);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // The title is aligned to the center of the whole bar, not of the space left of the
            // back button, so it stays centered on screen.
            bridge.ComposeJ.text(adventureText, boxScope.align(companion, alignment.getCenter()), titleColor, null, sp_18_66, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262056);
            // Closes the bar's box; the back button box was closed right after its icon.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same re-run registration as goodsCard, carrying onBack and the original flags.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((p1, p2) -> headerRecompose(onBack, $changed, (Composer) p1, (Integer) p2));
        }
    }

    /**
     * Adapter that runs onBack and returns Unit for the cached click lambda.
     */
    private static final Unit invokeBack(Function0 $onBack) {
        $onBack.invoke();
        return Unit.INSTANCE;
    }

    /**
     * ORs in the force bit so the re-run header does not skip.
     */
    private static final Unit headerRecompose(Function0 $onBack, int $changed, Composer $composer, int $force) {
        header($onBack, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point that renders the whole screen from uiState. onCategorySelected receives a
     * BackpackCategory, onUseClick and onInfoClick receive an item's backpack id, and the
     * remaining callbacks serve the back button and the two dialogs.
     */
    public static final void screen(final BackpackUiState uiState, final Function0 onBackClick, final Function1 onCategorySelected, final Function1 onUseClick, final Function0 onUseConfirm, final Function0 onUseDialogDismiss, final Function1 onInfoClick, final Function0 onInfoDialogDismiss, Composer $composer, final int $changed) {
        int $dirty;
        // Each check throws, naming the parameter, when a Java caller passes null, before any
        // composition work starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "uiState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCategorySelected, "onCategorySelected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUseClick, "onUseClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUseConfirm, "onUseConfirm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUseDialogDismiss, "onUseDialogDismiss");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInfoClick, "onInfoClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInfoDialogDismiss, "onInfoDialogDismiss");
        // Eight parameters take eight three-bit groups after the force bit: uiState in bits 1-3
        // through onInfoDialogDismiss in bits 22-24.
        Composer $composer2 = $composer.startRestartGroup(-1077411112);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changedInstance(uiState) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onBackClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onCategorySelected) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onUseClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onUseConfirm) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(onUseDialogDismiss) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changedInstance(onInfoClick) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changedInstance(onInfoDialogDismiss) ? 8388608 : 4194304;
        }
        // 4793491 is the force bit plus the low bit of each of the eight groups. 4793490 means
        // every parameter reported unchanged, so the screen keeps its previous output.
        if (($dirty & 4793491) == 4793490 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1077411112, $dirty, -1, "com.jalvivo.uniya.ui.dalmerex.DalmerexScreen (DalmerexActivity.kt:133)");
            }
            // True when categories or items are loading or an item use is running. It decides both
            // whether the grid is shown and whether the blocking overlay appears.
            final boolean testIsLoading = uiState.isLoadingCategories() || uiState.isLoadingItems() || uiState.isUsingItem();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierFillMaxSize = SizeKt.fillMaxSize(companion, 1.0F);
            Brush.Companion brushCompanion = Brush.Companion;
            // The screen background is a vertical gradient through the palette's start, middle and
            // end colors.
            Modifier background = androidx.compose.foundation.BackgroundKt.background(modifierFillMaxSize, bridge.ComposeJ.verticalGradient( kotlin.collections.CollectionsKt.listOf(new Color[]{bridge.ComposeJ.color(ColorPalette.getBackgroundStart()), bridge.ComposeJ.color(ColorPalette.getBackgroundMiddle()), bridge.ComposeJ.color(ColorPalette.getBackgroundEnd())})), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
            Alignment.Companion alignment = Alignment.Companion;
            // The outer box stacks its children in emission order: the two glows, the content
            // column, the dialogs, then the loading overlay on top.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int $changed$iv = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap applier = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, background);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, boxPolicy, uiNode.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, applier, uiNode.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, $changed$iv, uiNode.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, uiNode.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized, uiNode.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The first glow is a 220 circle shifted -56, 48 from the top-start corner. It fades
            // from the primary glow color at 0.18 alpha to transparent and is drawn before the
            // content, so it sits behind it.
            Modifier topGlow = bridge.ComposeJ.size(bridge.ComposeJ.offset(boxScope.align(companion, alignment.getTopStart()), -56, 48), 220);
            Color[] glowColors = new Color[2];
            glowColors[0] = bridge.ComposeJ.color(bridge.ComposeJ.copyAlpha(ColorPalette.getGlowPrimary(), 0.18f));
            Color.Companion colorCompanion = Color.Companion;
            glowColors[1] = bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(0x00000000L));
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.background(topGlow, bridge.ComposeJ.radialGradient(kotlin.collections.CollectionsKt.listOf(glowColors)), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), 1.0F), $composer2, 0);
            // The second glow is a 260 circle shifted 72, 120 from the top-end corner, fading from
            // the secondary glow color at 0.12 alpha.
            Modifier bottomGlow = bridge.ComposeJ.size(bridge.ComposeJ.offset(boxScope.align(companion, alignment.getTopEnd()), 72, 120), 260);
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.background(bottomGlow, bridge.ComposeJ.radialGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{bridge.ComposeJ.color(bridge.ComposeJ.copyAlpha(ColorPalette.getGlowSecondary(), 0.12f)), bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(0x00000000L))})), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), 1.0F), $composer2, 0);
            // The content column fills the screen and is padded for the navigation bar, so the
            // grid's last row is not hidden behind it.
            Modifier contentModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(companion, 1.0F));
            Arrangement arrangement = Arrangement.INSTANCE;
            // Content stacks from the top and is start-aligned: header, gap, tabs, gap, then grid
            // or empty state.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
            int $changed$iv2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap applier2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, contentModifier);
            Function0 factory2 = uiNode.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, columnPolicy, uiNode.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, applier2, uiNode.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, $changed$iv2, uiNode.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, uiNode.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized2, uiNode.getSetModifier());
            ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
            // Shifting by 3 and masking with 14 moves onBackClick's group (bits 4-6) into header's
            // first group (bits 1-3), so header can skip without comparing again. An unchanged
            // onBackClick contributes 16, which arrives as 2, meaning unchanged.
            header(onBackClick, $composer2, ($dirty >> 3) & 14);
            // The gap between header and tabs is 22.
            SpacerKt.Spacer(bridge.ComposeJ.height(companion, 22), $composer2, 6);
            // The tab row fills the width, gets padding values 12 and 0, and spreads tabs with
            // SpaceBetween.
            Modifier tabRowModifier = bridge.ComposeJ.padding(SizeKt.fillMaxWidth(companion, 1.0F), 12, 0.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignment.getTop(), $composer2, 6);
            int $changed$iv3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap applier3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, tabRowModifier);
            Function0 factory3 = uiNode.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory3);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, rowPolicy, uiNode.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, applier3, uiNode.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, $changed$iv3, uiNode.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, uiNode.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized3, uiNode.getSetModifier());
            RowScopeInstance row = RowScopeInstance.INSTANCE;
            // Wrapping the loop in one group confines a change in the number of tabs to this
            // group.
            $composer2.startReplaceGroup(-1192535705);
            // Categories are drawn in list order; any whose id tabLabelRes does not recognize is
            // skipped, so the visible tabs can be fewer than the categories.
            for (final BackpackCategory category : (List<BackpackCategory>) uiState.getCategories()) {
                Integer labelRes = tabLabelRes(category.getId());
                if (labelRes != null) {
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(labelRes.intValue(), $composer2, 0);
                    // Selection uses equals against selectedCategory; if that is null or not in
                    // the list, no tab is highlighted.
                    boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(category, uiState.getSelectedCategory());
                    $composer2.startReplaceGroup(2137207401);
                    // The tab's lambda is rebuilt when this category changed or when
                    // onCategorySelected was reported changed: 896 masks its group in bits 7-9,
                    // and 256 is its changed value.
                    boolean invalid$iv = $composer2.changed(category) | (($dirty & 896) == 256);
                    Object cached = $composer2.rememberedValue();
                    if (invalid$iv || cached == Composer.Companion.getEmpty()) {
                        cached = (Function0) () -> selectCategory(onCategorySelected, category);
                        $composer2.updateRememberedValue(cached);
                    }
                    Function0 onTabClick = (Function0) cached;
                    $composer2.endReplaceGroup();
                    // Every drawn tab gets weight 1 without fill, so the drawn tabs share the row
                    // width equally.
                    tabItem(label, selected, onTabClick, ((androidx.compose.foundation.layout.RowScope) row).weight( Modifier.Companion, 1.0f, false), $composer2, 0, 0);
                }
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
            // The gap between tabs and the grid or empty state is 30.
            SpacerKt.Spacer(bridge.ComposeJ.height(companion, 30), $composer2, 6);
            // The grid shows while loading even if the list is empty. The empty state appears only
            // when nothing is loading and items is empty: with no items and isLoadingItems true,
            // an empty grid shows under the overlay instead of the message.
            if (testIsLoading || !uiState.getItems().isEmpty()) {
                $composer2.startReplaceGroup(2015061740);
                // The grid has a fixed three columns, whatever the screen width; goodsCard then
                // clamps each card to the cell.
                androidx.compose.foundation.lazy.grid.GridCells.Fixed gridCellsFixed = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(3);
                // Weight 1 lets the grid take all height left in the column, and status-bar
                // padding is added on top of that.
                Modifier gridModifier = WindowInsetsPadding_androidKt.statusBarsPadding(((androidx.compose.foundation.layout.ColumnScope) column).weight( SizeKt.fillMaxWidth(companion, 1.0F), 1.0f, false));
                // The bridge helper receives padding values 15, 0, 15 and 24 for the grid content.
                PaddingValues vertical24Padding = bridge.ComposeJ.paddingValues(padding, 0, padding, 24);
                Arrangement horizontalSpacing = Arrangement.INSTANCE;
                // The 7.5 gap goes in the grid's horizontal-arrangement slot below, spacing the
                // columns.
                Arrangement.HorizontalOrVertical spacedBy = bridge.ComposeJ.spacedBy(smallGap);
                // The 16 gap goes in the vertical-arrangement slot, spacing the rows.
                Arrangement.HorizontalOrVertical spacedBy2 = bridge.ComposeJ.spacedBy(largePadding);
                $composer2.startReplaceGroup(-1597543161);
                // The grid builder is rebuilt when the uiState instance changed or a card callback
                // changed. For onUseClick, 7168 masks bits 10-12 and 2048 is changed; for
                // onInfoClick, 3670016 masks bits 19-21 and 1048576 is changed.
                boolean invalid$iv2 = $composer2.changedInstance(uiState) | (($dirty & 7168) == 2048) | (($dirty & 3670016) == 1048576);
                Object cached2 = $composer2.rememberedValue();
                if (invalid$iv2 || cached2 == Composer.Companion.getEmpty()) {
                    cached2 = (Function1) p1 -> gridContent(uiState, onUseClick, onInfoClick, (androidx.compose.foundation.lazy.grid.LazyGridScope) p1);
                    $composer2.updateRememberedValue(cached2);
                }
                Function1 gridContentFn = (Function1) cached2;
                $composer2.endReplaceGroup();
                // Arguments follow LazyVerticalGrid's order: columns, modifier, a null state,
                // content padding, reverse layout, vertical arrangement (rows), horizontal
                // arrangement (columns), and so on, then the content builder.
                androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(gridCellsFixed, gridModifier, null, vertical24Padding, false, spacedBy2, spacedBy, null, false, null, gridContentFn, $composer2, 1772544, 0, 916);
                $composer2.endReplaceGroup();
            } else {
                // Empty-state branch, in its own replace group so switching between grid and empty
                // state swaps whole groups.
                $composer2.startReplaceGroup(2014237419);
                // Same weight and status-bar padding as the grid, so the empty message sits
                // centered in the area the grid would occupy.
                Modifier emptyModifier = WindowInsetsPadding_androidKt.statusBarsPadding(((androidx.compose.foundation.layout.ColumnScope) column).weight( SizeKt.fillMaxWidth(companion, 1.0F), 1.0f, false));
                Alignment.Companion emptyAlignment = Alignment.Companion;
                MeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(emptyAlignment.getCenter(), false);
                int $changed$iv4 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                CompositionLocalMap applier4 = $composer2.getCurrentCompositionLocalMap();
                Modifier materialized4 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, emptyModifier);
                ComposeUiNode.Companion uiNode2 = ComposeUiNode.Companion;
                Function0 factory4 = uiNode2.getConstructor();
                if ($composer2.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory4);
                } else {
                    $composer2.useNode();
                }
                bridge.ComposeJ.set($composer2, boxPolicy2, uiNode2.getSetMeasurePolicy());
                bridge.ComposeJ.set($composer2, applier4, uiNode2.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set($composer2, $changed$iv4, uiNode2.getSetCompositeKeyHash());
                bridge.ComposeJ.init($composer2, uiNode2.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set($composer2, materialized4, uiNode2.getSetModifier());
                BoxScopeInstance boxScope2 = BoxScopeInstance.INSTANCE;
                Alignment.Horizontal centerHorizontally = emptyAlignment.getCenterHorizontally();
                // A horizontally centered column holds the logo, a gap of 16 and the message.
                MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer2, 48);
                int $changed$iv5 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                CompositionLocalMap applier5 = $composer2.getCurrentCompositionLocalMap();
                Modifier materialized5 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, companion);
                Function0 factory5 = uiNode2.getConstructor();
                if ($composer2.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory5);
                } else {
                    $composer2.useNode();
                }
                bridge.ComposeJ.set($composer2, columnPolicy2, uiNode2.getSetMeasurePolicy());
                bridge.ComposeJ.set($composer2, applier5, uiNode2.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set($composer2, $changed$iv5, uiNode2.getSetCompositeKeyHash());
                bridge.ComposeJ.init($composer2, uiNode2.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set($composer2, materialized5, uiNode2.getSetModifier());
                ColumnScopeInstance emptyColumn = ColumnScopeInstance.INSTANCE;
                EmptyStateLogoKt.EmptyStateLogo(null, 0.0F, $composer2, 0, 3);
                SpacerKt.Spacer(bridge.ComposeJ.height(companion, 16), $composer2, 6);
                // The empty-state message is drawn at 16 sp, semibold, in the primary text color
                // at 0.78 alpha.
                bridge.ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(resources.StringRes.backpack_empty, $composer2, 0), null, bridge.ComposeJ.copyAlpha(ColorPalette.getTextPrimary(), 0.78f), null, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                // These two endNode calls close the inner column and then the centering box.
                $composer2.endNode();
                $composer2.endNode();
                $composer2.endReplaceGroup();
            }
            // Closes the content column; everything emitted after this is layered above it inside
            // the outer box.
            $composer2.endNode();
            // Shifting by 15 and masking with 896 moves onInfoDialogDismiss's group (bits 22-24)
            // into the dialog's third group (bits 7-9), matching its third argument.
            ShopInfoDialogKt.ShopInfoDialog(uiState.isShowInfoDialog(), uiState.getInfoContent(), onInfoDialogDismiss, $composer2, ($dirty >> 15) & 896);
            // The second argument is true exactly when pendingUseNum is 0. The flags move
            // onUseDialogDismiss (bits 16-18) into the third group and onUseConfirm (bits 13-15)
            // into the fourth, matching argument order.
            BackpackUseConfirmDialogKt.BackpackUseConfirmDialog(uiState.isShowUseConfirmDialog(), uiState.getPendingUseNum() == 0, onUseDialogDismiss, onUseConfirm, $composer2, (($dirty >> 9) & 896) | (($dirty >> 3) & 7168), 0);
            $composer2.startReplaceGroup(-568335653);
            // Emitted last in the outer box, so while loading it lies over everything drawn before
            // it in that box.
            if (testIsLoading) {
                // Dimmed overlay that swallows clicks while a request is running
                Modifier scrim = bridge.ComposeJ.background(SizeKt.fillMaxSize(companion, 1.0F), androidx.compose.ui.graphics.ColorKt.Color(1711276032), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                // The overlay's interaction source is remembered once, like the card buttons', so
                // it persists across recompositions while loading stays true.
                $composer2.startReplaceGroup(-568328621);
                Object interactionSource = $composer2.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                if (interactionSource == composerCompanion.getEmpty()) {
                    interactionSource = InteractionSourceKt.MutableInteractionSource();
                    $composer2.updateRememberedValue(interactionSource);
                }
                androidx.compose.foundation.interaction.MutableInteractionSource scrimInteraction = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource;
                $composer2.endReplaceGroup();
                $composer2.startReplaceGroup(-568325298);
                // The overlay's handler captures nothing, so it is remembered once with no
                // invalidation key.
                Object cached3 = $composer2.rememberedValue();
                if (cached3 == composerCompanion.getEmpty()) {
                    cached3 = (Function0) () -> noop();
                    $composer2.updateRememberedValue(cached3);
                }
                Function0 swallowClick = (Function0) cached3;
                $composer2.endReplaceGroup();
                // The clickable is enabled with a handler that does nothing, so taps are consumed
                // here and do not reach the content beneath.
                Modifier blockingModifier = bridge.ComposeJ.clickable(scrim, scrimInteraction, null, true, null, null, swallowClick);
                MeasurePolicy boxPolicy3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int $changed$iv6 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                CompositionLocalMap applier6 = $composer2.getCurrentCompositionLocalMap();
                Modifier materialized6 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, blockingModifier);
                ComposeUiNode.Companion uiNode3 = ComposeUiNode.Companion;
                Function0 factory6 = uiNode3.getConstructor();
                if ($composer2.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory6);
                } else {
                    $composer2.useNode();
                }
                bridge.ComposeJ.set($composer2, boxPolicy3, uiNode3.getSetMeasurePolicy());
                bridge.ComposeJ.set($composer2, applier6, uiNode3.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set($composer2, $changed$iv6, uiNode3.getSetCompositeKeyHash());
                bridge.ComposeJ.init($composer2, uiNode3.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set($composer2, materialized6, uiNode3.getSetModifier());
                BoxScopeInstance boxScope3 = BoxScopeInstance.INSTANCE;
                // A circular progress indicator in the primary text color, with a stroke of 4, is
                // centered by the overlay box.
                bridge.ComposeJ.circularProgress(Modifier.Companion, ColorPalette.getTextPrimary(), 4.0F, $composer2, 48);
                $composer2.endNode();
            }
            $composer2.endReplaceGroup();
            // Closes the outer box opened first, balancing the node stack for the whole screen.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The registered lambda re-runs screen with all eight arguments and the original flags.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((p1, p2) -> screenRecompose(uiState, onBackClick, onCategorySelected, onUseClick, onUseConfirm, onUseDialogDismiss, onInfoClick, onInfoDialogDismiss, $changed, (Composer) p1, (Integer) p2));
        }
    }

    /**
     * Registers one grid item per entry of the items list read here. Keys and content types come
     * from index adapters over that same list, and each cell is drawn by a GridItemContent holding
     * the list, uiState and both card callbacks.
     */
    private static final Unit gridContent(BackpackUiState $uiState, Function1 $onUseClick, Function1 $onInfoClick, androidx.compose.foundation.lazy.grid.LazyGridScope $this$LazyVerticalGrid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        List list = $uiState.getItems();
        // Grid keys must be unique within the list, so two entries with the same backpack id and
        // title would collide.
        Function1 keyFn = p1 -> itemKey((BackpackItemUiState) p1);
        // Every item gets the same null content type, so all cells share one reuse pool.
        NullItemMapper typeFn = NullItemMapper.INSTANCE;
        // The item content is a composable lambda instance with a fixed key, so its slots stay
        // stable between passes.
        $this$LazyVerticalGrid.items(list.size(), new GridItemKeyFn(keyFn, list), null, new GridItemTypeFn(typeFn, list), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new GridItemContent(list, $uiState, $onUseClick, $onInfoClick)));
        return Unit.INSTANCE;
    }

    // Grid key built from the item id and name
    private static final Object itemKey(BackpackItemUiState it) {
        // Null is rejected before use. The key is a string concatenation: id 42 with title Rose
        // gives "42_Rose".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.getBackpackId() + "_" + it.getTitle();
    }

    /**
     * Tabs pass the BackpackCategory object itself, whereas card actions pass only a backpack id.
     */
    private static final Unit selectCategory(Function1 $onCategorySelected, BackpackCategory $category) {
        $onCategorySelected.invoke($category);
        return Unit.INSTANCE;
    }

    /**
     * Handler for the loading overlay: it returns without doing anything, so the overlay's tap has
     * no effect beyond consuming it.
     */
    private static final Unit noop() {
        return Unit.INSTANCE;
    }

    /**
     * ORs in the force bit so the re-run screen does not skip.
     */
    private static final Unit screenRecompose(BackpackUiState $uiState, Function0 $onBackClick, Function1 $onCategorySelected, Function1 $onUseClick, Function0 $onUseConfirm, Function0 $onUseDialogDismiss, Function1 $onInfoClick, Function0 $onInfoDialogDismiss, int $changed, Composer $composer, int $force) {
        screen($uiState, $onBackClick, $onCategorySelected, $onUseClick, $onUseConfirm, $onUseDialogDismiss, $onInfoClick, $onInfoDialogDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one tab as a centered column: the label, then either the indicator image or a spacer
     * of equal height. The whole column is clickable through the given modifier.
     */
    private static final void tabItem(final String label, final boolean isSelected, final Function0 onClick, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        Composer $composer2 = $composer.startRestartGroup(1106668834);
        int $dirty2 = $changed;
        // A set bit in $default means the caller omitted that parameter, and its group is then
        // marked static (6, 48, 384, 3072) so no comparison is made. screen passes 0, so all four
        // values are compared.
        if (($default & 1) != 0) {
            $dirty2 |= 6;
        } else if (($changed & 6) == 0) {
            $dirty2 |= $composer2.changed(label) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 48) == 0) {
            $dirty2 |= $composer2.changed(isSelected) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty2 |= 384;
        } else if (($changed & 384) == 0) {
            $dirty2 |= $composer2.changedInstance(onClick) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty2 |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty2 |= $composer2.changed(modifier) ? 2048 : 1024;
        }
        // Same skip rule as goodsCard: all four groups report unchanged and the force bit is
        // clear.
        if (($dirty2 & 1171) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The default modifier is applied only when bit 8 of $default is set, after the skip
            // check.
            if (($default & 8) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1106668834, $dirty2, -1, "com.jalvivo.uniya.ui.dalmerex.DalmerexTabItem (DalmerexActivity.kt:330)");
            }
            $composer2.startReplaceGroup(552660372);
            // The cached click lambda is rebuilt only when onClick's group (bits 7-9) reads
            // changed (256).
            boolean invalid$iv = ($dirty2 & 896) == 256;
            Object cached = $composer2.rememberedValue();
            if (invalid$iv || cached == Composer.Companion.getEmpty()) {
                cached = (Function0) () -> invokeTabClick(onClick);
                $composer2.updateRememberedValue(cached);
            }
            Function0 onTabClick = (Function0) cached;
            $composer2.endReplaceGroup();
            // The clickable is added to the caller's modifier, which includes the row weight, so
            // the tab's whole share of the row reacts to taps.
            Modifier clickableTab = bridge.ComposeJ.clickable(modifier, true, null, null, onTabClick);
            Alignment.Horizontal align = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), align, $composer2, 48);
            int $changed$iv = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap applier = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, clickableTab);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, columnPolicy, uiNode.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, applier, uiNode.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, $changed$iv, uiNode.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, uiNode.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized, uiNode.getSetModifier());
            ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
            // A selected tab uses the primary text color at 18.66 sp, bold; an unselected one uses
            // the secondary color at 15.55 sp, medium.
            long color = isSelected ? ColorPalette.getTextPrimary() : ColorPalette.getTextSecondary();
            long sp = isSelected ? androidx.compose.ui.unit.TextUnitKt.getSp(18.66d) : androidx.compose.ui.unit.TextUnitKt.getSp(15.55d);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            // Masking with 14 forwards the label's change bits as the text's first parameter
            // group.
            bridge.ComposeJ.text(label, null, color, null, sp, null, isSelected ? fontWeights.getBold() : fontWeights.getMedium(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer2, $dirty2 & 14, 24576, 245674);
            // The indicator is 58 by 14, and the unselected branch puts a spacer 14 high in its
            // place, so labels of selected and unselected tabs start at the same height.
            if (isSelected) {
                $composer2.startReplaceGroup(-1210957481);
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.tab_indicator, $composer2, 0), null, bridge.ComposeJ.height(bridge.ComposeJ.width(Modifier.Companion, 58), 14), null, ContentScale.Companion.getFillBounds(), 0.0f, null, $composer2, androidx.compose.ui.graphics.painter.Painter.$stable | 25008, 104);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1210637189);
                SpacerKt.Spacer(bridge.ComposeJ.height(Modifier.Companion, 14), $composer2, 6);
                $composer2.endReplaceGroup();
            }
            // Closes the tab's column node.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier may have been reassigned to the default above, so it is copied into a final
            // local for the re-run lambda to capture.
            final Modifier modifier2 = modifier;
            endRestartGroup.updateScope((p1, p2) -> tabItemRecompose(label, isSelected, onClick, modifier2, $changed, $default, (Composer) p1, (Integer) p2));
        }
    }

    /**
     * Adapter that runs the tab's onClick and returns Unit.
     */
    private static final Unit invokeTabClick(Function0 $onClick) {
        $onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * ORs in the force bit and passes $default through, so the re-run applies the same defaults.
     */
    private static final Unit tabItemRecompose(String $label, boolean $isSelected, Function0 $onClick, Modifier $modifier, int $changed, int $default, Composer $composer, int $force) {
        tabItem($label, $isSelected, $onClick, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Public pass-through so GridItemContent, a separate class, can draw a card through the
     * private goodsCard with unchanged arguments and flags.
     */
    public static final void accessGoodsCard(BackpackItemUiState item, boolean isSelected, Function0 onUse, Function0 onInfo, Composer $composer, int $changed) {
        goodsCard(item, isSelected, onUse, onInfo, $composer, $changed);
    }

    public static final IntRange getGridCells() {
        return gridCells;
    }
}
