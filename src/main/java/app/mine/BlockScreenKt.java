/*
 * Renders a settings screen of three animation-blocking toggles and keeps each toggle in step with
 * stored preferences. BlockScreen remembers a fixed list of three items with ids 1 to 3, seeds one
 * remembered MutableState per id from UserPrefs, and emits a full-screen background image, a title
 * bar with a back icon, and a column of BlockItemRow entries. A tap on a row or its switch reports
 * the negation of the row's current value through onCheckedChange. onBlockToggled maps the item id
 * to its state, writes the new value there, then persists it through UserPrefs, and the state
 * write makes BlockScreen recompose with the new switch position. The restart helpers let Compose
 * re-enter either composable alone with the same arguments when its scope is invalidated.
 */
package app.mine;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.TextKt;

import com.jalvivo.uniya.network.util.UserPrefs;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Abstract and made only of static members, so it serves as a holder; all screen state lives in
 * Compose's slot table as remembered values, not in fields.
 */
public abstract class BlockScreenKt {

    /**
     * Target of the restart lambda that BlockScreen registers at its end. It forwards to
     * restartBlockScreen and ignores force, so an invalidated scope re-runs the screen with the
     * same onBack, changed and defaults values.
     */
    public static Unit lambda$made$1(Function0 onBack, int changed, int defaults, androidx.compose.runtime.Composer composer, int force) {
        return restartBlockScreen(onBack, changed, defaults, composer, force);
    }

    /**
     * Target of the restart lambda that BlockItemRow registers. It forwards the row's captured
     * item, checked value and callback to restartBlockItemRow.
     */
    public static Unit lambda$made$4(BlockAnimationItem item, boolean checked, Function1 onCheckedChange, int changed, androidx.compose.runtime.Composer composer, int force) {
        return restartBlockItemRow(item, checked, onCheckedChange, changed, composer, force);
    }

    /**
     * Body of the onCheckedChange callback that is remembered per row. It hands the new checked
     * value, together with the row's item, the context and the three states, to onBlockToggled.
     */
    public static Unit lambda$made$6(BlockAnimationItem blockAnimationItem, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, boolean checked) {
        return onBlockToggled(blockAnimationItem, context, mutableState, mutableState2, mutableState3, checked);
    }

    /**
     * Unboxes the enter-room state. The cast expects a Boolean, which BlockScreen guarantees by
     * creating the state from UserPrefs.isBlockAnimationEnterRoom. Calling this during composition
     * subscribes BlockScreen to later writes of this state.
     */
    private static final boolean readEnterRoomBlocked(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * With structuralEqualityPolicy, writing a value different from the current one invalidates
     * every scope that read the state. Writing an equal value triggers no recomposition.
     */
    private static final void writeEnterRoomBlocked(MutableState mutableState, boolean checked) {
        mutableState.setValue(checked);
    }

    /**
     * Gift counterpart of readEnterRoomBlocked; it reads the state seeded from
     * UserPrefs.isBlockAnimationGift.
     */
    private static final boolean readGiftBlocked(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Gift counterpart of writeEnterRoomBlocked; onBlockToggled calls it only for item id 1.
     */
    private static final void writeGiftBlocked(MutableState mutableState, boolean checked) {
        mutableState.setValue(checked);
    }

    /**
     * Seat counterpart of readEnterRoomBlocked; it reads the state seeded from
     * UserPrefs.isBlockAnimationSeat.
     */
    private static final boolean readSeatBlocked(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Seat counterpart of writeEnterRoomBlocked; onBlockToggled calls it only for item id 2.
     */
    private static final void writeSeatBlocked(MutableState mutableState, boolean checked) {
        mutableState.setValue(checked);
    }

    /**
     * Composable screen body. changed carries Compose's change bits for onBack in mask 6, plus a
     * force flag in bit 0. Bit 0 of defaults marks onBack as omitted, in which case a remembered
     * no-op stands in for it. The UI is emitted into composer, and a restart lambda is registered
     * so Compose can re-run this function on its own.
     */
    public static final void BlockScreen(Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerQ = composer.startRestartGroup(1435278767);
        // Non-zero when the caller omitted onBack, so the default must be substituted below.
        int noBackGiven = defaults & 1;
        int dirty;
        Function0 onBackAction;
        if (noBackGiven != 0) {
            // ORing in 6 marks the omitted onBack as unchanged, so (dirty & 3) equals 2 unless bit
            // 0 of changed forces a run.
            dirty = changed | 6;
            onBackAction = onBack;
        } else if ((changed & 6) == 0) {
            onBackAction = onBack;
            dirty = changed | (composerQ.changedInstance(onBack) ? 4 : 2);
        } else {
            onBackAction = onBack;
            dirty = changed;
        }
        // Runs the body unless onBack is known to be unchanged and the composer allows skipping.
        // For example, dirty = 2 with skipping on goes to skipToGroupEnd, while dirty = 4, or
        // dirty = 3 with the force bit set, recomposes.
        if ((dirty & 3) != 2 || !composerQ.getSkipping()) {
            if (noBackGiven != 0) {
                composerQ.startReplaceGroup(164762097);
                // The default is remembered, so it keeps one identity across recompositions
                // instead of a new lambda being built on every pass.
                Object objF = composerQ.rememberedValue();
                if (objF == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    objF = (Function0) () -> defaultOnBack();
                    composerQ.updateRememberedValue(objF);
                }
                onBackAction = (Function0) objF;
                composerQ.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1435278767, dirty, -1, "com.jalvivo.uniya.mine.PingbiScreen (PingbiActivity.kt:73)");
            }
            // The context is read once per composition. It both seeds the three states and is
            // captured by each row callback to persist changes.
            Context context = (Context) composerQ.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composerQ.startReplaceGroup(164764750);
            Object objF2 = composerQ.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            if (objF2 == composerCompanion.getEmpty()) {
                // Built only on first composition because it is remembered. The ids 1, 2 and 3 are
                // the keys that the row loop and onBlockToggled switch on, and list order sets row
                // order: gift, seat, enter room.
                objF2 = kotlin.collections.CollectionsKt.listOf(new BlockAnimationItem[]{new BlockAnimationItem(1, ResourceIds2.block_gift_label, "block_gift"), new BlockAnimationItem(2, ResourceIds2.block_seat_label, "block_seat"), new BlockAnimationItem(3, ResourceIds2.block_enter_room_label, "block_enter_room")});
                composerQ.updateRememberedValue(objF2);
            }
            List list = (List) objF2;
            composerQ.endReplaceGroup();
            composerQ.startReplaceGroup(164774455);
            Object objF3 = composerQ.rememberedValue();
            if (objF3 == composerCompanion.getEmpty()) {
                // UserPrefs is read only when the slot is empty. While this composition lives,
                // preference changes made elsewhere are not picked up, so toggles must go through
                // onBlockToggled to keep the state and the storage matching.
                objF3 = SnapshotStateKt.mutableStateOf(UserPrefs.isBlockAnimationGift(context), SnapshotStateKt.structuralEqualityPolicy());
                composerQ.updateRememberedValue(objF3);
            }
            MutableState mutableState = (MutableState) objF3;
            composerQ.endReplaceGroup();
            composerQ.startReplaceGroup(164777463);
            Object objF4 = composerQ.rememberedValue();
            if (objF4 == composerCompanion.getEmpty()) {
                // Seat state, seeded the same way, once per composition lifetime.
                objF4 = SnapshotStateKt.mutableStateOf(UserPrefs.isBlockAnimationSeat(context), SnapshotStateKt.structuralEqualityPolicy());
                composerQ.updateRememberedValue(objF4);
            }
            MutableState mutableState2 = (MutableState) objF4;
            composerQ.endReplaceGroup();
            composerQ.startReplaceGroup(164780636);
            Object objF5 = composerQ.rememberedValue();
            if (objF5 == composerCompanion.getEmpty()) {
                // Enter-room state, seeded the same way, once per composition lifetime.
                objF5 = SnapshotStateKt.mutableStateOf(UserPrefs.isBlockAnimationEnterRoom(context), SnapshotStateKt.structuralEqualityPolicy());
                composerQ.updateRememberedValue(objF5);
            }
            MutableState mutableState3 = (MutableState) objF5;
            composerQ.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The root Box fills the screen with top-start alignment. The background image is
            // emitted before the content column, so the column draws over it.
            Modifier modifierF = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicyI = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE = ComposedModifierKt.materializeModifier(composerQ, modifierF);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Emitting a layout node requires an applier; invalidApplier reports the case where
            // there is none.
            if (composerQ.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            // First composition inserts a new layout node. Recomposition reuses the node already
            // at this position, and the ComposeJ setters then apply the current policy, locals,
            // key hash and modifier to it.
            if (composerQ.getInserting()) {
                composerQ.createNode(constructor);
            } else {
                composerQ.useNode();
            }
            // Apply measure policy, locals, key hash and modifier to the new node
            androidx.compose.runtime.Composer composerB = composerQ;
            ComposeJ.set(composerB, measurePolicyI, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB, modifierE, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The background drawable fills the Box and is cropped to keep its aspect ratio. Its
            // content description is null, so accessibility services treat it as decorative.
            androidx.compose.ui.graphics.painter.Painter painterC = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.bg_block_screen, composerQ, 0);
            Modifier modifierF2 = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
            ContentScale contentScale = contentScaleCompanion.getCrop();
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            ImageKt.Image(painterC, null, modifierF2, null, contentScale, 0.0F, null, composerQ, painterFlags | 0x61b0, 104);
            // The outer column fills the screen but is padded by the navigation-bar insets, so the
            // rows stay clear of the system navigation bar.
            Modifier modifierF3 = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(modifierCompanion, 1.0F));
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Top arrangement and start alignment, the usual Column defaults, are used by all
            // three columns on this screen.
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composerQ, 0);
            int compositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap2 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE2 = ComposedModifierKt.materializeModifier(composerQ, modifierF3);
            Function0 constructor2 = nodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(constructor2);
            } else {
                composerQ.useNode();
            }
            androidx.compose.runtime.Composer composerB2 = composerQ;
            ComposeJ.set(composerB2, measurePolicyA, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB2, compositeKeyHash2, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB2, modifierE2, nodeCompanion.getSetModifier());
            // Weight 1 with fill true gives this inner column all the height left in the outer
            // column.
            Modifier modifierA = ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
            MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composerQ, 0);
            int compositeKeyHash3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap3 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE3 = ComposedModifierKt.materializeModifier(composerQ, modifierA);
            Function0 constructor3 = nodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(constructor3);
            } else {
                composerQ.useNode();
            }
            androidx.compose.runtime.Composer composerB3 = composerQ;
            ComposeJ.set(composerB3, measurePolicyA2, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB3, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB3, compositeKeyHash3, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB3, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB3, modifierE3, nodeCompanion.getSetModifier());
            // Title bar: a full-width Box of height 50 that holds the back icon at the start edge
            // and the centered title.
            Modifier modifierI = ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 50);
            MeasurePolicy measurePolicyI2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash4 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap4 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE4 = ComposedModifierKt.materializeModifier(composerQ, modifierI);
            Function0 constructor4 = nodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(constructor4);
            } else {
                composerQ.useNode();
            }
            androidx.compose.runtime.Composer composerB4 = composerQ;
            ComposeJ.set(composerB4, measurePolicyI2, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB4, localMap4, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB4, compositeKeyHash4, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB4, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB4, modifierE4, nodeCompanion.getSetModifier());
            androidx.compose.ui.graphics.painter.Painter painterC2 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_back, composerQ, 0);
            // Shared inset of 16, used for the back icon's start padding and for the item column's
            // padding.
            float f = 16;
            // Back icon: 16 of start padding, size 24, centered vertically on the start edge of
            // the title Box.
            Modifier modifierQ = boxScope.align(ComposeJ.size(ComposeJ.padding(modifierCompanion, f, 0.0F, 0.0F, 0.0F), 24), alignmentCompanion.getCenterStart());
            composerQ.startReplaceGroup(-1557721860);
            // Mask 0xe covers onBack's change bits. A value of 4 means the instance changed, so
            // the remembered click lambda must be rebuilt to capture the new callback.
            int backChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object objF6 = composerQ.rememberedValue();
            // Rebuilt only when onBack changed or on first composition; otherwise the same lambda
            // instance is reused, so the clickable modifier sees an unchanged argument.
            if (backChanged != 0 || objF6 == composerCompanion.getEmpty()) {
                Function0 backAction = onBackAction;
                // Captures the resolved callback. When onBack was omitted, this is the remembered
                // no-op, so tapping the icon then does nothing.
                objF6 = (Function0) () -> invokeOnBack(backAction);
                composerQ.updateRememberedValue(objF6);
            }
            Function0 onBackClick = (Function0) objF6;
            composerQ.endReplaceGroup();
            // The icon is scaled with Fit inside its 24 box and made clickable with enabled true.
            ImageKt.Image(painterC2, null, ComposeJ.clickable(modifierQ, true, null, null, onBackClick), null, contentScaleCompanion.getFit(), 0.0F, null, composerQ,
                    painterFlags | 0x6030, 104);
            // Title comes from a string resource at 18 sp, centered both by Box alignment and by
            // text alignment.
            String strA = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.block_screen_title, composerQ, 0);
            long jG = androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCCL);
            long jF = TextUnitKt.getSp(18);
            ComposeJ.text(strA, boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), jG, null, jF, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composerQ, 24960, 0, 261096);
            // Closes the title Box, so the item column becomes the next child of the weighted
            // column.
            composerQ.endNode();
            // Item column: full width, padded first with ComposeJ.padding (16, 0) and then with
            // (0, 16, 0, 0).
            Modifier modifierV = ComposeJ.padding(ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), f, 0.0F), 0.0F, f, 0.0F, 0.0F);
            MeasurePolicy measurePolicyA3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composerQ, 0);
            int compositeKeyHash5 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap5 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE5 = ComposedModifierKt.materializeModifier(composerQ, modifierV);
            Function0 constructor5 = nodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(constructor5);
            } else {
                composerQ.useNode();
            }
            androidx.compose.runtime.Composer composerB5 = composerQ;
            ComposeJ.set(composerB5, measurePolicyA3, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB5, localMap5, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB5, compositeKeyHash5, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB5, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB5, modifierE5, nodeCompanion.getSetModifier());
            composerQ.startReplaceGroup(-1557697565);
            // Rows are emitted in list order inside one replace group. Because the list is fixed,
            // the group keeps the same shape on every recomposition.
            for (BlockAnimationItem blockAnimationItem : (List<BlockAnimationItem>) list) {
                int id = blockAnimationItem.getId();
                // Maps the item id to its state: 1 is gift, 2 is seat, 3 is enter room, and any
                // other id shows as unblocked. Reading the state here makes BlockScreen recompose
                // whenever a toggle writes it.
                boolean blocked = id != 1 ? id != 2 ? id != 3 ? false : readEnterRoomBlocked(mutableState3) : readSeatBlocked(mutableState2) : readGiftBlocked(mutableState);
                composerQ.startReplaceGroup(701414533);
                // The callback is rebuilt when the item or the context changes, so the captured
                // context stays current. The three states are remembered for the screen's
                // lifetime, so they need no key.
                boolean zV = composerQ.changed(blockAnimationItem);
                Context itemContext = context;
                boolean itemChanged = zV | composerQ.changedInstance(itemContext);
                Object objF7 = composerQ.rememberedValue();
                if (itemChanged || objF7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    MutableState giftState = mutableState;
                    MutableState seatState = mutableState2;
                    MutableState enterRoomState = mutableState3;
                    objF7 = (Function1) value -> lambda$made$6(blockAnimationItem, itemContext, giftState, seatState, enterRoomState, (Boolean) value);
                    composerQ.updateRememberedValue(objF7);
                }
                Function1 onCheckedChange = (Function1) objF7;
                composerQ.endReplaceGroup();
                // Passing 0 as changed leaves every argument's state unknown, so BlockItemRow
                // compares each one itself.
                BlockItemRow(blockAnimationItem, blocked, onCheckedChange, composerQ, 0);
                composerQ.startReplaceGroup(-1557657008);
                // Places a spacer of 12 only between rows. With ids 1 to 3 and a list of size 3,
                // item 1 (1 < 3) and item 2 (2 < 3) get one, and item 3 (3 < 3 is false) does not.
                // This depends on ids counting up from 1 in list order.
                if (blockAnimationItem.getId() < list.size()) {
                    SpacerKt.Spacer(ComposeJ.height(Modifier.Companion, 12), composerQ, 6);
                }
                composerQ.endReplaceGroup();
                context = itemContext;
            }
            composerQ.endReplaceGroup();
            // The four endNode calls close, innermost first, the item column, the weighted column,
            // the inset column and the root Box.
            composerQ.endNode();
            composerQ.endNode();
            composerQ.endNode();
            composerQ.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the group is left as it is, remembered
            // values included.
            composerQ.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it returns a scope, the lambda lets Compose re-run
        // BlockScreen alone with the resolved onBack and the original changed and defaults values.
        ScopeUpdateScope recomposeScope = composerQ.endRestartGroup();
        if (recomposeScope != null) {
            Function0 restartAction = onBackAction;
            recomposeScope.updateScope((nextComposer, force) -> lambda$made$1(restartAction, changed, defaults, (androidx.compose.runtime.Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * No-op that stands in for onBack when the caller omits it.
     */
    private static final Unit defaultOnBack() {
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the item id: ids 1, 2 and 3 update the gift, seat and enter-room state
     * respectively and persist the same value through UserPrefs; any other id changes nothing. The
     * state is written before the preference, and that write is what recomposes BlockScreen.
     */
    private static final Unit onBlockToggled(BlockAnimationItem blockAnimationItem, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, boolean checked) {
        int id = blockAnimationItem.getId();
        if (id == 1) {
            writeGiftBlocked(mutableState, checked);
            UserPrefs.setBlockAnimationGift(context, checked);
        } else if (id == 2) {
            writeSeatBlocked(mutableState2, checked);
            UserPrefs.setBlockAnimationSeat(context, checked);
        } else if (id == 3) {
            writeEnterRoomBlocked(mutableState3, checked);
            UserPrefs.setBlockAnimationEnterRoom(context, checked);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the back callback; returning Unit lets it serve as the body of the Function0 built in
     * BlockScreen.
     */
    private static final Unit invokeOnBack(Function0 onBack) {
        onBack.invoke();
        return Unit.INSTANCE;
    }

    /**
     * ORs in 1, the force bit, so the re-run does not skip. For example, changed 2 becomes 3, and
     * BlockScreen then sees (dirty & 3) as 3 rather than 2.
     */
    private static final Unit restartBlockScreen(Function0 onBack, int changed, int defaults, androidx.compose.runtime.Composer composer, int force) {
        BlockScreen(onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws one toggle row: the label fills the free width and a custom switch sits at the end. A
     * tap on the row or on the switch calls onCheckedChange with !checked. The row never flips
     * checked itself; the new value must come back from the caller's state. In changed, item uses
     * mask 6, checked uses 48 and onCheckedChange uses 384, with bit 0 as the force flag.
     */
    public static final void BlockItemRow(BlockAnimationItem item, boolean checked, Function1 onCheckedChange, androidx.compose.runtime.Composer composer, int changed) {
        int dirty = changed;
        // A null item or callback throws here, before any group is started.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        androidx.compose.runtime.Composer composerQ = composer.startRestartGroup(1416933477);
        // Each argument whose change state the caller left unknown is compared with the slot
        // table. The higher value of each pair (4, 32, 256) means changed, and the lower one (2,
        // 16, 128) means same.
        if ((changed & 6) == 0) {
            dirty = (composerQ.changed(item) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerQ.changed(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerQ.changedInstance(onCheckedChange) ? 256 : 128;
        }
        // Mask 147 covers the force bit plus the low change bit of each parameter. When all three
        // are reported same, dirty & 147 is 2 + 16 + 128 = 146, and the row may be skipped; any
        // changed argument (4, 32 or 256) clears its low bit and prevents the skip.
        if ((dirty & 147) != 146 || !composerQ.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1416933477, dirty, -1, "com.jalvivo.uniya.mine.BlockAnimationItemRow (PingbiActivity.kt:187)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row is full width and 56 high. Padding (12, 0) is applied after clickable, so
            // the padded area still takes taps.
            Modifier modifierI = ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 56);
            composerQ.startReplaceGroup(1646859333);
            int callbackBits = dirty & 0x380;
            int checkedBits = dirty & 0x70;
            // The click lambda captures both the callback and checked, so it is rebuilt when
            // either one changed (256 or 32). For example, after a toggle checked flips, and the
            // next tap sends the new negation.
            int rowChanged = (callbackBits == 256 ? 1 : 0) | (checkedBits == 32 ? 1 : 0);
            Object objF = composerQ.rememberedValue();
            if (rowChanged != 0 || objF == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objF = (Function0) () -> toggleFromRow(onCheckedChange, checked);
                composerQ.updateRememberedValue(objF);
            }
            Function0 onRowClick = (Function0) objF;
            composerQ.endReplaceGroup();
            Modifier modifierT = ComposeJ.padding(ComposeJ.clickable(modifierI, true, null, null, onRowClick), 12, 0.0F);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical vertical = alignmentCompanion.getCenterVertically();
            // Children are laid out from the start edge and centered vertically.
            MeasurePolicy measurePolicyB = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), vertical, composerQ, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE = ComposedModifierKt.materializeModifier(composerQ, modifierT);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(constructor);
            } else {
                composerQ.useNode();
            }
            // Apply measure policy, locals, key hash and modifier to the new node
            androidx.compose.runtime.Composer composerB = composerQ;
            ComposeJ.set(composerB, measurePolicyB, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB, modifierE, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String strA = androidx.compose.ui.res.StringResources_androidKt.stringResource(item.getNameResId(), composerQ, 0);
            Color.Companion colorCompanion = Color.Companion;
            long jG = androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCCL);
            long jF = TextUnitKt.getSp(15);
            // Weight 1 makes the label take all the width left over, which pushes the switch to
            // the end of the row; the label is 15 sp in a fixed color.
            ComposeJ.text(strA, rowScope.weight(modifierCompanion, 1.0F, true), jG, null, jF, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 24960, 0, 262120);
            // Switch track: colour depends on the checked state
            Modifier modifierC = ComposeJ.background(ComposeJ.size(modifierCompanion, 48, 28), ColorKt.Color(checked ? 4283674482L : 4285887861L), ComposeJ.roundedCorners(14));
            composerQ.startReplaceGroup(-1198529724);
            // Uses the same keys and the same negation as the row lambda, so a tap on the track
            // gives the same result as a tap elsewhere in the row.
            int switchChanged = (callbackBits == 256 ? 1 : 0) | (checkedBits != 32 ? 0 : 1);
            Object objF2 = composerQ.rememberedValue();
            if (switchChanged != 0 || objF2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objF2 = (Function0) () -> toggleFromSwitch(onCheckedChange, checked);
                composerQ.updateRememberedValue(objF2);
            }
            Function0 onSwitchClick = (Function0) objF2;
            composerQ.endReplaceGroup();
            Modifier modifierQ = ComposeJ.clickable(modifierC, true, null, null, onSwitchClick);
            // The thumb's position comes from the Box alignment: checked puts it at the center end
            // of the track, unchecked at the center start.
            MeasurePolicy measurePolicyI = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(checked ? alignmentCompanion.getCenterEnd() : alignmentCompanion.getCenterStart(), false);
            int compositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap2 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE2 = ComposedModifierKt.materializeModifier(composerQ, modifierQ);
            Function0 constructor2 = nodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(constructor2);
            } else {
                composerQ.useNode();
            }
            androidx.compose.runtime.Composer composerB2 = composerQ;
            ComposeJ.set(composerB2, measurePolicyI, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB2, compositeKeyHash2, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB2, modifierE2, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Switch thumb
            androidx.compose.foundation.layout.BoxKt.Box(ComposeJ.background(ComposeJ.padding(ComposeJ.size(modifierCompanion, 24), 2), androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCCL), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composerQ, 0);
            // Closes the track Box, then the Row.
            composerQ.endNode();
            composerQ.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerQ.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerQ.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the current arguments so Compose can re-run just this row when its scope is
            // invalidated.
            recomposeScope.updateScope((nextComposer, force) -> lambda$made$4(item, checked, onCheckedChange, changed, (androidx.compose.runtime.Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Sends the negation of the checked value captured when this lambda was last rebuilt; the
     * rebuild keys in BlockItemRow keep that value current.
     */
    private static final Unit toggleFromRow(Function1 onCheckedChange, boolean checked) {
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }

    /**
     * Same behavior as toggleFromRow, held in its own remembered slot for the switch's clickable.
     */
    private static final Unit toggleFromSwitch(Function1 onCheckedChange, boolean checked) {
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }

    private static final Unit restartBlockItemRow(BlockAnimationItem item, boolean checked, Function1 onCheckedChange, int changed, androidx.compose.runtime.Composer composer, int force) {
        // ORs in the force bit so the re-run does not skip. For example, changed 0 becomes 1, and
        // dirty & 147 can then never equal 146.
        BlockItemRow(item, checked, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
