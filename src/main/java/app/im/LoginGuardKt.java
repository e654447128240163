/*
 * Gates an action on login. The user counts as logged in only with a non-empty access token and a
 * non-zero base-info flag from UserPrefs; otherwise the login selection screen is started and
 * false is returned.
 */
package app.im;

import android.content.Context;
import android.text.TextUtils;

import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.ui.login.LoginSelectActivity;

/**
 * LoginGuard：Context.requireLogin()
 * 未登录则拉起登录页面，返回 true 表示已登录可继续。
 */
public abstract class LoginGuardKt {
    public static final boolean requireLogin(Context context, boolean showDialog, int min, int loginType) {
        if (TextUtils.isEmpty(UserPrefs.getAccessToken(context)) || UserPrefs.getHasBaseInfo(context) == 0) {
            LoginSelectActivity.companion.start(context);
            return false;
        }
        return true;
    }

    /**
     * Fills in defaults by bit mask: bit 1 forces showDialog to true, bit 2 uses min 1 instead of
     * the caller's value, and bit 4 forces loginType to 1. For example, mask 6 keeps the caller's
     * showDialog and yields min 1 and loginType 1.
     */
    public static boolean requireLoginWithDefaults(Context context, boolean showDialog, int min, int loginType, int mask, Object marker) {
        int resolvedMin = 1;
        if ((mask & 1) != 0) {
            showDialog = true;
        }
        if ((mask & 2) == 0) {
            resolvedMin = min;
        }
        if ((mask & 4) != 0) {
            loginType = 1;
        }
        return requireLogin(context, showDialog, resolvedMin, loginType);
    }
}
