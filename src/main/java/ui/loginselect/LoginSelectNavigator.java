package ui.loginselect;

import android.app.Activity;

import app.analytics.SignUpMethod;

import com.jalvivo.uniya.network.util.ActivityStack;

/** After a sign-in succeeds: the sign-in screens left behind the current one close. */
public final class LoginSelectNavigator {
    public static final LoginSelectNavigator INSTANCE = new LoginSelectNavigator();

    private LoginSelectNavigator() {
    }

    public final void onLoginSuccess(Activity activity, SignUpMethod method) {
        ActivityStack.instance.finishOthers(activity);
    }
}
