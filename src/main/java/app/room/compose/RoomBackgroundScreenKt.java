/*
 * Builds a room background picker screen with Jetpack Compose. It draws a full-screen header
 * image, a top bar with a back icon, and a lazy list with two items, then shows a full-screen
 * image preview dialog whenever the remembered preview path is not blank. roomBackgroundScreen
 * keeps three remembered values: the selected VipLevel state, the preview-path string state and a
 * fixed list of four levels. It filters the incoming banners down to the selected level and passes
 * them, with the callbacks and both states, to the two list items. The two section composables
 * turn each item into an image tile plus an action button, whose label and fill come from
 * resolveApplyStatus comparing the item's level and id with the user's level and the applied id.
 * Each of the eight composables follows the Compose restart protocol: it folds per-parameter
 * change bits into a dirty mask, skips its body when every slot reads unchanged, and registers a
 * lambda that calls it again with the force bit set.
 */
package app.room.compose;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.R;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.window.DialogProperties;

import app.dialog.DialogComposableKt;

import app.colors.ColorPalette;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import coil3.compose.SingletonAsyncImageKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;

/**
 * Declared abstract with only static members, so it acts as a namespace and is never instantiated.
 * The private composables are reached from outside only through the public access methods near the
 * middle of the class.
 */
public abstract class RoomBackgroundScreenKt {

    /**
     * Composes the whole screen. The defaults mask has one bit per parameter, from bit 0 for
     * topPadding to bit 9 for customManage. A set bit makes the body use the default instead: 0
     * for the ints, an empty list for the lists, or a remembered no-op lambda for the callbacks.
     * changed carries what the caller already knows about each argument, and the method adds its
     * own comparisons to build dirty, which decides whether the body can be skipped.
     */
    public static final void roomBackgroundScreen(int topPadding, List activeBackgroundCache, List goldMembershipBackgrounds, int roomListAppliedId, int gold, int categoryId, Function2 remoteImageResolver, Function2 resourceResolver, kotlin.jvm.functions.Function0 customRefresh, kotlin.jvm.functions.Function0 customManage, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        // Opens a restart group under a fixed key. Every path, including the skip path, must reach
        // endRestartGroup at the bottom, or the composer's group nesting is left unbalanced.
        Composer composer = parentComposer.startRestartGroup(-720714344);
        int topPaddingDefault = defaults & 1;
        // Each parameter owns a three-bit slot in the flags, starting at bit 1, because bit 0 is
        // the force bit. Inside a slot, 2 means unchanged, 4 means changed, and 6 marks a
        // defaulted parameter as static so it never counts as changed. The composer is asked only
        // when the caller left the slot at zero. For example, topPadding is slot 0, so an equal
        // value adds 2 and a different one adds 4.
        if (topPaddingDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(topPadding) ? 4 : 2);
        }
        int bannersDefault = defaults & 2;
        List banners = activeBackgroundCache;
        if (bannersDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // changedInstance compares by reference, so a new list with the same contents still
            // reads as changed and forces the body to run.
            dirty |= composer.changedInstance(activeBackgroundCache) ? 32 : 16;
        }
        int publicBannersDefault = defaults & 4;
        List publicBanners = goldMembershipBackgrounds;
        if (publicBannersDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(goldMembershipBackgrounds) ? 256 : 128;
        }
        int roomListAppliedIdDefault = defaults & 8;
        if (roomListAppliedIdDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(roomListAppliedId) ? 2048 : 1024;
        }
        int goldDefault = defaults & 0x10;
        if (goldDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(gold) ? 16384 : 8192;
        }
        int categoryIdDefault = defaults & 0x20;
        if (categoryIdDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            // categoryId is slot 5, bits 16 to 18. In that slot 2 << 15 = 65536 means unchanged
            // and 4 << 15 = 131072 means changed, the values tested again when the list content
            // lambda is rebuilt.
            dirty |= composer.changed(categoryId) ? 131072 : 65536;
        }
        int bannerApplyDefault = defaults & 0x40;
        Function2 bannerApply = remoteImageResolver;
        if (bannerApplyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(remoteImageResolver) ? 1048576 : 524288;
        }
        int publicApplyDefault = defaults & 0x80;
        if (publicApplyDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(resourceResolver) ? 8388608 : 4194304;
        }
        int customClickDefault = defaults & 0x100;
        kotlin.jvm.functions.Function0 customClick = customRefresh;
        if (customClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(customRefresh) ? 67108864 : 33554432;
        }
        int backClickDefault = defaults & 0x200;
        if (backClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            // customManage is the tenth and last slot, bits 28 to 30. Its changed value 4 << 27 =
            // 536870912 is the bit that topBar's flags are later shifted down from.
            dirty |= composer.changedInstance(customManage) ? 536870912 : 268435456;
        }
        // publicApply and backClick are declared outside both branches because the skip branch
        // must also assign them before they are captured by the restart lambda at the end.
        Function2 publicApply;
        kotlin.jvm.functions.Function0 backClick;
        // The mask 0x12492493 selects bit 0 and the low bit of all ten slots. The value 306783378
        // (0x12492492) requires the force bit to be clear and every slot to read unchanged or
        // static. Only then, and only while the composer allows skipping, is the earlier output
        // kept as it is.
        if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
            // Skipping leaves the remembered states, the filtered banner list, the cached list
            // content and all emitted nodes exactly as the last full composition left them.
            composer.skipToGroupEnd();
            // On the skip path no defaults are resolved; the raw arguments flow straight into the
            // restart lambda, which re-applies defaults if it runs the body later.
            publicApply = resourceResolver;
            backClick = customManage;
        } else {
            // Defaults are substituted only on a full composition. Their dirty slots already hold
            // 6, so the substituted values never register as changes in the tests further down.
            if (topPaddingDefault != 0) {
                topPadding = 0;
            }
            if (bannersDefault != 0) {
                banners = kotlin.collections.CollectionsKt.emptyList();
            }
            if (publicBannersDefault != 0) {
                publicBanners = kotlin.collections.CollectionsKt.emptyList();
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
            if (bannerApplyDefault != 0) {
                // Each default callback is remembered in its own replace group, so one no-op
                // instance survives recompositions. A fresh lambda on every pass would look
                // changed to changedInstance in the children and defeat their skipping.
                composer.startReplaceGroup(8975964);
                Object cachedBannerApply = composer.rememberedValue();
                if (cachedBannerApply == Composer.Companion.getEmpty()) {
                    // The default bannerApply ignores the banner and status it gets, so Apply
                    // buttons in the banner section do nothing unless the caller supplies a
                    // callback.
                    cachedBannerApply = (Function2) (given0, given1) -> lambdaBannerSelectionWrapper(
                            (RoomBackgroundBannerItem) given0, (VipApplyStatus) given1);
                    composer.updateRememberedValue(cachedBannerApply);
                }
                bannerApply = (Function2) cachedBannerApply;
                composer.endReplaceGroup();
            }
            if (publicApplyDefault != 0) {
                composer.startReplaceGroup(8979516);
                Object cachedPublicApply = composer.rememberedValue();
                if (cachedPublicApply == Composer.Companion.getEmpty()) {
                    cachedPublicApply = (Function2) (given0, given1) -> lambdaPublicSectionWrapper(
                            (PublicBackgroundItem) given0, (VipApplyStatus) given1);
                    composer.updateRememberedValue(cachedPublicApply);
                }
                publicApply = (Function2) cachedPublicApply;
                composer.endReplaceGroup();
            } else {
                publicApply = resourceResolver;
            }
            if (customClickDefault != 0) {
                composer.startReplaceGroup(8981459);
                Object cachedCustomClick = composer.rememberedValue();
                if (cachedCustomClick == Composer.Companion.getEmpty()) {
                    cachedCustomClick = (kotlin.jvm.functions.Function0) () -> lambdaCustomItemWrapper();
                    composer.updateRememberedValue(cachedCustomClick);
                }
                customClick = (kotlin.jvm.functions.Function0) cachedCustomClick;
                composer.endReplaceGroup();
            }
            if (backClickDefault != 0) {
                composer.startReplaceGroup(8982547);
                Object cachedBackClick = composer.rememberedValue();
                if (cachedBackClick == Composer.Companion.getEmpty()) {
                    cachedBackClick = (kotlin.jvm.functions.Function0) () -> lambdaActionButtonWrapper();
                    composer.updateRememberedValue(cachedBackClick);
                }
                backClick = (kotlin.jvm.functions.Function0) cachedBackClick;
                composer.endReplaceGroup();
            } else {
                backClick = customManage;
            }
            // Trace calls run only while a composition trace is being recorded and have no effect
            // on what is drawn.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-720714344, dirty, -1,
                        "com.example.app.ui.room.compose.screen.RoomBackgroundScreen (RoomBackgroundScreen.kt:105)");
            }
            // The selected level starts at VipLevel.Default and is remembered with no key, so it
            // keeps its value for as long as this call site stays in the composition, whatever
            // arguments arrive.
            composer.startReplaceGroup(8983562);
            Object cachedLevelState = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (cachedLevelState == companion.getEmpty()) {
                // structuralEqualityPolicy means writing an equal level again does not invalidate
                // the scopes that read it.
                cachedLevelState = SnapshotStateKt.mutableStateOf(VipLevel.Default, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedLevelState);
            }
            androidx.compose.runtime.MutableState selectedLevelState = (androidx.compose.runtime.MutableState) cachedLevelState;
            composer.endReplaceGroup();
            composer.startReplaceGroup(8986256);
            Object cachedPreviewState = composer.rememberedValue();
            if (cachedPreviewState == companion.getEmpty()) {
                // The preview holder starts as "" and clearBackgroundPath writes "" back on
                // dismiss. The dialog below is composed only while the stored path is not
                // blank.
                cachedPreviewState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedPreviewState);
            }
            androidx.compose.runtime.MutableState previewState = (androidx.compose.runtime.MutableState) cachedPreviewState;
            composer.endReplaceGroup();
            composer.startReplaceGroup(8988032);
            Object cachedLevels = composer.rememberedValue();
            if (cachedLevels == companion.getEmpty()) {
                // The four levels are fixed and remembered once. levels therefore keeps one
                // instance, and changedInstance(levels) in the content test below is false after
                // the first composition.
                cachedLevels = kotlin.collections.CollectionsKt.listOf(new VipLevel[]{VipLevel.Default, VipLevel.Silver, VipLevel.Gold, VipLevel.BlackGold});
                composer.updateRememberedValue(cachedLevels);
            }
            List levels = (List) cachedLevels;
            composer.endReplaceGroup();
            // Reading the state here subscribes this restart scope, so choosing another tab
            // recomposes roomBackgroundScreen and the banner filter runs again.
            VipLevel selectedLevel = getSelectedTheme(selectedLevelState);
            composer.startReplaceGroup(8995694);
            // The two changed calls are joined with | rather than ||, so both run on every
            // composition. Each call consumes a composer slot, and short-circuiting would shift
            // every slot after it. banners is compared by equality here, unlike the
            // changedInstance check in the header.
            boolean bannersChanged = composer.changed(selectedLevel) | composer.changed(banners);
            Object cachedBanners = composer.rememberedValue();
            if (bannersChanged || cachedBanners == companion.getEmpty()) {
                // Only the banners of the selected VIP level are listed
                ArrayList filtered = new ArrayList<>();
                cachedBanners = filtered;
                Iterator iterator = banners.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // The selected level is read again from the state rather than from
                    // selectedLevel; both hold the same value within one composition. Example:
                    // with Silver selected, only items whose getVipLevel() equals Silver's
                    // getLevel() are kept. An empty banners list yields an empty filtered list and
                    // no banner tiles.
                    if (((RoomBackgroundBannerItem) item).getVipLevel() == getSelectedTheme(selectedLevelState).getLevel()) {
                        filtered.add(item);
                    }
                }
                composer.updateRememberedValue(cachedBanners);
            }
            // A rebuilt filter produces a new ArrayList instance. That is what makes
            // changedInstance(levelBanners) report a change and rebuild the list content lambda.
            List levelBanners = (List) cachedBanners;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The outer Box fills the screen over the palette's screen background. Box children
            // stack, so the header image drawn first lies under the column added after it.
            androidx.compose.ui.Modifier boxModifier = ComposeJ.background(SizeKt.fillMaxSize(modifierCompanion, 1f), ColorPalette.getScreenBackground(), RectangleShapeKt.getRectangleShape());
            Alignment.Companion alignment = Alignment.Companion;
            // TopStart alignment with propagateMinConstraints false, so children may be smaller
            // than the box and are placed at its top start.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            // The composite key hash identifies this node's position in the composition and is
            // written onto the node below with the other properties.
            int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            // Emitting a layout node follows a fixed sequence: require an applier, start a
            // reusable node, create it on first insertion or reuse the existing one, then write
            // measure policy, composition locals, key hash and modifier. Each node opened this way
            // must be closed by endNode in reverse order. The same sequence recurs for every Box,
            // Column and Row in this class.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            ComposeJ.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The header drawable fills the whole screen and is cropped to its bounds, forming the
            // backdrop behind the column.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.room_background_header, composer, 0), null, SizeKt.fillMaxSize(modifierCompanion, 1f), null, ContentScale.Companion.getCrop(), 0.0F, null, composer,
                    Painter.$stable | 0x61b0, 104);
            // topPadding, an int widened to float, becomes the column's top padding only, so the
            // top bar starts below whatever the caller reserves. It is 0 by default.
            androidx.compose.ui.Modifier columnModifier = ComposeJ.padding(SizeKt.fillMaxSize(modifierCompanion, 1f), 0f, topPadding, 0f, 0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // dirty >> 27 & 0xe moves customManage's slot (bits 28 to 30) down to bits 1 to 3.
            // Those bits are topBar's slot for onBack, so topBar can skip when backClick has not
            // changed.
            topBar(backClick, composer, dirty >> 27 & 0xe);
            androidx.compose.ui.Modifier listModifier = SizeKt.fillMaxSize(modifierCompanion, 1f);
            // Only the bottom gets content padding, 20, leaving space after the last list item.
            PaddingValues contentPadding = ComposeJ.paddingValues(0f, 0f, 0f, 20);
            composer.startReplaceGroup(255167104);
            // The content lambda is rebuilt when any captured value changes. Each (dirty & mask)
            // == value test reads one slot as changed: 0x1c00/2048 is roomListAppliedId,
            // 0x70000/131072 categoryId, 0xe000/16384 gold, and 0x380000, 0x1c00000 and 0xe000000
            // are bannerApply, publicApply and customRefresh. A defaulted slot holds 6, which
            // never equals the shifted 4, so defaults count as unchanged. The two states are not
            // tested because they are remembered instances.
            boolean contentChanged = composer.changedInstance(levels) | composer.changedInstance(levelBanners) | (dirty & 0x1c00) == 2048 | (0x70000 & dirty) == 131072
                    | (0x380000 & dirty) == 1048576 | composer.changedInstance(publicBanners) | (0xe000 & dirty) == 16384
                    | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864;
            Object cachedContent = composer.rememberedValue();
            if (contentChanged || cachedContent == Composer.Companion.getEmpty()) {
                // Effectively final copies let the lambda capture the current values. The
                // parameters themselves were reassigned above and cannot be captured by a Java
                // lambda.
                int appliedIdCopy = roomListAppliedId;
                int categoryIdCopy = categoryId;
                Function2 bannerApplyCopy = bannerApply;
                List publicBannersCopy = publicBanners;
                int goldCopy = gold;
                Function2 publicApplyCopy = publicApply;
                kotlin.jvm.functions.Function0 customClickCopy = customClick;
                // The arguments go by position: entryList gets levels, svipList the filtered
                // banners, vipLevel roomListAppliedId, highlightDateMillis categoryId, userItems
                // publicBanners and currentUserId gold. The two MutableState holders are passed as
                // they are, so the list items can read and write the same state.
                cachedContent = (kotlin.jvm.functions.Function1) given0 -> lambdaLazyColumn(levels, levelBanners, appliedIdCopy, categoryIdCopy, bannerApplyCopy,
                        selectedLevelState, previewState, publicBannersCopy, goldCopy, publicApplyCopy, customClickCopy, (androidx.compose.foundation.lazy.LazyListScope) given0);
                composer.updateRememberedValue(cachedContent);
            }
            kotlin.jvm.functions.Function1 lambda = (kotlin.jvm.functions.Function1) cachedContent;
            composer.endReplaceGroup();
            // The changed value 390 marks the modifier and content-padding slots as static (0x6
            // and 0x180). The defaults mask 506 sets bits 1 and 3 to 8, so LazyColumn uses its own
            // defaults for each argument passed as null or false.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, null, null, null, false, null, lambda, composer, 390, 506);
            // Closes the column. The outer box stays open so that the preview dialog below is
            // emitted as its child.
            composer.endNode();
            // The replace group wraps the conditional dialog, so that whether the dialog is
            // present does not shift the slots of anything composed after it.
            composer.startReplaceGroup(-730066598);
            if (!kotlin.text.StringsKt.isBlank(getBackgroundPath(previewState))) {
                String previewUrl = getBackgroundPath(previewState);
                composer.startReplaceGroup(-730061848);
                Object cachedDismiss = composer.rememberedValue();
                // Cached with no keys because previewState is itself a remembered holder, so the
                // lambda captures the same object on every composition.
                if (cachedDismiss == Composer.Companion.getEmpty()) {
                    cachedDismiss = (kotlin.jvm.functions.Function0) () -> clearBackgroundPath(previewState);
                    composer.updateRememberedValue(cachedDismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cachedDismiss;
                composer.endReplaceGroup();
                // The flag 48 marks onDismiss's slot (0x30) as static, so the dialog compares only
                // the URL when deciding whether to skip.
                showImagePreviewDialog(previewUrl, onDismiss, composer, 48);
            }
            composer.endReplaceGroup();
            // Closes the outer box, which holds the header image, the column and the dialog group.
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The scope is null when the runtime needs no way to restart this group. Otherwise it
        // receives a lambda that calls the screen again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved values are captured, but changed and defaults are passed as received,
            // so a restart applies the same defaults again. Remembered default callbacks are found
            // again in their slots.
            int finalTopPadding = topPadding;
            List finalBanners = banners;
            List finalPublicBanners = publicBanners;
            int finalAppliedId = roomListAppliedId;
            int finalGold = gold;
            int finalCategoryId = categoryId;
            Function2 finalBannerApply = bannerApply;
            Function2 finalPublicApply = publicApply;
            kotlin.jvm.functions.Function0 finalCustomClick = customClick;
            kotlin.jvm.functions.Function0 finalBackClick = backClick;
            scope.updateScope((given0, given1) -> lambdaRoomBackgroundScreen(finalTopPadding, finalBanners, finalPublicBanners, finalAppliedId,
                    finalGold, finalCategoryId, finalBannerApply, finalPublicApply, finalCustomClick, finalBackClick, changed, defaults,
                    (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Default for bannerApply: the Kotlin parameter checks throw if either argument is null;
     * otherwise it does nothing and returns Unit.
     */
    private static final Unit lambdaBannerSelectionWrapper(RoomBackgroundBannerItem banner, VipApplyStatus status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(banner, "<unused var>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * Default for customRefresh: it does nothing, so the custom background tile has no effect
     * unless a callback is given.
     */
    private static final Unit lambdaCustomItemWrapper() {
        return Unit.INSTANCE;
    }

    /**
     * Default for customManage, which becomes the top bar's back action; without a caller value
     * the back icon does nothing.
     */
    private static final Unit lambdaActionButtonWrapper() {
        return Unit.INSTANCE;
    }

    private static final VipLevel getSelectedTheme(androidx.compose.runtime.MutableState mutableState) {
        // The read goes through snapshot state, so any composition scope calling this is
        // recomposed when the level changes.
        return (VipLevel) mutableState.getValue();
    }

    private static final void setSelectedTheme(androidx.compose.runtime.MutableState mutableState, VipLevel vipLevel) {
        // Writing invalidates every scope that read the state, including roomBackgroundScreen's
        // filter step, so the banner list follows the selected tab.
        mutableState.setValue(vipLevel);
    }

    private static final String getBackgroundPath(androidx.compose.runtime.MutableState state) {
        // The cast holds because the holder is created with a String, the empty string, and
        // accessSetPreviewUrl and clearBackgroundPath write strings only.
        return (String) state.getValue();
    }

    private static final void setBackgroundPath(androidx.compose.runtime.MutableState state, String value) {
        // A non-blank value makes the next composition of roomBackgroundScreen emit the preview
        // dialog for that path.
        state.setValue(value);
    }

    private static final Unit clearBackgroundPath(androidx.compose.runtime.MutableState state) {
        // Returns Unit so the call can serve as the body of the remembered dismiss Function0.
        setBackgroundPath(state, "");
        return Unit.INSTANCE;
    }

    /**
     * Adds exactly two unkeyed items to the LazyColumn, the banner section first and the public
     * section second. Both get the preview state; only the first also gets the selected-level
     * state. The arguments are wrapped by composableLambdaInstance with fixed keys and tracking
     * enabled, so each item recomposes on its own when its captured inputs change.
     */
    private static final Unit lambdaLazyColumn(List entryList, List svipList, int vipLevel, int highlightDateMillis, Function2 selectionCallback, androidx.compose.runtime.MutableState selectedLevel, androidx.compose.runtime.MutableState backgroundPath, List userItems, int currentUserId, Function2 publicCallback, kotlin.jvm.functions.Function0 customCallback, androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn) {
        // Checks that the LazyListScope receiver is not null before any items are added.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-384108633, true, new BackgroundItemContent(entryList, svipList, vipLevel, highlightDateMillis, selectionCallback, selectedLevel, backgroundPath)));
        $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1352382608, true, new BackgroundSectionContent(userItems, currentUserId, highlightDateMillis, publicCallback, customCallback, backgroundPath)));
        return Unit.INSTANCE;
    }

    /**
     * Default for publicApply: it rejects null arguments and otherwise does nothing, so public
     * Apply buttons are inert unless a callback is supplied.
     */
    private static final Unit lambdaPublicSectionWrapper(PublicBackgroundItem item, VipApplyStatus status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "<unused var>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for roomBackgroundScreen. $force is not read; updateChangedFlags(changed | 1)
     * sets the force bit, which fails the skip test, so the body always runs fully on a restart.
     */
    private static final Unit lambdaRoomBackgroundScreen(int topPadding, List entryList, List svipList, int vipLevel, int highlightDateMillis, int currentUserId, Function2 selectionCallback, Function2 publicCallback, kotlin.jvm.functions.Function0 customCallback, kotlin.jvm.functions.Function0 actionCallback, int $changed, int defaults, Composer $composer, int $force) {
        roomBackgroundScreen(topPadding, entryList, svipList, vipLevel, highlightDateMillis, currentUserId, selectionCallback, publicCallback, customCallback, actionCallback, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the banner section inside a content block: a title, a row of level tabs, a decorated
     * hint row and the banner tiles with their buttons. Eight parameters use eight slots.
     * selectedLevel, appliedId and userLevel are compared by equality, the lists and callbacks by
     * instance.
     */
    private static final void roomListBackgroundSection(VipLevel selectedLevel, List levels, List banners, int appliedId, int userLevel, Function2 onApply, kotlin.jvm.functions.Function1 onPreview, kotlin.jvm.functions.Function1 onSelectLevel, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-579631976);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selectedLevel) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(levels) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(banners) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(appliedId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(userLevel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onApply) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onPreview) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelectLevel) ? 8388608 : 4194304;
        }
        // 0x492493 covers bit 0 and the low bit of slots 0 to 7. The value 4793490 (0x492492)
        // means all eight read unchanged with no force bit.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-579631976, dirty, -1,
                        "com.example.app.ui.room.compose.screen.RoomListBackgroundSection (RoomBackgroundScreen.kt:216)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The section title comes from a string resource, is drawn in the palette's section
            // title colour at 15sp, and has 16 of horizontal padding.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.room_list_background, composer, 0);
            long titleColor = ColorPalette.getSectionTitle();
            long titleSize = TextUnitKt.getSp(15);
            ComposeJ.text(title, ComposeJ.padding(modifierCompanion, 16, 0f), titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 25008, 0, 262120);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 12), composer, 6);
            // 18 of vertical padding goes above and below, with none at the sides. The tabs and
            // banner rows set their own side padding of 8 and 16.
            float verticalPadding = 18;
            // rememberComposableLambda keeps one lambda object across recompositions and refreshes
            // what it captures. The flag 54 passed to roomBackgroundContentBlock marks both its
            // padding and content slots as static, so that block is not re-run on their account.
            roomBackgroundContentBlock(ComposeJ.paddingValues(0f, verticalPadding, 0f, verticalPadding), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1173745065, true, new Function2() {
                // Forwards the banner with the status computed during composition. The status is
                // captured in the remembered lambda and not recomputed at click time.
                private static final Unit applyBanner(Function2 apply, RoomBackgroundBannerItem banner, VipApplyStatus status) {
                    apply.invoke(banner, status);
                    return Unit.INSTANCE;
                }

                private static final Unit previewImage(String imageUrl, kotlin.jvm.functions.Function1 preview) {
                    // onPreview receives the trimmed full-image URL, not the thumbnail used for
                    // the tile.
                    if (!kotlin.text.StringsKt.isBlank(imageUrl)) {
                        preview.invoke(imageUrl);
                    }
                    return Unit.INSTANCE;
                }

                private static final Unit selectLevel(kotlin.jvm.functions.Function1 select, VipLevel level) {
                    // Forwards the tab's level to onSelectLevel. The caller owns the state, so the
                    // tab changes only if that callback writes it.
                    select.invoke(level);
                    return Unit.INSTANCE;
                }

                // Runs inside roomBackgroundContentBlock's column. (blockChanged & 3) == 2 means
                // the force bit is clear and the slot passed down reads unchanged or static. With
                // skipping allowed, the tabs and banners are kept as they are.
                public final void content(Composer blockComposer, int blockChanged) {
                    if ((blockChanged & 3) == 2 && blockComposer.getSkipping()) {
                        blockComposer.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1173745065, blockChanged, -1,
                                "com.example.app.ui.room.compose.screen.RoomListBackgroundSection.<anonymous>.<anonymous> (RoomBackgroundScreen.kt:232)");
                    }
                    androidx.compose.ui.Modifier tabsModifier = ComposeJ.padding(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f), 8, 0f);
                    // The captured parameters are copied to locals before the nested node blocks,
                    // and the tab loop reads these copies.
                    Iterable levelItems = levels;
                    VipLevel currentLevel = selectedLevel;
                    kotlin.jvm.functions.Function1 select = onSelectLevel;
                    // A start-arranged Row. Each tab gets weight 1 with fill, so the four fixed
                    // levels split the width into equal quarters.
                    MeasurePolicy tabsPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), blockComposer, 0);
                    int tabsKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(blockComposer, 0));
                    CompositionLocalMap tabsLocals = blockComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier tabsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(blockComposer, tabsModifier);
                    ComposeUiNode.Companion tabsNode = ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 tabsFactory = tabsNode.getConstructor();
                    if (blockComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    blockComposer.startReusableNode();
                    if (blockComposer.getInserting()) {
                        blockComposer.createNode(tabsFactory);
                    } else {
                        blockComposer.useNode();
                    }
                    Composer tabsUpdater = blockComposer;
                    ComposeJ.set(tabsUpdater, tabsPolicy, tabsNode.getSetMeasurePolicy());
                    ComposeJ.set(tabsUpdater, tabsLocals, tabsNode.getSetResolvedCompositionLocals());
                    ComposeJ.set(tabsUpdater, tabsKeyHash, tabsNode.getSetCompositeKeyHash());
                    ComposeJ.init(tabsUpdater, tabsNode.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(tabsUpdater, tabsMaterialized, tabsNode.getSetModifier());
                    androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                    blockComposer.startReplaceGroup(1166879524);
                    // One tab column per level, in list order. The loop has its own replace group
                    // because the number of tabs comes from the list.
                    for (VipLevel level : (Iterable<VipLevel>) levelItems) {
                        int isSelected;
                        // Comparison by identity with the selected level decides the text size,
                        // colour, weight and indicator for this tab.
                        if (level == currentLevel) {
                            isSelected = 1;
                        } else {
                            isSelected = 0;
                        }
                        Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                        androidx.compose.ui.Modifier.Companion tabCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier tabModifier = rowScope.weight(tabCompanion, 1.0F, true);
                        blockComposer.startReplaceGroup(-1433356527);
                        // Keyed on the callback and the level, so each tab keeps its own click
                        // lambda. Using | keeps both changed calls running on every pass.
                        boolean selectChanged = blockComposer.changed(select) | blockComposer.changed(level);
                        Object cachedSelect = blockComposer.rememberedValue();
                        if (selectChanged || cachedSelect == Composer.Companion.getEmpty()) {
                            kotlin.jvm.functions.Function1 selectCallback = select;
                            cachedSelect = (kotlin.jvm.functions.Function0) () -> selectLevel(selectCallback, level);
                            blockComposer.updateRememberedValue(cachedSelect);
                        }
                        kotlin.jvm.functions.Function0 onTabClick = (kotlin.jvm.functions.Function0) cachedSelect;
                        blockComposer.endReplaceGroup();
                        // The clickable modifier wraps the whole tab column, so taps on the
                        // indicator or spacer also select the level.
                        androidx.compose.ui.Modifier clickableTab = ComposeJ.clickable(tabModifier, true, null, null, onTabClick);
                        MeasurePolicy tabPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontal, blockComposer, 48);
                        int tabKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(blockComposer, 0));
                        CompositionLocalMap tabLocals = blockComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier tabMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(blockComposer, clickableTab);
                        ComposeUiNode.Companion tabNode = ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 tabFactory = tabNode.getConstructor();
                        if (blockComposer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        blockComposer.startReusableNode();
                        if (blockComposer.getInserting()) {
                            blockComposer.createNode(tabFactory);
                        } else {
                            blockComposer.useNode();
                        }
                        Composer tabUpdater = blockComposer;
                        ComposeJ.set(tabUpdater, tabPolicy, tabNode.getSetMeasurePolicy());
                        ComposeJ.set(tabUpdater, tabLocals, tabNode.getSetResolvedCompositionLocals());
                        ComposeJ.set(tabUpdater, tabKeyHash, tabNode.getSetCompositeKeyHash());
                        ComposeJ.init(tabUpdater, tabNode.getApplyOnDeactivatedNodeAssertion());
                        ComposeJ.set(tabUpdater, tabMaterialized, tabNode.getSetModifier());
                        ColumnScopeInstance tabScope = ColumnScopeInstance.INSTANCE;
                        // The label is a string resource id taken from the level itself.
                        String levelTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(level.getLabel(), blockComposer, 0);
                        // A selected tab gets 18sp text, fontWeights.getBold() and the 49x18dp
                        // indicator. Others get 15sp, fontWeights.getMedium() and an 18dp spacer in place
                        // of the indicator, keeping tab heights close.
                        long levelColor = isSelected != 0 ? ColorPalette.getPrimaryText() : ColorPalette.getUnselectedText();
                        long levelSize = isSelected != 0 ? TextUnitKt.getSp(18) : TextUnitKt.getSp(15);
                        androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
                        ComposeJ.text(levelTitle, null, levelColor, null, levelSize, null, isSelected != 0 ? fontWeights.getBold() : fontWeights.getMedium(), null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, blockComposer, 0, 0, 262058);
                        if (isSelected != 0) {
                            // The two branches use different replace-group keys, so switching a
                            // tab between selected and unselected replaces its indicator slot
                            // cleanly instead of reusing the spacer's.
                            blockComposer.startReplaceGroup(2142695889);
                            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_level_selected, blockComposer, 0), null, ComposeJ.size(tabCompanion, 49, 18), null, ContentScale.Companion.getFillBounds(),
                                    0.0F, null, blockComposer, Painter.$stable | 0x61b0, 104);
                            blockComposer.endReplaceGroup();
                        } else {
                            blockComposer.startReplaceGroup(2143093092);
                            SpacerKt.Spacer(ComposeJ.height(tabCompanion, 18), blockComposer, 6);
                            blockComposer.endReplaceGroup();
                        }
                        blockComposer.endNode();
                    }
                    blockComposer.endReplaceGroup();
                    blockComposer.endNode();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    float horizontalPadding = 16;
                    // horizontalPadding is 16. It sets this spacer's height and, below, the side
                    // padding of the banner row.
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, horizontalPadding), blockComposer, 6);
                    androidx.compose.ui.Modifier hintRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1f);
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical centered = arrangement.getCenter();
                    Alignment.Companion alignment = Alignment.Companion;
                    // Centre arrangement with vertical centering keeps the left ornament, the hint
                    // and the right ornament together in the middle of the full-width row. The
                    // flag 54 marks both arguments as static.
                    MeasurePolicy hintRowPolicy = RowKt.rowMeasurePolicy(centered, alignment.getCenterVertically(), blockComposer, 54);
                    int hintRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(blockComposer, 0));
                    CompositionLocalMap hintRowLocals = blockComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier hintRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(blockComposer, hintRowModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 hintRowFactory = node.getConstructor();
                    if (blockComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    blockComposer.startReusableNode();
                    if (blockComposer.getInserting()) {
                        blockComposer.createNode(hintRowFactory);
                    } else {
                        blockComposer.useNode();
                    }
                    Composer hintRowUpdater = blockComposer;
                    ComposeJ.set(hintRowUpdater, hintRowPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(hintRowUpdater, hintRowLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(hintRowUpdater, hintRowKeyHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(hintRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(hintRowUpdater, hintRowMaterialized, node.getSetModifier());
                    androidx.compose.foundation.layout.RowScopeInstance hintRowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                    Painter leftDecoration = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_title_decoration_left, blockComposer, 0);
                    // Each ornament is 40.5 by 5 and stretched with FillBounds to exactly that
                    // size.
                    float decorationWidth = (float) 40.5;
                    float decorationWidthDp = decorationWidth;
                    float decorationHeight = 5;
                    androidx.compose.ui.Modifier leftDecorationModifier = ComposeJ.size(modifierCompanion, decorationWidthDp, decorationHeight);
                    ContentScale.Companion contentScales = ContentScale.Companion;
                    ContentScale fit = contentScales.getFillBounds();
                    int painterFlags = Painter.$stable;
                    ImageKt.Image(leftDecoration, null, leftDecorationModifier, null, fit, 0.0F, null, blockComposer, painterFlags | 0x61b0, 104);
                    String hint = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.room_list_background_hint, blockComposer, 0);
                    long hintColor = ColorPalette.getHintText();
                    long hintSize = TextUnitKt.getSp(12);
                    androidx.compose.ui.text.font.FontWeight hintWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                    // The hint is 12sp semi-bold with 6 of padding on each side, leaving a gap
                    // between the text and both ornaments.
                    ComposeJ.text(hint, ComposeJ.padding(modifierCompanion, 6, 0f), hintColor, null, hintSize, null, hintWeight, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, blockComposer, 1597872, 0, 262056);
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_title_decoration_right, blockComposer, 0), null, ComposeJ.size(modifierCompanion, decorationWidth, decorationHeight), null, contentScales.getFillBounds(), 0.0F, null,
                            blockComposer, painterFlags | 0x61b0, 104);
                    blockComposer.endNode();
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 12), blockComposer, 6);
                    // SpaceBetween with 16 side padding places the first and last tiles at the
                    // edges. Every filtered banner goes in this single row.
                    androidx.compose.ui.Modifier bannersModifier = ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1f), horizontalPadding, 0f);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaced = arrangement.getSpaceBetween();
                    Iterable bannerItems = banners;
                    int userLevelValue = userLevel;
                    int appliedIdValue = appliedId;
                    kotlin.jvm.functions.Function1 preview = onPreview;
                    Function2 applyCallback = onApply;
                    MeasurePolicy bannersPolicy = RowKt.rowMeasurePolicy(spaced, alignment.getTop(), blockComposer, 6);
                    int bannersKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(blockComposer, 0));
                    CompositionLocalMap bannersLocals = blockComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier bannersMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(blockComposer, bannersModifier);
                    kotlin.jvm.functions.Function0 bannersFactory = node.getConstructor();
                    if (blockComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    blockComposer.startReusableNode();
                    if (blockComposer.getInserting()) {
                        blockComposer.createNode(bannersFactory);
                    } else {
                        blockComposer.useNode();
                    }
                    Composer bannersUpdater = blockComposer;
                    ComposeJ.set(bannersUpdater, bannersPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(bannersUpdater, bannersLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(bannersUpdater, bannersKeyHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(bannersUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(bannersUpdater, bannersMaterialized, node.getSetModifier());
                    blockComposer.startReplaceGroup(1166971567);
                    for (RoomBackgroundBannerItem banner : (Iterable<RoomBackgroundBannerItem>) bannerItems) {
                        // The trimmed full-image URL decides whether the tile is clickable and
                        // what is previewed. The tile itself shows the model chosen below.
                        String imageUrl = kotlin.text.StringsKt.trim(banner.getImageUrl()).toString();
                        // An item counts as applied only when its backgroundId is positive and
                        // equals appliedId, so id 0 never matches even when appliedId is left at
                        // its default 0. Example: vipLevel 3, userLevel 1, id 7 with appliedId 7
                        // gives Applied; with appliedId 5 it gives OpenVip; at vipLevel 1 it gives
                        // Apply.
                        VipApplyStatus status = accessResolveApplyStatus(banner.getVipLevel(), userLevelValue, banner.getBackgroundId() > 0 && banner.getBackgroundId() == appliedIdValue);
                        Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                        androidx.compose.ui.Modifier.Companion bannerCompanion = androidx.compose.ui.Modifier.Companion;
                        // Each banner is a 159.9-wide column. Its image is 61.55 tall, clipped to
                        // 5.6 rounded corners, with the action button centred below it.
                        float bannerWidth = (float) 159.9;
                        androidx.compose.ui.Modifier bannerModifier = ComposeJ.width(bannerCompanion, bannerWidth);
                        MeasurePolicy bannerPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontal, blockComposer, 48);
                        int bannerKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(blockComposer, 0));
                        CompositionLocalMap bannerLocals = blockComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier bannerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(blockComposer, bannerModifier);
                        ComposeUiNode.Companion bannerNode = ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 bannerFactory = bannerNode.getConstructor();
                        if (blockComposer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        blockComposer.startReusableNode();
                        if (blockComposer.getInserting()) {
                            blockComposer.createNode(bannerFactory);
                        } else {
                            blockComposer.useNode();
                        }
                        Composer bannerUpdater = blockComposer;
                        ComposeJ.set(bannerUpdater, bannerPolicy, bannerNode.getSetMeasurePolicy());
                        ComposeJ.set(bannerUpdater, bannerLocals, bannerNode.getSetResolvedCompositionLocals());
                        ComposeJ.set(bannerUpdater, bannerKeyHash, bannerNode.getSetCompositeKeyHash());
                        ComposeJ.init(bannerUpdater, bannerNode.getApplyOnDeactivatedNodeAssertion());
                        ComposeJ.set(bannerUpdater, bannerMaterialized, bannerNode.getSetModifier());
                        ColumnScopeInstance bannerScope = ColumnScopeInstance.INSTANCE;
                        // The cover is shown when present, else the full image
                        String model = banner.getThumbUrl();
                        if (kotlin.text.StringsKt.isBlank(model)) {
                            model = banner.getImageUrl();
                            if (kotlin.text.StringsKt.isBlank(model)) {
                                model = null;
                            }
                        }
                        androidx.compose.ui.Modifier imageModifier = androidx.compose.ui.draw.ClipKt.clip(ComposeJ.size(bannerCompanion, bannerWidth, (float) 61.55), ComposeJ.roundedCorners((float) 5.6));
                        // The tile is not clickable when imageUrl is blank.
                        // previewImage checks again, so preview is never invoked with such a URL.
                        boolean clickable = !kotlin.text.StringsKt.isBlank(imageUrl);
                        blockComposer.startReplaceGroup(-1177707414);
                        // Keyed on the URL and the preview callback, so a tile whose URL changes
                        // gets a new lambda capturing the new URL.
                        boolean previewChanged = blockComposer.changed(imageUrl) | blockComposer.changed(preview);
                        Object cachedPreview = blockComposer.rememberedValue();
                        if (previewChanged || cachedPreview == Composer.Companion.getEmpty()) {
                            kotlin.jvm.functions.Function1 previewCallback = preview;
                            cachedPreview = (kotlin.jvm.functions.Function0) () -> previewImage(imageUrl, previewCallback);
                            blockComposer.updateRememberedValue(cachedPreview);
                        }
                        kotlin.jvm.functions.Function0 onImageClick = (kotlin.jvm.functions.Function0) cachedPreview;
                        blockComposer.endReplaceGroup();
                        androidx.compose.ui.Modifier clickableImage = ComposeJ.clickable(imageModifier, clickable, null, null, onImageClick);
                        ContentScale crop = ContentScale.Companion.getCrop();
                        // The placeholder and the error painter use the same drawable, so a tile
                        // still loading and a tile that failed look the same.
                        Painter placeholder = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.room_banner_placeholder, blockComposer, 0);
                        Painter error = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.room_banner_placeholder, blockComposer, 0);
                        int imagePainterFlags = Painter.$stable;
                        // Crop fills the rounded 159.9 by 61.55 box, cutting off any part of the
                        // picture that does not fit the frame.
                        ComposeJ.asyncImage(model, null, clickableImage, placeholder, error, null, null, null, null, null, crop, 0.0F, null, 0, false, blockComposer,
                                imagePainterFlags << 9 | 0x30 | imagePainterFlags << 12, 6, 31712);
                        SpacerKt.Spacer(ComposeJ.height(bannerCompanion, 10), blockComposer, 6);
                        blockComposer.startReplaceGroup(-1177685724);
                        Function2 apply = applyCallback;
                        boolean applyChanged = blockComposer.changed(apply);
                        RoomBackgroundBannerItem bannerItem = banner;
                        // Keyed on callback, banner and status. A status change, for example after
                        // appliedId changes, rebuilds the lambda so a click reports the new
                        // status.
                        boolean bannerChanged = applyChanged | blockComposer.changed(bannerItem);
                        VipApplyStatus buttonStatus = status;
                        boolean statusChanged = bannerChanged | blockComposer.changed(buttonStatus);
                        Object cachedApply = blockComposer.rememberedValue();
                        if (statusChanged || cachedApply == Composer.Companion.getEmpty()) {
                            cachedApply = (kotlin.jvm.functions.Function0) () -> applyBanner(apply, bannerItem, buttonStatus);
                            blockComposer.updateRememberedValue(cachedApply);
                        }
                        kotlin.jvm.functions.Function0 onApplyClick = (kotlin.jvm.functions.Function0) cachedApply;
                        blockComposer.endReplaceGroup();
                        // The defaults mask 14 (bits 1 to 3) lets the button use its own width 86,
                        // height 22 and 12sp font. Only status and the click are supplied, and
                        // changed 0 makes the button compare both.
                        accessRoomBackgroundActionButton(buttonStatus, 0.0F, 0.0F, 0L, onApplyClick, blockComposer, 0, 14);
                        blockComposer.endNode();
                        applyCallback = apply;
                    }
                    blockComposer.endReplaceGroup();
                    blockComposer.endNode();
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object given1, Object given2) {
                    content((Composer) given1, ((Number) given2).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 54);
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original arguments and changed, and forces a full
            // re-run through lambdaRoomListSection.
            scope.updateScope((given0, given1) -> lambdaRoomListSection(selectedLevel, levels, banners, appliedId, userLevel, onApply, onPreview, onSelectLevel, changed,
                    (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit lambdaRoomListSection(VipLevel selectedLevel, List levels, List banners, int appliedId, int userLevel, Function2 onApply, kotlin.jvm.functions.Function1 onPreview, kotlin.jvm.functions.Function1 onSelectLevel, int changed, Composer composer, int force) {
        // Sets the force bit before calling again, so the restarted section does not skip.
        roomListBackgroundSection(selectedLevel, levels, banners, appliedId, userLevel, onApply, onPreview, onSelectLevel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the public section: a title, then a grid inside a content block with 16 padding at the
     * sides and 18 above and below. The first cell is the custom background entry; the rest are
     * image tiles with action buttons.
     */
    private static final void roomPublicBackgroundSection(List backgrounds, int appliedId, int userLevel, Function2 onApply, kotlin.jvm.functions.Function0 onCustomClick, kotlin.jvm.functions.Function1 onPreview, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1209691327);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(backgrounds) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(appliedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(userLevel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onApply) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCustomClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPreview) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and the low bit of the six slots. The value 74898 (0x12492) means
        // all six are unchanged with no force bit.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1209691327, dirty, -1,
                        "com.example.app.ui.room.compose.screen.RoomPublicBackgroundSection (RoomBackgroundScreen.kt:349)");
            }
            composer.startReplaceGroup(-77021136);
            // backgrounds is compared by equality here, so a new list with equal contents keeps
            // the cached combined list.
            boolean backgroundsChanged = composer.changed(backgrounds);
            Object cachedItems = composer.rememberedValue();
            if (backgroundsChanged || cachedItems == Composer.Companion.getEmpty()) {
                // The custom background entry leads the list
                cachedItems = kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.listOf(new PublicBackgroundItem(0, null, null, null, 0, true, 31, null)), (Iterable) backgrounds);
                composer.updateRememberedValue(cachedItems);
            }
            List items = (List) cachedItems;
            composer.endReplaceGroup();
            // The rows are recomputed on every composition from the cached list. Example: 6
            // backgrounds plus the custom entry make 7 items, split into rows of 4 and 3. With an
            // empty backgrounds list there is one row holding only the custom entry.
            List rows = kotlin.collections.CollectionsKt.chunked(items, 4);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.room_public_background, composer, 0);
            long titleColor = ColorPalette.getSectionTitle();
            long titleSize = TextUnitKt.getSp(15);
            float horizontalPadding = 16;
            ComposeJ.text(title, ComposeJ.padding(modifierCompanion, horizontalPadding, 0f), titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 25008, 0, 262120);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 12), composer, 6);
            float verticalPadding = 18;
            float topPadding = verticalPadding;
            // The flag 48 marks only the content slot as static. The padding values are built
            // fresh on each pass and are compared.
            roomBackgroundContentBlock(ComposeJ.paddingValues(horizontalPadding, topPadding, horizontalPadding, verticalPadding), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1574274942, true, new Function2() {
                private static final Unit previewImage(String imageUrl, kotlin.jvm.functions.Function1 preview) {
                    if (!kotlin.text.StringsKt.isBlank(imageUrl)) {
                        preview.invoke(imageUrl);
                    }
                    return Unit.INSTANCE;
                }

                private static final Unit applyBackground(Function2 apply, PublicBackgroundItem item, VipApplyStatus status) {
                    apply.invoke(item, status);
                    return Unit.INSTANCE;
                }

                public final void content(Composer blockComposer, int blockChanged) {
                    if ((blockChanged & 3) == 2 && blockComposer.getSkipping()) {
                        blockComposer.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1574274942, blockChanged, -1,
                                "com.example.app.ui.room.compose.screen.RoomPublicBackgroundSection.<anonymous>.<anonymous> (RoomBackgroundScreen.kt:369)");
                    }
                    List rowList = rows;
                    int userLevelValue = userLevel;
                    int appliedIdValue = appliedId;
                    kotlin.jvm.functions.Function0 customClick = onCustomClick;
                    kotlin.jvm.functions.Function1 preview = onPreview;
                    Function2 apply = onApply;
                    // index counts rows so that the last one can be recognised. throwIndexOverflow
                    // would throw if the count wrapped past Integer.MAX_VALUE.
                    Iterator iterator = rowList.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object row = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }
                        Iterable rowItems = (List) row;
                        androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f);
                        // SpaceBetween in each full-width row spreads a row of four 75-wide cells
                        // across the width. A shorter last row also spreads its cells apart
                        // instead of packing them left.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), blockComposer, 6);
                        int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(blockComposer, 0));
                        CompositionLocalMap rowLocals = blockComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(blockComposer, rowModifier);
                        ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 rowFactory = rowNode.getConstructor();
                        if (blockComposer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        blockComposer.startReusableNode();
                        if (blockComposer.getInserting()) {
                            blockComposer.createNode(rowFactory);
                        } else {
                            blockComposer.useNode();
                        }
                        Composer rowUpdater = blockComposer;
                        ComposeJ.set(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                        ComposeJ.set(rowUpdater, rowLocals, rowNode.getSetResolvedCompositionLocals());
                        ComposeJ.set(rowUpdater, rowKeyHash, rowNode.getSetCompositeKeyHash());
                        ComposeJ.init(rowUpdater, rowNode.getApplyOnDeactivatedNodeAssertion());
                        ComposeJ.set(rowUpdater, rowMaterialized, rowNode.getSetModifier());
                        androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                        blockComposer.startReplaceGroup(1649913542);
                        for (PublicBackgroundItem item : (Iterable<PublicBackgroundItem>) rowItems) {
                            String imageUrl = kotlin.text.StringsKt.trim(item.getImageUrl()).toString();
                            // The same applied rule as the banner tiles: a positive backgroundId
                            // equal to appliedId gives Applied, otherwise the level test decides
                            // between OpenVip and Apply.
                            VipApplyStatus status = accessResolveApplyStatus(item.getVipLevel(), userLevelValue, item.getBackgroundId() > 0 && item.getBackgroundId() == appliedIdValue);
                            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                            androidx.compose.ui.Modifier.Companion itemCompanion = androidx.compose.ui.Modifier.Companion;
                            float itemWidth = 75;
                            androidx.compose.ui.Modifier itemModifier = ComposeJ.width(itemCompanion, itemWidth);
                            MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontal, blockComposer, 48);
                            int itemKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(blockComposer, 0));
                            CompositionLocalMap itemLocals = blockComposer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier itemMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(blockComposer, itemModifier);
                            ComposeUiNode.Companion itemNode = ComposeUiNode.Companion;
                            kotlin.jvm.functions.Function0 itemFactory = itemNode.getConstructor();
                            if (blockComposer.getApplier() == null) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            blockComposer.startReusableNode();
                            if (blockComposer.getInserting()) {
                                blockComposer.createNode(itemFactory);
                            } else {
                                blockComposer.useNode();
                            }
                            Composer itemUpdater = blockComposer;
                            ComposeJ.set(itemUpdater, itemPolicy, itemNode.getSetMeasurePolicy());
                            ComposeJ.set(itemUpdater, itemLocals, itemNode.getSetResolvedCompositionLocals());
                            ComposeJ.set(itemUpdater, itemKeyHash, itemNode.getSetCompositeKeyHash());
                            ComposeJ.init(itemUpdater, itemNode.getApplyOnDeactivatedNodeAssertion());
                            ComposeJ.set(itemUpdater, itemMaterialized, itemNode.getSetModifier());
                            ColumnScopeInstance itemScope = ColumnScopeInstance.INSTANCE;
                            // The two branches use separate replace-group keys, so the custom tile
                            // and an image tile never reuse each other's slots when items move.
                            if (item.isCustom()) {
                                blockComposer.startReplaceGroup(673147908);
                                accessCustomBackgroundItem(customClick, blockComposer, 0);
                                blockComposer.endReplaceGroup();
                            } else {
                                blockComposer.startReplaceGroup(673291221);
                                String model = item.getThumbUrl();
                                if (kotlin.text.StringsKt.isBlank(model)) {
                                    model = item.getImageUrl();
                                    if (kotlin.text.StringsKt.isBlank(model)) {
                                        model = null;
                                    }
                                }
                                // Public tiles are 75 by 100 with 8 rounded corners, the same
                                // outer size as customBackgroundItem, so the cells of a row line
                                // up.
                                androidx.compose.ui.Modifier imageModifier = androidx.compose.ui.draw.ClipKt.clip(ComposeJ.size(itemCompanion, itemWidth, 100), ComposeJ.roundedCorners(8));
                                boolean clickable = !kotlin.text.StringsKt.isBlank(imageUrl);
                                blockComposer.startReplaceGroup(1545755006);
                                boolean previewChanged = blockComposer.changed(imageUrl) | blockComposer.changed(preview);
                                Object cachedPreview = blockComposer.rememberedValue();
                                if (previewChanged || cachedPreview == Composer.Companion.getEmpty()) {
                                    kotlin.jvm.functions.Function1 previewCallback = preview;
                                    cachedPreview = (kotlin.jvm.functions.Function0) () -> previewImage(imageUrl, previewCallback);
                                    blockComposer.updateRememberedValue(cachedPreview);
                                }
                                kotlin.jvm.functions.Function0 onImageClick = (kotlin.jvm.functions.Function0) cachedPreview;
                                blockComposer.endReplaceGroup();
                                androidx.compose.ui.Modifier clickableImage = ComposeJ.clickable(imageModifier, clickable, null, null, onImageClick);
                                ContentScale crop = ContentScale.Companion.getCrop();
                                Painter placeholder = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.room_background_placeholder, blockComposer, 0);
                                Painter error = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.room_background_placeholder, blockComposer, 0);
                                int painterFlags = Painter.$stable;
                                ComposeJ.asyncImage(model, null, clickableImage, placeholder, error, null, null, null, null, null, crop, 0.0F, null, 0, false,
                                        blockComposer, painterFlags << 9 | 0x30 | painterFlags << 12, 6, 31712);
                                blockComposer.endReplaceGroup();
                            }
                            // This group is opened for every item, even the custom one where it
                            // stays empty, so each cell has the same group structure.
                            blockComposer.startReplaceGroup(1545773819);
                            if (!item.isCustom()) {
                                SpacerKt.Spacer(ComposeJ.height(itemCompanion, 8), blockComposer, 6);
                                float buttonWidth = 66;
                                float buttonHeight = 22;
                                long buttonFontSize = TextUnitKt.getSp(12);
                                blockComposer.startReplaceGroup(1545786744);
                                boolean applyChanged = blockComposer.changed(apply);
                                PublicBackgroundItem applyItem = item;
                                boolean itemChanged = applyChanged | blockComposer.changed(applyItem);
                                VipApplyStatus buttonStatus = status;
                                boolean statusChanged = itemChanged | blockComposer.changed(buttonStatus);
                                Object cachedApply = blockComposer.rememberedValue();
                                if (statusChanged || cachedApply == Composer.Companion.getEmpty()) {
                                    Function2 applyCallback = apply;
                                    cachedApply = (kotlin.jvm.functions.Function0) () -> applyBackground(applyCallback, applyItem, buttonStatus);
                                    blockComposer.updateRememberedValue(cachedApply);
                                }
                                kotlin.jvm.functions.Function0 onApplyClick = (kotlin.jvm.functions.Function0) cachedApply;
                                blockComposer.endReplaceGroup();
                                // The flag 3504 is 0x30 | 0x180 | 0xC00, which marks width, height
                                // and fontSize as static. The defaults mask 0 means the given 66
                                // by 22 and 12sp are used instead of the button's own defaults.
                                accessRoomBackgroundActionButton(buttonStatus, buttonWidth, buttonHeight, buttonFontSize, onApplyClick, blockComposer, 3504, 0);
                            }
                            blockComposer.endReplaceGroup();
                            blockComposer.endNode();
                        }
                        blockComposer.endReplaceGroup();
                        blockComposer.endNode();
                        blockComposer.startReplaceGroup(-64312794);
                        // The 16dp gap goes after every row except the one whose index equals
                        // CollectionsKt.getLastIndex(rowList).
                        if (index != kotlin.collections.CollectionsKt.getLastIndex(rowList)) {
                            // The gap is only placed between rows. A single-row grid therefore has
                            // no trailing spacer inside the block's bottom padding.
                            SpacerKt.Spacer(ComposeJ.height(androidx.compose.ui.Modifier.Companion, 16), blockComposer, 6);
                        }
                        blockComposer.endReplaceGroup();
                        index = nextIndex;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object given1, Object given2) {
                    content((Composer) given1, ((Number) given2).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 48);
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes the section through lambdaPublicSection with the captured arguments when
            // its scope is restarted.
            scope.updateScope((given0, given1) -> lambdaPublicSection(backgrounds, appliedId, userLevel, onApply, onCustomClick, onPreview, changed,
                    (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit lambdaPublicSection(List backgrounds, int appliedId, int userLevel, Function2 onApply, kotlin.jvm.functions.Function0 onCustomClick, kotlin.jvm.functions.Function1 onPreview, int changed, Composer composer, int force) {
        // Sets the force bit before calling again, so the restarted section runs fully.
        roomPublicBackgroundSection(backgrounds, appliedId, userLevel, onApply, onCustomClick, onPreview, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The order of the tests matters: applied wins over level. Example: itemLevel 3 and userLevel
     * 0 with applied true gives Applied, and with applied false gives OpenVip. An itemLevel equal
     * to userLevel gives Apply, since only a strictly higher item level leads to OpenVip.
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
    public static final void accessCustomBackgroundItem(kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        // Passes changed straight through, so callers must encode onClick's flags in slot 0 of
        // this composable's layout.
        customBackgroundItem(onClick, composer, changed);
    }

    public static final void accessRoomBackgroundActionButton(VipApplyStatus status, float width, float height, long fontSize, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        // The changed and defaults flags are passed unchanged. With a defaults bit set, the button
        // replaces the matching argument with its own default.
        roomBackgroundActionButton(status, width, height, fontSize, onClick, composer, changed, defaults);
    }

    public static final void accessSetSelectedLevel(androidx.compose.runtime.MutableState state, VipLevel level) {
        // Writes the selected level that roomBackgroundScreen reads to filter banners, so a write
        // here changes the banner tiles.
        setSelectedTheme(state, level);
    }

    public static final void accessSetPreviewUrl(androidx.compose.runtime.MutableState state, String url) {
        // A non-blank URL written here opens the preview dialog on the next composition of
        // roomBackgroundScreen.
        setBackgroundPath(state, url);
    }

    public static final VipLevel accessGetSelectedLevel(androidx.compose.runtime.MutableState state) {
        // Reads through snapshot state, so the calling scope recomposes when the level changes.
        return getSelectedTheme(state);
    }

    public static final void accessRoomListBackgroundSection(VipLevel selectedLevel, List levels, List banners, int appliedId, int userLevel, Function2 onApply, kotlin.jvm.functions.Function1 onPreview, kotlin.jvm.functions.Function1 onSelectLevel, Composer composer,
            int changed) {
        // Flags pass through unchanged and must follow the eight-slot layout of
        // roomListBackgroundSection.
        roomListBackgroundSection(selectedLevel, levels, banners, appliedId, userLevel, onApply, onPreview, onSelectLevel, composer, changed);
    }

    public static final void accessRoomPublicBackgroundSection(List backgrounds, int appliedId, int userLevel, Function2 onApply, kotlin.jvm.functions.Function0 onCustomClick, kotlin.jvm.functions.Function1 onPreview, Composer composer, int changed) {
        // Flags pass through unchanged and must follow the six-slot layout of
        // roomPublicBackgroundSection.
        roomPublicBackgroundSection(backgrounds, appliedId, userLevel, onApply, onCustomClick, onPreview, composer, changed);
    }

    public static final VipApplyStatus accessResolveApplyStatus(int itemLevel, int userLevel, boolean applied) {
        // Exposes resolveApplyStatus so that both sections apply the same rule.
        return resolveApplyStatus(itemLevel, userLevel, applied);
    }

    private static final Unit lambdaRoomBackgroundContentBlock(PaddingValues contentPadding, Function2 content, int changed, Composer composer, int force) {
        // Restart entry for roomBackgroundContentBlock; the force bit makes the restarted block
        // re-run its content.
        roomBackgroundContentBlock(contentPadding, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a clickable 75 by 100 tile with 8 rounded corners and a fixed colour fill, centring an
     * add icon above a 12sp label. It matches the size of the public image tiles so grid rows stay
     * even.
     */
    private static final void customBackgroundItem(kotlin.jvm.functions.Function0 onClick, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1420685345);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1420685345, dirty, -1,
                        "com.example.app.ui.room.compose.screen.CustomBackgroundItem (RoomBackgroundScreen.kt:455)");
            }
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sized = ComposeJ.size(modifierCompanion, 75, 100);
            float smallSize = 8;
            // The fill comes after the clip, so the colour is limited to the rounded shape even
            // though the fill itself is given a rectangle.
            androidx.compose.ui.Modifier background = ComposeJ.background(androidx.compose.ui.draw.ClipKt.clip(sized, ComposeJ.roundedCorners(smallSize)), ColorKt.Color(4279441450L), RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(264961179);
            // (dirty & 0xe) == 4 reads onClick's slot as changed. Only then is the click wrapper
            // rebuilt; otherwise the remembered one is kept.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedClick = composer.rememberedValue();
            if (clickChanged != 0 || cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = (kotlin.jvm.functions.Function0) () -> lambdaCustomItemClick(onClick);
                composer.updateRememberedValue(cachedClick);
            }
            kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) cachedClick;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier clickable = ComposeJ.clickable(background, true, null, null, onItemClick);
            // Centre arrangement and horizontal centring place the icon and label in the middle of
            // the tile. The flag 54 marks both as static.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), horizontal, composer, 54);
            int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            ComposeJ.set(updater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(updater, localMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(updater, keyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(updater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_add_background, composer, 0), null, ComposeJ.size(modifierCompanion, (float) 23.5, (float) 20.5), null, null,
                    0.0F, null, composer, Painter.$stable | 0x1b0, 120);
            // smallSize, 8, is both the corner radius and the gap between the icon and the label.
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, smallSize), composer, 6);
            ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.custom_background, composer, 0), null, ColorPalette.getCustomItemText(), null, TextUnitKt.getSp(12), null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls again through lambdaCustomItem with the original changed
            // value.
            scope.updateScope((given0, given1) -> lambdaCustomItem(onClick, changed, (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit lambdaCustomItemClick(kotlin.jvm.functions.Function0 onClick) {
        // Calls the caller's click handler; the wrapper exists so it can be remembered and keyed
        // on onClick.
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit lambdaCustomItem(kotlin.jvm.functions.Function0 onClick, int changed, Composer composer, int force) {
        // Sets the force bit so the restarted tile runs fully.
        customBackgroundItem(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a pill-shaped button whose label and fill depend on status. Defaults bits 2, 4, 8 and
     * 16 stand for width 86, height 22, 12sp font and a no-op click. Bit 1 only marks the status
     * slot as static, with no value substituted.
     */
    private static final void roomBackgroundActionButton(VipApplyStatus status, float width, float minHeight, long fontSize, kotlin.jvm.functions.Function0 onClick, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-492276328);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(status) ? 4 : 2) | changed;
        }
        int widthDefault = defaults & 2;
        if (widthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(width) ? 32 : 16;
        }
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(minHeight) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(fontSize) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        kotlin.jvm.functions.Function0 clickAction = onClick;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the low bit of the five slots. The value 9362 (0x2492) means all
        // five are unchanged.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (widthDefault != 0) {
                width = 86;
            }
            if (heightDefault != 0) {
                minHeight = 22;
            }
            if (fontSizeDefault != 0) {
                fontSize = TextUnitKt.getSp(12);
            }
            if (onClickDefault != 0) {
                composer.startReplaceGroup(2095549391);
                Object cachedDefault = composer.rememberedValue();
                if (cachedDefault == Composer.Companion.getEmpty()) {
                    cachedDefault = (kotlin.jvm.functions.Function0) () -> lambdaActionButtonDefaultClick();
                    composer.updateRememberedValue(cachedDefault);
                }
                clickAction = (kotlin.jvm.functions.Function0) cachedDefault;
                composer.endReplaceGroup();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-492276328, dirty, -1,
                        "com.example.app.ui.room.compose.screen.RoomBackgroundActionButton (RoomBackgroundScreen.kt:545)");
            }
            // The circle shape gives fully rounded ends at any width. It is used for both the clip
            // and the Applied border.
            androidx.compose.foundation.shape.RoundedCornerShape buttonShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            String text;
            // Both switches must list every VipApplyStatus constant. Any other constant throws
            // NoWhenBranchMatchedException here, before anything is drawn.
            switch (status) {
                // Each label read sits in its own replace group, so a change of status swaps the
                // string slot instead of reusing another branch's.
                case Apply:
                    composer.startReplaceGroup(2095553019);
                    text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.apply, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case Applied:
                    composer.startReplaceGroup(2095555933);
                    text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.applied, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case OpenVip:
                    composer.startReplaceGroup(2095558910);
                    text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.open_vip, composer, 0);
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(2095551290);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            Brush gradient;
            switch (status) {
                case Apply:
                    gradient = ComposeJ.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorPalette.getApplyGradientStart()), ComposeJ.color(ColorPalette.getApplyGradientEnd())}));
                    break;
                case Applied:
                    gradient = null;
                    break;
                case OpenVip:
                    gradient = ComposeJ.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorPalette.getOpenVipGradientStart()), ComposeJ.color(ColorPalette.getOpenVipGradientEnd())}));
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            Alignment center = Alignment.Companion.getCenter();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Width and minHeight are applied as fixed width and height, and the box is clipped to
            // the pill before any fill is added.
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(ComposeJ.height(ComposeJ.width(modifierCompanion, width), minHeight), buttonShape);
            androidx.compose.ui.Modifier fill;
            // Applied buttons get a bordered transparent fill instead of a gradient
            if (gradient != null) {
                fill = BackgroundKt.background(modifierCompanion, gradient, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1f);
            } else {
                fill = ComposeJ.border(ComposeJ.background(modifierCompanion, ComposeJ.colorTransparent(), RectangleShapeKt.getRectangleShape()), 1, ColorPalette.getAppliedBorder(), buttonShape);
            }
            // The fill is chained after the clip, so the gradient is cut to the pill shape.
            androidx.compose.ui.Modifier buttonModifier = clipped.then(fill);
            composer.startReplaceGroup(2095591930);
            // (dirty & 0xe000) == 16384 reads the onClick slot (bits 13 to 15) as changed. A
            // defaulted onClick holds 6 there and never triggers a rebuild.
            int clickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object cachedClick = composer.rememberedValue();
            if (clickChanged != 0 || cachedClick == Composer.Companion.getEmpty()) {
                kotlin.jvm.functions.Function0 action = clickAction;
                cachedClick = (kotlin.jvm.functions.Function0) () -> lambdaActionButtonClick(action);
                composer.updateRememberedValue(cachedClick);
            }
            kotlin.jvm.functions.Function0 onButtonClick = (kotlin.jvm.functions.Function0) cachedClick;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier clickable = ComposeJ.clickable(buttonModifier, true, null, null, onButtonClick);
            // A centred Box, so the single text child sits in the middle of the pill.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            ComposeJ.set(updater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(updater, localMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(updater, keyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(updater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater, materialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Applied buttons use the applied text colour, the others the primary colour. dirty <<
            // 3 masked with 0xe000 moves fontSize's slot (bits 10 to 12) to bits 13 to 15, the
            // text call's fontSize slot, and 0x180000 marks its weight slot as static.
            ComposeJ.text(text, null, status == VipApplyStatus.Applied ? ColorPalette.getAppliedText() : ColorPalette.getPrimaryText(), null, fontSize, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0xe000 & dirty << 3 | 0x180000, 0, 262058);
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // fontSize is read after both branches, so the restart lambda gets the resolved value on a
        // full pass and the raw argument after a skip.
        long finalFontSize = fontSize;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            float finalWidth = width;
            float finalHeight = minHeight;
            kotlin.jvm.functions.Function0 finalClick = clickAction;
            // The captured values are those after defaults were applied. defaults is passed again,
            // so a restart substitutes the same defaults.
            scope.updateScope((given0, given1) -> lambdaActionButton(status, finalWidth, finalHeight, finalFontSize, finalClick, changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit lambdaActionButtonDefaultClick() {
        // Default click for the button: it does nothing.
        return Unit.INSTANCE;
    }

    private static final Unit lambdaActionButtonClick(kotlin.jvm.functions.Function0 onClick) {
        // Calls the button's click; when the caller gave none, that is the no-op default.
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit lambdaActionButton(VipApplyStatus status, float width, float minHeight, long fontSize, kotlin.jvm.functions.Function0 onClick, int changed, int defaults, Composer composer, int force) {
        // Sets the force bit so the restarted button runs fully.
        roomBackgroundActionButton(status, width, minHeight, fontSize, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws a 52-tall full-width bar with 16 side padding. A 24 back icon sits at centre-start and
     * the bold 18sp title is centred across the whole box, so the title stays centred whatever the
     * icon's width.
     */
    private static final void topBar(kotlin.jvm.functions.Function0 onBack, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-345503498);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-345503498, dirty, -1,
                        "com.example.app.ui.room.compose.screen.RoomBackgroundTopBar (RoomBackgroundScreen.kt:180)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier barModifier = ComposeJ.padding(ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1f), 52), 16, 0f);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, barModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            ComposeJ.set(updater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(updater, localMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(updater, keyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(updater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater, materialized, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Painter backIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0);
            androidx.compose.ui.Modifier iconModifier = boxScope.align(ComposeJ.size(modifierCompanion, 24), alignment.getCenterStart());
            composer.startReplaceGroup(-1327242093);
            // A changed onBack slot (value 4) rebuilds the click wrapper; an unchanged one keeps
            // the remembered wrapper.
            int backChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object cachedBack = composer.rememberedValue();
            if (backChanged != 0 || cachedBack == Composer.Companion.getEmpty()) {
                cachedBack = (kotlin.jvm.functions.Function0) () -> lambdaTopBarBack(onBack);
                composer.updateRememberedValue(cachedBack);
            }
            kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) cachedBack;
            composer.endReplaceGroup();
            // Only the icon is clickable. Its clickable modifier comes after align and size, so
            // the touch area is the 24 square.
            ImageKt.Image(backIcon, null, ComposeJ.clickable(iconModifier, true, null, null, onBackClick), null, null, 0.0F, null, composer,
                    Painter.$stable | 0x30, 120);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.room_background_title, composer, 0);
            long titleColor = ColorPalette.getPrimaryText();
            long fontSize = TextUnitKt.getSp(18);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            ComposeJ.text(title, boxScope.align(modifierCompanion, alignment.getCenter()), titleColor, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597824, 0, 262056);
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls again through lambdaTopBar with the original flags.
            scope.updateScope((given0, given1) -> lambdaTopBar(onBack, changed, (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit lambdaTopBarBack(kotlin.jvm.functions.Function0 onBack) {
        // Calls the back action given by the screen, customManage or its no-op default.
        onBack.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit lambdaTopBar(kotlin.jvm.functions.Function0 onBack, int changed, Composer composer, int force) {
        // Sets the force bit so the restarted bar runs fully.
        topBar(onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows imageUrl in a DialogComposable over a dark scrim. onDismiss goes to the dialog itself,
     * and a tap on either the scrim or the image calls it too.
     */
    private static final void showImagePreviewDialog(String imageUrl, kotlin.jvm.functions.Function0 onDismiss, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(904161226);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(904161226, dirty, -1,
                        "com.example.app.ui.room.compose.screen.RoomBackgroundImagePreviewDialog (RoomBackgroundScreen.kt:484)");
            }
            composer.startReplaceGroup(95669121);
            Object cachedScrimSource = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (cachedScrimSource == companion.getEmpty()) {
                // The two interaction sources are remembered so the scrim and the image keep their
                // own press state across recompositions instead of receiving new sources each
                // pass.
                cachedScrimSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(cachedScrimSource);
            }
            MutableInteractionSource dismissSource = (MutableInteractionSource) cachedScrimSource;
            composer.endReplaceGroup();
            composer.startReplaceGroup(95671265);
            Object cachedImageSource = composer.rememberedValue();
            if (cachedImageSource == companion.getEmpty()) {
                cachedImageSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(cachedImageSource);
            }
            MutableInteractionSource imageSource = (MutableInteractionSource) cachedImageSource;
            composer.endReplaceGroup();
            // dirty >> 3 & 0xe moves onDismiss's slot (bits 4 to 6) into the dialog's first slot.
            // 0x1b0 marks the properties and content slots as static.
            DialogComposableKt.DialogComposable(onDismiss, new DialogProperties(true, true, false), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1312852127, true, new Function2() {
                private static final Unit invokeDismiss(kotlin.jvm.functions.Function0 dismiss) {
                    dismiss.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit invokeImageDismiss(kotlin.jvm.functions.Function0 dismiss) {
                    dismiss.invoke();
                    return Unit.INSTANCE;
                }

                public final void content(Composer dialogComposer, int dialogChanged) {
                    // The content is skipped only when its slot reads unchanged and the dialog
                    // composer allows skipping.
                    if ((dialogChanged & 3) == 2 && dialogComposer.getSkipping()) {
                        dialogComposer.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1312852127, dialogChanged, -1,
                                "com.example.app.ui.room.compose.screen.RoomBackgroundImagePreviewDialog.<anonymous> (RoomBackgroundScreen.kt:495)");
                    }
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // The scrim fills the dialog with black at 0.82 alpha, so the screen behind
                    // stays faintly visible.
                    androidx.compose.ui.Modifier scrim = ComposeJ.background(SizeKt.fillMaxSize(modifierCompanion, 1f), ComposeJ.copyAlpha(ComposeJ.colorBlack(), 0.82F), RectangleShapeKt.getRectangleShape());
                    MutableInteractionSource scrimSource = dismissSource;
                    dialogComposer.startReplaceGroup(1302271048);
                    // Keyed on onDismiss, so a new dismiss callback replaces the remembered scrim
                    // lambda.
                    boolean dismissChanged = dialogComposer.changed(onDismiss);
                    kotlin.jvm.functions.Function0 dismiss = onDismiss;
                    Object cachedDismiss = dialogComposer.rememberedValue();
                    if (dismissChanged || cachedDismiss == Composer.Companion.getEmpty()) {
                        cachedDismiss = (kotlin.jvm.functions.Function0) () -> invokeDismiss(dismiss);
                        dialogComposer.updateRememberedValue(cachedDismiss);
                    }
                    kotlin.jvm.functions.Function0 onScrimClick = (kotlin.jvm.functions.Function0) cachedDismiss;
                    dialogComposer.endReplaceGroup();
                    // Tapping the scrim or the image closes the preview
                    androidx.compose.ui.Modifier clickableScrim = ComposeJ.clickable(scrim, scrimSource, null, true, null, null, onScrimClick);
                    Alignment center = Alignment.Companion.getCenter();
                    MutableInteractionSource clickSource = imageSource;
                    kotlin.jvm.functions.Function0 imageDismiss = onDismiss;
                    String url = imageUrl;
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(dialogComposer, 0));
                    CompositionLocalMap localMap = dialogComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(dialogComposer, clickableScrim);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 factory = node.getConstructor();
                    if (dialogComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(factory);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer updater = dialogComposer;
                    ComposeJ.set(updater, boxPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(updater, localMap, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(updater, keyHash, node.getSetCompositeKeyHash());
                    ComposeJ.init(updater, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(updater, materialized, node.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The image takes 92% of the width and 88% of the height, clipped to 28
                    // rounded corners, and is centred by the box.
                    androidx.compose.ui.Modifier imageModifier = androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion, 0.92F), 0.88F), ComposeJ.roundedCorners(28));
                    dialogComposer.startReplaceGroup(-1889089465);
                    boolean imageDismissChanged = dialogComposer.changed(imageDismiss);
                    Object cachedImageDismiss = dialogComposer.rememberedValue();
                    if (imageDismissChanged || cachedImageDismiss == Composer.Companion.getEmpty()) {
                        cachedImageDismiss = (kotlin.jvm.functions.Function0) () -> invokeImageDismiss(imageDismiss);
                        dialogComposer.updateRememberedValue(cachedImageDismiss);
                    }
                    kotlin.jvm.functions.Function0 onImageClick = (kotlin.jvm.functions.Function0) cachedImageDismiss;
                    dialogComposer.endReplaceGroup();
                    androidx.compose.ui.Modifier clickableImage = ComposeJ.clickable(imageModifier, clickSource, null, true, null, null, onImageClick);
                    // Fit shows the whole picture without cropping, unlike the Crop used by the
                    // tiles.
                    ContentScale fit = ContentScale.Companion.getFit();
                    Painter placeholder = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.room_background_placeholder, dialogComposer, 0);
                    Painter error = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.room_background_placeholder, dialogComposer, 0);
                    int painterFlags = Painter.$stable;
                    ComposeJ.asyncImage(url, null, clickableImage, placeholder, error, null, null, null, null, null, fit, 0.0F, null, 0, false, dialogComposer,
                            painterFlags << 9 | 0x30 | painterFlags << 12, 6, 31712);
                    dialogComposer.endNode();
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object given1, Object given2) {
                    content((Composer) given1, ((Number) given2).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, dirty >> 3 & 0xe | 0x1b0, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-shows the same URL with the original flags through
            // lambdaShowImagePreview.
            scope.updateScope((given0, given1) -> lambdaShowImagePreview(imageUrl, onDismiss, changed, (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit lambdaShowImagePreview(String imageUrl, kotlin.jvm.functions.Function0 onDismiss, int changed, Composer composer, int force) {
        // Sets the force bit so the restarted dialog runs fully.
        showImagePreviewDialog(imageUrl, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a full-width panel: a palette background, a 208-tall header image across the top, and
     * a column padded by contentPadding in which content is drawn. The Box stacks its children, so
     * the content sits over the header image.
     */
    private static final void roomBackgroundContentBlock(PaddingValues contentPadding, Function2 content, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(2095519494);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(contentPadding) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2095519494, dirty, -1,
                        "com.example.app.ui.room.compose.screen.RoomBackgroundContentBlock (RoomBackgroundScreen.kt:431)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier boxModifier = ComposeJ.background(SizeKt.fillMaxWidth(modifierCompanion, 1f), ColorPalette.getContentBlockBackground(), RectangleShapeKt.getRectangleShape());
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            ComposeJ.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The header image is cropped to the full width and 208 height. Content taller than
            // that continues over the plain panel background.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.room_background_header, composer, 0), null, ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1f), 208), null, ContentScale.Companion.getCrop(), 0.0F,
                    null, composer, Painter.$stable | 0x61b0, 104);
            androidx.compose.ui.Modifier columnModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1f), contentPadding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // dirty >> 3 & 0xe moves content's own slot (bits 4 to 6) to bits 1 to 3. The block's
            // skip check reads those bits.
            content.invoke(composer, dirty >> 3 & 0xe);
            // The first endNode closes the column, the second the box, matching the order in which
            // they were opened.
            composer.endNode();
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls again through lambdaRoomBackgroundContentBlock with the
            // same padding, content and original flags.
            scope.updateScope((given0, given1) -> lambdaRoomBackgroundContentBlock(contentPadding, content, changed, (Composer) given0, (Integer) given1));
        }
    }
}
