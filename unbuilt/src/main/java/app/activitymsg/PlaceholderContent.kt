package app.activitymsg

import Ba.p_2
import Ba.q_2
import E.n1_2
import E.s_2
import G0.w0_2
import X0.g_2
import app.resources.ResourceIds2
import b0.Z2_2
import f0.N2_2
import f0.b1_2
import f0.r_2
import f0.t_2
import ma.C_2
import t1.x_2
import y0.c_2
import y0.j_2

// 自定义输入框占位符（弱化文字颜色）
internal class PlaceholderContent(private val state: b1_2): q_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        drawPlaceholder(p1 as p_2, p2 as r_2, (p3 as Number).toInt())
        return C_2.a
    }
    /**
     * The hint is drawn only while the title in state is empty; innerTextField is drawn on every
     * pass, after the hint, inside the same box.
     */
    fun drawPlaceholder(innerTextField: p_2, composer: r_2, changed: Int) {
        var dirty = changed
        // When bits 0x6 are unset they are derived here: 4 if composer.l(innerTextField) is true,
        // else 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.l(innerTextField)) 4 else 2)
        }
        // dirty and 19 equals 18 only when bits 0x02 and 0x10 are set and 0x01 is clear. Together
        // with composer.t() returning true, the whole body is skipped.
        if ((dirty and 19) == 18 && composer.t()) {
            composer.C()
            return
        }
        if (t_2.k()) {
            t_2.o(-857379414, dirty, -1, "com.example.messenger.custom.ChatRoom2RemarkDialog.<anonymous>.<anonymous>.<anonymous> (ChatRoom2Activity.kt:1986)")
        }
        val fillModifier = n1_2.f(y0.m_2.c, 0.0f, 1, null)
        val alignment = c_2.a.h()
        val measurePolicy = E.m_2.i(alignment, false)
        val keyHash = java.lang.Long.hashCode(f0.m_2.b(composer, 0))
        val compositionLocals = composer.I()
        val materializedModifier = j_2.e(composer, fillModifier)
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
        composer.W(1749377406)
        // The length check means a title of only spaces already hides the hint.
        if (ChatMessageItemKt.getTitle(state).length == 0) {
            val hint = c1.g_2.a(ResourceIds2.remarkHint, composer, 0)
            val hintColor = w0_2.l(w0_2.b.g(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null)
            Z2_2.j(hint, null, hintColor, null, x_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122)
        }
        composer.L()
        // Only the 0xE bits of dirty are forwarded to innerTextField.
        innerTextField.invoke(composer, dirty and 14)
        composer.T()
        if (t_2.k()) {
            t_2.n()
        }
    }
}
