package ui.badge;

import E.I0_2;
import E.V0_2;
import E.n1_2;
import E.s_2;

import G0.w0_2;
import G0.y0_2;

import Ha.j_2;

import V0.P_2;
import V0.i_2;

import X0.g_2;

import androidx.compose.ui.platform.CompositionLocalsKt;

import b0.Z2_2;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import h1.H_2;
import h1.v1_2;

import ma.C_2;

import t1.h_2;

import y.q0_2;

import y0.m_2;

public abstract class LevelTierBadgeKt {

    // Tier icon of the given size with the level number in a coloured capsule:
    // number 0.42× icon, capsule 0.34× icon high, shifted right by 0.72× icon and
    // up by 0.04× icon; the capsule is drawn only when the level has a colour (level > 0).
    public static final void LevelTierBadgeIcon(
            BadgeKind kind,
            int rawLevel,
            float iconSize,
            r_2 composer,
            int changed,
            int changed1) {
        int dirty = changed;
        r_2 $composer = composer.q(1518089442);
        if ((changed1 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ($composer.V(kind) ? 4 : 2) | changed;
        }
        if ((changed1 & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= $composer.h(rawLevel) ? 32 : 16;
        }
        // Bit 4 of changed1 means iconSize was not passed; it then becomes 21dp, the same size
        // BadgeBinder falls back to.
        int iconSizeDefault = changed1 & 4;
        if (iconSizeDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= $composer.g(iconSize) ? 256 : 128;
        }
        // When the dirty bits show no parameter changed and skipping is allowed, the previous
        // output is reused and the body is not run.
        if ((dirty & 147) == 146 && $composer.t()) {
            $composer.C();
        } else {
            if (iconSizeDefault != 0) {
                iconSize = h_2.g(21);
            }
            if (t_2.k()) {
                t_2.o(1518089442, dirty, -1, "com.example.uniya.ui.mian.mine.medal.LevelTierBadgeIcon (LevelTierBadge.kt:109)");
            }
            // The clamped level drives both the icon and the capsule colour; rawLevel is kept
            // unchanged for the restart call.
            int level2 = j_2.e(rawLevel, 0);
            m_2.a_2 modifierCompanion = m_2.c;
            // The box is a square of iconSize, and the icon below fills the same square.
            m_2 boxModifier = n1_2.q(modifierCompanion, iconSize);
            y0.a_2 alignments = y0.a_2.a;
            P_2 measurePolicy = E.m_2.i(alignments.b(), false);
            int hash = Long.hashCode(f0.m_2.b($composer, 0));
            E_2 localMap = $composer.I();
            m_2 then = y0.j_2.e($composer, boxModifier);
            g_2.a_2 composeNodeCompanion = g_2.T;
            Ba.a_2 voidCallback = composeNodeCompanion.b();
            if ($composer.w() == null) {
                f0.m_2.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.Z(voidCallback);
            } else {
                $composer.K();
            }
            r_2 $this$Node = N2_2.b($composer);
            N2_2.f($this$Node, measurePolicy, composeNodeCompanion.d());
            N2_2.f($this$Node, localMap, composeNodeCompanion.f());
            N2_2.f($this$Node, hash, composeNodeCompanion.c());
            N2_2.d($this$Node, composeNodeCompanion.a());
            N2_2.f($this$Node, then, composeNodeCompanion.e());
            E.r_2 boxScope = s_2.a;
            $composer.W(-1259045874);
            J0.d_2 painter = c1.c_2.c(BadgeBinder.INSTANCE.iconFor(kind, level2), $composer, 0);
            i_2 contentScale = i_2.a.e();
            q0_2.c(painter, null, n1_2.q(modifierCompanion, iconSize), null, contentScale, 0.0F, null, $composer, J0.d_2.g | 0x6030, 104);
            Long tierColor = LevelTiers.INSTANCE.colorFor(level2);
            // Level 0 yields no colour, so only the icon is emitted and no capsule node is
            // created.
            if (tierColor != null) {
                long capsuleColor = tierColor;
                // Text size is 0.42× icon in dp, converted to sp through the current density, e.g.
                // a 21dp icon gives 8.82dp.
                long number = ((t1.d_2) $composer.F(CompositionLocalsKt.getLocalDensity())).toSp_0xMU5do(h_2.g(0.42F * iconSize));
                // Offset is 0.72× icon to the right and 0.04× icon upwards, e.g. 15.12dp and
                // 0.84dp for a 21dp icon.
                m_2 textCapsuleModifier = I0_2.g(boxScope.a(modifierCompanion, alignments.a()), h_2.g(0.72F * iconSize), h_2.g(-h_2.g(0.04F * iconSize)));
                // Width wraps the digits with unbounded constraints so the capsule can extend past
                // the icon box.
                m_2 wrapped = n1_2.z(textCapsuleModifier, alignments.a(), true);
                // Capsule height is 0.34× icon, e.g. 7.14dp for a 21dp icon, with corners of 0.03×
                // icon.
                m_2 sized = n1_2.i(wrapped, h_2.g(0.34F * iconSize));
                m_2 filled = y.j_2.c(sized, y0_2.d(capsuleColor), M.g_2.c(h_2.g(0.03F * iconSize)));
                // Only horizontal padding is added, 0.02× icon; the vertical position comes from
                // the offset below.
                m_2 textCapsule = V0_2.t(filled, h_2.g(0.02F * iconSize), 0.0F, 2, null);
                P_2 textPolicy = E.m_2.i(y0.c_2.a.e(), false);
                int hash2 = Long.hashCode(f0.m_2.b($composer, 0));
                E_2 localMap2 = $composer.I();
                m_2 then2 = y0.j_2.e($composer, textCapsule);
                Ba.a_2 voidCallback2 = composeNodeCompanion.b();
                if ($composer.w() == null) {
                    f0.m_2.d();
                }
                $composer.s();
                if ($composer.n()) {
                    $composer.Z(voidCallback2);
                } else {
                    $composer.K();
                }
                r_2 $this$Node2 = N2_2.b($composer);
                N2_2.f($this$Node2, textPolicy, composeNodeCompanion.d());
                N2_2.f($this$Node2, localMap2, composeNodeCompanion.f());
                N2_2.f($this$Node2, hash2, composeNodeCompanion.c());
                N2_2.d($this$Node2, composeNodeCompanion.a());
                N2_2.f($this$Node2, then2, composeNodeCompanion.e());
                // Digits are lifted by 0.015× icon, the same correction BadgeBinder subtracts from
                // its top padding.
                m_2 countModifier = I0_2.h(n1_2.y(modifierCompanion, null, true, 1, null), 0.0F, h_2.g(-h_2.g(0.015F * iconSize)), 1, null);
                String text = String.valueOf(level2);
                v1_2 textStyle = new v1_2(0L, 0L, null, null, null, null, "pnum", 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new H_2(false), null, 0, 0, null, 16252863, null);
                Z2_2.j(text, countModifier, w0_2.b.g(), null, number, null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, $composer, 1573248, 27648, 106408);
                $composer.T();
                $composer.L();
            } else {
                $composer.L();
            }
            $composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 isScopeInvalidated = $composer.y();
        if (isScopeInvalidated != null) {
            // The restart call reuses the already resolved iconSize, so a defaulted size is not
            // computed again.
            float finalIconSize = iconSize;
            isScopeInvalidated.a((given0, given1) -> renderLevelTierBadge(kind, rawLevel, finalIconSize, changed, changed1, (r_2) given0, (Integer) given1));
        }
    }

    private static final C_2 renderLevelTierBadge(
            BadgeKind kind, int rawLevel, float iconSize, int changed, int changed1, r_2 composer, int force) {
        LevelTierBadgeIcon(kind, rawLevel, iconSize, composer, H1_2.a(changed | 1), changed1);
        return C_2.a;
    }
}
