package app.activitymsg;

import Ba.Function0;
import Ba.Function1;
import Ba.Function4;

import C.InteractionSourceKt;
import C.MutableInteractionSource;

import Ca.Intrinsics;

import D0.ClipKt;

import E.Arrangement;
import E.BoxKt;
import E.BoxScopeInstance;
import E.ColumnKt;
import E.ColumnScope;
import E.ColumnScopeInstance;
import E.PaddingKt;
import E.RowKt;
import E.RowScopeInstance;
import E.SizeKt;
import E.SpacerKt;

import G0.Color;
import G0.ColorKt;

import H.GridCells;
import H.LazyGridDslKt;
import H.LazyGridScope;

import H4.ImageRequest;

import Ha.RangesKt;

import J.PagerKt;
import J.PagerScope;
import J.PagerState;
import J.PagerStateKt;

import Ka.StringsKt;

import M.RoundedCornerShapeKt;

import V0.ContentScale;
import V0.MeasurePolicy;

import X0.ComposeUiNode;

import app.R;
import app.im.UrlResolver;
import app.room.compose.RoomMainScreenKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b0.TextKt;

import c1.StringResources_androidKt;

import com.jalvivo.uniya.network.basbean.EmojiItem;

import f0.ComposablesKt;
import f0.Composer;
import f0.ComposerKt;
import f0.CompositionLocalMap;
import f0.MutableIntState;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;
import f0.SnapshotIntStateKt;
import f0.Updater;

import java.util.List;

import l1.FontWeight;

import ma.NoWhenBranchMatchedException;
import ma.Unit;

import na.CollectionsKt;

import r0.ComposableLambda;
import r0.ComposableLambdaKt;

import s1.TextAlign;
import s1.TextOverflow;

import t1.Dp;
import t1.TextUnitKt;

import y.BackgroundKt;
import y.ClickableKt;

import y0.Alignment;
import y0.ComposedModifierKt;
import y0.Modifier;

/**
 * 房间页：远程表情面板
 */

public abstract class ChatRoom2RemoteEmojiPanelKt {
    /**
     * Page count handed to the pager. The page lambda renders an empty grid for any index outside
     * the page list, so this count and the list size need not agree.
     */
    private static final int pageCountFor(List pages) {
        return RangesKt.e(pages.size(), 1);
    }

    /**
     * Emoji panel with a recently used tab and a favorites tab. When both lists are empty it shows
     * a 200dp message box instead of the 280dp panel. In defaults, bit 1 gives an empty favorites
     * list, bit 2 an empty recent list, and bit 4 a click handler that ignores the emoji.
     */
    public static final void RemoteEmojiPanel(List emojiFavorites, List recentEmoji, Function1 onEmojiClick, Composer composer, int changed, int defaults) {
        int $dirty = changed;
        Composer $composer = composer.q(1399343410);
        // Each parameter owns a slot in $dirty: favorites 0x6, recent 0x30, click 0x180. A
        // defaulted parameter fills its whole slot. Otherwise, if the caller left the slot empty,
        // it gets the lower value (2, 16, 128) or the higher one (4, 32, 256) from the composer's
        // comparison.
        int favoritesDefault = defaults & 1;
        List favorites;
        if (favoritesDefault != 0) {
            $dirty = changed | 6;
            favorites = emojiFavorites;
        } else if ((changed & 6) == 0) {
            favorites = emojiFavorites;
            $dirty = ($composer.l(emojiFavorites) ? 4 : 2) | changed;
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
            $dirty |= $composer.l(recentEmoji) ? 32 : 16;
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
            $dirty |= $composer.l(onEmojiClick) ? 256 : 128;
        } else {
            onClick = onEmojiClick;
        }
        // Mask 0x93 covers bit 0 and the lower bit of each slot, and 146 = 2 + 16 + 128. The body
        // is skipped only when all three slots hold their lower value, bit 0 is clear and the
        // composer agrees.
        if (($dirty & 0x93) == 146 && $composer.t()) {
            $composer.C();
        } else {
            // Defaults are resolved only on the path that runs the body. The skipped path keeps
            // the passed values for the restart lambda.
            if (favoritesDefault != 0) {
                favorites = CollectionsKt.m();
            }
            if (recentDefault != 0) {
                recent = CollectionsKt.m();
            }
            // The no-op handler is cached once, so the default click keeps one instance across
            // recompositions.
            if (clickDefault != 0) {
                $composer.W(-615656654);
                Object cached = $composer.f();
                if (cached == Composer.a.a()) {
                    cached = (Function1) item -> lambda$made$5((EmojiItem) item);
                    $composer.M(cached);
                }
                onClick = (Function1) cached;
                $composer.L();
            }
            if (ComposerKt.k()) {
                ComposerKt.o(1399343410, $dirty, -1, "com.jalvivo.uniya.custom.RemoteEmojiPanel (ChatRoom2RemoteEmojiPanel.kt:48)");
            }
            // The selected tab is remembered across recompositions and starts at 1, the recently
            // used tab; 0 is favorites.
            $composer.W(-615655151);
            Object cached = $composer.f();
            Composer.Companion composerCompanion = Composer.a;
            if (cached == composerCompanion.a()) {
                cached = SnapshotIntStateKt.a(1);
                $composer.M(cached);
            }
            MutableIntState selectedTab = (MutableIntState) cached;
            $composer.L();
            boolean favoritesEmpty = favorites.isEmpty();
            boolean recentEmpty = recent.isEmpty();
            // When only one list has emojis, that list's tab is forced
            int tabIndex;
            if (recentEmpty && !favoritesEmpty) {
                tabIndex = 0;
            } else if (favoritesEmpty && !recentEmpty) {
                tabIndex = 1;
            } else {
                // The stored choice applies only when both lists have items. The forcing above
                // never writes to selectedTab, so the earlier choice comes back once both lists
                // are filled again.
                tabIndex = getTabIndex(selectedTab);
            }
            $composer.W(-615645414);
            // With both lists empty, the message box is drawn and the method returns early. The
            // early return registers the same restart lambda as the end of the method, because
            // that shared tail is skipped here.
            if (favoritesEmpty && recentEmpty) {
                Modifier emptyModifier = BackgroundKt.d(SizeKt.i(SizeKt.h(Modifier.c, 0.0F, 1, null), Dp.g(200)), ColorKt.b(855638016), null, 2,
                        null);
                MeasurePolicy emptyPolicy = BoxKt.i(Alignment.a.e(), false);
                int emptyKeyHash = Long.hashCode(ComposablesKt.b($composer, 0));
                CompositionLocalMap emptyLocalMap = $composer.I();
                Modifier emptyMaterialized = ComposedModifierKt.e($composer, emptyModifier);
                ComposeUiNode.Companion emptyNode = ComposeUiNode.T;
                Function0 emptyFactory = emptyNode.b();
                if ($composer.w() == null) {
                    ComposablesKt.d();
                }
                $composer.s();
                if ($composer.n()) {
                    $composer.Z(emptyFactory);
                } else {
                    $composer.K();
                }
                Composer emptyUpdater = Updater.b($composer);
                Updater.f(emptyUpdater, emptyPolicy, emptyNode.d());
                Updater.f(emptyUpdater, emptyLocalMap, emptyNode.f());
                Updater.f(emptyUpdater, emptyKeyHash, emptyNode.c());
                Updater.d(emptyUpdater, emptyNode.a());
                Updater.f(emptyUpdater, emptyMaterialized, emptyNode.e());
                BoxScopeInstance emptyBoxScope = BoxScopeInstance.a;
                TextKt.j(StringResources_androidKt.a(R.string.emoji_panel_empty, $composer, 0), null, Color.l(Color.b.g(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), null,
                        TextUnitKt.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24960, 0,
                        262122);
                $composer.T();
                $composer.L();
                if (ComposerKt.k()) {
                    ComposerKt.n();
                }
                ScopeUpdateScope updateScope = $composer.y();
                if (updateScope != null) {
                    List favoritesArg = favorites;
                    List recentArg = recent;
                    Function1 clickArg = onClick;
                    updateScope.a((nextComposer, force) -> lambda$made$6(favoritesArg, recentArg, clickArg, changed, defaults, (Composer) nextComposer, (Integer) force));
                    return;
                }
                return;
            }
            $composer.L();
            // Split the selected list into pages of 15 emojis
            List pages = CollectionsKt.Z(tabIndex == 0 ? favorites : recent, 15);
            $composer.W(-615624977);
            // The count lambda is rebuilt whenever the page list changes, so the pager reads the
            // size of the list now shown, not the one captured first. Example: 32 recent emojis
            // give pages of 15, 15 and 2, which is 3 pages.
            boolean pagesChanged = $composer.l(pages);
            Object pageCountCache = $composer.f();
            if (pagesChanged || pageCountCache == composerCompanion.a()) {
                pageCountCache = (Function0) () -> pageCountFor(pages);
                $composer.M(pageCountCache);
            }
            Function0 pageCount = (Function0) pageCountCache;
            $composer.L();
            List pageList = pages;
            Function1 clickForPages = onClick;
            PagerState pagerState = PagerStateKt.n(0, 0.0F, pageCount, $composer, 0, 3);
            Modifier.Companion modifierCompanion = Modifier.c;
            // The panel is full width and 280dp tall, on the same background color as the empty
            // box.
            Modifier panelModifier = BackgroundKt.d(SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.g(280)), ColorKt.b(855638016), null, 2, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical verticalArrangement = arrangement.i();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), $composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap columnLocalMap = $composer.I();
            Modifier columnMaterialized = ComposedModifierKt.e($composer, panelModifier);
            ComposeUiNode.Companion node = ComposeUiNode.T;
            Function0 columnFactory = node.b();
            if ($composer.w() == null) {
                ComposablesKt.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.Z(columnFactory);
            } else {
                $composer.K();
            }
            Composer columnUpdater = Updater.b($composer);
            Updater.f(columnUpdater, columnPolicy, node.d());
            Updater.f(columnUpdater, columnLocalMap, node.f());
            Updater.f(columnUpdater, columnKeyHash, node.c());
            Updater.d(columnUpdater, node.a());
            Updater.f(columnUpdater, columnMaterialized, node.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Modifier tabRowBase = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            float tabRowHorizontalPadding = Dp.g(30);
            float tabRowPadding = 10;
            // The tab row has 30dp horizontal and 10dp vertical padding. The same 10dp is reused
            // for the spacer below the row.
            Modifier tabRowModifier = PaddingKt.s(tabRowBase, tabRowHorizontalPadding, Dp.g(tabRowPadding));
            MeasurePolicy tabRowPolicy = RowKt.b(arrangement.h(), alignment.l(), $composer, 6);
            int tabRowKeyHash = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap tabRowLocalMap = $composer.I();
            Modifier tabRowMaterialized = ComposedModifierKt.e($composer, tabRowModifier);
            Function0 tabRowFactory = node.b();
            if ($composer.w() == null) {
                ComposablesKt.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.Z(tabRowFactory);
            } else {
                $composer.K();
            }
            Composer tabRowUpdater = Updater.b($composer);
            Updater.f(tabRowUpdater, tabRowPolicy, node.d());
            Updater.f(tabRowUpdater, tabRowLocalMap, node.f());
            Updater.f(tabRowUpdater, tabRowKeyHash, node.c());
            Updater.d(tabRowUpdater, node.a());
            Updater.f(tabRowUpdater, tabRowMaterialized, node.e());
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The recently used tab comes first. A hidden tab is replaced by a 1dp spacer so the
            // row keeps an element in that position.
            if (!recentEmpty) {
                $composer.W(-379639960);
                String title = StringResources_androidKt.a(R.string.emoji_panel_recentlyUsed, $composer, 0);
                boolean selected = tabIndex == 1;
                $composer.W(403401249);
                Object tabClick = $composer.f();
                if (tabClick == composerCompanion.a()) {
                    // Tab click handlers only write selectedTab. They are cached once because they
                    // capture nothing but that state object.
                    tabClick = (Function0) () -> selectSecondTab(selectedTab);
                    $composer.M(tabClick);
                }
                Function0 onTabClick = (Function0) tabClick;
                $composer.L();
                EmojiTabItem(title, selected, onTabClick, $composer, 384);
                $composer.L();
            } else {
                $composer.W(-379405011);
                SpacerKt.a(SizeKt.u(modifierCompanion, Dp.g(1)), $composer, 6);
                $composer.L();
            }
            $composer.W(403405839);
            // The 20dp gap between the tabs appears only when both tabs are shown.
            if (!recentEmpty && !favoritesEmpty) {
                SpacerKt.a(SizeKt.u(modifierCompanion, Dp.g(20)), $composer, 6);
            }
            $composer.L();
            if (!favoritesEmpty) {
                $composer.W(-379172821);
                String title = StringResources_androidKt.a(R.string.emoji_panel_tab, $composer, 0);
                boolean selected = tabIndex == 0;
                $composer.W(403416225);
                Object tabClick = $composer.f();
                if (tabClick == composerCompanion.a()) {
                    tabClick = (Function0) () -> selectFirstTab(selectedTab);
                    $composer.M(tabClick);
                }
                Function0 onTabClick = (Function0) tabClick;
                $composer.L();
                EmojiTabItem(title, selected, onTabClick, $composer, 384);
                $composer.L();
            } else {
                $composer.W(-378940755);
                SpacerKt.a(SizeKt.u(modifierCompanion, Dp.g(1)), $composer, 6);
                $composer.L();
            }
            $composer.T();
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(tabRowPadding)), $composer, 6);
            // Weight 1 makes the pager take the height left over after the tab row and the dot row
            // inside the 280dp column.
            Modifier pagerModifier = ColumnScope.c(columnScope, SizeKt.h(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null);
            ComposableLambda pageContent = ComposableLambdaKt.d(-2049163991, true, new Function4() {
                public final void pageContent(PagerScope $this$HorizontalPager, int page, Composer pageComposer, int pageChanged) {
                    Intrinsics.h($this$HorizontalPager, "$this$HorizontalPager");
                    if (ComposerKt.k()) {
                        ComposerKt.o(-2049163991, pageChanged, -1,
                                "com.jalvivo.uniya.custom.RemoteEmojiPanel.<anonymous>.<anonymous> (ChatRoom2RemoteEmojiPanel.kt:128)");
                    }
                    List allPages = pageList;
                    // An index outside the page list shows an empty grid rather than throwing.
                    ChatRoom2RemoteEmojiPanelKt.EmojiGridPage((List) (page >= 0 && page < allPages.size() ? allPages.get(page) : CollectionsKt.m()), clickForPages, pageComposer, 0);
                    if (ComposerKt.k()) {
                        ComposerKt.n();
                    }
                }

                @Override
                public Object h(Object o, Object o1, Object o2, Object o3) {
                    pageContent((PagerScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer, 54);
            onClick = clickForPages;
            List shownPages = pageList;
            PagerKt.g(pagerState, pagerModifier, null, null, 0, 0.0F, null, null, false, false, null, null, null, null, pageContent, $composer, 0, 24576,
                    16380);
            // Page dots appear only with more than one page; a single page gets an 8dp spacer
            // instead. The dot row has 8dp top and 20dp bottom padding.
            if (shownPages.size() > 1) {
                $composer.W(553295492);
                Modifier indicatorRowModifier = PaddingKt.v(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, Dp.g(8), 0.0F, Dp.g(20), 5, null);
                MeasurePolicy indicatorRowPolicy = RowKt.b(arrangement.d(), alignment.l(), $composer, 6);
                int indicatorKeyHash = Long.hashCode(ComposablesKt.b($composer, 0));
                CompositionLocalMap indicatorLocalMap = $composer.I();
                Modifier indicatorMaterialized = ComposedModifierKt.e($composer, indicatorRowModifier);
                Function0 indicatorFactory = node.b();
                if ($composer.w() == null) {
                    ComposablesKt.d();
                }
                $composer.s();
                if ($composer.n()) {
                    $composer.Z(indicatorFactory);
                } else {
                    $composer.K();
                }
                Composer indicatorUpdater = Updater.b($composer);
                Updater.f(indicatorUpdater, indicatorRowPolicy, node.d());
                Updater.f(indicatorUpdater, indicatorLocalMap, node.f());
                Updater.f(indicatorUpdater, indicatorKeyHash, node.c());
                Updater.d(indicatorUpdater, node.a());
                Updater.f(indicatorUpdater, indicatorMaterialized, node.e());
                $composer.W(403442101);
                int size = shownPages.size();
                // There is one dot per page, with 3dp padding on each side, and all dots are 6dp
                // tall. The current page's dot is 12dp wide in full color; the others are 6dp wide
                // at 30% alpha. Example: 3 pages with page 1 current draw widths 6, 12 and 6dp.
                for (int page = 0; page < size; page++) {
                    Modifier.Companion dotBase = Modifier.c;
                    float dotPadding = 3;
                    BoxKt.b(BackgroundKt.d(ClipKt.a(SizeKt.r(PaddingKt.t(dotBase, Dp.g(dotPadding), 0.0F, 2, null),
                            pagerState.A() == page ? Dp.g(12) : Dp.g(6), Dp.g(6)), RoundedCornerShapeKt.c(Dp.g(dotPadding))),
                            pagerState.A() == page ? Color.b.g() : Color.l(Color.b.g(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null), null, 2,
                            null), $composer, 0);
                }
                $composer.L();
                $composer.T();
                $composer.L();
            } else {
                $composer.W(554210457);
                SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(8)), $composer, 6);
                $composer.L();
            }
            $composer.T();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        // The restart call passes the lists and handler as resolved above, plus the original flags
        // and defaults.
        ScopeUpdateScope updateScope = $composer.y();
        if (updateScope != null) {
            List favoritesArg = favorites;
            List recentArg = recent;
            Function1 clickArg = onClick;
            updateScope.a((nextComposer, force) -> lambda$made$3(favoritesArg, recentArg, clickArg, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Public entry to the private grid, called from the pager page lambda.
     */
    public static final void EmojiGridPage(List emojis, Function1 onEmojiClick, Composer composer, int changed) {
        RemoteEmojiGrid(emojis, onEmojiClick, composer, changed);
    }

    /**
     * Public entry to the private item, needed because EmojiItemContent lives in another class.
     */
    public static final void showRemoteEmojiItem(EmojiItem item, Function0 onClick, Composer composer, int changed) {
        RemoteEmojiItem(item, onClick, composer, changed);
    }

    /**
     * Tab label over an underline bar. The bar is always drawn, in one color when selected and
     * another otherwise, so selecting a tab never changes the row height.
     */
    private static final void EmojiTabItem(String title, boolean selected, Function0 onClick, Composer composer, int changed) {
        int $dirty = changed;
        Composer $composer = composer.q(-178700796);
        if ((changed & 6) == 0) {
            $dirty = ($composer.V(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.c(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.l(onClick) ? 256 : 128;
        }
        if (($dirty & 0x93) == 146 && $composer.t()) {
            $composer.C();
        } else {
            if (ComposerKt.k()) {
                ComposerKt.o(-178700796, $dirty, -1, "com.jalvivo.uniya.custom.EmojiTabItem (ChatRoom2RemoteEmojiPanel.kt:169)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.a.g();
            Modifier.Companion modifierCompanion = Modifier.c;
            $composer.W(273101749);
            Object cached = $composer.f();
            Composer.Companion composerCompanion = Composer.a;
            if (cached == composerCompanion.a()) {
                cached = InteractionSourceKt.a();
                $composer.M(cached);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cached;
            $composer.L();
            $composer.W(273104315);
            // The click lambda is rebuilt only when the onClick slot holds 256 within mask 0x380,
            // or when nothing is cached yet.
            int clickChanged = ($dirty & 0x380) == 256 ? 1 : 0;
            Object clickCache = $composer.f();
            if (clickChanged != 0 || clickCache == composerCompanion.a()) {
                clickCache = (Function0) () -> invokeTabAction(onClick);
                $composer.M(clickCache);
            }
            Function0 onTabClick = (Function0) clickCache;
            $composer.L();
            // The interaction source is remembered once, so press state survives recomposition.
            Modifier clickableModifier = ClickableKt.m(modifierCompanion, interactionSource, null, false, null, null, onTabClick, 28, null);
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.i(), horizontalAlignment, $composer, 48);
            int keyHash = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap localMap = $composer.I();
            Modifier materialized = ComposedModifierKt.e($composer, clickableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.T;
            Function0 factory = node.b();
            if ($composer.w() == null) {
                ComposablesKt.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.Z(factory);
            } else {
                $composer.K();
            }
            Composer updater = Updater.b($composer);
            Updater.f(updater, columnPolicy, node.d());
            Updater.f(updater, localMap, node.f());
            Updater.f(updater, keyHash, node.c());
            Updater.d(updater, node.a());
            Updater.f(updater, materialized, node.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Color.Companion colors = Color.b;
            // Unselected titles use the same color at 50% alpha; selected titles also get a
            // different font weight.
            long textColor = selected ? colors.g() : Color.l(colors.g(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
            long fontSize = TextUnitKt.f(14);
            FontWeight.Companion fontWeights = FontWeight.b;
            TextKt.j(title, null, textColor, null, fontSize, null, selected ? fontWeights.a() : fontWeights.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 0xe & $dirty | 0x6000, 0, 262058);
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(4)), $composer, 6);
            // The underline is 20dp wide and 2.5dp tall, with a 1.5dp corner radius, and sits 4dp
            // below the title.
            Modifier underlineModifier = ClipKt.a(SizeKt.i(SizeKt.u(modifierCompanion, Dp.g(20)), Dp.g((float) 2.5)), RoundedCornerShapeKt.c(Dp.g((float) 1.5)));
            Color.Companion underlineColors = Color.b;
            BoxKt.b(BackgroundKt.d(underlineModifier, selected ? underlineColors.g() : underlineColors.e(), null, 2, null), $composer, 0);
            $composer.T();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        ScopeUpdateScope updateScope = $composer.y();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> lambda$made$1(title, selected, onClick, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * 0 is the favorites tab and 1 the recently used tab.
     */
    private static final int getTabIndex(MutableIntState selectedTab$delegate) {
        return selectedTab$delegate.d();
    }

    private static final void setTabIndex(MutableIntState selectedTab$delegate, int index) {
        selectedTab$delegate.i(index);
    }

    /**
     * Page grid with 5 fixed columns, 12dp side padding, 4dp vertical padding and 4dp between
     * cells both ways. A full page of 15 emojis fills 3 rows.
     */
    private static final void RemoteEmojiGrid(List emojis, Function1 onEmojiClick, Composer composer, int changed) {
        int $dirty = changed;
        Composer $composer = composer.q(-1042318054);
        if ((changed & 6) == 0) {
            $dirty = ($composer.l(emojis) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.l(onEmojiClick) ? 32 : 16;
        }
        // Same skip rule as the panel, with two slots: 0x13 masks bit 0 and the lower bit of both
        // slots, and 18 = 2 + 16.
        if (($dirty & 0x13) == 18 && $composer.t()) {
            $composer.C();
        } else {
            if (ComposerKt.k()) {
                ComposerKt.o(-1042318054, $dirty, -1,
                        "com.jalvivo.uniya.custom.RemoteEmojiGrid (ChatRoom2RemoteEmojiPanel.kt:200)");
            }
            GridCells.Fixed columns = new GridCells.Fixed(5);
            Modifier fillModifier = SizeKt.f(Modifier.c, 0.0F, 1, null);
            float horizontalPadding = Dp.g(12);
            float spacing = 4;
            Modifier gridModifier = PaddingKt.s(fillModifier, horizontalPadding, Dp.g(spacing));
            Arrangement arrangement = Arrangement.a;
            Arrangement.HorizontalOrVertical horizontalSpacing = arrangement.p(Dp.g(spacing));
            Arrangement.HorizontalOrVertical verticalSpacing = arrangement.p(Dp.g(spacing));
            $composer.W(1262263929);
            // Grid content is rebuilt when the list changes, or when the click slot holds 32
            // within 0x70.
            boolean contentChanged = $composer.l(emojis) | ($dirty & 0x70) == 32;
            Object cached = $composer.f();
            if (contentChanged || cached == Composer.a.a()) {
                cached = (Function1) gridScope -> lambda$made$10(emojis, onEmojiClick, (LazyGridScope) gridScope);
                $composer.M(cached);
            }
            Function1 gridContent = (Function1) cached;
            $composer.L();
            LazyGridDslKt.c(columns, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, null, gridContent, $composer, 1769520, 0, 924);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        ScopeUpdateScope updateScope = $composer.y();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> lambda$made$2(emojis, onEmojiClick, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit selectFirstTab(MutableIntState selectedTab$delegate) {
        setTabIndex(selectedTab$delegate, 0);
        return Unit.INSTANCE;
    }

    public static Object lambda$made$0(EmojiItem item) {
        return emojiItemKey(item);
    }

    public static Unit lambda$made$3(List emojiFavorites, List recentEmoji, Function1 onEmojiClick, int changed, int defaults, Composer composer, int force) {
        return recomposeRemoteEmojiPanel(emojiFavorites, recentEmoji, onEmojiClick, changed, defaults, composer, force);
    }

    private static final Unit selectSecondTab(MutableIntState selectedTab$delegate) {
        setTabIndex(selectedTab$delegate, 1);
        return Unit.INSTANCE;
    }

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
     * Restart entry: calls the panel again with the saved flags with bit 0 set; force is not used.
     */
    private static final Unit recomposeRemoteEmojiPanel(List emojiFavorites, List recentEmoji, Function1 onEmojiClick, int changed, int defaults, Composer composer, int force) {
        RemoteEmojiPanel(emojiFavorites, recentEmoji, onEmojiClick, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the empty-state path; it makes the same call as recomposeRemoteEmojiPanel.
     */
    private static final Unit recomposeEmptyRemoteEmojiPanel(List emojiFavorites, List recentEmoji, Function1 onEmojiClick, int changed, int defaults, Composer composer, int force) {
        RemoteEmojiPanel(emojiFavorites, recentEmoji, onEmojiClick, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit recomposeEmojiTabItem(String title, boolean selected, Function0 onClick, int changed, Composer composer, int force) {
        EmojiTabItem(title, selected, onClick, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit recomposeRemoteEmojiGrid(List emojis, Function1 onEmojiClick, int changed, Composer composer, int force) {
        RemoteEmojiGrid(emojis, onEmojiClick, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The grid key is the emoji id. Two items with the same id on one page would share a key,
     * which lazy grids reject.
     */
    private static final Object emojiItemKey(EmojiItem it) {
        Intrinsics.h(it, "it");
        return it.getId();
    }

    private static final Unit invokeTabAction(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invokeItemAction(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    public static Unit lambda$made$11(EmojiItem item, Function0 onClick, int changed, Composer composer, int force) {
        return recomposeRemoteEmojiItem(item, onClick, changed, composer, force);
    }

    private static final Unit recomposeRemoteEmojiItem(EmojiItem item, Function0 onClick, int changed, Composer composer, int force) {
        RemoteEmojiItem(item, onClick, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    private static final void RemoteEmojiItem(EmojiItem item, Function0 onClick, Composer composer, int changed) {
        int $dirty = changed;
        Composer $composer = composer.q(-1279588493);
        if ((changed & 6) == 0) {
            $dirty = ($composer.l(item) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.l(onClick) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && $composer.t()) {
            $composer.C();
        } else {
            if (ComposerKt.k()) {
                ComposerKt.o(-1279588493, $dirty, -1,
                        "com.jalvivo.uniya.custom.RemoteEmojiItem (ChatRoom2RemoteEmojiPanel.kt:222)");
            }
            Modifier.Companion modifierCompanion = Modifier.c;
            Modifier clippedModifier = ClipKt.a(SizeKt.h(modifierCompanion, 0.0F, 1, null), RoundedCornerShapeKt.c(Dp.g(6)));
            $composer.W(1321272052);
            // The click lambda is rebuilt only when the onClick slot holds 32 within 0x70, or when
            // nothing is cached yet.
            int clickChanged = ($dirty & 0x70) == 32 ? 1 : 0;
            Object cached = $composer.f();
            if (clickChanged != 0 || cached == Composer.a.a()) {
                cached = (Function0) () -> invokeItemAction(onClick);
                $composer.M(cached);
            }
            Function0 onItemClick = (Function0) cached;
            $composer.L();
            Modifier clickableModifier = ClickableKt.q(clippedModifier, false, null, null, null, onItemClick, 15, null);
            float spacing = 2;
            Modifier itemModifier = PaddingKt.t(clickableModifier, 0.0F, Dp.g(spacing), 1, null);
            Alignment.Companion alignment = Alignment.a;
            Alignment.Horizontal horizontalAlignment = alignment.g();
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.i(), horizontalAlignment, $composer, 48);
            int columnKeyHash = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap columnLocalMap = $composer.I();
            Modifier columnMaterialized = ComposedModifierKt.e($composer, itemModifier);
            ComposeUiNode.Companion node = ComposeUiNode.T;
            Function0 columnFactory = node.b();
            if ($composer.w() == null) {
                ComposablesKt.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.Z(columnFactory);
            } else {
                $composer.K();
            }
            Composer columnUpdater = Updater.b($composer);
            Updater.f(columnUpdater, columnPolicy, node.d());
            Updater.f(columnUpdater, columnLocalMap, node.f());
            Updater.f(columnUpdater, columnKeyHash, node.c());
            Updater.d(columnUpdater, node.a());
            Updater.f(columnUpdater, columnMaterialized, node.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            UrlResolver.ResolvedSource source = UrlResolver.INSTANCE.resolvePlaybackSource(item.getAnimationResource(), item.getImage());
            float iconSize = 36;
            Modifier iconModifier = SizeKt.q(modifierCompanion, Dp.g(iconSize));
            MeasurePolicy boxPolicy = BoxKt.i(alignment.e(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap boxLocalMap = $composer.I();
            Modifier boxMaterialized = ComposedModifierKt.e($composer, iconModifier);
            Function0 boxFactory = node.b();
            if ($composer.w() == null) {
                ComposablesKt.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.Z(boxFactory);
            } else {
                $composer.K();
            }
            Composer boxUpdater = Updater.b($composer);
            Updater.f(boxUpdater, boxPolicy, node.d());
            Updater.f(boxUpdater, boxLocalMap, node.f());
            Updater.f(boxUpdater, boxKeyHash, node.c());
            Updater.d(boxUpdater, node.a());
            Updater.f(boxUpdater, boxMaterialized, node.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // There are three source kinds. Image goes through drawEffectImage, Static through an
            // image request clipped to 4dp corners, and Fallback shows text. Any other value
            // throws NoWhenBranchMatchedException.
            if (source instanceof UrlResolver.ResolvedSource.Image) {
                $composer.W(1208975791);
                RoomMainScreenKt.drawEffectImage(((UrlResolver.ResolvedSource.Image) source).getUrl(), SizeKt.q(modifierCompanion, Dp.g(iconSize)), ContentScale.a.e(), $composer, 432, 0);
                $composer.L();
            } else if (source instanceof UrlResolver.ResolvedSource.Static) {
                $composer.W(1209280955);
                ImageRequest request = H4.g_2.a(new ImageRequest.Builder((Context) $composer.F(AndroidCompositionLocals_androidKt.c()))
                        .c(((UrlResolver.ResolvedSource.Static) source).getUrl()), true).a();
                String emojiName = item.getEmojiName();
                // A null name gives an empty content description.
                String description = emojiName == null ? "" : emojiName;
                s4.q_2.a(request, description, ClipKt.a(SizeKt.q(modifierCompanion, Dp.g(iconSize)), RoundedCornerShapeKt.c(Dp.g(4))), null, null, null, ContentScale.a.e(), 0.0F,
                        null, 0, false, $composer, 1572864, 0, 1976);
                $composer.L();
            } else {
                if (!Intrinsics.c(source, UrlResolver.ResolvedSource.Fallback.INSTANCE)) {
                    $composer.W(38997838);
                    $composer.L();
                    throw new NoWhenBranchMatchedException();
                }
                $composer.W(1209880092);
                String emojiName = item.getEmojiName();
                Character firstChar;
                String fallbackText;
                // Without an image, show the first character of the emoji name
                if (emojiName == null || (firstChar = StringsKt.j1(emojiName)) == null
                        || (fallbackText = firstChar.toString()) == null) {
                    // A null name and a name with no first character both end in "?".
                    fallbackText = "?";
                }
                long fallbackSize = TextUnitKt.f(18);
                TextKt.j(fallbackText, null, Color.b.g(), null, fallbackSize, null, null, null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L, 0, false,
                        0, 0, null, null, $composer, 24960, 0, 261098);
                $composer.L();
            }
            $composer.T();
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(spacing)), $composer, 6);
            // The name label turns null into an empty string and is drawn at 70% alpha, centered,
            // on one line, and cut by the overflow mode.
            String emojiName = item.getEmojiName();
            String label = emojiName == null ? "" : emojiName;
            long labelColor = Color.l(Color.b.g(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null);
            long labelSize = TextUnitKt.f(10);
            int overflow = TextOverflow.a.b();
            TextKt.j(label, null, labelColor, null, labelSize, null, null, null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L, overflow, false, 1, 0,
                    null, null, $composer, 24960, 24960, 240618);
            $composer.T();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        ScopeUpdateScope updateScope = $composer.y();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> lambda$made$11(item, onClick, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static Unit lambda$made$5(EmojiItem item) {
        return ignoreEmojiClick(item);
    }

    /**
     * Default click handler; the item is ignored.
     */
    private static final Unit ignoreEmojiClick(EmojiItem it) {
        Intrinsics.h(it, "it");
        return Unit.INSTANCE;
    }

    public static Unit lambda$made$10(List emojis, Function1 onEmojiClick, LazyGridScope gridScope) {
        return remoteEmojiGridContent(emojis, onEmojiClick, gridScope);
    }

    /**
     * The item count is the page size. Keys come from emoji ids, and every item gets the same null
     * content type, so all cells share one type.
     */
    private static final Unit remoteEmojiGridContent(List emojis, Function1 onEmojiClick, LazyGridScope $this$LazyVerticalGrid) {
        Intrinsics.h($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        Function1 keyProvider = item -> lambda$made$0((EmojiItem) item);
        NullKeySelector contentTypeProvider = NullKeySelector.INSTANCE;
        $this$LazyVerticalGrid.d(emojis.size(), new EmojiKeySelector(keyProvider, emojis), null, new EmojiContentTypeSelector(contentTypeProvider, emojis),
                ComposableLambdaKt.b(-1117249557, true, new EmojiItemContent(emojis, onEmojiClick)));
        return Unit.INSTANCE;
    }

}
