/*
 * Builds a friend-request page through direct Compose runtime calls: a full-screen column with a
 * 44-high top bar holding a back button and a centered title, above a weighted content box. The
 * box shows a spinner during a first load with no data, a logo and hint for an empty list, or
 * otherwise a LazyColumn keyed by user id. declareRequestItems hands the list and both callbacks
 * to LazyItemContent, which binds each item into no-argument actions for
 * FriendRequestListItemContent. Each composable keeps changed-flag bitmasks to skip unchanged work
 * and registers a restart lambda that reruns it with the same arguments.
 */
package app.activitymsg;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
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

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.ContentScale;

import app.colors.ColorPalette;
import app.friend.FriendRequestItem;
import app.friend.FriendRequestStatus;
import app.friend.FriendRequestUiState;
import app.redpacket.EmptyStateLogoKt;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;
import app.style.ColorfulNameStylesKt;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.jalvivo.uniya.R;

import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Holds the screen and row composables as static functions with no fields, so all state arrives
 * through parameters and the composer.
 */
public abstract class FriendRequestScreenKt {
    /**
     * Draws the whole page. changed carries the caller's per-parameter change flags in slots
     * starting at bits 1, 4, 7 and 10 (uiState, onBack, onAgree, onReject), and defaults has bits
     * 0 to 3 set for parameters the caller omitted. uiState and onBack must be non-null and are
     * checked at entry.
     */
    public static final void FriendRequestScreen(
            final FriendRequestUiState uiState,
            final Function0 onBack,
            Function1 onAgree,
            Function1 onReject,
            Composer composer,
            final int changed,
            final int defaults) {
        // dirty starts from changed and gains, per slot, 2 for same or 4 for different shifted
        // into place, or the full 6 when the parameter was defaulted; the skip test and the
        // remember blocks below read it.
        int dirty;
        Function1 agreeCallback;
        Function1 rejectCallback;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer activeComposer = composer.startRestartGroup(871649485);
        if ((defaults & 1) != 0) {
            // A defaulted parameter fills its slot with 6, and 6 & 1171 is 2, so for the skip test
            // it counts the same as an unchanged one.
            dirty = changed | 6;
        } else {
            // Only when the caller left the slot at zero does the composer compare uiState by
            // instance: with changed = 0, a new uiState object gives dirty = 4 and the same object
            // gives 2.
            dirty = (changed & 6) == 0 ? (activeComposer.changedInstance(uiState) ? 4 : 2) | changed : changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // onBack's slot sits three bits higher, so the same outcomes become 32 for a new
            // instance and 16 for the same one.
            dirty |= activeComposer.changedInstance(onBack) ? 32 : 16;
        }
        // agreeDefault and rejectDefault are kept beyond the flag step because the body later
        // swaps omitted callbacks for remembered no-ops.
        int agreeDefault = defaults & 4;
        if (agreeDefault != 0) {
            dirty |= 384;
            agreeCallback = onAgree;
        } else if ((changed & 384) == 0) {
            agreeCallback = onAgree;
            // Example: a caller passing a fresh lambda for onAgree on each recomposition sets 256,
            // which also makes the listChanged check rebuild the list content lambda.
            dirty |= activeComposer.changedInstance(agreeCallback) ? 256 : 128;
        } else {
            agreeCallback = onAgree;
        }
        int rejectDefault = defaults & 8;
        if (rejectDefault != 0) {
            dirty |= 3072;
            rejectCallback = onReject;
        } else if ((changed & 3072) == 0) {
            rejectCallback = onReject;
            // Reject uses the slot at bit 10: 2048 for a new instance, 1024 for the same one.
            dirty |= activeComposer.changedInstance(rejectCallback) ? 2048 : 1024;
        } else {
            rejectCallback = onReject;
        }
        // 1171 is bit 0 plus the low bit of each slot, and 1170 = 2 + 16 + 128 + 1024. The whole
        // body is skipped only when bit 0 is clear, every slot holds its low value and getSkipping() also
        // agrees.
        if ((dirty & 1171) == 1170 && activeComposer.getSkipping()) {
            // Skipping keeps the nodes emitted last time; the restart scope below is still
            // registered with the current arguments.
            activeComposer.skipToGroupEnd();
        } else {
            // Omitted callbacks fall back to remembered no-op lambdas
            if (agreeDefault != 0) {
                // The no-op is created once and stored in the slot table, so recompositions get
                // back the same instance, which keeps the per-row changed() checks in
                // LazyItemContent from seeing a new callback.
                activeComposer.startReplaceGroup(895389171);
                Object rememberedAgree = activeComposer.rememberedValue();
                if (rememberedAgree == Composer.Companion.getEmpty()) {
                    rememberedAgree = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return FriendRequestScreenKt.ignoreAgree((FriendRequestItem) obj);
                        }
                    };
                    activeComposer.updateRememberedValue(rememberedAgree);
                }
                agreeCallback = (Function1) rememberedAgree;
                activeComposer.endReplaceGroup();
            }
            if (rejectDefault != 0) {
                activeComposer.startReplaceGroup(895390707);
                Object rememberedReject = activeComposer.rememberedValue();
                if (rememberedReject == Composer.Companion.getEmpty()) {
                    rememberedReject = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return FriendRequestScreenKt.ignoreReject((FriendRequestItem) obj);
                        }
                    };
                    activeComposer.updateRememberedValue(rememberedReject);
                }
                rejectCallback = (Function1) rememberedReject;
                activeComposer.endReplaceGroup();
            }
            // Trace events are emitted only while a trace is in progress, and use the same key as
            // startRestartGroup.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(871649485, dirty, -1, "com.example.messenger.custom.FriendRequestScreen (FriendRequestActivity.kt:102)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The root fills the screen with the page background; navigationBarsPadding comes last
            // in the chain, so it pads the children inside the already sized and colored area.
            androidx.compose.ui.Modifier screenModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(ComposeJ.background(SizeKt.fillMaxSize(modifierCompanion, 1f), ColorPalette.getPageBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Top arrangement with start alignment: children stack in emission order, top bar
            // first, then the content box.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), activeComposer, 0);
            // The composite key hash, current locals and materialized modifier are captured before
            // the node starts and are then written into it through the setters below.
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(activeComposer, 0));
            CompositionLocalMap columnLocals = activeComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(activeComposer, screenModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            // Emitting a layout node needs an applier; invalidApplier is called when there is
            // none.
            if (activeComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The existing node is reused on recomposition and a new one is created only while
            // inserting; each startReusableNode here is balanced by an endNode, and the nesting of
            // these pairs forms the layout tree.
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(columnFactory);
            } else {
                activeComposer.useNode();
            }
            Composer columnUpdater = activeComposer;
            ComposeJ.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier topBarWidth = SizeKt.fillMaxWidth(modifierCompanion, 1f);
            // topBarHeight also serves as both sides of the back button, so its touch box matches
            // the bar: 44 by 44.
            float topBarHeight = 44;
            androidx.compose.ui.Modifier topBarSize = ComposeJ.height(topBarWidth, topBarHeight);
            // Box policy with top-start alignment; children placed with align() override it, as
            // the back button and the title do.
            androidx.compose.ui.layout.MeasurePolicy topBarPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int topBarKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(activeComposer, 0));
            CompositionLocalMap topBarLocals = activeComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier topBarModifier = ComposedModifierKt.materializeModifier(activeComposer, topBarSize);
            Function0 topBarFactory = nodeCompanion.getConstructor();
            if (activeComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(topBarFactory);
            } else {
                activeComposer.useNode();
            }
            Composer topBarUpdater = activeComposer;
            ComposeJ.set(topBarUpdater, topBarPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(topBarUpdater, topBarLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(topBarUpdater, topBarKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(topBarUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(topBarUpdater, topBarModifier, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The back button is aligned center-start with 12 of start padding ahead of the size,
            // so the 44-square box starts 12 in from the bar's edge.
            androidx.compose.ui.Modifier backButtonSize = ComposeJ.size(ComposeJ.padding(boxScope.align(modifierCompanion, alignment.getCenterStart()), 12, 0f, 0f, 0f), topBarHeight, topBarHeight);
            activeComposer.startReplaceGroup(856173243);
            // The click lambda is rebuilt only when onBack's slot reads 32 (a different instance)
            // or nothing is stored yet; 16 or 48 keep the stored lambda.
            boolean backChanged = (dirty & 112) == 32;
            Object rememberedBack = activeComposer.rememberedValue();
            if (backChanged || rememberedBack == Composer.Companion.getEmpty()) {
                rememberedBack = new Function0() {
                    @Override
                    public final Object invoke() {
                        return FriendRequestScreenKt.runBackClick(onBack);
                    }
                };
                activeComposer.updateRememberedValue(rememberedBack);
            }
            Function0 backClick = (Function0) rememberedBack;
            activeComposer.endReplaceGroup();
            // Clickable follows the size in the chain, so the whole 44-square box responds to
            // taps.
            androidx.compose.ui.Modifier backButtonClickable = ComposeJ.clickable(backButtonSize, true, null, null, backClick);
            androidx.compose.ui.layout.MeasurePolicy backButtonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int backButtonKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(activeComposer, 0));
            CompositionLocalMap backButtonLocals = activeComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier backButtonModifier = ComposedModifierKt.materializeModifier(activeComposer, backButtonClickable);
            Function0 backButtonFactory = nodeCompanion.getConstructor();
            if (activeComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(backButtonFactory);
            } else {
                activeComposer.useNode();
            }
            Composer backButtonUpdater = activeComposer;
            ComposeJ.set(backButtonUpdater, backButtonPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(backButtonUpdater, backButtonLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(backButtonUpdater, backButtonKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(backButtonUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(backButtonUpdater, backButtonModifier, nodeCompanion.getSetModifier());
            // The 24-square back icon is centered by the enclosing box's center policy.
            androidx.compose.ui.graphics.painter.Painter backIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_back, activeComposer, 0);
            long backIconTint = ColorPalette.getPrimaryText();
            ComposeJ.icon(backIcon, null, ComposeJ.size(modifierCompanion, 24, 24), backIconTint, activeComposer, androidx.compose.ui.graphics.painter.Painter.$stable | 3504, 0);
            // Closes the back-button box; the title that follows is a child of the top bar again.
            activeComposer.endNode();
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.friend_requests_title, activeComposer, 0);
            long titleColor = ColorPalette.getPrimaryText();
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            // The title is aligned to the center of the whole bar, independent of where the back
            // button sits.
            ComposeJ.text(title, boxScope.align(modifierCompanion, alignment.getCenter()), titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, activeComposer, 1597824, 0, 262056);
            // Closes the top bar box.
            activeComposer.endNode();
            // Weight 1 with fill true makes the content box take all the height the column has
            // left after the 44 top bar.
            androidx.compose.ui.Modifier contentSize = SizeKt.fillMaxWidth(columnScope.weight(modifierCompanion, 1.0F, true), 1f);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int contentKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(activeComposer, 0));
            CompositionLocalMap contentLocals = activeComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentModifier = ComposedModifierKt.materializeModifier(activeComposer, contentSize);
            Function0 contentFactory = nodeCompanion.getConstructor();
            if (activeComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(contentFactory);
            } else {
                activeComposer.useNode();
            }
            Composer contentUpdater = activeComposer;
            ComposeJ.set(contentUpdater, contentPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(contentUpdater, contentLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(contentUpdater, contentKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(contentUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(contentUpdater, contentModifier, nodeCompanion.getSetModifier());
            // Branch order matters: loading with existing data falls through to the list, so those
            // rows stay on screen. Example: isLoading true with 3 items shows the list, false with
            // 0 items shows the empty state, true with 0 items shows the spinner.
            if (uiState.getIsLoading() && uiState.getDataList().isEmpty()) {
                // First load: only a progress indicator
                activeComposer.startReplaceGroup(772357507);
                long progressColor = ColorPalette.getAccent();
                // align(center) overrides the content box's top-start policy and places the
                // spinner in the middle.
                ComposeJ.circularProgress(ComposeJ.size(boxScope.align(modifierCompanion, alignment.getCenter()), 40, 40), progressColor, 4, activeComposer, 0);
                activeComposer.endReplaceGroup();
            } else if (uiState.getDataList().isEmpty()) {
                // Empty state: logo and hint text
                activeComposer.startReplaceGroup(772687006);
                // The empty box fills the content area with center alignment, centering the
                // logo-and-text column both ways.
                androidx.compose.ui.Modifier emptyBoxSize = SizeKt.fillMaxSize(modifierCompanion, 1f);
                androidx.compose.ui.layout.MeasurePolicy emptyBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                int emptyBoxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(activeComposer, 0));
                CompositionLocalMap emptyBoxLocals = activeComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier emptyBoxModifier = ComposedModifierKt.materializeModifier(activeComposer, emptyBoxSize);
                Function0 emptyBoxFactory = nodeCompanion.getConstructor();
                if (activeComposer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                activeComposer.startReusableNode();
                if (activeComposer.getInserting()) {
                    activeComposer.createNode(emptyBoxFactory);
                } else {
                    activeComposer.useNode();
                }
                Composer emptyBoxUpdater = activeComposer;
                ComposeJ.set(emptyBoxUpdater, emptyBoxPolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeJ.set(emptyBoxUpdater, emptyBoxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                ComposeJ.set(emptyBoxUpdater, emptyBoxKeyHash, nodeCompanion.getSetCompositeKeyHash());
                ComposeJ.init(emptyBoxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(emptyBoxUpdater, emptyBoxModifier, nodeCompanion.getSetModifier());
                Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
                // The column centers its children horizontally, so the logo and the hint share one
                // axis.
                androidx.compose.ui.layout.MeasurePolicy emptyColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, activeComposer, 48);
                int emptyColumnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(activeComposer, 0));
                CompositionLocalMap emptyColumnLocals = activeComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier emptyColumnModifier = ComposedModifierKt.materializeModifier(activeComposer, modifierCompanion);
                Function0 emptyColumnFactory = nodeCompanion.getConstructor();
                if (activeComposer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                activeComposer.startReusableNode();
                if (activeComposer.getInserting()) {
                    activeComposer.createNode(emptyColumnFactory);
                } else {
                    activeComposer.useNode();
                }
                Composer emptyColumnUpdater = activeComposer;
                ComposeJ.set(emptyColumnUpdater, emptyColumnPolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeJ.set(emptyColumnUpdater, emptyColumnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                ComposeJ.set(emptyColumnUpdater, emptyColumnKeyHash, nodeCompanion.getSetCompositeKeyHash());
                ComposeJ.init(emptyColumnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(emptyColumnUpdater, emptyColumnModifier, nodeCompanion.getSetModifier());
                // The trailing 3 marks both leading parameters as omitted, so the null and 0
                // passed here are replaced by the logo's own defaults.
                EmptyStateLogoKt.EmptyStateLogo(null, 0.0F, activeComposer, 0, 3);
                // 16 of vertical space separates the logo from the hint text.
                SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 16), activeComposer, 6);
                String emptyText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.no_friend_requests, activeComposer, 0);
                ComposeJ.text(emptyText, null, ColorKt.Color(4286348412L), null, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, activeComposer, 24960, 0, 262122);
                // Two endNode calls close the empty column and then the empty box, in reverse of
                // their start order.
                activeComposer.endNode();
                activeComposer.endNode();
                activeComposer.endReplaceGroup();
            } else {
                activeComposer.startReplaceGroup(773395821);
                androidx.compose.ui.Modifier listModifier = SizeKt.fillMaxSize(modifierCompanion, 1f);
                PaddingValues listPadding = ComposeJ.paddingValues(0f, 8f);
                activeComposer.startReplaceGroup(856238024);
                // The content lambda is rebuilt when uiState is a different instance or either
                // callback slot reads as changed (256 for agree, 2048 for reject). The
                // non-short-circuit | makes changedInstance run every time, so the composer's slot
                // reads stay in the same order.
                boolean listChanged = activeComposer.changedInstance(uiState) | ((dirty & 896) == 256) | ((dirty & 7168) == 2048);
                Object rememberedContent = activeComposer.rememberedValue();
                if (listChanged || rememberedContent == Composer.Companion.getEmpty()) {
                    // The current callbacks, which may be the remembered no-ops, are copied into
                    // finals for the lambda to capture.
                    final Function1 contentAgree = agreeCallback;
                    final Function1 contentReject = rejectCallback;
                    rememberedContent = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return FriendRequestScreenKt.declareRequestItems(uiState, contentAgree, contentReject, (LazyListScope) obj);
                        }
                    };
                    activeComposer.updateRememberedValue(rememberedContent);
                }
                Function1 listContent = (Function1) rememberedContent;
                activeComposer.endReplaceGroup();
                // The stored lambda, not a fresh one, is passed as list content, so the LazyColumn
                // gets the same instance until one of the inputs above changes.
                androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, listPadding, false, null, null, null, false, null, listContent, activeComposer, 390, 506);
                activeComposer.endReplaceGroup();
            }
            // Closes the content box and then the root column.
            activeComposer.endNode();
            activeComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when the runtime may need to rerun this function;
        // the lambda then re-enters with the original arguments.
        ScopeUpdateScope recomposeScope = activeComposer.endRestartGroup();
        if (recomposeScope != null) {
            // The resolved callbacks are captured while defaults is passed on unchanged, so a
            // rerun takes the defaulted branches again and picks up the same remembered no-ops.
            final Function1 scopeAgree = agreeCallback;
            final Function1 scopeReject = rejectCallback;
            recomposeScope.updateScope((nextComposer, force) -> FriendRequestScreenKt.restartFriendRequestScreen(uiState, onBack, scopeAgree, scopeReject, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Default for onAgree: requires a non-null item and does nothing else.
     */
    private static final Unit ignoreAgree(FriendRequestItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Declares the rows for one LazyColumn pass. dataList is read once here, so the key mapper,
     * the type mapper and the row content all index the same list object, and the row count is its
     * size at this point.
     */
    private static final Unit declareRequestItems(FriendRequestUiState uiState, Function1 onAgree, Function1 onReject, LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List dataList = uiState.getDataList();
        // Items are keyed by user id
        Function1 keySelector = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return FriendRequestScreenKt.requestItemKey((FriendRequestItem) obj);
            }
        };
        // The content type comes out null for every row, so all rows share a single type.
        NullContentTypeSelector typeSelector = NullContentTypeSelector.INSTANCE;
        // items() gets a count plus three index-based functions, and each looks up indexes 0 to
        // size - 1 in dataList. Keys have to be unique within the list, which puts that
        // requirement on the user ids in dataList.
        LazyColumn.items(dataList.size(), new ItemIndexMapper(keySelector, dataList), new ItemTypeMapper(typeSelector, dataList),
                (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, new LazyItemContent(dataList, onAgree, onReject)));
        return Unit.INSTANCE;
    }

    private static final Object requestItemKey(FriendRequestItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getUserId();
    }

    /**
     * Restart entry for the recompose scope. changed | 1 sets bit 0 before the runtime adjusts the
     * flags, and with bit 0 set the masked value cannot equal 1170, so the body runs instead of
     * skipping.
     */
    private static final Unit restartFriendRequestScreen(FriendRequestUiState uiState, Function0 onBack, Function1 onAgree, Function1 onReject, int changed, int defaults, Composer composer, int force) {
        FriendRequestScreen(uiState, onBack, onAgree, onReject, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Default for onReject, the same shape as ignoreAgree.
     */
    private static final Unit ignoreReject(FriendRequestItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Forwards the back click to the onBack the lambda captured.
     */
    private static final Unit runBackClick(Function0 onBack) {
        onBack.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Draws one request row. changed uses slots at bits 1, 4 and 7 for item, onAgree and onReject;
     * this row has no defaults, so each slot is either supplied by the caller or filled in from
     * changedInstance.
     */
    private static final void FriendRequestListItemContent(
            final FriendRequestItem item,
            final Function0 onAgree,
            final Function0 onReject,
            Composer composer,
            final int changed) {
        // dirty begins equal to changed, so slots the caller already filled pass through
        // untouched.
        int dirty = changed;
        Composer activeComposer = composer.startRestartGroup(-1171525456);
        if ((changed & 6) == 0) {
            dirty = (activeComposer.changedInstance(item) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= activeComposer.changedInstance(onAgree) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= activeComposer.changedInstance(onReject) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128; the row is skipped only when all three slots hold their low value,
        // bit 0 is clear and getSkipping() agrees.
        if ((dirty & 147) == 146 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1171525456, dirty, -1, "com.example.messenger.custom.FriendRequestListItem (FriendRequestActivity.kt:190)");
            }
            // The fallback greeting is read on every run, before the layout, so the string lookup
            // happens whether or not the item has its own wording.
            String defaultWording = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.friend_request_default_message, activeComposer, 0);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier itemModifier = ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1f), 16, 10);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The row centers its children vertically, so the avatar, the text column and the
            // actions line up on one axis.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, activeComposer, 48);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(activeComposer, 0));
            CompositionLocalMap rowLocals = activeComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(activeComposer, itemModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 rowFactory = nodeCompanion.getConstructor();
            if (activeComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(rowFactory);
            } else {
                activeComposer.useNode();
            }
            Composer rowUpdater = activeComposer;
            ComposeJ.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rowUpdater, rowModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String avatar = item.getAvatar();
            // An empty avatar string is turned into null before it reaches asyncImage; any
            // non-empty value is passed as it is.
            String avatarUrl = avatar.length() == 0 ? null : avatar;
            float avatarSize = 52;
            // The avatar is clipped to a circle after sizing, and the crop scale fills that
            // circle.
            androidx.compose.ui.Modifier avatarModifier = ClipKt.clip(ComposeJ.size(modifierCompanion, (float) 51.67, (float) 51.67), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            ContentScale imageScale = ContentScale.Companion.getCrop();
            androidx.compose.ui.graphics.painter.Painter placeholder = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.default_avatar, activeComposer, 0);
            androidx.compose.ui.graphics.painter.Painter errorImage = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.default_avatar, activeComposer, 0);
            int painterStable = androidx.compose.ui.graphics.painter.Painter.$stable;
            ComposeJ.asyncImage(avatarUrl, null, avatarModifier, placeholder, errorImage, errorImage, null, null, null, null, imageScale, 0f, null, 0, false, activeComposer, 0, 0, 31680);
            // 12 of horizontal space between the avatar and the text.
            SpacerKt.Spacer(ComposeJ.width(modifierCompanion, 12), activeComposer, 6);
            // The text column takes the width the row has left after the avatar, the spacers and
            // the actions, with fill true.
            androidx.compose.ui.Modifier textColumnWeight = rowScope.weight(modifierCompanion, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), activeComposer, 0);
            int textColumnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(activeComposer, 0));
            CompositionLocalMap textColumnLocals = activeComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textColumnModifier = ComposedModifierKt.materializeModifier(activeComposer, textColumnWeight);
            Function0 textColumnFactory = nodeCompanion.getConstructor();
            if (activeComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(textColumnFactory);
            } else {
                activeComposer.useNode();
            }
            Composer textColumnUpdater = activeComposer;
            ComposeJ.set(textColumnUpdater, textColumnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(textColumnUpdater, textColumnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(textColumnUpdater, textColumnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(textColumnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(textColumnUpdater, textColumnModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String nickname = item.getNickname();
            String userId = item.getUserId();
            ComposeJ.colorfulNameText(nickname, null, ColorPalette.getPrimaryText(), androidx.compose.ui.unit.TextUnitKt.getSp(15.55d), null, null, 0, 0, null, userId, null, activeComposer, 3504, 0, 1520);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 4), activeComposer, 6);
            String addWording = item.getAddWording();
            // An empty addWording falls back to defaultWording: "" shows the resource string,
            // while "hi" shows "hi".
            ComposeJ.text(addWording.length() != 0 ? addWording : defaultWording, null, ColorKt.Color(4286348412L), null, androidx.compose.ui.unit.TextUnitKt.getSp(12.44d), null, null, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, null, activeComposer, 24960, 24576, 245738);
            // Closes the text column; the following spacer and actions are children of the row.
            activeComposer.endNode();
            float spacing = 8;
            SpacerKt.Spacer(ComposeJ.width(modifierCompanion, spacing), activeComposer, 6);
            FriendRequestStatus status = item.getStatus();
            // Only the trailing area depends on status: PENDING gets two buttons, PROCESSING a
            // small spinner, and AGREED and REJECTED a label. Each case has its own replace group,
            // so a status change swaps just this area.
            switch (status) {
                case PENDING: {
                    // Reject and agree buttons
                    activeComposer.startReplaceGroup(-730196456);
                    // The inner row keeps reject and agree side by side and vertically centered.
                    androidx.compose.ui.layout.MeasurePolicy actionRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getCenterVertically(), activeComposer, 0);
                    int actionRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(activeComposer, 0));
                    CompositionLocalMap actionRowLocals = activeComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier actionRowModifier = ComposedModifierKt.materializeModifier(activeComposer, modifierCompanion);
                    Function0 actionRowFactory = nodeCompanion.getConstructor();
                    if (activeComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    activeComposer.startReusableNode();
                    if (activeComposer.getInserting()) {
                        activeComposer.createNode(actionRowFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    Composer actionRowUpdater = activeComposer;
                    ComposeJ.set(actionRowUpdater, actionRowPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(actionRowUpdater, actionRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(actionRowUpdater, actionRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(actionRowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(actionRowUpdater, actionRowModifier, nodeCompanion.getSetModifier());
                    float buttonHeight = 30;
                    androidx.compose.ui.Modifier rejectHeight = ComposeJ.height(modifierCompanion, buttonHeight);
                    float cornerRadius = 15;
                    // The button is 30 high and clipped to a corner radius of 15, half its height,
                    // so both ends are fully round; it is then filled with a solid color.
                    androidx.compose.ui.Modifier rejectBackground = ComposeJ.background(ClipKt.clip(rejectHeight, ComposeJ.roundedCorners(cornerRadius)), ColorKt.Color(4282006094L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    activeComposer.startReplaceGroup(-823048190);
                    // Rebuilt only when onReject's slot reads 256 (a different instance) or
                    // nothing is stored yet; the same instance keeps the stored lambda.
                    boolean rejectChanged = (dirty & 896) == 256;
                    Object rememberedReject = activeComposer.rememberedValue();
                    if (rejectChanged || rememberedReject == Composer.Companion.getEmpty()) {
                        rememberedReject = new Function0() {
                            @Override
                            public final Object invoke() {
                                return FriendRequestScreenKt.onRejectClicked(onReject);
                            }
                        };
                        activeComposer.updateRememberedValue(rememberedReject);
                    }
                    Function0 rejectClick = (Function0) rememberedReject;
                    activeComposer.endReplaceGroup();
                    androidx.compose.ui.Modifier rejectClickable = ComposeJ.clickable(rejectBackground, true, null, null, rejectClick);
                    float buttonPadding = 14;
                    // Horizontal padding of 14 comes after clickable, so it lies inside the
                    // tappable area and widens the button around its text.
                    androidx.compose.ui.Modifier rejectButtonPadded = ComposeJ.padding(rejectClickable, buttonPadding, 0f);
                    androidx.compose.ui.layout.MeasurePolicy rejectButtonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int rejectButtonKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(activeComposer, 0));
                    CompositionLocalMap rejectButtonLocals = activeComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rejectButtonModifier = ComposedModifierKt.materializeModifier(activeComposer, rejectButtonPadded);
                    Function0 rejectButtonFactory = nodeCompanion.getConstructor();
                    if (activeComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    activeComposer.startReusableNode();
                    if (activeComposer.getInserting()) {
                        activeComposer.createNode(rejectButtonFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    Composer rejectButtonUpdater = activeComposer;
                    ComposeJ.set(rejectButtonUpdater, rejectButtonPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(rejectButtonUpdater, rejectButtonLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(rejectButtonUpdater, rejectButtonKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(rejectButtonUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(rejectButtonUpdater, rejectButtonModifier, nodeCompanion.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.reject, activeComposer, 0), null, ColorKt.Color(4289967045L), null, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, activeComposer, 24960, 0, 262122);
                    activeComposer.endNode();
                    // The same 8 of spacing separates the two buttons.
                    SpacerKt.Spacer(ComposeJ.width(modifierCompanion, spacing), activeComposer, 6);
                    // The agree button uses the same height and corner radius as reject but is
                    // filled with a two-color horizontal gradient at full alpha.
                    androidx.compose.ui.Modifier agreeBackground = androidx.compose.foundation.BackgroundKt.background(ClipKt.clip(ComposeJ.height(modifierCompanion, buttonHeight), ComposeJ.roundedCorners(cornerRadius)),
                            ComposeJ.horizontalGradient(
                            kotlin.collections.CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorKt.Color(4286017267L)), ComposeJ.color(ColorKt.Color(4284376277L))})),
                            androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1f);
                    activeComposer.startReplaceGroup(-823017759);
                    // onAgree's slot reads 32 for a different instance, which rebuilds the click
                    // lambda.
                    boolean agreeChanged = (dirty & 112) == 32;
                    Object rememberedAgree = activeComposer.rememberedValue();
                    if (agreeChanged || rememberedAgree == Composer.Companion.getEmpty()) {
                        rememberedAgree = new Function0() {
                            @Override
                            public final Object invoke() {
                                return FriendRequestScreenKt.onAgreeClicked(onAgree);
                            }
                        };
                        activeComposer.updateRememberedValue(rememberedAgree);
                    }
                    Function0 agreeClick = (Function0) rememberedAgree;
                    activeComposer.endReplaceGroup();
                    // Same order as reject: clickable first, then the padding of 14 inside it.
                    androidx.compose.ui.Modifier agreeButtonPadded = ComposeJ.padding(ComposeJ.clickable(agreeBackground, true, null, null, agreeClick), buttonPadding, 0f);
                    androidx.compose.ui.layout.MeasurePolicy agreeButtonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int agreeButtonKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(activeComposer, 0));
                    CompositionLocalMap agreeButtonLocals = activeComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier agreeButtonModifier = ComposedModifierKt.materializeModifier(activeComposer, agreeButtonPadded);
                    Function0 agreeButtonFactory = nodeCompanion.getConstructor();
                    if (activeComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    activeComposer.startReusableNode();
                    if (activeComposer.getInserting()) {
                        activeComposer.createNode(agreeButtonFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    Composer agreeButtonUpdater = activeComposer;
                    ComposeJ.set(agreeButtonUpdater, agreeButtonPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(agreeButtonUpdater, agreeButtonLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(agreeButtonUpdater, agreeButtonKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(agreeButtonUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(agreeButtonUpdater, agreeButtonModifier, nodeCompanion.getSetModifier());
                    ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.agree, activeComposer, 0), null, ColorPalette.getPrimaryText(), null, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, activeComposer, 24960, 0, 262122);
                    activeComposer.endNode();
                    // Closes the agree button and then the inner action row.
                    activeComposer.endNode();
                    activeComposer.endReplaceGroup();
                    Unit unit = Unit.INSTANCE;
                    break;
                }
                // PROCESSING replaces both buttons with a 20-square spinner, so this row offers no
                // agree or reject while it shows.
                case PROCESSING: {
                    activeComposer.startReplaceGroup(-728524037);
                    long progressColor = ColorPalette.getAccent();
                    ComposeJ.circularProgress(ComposeJ.size(modifierCompanion, 20, 20), progressColor, 2, activeComposer, 0);
                    activeComposer.endReplaceGroup();
                    Unit unit = Unit.INSTANCE;
                    break;
                }
                // AGREED and REJECTED each show only a text label in the same color and size, with
                // no click handler.
                case AGREED: {
                    activeComposer.startReplaceGroup(-728272937);
                    ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.agreed, activeComposer, 0), null, ColorKt.Color(4288453788L), null, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, activeComposer, 24960, 0, 262122);
                    activeComposer.endReplaceGroup();
                    Unit unit = Unit.INSTANCE;
                    break;
                }
                case REJECTED: {
                    activeComposer.startReplaceGroup(-728015947);
                    ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.rejected, activeComposer, 0), null, ColorKt.Color(4288453788L), null, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, activeComposer, 24960, 0, 262122);
                    activeComposer.endReplaceGroup();
                    Unit unit = Unit.INSTANCE;
                    break;
                }
                // Reached for a status outside the four cases; the empty group is closed before
                // the throw so group starts and ends stay paired.
                default:
                    activeComposer.startReplaceGroup(-1686123909);
                    activeComposer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // Closes the outer row started at the top of the body.
            activeComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As with the screen, a returned scope reruns the row with the same item and actions.
        ScopeUpdateScope recomposeScope = activeComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((nextComposer, force) -> FriendRequestScreenKt.recomposeListItem(item, onAgree, onReject, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Runs the row's no-argument action, which LazyItemContent has already bound to its item.
     */
    private static final Unit onRejectClicked(Function0 onReject) {
        onReject.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit onAgreeClicked(Function0 onAgree) {
        onAgree.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the row: bit 0 is set in changed, so the 147 mask cannot give 146 and the
     * row body runs.
     */
    private static final Unit recomposeListItem(FriendRequestItem item, Function0 onAgree, Function0 onReject, int changed, Composer composer, int force) {
        FriendRequestListItemContent(item, onAgree, onReject, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry that passes every argument, including the caller's flags, unchanged to
     * FriendRequestListItemContent.
     */
    public static final void FriendRequestListItem(
            final FriendRequestItem item,
            final Function0 onAgree,
            final Function0 onReject,
            Composer composer,
            int changed) {
        FriendRequestListItemContent(item, onAgree, onReject, composer, changed);
    }
}
