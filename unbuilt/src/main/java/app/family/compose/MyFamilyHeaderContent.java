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
 * Follows the same node sequence as FamilyRankItemContent; only the modifier and the Q1_2.j
 * arguments differ.
 */
final class MyFamilyHeaderContent implements q_2 {
    public static final MyFamilyHeaderContent INSTANCE = new MyFamilyHeaderContent();

    MyFamilyHeaderContent() {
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
            t_2.o(393315727, $changed, -1, "com.example.app.ui.jiazu.compose.ComposableSingletons$MyFamilyScreenKt.lambda-1.<anonymous> (MyFamilyScreen.kt:288)");
        }
        y0.m_2.a_2 companion = y0.m_2.c;
        // V0_2.t gets 40 in its second slot here, where the rank item passes 16 to V0_2.r.
        y0.m_2 paddedModifier = V0_2.t(n1_2.h(companion, 0.0F, 1, null), 0.0F, h_2.g(40), 1, null);
        P_2 measurePolicy = E.m_2.i(y0.c_2.a.e(), false);
        int currentCompositeKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
        E_2 compositionLocalMapCurrentCompositionLocalMap = $composer.I();
        y0.m_2 modifierMaterializeModifier = j_2.e($composer, paddedModifier);
        g_2.a_2 composeNodeCompanion = g_2.T;
        Ba.a_2 voidCallbackGetConstructor = composeNodeCompanion.b();
        if ($composer.w() == null) {
            f0.m_2.d();
        }
        // Paired with $composer.T() below, and every path between them runs on, so the node is
        // opened and closed exactly once.
        $composer.s();
        if ($composer.n()) {
            $composer.Z(voidCallbackGetConstructor);
        } else {
            $composer.K();
        }
        r_2 updater = N2_2.b($composer);
        N2_2.f(updater, measurePolicy, composeNodeCompanion.d());
        N2_2.f(updater, compositionLocalMapCurrentCompositionLocalMap, composeNodeCompanion.f());
        N2_2.f(updater, currentCompositeKeyHash, composeNodeCompanion.c());
        N2_2.d(updater, composeNodeCompanion.a());
        N2_2.f(updater, modifierMaterializeModifier, composeNodeCompanion.e());
        s_2 boxScope = s_2.a;
        long swatchb = ColorPalette.getSwatchb();
        // The third argument is 0.0F, where the rank item passes h_2.g(2). The trailing ints also
        // differ (54, 60 against 438, 56), so change these together.
        Q1_2.j(n1_2.q(companion, h_2.g(24)), swatchb, 0.0F, 0L, 0, 0.0F, $composer, 54, 60);
        $composer.T();
        if (t_2.k()) {
            t_2.n();
        }
    }
}
