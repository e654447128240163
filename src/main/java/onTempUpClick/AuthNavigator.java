package onTempUpClick;

import android.app.Activity;
import android.content.Context;

import app.im.TencentIMManager;
import app.locale.AppLocaleManager;
import app.user.UserStore;

import com.jalvivo.uniya.network.base.BaseActivity;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.util.ActivityStack;
import com.jalvivo.uniya.network.util.SecurePrefsHelper;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.ui.login.LoginSelectActivity;

import kotlin.Unit;

/**
 * Signs the account out on this device and opens the sign-in screen: the account screens' log-out
 * button and a confirmed deletion request lead here. The server session is ended first (refused
 * or unreachable, the device still signs out), the language chosen stays with the account, and
 * every open screen closes. The sign-in flows keep the new session through it (clear, then
 * saveLoginInfo), and the kicked-offline prompt signs out through it.
 */
public final class AuthNavigator {
    public static final AuthNavigator INSTANCE = new AuthNavigator();

    private AuthNavigator() {
    }

    public final void navigateToLogin(BaseActivity activity) {
        UserPrefs.logout(activity, () -> signOut(activity), message -> signOut(activity));
    }

    /** The kicked-offline prompt's sign-out on a BaseActivity screen. */
    public final void logoutBaseActivity(BaseActivity activity) {
        navigateToLogin(activity);
    }

    /** Forgets the session on this device (IM included) without opening another screen. */
    public final void logout(Activity activity) {
        AppLocaleManager.rememberAccountLocale(activity, String.valueOf(UserPrefs.getId(activity)));
        SecurePrefsHelper.INSTANCE.removeString(activity, "access_token");
        SecurePrefsHelper.INSTANCE.removeString(activity, "refresh_token");
        UserPrefs.setId(activity, 0);
        TencentIMManager.INSTANCE.logout(new TencentIMManager.Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /** Before the sign-in screen opens from the start: no earlier session is left behind. */
    public final void prepareLogin(Activity activity) {
        clear(activity);
    }

    public final void clear(Context context) {
        UserStore.INSTANCE.reset(context);
    }

    public final void saveLoginInfo(Context context, LoginInfoBean info) {
        UserStore.INSTANCE.saveLoginInfo(context, info);
    }

    private Unit signOut(Activity activity) {
        logout(activity);
        ActivityStack.instance.finishAll();
        LoginSelectActivity.companion.startActivity(activity);
        return Unit.INSTANCE;
    }
}
