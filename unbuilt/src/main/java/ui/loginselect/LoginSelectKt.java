package ui.loginselect;

import Ba.p_2;

import D0.f_2;

import E.D_2;
import E.I0_2;
import E.V0_2;
import E.V1_2;
import E.d_2;
import E.h1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.z_2;

import G0.m0_2;
import G0.w0_2;
import G0.y0_2;

import M.g_2;

import V0.P_2;
import V0.i_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogProperties;

import b0.Z2_2;

import com.jalvivo.uniya.ui.login.method.LoginIdActivity;
import com.jalvivo.uniya.ui.login.register.RegisterLauncher;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import h1.e_2;
import h1.f1_2;
import h1.k_2;
import h1.l_2;
import h1.r1_2;
import h1.v1_2;

import ma.C_2;

import res.Drawables;
import res.Strings;

import t1.h_2;
import t1.x_2;

import theme.AppColors;

import y.H_2;
import y.j_2;
import y.q0_2;

import y0.c_2;

/**
 * Login selection screen and its pieces: the button row used for each sign-in option, the terms
 * and privacy line, and the dialog shown when Google sign-in is not completed. Each composable
 * packs per-parameter state into the int "changed" and "defaults" arguments, and each registers a
 * restart lambda that replays the same call.
 */
public abstract class LoginSelectKt {
    /**
     * Replays showGoogleNotCompletedDialog with its original arguments. It is registered as the
     * restart callback at the end of that method.
     */
    public static C_2 restartGoogleNotCompletedDialog(Ba.a_2 onDismiss, int changed, r_2 composer, int force) {
        return showGoogleNotCompletedDialog$lambda$10(onDismiss, changed, composer, force);
    }

    /**
     * Replays LoginButton with its original arguments and defaults mask. It is the restart
     * callback registered by LoginButton.
     */
    public static C_2 restartLoginButton(int iconRes, long dividerColor, String text, long textColor, String badge,
            Integer backgroundRes, Ba.a_2 onClick, int changed, int defaults, r_2 composer, int force) {
        return LoginButton$lambda$29(iconRes, dividerColor, text, textColor, badge, backgroundRes, onClick, changed,
                defaults, composer, force);
    }

    /**
     * Replays LoginSelectScreen with its original arguments and defaults mask. It is the restart
     * callback registered by LoginSelectScreen.
     */
    public static C_2 restartLoginSelectScreen(Ba.a_2 onGoogleClick, Ba.a_2 onEmailClick, int loginMethod,
            Ba.a_2 onMoreClick, Ba.a_2 onFacebookClick, boolean isLoggedIn, Ba.a_2 onLineClick,
            Ba.a_2 onServiceTermsClick, Ba.a_2 onPrivacyPolicyClick, int changed, int defaults, r_2 composer,
            int force) {
        return LoginSelectScreen$lambda$34(onGoogleClick, onEmailClick, loginMethod, onMoreClick, onFacebookClick,
                isLoggedIn, onLineClick, onServiceTermsClick, onPrivacyPolicyClick, changed, defaults, composer,
                force);
    }

    /**
     * Dialog with a message and one full-width confirm button. The button and the dialog's own
     * dismiss both call onDismiss, so the caller alone decides when the dialog goes away.
     */
    private static final void showGoogleNotCompletedDialog(Ba.a_2 onDismiss, r_2 composer, int changed) {
        r_2 currentComposer = composer.q(-349452629);
        int dirty;
        // Track whether the dismiss callback changed since the last composition
        if ((changed & 6) == 0) {
            dirty = (currentComposer.l(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when bit 0 is clear and slot 0 has bit 1 set. A value of 4
        // gives (4 & 3) == 0, so a reported change always re-runs the body.
        if ((dirty & 3) == 2 && currentComposer.t()) {
            currentComposer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-349452629, dirty, -1,
                        "com.example.app.ui.login.GoogleNotCompletedDialog (LoginSelectActivity.kt:377)");
            }
            // The last flags passed with this call are dirty & 0xe | 0x1b0. They forward
            // onDismiss's three-bit slot unchanged as the first parameter's slot.
            b7.c_2.c(onDismiss, new DialogProperties(false, false, false, 3, null), r0.m_2.d(-1491703678, true, new p_2() {
                private static final C_2 showGoogleNotCompletedDialog$lambda$9$lambda$8$lambda$5$lambda$3$lambda$2(
                        Ba.a_2 dismiss) {
                    dismiss.invoke();
                    return C_2.a;
                }

                public final void content(r_2 innerComposer, int innerChanged) {
                    // This is the same skip rule as the outer function, applied to the content
                    // lambda's own flags.
                    if ((innerChanged & 3) == 2 && innerComposer.t()) {
                        innerComposer.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(-1491703678, innerChanged, -1,
                                "com.example.app.ui.login.GoogleNotCompletedDialog.<anonymous> (LoginSelectActivity.kt:379)");
                    }
                    y0.m_2.a_2 modifier = y0.m_2.c;
                    y0.m_2 background = j_2.d(f_2.a(n1_2.h(V0_2.t(modifier, h_2.g(40), 0.0F, 2, null), 0.0F, 1, null),
                            g_2.c(h_2.g(16))), AppColors.getSurface(), null, 2, null);
                    float padding = 24;
                    y0.m_2 columnModifier = V0_2.r(background, h_2.g(padding));
                    c_2.a_2 alignment = c_2.a;
                    c_2.b_2 horizontal = alignment.g();
                    Ba.a_2 dismiss = onDismiss;
                    P_2 columnPolicy = z_2.a(d_2.a.i(), horizontal, innerComposer, 48);
                    int compositeKey = Long.hashCode(f0.m_2.b(innerComposer, 0));
                    E_2 locals = innerComposer.I();
                    y0.m_2 materialized = y0.j_2.e(innerComposer, columnModifier);
                    X0.g_2.a_2 node = X0.g_2.T;
                    Ba.a_2 constructor = node.b();
                    if (innerComposer.w() == null) {
                        f0.m_2.d();
                    }
                    innerComposer.s();
                    if (innerComposer.n()) {
                        innerComposer.Z(constructor);
                    } else {
                        innerComposer.K();
                    }
                    r_2 updater = N2_2.b(innerComposer);
                    N2_2.f(updater, columnPolicy, node.d());
                    N2_2.f(updater, locals, node.f());
                    N2_2.f(updater, compositeKey, node.c());
                    N2_2.d(updater, node.a());
                    N2_2.f(updater, materialized, node.e());
                    D_2 columnScope = D_2.a;
                    String message = c1.g_2.a(Strings.googleNotCompletedMessage, innerComposer, 0);
                    long messageSize = x_2.f(15);
                    Z2_2.j(message, null, AppColors.getOnSurface(), null, messageSize, null, null, null, 0L, null,
                            s1.j_2.h(s1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, innerComposer, 24960, 0, 261098);
                    // The gap below the message reuses padding, so changing padding moves both the
                    // column inset and this gap.
                    q1_2.a(n1_2.i(modifier, h_2.g(padding)), innerComposer, 6);
                    y0.m_2 buttonModifier = j_2.b(f_2.a(n1_2.i(n1_2.h(modifier, 0.0F, 1, null), h_2.g(44)),
                            g_2.c(h_2.g(1000))),
                            m0_2.a_2.c(m0_2.b, na.t_2.p(new w0_2[]{w0_2.h(AppColors.getGradientStart()),
                                    w0_2.h(AppColors.getGradientEnd())}), 0.0F, 0.0F, 0, 14, null),
                            null, 0.0F, 6, null);
                    // The click lambda is stored once and replaced only when dismissCallback is
                    // reported changed. Until then, recompositions reuse the same instance.
                    innerComposer.W(-1109695436);
                    Ba.a_2 dismissCallback = dismiss;
                    boolean changedDismiss = innerComposer.V(dismissCallback);
                    Object cached = innerComposer.f();
                    // Either a changed callback or a slot that still holds r_2.a.a() forces a new
                    // lambda to be built and stored.
                    if (changedDismiss || cached == r_2.a.a()) {
                        cached = (Ba.a_2) () -> showGoogleNotCompletedDialog$lambda$9$lambda$8$lambda$5$lambda$3$lambda$2(
                                dismissCallback);
                        innerComposer.M(cached);
                    }
                    Ba.a_2 onClick = (Ba.a_2) cached;
                    innerComposer.L();
                    y0.m_2 clickableModifier = H_2.q(buttonModifier, false, null, null, null, onClick, 15, null);
                    P_2 boxPolicy = E.m_2.i(alignment.e(), false);
                    int boxKey = Long.hashCode(f0.m_2.b(innerComposer, 0));
                    E_2 boxLocals = innerComposer.I();
                    y0.m_2 boxMaterialized = y0.j_2.e(innerComposer, clickableModifier);
                    Ba.a_2 boxConstructor = node.b();
                    if (innerComposer.w() == null) {
                        f0.m_2.d();
                    }
                    innerComposer.s();
                    if (innerComposer.n()) {
                        innerComposer.Z(boxConstructor);
                    } else {
                        innerComposer.K();
                    }
                    r_2 boxUpdater = N2_2.b(innerComposer);
                    N2_2.f(boxUpdater, boxPolicy, node.d());
                    N2_2.f(boxUpdater, boxLocals, node.f());
                    N2_2.f(boxUpdater, boxKey, node.c());
                    N2_2.d(boxUpdater, node.a());
                    N2_2.f(boxUpdater, boxMaterialized, node.e());
                    s_2 boxScope = s_2.a;
                    String confirm = c1.g_2.a(Strings.googleNotCompletedConfirm, innerComposer, 0);
                    long confirmSize = x_2.f(16);
                    Z2_2.j(confirm, null, AppColors.getSurface(), null, confirmSize, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, innerComposer, 24960, 0, 262122);
                    innerComposer.T();
                    innerComposer.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((r_2) composerArg, ((Number) changedArg).intValue());
                    return C_2.a;
                }
            }, currentComposer, 54), currentComposer, dirty & 0xe | 0x1b0, 0);
            if (t_2.k()) {
                t_2.n();
            }
        }
        // A restart lambda is registered only when y() returns a scope. It passes the caller's
        // original changed value, not dirty, so the flags are worked out again on replay.
        e2_2 scope = currentComposer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> restartGoogleNotCompletedDialog(onDismiss, changed, (r_2) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Bit 0 is set on changed before it reaches H1_2.a. Bit 0 is part of every skip check in this
     * file, and those checks need it clear.
     */
    private static final C_2 showGoogleNotCompletedDialog$lambda$10(Ba.a_2 onDismiss, int changed, r_2 composer,
            int force) {
        showGoogleNotCompletedDialog(onDismiss, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * One 310 x 57 login row: background image, icon, divider, centered text and an optional
     * corner badge. Parameter i owns three bits of dirty starting at bit 3i+1, and bit i of
     * defaults marks it as omitted.
     */
    private static final void LoginButton(int iconRes, long dividerColor, String text, long textColor, String badge,
            Integer backgroundRes, Ba.a_2 onClick, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        r_2 currentComposer = composer.q(948888319);
        // Changed-flag bookkeeping for each parameter
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (currentComposer.h(iconRes) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= currentComposer.i(dividerColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= currentComposer.V(text) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= currentComposer.i(textColor) ? 2048 : 1024;
        }
        // badgeText, backgroundId and click are copied into locals so they can be nulled below.
        // The copies are final again before the restart lambda captures them.
        int badgeDefault = defaults & 0x10;
        String badgeText;
        if (badgeDefault != 0) {
            dirty |= 0x6000;
            badgeText = badge;
        } else if ((changed & 0x6000) == 0) {
            badgeText = badge;
            dirty |= currentComposer.V(badge) ? 16384 : 8192;
        } else {
            badgeText = badge;
        }
        int backgroundDefault = defaults & 0x20;
        Integer backgroundId;
        if (backgroundDefault != 0) {
            dirty |= 0x30000;
            backgroundId = backgroundRes;
        } else {
            backgroundId = backgroundRes;
            if ((changed & 0x30000) == 0) {
                dirty |= currentComposer.V(backgroundRes) ? 131072 : 65536;
            }
        }
        int clickDefault = defaults & 0x40;
        Ba.a_2 click;
        if (clickDefault != 0) {
            dirty |= 0x180000;
            click = onClick;
        } else {
            click = onClick;
            if ((changed & 0x180000) == 0) {
                dirty |= currentComposer.l(onClick) ? 1048576 : 524288;
            }
        }
        // 0x92493 picks bit 0 plus the low bit of each of the seven slots, and 599186 is that mask
        // without bit 0. The body is skipped only when all seven parameters read unchanged or
        // omitted and bit 0 is clear.
        if ((dirty & 0x92493) == 599186 && currentComposer.t()) {
            currentComposer.C();
        } else {
            // Omitted optional parameters default to null
            if (badgeDefault != 0) {
                badgeText = null;
            }
            if (backgroundDefault != 0) {
                backgroundId = null;
            }
            if (clickDefault != 0) {
                click = null;
            }
            if (t_2.k()) {
                t_2.o(948888319, dirty, -1, "com.example.app.ui.login.LoginButton (LoginSelectActivity.kt:633)");
            }
            y0.m_2.a_2 modifier = y0.m_2.c;
            y0.m_2 size = n1_2.i(n1_2.u(modifier, h_2.g(310)), h_2.g(57));
            // enabled is false whenever no handler was given. The stored handler still checks for
            // null itself.
            boolean enabled = click != null;
            currentComposer.W(-262741410);
            // The value is 1 only when onClick's slot (mask 0x380000) is exactly 4 << 18 =
            // 1048576, which means it was reported changed. An omitted or unchanged onClick keeps
            // the stored lambda.
            int clickChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object cached = currentComposer.f();
            if (clickChanged != 0 || cached == r_2.a.a()) {
                Ba.a_2 captured = click;
                cached = (Ba.a_2) () -> LoginButton$lambda$28$lambda$27(captured);
                currentComposer.M(cached);
            }
            Ba.a_2 clickHandler = (Ba.a_2) cached;
            currentComposer.L();
            y0.m_2 clickable = H_2.q(size, enabled, null, null, null, clickHandler, 14, null);
            c_2.a_2 alignment = c_2.a;
            P_2 boxPolicy = E.m_2.i(alignment.o(), false);
            int compositeKey = Long.hashCode(f0.m_2.b(currentComposer, 0));
            E_2 locals = currentComposer.I();
            y0.m_2 materialized = y0.j_2.e(currentComposer, clickable);
            X0.g_2.a_2 node = X0.g_2.T;
            Ba.a_2 constructor = node.b();
            if (currentComposer.w() == null) {
                f0.m_2.d();
            }
            currentComposer.s();
            if (currentComposer.n()) {
                currentComposer.Z(constructor);
            } else {
                currentComposer.K();
            }
            r_2 updater = N2_2.b(currentComposer);
            N2_2.f(updater, boxPolicy, node.d());
            N2_2.f(updater, locals, node.f());
            N2_2.f(updater, compositeKey, node.c());
            N2_2.d(updater, node.a());
            N2_2.f(updater, materialized, node.e());
            E.r_2 boxScope = s_2.a;
            // A null backgroundRes, which is also the result of the defaults bit 0x20, falls back
            // to Drawables.defaultButtonBackground.
            J0.d_2 background = c1.c_2.c(backgroundId != null ? backgroundId.intValue()
                    : Drawables.defaultButtonBackground, currentComposer, 0);
            y0.m_2 fill = n1_2.f(modifier, 0.0F, 1, null);
            i_2 scale = i_2.a.e();
            int painterFlags = J0.d_2.g;
            q0_2.c(background, null, fill, null, scale, 0.0F, null, currentComposer, painterFlags | 0x61b0, 104);
            y0.m_2 rowModifier = n1_2.f(modifier, 0.0F, 1, null);
            c_2.c_3 vertical = alignment.i();
            P_2 rowPolicy = h1_2.b(d_2.a.h(), vertical, currentComposer, 48);
            int rowKey = Long.hashCode(f0.m_2.b(currentComposer, 0));
            E_2 rowLocals = currentComposer.I();
            y0.m_2 rowMaterialized = y0.j_2.e(currentComposer, rowModifier);
            Ba.a_2 rowConstructor = node.b();
            if (currentComposer.w() == null) {
                f0.m_2.d();
            }
            currentComposer.s();
            if (currentComposer.n()) {
                currentComposer.Z(rowConstructor);
            } else {
                currentComposer.K();
            }
            r_2 rowUpdater = N2_2.b(currentComposer);
            N2_2.f(rowUpdater, rowPolicy, node.d());
            N2_2.f(rowUpdater, rowLocals, node.f());
            N2_2.f(rowUpdater, rowKey, node.c());
            N2_2.d(rowUpdater, node.a());
            N2_2.f(rowUpdater, rowMaterialized, node.e());
            l1_2 rowScope = l1_2.a;
            // The leading space, the 30-unit icon and the trailing space take 28.5 + 30 + 19.5 =
            // 78 units before the divider.
            q1_2.a(n1_2.u(modifier, h_2.g((float) 28.5)), currentComposer, 6);
            q0_2.c(c1.c_2.c(iconRes, currentComposer, dirty & 0xe), null, n1_2.q(modifier, h_2.g(30)), null, null,
                    0.0F, null, currentComposer, painterFlags | 0x1b0, 120);
            q1_2.a(n1_2.u(modifier, h_2.g((float) 19.5)), currentComposer, 6);
            E.m_2.b(V0_2.t(j_2.d(n1_2.i(n1_2.u(modifier, h_2.g(1)), h_2.g(24)), dividerColor, null, 2, null),
                    h_2.g(16), 0.0F, 2, null), currentComposer, 0);
            currentComposer.T();
            long textSize = x_2.f(16);
            l1.r_2 weight = l1.r_2.b.c();
            // The shifts move text's slot (bits 7 to 9) down to bits 1 to 3, and textColor's slot
            // (bits 10 to 12) down to bits 7 to 9. These are the slots of the first and third
            // parameters of Z2_2.j.
            Z2_2.j(text, boxScope.a(modifier, alignment.e()), textColor, null, textSize, null, weight, null, 0L, null,
                    s1.j_2.h(s1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, currentComposer,
                    dirty >> 6 & 0xe | 0x186000 | dirty >> 3 & 0x380, 0, 261032);
            // The badge group is entered every time, but a box is emitted inside it only when
            // badgeText is non-null. This keeps the group balanced whether or not a badge is
            // present.
            currentComposer.W(205846016);
            if (badgeText != null) {
                y0.m_2 badgeModifier = boxScope.a(modifier, alignment.n());
                P_2 badgePolicy = E.m_2.i(alignment.o(), false);
                int badgeKey = Long.hashCode(f0.m_2.b(currentComposer, 0));
                E_2 badgeLocals = currentComposer.I();
                y0.m_2 badgeMaterialized = y0.j_2.e(currentComposer, badgeModifier);
                Ba.a_2 badgeConstructor = node.b();
                if (currentComposer.w() == null) {
                    f0.m_2.d();
                }
                currentComposer.s();
                if (currentComposer.n()) {
                    currentComposer.Z(badgeConstructor);
                } else {
                    currentComposer.K();
                }
                r_2 badgeUpdater = N2_2.b(currentComposer);
                N2_2.f(badgeUpdater, badgePolicy, node.d());
                N2_2.f(badgeUpdater, badgeLocals, node.f());
                N2_2.f(badgeUpdater, badgeKey, node.c());
                N2_2.d(badgeUpdater, node.a());
                N2_2.f(badgeUpdater, badgeMaterialized, node.e());
                // The badge background has a fixed size of 73 x 19 whatever the text length, so
                // long badge strings are not given more room.
                q0_2.c(c1.c_2.c(Drawables.badgeBackground, currentComposer, 0), null,
                        boxScope.a(n1_2.i(n1_2.u(modifier, h_2.g(73)), h_2.g(19)), alignment.n()), null, null, 0.0F,
                        null, currentComposer, painterFlags | 0x30, 120);
                long badgeSize = x_2.f(10);
                long badgeColor = w0_2.b.g();
                // dirty >> 12 & 0xe forwards badge's slot (bits 13 to 15) as the text's own slot.
                Z2_2.j(badgeText, boxScope.a(modifier, alignment.e()), badgeColor, null, badgeSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, dirty >> 12 & 0xe | 0x6180, 0,
                        262120);
                currentComposer.T();
            }
            currentComposer.L();
            currentComposer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        // These are final copies for the restart lambda. They hold the nulled values when defaults
        // applied, and replay applies the same defaults mask again anyway.
        Ba.a_2 finalClick = click;
        e2_2 scope = currentComposer.y();
        if (scope != null) {
            String finalBadge = badgeText;
            Integer finalBackground = backgroundId;
            scope.a((nextComposer, force) -> restartLoginButton(iconRes, dividerColor, text, textColor, finalBadge,
                    finalBackground, finalClick, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Null is allowed here because click is set to null when its defaults bit is set.
     */
    private static final C_2 LoginButton$lambda$28$lambda$27(Ba.a_2 onClick) {
        if (onClick != null) {
            onClick.invoke();
        }
        return C_2.a;
    }

    private static final C_2 LoginButton$lambda$29(int iconRes, long dividerColor, String text, long textColor,
            String badge, Integer backgroundRes, Ba.a_2 onClick, int changed, int defaults, r_2 composer, int force) {
        LoginButton(iconRes, dividerColor, text, textColor, badge, backgroundRes, onClick, composer,
                H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * Full-screen login chooser with sign-up, email and ID buttons and a terms line. The email
     * button gets a badge only when loginMethod is 3. The terms and privacy callbacks become null
     * when their defaults bits 0x80 and 0x100 are set.
     */
    public static final void LoginSelectScreen(Ba.a_2 onGoogleClick, Ba.a_2 onEmailClick, int loginMethod,
            Ba.a_2 onMoreClick, Ba.a_2 onFacebookClick, boolean isLoggedIn, Ba.a_2 onLineClick,
            Ba.a_2 onServiceTermsClick, Ba.a_2 onPrivacyPolicyClick, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        r_2 currentComposer = composer.q(-1137206712);
        // Changed-flag bookkeeping for each parameter
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (currentComposer.l(onGoogleClick) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= currentComposer.l(onEmailClick) ? 32 : 16;
        }
        if ((4 & defaults) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= currentComposer.h(loginMethod) ? 256 : 128;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= currentComposer.l(onFacebookClick) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= currentComposer.c(isLoggedIn) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= currentComposer.l(onLineClick) ? 1048576 : 524288;
        }
        int termsDefault = 0x80 & defaults;
        Ba.a_2 termsClick;
        if (termsDefault != 0) {
            dirty |= 0xc00000;
            termsClick = onServiceTermsClick;
        } else {
            termsClick = onServiceTermsClick;
            if ((changed & 0xc00000) == 0) {
                dirty |= currentComposer.l(onServiceTermsClick) ? 8388608 : 4194304;
            }
        }
        int privacyDefault = 0x100 & defaults;
        Ba.a_2 privacyClick;
        if (privacyDefault != 0) {
            dirty |= 0x6000000;
            privacyClick = onPrivacyPolicyClick;
        } else {
            privacyClick = onPrivacyPolicyClick;
            if ((changed & 0x6000000) == 0) {
                dirty |= currentComposer.l(onPrivacyPolicyClick) ? 67108864 : 33554432;
            }
        }
        // 0x2492093 is bit 0 plus the low bit of the slots tracked above, and 38346898 is
        // 0x2492092, the same mask without bit 0. The body is skipped only when every tracked
        // parameter reads unchanged or omitted and bit 0 is clear.
        if ((dirty & 0x2492093) == 38346898 && currentComposer.t()) {
            currentComposer.C();
        } else {
            // Omitted link callbacks default to null
            if (termsDefault != 0) {
                termsClick = null;
            }
            if (privacyDefault != 0) {
                privacyClick = null;
            }
            if (t_2.k()) {
                t_2.o(-1137206712, dirty, -1,
                        "com.example.app.ui.login.LoginSelectScreen (LoginSelectActivity.kt:421)");
            }
            y0.m_2.a_2 modifier = y0.m_2.c;
            y0.m_2 fill = n1_2.f(modifier, 0.0F, 1, null);
            c_2.a_2 alignment = c_2.a;
            P_2 boxPolicy = E.m_2.i(alignment.e(), false);
            int compositeKey = Long.hashCode(f0.m_2.b(currentComposer, 0));
            E_2 locals = currentComposer.I();
            y0.m_2 materialized = y0.j_2.e(currentComposer, fill);
            X0.g_2.a_2 node = X0.g_2.T;
            Ba.a_2 constructor = node.b();
            if (currentComposer.w() == null) {
                f0.m_2.d();
            }
            currentComposer.s();
            if (currentComposer.n()) {
                currentComposer.Z(constructor);
            } else {
                currentComposer.K();
            }
            r_2 updater = N2_2.b(currentComposer);
            N2_2.f(updater, boxPolicy, node.d());
            N2_2.f(updater, locals, node.f());
            N2_2.f(updater, compositeKey, node.c());
            N2_2.d(updater, node.a());
            N2_2.f(updater, materialized, node.e());
            E.r_2 boxScope = s_2.a;
            J0.d_2 backgroundPainter = c1.c_2.c(Drawables.loginBackground, currentComposer, 0);
            y0.m_2 backgroundModifier = n1_2.f(modifier, 0.0F, 1, null);
            i_2.a_2 scaleCompanion = i_2.a;
            i_2 scale = scaleCompanion.b();
            int painterFlags = J0.d_2.g;
            q0_2.c(backgroundPainter, null, backgroundModifier, null, scale, 0.0F, null, currentComposer,
                    painterFlags | 0x61b0, 104);
            y0.m_2 columnModifier = V0_2.t(V1_2.s(I0_2.m(modifier, 0.0F, h_2.g(-h_2.g(10)), 1, null)), h_2.g(24),
                    0.0F, 2, null);
            c_2.b_2 horizontal = alignment.g();
            P_2 columnPolicy = z_2.a(d_2.a.d(), horizontal, currentComposer, 54);
            int columnKey = Long.hashCode(f0.m_2.b(currentComposer, 0));
            E_2 columnLocals = currentComposer.I();
            y0.m_2 columnMaterialized = y0.j_2.e(currentComposer, columnModifier);
            Ba.a_2 columnConstructor = node.b();
            if (currentComposer.w() == null) {
                f0.m_2.d();
            }
            currentComposer.s();
            if (currentComposer.n()) {
                currentComposer.Z(columnConstructor);
            } else {
                currentComposer.K();
            }
            r_2 columnUpdater = N2_2.b(currentComposer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnKey, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            D_2 columnScope = D_2.a;
            q0_2.c(c1.c_2.c(Drawables.logo, currentComposer, 0), null,
                    n1_2.i(n1_2.u(modifier, h_2.g(152)), h_2.g(106)), null, scaleCompanion.e(), 0.0F, null,
                    currentComposer, painterFlags | 0x61b0, 104);
            q1_2.a(n1_2.i(modifier, h_2.g(13)), currentComposer, 6);
            String title = c1.g_2.a(Strings.loginSelectTitle, currentComposer, 0);
            long titleSize = x_2.f(18);
            long titleColor = y0_2.d(4290009333L);
            s1.j_2.a_2 textAlign = s1.j_2.b;
            Z2_2.j(title, null, titleColor, null, titleSize, null, null, null, 0L, null, s1.j_2.h(textAlign.a()), 0L,
                    0, false, 0, 0, null, null, currentComposer, 24960, 0, 261098);
            q1_2.a(n1_2.i(modifier, h_2.g(30)), currentComposer, 6);
            currentComposer.W(-4677806);
            currentComposer.L();
            // The sign-up handler is stored keyed on this Context, so a different Context replaces
            // the handler.
            Context context = (Context) currentComposer.F(AndroidCompositionLocals_androidKt.getLocalContext());
            int signUpIcon = Drawables.accountIcon;
            long signUpDivider = y0_2.d(4289952752L);
            String signUpText = c1.g_2.a(Strings.signUp, currentComposer, 0);
            w0_2.a_2 colors = w0_2.b;
            long white = colors.g();
            Integer signUpBackground = Drawables.buttonBackground;
            currentComposer.W(-4643827);
            boolean contextChanged = currentComposer.l(context);
            Object cachedSignUp = currentComposer.f();
            if (contextChanged || cachedSignUp == r_2.a.a()) {
                cachedSignUp = (Ba.a_2) () -> LoginSelectScreen$lambda$33$lambda$32$lambda$31$lambda$30$lambda$25$lambda$24(
                        context);
                currentComposer.M(cachedSignUp);
            }
            Ba.a_2 signUpClick = (Ba.a_2) cachedSignUp;
            currentComposer.L();
            // 3120 is 0xc30, which fills the dividerColor and textColor slots so LoginButton does
            // not compare them itself. defaults 16 sets the badge bit, so the sign-up row never
            // shows a badge.
            LoginButton(signUpIcon, signUpDivider, signUpText, white, null, signUpBackground, signUpClick,
                    currentComposer, 3120, 16);
            float spacing = 22;
            q1_2.a(n1_2.i(modifier, h_2.g(spacing)), currentComposer, 6);
            int emailIcon = Drawables.emailIcon;
            long emailDivider = y0_2.d(4289952752L);
            String emailText = c1.g_2.a(Strings.emailLogin, currentComposer, 0);
            currentComposer.W(-4631710);
            String emailBadge;
            // Any loginMethod other than 3 leaves emailBadge null, and with a null badge
            // LoginButton skips the badge box.
            if (loginMethod == 3) {
                emailBadge = c1.g_2.a(Strings.emailBadge, currentComposer, 0);
            } else {
                emailBadge = null;
            }
            currentComposer.L();
            // dirty << 15 & 0x380000 moves onEmailClick's slot (bits 4 to 6) up to bits 19 to 21,
            // the onClick slot of LoginButton. This lets LoginButton reuse its stored handler when
            // the screen reports no change.
            LoginButton(emailIcon, emailDivider, emailText, colors.g(), emailBadge, Drawables.buttonBackground,
                    onEmailClick, currentComposer, dirty << 15 & 0x380000 | 0xc30, 0);
            currentComposer.W(-4622460);
            // Context is read again here for the ID row. The handler below is keyed on this value,
            // separately from the sign-up handler.
            Context idContext = (Context) currentComposer.F(AndroidCompositionLocals_androidKt.getLocalContext());
            q1_2.a(n1_2.i(modifier, h_2.g(spacing)), currentComposer, 6);
            int idIcon = Drawables.accountIcon;
            long idDivider = y0_2.d(4289952752L);
            String idText = c1.g_2.a(Strings.idLogin, currentComposer, 0);
            long idTextColor = colors.g();
            Integer idBackground = Drawables.buttonBackground;
            currentComposer.W(-4603892);
            boolean idContextChanged = currentComposer.l(idContext);
            Object cachedId = currentComposer.f();
            if (idContextChanged || cachedId == r_2.a.a()) {
                cachedId = (Ba.a_2) () -> openIdLogin(idContext);
                currentComposer.M(cachedId);
            }
            Ba.a_2 idClick = (Ba.a_2) cachedId;
            currentComposer.L();
            LoginButton(idIcon, idDivider, idText, idTextColor, null, idBackground, idClick, currentComposer, 3120,
                    16);
            currentComposer.L();
            currentComposer.W(-4597526);
            currentComposer.L();
            currentComposer.T();
            currentComposer.W(1053139156);
            int one = 1;
            // The terms line is built as one string with four spans: a plain prefix, the service
            // terms link, a plain conjunction and the privacy link.
            e_2.b_2 builder = new e_2.b_2(0, 1, null);
            currentComposer.W(1053139376);
            // The value returned when the style is pushed is handed back in the finally block.
            // This happens even if the string lookup throws, so pushes and pops stay paired.
            int prefixStyle = builder.o(new f1_2(y0_2.d(4284901000L), 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, null, 65534, null));
            try {
                builder.g(c1.g_2.a(Strings.termsPrefix, currentComposer, 0));
                C_2 unit = C_2.a;
            } finally {
                builder.l(prefixStyle);
            }
            currentComposer.L();
            currentComposer.W(1053144536);
            r1_2 termsStyles = new r1_2(new f1_2(y0_2.d(4288298213L), 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, null, 65534, null), null, null, null, 14, null);
            currentComposer.W(-4502270);
            // The value is 1 only when the onServiceTermsClick slot (mask 0x1c00000) is exactly 4
            // << 21 = 8388608, which means it was reported changed.
            int termsChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object cachedTerms = currentComposer.f();
            if (termsChanged != 0 || cachedTerms == r_2.a.a()) {
                Ba.a_2 capturedTerms = termsClick;
                cachedTerms = (l_2) link -> LoginSelectScreen$lambda$33$lambda$32$lambda$31$lambda$30$lambda$29$lambda$28$lambda$27$lambda$23$lambda$10$lambda$9(
                        capturedTerms, link);
                currentComposer.M(cachedTerms);
            }
            l_2 termsListener = (l_2) cachedTerms;
            currentComposer.L();
            // "service_terms" is the tag of this link annotation. Its listener does nothing while
            // onServiceTermsClick is null.
            int termsLink = builder.m(new k_2.a_2("service_terms", termsStyles, termsListener));
            try {
                builder.g(c1.g_2.a(Strings.serviceTerms, currentComposer, 0));
            } finally {
                builder.l(termsLink);
            }
            currentComposer.L();
            currentComposer.W(1053155683);
            int conjunctionStyle = builder.o(new f1_2(y0_2.d(4284901000L), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, 65534, null));
            try {
                builder.g(c1.g_2.a(Strings.termsConjunction, currentComposer, 0));
            } finally {
                builder.l(conjunctionStyle);
            }
            currentComposer.L();
            currentComposer.W(1053160443);
            r1_2 privacyStyles = new r1_2(new f1_2(y0_2.d(4288298213L), 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, null, 65534, null), null, null, null, 14, null);
            currentComposer.W(-4486333);
            // The value is set only when the onPrivacyPolicyClick slot (mask 0xe000000) is exactly
            // 4 << 24 = 67108864. Otherwise the stored listener is kept.
            int privacyChanged = (dirty & 0xe000000) != 67108864 ? 0 : one;
            Object cachedPrivacy = currentComposer.f();
            if (privacyChanged != 0 || cachedPrivacy == r_2.a.a()) {
                Ba.a_2 capturedPrivacy = privacyClick;
                cachedPrivacy = (l_2) link -> LoginSelectScreen$lambda$33$lambda$32$lambda$31$lambda$30$lambda$29$lambda$28$lambda$27$lambda$23$lambda$19$lambda$18(
                        capturedPrivacy, link);
                currentComposer.M(cachedPrivacy);
            }
            l_2 privacyListener = (l_2) cachedPrivacy;
            currentComposer.L();
            int privacyLink = builder.m(new k_2.a_2("privacy_policy", privacyStyles, privacyListener));
            try {
                builder.g(c1.g_2.a(Strings.privacyPolicy, currentComposer, 0));
            } finally {
                builder.l(privacyLink);
            }
            currentComposer.L();
            // The builder is read only after every pushed style and link has been popped in its
            // finally block.
            e_2 annotated = builder.p();
            currentComposer.L();
            long termsSize = x_2.f(12);
            long termsColor = y0_2.d(4284901000L);
            int center = textAlign.a();
            v1_2 termsTextStyle = new v1_2(termsColor, termsSize, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, center, 0, 0L, null, null, null, 0, 0, null, 16744444, null);
            Z2_2.k(annotated, V0_2.v(boxScope.a(modifier, alignment.b()), 0.0F, 0.0F, 0.0F, h_2.g(40), 7, null), 0L,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, termsTextStyle,
                    currentComposer, 0, 0, 262140);
            currentComposer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        // These are final copies of the possibly nulled callbacks, needed because the restart
        // lambda can only capture effectively final locals.
        Ba.a_2 finalTermsClick = termsClick;
        e2_2 scope = currentComposer.y();
        if (scope != null) {
            Ba.a_2 finalPrivacyClick = privacyClick;
            scope.a((nextComposer, force) -> restartLoginSelectScreen(onGoogleClick, onEmailClick, loginMethod,
                    onMoreClick, onFacebookClick, isLoggedIn, onLineClick, finalTermsClick, finalPrivacyClick, changed,
                    defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * This listener ignores the link argument. A null callback makes the link do nothing when
     * clicked.
     */
    private static final void LoginSelectScreen$lambda$33$lambda$32$lambda$31$lambda$30$lambda$29$lambda$28$lambda$27$lambda$23$lambda$10$lambda$9(
            Ba.a_2 onServiceTermsClick, k_2 it) {
        if (onServiceTermsClick != null) {
            onServiceTermsClick.invoke();
        }
    }

    /**
     * This listener ignores the link argument. A null callback makes the link do nothing when
     * clicked.
     */
    private static final void LoginSelectScreen$lambda$33$lambda$32$lambda$31$lambda$30$lambda$29$lambda$28$lambda$27$lambda$23$lambda$19$lambda$18(
            Ba.a_2 onPrivacyPolicyClick, k_2 it) {
        if (onPrivacyPolicyClick != null) {
            onPrivacyPolicyClick.invoke();
        }
    }

    /**
     * Opens registration through RegisterLauncher with the Context captured when the handler was
     * stored.
     */
    private static final C_2 LoginSelectScreen$lambda$33$lambda$32$lambda$31$lambda$30$lambda$25$lambda$24(
            Context context) {
        RegisterLauncher.Companion.start(context);
        return C_2.a;
    }

    /**
     * Opens LoginIdActivity with the Context captured when the handler was stored.
     */
    private static final C_2 openIdLogin(Context context) {
        LoginIdActivity.Companion.start(context);
        return C_2.a;
    }

    /**
     * Bit 0 is set on changed before H1_2.a, so on replay the skip check's bit-0 condition fails.
     */
    private static final C_2 LoginSelectScreen$lambda$34(Ba.a_2 onGoogleClick, Ba.a_2 onEmailClick, int loginMethod,
            Ba.a_2 onMoreClick, Ba.a_2 onFacebookClick, boolean isLoggedIn, Ba.a_2 onLineClick,
            Ba.a_2 onServiceTermsClick, Ba.a_2 onPrivacyPolicyClick, int changed, int defaults, r_2 composer,
            int force) {
        LoginSelectScreen(onGoogleClick, onEmailClick, loginMethod, onMoreClick, onFacebookClick, isLoggedIn,
                onLineClick, onServiceTermsClick, onPrivacyPolicyClick, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * Public entry point that forwards to the private dialog composable unchanged.
     */
    public static final void showGoogleNotCompletedDialogEntry(Ba.a_2 onDismiss, r_2 composer, int changed) {
        showGoogleNotCompletedDialog(onDismiss, composer, changed);
    }
}
