package app.family.compose;

import Ba.p_2;

import E.n1_2;
import E.s_2;

import G0.y0_2;

import M.g_2;

import V0.P_2;

import b0.Q1_2;

import app.colors.ColorPalette;

import f0.E_2;
import f0.N2_2;
import f0.r_2;
import f0.t_2;

import ma.C_2;

import t1.h_2;

import y.j_2;

/**
 * Two-argument body with no item receiver, so there is no "$this$item" check and the skip test
 * masks with 3 instead of 17.
 */
final class MyFamilyFooterContent implements p_2 {
    public static final MyFamilyFooterContent INSTANCE = new MyFamilyFooterContent();

    MyFamilyFooterContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((r_2) obj, ((Number) obj2).intValue());
        return C_2.a;
    }

    public final void Content(r_2 $composer, int $changed) {
        // Skips only when ($changed & 3) equals 2 and $composer.t() holds. That path returns
        // before t_2.o, so nothing needs closing.
        if (($changed & 3) == 2 && $composer.t()) {
            $composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(343534775, $changed, -1, "com.example.app.ui.jiazu.compose.ComposableSingletons$MyFamilyScreenKt.lambda-2.<anonymous> (MyFamilyScreen.kt:397)");
        }
        y0.m_2.a_2 companion = y0.m_2.c;
        y0.m_2 sizeModifier = n1_2.q(companion, h_2.g(80));
        long backgroundColor = y0_2.d(3422552064L);
        // The background and the g_2.c(8) shape wrap the size-80 modifier, and this combined
        // modifier is the one materialized below. The inner Q1_2.j uses 40.
        y0.m_2 backgroundModifier = j_2.c(sizeModifier, backgroundColor, g_2.c(h_2.g(8)));
        P_2 measurePolicy = E.m_2.i(y0.c_2.a.e(), false);
        int currentCompositeKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
        E_2 compositionLocalMapCurrentCompositionLocalMap = $composer.I();
        y0.m_2 modifierMaterializeModifier = y0.j_2.e($composer, backgroundModifier);
        X0.g_2.a_2 composeNodeCompanion = X0.g_2.T;
        Ba.a_2 voidCallbackGetConstructor = composeNodeCompanion.b();
        if ($composer.w() == null) {
            f0.m_2.d();
        }
        // Opened here and closed by $composer.T(). Z runs only when n() is true, K() otherwise.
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
        Q1_2.j(n1_2.q(companion, h_2.g(40)), swatchb, 0.0F, 0L, 0, 0.0F, $composer, 54, 60);
        $composer.T();
        if (t_2.k()) {
            t_2.n();
        }
    }
}
