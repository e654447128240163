package com.jalvivo.uniya.ui.login.method;

import Ba.a_2;

import Ca.h_2;
import Ca.q_2;

import app.resources.BaseComposeActivity;

import app.login.LoginForgotPasswordScreenKt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import f0.r_2;
import f0.t_2;

import ma.C_2;

/**
 * Forgot-password screen. Back closes this activity; the info action opens LoginInfoActivity on
 * top of it.
 */
public final class LoginForgotPasswordActivity extends BaseComposeActivity {
    public static final Launcher launcher = new Launcher(null);

    /**
     * Used as the screen's back action. It returns C_2.a because the stored callbacks are typed as
     * a_2.
     */
    private static final C_2 finishSelf(LoginForgotPasswordActivity loginForgotPasswordActivity) {
        loginForgotPasswordActivity.finish();
        return C_2.a;
    }

    /**
     * Leaves this activity open, so returning from the info screen lands here again.
     */
    private static final C_2 openLoginInfo(LoginForgotPasswordActivity loginForgotPasswordActivity) {
        LoginInfoActivity.launcher.start(loginForgotPasswordActivity.getActivity());
        return C_2.a;
    }

    @Override
    public void renderContent(r_2 composer, int changed) {
        composer.W(-1222056874);
        if (t_2.k()) {
            t_2.o(-1222056874, changed, -1, "com.jalvivo.uniya.ui.login.method.LoginForgotPasswordActivity.ComposeContent (LoginForgotPasswordActivity.kt:74)");
        }
        composer.W(838315238);
        // Rebuilt only when this test flags the activity or nothing was stored. Example: changed=4
        // is true via (4 & 6) == 4; changed=6 gives ((6 & 14) ^ 6) = 0 and 6 & 6 = 6, so false;
        // changed=0 gives 6 > 4 and defers to composer.V(this).
        boolean invalidFinish = (((changed & 14) ^ 6) > 4 && composer.V(this)) || (changed & 6) == 4;
        Object rememberedFinish = composer.f();
        if (invalidFinish || rememberedFinish == r_2.a.a()) {
            LoginForgotPasswordActivity loginForgotPasswordActivity = this;
            rememberedFinish = (a_2) () -> finishSelf(loginForgotPasswordActivity);
            composer.M(rememberedFinish);
        }
        a_2 onBack = (a_2) rememberedFinish;
        composer.L();
        composer.W(838317734);
        boolean invalidInfo = (((changed & 14) ^ 6) > 4 && composer.V(this)) || (changed & 6) == 4;
        Object rememberedInfo = composer.f();
        if (invalidInfo || rememberedInfo == r_2.a.a()) {
            LoginForgotPasswordActivity loginForgotPasswordActivity2 = this;
            rememberedInfo = (a_2) () -> openLoginInfo(loginForgotPasswordActivity2);
            composer.M(rememberedInfo);
        }
        a_2 onOpenInfo = (a_2) rememberedInfo;
        composer.L();
        LoginForgotPasswordScreenKt.LoginForgotPasswordScreen(onBack, onOpenInfo, composer, 0);
        if (t_2.k()) {
            t_2.n();
        }
        composer.L();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // SOFT_INPUT_ADJUST_RESIZE
        getWindow().setSoftInputMode(16);
    }

    public static final class Launcher {
        /**
         * Only ever called with null, to build the shared launcher field.
         */
        public Launcher(h_2 defaultConstructorMarker) {
            this();
        }

        public final void start(Activity act) {
            q_2.h(act, "act");
            act.startActivity(new Intent(act, LoginForgotPasswordActivity.class));
        }

        private Launcher() {
        }
    }
}
