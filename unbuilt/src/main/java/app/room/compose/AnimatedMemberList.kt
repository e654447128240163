/*
 * Builds the member-list panel shown inside an animated-visibility block: a full-width column of
 * fixed height. The column may hold a caller-supplied close slot, followed by the member list. The
 * constructor captures everything the list needs: uiState, two user ids, the inviting flag and a
 * callback taking a String. On every composition, composeVisibleContent passes these values to
 * renderUserList. invoke only forwards its arguments.
 */
package app.room.compose

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * onClose is a composable slot that receives a modifier, and it is called only when enabled is
 * true.
 */
internal class AnimatedMemberList(
    private val enabled: Boolean,
    private val onClose: Function3<Modifier, Composer, Int, Unit>,
    private val uiState: RoomMainScreenUiState,
    private val selfUserId: String,
    private val otherUserId: String,
    private val inviting: Boolean,
    private val listState: (String) -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    fun composeVisibleContent(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        if (ComposerKt.k()) {
            ComposerKt.o(
                970834908, changed, -1,
                "com.jalvivo.uniya.ui.room.compose.screen.RoomMainScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomMainScreen.kt:1464)"
            )
        }
        val modifierCompanion = Modifier.Companion
        val columnModifier = SizeKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), Dp.g(150f))

        // Emit the column node: measure policy, composition locals, key hash and modifier.
        val measurePolicy = ColumnKt.a(Arrangement.Top, Alignment.Companion.k(), composer, 0)
        val keyHash = androidx.compose.runtime.ComposablesKt.b(composer, 0).hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.ui.ComposedModifierKt.e(composer, columnModifier)
        val uiNode = ComposeUiNode.Companion
        val factory = uiNode.Constructor
        if (composer.applier == null) {
            androidx.compose.runtime.ComposablesKt.d()
        }
        composer.startReusableNode()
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

        // The replace group keeps the optional slot apart from the list that follows, so toggling
        // enabled does not shift the list's remembered state.
        composer.startReplaceGroup(816932766)
        if (enabled) {
            // The slot receives a full-width, padded modifier built here, so the caller supplies
            // content but not layout.
            onClose.invoke(
                PaddingKt.t(SizeKt.h(modifierCompanion, 0.0f, 1, null), Dp.g(12f), 0.0f, 2, null),
                composer,
                54
            )
        }
        composer.endReplaceGroup()

        val optionMenuItems = uiState.members
        val maxSeatCount = uiState.maxSeatCount
        // Because this is a set, equal ids collapse into one entry; for example, selfUserId "a"
        // and otherUserId "a" give {"a"}.
        val selfUserIds = setOf(selfUserId, otherUserId)

        // The list's modifier is derived through the column scope and padded with the same
        // arguments as the close slot, so both line up horizontally.
        renderUserList(
            optionMenuItems,
            maxSeatCount,
            uiState.ownerInfo,
            PaddingKt.t(
                androidx.compose.foundation.layout.ColumnScope.c(column, SizeKt.h(modifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null),
                Dp.g(12f),
                0.0f,
                2,
                null
            ),
            false,
            selfUserIds,
            inviting,
            listState,
            composer,
            0,
            16
        )
        // Closes the column opened above; the optional close slot and the list are its only
        // children.
        composer.endNode()
        if (ComposerKt.k()) {
            ComposerKt.n()
        }
    }

    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        composeVisibleContent(p1, p2, p3)
    }
}
