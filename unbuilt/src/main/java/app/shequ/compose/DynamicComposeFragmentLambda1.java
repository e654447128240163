package app.shequ.compose;

import Ba.q_2;

import E.D_2;
import E.d_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.z_2;

import G.e_2;

import G0.y0_2;

import V0.P_2;

import X0.g_2;

import b0.Z2_2;

import f0.E_2;
import f0.N2_2;
import f0.r_2;
import f0.t_2;

import h1.v1_2;

import ma.C_2;

import t1.x_2;

import app.redpacket.EmptyStateLogoKt;

import app.resources.ResourceIds2;

import y0.c_2;
import y0.j_2;
import y0.m_2;

/* compiled from: DynamicComposeFragment.kt */
final class DynamicComposeFragmentLambda1 implements q_2 {
    /**
     * A single shared instance with no fields, wrapped once by the singleton holder.
     */
    public static final DynamicComposeFragmentLambda1 Instance = new DynamicComposeFragmentLambda1();

    public final void renderItem(e_2 item, r_2 composer, int i) {
        Ca.q_2.h(item, "$this$item");
        // Bits 2 and 4 are filled in only if the caller set neither: 4 when V(item) is true,
        // otherwise 2.
        if ((i & 6) == 0) {
            i |= composer.V(item) ? 4 : 2;
        }
        // The early return needs bits 16 and 2 set, bit 1 clear, and t() true. For example, i = 18
        // qualifies, but i = 20 never does.
        if ((i & 19) == 18 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(804309554, i, -1, "com.example.app.shequ.ComposableSingletons$DynamicComposeFragmentKt.lambda-1.<anonymous> (DynamicComposeFragment.kt:329)");
        }
        m_2.a_2 modifierCompanion = m_2.c;
        m_2 itemModifier = e_2.b(item, modifierCompanion, 0.0f, 1, null);
        c_2.a_2 alignmentCompanion = c_2.a;
        P_2 boxMeasurePolicy = E.m_2.i(alignmentCompanion.e(), false);
        // Long.hashCode folds the high word into the low one: (1L << 32) | 5 gives 1 ^ 5 = 4.
        int compositeKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
        E_2 compositionLocals = composer.I();
        m_2 composedModifier = j_2.e(composer, itemModifier);
        g_2.a_2 nodeCompanion = g_2.T;
        Ba.a_2 nodeFactory = nodeCompanion.b();
        // Outer box node
        if (composer.w() == null) {
            f0.m_2.d();
        }
        composer.s();
        if (composer.n()) {
            composer.Z(nodeFactory);
        } else {
            composer.K();
        }
        r_2 composer2 = N2_2.b(composer);
        N2_2.f(composer2, boxMeasurePolicy, nodeCompanion.d());
        N2_2.f(composer2, compositionLocals, nodeCompanion.f());
        N2_2.f(composer2, compositeKeyHash, nodeCompanion.c());
        N2_2.d(composer2, nodeCompanion.a());
        N2_2.f(composer2, composedModifier, nodeCompanion.e());
        s_2 box = s_2.a;
        c_2.b_2 alignment = alignmentCompanion.g();
        P_2 rowMeasurePolicy = z_2.a(d_2.a.i(), alignment, composer, 48);
        int compositeKeyHash2 = Long.hashCode(f0.m_2.b(composer, 0));
        E_2 compositionLocals2 = composer.I();
        m_2 composedModifier2 = j_2.e(composer, modifierCompanion);
        Ba.a_2 nodeFactory2 = nodeCompanion.b();
        // Inner row node holding logo, spacer and text
        if (composer.w() == null) {
            f0.m_2.d();
        }
        composer.s();
        if (composer.n()) {
            composer.Z(nodeFactory2);
        } else {
            composer.K();
        }
        r_2 composer3 = N2_2.b(composer);
        N2_2.f(composer3, rowMeasurePolicy, nodeCompanion.d());
        N2_2.f(composer3, compositionLocals2, nodeCompanion.f());
        N2_2.f(composer3, compositeKeyHash2, nodeCompanion.c());
        N2_2.d(composer3, nodeCompanion.a());
        N2_2.f(composer3, composedModifier2, nodeCompanion.e());
        D_2 row = D_2.a;
        EmptyStateLogoKt.EmptyStateLogo(null, 0.0f, composer, 0, 3);
        q1_2.a(n1_2.i(modifierCompanion, t1.h_2.g(16)), composer, 6);
        Z2_2.j(c1.g_2.a(ResourceIds2.emptyStateText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new v1_2(y0_2.d(4289374890L), x_2.f(14), null, null, null, null, null, 0L, null, null, null, 0L, null,
                null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null), composer, 0, 12582912, 131070);
        // There is one T() for each s() above, closing the inner row first and then the outer box.
        // Adding or removing a nested node means keeping these counts equal.
        composer.T();
        composer.T();
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number, or the cast throws ClassCastException. The result
        // is always C_2.a.
        renderItem((e_2) obj, (r_2) obj2, ((Number) obj3).intValue());
        return C_2.a;
    }
}
