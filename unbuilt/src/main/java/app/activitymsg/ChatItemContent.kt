package app.activitymsg

import Ba.a_2
import Ba.q_2
import E.V0_2
import E.n1_2
import E.s_2
import G.e_2
import G0.w0_2
import X0.g_2
import app.friend.ChatRoomUiState
import app.resources.ResourceIds2
import b0.Q1_2
import b0.Z2_2
import f0.N2_2
import f0.r_2
import f0.t_2
import ma.C_2
import t1.h_2
import t1.x_2
import y.H_2
import y0.c_2
import y0.j_2

/**
 * The Q1_2 indicator appears only while state is loading and not refreshing; in every other case
 * the row shows the loadMore label.
 */
internal class ChatItemContent(private val replyGate: ReplyGate, private val onDone: a_2, private val state: ChatRoomUiState): q_2 {
    /**
     * replyGate is disabled before onDone runs, so anything onDone triggers already sees the gate
     * closed.
     */
    private fun closeAndRun(replyGate: ReplyGate, onDone: a_2): C_2 {
        replyGate.setEnabled(false)
        onDone.invoke()
        return C_2.a
    }

    fun renderLoadingRow(itemScope: e_2, composer: r_2, changed: Int) {
        // changed and 17 equals 16 when bit 0x10 is set and 0x01 is clear. With composer.t()
        // returning true, the row is skipped.
        if ((changed and 17) == 16 && composer.t()) {
            composer.C()
            return
        }
        if (t_2.k()) {
            t_2.o(
                2074046166,
                changed,
                -1,
                "com.example.messenger.custom.ChatRoom2Screen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChatRoom2Activity.kt:942)"
            )
        }
        val companion = y0.m_2.c
        val widthModifier = n1_2.h(companion, 0.0f, 1, null)
        // These local copies are what the lambda captures and what the key check compares, so the
        // two always match.
        val replyGate = this.replyGate
        val onDone = this.onDone
        composer.W(-2056772372)
        val keysChanged = composer.l(replyGate) or composer.V(onDone)
        var remembered = composer.f()
        // A new click lambda is stored only when replyGate or onDone changed or the slot holds
        // r_2.a.a(); otherwise the cached lambda is reused.
        if (keysChanged || remembered === r_2.a.a()) {
            // Clicks do not depend on isLoading, so a tap during loading still closes replyGate
            // and runs onDone.
            remembered = a_2 { closeAndRun(replyGate, onDone) }
            composer.M(remembered)
        }
        val onClick = remembered as a_2
        composer.L()
        val rowModifier = V0_2.r(
            H_2.q(
                widthModifier,
                false,
                null,
                null,
                null,
                onClick,
                15,
                null
            ), h_2.g(8)
        )
        val alignment = c_2.a.e()
        val measurePolicy = E.m_2.i(alignment, false)
        val keyHash = java.lang.Long.hashCode(f0.m_2.b(composer, 0))
        val compositionLocals = composer.I()
        val materializedModifier = j_2.e(composer, rowModifier)
        val factory = g_2.T
        val constructor = factory.b()
        if (composer.w() == null) {
            f0.m_2.d()
        }
        composer.s()
        if (composer.n()) {
            composer.Z(constructor)
        } else {
            composer.K()
        }
        val updater = N2_2.b(composer)
        N2_2.f(updater, measurePolicy, factory.d())
        N2_2.f(updater, compositionLocals, factory.f())
        N2_2.f(updater, keyHash, factory.c())
        N2_2.d(updater, factory.a())
        N2_2.f(updater, materializedModifier, factory.e())
        val boxScope = s_2.a
        // While refreshing, the label shows rather than the indicator, even if isLoading is also
        // true.
        if (this.state.isLoading() && !this.state.isRefreshing()) {
            composer.W(1588957016)
            val indicatorModifier = n1_2.q(companion, h_2.g(20))
            val indicatorColor = w0_2.b.g()
            val strokeWidth = h_2.g(2)
            Q1_2.j(indicatorModifier, indicatorColor, strokeWidth, 0L, 0, 0.0f, composer, 438, 56)
        } else {
            composer.W(1589266210)
            val label = c1.g_2.a(ResourceIds2.loadMore, composer, 0)
            val labelColor = w0_2.l(w0_2.b.g(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null)
            Z2_2.j(label, null, labelColor, null, x_2.f(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122)
        }
        composer.L()
        composer.T()
        if (t_2.k()) {
            t_2.n()
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        renderLoadingRow(p1 as e_2, p2 as r_2, (p3 as Number).toInt())
        return C_2.a
    }
}
