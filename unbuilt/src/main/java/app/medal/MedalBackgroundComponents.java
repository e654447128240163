package app.medal;

import Ba.a_2;

import E.n1_2;
import E.s_2;

import G0.w0_2;

import J0.d_2;

import V0.P_2;
import V0.i_2;

import X0.g_2;

import app.resources.DrawableIds;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import ma.C_2;

import t1.h_2;

import y.j_2;
import y.q0_2;

import y0.c_2;
import y0.m_2;

public abstract class MedalBackgroundComponents {
    public static C_2 invokeMedalPageBackground(m_2 modifier, boolean isDark, int changed, int defaults, r_2 composer, int force) {
        return restartMedalPageBackground(modifier, isDark, changed, defaults, composer, force);
    }

    // Full-size box holding the medal page background images.
    public static final void medalPageBackground(m_2 modifier, boolean isDark, r_2 composer, int changed, int defaults) {
        r_2 startedComposer = composer.q(-326216435);
        int dirty = changed;
        // Bit 0 of defaults means modifier was omitted and bit 1 means isDark was omitted; in
        // changed, mask 6 holds modifier's bits and mask 48 holds isDark's.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= startedComposer.V(modifier) ? 4 : 2;
        }
        int isDarkDefault = defaults & 2;
        if (isDarkDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startedComposer.c(isDark) ? 32 : 16;
        }
        // 19 is 1|2|16, so this equals 18 only when both the 2 and 16 bits are set and bit 0 is
        // clear.
        if ((dirty & 19) == 18 && startedComposer.t()) {
            startedComposer.C();
        } else {
            // Defaults are applied only when the body runs; on the skipped path the arguments
            // reach the restart lambda unchanged.
            if (modifierDefault != 0) {
                modifier = m_2.c;
            }
            if (isDarkDefault != 0) {
                isDark = false;
            }
            if (t_2.k()) {
                t_2.o(-326216435, dirty, -1, "com.jalvivo.uniya.ui.mian.mine.medal.component.MedalPageBackground (MedalBackgroundComponents.kt:21)");
            }
            m_2 backgroundModifier = j_2.d(n1_2.f(modifier, 0.0f, 1, null), w0_2.b.a(), null, 2, null);
            c_2.a_2 alignmentCompanion = c_2.a;
            P_2 measurePolicy = E.m_2.i(alignmentCompanion.o(), false);
            int compositeKeyHash = Long.hashCode(f0.m_2.b(startedComposer, 0));
            E_2 localMap = startedComposer.I();
            m_2 materializedModifier = y0.j_2.e(startedComposer, backgroundModifier);
            g_2.a_2 nodeCompanion = g_2.T;
            a_2 constructor = nodeCompanion.b();
            if (startedComposer.w() == null) {
                f0.m_2.d();
            }
            startedComposer.s();
            if (startedComposer.n()) {
                startedComposer.Z(constructor);
            } else {
                startedComposer.K();
            }
            r_2 updater = N2_2.b(startedComposer);
            N2_2.f(updater, measurePolicy, nodeCompanion.d());
            N2_2.f(updater, localMap, nodeCompanion.f());
            N2_2.f(updater, compositeKeyHash, nodeCompanion.c());
            N2_2.d(updater, nodeCompanion.a());
            N2_2.f(updater, materializedModifier, nodeCompanion.e());
            E.r_2 boxScope = s_2.a;
            startedComposer.W(301735332);
            startedComposer.W(1395206179);
            // Both branches end with two L() calls to balance the two W() calls above; the light
            // branch makes one of them before drawing.
            if (isDark) {
                q0_2.c(c1.c_2.c(DrawableIds.medalBackgroundDark, startedComposer, 0), null, n1_2.f(m_2.c, 0.0f, 1, null), null, i_2.a.a(), 0.0f, null, startedComposer, d_2.g | 0x61b0, 104);
                startedComposer.L();
                startedComposer.L();
            } else {
                startedComposer.L();
                d_2 backgroundPainter = c1.c_2.c(DrawableIds.medalBackgroundLight, startedComposer, 0);
                m_2.a_2 modifierCompanion = m_2.c;
                m_2 fillModifier = n1_2.f(modifierCompanion, 0.0f, 1, null);
                i_2.a_2 contentScaleCompanion = i_2.a;
                i_2 contentScale = contentScaleCompanion.a();
                int painterStable = d_2.g;
                q0_2.c(backgroundPainter, null, fillModifier, null, contentScale, 0.0f, null, startedComposer, painterStable | 0x61b0, 104);
                // Bottom-aligned strip, full width and 150 high.
                q0_2.c(c1.c_2.c(DrawableIds.medalBackgroundBottom, startedComposer, 0), null, n1_2.i(n1_2.h(boxScope.a(modifierCompanion, alignmentCompanion.m()), 0.0f, 1, null), h_2.g(150)), null, contentScaleCompanion.a(), 0.0f, null, startedComposer, painterStable | 0x6030, 104);
                startedComposer.L();
            }
            startedComposer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = startedComposer.y();
        if (scope != null) {
            // The resolved modifier and isDark are captured, so a restart reuses them together
            // with the original changed and defaults.
            m_2 finalModifier = modifier;
            boolean finalIsDark = isDark;
            scope.a((nextComposer, force) -> invokeMedalPageBackground(finalModifier, finalIsDark, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    // Re-runs the composable when its recompose scope is invalidated.
    private static final C_2 restartMedalPageBackground(m_2 modifier, boolean isDark, int changed, int defaults, r_2 composer, int force) {
        // C_2.a is returned so the restart lambda has a value to yield.
        medalPageBackground(modifier, isDark, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }
}
