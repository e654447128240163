package com.jalvivo.uniya.ui.login.method;

import Ca.h_2;
import Ca.q_2;

import app.resources.BaseComposeActivity;

import android.app.Activity;
import android.content.Intent;

import f0.r_2;
import f0.t_2;

/**
 * Opened from LoginForgotPasswordActivity. renderContent emits nothing between its own group
 * calls.
 */
public final class LoginInfoActivity extends BaseComposeActivity {
    public static final Launcher launcher = new Launcher(null);

    @Override
    public void renderContent(r_2 composer, int changed) {
        composer.W(-1704827658);
        if (t_2.k()) {
            t_2.o(-1704827658, changed, -1, "com.jalvivo.uniya.ui.login.method.LoginInfoActivity.ComposeContent (LoginInfoActivity.kt:21)");
        }
        if (t_2.k()) {
            t_2.n();
        }
        composer.L();
    }

    public static final class Launcher {
        public Launcher(h_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Takes an Activity, unlike LoginIdActivity's launcher, which accepts any Context.
         */
        public final void start(Activity act) {
            q_2.h(act, "act");
            act.startActivity(new Intent(act, LoginInfoActivity.class));
        }

        private Launcher() {
        }
    }
}
