/*
 * Renders one lazy-list row as a clickable box that shows either a ProgressIndicatorKt indicator
 * or a TextKt label from ResourceIds2.loadMore. The choice is made from state on every
 * composition. A click runs closeAndRun, which turns replyGate off and then calls onDone. That
 * click lambda is remembered and rebuilt only when the gate instance or the callback changes.
 * invoke is the untyped entry point: it casts its three arguments and delegates to
 * renderLoadingRow.
 */
package app.activitymsg

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import app.friend.ChatRoomUiState
import app.resources.ResourceIds2
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.Unit
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt

internal class ChatItemContent(private val replyGate: ReplyGate, private val onDone: Function0<Unit>, private val state: ChatRoomUiState): Function3<Any?, Any?, Any?, Any> {
    /**
     * Click body. setEnabled(false) runs before onDone, so any code that onDone runs already sees
     * the gate disabled.
     */
    private fun closeAndRun(replyGate: ReplyGate, onDone: Function0<Unit>): Unit {
        replyGate.setEnabled(false)
        onDone.invoke()
        return Unit
    }

    fun renderLoadingRow(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the whole row when the composer is skipping and changed masked with 17 equals 16.
        // For example, changed=16 can skip, while changed=0 or changed=17 always recomposes the
        // row.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.k()) {
            ComposerKt.o(
                2074046166,
                changed,
                -1,
                "com.example.messenger.custom.ChatRoom2Screen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChatRoom2Activity.kt:942)"
            )
        }
        val companion = androidx.compose.ui.Modifier.Companion
        val widthModifier = SizeKt.h(companion, 0.0f, 1, null)
        val replyGate = this.replyGate
        val onDone = this.onDone
        composer.startReplaceGroup(-2056772372)
        // Uses or rather than ||, so both checks run on every composition and the keys the
        // composer stores stay in step with its slots.
        val keysChanged = composer.changedInstance(replyGate) or composer.changed(onDone)
        var remembered = composer.rememberedValue()
        // Empty marks a slot with nothing stored yet, so the first composition always creates the
        // lambda; later compositions reuse it unless a key changed.
        if (keysChanged || remembered === Composer.Companion.Empty) {
            remembered = Function0 { closeAndRun(replyGate, onDone) }
            composer.updateRememberedValue(remembered)
        }
        val onClick = remembered as Function0<Unit>
        composer.endReplaceGroup()
        // The remembered onClick is attached to the box's modifier chain here, on top of
        // widthModifier.
        val rowModifier = PaddingKt.r(
            ClickableKt.q(
                widthModifier,
                false,
                null,
                null,
                null,
                onClick,
                15,
                null
            ), Dp.g(8)
        )
        val alignment = Alignment.Companion.Center
        val measurePolicy = androidx.compose.foundation.layout.BoxKt.i(alignment, false)
        // This composite key hash is written onto the node below through SetCompositeKeyHash.
        val keyHash = java.lang.Long.hashCode(androidx.compose.runtime.ComposablesKt.b(composer, 0))
        val compositionLocals = composer.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.e(composer, rowModifier)
        val factory = ComposeUiNode.Companion
        val constructor = factory.Constructor
        if (composer.applier == null) {
            androidx.compose.runtime.ComposablesKt.d()
        }
        composer.startReusableNode()
        // On first composition a new layout node is created from Constructor. On recomposition the
        // existing node at this position is reused and only updated.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // The node must already be created or reused before the updater writes its measure policy,
        // composition locals, key hash and modifier.
        val updater = Updater.b(composer)
        Updater.f(updater, measurePolicy, factory.SetMeasurePolicy)
        Updater.f(updater, compositionLocals, factory.SetResolvedCompositionLocals)
        Updater.f(updater, keyHash, factory.SetCompositeKeyHash)
        Updater.d(updater, factory.ApplyOnDeactivatedNodeAssertion)
        Updater.f(updater, materializedModifier, factory.SetModifier)
        val boxScope = BoxScopeInstance
        // Example: isLoading true with isRefreshing false shows the indicator. isLoading true with
        // isRefreshing true, or isLoading false, shows the label instead.
        if (this.state.isLoading() && !this.state.isRefreshing()) {
            // Each branch opens a replace group with its own key, so switching between indicator
            // and label replaces the content rather than reusing the other branch's slots.
            composer.startReplaceGroup(1588957016)
            val indicatorModifier = SizeKt.q(companion, Dp.g(20))
            val indicatorColor = Color.Companion.g()
            val strokeWidth = Dp.g(2)
            ProgressIndicatorKt.j(indicatorModifier, indicatorColor, strokeWidth, 0L, 0, 0.0f, composer, 438, 56)
        } else {
            composer.startReplaceGroup(1589266210)
            val label = androidx.compose.ui.res.StringResources_androidKt.a(ResourceIds2.loadMore, composer, 0)
            val labelColor = Color.l(Color.Companion.g(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null)
            TextKt.j(label, null, labelColor, null, TextUnitKt.f(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122)
        }
        // Closes whichever branch group was opened. It must come before endNode so the groups stay
        // nested inside the node.
        composer.endReplaceGroup()
        composer.endNode()
        if (ComposerKt.k()) {
            ComposerKt.n()
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // A scope, composer or changed value of the wrong type throws. changed may be any Number
        // and is truncated to Int.
        renderLoadingRow(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }
}
