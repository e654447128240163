package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import E.n1_2;

import G0.y0_2;

import V0.P_2;

import X0.g_2;

import app.resources.StringRes;

import b0.Z2_2;

import f0.N2_2;
import f0.b1_2;
import f0.r_2;
import f0.t_2;

import t1.x_2;

import y0.j_2;
import y0.m_2;

/**
 * Decoration for the title field. The hint and the inner field share one box aligned by
 * y0.c_2.a.h().
 */
final class TitleFieldDecorator implements Function3 {
    final b1_2 titleState;

    TitleFieldDecorator(b1_2 titleState) {
        this.titleState = titleState;
    }

    public final void drawInnerTextField(Function2 innerTextField, r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // innerTextField's slot is bits 6: 4 means a different function, 2 means the same.
        if ((changed & 6) == 0) {
            changed |= composer.l(innerTextField) ? 4 : 2;
        }
        // 19 is 1|2|16. This skips only when innerTextField reads "same", bit 0 is clear and
        // composer.t() is true.
        if ((changed & 19) == 18 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(-353019178, changed, -1, "com.example.app.ui.room.compose.dialog.RoomTitleDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomTitleDialog.kt:106)");
        }
        m_2 fieldModifier = n1_2.h(m_2.c, 0.0F, 1, null);
        y0.c_2 alignment = y0.c_2.a.h();
        final b1_2 state = titleState;
        P_2 measurePolicy = E.m_2.i(alignment, false);
        int keyHash = Long.hashCode(f0.m_2.b(composer, 0));
        f0.E_2 locals = composer.I();
        m_2 materialized = j_2.e(composer, fieldModifier);
        g_2.a_2 node = g_2.T;
        Function0 factory = node.b();
        if (composer.w() == null) {
           f0.m_2.d();
        }
        composer.s();
        if (composer.n()) {
            composer.Z(factory);
        } else {
            composer.K();
        }
        r_2 updater = N2_2.b(composer);
        N2_2.f(updater, measurePolicy, node.d());
        N2_2.f(updater, locals, node.f());
        N2_2.f(updater, keyHash, node.c());
        N2_2.d(updater, node.a());
        N2_2.f(updater, materialized, node.e());
        E.s_2 boxScope = E.s_2.a;
        composer.W(-1550684750);
        // Hint is shown only while the title is empty
        if (RoomTitleDialog.readTitle(state).length() == 0) {
            Z2_2.j(c1.g_2.a(StringRes.room_title_hint, composer, 0), null, y0_2.d(4287004316L), null, x_2.d(15.55), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        }
        composer.L();
        // The inner field comes after the hint in the same box, so it is the later child. Only its
        // own slot bits (changed & 14) are passed on.
        innerTextField.invoke(composer, Integer.valueOf(changed & 14));
        // Closes the box opened by s() above.
        composer.T();
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawInnerTextField((Function2) obj, (r_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
