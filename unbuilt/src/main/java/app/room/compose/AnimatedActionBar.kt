package app.room.compose

import E.D_2
import E.V0_2
import E.d_2
import E.n1_2
import E.q1_2
import E.z_2
import X0.g_2
import f0.N2_2
import f0.b1_2
import f0.r_2
import f0.t_2
import res.DrawableIds
import res.StringIds
import t1.h_2
import v.j_2
import y0.c_2
import y0.m_2

/**
 * Column of room action buttons, spaced by 16 and aligned with c_2.a.g().
 */
internal class AnimatedActionBar(
    private val uiState: RoomMainScreenUiState,
    private val callbacks: RoomScreenCallbacks,
    private val flag: b1_2<Boolean>
) : Function3<j_2, r_2, Int, Unit> {

    fun composeActions(scope: j_2, composer: r_2, changed: Int) {
        if (t_2.k()) {
            t_2.o(
                1819353687, changed, -1,
                "com.jalvivo.uniya.ui.room.compose.screen.RoomMainScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomMainScreen.kt:1519)"
            )
        }
        val modifierCompanion = m_2.c
        val columnModifier = V0_2.v(modifierCompanion, 0.0f, 0.0f, h_2.g(12f), 0.0f, 11, null)
        val horizontalAlignment = c_2.a.g()
        val arrangement = d_2.a.p(h_2.g(16f))

        // Emit the column node: measure policy, composition locals, key hash and modifier.
        val measurePolicy = z_2.a(arrangement, horizontalAlignment, composer, 54)
        val keyHash = f0.m_2.b(composer, 0).hashCode()
        val localMap = composer.I()
        val materialized = y0.j_2.e(composer, columnModifier)
        val uiNode = g_2.T
        val factory = uiNode.b()
        if (composer.w() == null) {
            f0.m_2.d()
        }
        composer.s()
        if (composer.n()) {
            composer.Z(factory)
        } else {
            composer.K()
        }
        val updater = N2_2.b(composer)
        N2_2.f(updater, measurePolicy, uiNode.d())
        N2_2.f(updater, localMap, uiNode.f())
        N2_2.f(updater, keyHash, uiNode.c())
        N2_2.d(updater, uiNode.a())
        N2_2.f(updater, materialized, uiNode.e())
        val column = D_2.a

        // The optional clear-messages entry is grouped so that its presence does not disturb later
        // groups.
        composer.W(-939571044)
        // Clear-messages is offered only when there is at least one message.
        if (!uiState.messages.isEmpty()) {
            val iconRes = DrawableIds.icMessageClear
            val label = c1.g_2.a(StringIds.clearMessages, composer, 0)
            composer.W(-939555725)
            val callbacksChanged = composer.V(callbacks)
            var clearMessages = composer.f()
            // Rebuilt only when callbacks changes; otherwise the stored lambda is reused.
            if (callbacksChanged || clearMessages === r_2.a.a()) {
                clearMessages = { callbacks.onClearMessagesClick() }
                composer.M(clearMessages)
            }
            val onClearMessages = clearMessages as () -> Unit
            composer.L()
            // The header bar uses 62 and 72.0f, unlike the 31 and 37.67f of the action buttons.
            renderHeaderBar(iconRes, 62, 72.0f, label, onClearMessages, composer, 432, 0)
        }
        composer.L()

        // Spacer built from the same 37.67 value as the action buttons below.
        q1_2.a(n1_2.i(modifierCompanion, h_2.g(37.67f)), composer, 6)
        renderActionButton(
            DrawableIds.icMemberList,
            31,
            37.67f,
            c1.g_2.a(StringIds.memberList, composer, 0),
            callbacks.onMemberListClick,
            composer,
            432,
            0
        )

        composer.W(-939504672)
        // The host gets no leave button.
        if (!uiState.currentUser.isHost) {
            val iconRes = DrawableIds.icLeave
            val label = c1.g_2.a(StringIds.leave, composer, 0)
            composer.W(-939490221)
            val callbacksChanged = composer.V(callbacks)
            var leave = composer.f()
            if (callbacksChanged || leave === r_2.a.a()) {
                leave = {
                    setBooleanState3(flag, true)
                    callbacks.onLeaveClick()
                }
                composer.M(leave)
            }
            val onLeave = leave as () -> Unit
            composer.L()
            renderActionButton(iconRes, 31, 37.67f, label, onLeave, composer, 432, 0)
        }
        // Closes the leave group in both branches; the column node is closed next.
        composer.L()
        composer.T()
        if (t_2.k()) {
            t_2.n()
        }
    }

    override fun invoke(p1: j_2, p2: r_2, p3: Int) {
        composeActions(p1, p2, p3)
    }
}
