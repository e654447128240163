package galnorio

import E.V0_2
import E.n1_2
import G.e_2
import G0.w0_2
import b0.Q1_2
import b0.Z2_2
import app.family2.GalnoRioUiState
import f0.N2_2
import f0.r_2
import f0.t_2
import t1.h_2
import t1.x_2
import app.resources.ResourceIds2
import y.H_2
import y0.j_2

// Clickable list header that shows a progress indicator or a text label depending on the chat state.
internal class GalnoRioItemContent(private val onAction: () -> Unit,
                                     private val state: GalnoRioUiState) : (e_2, r_2, Int) -> Unit {
    private fun invokeAction(action: () -> Unit) {
        action.invoke()
    }

    fun renderChatStatus(scope: e_2, composer: r_2, changed: Int) {
        // When changed masked by 0x11 equals 16 and composer.t() is true, the whole header is
        // skipped with C().
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.C()
            return
        }
        if (t_2.k()) {
            t_2.o(
                573387419,
                changed,
                -1,
                "com.jalvivo.uniya.ui.jiazu.chat.GalnoRioScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GalnoRioActivity.kt:455)"
            )
        }
        val companion = y0.m_2.c
        val fillWidth = n1_2.h(companion, 0.0f, 1, null)
        composer.W(-1600473042)
        val actionChanged = composer.V(onAction)
        // Copied into a local, so the stored lambda calls the onAction it was built with.
        val action = onAction
        var remembered = composer.f()
        // The click lambda is rebuilt only when the onAction check returns true, or when the slot
        // read back equals r_2.a.a().
        if (actionChanged || remembered === r_2.a.a()) {
            remembered = { invokeAction(action) }
            composer.M(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.L()
        val paddedModifier = V0_2.r(H_2.q(fillWidth, false, null, null, null, onClick, 15, null), h_2.g(8f))
        val alignment = y0.c_2.a.e()
        val measurePolicy = E.m_2.i(alignment, false)
        val compositeKeyHash = f0.m_2.b(composer, 0).hashCode()
        val localMap = composer.I()
        val materializedModifier = j_2.e(composer, paddedModifier)
        val nodeCompanion = X0.g_2.T
        val constructor = nodeCompanion.b()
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
        N2_2.f(updater, measurePolicy, nodeCompanion.d())
        N2_2.f(updater, localMap, nodeCompanion.f())
        N2_2.f(updater, compositeKeyHash, nodeCompanion.c())
        N2_2.d(updater, nodeCompanion.a())
        N2_2.f(updater, materializedModifier, nodeCompanion.e())
        // The indicator shows only when isMuted is true and isLoading is false. Every other
        // combination shows the load_more text.
        if (state.isMuted && !state.isLoading) {
            composer.W(-1117380)
            Q1_2.j(n1_2.q(companion, h_2.g(20f)), w0_2.b.g(), h_2.g(2f), 0L, 0, 0.0f, composer, 438, 56)
            composer.L()
        } else {
            composer.W(-784378)
            Z2_2.j(
                c1.g_2.a(ResourceIds2.load_more, composer, 0),
                null,
                w0_2.l(w0_2.b.g(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null),
                null,
                x_2.f(12),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 24960, 0, 262122
            )
            composer.L()
        }
        // T() pairs with s() above. Each W() in this method has already been closed by its own
        // L().
        composer.T()
        if (t_2.k()) {
            t_2.n()
        }
    }

    override operator fun invoke(scope: e_2, composer: r_2, changed: Int) {
        renderChatStatus(scope, composer, changed)
    }
}
