package auth;

import android.app.Activity;

import com.jalvivo.uniya.network.util.ActivityStack;
import com.jalvivo.uniya.ui.login.LoginSelectActivity;

import onTempUpClick.AuthNavigator;

/**
 * Signs out when the server no longer accepts the session (Home's TOKEN_INVALID event): the
 * session is forgotten on this device, every screen closes and the sign-in screen opens. No
 * logout request is sent, since the token it would carry is the one refused.
 */
public final class LogoutHelper {
    private LogoutHelper() {
    }

    public static void logout(Activity activity) {
        AuthNavigator.INSTANCE.logout(activity);
        ActivityStack.instance.finishAll();
        LoginSelectActivity.companion.startActivity(activity);
    }
}
