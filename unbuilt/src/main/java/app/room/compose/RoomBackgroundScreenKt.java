package app.room.compose;

import Ba.p_2;

import C.k_2;
import C.l_2;

import E.D_2;
import E.V0_2;
import E.Y0_2;
import E.h1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.z_2;

import G0.m0_2;
import G0.w0_2;
import G0.y0_2;

import app.R;

import J0.d_2;

import V0.P_2;
import V0.i_2;

import X0.g_2;

import androidx.compose.ui.window.m_2;

import app.dialog.DialogComposable;

import app.colors.ColorPalette;

import b0.Z2_2;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.y2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ma.C_2;

import s4.q_2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.j_2;
import y.q0_2;

import y0.c_2;

/**
 * Holds the room background screen and its parts as static functions; the class is abstract and is
 * not instantiated directly.
 */
public abstract class RoomBackgroundScreenKt {

    /**
     * The top-level screen: header image, top bar and a list holding the level section and the
     * public section, plus a preview dialog while previewState holds a path. Bit k of defaults
     * marks parameter k as omitted: 1 for topPadding up to 0x200 for customManage.
     */
    public static final void roomBackgroundScreen(int topPadding, List activeBackgroundCache, List goldMembershipBackgrounds, int roomListAppliedId, int gold, int categoryId, p_2 remoteImageResolver, p_2 resourceResolver, Ba.a_2 customRefresh, Ba.a_2 customManage, r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.q(-720714344);
        int topPaddingDefault = defaults & 1;
        if (topPaddingDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.h(topPadding) ? 4 : 2);
        }
        int bannersDefault = defaults & 2;
        List banners = activeBackgroundCache;
        if (bannersDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(activeBackgroundCache) ? 32 : 16;
        }
        int publicBannersDefault = defaults & 4;
        List publicBanners = goldMembershipBackgrounds;
        if (publicBannersDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(goldMembershipBackgrounds) ? 256 : 128;
        }
        int roomListAppliedIdDefault = defaults & 8;
        if (roomListAppliedIdDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(roomListAppliedId) ? 2048 : 1024;
        }
        int goldDefault = defaults & 0x10;
        if (goldDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(gold) ? 16384 : 8192;
        }
        int categoryIdDefault = defaults & 0x20;
        if (categoryIdDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.h(categoryId) ? 131072 : 65536;
        }
        int bannerApplyDefault = defaults & 0x40;
        p_2 bannerApply = remoteImageResolver;
        if (bannerApplyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.l(remoteImageResolver) ? 1048576 : 524288;
        }
        int publicApplyDefault = defaults & 0x80;
        if (publicApplyDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.l(resourceResolver) ? 8388608 : 4194304;
        }
        int customClickDefault = defaults & 0x100;
        Ba.a_2 customClick = customRefresh;
        if (customClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.l(customRefresh) ? 67108864 : 33554432;
        }
        int backClickDefault = defaults & 0x200;
        if (backClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.l(customManage) ? 536870912 : 268435456;
        }
        p_2 publicApply;
        Ba.a_2 backClick;
        // Each parameter owns a three-bit slot in dirty: topPadding uses bits 1-2 (values 2, 4 or
        // 6), and each later parameter sits three bits higher (banners 0x30, publicBanners 0x180,
        // up to customManage 0x30000000). Bit 0 stays separate. The mask 0x12492493 picks bit 0
        // and the low bit of every slot. The target 0x12492492 requires bit 0 clear and every slot
        // at 2 or 6, so a single slot at 4 makes the body run.
        if ((dirty & 0x12492493) == 306783378 && composer.t()) {
            composer.C();
            publicApply = resourceResolver;
            backClick = customManage;
        } else {
            // Defaults are resolved only after the skip test. A skipped pass keeps the raw
            // arguments, which is why publicApply and backClick take the passed values in the
            // branch above.
            if (topPaddingDefault != 0) {
                topPadding = 0;
            }
            if (bannersDefault != 0) {
                banners = na.t_2.m();
            }
            if (publicBannersDefault != 0) {
                publicBanners = na.t_2.m();
            }
            if (roomListAppliedIdDefault != 0) {
                roomListAppliedId = 0;
            }
            if (goldDefault != 0) {
                gold = 0;
            }
            if (categoryIdDefault != 0) {
                categoryId = 0;
            }
            // The no-op default callbacks are created once and stored, so later passes reuse the
            // same instance rather than a new lambda each time.
            if (bannerApplyDefault != 0) {
                composer.W(8975964);
                Object cachedBannerApply = composer.f();
                if (cachedBannerApply == r_2.a.a()) {
                    cachedBannerApply = (p_2) (given0, given1) -> lambdaBannerSelectionWrapper(
                            (RoomBackgroundBannerItem) given0, (VipApplyStatus) given1);
                    composer.M(cachedBannerApply);
                }
                bannerApply = (p_2) cachedBannerApply;
                composer.L();
            }
            if (publicApplyDefault != 0) {
                composer.W(8979516);
                Object cachedPublicApply = composer.f();
                if (cachedPublicApply == r_2.a.a()) {
                    cachedPublicApply = (p_2) (given0, given1) -> lambdaPublicSectionWrapper(
                            (PublicBackgroundItem) given0, (VipApplyStatus) given1);
                    composer.M(cachedPublicApply);
                }
                publicApply = (p_2) cachedPublicApply;
                composer.L();
            } else {
                publicApply = resourceResolver;
            }
            if (customClickDefault != 0) {
                composer.W(8981459);
                Object cachedCustomClick = composer.f();
                if (cachedCustomClick == r_2.a.a()) {
                    cachedCustomClick = (Ba.a_2) () -> lambdaCustomItemWrapper();
                    composer.M(cachedCustomClick);
                }
                customClick = (Ba.a_2) cachedCustomClick;
                composer.L();
            }
            if (backClickDefault != 0) {
                composer.W(8982547);
                Object cachedBackClick = composer.f();
                if (cachedBackClick == r_2.a.a()) {
                    cachedBackClick = (Ba.a_2) () -> lambdaActionButtonWrapper();
                    composer.M(cachedBackClick);
                }
                backClick = (Ba.a_2) cachedBackClick;
                composer.L();
            } else {
                backClick = customManage;
            }
            if (f0.t_2.k()) {
                f0.t_2.o(-720714344, dirty, -1,
                        "com.example.app.ui.room.compose.screen.RoomBackgroundScreen (RoomBackgroundScreen.kt:105)");
            }
            composer.W(8983562);
            Object cachedLevelState = composer.f();
            r_2.a_2 companion = r_2.a;
            if (cachedLevelState == companion.a()) {
                // The screen opens on VipLevel.Default. The selected level lives in this stored
                // holder, not in the parameters, so it survives recomposition.
                cachedLevelState = y2_2.j(VipLevel.Default, null, 2, null);
                composer.M(cachedLevelState);
            }
            f0.b1_2 selectedLevelState = (f0.b1_2) cachedLevelState;
            composer.L();
            composer.W(8986256);
            Object cachedPreviewState = composer.f();
            if (cachedPreviewState == companion.a()) {
                // The preview holder starts as "" and clearBackgroundPath writes "" back on
                // dismiss. The dialog below is composed only while Ka.r_2.f0 is false for the
                // stored path.
                cachedPreviewState = y2_2.j("", null, 2, null);
                composer.M(cachedPreviewState);
            }
            f0.b1_2 previewState = (f0.b1_2) cachedPreviewState;
            composer.L();
            composer.W(8988032);
            Object cachedLevels = composer.f();
            if (cachedLevels == companion.a()) {
                // Tab order comes from this list: Default, Silver, Gold, BlackGold. It is built
                // once and never rebuilt.
                cachedLevels = na.t_2.p(new VipLevel[]{VipLevel.Default, VipLevel.Silver, VipLevel.Gold, VipLevel.BlackGold});
                composer.M(cachedLevels);
            }
            List levels = (List) cachedLevels;
            composer.L();
            VipLevel selectedLevel = getSelectedTheme(selectedLevelState);
            composer.W(8995694);
            // The filter reruns only when the selected level or the banner list changes; otherwise
            // the stored result is reused. An empty banners list gives an empty result.
            boolean bannersChanged = composer.V(selectedLevel) | composer.V(banners);
            Object cachedBanners = composer.f();
            if (bannersChanged || cachedBanners == companion.a()) {
                // Only the banners of the selected VIP level are listed
                ArrayList filtered = new ArrayList<>();
                cachedBanners = filtered;
                Iterator iterator = banners.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Compares the banner's int level with getLevel() of the selected tab. A
                    // banner whose level matches none of the four levels is never listed.
                    if (((RoomBackgroundBannerItem) item).getVipLevel() == getSelectedTheme(selectedLevelState).getLevel()) {
                        filtered.add(item);
                    }
                }
                composer.M(cachedBanners);
            }
            List levelBanners = (List) cachedBanners;
            composer.L();
            y0.m_2.a_2 modifierCompanion = y0.m_2.c;
            y0.m_2 boxModifier = j_2.d(n1_2.f(modifierCompanion, 0.0F, 1, null), ColorPalette.getScreenBackground(), null, 2, null);
            c_2.a_2 alignment = c_2.a;
            P_2 boxPolicy = E.m_2.i(alignment.o(), false);
            int boxKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 boxLocals = composer.I();
            y0.m_2 boxMaterialized = y0.j_2.e(composer, boxModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 boxFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(boxFactory);
            } else {
                composer.K();
            }
            r_2 boxUpdater = N2_2.b(composer);
            N2_2.f(boxUpdater, boxPolicy, node.d());
            N2_2.f(boxUpdater, boxLocals, node.f());
            N2_2.f(boxUpdater, boxKeyHash, node.c());
            N2_2.d(boxUpdater, node.a());
            N2_2.f(boxUpdater, boxMaterialized, node.e());
            s_2 boxScope = s_2.a;
            // The header image is drawn first in the box, so the column paints over it. topPadding
            // shifts only the column; the header stays at the top.
            q0_2.c(c1.c_2.c(R.drawable.room_background_header, composer, 0), null, n1_2.f(modifierCompanion, 0.0F, 1, null), null, i_2.a.a(), 0.0F, null, composer,
                    d_2.g | 0x61b0, 104);
            y0.m_2 columnModifier = V0_2.v(n1_2.f(modifierCompanion, 0.0F, 1, null), 0.0F, h_2.g(topPadding), 0.0F, 0.0F, 13, null);
            P_2 columnPolicy = z_2.a(E.d_2.a.i(), alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            y0.m_2 columnMaterialized = y0.j_2.e(composer, columnModifier);
            Ba.a_2 columnFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            D_2 columnScope = D_2.a;
            // dirty >> 27 & 0xe moves customManage's slot (bits 28-29) into topBar's first slot
            // (bits 1-2). For example, 0x20000000 (4 << 27) becomes 4.
            topBar(backClick, composer, dirty >> 27 & 0xe);
            y0.m_2 listModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
            Y0_2 contentPadding = V0_2.j(0.0F, 0.0F, 0.0F, h_2.g(20), 7, null);
            composer.W(255167104);
            // Each masked test reads one parameter's slot and asks whether it is 4: 0x1c00/2048 is
            // roomListAppliedId, 0xe000/16384 gold, 0x70000/131072 categoryId, 0x380000/1048576
            // bannerApply, 0x1c00000/8388608 publicApply and 0xe000000/67108864 customClick. A
            // defaulted slot holds 6 and never matches. The two state holders are not keys because
            // the same holders come back on every pass.
            boolean contentChanged = composer.l(levels) | composer.l(levelBanners) | (dirty & 0x1c00) == 2048 | (0x70000 & dirty) == 131072
                    | (0x380000 & dirty) == 1048576 | composer.l(publicBanners) | (0xe000 & dirty) == 16384
                    | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864;
            Object cachedContent = composer.f();
            if (contentChanged || cachedContent == r_2.a.a()) {
                int appliedIdCopy = roomListAppliedId;
                int categoryIdCopy = categoryId;
                p_2 bannerApplyCopy = bannerApply;
                List publicBannersCopy = publicBanners;
                int goldCopy = gold;
                p_2 publicApplyCopy = publicApply;
                Ba.a_2 customClickCopy = customClick;
                // Arguments are positional. roomListAppliedId lands in vipLevel, categoryId in
                // highlightDateMillis and gold in currentUserId, so those parameter names do not
                // describe the values they carry.
                cachedContent = (Ba.l_2) given0 -> lambdaLazyColumn(levels, levelBanners, appliedIdCopy, categoryIdCopy, bannerApplyCopy,
                        selectedLevelState, previewState, publicBannersCopy, goldCopy, publicApplyCopy, customClickCopy, (G.P_2) given0);
                composer.M(cachedContent);
            }
            Ba.l_2 lambda = (Ba.l_2) cachedContent;
            composer.L();
            // contentPadding adds 20dp at the bottom of the list only.
            G.d_2.c(listModifier, null, contentPadding, false, null, null, null, false, null, lambda, composer, 390, 506);
            composer.T();
            composer.W(-730066598);
            // The dismiss callback is stored once; previewState is the same holder on every pass,
            // so it never needs rebuilding.
            if (!Ka.r_2.f0(getBackgroundPath(previewState))) {
                String previewUrl = getBackgroundPath(previewState);
                composer.W(-730061848);
                Object cachedDismiss = composer.f();
                if (cachedDismiss == r_2.a.a()) {
                    cachedDismiss = (Ba.a_2) () -> clearBackgroundPath(previewState);
                    composer.M(cachedDismiss);
                }
                Ba.a_2 onDismiss = (Ba.a_2) cachedDismiss;
                composer.L();
                showImagePreviewDialog(previewUrl, onDismiss, composer, 48);
            }
            composer.L();
            composer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            // The restart lambda captures the values after default resolution but passes the
            // original changed and defaults. Defaulted parameters are therefore resolved again on
            // the next run.
            int finalTopPadding = topPadding;
            List finalBanners = banners;
            List finalPublicBanners = publicBanners;
            int finalAppliedId = roomListAppliedId;
            int finalGold = gold;
            int finalCategoryId = categoryId;
            p_2 finalBannerApply = bannerApply;
            p_2 finalPublicApply = publicApply;
            Ba.a_2 finalCustomClick = customClick;
            Ba.a_2 finalBackClick = backClick;
            scope.a((given0, given1) -> lambdaRoomBackgroundScreen(finalTopPadding, finalBanners, finalPublicBanners, finalAppliedId,
                    finalGold, finalCategoryId, finalBannerApply, finalPublicApply, finalCustomClick, finalBackClick, changed, defaults,
                    (r_2) given0, (Integer) given1));
        }
    }

    private static final C_2 lambdaBannerSelectionWrapper(RoomBackgroundBannerItem banner, VipApplyStatus status) {
        Ca.q_2.h(banner, "<unused var>");
        Ca.q_2.h(status, "<unused var>");
        return C_2.a;
    }

    private static final C_2 lambdaCustomItemWrapper() {
        return C_2.a;
    }

    private static final C_2 lambdaActionButtonWrapper() {
        return C_2.a;
    }

    private static final VipLevel getSelectedTheme(f0.b1_2 mutableState) {
        return (VipLevel) mutableState.getValue();
    }

    private static final void setSelectedTheme(f0.b1_2 mutableState, VipLevel vipLevel) {
        mutableState.setValue(vipLevel);
    }

    private static final String getBackgroundPath(f0.b1_2 state) {
        return (String) state.getValue();
    }

    private static final void setBackgroundPath(f0.b1_2 state, String value) {
        state.setValue(value);
    }

    private static final C_2 clearBackgroundPath(f0.b1_2 state) {
        setBackgroundPath(state, "");
        return C_2.a;
    }

    /**
     * Adds two items in fixed order. First is the level section, fed levels (entryList) and the
     * filtered banners (svipList). Second is the public section, fed publicBanners (userItems).
     */
    private static final C_2 lambdaLazyColumn(List entryList, List svipList, int vipLevel, int highlightDateMillis, p_2 selectionCallback, f0.b1_2 selectedLevel, f0.b1_2 backgroundPath, List userItems, int currentUserId, p_2 publicCallback, Ba.a_2 customCallback, G.P_2 $this$LazyColumn) {
        Ca.q_2.h($this$LazyColumn, "$this$LazyColumn");
        G.P_2.g($this$LazyColumn, null, null,
                r0.m_2.b(-384108633, true, new BackgroundItemContent(entryList, svipList, vipLevel, highlightDateMillis, selectionCallback, selectedLevel, backgroundPath)), 3, null);
        G.P_2.g($this$LazyColumn, null, null,
                r0.m_2.b(1352382608, true, new BackgroundSectionContent(userItems, currentUserId, highlightDateMillis, publicCallback, customCallback, backgroundPath)), 3, null);
        return C_2.a;
    }

    private static final C_2 lambdaPublicSectionWrapper(PublicBackgroundItem item, VipApplyStatus status) {
        Ca.q_2.h(item, "<unused var>");
        Ca.q_2.h(status, "<unused var>");
        return C_2.a;
    }

    /**
     * Positional like roomBackgroundScreen: highlightDateMillis receives gold and currentUserId
     * receives categoryId. $force is not used.
     */
    private static final C_2 lambdaRoomBackgroundScreen(int topPadding, List entryList, List svipList, int vipLevel, int highlightDateMillis, int currentUserId, p_2 selectionCallback, p_2 publicCallback, Ba.a_2 customCallback, Ba.a_2 actionCallback, int $changed, int defaults, r_2 $composer, int $force) {
        roomBackgroundScreen(topPadding, entryList, svipList, vipLevel, highlightDateMillis, currentUserId, selectionCallback, publicCallback, customCallback, actionCallback, $composer, H1_2.a($changed | 1), defaults);
        return C_2.a;
    }

    /**
     * The tab row for levels, a hint row and the banners passed in, all inside a content block. It
     * only invokes onSelectLevel, onPreview and onApply; any state change is up to the caller.
     */
    private static final void roomListBackgroundSection(VipLevel selectedLevel, List levels, List banners, int appliedId, int userLevel, p_2 onApply, Ba.l_2 onPreview, Ba.l_2 onSelectLevel, r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(-579631976);
        if ((changed & 6) == 0) {
            dirty = (composer.V(selectedLevel) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(levels) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.l(banners) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(appliedId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(userLevel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.l(onApply) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.l(onPreview) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.l(onSelectLevel) ? 8388608 : 4194304;
        }
        // Same slot layout with eight parameters: 0x492493 picks bit 0 and each slot's low bit,
        // and 0x492492 requires all eight slots at 2 or 6.
        if ((0x492493 & dirty) == 4793490 && composer.t()) {
            composer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(-579631976, dirty, -1,
                        "com.example.app.ui.room.compose.screen.RoomListBackgroundSection (RoomBackgroundScreen.kt:216)");
            }
            y0.m_2.a_2 modifierCompanion = y0.m_2.c;
            y0.m_2 columnModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
            P_2 columnPolicy = z_2.a(E.d_2.a.i(), c_2.a.k(), composer, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            y0.m_2 columnMaterialized = y0.j_2.e(composer, columnModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 columnFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            D_2 columnScope = D_2.a;
            String title = c1.g_2.a(R.string.room_list_background, composer, 0);
            long titleColor = ColorPalette.getSectionTitle();
            long titleSize = x_2.f(15);
            Z2_2.j(title, V0_2.t(modifierCompanion, h_2.g(16), 0.0F, 2, null), titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 25008, 0, 262120);
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(12)), composer, 6);
            float verticalPadding = 18;
            // Only vertical padding of 18dp is applied here. The tab row adds 8dp and the banner
            // row 16dp of horizontal padding themselves.
            roomBackgroundContentBlock(V0_2.j(0.0F, h_2.g(verticalPadding), 0.0F, h_2.g(verticalPadding), 5, null), r0.m_2.d(-1173745065, true, new p_2() {
                private static final C_2 applyBanner(p_2 apply, RoomBackgroundBannerItem banner, VipApplyStatus status) {
                    apply.invoke(banner, status);
                    return C_2.a;
                }

                private static final C_2 previewImage(String imageUrl, Ba.l_2 preview) {
                    if (!Ka.r_2.f0(imageUrl)) {
                        preview.invoke(imageUrl);
                    }
                    return C_2.a;
                }

                private static final C_2 selectLevel(Ba.l_2 select, VipLevel level) {
                    select.invoke(level);
                    return C_2.a;
                }

                public final void content(r_2 blockComposer, int blockChanged) {
                    if ((blockChanged & 3) == 2 && blockComposer.t()) {
                        blockComposer.C();
                        return;
                    }
                    if (f0.t_2.k()) {
                        f0.t_2.o(-1173745065, blockChanged, -1,
                                "com.example.app.ui.room.compose.screen.RoomListBackgroundSection.<anonymous>.<anonymous> (RoomBackgroundScreen.kt:232)");
                    }
                    y0.m_2 tabsModifier = V0_2.t(n1_2.h(y0.m_2.c, 0.0F, 1, null), h_2.g(8), 0.0F, 2, null);
                    Iterable levelItems = levels;
                    VipLevel currentLevel = selectedLevel;
                    Ba.l_2 select = onSelectLevel;
                    P_2 tabsPolicy = h1_2.b(E.d_2.a.h(), c_2.a.l(), blockComposer, 0);
                    int tabsKeyHash = Long.hashCode(f0.m_2.b(blockComposer, 0));
                    E_2 tabsLocals = blockComposer.I();
                    y0.m_2 tabsMaterialized = y0.j_2.e(blockComposer, tabsModifier);
                    g_2.a_2 tabsNode = g_2.T;
                    Ba.a_2 tabsFactory = tabsNode.b();
                    if (blockComposer.w() == null) {
                        f0.m_2.d();
                    }
                    blockComposer.s();
                    if (blockComposer.n()) {
                        blockComposer.Z(tabsFactory);
                    } else {
                        blockComposer.K();
                    }
                    r_2 tabsUpdater = N2_2.b(blockComposer);
                    N2_2.f(tabsUpdater, tabsPolicy, tabsNode.d());
                    N2_2.f(tabsUpdater, tabsLocals, tabsNode.f());
                    N2_2.f(tabsUpdater, tabsKeyHash, tabsNode.c());
                    N2_2.d(tabsUpdater, tabsNode.a());
                    N2_2.f(tabsUpdater, tabsMaterialized, tabsNode.e());
                    E.l1_2 rowScope = E.l1_2.a;
                    blockComposer.W(1166879524);
                    // Each tab takes weight 1f, so the levels share the row width equally.
                    for (VipLevel level : (Iterable<VipLevel>) levelItems) {
                        int isSelected;
                        if (level == currentLevel) {
                            isSelected = 1;
                        } else {
                            isSelected = 0;
                        }
                        c_2.b_2 horizontal = c_2.a.g();
                        y0.m_2.a_2 tabCompanion = y0.m_2.c;
                        y0.m_2 tabModifier = E.k1_2.b(rowScope, tabCompanion, 1.0F, false, 2, null);
                        blockComposer.W(-1433356527);
                        boolean selectChanged = blockComposer.V(select) | blockComposer.V(level);
                        Object cachedSelect = blockComposer.f();
                        if (selectChanged || cachedSelect == r_2.a.a()) {
                            Ba.l_2 selectCallback = select;
                            // Rebuilt when the callback or the level changes, so each tab always
                            // reports its own level.
                            cachedSelect = (Ba.a_2) () -> selectLevel(selectCallback, level);
                            blockComposer.M(cachedSelect);
                        }
                        Ba.a_2 onTabClick = (Ba.a_2) cachedSelect;
                        blockComposer.L();
                        y0.m_2 clickableTab = H_2.q(tabModifier, false, null, null, null, onTabClick, 15, null);
                        P_2 tabPolicy = z_2.a(E.d_2.a.i(), horizontal, blockComposer, 48);
                        int tabKeyHash = Long.hashCode(f0.m_2.b(blockComposer, 0));
                        E_2 tabLocals = blockComposer.I();
                        y0.m_2 tabMaterialized = y0.j_2.e(blockComposer, clickableTab);
                        g_2.a_2 tabNode = g_2.T;
                        Ba.a_2 tabFactory = tabNode.b();
                        if (blockComposer.w() == null) {
                            f0.m_2.d();
                        }
                        blockComposer.s();
                        if (blockComposer.n()) {
                            blockComposer.Z(tabFactory);
                        } else {
                            blockComposer.K();
                        }
                        r_2 tabUpdater = N2_2.b(blockComposer);
                        N2_2.f(tabUpdater, tabPolicy, tabNode.d());
                        N2_2.f(tabUpdater, tabLocals, tabNode.f());
                        N2_2.f(tabUpdater, tabKeyHash, tabNode.c());
                        N2_2.d(tabUpdater, tabNode.a());
                        N2_2.f(tabUpdater, tabMaterialized, tabNode.e());
                        D_2 tabScope = D_2.a;
                        String levelTitle = c1.g_2.a(level.getTitleRes(), blockComposer, 0);
                        // A selected tab gets 18sp text, fontWeights.a() and the 49x18dp
                        // indicator. Others get 15sp, fontWeights.c() and an 18dp spacer in place
                        // of the indicator, keeping tab heights close.
                        long levelColor = isSelected != 0 ? ColorPalette.getPrimaryText() : ColorPalette.getUnselectedText();
                        long levelSize = isSelected != 0 ? x_2.f(18) : x_2.f(15);
                        l1.r_2.a_2 fontWeights = l1.r_2.b;
                        Z2_2.j(levelTitle, null, levelColor, null, levelSize, null, isSelected != 0 ? fontWeights.a() : fontWeights.c(), null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, blockComposer, 0, 0, 262058);
                        if (isSelected != 0) {
                            blockComposer.W(2142695889);
                            q0_2.c(c1.c_2.c(R.drawable.ic_level_selected, blockComposer, 0), null, n1_2.r(tabCompanion, h_2.g(49), h_2.g(18)), null, i_2.a.b(),
                                    0.0F, null, blockComposer, d_2.g | 0x61b0, 104);
                            blockComposer.L();
                        } else {
                            blockComposer.W(2143093092);
                            q1_2.a(n1_2.i(tabCompanion, h_2.g(18)), blockComposer, 6);
                            blockComposer.L();
                        }
                        blockComposer.T();
                    }
                    blockComposer.L();
                    blockComposer.T();
                    y0.m_2.a_2 modifierCompanion = y0.m_2.c;
                    float horizontalPadding = 16;
                    q1_2.a(n1_2.i(modifierCompanion, h_2.g(horizontalPadding)), blockComposer, 6);
                    y0.m_2 hintRowModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    E.d_2 arrangement = E.d_2.a;
                    E.d_2.f_2 centered = arrangement.d();
                    c_2.a_2 alignment = c_2.a;
                    P_2 hintRowPolicy = h1_2.b(centered, alignment.i(), blockComposer, 54);
                    int hintRowKeyHash = Long.hashCode(f0.m_2.b(blockComposer, 0));
                    E_2 hintRowLocals = blockComposer.I();
                    y0.m_2 hintRowMaterialized = y0.j_2.e(blockComposer, hintRowModifier);
                    g_2.a_2 node = g_2.T;
                    Ba.a_2 hintRowFactory = node.b();
                    if (blockComposer.w() == null) {
                        f0.m_2.d();
                    }
                    blockComposer.s();
                    if (blockComposer.n()) {
                        blockComposer.Z(hintRowFactory);
                    } else {
                        blockComposer.K();
                    }
                    r_2 hintRowUpdater = N2_2.b(blockComposer);
                    N2_2.f(hintRowUpdater, hintRowPolicy, node.d());
                    N2_2.f(hintRowUpdater, hintRowLocals, node.f());
                    N2_2.f(hintRowUpdater, hintRowKeyHash, node.c());
                    N2_2.d(hintRowUpdater, node.a());
                    N2_2.f(hintRowUpdater, hintRowMaterialized, node.e());
                    E.l1_2 hintRowScope = E.l1_2.a;
                    d_2 leftDecoration = c1.c_2.c(R.drawable.ic_title_decoration_left, blockComposer, 0);
                    float decorationWidth = (float) 40.5;
                    float decorationWidthDp = h_2.g(decorationWidth);
                    float decorationHeight = 5;
                    y0.m_2 leftDecorationModifier = n1_2.r(modifierCompanion, decorationWidthDp, h_2.g(decorationHeight));
                    i_2.a_2 contentScales = i_2.a;
                    i_2 fit = contentScales.b();
                    int painterFlags = d_2.g;
                    q0_2.c(leftDecoration, null, leftDecorationModifier, null, fit, 0.0F, null, blockComposer, painterFlags | 0x61b0, 104);
                    String hint = c1.g_2.a(R.string.room_list_background_hint, blockComposer, 0);
                    long hintColor = ColorPalette.getHintText();
                    long hintSize = x_2.f(12);
                    l1.r_2 hintWeight = l1.r_2.b.e();
                    Z2_2.j(hint, V0_2.t(modifierCompanion, h_2.g(6), 0.0F, 2, null), hintColor, null, hintSize, null, hintWeight, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, blockComposer, 1597872, 0, 262056);
                    q0_2.c(c1.c_2.c(R.drawable.ic_title_decoration_right, blockComposer, 0), null, n1_2.r(modifierCompanion, h_2.g(decorationWidth), h_2.g(decorationHeight)), null, contentScales.b(), 0.0F, null,
                            blockComposer, painterFlags | 0x61b0, 104);
                    blockComposer.T();
                    q1_2.a(n1_2.i(modifierCompanion, h_2.g(12)), blockComposer, 6);
                    y0.m_2 bannersModifier = V0_2.t(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(horizontalPadding), 0.0F, 2, null);
                    E.d_2.f_2 spaced = arrangement.f();
                    Iterable bannerItems = banners;
                    int userLevelValue = userLevel;
                    int appliedIdValue = appliedId;
                    Ba.l_2 preview = onPreview;
                    p_2 applyCallback = onApply;
                    P_2 bannersPolicy = h1_2.b(spaced, alignment.l(), blockComposer, 6);
                    int bannersKeyHash = Long.hashCode(f0.m_2.b(blockComposer, 0));
                    E_2 bannersLocals = blockComposer.I();
                    y0.m_2 bannersMaterialized = y0.j_2.e(blockComposer, bannersModifier);
                    Ba.a_2 bannersFactory = node.b();
                    if (blockComposer.w() == null) {
                        f0.m_2.d();
                    }
                    blockComposer.s();
                    if (blockComposer.n()) {
                        blockComposer.Z(bannersFactory);
                    } else {
                        blockComposer.K();
                    }
                    r_2 bannersUpdater = N2_2.b(blockComposer);
                    N2_2.f(bannersUpdater, bannersPolicy, node.d());
                    N2_2.f(bannersUpdater, bannersLocals, node.f());
                    N2_2.f(bannersUpdater, bannersKeyHash, node.c());
                    N2_2.d(bannersUpdater, node.a());
                    N2_2.f(bannersUpdater, bannersMaterialized, node.e());
                    blockComposer.W(1166971567);
                    for (RoomBackgroundBannerItem banner : (Iterable<RoomBackgroundBannerItem>) bannerItems) {
                        // imageUrl, not the cover, feeds the preview and decides whether the tile
                        // is clickable. The tile itself shows the cover when there is one.
                        String imageUrl = Ka.r_2.b1(banner.getImageUrl()).toString();
                        // A banner counts as applied only when its id is positive and equals
                        // appliedId. With appliedId 0, the default, no banner shows as applied;
                        // otherwise resolveApplyStatus compares levels.
                        VipApplyStatus status = accessResolveApplyStatus(banner.getVipLevel(), userLevelValue, banner.getId() > 0 && banner.getId() == appliedIdValue);
                        c_2.b_2 horizontal = c_2.a.g();
                        y0.m_2.a_2 bannerCompanion = y0.m_2.c;
                        float bannerWidth = (float) 159.9;
                        y0.m_2 bannerModifier = n1_2.u(bannerCompanion, h_2.g(bannerWidth));
                        P_2 bannerPolicy = z_2.a(E.d_2.a.i(), horizontal, blockComposer, 48);
                        int bannerKeyHash = Long.hashCode(f0.m_2.b(blockComposer, 0));
                        E_2 bannerLocals = blockComposer.I();
                        y0.m_2 bannerMaterialized = y0.j_2.e(blockComposer, bannerModifier);
                        g_2.a_2 bannerNode = g_2.T;
                        Ba.a_2 bannerFactory = bannerNode.b();
                        if (blockComposer.w() == null) {
                            f0.m_2.d();
                        }
                        blockComposer.s();
                        if (blockComposer.n()) {
                            blockComposer.Z(bannerFactory);
                        } else {
                            blockComposer.K();
                        }
                        r_2 bannerUpdater = N2_2.b(blockComposer);
                        N2_2.f(bannerUpdater, bannerPolicy, bannerNode.d());
                        N2_2.f(bannerUpdater, bannerLocals, bannerNode.f());
                        N2_2.f(bannerUpdater, bannerKeyHash, bannerNode.c());
                        N2_2.d(bannerUpdater, bannerNode.a());
                        N2_2.f(bannerUpdater, bannerMaterialized, bannerNode.e());
                        D_2 bannerScope = D_2.a;
                        // The cover is shown when present, else the full image
                        String model = banner.getCoverUrl();
                        if (Ka.r_2.f0(model)) {
                            model = banner.getImageUrl();
                            if (Ka.r_2.f0(model)) {
                                model = null;
                            }
                        }
                        // Banner tiles are 159.9 x 61.55dp with 5.6dp corners. The column gets the
                        // same 159.9dp width, so the button sits under the image.
                        y0.m_2 imageModifier = D0.f_2.a(n1_2.r(bannerCompanion, h_2.g(bannerWidth), h_2.g((float) 61.55)), M.g_2.c(h_2.g((float) 5.6)));
                        // The tile is not clickable when Ka.r_2.f0 holds for imageUrl.
                        // previewImage checks again, so preview is never invoked with such a URL.
                        boolean clickable = !Ka.r_2.f0(imageUrl);
                        blockComposer.W(-1177707414);
                        boolean previewChanged = blockComposer.V(imageUrl) | blockComposer.V(preview);
                        Object cachedPreview = blockComposer.f();
                        if (previewChanged || cachedPreview == r_2.a.a()) {
                            Ba.l_2 previewCallback = preview;
                            cachedPreview = (Ba.a_2) () -> previewImage(imageUrl, previewCallback);
                            blockComposer.M(cachedPreview);
                        }
                        Ba.a_2 onImageClick = (Ba.a_2) cachedPreview;
                        blockComposer.L();
                        y0.m_2 clickableImage = H_2.q(imageModifier, clickable, null, null, null, onImageClick, 14, null);
                        i_2 crop = i_2.a.a();
                        d_2 placeholder = c1.c_2.c(R.drawable.room_banner_placeholder, blockComposer, 0);
                        d_2 error = c1.c_2.c(R.drawable.room_banner_placeholder, blockComposer, 0);
                        int imagePainterFlags = d_2.g;
                        q_2.b(model, null, clickableImage, placeholder, error, null, null, null, null, null, crop, 0.0F, null, 0, false, blockComposer,
                                imagePainterFlags << 9 | 0x30 | imagePainterFlags << 12, 6, 31712);
                        q1_2.a(n1_2.i(bannerCompanion, h_2.g(10)), blockComposer, 6);
                        blockComposer.W(-1177685724);
                        p_2 apply = applyCallback;
                        boolean applyChanged = blockComposer.V(apply);
                        RoomBackgroundBannerItem bannerItem = banner;
                        boolean bannerChanged = applyChanged | blockComposer.V(bannerItem);
                        VipApplyStatus buttonStatus = status;
                        boolean statusChanged = bannerChanged | blockComposer.V(buttonStatus);
                        Object cachedApply = blockComposer.f();
                        // Keyed on callback, banner and status, so a status change rebuilds the
                        // lambda and a click reports the current status.
                        if (statusChanged || cachedApply == r_2.a.a()) {
                            cachedApply = (Ba.a_2) () -> applyBanner(apply, bannerItem, buttonStatus);
                            blockComposer.M(cachedApply);
                        }
                        Ba.a_2 onApplyClick = (Ba.a_2) cachedApply;
                        blockComposer.L();
                        // defaults 14 (binary 1110) leaves width, height and fontSize at their
                        // defaults of 86dp, 22dp and 12sp. Only status and onClick are taken from
                        // here.
                        accessRoomBackgroundActionButton(buttonStatus, 0.0F, 0.0F, 0L, onApplyClick, blockComposer, 0, 14);
                        blockComposer.T();
                        applyCallback = apply;
                    }
                    blockComposer.L();
                    blockComposer.T();
                    if (f0.t_2.k()) {
                        f0.t_2.n();
                    }
                }

                @Override
                public Object invoke(Object given1, Object given2) {
                    content((r_2) given1, ((Number) given2).intValue());
                    return C_2.a;
                }
            }, composer, 54), composer, 54);
            composer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((given0, given1) -> lambdaRoomListSection(selectedLevel, levels, banners, appliedId, userLevel, onApply, onPreview, onSelectLevel, changed,
                    (r_2) given0, (Integer) given1));
        }
    }

    private static final C_2 lambdaRoomListSection(VipLevel selectedLevel, List levels, List banners, int appliedId, int userLevel, p_2 onApply, Ba.l_2 onPreview, Ba.l_2 onSelectLevel, int changed, r_2 composer, int force) {
        roomListBackgroundSection(selectedLevel, levels, banners, appliedId, userLevel, onApply, onPreview, onSelectLevel, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Public backgrounds laid out in rows, with a custom entry always first. onCustomClick goes
     * only to that entry.
     */
    private static final void roomPublicBackgroundSection(List backgrounds, int appliedId, int userLevel, p_2 onApply, Ba.a_2 onCustomClick, Ba.l_2 onPreview, r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(1209691327);
        if ((changed & 6) == 0) {
            dirty = (composer.l(backgrounds) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(appliedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(userLevel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.l(onApply) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.l(onCustomClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.l(onPreview) ? 131072 : 65536;
        }
        // Six parameters: 0x12493 picks bit 0 and each slot's low bit, and 0x12492 requires every
        // slot at 2 or 6.
        if ((0x12493 & dirty) == 74898 && composer.t()) {
            composer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(1209691327, dirty, -1,
                        "com.example.app.ui.room.compose.screen.RoomPublicBackgroundSection (RoomBackgroundScreen.kt:349)");
            }
            composer.W(-77021136);
            boolean backgroundsChanged = composer.V(backgrounds);
            Object cachedItems = composer.f();
            if (backgroundsChanged || cachedItems == r_2.a.a()) {
                // The custom background entry leads the list
                cachedItems = na.t_2.B0(na.t_2.e(new PublicBackgroundItem(0, null, null, null, 0, true, 31, null)), backgrounds);
                composer.M(cachedItems);
            }
            List items = (List) cachedItems;
            composer.L();
            // rows is recomputed on every pass from the stored items; each inner list becomes one
            // Row below.
            List rows = na.t_2.Z(items, 4);
            y0.m_2.a_2 modifierCompanion = y0.m_2.c;
            y0.m_2 columnModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
            P_2 columnPolicy = z_2.a(E.d_2.a.i(), c_2.a.k(), composer, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            y0.m_2 columnMaterialized = y0.j_2.e(composer, columnModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 columnFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            D_2 columnScope = D_2.a;
            String title = c1.g_2.a(R.string.room_public_background, composer, 0);
            long titleColor = ColorPalette.getSectionTitle();
            long titleSize = x_2.f(15);
            float horizontalPadding = 16;
            Z2_2.j(title, V0_2.t(modifierCompanion, h_2.g(horizontalPadding), 0.0F, 2, null), titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 25008, 0, 262120);
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(12)), composer, 6);
            float verticalPadding = 18;
            float topPadding = h_2.g(verticalPadding);
            roomBackgroundContentBlock(V0_2.i(h_2.g(horizontalPadding), topPadding, h_2.g(horizontalPadding), h_2.g(verticalPadding)), r0.m_2.d(1574274942, true, new p_2() {
                private static final C_2 previewImage(String imageUrl, Ba.l_2 preview) {
                    if (!Ka.r_2.f0(imageUrl)) {
                        preview.invoke(imageUrl);
                    }
                    return C_2.a;
                }

                private static final C_2 applyBackground(p_2 apply, PublicBackgroundItem item, VipApplyStatus status) {
                    apply.invoke(item, status);
                    return C_2.a;
                }

                public final void content(r_2 blockComposer, int blockChanged) {
                    if ((blockChanged & 3) == 2 && blockComposer.t()) {
                        blockComposer.C();
                        return;
                    }
                    if (f0.t_2.k()) {
                        f0.t_2.o(1574274942, blockChanged, -1,
                                "com.example.app.ui.room.compose.screen.RoomPublicBackgroundSection.<anonymous>.<anonymous> (RoomBackgroundScreen.kt:369)");
                    }
                    List rowList = rows;
                    int userLevelValue = userLevel;
                    int appliedIdValue = appliedId;
                    Ba.a_2 customClick = onCustomClick;
                    Ba.l_2 preview = onPreview;
                    p_2 apply = onApply;
                    Iterator iterator = rowList.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object row = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            na.t_2.w();
                        }
                        Iterable rowItems = (List) row;
                        y0.m_2 rowModifier = n1_2.h(y0.m_2.c, 0.0F, 1, null);
                        P_2 rowPolicy = h1_2.b(E.d_2.a.f(), c_2.a.l(), blockComposer, 6);
                        int rowKeyHash = Long.hashCode(f0.m_2.b(blockComposer, 0));
                        E_2 rowLocals = blockComposer.I();
                        y0.m_2 rowMaterialized = y0.j_2.e(blockComposer, rowModifier);
                        g_2.a_2 rowNode = g_2.T;
                        Ba.a_2 rowFactory = rowNode.b();
                        if (blockComposer.w() == null) {
                            f0.m_2.d();
                        }
                        blockComposer.s();
                        if (blockComposer.n()) {
                            blockComposer.Z(rowFactory);
                        } else {
                            blockComposer.K();
                        }
                        r_2 rowUpdater = N2_2.b(blockComposer);
                        N2_2.f(rowUpdater, rowPolicy, rowNode.d());
                        N2_2.f(rowUpdater, rowLocals, rowNode.f());
                        N2_2.f(rowUpdater, rowKeyHash, rowNode.c());
                        N2_2.d(rowUpdater, rowNode.a());
                        N2_2.f(rowUpdater, rowMaterialized, rowNode.e());
                        E.l1_2 rowScope = E.l1_2.a;
                        blockComposer.W(1649913542);
                        for (PublicBackgroundItem item : (Iterable<PublicBackgroundItem>) rowItems) {
                            String imageUrl = Ka.r_2.b1(item.getImageUrl()).toString();
                            VipApplyStatus status = accessResolveApplyStatus(item.getVipLevel(), userLevelValue, item.getId() > 0 && item.getId() == appliedIdValue);
                            c_2.b_2 horizontal = c_2.a.g();
                            y0.m_2.a_2 itemCompanion = y0.m_2.c;
                            float itemWidth = 75;
                            y0.m_2 itemModifier = n1_2.u(itemCompanion, h_2.g(itemWidth));
                            P_2 itemPolicy = z_2.a(E.d_2.a.i(), horizontal, blockComposer, 48);
                            int itemKeyHash = Long.hashCode(f0.m_2.b(blockComposer, 0));
                            E_2 itemLocals = blockComposer.I();
                            y0.m_2 itemMaterialized = y0.j_2.e(blockComposer, itemModifier);
                            g_2.a_2 itemNode = g_2.T;
                            Ba.a_2 itemFactory = itemNode.b();
                            if (blockComposer.w() == null) {
                                f0.m_2.d();
                            }
                            blockComposer.s();
                            if (blockComposer.n()) {
                                blockComposer.Z(itemFactory);
                            } else {
                                blockComposer.K();
                            }
                            r_2 itemUpdater = N2_2.b(blockComposer);
                            N2_2.f(itemUpdater, itemPolicy, itemNode.d());
                            N2_2.f(itemUpdater, itemLocals, itemNode.f());
                            N2_2.f(itemUpdater, itemKeyHash, itemNode.c());
                            N2_2.d(itemUpdater, itemNode.a());
                            N2_2.f(itemUpdater, itemMaterialized, itemNode.e());
                            D_2 itemScope = D_2.a;
                            // The custom entry draws the add tile and gets no action button, so
                            // the status computed for it goes unused.
                            if (item.isCustomEntry()) {
                                blockComposer.W(673147908);
                                accessCustomBackgroundItem(customClick, blockComposer, 0);
                                blockComposer.L();
                            } else {
                                blockComposer.W(673291221);
                                String model = item.getCoverUrl();
                                if (Ka.r_2.f0(model)) {
                                    model = item.getImageUrl();
                                    if (Ka.r_2.f0(model)) {
                                        model = null;
                                    }
                                }
                                // Public tiles are 75 x 100dp with 8dp corners, the same size as
                                // the custom tile, so the first row lines up.
                                y0.m_2 imageModifier = D0.f_2.a(n1_2.r(itemCompanion, h_2.g(itemWidth), h_2.g(100)), M.g_2.c(h_2.g(8)));
                                boolean clickable = !Ka.r_2.f0(imageUrl);
                                blockComposer.W(1545755006);
                                boolean previewChanged = blockComposer.V(imageUrl) | blockComposer.V(preview);
                                Object cachedPreview = blockComposer.f();
                                if (previewChanged || cachedPreview == r_2.a.a()) {
                                    Ba.l_2 previewCallback = preview;
                                    cachedPreview = (Ba.a_2) () -> previewImage(imageUrl, previewCallback);
                                    blockComposer.M(cachedPreview);
                                }
                                Ba.a_2 onImageClick = (Ba.a_2) cachedPreview;
                                blockComposer.L();
                                y0.m_2 clickableImage = H_2.q(imageModifier, clickable, null, null, null, onImageClick, 14, null);
                                i_2 crop = i_2.a.a();
                                d_2 placeholder = c1.c_2.c(R.drawable.room_background_placeholder, blockComposer, 0);
                                d_2 error = c1.c_2.c(R.drawable.room_background_placeholder, blockComposer, 0);
                                int painterFlags = d_2.g;
                                q_2.b(model, null, clickableImage, placeholder, error, null, null, null, null, null, crop, 0.0F, null, 0, false,
                                        blockComposer, painterFlags << 9 | 0x30 | painterFlags << 12, 6, 31712);
                                blockComposer.L();
                            }
                            blockComposer.W(1545773819);
                            if (!item.isCustomEntry()) {
                                q1_2.a(n1_2.i(itemCompanion, h_2.g(8)), blockComposer, 6);
                                float buttonWidth = h_2.g(66);
                                float buttonHeight = h_2.g(22);
                                long buttonFontSize = x_2.f(12);
                                blockComposer.W(1545786744);
                                boolean applyChanged = blockComposer.V(apply);
                                PublicBackgroundItem applyItem = item;
                                boolean itemChanged = applyChanged | blockComposer.V(applyItem);
                                VipApplyStatus buttonStatus = status;
                                boolean statusChanged = itemChanged | blockComposer.V(buttonStatus);
                                Object cachedApply = blockComposer.f();
                                if (statusChanged || cachedApply == r_2.a.a()) {
                                    p_2 applyCallback = apply;
                                    cachedApply = (Ba.a_2) () -> applyBackground(applyCallback, applyItem, buttonStatus);
                                    blockComposer.M(cachedApply);
                                }
                                Ba.a_2 onApplyClick = (Ba.a_2) cachedApply;
                                blockComposer.L();
                                // changed 3504 (0xDB0) sets the width, height and fontSize slots
                                // to 6, and defaults 0 keeps all passed values. The result is a 66
                                // x 22dp button with 12sp text.
                                accessRoomBackgroundActionButton(buttonStatus, buttonWidth, buttonHeight, buttonFontSize, onApplyClick, blockComposer, 3504, 0);
                            }
                            blockComposer.L();
                            blockComposer.T();
                        }
                        blockComposer.L();
                        blockComposer.T();
                        blockComposer.W(-64312794);
                        // The 16dp gap goes after every row except the one whose index equals
                        // na.t_2.o(rowList).
                        if (index != na.t_2.o(rowList)) {
                            q1_2.a(n1_2.i(y0.m_2.c, h_2.g(16)), blockComposer, 6);
                        }
                        blockComposer.L();
                        index = nextIndex;
                    }
                    if (f0.t_2.k()) {
                        f0.t_2.n();
                    }
                }

                @Override
                public Object invoke(Object given1, Object given2) {
                    content((r_2) given1, ((Number) given2).intValue());
                    return C_2.a;
                }
            }, composer, 54), composer, 48);
            composer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((given0, given1) -> lambdaPublicSection(backgrounds, appliedId, userLevel, onApply, onCustomClick, onPreview, changed,
                    (r_2) given0, (Integer) given1));
        }
    }

    private static final C_2 lambdaPublicSection(List backgrounds, int appliedId, int userLevel, p_2 onApply, Ba.a_2 onCustomClick, Ba.l_2 onPreview, int changed, r_2 composer, int force) {
        roomPublicBackgroundSection(backgrounds, appliedId, userLevel, onApply, onCustomClick, onPreview, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Applied wins over the level check. Otherwise an item above the user's level gives OpenVip,
     * and an equal or lower one gives Apply. For example, item 3 with user 2 gives OpenVip; item 2
     * with user 2 gives Apply.
     */
    private static final VipApplyStatus resolveApplyStatus(int itemLevel, int userLevel, boolean applied) {
        if (applied) {
            return VipApplyStatus.Applied;
        }
        if (itemLevel > userLevel) {
            return VipApplyStatus.OpenVip;
        }
        return VipApplyStatus.Apply;
    }

    // Entry points used by the section content classes
    public static final void accessCustomBackgroundItem(Ba.a_2 onClick, r_2 composer, int changed) {
        customBackgroundItem(onClick, composer, changed);
    }

    public static final void accessRoomBackgroundActionButton(VipApplyStatus status, float width, float height, long fontSize, Ba.a_2 onClick, r_2 composer, int changed, int defaults) {
        roomBackgroundActionButton(status, width, height, fontSize, onClick, composer, changed, defaults);
    }

    public static final void accessSetSelectedLevel(f0.b1_2 state, VipLevel level) {
        setSelectedTheme(state, level);
    }

    public static final void accessSetPreviewUrl(f0.b1_2 state, String url) {
        setBackgroundPath(state, url);
    }

    public static final VipLevel accessGetSelectedLevel(f0.b1_2 state) {
        return getSelectedTheme(state);
    }

    public static final void accessRoomListBackgroundSection(VipLevel selectedLevel, List levels, List banners, int appliedId, int userLevel, p_2 onApply, Ba.l_2 onPreview, Ba.l_2 onSelectLevel, r_2 composer,
            int changed) {
        roomListBackgroundSection(selectedLevel, levels, banners, appliedId, userLevel, onApply, onPreview, onSelectLevel, composer, changed);
    }

    public static final void accessRoomPublicBackgroundSection(List backgrounds, int appliedId, int userLevel, p_2 onApply, Ba.a_2 onCustomClick, Ba.l_2 onPreview, r_2 composer, int changed) {
        roomPublicBackgroundSection(backgrounds, appliedId, userLevel, onApply, onCustomClick, onPreview, composer, changed);
    }

    public static final VipApplyStatus accessResolveApplyStatus(int itemLevel, int userLevel, boolean applied) {
        return resolveApplyStatus(itemLevel, userLevel, applied);
    }

    private static final C_2 lambdaRoomBackgroundContentBlock(Y0_2 contentPadding, p_2 content, int changed, r_2 composer, int force) {
        roomBackgroundContentBlock(contentPadding, content, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * A fixed 75 x 100dp tile with an icon and label that invokes onClick.
     */
    private static final void customBackgroundItem(Ba.a_2 onClick, r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(1420685345);
        if ((changed & 6) == 0) {
            dirty = (composer.l(onClick) ? 4 : 2) | changed;
        }
        // One parameter: the body is skipped only with bit 0 clear and onClick's slot at 2 or 6.
        if ((dirty & 3) == 2 && composer.t()) {
            composer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(1420685345, dirty, -1,
                        "com.example.app.ui.room.compose.screen.CustomBackgroundItem (RoomBackgroundScreen.kt:455)");
            }
            c_2.b_2 horizontal = c_2.a.g();
            y0.m_2.a_2 modifierCompanion = y0.m_2.c;
            y0.m_2 sized = n1_2.r(modifierCompanion, h_2.g(75), h_2.g(100));
            float smallSize = 8;
            y0.m_2 background = j_2.d(D0.f_2.a(sized, M.g_2.c(h_2.g(smallSize))), y0_2.d(4279441450L), null, 2, null);
            composer.W(264961179);
            // Only a slot value of 4 for onClick rebuilds the stored click wrapper; 2 or 6 keeps
            // it.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedClick = composer.f();
            if (clickChanged != 0 || cachedClick == r_2.a.a()) {
                cachedClick = (Ba.a_2) () -> lambdaCustomItemClick(onClick);
                composer.M(cachedClick);
            }
            Ba.a_2 onItemClick = (Ba.a_2) cachedClick;
            composer.L();
            y0.m_2 clickable = H_2.q(background, false, null, null, null, onItemClick, 15, null);
            P_2 columnPolicy = z_2.a(E.d_2.a.d(), horizontal, composer, 54);
            int keyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 localMap = composer.I();
            y0.m_2 materialized = y0.j_2.e(composer, clickable);
            g_2.a_2 node = g_2.T;
            Ba.a_2 factory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(factory);
            } else {
                composer.K();
            }
            r_2 updater = N2_2.b(composer);
            N2_2.f(updater, columnPolicy, node.d());
            N2_2.f(updater, localMap, node.f());
            N2_2.f(updater, keyHash, node.c());
            N2_2.d(updater, node.a());
            N2_2.f(updater, materialized, node.e());
            D_2 columnScope = D_2.a;
            q0_2.c(c1.c_2.c(R.drawable.ic_add_background, composer, 0), null, n1_2.r(modifierCompanion, h_2.g((float) 23.5), h_2.g((float) 20.5)), null, null,
                    0.0F, null, composer, d_2.g | 0x1b0, 120);
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(smallSize)), composer, 6);
            Z2_2.j(c1.g_2.a(R.string.custom_background, composer, 0), null, ColorPalette.getCustomItemText(), null, x_2.f(12), null, l1.r_2.b.c(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((given0, given1) -> lambdaCustomItem(onClick, changed, (r_2) given0, (Integer) given1));
        }
    }

    private static final C_2 lambdaCustomItemClick(Ba.a_2 onClick) {
        onClick.invoke();
        return C_2.a;
    }

    private static final C_2 lambdaCustomItem(Ba.a_2 onClick, int changed, r_2 composer, int force) {
        customBackgroundItem(onClick, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * A button whose label, fill and text colour follow status. Omitted width, height and fontSize
     * fall back to 86dp, 22dp and 12sp; an omitted onClick falls back to a no-op.
     */
    private static final void roomBackgroundActionButton(VipApplyStatus status, float width, float minHeight, long fontSize, Ba.a_2 onClick, r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.q(-492276328);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.V(status) ? 4 : 2) | changed;
        }
        int widthDefault = defaults & 2;
        if (widthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(width) ? 32 : 16;
        }
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(minHeight) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.i(fontSize) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        Ba.a_2 clickAction = onClick;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.l(onClick) ? 16384 : 8192;
        }
        // Five parameters: 0x2493 picks bit 0 and each slot's low bit, and 0x2492 requires all
        // five slots at 2 or 6.
        if ((dirty & 0x2493) == 9362 && composer.t()) {
            composer.C();
        } else {
            if (widthDefault != 0) {
                width = h_2.g(86);
            }
            if (heightDefault != 0) {
                minHeight = h_2.g(22);
            }
            if (fontSizeDefault != 0) {
                fontSize = x_2.f(12);
            }
            if (onClickDefault != 0) {
                composer.W(2095549391);
                Object cachedDefault = composer.f();
                if (cachedDefault == r_2.a.a()) {
                    cachedDefault = (Ba.a_2) () -> lambdaActionButtonDefaultClick();
                    composer.M(cachedDefault);
                }
                clickAction = (Ba.a_2) cachedDefault;
                composer.L();
            }
            if (f0.t_2.k()) {
                f0.t_2.o(-492276328, dirty, -1,
                        "com.example.app.ui.room.compose.screen.RoomBackgroundActionButton (RoomBackgroundScreen.kt:545)");
            }
            M.f_2 buttonShape = M.g_2.f();
            String text;
            // Both switches must list every VipApplyStatus constant. Any other constant throws
            // ma.l_2 here, before anything is drawn.
            switch (status) {
                case Apply:
                    composer.W(2095553019);
                    text = c1.g_2.a(R.string.apply, composer, 0);
                    composer.L();
                    break;
                case Applied:
                    composer.W(2095555933);
                    text = c1.g_2.a(R.string.applied, composer, 0);
                    composer.L();
                    break;
                case OpenVip:
                    composer.W(2095558910);
                    text = c1.g_2.a(R.string.open_vip, composer, 0);
                    composer.L();
                    break;
                default:
                    composer.W(2095551290);
                    composer.L();
                    throw new ma.l_2();
            }
            m0_2 gradient;
            switch (status) {
                case Apply:
                    gradient = m0_2.a_2.c(m0_2.b, na.t_2.p(new w0_2[]{w0_2.h(ColorPalette.getApplyGradientStart()), w0_2.h(ColorPalette.getApplyGradientEnd())}), 0.0F, 0.0F,
                            0, 14, null);
                    break;
                case Applied:
                    gradient = null;
                    break;
                case OpenVip:
                    gradient = m0_2.a_2.c(m0_2.b, na.t_2.p(new w0_2[]{w0_2.h(ColorPalette.getOpenVipGradientStart()), w0_2.h(ColorPalette.getOpenVipGradientEnd())}), 0.0F, 0.0F,
                            0, 14, null);
                    break;
                default:
                    throw new ma.l_2();
            }
            c_2 center = c_2.a.e();
            y0.m_2.a_2 modifierCompanion = y0.m_2.c;
            // The box is sized to width and minHeight first, then clipped to buttonShape, so the
            // gradient or border follows the shape.
            y0.m_2 clipped = D0.f_2.a(n1_2.i(n1_2.u(modifierCompanion, width), minHeight), buttonShape);
            y0.m_2 fill;
            // Applied buttons get a bordered transparent fill instead of a gradient
            if (gradient != null) {
                fill = j_2.b(modifierCompanion, gradient, null, 0.0F, 6, null);
            } else {
                fill = y.p_2.h(j_2.d(modifierCompanion, w0_2.b.e(), null, 2, null), h_2.g(1), ColorPalette.getAppliedBorder(), buttonShape);
            }
            y0.m_2 buttonModifier = clipped.g(fill);
            composer.W(2095591930);
            // Reads onClick's slot (bits 13-14). Only 4 rebuilds the wrapper; a defaulted onClick
            // leaves 6, so the stored no-op wrapper stays.
            int clickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object cachedClick = composer.f();
            if (clickChanged != 0 || cachedClick == r_2.a.a()) {
                Ba.a_2 action = clickAction;
                cachedClick = (Ba.a_2) () -> lambdaActionButtonClick(action);
                composer.M(cachedClick);
            }
            Ba.a_2 onButtonClick = (Ba.a_2) cachedClick;
            composer.L();
            y0.m_2 clickable = H_2.q(buttonModifier, false, null, null, null, onButtonClick, 15, null);
            P_2 boxPolicy = E.m_2.i(center, false);
            int keyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 localMap = composer.I();
            y0.m_2 materialized = y0.j_2.e(composer, clickable);
            g_2.a_2 node = g_2.T;
            Ba.a_2 factory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(factory);
            } else {
                composer.K();
            }
            r_2 updater = N2_2.b(composer);
            N2_2.f(updater, boxPolicy, node.d());
            N2_2.f(updater, localMap, node.f());
            N2_2.f(updater, keyHash, node.c());
            N2_2.d(updater, node.a());
            N2_2.f(updater, materialized, node.e());
            s_2 boxScope = s_2.a;
            Z2_2.j(text, null, status == VipApplyStatus.Applied ? ColorPalette.getAppliedText() : ColorPalette.getPrimaryText(), null, fontSize, null, l1.r_2.b.e(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0xe000 & dirty << 3 | 0x180000, 0, 262058);
            composer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        long finalFontSize = fontSize;
        e2_2 scope = composer.y();
        if (scope != null) {
            float finalWidth = width;
            float finalHeight = minHeight;
            Ba.a_2 finalClick = clickAction;
            // The original defaults are kept, so omitted values are resolved again on the rerun.
            scope.a((given0, given1) -> lambdaActionButton(status, finalWidth, finalHeight, finalFontSize, finalClick, changed, defaults, (r_2) given0, (Integer) given1));
        }
    }

    private static final C_2 lambdaActionButtonDefaultClick() {
        return C_2.a;
    }

    private static final C_2 lambdaActionButtonClick(Ba.a_2 onClick) {
        onClick.invoke();
        return C_2.a;
    }

    private static final C_2 lambdaActionButton(VipApplyStatus status, float width, float minHeight, long fontSize, Ba.a_2 onClick, int changed, int defaults, r_2 composer, int force) {
        roomBackgroundActionButton(status, width, minHeight, fontSize, onClick, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * A 52dp-high bar with 16dp side padding, a 24dp back icon that invokes onBack, and the screen
     * title.
     */
    private static final void topBar(Ba.a_2 onBack, r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(-345503498);
        if ((changed & 6) == 0) {
            dirty = (composer.l(onBack) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.t()) {
            composer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(-345503498, dirty, -1,
                        "com.example.app.ui.room.compose.screen.RoomBackgroundTopBar (RoomBackgroundScreen.kt:180)");
            }
            y0.m_2.a_2 modifierCompanion = y0.m_2.c;
            y0.m_2 barModifier = V0_2.t(n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(52)), h_2.g(16), 0.0F, 2, null);
            c_2.a_2 alignment = c_2.a;
            P_2 boxPolicy = E.m_2.i(alignment.o(), false);
            int keyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 localMap = composer.I();
            y0.m_2 materialized = y0.j_2.e(composer, barModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 factory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(factory);
            } else {
                composer.K();
            }
            r_2 updater = N2_2.b(composer);
            N2_2.f(updater, boxPolicy, node.d());
            N2_2.f(updater, localMap, node.f());
            N2_2.f(updater, keyHash, node.c());
            N2_2.d(updater, node.a());
            N2_2.f(updater, materialized, node.e());
            E.r_2 boxScope = s_2.a;
            d_2 backIcon = c1.c_2.c(R.drawable.ic_back, composer, 0);
            y0.m_2 iconModifier = boxScope.a(n1_2.q(modifierCompanion, h_2.g(24)), alignment.h());
            composer.W(-1327242093);
            // The back wrapper is rebuilt only when onBack's slot is 4.
            int backChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object cachedBack = composer.f();
            if (backChanged != 0 || cachedBack == r_2.a.a()) {
                cachedBack = (Ba.a_2) () -> lambdaTopBarBack(onBack);
                composer.M(cachedBack);
            }
            Ba.a_2 onBackClick = (Ba.a_2) cachedBack;
            composer.L();
            q0_2.c(backIcon, null, H_2.q(iconModifier, false, null, null, null, onBackClick, 15, null), null, null, 0.0F, null, composer,
                    d_2.g | 0x30, 120);
            String title = c1.g_2.a(R.string.room_background_title, composer, 0);
            long titleColor = ColorPalette.getPrimaryText();
            long fontSize = x_2.f(18);
            l1.r_2 fontWeight = l1.r_2.b.a();
            Z2_2.j(title, boxScope.a(modifierCompanion, alignment.e()), titleColor, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597824, 0, 262056);
            composer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((given0, given1) -> lambdaTopBar(onBack, changed, (r_2) given0, (Integer) given1));
        }
    }

    private static final C_2 lambdaTopBarBack(Ba.a_2 onBack) {
        onBack.invoke();
        return C_2.a;
    }

    private static final C_2 lambdaTopBar(Ba.a_2 onBack, int changed, r_2 composer, int force) {
        topBar(onBack, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Shows imageUrl over a full-size scrim. Clicking the scrim or the image invokes onDismiss.
     */
    private static final void showImagePreviewDialog(String imageUrl, Ba.a_2 onDismiss, r_2 parentComposer, int changed) {
        r_2 composer = parentComposer.q(904161226);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.V(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(onDismiss) ? 32 : 16;
        }
        // Two parameters: 0x13 picks bit 0 and the low bits of both slots, and 18 requires both at
        // 2 or 6.
        if ((dirty & 0x13) == 18 && composer.t()) {
            composer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(904161226, dirty, -1,
                        "com.example.app.ui.room.compose.screen.RoomBackgroundImagePreviewDialog (RoomBackgroundScreen.kt:484)");
            }
            composer.W(95669121);
            Object cachedScrimSource = composer.f();
            r_2.a_2 companion = r_2.a;
            if (cachedScrimSource == companion.a()) {
                cachedScrimSource = k_2.a();
                composer.M(cachedScrimSource);
            }
            l_2 dismissSource = (l_2) cachedScrimSource;
            composer.L();
            composer.W(95671265);
            Object cachedImageSource = composer.f();
            if (cachedImageSource == companion.a()) {
                cachedImageSource = k_2.a();
                composer.M(cachedImageSource);
            }
            l_2 imageSource = (l_2) cachedImageSource;
            composer.L();
            DialogComposable.show(onDismiss, new m_2(true, true, false), r0.m_2.d(-1312852127, true, new p_2() {
                private static final C_2 invokeDismiss(Ba.a_2 dismiss) {
                    dismiss.invoke();
                    return C_2.a;
                }

                private static final C_2 invokeImageDismiss(Ba.a_2 dismiss) {
                    dismiss.invoke();
                    return C_2.a;
                }

                public final void content(r_2 dialogComposer, int dialogChanged) {
                    if ((dialogChanged & 3) == 2 && dialogComposer.t()) {
                        dialogComposer.C();
                        return;
                    }
                    if (f0.t_2.k()) {
                        f0.t_2.o(-1312852127, dialogChanged, -1,
                                "com.example.app.ui.room.compose.screen.RoomBackgroundImagePreviewDialog.<anonymous> (RoomBackgroundScreen.kt:495)");
                    }
                    y0.m_2.a_2 modifierCompanion = y0.m_2.c;
                    y0.m_2 scrim = j_2.d(n1_2.f(modifierCompanion, 0.0F, 1, null), w0_2.l(w0_2.b.a(), 0.82F, 0.0F, 0.0F, 0.0F, 14, null),
                            null, 2, null);
                    l_2 scrimSource = dismissSource;
                    dialogComposer.W(1302271048);
                    boolean dismissChanged = dialogComposer.V(onDismiss);
                    Ba.a_2 dismiss = onDismiss;
                    Object cachedDismiss = dialogComposer.f();
                    if (dismissChanged || cachedDismiss == r_2.a.a()) {
                        cachedDismiss = (Ba.a_2) () -> invokeDismiss(dismiss);
                        dialogComposer.M(cachedDismiss);
                    }
                    Ba.a_2 onScrimClick = (Ba.a_2) cachedDismiss;
                    dialogComposer.L();
                    // Tapping the scrim or the image closes the preview
                    y0.m_2 clickableScrim = H_2.m(scrim, scrimSource, null, false, null, null, onScrimClick, 28, null);
                    c_2 center = c_2.a.e();
                    l_2 clickSource = imageSource;
                    Ba.a_2 imageDismiss = onDismiss;
                    String url = imageUrl;
                    P_2 boxPolicy = E.m_2.i(center, false);
                    int keyHash = Long.hashCode(f0.m_2.b(dialogComposer, 0));
                    E_2 localMap = dialogComposer.I();
                    y0.m_2 materialized = y0.j_2.e(dialogComposer, clickableScrim);
                    g_2.a_2 node = g_2.T;
                    Ba.a_2 factory = node.b();
                    if (dialogComposer.w() == null) {
                        f0.m_2.d();
                    }
                    dialogComposer.s();
                    if (dialogComposer.n()) {
                        dialogComposer.Z(factory);
                    } else {
                        dialogComposer.K();
                    }
                    r_2 updater = N2_2.b(dialogComposer);
                    N2_2.f(updater, boxPolicy, node.d());
                    N2_2.f(updater, localMap, node.f());
                    N2_2.f(updater, keyHash, node.c());
                    N2_2.d(updater, node.a());
                    N2_2.f(updater, materialized, node.e());
                    s_2 boxScope = s_2.a;
                    y0.m_2 imageModifier = D0.f_2.a(n1_2.c(n1_2.g(modifierCompanion, 0.92F), 0.88F), M.g_2.c(h_2.g(28)));
                    dialogComposer.W(-1889089465);
                    boolean imageDismissChanged = dialogComposer.V(imageDismiss);
                    Object cachedImageDismiss = dialogComposer.f();
                    if (imageDismissChanged || cachedImageDismiss == r_2.a.a()) {
                        cachedImageDismiss = (Ba.a_2) () -> invokeImageDismiss(imageDismiss);
                        dialogComposer.M(cachedImageDismiss);
                    }
                    Ba.a_2 onImageClick = (Ba.a_2) cachedImageDismiss;
                    dialogComposer.L();
                    y0.m_2 clickableImage = H_2.m(imageModifier, clickSource, null, false, null, null, onImageClick, 28, null);
                    i_2 fit = i_2.a.e();
                    d_2 placeholder = c1.c_2.c(R.drawable.room_background_placeholder, dialogComposer, 0);
                    d_2 error = c1.c_2.c(R.drawable.room_background_placeholder, dialogComposer, 0);
                    int painterFlags = d_2.g;
                    q_2.b(url, null, clickableImage, placeholder, error, null, null, null, null, null, fit, 0.0F, null, 0, false, dialogComposer,
                            painterFlags << 9 | 0x30 | painterFlags << 12, 6, 31712);
                    dialogComposer.T();
                    if (f0.t_2.k()) {
                        f0.t_2.n();
                    }
                }

                @Override
                public Object invoke(Object given1, Object given2) {
                    content((r_2) given1, ((Number) given2).intValue());
                    return C_2.a;
                }
            }, composer, 54), composer, dirty >> 3 & 0xe | 0x1b0, 0);
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((given0, given1) -> lambdaShowImagePreview(imageUrl, onDismiss, changed, (r_2) given0, (Integer) given1));
        }
    }

    private static final C_2 lambdaShowImagePreview(String imageUrl, Ba.a_2 onDismiss, int changed, r_2 composer, int force) {
        showImagePreviewDialog(imageUrl, onDismiss, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * A full-width block with a header image behind a column. The column takes contentPadding and
     * hosts content.
     */
    private static final void roomBackgroundContentBlock(Y0_2 contentPadding, p_2 content, r_2 parentComposer, int changed) {
        r_2 composer = parentComposer.q(2095519494);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.V(contentPadding) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(content) ? 32 : 16;
        }
        // Same two-parameter skip test as the preview dialog, for contentPadding and content.
        if ((dirty & 0x13) == 18 && composer.t()) {
            composer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(2095519494, dirty, -1,
                        "com.example.app.ui.room.compose.screen.RoomBackgroundContentBlock (RoomBackgroundScreen.kt:431)");
            }
            y0.m_2.a_2 modifierCompanion = y0.m_2.c;
            y0.m_2 boxModifier = j_2.d(n1_2.h(modifierCompanion, 0.0F, 1, null), ColorPalette.getContentBlockBackground(), null, 2, null);
            c_2.a_2 alignment = c_2.a;
            P_2 boxPolicy = E.m_2.i(alignment.o(), false);
            int boxKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 boxLocals = composer.I();
            y0.m_2 boxMaterialized = y0.j_2.e(composer, boxModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 boxFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(boxFactory);
            } else {
                composer.K();
            }
            r_2 boxUpdater = N2_2.b(composer);
            N2_2.f(boxUpdater, boxPolicy, node.d());
            N2_2.f(boxUpdater, boxLocals, node.f());
            N2_2.f(boxUpdater, boxKeyHash, node.c());
            N2_2.d(boxUpdater, node.a());
            N2_2.f(boxUpdater, boxMaterialized, node.e());
            s_2 boxScope = s_2.a;
            // A 208dp header image is drawn behind the content column. The padding passed in
            // applies only to the column, never to the header.
            q0_2.c(c1.c_2.c(R.drawable.room_background_header, composer, 0), null, n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(208)), null, i_2.a.a(), 0.0F,
                    null, composer, d_2.g | 0x61b0, 104);
            y0.m_2 columnModifier = V0_2.p(n1_2.h(modifierCompanion, 0.0F, 1, null), contentPadding);
            P_2 columnPolicy = z_2.a(E.d_2.a.i(), alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            y0.m_2 columnMaterialized = y0.j_2.e(composer, columnModifier);
            Ba.a_2 columnFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            D_2 columnScope = D_2.a;
            // dirty >> 3 & 0xe hands content's own slot (bits 4-5) to it as its changed value.
            content.invoke(composer, dirty >> 3 & 0xe);
            composer.T();
            composer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((given0, given1) -> lambdaRoomBackgroundContentBlock(contentPadding, content, changed, (r_2) given0, (Integer) given1));
        }
    }
}
