/*
 * Draws a chat-room emoji panel in Jetpack Compose from two lists, favorites and recently used,
 * with a tab row, a horizontal pager of 15-emoji pages laid out in a five-column grid, and page
 * dots. RemoteEmojiPanel picks the list to show, splits it into pages and hands each page to
 * EmojiGridPage, which forwards to RemoteEmojiGrid. The grid gets keys, content types and cells
 * from the helper classes in this package, and each cell calls back into showRemoteEmojiItem and
 * then RemoteEmojiItem. The selected tab lives in one remembered MutableIntState, which only the
 * tab click lambdas write, through selectFirstTab and selectSecondTab. RemoteEmojiPanel,
 * EmojiTabItem, RemoteEmojiGrid and RemoteEmojiItem each open a restart group, may skip when
 * nothing changed, and register a recompose lambda from endRestartGroup.
 */
package app.activitymsg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import coil3.request.ImageRequest;

import kotlin.ranges.RangesKt;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

import kotlin.text.StringsKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import com.jalvivo.uniya.R;
import app.im.UrlResolver;
import app.room.compose.RoomMainScreenKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.jalvivo.uniya.network.basbean.EmojiItem;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Updater;

import java.util.List;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * 房间页：远程表情面板
 */

public abstract class ChatRoom2RemoteEmojiPanelKt {
    /**
     * Page count handed to the pager through a remembered lambda. It is coerced to at least 1, so
     * an empty chunk list still reports one page instead of zero. For example, 0 chunks give 1 and
     * 3 chunks give 3.
     */
    private static final int pageCountFor(List pages) {
        return RangesKt.coerceAtLeast(pages.size(), 1);
    }

    /**
     * Entry composable. Bits 1, 2 and 4 of defaults mark favorites, recent and the click callback
     * as omitted. Omitted lists become empty lists and an omitted callback becomes a remembered
     * no-op, but only on the path that does not skip. The changed argument carries the caller's
     * per-parameter flags in two-bit slots at masks 6, 0x30 and 0x180.
     */
    public static final void RemoteEmojiPanel(List emojiFavorites, List recentEmoji, Function1 onEmojiClick, Composer composer, int changed, int defaults) {
        int $dirty = changed;
        Composer $composer = composer.startRestartGroup(1399343410);
        // A defaulted parameter has its slot filled completely (6, 0x30 or 0x180), so it never
        // counts as changed. When the caller left a slot empty, changedInstance compares the value
        // with the last composition and writes 4, 32 or 256 for changed, or 2, 16 or 128 for same.
        // A slot the caller already filled is kept as given.
        int favoritesDefault = defaults & 1;
        List favorites;
        if (favoritesDefault != 0) {
            $dirty = changed | 6;
            favorites = emojiFavorites;
        } else if ((changed & 6) == 0) {
            favorites = emojiFavorites;
            $dirty = ($composer.changedInstance(emojiFavorites) ? 4 : 2) | changed;
        } else {
            favorites = emojiFavorites;
        }
        int recentDefault = defaults & 2;
        List recent;
        if (recentDefault != 0) {
            $dirty |= 0x30;
            recent = recentEmoji;
        } else if ((changed & 0x30) == 0) {
            recent = recentEmoji;
            $dirty |= $composer.changedInstance(recentEmoji) ? 32 : 16;
        } else {
            recent = recentEmoji;
        }
        int clickDefault = defaults & 4;
        Function1 onClick;
        if (clickDefault != 0) {
            $dirty |= 0x180;
            onClick = onEmojiClick;
        } else if ((changed & 0x180) == 0) {
            onClick = onEmojiClick;
            $dirty |= $composer.changedInstance(onEmojiClick) ? 256 : 128;
        } else {
            onClick = onEmojiClick;
        }
        // The body is skipped only when every slot reads "same" (2 | 16 | 128 = 146 under mask
        // 0x93), the low force bit is clear and the composer allows skipping. The previously
        // emitted layout is then kept unchanged.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The defaults are applied here, after the skip check, so a skipped composition never
            // builds new empty lists.
            if (favoritesDefault != 0) {
                favorites = CollectionsKt.emptyList();
            }
            if (recentDefault != 0) {
                recent = CollectionsKt.emptyList();
            }
            // The default callback is remembered once, so every recomposition passes the same
            // no-op instance down. Child click caches that compare the callback therefore stay
            // valid.
            if (clickDefault != 0) {
                $composer.startReplaceGroup(-615656654);
                Object cached = $composer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function1) item -> lambda$made$5((EmojiItem) item);
                    $composer.updateRememberedValue(cached);
                }
                onClick = (Function1) cached;
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1399343410, $dirty, -1, "com.jalvivo.uniya.custom.RemoteEmojiPanel (ChatRoom2RemoteEmojiPanel.kt:48)");
            }
            // Selected tab index, remembered across recompositions. It starts at 1, the recently
            // used tab, and only the two tab click lambdas below change it; 0 means favorites.
            $composer.startReplaceGroup(-615655151);
            Object cached = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cached == composerCompanion.getEmpty()) {
                cached = SnapshotIntStateKt.mutableIntStateOf(1);
                $composer.updateRememberedValue(cached);
            }
            MutableIntState selectedTab = (MutableIntState) cached;
            $composer.endReplaceGroup();
            boolean favoritesEmpty = favorites.isEmpty();
            boolean recentEmpty = recent.isEmpty();
            // When only one list has emojis, that list's tab is forced
            int tabIndex;
            if (recentEmpty && !favoritesEmpty) {
                tabIndex = 0;
            } else if (favoritesEmpty && !recentEmpty) {
                tabIndex = 1;
            } else {
                // Both lists have items here, or both are empty and the next block returns. The
                // user's last choice decides. For example, with 3 favorites, 4 recent emojis and
                // no tab click yet, the state is still 1, so the recent list is shown.
                tabIndex = getTabIndex(selectedTab);
            }
            $composer.startReplaceGroup(-615645414);
            // With no emojis at all, the panel draws a 200-high full-width box with a centered,
            // half-transparent empty-state message. It then returns early, after closing its
            // replace group and restart group so that the composer's group nesting stays balanced.
            if (favoritesEmpty && recentEmpty) {
                Modifier emptyModifier = bridge.ComposeJ.background(bridge.ComposeJ.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 200), ColorKt.Color(855638016), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                MeasurePolicy emptyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int emptyKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                CompositionLocalMap emptyLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier emptyMaterialized = ComposedModifierKt.materializeModifier($composer, emptyModifier);
                ComposeUiNode.Companion emptyNode = ComposeUiNode.Companion;
                Function0 emptyFactory = emptyNode.getConstructor();
                // The layout node is built by hand. The applier is checked, a node is created on
                // first insertion or reused on later passes, and then the measure policy,
                // composition locals, key hash, deactivation check and modifier are written in
                // that order. The column, row and box nodes further down repeat this sequence.
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(emptyFactory);
                } else {
                    $composer.useNode();
                }
                Composer emptyUpdater = $composer;
                bridge.ComposeJ.set(emptyUpdater, emptyPolicy, emptyNode.getSetMeasurePolicy());
                bridge.ComposeJ.set(emptyUpdater, emptyLocalMap, emptyNode.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set(emptyUpdater, emptyKeyHash, emptyNode.getSetCompositeKeyHash());
                bridge.ComposeJ.init(emptyUpdater, emptyNode.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set(emptyUpdater, emptyMaterialized, emptyNode.getSetModifier());
                BoxScopeInstance emptyBoxScope = BoxScopeInstance.INSTANCE;
                bridge.ComposeJ.text(StringResources_androidKt.stringResource(R.string.emoji_panel_empty, $composer, 0), null, bridge.ComposeJ.copyAlpha(bridge.ComposeJ.colorLightGray(), 0.5F), null,
                        TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24960, 0,
                        262122);
                $composer.endNode();
                $composer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The early return must register its own recompose lambda with the same arguments
                // and flags, because the registration at the end of the method is never reached on
                // this path.
                ScopeUpdateScope updateScope = $composer.endRestartGroup();
                if (updateScope != null) {
                    List favoritesArg = favorites;
                    List recentArg = recent;
                    Function1 clickArg = onClick;
                    updateScope.updateScope((nextComposer, force) -> lambda$made$6(favoritesArg, recentArg, clickArg, changed, defaults, (Composer) nextComposer, (Integer) force));
                    return;
                }
                return;
            }
            $composer.endReplaceGroup();
            // Split the selected list into pages of 15 emojis
            List pages = CollectionsKt.chunked(tabIndex == 0 ? favorites : recent, 15);
            $composer.startReplaceGroup(-615624977);
            boolean pagesChanged = $composer.changedInstance(pages);
            Object pageCountCache = $composer.rememberedValue();
            // The page-count lambda is rebuilt whenever the pages list instance differs from the
            // remembered one, so the pager always reads the size of the current chunks rather than
            // a stale captured list.
            if (pagesChanged || pageCountCache == composerCompanion.getEmpty()) {
                pageCountCache = (Function0) () -> pageCountFor(pages);
                $composer.updateRememberedValue(pageCountCache);
            }
            Function0 pageCount = (Function0) pageCountCache;
            $composer.endReplaceGroup();
            List pageList = pages;
            Function1 clickForPages = onClick;
            // Pager state starts at page 0 with zero offset. The remembered count lambda is how
            // the pager learns how many pages exist.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, pageCount, $composer, 0, 3);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer column is full width and 280 high, with the same background color and
            // rectangle shape as the empty-state box.
            Modifier panelModifier = bridge.ComposeJ.background(bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 280), ColorKt.Color(855638016), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, panelModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = $composer;
            bridge.ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            bridge.ComposeJ.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            bridge.ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier tabRowBase = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Padding of 30 and 10 around the tab row; the 10 is reused below as the height of the
            // gap between the tab row and the pager.
            float tabRowHorizontalPadding = 30;
            float tabRowPadding = 10;
            Modifier tabRowModifier = bridge.ComposeJ.padding(tabRowBase, tabRowHorizontalPadding, tabRowPadding);
            MeasurePolicy tabRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 6);
            int tabRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap tabRowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier tabRowMaterialized = ComposedModifierKt.materializeModifier($composer, tabRowModifier);
            Function0 tabRowFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(tabRowFactory);
            } else {
                $composer.useNode();
            }
            Composer tabRowUpdater = $composer;
            bridge.ComposeJ.set(tabRowUpdater, tabRowPolicy, node.getSetMeasurePolicy());
            bridge.ComposeJ.set(tabRowUpdater, tabRowLocalMap, node.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(tabRowUpdater, tabRowKeyHash, node.getSetCompositeKeyHash());
            bridge.ComposeJ.init(tabRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(tabRowUpdater, tabRowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The recent tab is drawn first, on the left, and only when that list has items.
            // Otherwise a 1-wide spacer takes its place.
            if (!recentEmpty) {
                $composer.startReplaceGroup(-379639960);
                String title = StringResources_androidKt.stringResource(R.string.emoji_panel_recentlyUsed, $composer, 0);
                // The recent tab is selected when tabIndex is 1. Its click lambda captures only
                // the remembered state object, so it is remembered once and never rebuilt.
                boolean selected = tabIndex == 1;
                $composer.startReplaceGroup(403401249);
                Object tabClick = $composer.rememberedValue();
                if (tabClick == composerCompanion.getEmpty()) {
                    tabClick = (Function0) () -> selectSecondTab(selectedTab);
                    $composer.updateRememberedValue(tabClick);
                }
                Function0 onTabClick = (Function0) tabClick;
                $composer.endReplaceGroup();
                EmojiTabItem(title, selected, onTabClick, $composer, 384);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-379405011);
                SpacerKt.Spacer(bridge.ComposeJ.width(modifierCompanion, 1), $composer, 6);
                $composer.endReplaceGroup();
            }
            $composer.startReplaceGroup(403405839);
            // The 20-wide gap between the tabs appears only when both tabs are shown.
            if (!recentEmpty && !favoritesEmpty) {
                SpacerKt.Spacer(bridge.ComposeJ.width(modifierCompanion, 20), $composer, 6);
            }
            $composer.endReplaceGroup();
            // The favorites tab maps to index 0 and sits to the right of the recent tab. A 1-wide
            // spacer replaces it when there are no favorites.
            if (!favoritesEmpty) {
                $composer.startReplaceGroup(-379172821);
                String title = StringResources_androidKt.stringResource(R.string.emoji_panel_tab, $composer, 0);
                boolean selected = tabIndex == 0;
                $composer.startReplaceGroup(403416225);
                Object tabClick = $composer.rememberedValue();
                if (tabClick == composerCompanion.getEmpty()) {
                    tabClick = (Function0) () -> selectFirstTab(selectedTab);
                    $composer.updateRememberedValue(tabClick);
                }
                Function0 onTabClick = (Function0) tabClick;
                $composer.endReplaceGroup();
                EmojiTabItem(title, selected, onTabClick, $composer, 384);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-378940755);
                SpacerKt.Spacer(bridge.ComposeJ.width(modifierCompanion, 1), $composer, 6);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, tabRowPadding), $composer, 6);
            // Weight 1 with fill makes the pager take all height left in the column after the tab
            // row, its gap and the dot row.
            Modifier pagerModifier = columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, true);
            // Content for one pager page. A page index outside pageList renders an empty grid
            // instead of calling List.get with a bad index. The lambda captures pageList and the
            // click callback from this composition.
            ComposableLambda pageContent = ComposableLambdaKt.rememberComposableLambda(-2049163991, true, new Function4() {
                public final void pageContent(PagerScope $this$HorizontalPager, int page, Composer pageComposer, int pageChanged) {
                    Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2049163991, pageChanged, -1,
                                "com.jalvivo.uniya.custom.RemoteEmojiPanel.<anonymous>.<anonymous> (ChatRoom2RemoteEmojiPanel.kt:128)");
                    }
                    List allPages = pageList;
                    ChatRoom2RemoteEmojiPanelKt.EmojiGridPage((List) (page >= 0 && page < allPages.size() ? allPages.get(page) : CollectionsKt.emptyList()), clickForPages, pageComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2, Object o3) {
                    pageContent((PagerScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer, 54);
            onClick = clickForPages;
            List shownPages = pageList;
            // Pager with the page lambda and remembered state. Swiping changes
            // pagerState.currentPage, which the dot row reads.
            bridge.ComposeJ.horizontalPager(pagerState, pagerModifier, (Function4) pageContent, $composer, 0);
            // Dots are drawn only when there is more than one page. With a single page, an 8-high
            // spacer fills the bottom instead.
            if (shownPages.size() > 1) {
                $composer.startReplaceGroup(553295492);
                Modifier indicatorRowModifier = bridge.ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 8, 0.0F, 20);
                MeasurePolicy indicatorRowPolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getTop(), $composer, 6);
                int indicatorKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                CompositionLocalMap indicatorLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier indicatorMaterialized = ComposedModifierKt.materializeModifier($composer, indicatorRowModifier);
                Function0 indicatorFactory = node.getConstructor();
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(indicatorFactory);
                } else {
                    $composer.useNode();
                }
                Composer indicatorUpdater = $composer;
                bridge.ComposeJ.set(indicatorUpdater, indicatorRowPolicy, node.getSetMeasurePolicy());
                bridge.ComposeJ.set(indicatorUpdater, indicatorLocalMap, node.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set(indicatorUpdater, indicatorKeyHash, node.getSetCompositeKeyHash());
                bridge.ComposeJ.init(indicatorUpdater, node.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set(indicatorUpdater, indicatorMaterialized, node.getSetModifier());
                $composer.startReplaceGroup(403442101);
                // One dot per page in an end-aligned row. The current page's dot is 12 wide in
                // full color; the others are 6 wide at alpha 0.3. For 3 pages on page 1, the
                // widths are 6, 12, 6. Reading currentPage here makes the dots recompose when the
                // page changes.
                int size = shownPages.size();
                for (int page = 0; page < size; page++) {
                    Modifier.Companion dotBase = Modifier.Companion;
                    float dotPadding = 3;
                    BoxKt.Box(bridge.ComposeJ.background(ClipKt.clip(bridge.ComposeJ.size(bridge.ComposeJ.padding(dotBase, dotPadding, 0.0F),
                            pagerState.getCurrentPage() == page ? 12 : 6, 6), bridge.ComposeJ.roundedCorners(dotPadding)),
                            pagerState.getCurrentPage() == page ? bridge.ComposeJ.colorLightGray() : bridge.ComposeJ.copyAlpha(bridge.ComposeJ.colorLightGray(), 0.3F), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer, 0);
                }
                $composer.endReplaceGroup();
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(554210457);
                SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 8), $composer, 6);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Normal-path registration. The lambda reruns this composable with the same arguments
        // whenever its scope is invalidated, for example when selectedTab is written by a tab
        // click.
        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            List favoritesArg = favorites;
            List recentArg = recent;
            Function1 clickArg = onClick;
            updateScope.updateScope((nextComposer, force) -> lambda$made$3(favoritesArg, recentArg, clickArg, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Forwarder that the pager's page lambda uses to reach the private grid composable.
     */
    public static final void EmojiGridPage(List emojis, Function1 onEmojiClick, Composer composer, int changed) {
        RemoteEmojiGrid(emojis, onEmojiClick, composer, changed);
    }

    /**
     * Forwarder that lets EmojiItemContent, a separate class, call the private item composable.
     */
    public static final void showRemoteEmojiItem(EmojiItem item, Function0 onClick, Composer composer, int changed) {
        RemoteEmojiItem(item, onClick, composer, changed);
    }

    /**
     * Tab label over a 20-by-2.5 rounded underline bar, all in a clickable column centered
     * horizontally. A selected tab uses bold full-color text and a light bar. An unselected tab
     * uses normal text at alpha 0.5 and a gray bar.
     */
    private static final void EmojiTabItem(String title, boolean selected, Function0 onClick, Composer composer, int changed) {
        int $dirty = changed;
        Composer $composer = composer.startRestartGroup(-178700796);
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        // Same skip rule as the panel, applied to the title, selected and onClick slots.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-178700796, $dirty, -1, "com.jalvivo.uniya.custom.EmojiTabItem (ChatRoom2RemoteEmojiPanel.kt:169)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The interaction source is remembered once, so press state belongs to this tab across
            // recompositions.
            $composer.startReplaceGroup(273101749);
            Object cached = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cached == composerCompanion.getEmpty()) {
                cached = InteractionSourceKt.MutableInteractionSource();
                $composer.updateRememberedValue(cached);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cached;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(273104315);
            // The click wrapper is rebuilt only when onClick's slot reads changed (256). Otherwise
            // the remembered wrapper, which captured the earlier onClick, is reused.
            int clickChanged = ($dirty & 0x380) == 256 ? 1 : 0;
            Object clickCache = $composer.rememberedValue();
            if (clickChanged != 0 || clickCache == composerCompanion.getEmpty()) {
                clickCache = (Function0) () -> invokeTabAction(onClick);
                $composer.updateRememberedValue(clickCache);
            }
            Function0 onTabClick = (Function0) clickCache;
            $composer.endReplaceGroup();
            Modifier clickableModifier = bridge.ComposeJ.clickable(modifierCompanion, interactionSource, null, true, null, null, onTabClick);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, clickableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = $composer;
            bridge.ComposeJ.set(updater, columnPolicy, node.getSetMeasurePolicy());
            bridge.ComposeJ.set(updater, localMap, node.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(updater, keyHash, node.getSetCompositeKeyHash());
            bridge.ComposeJ.init(updater, node.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Color.Companion colors = Color.Companion;
            long textColor = selected ? bridge.ComposeJ.colorLightGray() : bridge.ComposeJ.copyAlpha(bridge.ComposeJ.colorLightGray(), 0.5F);
            long fontSize = TextUnitKt.getSp(14);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            // The title's slot bits (mask 0xe) are passed on as the text's own flags, so the text
            // call can skip when the title is unchanged.
            bridge.ComposeJ.text(title, null, textColor, null, fontSize, null, selected ? fontWeights.getBold() : fontWeights.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 0xe & $dirty | 0x6000, 0, 262058);
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 4), $composer, 6);
            // Underline bar, 20 wide and 2.5 high, clipped to rounded corners of 1.5.
            Modifier underlineModifier = ClipKt.clip(bridge.ComposeJ.height(bridge.ComposeJ.width(modifierCompanion, 20), 2.5F), bridge.ComposeJ.roundedCorners(1.5F));
            Color.Companion underlineColors = Color.Companion;
            BoxKt.Box(bridge.ComposeJ.background(underlineModifier, selected ? bridge.ComposeJ.colorLightGray() : bridge.ComposeJ.colorGray(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer, 0);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, force) -> lambda$made$1(title, selected, onClick, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Reads the remembered tab state: 0 for favorites, 1 for recent.
     */
    private static final int getTabIndex(MutableIntState selectedTab$delegate) {
        return selectedTab$delegate.getIntValue();
    }

    /**
     * Writes the remembered tab state. The write invalidates the panel's scope, so the panel
     * recomposes with the new tab.
     */
    private static final void setTabIndex(MutableIntState selectedTab$delegate, int index) {
        selectedTab$delegate.setIntValue(index);
    }

    /**
     * Lazy vertical grid for one page, with a fixed 5 columns; a full page of 15 emojis gives
     * three rows. The skip rule uses mask 0x13 (18 for "same") because the only inputs are the
     * list and the callback.
     */
    private static final void RemoteEmojiGrid(List emojis, Function1 onEmojiClick, Composer composer, int changed) {
        int $dirty = changed;
        Composer $composer = composer.startRestartGroup(-1042318054);
        if ((changed & 6) == 0) {
            $dirty = ($composer.changedInstance(emojis) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onEmojiClick) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1042318054, $dirty, -1,
                        "com.jalvivo.uniya.custom.RemoteEmojiGrid (ChatRoom2RemoteEmojiPanel.kt:200)");
            }
            GridCells.Fixed columns = new GridCells.Fixed(5);
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            float horizontalPadding = 12;
            // The value 4 is used both as the grid's second padding value and as the spacing
            // between rows and between columns.
            float spacing = 4;
            Modifier gridModifier = bridge.ComposeJ.padding(fillModifier, horizontalPadding, spacing);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical horizontalSpacing = bridge.ComposeJ.spacedBy(spacing);
            Arrangement.HorizontalOrVertical verticalSpacing = bridge.ComposeJ.spacedBy(spacing);
            $composer.startReplaceGroup(1262263929);
            // The grid content lambda captures both the list and the callback. It is rebuilt when
            // the list instance changes or when the callback's slot reads changed (32).
            boolean contentChanged = $composer.changedInstance(emojis) | ($dirty & 0x70) == 32;
            Object cached = $composer.rememberedValue();
            if (contentChanged || cached == Composer.Companion.getEmpty()) {
                cached = (Function1) gridScope -> lambda$made$10(emojis, onEmojiClick, (LazyGridScope) gridScope);
                $composer.updateRememberedValue(cached);
            }
            Function1 gridContent = (Function1) cached;
            $composer.endReplaceGroup();
            LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, null, gridContent, $composer, 1769520, 0, 924);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, force) -> lambda$made$2(emojis, onEmojiClick, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Favorites tab click: sets the state to 0 and returns Unit to fit Function0.
     */
    private static final Unit selectFirstTab(MutableIntState selectedTab$delegate) {
        setTabIndex(selectedTab$delegate, 0);
        return Unit.INSTANCE;
    }

    /**
     * Key lambda for grid cells: each cell is keyed by its emoji's id.
     */
    public static Object lambda$made$0(EmojiItem item) {
        return emojiItemKey(item);
    }

    /**
     * Recompose entry registered on the normal path of RemoteEmojiPanel.
     */
    public static Unit lambda$made$3(List emojiFavorites, List recentEmoji, Function1 onEmojiClick, int changed, int defaults, Composer composer, int force) {
        return recomposeRemoteEmojiPanel(emojiFavorites, recentEmoji, onEmojiClick, changed, defaults, composer, force);
    }

    /**
     * Recent tab click: sets the state to 1 and returns Unit to fit Function0.
     */
    private static final Unit selectSecondTab(MutableIntState selectedTab$delegate) {
        setTabIndex(selectedTab$delegate, 1);
        return Unit.INSTANCE;
    }

    /**
     * Recompose entry registered on the empty-state early return.
     */
    public static Unit lambda$made$6(List emojiFavorites, List recentEmoji, Function1 onEmojiClick, int changed, int defaults, Composer composer, int force) {
        return recomposeEmptyRemoteEmojiPanel(emojiFavorites, recentEmoji, onEmojiClick, changed, defaults, composer, force);
    }

    public static Unit lambda$made$2(List emojis, Function1 onEmojiClick, int changed, Composer composer, int force) {
        return recomposeRemoteEmojiGrid(emojis, onEmojiClick, changed, composer, force);
    }

    public static Unit lambda$made$1(String title, boolean selected, Function0 onClick, int changed, Composer composer, int force) {
        return recomposeEmojiTabItem(title, selected, onClick, changed, composer, force);
    }

    /**
     * Reruns the panel with the saved arguments and defaults. Setting the low bit in changed
     * forces the body to run rather than skip, and updateChangedFlags adapts the saved flags for
     * the restart.
     */
    private static final Unit recomposeRemoteEmojiPanel(List emojiFavorites, List recentEmoji, Function1 onEmojiClick, int changed, int defaults, Composer composer, int force) {
        RemoteEmojiPanel(emojiFavorites, recentEmoji, onEmojiClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Does the same as recomposeRemoteEmojiPanel. The empty-state and normal paths simply register
     * different lambdas that both end here.
     */
    private static final Unit recomposeEmptyRemoteEmojiPanel(List emojiFavorites, List recentEmoji, Function1 onEmojiClick, int changed, int defaults, Composer composer, int force) {
        RemoteEmojiPanel(emojiFavorites, recentEmoji, onEmojiClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart path for a tab item: same arguments, with the force bit set.
     */
    private static final Unit recomposeEmojiTabItem(String title, boolean selected, Function0 onClick, int changed, Composer composer, int force) {
        EmojiTabItem(title, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart path for a grid page: same list and callback, with the force bit set.
     */
    private static final Unit recomposeRemoteEmojiGrid(List emojis, Function1 onEmojiClick, int changed, Composer composer, int force) {
        RemoteEmojiGrid(emojis, onEmojiClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lazy grid key for an item, its id; the null check rejects a null item. Compose lazy layouts
     * need keys that are unique among the items, so two emojis with the same id on one page cannot
     * share the grid.
     */
    private static final Object emojiItemKey(EmojiItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }

    /**
     * Adapter so the remembered tab click wrapper calls onClick and returns Unit.
     */
    private static final Unit invokeTabAction(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Adapter so the remembered cell click wrapper calls onClick and returns Unit.
     */
    private static final Unit invokeItemAction(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    public static Unit lambda$made$11(EmojiItem item, Function0 onClick, int changed, Composer composer, int force) {
        return recomposeRemoteEmojiItem(item, onClick, changed, composer, force);
    }

    /**
     * Restart path for a single cell: same item and click, with the force bit set.
     */
    private static final Unit recomposeRemoteEmojiItem(EmojiItem item, Function0 onClick, int changed, Composer composer, int force) {
        RemoteEmojiItem(item, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One grid cell. A full-width column, clipped to corner radius 6 and clickable, holds a
     * 36-square icon box, a spacer of 2 and a one-line name label.
     */
    private static final void RemoteEmojiItem(EmojiItem item, Function0 onClick, Composer composer, int changed) {
        int $dirty = changed;
        Composer $composer = composer.startRestartGroup(-1279588493);
        if ((changed & 6) == 0) {
            $dirty = ($composer.changedInstance(item) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1279588493, $dirty, -1,
                        "com.jalvivo.uniya.custom.RemoteEmojiItem (ChatRoom2RemoteEmojiPanel.kt:222)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clippedModifier = ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), bridge.ComposeJ.roundedCorners(6));
            $composer.startReplaceGroup(1321272052);
            // The click wrapper is rebuilt only when onClick's slot reads changed (32).
            int clickChanged = ($dirty & 0x70) == 32 ? 1 : 0;
            Object cached = $composer.rememberedValue();
            if (clickChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = (Function0) () -> invokeItemAction(onClick);
                $composer.updateRememberedValue(cached);
            }
            Function0 onItemClick = (Function0) cached;
            $composer.endReplaceGroup();
            Modifier clickableModifier = bridge.ComposeJ.clickable(clippedModifier, onItemClick);
            float spacing = 2;
            Modifier itemModifier = bridge.ComposeJ.padding(clickableModifier, 0.0F, spacing);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, itemModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = $composer;
            bridge.ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            bridge.ComposeJ.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            bridge.ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // UrlResolver decides how to show the emoji from its animation resource and image. The
            // result is handled as one of three PlaybackSource cases, each in its own replace
            // group.
            UrlResolver.PlaybackSource source = UrlResolver.INSTANCE.resolvePlaybackSource(item.getAnimationResource(), item.getImage());
            float iconSize = 36;
            Modifier iconModifier = bridge.ComposeJ.size(modifierCompanion, iconSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, iconModifier);
            Function0 boxFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }
            Composer boxUpdater = $composer;
            bridge.ComposeJ.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            bridge.ComposeJ.set(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            bridge.ComposeJ.init(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Animated source: drawn by the room screen's effect-image composable at the 36 icon
            // size, scaled to fit.
            if (source instanceof UrlResolver.PlaybackSource.AnimationSource) {
                $composer.startReplaceGroup(1208975791);
                RoomMainScreenKt.drawEffectImage(((UrlResolver.PlaybackSource.AnimationSource) source).getUrl(), bridge.ComposeJ.size(modifierCompanion, iconSize), ContentScale.Companion.getFit(), $composer, 432, 0);
                $composer.endReplaceGroup();
            } else if (source instanceof UrlResolver.PlaybackSource.StaticSource) {
                $composer.startReplaceGroup(1209280955);
                ImageRequest request = coil3.request.ImageRequestsKt.crossfade(new ImageRequest.Builder((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(((UrlResolver.PlaybackSource.StaticSource) source).getUrl()), true).build();
                String emojiName = item.getEmojiName();
                String description = emojiName == null ? "" : emojiName;
                bridge.ComposeJ.asyncImage(request, description, ClipKt.clip(bridge.ComposeJ.size(modifierCompanion, iconSize), bridge.ComposeJ.roundedCorners(4)), null, null, null, ContentScale.Companion.getFit(), 0.0F,
                        null, 0, false, $composer, 1572864, 0, 1976);
                $composer.endReplaceGroup();
            } else {
                // A source that matches none of the three cases closes an empty group and throws
                // NoWhenBranchMatchedException.
                if (!Intrinsics.areEqual(source, UrlResolver.PlaybackSource.FallbackPlayback.INSTANCE)) {
                    $composer.startReplaceGroup(38997838);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                $composer.startReplaceGroup(1209880092);
                String emojiName = item.getEmojiName();
                Character firstChar;
                String fallbackText;
                // Without an image, show the first character of the emoji name
                if (emojiName == null || (firstChar = StringsKt.firstOrNull(emojiName)) == null
                        || (fallbackText = firstChar.toString()) == null) {
                    // A null or empty name falls back to "?". For example, a name "smile" shows
                    // "s" and an empty name shows "?". The text is 18 sp and centered.
                    fallbackText = "?";
                }
                long fallbackSize = TextUnitKt.getSp(18);
                bridge.ComposeJ.text(fallbackText, null, bridge.ComposeJ.colorLightGray(), null, fallbackSize, null, null, null, 0L, null, bridge.ComposeJ.textAlignCenter(), 0L, 0, false,
                        0, 0, null, null, $composer, 24960, 0, 261098);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, spacing), $composer, 6);
            // Label under the icon: the emoji name, or an empty string when null, at 10 sp and
            // alpha 0.7, centered and cut with an ellipsis when it overflows.
            String emojiName = item.getEmojiName();
            String label = emojiName == null ? "" : emojiName;
            long labelColor = bridge.ComposeJ.copyAlpha(bridge.ComposeJ.colorLightGray(), 0.7F);
            long labelSize = TextUnitKt.getSp(10);
            int overflow = bridge.ComposeJ.overflowEllipsis();
            bridge.ComposeJ.text(label, null, labelColor, null, labelSize, null, null, null, 0L, null, bridge.ComposeJ.textAlignCenter(), 0L, overflow, false, 1, 0,
                    null, null, $composer, 24960, 24960, 240618);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, force) -> lambda$made$11(item, onClick, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Body of the default click callback used when the caller omits one.
     */
    public static Unit lambda$made$5(EmojiItem item) {
        return ignoreEmojiClick(item);
    }

    /**
     * Default click: does nothing with the item beyond the null check, which fails fast when the
     * item is null.
     */
    private static final Unit ignoreEmojiClick(EmojiItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static Unit lambda$made$10(List emojis, Function1 onEmojiClick, LazyGridScope gridScope) {
        return remoteEmojiGridContent(emojis, onEmojiClick, gridScope);
    }

    /**
     * Declares the grid items. The count is the list size; keys come from EmojiKeySelector,
     * content types from EmojiContentTypeSelector (null for every item here), and cells from
     * EmojiItemContent. All three index into the same emojis list, so an index n always means
     * emojis.get(n).
     */
    private static final Unit remoteEmojiGridContent(List emojis, Function1 onEmojiClick, LazyGridScope $this$LazyVerticalGrid) {
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        Function1 keyProvider = item -> lambda$made$0((EmojiItem) item);
        NullGridContentTypeSelector contentTypeProvider = NullGridContentTypeSelector.INSTANCE;
        $this$LazyVerticalGrid.items(emojis.size(), new EmojiKeySelector(keyProvider, emojis), null, new EmojiContentTypeSelector(contentTypeProvider, emojis),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new EmojiItemContent(emojis, onEmojiClick)));
        return Unit.INSTANCE;
    }

}
