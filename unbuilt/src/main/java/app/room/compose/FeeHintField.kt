package app.room.compose

import E.d_2
import E.h1_2
import E.n1_2
import E.q1_2
import E.s_2
import G0.w0_2
import X0.g_2
import b0.Z2_2
import com.jalvivo.uniya.network.basbean.ImMessageFeeConfigBean
import f0.N2_2
import f0.b1_2
import f0.r_2
import f0.t_2
import res.DrawableIds
import res.StringIds
import t1.h_2
import t1.x_2
import y.q0_2
import y0.c_2
import y0.j_2
import y0.m_2

/**
 * Decoration box for a text field that draws a fee hint behind the field while its text is empty.
 */
internal class FeeHintField(
    private val seatSelected: b1_2<*>,
    private val feeConfig: b1_2<ImMessageFeeConfigBean?>
) : Function3<Function2<r_2, Int, Unit>, r_2, Int, Unit> {

    fun composeInnerField(innerTextField: Function2<r_2, Int, Unit>, composer: r_2, changed: Int) {
        var dirty = changed
        // Record whether the inner text field instance changed since the last composition.
        if ((dirty and 6) == 0) {
            // Records whether a different innerTextField instance was passed. The value 4 means it
            // changed and 2 means it is the same.
            dirty = dirty or if (composer.l(innerTextField)) 4 else 2
        }
        // Skips only when the field is unchanged and the composer allows skipping.
        if ((dirty and 0x13) == 18 && composer.t()) {
            composer.C()
            return
        }
        if (t_2.k()) {
            t_2.o(
                -975860467, dirty, -1,
                "com.jalvivo.uniya.ui.room.compose.screen.RoomMainScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomMainScreen.kt:1669)"
            )
        }
        val alignments = c_2.a
        val alignStart = alignments.h()
        val modifierCompanion = m_2.c

        // Emit the box node: measure policy, composition locals, key hash and modifier.
        val boxPolicy = E.m_2.i(alignStart, false)
        val keyHash = f0.m_2.b(composer, 0).hashCode()
        val localMap = composer.I()
        val materialized = j_2.e(composer, modifierCompanion)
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
        N2_2.f(updater, boxPolicy, uiNode.d())
        N2_2.f(updater, localMap, uiNode.f())
        N2_2.f(updater, keyHash, uiNode.c())
        N2_2.d(updater, uiNode.a())
        N2_2.f(updater, materialized, uiNode.e())
        val box = s_2.a

        composer.W(-808910864)
        // The hint row exists only while the value read from seatSelected has length 0. Once text
        // is typed, the row leaves the composition.
        val isTextEmpty = getSuggestions(seatSelected).l().length == 0
        if (isTextEmpty) {
            val alignCenter = alignments.i()

            // Emit the row node holding the fee hint.
            val rowMeasure = h1_2.b(d_2.a.h(), alignCenter, composer, 48)
            val rowKeyHash = f0.m_2.b(composer, 0).hashCode()
            val rowLocalMap = composer.I()
            val rowMaterialized = j_2.e(composer, modifierCompanion)
            val rowFactory = uiNode.b()
            if (composer.w() == null) {
                f0.m_2.d()
            }
            composer.s()
            if (composer.n()) {
                composer.Z(rowFactory)
            } else {
                composer.K()
            }
            val rowUpdater = N2_2.b(composer)
            N2_2.f(rowUpdater, rowMeasure, uiNode.d())
            N2_2.f(rowUpdater, rowLocalMap, uiNode.f())
            N2_2.f(rowUpdater, rowKeyHash, uiNode.c())
            N2_2.d(rowUpdater, uiNode.a())
            N2_2.f(rowUpdater, rowMaterialized, uiNode.e())
            val row = E.l1_2.a

            val hintText = c1.g_2.a(StringIds.feeHint, composer, 0)
            val colors = w0_2.b
            Z2_2.j(
                hintText, null, w0_2.l(colors.g(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), null, x_2.f(14),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 24960, 0, 262122
            )
            // The same gap of 2 is placed on both sides of the diamond icon.
            val gap = 2f
            q1_2.a(n1_2.u(modifierCompanion, h_2.g(gap)), composer, 6)
            q0_2.c(
                c1.c_2.c(DrawableIds.icDiamond, composer, 0),
                null,
                n1_2.r(modifierCompanion, h_2.g(20f), h_2.g(14f)),
                null,
                null,
                0.0f,
                null,
                composer,
                J0.d_2.g or 0x1b0,
                120
            )
            q1_2.a(n1_2.u(modifierCompanion, h_2.g(gap)), composer, 6)

            // Read at every composition, so a config that arrives later replaces the placeholder.
            val feeBean = getFeeConfig(feeConfig)
            // "--" is shown until a fee config is available.
            val priceText = if (feeBean == null) "--" else feeBean.countryDiamondPrice.toString()
            Z2_2.j(
                priceText, null, w0_2.l(colors.g(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), null, x_2.f(14),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 24960, 0, 262122
            )
            // Ends the row node; this is inside the if, so it pairs only with the row started
            // there.
            composer.T()
        }
        // Closes the hint group whether or not the row was emitted.
        composer.L()
        // The real text field is always composed, after the hint, in the same box. Only its own
        // changed bits (dirty and 0xe) are forwarded.
        innerTextField.invoke(composer, dirty and 0xe)
        // Ends the outer box node.
        composer.T()
        if (t_2.k()) {
            t_2.n()
        }
    }

    override fun invoke(p1: Function2<r_2, Int, Unit>, p2: r_2, p3: Int) {
        composeInnerField(p1, p2, p3)
    }
}
