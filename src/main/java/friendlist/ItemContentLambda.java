/*
 * Emits the empty-friend-list item by writing layout nodes straight into the Composer, without
 * calling Box and Column. An outer Box node fills the width, takes padding and centres its child.
 * Inside it, a Column node centres its children horizontally and stacks the logo, a 16 spacer and
 * the hint text. It is reached through the composable lambda in FriendListComposables, which uses
 * the same key as the trace calls here.
 */
package friendlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.resources.StringIds;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.TextUnitKt;

import bridge.ComposeJ;

import kotlin.Unit;

import app.redpacket.EmptyStateLogoKt;

import androidx.compose.ui.graphics.ColorKt;

// List item shown when there are no friends: a centred column with logo, spacer and hint text.
final class ItemContentLambda implements Function3 {
    /**
     * Stateless, so one shared instance serves every use.
     */
    public static final ItemContentLambda INSTANCE = new ItemContentLambda();

    ItemContentLambda() {
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        // Bridge from the erased Function3 signature: it casts the scope and composer and unboxes
        // the changed flags.
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the changed bits show no forced or changed input and the composer may skip, the
        // earlier output is kept and the method returns.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-452495297, changed, -1, "com.jalvivo.uniya.custom.compose.ComposableSingletons$FriendListContentKt.lambda-1.<anonymous> (FriendListContent.kt:341)");
        }
        // Fills the full width, then applies padding given as four values, of which only the
        // second, 60, is non-zero.
        Modifier paddedModifier = ComposeJ.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 60.0f, 0.0f, 0.0f);
        // Centres the Box content; false means minimum constraints are not passed on to children.
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        // The long composite key hash is narrowed to an int, which is the type the
        // setCompositeKeyHash updater takes.
        int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0 boxConstructor = composeNodeCompanion.getConstructor();
        // A missing applier makes invalidApplier throw, so no node is emitted without one.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // On first composition a new node is created from the constructor. On later passes the
        // existing node is reused, and only the setters below update it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxConstructor);
        } else {
            composer.useNode();
        }
        // Pushes the measure policy, composition locals, key hash and materialized modifier onto
        // the current node, following the same steps an inline Box performs.
        ComposeJ.set(composer, boxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        ComposeJ.set(composer, boxLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
        ComposeJ.set(composer, boxKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
        ComposeJ.init(composer, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(composer, boxModifier, composeNodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        // Top arrangement stacks the children from the top, and each child is centred
        // horizontally.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
        int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        Function0 columnConstructor = composeNodeCompanion.getConstructor();
        // Same applier check and create-or-reuse step as for the Box, now for the nested Column
        // node.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnConstructor);
        } else {
            composer.useNode();
        }
        ComposeJ.set(composer, columnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        ComposeJ.set(composer, columnLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
        ComposeJ.set(composer, columnKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
        ComposeJ.init(composer, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(composer, columnModifier, composeNodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Default mask 3 tells EmptyStateLogo to use its own defaults for its first two
        // parameters, ignoring the null and 0 passed.
        EmptyStateLogoKt.EmptyStateLogo(null, 0.0f, composer, 0, 3);
        SpacerKt.Spacer(ComposeJ.height(Modifier.Companion, 16.0f), composer, 6);
        // Shows the localized friendListEmptyHint at 14sp in a fixed colour. The remaining nulls
        // and zeros, with the trailing masks, leave the other text options at their defaults.
        ComposeJ.text(StringResources_androidKt.stringResource(StringIds.friendListEmptyHint, composer, 0), null, ColorKt.Color(4286348412L), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        // Closes the Column node, then the Box node, in reverse order of opening. Each
        // startReusableNode needs exactly one matching endNode.
        composer.endNode();
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
