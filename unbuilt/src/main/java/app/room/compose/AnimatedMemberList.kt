package app.room.compose

import E.D_2
import E.V0_2
import E.d_2
import E.n1_2
import E.z_2
import X0.g_2
import f0.N2_2
import f0.r_2
import f0.t_2
import t1.h_2
import v.j_2
import y0.c_2
import y0.m_2

/**
 * Column content that shows the optional header slot above the member list.
 */
internal class AnimatedMemberList(
    private val enabled: Boolean,
    private val onClose: Function3<m_2, r_2, Int, Unit>,
    private val uiState: RoomMainScreenUiState,
    private val selfUserId: String,
    private val otherUserId: String,
    private val inviting: Boolean,
    private val listState: (String) -> Unit
) : Function3<j_2, r_2, Int, Unit> {

    fun composeVisibleContent(scope: j_2, composer: r_2, changed: Int) {
        if (t_2.k()) {
            t_2.o(
                970834908, changed, -1,
                "com.jalvivo.uniya.ui.room.compose.screen.RoomMainScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomMainScreen.kt:1464)"
            )
        }
        val modifierCompanion = m_2.c
        val columnModifier = n1_2.i(n1_2.h(modifierCompanion, 0.0f, 1, null), h_2.g(150f))

        // Emit the column node: measure policy, composition locals, key hash and modifier.
        val measurePolicy = z_2.a(d_2.a.i(), c_2.a.k(), composer, 0)
        // Hash of the current key, stored on the node so state can be restored at this position.
        val keyHash = f0.m_2.b(composer, 0).hashCode()
        val localMap = composer.I()
        val materialized = y0.j_2.e(composer, columnModifier)
        val uiNode = g_2.T
        val factory = uiNode.b()
        // When no applier is present, f0.m_2.d() is called before the node is emitted.
        if (composer.w() == null) {
            f0.m_2.d()
        }
        composer.s()
        // A new node is created only while inserting. Otherwise the existing node is reused and
        // its properties are updated below.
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

        // The conditional header sits in its own group, so toggling enabled does not shift the
        // groups that follow.
        composer.W(816932766)
        if (enabled) {
            onClose.invoke(
                V0_2.t(n1_2.h(modifierCompanion, 0.0f, 1, null), h_2.g(12f), 0.0f, 2, null),
                composer,
                54
            )
        }
        composer.L()

        val optionMenuItems = uiState.members
        val maxSeatCount = uiState.maxSeatCount
        // When both ids are equal the set holds a single entry.
        val selfUserIds = setOf(selfUserId, otherUserId)

        // The list is given the column scope with 1.0f, so it is laid out relative to the header
        // above it.
        renderUserList(
            optionMenuItems,
            maxSeatCount,
            uiState.ownerInfo,
            V0_2.t(
                E.C_2.c(column, n1_2.h(modifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null),
                h_2.g(12f),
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
        // Ends the column node started above; each start needs exactly one end.
        composer.T()
        if (t_2.k()) {
            t_2.n()
        }
    }

    override fun invoke(p1: j_2, p2: r_2, p3: Int) {
        composeVisibleContent(p1, p2, p3)
    }
}
