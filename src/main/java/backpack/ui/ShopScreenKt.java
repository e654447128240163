/*
 * Builds the shop screen with Compose. screenContent keeps the items whose category id matches the
 * selected category and looks up the selected item among all items. It lays out a gradient
 * background, header, category tabs, a section title and a three-column goods grid, then the buy
 * dialog, the info dialog and a loading overlay. Each grid cell runs through buildGoodsGrid and
 * GoodsGridItem into goodsCard, whose GoodsCardContent scales the card to the width it is given.
 * goodsCard, header, screenContent and tabItem share one pattern: derive per-argument change
 * flags, skip the body when nothing changed, and register a restart lambda that calls them again
 * with bit 0 set.
 */
package backpack.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.GridCells;

import coil3.request.ImageRequest;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.backpack.GoodsBadge;
import app.backpack.MallGoodsMappingKt;
import app.backpack.ShopCategory;
import app.backpack.ShopItemUiState;
import app.backpack.ShopUiState;

import app.colors.ColorPalette;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;

import pritaren.ShopBuyDialog;
import pritaren.ShopInfoDialogKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import coil3.compose.AsyncImagePainter;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class ShopScreenKt {
    /**
     * Design card width of 105. GoodsCardContent caps the measured width at this value and divides
     * by it to get the frame's width ratio.
     */
    private static final float cardWidth;
    /**
     * Design card height of 127.27. 127.27 / 105 ≈ 1.2121, the same factor GoodsCardContent
     * multiplies the scaled width by to get the scaled height.
     */
    private static final float cardHeight;
    /**
     * Selection frame width at design size: 105 × 1.125 = 118.125, wider than the card by about
     * 6.56 on each side.
     */
    private static final float imageWidth;
    /**
     * Selection frame height at design size: 127.27 × 1.0964912 ≈ 139.55, taller than the card by
     * about 12.28 in total.
     */
    private static final float imageHeight;
    /**
     * Half of that extra height: (139.55 − 127.27) / 2 ≈ 6.14. screenContent uses it as the grid's
     * top padding and adds it to the bottom padding.
     */
    private static final float imageInset;
    /**
     * Horizontal grid padding (15), column gap (7.5) and row gap (14) are read only by
     * screenContent when it builds the LazyVerticalGrid.
     */
    private static final float gridPaddingHorizontal;
    private static final float columnSpacing;
    private static final float rowSpacing;
    /**
     * Upper bound of 50.9 on the tag label's width. The label also never exceeds the scaled card
     * width.
     */
    private static final float labelWidth;
    /**
     * Used as the tag label's height, capped at 20 and at the scaled card height.
     */
    private static final float infoOffset;

    /**
     * Public forwarder that lets GoodsGridItem, a separate class, reach the private goodsCard. All
     * arguments, including the change flags, pass through unchanged.
     */
    public static final void access$goodsCard(ShopItemUiState item, boolean selected, Function0 onClick, Function1 onSelect, androidx.compose.runtime.Composer $composer, int changed) {
        goodsCard(item, selected, onClick, onSelect, $composer, changed);
    }

    /**
     * These getters expose the fixed design sizes to GoodsCardContent. The fields have no setters
     * and are set once in the static block.
     */
    public static final float getCardHeight() {
        return cardHeight;
    }

    public static final float getCardWidth() {
        return cardWidth;
    }

    public static final float getImageHeight() {
        return imageHeight;
    }

    public static final float getImageWidth() {
        return imageWidth;
    }

    public static final float getInfoOffset() {
        return infoOffset;
    }

    public static final float getLabelWidth() {
        return labelWidth;
    }

    /**
     * Draws one goods card. Change flags use four 3-bit slots starting at bit 1: item, selected,
     * onClick and onSelect. A slot is filled from the composer only when the caller left its low
     * two bits clear. GoodsGridItem passes 0, so all four are compared here. The card is a
     * BoxWithConstraints filling the width, with GoodsCardContent as its content.
     */
    private static final void goodsCard(ShopItemUiState item, boolean selected, Function0 onClick, Function1 onSelect, androidx.compose.runtime.Composer $composer, int changed) {
        // The restart group opened here is closed by endRestartGroup after the if/else, on both
        // the skip path and the draw path.
        androidx.compose.runtime.Composer startRestartGroup = $composer.startRestartGroup(953186782);
        int changed2;
        if ((changed & 6) == 0) {
            // changedInstance compares by reference, so a new item object counts as changed even
            // if it holds the same values. selected, a primitive, goes through changed instead.
            changed2 = (startRestartGroup.changedInstance(item) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= startRestartGroup.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= startRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= startRestartGroup.changedInstance(onSelect) ? 2048 : 1024;
        }
        // 0x493 is 1171 = 1024 + 128 + 16 + 2 + 1 and 1170 drops bit 0. The body is passed over
        // only when the lower bit of every slot is set, bit 0 is clear and getSkipping() returns true.
        if ((changed2 & 0x493) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(953186782, changed2, -1, "com.example.app.ui.shop.screen.ShopGoodsCard (ShopScreen.kt:352)");
            }
            // A fresh GoodsCardContent capturing the current four arguments is built on each run
            // and passed through rememberComposableLambda with key 1067938740, the same key
            // GoodsCardContent.invoke uses for tracing. The box centers its content and spans the
            // full cell width.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenter(), false, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1067938740, true, new GoodsCardContent(onSelect, selected, item, onClick), startRestartGroup, 54), startRestartGroup, 3126, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registered only when endRestartGroup() returned a group. The lambda calls goodsCard again with the
            // same arguments.
            endRestartGroup.updateScope((composer, force) -> restartGoodsCard(item, selected, onClick, onSelect, changed, (androidx.compose.runtime.Composer) composer, (Integer) force));
        }
    }

    /**
     * Setting bit 0 before updateChangedFlags makes goodsCard's skip test see 1171 rather than
     * 1170 under the 0x493 mask, so a restart always re-runs the body.
     */
    private static final Unit restartGoodsCard(ShopItemUiState item, boolean selected, Function0 onClick, Function1 onSelect, int changed, androidx.compose.runtime.Composer $composer, int force) {
        goodsCard(item, selected, onClick, onSelect, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Card body run inside the BoxWithConstraints scope; the four fields are goodsCard's
     * arguments. The static helpers around invoke read and write one remembered MutableState that
     * records whether the tag icon is still loading.
     */
    private static final class GoodsCardContent implements Function3 {
        final Function1 $onSelect;
        final boolean $selected;
        final ShopItemUiState $item;
        final Function0 $onClick;

        GoodsCardContent(Function1 onSelect, boolean selected, ShopItemUiState item, Function0 onClick) {
            this.$onSelect = onSelect;
            this.$selected = selected;
            this.$item = item;
            this.$onClick = onClick;
        }

        /**
         * Reading the state during composition subscribes the current scope. A later write from an
         * image callback then re-runs the reader and swaps the tag text and the spinner.
         */
        private static final boolean isTagLoading(MutableState mutableState) {
            return (Boolean) mutableState.getValue();
        }

        /**
         * Error, like success below, clears the loading flag, so a tag icon that fails to load
         * still lets the tag name appear.
         */
        private static final Unit onTagIconError(MutableState selectedState$delegate, AsyncImagePainter.State.Error it) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            setTagLoading(selectedState$delegate, false);
            return Unit.INSTANCE;
        }

        /**
         * Sets the flag while the tag request is in flight. The spinner overlay shows for as long
         * as it stays true.
         */
        private static final Unit onTagIconLoading(MutableState selectedState$delegate, AsyncImagePainter.State.Loading it) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            setTagLoading(selectedState$delegate, true);
            return Unit.INSTANCE;
        }

        private static final Unit onTagIconSuccess(MutableState selectedState$delegate, AsyncImagePainter.State.Success it) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            setTagLoading(selectedState$delegate, false);
            return Unit.INSTANCE;
        }

        /**
         * Info-icon tap path. The id goes to onSelect, which GoodsGridItem supplies as
         * ItemIdSelectAction. That action discards the argument and forwards item.getId() to the
         * grid's onIdSelected, which screenContent wires to onInfoClick.
         */
        private static final Unit showItemInfo(Function1 onSelect, ShopItemUiState item) {
            onSelect.invoke(item.getId());
            return Unit.INSTANCE;
        }

        /**
         * Each write notifies readers of the state, so composition scopes that called isTagLoading
         * are scheduled to run again.
         */
        private static final void setTagLoading(MutableState loadingState, boolean loading) {
            loadingState.setValue(loading);
        }

        /**
         * Card tap path: onClick is GoodsGridItem's ItemSelectAction, which sends the item's id to
         * onItemSelected.
         */
        private static final Unit runCardClick(Function0 onClick) {
            onClick.invoke();
            return Unit.INSTANCE;
        }

        /**
         * Only the scope has a slot here (bits 1-3). 18 is 16 + 2, so the body is skipped only
         * when the scope reports unchanged, bit 4 is set, bit 0 is clear and getSkipping() is
         * true.
         */
        public final void invoke(BoxWithConstraintsScope $this$BoxWithConstraints, androidx.compose.runtime.Composer $composer, int changed) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
            if ((changed & 6) == 0) {
                changed |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
            }
            if ((changed & 0x13) == 18 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1067938740, changed, -1, "com.example.app.ui.shop.screen.ShopGoodsCard.<anonymous> (ShopScreen.kt:357)");
            }
            // Card metrics scale with the available width, limited by the design width
            float cardWidthDp = Math.min(bridge.ComposeJ.maxWidth($this$BoxWithConstraints), ShopScreenKt.getCardWidth());
            // 1.2120953 is cardHeight / cardWidth, so the scaled card keeps the design ratio. For
            // a measured width of 90 the card is 90 × about 109.09.
            float cardHeightDp = (float) (1.2120953F * cardWidthDp);
            // Scales the frame width by imageWidth / cardWidth = 1.125, e.g. 90 → 101.25.
            float imageWidthDp = (float) (ShopScreenKt.getImageWidth() / ShopScreenKt.getCardWidth() * cardWidthDp);
            // Scales the frame height by imageHeight / cardHeight ≈ 1.0965, e.g. 109.09 → about
            // 119.6, so the frame's overhang shrinks in proportion with the card.
            float imageHeightDp = (float) (ShopScreenKt.getImageHeight() / ShopScreenKt.getCardHeight() * cardHeightDp);
            // Label box: at width 90 this is min(90, 50.9) = 50.9 wide and min(109.09, 20) = 20
            // tall.
            float labelWidthDp = Math.min(cardWidthDp, ShopScreenKt.getLabelWidth());
            float infoOffsetDp = Math.min(cardHeightDp, ShopScreenKt.getInfoOffset());
            // The Android Context is read from the composition so that ImageRequest.Builder can
            // build the tag icon request below.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ShopItemUiState item = this.$item;
            Function0 onClick = this.$onClick;
            Function1 onSelect = this.$onSelect;
            boolean selected = this.$selected;
            long itemId = item.getId();
            String tagIconUrl = item.getTagImage();
            // Every $composer.startReplaceGroup(key) here is closed by a $composer.endReplaceGroup() before the next sibling.
            // Each call site uses its own key.
            $composer.startReplaceGroup(-1226187009);
            // The tag-loading state is keyed on the item id and the tag URL. When either changes,
            // the state is created again with its initial value. Otherwise the same object
            // survives recomposition and keeps whatever the last image callback wrote.
            boolean grouping = $composer.changed(itemId) | $composer.changed(tagIconUrl);
            Object localSelected$delegate = $composer.rememberedValue();
            if (grouping || localSelected$delegate == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The tag icon counts as loading until its request reports back
                localSelected$delegate = SnapshotStateKt.mutableStateOf(!kotlin.text.StringsKt.isBlank(item.getTagImage()), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(localSelected$delegate);
            }
            MutableState localSelected$delegate2 = (MutableState) localSelected$delegate;
            $composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The card box takes exactly the scaled size. The clickable is added after the size,
            // so the whole card area responds to taps.
            Modifier sizeModifier = bridge.ComposeJ.size(modifierCompanion, cardWidthDp, cardHeightDp);
            $composer.startReplaceGroup(-1226179575);
            // changed(onClick) compares by equality. The wrapper lambda is rebuilt only when it
            // reports a difference, which keeps the clickable's handler stable across
            // recompositions.
            boolean grouping2 = $composer.changed(onClick);
            Object value$iv = $composer.rememberedValue();
            if (grouping2 || value$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value$iv = (Function0) () -> runCardClick(onClick);
                $composer.updateRememberedValue(value$iv);
            }
            Function0 cardClick = (Function0) value$iv;
            $composer.endReplaceGroup();
            Modifier modifierCombinedClickable = bridge.ComposeJ.clickable(sizeModifier, true, null, null, cardClick);
            Alignment.Companion alignment = Alignment.Companion;
            // The root card box stacks its children from top-start, and each child positions
            // itself with align. Draw order is: background, tag label, info icon, product image,
            // name row, price row, and last, so on top, the selection frame.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierE = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifierCombinedClickable);
            ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
            Function0 factory = constructor.getConstructor();
            // invalidApplier fails the composition when no applier is present, before any node is
            // started.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Every $composer.startReusableNode() that opens a node here is closed by one $composer.endNode(). The root
            // box closes at the end of invoke, the label box after the tag block, the overlay
            // right after its spinner, and the name and price rows after their texts.
            $composer.startReusableNode();
            // On first composition getInserting() is true and a new layout node is created from
            // the factory. On later runs the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // These five writes configure the node in a fixed order before any child is emitted:
            // measure policy, composition locals, key hash, deactivation check, then the
            // materialized modifier. The same sequence repeats for every node in this class.
            bridge.ComposeJ.set($composer, measurePolicy, constructor.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer, localMap, constructor.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer, compositeKeyHash, constructor.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer, constructor.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer, modifierE, constructor.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The background drawable is stretched with FillBounds over the full scaled card, so
            // it follows the card's size rather than its own aspect ratio.
            Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.goodsCardBackground, $composer, 0);
            Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            ContentScale.Companion contentScale = ContentScale.Companion;
            ContentScale fillBounds = contentScale.getFillBounds();
            int painterFlags = Painter.$stable;
            ImageKt.Image(backgroundPainter, null, fillModifier, null, fillBounds, 0.0F, null, $composer, painterFlags | 0x61b0, 104);
            // The optional tag block sits in its own replace group. This lets the composer add or
            // drop the whole block as the item's tag fields change, without misaligning the groups
            // that follow.
            $composer.startReplaceGroup(-2077388473);
            // The tag needs both getTagName() and getTagImage() to fail StringsKt.isBlank. If either
            // passes, no icon, text or spinner is emitted.
            if (!kotlin.text.StringsKt.isBlank(item.getTagName()) && !kotlin.text.StringsKt.isBlank(item.getTagImage())) {
                // Tag label in the top-start corner
                Modifier labelModifier = bridge.ComposeJ.size(boxScope.align(modifierCompanion, alignment.getTopStart()), labelWidthDp, infoOffsetDp);
                androidx.compose.ui.layout.MeasurePolicy labelPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                int labelKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                CompositionLocalMap labelLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, labelModifier);
                Function0 labelFactory = constructor.getConstructor();
                if ($composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(labelFactory);
                } else {
                    $composer.useNode();
                }
                bridge.ComposeJ.set($composer, labelPolicy, constructor.getSetMeasurePolicy());
                bridge.ComposeJ.set($composer, labelLocalMap, constructor.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set($composer, labelKeyHash, constructor.getSetCompositeKeyHash());
                bridge.ComposeJ.init($composer, constructor.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set($composer, labelMaterialized, constructor.getSetModifier());
                // The request loads getTagImage() with crossfade enabled and is built afresh on
                // each run of invoke.
                ImageRequest tagRequest = coil3.request.ImageRequestsKt.crossfade(new ImageRequest.Builder(context).data(item.getTagImage()), true).build();
                String tagText = item.getTagName();
                String tagDescription = kotlin.text.StringsKt.isBlank(tagText) ? null : tagText;
                Modifier tagImageModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                ContentScale tagScale = contentScale.getFillBounds();
                $composer.startReplaceGroup(-787329839);
                // Each of the three image callbacks is remembered keyed on the state object. After
                // the state is recreated for a new id or URL, the callbacks write into the new
                // state instead of the old one.
                boolean loadingChanged = $composer.changed(localSelected$delegate2);
                Object onLoading$iv = $composer.rememberedValue();
                if (loadingChanged || onLoading$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onLoading$iv = (Function1) state -> onTagIconLoading(localSelected$delegate2, (AsyncImagePainter.State.Loading) state);
                    $composer.updateRememberedValue(onLoading$iv);
                }
                Function1 onLoading = (Function1) onLoading$iv;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-787327886);
                boolean successChanged = $composer.changed(localSelected$delegate2);
                Object onSuccess$iv = $composer.rememberedValue();
                if (successChanged || onSuccess$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onSuccess$iv = (Function1) state -> onTagIconSuccess(localSelected$delegate2, (AsyncImagePainter.State.Success) state);
                    $composer.updateRememberedValue(onSuccess$iv);
                }
                Function1 onSuccess = (Function1) onSuccess$iv;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-787325966);
                boolean errorChanged = $composer.changed(localSelected$delegate2);
                Object onError$iv = $composer.rememberedValue();
                if (errorChanged || onError$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onError$iv = (Function1) state -> onTagIconError(localSelected$delegate2, (AsyncImagePainter.State.Error) state);
                    $composer.updateRememberedValue(onError$iv);
                }
                Function1 onError = (Function1) onError$iv;
                $composer.endReplaceGroup();
                // The tag icon fills the label box with FillBounds. It reports loading, success
                // and error through the callbacks above, which set the flag tested by the two
                // groups that follow.
                bridge.ComposeJ.asyncImage(tagRequest, tagDescription, tagImageModifier, null, null, null, onLoading, onSuccess, onError, null, tagScale, 0.0F, null, 0, false, $composer, 384, 6, 31288);
                $composer.startReplaceGroup(-787323505);
                // The text and the spinner use opposite tests of the same flag, so only one of
                // them is emitted over the icon at any moment.
                if (!isTagLoading(localSelected$delegate2)) {
                    // Tag name in white, 12 sp bold, kept to a single line.
                    bridge.ComposeJ.text(item.getTagName(), null, androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), null, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 1597824, 24576, 245674);
                }
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-787311661);
                if (isTagLoading(localSelected$delegate2)) {
                    // While loading, a full-size rectangular background over the icon holds a
                    // centered spinner.
                    Modifier overlayModifier = bridge.ComposeJ.background(SizeKt.fillMaxSize(modifierCompanion, 1.0F), androidx.compose.ui.graphics.ColorKt.Color(1711276032), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    androidx.compose.ui.layout.MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int overlayKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                    CompositionLocalMap overlayLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier overlayMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, overlayModifier);
                    Function0 overlayFactory = constructor.getConstructor();
                    if ($composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(overlayFactory);
                    } else {
                        $composer.useNode();
                    }
                    bridge.ComposeJ.set($composer, overlayPolicy, constructor.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer, overlayLocalMap, constructor.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer, overlayKeyHash, constructor.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer, constructor.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer, overlayMaterialized, constructor.getSetModifier());
                    long spinnerColor = ColorPalette.getTextPrimary();
                    float strokeWidth = (float) ((float) 1.8);
                    // Spinner of size 11 with a 1.8 stroke in the primary text color.
                    bridge.ComposeJ.circularProgress(bridge.ComposeJ.size(modifierCompanion, 11), spinnerColor, strokeWidth, $composer, 438);
                    // Closes the overlay box before its replace group ends.
                    $composer.endNode();
                }
                $composer.endReplaceGroup();
                // Closes the label box opened for the tag.
                $composer.endNode();
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-2077326528);
            // Only when MallGoodsMappingKt.isDisplayable(item) returns true.
            if (MallGoodsMappingKt.isDisplayable(item)) {
                Painter infoPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.infoIcon, $composer, 0);
                Modifier infoAligned = boxScope.align(modifierCompanion, alignment.getTopEnd());
                float infoPadding = 4;
                // The info icon is 18 in size and aligned top-end, after padding (0, 4, 4, 0) is
                // applied.
                Modifier infoModifier = bridge.ComposeJ.size(bridge.ComposeJ.padding(infoAligned, 0.0F, infoPadding, infoPadding, 0.0F), 18);
                $composer.startReplaceGroup(-2077312894);
                // The interaction source is remembered with no key, so it lives as long as this
                // group and is shared by every recomposition of the icon.
                Object onTap = $composer.rememberedValue();
                androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
                if (onTap == composerCompanion.getEmpty()) {
                    onTap = InteractionSourceKt.MutableInteractionSource();
                    $composer.updateRememberedValue(onTap);
                }
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource$iv = (androidx.compose.foundation.interaction.MutableInteractionSource) onTap;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-2077309293);
                // The info handler is rebuilt when onSelect reports a change or a different item
                // instance arrives, so it always captures the current item.
                boolean infoChanged = $composer.changed(onSelect) | $composer.changedInstance(item);
                Object infoClick$iv = $composer.rememberedValue();
                if (infoChanged || infoClick$iv == composerCompanion.getEmpty()) {
                    infoClick$iv = (Function0) () -> showItemInfo(onSelect, item);
                    $composer.updateRememberedValue(infoClick$iv);
                }
                Function0 infoClick = (Function0) infoClick$iv;
                $composer.endReplaceGroup();
                Modifier infoClickable = bridge.ComposeJ.clickable(infoModifier, interactionSource$iv, null, true, null, null, infoClick);
                ImageKt.Image(infoPainter, null, infoClickable, null, null, 0.0F, null, $composer, painterFlags | 0x30, 120);
            }
            $composer.endReplaceGroup();
            String imageUrl = item.getIconUrl();
            // The product image is centered, moved up by 11, and given a fixed 49 × 45.33 box that
            // does not scale with the card. Fit keeps the image's aspect ratio inside that box.
            Modifier imageModifier = bridge.ComposeJ.size(bridge.ComposeJ.offset(boxScope.align(modifierCompanion, alignment.getCenter()), 0.0F, -11), 49, (float) ((float) 45.33));
            ContentScale fitScale = contentScale.getFit();
            // The same placeholder drawable is passed in both painter positions.
            bridge.ComposeJ.asyncImage(imageUrl, null, imageModifier, androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.goodsImagePlaceholder, $composer, 0), androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.goodsImagePlaceholder, $composer, 0), null, null, null, null, null, fitScale, 0.0F, null, 0, false, $composer, painterFlags << 9 | 0x30 | painterFlags << 12, 6, 31712);
            // The suffix comes from getQuantityLabel. An empty result produces no second text.
            String nameSuffix = MallGoodsMappingKt.getQuantityLabel(item);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // The name row sits at bottom-center, lifted 34 from the bottom, with padding (4, 0).
            Modifier nameRowModifier = bridge.ComposeJ.padding(bridge.ComposeJ.padding(boxScope.align(modifierCompanion, alignment.getBottomCenter()), 0.0F, 0.0F, 0.0F, 34), 4, 0.0F);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.ui.layout.MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
            int nameRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap nameRowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, nameRowModifier);
            Function0 nameRowFactory = constructor.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nameRowFactory);
            } else {
                $composer.useNode();
            }
            bridge.ComposeJ.set($composer, nameRowPolicy, constructor.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer, nameRowLocalMap, constructor.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer, nameRowKeyHash, constructor.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer, constructor.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer, nameRowMaterialized, constructor.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            String name = item.getTitle();
            long nameColor = ColorPalette.getTextPrimary();
            long nameSize = androidx.compose.ui.unit.TextUnitKt.getSp(11.67);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            androidx.compose.ui.text.font.FontWeight boldWeight = fontWeights.getBold();
            androidx.compose.ui.text.style.TextAlign textAlign = bridge.ComposeJ.textAlignCenter();
            int overflow = bridge.ComposeJ.overflowEllipsis();
            // The title takes the row's remaining width through weight(1, fill=false), stays on
            // one line and ends in an ellipsis when too long, so the suffix after it is never cut.
            bridge.ComposeJ.text(name, rowScope.weight(modifierCompanion, 1.0F, false), nameColor, null, nameSize, null, boldWeight, null, 0L, null, textAlign, 0L, overflow, false, 1, 0, null, null, $composer, 1597824, 24960, 240552);
            $composer.startReplaceGroup(-787228552);
            if (nameSuffix.length() > 0) {
                // The suffix is joined with a single leading space and uses the same color, size
                // and weight as the title.
                bridge.ComposeJ.text(" " + nameSuffix, null, ColorPalette.getTextPrimary(), null, androidx.compose.ui.unit.TextUnitKt.getSp(11.67), null, fontWeights.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 1597824, 24576, 245674);
            }
            $composer.endReplaceGroup();
            // Closes the name row.
            $composer.endNode();
            // NoBadge yields the noBadgeLabel string and CountBadge yields countBadgeLabel
            // formatted with its count. null yields an empty string, and any other GoodsBadge
            // subtype throws NoWhenBranchMatchedException. Each branch opens and closes its own
            // replace group, even the empty ones.
            GoodsBadge goodsBadge = MallGoodsMappingKt.getBadge(item);
            String badgeText;
            if (kotlin.jvm.internal.Intrinsics.areEqual(goodsBadge, GoodsBadge.NoBadge.INSTANCE)) {
                $composer.startReplaceGroup(-2077248211);
                badgeText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.noBadgeLabel, $composer, 0);
                $composer.endReplaceGroup();
            } else if (goodsBadge instanceof GoodsBadge.CountBadge) {
                $composer.startReplaceGroup(-2077245287);
                badgeText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.countBadgeLabel, new Object[]{((GoodsBadge.CountBadge) goodsBadge).getCount()}, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                if (goodsBadge != null) {
                    $composer.startReplaceGroup(-2077250547);
                    $composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                $composer.startReplaceGroup(29989987);
                $composer.endReplaceGroup();
                badgeText = "";
            }
            Alignment.Vertical centerVertically2 = alignment.getCenterVertically();
            // The price row sits at bottom-center, 6 above the bottom edge, below the name row's
            // 34.
            Modifier priceRowModifier = bridge.ComposeJ.padding(boxScope.align(modifierCompanion, alignment.getBottomCenter()), 0.0F, 0.0F, 0.0F, 6);
            androidx.compose.ui.layout.MeasurePolicy priceRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically2, $composer, 48);
            int priceRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap priceRowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier priceRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, priceRowModifier);
            Function0 priceRowFactory = constructor.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(priceRowFactory);
            } else {
                $composer.useNode();
            }
            bridge.ComposeJ.set($composer, priceRowPolicy, constructor.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer, priceRowLocalMap, constructor.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer, priceRowKeyHash, constructor.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer, constructor.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer, priceRowMaterialized, constructor.getSetModifier());
            // A currency type of 1 selects currencyTypeOneIcon; every other value uses
            // defaultCurrencyIcon. The icon is drawn at size 17.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(item.getCurrencyType() == 1 ? DrawableRes.currencyTypeOneIcon : DrawableRes.defaultCurrencyIcon, $composer, 0), null, bridge.ComposeJ.size(modifierCompanion, 17), null, null, 0.0F, null, $composer, painterFlags | 0x1b0, 120);
            String priceText;
            // With no badge text, the price label is used as is. Otherwise the label goes through
            // StringsKt.trim and the badge text is appended with no separator, e.g. label then count
            // text directly.
            if (badgeText.length() == 0) {
                $composer.startReplaceGroup(1367142434);
                // priceLabel is formatted with getPrice() as its single argument.
                priceText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.priceLabel, new Object[]{item.getPrice()}, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1367250407);
                priceText = kotlin.text.StringsKt.trim((CharSequence) androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.priceLabel, new Object[]{item.getPrice()}, $composer, 0)).toString() + badgeText;
                $composer.endReplaceGroup();
            }
            // Price text in the price color, 14.3 sp semi-bold, one line.
            bridge.ComposeJ.text(priceText, null, ColorPalette.getPriceText(), null, androidx.compose.ui.unit.TextUnitKt.getSp(14.3), null, fontWeights.getSemiBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 1597824, 24576, 245674);
            // Closes the price row.
            $composer.endNode();
            $composer.startReplaceGroup(-2077203267);
            // The frame is drawn last, so it covers the rest of the card. requiredSize keeps its
            // scaled size even though it exceeds the card: at width 90 the frame is 101.25 × about
            // 119.6, overhanging by about 5.6 on each side horizontally and about 5.3 vertically.
            if (selected) {
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.selectedFrame, $composer, 0), null, bridge.ComposeJ.requiredSize(boxScope.align(modifierCompanion, alignment.getCenter()), imageWidthDp, imageHeightDp), null, contentScale.getFillBounds(), 0.0F, null, $composer, painterFlags | 0x6030, 104);
            }
            $composer.endReplaceGroup();
            // Closes the root card box opened before the background image.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        /**
         * Untyped entry point: unpacks scope, composer and flags and returns Unit.INSTANCE.
         */
        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((BoxWithConstraintsScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the top bar: a full-width box 52 high with padding (15, 0). It holds a back button at
     * center-start, the shop title at center and an action button at center-end. Slot 1 (bits 1-3)
     * tracks onBackClick and slot 2 (bits 4-6) tracks onActionClick.
     */
    private static final void header(Function0 onBackClick, Function0 onActionClick, androidx.compose.runtime.Composer $composer, int changed) {
        androidx.compose.runtime.Composer startRestartGroup = $composer.startRestartGroup(-1981996952);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = changed | (startRestartGroup.changedInstance(onBackClick) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        // onActionClick's slot is filled from the composer only when the caller left bits 4-5
        // clear. screenContent passes its own flags shifted into these slots.
        int changed3 = (changed & 0x30) == 0 ? changed2 | (startRestartGroup.changedInstance(onActionClick) ? 32 : 16) : changed2;
        // 0x13 is 19 = 16 + 2 + 1. The body is passed over only when both lower slot bits are set,
        // bit 0 is clear and getSkipping() returns true.
        if ((changed3 & 0x13) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1981996952, changed3, -1, "com.example.app.ui.shop.screen.ShopHeader (ShopScreen.kt:265)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierT = bridge.ComposeJ.padding(bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 52), 15, 0.0F);
            Alignment.Companion alignment = Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy measurePolicyI = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierE = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, modifierT);
            ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
            Function0 factory = constructor.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            bridge.ComposeJ.set(startRestartGroup, measurePolicyI, constructor.getSetMeasurePolicy());
            bridge.ComposeJ.set(startRestartGroup, localMap, constructor.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(startRestartGroup, compositeKeyHash, constructor.getSetCompositeKeyHash());
            bridge.ComposeJ.init(startRestartGroup, constructor.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(startRestartGroup, modifierE, constructor.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier backAligned = boxScope.align(modifierCompanion, alignment.getCenterStart());
            float iconBoxSize = 40;
            Modifier modifierQ = bridge.ComposeJ.size(backAligned, iconBoxSize);
            startRestartGroup.startReplaceGroup(-94111418);
            // A slot value of 4 means onBackClick is marked changed. Only then, or on first
            // composition, is the wrapper rebuilt.
            boolean grouping = (changed3 & 0xe) == 4;
            Object value$iv = startRestartGroup.rememberedValue();
            if (grouping || value$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value$iv = (Function0) () -> runBackClick(onBackClick);
                startRestartGroup.updateRememberedValue(value$iv);
            }
            Function0 backClick = (Function0) value$iv;
            startRestartGroup.endReplaceGroup();
            // The back button is a 40 box that is clickable over its whole area and centers an 18
            // icon.
            Modifier modifierQ2 = bridge.ComposeJ.clickable(modifierQ, true, null, null, backClick);
            androidx.compose.ui.layout.MeasurePolicy measurePolicyI2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int compositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierE2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, modifierQ2);
            Function0 factory2 = constructor.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory2);
            } else {
                startRestartGroup.useNode();
            }
            bridge.ComposeJ.set(startRestartGroup, measurePolicyI2, constructor.getSetMeasurePolicy());
            bridge.ComposeJ.set(startRestartGroup, localMap2, constructor.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(startRestartGroup, compositeKeyHash2, constructor.getSetCompositeKeyHash());
            bridge.ComposeJ.init(startRestartGroup, constructor.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(startRestartGroup, modifierE2, constructor.getSetModifier());
            Painter backPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.backIcon, startRestartGroup, 0);
            String backDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.backContentDescription, startRestartGroup, 0);
            long backTint = ColorPalette.getTextPrimary();
            Modifier backIconModifier = bridge.ComposeJ.size(modifierCompanion, 18);
            int painterFlags = Painter.$stable;
            // The icon is tinted with the primary text color and carries a content description
            // from resources, unlike the action icon, which gets null.
            bridge.ComposeJ.icon(backPainter, backDescription, backIconModifier, backTint, startRestartGroup, painterFlags | 0xd80, 0);
            startRestartGroup.endNode();
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.shopTitle, startRestartGroup, 0);
            long titleColor = ColorPalette.getTextPrimary();
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(18.66);
            androidx.compose.ui.text.font.FontWeight boldWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // The title is aligned to the center of the bar, independent of the two buttons'
            // widths.
            bridge.ComposeJ.text(title, boxScope.align(modifierCompanion, alignment.getCenter()), titleColor, null, titleSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1597824, 0, 262056);
            Modifier modifierQ3 = bridge.ComposeJ.size(boxScope.align(modifierCompanion, alignment.getCenterEnd()), iconBoxSize);
            startRestartGroup.startReplaceGroup(-94087704);
            // A value of 32 in bits 4-6 marks onActionClick as changed.
            boolean grouping2 = (changed3 & 0x70) == 32;
            Object value$iv2 = startRestartGroup.rememberedValue();
            if (grouping2 || value$iv2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value$iv2 = (Function0) () -> runActionClick(onActionClick);
                startRestartGroup.updateRememberedValue(value$iv2);
            }
            Function0 actionClick = (Function0) value$iv2;
            startRestartGroup.endReplaceGroup();
            Modifier modifierQ4 = bridge.ComposeJ.clickable(modifierQ3, true, null, null, actionClick);
            androidx.compose.ui.layout.MeasurePolicy measurePolicyI3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int compositeKeyHash3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierE3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, modifierQ4);
            Function0 factory3 = constructor.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory3);
            } else {
                startRestartGroup.useNode();
            }
            bridge.ComposeJ.set(startRestartGroup, measurePolicyI3, constructor.getSetMeasurePolicy());
            bridge.ComposeJ.set(startRestartGroup, localMap3, constructor.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(startRestartGroup, compositeKeyHash3, constructor.getSetCompositeKeyHash());
            bridge.ComposeJ.init(startRestartGroup, constructor.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(startRestartGroup, modifierE3, constructor.getSetModifier());
            // Action icon, 20.33 × 19.33, inside a 40 clickable box.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.actionIcon, startRestartGroup, 0), null, bridge.ComposeJ.size(modifierCompanion, (float) ((float) 20.33), (float) ((float) 19.33)), null, null, 0.0F, null, startRestartGroup, painterFlags | 0x1b0, 120);
            // The first endNode closes the action box; the second closes the bar itself.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, force) -> restartHeader(onBackClick, onActionClick, changed, (androidx.compose.runtime.Composer) composer, (Integer) force));
        }
    }

    private static final Unit runBackClick(Function0 onBackClick) {
        onBackClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit runActionClick(Function0 onActionClick) {
        onActionClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit restartHeader(Function0 onBackClick, Function0 onActionClick, int changed, androidx.compose.runtime.Composer $composer, int force) {
        // Bit 0 forces the restart past header's skip test, since (changed3 & 0x13) can no longer
        // equal 18.
        header(onBackClick, onActionClick, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Eleven arguments need eleven 3-bit slots. The first ten sit in changed from bit 1 upwards,
     * uiState at bits 1-3 through onInfoClick at bits 28-30. onInfoDialogDismiss takes bits 1-3 of
     * changed1. Every argument is checked for null before the restart group opens, so a null
     * callback throws NullPointerException before any group is started.
     */
    public static final void screenContent(ShopUiState uiState, Function0 onBackClick, Function0 onActionClick, Function1 onCategorySelected, Function1 onItemSelected, Function0 onDialogDismiss, Function0 onQuantityDecrease, Function0 onQuantityIncrease, Function0 onBuyClick, Function1 onInfoClick, Function0 onInfoDialogDismiss, androidx.compose.runtime.Composer $composer, int changed, int changed1) {
        int changed2 = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "uiState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCategorySelected, "onCategorySelected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDialogDismiss, "onDialogDismiss");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onQuantityDecrease, "onQuantityDecrease");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onQuantityIncrease, "onQuantityIncrease");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBuyClick, "onBuyClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInfoClick, "onInfoClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInfoDialogDismiss, "onInfoDialogDismiss");
        androidx.compose.runtime.Composer startRestartGroup = $composer.startRestartGroup(991495717);
        // uiState uses changedInstance, so only a different ShopUiState object, not an equal copy,
        // counts as changed.
        if ((changed & 6) == 0) {
            changed2 = changed | (startRestartGroup.changedInstance(uiState) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            changed2 |= startRestartGroup.changedInstance(onBackClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= startRestartGroup.changedInstance(onActionClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= startRestartGroup.changedInstance(onCategorySelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changed2 |= startRestartGroup.changedInstance(onItemSelected) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            changed2 |= startRestartGroup.changedInstance(onDialogDismiss) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            changed2 |= startRestartGroup.changedInstance(onQuantityDecrease) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            changed2 |= startRestartGroup.changedInstance(onQuantityIncrease) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            changed2 |= startRestartGroup.changedInstance(onBuyClick) ? 67108864 : 33554432;
        }
        int changed3 = (changed & 0x30000000) == 0 ? changed2 | (startRestartGroup.changedInstance(onInfoClick) ? 536870912 : 268435456) : changed2;
        int changed4;
        if ((changed1 & 6) == 0) {
            changed4 = changed1 | (startRestartGroup.changedInstance(onInfoDialogDismiss) ? 4 : 2);
        } else {
            changed4 = changed1;
        }
        // 0x12492493 covers bit 0 and the lower bit of all ten slots. 306783378 is 0x12492492,
        // every lower bit set with bit 0 clear. A mismatch, a changed1 other than 2 in bits 0-1,
        // or a false getSkipping() runs the body.
        if ((changed3 & 0x12492493) != 306783378 || (changed4 & 3) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(991495717, changed3, changed4, "com.example.app.ui.shop.screen.ShopScreen (ShopScreen.kt:94)");
            }
            // With no selected category the id is null, and the grid below receives an empty list.
            ShopCategory selectedCategory = uiState.getSelectedCategory();
            Integer categoryId;
            if (selectedCategory != null) {
                categoryId = selectedCategory.getId();
            } else {
                categoryId = null;
            }
            // Items of the selected category; none while no category is selected
            List filteredItems;
            if (categoryId == null) {
                filteredItems = kotlin.collections.CollectionsKt.emptyList();
            } else {
                // Items keep their original order. An item is kept when its int category id equals
                // the selected id; e.g. id 3 keeps every item whose getCategoryId() is 3.
                Iterable allItems = uiState.getItems();
                filteredItems = new ArrayList<>();
                for (Object candidate : allItems) {
                    if (((ShopItemUiState) candidate).getCategoryId() == categoryId.intValue()) {
                        filteredItems.add(candidate);
                    }
                }
            }
            // The selected item is looked up in all items, not only the filtered ones, and the
            // first id match wins. With getSelectedItemId() null, or no match, it stays null.
            ShopItemUiState selectedItem = null;
            Iterator it = uiState.getItems().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                ShopItemUiState it2 = (ShopItemUiState) next;
                long itemId = it2.getId();
                Long selectedItemId = uiState.getSelectedItemId();
                // The null check comes first, so nothing is unboxed when no item is selected.
                if (selectedItemId != null && itemId == selectedItemId.longValue()) {
                    selectedItem = it2;
                    break;
                }
            }
            final ShopItemUiState selectedItem2 = selectedItem;
            // Any one of the three flags shows the blocking overlay at the end.
            boolean showLoading = uiState.isLoadingCategory() || uiState.isLoadingGoods() || uiState.isBuying();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            Brush.Companion brushCompanion = Brush.Companion;
            // The root box fills the screen and paints a vertical gradient through three palette
            // colors.
            Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.background(fillModifier, bridge.ComposeJ.verticalGradient( kotlin.collections.CollectionsKt.listOf(new Color[]{bridge.ComposeJ.color(ColorPalette.getBackgroundStart()), bridge.ComposeJ.color(ColorPalette.getBackgroundMiddle()), bridge.ComposeJ.color(ColorPalette.getBackgroundEnd())})), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
            Alignment.Companion alignment = Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierE = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, backgroundModifier);
            ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
            Function0 factory = constructor.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            bridge.ComposeJ.set(startRestartGroup, rootPolicy, constructor.getSetMeasurePolicy());
            bridge.ComposeJ.set(startRestartGroup, localMap, constructor.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(startRestartGroup, compositeKeyHash, constructor.getSetCompositeKeyHash());
            bridge.ComposeJ.init(startRestartGroup, constructor.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(startRestartGroup, modifierE, constructor.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Two soft radial glows behind the content
            Modifier glowModifier = bridge.ComposeJ.size(bridge.ComposeJ.offset(boxScope.align(modifierCompanion, alignment.getTopStart()), -56, 48), 220);
            Color[] glowColors = new Color[2];
            glowColors[0] = bridge.ComposeJ.color(bridge.ComposeJ.copyAlpha(ColorPalette.getGlowPrimary(), 0.18F));
            Color.Companion colorCompanion = Color.Companion;
            glowColors[1] = bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(0x00000000L));
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.background(glowModifier, bridge.ComposeJ.radialGradient(kotlin.collections.CollectionsKt.listOf(glowColors)), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), 1.0F), startRestartGroup, 0);
            // The second glow is 260 in size, aligned top-end and offset by (72, 120). It starts
            // from glowSecondary at alpha 0.12.
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.background(bridge.ComposeJ.size(bridge.ComposeJ.offset(boxScope.align(modifierCompanion, alignment.getTopEnd()), 72, 120), 260), bridge.ComposeJ.radialGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{bridge.ComposeJ.color(bridge.ComposeJ.copyAlpha(ColorPalette.getGlowSecondary(), 0.12F)), bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(0x00000000L))})), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), 1.0F), startRestartGroup, 0);
            // The content column fills the screen and is padded for the navigation bar. Its
            // children stack from the top.
            Modifier modifierX = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(modifierCompanion, 1.0F));
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startRestartGroup, 0);
            int compositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierE2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, modifierX);
            Function0 factory2 = constructor.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory2);
            } else {
                startRestartGroup.useNode();
            }
            bridge.ComposeJ.set(startRestartGroup, columnPolicy, constructor.getSetMeasurePolicy());
            bridge.ComposeJ.set(startRestartGroup, localMap2, constructor.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(startRestartGroup, compositeKeyHash2, constructor.getSetCompositeKeyHash());
            bridge.ComposeJ.init(startRestartGroup, constructor.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(startRestartGroup, modifierE2, constructor.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Shifting by 3 moves onBackClick's slot (bits 4-6) and onActionClick's slot (bits
            // 7-9) down to header's slots at bits 1-3 and 4-6. 0x7e keeps just those six bits.
            header(onBackClick, onActionClick, startRestartGroup, changed3 >> 3 & 0x7e);
            // A fixed 22 gap separates the header from the tab row.
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 22), startRestartGroup, 6);
            Modifier modifierT = bridge.ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 12, 0.0F);
            // The tab row spans the width with padding (12, 0). SpaceBetween spreads any space
            // left after the weighted tabs.
            androidx.compose.ui.layout.MeasurePolicy tabRowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignment.getTop(), startRestartGroup, 6);
            int compositeKeyHash3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierE3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, modifierT);
            Function0 factory3 = constructor.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory3);
            } else {
                startRestartGroup.useNode();
            }
            bridge.ComposeJ.set(startRestartGroup, tabRowPolicy, constructor.getSetMeasurePolicy());
            bridge.ComposeJ.set(startRestartGroup, localMap3, constructor.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(startRestartGroup, compositeKeyHash3, constructor.getSetCompositeKeyHash());
            bridge.ComposeJ.init(startRestartGroup, constructor.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(startRestartGroup, modifierE3, constructor.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            startRestartGroup.startReplaceGroup(-1246984637);
            // One tab per category. isSelected uses equals against getSelectedCategory(), and each
            // tab gets weight 1, so the tabs share the row width equally.
            for (ShopCategory category : (List<ShopCategory>) uiState.getCategories()) {
                String categoryName = category.getName();
                boolean isSelected = kotlin.jvm.internal.Intrinsics.areEqual(category, uiState.getSelectedCategory());
                startRestartGroup.startReplaceGroup(2039232049);
                // 0x1c00 is onCategorySelected's slot, and a value of 2048 marks it changed. The
                // handler is also rebuilt when the category at this position differs, so it always
                // captures the current category.
                boolean handlerChanged = (changed3 & 0x1c00) == 2048 | startRestartGroup.changed(category);
                Object part$iv = startRestartGroup.rememberedValue();
                if (handlerChanged || part$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    part$iv = (Function0) () -> selectCategory(onCategorySelected, category);
                    startRestartGroup.updateRememberedValue(part$iv);
                }
                Function0 onTabClick = (Function0) part$iv;
                startRestartGroup.endReplaceGroup();
                // Flags 0 and defaults 0 make tabItem compare all four arguments itself.
                tabItem(categoryName, isSelected, onTabClick, ((androidx.compose.foundation.layout.RowScope) rowScope).weight( Modifier.Companion, 1.0F, false), startRestartGroup, 0, 0);
            }
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            // The 20 used here also enters the grid's bottom padding below.
            float bottomSpace = 20;
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, bottomSpace), startRestartGroup, 6);
            Modifier modifierH = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            // A horizontally centered column holds the section title, a 10 spacer, and a divider
            // image that fills the width with padding (52, 0) and is 6 high.
            androidx.compose.ui.layout.MeasurePolicy titlePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, startRestartGroup, 48);
            int compositeKeyHash4 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierE4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, modifierH);
            Function0 factory4 = constructor.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory4);
            } else {
                startRestartGroup.useNode();
            }
            bridge.ComposeJ.set(startRestartGroup, titlePolicy, constructor.getSetMeasurePolicy());
            bridge.ComposeJ.set(startRestartGroup, localMap4, constructor.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(startRestartGroup, compositeKeyHash4, constructor.getSetCompositeKeyHash());
            bridge.ComposeJ.init(startRestartGroup, constructor.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(startRestartGroup, modifierE4, constructor.getSetModifier());
            // Section title from goodsSectionTitle, 14.3 sp bold, in the primary color.
            bridge.ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.goodsSectionTitle, startRestartGroup, 0), null, ColorPalette.getTextPrimary(), null, androidx.compose.ui.unit.TextUnitKt.getSp(14.3), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1597824, 0, 262058);
            float sectionSpace = 10;
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, sectionSpace), startRestartGroup, 6);
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.sectionDivider, startRestartGroup, 0), null, bridge.ComposeJ.height(bridge.ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 52, 0.0F), 6), null, ContentScale.Companion.getFillBounds(), 0.0F, null, startRestartGroup, Painter.$stable | 0x61b0, 104);
            // Closes the title column. The grid follows after another 10 spacer.
            startRestartGroup.endNode();
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, sectionSpace), startRestartGroup, 6);
            // Three fixed columns. Each cell then reads its own width inside GoodsCardContent and
            // caps it at cardWidth.
            GridCells.Fixed columns = new GridCells.Fixed(3);
            // weight(1) gives the grid all remaining column height, and status-bar padding is
            // added on top of that.
            Modifier gridModifier = WindowInsetsPadding_androidKt.statusBarsPadding(((androidx.compose.foundation.layout.ColumnScope) columnScope).weight( SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, false));
            float horizontalPadding = gridPaddingHorizontal;
            float inset = imageInset;
            // With the design values this is paddingValues(15, ≈6.14, 15, ≈26.14). The inset above
            // equals the selection frame's vertical overhang at design size, and the bottom adds
            // the 20.
            PaddingValues contentPadding = bridge.ComposeJ.paddingValues(horizontalPadding, inset, horizontalPadding, (float) (bottomSpace + inset));
            // Columns are 7.5 apart and rows 14 apart.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = bridge.ComposeJ.spacedBy(columnSpacing);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = bridge.ComposeJ.spacedBy(rowSpacing);
            startRestartGroup.startReplaceGroup(-1905612561);
            // The grid content lambda is rebuilt when filteredItems or selectedItem2 is a
            // different object, or when onItemSelected (value 16384 under 0xe000) or onInfoClick
            // (value 536870912 under 0x70000000) is marked changed. With a selected category,
            // filteredItems is a new ArrayList on every run, so that case always rebuilds.
            boolean gridChanged = startRestartGroup.changedInstance(filteredItems) | startRestartGroup.changedInstance(selectedItem2) | (0xe000 & changed3) == 16384 | (0x70000000 & changed3) == 536870912;
            Object gridContent$iv = startRestartGroup.rememberedValue();
            if (gridChanged || gridContent$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                List items = filteredItems;
                // The lambda captures the list, the selected item and both callbacks, and hands
                // them to buildGoodsGrid when the grid runs its content.
                gridContent$iv = (Function1) scope -> buildGoodsGrid(items, selectedItem2, onItemSelected, onInfoClick, (LazyGridScope) scope);
                startRestartGroup.updateRememberedValue(gridContent$iv);
            }
            Function1 gridContent = (Function1) gridContent$iv;
            startRestartGroup.endReplaceGroup();
            // The grid receives the three columns, its modifier, the content padding, the row and
            // column arrangements and gridContent.
            androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, contentPadding, false, verticalArrangement, horizontalArrangement, null, false, null, gridContent, startRestartGroup, 1772544, 0, 916);
            startRestartGroup.endNode();
            // The buy dialog is shown exactly when a selected item was found. Shifting changed3
            // right by 6 moves onDialogDismiss through onBuyClick from slots 5-8 to the dialog's
            // slots 3-6, which 0x3ffc00 (bits 10-21) keeps.
            ShopBuyDialog.ShopBuyDialog(selectedItem2 != null, selectedItem2, uiState.getPurchaseQuantity(), onDialogDismiss, onQuantityDecrease, onQuantityIncrease, onBuyClick, startRestartGroup, changed3 >> 6 & 0x3ffc00);
            // Shifting changed4 left by 6 moves onInfoDialogDismiss from slot 0 to slot 2 (bits
            // 7-9), which is its position in ShopInfoDialog's arguments.
            ShopInfoDialogKt.ShopInfoDialog(uiState.isShowInfo(), uiState.getInfoContent(), onInfoDialogDismiss, startRestartGroup, changed4 << 6 & 0x380);
            startRestartGroup.startReplaceGroup(1240414019);
            // The overlay is the root box's last child, so it covers the column beneath it. Its
            // clickable, with the no-op ignoreClick, takes the taps so the grid and tabs under it
            // receive none.
            if (showLoading) {
                // Dimmed overlay that swallows clicks while loading
                Modifier overlayModifier = bridge.ComposeJ.background(SizeKt.fillMaxSize(modifierCompanion, 1.0F), androidx.compose.ui.graphics.ColorKt.Color(1711276032), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                startRestartGroup.startReplaceGroup(1240421051);
                // Remembered with no key, so one interaction source serves the overlay for as long
                // as its group remains.
                Object source$iv = startRestartGroup.rememberedValue();
                androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
                if (source$iv == composerCompanion.getEmpty()) {
                    source$iv = InteractionSourceKt.MutableInteractionSource();
                    startRestartGroup.updateRememberedValue(source$iv);
                }
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) source$iv;
                startRestartGroup.endReplaceGroup();
                startRestartGroup.startReplaceGroup(1240424374);
                Object consume$iv = startRestartGroup.rememberedValue();
                if (consume$iv == composerCompanion.getEmpty()) {
                    // Remembered once. ignoreClick does nothing, so a tap is absorbed without
                    // effect.
                    consume$iv = (Function0) () -> ignoreClick();
                    startRestartGroup.updateRememberedValue(consume$iv);
                }
                Function0 consumeClick = (Function0) consume$iv;
                startRestartGroup.endReplaceGroup();
                Modifier overlayClickable = bridge.ComposeJ.clickable(overlayModifier, interactionSource, null, true, null, null, consumeClick);
                androidx.compose.ui.layout.MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                int compositeKeyHash5 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
                CompositionLocalMap localMap5 = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierE5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, overlayClickable);
                Function0 factory5 = constructor.getConstructor();
                if (startRestartGroup.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(factory5);
                } else {
                    startRestartGroup.useNode();
                }
                bridge.ComposeJ.set(startRestartGroup, overlayPolicy, constructor.getSetMeasurePolicy());
                bridge.ComposeJ.set(startRestartGroup, localMap5, constructor.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set(startRestartGroup, compositeKeyHash5, constructor.getSetCompositeKeyHash());
                bridge.ComposeJ.init(startRestartGroup, constructor.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set(startRestartGroup, modifierE5, constructor.getSetModifier());
                // Centered spinner with a stroke of 4 in the primary text color.
                bridge.ComposeJ.circularProgress(Modifier.Companion, ColorPalette.getTextPrimary(), 4.0F, startRestartGroup, 48);
                startRestartGroup.endNode();
            }
            startRestartGroup.endReplaceGroup();
            // Closes the root box opened with the gradient modifier.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the caller's original changed and changed1, not the
            // computed flags.
            endRestartGroup.updateScope((composer, force) -> restartScreenContent(uiState, onBackClick, onActionClick, onCategorySelected, onItemSelected, onDialogDismiss, onQuantityDecrease, onQuantityIncrease, onBuyClick, onInfoClick, onInfoDialogDismiss, changed, changed1, (androidx.compose.runtime.Composer) composer, (Integer) force));
        }
    }

    /**
     * Adds items.size() cells. Keys come from itemKey, every cell shares the content type from
     * NoContentType, and each is drawn by GoodsGridItem. onItemSelected gets card taps and
     * onInfoClick gets info-icon taps.
     */
    private static final Unit buildGoodsGrid(List items, ShopItemUiState selectedItem, Function1 onItemSelected, Function1 onInfoClick, LazyGridScope $this$LazyVerticalGrid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        // Each item maps to itemKey, its boxed id, so a cell's state follows its item rather than
        // its position.
        Function1 keyFunction = it -> itemKey((ShopItemUiState) it);
        NoContentType contentType = NoContentType.INSTANCE;
        // GoodsGridItem is wrapped with key -1117249557, the same key it uses for its trace event.
        // The span argument is null.
        $this$LazyVerticalGrid.items(items.size(), new ItemKeyProvider(keyFunction, items), null, new ItemIndexProvider(contentType, items), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new GoodsGridItem(items, selectedItem, onItemSelected, onInfoClick)));
        return Unit.INSTANCE;
    }

    /**
     * Ids become keys, so two items with the same id in one filtered list would collide, and lazy
     * grids reject duplicate keys.
     */
    private static final Object itemKey(ShopItemUiState it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Long.valueOf(it.getId());
    }

    /**
     * Passes the whole ShopCategory, not its id, to onCategorySelected.
     */
    private static final Unit selectCategory(Function1 onCategorySelected, ShopCategory category) {
        onCategorySelected.invoke(category);
        return Unit.INSTANCE;
    }

    /**
     * Target of the overlay's clickable. Doing nothing is what absorbs the tap.
     */
    private static final Unit ignoreClick() {
        return Unit.INSTANCE;
    }

    /**
     * changed gets bit 0 set; changed1 only goes through RecomposeScopeImplKt.updateChangedFlags.
     */
    private static final Unit restartScreenContent(ShopUiState uiState, Function0 onBackClick, Function0 onActionClick, Function1 onCategorySelected, Function1 onItemSelected, Function0 onDialogDismiss, Function0 onQuantityDecrease, Function0 onQuantityIncrease, Function0 onBuyClick, Function1 onInfoClick, Function0 onInfoDialogDismiss, int changed, int changed1, androidx.compose.runtime.Composer $composer, int force) {
        screenContent(uiState, onBackClick, onActionClick, onCategorySelected, onItemSelected, onDialogDismiss, onQuantityDecrease, onQuantityIncrease, onBuyClick, onInfoClick, onInfoDialogDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }

    /**
     * One category tab. Bits of defaults: 1 title, 2 selected, 4 onClick, 8 modifier. Only a
     * defaulted modifier is replaced, with Modifier.Companion.
     */
    public static final void tabItem(String title, boolean selected, Function0 onClick, Modifier modifier, androidx.compose.runtime.Composer $composer, int changed, int defaults) {
        // A defaulted argument gets its slot set outright (6, 0x30, 0x180 or 0xc00) instead of
        // being compared. screenContent passes defaults 0, so all four are compared on that path.
        int changed2 = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.Composer startRestartGroup = $composer.startRestartGroup(-1912356735);
        if ((defaults & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 6) == 0) {
            changed2 = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            changed2 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            changed2 |= startRestartGroup.changed(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            changed2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            changed2 |= startRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            changed2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changed2 |= startRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 is 1171. The body is passed over only with the lower bit of all four slots set,
        // bit 0 clear and getSkipping() true.
        if ((changed2 & 0x493) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The default modifier is substituted only when the body runs. On the skip path,
            // modifier2 keeps the value that was passed in.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1912356735, changed2, -1, "com.example.app.ui.shop.screen.ShopTabItem (ShopScreen.kt:318)");
            }
            startRestartGroup.startReplaceGroup(1399441356);
            // A value of 256 in bits 7-9 marks onClick as changed.
            boolean clickChanged = (changed2 & 0x380) == 256;
            Object onTap = startRestartGroup.rememberedValue();
            if (clickChanged || onTap == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onTap = (Function0) () -> runTabClick(onClick);
                startRestartGroup.updateRememberedValue(onTap);
            }
            Function0 tapAction = (Function0) onTap;
            startRestartGroup.endReplaceGroup();
            // The clickable wraps the caller's modifier, so in the tab row the weighted width is
            // the tappable area.
            Modifier modifierQ = bridge.ComposeJ.clickable(modifier2, true, null, null, tapAction);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy measurePolicyA = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, startRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierE = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, modifierQ);
            ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
            Function0 factory = constructor.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            bridge.ComposeJ.set(startRestartGroup, measurePolicyA, constructor.getSetMeasurePolicy());
            bridge.ComposeJ.set(startRestartGroup, localMap, constructor.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(startRestartGroup, compositeKeyHash, constructor.getSetCompositeKeyHash());
            bridge.ComposeJ.init(startRestartGroup, constructor.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(startRestartGroup, modifierE, constructor.getSetModifier());
            // Selected tabs use the primary color, size 18.66 and weight getBold(). Others use the
            // secondary color, size 15.55 and weight getMedium().
            long textColor = selected ? ColorPalette.getTextPrimary() : ColorPalette.getTextSecondary();
            long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(selected ? 18.66 : 15.55);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            // changed2 & 0xe forwards title's slot as the text call's first slot. The text is kept
            // to one line.
            bridge.ComposeJ.text(title, null, textColor, null, textSize, null, selected ? fontWeights.getBold() : fontWeights.getMedium(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, startRestartGroup, changed2 & 0xe, 24576, 245674);
            // The indicator and the spacer both get 14 through ComposeJ.height, so changing the selection
            // does not change the tab's extent.
            if (selected) {
                startRestartGroup.startReplaceGroup(1863684639);
                // The indicator is 58 wide and stretched with FillBounds.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.tabIndicator, startRestartGroup, 0), null, bridge.ComposeJ.height(bridge.ComposeJ.width(Modifier.Companion, 58), 14), null, ContentScale.Companion.getFillBounds(), 0.0F, null, startRestartGroup, Painter.$stable | 0x61b0, 104);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1864004931);
                SpacerKt.Spacer(bridge.ComposeJ.height(Modifier.Companion, 14), startRestartGroup, 6);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the tab column.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures modifier2. After a defaulted run it already holds
            // Modifier.Companion, while defaults is passed back with its bit 8 still set.
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((composer, force) -> restartTabItem(title, selected, onClick, modifier3, changed, defaults, (androidx.compose.runtime.Composer) composer, (Integer) force));
        }
    }

    private static final Unit runTabClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit restartTabItem(String title, boolean selected, Function0 onClick, Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer $composer, int force) {
        // Bit 0 forces the body past tabItem's skip test. defaults is passed back unchanged.
        tabItem(title, selected, onClick, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    static {
        // imageWidth and imageHeight read cardWidth and cardHeight, and imageInset reads both
        // heights, so each assignment must stay after the ones it reads.
        cardWidth = 105;
        cardHeight = (float) ((float) 127.27);
        imageWidth = (float) (cardWidth * 1.125F);
        imageHeight = (float) (1.0964912F * cardHeight);
        imageInset = (float) ((float) (imageHeight - cardHeight) / 2);
        gridPaddingHorizontal = 15;
        columnSpacing = (float) ((float) 7.5);
        rowSpacing = 14;
        labelWidth = (float) ((float) 50.9);
        infoOffset = 20;
    }
}
