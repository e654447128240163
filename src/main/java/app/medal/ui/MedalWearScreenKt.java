/*
 * Draws a screen for choosing worn medals and titles in Jetpack Compose by calling the Composer
 * directly instead of using composable lambdas. MedalWearScreen stacks a page background, a
 * header, two tabs and a scrolling area whose content comes from medalContent or titleContent
 * depending on the selected MedalWearTab, plus a confirm button shown on the medal tab. Each
 * composable packs per-parameter change states into a dirty int, may skip its body, and forwards
 * those states to children by shifting them into the child's slot positions. Clicks travel up
 * through remembered lambdas into the callbacks passed to MedalWearScreen.
 */
package app.medal.ui;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.jalvivo.uniya.honorary.HonoraryBadgeKt;

import app.medal.MedalBackgroundComponents;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import app.medal3.MedalWearMedalItemUiState;
import app.medal3.MedalWearTab;
import app.medal3.MedalWearTitleItemUiState;
import app.medal3.MedalWearUiState;

import app.resources.DrawableRes;
import resources.ResourceIds;

import androidx.compose.ui.text.style.TextOverflow;

import coil3.compose.SingletonAsyncImageKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import theme.TextColorsKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds only static composables and their lambda bodies; being abstract, it is never instantiated,
 * and no field or state lives here, so all state sits in the Composer's slot table.
 */
public abstract class MedalWearScreenKt {
    /**
     * Each parameter owns a three-bit slot in changed and dirty starting at bit 1: uiState bits
     * 1-3, onBackClick 4-6, onConfirmClick 7-9, onTabSelected 10-12, onMedalToggle 13-15,
     * onTitleToggle 16-18 and modifier 19-21. Within a slot this method writes 4 when the Composer
     * reports a change, 2 when it reports none and 6 when the matching defaults bit is set. A
     * nonzero value from the caller is kept as it is. defaults has one bit per parameter, 1 for
     * uiState up to 0x40 for modifier.
     */
    public static final void MedalWearScreen(MedalWearUiState uiState, kotlin.jvm.functions.Function0 onBackClick, kotlin.jvm.functions.Function0 onConfirmClick,
            Function1 onTabSelected, Function1 onMedalToggle, Function1 onTitleToggle, Modifier modifier, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        // startRestartGroup opens a group that is closed by endRestartGroup on both the skip path
        // and the body path; every later call goes through the returned Composer so groups and
        // nodes nest correctly.
        Composer current = composer.startRestartGroup(599284933);
        // uiState's slot: a defaulted parameter is marked 6, a caller that already set bits 1-2 is
        // left alone, and only otherwise is changedInstance asked. Example: changed = 0 with a new
        // uiState object gives dirty = 4; the same object gives dirty = 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.changedInstance(uiState) ? 4 : 2) | changed;
        }
        // The same three-way choice repeats for every following slot, shifted three bits further
        // each time; for onBackClick 32 means changed and 16 means unchanged, which are 4 and 2
        // moved into bits 4-6.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.changedInstance(onBackClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= current.changedInstance(onConfirmClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= current.changedInstance(onTabSelected) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= current.changedInstance(onMedalToggle) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= current.changedInstance(onTitleToggle) ? 131072 : 65536;
        }
        // actualModifier keeps the passed value until the non-skip branch swaps in
        // Modifier.Companion. A defaulted modifier is therefore only resolved when the body runs.
        int modifierDefault = defaults & 0x40;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            actualModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            actualModifier = modifier;
            dirty |= current.changed(modifier) ? 1048576 : 524288;
        } else {
            actualModifier = modifier;
        }
        // 0x92493 is 599187: bit 0 plus the lowest bit of all seven slots (1, 4, 7, 10, 13, 16,
        // 19). 599186 is the same pattern without bit 0. The test passes only when bit 0 is clear
        // and every slot has its lowest bit set, and only then is current.getSkipping() consulted.
        if ((dirty & 0x92493) == 599186 && current.getSkipping()) {
            // skipToGroupEnd keeps the nodes emitted on the last pass as they are; actualModifier
            // still holds the raw argument here, and the restart lambda captures that value.
            current.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            // traceEventStart here and traceEventEnd at the end of the body run only while tracing
            // is on, and both sit in the body branch so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(599284933, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearScreen (MedalWearScreen.kt:79)");
            }
            // Root Box fills whatever the caller's modifier allows and places children at the top
            // start; children drawn later in a Box appear above earlier ones.
            Modifier rootModifier = SizeKt.fillMaxSize(actualModifier, 1f);
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int rootHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap rootLocals = current.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(current, rootModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rootFactory = node.getConstructor();
            // Every node below is emitted in the same order: applier check, startReusableNode,
            // create or reuse the node, then write measure policy, composition locals, key hash,
            // the deactivated-node assertion and the materialized modifier. Each block must be
            // closed by exactly one endNode after its children; this root Box is closed by the
            // last endNode of the body.
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            // getInserting is true when this position is composed for the first time, so a fresh
            // node is built from rootFactory; on later passes useNode takes the node already
            // recorded at this position.
            if (current.getInserting()) {
                current.createNode(rootFactory);
            } else {
                current.useNode();
            }
            Composer rootUpdater = current;
            ComposeJ.set(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(rootUpdater, rootLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(rootUpdater, rootHash, node.getSetCompositeKeyHash());
            ComposeJ.init(rootUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rootUpdater, rootMaterialized, node.getSetModifier());
            BoxScopeInstance rootScope = BoxScopeInstance.INSTANCE;
            // The background is the Box's first child, so it is drawn beneath the Column that
            // follows.
            MedalBackgroundComponents.medalPageBackground(null, false, current, 0, 3);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The Column fills the screen and is inset by navigation-bar and status-bar padding,
            // so the header starts below the status bar and the confirm button ends above the
            // navigation bar.
            Modifier columnModifier = WindowInsetsPadding_androidKt.statusBarsPadding(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(modifierCompanion, 1f)));
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), current, 0);
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(current, columnModifier);
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnFactory);
            } else {
                current.useNode();
            }
            Composer columnUpdater = current;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // dirty >> 3 & 0xe moves onBackClick's slot from bits 4-6 into header's only slot at
            // bits 1-3. Example: 32 (changed) becomes 4, so header sees the change without asking
            // the Composer again; 16 becomes 2.
            header(onBackClick, current, dirty >> 3 & 0xe);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 20), current, 6);
            // tabs receives onTabSelected's slot moved from bits 10-12 to bits 4-6 by dirty >> 6 &
            // 0x70, e.g. 2048 becomes 32; selectedTab and the modifier get 0, so tabs compares
            // them itself. The modifier centers the tab row in the Column.
            tabs(uiState.getSelectedTab(), onTabSelected, columnScope.align(modifierCompanion, alignments.getCenterHorizontally()), current,
                    dirty >> 6 & 0x70, 0);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 18), current, 6);
            // The weighted, filling content column takes the height left under header, tabs and
            // spacers; verticalScroll lets its content be taller than that and the remembered
            // scroll state, starting at 0, keeps the offset across recompositions.
            Modifier scrollModifier = ScrollKt.verticalScroll(columnScope.weight(modifierCompanion, 1.0F, true),
                    ScrollKt.rememberScrollState(0, current, 0, 1), true, null, false);
            float horizontalPadding = 16;
            // Only horizontal padding of 16 is applied; horizontalPadding is reused for the
            // confirm button so list edges and button edges line up.
            Modifier contentModifier = ComposeJ.padding(scrollModifier, horizontalPadding, 0f);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), current, 0);
            int contentHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap contentLocals = current.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(current, contentModifier);
            kotlin.jvm.functions.Function0 contentFactory = node.getConstructor();
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(contentFactory);
            } else {
                current.useNode();
            }
            Composer contentUpdater = current;
            ComposeJ.set(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(contentUpdater, contentHash, node.getSetCompositeKeyHash());
            ComposeJ.init(contentUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(contentUpdater, contentMaterialized, node.getSetModifier());
            MedalWearTab selectedTab = uiState.getSelectedTab();
            switch (selectedTab) {
                case MEDAL:
                    {
                        // Each tab branch uses its own replace group key, so switching tabs drops
                        // the other branch's slots and nodes instead of matching them by position.
                        current.startReplaceGroup(1276813984);
                        // medalContent gets uiState's slot unchanged (dirty & 0xe) and
                        // onMedalToggle's slot moved from bits 13-15 to bits 4-6 (dirty >> 9 &
                        // 0x70); e.g. 16384 becomes 32.
                        medalContent(uiState, onMedalToggle, current, dirty & 0xe | dirty >> 9 & 0x70);
                        current.endReplaceGroup();
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case TITLE:
                    {
                        current.startReplaceGroup(1276819904);
                        // titleContent gets uiState's slot unchanged and onTitleToggle's slot
                        // moved from bits 16-18 to bits 4-6 (dirty >> 12 & 0x70); e.g. 131072
                        // becomes 32.
                        titleContent(uiState, onTitleToggle, current, dirty & 0xe | dirty >> 12 & 0x70);
                        current.endReplaceGroup();
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                // A selectedTab other than MEDAL or TITLE closes an empty replace group and then
                // throws NoWhenBranchMatchedException, so there is no empty-content state; a null
                // selectedTab already throws NullPointerException at the switch.
                default:
                    current.startReplaceGroup(1276811986);
                    current.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // The same 24 is also passed to RoundedCornerShapeKt.RoundedCornerShape in the button's
            // modifier chain below.
            float largeSpacing = 24;
            // The 24 spacer sits inside the scrolling column below the tab content; endNode then
            // closes that column, so the confirm button that follows lies outside the scroll and
            // stays under it in the outer Column.
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, largeSpacing), current, 6);
            current.endNode();
            // This replace group is opened whether or not the button is emitted, so the group
            // layout at this position is identical on both tabs.
            current.startReplaceGroup(979369422);
            // The confirm button is only shown on the medal tab
            if (uiState.getSelectedTab() == MedalWearTab.MEDAL) {
                // The chain runs full width, padding with horizontalPadding and 10, height 46,
                // clip to the rounded shape, then fills a fixed colour with a rectangle shape;
                // because the clip comes first, the fill is cut to the rounded outline.
                Modifier buttonBackground = ComposeJ.background(androidx.compose.ui.draw.ClipKt.clip(ComposeJ.height(ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1f), horizontalPadding, 10), 46), ComposeJ.roundedCorners(largeSpacing)), ColorKt.Color(4278763182L), RectangleShapeKt.getRectangleShape());
                // Both the click state and the label read isSaving from the same uiState, so while
                // saving the button ignores taps and shows the saving string at the same time.
                boolean enabled = !uiState.isSaving();
                current.startReplaceGroup(979382472);
                // 256 is onConfirmClick's slot (bits 7-9) holding only its middle bit, the value
                // written when current.changedInstance(onConfirmClick) returned true.
                int confirmChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object cached = current.rememberedValue();
                // A new lambda is stored only on that slot value or when the stored object equals
                // Composer.Companion.getEmpty(). Otherwise the previously stored lambda is reused.
                if (confirmChanged != 0 || cached == Composer.Companion.getEmpty()) {
                    cached = (kotlin.jvm.functions.Function0) () -> confirmClick(onConfirmClick);
                    current.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 onButtonClick = (kotlin.jvm.functions.Function0) cached;
                current.endReplaceGroup();
                // clickable gets enabled, so while saving taps are ignored but the background and
                // label stay drawn.
                Modifier buttonModifier = ComposeJ.clickable(buttonBackground, enabled, null, null, onButtonClick);
                // The button Box centers its single label child.
                MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
                int buttonHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
                CompositionLocalMap buttonLocals = current.getCurrentCompositionLocalMap();
                Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(current, buttonModifier);
                kotlin.jvm.functions.Function0 buttonFactory = node.getConstructor();
                if (current.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(buttonFactory);
                } else {
                    current.useNode();
                }
                Composer buttonUpdater = current;
                ComposeJ.set(buttonUpdater, buttonPolicy, node.getSetMeasurePolicy());
                ComposeJ.set(buttonUpdater, buttonLocals, node.getSetResolvedCompositionLocals());
                ComposeJ.set(buttonUpdater, buttonHash, node.getSetCompositeKeyHash());
                ComposeJ.init(buttonUpdater, node.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(buttonUpdater, buttonMaterialized, node.getSetModifier());
                ComposeJ.text(StringResources_androidKt.stringResource(uiState.isSaving() ? ResourceIds.medal_wear_saving : ResourceIds.medal_wear_confirm,
                        current, 0), null, TextColorsKt.getTextPrimary(), null, TextUnitKt.getSp(20), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, current, 1597824, 0, 262058);
                current.endNode();
            }
            // Closing order matters: the replace group around the optional button, then the outer
            // Column, then the root Box; swapping them would unbalance the group and node stacks.
            current.endReplaceGroup();
            current.endNode();
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when endRestartGroup hands back a scope; it reruns
        // this method with the same captured arguments when a later recomposition needs it.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // actualModifier is assigned more than once, and a lambda may only capture effectively
            // final locals, hence this copy. defaults is passed along unchanged, so a defaulted
            // modifier is replaced by Modifier.Companion again on the rerun.
            Modifier finalModifier = actualModifier;
            scope.updateScope((nextComposer, force) -> medalWearScreenRestart(uiState, onBackClick, onConfirmClick,
                    onTabSelected, onMedalToggle, onTitleToggle, finalModifier, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Body of the remembered confirm lambda: invokes onConfirmClick and returns Unit so it fits
     * Function0.
     */
    private static final Unit confirmClick(kotlin.jvm.functions.Function0 onConfirmClick) {
        onConfirmClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Reruns MedalWearScreen with the captured arguments. changed gets bit 0 set before
     * RecomposeScopeImplKt.updateChangedFlags, and defaults is passed as it was.
     */
    private static final Unit medalWearScreenRestart(MedalWearUiState uiState, kotlin.jvm.functions.Function0 onBackClick,
            kotlin.jvm.functions.Function0 onConfirmClick, Function1 onTabSelected, Function1 onMedalToggle, Function1 onTitleToggle, Modifier modifier,
            int changed, int defaults, Composer composer, int force) {
        MedalWearScreen(uiState, onBackClick, onConfirmClick, onTabSelected, onMedalToggle, onTitleToggle, modifier,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Header with a back icon aligned via alignments.getCenterStart() and the title text aligned
     * via alignments.getCenter(). It has a single parameter slot, bits 1-3.
     */
    private static final void header(kotlin.jvm.functions.Function0 onBackClick, Composer composer, int changed) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(2119116993);
        if ((changed & 6) == 0) {
            dirty = (current.changedInstance(onBackClick) ? 4 : 2) | changed;
        }
        // (dirty & 3) == 2 requires bit 0 clear and bit 1 set, which holds for slot values 2 and 6
        // but not 4; a changed onBackClick therefore always runs the body.
        if ((dirty & 3) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2119116993, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearHeader (MedalWearScreen.kt:151)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full width, fixed height 54 and horizontal padding 16; because this is a Box, icon
            // and title overlap and the title is centered on the whole width, not on the space
            // beside the icon.
            Modifier headerModifier = ComposeJ.padding(ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1f), 54), 16, 0f);
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int boxHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(current, headerModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(boxFactory);
            } else {
                current.useNode();
            }
            Composer boxUpdater = current;
            ComposeJ.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, boxHash, node.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, boxMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.graphics.painter.Painter backPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_back, current, 0);
            Modifier backModifier = ComposeJ.size(boxScope.align(modifierCompanion, alignments.getCenterStart()), 20);
            current.startReplaceGroup(-1729407769);
            // 4 is the slot value written when current.changedInstance(onBackClick) returned true.
            // That, or the Composer.Companion.getEmpty() match, replaces the stored back lambda.
            int backChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = current.rememberedValue();
            if (backChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = (kotlin.jvm.functions.Function0) () -> backClick(onBackClick);
                current.updateRememberedValue(cached);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) cached;
            current.endReplaceGroup();
            // The clickable is applied to the 20-size icon's modifier only, so only the icon is
            // tappable, and the icon has no content description.
            ImageKt.Image(backPainter, null, ComposeJ.clickable(backModifier, true, null, null, onBack), null, null,
                    0.0F, null, current, androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);
            String title = StringResources_androidKt.stringResource(ResourceIds.medal_wear_title, current, 0);
            long titleSize = TextUnitKt.getSp(18.66);
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            long titleColor = TextColorsKt.getTextPrimary();
            // Title text is centered in the header Box at 18.66 sp, bold, in the primary text
            // colour.
            ComposeJ.text(title, boxScope.align(modifierCompanion, alignments.getCenter()), titleColor, null, titleSize, null,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 1597824, 0, 262056);
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures only onBackClick and the original changed; header's own
        // dirty bits are rebuilt on each run.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> headerRestart(onBackClick, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Body of the remembered back lambda: calls onBackClick and returns Unit.
     */
    private static final Unit backClick(kotlin.jvm.functions.Function0 onBackClick) {
        onBackClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Passes changed | 1 through updateChangedFlags; header's skip test needs bit 0 of dirty
     * clear, so a set bit 0 reaching header makes it run its body.
     */
    private static final Unit headerRestart(kotlin.jvm.functions.Function0 onBackClick, int changed, Composer composer, int force) {
        header(onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Slots: selectedTab bits 1-3 (compared by equality with changed), onTabSelected bits 4-6 (by
     * identity), modifier bits 7-9; defaults bits 1, 2 and 4 mark each as defaulted, and only the
     * modifier default is turned into a value, Modifier.Companion.
     */
    private static final void tabs(MedalWearTab selectedTab, Function1 onTabSelected, Modifier modifier, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-1154123055);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.changed(selectedTab) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.changedInstance(onTabSelected) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= current.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x93 picks bit 0 and the lowest bit of each of the three slots. Example: selectedTab
        // unchanged (2), onTabSelected marked 6 (0x30) and modifier unchanged (128) give 2 + 16 +
        // 128 = 146 after masking, so the row may be skipped; any slot reading changed clears its
        // low bit and fails the test.
        if ((dirty & 0x93) == 146 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1154123055, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearTabs (MedalWearScreen.kt:182)");
            }
            // Row with 36 between the two tabs; its size comes only from actualModifier, which the
            // caller centers horizontally.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJ.spacedBy(36), Alignment.Companion.getTop(), current, 6);
            int rowHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(current, actualModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(rowFactory);
            } else {
                current.useNode();
            }
            Composer rowUpdater = current;
            ComposeJ.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(rowUpdater, rowHash, node.getSetCompositeKeyHash());
            ComposeJ.init(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String medalLabel = StringResources_androidKt.stringResource(ResourceIds.medal_wear_tab_medal, current, 0);
            boolean medalSelected = selectedTab == MedalWearTab.MEDAL;
            current.startReplaceGroup(1041094796);
            int callbackDirty = dirty & 0x70;
            // 32 is onTabSelected's slot holding only its middle bit, written when
            // current.changedInstance(onTabSelected) returned true.
            int medalChanged = callbackDirty == 32 ? 1 : 0;
            Object cachedMedal = current.rememberedValue();
            if (medalChanged != 0 || cachedMedal == Composer.Companion.getEmpty()) {
                cachedMedal = (kotlin.jvm.functions.Function0) () -> selectMedalTab(onTabSelected);
                current.updateRememberedValue(cachedMedal);
            }
            kotlin.jvm.functions.Function0 onMedalClick = (kotlin.jvm.functions.Function0) cachedMedal;
            current.endReplaceGroup();
            // tabItem gets 0 flags, so it compares text, selected and onClick with its own stored
            // values; reusing the remembered onMedalClick keeps that identity check passing
            // between passes.
            tabItem(medalLabel, medalSelected, onMedalClick, current, 0);
            String titleLabel = StringResources_androidKt.stringResource(ResourceIds.medal_wear_tab_title, current, 0);
            boolean titleSelected = selectedTab == MedalWearTab.TITLE;
            current.startReplaceGroup(1041101676);
            // Reads the same callbackDirty as the medal tab, so one new onTabSelected instance
            // refreshes both remembered tab lambdas together.
            int titleChanged = callbackDirty == 32 ? 1 : 0;
            Object cachedTitle = current.rememberedValue();
            if (titleChanged != 0 || cachedTitle == Composer.Companion.getEmpty()) {
                cachedTitle = (kotlin.jvm.functions.Function0) () -> selectTitleTab(onTabSelected);
                current.updateRememberedValue(cachedTitle);
            }
            kotlin.jvm.functions.Function0 onTitleClick = (kotlin.jvm.functions.Function0) cachedTitle;
            current.endReplaceGroup();
            tabItem(titleLabel, titleSelected, onTitleClick, current, 0);
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            scope.updateScope((nextComposer, force) -> tabsRestart(selectedTab, onTabSelected, finalModifier, changed,
                    defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Body of the medal tab lambda: reports MedalWearTab.MEDAL to onTabSelected and returns Unit.
     */
    private static final Unit selectMedalTab(Function1 onTabSelected) {
        onTabSelected.invoke(MedalWearTab.MEDAL);
        return Unit.INSTANCE;
    }

    /**
     * Body of the title tab lambda: reports MedalWearTab.TITLE to onTabSelected and returns Unit.
     */
    private static final Unit selectTitleTab(Function1 onTabSelected) {
        onTabSelected.invoke(MedalWearTab.TITLE);
        return Unit.INSTANCE;
    }

    /**
     * Reruns tabs with the captured selectedTab, onTabSelected, modifier and defaults, with bit 0
     * of changed set.
     */
    private static final Unit tabsRestart(MedalWearTab selectedTab, Function1 onTabSelected, Modifier modifier, int changed,
            int defaults, Composer composer, int force) {
        tabs(selectedTab, onTabSelected, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Slots: text bits 1-3 and selected bits 4-6, both compared by equality, and onClick bits 7-9,
     * compared by identity; there is no defaults parameter, so every slot is either given by the
     * caller or checked here.
     */
    private static final void tabItem(String text, boolean selected, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(1533172765);
        if ((changed & 6) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.changedInstance(onClick) ? 256 : 128;
        }
        // Same test as in tabs: bit 0 clear and no slot reading changed; e.g. text 2, selected 16,
        // onClick 128 sum to 146.
        if ((dirty & 0x93) == 146 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1533172765, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearTabItem (MedalWearScreen.kt:206)");
            }
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            current.startReplaceGroup(-929389461);
            // 256 is onClick's slot (bits 7-9) holding only its middle bit, written when
            // current.changedInstance(onClick) returned true.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cached = current.rememberedValue();
            if (clickChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = (kotlin.jvm.functions.Function0) () -> tabItemClick(onClick);
                current.updateRememberedValue(cached);
            }
            kotlin.jvm.functions.Function0 onTabClick = (kotlin.jvm.functions.Function0) cached;
            current.endReplaceGroup();
            // The clickable sits on the whole Column, so both label and indicator area select the
            // tab.
            Modifier clickModifier = ComposeJ.clickable(modifierCompanion, true, null, null, onTabClick);
            // Column children are centered horizontally so the indicator lines up under the label.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, current, 48);
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(current, clickModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnFactory);
            } else {
                current.useNode();
            }
            Composer columnUpdater = current;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The selected tab uses the primary colour, size 19 and weights.getBold(). The other tab
            // uses the secondary colour, size 17 and weights.getMedium().
            long textColor = selected ? TextColorsKt.getTextPrimary() : TextColorsKt.getTextSecondary();
            long fontSize = TextUnitKt.getSp(selected ? 19 : 17);
            androidx.compose.ui.text.font.FontWeight.Companion weights = androidx.compose.ui.text.font.FontWeight.Companion;
            // The text call receives this method's text slot (dirty & 0xe) as its change flags,
            // passing on what is already known about text.
            ComposeJ.text(text, null, textColor, null, fontSize, null, selected ? weights.getBold() : weights.getMedium(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, current, dirty & 0xe, 0, 262058);
            // The selected tab gets an indicator image, the other one an equally tall spacer
            if (selected) {
                current.startReplaceGroup(-1875208742);
                // The indicator is 66 by 23 with Fit scaling; the spacer in the other branch is
                // also 23 high, so both tabs keep the same height and the row does not move when
                // the selection changes.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.medal_wear_tab_indicator, current, 0), null,
                        ComposeJ.height(ComposeJ.width(modifierCompanion, 66), 23), null, ContentScale.Companion.getFit(), 0.0F, null,
                        current, androidx.compose.ui.graphics.painter.Painter.$stable | 0x61b0, 104);
                current.endReplaceGroup();
            } else {
                current.startReplaceGroup(-1874882684);
                SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 23), current, 6);
                current.endReplaceGroup();
            }
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Captures text, selected, onClick and the original changed for the rerun.
            scope.updateScope((nextComposer, force) -> tabItemRestart(text, selected, onClick, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Body of the remembered tab click lambda: invokes onClick and returns Unit.
     */
    private static final Unit tabItemClick(kotlin.jvm.functions.Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit tabItemRestart(String text, boolean selected, kotlin.jvm.functions.Function0 onClick, int changed,
            Composer composer, int force) {
        // Reruns tabItem with bit 0 of changed set before the flags are updated.
        tabItem(text, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Slots: uiState bits 1-3 and onMedalToggle bits 4-6, both compared by identity, so a new
     * uiState object reruns this body even when its contents are equal.
     */
    private static final void medalContent(MedalWearUiState uiState, Function1 onMedalToggle, Composer composer, int changed) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(234582990);
        if ((changed & 6) == 0) {
            dirty = (current.changedInstance(uiState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.changedInstance(onMedalToggle) ? 32 : 16;
        }
        // (dirty & 0x13) == 18 needs bit 0 clear and the low bit of both slots set; e.g. uiState
        // unchanged (2) and onMedalToggle unchanged (16) give 18.
        if ((dirty & 0x13) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(234582990, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearMedalContent (MedalWearScreen.kt:237)");
            }
            // The equipped count is formatted from getEquippedMedalIds().size(); e.g. three ids
            // pass 3 as the format argument.
            String equippedText = StringResources_androidKt.stringResource(ResourceIds.medal_wear_equipped_count,
                    new Object[]{uiState.getEquippedMedalIds().size()}, current, 0);
            long textColor = TextColorsKt.getTextPrimary();
            long titleSize = TextUnitKt.getSp(18);
            androidx.compose.ui.text.font.FontWeight.Companion weights = androidx.compose.ui.text.font.FontWeight.Companion;
            ComposeJ.text(equippedText, null, textColor, null, titleSize, null, weights.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, current, 1597824, 0, 262058);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 16), current, 6);
            // The grid receives getEquippedMedalItems() with 0 flags, so slotGrid compares the
            // list instance itself; spacers of 16 above and 26 below separate it from the texts.
            slotGrid(uiState.getEquippedMedalItems(), current, 0);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 26), current, 6);
            // The owned-count line is formatted from getMedalItems().size() and drawn at 16 sp
            // bold.
            ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds.medal_wear_owned_count,
                    new Object[]{uiState.getMedalItems().size(), uiState.getMedalItems().size()}, current, 0), null,
                    TextColorsKt.getTextPrimary(), null, TextUnitKt.getSp(16), null, weights.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, current, 1597824, 0, 262058);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 18), current, 6);
            // dirty << 3 & 0x380 moves onMedalToggle's slot from bits 4-6 to medalList's third
            // slot at bits 7-9; e.g. 32 becomes 256. medals and equippedIds get no flags, so
            // medalList checks them.
            medalList(uiState.getMedalItems(), uiState.getEquippedMedalIds(), onMedalToggle, current,
                    dirty << 3 & 0x380);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> medalContentRestart(uiState, onMedalToggle, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit medalContentRestart(MedalWearUiState uiState, Function1 onMedalToggle, int changed,
            Composer composer, int force) {
        medalContent(uiState, onMedalToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One slot at bits 1-3 for slots, compared by identity, so a new list object with equal items
     * still reruns the grid.
     */
    private static final void slotGrid(List slots, Composer composer, int changed) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-1844271338);
        if ((changed & 6) == 0) {
            dirty = (current.changedInstance(slots) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1844271338, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearSlotGrid (MedalWearScreen.kt:315)");
            }
            // Always eight slots in rows of four; missing entries stay null and show as empty slots
            ArrayList paddedSlots = new ArrayList<>(8);
            // getOrNull returns null past the end, so shorter lists are padded and entries past
            // index 7 are never shown. Example: three items give [a, b, c, null, null, null, null,
            // null], which chunked(4) turns into [a, b, c, null] and four nulls; an empty list
            // gives two rows of empty slots.
            for (int index = 0; index < 8; index++) {
                paddedSlots.add((MedalWearMedalItemUiState) kotlin.collections.CollectionsKt.getOrNull(slots, index));
            }
            Iterable rows = kotlin.collections.CollectionsKt.chunked(paddedSlots, 4);
            Arrangement arrangement = Arrangement.INSTANCE;
            float spacing = 12;
            // The same spacing of 12 separates the rows and, inside each Row, the slots.
            Arrangement.HorizontalOrVertical columnArrangement = ComposeJ.spacedBy(spacing);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), current, 6);
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(current, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnFactory);
            } else {
                current.useNode();
            }
            Composer columnUpdater = current;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The row loop and each row's slot loop sit in their own replace groups, so the nodes
            // they emit are tracked as one unit per loop.
            current.startReplaceGroup(264111945);
            Iterator rowIterator = rows.iterator();
            while (rowIterator.hasNext()) {
                Iterable row = (List) rowIterator.next();
                Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJ.spacedBy(spacing), Alignment.Companion.getTop(), current, 6);
                int rowHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
                CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(current, rowModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion rowNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 rowFactory = rowNode.getConstructor();
                if (current.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(rowFactory);
                } else {
                    current.useNode();
                }
                Composer rowUpdater = current;
                ComposeJ.set(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                ComposeJ.set(rowUpdater, rowLocals, rowNode.getSetResolvedCompositionLocals());
                ComposeJ.set(rowUpdater, rowHash, rowNode.getSetCompositeKeyHash());
                ComposeJ.init(rowUpdater, rowNode.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(rowUpdater, rowMaterialized, rowNode.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                current.startReplaceGroup(397919719);
                for (MedalWearMedalItemUiState slot : (Iterable<MedalWearMedalItemUiState>) row) {
                    // Every slot gets weight 1 with fill, so the four slots split the row width
                    // equally after the three 12 gaps, and slotItem's aspect ratio makes each
                    // square. Example: a 348 wide row leaves 312, giving 78 by 78 slots.
                    slotItem(slot, rowScope.weight(Modifier.Companion, 1.0F, true), current, 0, 0);
                }
                current.endReplaceGroup();
                // Closes this row's node; the endNode after the loop closes the column.
                current.endNode();
            }
            current.endReplaceGroup();
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Captures slots and the original changed for the rerun.
            scope.updateScope((nextComposer, force) -> slotGridRestart(slots, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Reruns slotGrid with bit 0 of changed set before the flags are updated.
     */
    private static final Unit slotGridRestart(List slots, int changed, Composer composer, int force) {
        slotGrid(slots, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Slots: slot bits 1-3, compared by equality with changed, and modifier bits 4-6. A null slot
     * is a normal value here and selects the empty-slot drawing.
     */
    private static final void slotItem(MedalWearMedalItemUiState slot, Modifier modifier, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-874136059);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.changed(slot) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= current.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 0x13) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-874136059, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearSlotItem (MedalWearScreen.kt:340)");
            }
            // aspectRatio 1 on the weighted modifier from the row makes the Box square; its
            // children are centered.
            Modifier boxModifier = AspectRatioKt.aspectRatio(actualModifier, 1.0F, false);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(current, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(boxFactory);
            } else {
                current.useNode();
            }
            Composer boxUpdater = current;
            ComposeJ.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, boxHash, node.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.graphics.painter.Painter background = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.medal_wear_slot_bg, current, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1f);
            ContentScale.Companion contentScales = ContentScale.Companion;
            ContentScale backgroundScale = contentScales.getCrop();
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            // The slot background fills the square with Crop scaling and, as the Box's first
            // child, is drawn beneath the medal image.
            ImageKt.Image(background, null, fillModifier, null, backgroundScale, 0.0F, null, current,
                    painterFlags | 0x61b0, 104);
            // A null entry shows the empty-slot drawable at size 41 with the empty-slot string as
            // content description; the empty and filled variants use different replace group keys
            // so one is never reused as the other.
            if (slot == null) {
                current.startReplaceGroup(-1207777776);
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.medal_wear_slot_empty, current, 0),
                        StringResources_androidKt.stringResource(ResourceIds.medal_wear_empty_slot, current, 0), ComposeJ.size(modifierCompanion, 41),
                        null, null, 0.0F, null, current, painterFlags | 0x180, 120);
                current.endReplaceGroup();
            } else {
                current.startReplaceGroup(-1207483493);
                // Without an image URL the local fallback drawable is shown
                if (kotlin.text.StringsKt.isBlank(slot.getImageUrl())) {
                    current.startReplaceGroup(-1207451036);
                    // Both image branches pass 0.78F to SizeKt.fillMaxWidth, the same value
                    // medalListItem uses, so grid and list images match.
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(slot.getFallbackRes(), current, 0), slot.getTitle(),
                            SizeKt.fillMaxWidth(modifierCompanion, 0.78F), null, contentScales.getFit(), 0.0F, null, current,
                            painterFlags | 0x6180, 104);
                    current.endReplaceGroup();
                } else {
                    current.startReplaceGroup(-1207156102);
                    // ComposeJ.asyncImage loads getImageUrl() with Fit scaling and the medal title
                    // as description; a URL containing only whitespace counts as blank and takes
                    // the fallback branch instead.
                    ComposeJ.asyncImage(slot.getImageUrl(), slot.getTitle(), SizeKt.fillMaxWidth(modifierCompanion, 0.78F), null, null, null,
                            contentScales.getFit(), 0.0F, null, 0, false, current, 1573248, 0, 1976);
                    current.endReplaceGroup();
                }
                current.endReplaceGroup();
            }
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            // Captures the slot and actualModifier, which is Modifier.Companion only if the body
            // ran with a defaulted modifier.
            scope.updateScope((nextComposer, force) -> slotItemRestart(slot, finalModifier, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Reruns slotItem with bit 0 of changed set and the same defaults.
     */
    private static final Unit slotItemRestart(MedalWearMedalItemUiState slot, Modifier modifier, int changed,
            int defaults, Composer composer, int force) {
        slotItem(slot, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Slots: medals bits 1-3, equippedIds bits 4-6 and onMedalToggle bits 7-9, all compared by
     * identity; skipping needs all three unchanged and bit 0 clear.
     */
    private static final void medalList(List medals, List equippedIds, Function1 onMedalToggle, Composer composer,
            int changed) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(212471834);
        if ((changed & 6) == 0) {
            dirty = (current.changedInstance(medals) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.changedInstance(equippedIds) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.changedInstance(onMedalToggle) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(212471834, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearMedalList (MedalWearScreen.kt:384)");
            }
            // chunked(medals, 4) gives rows of up to four; e.g. ten medals give rows of 4, 4 and
            // 2, while an empty list gives no rows and an empty column.
            Iterable rows = kotlin.collections.CollectionsKt.chunked(medals, 4);
            // Rows are 18 apart; items inside a row are 12 apart.
            Arrangement.HorizontalOrVertical columnArrangement = ComposeJ.spacedBy(18);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), current, 6);
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(current, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnFactory);
            } else {
                current.useNode();
            }
            Composer columnUpdater = current;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            current.startReplaceGroup(1251676240);
            for (List row : (Iterable<List>) rows) {
                Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJ.spacedBy(12), Alignment.Companion.getTop(), current, 6);
                int rowHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
                CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(current, rowModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion rowNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 rowFactory = rowNode.getConstructor();
                if (current.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(rowFactory);
                } else {
                    current.useNode();
                }
                Composer rowUpdater = current;
                ComposeJ.set(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                ComposeJ.set(rowUpdater, rowLocals, rowNode.getSetResolvedCompositionLocals());
                ComposeJ.set(rowUpdater, rowHash, rowNode.getSetCompositeKeyHash());
                ComposeJ.init(rowUpdater, rowNode.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(rowUpdater, rowMaterialized, rowNode.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                current.startReplaceGroup(-639801641);
                // Incomplete rows are filled up with weighted spacers
                for (int index = 0; index < 4; index++) {
                    // getOrNull returns null for positions past the row's end, and each null
                    // becomes a weighted spacer, so a two-item last row keeps its items at the
                    // same width as in full rows.
                    MedalWearMedalItemUiState medal = (MedalWearMedalItemUiState) kotlin.collections.CollectionsKt.getOrNull(row, index);
                    if (medal == null) {
                        current.startReplaceGroup(1026303525);
                        SpacerKt.Spacer(rowScope.weight(Modifier.Companion, 1.0F, true), current, 0);
                        current.endReplaceGroup();
                    } else {
                        current.startReplaceGroup(1026402446);
                        // equipped is looked up again from equippedIds on each run of this body,
                        // so a toggle shows once the caller passes an updated list; nothing is
                        // stored here.
                        boolean equipped = equippedIds.contains(medal.getId());
                        current.startReplaceGroup(-243978847);
                        // The non-short-circuit | makes current.changed(medal) run on every pass,
                        // whatever the first test gives. The stored lambda is replaced when
                        // onMedalToggle's slot reads 256 or V reports the medal. It captures both
                        // values.
                        boolean invalid = (dirty & 0x380) == 256 | current.changed(medal);
                        Object cached = current.rememberedValue();
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            cached = (kotlin.jvm.functions.Function0) () -> medalToggle(onMedalToggle, medal);
                            current.updateRememberedValue(cached);
                        }
                        kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) cached;
                        current.endReplaceGroup();
                        // medalListItem gets 0 flags and 0 defaults, so it compares medal,
                        // equipped, onToggle and its modifier itself; reusing the remembered
                        // onToggle lets the identity check on onClick pass.
                        medalListItem(medal, equipped, onToggle, rowScope.weight(Modifier.Companion, 1.0F, true),
                                current, 0, 0);
                        current.endReplaceGroup();
                    }
                }
                current.endReplaceGroup();
                current.endNode();
            }
            current.endReplaceGroup();
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> medalListRestart(medals, equippedIds, onMedalToggle, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Body of the remembered toggle lambda: reports the id of the medal captured when the lambda
     * was stored.
     */
    private static final Unit medalToggle(Function1 onMedalToggle, MedalWearMedalItemUiState medal) {
        onMedalToggle.invoke(medal.getId());
        return Unit.INSTANCE;
    }

    private static final Unit medalListRestart(List medals, List equippedIds, Function1 onMedalToggle, int changed,
            Composer composer, int force) {
        // Reruns medalList with the captured lists, callback and bit 0 of changed set.
        medalList(medals, equippedIds, onMedalToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Slots: medal bits 1-3, equipped 4-6, onClick 7-9, modifier 10-12; the skip test masks bit 0
     * and each slot's low bit, so all four must be unchanged or marked 6.
     */
    private static final void medalListItem(MedalWearMedalItemUiState medal, boolean equipped, kotlin.jvm.functions.Function0 onClick,
            Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-2024190186);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.changed(medal) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.changed(equipped) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= current.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= current.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 0x493) == 1170 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2024190186, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearMedalListItem (MedalWearScreen.kt:417)");
            }
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal horizontal = alignments.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, current, 48);
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(current, actualModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnFactory);
            } else {
                current.useNode();
            }
            Composer columnUpdater = current;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The image box is full width with aspect ratio 1, so it is as tall as the item is
            // wide; the medal image inside is centered.
            Modifier imageBoxModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifierCompanion, 1f), 1.0F, false);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
            int boxHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(current, imageBoxModifier);
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(boxFactory);
            } else {
                current.useNode();
            }
            Composer boxUpdater = current;
            ComposeJ.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, boxHash, node.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.graphics.painter.Painter background = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.medal_wear_item_bg, current, 0);
            Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1f);
            ContentScale.Companion contentScales = ContentScale.Companion;
            ContentScale backgroundScale = contentScales.getCrop();
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            // The item background fills the square box with Crop scaling and is drawn beneath the
            // medal image.
            ImageKt.Image(background, null, fillModifier, null, backgroundScale, 0.0F, null, current,
                    painterFlags | 0x61b0, 104);
            // Without an image URL the local fallback drawable is shown
            if (kotlin.text.StringsKt.isBlank(medal.getImageUrl())) {
                current.startReplaceGroup(-1220889214);
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(medal.getFallbackRes(), current, 0), medal.getTitle(),
                        SizeKt.fillMaxWidth(modifierCompanion, 0.78F), null, contentScales.getFit(), 0.0F, null, current,
                        painterFlags | 0x6180, 104);
                current.endReplaceGroup();
            } else {
                current.startReplaceGroup(-1220594280);
                // Loads the medal image from its URL with Fit scaling at 78% width and the medal
                // title as description.
                ComposeJ.asyncImage(medal.getImageUrl(), medal.getTitle(), SizeKt.fillMaxWidth(modifierCompanion, 0.78F), null, null, null,
                        contentScales.getFit(), 0.0F, null, 0, false, current, 1573248, 0, 1976);
                current.endReplaceGroup();
            }
            // endNode closes the image box before the spacer and button, which then stack under it
            // in the item's Column.
            current.endNode();
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 10), current, 6);
            // dirty & 0x3f0 forwards equipped's slot as selected and onClick's slot as onClick,
            // because both sit at the same bits in both methods; text gets no flag as it is looked
            // up here. defaults 8 marks enabled as defaulted, so actionButton replaces the false
            // argument with true and medal buttons stay clickable.
            actionButton(StringResources_androidKt.stringResource(equipped ? ResourceIds.medal_wear_action_selected
                    : ResourceIds.medal_wear_action_unselected, current, 0), equipped, onClick, false, current,
                    dirty & 0x3f0, 8);
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            // Captures all four arguments plus changed and defaults for the rerun.
            scope.updateScope((nextComposer, force) -> medalListItemRestart(medal, equipped, onClick, finalModifier, changed,
                    defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit medalListItemRestart(MedalWearMedalItemUiState medal, boolean equipped,
            kotlin.jvm.functions.Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // Reruns medalListItem with bit 0 of changed set and the same defaults.
        medalListItem(medal, equipped, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Slots: uiState bits 1-3 and onTitleToggle bits 4-6, compared by identity, with the same skip
     * test as medalContent.
     */
    private static final void titleContent(MedalWearUiState uiState, Function1 onTitleToggle, Composer composer, int changed) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-1093273297);
        if ((changed & 6) == 0) {
            dirty = (current.changedInstance(uiState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.changedInstance(onTitleToggle) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1093273297, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearTitleContent (MedalWearScreen.kt:275)");
            }
            // The title count is formatted from getTitleItems().size() at 18 sp bold.
            ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds.medal_wear_title_count, new Object[]{uiState.getTitleItems().size()}, current,
                    0), null, TextColorsKt.getTextPrimary(), null, TextUnitKt.getSp(18), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, current, 1597824, 0, 262058);
            SpacerKt.Spacer(ComposeJ.height(Modifier.Companion, 18), current, 6);
            // dirty << 6 & 0x1c00 moves onTitleToggle's slot from bits 4-6 into titleList's fourth
            // slot at bits 10-12; e.g. 32 becomes 2048. titles and both ids get no flags and are
            // checked by titleList.
            titleList(uiState.getTitleItems(), uiState.getSelectedTitleId(), uiState.getWearingTitleId(),
                    onTitleToggle, current, dirty << 6 & 0x1c00);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Captures uiState, onTitleToggle and the original changed for the rerun.
            scope.updateScope((nextComposer, force) -> titleContentRestart(uiState, onTitleToggle, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit titleContentRestart(MedalWearUiState uiState, Function1 onTitleToggle, int changed,
            Composer composer, int force) {
        // Reruns titleContent with bit 0 of changed set.
        titleContent(uiState, onTitleToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Slots: titles bits 1-3 (by identity), selectedTitleId 4-6 and wearingTitleId 7-9 (compared
     * as long values), onTitleToggle 10-12 (by identity).
     */
    private static final void titleList(List titles, long selectedTitleId, long wearingTitleId, Function1 onTitleToggle,
            Composer composer, int changed) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(603999617);
        if ((changed & 6) == 0) {
            dirty = (current.changedInstance(titles) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.changed(selectedTitleId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.changed(wearingTitleId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= current.changedInstance(onTitleToggle) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(603999617, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearTitleList (MedalWearScreen.kt:470)");
            }
            // chunked(titles, 3) gives rows of up to three; e.g. seven titles give rows of 3, 3
            // and 1, and the one-item row is padded with two weighted spacers below.
            Iterable rows = kotlin.collections.CollectionsKt.chunked(titles, 3);
            Arrangement.HorizontalOrVertical columnArrangement = ComposeJ.spacedBy(18);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), current, 6);
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(current, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnFactory);
            } else {
                current.useNode();
            }
            Composer columnUpdater = current;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            current.startReplaceGroup(-1981191817);
            for (List row : (Iterable<List>) rows) {
                Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJ.spacedBy(12), Alignment.Companion.getTop(), current, 6);
                int rowHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
                CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(current, rowModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion rowNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 rowFactory = rowNode.getConstructor();
                if (current.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(rowFactory);
                } else {
                    current.useNode();
                }
                Composer rowUpdater = current;
                ComposeJ.set(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                ComposeJ.set(rowUpdater, rowLocals, rowNode.getSetResolvedCompositionLocals());
                ComposeJ.set(rowUpdater, rowHash, rowNode.getSetCompositeKeyHash());
                ComposeJ.init(rowUpdater, rowNode.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(rowUpdater, rowMaterialized, rowNode.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                current.startReplaceGroup(-1149326082);
                // Incomplete rows are filled up with weighted spacers
                for (int index = 0; index < 3; index++) {
                    MedalWearTitleItemUiState title = (MedalWearTitleItemUiState) kotlin.collections.CollectionsKt.getOrNull(row, index);
                    if (title == null) {
                        current.startReplaceGroup(234473540);
                        SpacerKt.Spacer(rowScope.weight(Modifier.Companion, 1.0F, true), current, 0);
                        current.endReplaceGroup();
                    } else {
                        current.startReplaceGroup(234574228);
                        // selected is true for the title whose id equals selectedTitleId;
                        // noTitleWorn is computed from wearingTitleId alone, so it has the same
                        // value for every item and all action buttons in the list are enabled
                        // together or disabled together.
                        boolean selected = selectedTitleId == title.getId();
                        boolean noTitleWorn = wearingTitleId == 0L;
                        current.startReplaceGroup(-546614590);
                        // 2048 is onTitleToggle's slot (bits 10-12) holding only its middle bit.
                        // With the always-evaluated current.changed(title), this decides whether
                        // the stored lambda, which captures both, is replaced.
                        boolean invalid = (dirty & 0x1c00) == 2048 | current.changed(title);
                        Object cached = current.rememberedValue();
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            cached = (kotlin.jvm.functions.Function0) () -> titleToggle(onTitleToggle, title);
                            current.updateRememberedValue(cached);
                        }
                        kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) cached;
                        current.endReplaceGroup();
                        // noTitleWorn is passed as titleListItem's enabled argument; with 0 flags
                        // and 0 defaults titleListItem compares all five values itself.
                        titleListItem(title, selected, noTitleWorn, onToggle,
                                rowScope.weight(Modifier.Companion, 1.0F, true), current, 0, 0);
                        current.endReplaceGroup();
                    }
                }
                current.endReplaceGroup();
                current.endNode();
            }
            current.endReplaceGroup();
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> titleListRestart(titles, selectedTitleId, wearingTitleId,
                    onTitleToggle, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Body of the remembered title lambda: reports the id of the captured title to onTitleToggle.
     */
    private static final Unit titleToggle(Function1 onTitleToggle, MedalWearTitleItemUiState title) {
        onTitleToggle.invoke(title.getId());
        return Unit.INSTANCE;
    }

    private static final Unit titleListRestart(List titles, long selectedTitleId, long wearingTitleId,
            Function1 onTitleToggle, int changed, Composer composer, int force) {
        // Reruns titleList with the captured values and bit 0 of changed set.
        titleList(titles, selectedTitleId, wearingTitleId, onTitleToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Slots: title bits 1-3, selected 4-6, enabled 7-9, onClick 10-12, modifier 13-15; 0x2493
     * masks bit 0 and the low bit of all five, so 9362 means none changed.
     */
    private static final void titleListItem(MedalWearTitleItemUiState title, boolean selected, boolean enabled,
            kotlin.jvm.functions.Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-1425321958);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.changed(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= current.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= current.changedInstance(onClick) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= current.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 0x2493) == 9362 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1425321958, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearTitleListItem (MedalWearScreen.kt:506)");
            }
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal horizontal = alignments.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, current, 48);
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(current, actualModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnFactory);
            } else {
                current.useNode();
            }
            Composer columnUpdater = current;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The card is full width with aspect ratio 2.2, so a 110 wide item gets a card 50
            // high.
            Modifier cardModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifierCompanion, 1f), 2.2F, false);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
            int boxHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(current, cardModifier);
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(boxFactory);
            } else {
                current.useNode();
            }
            Composer boxUpdater = current;
            ComposeJ.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, boxHash, node.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // large is always false here; dirty & 0xe | 0x1b0 forwards the title slot and puts 6
            // in the large and modifier slots (0x30 and 0x180), so titleCardContent compares
            // neither.
            titleCardContent(title, false, ComposeJ.padding(SizeKt.fillMaxSize(modifierCompanion, 1f), 6, 4),
                    current, dirty & 0xe | 0x1b0, 0);
            current.endNode();
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 10), current, 6);
            // actionButton orders its slots text, selected, onClick, enabled, while this method
            // has title, selected, enabled, onClick, so the flags are rearranged: selected stays
            // at bits 4-6, onClick moves down 3 bits and enabled up 3. Example: onClick 2048
            // becomes 256 and enabled 256 becomes 2048.
            actionButton(StringResources_androidKt.stringResource(selected ? ResourceIds.medal_wear_action_selected
                    : ResourceIds.medal_wear_action_unselected, current, 0), selected, onClick, enabled, current,
                    dirty & 0x70 | dirty >> 3 & 0x380 | dirty << 3 & 0x1c00, 0);
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Holds Modifier.Companion if the body ran with a defaulted modifier, otherwise the
        // argument; the restart lambda captures this copy.
        Modifier finalModifier = actualModifier;
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> titleListItemRestart(title, selected, enabled, onClick, finalModifier,
                    changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit titleListItemRestart(MedalWearTitleItemUiState title, boolean selected,
            boolean enabled, kotlin.jvm.functions.Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // Reruns titleListItem with bit 0 of changed set and the same defaults.
        titleListItem(title, selected, enabled, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Slots: title bits 1-3, large 4-6, modifier 7-9; the Box uses the caller's modifier and
     * centers whichever variant is drawn.
     */
    private static final void titleCardContent(MedalWearTitleItemUiState title, boolean large, Modifier modifier,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-159768406);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.changed(large) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= current.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 0x93) == 146 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-159768406, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearTitleCardContent (MedalWearScreen.kt:570)");
            }
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
            int boxHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(current, actualModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(boxFactory);
            } else {
                current.useNode();
            }
            Composer boxUpdater = current;
            ComposeJ.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, boxHash, node.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Without an image URL the title is drawn as icon plus text, otherwise as a badge
            if (kotlin.text.StringsKt.isBlank(title.getImageUrl())) {
                current.startReplaceGroup(231866683);
                Alignment.Horizontal horizontal = alignments.getCenterHorizontally();
                Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getSpaceAround();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // SpaceAround spreads icon, spacer and text evenly over the card height, each
                // centered horizontally.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontal, current, 54);
                int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
                CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(current, modifierCompanion);
                kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
                if (current.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(columnFactory);
                } else {
                    current.useNode();
                }
                Composer columnUpdater = current;
                ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                ComposeJ.set(columnUpdater, columnHash, node.getSetCompositeKeyHash());
                ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // Icon height is 24 when large and 16 otherwise, the spacer 8 or 6, and the text
                // 18 or 10 sp; with large false, as titleListItem passes, that is 16, 6 and 10.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.medal_wear_title_icon, current, 0), null,
                        ComposeJ.height(modifierCompanion, large ? (float) 24 : 16), null, ContentScale.Companion.getFillHeight(), 0.0F, null,
                        current, androidx.compose.ui.graphics.painter.Painter.$stable | 0x6030, 104);
                SpacerKt.Spacer(ComposeJ.height(modifierCompanion, large ? 8 : 6), current, 0);
                String text = title.getTitle();
                long textColor = TextColorsKt.getTextPrimary();
                long fontSize = TextUnitKt.getSp(large ? 18 : 10);
                androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                int textAlign = ComposeJ.textAlignCenterValue();
                int overflow = ComposeJ.overflowEllipsis();
                // Bold primary-colour text using the alignment and overflow values from
                // ComposeJ.textAlignCenterValue() and ComposeJ.overflowEllipsis().
                ComposeJ.text(text, null, textColor, null, fontSize, null, fontWeight, null, 0L, null, ComposeJ.textAlign(textAlign),
                        0L, overflow, false, 2, 0, null, null, current, 1573248, 24960, 240554);
                current.endNode();
                current.endReplaceGroup();
            } else {
                current.startReplaceGroup(232785709);
                // The badge gets both getImageUrl() and getAnimationUrl() and fills the padded
                // card.
                ComposeJ.honoraryBadge(title.getImageUrl(), title.getAnimationUrl(),
                        SizeKt.fillMaxSize(Modifier.Companion, 1f), null, current, 3456, 0);
                current.endReplaceGroup();
            }
            // Closes the outer Box opened for the card in either branch.
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            // Captures title, large, actualModifier, changed and defaults for the rerun.
            scope.updateScope((nextComposer, force) -> titleCardContentRestart(title, large, finalModifier, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit titleCardContentRestart(MedalWearTitleItemUiState title, boolean large, Modifier modifier,
            int changed, int defaults, Composer composer, int force) {
        // Reruns titleCardContent with bit 0 of changed set and the same defaults.
        titleCardContent(title, large, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Slots: text bits 1-3, selected 4-6, onClick 7-9, enabled 10-12; defaults bit 8 marks enabled
     * as defaulted, and the body then uses true.
     */
    private static final void actionButton(String text, boolean selected, kotlin.jvm.functions.Function0 onClick, boolean enabled,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-959274967);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.changed(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= current.changedInstance(onClick) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= current.changed(enabled) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // The default is applied only on the body path; on the skip path enabled keeps the
            // argument, and the rerun reapplies the default because defaults is passed again.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-959274967, dirty, -1,
                        "com.example.app.ui.mian.mine.medal.screen.MedalWearActionButton (MedalWearScreen.kt:636)");
            }
            // The 81.33 by 22 box is painted with the selected or normal drawable, cropped to fit;
            // this choice is the only difference selected makes inside this method.
            Modifier buttonBackground = androidx.compose.ui.draw.PainterModifierKt.paint(ComposeJ.height(ComposeJ.width(Modifier.Companion, (float) 81.33), 22),
                    androidx.compose.ui.res.PainterResources_androidKt.painterResource(selected ? DrawableRes.medal_wear_button_selected
                            : DrawableRes.medal_wear_button_normal, current, 0),
                    true, Alignment.Companion.getCenter(), ContentScale.Companion.getCrop(), 1.0F, null);
            current.startReplaceGroup(1454900095);
            // 256 is onClick's slot (bits 7-9) holding only its middle bit, written when
            // current.changedInstance(onClick) returned true.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cached = current.rememberedValue();
            if (clickChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = (kotlin.jvm.functions.Function0) () -> actionButtonClick(onClick);
                current.updateRememberedValue(cached);
            }
            kotlin.jvm.functions.Function0 onButtonClick = (kotlin.jvm.functions.Function0) cached;
            current.endReplaceGroup();
            // clickable receives enabled, so a disabled button still shows its drawable and label
            // but ignores taps.
            Modifier clickModifier = ComposeJ.clickable(buttonBackground, enabled, null, null, onButtonClick);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(current, clickModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(boxFactory);
            } else {
                current.useNode();
            }
            Composer boxUpdater = current;
            ComposeJ.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, boxHash, node.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The label carries this method's text slot (dirty & 0xe) into the text call's flags
            // and is drawn at 10.45 sp, medium weight, primary colour.
            ComposeJ.text(text, null, TextColorsKt.getTextPrimary(), null, TextUnitKt.getSp(10.45), null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, current, dirty & 0xe | 0x186180, 0, 262058);
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // enabled was reassigned in the body, so this copy gives the restart lambda a final
            // value to capture.
            boolean finalEnabled = enabled;
            scope.updateScope((nextComposer, force) -> actionButtonRestart(text, selected, onClick, finalEnabled, changed,
                    defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Body of the remembered button lambda: invokes onClick and returns Unit.
     */
    private static final Unit actionButtonClick(kotlin.jvm.functions.Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit actionButtonRestart(String text, boolean selected, kotlin.jvm.functions.Function0 onClick, boolean enabled,
            int changed, int defaults, Composer composer, int force) {
        // Reruns actionButton with bit 0 of changed set and the same defaults.
        actionButton(text, selected, onClick, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
