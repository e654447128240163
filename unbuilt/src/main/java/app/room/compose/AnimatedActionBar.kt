/*
 * Lays out a room screen's column of action buttons inside an animated-visibility block. The
 * column holds a clear-messages header bar that appears only while uiState holds messages, a
 * member-list button that always appears, and a leave button shown only when the current user is
 * not the host. invoke forwards to composeActions, which opens one column node, emits the children
 * in that order and then closes the node. Click handlers that capture callbacks are cached in the
 * composition and rebuilt when a different callbacks instance arrives.
 */
package app.room.compose

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import res.DrawableIds
import res.StringIds
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * flag is shared mutable state that this class only ever sets to true, and it does so right before
 * the leave callback runs.
 */
internal class AnimatedActionBar(
    private val uiState: RoomMainScreenUiState,
    private val callbacks: RoomScreenCallbacks,
    private val flag: MutableState<Boolean>
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    fun composeActions(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        if (ComposerKt.k()) {
            ComposerKt.o(
                1819353687, changed, -1,
                "com.jalvivo.uniya.ui.room.compose.screen.RoomMainScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomMainScreen.kt:1519)"
            )
        }
        val modifierCompanion = Modifier.Companion
        val columnModifier = PaddingKt.v(modifierCompanion, 0.0f, 0.0f, Dp.g(12f), 0.0f, 11, null)
        val horizontalAlignment = Alignment.Companion.CenterHorizontally
        val arrangement = Arrangement.p(Dp.g(16f))

        // Emit the column node: measure policy, composition locals, key hash and modifier.
        val measurePolicy = ColumnKt.a(arrangement, horizontalAlignment, composer, 54)
        val keyHash = androidx.compose.runtime.ComposablesKt.b(composer, 0).hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.ui.ComposedModifierKt.e(composer, columnModifier)
        val uiNode = ComposeUiNode.Companion
        val factory = uiNode.Constructor
        if (composer.applier == null) {
            androidx.compose.runtime.ComposablesKt.d()
        }
        // startReusableNode must be matched by the endNode at the end of composeActions, and every
        // child emitted in between becomes a child of this column.
        composer.startReusableNode()
        // The node is created from the factory only while the composer is inserting. Otherwise the
        // existing node is reused and only the updater writes below change it.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = Updater.b(composer)
        Updater.f(updater, measurePolicy, uiNode.SetMeasurePolicy)
        Updater.f(updater, localMap, uiNode.SetResolvedCompositionLocals)
        Updater.f(updater, keyHash, uiNode.SetCompositeKeyHash)
        Updater.d(updater, uiNode.ApplyOnDeactivatedNodeAssertion)
        Updater.f(updater, materialized, uiNode.SetModifier)
        val column = ColumnScopeInstance

        // Each conditional button sits in its own replace group with a distinct key, so that its
        // presence or absence does not shift the slots of the siblings after it.
        composer.startReplaceGroup(-939571044)
        if (!uiState.messages.isEmpty()) {
            val iconRes = DrawableIds.icMessageClear
            val label = androidx.compose.ui.res.StringResources_androidKt.a(StringIds.clearMessages, composer, 0)
            composer.startReplaceGroup(-939555725)
            // If a different callbacks instance arrives, the cached lambda would still call the
            // old one, so a change here forces a rebuild.
            val callbacksChanged = composer.changed(callbacks)
            var clearMessages = composer.rememberedValue()
            if (callbacksChanged || clearMessages === Composer.Companion.Empty) {
                clearMessages = { callbacks.onClearMessagesClick() }
                composer.updateRememberedValue(clearMessages)
            }
            // The cast is needed because rememberedValue is untyped; this slot only ever holds the
            // lambda stored just above.
            val onClearMessages = clearMessages as () -> Unit
            composer.endReplaceGroup()
            renderHeaderBar(iconRes, 62, 72.0f, label, onClearMessages, composer, 432, 0)
        }
        composer.endReplaceGroup()

        // This spacer is always emitted, so when messages are empty it becomes the column's first
        // child.
        SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(37.67f)), composer, 6)
        // The member-list handler is passed straight from callbacks, so it needs no remembered
        // wrapper.
        renderActionButton(
            DrawableIds.icMemberList,
            31,
            37.67f,
            androidx.compose.ui.res.StringResources_androidKt.a(StringIds.memberList, composer, 0),
            callbacks.onMemberListClick,
            composer,
            432,
            0
        )

        composer.startReplaceGroup(-939504672)
        if (!uiState.currentUser.isHost) {
            val iconRes = DrawableIds.icLeave
            val label = androidx.compose.ui.res.StringResources_androidKt.a(StringIds.leave, composer, 0)
            composer.startReplaceGroup(-939490221)
            val callbacksChanged = composer.changed(callbacks)
            var leave = composer.rememberedValue()
            if (callbacksChanged || leave === Composer.Companion.Empty) {
                // flag becomes true before onLeaveClick runs, so anything read during the leave
                // callback already sees true.
                leave = {
                    setBooleanState3(flag, true)
                    callbacks.onLeaveClick()
                }
                composer.updateRememberedValue(leave)
            }
            val onLeave = leave as () -> Unit
            composer.endReplaceGroup()
            renderActionButton(iconRes, 31, 37.67f, label, onLeave, composer, 432, 0)
        }
        composer.endReplaceGroup()
        // Closes the column; without it, later siblings would be emitted inside this column.
        composer.endNode()
        if (ComposerKt.k()) {
            ComposerKt.n()
        }
    }

    /**
     * Lets the instance be called as composable content, with all three arguments passed through
     * unchanged.
     */
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        composeActions(p1, p2, p3)
    }
}
