/*
 * Builds the leaderboard screen with Compose. leaderboardScreen shows the skill overview page, the
 * skill detail page or the standard page, chosen from the destination and the route's category.
 * The standard page takes the query that matches the current route and draws a header box. The
 * header holds artwork, mainHeaderChrome (back button plus scope, category and period toggles),
 * the podium and a load-state block. Below it come either a lazy list of ranks 4 to 100 with the
 * viewer row, or a centred state box. Every selector copies the current route with one component
 * changed and passes it to onRoute. Picking the SKILL category calls onSkillOverview instead.
 */
package app.leaderboard.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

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
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;

import com.jalvivo.uniya.network.basbean.LeaderboardCpMemberBean;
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

import app.leaderboard2.Destination;
import app.leaderboard2.LeaderboardState;

import leaderboard2.LeaderboardCategory;
import leaderboard2.LeaderboardPeriod;
import leaderboard2.LeaderboardRoute;
import leaderboard2.LeaderboardScope;

import app.resources.DrawableRes;
import resources.StringRes;

import androidx.compose.ui.unit.Dp;

import app.redpacket.EmptyStateLogoKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class LeaderboardScreen {
    /**
     * Six fixed colours shared by the composables below. Four of them are also exposed through the
     * public getters near the end. The two chip colours are read directly by categoryToggle.
     */
    private static final long COLOR_PAGE_BACKGROUND = ColorKt.Color(4278194468L);
    private static final long COLOR_TAB_SELECTED = ColorKt.Color(4294505198L);
    private static final long COLOR_CHIP_UNSELECTED = ColorKt.Color(4292068293L);
    private static final long COLOR_TAB_UNSELECTED = ColorKt.Color(4287858346L);
    private static final long COLOR_CHIP_SELECTED = ColorKt.Color(4280611559L);
    private static final long COLOR_ACCENT = ColorKt.Color(4294960824L);

    /**
     * Clickable text tab used twice by scopeToggle. The selected tab uses the selected colour and
     * medium weight. The other tab uses the unselected colour and normal weight. Both are 20sp.
     */
    private static final void headerTextTab(final String text, final boolean selected, final kotlin.jvm.functions.Function0 onClick, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-780592593);
        // Each parameter owns a three-bit slot in $dirty: text is masked by 6, selected by 48 and
        // onClick by 384. A slot the caller already settled is left alone. Otherwise the composer
        // compares the value with the previous composition and writes the higher bit for changed
        // or the lower bit for same.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(text) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(selected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the low bit of each of the three slots. It equals 146 (2 + 16 +
        // 128) only when every slot reads "same" and bit 0 is clear. Only then, and only while the
        // composer is skipping, is the body skipped.
        if (($dirty & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-780592593, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.HeaderTextTab (LeaderboardScreen.kt:251)");
            }

            long textColor = selected ? getColorTabSelected() : getColorTabUnselected();
            long tabFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            androidx.compose.ui.text.font.FontWeight fontWeight = selected ? androidx.compose.ui.text.font.FontWeight.Companion.getMedium() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            // The click handler wraps the padding, so taps on the padded margin also count. Only
            // text's own slot (dirty & 14) is forwarded, which lets the text call reuse this
            // function's comparison instead of repeating it.
            bridge.ComposeJ.text(text, bridge.ComposeJ.padding(bridge.ComposeJ.clickable(Modifier.Companion, true, null, null, onClick), 3, 5), textColor, null, tabFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, ($dirty & 14) | 24576, 0, 262056);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // A non-null scope means this group can be recomposed on its own. The registered lambda
        // re-runs this function with the captured arguments and the original $changed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((memo, $composer3) -> headerTextTabUpdate(text, selected, onClick, $changed, (Composer) memo, (Integer) $composer3));
        }
    }

    private static final Unit headerTextTabUpdate(String text, boolean selected, kotlin.jvm.functions.Function0 onClick, int $changed, Composer $composer, int $force) {
        // Restart entry. $changed is ORed with 1 before conversion. Bit 0 is kept by the skip mask
        // but must be clear in the expected value, so a restarted call runs its body instead of
        // skipping.
        headerTextTab(text, selected, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Top-level entry. It receives the route, the destination and the load state, plus callbacks
     * for back, route changes, opening the skill overview, picking a skill and retrying. It holds
     * no state of its own and passes these values down to whichever page it picks.
     */
    public static final void leaderboardScreen(final LeaderboardRoute route, final Destination destination, final LeaderboardState state, final kotlin.jvm.functions.Function0 onBack, final Function1 onRoute, final kotlin.jvm.functions.Function0 onSkillOverview, final Function1 onSkill, final kotlin.jvm.functions.Function0 onRetry, Composer $composer, final int $changed) {
        int $dirty = $changed;
        // The null checks run before the restart group opens, so a null argument throws before any
        // group is started.
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onRoute, "onRoute");
        Intrinsics.checkNotNullParameter(onSkillOverview, "onSkillOverview");
        Intrinsics.checkNotNullParameter(onSkill, "onSkill");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Composer $composer2 = $composer.startRestartGroup(-369074723);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(route) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(destination) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(state) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onBack) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onRoute) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(onSkillOverview) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changedInstance(onSkill) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changedInstance(onRetry) ? 8388608 : 4194304;
        }
        // Eight-slot skip test. The expected value is the sum of every "same" bit: 2 + 16 + 128 +
        // 1024 + 8192 + 65536 + 524288 + 4194304 = 4793490. Any changed slot, or bit 0, forces the
        // body to run.
        if (($dirty & 4793491) == 4793490 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-369074723, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.LeaderboardScreen (LeaderboardScreen.kt:63)");
            }
            // The skill overview destination takes precedence over the route. Otherwise a route
            // whose category is SKILL shows the skill detail page. Every other category uses the
            // standard page.
            if (destination == Destination.SKILL_OVERVIEW) {
                $composer2.startReplaceGroup(-127818673);
                $composer2.startReplaceGroup(-127813847);
                int routeBits = $dirty & 14;
                // The remembered category callback captures onSkillOverview, onRoute and route. It
                // is rebuilt when any of those slots reads changed (131072, 16384 or 4), or when
                // nothing has been remembered yet. Otherwise the previous lambda instance is
                // reused, so children see an unchanged callback.
                int invalid = ((458752 & $dirty) == 131072 ? 1 : 0) | ((57344 & $dirty) == 16384 ? 1 : 0) | (routeBits == 4 ? 1 : 0);
                Object it = $composer2.rememberedValue();
                if (invalid != 0 || it == Composer.Companion.getEmpty()) {
                    it = (Function1) value -> onCategoryRoute(onSkillOverview, onRoute, route, (LeaderboardCategory) value);
                    $composer2.updateRememberedValue(it);
                }
                Function1 onCategory = (Function1) it;
                $composer2.endReplaceGroup();
                // Shifting by 3 moves each slot one parameter left, matching
                // renderSkillOverviewPage's order. State moves from slot 2 to 1, onBack to 2 and
                // onRoute to 3, onSkill moves from 6 to 5 and onRetry from 7 to 6. Slot 4, for
                // onCategory, stays zero because that callback is the remembered lambda, not a
                // parameter here.
                int shifted = $dirty >> 3;
                SkillOverviewScreen.renderSkillOverviewPage(route, state, onBack, onRoute, onCategory, onSkill, onRetry, $composer2, (shifted & 3670016) | (routeBits | (shifted & 112) | (shifted & 896) | (shifted & 7168) | (458752 & shifted)));
                $composer2.endReplaceGroup();
            } else if (route.getCategory() == LeaderboardCategory.SKILL) {
                $composer2.startReplaceGroup(-127803868);
                int shifted = $dirty >> 3;
                // SkillDetailPage takes route, state, onSkillOverview, onRoute and onRetry. State
                // and onRoute move left by one slot (shift 3). onSkillOverview goes from slot 5 to
                // 2 and onRetry from slot 7 to 4, both with a shift of 9.
                int shifted9 = $dirty >> 9;
                SkillDetailScreenKt.SkillDetailPage(route, state, onSkillOverview, onRoute, onRetry, $composer2, ($dirty & 14) | (shifted & 112) | (shifted9 & 896) | (shifted & 7168) | (shifted9 & 57344));
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-127797386);
                $composer2.startReplaceGroup(-127792343);
                int routeBits = $dirty & 14;
                // Same three-value invalidation as the overview branch. The callback differs only
                // in the helper it calls.
                int invalid = ((458752 & $dirty) == 131072 ? 1 : 0) | ((57344 & $dirty) == 16384 ? 1 : 0) | (routeBits == 4 ? 1 : 0);
                Object it2 = $composer2.rememberedValue();
                if (invalid != 0 || it2 == Composer.Companion.getEmpty()) {
                    it2 = (Function1) value -> onCategoryNavigate(onSkillOverview, onRoute, route, (LeaderboardCategory) value);
                    $composer2.updateRememberedValue(it2);
                }
                Function1 onCategory = (Function1) it2;
                $composer2.endReplaceGroup();
                int shifted = $dirty >> 3;
                // standardLeaderboardPage has no destination, onSkillOverview or onSkill
                // parameters. So onRetry moves from slot 7 to slot 5 with a shift of 6, while
                // state, onBack and onRoute shift by 3.
                standardLeaderboardPage(route, state, onBack, onRoute, onCategory, onRetry, $composer2, (shifted & 7168) | (routeBits | (shifted & 112) | (shifted & 896)) | (($dirty >> 6) & 458752));
                $composer2.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures all eight arguments, so a restart redraws the same
            // destination and route until the caller passes new ones.
            endRestartGroup.updateScope((memo, $composer3) -> leaderboardScreenUpdate(route, destination, state, onBack, onRoute, onSkillOverview, onSkill, onRetry, $changed, (Composer) memo, (Integer) $composer3));
        }
    }

    /**
     * SKILL has no standard list, so choosing it calls onSkillOverview. Any other category becomes
     * a route copy. Mask 3 keeps scope and period from the current route and takes the category
     * and the fourth component from the arguments, so the fourth component becomes null. Example:
     * a GLOBAL WEEK CHARM route plus PET gives GLOBAL WEEK PET.
     */
    private static final Unit onCategoryRoute(kotlin.jvm.functions.Function0 onSkillOverview, Function1 onRoute, LeaderboardRoute route, LeaderboardCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        if (category == LeaderboardCategory.SKILL) {
            onSkillOverview.invoke();
        } else {
            onRoute.invoke(LeaderboardRoute.copy$default(route, null, null, category, null, 3, null));
        }
        return Unit.INSTANCE;
    }

    /**
     * Same behaviour as onCategoryRoute: SKILL opens the overview, and any other category replaces
     * the category and clears the fourth component. This copy serves the standard-page branch.
     */
    private static final Unit onCategoryNavigate(kotlin.jvm.functions.Function0 onSkillOverview, Function1 onRoute, LeaderboardRoute route, LeaderboardCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        if (category == LeaderboardCategory.SKILL) {
            onSkillOverview.invoke();
        } else {
            onRoute.invoke(LeaderboardRoute.copy$default(route, null, null, category, null, 3, null));
        }
        return Unit.INSTANCE;
    }

    private static final Unit leaderboardScreenUpdate(LeaderboardRoute route, Destination destination, LeaderboardState state, kotlin.jvm.functions.Function0 onBack, Function1 onRoute, kotlin.jvm.functions.Function0 onSkillOverview, Function1 onSkill, kotlin.jvm.functions.Function0 onRetry, int $changed, Composer $composer, int $force) {
        // Restart entry for leaderboardScreen; it re-enters with bit 0 set as described for
        // headerTextTab.
        leaderboardScreen(route, destination, state, onBack, onRoute, onSkillOverview, onSkill, onRetry, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Header controls stacked in a full-width column padded for the navigation bar. The first
     * child is a 49*scale top bar with the back button at centre-start and the scope toggle
     * centred. Then comes a 47*scale category row, then the period toggle centred horizontally.
     * scale is the screen-width factor computed by the standard page.
     */
    public static final void mainHeaderChrome(final LeaderboardRoute route, final float scale, final kotlin.jvm.functions.Function0 onBack, final Function1 onRoute, final Function1 onCategory, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onRoute, "onRoute");
        Intrinsics.checkNotNullParameter(onCategory, "onCategory");
        Composer $composer2 = $composer.startRestartGroup(1086492551);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(route) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(scale) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onBack) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onRoute) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onCategory) ? 16384 : 8192;
        }
        // Five-slot skip test: 9362 = 2 + 16 + 128 + 1024 + 8192. For scale, a float compared by
        // value, "same" means an equal factor.
        if (($dirty & 9363) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1086492551, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.MainHeaderChrome (LeaderboardScreen.kt:197)");
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F));
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer2, 0);
            // The column node needs a measure policy, the current composition locals, the
            // composite key hash and the materialized modifier. The key hash and the locals are
            // read at this position, before the node starts.
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
            // Emitting a layout node requires an applier; without one the runtime's invalidApplier
            // call throws.
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            // startReusableNode must be matched by an endNode. The column opened here is closed by
            // the last endNode in this body, after the top-bar box's.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                // A new node is created only while inserting, on first composition of this
                // position. On later compositions the existing node is reused and only its
                // properties are updated by the set calls.
                $composer2.createNode(columnFactory);
            } else {
                $composer2.useNode();
            }

            bridge.ComposeJ.set($composer2, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, columnMaterialized, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // At scale 1.04, a 390dp-wide screen, the top bar is 49 * 1.04 = 50.96dp tall.
            Modifier topBarModifier = bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), (float) (49.0F * scale));
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap boxLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer2, topBarModifier);
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.getConstructor();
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
            // ($dirty >> 6) & 14 moves onBack's slot (bits 6 to 8) into slot 0, backButton's first
            // parameter. defaultsStarted 0 means the given modifier is used. The modifier applies
            // a start padding of 16*scale.
            backButton(onBack, bridge.ComposeJ.padding(boxScope.align(modifierCompanion, alignment.getCenterStart()), (float) (16.0F * scale), 0.0F, 0.0F, 0.0F), $composer2, ($dirty >> 6) & 14, 0);
            LeaderboardScope scope = route.getScope();
            $composer2.startReplaceGroup(595988901);
            int onRouteBits = $dirty & 7168;
            int routeBits = $dirty & 14;
            // The scope callback captures onRoute and route. It is rebuilt when either slot reads
            // changed (2048 or 4), or on first composition.
            int scopeInvalid = (onRouteBits == 2048 ? 1 : 0) | (routeBits == 4 ? 1 : 0);
            Object scopeCallback = $composer2.rememberedValue();
            if (scopeInvalid != 0 || scopeCallback == Composer.Companion.getEmpty()) {
                scopeCallback = (Function1) scopeSelected -> onScopeSelected(onRoute, route, (LeaderboardScope) scopeSelected);
                $composer2.updateRememberedValue(scopeCallback);
            }
            Function1 onScope = (Function1) scopeCallback;
            $composer2.endReplaceGroup();
            scopeToggle(scope, onScope, boxScope.align(modifierCompanion, alignment.getCenter()), $composer2, 0, 0);
            // Closes the top-bar box. The category and period toggles that follow are direct
            // children of the outer column.
            $composer2.endNode();
            // ($dirty >> 9) & 112 moves onCategory from slot 4 to slot 1, categoryToggle's
            // onSelect. The row is 47*scale tall and spans the full width.
            categoryToggle(route.getCategory(), onCategory, bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), (float) (47.0F * scale)), $composer2, ($dirty >> 9) & 112, 0);
            LeaderboardPeriod period = route.getPeriod();
            $composer2.startReplaceGroup(1411668201);
            // Same test as scopeInvalid with the second comparison's operands reordered. The
            // period callback depends on the same two values.
            int periodInvalid = (onRouteBits == 2048 ? 1 : 0) | (routeBits != 4 ? 0 : 1);
            Object periodCallback = $composer2.rememberedValue();
            if (periodInvalid != 0 || periodCallback == Composer.Companion.getEmpty()) {
                periodCallback = (Function1) periodSelected -> onPeriodSelected(onRoute, route, (LeaderboardPeriod) periodSelected);
                $composer2.updateRememberedValue(periodCallback);
            }
            Function1 onPeriod = (Function1) periodCallback;
            $composer2.endReplaceGroup();
            // 432 sets both bits of slots 1 and 2. periodToggle therefore treats the two literal
            // asset names as settled and never compares them. The toggle is centred in the column.
            periodToggle(period, "leaderboard_period_track", "leaderboard_period_selected", onPeriod, columnScope.align(modifierCompanion, alignment.getCenterHorizontally()), $composer2, 432, 0);
            // Closes the column opened above. Every startReusableNode in this body now has its
            // endNode.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((memo, $composer3) -> mainHeaderChromeUpdate(route, scale, onBack, onRoute, onCategory, $changed, (Composer) memo, (Integer) $composer3));
        }
    }

    /**
     * Mask 13 keeps every component except the second, so only the period changes. Example:
     * COUNTRY MONTH CHARM plus WEEK gives COUNTRY WEEK CHARM, with the fourth component unchanged.
     */
    private static final Unit onPeriodSelected(Function1 onRoute, LeaderboardRoute route, LeaderboardPeriod period) {
        Intrinsics.checkNotNullParameter(period, "period");
        onRoute.invoke(LeaderboardRoute.copy$default(route, null, period, null, null, 13, null));
        return Unit.INSTANCE;
    }

    /**
     * Mask 14 keeps every component except the first, so only the scope changes. Period, category
     * and the fourth component carry over.
     */
    private static final Unit onScopeSelected(Function1 onRoute, LeaderboardRoute route, LeaderboardScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        onRoute.invoke(LeaderboardRoute.copy$default(route, scope, null, null, null, 14, null));
        return Unit.INSTANCE;
    }

    private static final Unit mainHeaderChromeUpdate(LeaderboardRoute route, float scale, kotlin.jvm.functions.Function0 onBack, Function1 onRoute, Function1 onCategory, int $changed, Composer $composer, int $force) {
        // Restart entry for mainHeaderChrome with the captured route, scale and callbacks.
        mainHeaderChrome(route, scale, onBack, onRoute, onCategory, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One half of the period toggle. It is a clickable box filling the weighted space it is given,
     * with a centred 14sp label. A selected label is bold in one colour; an unselected label is
     * medium weight in another.
     */
    private static final void periodLabel(final String label, final boolean selected, final Modifier modifier, final kotlin.jvm.functions.Function0 onClick, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(308671652);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(selected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 2048 : 1024;
        }
        // Four-slot skip test: 1170 = 2 + 16 + 128 + 1024.
        if (($dirty & 1171) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(308671652, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.PeriodLabel (LeaderboardScreen.kt:317)");
            }

            // fillMaxSize is applied before clickable, so the whole half of the toggle accepts
            // taps, not just the text.
            Modifier clickableModifier = bridge.ComposeJ.clickable(SizeKt.fillMaxSize(modifier, 1.0F), true, null, null, onClick);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap boxLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer2, clickableModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.getConstructor();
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
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            long labelColor = ColorKt.Color(selected ? 4288495123L : 4292123506L);
            long labelFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            androidx.compose.ui.text.font.FontWeight fontWeight = selected ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            // Only the label's slot is forwarded to the text call. Colour, size and weight are
            // computed here from selected.
            bridge.ComposeJ.text(label, null, labelColor, null, labelFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, ($dirty & 14) | 24576, 0, 262058);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((memo, $composer3) -> periodLabelUpdate(label, selected, modifier, onClick, $changed, (Composer) memo, (Integer) $composer3));
        }
    }

    /**
     * Restart entry for periodLabel.
     */
    private static final Unit periodLabelUpdate(String label, boolean selected, Modifier modifier, kotlin.jvm.functions.Function0 onClick, int $changed, Composer $composer, int $force) {
        periodLabel(label, selected, modifier, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a 132x28 pill. The track image fills it, a 67x27 highlight image sits at the start for
     * WEEK and at the end otherwise, and a row of two equally weighted labels lies over both.
     * Clicking a label reports WEEK or MONTH through onSelect. The toggle keeps no selection of
     * its own; it only reflects the selected argument.
     */
    public static final void periodToggle(final LeaderboardPeriod selected, final String trackAsset, final String selectedAsset, final Function1 onSelect, Modifier modifier, Composer $composer, final int $changed, final int defaultsStarted) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(trackAsset, "track");
        Intrinsics.checkNotNullParameter(selectedAsset, "selectedAsset");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Composer $composer2 = $composer.startRestartGroup(-967936186);
        // Bit i of defaultsStarted marks parameter i as defaulted. Its slot is then set to the
        // settled value (6, 48, 384, ...) without a comparison.
        if ((defaultsStarted & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(selected) ? 4 : 2) | $changed;
        }
        if ((defaultsStarted & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(trackAsset) ? 32 : 16;
        }
        if ((defaultsStarted & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(selectedAsset) ? 256 : 128;
        }
        if ((defaultsStarted & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onSelect) ? 2048 : 1024;
        }
        int modifierDefault = defaultsStarted & 16;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 24576;
            modifier2 = modifier;
        } else if (($changed & 24576) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        if (($dirty & 9363) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Only the modifier has a substitute value, Modifier.Companion, applied only when the
            // body runs. A skipped call keeps the passed value for its restart lambda.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-967936186, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.PeriodToggle (LeaderboardScreen.kt:291)");
            }

            // The pill size is fixed in dp and, unlike the header heights, does not use scale.
            Modifier toggleModifier = bridge.ComposeJ.size(modifier2, 132, 28);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap boxLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer2, toggleModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.getConstructor();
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
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier trackModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            ContentScale.Companion contentScale = ContentScale.Companion;
            // ($dirty >> 3) & 14 moves trackAsset's slot into leaderboardImage's first parameter.
            // 432 marks the modifier and content-scale slots as settled. The track is drawn first
            // so the highlight paints over it.
            LeaderboardComponentsKt.leaderboardImage(trackAsset, trackModifier, contentScale.getFillBounds(), $composer2, (($dirty >> 3) & 14) | 432, 0);
            LeaderboardPeriod week = LeaderboardPeriod.WEEK;
            // WEEK aligns the highlight to centre-start and any other period to centre-end. With
            // two equal label halves of 66dp each, the 67dp highlight covers the selected half.
            LeaderboardComponentsKt.leaderboardImage(selectedAsset, bridge.ComposeJ.size(boxScope.align(modifierCompanion, selected == week ? alignment.getCenterStart() : alignment.getCenterEnd()), 67, 27), contentScale.getFillBounds(), $composer2, (($dirty >> 6) & 14) | 384, 0);
            Modifier rowModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment.getTop(), $composer2, 0);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap rowLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(rowFactory);
            } else {
                $composer2.useNode();
            }

            bridge.ComposeJ.set($composer2, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, rowMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String weekLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.period_week, $composer2, 0);
            boolean weekSelected = selected == week;
            // Both labels get weight 1, so each takes half of the row's 132dp width.
            Modifier weekModifier = ((androidx.compose.foundation.layout.RowScope) rowScope).weight( modifierCompanion, 1.0F, false);
            $composer2.startReplaceGroup(1092683791);
            int onSelectBits = $dirty & 7168;
            // The week and month callbacks capture only onSelect. They are rebuilt only when its
            // slot reads changed (2048), or on first composition.
            int weekInvalid = onSelectBits == 2048 ? 1 : 0;
            Object weekCallback = $composer2.rememberedValue();
            if (weekInvalid != 0 || weekCallback == Composer.Companion.getEmpty()) {
                weekCallback = (kotlin.jvm.functions.Function0) () -> selectWeek(onSelect);
                $composer2.updateRememberedValue(weekCallback);
            }
            kotlin.jvm.functions.Function0 onWeek = (kotlin.jvm.functions.Function0) weekCallback;
            $composer2.endReplaceGroup();
            periodLabel(weekLabel, weekSelected, weekModifier, onWeek, $composer2, 0);
            String monthLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.period_month, $composer2, 0);
            boolean monthSelected = selected == LeaderboardPeriod.MONTH;
            Modifier monthModifier = ((androidx.compose.foundation.layout.RowScope) rowScope).weight( modifierCompanion, 1.0F, false);
            $composer2.startReplaceGroup(1092690992);
            int monthInvalid = onSelectBits == 2048 ? 1 : 0;
            Object monthCallback = $composer2.rememberedValue();
            if (monthInvalid != 0 || monthCallback == Composer.Companion.getEmpty()) {
                monthCallback = (kotlin.jvm.functions.Function0) () -> selectMonth(onSelect);
                $composer2.updateRememberedValue(monthCallback);
            }
            kotlin.jvm.functions.Function0 onMonth = (kotlin.jvm.functions.Function0) monthCallback;
            $composer2.endReplaceGroup();
            periodLabel(monthLabel, monthSelected, monthModifier, onMonth, $composer2, 0);
            // The first endNode closes the label row and the second closes the outer box.
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            // modifier2 is copied to a final local so the restart lambda can capture it.
            endRestartGroup.updateScope((memo, $composer3) -> periodToggleUpdate(selected, trackAsset, selectedAsset, onSelect, modifier3, $changed, defaultsStarted, (Composer) memo, (Integer) $composer3));
        }
    }

    /**
     * Reports WEEK through onSelect; mainHeaderChrome turns it into a route copy.
     */
    private static final Unit selectWeek(Function1 onSelect) {
        onSelect.invoke(LeaderboardPeriod.WEEK);
        return Unit.INSTANCE;
    }

    /**
     * Reports MONTH through onSelect.
     */
    private static final Unit selectMonth(Function1 onSelect) {
        onSelect.invoke(LeaderboardPeriod.MONTH);
        return Unit.INSTANCE;
    }

    private static final Unit periodToggleUpdate(LeaderboardPeriod selected, String trackAsset, String selectedAsset, Function1 onSelect, Modifier modifier, int $changed, int defaultsStarted, Composer $composer, int $force) {
        // Restart entry. defaultsStarted is passed unchanged, so defaulted parameters stay
        // defaulted.
        periodToggle(selected, trackAsset, selectedAsset, onSelect, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), defaultsStarted);
        return Unit.INSTANCE;
    }

    /**
     * Row of two text tabs, country and global, separated by a light "|" character. The items are
     * spaced 12 apart and centred vertically. The tab matching selected is highlighted, and a
     * click reports that tab's scope through onSelect.
     */
    public static final void scopeToggle(final LeaderboardScope selected, final Function1 onSelect, Modifier modifier, Composer $composer, final int $changed, final int defaultsStarted) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Composer $composer2 = $composer.startRestartGroup(183689970);
        if ((defaultsStarted & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(selected) ? 4 : 2) | $changed;
        }
        if ((defaultsStarted & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onSelect) ? 32 : 16;
        }
        int modifierDefault = defaultsStarted & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Three-slot skip test: 146 = 2 + 16 + 128.
        if (($dirty & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(183689970, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.ScopeToggle (LeaderboardScreen.kt:236)");
            }

            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(bridge.ComposeJ.spacedBy(12), verticalAlignment, $composer2, 54);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap rowLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer2, modifier2);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(rowFactory);
            } else {
                $composer2.useNode();
            }

            bridge.ComposeJ.set($composer2, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, rowMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String countryLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.scope_country, $composer2, 0);
            boolean countrySelected = selected == LeaderboardScope.COUNTRY;
            $composer2.startReplaceGroup(-4332299);
            // Both tab callbacks depend only on onSelect, whose slot mask is 112 with "changed"
            // value 32.
            int onSelectBits = $dirty & 112;
            int countryInvalid = onSelectBits == 32 ? 1 : 0;
            Object countryCallback = $composer2.rememberedValue();
            if (countryInvalid != 0 || countryCallback == Composer.Companion.getEmpty()) {
                countryCallback = (kotlin.jvm.functions.Function0) () -> selectCountry(onSelect);
                $composer2.updateRememberedValue(countryCallback);
            }
            kotlin.jvm.functions.Function0 onCountry = (kotlin.jvm.functions.Function0) countryCallback;
            $composer2.endReplaceGroup();
            // Flags 0 leave every comparison to headerTextTab.
            headerTextTab(countryLabel, countrySelected, onCountry, $composer2, 0);
            // The separator is a literal string with fixed flags and no click handling.
            bridge.ComposeJ.text("|", null, androidx.compose.ui.graphics.ColorKt.Color(4285884806L), null, androidx.compose.ui.unit.TextUnitKt.getSp(21), null, androidx.compose.ui.text.font.FontWeight.Companion.getLight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597830, 0, 262058);
            String globalLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.scope_global, $composer2, 0);
            boolean globalSelected = selected == LeaderboardScope.GLOBAL;
            $composer2.startReplaceGroup(-4323628);
            int globalInvalid = onSelectBits != 32 ? 0 : 1;
            Object globalCallback = $composer2.rememberedValue();
            if (globalInvalid != 0 || globalCallback == Composer.Companion.getEmpty()) {
                globalCallback = (kotlin.jvm.functions.Function0) () -> selectGlobal(onSelect);
                $composer2.updateRememberedValue(globalCallback);
            }
            kotlin.jvm.functions.Function0 onGlobal = (kotlin.jvm.functions.Function0) globalCallback;
            $composer2.endReplaceGroup();
            headerTextTab(globalLabel, globalSelected, onGlobal, $composer2, 0);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((memo, $composer3) -> scopeToggleUpdate(selected, onSelect, modifier3, $changed, defaultsStarted, (Composer) memo, (Integer) $composer3));
        }
    }

    private static final Unit selectCountry(Function1 onSelect) {
        onSelect.invoke(LeaderboardScope.COUNTRY);
        return Unit.INSTANCE;
    }

    private static final Unit selectGlobal(Function1 onSelect) {
        onSelect.invoke(LeaderboardScope.GLOBAL);
        return Unit.INSTANCE;
    }

    private static final Unit scopeToggleUpdate(LeaderboardScope selected, Function1 onSelect, Modifier modifier, int $changed, int defaultsStarted, Composer $composer, int $force) {
        // Restart entry for scopeToggle.
        scopeToggle(selected, onSelect, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), defaultsStarted);
        return Unit.INSTANCE;
    }

    /**
     * Full-screen page on the page background colour. Inside BoxWithConstraints it derives scale
     * from the available width. It then stacks a header box and, below it, either the ranked list
     * or a centred state box, depending on whether a query matching the route exists.
     */
    private static final void standardLeaderboardPage(final LeaderboardRoute route, final LeaderboardState state, final kotlin.jvm.functions.Function0 onBack, final Function1 onRoute, final Function1 onCategory, final kotlin.jvm.functions.Function0 onRetry, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-926905416);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(route) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(state) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onBack) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onRoute) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onCategory) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(onRetry) ? 131072 : 65536;
        }
        // Six-slot skip test: 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536.
        if (($dirty & 74899) == 74898 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-926905416, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.StandardLeaderboardPage (LeaderboardScreen.kt:106)");
            }

            // The matching query is found once per run of this function and captured by the
            // content lambda. A query that belongs to a different route counts as no data.
            final LeaderboardQueryBean query = findLeaderboardQuery(state, route);
            BoxWithConstraintsKt.BoxWithConstraints(bridge.ComposeJ.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), COLOR_PAGE_BACKGROUND, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, false,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1729073314, true, new kotlin.jvm.functions.Function3() {
                // Lazy list content: entries ranked 4..100, keyed by rank and display id
                private static final Unit leaderboardItems(List list, LeaderboardRoute itemRoute, androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn) {
                    // Registers one lazy item per filtered entry. Keys come from entryKey, the
                    // content type is always null through NullFunction, and each row is drawn by
                    // ItemContent with the captured route.
                    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                    // A lazy list needs keys unique among its items. The key combines rank with a
                    // display id, so two entries with the same rank and id would share a key.
                    Function1 keySelector = entry -> entryKey((LeaderboardEntryBean) entry);
                    NullFunction contentType = NullFunction.INSTANCE;
                    $this$LazyColumn.items(list.size(), new ItemKeyFunction(keySelector, list), new ItemContentTypeFunction(contentType, list),
                            (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, new ItemContent(list, itemRoute)));
                    return Unit.INSTANCE;
                }

                private static final Object entryKey(LeaderboardEntryBean entry) {
                    // The key is the rank, a colon, then the user's display id. Without a user or
                    // an id, the CP members' display ids joined by colons are used instead; a
                    // missing member list gives an empty string. Examples: rank 5 with user id abc
                    // gives 5:abc, rank 7 with members a and b gives 7:a:b, and a null rank gives
                    // null:abc.
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    Integer rank = entry.getRank();
                    LeaderboardPublicUserBean user = entry.getUser();
                    String displayId;
                    if (user == null || (displayId = user.getDisplayId()) == null) {
                        List cpMembers = entry.getCpMembers();
                        // A limit of -1 means no truncation, so every member id is joined. The
                        // separator is a colon, and the prefix and postfix are empty.
                        displayId = kotlin.collections.CollectionsKt.joinToString(cpMembers == null ? kotlin.collections.CollectionsKt.emptyList() : cpMembers, ":", "", "", -1, "...",
                                member -> cpMemberDisplayId((LeaderboardCpMemberBean) member));
                    }
                    return rank + ":" + displayId;
                }

                private static final CharSequence cpMemberDisplayId(LeaderboardCpMemberBean it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Each member contributes only its display id to the joined key.
                    return it.getDisplayId();
                }

                public final void content(androidx.compose.foundation.layout.BoxWithConstraintsScope $this$BoxWithConstraints, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    // Only the BoxWithConstraints scope is a parameter here, so the skip test
                    // covers one slot: 18 = 2 + 16.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed($this$BoxWithConstraints) ? 4 : 2;
                    }
                    if ((changed & 19) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1729073314, changed, -1,
                                "com.jalvivo.uniya.leaderboard.ui.StandardLeaderboardPage.<anonymous> (LeaderboardScreen.kt:109)");
                    }
                    // Layout is designed against a 375dp wide screen
                    float scale = bridge.ComposeJ.maxWidth($this$BoxWithConstraints) / 375;
                    // The header height is the category's podium frame height times scale. For
                    // example, a frame height of 300 at scale 1.04 gives 312dp.
                    float headerHeight = (float) (PodiumMetrics.INSTANCE.podiumFrameHeight(route.getCategory(), false) * scale);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier columnModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    // Outer column of the page. Its endNode is the last one in this lambda, after
                    // the header box and whichever body branch ran.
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
                    Modifier headerModifier = bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), headerHeight);
                    MeasurePolicy headerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int headerKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    kotlin.jvm.functions.Function0 headerFactory = nodeCompanion.getConstructor();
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
                    androidx.compose.foundation.layout.BoxScope headerScope = BoxScopeInstance.INSTANCE;
                    // The category's header artwork stretches to fill the header box. It is drawn
                    // first, so the chrome, podium and status block paint over it.
                    LeaderboardComponentsKt.leaderboardImage(LeaderboardAssetCatalog.INSTANCE.assets(route.getCategory()).getHeader(), SizeKt.fillMaxSize(modifierCompanion, 1.0F), ContentScale.Companion.getFillBounds(), composer, 432, 0);
                    // Flags 0 leave every slot for mainHeaderChrome to compare itself.
                    LeaderboardScreen.mainHeaderChrome(route, scale, onBack, onRoute, onCategory, composer, 0);
                    List<LeaderboardEntryBean> entries;
                    if (query != null) {
                        entries = query.getEntries();
                    } else {
                        entries = null;
                    }
                    // Without a matching query the podium still draws, from an empty list. It is
                    // pinned to the header's bottom centre, full width and 270*scale tall.
                    LeaderboardComponentsKt.leaderboardPodium(entries == null ? kotlin.collections.CollectionsKt.emptyList() : entries, route.getCategory(), route.getScope(),
                            bridge.ComposeJ.height(SizeKt.fillMaxWidth(headerScope.align(modifierCompanion, alignment.getBottomCenter()), 1.0F), (float) (scale * 270.0F)), composer, 0, 0);
                    composer.startReplaceGroup(-1855339366);
                    // The header status appears only when there is no matching query and the state
                    // is not Empty. Empty is shown in the body box instead, so it never appears in
                    // both places. A Content state whose query belongs to another route reaches
                    // headerState, which draws nothing for it.
                    if (query == null && !(state instanceof LeaderboardState.Empty)) {
                        // The status block is aligned to the header's bottom centre and lifted
                        // 18*scale from that edge.
                        LeaderboardScreen.headerState(state, bridge.ComposeJ.padding(headerScope.align(modifierCompanion, alignment.getBottomCenter()), 0.0F, 0.0F, 0.0F, LeaderboardScreen.scaledDp(18.0F, scale)), onRetry, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the header box. The notice, list and viewer row, or the empty box,
                    // follow as further column children.
                    composer.endNode();
                    if (query != null) {
                        composer.startReplaceGroup(93979211);
                        composer.startReplaceGroup(-412611497);
                        // Stale content, or an error that still carries a matching previous query,
                        // keeps the list visible. An 11sp accent notice appears above it, and
                        // tapping the notice calls onRetry.
                        boolean stale = state instanceof LeaderboardState.StaleContent;
                        if (stale || state instanceof LeaderboardState.Error) {
                            String notice;
                            if (stale) {
                                composer.startReplaceGroup(-412606049);
                                notice = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.stale_notice, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-412603740);
                                notice = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.load_error, composer, 0);
                                composer.endReplaceGroup();
                            }
                            long noticeColor = LeaderboardScreen.getColorAccent();
                            long noticeFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                            androidx.compose.ui.text.style.TextAlign centerAlign = bridge.ComposeJ.textAlignCenter();
                            bridge.ComposeJ.text(notice,
                                    bridge.ComposeJ.clickable(bridge.ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 4), true, null, null, onRetry), noticeColor, null, noticeFontSize, null, null, null, 0L, null, centerAlign, 0L, 0,
                                    false, 0, 0, null, null, composer, 24960, 0, 261096);
                        }
                        composer.endReplaceGroup();
                        // A null rank becomes Integer.MAX_VALUE, which falls outside the range and
                        // is dropped. Example: ranks 1, 3, 4, 57, 100, 101 and null leave 4, 57
                        // and 100.
                        Iterable allEntries = query.getEntries();
                        List listEntries = new ArrayList<>();
                        for (Object entry : allEntries) {
                            Integer rank = ((LeaderboardEntryBean) entry).getRank();
                            int rankValue;
                            if (rank != null) {
                                rankValue = rank;
                            } else {
                                rankValue = Integer.MAX_VALUE;
                            }
                            // The top three are shown on the podium; the list holds ranks 4 to 100
                            if (4 <= rankValue && rankValue < 101) {
                                listEntries.add(entry);
                            }
                        }
                        // The list is moved up by the third value from categoryPadding, so it
                        // overlaps the header by that many dp. Weight 1 gives it all the column
                        // height left over after the header, the notice and the viewer row.
                        int[] podiumOffsets = PodiumMetrics.categoryPadding(route.getCategory());
                        Modifier.Companion listModifierCompanion = Modifier.Companion;
                        Modifier listModifier = bridge.ComposeJ.offset(SizeKt.fillMaxWidth(((androidx.compose.foundation.layout.ColumnScope) columnScope).weight( listModifierCompanion, 1.0F, false), 1.0F), 0.0F,
                                (float) (-podiumOffsets[2]));
                        LeaderboardCategory category = route.getCategory();
                        LeaderboardCategory charm = LeaderboardCategory.CHARM;
                        // CHARM and CP get 4dp padding on both sides; every other category gets
                        // 14.5dp.
                        float startPadding = category != charm && route.getCategory() != LeaderboardCategory.CP ? (float) ((float) 14.5) : 4;
                        float endPadding = route.getCategory() != charm && route.getCategory() != LeaderboardCategory.CP ? (float) ((float) 14.5) : 4;
                        PaddingValues contentPadding = bridge.ComposeJ.paddingValues(startPadding, 5, endPadding, 8);
                        // The vertical gap between rows comes from categoryInsetY for the route's
                        // category.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemSpacing = bridge.ComposeJ.spacedBy((float) (PodiumMetrics.categoryInsetY(route.getCategory())));
                        composer.startReplaceGroup(-412558340);
                        // The item lambda captures the filtered list and the route.
                        // changedInstance compares by reference, so a differently built list
                        // instance counts as changed even with equal contents, and the lambda is
                        // rebuilt.
                        boolean listChanged = composer.changedInstance(listEntries);
                        LeaderboardRoute itemRoute = route;
                        boolean invalid = listChanged | composer.changed(itemRoute);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            cached = (Function1) scope -> leaderboardItems(listEntries, itemRoute, (androidx.compose.foundation.lazy.LazyListScope) scope);
                            composer.updateRememberedValue(cached);
                        }
                        Function1 listContent = (Function1) cached;
                        composer.endReplaceGroup();
                        // Flags 0 and the default mask leave the unlisted LazyColumn arguments at
                        // their defaults.
                        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, itemSpacing, null, null, false, null, listContent, composer, 0, 490);
                        // When the query carries a getSelf entry, it is drawn after the list with
                        // a status-bar inset using the route's category and scope. Otherwise a
                        // Spacer with the same inset is emitted, so the column ends with the same
                        // inset either way.
                        LeaderboardEntryBean self = query.getSelf();
                        composer.startReplaceGroup(-412546080);
                        Unit selfShown;
                        if (self == null) {
                            selfShown = null;
                        } else {
                            LeaderboardComponentsKt.selfRankRow(self, itemRoute.getCategory(), itemRoute.getScope(), WindowInsetsPadding_androidKt.statusBarsPadding(listModifierCompanion), composer, 0, 0);
                            selfShown = Unit.INSTANCE;
                        }
                        composer.endReplaceGroup();
                        if (selfShown == null) {
                            SpacerKt.Spacer(WindowInsetsPadding_androidKt.statusBarsPadding(listModifierCompanion), composer, 0);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(96181730);
                        // No matching query: a weighted box fills the rest of the column, padded
                        // for the status bar and centring its content. It shows headerState only
                        // for Empty; other states leave it blank because the header already shows
                        // their status.
                        Modifier emptyModifier = WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxWidth(((androidx.compose.foundation.layout.ColumnScope) columnScope).weight( modifierCompanion, 1.0F, false), 1.0F));
                        MeasurePolicy emptyPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                        int emptyKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                        Modifier emptyMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        kotlin.jvm.functions.Function0 emptyFactory = nodeCompanion.getConstructor();
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(emptyFactory);
                        } else {
                            composer.useNode();
                        }
                        bridge.ComposeJ.set(composer, emptyPolicy, nodeCompanion.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composer, emptyLocals, nodeCompanion.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composer, emptyKeyHash, nodeCompanion.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composer, emptyMaterialized, nodeCompanion.getSetModifier());
                        composer.startReplaceGroup(-1855248232);
                        if (state instanceof LeaderboardState.Empty) {
                            // defaultsStarted 2 makes headerState use its default modifier.
                            LeaderboardScreen.headerState(state, null, onRetry, composer, 0, 2);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Closes the page column, matching the startReusableNode at the top of this
                    // lambda.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    // Adapts the three-argument function interface to content by unboxing the
                    // flags.
                    content((androidx.compose.foundation.layout.BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, 3078, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((memo, $composer3) -> standardLeaderboardPageUpdate(route, state, onBack, onRoute, onCategory, onRetry, $changed, (Composer) memo, (Integer) $composer3));
        }
    }

    private static final Unit standardLeaderboardPageUpdate(LeaderboardRoute route, LeaderboardState state, kotlin.jvm.functions.Function0 onBack, Function1 onRoute, Function1 onCategory, kotlin.jvm.functions.Function0 onRetry, int $changed, Composer $composer, int $force) {
        standardLeaderboardPage(route, state, onBack, onRoute, onCategory, onRetry, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Returns the state's query only if it belongs to the given route
    public static final LeaderboardQueryBean findLeaderboardQuery(LeaderboardState state, LeaderboardRoute route) {
        // The query is taken from the value of Content or StaleContent, or from the previous
        // result kept by Loading and Error. Any other state gives null, as does a null value or
        // previous result.
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(route, "route");
        LeaderboardQueryBean query = state instanceof LeaderboardState.Content
                ? ((LeaderboardState.Content) state).getValue()
                : state instanceof LeaderboardState.StaleContent
                        ? ((LeaderboardState.StaleContent) state).getValue()
                        : state instanceof LeaderboardState.Loading
                                ? ((LeaderboardState.Loading) state).getPrevious() : state instanceof LeaderboardState.Error
                                        ? ((LeaderboardState.Error) state).getPrevious()
                                        : null;
        if (query == null) {
            return null;
        } else if (Intrinsics.areEqual(query.getScope(), route.getScope().name()) && Intrinsics.areEqual(query.getPeriod(), route.getPeriod().name()) && Intrinsics.areEqual(query.getCategory(), route.getCategory().name()) && (route.getCategory() != LeaderboardCategory.SKILL || Intrinsics.areEqual(query.getSkillType(), route.getSkillType() == null ? null : route.getSkillType().name()))) {
            return query;
        } else {
            return null;
        }
    }

    /**
     * Maps each category to its string resource inside its own replace group. Any constant not
     * listed in the switch reaches the default and throws.
     */
    public static final String categoryLabel(LeaderboardCategory category, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(category, "category");
        $composer.startReplaceGroup(-678088395);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-678088395, $changed, -1, "com.jalvivo.uniya.leaderboard.ui.categoryLabel (LeaderboardScreen.kt:383)");
        }

        String label;
        switch (category) {
            case WEALTH:
                label = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.category_wealth, $composer, 0);
                break;
            case CHARM:
                label = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.category_charm, $composer, 0);
                break;
            case PET:
                label = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.category_pet, $composer, 0);
                break;
            case SKILL:
                label = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.category_skill, $composer, 0);
                break;
            case COIN:
                label = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.category_coin, $composer, 0);
                break;
            case CP:
                label = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.category_cp, $composer, 0);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        String result = label;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceGroup();
        return result;
    }

    /**
     * Picks the empty-state message from the reason string. NO_PET and NO_CP have their own text;
     * anything else, including null, gets the default message. Each branch opens its own group, so
     * a change of reason swaps the resource call at a distinct position.
     */
    private static final String emptyMessage(String emptyReason, Composer $composer, int $changed) {
        String message;
        $composer.startReplaceGroup(-1062357569);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1062357569, $changed, -1, "com.jalvivo.uniya.leaderboard.ui.emptyMessage (LeaderboardScreen.kt:376)");
        }

        if (Intrinsics.areEqual(emptyReason, "NO_PET")) {
            $composer.startReplaceGroup(204411581);
            message = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.empty_no_pet, $composer, 0);
            $composer.endReplaceGroup();
        } else if (Intrinsics.areEqual(emptyReason, "NO_CP")) {
            $composer.startReplaceGroup(204413468);
            message = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.empty_no_cp, $composer, 0);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(204415228);
            message = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.empty_default, $composer, 0);
            $composer.endReplaceGroup();
        }
        String result = message;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceGroup();
        return result;
    }

    /**
     * Public getters for four of the colours. headerTextTab, headerState and the standard page's
     * notice read colours through them.
     */
    public static final long getColorAccent() {
        return COLOR_ACCENT;
    }

    public static final long getColorTabUnselected() {
        return COLOR_TAB_UNSELECTED;
    }

    public static final long getColorPageBackground() {
        return COLOR_PAGE_BACKGROUND;
    }

    public static final long getColorTabSelected() {
        return COLOR_TAB_SELECTED;
    }

    /**
     * Multiplies a value given at the 375dp design width by scale. For example, 18 at scale 1.04
     * gives 18.72.
     */
    public static final float scaledDp(float $this$x, float scale) {
        return (float) ($this$x * scale);
    }

    /**
     * Draws a 28dp back-arrow image with the back string as its description. The image is
     * clickable and padded 2dp inside its click area. When bit 2 of defaultsStarted is set, the
     * modifier becomes Modifier.Companion once the body runs.
     */
    public static final void backButton(final kotlin.jvm.functions.Function0 onBack, Modifier modifier, Composer $composer, final int $changed, final int defaultsStarted) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer $composer2 = $composer.startRestartGroup(206994007);
        if ((defaultsStarted & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onBack) ? 4 : 2) | $changed;
        }
        int modifierDefault = defaultsStarted & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Two-slot skip test: 18 = 2 + 16.
        if (($dirty & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(206994007, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.BackButton (LeaderboardScreen.kt:223)");
            }

            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.back_arrow, $composer2, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.back, $composer2, 0),
                    bridge.ComposeJ.padding(bridge.ComposeJ.clickable(bridge.ComposeJ.size(modifier2, 28), true, null, null, onBack), 2), null, null,
                    0.0F, null, $composer2, androidx.compose.ui.graphics.painter.Painter.$stable, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((memo, $composer3) -> backButtonUpdate(onBack, modifier3, $changed, defaultsStarted, (Composer) memo, (Integer) $composer3));
        }
    }

    private static final Unit backButtonUpdate(kotlin.jvm.functions.Function0 onBack, Modifier modifier, int $changed, int defaultsStarted, Composer $composer, int $force) {
        // Restart entry for backButton; defaultsStarted is kept as given.
        backButton(onBack, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), defaultsStarted);
        return Unit.INSTANCE;
    }

    /**
     * Row with one clickable label per LeaderboardCategory constant, in declaration order. The
     * labels are spread with space-between, padded 13 horizontally and centred vertically. The
     * selected label uses the selected chip colour and medium weight. A click reports that label's
     * category through onSelect.
     */
    public static final void categoryToggle(final LeaderboardCategory selected, final Function1 onSelect, Modifier modifier, Composer $composer, final int $changed, final int defaultsStarted) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Composer $composer2 = $composer.startRestartGroup(548290144);
        if ((defaultsStarted & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(selected) ? 4 : 2) | $changed;
        }
        if ((defaultsStarted & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onSelect) ? 32 : 16;
        }
        int modifierDefault = defaultsStarted & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if (($dirty & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(548290144, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.CategoryToggle (LeaderboardScreen.kt:266)");
            }

            Modifier rowModifier = bridge.ComposeJ.padding(modifier2, 13, 0.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), $composer2, 54);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap rowLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(rowFactory);
            } else {
                $composer2.useNode();
            }

            bridge.ComposeJ.set($composer2, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, rowMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            $composer2.startReplaceGroup(1964374082);
            // Each enum constant gets a label here, so every constant must also be handled in
            // categoryLabel, which throws for constants outside its switch.
            for (LeaderboardCategory category : LeaderboardCategory.values()) {
                String label = categoryLabel(category, $composer2, 0);
                long color = selected == category ? COLOR_CHIP_SELECTED : COLOR_CHIP_UNSELECTED;
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                androidx.compose.ui.text.font.FontWeight fontWeight = selected == category ? androidx.compose.ui.text.font.FontWeight.Companion.getMedium() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                $composer2.startReplaceGroup(599564638);
                // A label's callback is rebuilt when onSelect reads changed (slot 1, value 32) or
                // when the category at this loop position differs from the last composition.
                boolean invalid = ($dirty & 112) == 32 | $composer2.changed(category);
                Object cached = $composer2.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    cached = (kotlin.jvm.functions.Function0) () -> selectCategory(onSelect, category);
                    $composer2.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                $composer2.endReplaceGroup();
                // Vertical padding of 7 sits inside the click area, so the whole padded label is
                // tappable.
                bridge.ComposeJ.text(label, bridge.ComposeJ.padding(bridge.ComposeJ.clickable(modifierCompanion, true, null, null, onClick), 0.0F, 7), color, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 24576, 0, 262056);
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((memo, $composer3) -> categoryToggleUpdate(selected, onSelect, modifier3, $changed, defaultsStarted, (Composer) memo, (Integer) $composer3));
        }
    }

    private static final Unit selectCategory(Function1 onSelect, LeaderboardCategory category) {
        onSelect.invoke(category);
        return Unit.INSTANCE;
    }

    private static final Unit categoryToggleUpdate(LeaderboardCategory selected, Function1 onSelect, Modifier modifier, int $changed, int defaultsStarted, Composer $composer, int $force) {
        // Restart entry for categoryToggle.
        categoryToggle(selected, onSelect, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), defaultsStarted);
        return Unit.INSTANCE;
    }

    /**
     * Status block in a column, items centred horizontally and spaced 9 apart. Initial and Loading
     * show a 26dp accent spinner. Empty shows a logo and the reason message, and Error shows a
     * tappable load-error text that calls onRetry. Every other state draws nothing inside the
     * column.
     */
    public static final void headerState(final LeaderboardState state, Modifier modifier, final kotlin.jvm.functions.Function0 onRetry, Composer $composer, final int $changed, final int defaultsStarted) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Composer $composer2 = $composer.startRestartGroup(-251808794);
        if ((defaultsStarted & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(state) ? 4 : 2) | $changed;
        }
        int modifierDefault = defaultsStarted & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((defaultsStarted & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onRetry) ? 256 : 128;
        }
        if (($dirty & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-251808794, $dirty, -1, "com.jalvivo.uniya.leaderboard.ui.HeaderState (LeaderboardScreen.kt:329)");
            }

            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(bridge.ComposeJ.spacedBy(9), horizontalAlignment, $composer2, 54);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, modifier2);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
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
            // Initial is matched by equality with its singleton and Loading by type. Both lead to
            // the spinner branch.
            if (!Intrinsics.areEqual(state, LeaderboardState.Initial.INSTANCE) && !(state instanceof LeaderboardState.Loading)) {
                if (state instanceof LeaderboardState.Empty) {
                    $composer2.startReplaceGroup(698076018);
                    EmptyStateLogoKt.EmptyStateLogo(null, 80, $composer2, 48, 1);
                    // The message depends on the Empty state's data-state string, resolved by
                    // emptyMessage.
                    String message = emptyMessage(((LeaderboardState.Empty) state).getDataState(), $composer2, 0);
                    long messageColor = getColorTabUnselected();
                    long messageFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                    androidx.compose.ui.text.style.TextAlign centerAlign = bridge.ComposeJ.textAlignCenter();
                    bridge.ComposeJ.text(message, bridge.ComposeJ.padding(Modifier.Companion, 28, 0.0F), messageColor, null, messageFontSize, null, null, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, null, $composer2, 25008, 0, 261096);
                    $composer2.endReplaceGroup();
                } else if (state instanceof LeaderboardState.Error) {
                    $composer2.startReplaceGroup(698474368);
                    String errorText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.load_error, $composer2, 0);
                    long errorColor = getColorAccent();
                    long errorFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                    androidx.compose.ui.text.style.TextAlign centerAlign = bridge.ComposeJ.textAlignCenter();
                    // The whole padded error text is the click target, so tapping anywhere on it
                    // calls onRetry.
                    bridge.ComposeJ.text(errorText, bridge.ComposeJ.padding(bridge.ComposeJ.clickable(Modifier.Companion, true, null, null, onRetry), 18, 5), errorColor, null, errorFontSize, null, null, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 261096);
                    $composer2.endReplaceGroup();
                } else {
                    // States with nothing to draw still open and close a group, giving this branch
                    // its own position.
                    $composer2.startReplaceGroup(-1224382257);
                    $composer2.endReplaceGroup();
                }
            } else {
                $composer2.startReplaceGroup(697858894);
                bridge.ComposeJ.circularProgress(bridge.ComposeJ.size(Modifier.Companion, 26), getColorAccent(), 2, $composer2, 438);
                $composer2.endReplaceGroup();
            }
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((memo, $composer3) -> headerStateUpdate(state, modifier3, onRetry, $changed, defaultsStarted, (Composer) memo, (Integer) $composer3));
        }
    }

    private static final Unit headerStateUpdate(LeaderboardState state, Modifier modifier, kotlin.jvm.functions.Function0 onRetry, int $changed, int defaultsStarted, Composer $composer, int $force) {
        // Restart entry for headerState.
        headerState(state, modifier, onRetry, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), defaultsStarted);
        return Unit.INSTANCE;
    }
}
