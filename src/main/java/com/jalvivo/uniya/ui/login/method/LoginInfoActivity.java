/*
 * Opens a screen whose ComposeContent adds nothing of its own: it only opens and closes one
 * replace group, with the optional trace markers in between. Other activities start it through the
 * static launcher, using an explicit intent with no extras.
 */
package com.jalvivo.uniya.ui.login.method;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.BaseComposeActivity;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Opened from LoginForgotPasswordActivity. ComposeContent emits nothing between its own group
 * calls.
 */
public final class LoginInfoActivity extends BaseComposeActivity {
    public static final Launcher launcher = new Launcher(null);

    @Override
    public void ComposeContent(Composer composer, int changed) {
        // The group opened here is closed at the end, and both the trace start and the trace end
        // sit inside it.
        composer.startReplaceGroup(-1704827658);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1704827658, changed, -1, "com.jalvivo.uniya.ui.login.method.LoginInfoActivity.ComposeContent (LoginInfoActivity.kt:21)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Activity act) {
            Intrinsics.checkNotNullParameter(act, "act");
            act.startActivity(new Intent(act, LoginInfoActivity.class));
        }

        private Launcher() {
        }
    }
}
