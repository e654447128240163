package galnorio

import E.n1_2
import H.v_2
import J0.d_2
import M.g_2
import b0.Z2_2
import f0.N2_2
import f0.r_2
import f0.t_2
import app.resources2.DrawableIds
import t1.h_2
import t1.x_2
import y.H_2
import y.q0_2

// Keypad key: a square clickable box showing a delete icon for the DELETE key, otherwise the key's text.
class LazyGridItemsContent(private val items: List<*>,
                           private val onAction: () -> Unit,
                           private val onText: (String) -> Unit) : (v_2, Int, r_2, Int) -> Unit {
    fun renderGridItem(scope: v_2, index: Int, composer: r_2, changed: Int) {
        var dirty = changed
        // The bits under mask 6 are filled in only when the caller left both clear. The call
        // result picks 4 or 2.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.V(scope)) 4 else 2)
        }
        // The same rule applies to the bits under mask 0x30, using 32 or 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(index)) 32 else 16)
        }
        // Masking with 0x93 (147) leaves 146 as the only value that gives false here. When the
        // call returns false, only composer.C() runs.
        if (composer.E((dirty and 0x93) != 146, dirty and 1)) {
            if (t_2.k()) {
                t_2.o(
                    -1117249557,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                )
            }
            // Every item must be a String. Any other element throws ClassCastException.
            val text = items[index] as String
            composer.W(1896096906)
            val companion = y0.m_2.c
            val shapedModifier = D0.f_2.a(E.f_2.b(companion, 1.0f, false, 2, null), g_2.c(h_2.g(4f)))
            composer.W(892452846)
            // A new DeleteAwareCallback is stored when any of the three calls returns true, or
            // when the slot read back equals r_2.a.a(). Otherwise the stored one is reused.
            val changedAny = composer.V(text) or composer.V(onAction) or composer.V(onText)
            var remembered = composer.f()
            if (changedAny || remembered === r_2.a.a()) {
                remembered = DeleteAwareCallback(text, onAction, onText)
                composer.M(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.L()
            val clickableModifier = H_2.q(shapedModifier, false, null, null, null, onClick, 15, null)
            val measurePolicy = E.m_2.i(y0.c_2.a.e(), false)
            val compositeKeyHash = f0.m_2.b(composer, 0).hashCode()
            val localMap = composer.I()
            val materializedModifier = y0.j_2.e(composer, clickableModifier)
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
            // This is the same exact "DELETE" comparison as in DeleteAwareCallback, so the key
            // showing the icon is the one whose click runs onDelete.
            if (text == "DELETE") {
                // Each branch opens its own group with a distinct key and closes it with L()
                // before the shared closing calls.
                composer.W(1189990233)
                q0_2.c(
                    c1.c_2.c(DrawableIds.ic_delete, composer, 0),
                    null,
                    n1_2.q(companion, h_2.g(28f)),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    d_2.g or 0x1b0,
                    120
                )
                composer.L()
            } else {
                composer.W(1190270721)
                Z2_2.j(
                    text, null, 0L, null, x_2.f(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24576, 0, 262126
                )
                composer.L()
            }
            composer.T()
            // This L() pairs with W(1896096906) at the start of the item. Every W() in this method
            // is matched by exactly one L().
            composer.L()
            if (t_2.k()) {
                t_2.n()
            }
            return
        }
        composer.C()
    }

    override operator fun invoke(scope: v_2, index: Int, composer: r_2, changed: Int) {
        renderGridItem(scope, index, composer, changed)
    }
}
