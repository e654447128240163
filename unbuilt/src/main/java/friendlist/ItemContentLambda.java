package friendlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import layout.BoxComposable;
import layout.BoxMeasurePolicies;
import layout.ColumnMeasurePolicies;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import layout.SpacerComposable;

import lazylist.LazyItemScope;

import app.resources.StringIds;

import androidx.compose.ui.layout.MeasurePolicy;

import listContainer.ComposeNodeFactory;

import material.TextComposable;

import petNameText.StringResources;

import coinText.Alignment;
import coinText.ComposedModifierHelper;
import coinText.Modifier;

import petViewModel.ComposeRuntime;
import petViewModel.ComposeTracing;
import petViewModel.ComposeUpdater;
import petViewModel.Composer;
import petViewModel.CompositionLocalMap;

import followContainer.DpConverter;
import followContainer.SpValue;

import kotlin.Unit;

import app.redpacket.EmptyStateLogoKt;

import petPanel.ColorFactory;

// List item shown when there are no friends: a centred column with logo, spacer and hint text.
final class ItemContentLambda implements Function3 {
    public static final ItemContentLambda INSTANCE = new ItemContentLambda();

    ItemContentLambda() {
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Mask 17 checks bit 0 and bit 4. A value of exactly 16 means the inputs are unchanged, so
        // the item is skipped if skipping is allowed.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-452495297, i, -1, "com.jalvivo.uniya.custom.compose.ComposableSingletons$FriendListContentKt.lambda-1.<anonymous> (FriendListContent.kt:341)");
        }
        // Full width with 60 dp top padding only. The mask 13 (bits 0, 2, 3) leaves start, end and
        // bottom at their defaults.
        Modifier paddedModifier = PaddingModifiers.padding$default(SizeModifiers.fillMaxWidth$default(Modifier.companion, 0.0f, 1, null), 0.0f, DpConverter.Dp(60), 0.0f, 0.0f, 13, null);
        // The box centres its child, and its minimum constraints are not passed on to it.
        MeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.companion.getCenter(), false);
        // The key hash and the composition locals are read before the node starts, so they
        // describe this position in the tree.
        int boxKeyHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer, 0));
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierHelper.materialize(composer, paddedModifier);
        ComposeNodeFactory.ComposeNodeCompanion composeNodeCompanion = ComposeNodeFactory.companion;
        Function0 boxConstructor = composeNodeCompanion.getConstructor();
        // Emitting a node requires an applier. invalidApplier is called when there is none.
        if (composer.getApplier() == null) {
            ComposeRuntime.invalidApplier();
        }
        // On first insertion a new layout node is created; on recomposition the existing one is
        // reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxConstructor);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = ComposeUpdater.constructor(composer);
        // The set calls update the node only when the value differs. init runs only when the node
        // is first created.
        ComposeUpdater.set(boxUpdater, boxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        ComposeUpdater.set(boxUpdater, boxLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
        ComposeUpdater.set(boxUpdater, boxKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
        ComposeUpdater.init(boxUpdater, composeNodeCompanion.getInitNode());
        ComposeUpdater.set(boxUpdater, boxModifier, composeNodeCompanion.getSetModifier());
        BoxComposable boxScope = BoxComposable.INSTANCE;
        Alignment.Horizontal centerHorizontally = Alignment.companion.getCenterHorizontally();
        // The column stacks from the top and centres its children horizontally.
        MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
        int columnKeyHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer, 0));
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierHelper.materialize(composer, Modifier.companion);
        Function0 columnConstructor = composeNodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            ComposeRuntime.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnConstructor);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = ComposeUpdater.constructor(composer);
        ComposeUpdater.set(columnUpdater, columnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        ComposeUpdater.set(columnUpdater, columnLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
        ComposeUpdater.set(columnUpdater, columnKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
        ComposeUpdater.init(columnUpdater, composeNodeCompanion.getInitNode());
        ComposeUpdater.set(columnUpdater, columnModifier, composeNodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The logo uses its default arguments (mask 3).
        EmptyStateLogoKt.EmptyStateLogo(null, 0.0f, composer, 0, 3);
        // 16 dp gap between the logo and the hint.
        SpacerComposable.spacer(SizeModifiers.height(Modifier.companion, DpConverter.Dp(16)), composer, 6);
        // The hint is opaque grey 0xFF7C7C7C at 14 sp.
        TextComposable.text(StringResources.stringResource(StringIds.friendListEmptyHint, composer, 0), null, ColorFactory.Color(4286348412L), null, SpValue.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        // The first endNode closes the column and the second closes the box, the reverse of their
        // start order.
        composer.endNode();
        composer.endNode();
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}
