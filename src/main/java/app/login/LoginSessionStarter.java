/*
 * Starts a login session. It first logs out of IM through TencentIMManager, then, whether logout
 * succeeds or fails, clears stored auth data, saves the new LoginInfoBean and logs in to IM again.
 * onReady runs when the IM login reports success, and onFailed runs after an IM login error has
 * been logged.
 */
package app.login;

import android.app.Activity;

import onTempUpClick.AuthNavigator;

import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.util.DebugLog;

import kotlin.jvm.functions.Function0;

import app.im.TencentIMManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LoginSessionStarter {
    public static final LoginSessionStarter INSTANCE = new LoginSessionStarter();

    private LoginSessionStarter() {
    }

    /**
     * Runs clear before saveLoginInfo, so the new info is written after the old data has been
     * removed. The result of the IM login then decides which of the two callbacks runs.
     */
    private static final Unit startSession$initSession(Activity activity, LoginInfoBean loginInfoBean, Function0 voidCallback, Function0 voidCallback2) {
        AuthNavigator authNavigator = AuthNavigator.INSTANCE;
        authNavigator.clear(activity);
        authNavigator.saveLoginInfo(activity, loginInfoBean);
        TencentIMManager.INSTANCE.bootstrapLogin(activity, new TencentIMManager.Callback() {
            @Override
            public void onError(int code, String message) {
                DebugLog.INSTANCE.logNetError("LoginSessionStarter", "IM login", "code=" + code + ", message=" + message);
                // The code and message go only to the log; onFailed is called with no arguments.
                voidCallback2.invoke();
            }

            @Override
            public void onSuccess() {
                voidCallback.invoke();
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * All four arguments must be non-null, which is checked on entry. Nothing from the session
     * set-up runs until logout reports back.
     */
    public final void startSession(final Activity context, final LoginInfoBean info, final Function0 onReady, final Function0 onFailed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(onReady, "onReady");
        Intrinsics.checkNotNullParameter(onFailed, "onFailed");
        // Wraps the session set-up so that both logout outcomes run exactly the same steps.
        final Function0 voidCallback = new Function0() {
            @Override
            public final Object invoke() {
                return LoginSessionStarter.startSession$initSession(context, info, onReady, onFailed);
            }
        };
        // The previous IM session is logged out first; the new session starts whatever the result
        TencentIMManager.INSTANCE.logout(new TencentIMManager.Callback() {
            @Override
            public void onSuccess() {
                voidCallback.invoke();
            }

            @Override
            public void onError(int code, String message) {
                voidCallback.invoke();
            }
        });
    }
}
