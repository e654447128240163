/*
 * Renders the skill leaderboard detail page in Jetpack Compose from a LeaderboardRoute and a
 * LeaderboardState. SkillDetailPage looks up the query for the route and lays out a column inside
 * a BoxWithConstraints. The column's top box holds a background image, the bar from
 * drawSkillDetailHeader and the podium, and below it comes either the filtered ranking list with
 * the self entry's row or a centered state view. The measured width sets a scale factor that every
 * scaledDp call receives. Period changes go out through onRoute as a copied route, back presses
 * through onBack and retries through onRetry. Each composable registers a redraw function so the
 * runtime can restart it with the same arguments.
 */
package app.leaderboard.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;

import com.jalvivo.uniya.network.basbean.LeaderboardEntryBean;
import com.jalvivo.uniya.network.basbean.LeaderboardPublicUserBean;
import com.jalvivo.uniya.network.basbean.LeaderboardQueryBean;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import leaderboard2.LeaderboardCategory;
import leaderboard2.LeaderboardPeriod;
import leaderboard2.LeaderboardRoute;
import leaderboard2.SkillType;

import app.resources.ResourceIds2;

import app.leaderboard2.LeaderboardState;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class SkillDetailScreenKt {

    /**
     * Draws the top bar: a full-width column padded for the navigation bars. It holds a box with
     * the back button and the localized skill title, and under that box the period toggle for the
     * route's period. It is called from boxContent through access$drawSkillDetailHeader with
     * changed 0, so the composer is asked about every argument.
     */
    private static final void drawSkillDetailHeader(LeaderboardRoute route, float scale, kotlin.jvm.functions.Function0 onBack, Function1 onRoute, Composer composer, int changed) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(-1937999326);
        // When the masked bits of changed are zero, the composer is asked about that argument,
        // giving 4 if it differs from the last composition and 2 if not. Route uses mask 0x6,
        // scale 0x30, onBack 0x180 and onRoute 0xc00, with answers shifted to match.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(route) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(scale) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changedInstance(onRoute) ? 2048 : 1024;
        }
        // With changed 0 and all four arguments unchanged, dirty is 2 | 16 | 128 | 1024 = 1170, so
        // drawing is skipped if the composer is also skipping. Any changed argument puts 4, 32,
        // 256 or 2048 in place of the low value and breaks the match.
        if ((dirty & 0x493) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1937999326, dirty, -1,
                        "com.jalvivo.uniya.leaderboard.ui.SkillDetailHeader (SkillDetailScreen.kt:126)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer column is full width with navigation-bar insets padding. Its children
            // stack from the top and align to the start unless they set their own alignment.
            Modifier modifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F));
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment.getStart(), composer2, 0);
            int currentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = node.getConstructor();
            // Each layout node here follows the same order. It fails through invalidApplier when
            // no applier exists, opens a reusable node, and creates it from the ComposeUiNode
            // constructor only while inserting, otherwise reusing the existing one. It then pushes
            // the measure policy, composition locals, key hash and materialized modifier into the
            // node. Each startReusableNode needs a matching endNode.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            bridge.ComposeJ.set(composer2, measurePolicy, node.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer2, localMap, node.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer2, currentCompositeKeyHash, node.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer2, node.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer2, modifier2, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The bar height comes from scaledDp(56, scale), so it follows the same width-derived
            // scale as the rest of the page.
            Modifier modifier3 = bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), LeaderboardScreen.scaledDp(56.0F, scale));
            MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int currentCompositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, modifier3);
            kotlin.jvm.functions.Function0 factory2 = node.getConstructor();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory2);
            } else {
                composer2.useNode();
            }
            bridge.ComposeJ.set(composer2, measurePolicy2, node.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer2, localMap2, node.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer2, currentCompositeKeyHash2, node.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer2, node.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer2, modifier4, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The back button sits at the box's center-start with a scaled start padding of 16.
            // Its change flags are cut out of dirty: if onBack changed, dirty holds 256 and 256 >>
            // 6 & 0xe = 4; if not, 128 >> 6 & 0xe = 2.
            LeaderboardScreen.backButton(onBack, bridge.ComposeJ.padding(boxScope.align(modifierCompanion, alignment.getCenterStart()), LeaderboardScreen.scaledDp(16.0F, scale), 0.0F, 0.0F, 0.0F), composer2, dirty >> 6 & 0xe, 0);
            int titleRes = ResourceIds2.skillDetailTitle;
            SkillType skill = route.getSkillType();
            // A route without a skill type falls back to the label for SkillType.EXPEL, so the
            // title format always gets its argument.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, new Object[]{SkillOverviewScreen.skillLabel(skill == null ? SkillType.EXPEL : skill, composer2, 0)}, composer2, 0);
            long titleColor = LeaderboardScreen.getColorTabSelected();
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            bridge.ComposeJ.text(title, boxScope.align(modifierCompanion, alignment.getCenter()), titleColor, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer2, 1597824, 0, 262056);
            // Closes the bar box. The period toggle that follows is a child of the outer column,
            // centered horizontally under the bar.
            composer2.endNode();
            LeaderboardPeriod period = route.getPeriod();
            // The replace group gives the remembered callback a fixed slot, so the rememberedValue
            // read below belongs to this lambda.
            composer2.startReplaceGroup(-1388866629);
            // The remembered callback is rebuilt when the route or the route callback changes
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            // The stored lambda is replaced only when invalid is set or the stored value equals
            // Composer.Companion.getEmpty(). Otherwise the earlier instance is handed to the
            // selector again.
            Object localValue = composer2.rememberedValue();
            if (invalid != 0 || localValue == Composer.Companion.getEmpty()) {
                // The lambda captures onRoute and route from this composition, which is why a
                // change in either must rebuild it. Otherwise a new period would be applied to an
                // old route.
                localValue = (Function1) selected -> routeToPeriod(onRoute, route, (LeaderboardPeriod) selected);
                composer2.updateRememberedValue(localValue);
            }
            Function1 onPeriodChange = (Function1) localValue;
            composer2.endReplaceGroup();
            // periodToggle receives the route's current period, two fixed string keys, the
            // remembered callback and a modifier that centers it in the column.
            LeaderboardScreen.periodToggle(period, "leaderboard_skill_detail_period_track", "leaderboard_skill_detail_period_selected", onPeriodChange,
                    columnScope.align(modifierCompanion, alignment.getCenterHorizontally()), composer2, 432, 0);
            // Closes the column opened at the top. Together with the earlier close of the bar box,
            // this balances both node starts.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup gives null when the runtime keeps no restart scope for this group.
        // Otherwise the registered lambda lets a later recomposition call redrawSkillDetailHeader
        // with the same route, scale, callbacks and original changed flags.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, updatedFlags) -> redrawSkillDetailHeader(route, scale, onBack, onRoute, changed, (Composer) nextComposer, (Integer) updatedFlags));
        }
    }

    /**
     * This is the period toggle's callback. checkNotNullParameter throws on a null period.
     * Otherwise onRoute receives a copy of route built through copy$default, with the chosen
     * period as its second argument.
     */
    private static final Unit routeToPeriod(Function1 onRoute, LeaderboardRoute route, LeaderboardPeriod period) {
        Intrinsics.checkNotNullParameter(period, "period");
        onRoute.invoke(LeaderboardRoute.copy$default(route, null, period, null, null, 13, null));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the header: it re-enters drawSkillDetailHeader with the arguments captured
     * when the scope was registered and the Composer the runtime supplies.
     */
    private static final Unit redrawSkillDetailHeader(LeaderboardRoute route, float scale, kotlin.jvm.functions.Function0 onBack, Function1 onRoute, int changed, Composer composer, int updatedFlags) {
        // changed | 1 sets bit 0 before RecomposeScopeImplKt.updateChangedFlags is applied to the
        // flags for the repeated call.
        drawSkillDetailHeader(route, scale, onBack, onRoute, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point for the skill detail page. It requires route, state and the three
     * callbacks to be non-null and records which of them changed. It then either skips, or builds
     * a BoxWithConstraints that fills the screen with the page background. The box's content
     * lambda, boxContent, does the layout using the measured width and the query looked up here.
     */
    public static final void SkillDetailPage(LeaderboardRoute route, LeaderboardState state, kotlin.jvm.functions.Function0 onBack, Function1 onRoute, kotlin.jvm.functions.Function0 onRetry, Composer composer, int changed) {
        int dirty = changed;
        // These checks throw before any composer group is opened, so a null argument never leaves
        // a group half started.
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onRoute, "onRoute");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Composer composer2 = composer.startRestartGroup(906290110);
        // Same scheme as the header, with a fifth slot: onRetry answers 16384 when changed and
        // 8192 when not.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(route) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changedInstance(onRoute) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.changedInstance(onRetry) ? 16384 : 8192;
        }
        // With changed 0 and nothing changed, dirty is 2 | 16 | 128 | 1024 | 8192 = 9362, and the
        // page is skipped if the composer is skipping. A new state object, for example, puts 32 in
        // place of 16 and forces a redraw.
        if ((dirty & 0x2493) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(906290110, dirty, -1, "com.jalvivo.uniya.leaderboard.ui.SkillDetailPage (SkillDetailScreen.kt:43)");
            }
            // The query for this route may be null. The content below treats a null query as no
            // data and shows the state views instead of the list.
            LeaderboardQueryBean query = LeaderboardScreen.findLeaderboardQuery(state, route);
            // BoxWithConstraints measures first and then runs its content with the constraints,
            // which is how boxContent can read maxWidth. The content lambda is remembered under
            // its own key and captures query, state, route and the callbacks.
            BoxWithConstraintsKt.BoxWithConstraints(bridge.ComposeJ.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), LeaderboardScreen.getColorPageBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, false,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1696321752, true, new kotlin.jvm.functions.Function3() {

                // Fills the LazyColumn with one item per entry in list. Each item is keyed through
                // entryKey, gets NullContentType as its content type and is drawn by
                // EntryItemContent for the same list and route. It runs in the LazyListScope that
                // LazyColumn passes to the remembered lambda.
                private final Unit lazyColumnContent(List list, LeaderboardRoute itemRoute, androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn) {
                    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                    Function1 keyOf = given -> entryKey((LeaderboardEntryBean) given);
                    NullContentType contentType = NullContentType.INSTANCE;
                    $this$LazyColumn.items(list.size(), new ItemKeyFunction(keyOf, list), new ItemContentTypeFunction(contentType, list),
                            (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, new EntryItemContent(list, itemRoute)));
                    return Unit.INSTANCE;
                }

                // Item key built from the rank and the user's display id
                private final Object entryKey(LeaderboardEntryBean entry) {
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    Integer rank = entry.getRank();
                    LeaderboardPublicUserBean user = entry.getUser();
                    String displayId;
                    if (user != null) {
                        displayId = user.getDisplayId();
                    } else {
                        displayId = null;
                    }
                    // Rank 7 with display id abc gives 7:abc. A missing user or display id leaves
                    // the part after the colon empty, and a null rank prints as null, as in
                    // null:abc.
                    String idPart = displayId == null ? "" : displayId;
                    return rank + ":" + idPart;
                }

                // Lays out the page once the box's width is known. A column fills the box, and its
                // first child is a header box of scaled podium-frame height. That box is followed
                // by the list section when a query exists, or by a centered state box when it does
                // not.
                public final void boxContent(androidx.compose.foundation.layout.BoxWithConstraintsScope $this$BoxWithConstraints, Composer composer3, int changed2) {
                    Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    if ((changed2 & 6) == 0) {
                        changed2 |= composer3.changed($this$BoxWithConstraints) ? 4 : 2;
                    }
                    // If the scope is unchanged and changed2 started at 0, changed2 is 2, and 2 &
                    // 0x13 is not 18, so the content draws. Skipping also needs bit 0x10 from the
                    // caller.
                    if ((changed2 & 0x13) == 18 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1696321752, changed2, -1,
                                "com.jalvivo.uniya.leaderboard.ui.SkillDetailPage.<anonymous> (SkillDetailScreen.kt:46)");
                    }
                    // Scale factor relative to a 375 wide layout
                    float scale = bridge.ComposeJ.maxWidth($this$BoxWithConstraints) / 375;
                    PodiumMetrics metrics = PodiumMetrics.INSTANCE;
                    LeaderboardCategory category = LeaderboardCategory.SKILL;
                    // With maxWidth 750 the scale above is 750 / 375 = 2.0, and the header height
                    // is scaledDp of the SKILL podium frame height with that 2.0.
                    float header = LeaderboardScreen.scaledDp(metrics.podiumFrameHeight(category, true), scale);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    // The captured outer values are copied into locals used by the rest of the
                    // layout. They stay fixed for this call.
                    LeaderboardQueryBean bean = query;
                    LeaderboardState currentState = state;
                    LeaderboardRoute currentRoute = route;
                    kotlin.jvm.functions.Function0 onBack2 = onBack;
                    Function1 onRoute2 = onRoute;
                    kotlin.jvm.functions.Function0 onRetry2 = onRetry;
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment.getStart(), composer3, 0);
                    int currentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer3, modifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 factory = node.getConstructor();
                    if (composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    // Opens the outer column node of the page. It fills the box and stays open
                    // until the final endNode of boxContent.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    bridge.ComposeJ.set(composer3, measurePolicy, node.getSetMeasurePolicy());
                    bridge.ComposeJ.set(composer3, localMap, node.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(composer3, currentCompositeKeyHash, node.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(composer3, node.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(composer3, modifier2, node.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The header box is full width at the scaled podium-frame height, and its
                    // children stack at top-start unless they are aligned.
                    Modifier modifier3 = bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), header);
                    MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int currentCompositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                    CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer3, modifier3);
                    kotlin.jvm.functions.Function0 factory2 = node.getConstructor();
                    if (composer3.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory2);
                    } else {
                        composer3.useNode();
                    }
                    bridge.ComposeJ.set(composer3, measurePolicy2, node.getSetMeasurePolicy());
                    bridge.ComposeJ.set(composer3, localMap2, node.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(composer3, currentCompositeKeyHash2, node.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(composer3, node.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(composer3, modifier4, node.getSetModifier());
                    androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The background image is emitted first, so the bar, podium and state view
                    // drawn after it in the same box appear over it. FillBounds stretches the
                    // image to the box in both directions.
                    LeaderboardComponentsKt.leaderboardImage("leaderboard_skill_detail_header_bg", SizeKt.fillMaxSize(modifierCompanion, 1.0F), ContentScale.Companion.getFillBounds(), composer3, 438, 0);
                    // Called with changed 0, so the header checks each argument itself.
                    SkillDetailScreenKt.access$drawSkillDetailHeader(currentRoute, scale, onBack2, onRoute2, composer3, 0);
                    List<LeaderboardEntryBean> entries;
                    if (bean != null) {
                        entries = bean.getEntries();
                    } else {
                        entries = null;
                    }
                    // The podium receives every entry of the query, not the filtered list. It gets
                    // an empty list when there is no query or no entries. It is aligned
                    // bottom-center at a scaled height of 238.
                    LeaderboardComponentsKt.leaderboardPodium(entries == null ? kotlin.collections.CollectionsKt.emptyList() : entries, category, currentRoute.getScope(),
                            bridge.ComposeJ.height(SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, alignment.getBottomCenter()), 1.0F), LeaderboardScreen.scaledDp(238.0F, scale)), composer3, 48, 0);
                    composer3.startReplaceGroup(1569803740);
                    // A missing query in any state other than Empty shows the state view at the
                    // bottom of the header, with a scaled bottom padding of 18. The Empty state is
                    // shown in the body instead, so exactly one of the two appears when the query
                    // is missing.
                    if (bean == null && !(currentState instanceof LeaderboardState.Empty)) {
                        LeaderboardScreen.headerState(currentState, bridge.ComposeJ.padding(boxScope.align(modifierCompanion, alignment.getBottomCenter()), 0.0F, 0.0F, 0.0F, LeaderboardScreen.scaledDp(18.0F, scale)), onRetry2, composer3, 0,
                                0);
                    }
                    composer3.endReplaceGroup();
                    // Closes the header box. What follows is placed in the outer column below it.
                    composer3.endNode();
                    // With a query, the body shows the notice, list and self row; without one, it
                    // shows a weighted centered box. The two branches use different replace-group
                    // keys, so the composer replaces one branch's content with the other's when
                    // the query appears or disappears.
                    if (bean != null) {
                        composer3.startReplaceGroup(1909111731);
                        composer3.startReplaceGroup(1862699093);
                        // StaleContent and Error states both keep the loaded query visible and add
                        // a centered 11 sp notice above the list. Each message has its own group
                        // key, so switching between the two replaces the text group.
                        boolean stale = currentState instanceof LeaderboardState.StaleContent;
                        if (stale || currentState instanceof LeaderboardState.Error) {
                            String notice;
                            if (stale) {
                                composer3.startReplaceGroup(1862704353);
                                notice = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.staleDataNotice, composer3, 0);
                                composer3.endReplaceGroup();
                            } else {
                                composer3.startReplaceGroup(1862706662);
                                notice = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.loadErrorNotice, composer3, 0);
                                composer3.endReplaceGroup();
                            }
                            long noticeColor = LeaderboardScreen.getColorAccent();
                            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                            androidx.compose.ui.text.style.TextAlign textAlign = bridge.ComposeJ.textAlignCenter();
                            bridge.ComposeJ.text(notice, bridge.ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 4), noticeColor, null, fontSize, null,
                                    null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer3, 25008, 0,
                                    261096);
                        }
                        composer3.endReplaceGroup();
                        Iterable allEntries = bean.getEntries();
                        // Only entries ranked 4 to 100 are listed; unranked entries are skipped
                        List list = new ArrayList<>();
                        for (Object element : allEntries) {
                            Integer rank = ((LeaderboardEntryBean) element).getRank();
                            int rankValue;
                            if (rank != null) {
                                rankValue = rank;
                            } else {
                                rankValue = Integer.MAX_VALUE;
                            }
                            // Worked ranks: 3 is dropped, 4 and 100 are kept, and 101 is dropped.
                            // A null rank becomes Integer.MAX_VALUE and is dropped. Kept entries
                            // stay in the query's order.
                            if (4 <= rankValue && rankValue < 101) {
                                list.add(element);
                            }
                        }
                        // weight 1 with fill false lets the list take up to the column's remaining
                        // height after the header and notice, which leaves room for the self row
                        // below.
                        Modifier listModifier = SizeKt.fillMaxWidth(((androidx.compose.foundation.layout.ColumnScope) columnScope).weight( modifierCompanion, 1.0F, false), 1.0F);
                        float horizontalPadding = (float) ((float) 14.5);
                        float spacing = 5;
                        // Horizontal padding of 14.5 and vertical padding of 5 go around the list,
                        // with the same 5 between rows.
                        PaddingValues contentPadding = bridge.ComposeJ.paddingValues(horizontalPadding, (float) (spacing));
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = bridge.ComposeJ.spacedBy((float) (spacing));
                        composer3.startReplaceGroup(1862728691);
                        // The content lambda is rebuilt when changedInstance reports a different
                        // list instance or the route changed. Otherwise the stored lambda is
                        // reused, together with the list and route it captured.
                        boolean listChanged = composer3.changedInstance(list);
                        boolean invalid = listChanged | composer3.changed(currentRoute);
                        Object localValue = composer3.rememberedValue();
                        if (invalid || localValue == Composer.Companion.getEmpty()) {
                            localValue = (Function1) given -> lazyColumnContent(list, currentRoute, (androidx.compose.foundation.lazy.LazyListScope) given);
                            composer3.updateRememberedValue(localValue);
                        }
                        Function1 listContent = (Function1) localValue;
                        composer3.endReplaceGroup();
                        // LazyColumn runs listContent in its scope to register the items and lays
                        // out rows from them.
                        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, verticalArrangement, null, null, false, null, listContent, composer3, 24960, 490);
                        // When there is no self entry, SpacerKt.Spacer runs with the same
                        // WindowInsetsPadding_androidKt.statusBarsPadding modifier in place of the
                        // row.
                        LeaderboardEntryBean self = bean.getSelf();
                        // The self row sits in its own group, so whether it is drawn does not
                        // shift the slots that follow. selfShown records whether it was drawn.
                        composer3.startReplaceGroup(1862739747);
                        Unit selfShown;
                        if (self == null) {
                            selfShown = null;
                        } else {
                            LeaderboardComponentsKt.selfRankRow(self, LeaderboardCategory.SKILL, currentRoute.getScope(), WindowInsetsPadding_androidKt.statusBarsPadding(modifierCompanion), composer3, 48, 0);
                            selfShown = Unit.INSTANCE;
                        }
                        composer3.endReplaceGroup();
                        if (selfShown == null) {
                            SpacerKt.Spacer(WindowInsetsPadding_androidKt.statusBarsPadding(modifierCompanion), composer3, 0);
                        }
                        composer3.endReplaceGroup();
                    } else {
                        // Without a query, the body is a weighted full-width box padded for the
                        // status bars that centers its child.
                        composer3.startReplaceGroup(1910689600);
                        Modifier modifier5 = WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxWidth(((androidx.compose.foundation.layout.ColumnScope) columnScope).weight( modifierCompanion, 1.0F, false), 1.0F));
                        MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                        int currentCompositeKeyHash3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                        CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                        Modifier modifier6 = ComposedModifierKt.materializeModifier(composer3, modifier5);
                        kotlin.jvm.functions.Function0 factory3 = node.getConstructor();
                        if (composer3.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(factory3);
                        } else {
                            composer3.useNode();
                        }
                        bridge.ComposeJ.set(composer3, measurePolicy3, node.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composer3, localMap3, node.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composer3, currentCompositeKeyHash3, node.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composer3, node.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composer3, modifier6, node.getSetModifier());
                        composer3.startReplaceGroup(1569874042);
                        // Only the Empty state is drawn here, with no modifier argument, as the
                        // complement of the header check. For other states this box stays empty.
                        if (currentState instanceof LeaderboardState.Empty) {
                            LeaderboardScreen.headerState(currentState, null, onRetry2, composer3, 0, 2);
                        }
                        composer3.endReplaceGroup();
                        composer3.endNode();
                        composer3.endReplaceGroup();
                    }
                    // Closes the outer column. This is the last node of boxContent.
                    composer3.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer3, Object changed2) {
                    // BoxWithConstraints calls this with its scope, the Composer and the change
                    // flags typed as Object. They are cast and unboxed, then forwarded to
                    // boxContent.
                    boxContent((androidx.compose.foundation.layout.BoxWithConstraintsScope) scope, (Composer) composer3, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }, composer2, 54), composer2, 3078, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers redrawSkillDetailPage so a later recomposition can restart the page with the
        // same five arguments and the original changed flags.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, updatedFlags) -> redrawSkillDetailPage(route, state, onBack, onRoute, onRetry, changed, (Composer) nextComposer, (Integer) updatedFlags));
        }
    }

    /**
     * Restart entry for the page: it re-enters SkillDetailPage with the captured arguments,
     * applying changed | 1 and updateChangedFlags as the header's restart does.
     */
    private static final Unit redrawSkillDetailPage(LeaderboardRoute route, LeaderboardState state, kotlin.jvm.functions.Function0 onBack, Function1 onRoute, kotlin.jvm.functions.Function0 onRetry, int changed, Composer composer, int updatedFlags) {
        SkillDetailPage(route, state, onBack, onRoute, onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public wrapper around the private drawSkillDetailHeader, through which the anonymous content
     * class in SkillDetailPage calls it.
     */
    public static final void access$drawSkillDetailHeader(LeaderboardRoute route, float scale, kotlin.jvm.functions.Function0 onBack, Function1 onRoute, Composer composer, int changed) {
        drawSkillDetailHeader(route, scale, onBack, onRoute, composer, changed);
    }
}
