package app.room.dialog

import C.k_2
import E.d_2
import E.n1_2
import E.q1_2
import E.z_2
import G.e_2
import V0.P_2
import V0.i_2
import X0.g_2
import app.colors.ColorPalette
import app.resources.DrawableRes
import app.room.compose.RoomGiftTypeItem
import b0.Z2_2
import f0.N2_2
import f0.r_2
import f0.t_2
import t1.h_2
import t1.x_2
import y.H_2
import y0.j_2
import y0.m_2

/**
 * Renders one gift-type tab per index, and tapping it reports that item's typeId to callback.
 */
class LazyItemContent(
    private val items: List<RoomGiftTypeItem>,
    private val selectedTypeId: Int,
    private val callback: (Int) -> Unit
) : (e_2, Int, r_2, Int) -> Unit {

    fun renderItem(scope: e_2, index: Int, composer: r_2, changed: Int) {
        // Flags already set by the caller are kept; otherwise scope is compared here, with 4 for
        // changed and 2 for same.
        var dirty = if ((changed and 6) == 0) {
            changed or (if (composer.V(scope)) 4 else 2)
        } else {
            changed
        }
        // Same check for index, using 32 for changed and 16 for same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(index)) 32 else 16)
        }
        // When neither argument changed and bit 0 is clear, the body is skipped and composer.C()
        // runs instead.
        if (composer.E((dirty and 0x93) != 146, dirty and 1)) {
            if (t_2.k()) {
                t_2.o(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val item = items[index]
            composer.W(-907037342)
            val selected = item.typeId == selectedTypeId
            val modifier = m_2.c
            composer.W(-1968916653)
            var cachedSource = composer.f()
            val composerCompanion = r_2.a
            // The interaction source is created only on first composition and then read back from
            // the composer.
            if (cachedSource == composerCompanion.a()) {
                cachedSource = k_2.a()
                composer.M(cachedSource)
            }
            val interactionSource = cachedSource as C.l_2
            composer.L()
            composer.W(-1968912193)
            val invalid = composer.V(callback) or composer.V(item)
            var cachedClick = composer.f()
            // The click lambda is rebuilt when callback or item changes, so it never captures a
            // stale typeId.
            if (invalid || cachedClick == composerCompanion.a()) {
                cachedClick = { callback.invoke(item.typeId) }
                composer.M(cachedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = cachedClick as () -> Unit
            composer.L()
            val clickableModifier = H_2.m(modifier, interactionSource, null, false, null, null, onClick, 28, null)

            // Row holding the type name and the selection marker below it
            val verticalAlignment = y0.c_2.a.g()
            val measurePolicy: P_2 = z_2.a(d_2.a.i(), verticalAlignment, composer, 48)
            val compositeKeyHash = f0.m_2.b(composer, 0).hashCode()
            val localMap = composer.I()
            val materializedModifier = j_2.e(composer, clickableModifier)
            val nodeCompanion = g_2.T
            val factory = nodeCompanion.b()
            if (composer.w() == null) {
                f0.m_2.d()
            }
            composer.s()
            // A new node is inserted on first composition; otherwise the existing node is reused.
            if (composer.n()) {
                composer.Z(factory)
            } else {
                composer.K()
            }
            val updater = N2_2.b(composer)
            N2_2.f(updater, measurePolicy, nodeCompanion.d())
            N2_2.f(updater, localMap, nodeCompanion.f())
            N2_2.f(updater, compositeKeyHash, nodeCompanion.c())
            N2_2.d(updater, nodeCompanion.a())
            N2_2.f(updater, materializedModifier, nodeCompanion.e())
            val rowScope = E.D_2.a
            val typeName = item.typeName
            // A blank typeName is shown as "-" instead of an empty label.
            val label = if (typeName.isBlank()) "-" else typeName
            val textColor = if (selected) ColorPalette.swatchb1 else ColorPalette.swatchc1
            val fontSize = x_2.f(14)
            val fontWeights = l1.r_2.b
            Z2_2.j(label, null, textColor, null, fontSize, null,
                    if (selected) fontWeights.a() else fontWeights.d(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24576, 0, 262058)
            if (selected) {
                composer.W(-788225201)
                y.q0_2.c(c1.c_2.c(DrawableRes.selectedTabIndicator, composer, 0), null,
                        n1_2.r(modifier, h_2.g(34f), h_2.g(10f)), null, i_2.a.b(), 0.0f, null,
                        composer, J0.d_2.g or 0x61b0, 104)
                composer.L()
            } else {
                // Unselected tabs get a 10f spacer in place of the 34f by 10f indicator.
                composer.W(-787746530)
                q1_2.a(n1_2.i(modifier, h_2.g(10f)), composer, 6)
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

    override fun invoke(scope: e_2, index: Int, composer: r_2, changed: Int) {
        renderItem(scope, index, composer, changed)
    }
}
