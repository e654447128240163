package app.redpacket;

import E.n1_2;

import J0.d_2;

import V0.i_2;

import c1.c_2;

import f0.H1_2;
import f0.e2_2;
import f0.r_2;

import ma.C_2;

import app.resources.DrawableRes;

import y.q0_2;

import y0.m_2;

public abstract class EmptyStateLogoKt {
    /**
     * Bit 1 of defaults means modifier was omitted and becomes m_2.c. Bit 2 means size was omitted
     * and becomes t1.h_2.g(120). For example, defaults 3 uses both.
     */
    public static final void EmptyStateLogo(m_2 modifier, float size, r_2 composer, int changed, int defaults) {
        r_2 composerStartRestartGroup = composer.q(1553489286);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.V(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultSize = defaults & 2;
        if (defaultSize != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.g(size) ? 32 : 16;
        }
        // Skipping needs bit 0x1 clear, the modifier slot holding bit 0x2 and the size slot
        // holding bit 0x10. Unchanged modifier (2) plus unchanged size (16) gives 0x12, which
        // skips. A changed size (32) gives 0x22, which redraws.
        if ((dirty & 0x13) == 18 && composerStartRestartGroup.t()) {
            composerStartRestartGroup.C();
        } else {
            if (defaultModifier != 0) {
                modifier = m_2.c;
            }
            if (defaultSize != 0) {
                size = t1.h_2.g(120);
            }
            if (f0.t_2.k()) {
                f0.t_2.o(1553489286, dirty, -1, "com.example.app.widget.compose.EmptyStateLogo (EmptyStateLogo.kt:17)");
            }
            d_2 painterResourcePainterResource = c_2.c(DrawableRes.emptyStateLogo, composerStartRestartGroup, 0);
            i_2 contentScale = i_2.a.e();
            q0_2.c(painterResourcePainterResource, null, n1_2.q(modifier, size), null, contentScale, 0.0F, null, composerStartRestartGroup, d_2.g | 0x6030, 104);
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        // Register the restart lambda so the logo can recompose on its own
        e2_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.y();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // These are copied into finals because modifier and size are reassigned, and a Java
            // lambda captures only effectively final locals.
            m_2 finalModifier = modifier;
            float finalSize = size;
            scopeUpdateScopeEndRestartGroup.a((composerArg, changedArg) -> recompose(finalModifier, finalSize, changed, defaults, (r_2) composerArg, (Integer) changedArg));
        }
    }

    private static final C_2 recompose(m_2 modifier, float size, int changed, int defaults, r_2 composer, int ignoredChanged) {
        // The restart reuses the original changed and defaults and ignores the value the caller
        // passes.
        EmptyStateLogo(modifier, size, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }
}
