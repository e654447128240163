/*
 * Draws the backpack screen from one BackpackUiState and sends every user action to the callbacks
 * it is given, keeping no state of its own beyond values cached in the composer. backpackScreen
 * places two background glows under a column holding the header, the category tabs and either an
 * empty message or a three-column goods grid. It then adds the info dialog, the use-confirm
 * dialog, the BackpackOtherComponents overlays and, while any operation flag is set, an overlay
 * that swallows clicks. Grid cells come from GoodsGridItemContent, which calls back into
 * backpackGoodsCardEntry. Usable items get a card with a use button, and the rest go to
 * backpackPlainItemCard.
 */
package backpack.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;

import app.redpacket.EmptyStateLogoKt;

import pritaren.BackpackUseConfirmDialogKt;
import pritaren.ShopInfoDialogKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import app.backpack.BackpackCallback;
import app.backpack.BackpackCategory;
import app.backpack.BackpackItemUiState;
import app.backpack.BackpackUiState;
import app.backpack.ShopMapperKt;

import app.resources.DrawableRes;
import resources.StringRes;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Dp;

import app.colors.ColorPalette;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

// Renders the backpack screen: category tabs, item grid, dialogs and the loading overlay.
public abstract class BackpackScreen {
    /**
     * One of the two inputs to cardSize in backpackGoodsCard, where it is combined with the
     * scope's maxWidth through Math.min; it is read there via getCardWidth().
     */
    private static final float cardWidth = 105;
    /**
     * Combined with cardSize through Math.min to give the use button width in backpackGoodsCard, and
     * read only there, via getCardHeight().
     */
    private static final float cardHeight = 93;
    /**
     * Second size argument of the use button box, read only through getSectionSpacing() in
     * backpackGoodsCard.
     */
    private static final float sectionSpacing = 30;
    /**
     * Used as the grid's left and right content padding, the first and third arguments of ComposeJ.paddingValues,
     * and not inside the tab row.
     */
    private static final float tabSpacing = 15;
    /**
     * Spacing passed to the grid's horizontal arrangement, between the three columns.
     */
    private static final float smallSpacing = (float) ((float) 7.5);
    /**
     * Spacing passed to the grid's vertical arrangement, between rows of cards.
     */
    private static final float itemSpacing = 16;

    /**
     * uiState is read on every run and never modified here. onCategorySelected receives the tapped
     * BackpackCategory. onUseClick and onInfoClick receive an item's backpackId through
     * DispatchUseAction and DispatchInfoAction. otherHandler serves items whose getOtherUi() is
     * non-null. $changed carries one three-bit slot per parameter in declaration order, with slot
     * i under mask 14 << 3i, plus bit 0.
     */
    public static void backpackScreen(final BackpackUiState uiState, final Function0 onBackClick, final Function1 onCategorySelected, final Function1 onUseClick, final Function0 onUseConfirm, final Function0 onUseDialogDismiss, final Function1 onInfoClick, final Function0 onInfoDialogDismiss, final BackpackCallback otherHandler, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onCategorySelected, "onCategorySelected");
        Intrinsics.checkNotNullParameter(onUseClick, "onUseClick");
        Intrinsics.checkNotNullParameter(onUseConfirm, "onUseConfirm");
        Intrinsics.checkNotNullParameter(onUseDialogDismiss, "onUseDialogDismiss");
        Intrinsics.checkNotNullParameter(onInfoClick, "onInfoClick");
        Intrinsics.checkNotNullParameter(onInfoDialogDismiss, "onInfoDialogDismiss");
        Intrinsics.checkNotNullParameter(otherHandler, "otherHandler");
        Composer composer = $composer.startRestartGroup(-454875279);
        // $dirty starts from the caller's flags, and a slot is filled here only when the caller
        // left it zero. A filled slot holds 4 when composer.changedInstance returns true for the argument and 2
        // otherwise; for example, onBackClick sits at shift 3, so its slot becomes 32 or 16. Later
        // tests such as ($dirty & 384) == 256 look for that 4 value.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changedInstance(uiState) ? 4 : 2;
        }
        if (($dirty & 48) == 0) {
            $dirty |= composer.changedInstance(onBackClick) ? 32 : 16;
        }
        if (($dirty & 384) == 0) {
            $dirty |= composer.changedInstance(onCategorySelected) ? 256 : 128;
        }
        if (($dirty & 3072) == 0) {
            $dirty |= composer.changedInstance(onUseClick) ? 2048 : 1024;
        }
        if (($dirty & 24576) == 0) {
            $dirty |= composer.changedInstance(onUseConfirm) ? 16384 : 8192;
        }
        if (($dirty & 196608) == 0) {
            $dirty |= composer.changedInstance(onUseDialogDismiss) ? 131072 : 65536;
        }
        if (($dirty & 1572864) == 0) {
            $dirty |= composer.changedInstance(onInfoClick) ? 1048576 : 524288;
        }
        if (($dirty & 12582912) == 0) {
            $dirty |= composer.changedInstance(onInfoDialogDismiss) ? 8388608 : 4194304;
        }
        // otherHandler's slot is at shift 24, and caller bit 134217728 picks the check: composer.changed
        // when that bit is clear, composer.changedInstance when it is set. 67108864 is 4 << 24 and 33554432 is 2
        // << 24.
        if (($changed & 100663296) == 0) {
            $dirty |= (($changed & 134217728) == 0 ? composer.changed(otherHandler) : composer.changedInstance(otherHandler)) ? 67108864 : 33554432;
        }
        // 38347922 is the value 2 placed in all nine slots (2 + 16 + 128 + … + 2 << 24), and the
        // mask adds bit 0. The body is bypassed for composer.skipToGroupEnd() only when every slot carries 2,
        // bit 0 is clear and composer.getSkipping() returns true. Example: if onUseClick's slot holds 2048
        // (4 << 9), bit 1024 is missing from the masked value, and the whole screen is drawn
        // again.
        if ((38347923 & $dirty) != 38347922 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-454875279, $dirty, -1, "com.example.app.ui.shop.screen.BackpackScreen (BackpackScreen.kt:81)");
            }
            // Any of these four flags turns on the click-swallowing overlay at the end and also
            // keeps the empty message from showing.
            boolean showLoading = uiState.isLoadingCategories() || uiState.isLoadingItems() || uiState.isUsingItem() || uiState.isActingOther();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rootFillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            Brush.Companion brushCompanion = Brush.Companion;
            // The root background brush takes the three ColorPalette background colors in top,
            // middle, bottom order.
            Modifier rootModifier = androidx.compose.foundation.BackgroundKt.background(rootFillModifier, bridge.ComposeJ.verticalGradient( kotlin.collections.CollectionsKt.listOf(new Color[]{bridge.ComposeJ.color(ColorPalette.getBackgroundTop()), bridge.ComposeJ.color(ColorPalette.getBackgroundMiddle()), bridge.ComposeJ.color(ColorPalette.getBackgroundBottom())})), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            // Every layout node in this file opens with the same steps: key hash, current locals,
            // materialized modifier, then composer.createNode(factory) when composer.getInserting() is true or
            // composer.useNode() otherwise, then five ComposeJ.set/init updates in a fixed order. Each composer.startReusableNode()
            // is matched by a later composer.endNode(), and each composer.startReplaceGroup(key) by composer.endReplaceGroup(), so a
            // new branch or early exit must keep those pairs balanced.
            int rootKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rootFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            bridge.ComposeJ.set(composer, rootPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, rootLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, rootKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, rootMaterialized, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Two soft radial glows behind the content.
            Modifier topGlowModifier = bridge.ComposeJ.size(bridge.ComposeJ.offset(boxScope.align(modifierCompanion, alignmentCompanion.getTopStart()), -56, 48), 220);
            // The top glow uses GlowPrimary passed through ComposeJ.copyAlpha with 0.18f, then
            // androidx.compose.ui.graphics.ColorKt.Color(0x00000000L). The bottom glow repeats the pattern with GlowSecondary and
            // 0.12f. The glows differ in alignment (getTopStart() here, getTopEnd() below) and in their dp
            // offsets and size (-56/48 and 220 here, 72/120 and 260 below).
            Color[] topGlowColors = new Color[2];
            topGlowColors[0] = bridge.ComposeJ.color(bridge.ComposeJ.copyAlpha(ColorPalette.getGlowPrimary(), 0.18f));
            Color.Companion colorCompanion = Color.Companion;
            topGlowColors[1] = bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(0x00000000L));
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.background(topGlowModifier, bridge.ComposeJ.radialGradient(kotlin.collections.CollectionsKt.listOf(topGlowColors)), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), 1.0F), composer, 0);
            Modifier bottomGlowModifier = androidx.compose.foundation.BackgroundKt.background(bridge.ComposeJ.size(bridge.ComposeJ.offset(boxScope.align(modifierCompanion, alignmentCompanion.getTopEnd()), 72, 120), 260), bridge.ComposeJ.radialGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{bridge.ComposeJ.color(bridge.ComposeJ.copyAlpha(ColorPalette.getGlowSecondary(), 0.12f)), bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(0x00000000L))})), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), 1.0F);
            androidx.compose.foundation.layout.BoxKt.Box(bottomGlowModifier, composer, 0);
            // The column fills the root and is wrapped by navigationBarsPadding. It holds the header, tabs and
            // content, while the dialogs and overlays are added to the root after the column's
            // node is closed.
            Modifier columnModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(modifierCompanion, 1.0F));
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 columnFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            bridge.ComposeJ.set(composer, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, columnMaterialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Shifting $dirty right by 3 moves each slot down one parameter position. shiftedDirty
            // & 14 is therefore onBackClick's slot, placed where backpackHeader's single parameter
            // expects it. shiftedDirty is reused for onUseConfirm further down.
            int shiftedDirty = $dirty >> 3;
            backpackHeader(onBackClick, composer, shiftedDirty & 14);
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 22), composer, 6);
            Modifier tabRowModifier = bridge.ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 12, 0.0f);
            MeasurePolicy tabRowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignmentCompanion.getTop(), composer, 6);
            int tabRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap tabRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier tabRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, tabRowModifier);
            Function0 tabRowFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(tabRowFactory);
            } else {
                composer.useNode();
            }
            bridge.ComposeJ.set(composer, tabRowPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, tabRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, tabRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, tabRowMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // This group wraps the whole tab loop and is closed by composer.endReplaceGroup() after the loop. An
            // empty category list leaves the tab row with no children.
            composer.startReplaceGroup(-2079781487);
            // Tabs appear in list order, and each one receives identical RowScope.weight arguments with
            // 1.0f.
            for (BackpackCategory category : (List<BackpackCategory>) uiState.getCategories()) {
                String title = category.getName();
                boolean selected = Intrinsics.areEqual(category, uiState.getSelectedCategory());
                composer.startReplaceGroup(-581763333);
                // 256 is 4 << 6, the value in onCategorySelected's slot when composer.changedInstance returned
                // true. The non-short-circuit | makes composer.changed(category) run on every iteration.
                // If either side is true, this tab's click lambda is rebuilt. Otherwise the value
                // from composer.rememberedValue() is reused, unless it is the Composer.Companion.getEmpty() sentinel, which
                // also forces a rebuild.
                boolean callbackChanged = ($dirty & 384) == 256 | composer.changed(category);
                Object cached = composer.rememberedValue();
                if (callbackChanged || cached == Composer.Companion.getEmpty()) {
                    // The lambda captures this iteration's category, so a tap passes exactly that
                    // BackpackCategory to onCategorySelected.
                    cached = (Function0) () -> invokeCategorySelected(onCategorySelected, category);
                    composer.updateRememberedValue(cached);
                }
                Function0 onTabClick = (Function0) cached;
                composer.endReplaceGroup();
                backpackTabItem(title, selected, onTabClick, ((androidx.compose.foundation.layout.RowScope) rowScope).weight( Modifier.Companion, 1.0f, false), composer, 0, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier.Companion contentModifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(bridge.ComposeJ.height(contentModifierCompanion, 30), composer, 6);
            // The empty message appears only when nothing is pending and the item list is empty.
            // For example, isLoading() true with zero items picks the grid branch, which has
            // nothing to lay out while the overlay covers it.
            if (!showLoading && uiState.getItems().isEmpty()) {
                composer.startReplaceGroup(-1248672359);
                // The empty box uses the same column-scope modifier chain as the grid below
                // (ColumnScope.weight with 1.0f, then statusBarsPadding), so both branches set up this area identically.
                Modifier emptyModifier = WindowInsetsPadding_androidKt.statusBarsPadding(((androidx.compose.foundation.layout.ColumnScope) columnScope).weight( SizeKt.fillMaxWidth(contentModifierCompanion, 1.0F), 1.0f, false));
                Alignment.Companion emptyAlignment = Alignment.Companion;
                MeasurePolicy emptyBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(emptyAlignment.getCenter(), false);
                int emptyBoxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap emptyBoxLocals = composer.getCurrentCompositionLocalMap();
                Modifier emptyBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, emptyModifier);
                Function0 emptyBoxFactory = nodeCompanion.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(emptyBoxFactory);
                } else {
                    composer.useNode();
                }
                bridge.ComposeJ.set(composer, emptyBoxPolicy, nodeCompanion.getSetMeasurePolicy());
                bridge.ComposeJ.set(composer, emptyBoxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set(composer, emptyBoxKeyHash, nodeCompanion.getSetCompositeKeyHash());
                bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set(composer, emptyBoxMaterialized, nodeCompanion.getSetModifier());
                BoxScopeInstance emptyBoxScope = BoxScopeInstance.INSTANCE;
                Alignment.Horizontal centerHorizontally = emptyAlignment.getCenterHorizontally();
                MeasurePolicy emptyColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                int emptyColumnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap emptyColumnLocals = composer.getCurrentCompositionLocalMap();
                Modifier emptyColumnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifierCompanion);
                Function0 emptyColumnFactory = nodeCompanion.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(emptyColumnFactory);
                } else {
                    composer.useNode();
                }
                bridge.ComposeJ.set(composer, emptyColumnPolicy, nodeCompanion.getSetMeasurePolicy());
                bridge.ComposeJ.set(composer, emptyColumnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set(composer, emptyColumnKeyHash, nodeCompanion.getSetCompositeKeyHash());
                bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set(composer, emptyColumnMaterialized, nodeCompanion.getSetModifier());
                ColumnScopeInstance emptyColumnScope = ColumnScopeInstance.INSTANCE;
                // EmptyView is called with its defaults flag 3. Below it comes the
                // StringRes.backpack_empty text in TextPrimary, passed through ComposeJ.copyAlpha with 0.78f.
                EmptyStateLogoKt.EmptyStateLogo(null, 0.0F, composer, 0, 3);
                SpacerKt.Spacer(bridge.ComposeJ.height(contentModifierCompanion, 16), composer, 6);
                bridge.ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.backpack_empty, composer, 0), null, bridge.ComposeJ.copyAlpha(ColorPalette.getTextPrimary(), 0.78f), null, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1247826989);
                // Always three columns, whatever the available width. The grid is also used while
                // loading, even with no items.
                GridCells.Fixed columns = new GridCells.Fixed(3);
                Modifier gridModifier = WindowInsetsPadding_androidKt.statusBarsPadding(((androidx.compose.foundation.layout.ColumnScope) columnScope).weight( SizeKt.fillMaxWidth(contentModifierCompanion, 1.0F), 1.0f, false));
                float horizontalPadding = tabSpacing;
                PaddingValues contentPadding = bridge.ComposeJ.paddingValues(horizontalPadding, 0, horizontalPadding, 24);
                Arrangement gridArrangement = Arrangement.INSTANCE;
                Arrangement.HorizontalOrVertical horizontalArrangement = bridge.ComposeJ.spacedBy(smallSpacing);
                Arrangement.HorizontalOrVertical verticalArrangement = bridge.ComposeJ.spacedBy(itemSpacing);
                composer.startReplaceGroup(-1564250428);
                // The grid content lambda is rebuilt when any of the values it captures changes.
                // That means composer.changedInstance(uiState) is true, or otherHandler's slot (mask 234881024)
                // holds 67108864, or bit 134217728 is set and composer.changedInstance(otherHandler) is true. It
                // also means onUseClick's slot holds 2048 (4 << 9), or onInfoClick's slot holds
                // 1048576 (4 << 18).
                boolean contentChanged = composer.changedInstance(uiState) | ((234881024 & $dirty) == 67108864 || ($dirty & 134217728) != 0 && composer.changedInstance(otherHandler)) | ($dirty & 7168) == 2048 | (3670016 & $dirty) == 1048576;
                Object cachedContent = composer.rememberedValue();
                if (contentChanged || cachedContent == Composer.Companion.getEmpty()) {
                    cachedContent = (Function1) gridScope -> buildGoodsGrid(uiState, otherHandler, onUseClick, onInfoClick, (LazyGridScope) gridScope);
                    composer.updateRememberedValue(cachedContent);
                }
                Function1 gridContent = (Function1) cachedContent;
                composer.endReplaceGroup();
                androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, contentPadding, false, verticalArrangement, horizontalArrangement, null, false, null, gridContent, composer, 1772544, 0, 916);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Both dialogs are called on every run, whatever uiState holds. ($dirty >> 15) & 896
            // moves onInfoDialogDismiss's slot from shift 21 to shift 6, its third-parameter
            // position in ShopInfoDialog.
            ShopInfoDialogKt.ShopInfoDialog(uiState.isShowInfoDialog(), uiState.getInfoContent(), onInfoDialogDismiss, composer, ($dirty >> 15) & 896);
            // The second argument is true only when getUseCount() is 0. ($dirty >> 9) & 896 moves
            // onUseDialogDismiss from shift 15 to shift 6. shiftedDirty & 7168 moves onUseConfirm
            // from shift 12 to shift 9, matching their third and fourth positions.
            BackpackUseConfirmDialogKt.BackpackUseConfirmDialog(uiState.isShowUseConfirmDialog(), uiState.getPendingUseNum() == 0, onUseDialogDismiss, onUseConfirm, composer, (($dirty >> 9) & 896) | (shiftedDirty & 7168), 0);
            // uiState's slot stays at the bottom, and ($dirty >> 21) & 112 moves otherHandler from
            // shift 24 to shift 3, its second position in otherOverlays.
            BackpackOtherComponents.BackpackOtherOverlays(uiState, otherHandler, composer, ($dirty & 14) | (($dirty >> 21) & 112));
            composer.startReplaceGroup(-2056579187);
            // The overlay is added last inside the root, after the column and the dialogs, and
            // only while showLoading is true.
            if (showLoading) {
                // Dimmed overlay that swallows clicks while an operation is running.
                Modifier overlayModifier = bridge.ComposeJ.background(SizeKt.fillMaxSize(contentModifierCompanion, 1.0F), androidx.compose.ui.graphics.ColorKt.Color(1711276032), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                composer.startReplaceGroup(-2056572155);
                Object cachedSource = composer.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                // Neither the interaction source nor the no-op click depends on any input. Each is
                // created only when composer.rememberedValue() returns the Composer.Companion.getEmpty() sentinel and is reused
                // afterwards.
                if (cachedSource == composerCompanion.getEmpty()) {
                    cachedSource = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(cachedSource);
                }
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) cachedSource;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2056568832);
                Object cachedClick = composer.rememberedValue();
                if (cachedClick == composerCompanion.getEmpty()) {
                    cachedClick = (Function0) () -> noOp();
                    composer.updateRememberedValue(cachedClick);
                }
                Function0 swallowClick = (Function0) cachedClick;
                composer.endReplaceGroup();
                // The overlay takes the no-op as its click, so taps that reach it run nothing.
                Modifier overlayClickable = bridge.ComposeJ.clickable(overlayModifier, interactionSource, null, true, null, null, swallowClick);
                MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int overlayKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, overlayClickable);
                Function0 overlayFactory = nodeCompanion.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(overlayFactory);
                } else {
                    composer.useNode();
                }
                bridge.ComposeJ.set(composer, overlayPolicy, nodeCompanion.getSetMeasurePolicy());
                bridge.ComposeJ.set(composer, overlayLocals, nodeCompanion.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set(composer, overlayKeyHash, nodeCompanion.getSetCompositeKeyHash());
                bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set(composer, overlayMaterialized, nodeCompanion.getSetModifier());
                BoxScopeInstance overlayScope = BoxScopeInstance.INSTANCE;
                // ComposeJ.circularProgress is placed by overlayPolicy's alignment getCenter() and gets
                // ColorPalette.getTextPrimary().
                bridge.ComposeJ.circularProgress(Modifier.Companion, ColorPalette.getTextPrimary(), 4.0F, composer, 48);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the caller's original $changed rather than $dirty. A rerun
        // therefore starts from the caller's flags and fills the empty slots again.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((p1, p2) -> backpackScreenBridge(uiState, onBackClick, onCategorySelected, onUseClick, onUseConfirm, onUseDialogDismiss, onInfoClick, onInfoDialogDismiss, otherHandler, $changed, (Composer) p1, (Integer) p2));
        }
    }

    // Restarts the screen on recomposition with updated change flags.
    private static final Unit backpackScreenBridge(BackpackUiState uiState, Function0 onBackClick, Function1 onCategorySelected, Function1 onUseClick, Function0 onUseConfirm, Function0 onUseDialogDismiss, Function1 onInfoClick, Function0 onInfoDialogDismiss, BackpackCallback otherHandler, int $changed, Composer composer, int ignored) {
        // Sets bit 0 of the caller's flags and passes them through RecomposeScopeImplKt.updateChangedFlags, then calls
        // backpackScreen again with the same arguments. The Composer comes from the restart call,
        // and the trailing int is not used.
        backpackScreen(uiState, onBackClick, onCategorySelected, onUseClick, onUseConfirm, onUseDialogDismiss, onInfoClick, onInfoDialogDismiss, otherHandler, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Gives the grid its item count plus index-based key, type and content lookups. All of them
     * read the same items list captured here, so they agree with one another for this build of the
     * lambda.
     */
    private static final Unit buildGoodsGrid(BackpackUiState uiState, BackpackCallback otherHandler, Function1 onUseClick, Function1 onInfoClick, LazyGridScope $this$LazyVerticalGrid) {
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        List items = uiState.getItems();
        Function1 keyFactory = item -> goodsItemKey((BackpackItemUiState) item);
        EmptyItemKeyMapper contentType = EmptyItemKeyMapper.INSTANCE;
        $this$LazyVerticalGrid.items(items.size(), new ItemKeyMapper(keyFactory, items), null, new ItemTypeMapper(contentType, items), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new GoodsGridItemContent(items, uiState, otherHandler, onUseClick, onInfoClick)));
        return Unit.INSTANCE;
    }

    /**
     * The key is backpackId, an underscore, then the name; an item with id 12 named Potion gets
     * "12_Potion". Two items with the same id and name would get the same key, so that pair needs
     * to be unique within the list.
     */
    private static final Object goodsItemKey(BackpackItemUiState item) {
        Intrinsics.checkNotNullParameter(item, "it");
        return item.getBackpackId() + "_" + item.getTitle();
    }

    /**
     * Public route from GoodsGridItemContent to the private backpackGoodsCard; arguments and flags
     * pass through unchanged.
     */
    public static final void backpackGoodsCardEntry(BackpackItemUiState item, boolean isUseEnabled, Function0 onUse, Function0 onInfo, Composer composer, int changed) {
        backpackGoodsCard(item, isUseEnabled, onUse, onInfo, composer, changed);
    }

    // Renders a backpack item card; usable items get a use button below the image.
    private static final void backpackGoodsCard(final BackpackItemUiState item, final boolean isUseEnabled, final Function0 onUse, final Function0 onInfo, Composer $composer, final int $changed) {
        // There are four slots: item (shift 0), isUseEnabled (shift 3, checked with composer.changed),
        // onUse (shift 6) and onInfo (shift 9). GoodsGridItemContent passes 0, so all four are
        // filled here.
        Composer composer = $composer.startRestartGroup(-893023681);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changedInstance(item) ? 4 : 2;
        }
        if (($dirty & 48) == 0) {
            $dirty |= composer.changed(isUseEnabled) ? 32 : 16;
        }
        if (($dirty & 384) == 0) {
            $dirty |= composer.changedInstance(onUse) ? 256 : 128;
        }
        if (($dirty & 3072) == 0) {
            $dirty |= composer.changedInstance(onInfo) ? 2048 : 1024;
        }
        // 1170 is the value 2 in each of the four slots (2 + 16 + 128 + 1024), and 1171 adds bit
        // 0. Any 4 value, bit 0, or composer.getSkipping() returning false makes the card draw.
        if (($dirty & 1171) != 1170 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-893023681, $dirty, -1, "com.example.app.ui.shop.screen.BackpackGoodsCard (BackpackScreen.kt:322)");
            }
            // The card content is built inside BoxWithConstraints, whose scope supplies the maxWidth value used for
            // cardSize. The anonymous Function3 below is that content.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getTopCenter(), false, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(326529813, true, new Function3() {
                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    renderBox((BoxWithConstraintsScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderBox(BoxWithConstraintsScope $this$BoxWithConstraints, Composer $composer2, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    // Only the scope gets a slot here. 19 is 16 + 2 + 1, and the content is
                    // bypassed only when the masked flags equal 18 (bits 16 and 2 set, bit 0
                    // clear) and $composer2.getSkipping() is true.
                    if (($changed2 & 6) == 0) {
                        $changed2 |= $composer2.changed($this$BoxWithConstraints) ? 4 : 2;
                    }
                    if (($changed2 & 19) == 18 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(326529813, $changed2, -1, "com.example.app.ui.shop.screen.BackpackGoodsCard.<anonymous> (BackpackScreen.kt:327)");
                    }
                    // cardSize is Math.min applied to the scope's maxWidth and cardWidth, both wrapped
                    // as Dp and unwrapped to float. It sizes the square image box and is
                    // passed as both width and height to the plain card.
                    float cardSize = Math.min(bridge.ComposeJ.maxWidth($this$BoxWithConstraints), BackpackScreen.getCardWidth());
                    // useButtonWidth is Math.min applied to cardSize and cardHeight the same way, and
                    // only the use button reads it.
                    float useButtonWidth = Math.min(cardSize, BackpackScreen.getCardHeight());
                    $composer2.startReplaceGroup(-177848384);
                    // Items that ShopMapperKt.isUsable rejects get the plain card and return here.
                    // The trace end and $composer2.endReplaceGroup() run before the return, so the group opened
                    // just above is closed on this path too.
                    if (!ShopMapperKt.isSpecialType(item)) {
                        BackpackScreen.backpackPlainItemCard(item, cardSize, cardSize, $composer2, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        $composer2.endReplaceGroup();
                        return;
                    }
                    $composer2.endReplaceGroup();
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer2, 48);
                    int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, modifierCompanion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 columnFactory = nodeCompanion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(columnFactory);
                    } else {
                        $composer2.useNode();
                    }
                    bridge.ComposeJ.set($composer2, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer2, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer2, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer2, columnMaterialized, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Children of the image box are added in this order: a full-size background,
                    // the info icon at alignment getTopEnd() with two 6 paddings and size 22, then the
                    // item image at getCenter() with size 60.
                    Modifier imageBoxModifier = bridge.ComposeJ.size(modifierCompanion, cardSize, cardSize);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap boxLocals = $composer2.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, imageBoxModifier);
                    Function0 boxFactory = nodeCompanion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(boxFactory);
                    } else {
                        $composer2.useNode();
                    }
                    bridge.ComposeJ.set($composer2, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer2, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer2, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer2, boxMaterialized, nodeCompanion.getSetModifier());
                    androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    androidx.compose.ui.graphics.painter.Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.bg_goods_card, $composer2, 0);
                    Modifier backgroundModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
                    ContentScale fillBounds = contentScaleCompanion.getFillBounds();
                    int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
                    ImageKt.Image(backgroundPainter, null, backgroundModifier, null, fillBounds, 0.0f, null, $composer2, painterFlags | 0x61b0, 104);
                    androidx.compose.ui.graphics.painter.Painter infoPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_info, $composer2, 0);
                    Modifier infoAligned = boxScope.align(modifierCompanion, alignmentCompanion.getTopEnd());
                    Modifier infoModifier = bridge.ComposeJ.size(bridge.ComposeJ.padding(infoAligned, 0.0f, 6, 6, 0.0f), 22);
                    $composer2.startReplaceGroup(-2047455881);
                    Object cachedSource = $composer2.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    // Created once and then reused, since the interaction source has no inputs.
                    if (cachedSource == composerCompanion.getEmpty()) {
                        cachedSource = InteractionSourceKt.MutableInteractionSource();
                        $composer2.updateRememberedValue(cachedSource);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource infoInteractionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) cachedSource;
                    $composer2.endReplaceGroup();
                    $composer2.startReplaceGroup(-2047452287);
                    // The info click lambda is rebuilt only when $composer2.changed(onInfo) is true or
                    // the cached slot holds the sentinel. It only forwards to onInfo.
                    boolean infoChanged = $composer2.changed(onInfo);
                    Object cachedInfoClick = $composer2.rememberedValue();
                    if (infoChanged || cachedInfoClick == composerCompanion.getEmpty()) {
                        cachedInfoClick = (Function0) () -> invokeInfo(onInfo);
                        $composer2.updateRememberedValue(cachedInfoClick);
                    }
                    Function0 infoClick = (Function0) cachedInfoClick;
                    $composer2.endReplaceGroup();
                    ImageKt.Image(infoPainter, null, bridge.ComposeJ.clickable(infoModifier, infoInteractionSource, null, true, null, null, infoClick), null, null, 0.0f, null, $composer2, painterFlags | 0x30, 120);
                    String imageUrl = item.getIconUrl();
                    String name = item.getTitle();
                    // The three painter arguments after the image modifier are identical; each one
                    // comes from DrawableRes.img_placeholder.
                    androidx.compose.ui.graphics.painter.Painter placeholderPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.img_placeholder, $composer2, 0);
                    androidx.compose.ui.graphics.painter.Painter errorPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.img_placeholder, $composer2, 0);
                    androidx.compose.ui.graphics.painter.Painter fallbackPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.img_placeholder, $composer2, 0);
                    Modifier imageModifier = bridge.ComposeJ.size(boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), 60);
                    ContentScale fit = contentScaleCompanion.getFit();
                    bridge.ComposeJ.asyncImage(imageUrl, name, imageModifier, placeholderPainter, errorPainter, fallbackPainter, null, null, null, null, fit, 0.0f, null, 0, false, $composer2, painterFlags << 9 | painterFlags << 12 | painterFlags << 15, 6, 31680);
                    $composer2.endNode();
                    SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 8), $composer2, 6);
                    // The title string comes from StringRes.goods_name_count with the name and
                    // count as its arguments. The plain card instead shows the count as a separate
                    // "x" label.
                    String nameCount = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.goods_name_count, new Object[]{item.getTitle(), item.getCount()}, $composer2, 0);
                    androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
                    bridge.ComposeJ.text(nameCount, null, ColorPalette.getTextPrimary(), null, androidx.compose.ui.unit.TextUnitKt.getSp(11.67), null, fontWeights.getSemiBold(), null, 0L, null, bridge.ComposeJ.textAlignCenter(), 0L, 0, false, 1, 0, null, null, $composer2, 1597824, 24576, 244650);
                    $composer2.startReplaceGroup(2117723569);
                    if (ShopMapperKt.isSpecialType(item)) {
                        SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 8), $composer2, 6);
                        // The button box gets useButtonWidth by sectionSpacing, then AlphaKt.alpha with
                        // 1.0f when isUseEnabled and 0.5f otherwise. isUseEnabled is also the
                        // fourth argument to ComposeJ.clickable below, so a disabled card changes both values.
                        Modifier buttonModifier = androidx.compose.ui.draw.AlphaKt.alpha(bridge.ComposeJ.size(modifierCompanion, useButtonWidth, BackpackScreen.getSectionSpacing()), isUseEnabled ? 1.0f : 0.5f);
                        $composer2.startReplaceGroup(2117735736);
                        Object cachedButtonSource = $composer2.rememberedValue();
                        if (cachedButtonSource == composerCompanion.getEmpty()) {
                            cachedButtonSource = InteractionSourceKt.MutableInteractionSource();
                            $composer2.updateRememberedValue(cachedButtonSource);
                        }
                        androidx.compose.foundation.interaction.MutableInteractionSource buttonInteractionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) cachedButtonSource;
                        $composer2.endReplaceGroup();
                        $composer2.startReplaceGroup(2117739329);
                        // Same rebuild rule as the info click: the lambda is rebuilt only when
                        // $composer2.changed(onUse) is true or the cached slot holds the sentinel.
                        boolean useChanged = $composer2.changed(onUse);
                        Object cachedUseClick = $composer2.rememberedValue();
                        if (useChanged || cachedUseClick == composerCompanion.getEmpty()) {
                            cachedUseClick = (Function0) () -> invokeUse(onUse);
                            $composer2.updateRememberedValue(cachedUseClick);
                        }
                        Function0 useClick = (Function0) cachedUseClick;
                        $composer2.endReplaceGroup();
                        Modifier buttonClickable = bridge.ComposeJ.clickable(buttonModifier, buttonInteractionSource, null, isUseEnabled, null, null, useClick);
                        MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                        int buttonKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                        CompositionLocalMap buttonLocals = $composer2.getCurrentCompositionLocalMap();
                        Modifier buttonMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, buttonClickable);
                        Function0 buttonFactory = nodeCompanion.getConstructor();
                        if ($composer2.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(buttonFactory);
                        } else {
                            $composer2.useNode();
                        }
                        bridge.ComposeJ.set($composer2, buttonPolicy, nodeCompanion.getSetMeasurePolicy());
                        bridge.ComposeJ.set($composer2, buttonLocals, nodeCompanion.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set($composer2, buttonKeyHash, nodeCompanion.getSetCompositeKeyHash());
                        bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set($composer2, buttonMaterialized, nodeCompanion.getSetModifier());
                        // isInUse() picks both the background (bg_in_use or bg_use) and the label
                        // (in_use_label or use_label), so the two always match.
                        ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(item.isUsing() ? DrawableRes.bg_in_use : DrawableRes.bg_use, $composer2, 0), null, SizeKt.fillMaxSize(modifierCompanion, 1.0F), null, contentScaleCompanion.getFillBounds(), 0.0f, null, $composer2, painterFlags | 0x61b0, 104);
                        bridge.ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(item.isUsing() ? StringRes.in_use_label : StringRes.use_label, $composer2, 0), null, ColorPalette.getTextPrimary(), null, androidx.compose.ui.unit.TextUnitKt.getSp(17), null, fontWeights.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                        $composer2.endNode();
                    }
                    $composer2.endReplaceGroup();
                    $composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Adapters that call the captured no-argument callback and return Unit.INSTANCE, which
                // the cached Function0 lambdas above return.
                private static final Unit invokeUse(Function0 onUse2) {
                    onUse2.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit invokeInfo(Function0 onInfo2) {
                    onInfo2.invoke();
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 3126, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Like the screen, the restart keeps the caller's $changed, so the rerun fills the
            // empty slots again.
            recomposeScope.updateScope((p1, p2) -> goodsCardDefault(item, isUseEnabled, onUse, onInfo, $changed, (Composer) p1, (Integer) p2));
        }
    }

    // Restarts the goods card on recomposition with updated change flags.
    private static final Unit goodsCardDefault(BackpackItemUiState item, boolean isUseEnabled, Function0 onUse, Function0 onInfo, int $changed, Composer composer, int ignored) {
        backpackGoodsCard(item, isUseEnabled, onUse, onInfo, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Target of each tab's click lambda; the category is the one captured for that tab.
     */
    private static final Unit invokeCategorySelected(Function1 onCategorySelected, BackpackCategory category) {
        onCategorySelected.invoke(category);
        return Unit.INSTANCE;
    }

    /**
     * Click target of the loading overlay only; it does nothing and returns Unit.a.
     */
    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * A header box holding the back button and the title; onBack is its only input.
     */
    private static final void backpackHeader(final Function0 onBack, Composer $composer, final int $changed) {
        Composer composer = $composer.startRestartGroup(-1354574756);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changedInstance(onBack) ? 4 : 2;
        }
        // The body is bypassed only when the low two bits are exactly 2 (bit 1 set, bit 0 clear)
        // and composer.getSkipping() is true.
        if (($dirty & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1354574756, $dirty, -1, "com.example.app.ui.shop.screen.BackpackHeader (BackpackScreen.kt:250)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The header gets full width through fillMaxWidth, 52 through ComposeJ.height, then 15 through
            // ComposeJ.padding. The back button and the title are both children of this one box, placed by
            // alignments getCenterStart() and getCenter().
            Modifier headerModifier = bridge.ComposeJ.padding(bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 52), 15, 0.0f);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy headerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int headerKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 headerFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            bridge.ComposeJ.set(composer, headerPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, headerLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, headerKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, headerMaterialized, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier backModifier = bridge.ComposeJ.size(boxScope.align(modifierCompanion, alignmentCompanion.getCenterStart()), 40);
            composer.startReplaceGroup(903861808);
            // 4 in slot 0 means composer.changedInstance returned true for onBack, which rebuilds the back click
            // lambda.
            boolean callbackChanged = ($dirty & 14) == 4;
            Object cachedBackClick = composer.rememberedValue();
            if (callbackChanged || cachedBackClick == Composer.Companion.getEmpty()) {
                cachedBackClick = (Function0) () -> invokeCallback(onBack);
                composer.updateRememberedValue(cachedBackClick);
            }
            Function0 backClick = (Function0) cachedBackClick;
            composer.endReplaceGroup();
            Modifier backClickable = bridge.ComposeJ.clickable(backModifier, true, null, null, backClick);
            MeasurePolicy backPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int backKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap backLocals = composer.getCurrentCompositionLocalMap();
            Modifier backMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backClickable);
            Function0 backFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(backFactory);
            } else {
                composer.useNode();
            }
            bridge.ComposeJ.set(composer, backPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, backLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, backKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, backMaterialized, nodeCompanion.getSetModifier());
            // The back icon is DrawableRes.ic_back, with the StringRes.back string as its second
            // argument, size 18 and ColorPalette.getTextPrimary().
            bridge.ComposeJ.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_back, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.back, composer, 0), bridge.ComposeJ.size(modifierCompanion, 18), ColorPalette.getTextPrimary(), composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0xd80, 0);
            composer.endNode();
            // Added after the back button's node is closed, so the title is a direct child of the
            // header box, at alignment getCenter().
            bridge.ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.backpack_title, composer, 0), boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), ColorPalette.getTextPrimary(), null, androidx.compose.ui.unit.TextUnitKt.getSp(18.66), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((p1, p2) -> backpackHeaderBridge(onBack, $changed, (Composer) p1, (Integer) p2));
        }
    }

    // Restarts the header on recomposition with updated change flags.
    private static final Unit backpackHeaderBridge(Function0 onBack, int $changed, Composer composer, int ignored) {
        backpackHeader(onBack, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Renders an item card without a use button: image, count and name.
    public static final void backpackPlainItemCard(final BackpackItemUiState item, final float width, final float height, Composer $composer, final int $changed) {
        // backpackGoodsCard calls this with cardSize for both width and height.
        Intrinsics.checkNotNullParameter(item, "item");
        Composer composer = $composer.startRestartGroup(-1186512654);
        // width and height are checked with composer.changed and follow the same 4-or-2 slot rule as the
        // other parameters.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changedInstance(item) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(width) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(height) ? 256 : 128;
        }
        // 147 is 128 + 16 + 2 + 1, covering the 2 bit of all three slots plus bit 0. The card is
        // bypassed only when the masked value equals 146 and composer.getSkipping() is true.
        if (($dirty & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1186512654, $dirty, -1, "com.example.app.ui.shop.screen.BackpackPlainItemCard (BackpackScreen.kt:434)");
            }
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            bridge.ComposeJ.set(composer, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, columnMaterialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier imageBoxModifier = bridge.ComposeJ.size(modifierCompanion, width, height);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, imageBoxModifier);
            Function0 boxFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            bridge.ComposeJ.set(composer, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, boxMaterialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            // The image size is width minus 20 dp, so it follows the width passed in. The same
            // placeholder painter is used three times, as in the goods card.
            bridge.ComposeJ.asyncImage(item.getIconUrl(), item.getTitle(), bridge.ComposeJ.size(modifierCompanion, (float) (width - 20)), androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.img_placeholder, composer, 0), androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.img_placeholder, composer, 0), androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.img_placeholder, composer, 0), null, null, null, null, ContentScale.Companion.getFit(), 0.0f, null, 0, false, composer, (painterFlags << 9) | (painterFlags << 12) | (painterFlags << 15), 6, 31680);
            composer.endNode();
            // The count label is "x" followed by getCount(), so a count of 3 reads "x3".
            bridge.ComposeJ.text("x" + item.getCount(), null, ColorPalette.getTextPrimary(), null, androidx.compose.ui.unit.TextUnitKt.getSp(11), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597824, 24576, 245674);
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 5), composer, 6);
            // The name is the last child of the column and uses a fixed Color rather than a
            // ColorPalette entry.
            bridge.ComposeJ.text(item.getTitle(), null, androidx.compose.ui.graphics.ColorKt.Color(4290493371L), null, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, bridge.ComposeJ.textAlignCenter(), 0L, bridge.ComposeJ.overflowEllipsis(), false, 1, 0, null, null, composer, 1597824, 24960, 240554);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((p1, p2) -> backpackPlainItemCardBridge(item, width, height, $changed, (Composer) p1, (Integer) p2));
        }
    }

    // Restarts the plain item card on recomposition with updated change flags.
    private static final Unit backpackPlainItemCardBridge(BackpackItemUiState item, float width, float height, int $changed, Composer composer, int ignored) {
        backpackPlainItemCard(item, width, height, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Renders one category tab; the selected tab is bold and shows an indicator below its title.
    private static final void backpackTabItem(final String title, final boolean selected, final Function0 onClick, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        // $default has one bit per parameter: 1 title, 2 selected, 4 onClick, 8 modifier. A set
        // bit fills that slot with its full mask value (6, 0x30, 0x180, 0xc00) without asking the
        // composer. backpackScreen always passes 0, so every slot is checked there.
        int $dirty = $changed;
        Composer composer = $composer.startRestartGroup(1995114861);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.changed(title) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(selected) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier tabModifier;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            tabModifier = modifier;
        } else if (($changed & 0xc00) == 0) {
            tabModifier = modifier;
            $dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            tabModifier = modifier;
        }
        if (($dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Modifier.Companion default is applied only when the body runs. On the bypass path,
            // tabModifier keeps the value that was passed in, and that is what the restart lambda
            // stores.
            if (modifierDefault != 0) {
                tabModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1995114861, $dirty, -1, "com.example.app.ui.shop.screen.BackpackTabItem (BackpackScreen.kt:288)");
            }
            composer.startReplaceGroup(-1702176318);
            // 0x380 masks onClick's slot, and 256 is 4 << 6. The click lambda is rebuilt only when
            // composer.changedInstance returned true for onClick or the cached slot holds the sentinel.
            boolean callbackChanged = ($dirty & 0x380) == 256;
            Object cachedClick = composer.rememberedValue();
            if (callbackChanged || cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = (Function0) () -> invokeAction(onClick);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 tabClick = (Function0) cachedClick;
            composer.endReplaceGroup();
            Modifier tabClickable = bridge.ComposeJ.clickable(tabModifier, true, null, null, tabClick);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, tabClickable);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            bridge.ComposeJ.set(composer, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, columnMaterialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A selected tab uses TextPrimary at 18.66 with weight getBold(); the others use
            // TextSecondary at 15.55 with weight getMedium().
            long textColor = selected ? ColorPalette.getTextPrimary() : ColorPalette.getTextSecondary();
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(selected ? 18.66 : 15.55);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            // $dirty & 0xe hands title's slot to ComposeJ.text, since title is its first argument.
            bridge.ComposeJ.text(title, null, textColor, null, fontSize, null, selected ? fontWeights.getBold() : fontWeights.getMedium(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, $dirty & 0xe, 24576, 245674);
            // Both branches pass 14 dp through ComposeJ.height. The selected branch uses it for the
            // 58-wide indicator image, the other for an empty Spacer, so the part below the title
            // gets the same 14 value either way.
            if (selected) {
                composer.startReplaceGroup(-1151254551);
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_tab_indicator, composer, 0), null, bridge.ComposeJ.height(bridge.ComposeJ.width(Modifier.Companion, 58), 14), null, ContentScale.Companion.getFillBounds(), 0.0f, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x61b0, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1150934259);
                SpacerKt.Spacer(bridge.ComposeJ.height(Modifier.Companion, 14), composer, 6);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // A separate final local is needed because tabModifier is reassigned above, and the
            // lambda can only capture effectively final variables. It holds whichever modifier
            // this run resolved.
            Modifier finalModifier = tabModifier;
            recomposeScope.updateScope((p1, p2) -> backpackTabItemBridge(title, selected, onClick, finalModifier, $changed, $default, (Composer) p1, (Integer) p2));
        }
    }

    // Restarts the tab item on recomposition with updated change flags.
    private static final Unit backpackTabItemBridge(String title, boolean selected, Function0 onClick, Modifier modifier, int $changed, int $default, Composer composer, int ignored) {
        backpackTabItem(title, selected, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Target of the back button lambda in backpackHeader.
     */
    private static final Unit invokeCallback(Function0 onBack) {
        onBack.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Target of the tab click lambda in backpackTabItem.
     */
    private static final Unit invokeAction(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Read by backpackGoodsCard's anonymous class: getCardWidth and getCardHeight for sizing, and
     * getSectionSpacing for the use button.
     */
    public static final float getSectionSpacing() {
        return sectionSpacing;
    }

    public static final float getCardHeight() {
        return cardHeight;
    }

    public static final float getCardWidth() {
        return cardWidth;
    }
}
