/*
 * Shows the forgot-password screen and wires its two actions: back finishes this activity, and the
 * info action starts LoginInfoActivity. ComposeContent remembers each callback in its own replace
 * group and rebuilds it only when the changed-bit test or an empty slot requires it, then hands
 * both to LoginForgotPasswordScreen. onCreate switches the window to resize for the soft keyboard,
 * and other screens open this one through the static launcher.
 */
package com.jalvivo.uniya.ui.login.method;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.BaseComposeActivity;

import app.login.LoginForgotPasswordScreenKt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import android.view.WindowManager;

public final class LoginForgotPasswordActivity extends BaseComposeActivity {
    /**
     * Single static launcher; callers start this screen with launcher.start(activity) rather than
     * building the intent themselves.
     */
    public static final Launcher launcher = new Launcher(null);

    /**
     * Used as the screen's back action. It returns Unit.INSTANCE because the stored callbacks are typed as
     * Function0.
     */
    private static final Unit finishSelf(LoginForgotPasswordActivity loginForgotPasswordActivity) {
        loginForgotPasswordActivity.finish();
        return Unit.INSTANCE;
    }

    /**
     * Info action: starts LoginInfoActivity from this activity and leaves this one open, unlike
     * finishSelf.
     */
    private static final Unit openLoginInfo(LoginForgotPasswordActivity loginForgotPasswordActivity) {
        LoginInfoActivity.launcher.start(loginForgotPasswordActivity.getActivity());
        return Unit.INSTANCE;
    }

    @Override
    public void ComposeContent(Composer composer, int changed) {
        // This outer group is closed at the end of the method, after the trace end. Every
        // startReplaceGroup here needs its matching endReplaceGroup in the same order, or the
        // composer's slot positions go out of step.
        composer.startReplaceGroup(-1222056874);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1222056874, changed, -1, "com.jalvivo.uniya.ui.login.method.LoginForgotPasswordActivity.ComposeContent (LoginForgotPasswordActivity.kt:74)");
        }
        composer.startReplaceGroup(838315238);
        // Rebuilt only when this test flags the activity or nothing was stored. Example: changed=4
        // is true via (4 & 6) == 4; changed=6 gives ((6 & 14) ^ 6) = 0 and 6 & 6 = 6, so false;
        // changed=0 gives 6 > 4 and defers to composer.changed(this).
        boolean invalidFinish = (((changed & 14) ^ 6) > 4 && composer.changed(this)) || (changed & 6) == 4;
        // Reads the slot at this position in the group. On first composition it holds
        // Composer.Companion.getEmpty(), which forces the lambda to be created and stored.
        Object rememberedFinish = composer.rememberedValue();
        if (invalidFinish || rememberedFinish == Composer.Companion.getEmpty()) {
            // Local copy captured by the lambda, so the remembered callback holds this activity
            // instance.
            LoginForgotPasswordActivity loginForgotPasswordActivity = this;
            rememberedFinish = (Function0) () -> finishSelf(loginForgotPasswordActivity);
            composer.updateRememberedValue(rememberedFinish);
        }
        Function0 onBack = (Function0) rememberedFinish;
        composer.endReplaceGroup();
        // A second group keeps the info callback in its own slot, so its test and storage are
        // independent of the back callback.
        composer.startReplaceGroup(838317734);
        boolean invalidInfo = (((changed & 14) ^ 6) > 4 && composer.changed(this)) || (changed & 6) == 4;
        Object rememberedInfo = composer.rememberedValue();
        if (invalidInfo || rememberedInfo == Composer.Companion.getEmpty()) {
            LoginForgotPasswordActivity loginForgotPasswordActivity2 = this;
            rememberedInfo = (Function0) () -> openLoginInfo(loginForgotPasswordActivity2);
            composer.updateRememberedValue(rememberedInfo);
        }
        Function0 onOpenInfo = (Function0) rememberedInfo;
        composer.endReplaceGroup();
        // Both callbacks are the remembered instances, so recompositions hand the screen the same
        // objects unless the activity changed.
        LoginForgotPasswordScreenKt.LoginForgotPasswordScreen(onBack, onOpenInfo, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ADJUST_RESIZE shrinks the window when the keyboard opens instead of panning it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static final class Launcher {
        /**
         * The marker argument is ignored; this only delegates to the private constructor so the
         * static field can be built.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Activity act) {
            Intrinsics.checkNotNullParameter(act, "act");
            // Explicit intent with no extras, so the screen takes no input from its caller.
            act.startActivity(new Intent(act, LoginForgotPasswordActivity.class));
        }

        private Launcher() {
        }
    }
}
