/*
 * Renders the backpack screen with Jetpack Compose. It draws a gradient background with two radial
 * glows, a header with a back button, a row of category tabs, and then either an empty-state
 * message or a three-column grid of item cards. Two dialogs, extra overlays and a dimming progress
 * overlay sit on top. BeibaoScreen reads everything from one BackpackUiState and reports every
 * user action through the callbacks it receives, so the screen keeps no state of its own beyond
 * remembered lambdas and interaction sources. Grid cells are declared by buildGrid and drawn
 * through GridItemContent, which calls backpackGoodsCard (showGoodsCard) for plain items. Each
 * composable opens a restart group, folds its parameters into 3-bit change groups to decide
 * whether it may skip, and registers a scope lambda that re-enters it with bit 0 set.
 */
package ui.beibao;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import kotlin.jvm.internal.Intrinsics;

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
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.backpack.BackpackCallback;
import app.backpack.BackpackCategory;
import app.backpack.BackpackItemUiState;
import app.backpack.BackpackUiState;
import app.backpack.ShopMapperKt;

import app.colors.ColorPalette;

import app.redpacket.EmptyStateLogoKt;

import backpack.ui.BackpackOtherComponents;
import backpack.ui.OtherGoodsCardKt;

import pritaren.BackpackUseConfirmDialogKt;
import pritaren.ShopInfoDialogKt;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class BeibaoScreenKt {
    /**
     * Upper bound, in dp, for the square image area of a special-type goods card. showGoodsCard
     * takes the smaller of this value and the cell's max width.
     */
    private static final float CardInsetLarge = 105;
    /**
     * Upper bound for the width of a goods card's use button. It is applied to the already capped
     * image size, so the button is never wider than the image either.
     */
    private static final float CardInsetSmall = 93;
    /**
     * Read through getTabSpacing as the height of a goods card's use button. The 30 dp spacer
     * under the tab row uses a literal value instead.
     */
    private static final float TabSpacing = 30;
    /**
     * Passed as both the first and the third value of the grid's content padding.
     */
    private static final float GridHorizontalPadding = 15;
    /**
     * Horizontal gap between the three grid columns. It is 7.5 dp, so it is kept as a float.
     */
    private static final float GridColumnSpacing = (float) ((float) 7.5);
    /**
     * Vertical gap between grid rows.
     */
    private static final float GridRowSpacing = 16;

    /**
     * Caps the use button width in showGoodsCard. The card content reads it through this getter.
     */
    public static final float getCardInsetSmall() {
        return CardInsetSmall;
    }

    public static final float getCardInsetLarge() {
        return CardInsetLarge;
    }

    /**
     * This method and the forwarders below give the lambdas in this class a named static target.
     * Each one calls the private method of the same shape and returns its result.
     */
    public static Object itemKeyLambda(BackpackItemUiState item) {
        return itemKey(item);
    }

    /**
     * Called by the remembered grid-content lambda in BeibaoScreen, with the LazyGridScope that
     * LazyVerticalGrid supplies.
     */
    public static Unit gridContentLambda(BackpackUiState uiState, BackpackCallback otherHandler, kotlin.jvm.functions.Function1 onUseClick,
            kotlin.jvm.functions.Function1 onInfoClick, LazyGridScope gridScope) {
        return buildGrid(uiState, otherHandler, onUseClick, onInfoClick, gridScope);
    }

    /**
     * Target of DalmerexTabItem's restart scope. recomposeTabItem ignores the force argument.
     */
    public static Unit tabItemRecomposeLambda(String label, boolean selected, Function0 onClick, Modifier modifier, int changed,
            int defaults, Composer composer, int force) {
        return recomposeTabItem(label, selected, onClick, modifier, changed, defaults, composer, force);
    }

    /**
     * Target of BeibaoScreen's restart scope. It passes on the original changed bits, not the
     * dirty bits computed during the last run.
     */
    public static Unit screenRecomposeLambda(BackpackUiState uiState, Function0 onBackClick, kotlin.jvm.functions.Function1 onCategorySelected,
            kotlin.jvm.functions.Function1 onUseClick, Function0 onUseConfirm, Function0 onUseDialogDismiss, kotlin.jvm.functions.Function1 onInfoClick, Function0 onInfoDialogDismiss,
            BackpackCallback otherHandler, int changed, Composer composer, int force) {
        return recomposeBeibaoScreen(uiState, onBackClick, onCategorySelected, onUseClick, onUseConfirm,
                onUseDialogDismiss, onInfoClick, onInfoDialogDismiss, otherHandler, changed, composer, force);
    }

    /**
     * Target of DalmerexHeader's restart scope.
     */
    public static Unit headerRecomposeLambda(Function0 onBackClick, int changed, Composer composer, int force) {
        return recomposeHeader(onBackClick, changed, composer, force);
    }

    /**
     * Target of showGoodsCard's restart scope. The force value is not used.
     */
    public static Unit goodsCardRecomposeLambda(BackpackItemUiState item, boolean enabled, Function0 onUseClick,
            Function0 onInfoClick, int changed, Composer composer, int force) {
        return recomposeGoodsCard(item, enabled, onUseClick, onInfoClick, changed, composer, force);
    }

    /**
     * Entry composable of the screen. Every callback must be non-null, and the Intrinsics.checkNotNullParameter checks fail
     * at the call before anything is composed. The changed argument packs 3 bits per parameter in
     * the order of the parameter list, starting at bit 1. Bit 0 forces the body to run again.
     */
    public static final void BeibaoScreen(BackpackUiState uiState, Function0 onBackClick, kotlin.jvm.functions.Function1 onCategorySelected,
            kotlin.jvm.functions.Function1 onUseClick, Function0 onUseConfirm, Function0 onUseDialogDismiss, kotlin.jvm.functions.Function1 onInfoClick, Function0 onInfoDialogDismiss,
            BackpackCallback otherHandler, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onCategorySelected, "onCategorySelected");
        Intrinsics.checkNotNullParameter(onUseClick, "onUseClick");
        Intrinsics.checkNotNullParameter(onUseConfirm, "onUseConfirm");
        Intrinsics.checkNotNullParameter(onUseDialogDismiss, "onUseDialogDismiss");
        Intrinsics.checkNotNullParameter(onInfoClick, "onInfoClick");
        Intrinsics.checkNotNullParameter(onInfoDialogDismiss, "onInfoDialogDismiss");
        Intrinsics.checkNotNullParameter(otherHandler, "otherHandler");
        // Opens this function's restart group. The same key is passed to ComposerKt.traceEventStart, and the group is
        // closed by the update scope registered at the end.
        Composer composer = parentComposer.startRestartGroup(-1610340880);
        // A group whose two low bits are both clear is compared here. It gets 4 when the value
        // differs from the one stored for this slot last time and 2 when it matches. uiState is
        // compared by identity.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed;
        }
        // Group positions follow the parameter order: onBackClick bits 4–6, onCategorySelected
        // 7–9, onUseClick 10–12, onUseConfirm 13–15, onUseDialogDismiss 16–18, onInfoClick 19–21,
        // onInfoDialogDismiss 22–24, otherHandler 25–27. Each marker is 4 or 2 shifted into its
        // group; for example, onBackClick gets 32 for changed and 16 for unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBackClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCategorySelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onUseClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onUseConfirm) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onUseDialogDismiss) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onInfoClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onInfoDialogDismiss) ? 8388608 : 4194304;
        }
        // otherHandler gets the same treatment, with one difference. It is compared by equality
        // through changed unless the caller set bit 27, in which case changedInstance compares it
        // by identity. 67108864 marks it changed and 33554432 unchanged.
        int flags = (0x6000000 & changed) == 0
                ? dirty | (((changed & 0x8000000) == 0 ? composer.changed(otherHandler) : composer.changedInstance(otherHandler))
                        ? 67108864 : 33554432)
                : dirty;
        // The mask keeps bit 0 and the low bit of each of the nine groups. The masked value equals
        // 38347922 (the mask minus bit 0) only when no re-run is forced and every group has its
        // low bit set, which is the 2 written for an unchanged value. If the composer also allows
        // skipping, the whole body is skipped. One changed parameter, for example uiState marked
        // 4, breaks the match and the body runs.
        if ((0x2492493 & flags) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the restart group key, and the trace only runs while a
                // composition trace is being recorded.
                ComposerKt.traceEventStart(-1610340880, flags, -1, "com.example.app.ui.beibao.BeibaoScreen (BeibaoActivity.kt:156)");
            }
            int busy;
            // busy is 1 when any of the four loading or acting flags is true. It decides both
            // whether the empty state may appear and whether the progress overlay is drawn at the
            // end.
            if (!uiState.isLoadingCategories() && !uiState.isLoadingItems() && !uiState.isUsingItem()
                    && !uiState.isActingOther()) {
                busy = 0;
            } else {
                busy = 1;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rootSize = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            Brush.Companion brushCompanion = Brush.Companion;
            // The root box fills the screen and paints a vertical gradient of the three palette
            // background colors over a rectangle.
            Modifier rootModifier = BackgroundKt.background(rootSize,
                    bridge.ComposeJ.verticalGradient( kotlin.collections.CollectionsKt.listOf(new Color[]{bridge.ComposeJ.color(ColorPalette.getBackgroundTop()),
                            bridge.ComposeJ.color(ColorPalette.getBackgroundMiddle()), bridge.ComposeJ.color(ColorPalette.getBackgroundBottom())})), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
            Alignment.Companion alignments = Alignment.Companion;
            // Children of the root box stack from the top start, and later children draw over
            // earlier ones. This is what places the dialogs, other overlays and busy overlay above
            // the main column.
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            // The composite key hash, the current composition locals and the materialized modifier
            // are gathered first, then written into the node by the setters after it is emitted.
            int rootHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 rootConstructor = nodeFactory.getConstructor();
            // invalidApplier throws, because a layout node can only be emitted into a composition
            // that has an applier.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On the first composition a new layout node is created from the factory constructor.
            // On later passes the node already at this position is reused. Either way, policy,
            // locals, key hash and modifier are then written to it, and the node stays open until
            // the matching endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootConstructor);
            } else {
                composer.useNode();
            }
            bridge.ComposeJ.set(composer, rootPolicy, nodeFactory.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, rootLocals, nodeFactory.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, rootHash, nodeFactory.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, rootMaterialized, nodeFactory.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Decorative radial glows behind the content
            Modifier topGlowModifier = bridge.ComposeJ.size(bridge.ComposeJ.offset(boxScope.align(modifierCompanion, alignments.getTopStart()), -56, 48),
                    220);
            // Each glow fades from a low-alpha palette color (0.18 here, 0.12 for the second one)
            // to androidx.compose.ui.graphics.ColorKt.Color(0x00000000L) at the rim.
            Color[] topGlowColors = new Color[2];
            topGlowColors[0] = bridge.ComposeJ.color(bridge.ComposeJ.copyAlpha(ColorPalette.getGlowPrimary(), 0.18F));
            Color.Companion colorCompanion = Color.Companion;
            topGlowColors[1] = bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(0x00000000L));
            // The circle shape makes the radial gradient a round glow 220 across, aligned to the
            // top start and offset by -56 and 48.
            androidx.compose.foundation.layout.BoxKt.Box(BackgroundKt.background(topGlowModifier, bridge.ComposeJ.radialGradient(kotlin.collections.CollectionsKt.listOf(topGlowColors)),
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), 1.0F), composer, 0);
            // Second glow: 260 across, aligned to the top end, offset by 72 and 120, using the
            // secondary glow color at 0.12 alpha.
            androidx.compose.foundation.layout.BoxKt.Box(BackgroundKt.background(bridge.ComposeJ.size(bridge.ComposeJ.offset(boxScope.align(modifierCompanion, alignments.getTopEnd()), 72, 120),
                    260),
                    bridge.ComposeJ.radialGradient(
                    kotlin.collections.CollectionsKt.listOf(new Color[]{bridge.ComposeJ.color(bridge.ComposeJ.copyAlpha(ColorPalette.getGlowSecondary(), 0.12F)), bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(0x00000000L))})), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), 1.0F), composer, 0);
            // The main column fills the screen but stays clear of the navigation bar. It holds, in
            // order, the header, a spacer, the tab row, another spacer and the content area.
            Modifier columnModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(modifierCompanion, 1.0F));
            Arrangement arrangements = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangements.getTop(), alignments.getStart(), composer, 0);
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 columnConstructor = nodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Same emit sequence as the root box: create on insert, otherwise reuse, then set
            // policy, locals, hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            bridge.ComposeJ.set(composer, columnPolicy, nodeFactory.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, columnHash, nodeFactory.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, columnMaterialized, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Shifting right by 3 moves every group down by one. onBackClick's bits 4–6 land in
            // bits 1–3, DalmerexHeader's only group, and the mask 0xe keeps just that group.
            int shifted = flags >> 3;
            DalmerexHeader(onBackClick, composer, shifted & 0xe);
            // 22 dp gap between the header and the tab row.
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 22), composer, 6);
            // The tab row spans the full width, with 12 and 0 given as padding. Every tab below
            // gets weight 1, so four categories each receive a quarter of the row's inner width.
            // With that weighting SpaceBetween has no free space left to distribute.
            Modifier tabRowModifier = bridge.ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 12, 0.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangements.getSpaceBetween(), alignments.getTop(), composer, 6);
            int rowHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, tabRowModifier);
            Function0 rowConstructor = nodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            bridge.ComposeJ.set(composer, rowPolicy, nodeFactory.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, rowHash, nodeFactory.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, rowMaterialized, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The loop has its own group, so the number of tabs can change between passes without
            // shifting the groups that follow it.
            composer.startReplaceGroup(-936066524);
            // An empty category list yields a tab row with no tabs.
            for (BackpackCategory category : (List<BackpackCategory>) uiState.getCategories()) {
                String label = category.getName();
                // A tab is selected when its category equals the selected one by equals(). If
                // nothing matches, for example when the selected category is null, no tab is
                // highlighted.
                boolean selected = Intrinsics.areEqual(category, uiState.getSelectedCategory());
                composer.startReplaceGroup(1811601581);
                // The click lambda is rebuilt when onCategorySelected's group is marked changed
                // (256 in bits 7–9) or when this category differs from the one stored for this
                // tab. The non-short-circuit | means composer.changed runs on every pass, keeping
                // the slot it consumes in step.
                boolean invalid = (flags & 0x380) == 256 | composer.changed(category);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> selectCategory(onCategorySelected, category);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onTabClick = (Function0) remembered;
                composer.endReplaceGroup();
                // weight 1 with fill false gives each tab an equal share of the row, but lets a
                // tab measure narrower than its share.
                DalmerexTabItem(label, selected, onTabClick, ((androidx.compose.foundation.layout.RowScope) rowScope).weight( Modifier.Companion, 1.0F, false), composer,
                        0, 0);
            }
            composer.endReplaceGroup();
            // Closes the tab row node.
            composer.endNode();
            Modifier.Companion modifierBase = Modifier.Companion;
            // 30 dp gap between the tabs and the content area.
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierBase, 30), composer, 6);
            // The empty state appears only when nothing is busy and the item list is empty. While
            // items are still loading, the grid path runs with zero cells and the busy overlay
            // covers it.
            if (busy == 0 && uiState.getItems().isEmpty()) {
                // The empty state and the grid use separate groups with distinct keys. Switching
                // from one to the other therefore drops the other branch's remembered values,
                // including the grid content lambda.
                composer.startReplaceGroup(758450471);
                // weight 1 makes the content area take all the height left in the column.
                // statusBarsPadding then insets it from the status bar.
                Modifier emptyModifier = WindowInsetsPadding_androidKt.statusBarsPadding(((androidx.compose.foundation.layout.ColumnScope) columnScope).weight( SizeKt.fillMaxWidth(modifierBase, 1.0F), 1.0F, false));
                Alignment.Companion emptyAlignments = Alignment.Companion;
                // The empty-state box centers its single column child.
                MeasurePolicy emptyBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(emptyAlignments.getCenter(), false);
                int emptyBoxHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap emptyBoxLocals = composer.getCurrentCompositionLocalMap();
                Modifier emptyBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, emptyModifier);
                ComposeUiNode.Companion emptyNodeFactory = ComposeUiNode.Companion;
                Function0 emptyBoxConstructor = emptyNodeFactory.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(emptyBoxConstructor);
                } else {
                    composer.useNode();
                }
                bridge.ComposeJ.set(composer, emptyBoxPolicy, emptyNodeFactory.getSetMeasurePolicy());
                bridge.ComposeJ.set(composer, emptyBoxLocals, emptyNodeFactory.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set(composer, emptyBoxHash, emptyNodeFactory.getSetCompositeKeyHash());
                bridge.ComposeJ.init(composer, emptyNodeFactory.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set(composer, emptyBoxMaterialized, emptyNodeFactory.getSetModifier());
                BoxScopeInstance emptyBoxScope = BoxScopeInstance.INSTANCE;
                Alignment.Horizontal centerHorizontally = emptyAlignments.getCenterHorizontally();
                // The inner column centers the logo, a 16 dp spacer and the hint text
                // horizontally.
                MeasurePolicy emptyColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                int emptyColumnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap emptyColumnLocals = composer.getCurrentCompositionLocalMap();
                Modifier emptyColumnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierBase);
                Function0 emptyColumnConstructor = emptyNodeFactory.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(emptyColumnConstructor);
                } else {
                    composer.useNode();
                }
                bridge.ComposeJ.set(composer, emptyColumnPolicy, emptyNodeFactory.getSetMeasurePolicy());
                bridge.ComposeJ.set(composer, emptyColumnLocals, emptyNodeFactory.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set(composer, emptyColumnHash, emptyNodeFactory.getSetCompositeKeyHash());
                bridge.ComposeJ.init(composer, emptyNodeFactory.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set(composer, emptyColumnMaterialized, emptyNodeFactory.getSetModifier());
                ColumnScopeInstance emptyColumnScope = ColumnScopeInstance.INSTANCE;
                EmptyStateLogoKt.EmptyStateLogo(null, 0.0F, composer, 0, 3);
                SpacerKt.Spacer(bridge.ComposeJ.height(modifierBase, 16), composer, 6);
                // The hint uses the primary text color at 0.78 alpha, 16 sp, semibold.
                bridge.ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.emptyBackpackHint, composer, 0), null,
                        bridge.ComposeJ.copyAlpha(ColorPalette.getTextPrimary(), 0.78F), null,
                        TextUnitKt.getSp(16), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597824, 0, 262058);
                // Closes the inner column first and then the centered box, in reverse order of
                // opening.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(759295996);
                // Three equal columns whatever the screen width. A cell's width is what
                // showGoodsCard later reads as maxWidth.
                androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(3);
                Modifier gridModifier = WindowInsetsPadding_androidKt.statusBarsPadding(((androidx.compose.foundation.layout.ColumnScope) columnScope).weight( SizeKt.fillMaxWidth(modifierBase, 1.0F), 1.0F, false));
                float horizontalPadding = GridHorizontalPadding;
                // GridHorizontalPadding is passed as the first and third values, with 0 and 24 as
                // the other two.
                PaddingValues contentPadding = bridge.ComposeJ.paddingValues(horizontalPadding, 0, horizontalPadding, 24);
                Arrangement gridArrangements = Arrangement.INSTANCE;
                // 7.5 dp between columns and 16 dp between rows.
                Arrangement.HorizontalOrVertical horizontalArrangement = bridge.ComposeJ.spacedBy(GridColumnSpacing);
                Arrangement.HorizontalOrVertical verticalArrangement = bridge.ComposeJ.spacedBy(GridRowSpacing);
                composer.startReplaceGroup(-1222409737);
                // The grid content lambda is rebuilt in any of these cases: uiState is a different
                // instance; otherHandler's group is marked changed, or bit 27 is set and
                // otherHandler is a different instance; onUseClick's group (2048 in bits 10–12) is
                // marked changed; or onInfoClick's group (1048576 in bits 19–21) is marked
                // changed. The outer | operators do not short-circuit, so changedInstance(uiState)
                // runs on every pass.
                boolean invalid = composer.changedInstance(uiState)
                        | ((0xe000000 & flags) == 67108864 || (flags & 0x8000000) != 0 && composer.changedInstance(otherHandler))
                        | (flags & 0x1c00) == 2048 | (0x380000 & flags) == 1048576;
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = (kotlin.jvm.functions.Function1) gridScope -> gridContentLambda(uiState, otherHandler, onUseClick, onInfoClick,
                            (LazyGridScope) gridScope);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 gridContent = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                // The grid runs the remembered lambda, which calls buildGrid with the captured
                // uiState. A new uiState instance therefore rebuilds the lambda and makes the grid
                // read the new item list.
                LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, contentPadding, false, verticalArrangement, horizontalArrangement,
                        null, false, null, gridContent, composer, 1772544, 0, 916);
                composer.endReplaceGroup();
            }
            // Closes the main column. What follows are further children of the root box.
            composer.endNode();
            // The info dialog's visibility and content come from uiState. flags >> 15 & 0x380
            // moves onInfoDialogDismiss's group from bits 22–24 to bits 7–9, the dialog's third
            // group.
            ShopInfoDialogKt.ShopInfoDialog(uiState.isShowInfoDialog(), uiState.getInfoContent(), onInfoDialogDismiss,
                    composer, flags >> 15 & 0x380);
            // The second argument is whether the pending use number is zero. onUseDialogDismiss's
            // group moves from bits 16–18 to bits 7–9 via >> 9. onUseConfirm's group moves from
            // bits 13–15 to bits 10–12 via shifted.
            BackpackUseConfirmDialogKt.BackpackUseConfirmDialog(uiState.isShowUseConfirmDialog(),
                    uiState.getPendingUseNum() == 0, onUseDialogDismiss, onUseConfirm, composer,
                    flags >> 9 & 0x380 | shifted & 0x1c00, 0);
            // uiState keeps its group in bits 1–3, and otherHandler's group moves from bits 25–27
            // down to bits 4–6.
            BackpackOtherComponents.BackpackOtherOverlays(uiState, otherHandler, composer, flags & 0xe | flags >> 21 & 0x70);
            // This group is opened on every pass. When busy turns false its content leaves the
            // composition and the remembered source and handler inside are dropped, so the next
            // busy period starts with fresh ones.
            composer.startReplaceGroup(-1452275233);
            if (busy != 0) {
                // Dimmed overlay that swallows touches while a request is running
                Modifier overlayBackground = bridge.ComposeJ.background(SizeKt.fillMaxSize(modifierBase, 1.0F), androidx.compose.ui.graphics.ColorKt.Color(1711276032), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                composer.startReplaceGroup(-1452268201);
                // Created once while the overlay stays shown, and reused across passes.
                Object rememberedSource = composer.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                if (rememberedSource == composerCompanion.getEmpty()) {
                    rememberedSource = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(rememberedSource);
                }
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedSource;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1452264878);
                Object rememberedClick = composer.rememberedValue();
                if (rememberedClick == composerCompanion.getEmpty()) {
                    // The handler does nothing; the overlay relies on the clickable modifier
                    // itself. It is remembered without keys, so it is built once per busy period.
                    rememberedClick = (Function0) () -> ignoreClick();
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 swallowClick = (Function0) rememberedClick;
                composer.endReplaceGroup();
                Modifier overlayModifier = bridge.ComposeJ.clickable(overlayBackground, interactionSource, null, true, null, null, swallowClick);
                // Centers the progress indicator inside the overlay.
                MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int overlayHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, overlayModifier);
                ComposeUiNode.Companion overlayNodeFactory = ComposeUiNode.Companion;
                Function0 overlayConstructor = overlayNodeFactory.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(overlayConstructor);
                } else {
                    composer.useNode();
                }
                bridge.ComposeJ.set(composer, overlayPolicy, overlayNodeFactory.getSetMeasurePolicy());
                bridge.ComposeJ.set(composer, overlayLocals, overlayNodeFactory.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set(composer, overlayHash, overlayNodeFactory.getSetCompositeKeyHash());
                bridge.ComposeJ.init(composer, overlayNodeFactory.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set(composer, overlayMaterialized, overlayNodeFactory.getSetModifier());
                BoxScopeInstance overlayScope = BoxScopeInstance.INSTANCE;
                // The indicator is tinted with the primary text color.
                bridge.ComposeJ.circularProgress(Modifier.Companion, ColorPalette.getTextPrimary(), 4.0F, composer, 48);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the root box.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope when this group can be recomposed on its own. The lambda
        // re-enters BeibaoScreen with the same arguments and the original changed bits, which
        // recomposeBeibaoScreen ORs with 1 so the body runs.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, force) -> screenRecomposeLambda(uiState, onBackClick, onCategorySelected,
                    onUseClick, onUseConfirm, onUseDialogDismiss, onInfoClick, onInfoDialogDismiss, otherHandler,
                    changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Declares one grid cell for each item in uiState's list as it is at this call. The key of
     * index i is itemKey of the i-th item, the content type is null for all cells, the span is
     * left at its default, and GridItemContent draws the cell. The key lookup, type lookup and
     * content all hold the same list reference, so an index always means the same item in each.
     */
    private static final Unit buildGrid(BackpackUiState uiState, BackpackCallback otherHandler, kotlin.jvm.functions.Function1 onUseClick,
            kotlin.jvm.functions.Function1 onInfoClick, LazyGridScope $this$LazyVerticalGrid) {
        // Throws before any cell is declared if the receiver scope is null.
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        List items = uiState.getItems();
        // Turns an item into its key through itemKeyLambda.
        kotlin.jvm.functions.Function1 keyOf = item -> itemKeyLambda((BackpackItemUiState) item);
        // Every item reports the same null content type, so the grid treats all cells as one kind
        // when reusing them.
        NullKeyFunction contentType = NullKeyFunction.INSTANCE;
        // Arguments are count, key lookup, span (null), content-type lookup and cell content. The
        // content's lambda key matches the trace key used in GridItemContent.
        $this$LazyVerticalGrid.items(items.size(), new ItemKeyLookup(keyOf, items), null,
                new ItemTypeLookup(contentType, items),
                (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new GridItemContent(items, uiState, otherHandler, onUseClick, onInfoClick)));
        return Unit.INSTANCE;
    }

    /**
     * The key joins the backpack id and the title with an underscore: id 12 and title Rose give
     * 12_Rose, and a null title becomes the text null. Grid keys must be unique, which holds as
     * long as no two items share both id and title.
     */
    private static final Object itemKey(BackpackItemUiState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getBackpackId() + "_" + it.getTitle();
    }

    /**
     * Hands the category object itself, not an id, to the caller's handler.
     */
    private static final Unit selectCategory(kotlin.jvm.functions.Function1 onCategorySelected, BackpackCategory category) {
        onCategorySelected.invoke(category);
        return Unit.INSTANCE;
    }

    /**
     * Returns without any effect. It is the busy overlay's click handler.
     */
    private static final Unit ignoreClick() {
        return Unit.INSTANCE;
    }

    /**
     * Re-enters BeibaoScreen from its restart scope. OR-ing 1 sets the force bit, so the body runs
     * even if every parameter matches.
     */
    private static final Unit recomposeBeibaoScreen(BackpackUiState uiState, Function0 onBackClick,
            kotlin.jvm.functions.Function1 onCategorySelected, kotlin.jvm.functions.Function1 onUseClick, Function0 onUseConfirm, Function0 onUseDialogDismiss,
            kotlin.jvm.functions.Function1 onInfoClick, Function0 onInfoDialogDismiss, BackpackCallback otherHandler, int changed, Composer composer,
            int force) {
        BeibaoScreen(uiState, onBackClick, onCategorySelected, onUseClick, onUseConfirm, onUseDialogDismiss,
                onInfoClick, onInfoDialogDismiss, otherHandler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one card for an item without detail. The parameter groups are item in bits 1–3 (by
     * identity), enabled in 4–6 (by value), onUseClick in 7–9 and onInfoClick in 10–12. The body
     * skips only when the bits under mask 0x493 equal 1170, that is, no forced run and every group
     * with its low bit set. Inside a full-width BoxWithConstraints, the content sizes itself from
     * the cell width, then either hands the item to OtherGoodsCard or draws the image box, caption
     * and use button.
     */
    private static final void showGoodsCard(BackpackItemUiState item, boolean enabled, Function0 onUseClick,
            Function0 onInfoClick, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-1469346632);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onUseClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onInfoClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1469346632, dirty, -1, "com.example.app.ui.beibao.DalmerexGoodsCard (BeibaoActivity.kt:401)");
            }
            // BoxWithConstraints measures first, so the content can read the cell's max width. The
            // content lambda is remembered with rememberComposableLambda, keeps its instance
            // across passes, and reads the item, enabled flag and both callbacks captured from
            // this call.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getTopCenter(), false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-93433714, true, new kotlin.jvm.functions.Function3() {
                // These two helpers back the remembered click lambdas below. Each one invokes the
                // given action.
                private static final Unit invokeInfoClick(Function0 action) {
                    action.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit invokeUseClick(Function0 action) {
                    action.invoke();
                    return Unit.INSTANCE;
                }

                public final void content(androidx.compose.foundation.layout.BoxWithConstraintsScope $this$BoxWithConstraints, Composer cardComposer, int cardChanged) {
                    Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    if ((cardChanged & 6) == 0) {
                        cardChanged |= cardComposer.changed($this$BoxWithConstraints) ? 4 : 2;
                    }
                    // Skips the card body only when the bits under mask 0x13 equal 18: no forced
                    // run, and the scope's group and bit 4 with their low bits set.
                    if ((cardChanged & 0x13) == 18 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-93433714, cardChanged, -1,
                                "com.example.app.ui.beibao.DalmerexGoodsCard.<anonymous> (BeibaoActivity.kt:406)");
                    }
                    // The image side comes from the cell's constraint maxWidth combined with
                    // CardInsetLarge (105 dp) by Math.min. buttonWidth applies the same call to
                    // that result and CardInsetSmall (93 dp).
                    float imageSize = Math.min(bridge.ComposeJ.maxWidth($this$BoxWithConstraints),
                            BeibaoScreenKt.getCardInsetLarge());
                    // Examples: a 100 dp cell gives imageSize 100 and buttonWidth 93; an 80 dp
                    // cell gives 80 and 80; a 120 dp cell gives 105 and 93.
                    float buttonWidth = Math.min(imageSize,
                            BeibaoScreenKt.getCardInsetSmall());
                    cardComposer.startReplaceGroup(-1068748270);
                    // Items that are not of the special type go to OtherGoodsCard, with imageSize
                    // as both dimensions. Because the body returns early, the trace is ended and
                    // the replace group closed here; the normal end of the body would otherwise do
                    // this.
                    if (!ShopMapperKt.isSpecialType(item)) {
                        OtherGoodsCardKt.OtherGoodsCard(item, imageSize, imageSize, cardComposer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        cardComposer.endReplaceGroup();
                        return;
                    }
                    cardComposer.endReplaceGroup();
                    Alignment.Companion alignments = Alignment.Companion;
                    Alignment.Horizontal centerHorizontally = alignments.getCenterHorizontally();
                    BackpackItemUiState goods = item;
                    boolean isEnabled = enabled;
                    Function0 useClick = onUseClick;
                    Function0 infoClick = onInfoClick;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The column centers its children horizontally: the image box, a spacer, the
                    // caption, and the use button section.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, cardComposer, 48);
                    int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(cardComposer, 0));
                    CompositionLocalMap columnLocals = cardComposer.getCurrentCompositionLocalMap();
                    // The column has no modifier of its own, so it wraps its content and sits at
                    // the top center of the BoxWithConstraints.
                    Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(cardComposer, modifierCompanion);
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                    Function0 columnConstructor = nodeFactory.getConstructor();
                    if (cardComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    cardComposer.startReusableNode();
                    if (cardComposer.getInserting()) {
                        cardComposer.createNode(columnConstructor);
                    } else {
                        cardComposer.useNode();
                    }
                    bridge.ComposeJ.set(cardComposer, columnPolicy, nodeFactory.getSetMeasurePolicy());
                    bridge.ComposeJ.set(cardComposer, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(cardComposer, columnHash, nodeFactory.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(cardComposer, nodeFactory.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(cardComposer, columnMaterialized, nodeFactory.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The image box is imageSize square and stacks the background, the info icon
                    // and the product image.
                    Modifier imageBoxModifier = bridge.ComposeJ.size(modifierCompanion, imageSize, imageSize);
                    MeasurePolicy imageBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
                    int imageBoxHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(cardComposer, 0));
                    CompositionLocalMap imageBoxLocals = cardComposer.getCurrentCompositionLocalMap();
                    Modifier imageBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(cardComposer, imageBoxModifier);
                    Function0 imageBoxConstructor = nodeFactory.getConstructor();
                    if (cardComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    cardComposer.startReusableNode();
                    if (cardComposer.getInserting()) {
                        cardComposer.createNode(imageBoxConstructor);
                    } else {
                        cardComposer.useNode();
                    }
                    bridge.ComposeJ.set(cardComposer, imageBoxPolicy, nodeFactory.getSetMeasurePolicy());
                    bridge.ComposeJ.set(cardComposer, imageBoxLocals, nodeFactory.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(cardComposer, imageBoxHash, nodeFactory.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(cardComposer, nodeFactory.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(cardComposer, imageBoxMaterialized, nodeFactory.getSetModifier());
                    androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    androidx.compose.ui.graphics.painter.Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.goodsCardBackground, cardComposer, 0);
                    Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    androidx.compose.ui.layout.ContentScale.Companion contentScales = androidx.compose.ui.layout.ContentScale.Companion;
                    androidx.compose.ui.layout.ContentScale fillBounds = contentScales.getFillBounds();
                    int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
                    Function0 infoAction = infoClick;
                    // The background stretches to the box with contentScales.getFillBounds().
                    ImageKt.Image(backgroundPainter, null, fillModifier, null, fillBounds, 0.0F, null, cardComposer,
                            painterFlags | 0x61b0, 104);
                    androidx.compose.ui.graphics.painter.Painter infoPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.infoIcon, cardComposer, 0);
                    // The info icon sits in the top end corner, 22 dp in size, with 0, 6, 6 and 0
                    // passed to the padding helper.
                    Modifier infoAligned = boxScope.align(modifierCompanion, alignments.getTopEnd());
                    float infoPadding = 6;
                    Modifier infoModifier = bridge.ComposeJ.size(bridge.ComposeJ.padding(infoAligned, 0.0F, infoPadding, infoPadding, 0.0F), 22);
                    cardComposer.startReplaceGroup(138955977);
                    // Interaction source for the info icon, created once per card position and
                    // kept across passes.
                    Object rememberedSource = cardComposer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (rememberedSource == composerCompanion.getEmpty()) {
                        rememberedSource = InteractionSourceKt.MutableInteractionSource();
                        cardComposer.updateRememberedValue(rememberedSource);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource infoInteraction = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedSource;
                    cardComposer.endReplaceGroup();
                    cardComposer.startReplaceGroup(138959571);
                    // The info click lambda is rebuilt only when infoAction differs, by equality,
                    // from the stored one.
                    boolean infoChanged = cardComposer.changed(infoAction);
                    Object rememberedInfo = cardComposer.rememberedValue();
                    if (infoChanged || rememberedInfo == composerCompanion.getEmpty()) {
                        rememberedInfo = (Function0) () -> invokeInfoClick(infoAction);
                        cardComposer.updateRememberedValue(rememberedInfo);
                    }
                    Function0 infoOnClick = (Function0) rememberedInfo;
                    cardComposer.endReplaceGroup();
                    ImageKt.Image(infoPainter, null, bridge.ComposeJ.clickable(infoModifier, infoInteraction, null, true, null, null, infoOnClick), null, null, 0.0F, null, cardComposer, painterFlags | 0x30, 120);
                    // The product image loads from the item's icon URL, with the title as its
                    // content description. It is 60 dp, centered, and scaled to fit.
                    String imageUrl = goods.getIconUrl();
                    String title = goods.getTitle();
                    androidx.compose.ui.graphics.painter.Painter placeholderPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.goodsImagePlaceholder, cardComposer, 0);
                    // The same drawable is loaded three times, once each for the placeholder,
                    // error and fallback painters.
                    androidx.compose.ui.graphics.painter.Painter errorPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.goodsImagePlaceholder, cardComposer, 0);
                    androidx.compose.ui.graphics.painter.Painter fallbackPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.goodsImagePlaceholder, cardComposer, 0);
                    Modifier imageModifier = bridge.ComposeJ.size(boxScope.align(modifierCompanion, alignments.getCenter()), 60);
                    androidx.compose.ui.layout.ContentScale fitScale = contentScales.getFit();
                    // Filled after the image is emitted, then used as the caption's format
                    // arguments.
                    Object[] formatArgs = new Object[2];
                    bridge.ComposeJ.asyncImage(imageUrl, title, imageModifier, placeholderPainter, errorPainter, fallbackPainter, null,
                            null, null, null, fitScale, 0.0F, null, 0, false, cardComposer,
                            painterFlags << 9 | painterFlags << 12 | painterFlags << 15, 6, 31680);
                    // Closes the image box.
                    cardComposer.endNode();
                    float spacing = 8;
                    SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, spacing), cardComposer, 6);
                    // The caption is the goodsTitleWithCount string, formatted with the title
                    // first and the count second.
                    int titleFormat = ResourceIds2.goodsTitleWithCount;
                    formatArgs[0] = goods.getTitle();
                    formatArgs[1] = goods.getCount();
                    String caption = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleFormat, formatArgs, cardComposer, 0);
                    long captionColor = ColorPalette.getTextPrimary();
                    // The caption is 11.67 sp, semibold, in the primary text color, and
                    // center-aligned.
                    long captionSize = TextUnitKt.getSp(11.67);
                    androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
                    bridge.ComposeJ.text(caption, null, captionColor, null, captionSize, null, fontWeights.getSemiBold(), null, 0L, null,
                            bridge.ComposeJ.textAlignCenter(), 0L, 0, false, 1, 0, null, null, cardComposer, 1597824, 24576,
                            244650);
                    cardComposer.startReplaceGroup(2123737220);
                    // Adds an 8 dp gap, then the use button.
                    if (ShopMapperKt.isSpecialType(goods)) {
                        SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, spacing), cardComposer, 6);
                        // The button is buttonWidth wide and getTabSpacing (30) tall. With enabled
                        // false it is drawn at 0.5 alpha, and its clickable is disabled too.
                        Modifier buttonModifier = androidx.compose.ui.draw.AlphaKt.alpha(bridge.ComposeJ.size(modifierCompanion, buttonWidth,
                                BeibaoScreenKt.getTabSpacing()), isEnabled ? 1.0F : 0.5F);
                        cardComposer.startReplaceGroup(2123749290);
                        Object rememberedButtonSource = cardComposer.rememberedValue();
                        if (rememberedButtonSource == composerCompanion.getEmpty()) {
                            rememberedButtonSource = InteractionSourceKt.MutableInteractionSource();
                            cardComposer.updateRememberedValue(rememberedButtonSource);
                        }
                        androidx.compose.foundation.interaction.MutableInteractionSource buttonInteraction = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedButtonSource;
                        cardComposer.endReplaceGroup();
                        cardComposer.startReplaceGroup(2123752883);
                        Function0 useAction = useClick;
                        // The use click lambda is rebuilt only when useAction differs by equality.
                        boolean useChanged = cardComposer.changed(useAction);
                        Object rememberedUse = cardComposer.rememberedValue();
                        if (useChanged || rememberedUse == composerCompanion.getEmpty()) {
                            rememberedUse = (Function0) () -> invokeUseClick(useAction);
                            cardComposer.updateRememberedValue(rememberedUse);
                        }
                        Function0 useOnClick = (Function0) rememberedUse;
                        cardComposer.endReplaceGroup();
                        // The clickable follows isEnabled, so a disabled button both looks faded
                        // and ignores taps.
                        Modifier buttonClickable = bridge.ComposeJ.clickable(buttonModifier, buttonInteraction, null, isEnabled, null, null,
                                useOnClick);
                        MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
                        int buttonHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(cardComposer, 0));
                        CompositionLocalMap buttonLocals = cardComposer.getCurrentCompositionLocalMap();
                        Modifier buttonMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(cardComposer, buttonClickable);
                        Function0 buttonConstructor = nodeFactory.getConstructor();
                        if (cardComposer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(buttonConstructor);
                        } else {
                            cardComposer.useNode();
                        }
                        bridge.ComposeJ.set(cardComposer, buttonPolicy, nodeFactory.getSetMeasurePolicy());
                        bridge.ComposeJ.set(cardComposer, buttonLocals, nodeFactory.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(cardComposer, buttonHash, nodeFactory.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(cardComposer, nodeFactory.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(cardComposer, buttonMaterialized, nodeFactory.getSetModifier());
                        // Background and label both switch on isUsing: an item in use shows the
                        // in-use image and label; otherwise the use image and label are shown.
                        ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(goods.isUsing() ? DrawableRes.buttonInUseBackground
                                : DrawableRes.buttonUseBackground, cardComposer, 0), null,
                                SizeKt.fillMaxSize(modifierCompanion, 1.0F), null, contentScales.getFillBounds(), 0.0F, null,
                                cardComposer, painterFlags | 0x61b0, 104);
                        String buttonLabel;
                        // Each branch reads its string inside its own replace group, so switching
                        // between them swaps the group instead of shifting slots.
                        if (goods.isUsing()) {
                            cardComposer.startReplaceGroup(15148055);
                            buttonLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.inUseLabel, cardComposer, 0);
                            cardComposer.endReplaceGroup();
                        } else {
                            cardComposer.startReplaceGroup(15258074);
                            buttonLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.useLabel, cardComposer, 0);
                            cardComposer.endReplaceGroup();
                        }
                        // The label is 17 sp, bold, in the primary text color.
                        bridge.ComposeJ.text(buttonLabel, null, ColorPalette.getTextPrimary(), null, TextUnitKt.getSp(17), null,
                                fontWeights.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cardComposer,
                                1597824, 0, 262058);
                        // Closes the button box.
                        cardComposer.endNode();
                    }
                    cardComposer.endReplaceGroup();
                    // Closes the card column.
                    cardComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Adapts the generic three-argument call to content, unboxing the flags.
                @Override
                public Object invoke(Object scope, Object nextComposer, Object flags) {
                    content((androidx.compose.foundation.layout.BoxWithConstraintsScope) scope, (Composer) nextComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 3126, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-enters showGoodsCard with the same arguments through goodsCardRecomposeLambda when
        // this group is recomposed on its own.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, force) -> goodsCardRecomposeLambda(item, enabled, onUseClick, onInfoClick,
                    changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Same restart path as recomposeBeibaoScreen, but for showGoodsCard: OR-ing 1 forces the body
     * to run.
     */
    private static final Unit recomposeGoodsCard(BackpackItemUiState item, boolean enabled, Function0 onUseClick,
            Function0 onInfoClick, int changed, Composer composer, int force) {
        showGoodsCard(item, enabled, onUseClick, onInfoClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a header 52 dp tall across the full width, with 15 and 0 given as padding. A 40 dp
     * clickable back button sits at the center start holding an 18 dp icon, and the title is
     * centered in the bar. The only parameter uses bits 1–3, and the body skips when (dirty & 3)
     * == 2, meaning no forced run and onBackClick marked unchanged.
     */
    private static final void DalmerexHeader(Function0 onBackClick, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1572219707);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBackClick) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1572219707, dirty, -1, "com.example.app.ui.beibao.DalmerexHeader (BeibaoActivity.kt:328)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            int clickFlag = 1;
            Modifier headerModifier = bridge.ComposeJ.padding(bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 52), 15,
                    0.0F);
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy headerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int headerHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 headerConstructor = nodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerConstructor);
            } else {
                composer.useNode();
            }
            bridge.ComposeJ.set(composer, headerPolicy, nodeFactory.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, headerLocals, nodeFactory.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, headerHash, nodeFactory.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, headerMaterialized, nodeFactory.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier backButtonBase = bridge.ComposeJ.size(boxScope.align(modifierCompanion, alignments.getCenterStart()), 40);
            composer.startReplaceGroup(1641790910);
            // clickFlag is always 1, so clickChanged is 1 only when onBackClick's group is marked
            // changed (4). Only then is the back click lambda rebuilt.
            int clickChanged = (dirty & 0xe) != 4 ? 0 : clickFlag;
            Object remembered = composer.rememberedValue();
            if (clickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> invokeBackClick(onBackClick);
                composer.updateRememberedValue(remembered);
            }
            Function0 backClick = (Function0) remembered;
            composer.endReplaceGroup();
            // The back button is always enabled and calls the remembered lambda.
            Modifier backButtonModifier = bridge.ComposeJ.clickable(backButtonBase, true, null, null, backClick);
            MeasurePolicy backButtonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
            int backButtonHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap backButtonLocals = composer.getCurrentCompositionLocalMap();
            Modifier backButtonMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backButtonModifier);
            Function0 backButtonConstructor = nodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(backButtonConstructor);
            } else {
                composer.useNode();
            }
            bridge.ComposeJ.set(composer, backButtonPolicy, nodeFactory.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, backButtonLocals, nodeFactory.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, backButtonHash, nodeFactory.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, backButtonMaterialized, nodeFactory.getSetModifier());
            androidx.compose.ui.graphics.painter.Painter backIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.backIcon, composer, 0);
            String backDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.backContentDescription, composer, 0);
            long iconTint = ColorPalette.getTextPrimary();
            // The icon is tinted with the primary text color. The back description string serves
            // as its content description for accessibility.
            bridge.ComposeJ.icon(backIcon, backDescription, bridge.ComposeJ.size(modifierCompanion, 18), iconTint, composer,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0xd80, 0);
            composer.endNode();
            // The title is 18.66 sp and bold. It is aligned to the center of the whole header box,
            // independent of the back button's width.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.backpackTitle, composer, 0);
            long titleColor = ColorPalette.getTextPrimary();
            long titleSize = TextUnitKt.getSp(18.66);
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            bridge.ComposeJ.text(title, boxScope.align(modifierCompanion, alignments.getCenter()), titleColor, null, titleSize, null,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
            // Closes the header box.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, force) -> headerRecomposeLambda(onBackClick, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    private static final Unit invokeBackClick(Function0 onBackClick) {
        onBackClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit recomposeHeader(Function0 onBackClick, int changed, Composer composer, int force) {
        DalmerexHeader(onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A single category tab. The defaults bits 1, 2, 4 and 8 mark parameters left at their
     * default. Only the modifier is actually replaced, by Modifier.Companion.
     */
    private static final void DalmerexTabItem(String label, boolean selected, Function0 onClick, Modifier modifier,
            Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1446774986);
        int clickFlag = 1;
        // A defaulted parameter gets its group filled with 6 (or 0x30, 0x180, 0xc00 for the later
        // groups) instead of being compared. Its low bit is therefore set, and it never blocks the
        // skip test.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // Same skip rule as showGoodsCard: the bits under mask 0x493 must equal 1170.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default applies only when the body runs. A skipped pass leaves actualModifier as
            // it was passed.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1446774986, dirty, -1, "com.example.app.ui.beibao.DalmerexTabItem (BeibaoActivity.kt:366)");
            }
            composer.startReplaceGroup(-1155733996);
            // The click lambda is rebuilt only when onClick's group is marked changed (256 in bits
            // 7–9).
            int clickChanged = (dirty & 0x380) != 256 ? 0 : clickFlag;
            Object remembered = composer.rememberedValue();
            if (clickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> invokeTabClick(onClick);
                composer.updateRememberedValue(remembered);
            }
            Function0 tabClick = (Function0) remembered;
            composer.endReplaceGroup();
            // The whole column is the click target, so both the label and the indicator area
            // respond to taps.
            Modifier clickableModifier = bridge.ComposeJ.clickable(actualModifier, true, null, null, tabClick);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 columnConstructor = nodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            bridge.ComposeJ.set(composer, columnPolicy, nodeFactory.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, columnHash, nodeFactory.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, columnMaterialized, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A selected tab uses the primary color at 18.66 sp bold; the others use the secondary
            // color at 15.55 sp medium.
            long textColor = selected ? ColorPalette.getTextPrimary() : ColorPalette.getTextSecondary();
            long textSize = TextUnitKt.getSp(selected ? 18.66 : 15.55);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            // dirty & 0xe passes the label's comparison result on as the text call's first group.
            bridge.ComposeJ.text(label, null, textColor, null, textSize, null, selected ? fontWeights.getBold() : fontWeights.getMedium(), null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, null, composer, dirty & 0xe, 24576, 245674);
            // Both branches are 14 dp tall: the 58 by 14 indicator image or a blank spacer. A
            // tab's height therefore does not change when it becomes selected.
            if (selected) {
                composer.startReplaceGroup(-761341737);
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.tabIndicator, composer, 0), null,
                        bridge.ComposeJ.height(bridge.ComposeJ.width(Modifier.Companion, 58), 14), null, androidx.compose.ui.layout.ContentScale.Companion.getFillBounds(), 0.0F, null, composer,
                        androidx.compose.ui.graphics.painter.Painter.$stable | 0x61b0, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-761021445);
                SpacerKt.Spacer(bridge.ComposeJ.height(Modifier.Companion, 14), composer, 6);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda captures the modifier value this pass ended with. defaults is
            // passed along unchanged, so after a defaulted run the next run still replaces the
            // modifier with Modifier.Companion.
            Modifier finalModifier = actualModifier;
            updateScope.updateScope((nextComposer, force) -> tabItemRecomposeLambda(label, selected, onClick, finalModifier,
                    changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Forwards the tab click to the caller's handler.
     */
    private static final Unit invokeTabClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Re-enters DalmerexTabItem with the force bit set and the same defaults mask.
     */
    private static final Unit recomposeTabItem(String label, boolean selected, Function0 onClick, Modifier modifier, int changed,
            int defaults, Composer composer, int force) {
        DalmerexTabItem(label, selected, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry to showGoodsCard, used by GridItemContent for items without detail. It forwards
     * the caller's changed bits unchanged.
     */
    public static final void backpackGoodsCard(BackpackItemUiState item, boolean enabled, Function0 onUseClick,
            Function0 onInfoClick, Composer composer, int changed) {
        showGoodsCard(item, enabled, onUseClick, onInfoClick, composer, changed);
    }

    /**
     * In this document, this value is the height of the use button in showGoodsCard.
     */
    public static final float getTabSpacing() {
        return TabSpacing;
    }
}
