package app.activitymsg

import Ba.a_2
import Ba.l_2
import Ba.r_2
import E.f_2
import E.n1_2
import E.s_2
import H.v_2
import J0.d_2
import M.g_2
import app.resources2.DrawableIds
import app.resources.ResourceIds2
import b0.Z2_2
import f0.N2_2
import f0.t_2
import ma.C_2
import t1.h_2
import t1.x_2
import y.H_2
import y.q0_2
import y0.c_2
import y0.j_2

/**
 * One grid cell per string in list. The key "DELETE" renders the icon branch and any other key
 * renders as text; a tap goes through DeleteAction.
 */
class LazyGridItem(
    private val list: List<String>,
    private val onDelete: a_2,
    private val onOther: l_2,
) : r_2 {
    fun renderItem(scope: v_2, index: Int, composer: f0.r_2, changed: Int) {
        var dirty: Int
        // When bits 0x6 of changed are unset they are derived here: 4 if composer.V(scope) is
        // true, else 2.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.V(scope)) 4 else 2)
        } else {
            dirty = changed
        }
        // The same applies to index in bits 0x30: 32 or 16, from composer.h(index).
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(index)) 32 else 16)
        }
        // The first argument is false only when bits 0x02, 0x10 and 0x80 are set and 0x01 is clear
        // (0x93 mask equals 146). A false result from composer.E ends in composer.C().
        if (composer.E((dirty and 0x93) != 146, 1 and dirty)) {
            if (t_2.k()) {
                t_2.o(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            val key = list[index]
            composer.W(-2026250085)
            val companion = y0.m_2.c
            val cellModifier = D0.f_2.a(f_2.b(companion, 1.0f, false, 2, null), g_2.c(h_2.g(4)))
            composer.W(-2143568493)
            val keysChanged = composer.V(key) or composer.V(onDelete) or composer.V(onOther)
            var remembered = composer.f()
            // DeleteAction is rebuilt only when key or a callback differs, or the slot holds the
            // r_2.a.a() marker; otherwise the stored instance is reused.
            if (keysChanged || remembered === f0.r_2.a.a()) {
                remembered = DeleteAction(key, onDelete, onOther)
                composer.M(remembered)
            }
            val onClick = remembered as a_2
            composer.L()
            val clickableModifier = H_2.q(cellModifier, false, null, null, null, onClick, 15, null)
            val measurePolicy = E.m_2.i(c_2.a.e(), false)
            val keyHash = java.lang.Long.hashCode(f0.m_2.b(composer, 0))
            val compositionLocals = composer.I()
            val materializedModifier = j_2.e(composer, clickableModifier)
            val factory = X0.g_2.T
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
            // This uses the same literal as DeleteAction, so the cell showing the icon is exactly
            // the one whose tap calls onDelete.
            if (key == "DELETE") {
                composer.W(-39322902)
                q0_2.c(
                    c1.c_2.c(DrawableIds.deleteIcon, composer, 0),
                    c1.g_2.a(ResourceIds2.deleteLabel, composer, 0),
                    n1_2.q(companion, h_2.g(28)),
                    null, null, 0.0f, null, composer, d_2.g or 0x180, 120
                )
                composer.L()
            } else {
                composer.W(-39002052)
                Z2_2.j(key, null, 0L, null, x_2.f(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126)
                composer.L()
            }
            composer.T()
            composer.L()
            if (t_2.k()) {
                t_2.n()
            }
            return
        }
        composer.C()
    }
    override fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        renderItem(p1 as v_2, (p2 as Number).toInt(), p3 as f0.r_2, (p4 as Number).toInt())
        return C_2.a
    }
}
