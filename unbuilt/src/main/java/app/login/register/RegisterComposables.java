package app.login.register;

import Ba.a_2;

import Ca.q_2;

import E.n1_2;
import E.s_2;

import G0.m0_2;
import G0.w0_2;
import G0.y0_2;

import J0.d_2;

import M.g_2;

import V0.P_2;

import b0.D2_2;
import b0.Z2_2;
import b0.t1_2;

import c1.c_2;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.t_2;

import h1.v1_2;

import ma.C_2;

import t1.x_2;

import y.H_2;
import y.j_2;
import y.q0_2;

import y0.m_2;

public abstract class RegisterComposables {

    private static final long fieldFocusColor = y0_2.d(4286545807L);
    private static final long fieldUnfocusedColor = y0_2.d(4288298213L);

    // 默认文字样式
    private static final v1_2 defaultTextStyle = new v1_2(
            w0_2.b.g(), x_2.f(14), null, null, null,
            null, null, 0L, null, null, null,
            0L, null, null,
            null, 0, 0, 0L, null, null,
            null, 0, 0, null, 16777212, null);

    public static C_2 restartPrimaryButton(String text, a_2 onClick, int RecomposeScope, f0.r_2 composer, int force) {
        return primaryButton$lambda$41(text, onClick, RecomposeScope, composer, force);
    }

    public static C_2 restartFieldIcon(int icon, int RecomposeScope, f0.r_2 composer, int force) {
        return fieldIcon$lambda$32(icon, RecomposeScope, composer, force);
    }

    // 输入框装饰色
    public static final long getFieldFocusColor() {
        return fieldFocusColor;
    }

    public static final long getFieldUnfocusedColor() {
        return fieldUnfocusedColor;
    }

    // 默认文字样式
    public static final v1_2 getDefaultTextStyle() {
        return defaultTextStyle;
    }

    // 字段图标
    private static final void fieldIcon(int icon, f0.r_2 composer, int RecomposeScope) {
        int i;
        f0.r_2 $composer;
        f0.r_2 $composer2 = composer.q(816674019);
        // Mask 6 holds the icon's flag pair. If the caller left it zero, it is filled here with 4
        // when h(icon) is true and with 2 otherwise.
        if ((RecomposeScope & 6) == 0) {
            i = ($composer2.h(icon) ? 4 : 2) | RecomposeScope;
        } else {
            i = RecomposeScope;
        }
        // The body is skipped only when the low two bits equal 2 and t() is true. With flags 0 and
        // h false, i = 2, so i & 3 == 2. With h true, i = 4 and i & 3 == 0, so the image is
        // emitted. Flags that already carry bit 1 can never give 2.
        if ((i & 3) == 2 && $composer2.t()) {
            $composer2.C();
            $composer = $composer2;
        } else {
            if (t_2.k()) {
                t_2.o(816674019, i, -1, "com.example.app.ui.login.register.FieldIcon (RegisterActivity.kt:325)");
            }
            // The i & 14 argument passes on only bits 2, 4 and 8, the icon's flags.
            q0_2.c(
                    c_2.c(icon, $composer2, i & 14),
                    null,
                    n1_2.q(m_2.c, t1.h_2.g(27)),
                    null,
                    null,
                    0.0f,
                    null,
                    $composer2,
                    d_2.g | 432,
                    120);
            if (t_2.k()) {
                t_2.n();
            }
            $composer = $composer2;
        }
        e2_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            // The lambda captures the caller's RecomposeScope rather than i, so each restart
            // recomputes the flags from scratch.
            endRestartGroup.a((nextComposer, force) -> restartFieldIcon(icon, RecomposeScope, (f0.r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 fieldIcon$lambda$32(int icon, int RecomposeScope, f0.r_2 composer, int $force) {
        fieldIcon(icon, composer, H1_2.a(RecomposeScope | 1));
        return C_2.a;
    }

    public static final void primaryButton(String text, a_2 onClick, f0.r_2 composer, int RecomposeScope) {
        int changed;
        int changed2;
        q_2.h(text, "text");
        q_2.h(onClick, "onClick");
        f0.r_2 $composer = composer.q(-661665072);
        // Mask 6 carries the text flags (4 or 2, from V(text)). Mask 48 carries the onClick flags
        // (32 or 16, from l(onClick)).
        if ((RecomposeScope & 6) == 0) {
            changed = RecomposeScope | ($composer.V(text) ? 4 : 2);
        } else {
            changed = RecomposeScope;
        }
        if ((RecomposeScope & 48) == 0) {
            changed2 = changed | ($composer.l(onClick) ? 32 : 16);
        } else {
            changed2 = changed;
        }
        // 19 is 16|2|1 and 18 is 16|2. The body is skipped only when text got 2, onClick got 16,
        // bit 1 is clear and t() is true. For example, 2|16 = 18 skips, but 4|16 = 20 gives 20 &
        // 19 = 16, so the button is drawn.
        if ((changed2 & 19) == 18 && $composer.t()) {
            $composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-661665072, changed2, -1, "com.example.app.ui.login.register.PrimaryButton (RegisterActivity.kt:330)");
            }
            // 320x52 rounded button with a two-colour gradient background
            m_2 modifier = H_2.q(j_2.b(D0.f_2.a(n1_2.i(n1_2.u(m_2.c, t1.h_2.g(320)), t1.h_2.g(52)), g_2.c(t1.h_2.g(28))),
                    m0_2.a_2.c(m0_2.b, na.t_2.p(new w0_2[]{w0_2.h(y0_2.d(4282981591L)), w0_2.h(y0_2.d(4286201081L))}),
                    0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null), false, null, null, null, onClick, 15, null);
            P_2 measurePolicy$iv$iv = E.m_2.i(y0.c_2.a.e(), false);
            int compositeKeyHash$iv$iv2 = Long.hashCode(f0.m_2.b($composer, 0));
            E_2 localMap$iv$iv2 = $composer.I();
            m_2 modifier$iv$iv$iv = y0.j_2.e($composer, modifier);
            X0.g_2.a_2 factory$iv$iv = X0.g_2.T;
            a_2 factory$iv$iv$iv = factory$iv$iv.b();
            if ($composer.w() == null) {
                f0.m_2.d();
            }
            // This s() call is matched by T() after the text call, so keep every path between them
            // free of early exits.
            $composer.s();
            if ($composer.n()) {
                $composer.Z(factory$iv$iv$iv);
            } else {
                $composer.K();
            }
            f0.r_2 $this$m$iv$iv$iv = N2_2.b($composer);
            N2_2.f($this$m$iv$iv$iv, measurePolicy$iv$iv, factory$iv$iv.d());
            N2_2.f($this$m$iv$iv$iv, localMap$iv$iv2, factory$iv$iv.f());
            N2_2.f($this$m$iv$iv$iv, compositeKeyHash$iv$iv2, factory$iv$iv.c());
            N2_2.d($this$m$iv$iv$iv, factory$iv$iv.a());
            N2_2.f($this$m$iv$iv$iv, modifier$iv$iv$iv, factory$iv$iv.e());
            s_2 $this$Box = s_2.a;
            long jSp = x_2.f(16);
            // changed2 & 14 passes on only the text argument's flag bits.
            Z2_2.j(text, null, w0_2.b.g(), null, jSp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, changed2 & 14 | 24960, 0, 262122);
            $composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            // As with fieldIcon, the original RecomposeScope is captured, not changed2.
            endRestartGroup.a((nextComposer, force) -> restartPrimaryButton(text, onClick, RecomposeScope, (f0.r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 primaryButton$lambda$41(String text, a_2 onClick, int RecomposeScope, f0.r_2 composer, int $force) {
        primaryButton(text, onClick, composer, H1_2.a(RecomposeScope | 1));
        return C_2.a;
    }

    public static final void access$fieldIcon(int icon, f0.r_2 composer, int RecomposeScope) {
        fieldIcon(icon, composer, RecomposeScope);
    }

    public static final D2_2 access$fieldColors(f0.r_2 composer, int $changed) {
        return fieldColors(composer, $changed);
    }

    private static final D2_2 fieldColors(f0.r_2 composer, int $changed) {
        f0.r_2 $composer = composer;
        // W(-7703998) is matched by L() just before the return, and the same key is passed to
        // t_2.o.
        $composer.W(-7703998);
        if (t_2.k()) {
            t_2.o(-7703998, $changed, -1, "com.example.app.ui.login.register.fieldColors (RegisterActivity.kt:316)");
        }
        t1_2 textFieldDefaults = t1_2.a;
        w0_2.a_2 palette = w0_2.b;
        long jSurface = palette.e();
        long jSurface2 = palette.e();
        D2_2 resultColors = textFieldDefaults.h(0L, 0L, 0L, 0L, palette.e(), palette.e(), 0L, 0L, fieldUnfocusedColor, 0L, null, jSurface, jSurface2,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                $composer, 100884480, 432, 0, 0, 3072, 2147477199, 4095);
        if (t_2.k()) {
            t_2.n();
        }
        $composer.L();
        return resultColors;
    }
}
