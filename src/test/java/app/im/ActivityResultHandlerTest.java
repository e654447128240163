/*
 * Runs ActivityResultHandler against the test backend and a SocialSignIn that holds one google
 * account, and records the results through its Listener. Logins and failures are collected in
 * lists, and each step waits on their sizes.
 */
package app.im;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;

import app.analytics.SignUpMethod;

import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import signin.SocialSignIn;

/** Job 3 (Google/Facebook/LINE sign-in): the provider's token becomes the app's session. */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultHandlerTest {
    /**
     * Each successful sign-in's info, in the order it arrives.
     */
    private final List<LoginInfoBean> logins = new ArrayList<>();
    /**
     * Failures as "METHOD: message", the form the last assertion checks.
     */
    private final List<String> failures = new ArrayList<>();
    private final ActivityResultHandler.Listener listener = new ActivityResultHandler.Listener() {
        @Override
        public void onThirdPartyLogin(LoginInfoBean info, SignUpMethod method) {
            logins.add(info);
        }

        @Override
        public void onThirdPartyLoginFailed(SignUpMethod method, String message) {
            failures.add(method + ": " + message);
        }
    };

    @Test
    public void job3_googleAccountSignsInAndKeepsItsAppAccount() throws Exception {
        TestBackend.start();
        // Only a google account is added, so the facebook sign-in below has no account to use.
        SocialSignIn.addAccount("google", "g-3", "g3@example.com");
        ActivityResultHandler handler = new ActivityResultHandler(
                Robolectric.buildActivity(ComponentActivity.class).setup().get(), listener);

        // Each of the two stop calls yields one login. The first creates the account (firstLogin
        // 1) and the second returns to it (firstLogin 0) with the same personalId.
        handler.stop();
        TestBackend.await(() -> logins.size() == 1);
        handler.stop();
        TestBackend.await(() -> logins.size() == 2);
        // start then yields the failure for the missing facebook account.
        handler.start();
        TestBackend.await(() -> failures.size() == 1);

        assertEquals(1, logins.get(0).getFirstLogin());
        assertEquals(0, logins.get(1).getFirstLogin());
        assertEquals(logins.get(0).getPersonalId(), logins.get(1).getPersonalId());
        assertEquals("FACEBOOK: No facebook account on this device", failures.get(0));
    }
}
