package onTempUpClick;

import android.app.Activity;

import app.locale.AppLocaleManager;

import com.jalvivo.uniya.network.base.BaseActivity;
import com.jalvivo.uniya.network.util.ActivityStack;
import com.jalvivo.uniya.network.util.SecurePrefsHelper;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.ui.login.LoginSelectActivity;

import kotlin.Unit;

/**
 * Signs the account out on this device and opens the sign-in screen: the account screens' log-out
 * button and a confirmed deletion request lead here. The server session is ended first (refused
 * or unreachable, the device still signs out), the language chosen stays with the account, and
 * every open screen closes.
 */
public final class AuthNavigator {
    public static final AuthNavigator INSTANCE = new AuthNavigator();

    private AuthNavigator() {
    }

    public final void navigateToLogin(BaseActivity activity) {
        UserPrefs.logout(activity, () -> signOut(activity), message -> signOut(activity));
    }

    private static Unit signOut(Activity activity) {
        AppLocaleManager.rememberAccountLocale(activity, String.valueOf(UserPrefs.getId(activity)));
        SecurePrefsHelper.INSTANCE.removeString(activity, "access_token");
        SecurePrefsHelper.INSTANCE.removeString(activity, "refresh_token");
        UserPrefs.setId(activity, 0);
        ActivityStack.instance.finishAll();
        LoginSelectActivity.companion.startActivity(activity);
        return Unit.INSTANCE;
    }
}
