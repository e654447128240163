package composables;

import Ba.q_2;

import E.V0_2;
import E.n1_2;
import E.s_2;

import G.e_2;

import V0.P_2;

import X0.g_2;

import b0.Z2_2;

import app.colors.ColorPalette;

import f0.E_2;
import f0.N2_2;
import f0.r_2;
import f0.t_2;

import ma.C_2;

import app.resources.ResourceIds2;

import t1.h_2;
import t1.x_2;

import y0.c_2;
import y0.j_2;
import y0.m_2;

/* compiled from: DynamicDetailActivity.kt */
final class DynamicDetailLambda3 implements q_2 {
    public static final DynamicDetailLambda3 INSTANCE = new DynamicDetailLambda3();

    public final void Content(e_2 item, r_2 composer, int changed) {
        Ca.q_2.h(item, "$this$item");
        // The body runs unless changed has bit 16 set and bit 1 clear; e.g. 16 defers to
        // composer.t(), while 17 always runs.
        if ((changed & 17) != 16 || !composer.t()) {
            if (t_2.k()) {
                t_2.o(-2122595489, changed, -1, "com.example.socialapp.shequ.publish.ComposableSingletons$DynamicDetailActivityKt.lambda-3.<anonymous> (DynamicDetailActivity.kt:352)");
            }
            // Same layout as the first two detail hints except that the h_2.g argument is 16
            // rather than 32.
            m_2 modifier = V0_2.r(n1_2.h(m_2.c, 0.0f, 1, null), h_2.g(16));
            c_2.a_2 companion = c_2.a;
            P_2 measurePolicy = E.m_2.i(companion.e(), false);
            // Long.hashCode folds the long into an int as high word XOR low word, e.g.
            // 0x1_0000_0002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 applier = composer.I();
            g_2.a_2 composableAndroidXComposeFactory = g_2.T;
            Ba.a_2 nodeFactory = composableAndroidXComposeFactory.b();
            m_2 materializedModifier = j_2.e(composer, modifier);
            if (composer.w() == null) {
                f0.m_2.d();
            }
            // Create the box node on first composition, reuse it afterwards
            composer.s();
            if (composer.n()) {
                composer.Z(nodeFactory);
            } else {
                composer.K();
            }
            r_2 updaterComposer = N2_2.b(composer);
            N2_2.f(updaterComposer, measurePolicy, composableAndroidXComposeFactory.d());
            N2_2.f(updaterComposer, applier, composableAndroidXComposeFactory.f());
            N2_2.f(updaterComposer, compositeKeyHash, composableAndroidXComposeFactory.c());
            N2_2.d(updaterComposer, composableAndroidXComposeFactory.a());
            N2_2.f(updaterComposer, materializedModifier, composableAndroidXComposeFactory.e());
            s_2 boxComposable = s_2.a;
            String text = c1.g_2.a(ResourceIds2.dynamicDetailItemHint, composer, 0);
            long fontSize = x_2.f(14);
            Z2_2.j(text, null, ColorPalette.getSwatchd(), null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            // Matches the single composer.s() above; keep s() and T() paired one to one.
            composer.T();
            if (t_2.k()) {
                t_2.n();
                return;
            }
            return;
        }
        composer.C();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A third argument that is not a Number throws ClassCastException, and null throws
        // NullPointerException.
        Content((e_2) obj, (r_2) obj2, ((Number) obj3).intValue());
        return C_2.a;
    }
}
