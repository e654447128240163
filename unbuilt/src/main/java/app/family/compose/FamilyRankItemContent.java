package app.family.compose;

import Ba.q_2;

import E.V0_2;
import E.n1_2;
import E.s_2;

import G.e_2;

import V0.P_2;

import X0.g_2;

import b0.Q1_2;

import app.colors.ColorPalette;

import f0.E_2;
import f0.N2_2;
import f0.r_2;
import f0.t_2;

import ma.C_2;

import t1.h_2;

import y0.j_2;

/**
 * Stateless singleton: all input arrives through the arguments, so INSTANCE can be shared.
 */
final class FamilyRankItemContent implements q_2 {
    public static final FamilyRankItemContent INSTANCE = new FamilyRankItemContent();

    FamilyRankItemContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((e_2) obj, (r_2) obj2, ((Number) obj3).intValue());
        return C_2.a;
    }

    public final void Content(e_2 item, r_2 $composer, int $changed) {
        Ca.q_2.h(item, "$this$item");
        if (($changed & 17) == 16 && $composer.t()) {
            $composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(400076200, $changed, -1, "com.example.app.ui.jiazu.compose.ComposableSingletons$FamilyRankScreenKt.lambda-1.<anonymous> (FamilyRankScreen.kt:112)");
        }
        y0.m_2.a_2 companion = y0.m_2.c;
        y0.m_2 paddedModifier = V0_2.r(n1_2.h(companion, 0.0F, 1, null), h_2.g(16));
        P_2 measurePolicy = E.m_2.i(y0.c_2.a.e(), false);
        // Long.hashCode folds the value as (int)(v ^ (v >>> 32)), so 0x100000002 becomes 3.
        int currentCompositeKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
        E_2 compositionLocalMapCurrentCompositionLocalMap = $composer.I();
        y0.m_2 modifierMaterializeModifier = j_2.e($composer, paddedModifier);
        g_2.a_2 composeNodeCompanion = g_2.T;
        Ba.a_2 voidCallbackGetConstructor = composeNodeCompanion.b();
        // f0.m_2.d() runs when $composer.w() is null, and execution then continues to
        // $composer.s() either way.
        if ($composer.w() == null) {
            f0.m_2.d();
        }
        // Opens what $composer.T() closes below, with no return in between. Z with the constructor
        // runs only when n() is true; otherwise K() runs.
        $composer.s();
        if ($composer.n()) {
            $composer.Z(voidCallbackGetConstructor);
        } else {
            $composer.K();
        }
        r_2 updater = N2_2.b($composer);
        // The updater calls follow the accessors d, f, c, a, e, and the a step goes through N2_2.d
        // with no value.
        N2_2.f(updater, measurePolicy, composeNodeCompanion.d());
        N2_2.f(updater, compositionLocalMapCurrentCompositionLocalMap, composeNodeCompanion.f());
        N2_2.f(updater, currentCompositeKeyHash, composeNodeCompanion.c());
        N2_2.d(updater, composeNodeCompanion.a());
        N2_2.f(updater, modifierMaterializeModifier, composeNodeCompanion.e());
        s_2 boxScope = s_2.a;
        Q1_2.j(n1_2.q(companion, h_2.g(24)), ColorPalette.getSwatchb(), h_2.g(2), 0L, 0, 0.0F, $composer, 438, 56);
        $composer.T();
        if (t_2.k()) {
            t_2.n();
        }
    }
}
