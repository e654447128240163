/*
 * Renders a task-centre screen with Jetpack Compose: a full-screen background, a title bar with a
 * back button, a sign-in card with a seven-day grid, an optional tab bar, a task list, and two
 * dialogs that appear on boolean flags. Data flows downward from TaskScreen, which uses
 * newbieTasks and selectedTabIndex to decide which list TaskList receives. TaskList hands a
 * non-empty list to a TaskItemsRenderer, and TaskItemView flattens a single NewbieTaskItem into
 * TaskItemCard's arguments. User actions flow back up through remembered lambdas that call the
 * callbacks the caller passed in, so the screen's data and flags all arrive as parameters. Each of
 * the seven composables folds $changed and $default into a $dirty word of three-bit slots and
 * skips its body when no slot reports a change. On exit it registers a restart lambda that
 * re-enters it through a recompose…/restart… pair.
 */
package app.task;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.redpacket.EmptyStateLogoKt;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import coil3.compose.SingletonAsyncImageKt;

import kotlin.collections.CollectionsKt;

import com.jalvivo.uniya.network.basbean.NewbieTaskItem;
import com.jalvivo.uniya.network.basbean.SignInDayBean;
import com.jalvivo.uniya.network.basbean.SignInRewardItem;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds the task screen's composables as static methods, together with the private click handlers
 * and restart helpers they use. The class declares no instance members, so callers reach
 * everything through the statics.
 */
public abstract class TaskActivityKt {

    /**
     * Adapts one NewbieTaskItem to TaskItemCard's flat parameter list. Null text becomes empty
     * strings, counters and states are copied as raw ints, and a click is routed back to
     * onTaskActionClick with this same task. $default bit 0 marks task, bit 1 the modifier and bit
     * 2 the callback as defaulted; the modifier default is resolved only inside the body.
     */
    public static final void TaskItemView(NewbieTaskItem task, Modifier modifier, Function1 onTaskActionClick, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(onTaskActionClick, "onTaskActionClick");
        Composer $composer2 = $composer.startRestartGroup(-1572388369);
        // Each argument owns a three-bit slot in $dirty: slot 0 (bits 1-3) is task and slot 2
        // (bits 7-9) is onTaskActionClick. A defaulted argument gets 6. A non-zero state already
        // given in $changed is kept. Otherwise the composer compares the argument with the value
        // stored on the last pass and writes 4 if it differs or 2 if it matches.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(task) ? 4 : 2) | $changed;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onTaskActionClick) ? 256 : 128;
        }
        Modifier modifier2;
        // 131 masks bit 0 and the middle bits of slots 0 and 2. 130 demands both middle bits set
        // and bit 0 clear. The body is therefore skipped only when neither argument reads 4, no
        // forced re-entry is pending, and getSkipping() allows it.
        if (($dirty & 131) == 130 && $composer2.getSkipping()) {
            // skipToGroupEnd() keeps the nodes emitted on the previous pass. modifier2 takes the
            // passed value unchanged so the restart lambda re-enters with the same argument.
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // The modifier default is filled in only after the skip test fails, the same order the
            // other composables here use. A skipped pass never needs the default.
            modifier2 = ($default & 2) != 0 ? Modifier.Companion : modifier;
            // Tracing comes in pairs, traceEventStart here and traceEventEnd before the group
            // closes. Both are guarded by isTraceInProgress(), so they run only while a trace is
            // being recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1572388369, $dirty, -1, "com.example.sample.world.task.TaskItemView (TaskActivity.kt:677)");
            }
            // TaskItemCard rejects a null taskName or taskDesc through checkNotNullParameter, so
            // null values from the bean are turned into empty strings before the call.
            String taskName = task.getTaskName();
            String name = taskName == null ? "" : taskName;
            String taskDesc = task.getTaskDesc();
            String desc = taskDesc == null ? "" : taskDesc;
            int completeNum = task.getCompleteNum();
            int completeTotal = task.getCompleteTotal();
            // isComplete and rewardState stay raw ints here. TaskItemCard treats only the value 1
            // as true, so 0, 2 or any other number counts as not complete or not rewarded.
            int isComplete = task.isComplete();
            int rwState = task.getRewardState();
            List<SignInRewardItem> rewardList = task.getRewardList();
            // Task 1015 shows no action button.
            boolean isLazy = task.getTaskNo() != 1015;
            // The replace group brackets the remembered click lambda so that its slot keeps the
            // same position in the slot table from one pass to the next.
            $composer2.startReplaceGroup(-376780332);
            // A new click lambda is stored when changedInstance(task) is true or slot 2 reads 256 (value 4 for
            // onTaskActionClick). Otherwise the stored lambda keeps the task and callback it
            // captured on an earlier pass.
            boolean invalid = $composer2.changedInstance(task) | (($dirty & 896) == 256);
            // Composer.Companion.getEmpty() marks a slot that has never been written. The first
            // pass therefore stores a lambda even when nothing counts as invalid.
            Object remembered = $composer2.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> onTaskItemViewAction(onTaskActionClick, task);
                $composer2.updateRememberedValue(remembered);
            }
            Function0 cb = (Function0) remembered;
            $composer2.endReplaceGroup();
            // $default 128 is bit 7, the modifier parameter, so TaskItemCard replaces the null
            // here with Modifier.Companion. $changed 0 forwards no argument state, so every argument is
            // checked inside TaskItemCard.
            TaskItemCard(name, desc, completeNum, completeTotal, isComplete, rwState, rewardList, null, isLazy, cb, $composer2, 0, 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null result means the composer has no restart scope to update, and no restart lambda
        // is registered.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            // The lambda captures the original $changed and $default rather than $dirty. A restart
            // therefore recomputes every slot against the values stored at that moment instead of
            // reusing stale comparison results.
            scope.updateScope((composer, changed) -> recomposeTaskItemView(task, modifier3, onTaskActionClick, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Body of the remembered click lambda. It passes the captured task to the caller's callback
     * and returns Unit, which the Function0 it is wrapped in needs as a result.
     */
    private static final Unit onTaskItemViewAction(Function1 onTaskActionClick, NewbieTaskItem task) {
        onTaskActionClick.invoke(task);
        return Unit.INSTANCE;
    }

    /**
     * Re-entry target of recomposeTaskItemView when the restart scope is invalidated. $force is
     * accepted but not read, because the re-entry is marked through bit 0 of the changed word
     * instead.
     */
    private static final Unit restartTaskItemView(NewbieTaskItem task, Modifier modifier, Function1 onTaskActionClick, int $changed, int $default, Composer $composer, int $force) {
        // $changed | 1 sets bit 0 in the value handed to RecomposeScopeImplKt.updateChangedFlags on re-entry. Every
        // skip test in this file requires bit 0 to be clear.
        TaskItemView(task, modifier, onTaskActionClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Shows either an empty-state block or a vertically spaced LazyColumn of the given items. Slot
     * 0 is list, slot 1 the modifier and slot 2 onTaskActionClick. Only the callback is
     * null-checked, because a null list is handled as an empty one further down.
     */
    public static final void TaskList(List list, Modifier modifier, Function1 onTaskActionClick, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onTaskActionClick, "onTaskActionClick");
        Composer $composer2 = $composer.startRestartGroup(259337869);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(list) ? 4 : 2) | $changed;
        }
        // The modifier's default bit is kept in a local because it is tested twice: once here for
        // the dirty slot, and again inside the body to substitute Modifier.Companion.
        int modifierDefault = $default & 2;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            // changed(modifier) compares by equality, while the list and the lambdas go through
            // changedInstance, which compares identity. A new list with equal contents therefore
            // still reads as changed (4).
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onTaskActionClick) ? 256 : 128;
        }
        // 147 masks bit 0 plus the middle bits 2, 16 and 128 of slots 0-2. 146 is those three bits
        // with bit 0 clear, so any argument reading 4 forces the body to run.
        if (($dirty & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(259337869, $dirty, -1, "com.example.sample.world.task.TaskList (TaskActivity.kt:640)");
            }
            // The group keyed 921316498 is opened on both paths. It holds the whole empty-state
            // subtree when the list is null or empty, and holds nothing on the list path.
            $composer2.startReplaceGroup(921316498);
            // null and an empty list take the same path, so callers need not normalise null before
            // passing it. Example: dailyTasks null with no newbie tasks ends up here.
            if (list == null || list.isEmpty()) {
                // The empty-state box fills the width, passes 200 to bridge.ComposeJ.height, and
                // centres its single child column.
                Modifier boxModifier = bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifier2, 1.0F), 200);
                Alignment.Companion alignment = Alignment.Companion;
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                // Node emission follows the same order wherever it appears in this file. First it
                // reads the composite key hash and the current CompositionLocal map and
                // materializes the modifier. Then it opens a reusable node, creating it from the
                // factory while inserting and reusing the existing node otherwise.
                int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer2, boxModifier);
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 factory = nodeCompanion.getConstructor();
                // A null applier means this code is running outside a UI composition.
                // invalidApplier() reports that as an error before any node is created.
                if ($composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory);
                } else {
                    $composer2.useNode();
                }
                // These five calls give the node its measure policy, resolved locals, key hash and
                // materialized modifier through ComposeUiNode's setter functions. The same five
                // steps follow each node opened in this file.
                bridge.ComposeJ.set($composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                bridge.ComposeJ.set($composer2, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set($composer2, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
                bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set($composer2, materialized, nodeCompanion.getSetModifier());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The inner column stacks its children from the top and centres them horizontally.
                // Its changed word 48 marks the alignment argument as static.
                MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer2, 48);
                int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier($composer2, modifierCompanion);
                Function0 factory2 = nodeCompanion.getConstructor();
                if ($composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory2);
                } else {
                    $composer2.useNode();
                }
                bridge.ComposeJ.set($composer2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
                bridge.ComposeJ.set($composer2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set($composer2, compositeKeyHash2, nodeCompanion.getSetCompositeKeyHash());
                bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set($composer2, materialized2, nodeCompanion.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // $default 3 sets bits 0 and 1, so both EmptyStateLogo parameters take their
                // defaults. The null and 0.0f passed in those positions are placeholders.
                EmptyStateLogoKt.EmptyStateLogo(null, 0.0f, $composer2, 0, 3);
                SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 16), $composer2, 6);
                // The empty message comes from a string resource, so its text follows the device
                // locale.
                String emptyText = StringResources_androidKt.stringResource(ResourceIds2.task_list_empty, $composer2, 0);
                long textSize = TextUnitKt.getSp(14);
                bridge.ComposeJ.text(emptyText, null, androidx.compose.ui.graphics.ColorKt.Color(4287517881L), null, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 262122);
                // The first endNode() closes the inner column and the second closes the box, the
                // reverse of the order in which they were opened.
                $composer2.endNode();
                $composer2.endNode();
                // This is the endReplaceGroup() for startReplaceGroup(921316498) on the empty path. The
                // non-empty path has its own endReplaceGroup() for the same group, so each path has exactly one.
                $composer2.endReplaceGroup();
                // The empty path returns early, so it has to end tracing, close the restart group
                // and register its own restart lambda here. The shared tail at the end of the
                // method is never reached from this branch. Leaving any of these calls out would
                // leave the composer's group stack unbalanced.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope emptyScope = $composer2.endRestartGroup();
                if (emptyScope != null) {
                    Modifier modifier3 = modifier2;
                    // recomposeEmptyTaskList and recomposeTaskList both end in a TaskList call
                    // with bit 0 set. Either restart therefore re-evaluates which branch applies,
                    // so a list that was empty and then filled switches to the LazyColumn.
                    emptyScope.updateScope((composer, changed) -> recomposeEmptyTaskList(list, modifier3, onTaskActionClick, $changed, $default, (Composer) composer, (Integer) changed));
                }
                return;
            }
            $composer2.endReplaceGroup();
            // The list fills the available width and spaces its items by the 8 passed to
            // bridge.ComposeJ.spacedBy.
            Modifier listModifier = SizeKt.fillMaxWidth(modifier2, 1.0F);
            Arrangement.HorizontalOrVertical verticalArrangement = bridge.ComposeJ.spacedBy(8);
            $composer2.startReplaceGroup(921339144);
            // The item builder follows the same rule: it is rebuilt when changedInstance(list) is true or the
            // callback slot reads 256. Otherwise the stored builder keeps the list it captured
            // earlier.
            boolean invalid = $composer2.changedInstance(list) | (($dirty & 896) == 256);
            Object remembered = $composer2.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1) lazyListScope -> buildTaskList(list, onTaskActionClick, (LazyListScope) lazyListScope);
                $composer2.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            $composer2.endReplaceGroup();
            // $default 494 sets bits 1-3 and 5-8. Every LazyColumn parameter except the modifier,
            // the arrangement and the content builder therefore takes its default, and the nulls
            // and false passed in those places are placeholders. 24576 marks the arrangement slot
            // as static.
            LazyDslKt.LazyColumn(listModifier, null, null, false, verticalArrangement, null, null, false, null, content, $composer2, 24576, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // This shared tail runs after the list path and after a skip. modifier2 is copied into
        // modifier4 because the lambda needs a local that is effectively final.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            Modifier modifier4 = modifier2;
            scope.updateScope((composer, changed) -> recomposeTaskList(list, modifier4, onTaskActionClick, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Same body as restartTaskList. The two names only record which exit of TaskList registered
     * the restart scope.
     */
    private static final Unit restartEmptyTaskList(List list, Modifier modifier, Function1 onTaskActionClick, int $changed, int $default, Composer $composer, int $force) {
        TaskList(list, modifier, onTaskActionClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Registers list.size() items on the LazyColumn. Each item is drawn by a TaskItemsRenderer
     * built with the list and the callback. The key lambda returns the item's position, so
     * per-item state stays with a position rather than with a task when tasks are inserted or
     * removed. The content-type lambda returns null for each item. The list is non-null here
     * because TaskList builds this lambda only on its non-empty path.
     */
    private static final Unit taskListContent(List list, Function1 onTaskActionClick, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        $this$LazyColumn.items( list.size(), index -> taskListKey((Integer) index), (kotlin.jvm.functions.Function1) index -> null,
                (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-877515857, true, new TaskItemsRenderer(list, onTaskActionClick)));
        return Unit.INSTANCE;
    }

    /**
     * Returns the position itself, autoboxed to Integer, so item n gets key n. Positions are
     * unique within one list, so no two items share a key.
     */
    private static final Object taskListItemKey(int index) {
        return index;
    }

    /**
     * Re-entry target for the restart scope registered on TaskList's list path and skip path. It
     * sets bit 0 so the body runs again.
     */
    private static final Unit restartTaskList(List list, Modifier modifier, Function1 onTaskActionClick, int $changed, int $default, Composer $composer, int $force) {
        TaskList(list, modifier, onTaskActionClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Composes the whole task screen from seventeen value parameters. Parameters 0-9 are tracked
     * in $dirty and parameters 10-16 in $dirty1, and $default bit i marks parameter i as
     * defaulted, with bit 16 for the last. The body substitutes a value for the last parameter
     * only, turning it into null. For the others, a default bit just sets their slot to 6. The
     * lists, signInDayBean and the last callback are not null-checked and are handled as optional.
     */
    public static final void TaskScreen(Function0 onBackClick, SignInDayBean signInDayBean, List signInRewards, boolean showDialog, Function0 onDismissSignInRewardDialog, Function0 onShowSignInRewardDialog, Function0 onSignInClick, List newbieTasks, List dailyTasks, int selectedTabIndex, Function1 onTabSelected, Function1 onTaskActionClick, boolean showCompleteDialog, List completeTaskRewards, String completeTaskName, Function0 onDismissCompleteTaskDialog, Function0 onDismissCompleteTaskDialog2, Composer $composer, int $changed, int $changed1, int $default) {
        int $dirty = $changed;
        int $dirty1 = $changed1;
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onDismissSignInRewardDialog, "onDismissSignInRewardDialog");
        Intrinsics.checkNotNullParameter(onShowSignInRewardDialog, "onShowSignInRewardDialog");
        Intrinsics.checkNotNullParameter(onSignInClick, "onSignInClick");
        Intrinsics.checkNotNullParameter(onTabSelected, "onTabSelected");
        Intrinsics.checkNotNullParameter(onTaskActionClick, "onTaskActionClick");
        Intrinsics.checkNotNullParameter(completeTaskName, "completeTaskName");
        Intrinsics.checkNotNullParameter(onDismissCompleteTaskDialog, "onDismissCompleteTaskDialog");
        Composer $composer2 = $composer.startRestartGroup(-351898189);
        // In the first word, slots 0-9 run from onBackClick in bits 1-3 to selectedTabIndex in
        // bits 28-30. The primitives showDialog and selectedTabIndex are compared with changed(),
        // and the lists, bean and lambdas with changedInstance().
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changedInstance(onBackClick) ? 4 : 2);
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(signInDayBean) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(signInRewards) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(showDialog) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onDismissSignInRewardDialog) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(onShowSignInRewardDialog) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changedInstance(onSignInClick) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changedInstance(newbieTasks) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer2.changedInstance(dailyTasks) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= $composer2.changed(selectedTabIndex) ? 536870912 : 268435456;
        }
        // $changed1 starts its slots again at bit 1, with onTabSelected. Ten three-bit slots plus
        // bit 0 already use 31 bits of the first word, leaving no room for more.
        if (($default & 1024) != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = ($composer2.changedInstance(onTabSelected) ? 4 : 2) | $changed1;
        }
        if (($default & 2048) != 0) {
            $dirty1 |= 48;
        } else if (($changed1 & 48) == 0) {
            $dirty1 |= $composer2.changedInstance(onTaskActionClick) ? 32 : 16;
        }
        if (($default & 4096) != 0) {
            $dirty1 |= 384;
        } else if (($changed1 & 384) == 0) {
            $dirty1 |= $composer2.changed(showCompleteDialog) ? 256 : 128;
        }
        if (($default & 8192) != 0) {
            $dirty1 |= 3072;
        } else if (($changed1 & 3072) == 0) {
            $dirty1 |= $composer2.changedInstance(completeTaskRewards) ? 2048 : 1024;
        }
        if (($default & 16384) != 0) {
            $dirty1 |= 24576;
        } else if (($changed1 & 24576) == 0) {
            // completeTaskName is a String compared with changed(), that is by equality. A new
            // string with the same text reads as unchanged (2).
            $dirty1 |= $composer2.changed(completeTaskName) ? 16384 : 8192;
        }
        if (($default & 32768) != 0) {
            $dirty1 |= 196608;
        } else if (($changed1 & 196608) == 0) {
            $dirty1 |= $composer2.changedInstance(onDismissCompleteTaskDialog) ? 131072 : 65536;
        }
        // The default bit of the last parameter is kept in a local because the body needs it again
        // to replace the second dismiss callback with null.
        int lastDefault = $default & 65536;
        if (lastDefault != 0) {
            $dirty1 |= 1572864;
        } else if (($changed1 & 1572864) == 0) {
            $dirty1 |= $composer2.changedInstance(onDismissCompleteTaskDialog2) ? 1048576 : 524288;
        }
        // Holds the second dismiss callback after default resolution. It is assigned on both paths
        // so the restart lambda at the end can capture a single final value.
        Function0 onDismissCompleteTaskDialog3;
        // 306783378 is the value 2 placed in each of the ten three-bit slots (2 + 16 + 128 + ... +
        // 268435456), and the mask adds bit 0. The body is skipped only when bit 0 is clear, every
        // slot has its middle bit set (slot value 2 or 6, never 4), the same holds for the seven
        // slots of the second word (599186), and getSkipping() returns true. A parameter added without
        // updating both constants changes when this skip happens.
        if (($dirty & 306783379) == 306783378 && ($dirty1 & 599187) == 599186 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            onDismissCompleteTaskDialog3 = onDismissCompleteTaskDialog2;
        } else {
            // A defaulted second dismiss callback becomes null, so CompleteTaskDialog can receive
            // null for that argument.
            if (lastDefault != 0) {
                onDismissCompleteTaskDialog3 = null;
            } else {
                onDismissCompleteTaskDialog3 = onDismissCompleteTaskDialog2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-351898189, $dirty, $dirty1, "com.example.sample.world.task.TaskScreen (TaskActivity.kt:475)");
            }
            // The newbie tab only appears when there are newbie tasks.
            boolean hasNewbieTasks = newbieTasks != null && !newbieTasks.isEmpty();
            List tabs;
            // The two branches use different group keys because they call stringResource a
            // different number of times. That keeps their slots apart when the newbie list appears
            // or disappears. With newbie tasks the list is [newbie title, daily title], so index 0
            // is the newbie tab; without them it holds only the daily title.
            if (hasNewbieTasks) {
                $composer2.startReplaceGroup(1865219404);
                tabs = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(ResourceIds2.tab_newbie_tasks, $composer2, 0), StringResources_androidKt.stringResource(ResourceIds2.tab_daily_tasks, $composer2, 0)});
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1865328214);
                tabs = CollectionsKt.listOf(StringResources_androidKt.stringResource(ResourceIds2.tab_daily_tasks, $composer2, 0));
                $composer2.endReplaceGroup();
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rootModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            Alignment.Companion alignment = Alignment.Companion;
            // The root box fills the screen with top-start alignment. The background image is its
            // first child, so the column and dialogs added later draw over it.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, rootModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Painter background = PainterResources_androidKt.painterResource(DrawableRes.task_background, $composer2, 0);
            Modifier backgroundModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            ContentScale.Companion contentScale = ContentScale.Companion;
            ContentScale backgroundScale = contentScale.getCrop();
            int painterStable = Painter.$stable;
            // The background is cropped to fill the screen. $default 104 sets bits 3, 5 and 6,
            // leaving alignment, alpha and colorFilter at their defaults. 0x61b0 marks
            // contentDescription, modifier and contentScale as static, and it is ORed with
            // Painter.$stable for the painter slot.
            ImageKt.Image(background, null, backgroundModifier, null, backgroundScale, 0.0f, null, $composer2, painterStable | 0x61b0, 104);
            // The outer column keeps clear of the navigation bar through navigationBarsPadding.
            // The status bar inset is applied further down, to the task list's modifier.
            Modifier columnModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(modifierCompanion, 1.0F));
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            Function0 factory2 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash2, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized2, nodeCompanion.getSetModifier());
            // weight(1f, false) gives the inner column the outer column's remaining height without
            // forcing it to fill that height. The outer column has no other child, so nothing
            // competes for the space.
            Modifier contentModifier = ((androidx.compose.foundation.layout.ColumnScope) ColumnScopeInstance.INSTANCE).weight( modifierCompanion, 1.0f, false);
            MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
            int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier($composer2, contentModifier);
            Function0 factory3 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory3);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy3, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash3, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized3, nodeCompanion.getSetModifier());
            // The title bar is a full-width box passed 50 for its height. It holds the back icon
            // at centre-start and the title at centre.
            Modifier titleBarModifier = bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 50);
            MeasurePolicy measurePolicy4 = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap4 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier($composer2, titleBarModifier);
            Function0 factory4 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory4);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy4, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap4, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash4, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized4, nodeCompanion.getSetModifier());
            Painter backIcon = PainterResources_androidKt.painterResource(DrawableRes.ic_back, $composer2, 0);
            // horizontalPadding (16) is reused for the back icon's start padding, both paddings of
            // the sign-in card, the tab bar's horizontal padding and the task list's horizontal
            // padding.
            float horizontalPadding = 16;
            // The back icon gets 16 of start padding and size 24, and is aligned to the title
            // box's centre-start.
            Modifier backModifier = boxScope.align(bridge.ComposeJ.size(bridge.ComposeJ.padding(modifierCompanion, (float) (horizontalPadding), 0.0f, 0.0f, 0.0f), 24), alignment.getCenterStart());
            $composer2.startReplaceGroup(-1724826598);
            // ($dirty & 14) == 4 holds only when slot 0 reads 4. The back lambda is therefore
            // rebuilt when onBackClick changed identity, while a slot of 2 or 6 keeps the stored
            // lambda.
            boolean invalid = ($dirty & 14) == 4;
            Object remembered = $composer2.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> onTaskScreenBack(onBackClick);
                $composer2.updateRememberedValue(remembered);
            }
            Function0 onBack = (Function0) remembered;
            $composer2.endReplaceGroup();
            // 0x6030 marks contentDescription and contentScale as static but leaves the modifier
            // slot clear, so Image compares the clickable modifier itself. $default 104 leaves
            // alignment, alpha and colorFilter at their defaults.
            ImageKt.Image(backIcon, null, bridge.ComposeJ.clickable(backModifier, true, null, null, onBack), null, contentScale.getFit(), 0.0f, null, $composer2, painterStable | 0x6030, 104);
            String title = StringResources_androidKt.stringResource(ResourceIds2.task_center_title, $composer2, 0);
            long titleColor = ColorKt.Color(0xFFFFFFFFL);
            long titleSize = TextUnitKt.getSp(18);
            bridge.ComposeJ.text(title, boxScope.align(modifierCompanion, alignment.getCenter()), titleColor, null, titleSize, null, null, null, 0L, null, bridge.ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 261096);
            $composer2.endNode();
            // The sign-in card is given 16 as both paddings passed to bridge.ComposeJ.padding.
            Modifier signInCardModifier = bridge.ComposeJ.padding(modifierCompanion, (float) (horizontalPadding), (float) (horizontalPadding));
            // A missing SignInDayBean gives zero accumulated days, zero consecutive days and "not
            // signed today". With continuityDay 0, SignInCard makes day 1 the today cell.
            int accumulateDay = signInDayBean != null ? signInDayBean.getAccumulateDay() : 0;
            int continuityDay;
            if (signInDayBean != null) {
                continuityDay = signInDayBean.getContinuityDay();
            } else {
                continuityDay = 0;
            }
            // getTodayIsSign() counts as signed only when it returns exactly 1. In the changed
            // word, ($dirty >> 6) & 57344 moves onSignInClick from slot 6 down to SignInCard's
            // slot 4, and $dirty & 458752 keeps onShowSignInRewardDialog in slot 5, where both
            // methods place it. 6 marks the freshly built modifier as static. The three day values
            // stay 0 so SignInCard compares them itself.
            SignInCard(signInCardModifier, accumulateDay, continuityDay, signInDayBean != null && signInDayBean.getTodayIsSign() == 1, onSignInClick, onShowSignInRewardDialog, $composer2,
                    (($dirty >> 6) & 57344) | 6 | ($dirty & 458752), 0);
            // The tab-bar group is opened and closed whether or not the bar is drawn, so the
            // groups after it keep their positions in the slot table.
            $composer2.startReplaceGroup(1795521777);
            // With a single tab the bar is not drawn, so with no newbie tasks the user sees no
            // tabs at all.
            if (tabs.size() > 1) {
                // ($dirty >> 24) & 112 moves selectedTabIndex from slot 9 to TabBar's slot 1.
                // ($dirty1 << 6) & 896 moves onTabSelected from slot 0 of the second word to slot
                // 2. 3072 marks the padded modifier as static. tabs stays 0 because the list is
                // rebuilt on each run of this body.
                TabBar(tabs, selectedTabIndex, onTabSelected, bridge.ComposeJ.padding(modifierCompanion, (float) (horizontalPadding), 8), $composer2,
                        (($dirty >> 24) & 112) | 3072 | (($dirty1 << 6) & 896), 0);
            }
            $composer2.endReplaceGroup();
            // Example: with newbie tasks and selectedTabIndex 0, the newbie list is shown.
            // selectedTabIndex 1, or no newbie tasks at any index, selects dailyTasks. That list
            // may itself be null, and then TaskList shows its empty state.
            List tasksToShow = hasNewbieTasks && selectedTabIndex == 0 ? newbieTasks : dailyTasks;
            $composer2.startReplaceGroup(1795542057);
            // This is the negation of the list choice above, so the reset hint appears exactly when
            // the daily list is shown.
            if (!hasNewbieTasks || selectedTabIndex != 0) {
                // LocalContext supplies the Context. Reading it with consume() makes this scope
                // run again when a different Context is provided.
                Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                $composer2.startReplaceGroup(1795547702);
                boolean contextChanged = $composer2.changed(context);
                Object rememberedDate = $composer2.rememberedValue();
                // The formatted reset time is stored and reused until the Context read from the
                // composition local changes. The text stays as first formatted, even if the
                // calendar day changes while the screen stays composed.
                if (contextChanged || rememberedDate == Composer.Companion.getEmpty()) {
                    // The formatter is called with the Context, and its default mask 2 sets bit 1,
                    // so the second parameter takes its default and the null passed for it is a
                    // placeholder.
                    String formatted = ZoneTimeFormatter.formatTimeOfDay$default(ZoneTimeFormatter.INSTANCE, context, null, 2, null);
                    $composer2.updateRememberedValue(formatted);
                    rememberedDate = formatted;
                }
                // The stored text becomes the single format argument of the hint string resource.
                Object[] formatArgs = {(String) rememberedDate};
                $composer2.endReplaceGroup();
                String dateHint = StringResources_androidKt.stringResource(ResourceIds2.daily_task_date_hint, formatArgs, $composer2, 0);
                long hintSize = TextUnitKt.getSp(12);
                long hintColor = ColorKt.Color(4290360268L);
                bridge.ComposeJ.text(dateHint, bridge.ComposeJ.padding(modifierCompanion, 20, 4), hintColor, null, hintSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, $composer2, 25008, 0, 262120);
            }
            $composer2.endReplaceGroup();
            // ($dirty1 << 3) & 896 moves onTaskActionClick from slot 1 of the second word to
            // TaskList's slot 2. list and the modifier stay 0, so TaskList compares them itself.
            // The list gets statusBarsPadding and 16 of horizontal padding.
            TaskList(tasksToShow, bridge.ComposeJ.padding(WindowInsetsPadding_androidKt.statusBarsPadding(modifierCompanion), (float) (horizontalPadding), 0.0f), onTaskActionClick, $composer2, ($dirty1 << 3) & 896, 0);
            // These close the inner column and then the outer column. The two dialogs below
            // therefore become children of the root box, not of the screen content.
            $composer2.endNode();
            $composer2.endNode();
            // Each dialog sits in its own replace group that is opened whether or not the dialog
            // shows, so showing or hiding one leaves the other's slots in place.
            $composer2.startReplaceGroup(9455903);
            if (showDialog) {
                // ($dirty >> 12) & 14 moves onDismissSignInRewardDialog from slot 4 to slot 0, and
                // ($dirty >> 3) & 112 moves signInRewards from slot 2 to slot 1. The day count is
                // computed here, with 0 when the bean is null, so its slot stays 0.
                SignInRewardDialogKt.signInRewardDialog(onDismissSignInRewardDialog, signInRewards, signInDayBean != null ? signInDayBean.getContinuityDay() : 0, $composer2, (($dirty >> 12) & 14) | (($dirty >> 3) & 112), 0);
            }
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(9464011);
            if (showCompleteDialog) {
                // shifted moves the second word down two slots, putting completeTaskRewards (slot
                // 3) into slot 1 and completeTaskName (slot 4) into slot 2. >> 15 brings
                // onDismissCompleteTaskDialog from slot 5 to slot 0, and >> 9 brings the second
                // dismiss callback from slot 6 to slot 3.
                int shifted = $dirty1 >> 6;
                CompleteTaskDialogKt.CompleteTaskDialog(onDismissCompleteTaskDialog, completeTaskRewards, completeTaskName, onDismissCompleteTaskDialog3, $composer2,
                        (($dirty1 >> 15) & 14) | (shifted & 112) | (shifted & 896) | (($dirty1 >> 9) & 7168), 0);
            }
            $composer2.endReplaceGroup();
            // Closes the root box opened at the start of the body, after both dialog groups.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda passes the original $changed, $changed1 and $default together with
        // the resolved second dismiss callback. A defaulted callback is therefore resolved to null
        // again on re-entry.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            Function0 onDismissCompleteTaskDialog4 = onDismissCompleteTaskDialog3;
            scope.updateScope((composer, changed) -> recomposeTaskScreen(onBackClick, signInDayBean, signInRewards, showDialog, onDismissSignInRewardDialog, onShowSignInRewardDialog, onSignInClick, newbieTasks, dailyTasks, selectedTabIndex, onTabSelected, onTaskActionClick, showCompleteDialog,
                    completeTaskRewards, completeTaskName, onDismissCompleteTaskDialog, onDismissCompleteTaskDialog4, $changed, $changed1, $default, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Body of the remembered back lambda. It calls onBackClick and returns Unit.
     */
    private static final Unit onTaskScreenBack(Function0 onBackClick) {
        onBackClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Only the first word gets bit 0 set, because the force flag lives in $changed. $changed1
     * still goes through updateChangedFlags, but without that bit.
     */
    private static final Unit restartTaskScreen(Function0 onBackClick, SignInDayBean signInDayBean, List signInRewards, boolean showDialog, Function0 onDismissSignInRewardDialog, Function0 onShowSignInRewardDialog, Function0 onSignInClick, List newbieTasks,
            List dailyTasks, int selectedTabIndex, Function1 onTabSelected, Function1 onTaskActionClick, boolean showCompleteDialog, List completeTaskRewards, String completeTaskName, Function0 onDismissCompleteTaskDialog, Function0 onDismissCompleteTaskDialog2, int $changed, int $changed1,
            int $default, Composer $composer, int $force) {
        TaskScreen(onBackClick, signInDayBean, signInRewards, showDialog, onDismissSignInRewardDialog, onShowSignInRewardDialog, onSignInClick, newbieTasks, dailyTasks, selectedTabIndex, onTabSelected, onTaskActionClick, showCompleteDialog, completeTaskRewards, completeTaskName, onDismissCompleteTaskDialog, onDismissCompleteTaskDialog2, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws the sign-in card: a filled, rounded column with a header row and then a two-row grid
     * of seven day cells. The header row holds the title, the accumulated-day text and the sign-in
     * button. The button accepts clicks only while isSignedInToday is false, and its label
     * switches between two string resources on the same flag. Day states are derived from
     * continuityDay and isSignedInToday.
     */
    public static final void SignInCard(Modifier modifier, int accumulateDay, int continuityDay, boolean isSignedInToday, Function0 onSignInClick, Function0 onShowSignInRewardDialog, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onSignInClick, "onSignInClick");
        Intrinsics.checkNotNullParameter(onShowSignInRewardDialog, "onShowSignInRewardDialog");
        Composer $composer2 = $composer.startRestartGroup(-1076694133);
        // Slot 0 here is the modifier, compared with changed(), that is by equality. A defaulted
        // modifier sets the slot to 6 and is replaced with Modifier.Companion inside the body.
        int modifierDefault = $default & 1;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(accumulateDay) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(continuityDay) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(isSignedInToday) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onSignInClick) ? 16384 : 8192;
        }
        // This is the same test written the other way round. 9363 covers bit 0 and slots 0-4, and
        // the body runs unless the masked flags equal 9362 and getSkipping() returns true.
        if (($dirty & 9363) != 9362 || !$composer2.getSkipping()) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1076694133, $dirty, -1, "com.example.sample.world.task.SignInCard (TaskActivity.kt:849)");
            }
            // The card fills the width, draws its background color with a rounded shape passed 20,
            // and then pads its content by 16. Because padding comes after background in the
            // chain, the fill extends under the padding.
            Modifier cardModifier = bridge.ComposeJ.padding(bridge.ComposeJ.background(SizeKt.fillMaxWidth(modifier2, 1.0F), androidx.compose.ui.graphics.ColorKt.Color(4294102783L), bridge.ComposeJ.roundedCorners(20)), 16);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer2, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, cardModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The header row pushes its two children to opposite ends with SpaceBetween and
            // centres them vertically. Its changed word 54 marks both arrangement and alignment as
            // static.
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignment.getCenterVertically(), $composer2, 54);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer2, headerModifier);
            Function0 factory2 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash2, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized2, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float startPadding = 10;
            // startPadding (10) is the title column's start inset, and it is reused as the
            // button's horizontal padding.
            Modifier titleModifier = bridge.ComposeJ.padding(modifierCompanion, (float) (startPadding), 0.0f, 0.0f, 0.0f);
            MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
            int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier($composer2, titleModifier);
            Function0 factory3 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory3);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy3, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash3, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized3, nodeCompanion.getSetModifier());
            String title = StringResources_androidKt.stringResource(ResourceIds2.sign_in_card_title, $composer2, 0);
            long titleSize = TextUnitKt.getSp(17);
            FontWeight.Companion fontWeight = FontWeight.Companion;
            FontWeight titleWeight = fontWeight.getBold();
            bridge.ComposeJ.text(title, null, androidx.compose.ui.graphics.ColorKt.Color(4285151884L), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer2, 1597824, 0, 262058);
            // The accumulated-day count is the single format argument, autoboxed to Integer.
            // Example: accumulateDay 12 puts 12 into the resource's text.
            String accumulateText = StringResources_androidKt.stringResource(ResourceIds2.sign_in_accumulate_days, new Object[]{accumulateDay}, $composer2, 0);
            long accumulateSize = TextUnitKt.getSp(13);
            bridge.ComposeJ.text(accumulateText, null, androidx.compose.ui.graphics.ColorKt.Color(4287517881L), null, accumulateSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer2, 24960, 0, 262122);
            $composer2.endNode();
            // buttonEnabled is the inverse of isSignedInToday, so the button stops reacting to
            // clicks once today's sign-in has been recorded.
            boolean buttonEnabled = !isSignedInToday;
            $composer2.startReplaceGroup(-1952403317);
            // 57344 masks slot 4 and 16384 is slot value 4 there. The click lambda is therefore
            // rebuilt only when onSignInClick changed identity.
            boolean invalid = ($dirty & 57344) == 16384;
            Object remembered = $composer2.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> onSignInCardClick(onSignInClick);
                $composer2.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            $composer2.endReplaceGroup();
            // clickable is applied before the padding, so the 10 horizontal and 8 vertical padding
            // is part of the touch target.
            Modifier buttonModifier = bridge.ComposeJ.padding(bridge.ComposeJ.clickable(modifierCompanion, buttonEnabled, null, null, onClick), (float) (startPadding), 8);
            MeasurePolicy measurePolicy4 = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int compositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap4 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier($composer2, buttonModifier);
            Function0 factory4 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory4);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy4, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap4, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash4, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized4, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Painter buttonBackground = PainterResources_androidKt.painterResource(DrawableRes.sign_in_button_bg, $composer2, 0);
            ContentScale buttonScale = ContentScale.Companion.getFit();
            // The button image is drawn at width 100 and height 40 in a centred box. The label
            // text is the box's next child and draws over it.
            ImageKt.Image(buttonBackground, null, bridge.ComposeJ.height(bridge.ComposeJ.width(modifierCompanion, 100), 40), null, buttonScale, 0.0f, null, $composer2, Painter.$stable | 0x61b0,
                    104);
            int buttonTextRes;
            // The two label branches open groups with different keys, and the single
            // endReplaceGroup after stringResource closes whichever group was opened.
            if (isSignedInToday) {
                $composer2.startReplaceGroup(1012132824);
                buttonTextRes = ResourceIds2.sign_in_done;
            } else {
                $composer2.startReplaceGroup(1012134453);
                buttonTextRes = ResourceIds2.sign_in_now;
            }
            String buttonText = StringResources_androidKt.stringResource(buttonTextRes, $composer2, 0);
            $composer2.endReplaceGroup();
            bridge.ComposeJ.text(buttonText, null, androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), null, TextUnitKt.getSp(14), null, fontWeight.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer2, 1597824, 0, 262058);
            $composer2.endNode();
            $composer2.endNode();
            // spacing (6) separates the header from the grid, the two grid rows from each other,
            // and the cells within each row.
            float spacing = 6;
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, (float) (spacing)), $composer2, 6);
            Modifier daysModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy measurePolicy5 = ColumnKt.columnMeasurePolicy(bridge.ComposeJ.spacedBy((float) (spacing)), alignment.getStart(), $composer2, 6);
            int compositeKeyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap5 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized5 = ComposedModifierKt.materializeModifier($composer2, daysModifier);
            Function0 factory5 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory5);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy5, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap5, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash5, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized5, nodeCompanion.getSetModifier());
            Modifier firstRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy measurePolicy6 = RowKt.rowMeasurePolicy(bridge.ComposeJ.spacedBy((float) (spacing)), alignment.getTop(), $composer2, 6);
            int compositeKeyHash6 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap6 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized6 = ComposedModifierKt.materializeModifier($composer2, firstRowModifier);
            Function0 factory6 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory6);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy6, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap6, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash6, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized6, nodeCompanion.getSetModifier());
            // Days 1-4 fill the first row; days 5-6 and the wide day 7 fill the second.
            $composer2.startReplaceGroup(1012153267);
            // Example for both loops and for day 7: continuityDay 2 and not signed today gives
            // days 1-2 signed, day 3 as today, and days 4-7 flagged missed because they are above
            // 3. If today is already signed, day 3 is neither signed nor today, and it is not
            // missed either, since 3 > 3 is false.
            for (int day = 1; day < 5; day++) {
                boolean isSigned = day <= continuityDay;
                int nextDay = continuityDay + 1;
                boolean isToday = day == nextDay && !isSignedInToday;
                boolean isMissed = day > nextDay;
                // Each cell gets weight 1 and aspect ratio 1, so the four cells share the row
                // width equally and are square. $default 16 sets bit 4, so isSpecial resolves to
                // false inside SignInDayItem.
                SignInDayItem(day, isSigned, isToday, isMissed, false, androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(((androidx.compose.foundation.layout.RowScope) rowScope).weight( Modifier.Companion, 1.0f, false), 1.0f, false), $composer2, 0,
                        16);
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
            Modifier secondRowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy measurePolicy7 = RowKt.rowMeasurePolicy(bridge.ComposeJ.spacedBy((float) (spacing)), Alignment.Companion.getTop(), $composer2, 6);
            int compositeKeyHash7 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap7 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized7 = ComposedModifierKt.materializeModifier($composer2, secondRowModifier);
            Function0 factory7 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory7);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy7, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap7, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash7, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized7, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope2 = RowScopeInstance.INSTANCE;
            $composer2.startReplaceGroup(1012177843);
            // Days 5 and 6 follow the same state rules and sizing as the first row.
            for (int day = 5; day < 7; day++) {
                boolean isSigned = day <= continuityDay;
                int nextDay = continuityDay + 1;
                boolean isToday = day == nextDay && !isSignedInToday;
                boolean isMissed = day > nextDay;
                SignInDayItem(day, isSigned, isToday, isMissed, false, androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(((androidx.compose.foundation.layout.RowScope) rowScope2).weight( Modifier.Companion, 1.0f, false), 1.0f, false), $composer2, 0,
                        16);
            }
            $composer2.endReplaceGroup();
            // Day 7 uses the same three rules with its number written in. When continuityDay is 7
            // or more, every day is signed and none is today.
            boolean isSigned2 = 7 <= continuityDay;
            int nextDay2 = continuityDay + 1;
            boolean isToday2 = 7 == nextDay2 && !isSignedInToday;
            boolean isMissed2 = 7 > nextDay2;
            // Weights 1, 1 and 2 give day 7 half the row's width, and aspect ratio 2 makes its
            // height equal to a square cell's side. 24582 marks dayIndex (7) and isSpecial (true)
            // as static, because both are constants here.
            SignInDayItem(7, isSigned2, isToday2, isMissed2, true, androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(((androidx.compose.foundation.layout.RowScope) rowScope2).weight( Modifier.Companion, 2.0f, false), 2.0f, false), $composer2, 24582, 0);
            // These close, in order, the second row, the grid column and the card column.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when every computed slot reads unchanged and the composer allows skipping,
            // so the previous nodes are kept as they are.
            $composer2.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier and the original $changed and
        // $default.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            scope.updateScope((composer, changed) -> recomposeSignInCard(modifier3, accumulateDay, continuityDay, isSignedInToday, onSignInClick, onShowSignInRewardDialog, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Body of the remembered sign-in lambda. It calls onSignInClick and returns Unit.
     */
    private static final Unit onSignInCardClick(Function0 onSignInClick) {
        onSignInClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Re-entry target of recomposeSignInCard. It sets bit 0 so the body runs again.
     */
    private static final Unit restartSignInCard(Modifier modifier, int accumulateDay, int continuityDay, boolean isSignedInToday, Function0 onSignInClick, Function0 onShowSignInRewardDialog, int $changed, int $default, Composer $composer, int $force) {
        SignInCard(modifier, accumulateDay, continuityDay, isSignedInToday, onSignInClick, onShowSignInRewardDialog, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws one day cell clipped to a rounded shape passed 12. The background is chosen by the
     * first true flag of isSigned and isToday, falling back to the plain background, and each
     * choice has a special variant when isSpecial is set. Signed cells also get a check icon. A
     * day label from a format resource sits at the bottom centre, and its colour follows the same
     * precedence.
     */
    public static final void SignInDayItem(int dayIndex, boolean isSigned, boolean isToday, boolean isMissed, boolean isSpecial, Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-321140385);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(dayIndex) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(isSigned) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(isToday) ? 256 : 128;
        }
        int specialDefault = $default & 16;
        if (specialDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(isSpecial) ? 16384 : 8192;
        }
        int modifierDefault = $default & 32;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(modifier) ? 131072 : 65536;
        }
        // 73875 masks bit 0 and the middle bits of slots 0, 1, 2, 4 and 5. 73874 is those middle
        // bits with bit 0 clear.
        if (($dirty & 73875) == 73874 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (specialDefault != 0) {
                isSpecial = false;
            }
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-321140385, $dirty, -1, "com.example.sample.world.task.SignInDayItem (TaskActivity.kt:978)");
            }
            // isSigned takes precedence over isToday, so a cell flagged both gets the first
            // colour. A cell with neither flag gets the third.
            long labelColor = isSigned ? ColorKt.Color(4283124555L) : isToday ? ColorKt.Color(4294967295L) : ColorKt.Color(4290953922L);
            // The clip comes after the caller's modifier, so the rounding applies to the weighted,
            // aspect-ratio box that SignInCard passes in.
            Modifier itemModifier = ClipKt.clip(modifier2, bridge.ComposeJ.roundedCorners(12));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, itemModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The signed branch nests an inner centred box so that the background and the check
            // icon (size 26) are centred on each other.
            if (isSigned) {
                $composer2.startReplaceGroup(611389986);
                Alignment center = alignment.getCenter();
                Modifier.Companion signedCompanion = Modifier.Companion;
                MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier($composer2, signedCompanion);
                Function0 factory2 = nodeCompanion.getConstructor();
                if ($composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory2);
                } else {
                    $composer2.useNode();
                }
                bridge.ComposeJ.set($composer2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
                bridge.ComposeJ.set($composer2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set($composer2, compositeKeyHash2, nodeCompanion.getSetCompositeKeyHash());
                bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set($composer2, materialized2, nodeCompanion.getSetModifier());
                Painter signedBackground = PainterResources_androidKt.painterResource(isSpecial ? DrawableRes.sign_in_day_signed_special_bg : DrawableRes.sign_in_day_signed_bg, $composer2, 0);
                ContentScale.Companion contentScale = ContentScale.Companion;
                ContentScale scale = contentScale.getFit();
                int painterStable = Painter.$stable;
                // $default 108 is 104 plus bit 2, so the modifier also takes its default and the
                // background keeps its own size inside the cell.
                ImageKt.Image(signedBackground, null, null, null, scale, 0.0f, null, $composer2, painterStable | 0x6030, 108);
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.ic_signed_check, $composer2, 0), null, bridge.ComposeJ.size(signedCompanion, 26), null, contentScale.getFit(), 0.0f, null, $composer2,
                        painterStable | 0x61b0, 104);
                $composer2.endNode();
                $composer2.endReplaceGroup();
            } else if (isToday) {
                $composer2.startReplaceGroup(612115107);
                ImageKt.Image(PainterResources_androidKt.painterResource(isSpecial ? DrawableRes.sign_in_day_today_special_bg : DrawableRes.sign_in_day_today_bg, $composer2, 0), null, null, null, ContentScale.Companion.getFit(), 0.0f, null, $composer2,
                        Painter.$stable | 0x6030, 108);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(612436112);
                ImageKt.Image(PainterResources_androidKt.painterResource(isSpecial ? DrawableRes.sign_in_day_special_bg : DrawableRes.sign_in_day_bg, $composer2, 0), null, null, null, ContentScale.Companion.getFit(), 0.0f, null, $composer2,
                        Painter.$stable | 0x6030, 108);
                $composer2.endReplaceGroup();
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 4), $composer2, 6);
            // dayIndex is the single format argument. Example: dayIndex 3 puts 3 into the label
            // resource's text.
            String label = StringResources_androidKt.stringResource(ResourceIds2.sign_in_day_label, new Object[]{dayIndex}, $composer2, 0);
            long labelSize = TextUnitKt.getSp(11);
            FontWeight labelWeight = FontWeight.Companion.getMedium();
            // The label is aligned to the bottom centre of the outer box and lifted by 8 of bottom
            // padding.
            bridge.ComposeJ.text(label, bridge.ComposeJ.padding(boxScope.align(modifierCompanion, alignment.getBottomCenter()), 0.0f, 0.0f, 0.0f, 8), labelColor, null, labelSize, null, labelWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597440, 0, 262056);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // isSpecial may have been replaced by its default above, so it is copied into a final
            // local for the restart lambda. Re-entry passes $default again and so resolves the
            // same value.
            boolean isSpecial2 = isSpecial;
            Modifier modifier3 = modifier2;
            scope.updateScope((composer, changed) -> recomposeSignInDayItem(dayIndex, isSigned, isToday, isMissed, isSpecial2, modifier3, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Re-entry target of recomposeSignInDayItem. It sets bit 0 so the body runs again.
     */
    private static final Unit restartSignInDayItem(int dayIndex, boolean isSigned, boolean isToday, boolean isMissed, boolean isSpecial, Modifier modifier, int $changed, int $default, Composer $composer,
            int $force) {
        SignInDayItem(dayIndex, isSigned, isToday, isMissed, isSpecial, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws a row of tab labels spaced 24 apart. Each label is a clickable column that reports its
     * position to onTabSelected. The tab whose position equals selectedIndex is drawn bold in the
     * first colour with an indicator image beneath it. A selectedIndex outside 0 to tabs.size() -
     * 1 marks no tab as selected.
     */
    public static final void TabBar(List tabs, int selectedIndex, Function1 onTabSelected, Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(onTabSelected, "onTabSelected");
        Composer $composer2 = $composer.startRestartGroup(86292939);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(tabs) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(selectedIndex) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onTabSelected) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
        }
        // 1171 masks bit 0 and the middle bits of slots 0-3. 1170 is those four bits with bit 0
        // clear.
        if (($dirty & 1171) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(86292939, $dirty, -1, "com.example.sample.world.task.TabBar (TaskActivity.kt:597)");
            }
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier2, 1.0F);
            float horizontalPadding = 16;
            float horizontalPaddingDp = (float) (horizontalPadding);
            float verticalPadding = 8;
            // The row adds its own 16 horizontal and 8 vertical padding to the caller's modifier.
            // TaskScreen already pads by the same amounts, so the two add up.
            Modifier paddedModifier = bridge.ComposeJ.padding(rowModifier, horizontalPaddingDp, (float) (verticalPadding));
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(bridge.ComposeJ.spacedBy(24), Alignment.Companion.getTop(), $composer2, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            $composer2.startReplaceGroup(-1479942661);
            // An explicit iterator with a separate counter gives each tab both its text and its
            // position.
            Iterator iterator = tabs.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index can only go negative after int overflow past Integer.MAX_VALUE tabs. That
                // case is sent to CollectionsKt.throwIndexOverflow() before the index is used.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String tabName = (String) item;
                boolean isSelected = index == selectedIndex;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The replace group is opened inside the loop, so each tab gets its own remember
                // slot in list order. Slots follow positions, not tab names.
                $composer2.startReplaceGroup(-888859664);
                // The lambda is keyed on the callback slot and on changed(index), so each tab position
                // keeps its own lambda. tabIndex is a copy because index changes on every pass of
                // the loop, and a Java lambda can capture only effectively final locals.
                boolean invalid = (($dirty & 896) == 256) | $composer2.changed(index);
                Object remembered = $composer2.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    int tabIndex = index;
                    remembered = (Function0) () -> onTabClick(onTabSelected, tabIndex);
                    $composer2.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                $composer2.endReplaceGroup();
                // clickable is applied before the 8 of vertical padding, so the padding is part of
                // each tab's touch target.
                Modifier tabModifier = bridge.ComposeJ.padding(bridge.ComposeJ.clickable(modifierCompanion, true, null, null, onClick), 0.0f, (float) (verticalPadding));
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer2, 48);
                int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier($composer2, tabModifier);
                Function0 factory2 = nodeCompanion.getConstructor();
                if ($composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory2);
                } else {
                    $composer2.useNode();
                }
                bridge.ComposeJ.set($composer2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
                bridge.ComposeJ.set($composer2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set($composer2, compositeKeyHash2, nodeCompanion.getSetCompositeKeyHash());
                bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set($composer2, materialized2, nodeCompanion.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                long textSize = TextUnitKt.getSp(16);
                FontWeight.Companion fontWeight = FontWeight.Companion;
                // Selection changes both the weight (bold or normal) and the colour, so a tab's
                // look depends only on index == selectedIndex.
                FontWeight tabWeight = isSelected ? fontWeight.getBold() : fontWeight.getNormal();
                bridge.ComposeJ.text(tabName, null, isSelected ? androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL) : androidx.compose.ui.graphics.ColorKt.Color(4285558662L), null, textSize, null, tabWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, $composer2, 24576, 0, 262058);
                // The indicator group is opened for each tab but holds content only for the
                // selected one. Switching tabs therefore changes only the contents of these
                // groups.
                $composer2.startReplaceGroup(-1381323667);
                if (isSelected) {
                    SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 4), $composer2, 6);
                    // The indicator is 60 wide and uses horizontalPadding (16) as its height
                    // value.
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.tab_indicator, $composer2, 0), null, bridge.ComposeJ.height(bridge.ComposeJ.width(modifierCompanion, 60), (float) (horizontalPadding)), null, ContentScale.Companion.getFit(),
                            0.0f, null, $composer2, Painter.$stable | 0x61b0, 104);
                }
                $composer2.endReplaceGroup();
                $composer2.endNode();
                // The counter is written back at the end of the pass, so the overflow check above
                // sees the position of the tab just drawn.
                index = nextIndex;
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            scope.updateScope((composer, changed) -> recomposeTabBar(tabs, selectedIndex, onTabSelected, modifier3, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Passes the position to onTabSelected, autoboxed to Integer. With newbie tasks present, 0 is
     * the newbie tab and 1 the daily tab, following TaskScreen's list order.
     */
    private static final Unit onTabClick(Function1 onTabSelected, int index) {
        onTabSelected.invoke(index);
        return Unit.INSTANCE;
    }

    /**
     * Re-entry target of recomposeTabBar. It sets bit 0 so the body runs again.
     */
    private static final Unit restartTabBar(List tabs, int selectedIndex, Function1 onTabSelected, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        TabBar(tabs, selectedIndex, onTabSelected, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws one task card over a stretched background, in a box passed 82 for its height. The left
     * column holds the name, a (done / total) counter and up to five reward images. On the right
     * there is a claim or go button, a claimed label, or nothing. The modifier parameter goes to
     * the inner content column, not the outer box. Defaults: Modifier.Companion for the modifier,
     * true for isLazy, and a remembered no-op for onClick.
     */
    public static final void TaskItemCard(String taskName, String taskDesc, int completeNum, int completeTotal, int isComplete, int rewardState, List rewardList, Modifier modifier, boolean isLazy,
            Function0 onClick, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(taskName, "taskName");
        Intrinsics.checkNotNullParameter(taskDesc, "taskDesc");
        Composer $composer2 = $composer.startRestartGroup(-442676231);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(taskName) ? 4 : 2);
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(completeNum) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(completeTotal) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(isComplete) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(rewardState) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changedInstance(rewardList) ? 1048576 : 524288;
        }
        int modifierDefault = $default & 128;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changed(modifier) ? 8388608 : 4194304;
        }
        int isLazyDefault = $default & 256;
        if (isLazyDefault != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer2.changed(isLazy) ? 67108864 : 33554432;
        }
        int onClickDefault = $default & 512;
        Function0 onClick2 = onClick;
        if (onClickDefault != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 536870912 : 268435456;
        }
        // 306783363 masks bit 0 and the middle bits of slots 0 and 2-9. 306783362 is the same bits
        // without bit 0, so the body is skipped only when none of those slots reads 4.
        if (($dirty & 306783363) == 306783362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (isLazyDefault != 0) {
                isLazy = true;
            }
            // The default onClick is remembered with no invalidation key. It keeps the same
            // identity on later passes, which lets the button's click wrapper stay stable.
            if (onClickDefault != 0) {
                $composer2.startReplaceGroup(-927742938);
                Object rememberedDefault = $composer2.rememberedValue();
                if (rememberedDefault == Composer.Companion.getEmpty()) {
                    rememberedDefault = (Function0) () -> noOpClick();
                    $composer2.updateRememberedValue(rememberedDefault);
                }
                onClick2 = (Function0) rememberedDefault;
                $composer2.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-442676231, $dirty, -1, "com.example.sample.world.task.TaskItemCard (TaskActivity.kt:704)");
            }
            // Only 1 counts as true for both flags. For example, rewardState 2 is treated as not
            // rewarded and isComplete 0 as not complete.
            boolean isCompleted = isComplete == 1;
            boolean isRewarded = rewardState == 1;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier cardModifier = bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 82);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, cardModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // FillBounds stretches the background to the card's full size, whatever the image's
            // own aspect ratio.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.task_item_bg, $composer2, 0), "", SizeKt.fillMaxSize(modifierCompanion, 1.0F), null, ContentScale.Companion.getFillBounds(), 0.0f, null, $composer2,
                    Painter.$stable | 0x61b0, 104);
            // The content column fills the width with 12 of padding, on top of the caller's
            // modifier.
            Modifier contentModifier = bridge.ComposeJ.padding(SizeKt.fillMaxWidth(modifier2, 1.0F), 12);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer2, contentModifier);
            Function0 factory2 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash2, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized2, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignment.getCenterVertically(), $composer2, 54);
            int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            Function0 factory3 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory3);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy3, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash3, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized3, nodeCompanion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The info column takes the row's remaining width after the button, with 8 of end
            // padding separating the two.
            Modifier infoModifier = bridge.ComposeJ.padding(((androidx.compose.foundation.layout.RowScope) rowScope).weight( modifierCompanion, 1.0f, false), 0.0f, 0.0f, 8, 0.0f);
            MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
            int compositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap4 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier($composer2, infoModifier);
            Function0 factory4 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory4);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy4, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap4, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash4, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized4, nodeCompanion.getSetModifier());
            Modifier titleRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            MeasurePolicy measurePolicy5 = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, $composer2, 48);
            int compositeKeyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap5 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized5 = ComposedModifierKt.materializeModifier($composer2, titleRowModifier);
            Function0 factory5 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory5);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy5, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap5, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash5, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized5, nodeCompanion.getSetModifier());
            long titleSize = TextUnitKt.getSp(15);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long titleColor = ColorKt.Color(4294967295L);
            Modifier titleModifier = rowScope.weight(modifierCompanion, 1.0f, false);
            int titleOverflow = bridge.ComposeJ.overflowEllipsis();
            // The name takes the title row's free width through weight(1f) and is ellipsized when
            // it overflows, so the counter after it stays visible. ($dirty & 14) forwards
            // taskName's slot so the text call does not compare it again.
            bridge.ComposeJ.text(taskName, titleModifier, titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, titleOverflow, false, 1, 0, null, null, $composer2,
                    ($dirty & 14) | 1597824, 24960, 241576);
            float smallSpacing = 4;
            SpacerKt.Spacer(bridge.ComposeJ.width(modifierCompanion, (float) (smallSpacing)), $composer2, 6);
            // Example: completeNum 3 and completeTotal 5 give "(3 / 5)" in the second colour. A
            // count at or above the total, such as 5 of 5 or 0 of 0, selects the first colour.
            String progressText = "(" + completeNum + " / " + completeTotal + ")";
            long progressSize = TextUnitKt.getSp(11);
            bridge.ComposeJ.text(progressText, null, androidx.compose.ui.graphics.ColorKt.Color(completeNum >= completeTotal ? 4280352596L : 4287730348L), null, progressSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, $composer2, 24576, 0, 262122);
            $composer2.endNode();
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, (float) (smallSpacing)), $composer2, 6);
            // The reward row uses default alignment and spaces its items by 4.
            MeasurePolicy measurePolicy6 = RowKt.rowMeasurePolicy(bridge.ComposeJ.spacedBy((float) (smallSpacing)), alignment.getTop(), $composer2, 6);
            int compositeKeyHash6 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap6 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized6 = ComposedModifierKt.materializeModifier($composer2, modifierCompanion);
            Function0 factory6 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory6);
            } else {
                $composer2.useNode();
            }
            bridge.ComposeJ.set($composer2, measurePolicy6, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, localMap6, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, compositeKeyHash6, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialized6, nodeCompanion.getSetModifier());
            // At most five rewards are shown.
            Iterable rewards;
            if (rewardList != null) {
                // take(rewardList, 5) returns every item when there are fewer than five. Three
                // rewards draw three images, and eight rewards draw the first five in list order.
                rewards = kotlin.collections.CollectionsKt.take(rewardList, 5);
            } else {
                rewards = null;
            }
            $composer2.startReplaceGroup(1082358656);
            if (rewards != null) {
                for (SignInRewardItem reward : (Iterable<SignInRewardItem>) rewards) {
                    Modifier.Companion rewardCompanion = Modifier.Companion;
                    // Each reward is a centred box of size 32. It holds an image of size 28 loaded
                    // by bridge.ComposeJ.asyncImage from the reward's image value, with the reward
                    // name as its description. A "+" label, aligned to the bottom centre, overlaps
                    // the image.
                    Modifier rewardModifier = bridge.ComposeJ.size(rewardCompanion, 32);
                    Alignment.Companion rewardAlignment = Alignment.Companion;
                    MeasurePolicy measurePolicy7 = BoxKt.maybeCachedBoxMeasurePolicy(rewardAlignment.getCenter(), false);
                    int compositeKeyHash7 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                    CompositionLocalMap localMap7 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materialized7 = ComposedModifierKt.materializeModifier($composer2, rewardModifier);
                    Function0 factory7 = nodeCompanion.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory7);
                    } else {
                        $composer2.useNode();
                    }
                    bridge.ComposeJ.set($composer2, measurePolicy7, nodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set($composer2, localMap7, nodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set($composer2, compositeKeyHash7, nodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set($composer2, materialized7, nodeCompanion.getSetModifier());
                    BoxScope rewardScope = BoxScopeInstance.INSTANCE;
                    bridge.ComposeJ.asyncImage(reward.getRewardImage(), reward.getRewardName(), bridge.ComposeJ.size(rewardCompanion, 28), null, null, null,
                            ContentScale.Companion.getFit(), 0.0f, null, 0, false, $composer2, 1573248, 0, 1976);
                    String rewardText = "+" + reward.getRewardNumFormat();
                    long rewardSize = TextUnitKt.getSp(10);
                    long rewardColor = ColorKt.Color(4278845251L);
                    bridge.ComposeJ.text(rewardText, rewardScope.align(rewardCompanion, rewardAlignment.getBottomCenter()), rewardColor, null, rewardSize, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, $composer2, 1597824, 0, 262056);
                    $composer2.endNode();
                }
                Unit unit = Unit.INSTANCE;
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
            $composer2.endNode();
            // Worked cases: rewardState 1 shows the claimed label whatever the other flags.
            // isComplete 1 with rewardState 0 shows the claim button. With neither flag, isLazy
            // true shows the go button and isLazy false draws nothing. isLazy matters only while
            // the task is neither rewarded nor complete.
            if (!isRewarded && (isCompleted || isLazy)) {
                $composer2.startReplaceGroup(-288764422);
                Modifier.Companion buttonCompanion = Modifier.Companion;
                Modifier buttonSize = bridge.ComposeJ.size(buttonCompanion, 84, 32);
                float buttonRadius = 16;
                // then(...) appends a style after the clip. A completed task gets a filled
                // background drawn with a rectangle shape that the clip before it rounds. An open
                // task gets a 1.5-wide outline whose own shape is rounded with the same radius.
                Modifier buttonModifier = ClipKt.clip(buttonSize, bridge.ComposeJ.roundedCorners((float) (buttonRadius)))
                        .then(isCompleted ? bridge.ComposeJ.background(buttonCompanion, androidx.compose.ui.graphics.ColorKt.Color(4294958397L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape())
                        : bridge.ComposeJ.border(buttonCompanion, (float) (1.5f), androidx.compose.ui.graphics.ColorKt.Color(4288202495L), bridge.ComposeJ.roundedCorners((float) (buttonRadius))));
                $composer2.startReplaceGroup(1514731344);
                // 1879048192 masks all three bits of slot 9, and 536870912 is slot value 4. The
                // wrapper is rebuilt only when onClick changed identity, while a defaulted onClick
                // (6) reuses the stored wrapper.
                boolean invalid = ($dirty & 1879048192) == 536870912;
                Object remembered = $composer2.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    // onClick2 may have been reassigned above, so it is copied into a final local
                    // before the lambda captures it.
                    Function0 clickTarget = onClick2;
                    remembered = (Function0) () -> onTaskItemCardClick(clickTarget);
                    $composer2.updateRememberedValue(remembered);
                }
                Function0 onButtonClick = (Function0) remembered;
                $composer2.endReplaceGroup();
                // clickable is applied before the padding, so the whole 84 by 32 button, padding
                // included, takes the click.
                Modifier clickableModifier = bridge.ComposeJ.padding(bridge.ComposeJ.clickable(buttonModifier, true, null, null, onButtonClick), (float) (buttonRadius), 6);
                MeasurePolicy measurePolicy8 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int compositeKeyHash8 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                CompositionLocalMap localMap8 = $composer2.getCurrentCompositionLocalMap();
                Modifier materialized8 = ComposedModifierKt.materializeModifier($composer2, clickableModifier);
                Function0 factory8 = nodeCompanion.getConstructor();
                if ($composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory8);
                } else {
                    $composer2.useNode();
                }
                bridge.ComposeJ.set($composer2, measurePolicy8, nodeCompanion.getSetMeasurePolicy());
                bridge.ComposeJ.set($composer2, localMap8, nodeCompanion.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set($composer2, compositeKeyHash8, nodeCompanion.getSetCompositeKeyHash());
                bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set($composer2, materialized8, nodeCompanion.getSetModifier());
                BoxScopeInstance buttonScope = BoxScopeInstance.INSTANCE;
                int buttonTextRes;
                // The claim and go labels use different group keys, and the endReplaceGroup after
                // stringResource closes whichever one was opened.
                if (isCompleted) {
                    $composer2.startReplaceGroup(100976579);
                    buttonTextRes = ResourceIds2.task_claim;
                } else {
                    $composer2.startReplaceGroup(100977891);
                    buttonTextRes = ResourceIds2.task_go;
                }
                String buttonText = StringResources_androidKt.stringResource(buttonTextRes, $composer2, 0);
                $composer2.endReplaceGroup();
                long buttonTextSize = TextUnitKt.getSp(14);
                bridge.ComposeJ.text(buttonText, null, isCompleted ? androidx.compose.ui.graphics.ColorKt.Color(4281083171L) : androidx.compose.ui.graphics.ColorKt.Color(4288202495L), null, buttonTextSize, null, FontWeight.Companion.getMedium(),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597440, 0, 262058);
                $composer2.endNode();
                $composer2.endReplaceGroup();
            } else if (isRewarded) {
                $composer2.startReplaceGroup(-287268455);
                // The claimed label has the same 84 by 32 size and radius as the buttons but no
                // clickable, so a rewarded task offers no action.
                Modifier claimedSize = bridge.ComposeJ.size(Modifier.Companion, 84, 32);
                float claimedRadius = 16;
                Modifier claimedModifier = bridge.ComposeJ.padding(bridge.ComposeJ.background(ClipKt.clip(claimedSize, bridge.ComposeJ.roundedCorners((float) (claimedRadius))), androidx.compose.ui.graphics.ColorKt.Color(4290953922L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                        (float) (claimedRadius), 6);
                MeasurePolicy measurePolicy9 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int compositeKeyHash9 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                CompositionLocalMap localMap9 = $composer2.getCurrentCompositionLocalMap();
                Modifier materialized9 = ComposedModifierKt.materializeModifier($composer2, claimedModifier);
                Function0 factory9 = nodeCompanion.getConstructor();
                if ($composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory9);
                } else {
                    $composer2.useNode();
                }
                bridge.ComposeJ.set($composer2, measurePolicy9, nodeCompanion.getSetMeasurePolicy());
                bridge.ComposeJ.set($composer2, localMap9, nodeCompanion.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set($composer2, compositeKeyHash9, nodeCompanion.getSetCompositeKeyHash());
                bridge.ComposeJ.init($composer2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set($composer2, materialized9, nodeCompanion.getSetModifier());
                BoxScopeInstance claimedScope = BoxScopeInstance.INSTANCE;
                String claimedText = StringResources_androidKt.stringResource(ResourceIds2.task_claimed, $composer2, 0);
                long claimedTextSize = TextUnitKt.getSp(14);
                bridge.ComposeJ.text(claimedText, null, androidx.compose.ui.graphics.ColorKt.Color(4281083171L), null, claimedTextSize, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, $composer2, 1597824, 0, 262058);
                $composer2.endNode();
                $composer2.endReplaceGroup();
            } else {
                // An empty group for the case with no action keeps all three branches paired with
                // a group of their own.
                $composer2.startReplaceGroup(-286553471);
                $composer2.endReplaceGroup();
            }
            // These close the main row, the content column and the outer box, in that order.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the resolved modifier, isLazy and onClick along with the
        // original $changed and $default.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            boolean isLazy2 = isLazy;
            Function0 onClick3 = onClick2;
            scope.updateScope((composer, changed) -> recomposeTaskItemCard(taskName, taskDesc, completeNum, completeTotal, isComplete, rewardState, rewardList, modifier3, isLazy2, onClick3, $changed, $default, (Composer) composer,
                    (Integer) changed));
        }
    }

    /**
     * Body of the remembered button wrapper. It calls the captured onClick, either the caller's or
     * the default no-op, and returns Unit.
     */
    private static final Unit onTaskItemCardClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Re-entry target of recomposeTaskItemCard. It sets bit 0 so the body runs again.
     */
    private static final Unit restartTaskItemCard(String taskName, String taskDesc, int completeNum, int completeTotal, int isComplete, int rewardState, List rewardList, Modifier modifier, boolean isLazy,
            Function0 onClick, int $changed, int $default, Composer $composer, int $force) {
        TaskItemCard(taskName, taskDesc, completeNum, completeTotal, isComplete, rewardState, rewardList, modifier, isLazy, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Target of the default onClick. It returns Unit with no side effects, so a card given no
     * callback still draws a clickable button that does nothing.
     */
    private static final Unit noOpClick() {
        return Unit.INSTANCE;
    }

    /**
     * Called from SignInDayItem's restart lambda. It forwards every argument unchanged to
     * restartSignInDayItem.
     */
    public static Unit recomposeSignInDayItem(int dayIndex, boolean isSigned, boolean isToday, boolean isMissed, boolean isSpecial, Modifier modifier, int $changed, int $default,
            Composer $composer, int $force) {
        return restartSignInDayItem(dayIndex, isSigned, isToday, isMissed, isSpecial, modifier, $changed, $default, $composer, $force);
    }

    /**
     * Called from SignInCard's restart lambda. It forwards every argument unchanged to
     * restartSignInCard.
     */
    public static Unit recomposeSignInCard(Modifier modifier, int accumulateDay, int continuityDay, boolean isSignedInToday, Function0 onSignInClick, Function0 onShowSignInRewardDialog, int $changed, int $default, Composer $composer, int $force) {
        return restartSignInCard(modifier, accumulateDay, continuityDay, isSignedInToday, onSignInClick, onShowSignInRewardDialog, $changed, $default, $composer, $force);
    }

    /**
     * Called from TaskScreen's restart lambda, carrying both changed words and the default mask to
     * restartTaskScreen.
     */
    public static Unit recomposeTaskScreen(Function0 onBackClick, SignInDayBean signInDayBean, List signInRewards, boolean showDialog, Function0 onDismissSignInRewardDialog, Function0 onShowSignInRewardDialog, Function0 onSignInClick,
            List newbieTasks, List dailyTasks, int selectedTabIndex, Function1 onTabSelected, Function1 onTaskActionClick, boolean showCompleteDialog, List completeTaskRewards, String completeTaskName, Function0 onDismissCompleteTaskDialog, Function0 onDismissCompleteTaskDialog2,
            int $changed, int $changed1, int $default, Composer $composer, int $force) {
        return restartTaskScreen(onBackClick, signInDayBean, signInRewards, showDialog, onDismissSignInRewardDialog, onShowSignInRewardDialog, onSignInClick, newbieTasks, dailyTasks, selectedTabIndex, onTabSelected, onTaskActionClick, showCompleteDialog, completeTaskRewards, completeTaskName, onDismissCompleteTaskDialog, onDismissCompleteTaskDialog2, $changed, $changed1, $default, $composer,
                $force);
    }

    /**
     * Called from TaskItemCard's restart lambda. It forwards the resolved modifier, isLazy and
     * onClick to restartTaskItemCard.
     */
    public static Unit recomposeTaskItemCard(String taskName, String taskDesc, int completeNum, int completeTotal, int isComplete, int rewardState, List rewardList, Modifier modifier, boolean isLazy,
            Function0 onClick, int $changed, int $default, Composer $composer, int $force) {
        return restartTaskItemCard(taskName, taskDesc, completeNum, completeTotal, isComplete, rewardState, rewardList, modifier, isLazy, onClick, $changed, $default, $composer, $force);
    }

    /**
     * Called from the restart lambda registered on TaskList's empty path. It forwards to
     * restartEmptyTaskList.
     */
    public static Unit recomposeEmptyTaskList(List list, Modifier modifier, Function1 onTaskActionClick, int $changed, int $default, Composer $composer, int $force) {
        return restartEmptyTaskList(list, modifier, onTaskActionClick, $changed, $default, $composer, $force);
    }

    /**
     * Public target of the key lambda in taskListContent. It forwards to taskListItemKey, so item
     * n gets key n.
     */
    public static Object taskListKey(int index) {
        return taskListItemKey(index);
    }

    /**
     * Called from TaskItemView's restart lambda. It forwards every argument unchanged to
     * restartTaskItemView.
     */
    public static Unit recomposeTaskItemView(NewbieTaskItem task, Modifier modifier, Function1 onTaskActionClick, int $changed, int $default, Composer $composer, int $force) {
        return restartTaskItemView(task, modifier, onTaskActionClick, $changed, $default, $composer, $force);
    }

    /**
     * Called from the restart lambda registered at the end of TaskList. It forwards to
     * restartTaskList.
     */
    public static Unit recomposeTaskList(List list, Modifier modifier, Function1 onTaskActionClick, int $changed, int $default, Composer $composer, int $force) {
        return restartTaskList(list, modifier, onTaskActionClick, $changed, $default, $composer, $force);
    }

    /**
     * Called from TabBar's restart lambda. It forwards every argument unchanged to restartTabBar.
     */
    public static Unit recomposeTabBar(List tabs, int selectedIndex, Function1 onTabSelected, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        return restartTabBar(tabs, selectedIndex, onTabSelected, modifier, $changed, $default, $composer, $force);
    }

    /**
     * Target of the remembered LazyColumn builder in TaskList. It passes the captured list and
     * callback, together with the LazyListScope, to taskListContent.
     */
    public static Unit buildTaskList(List list, Function1 onTaskActionClick, LazyListScope scope) {
        return taskListContent(list, onTaskActionClick, scope);
    }
}
