/*
 * Checks that completing the profile with an invite code binds the code and opens Home. A second
 * account is registered to act as the inviter. The signed-in user types the inviter's personal ID
 * into the first field and submits, and the test waits for the next activity. Three things must
 * hold: the started intent targets MainActivity, there is exactly one new bind call, and the
 * stored profile state reads 1.
 */
package com.jalvivo.uniya.ui.login.method;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendServer;
import backend.MoneyFixture;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.MainActivity;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8 (complete the profile with an invite code): the code is bound with the profile and Home opens. */
@RunWith(RobolectricTestRunner.class)
public class CompleteProfileActivityTest {
    @After
    public void close() {
        MoneyFixture.close();
    }

    @Test
    public void job8_theProfileIsCompletedWithAnInviteCodeAndHomeOpens() throws Exception {
        BackendServer server = MoneyFixture.server();
        String inviter = server.state().register("secret-8a").personalId;
        MoneyFixture.signIn(server);
        // Counted before the screen opens, so the check below sees exactly one new bind call.
        int binds = server.calls("uniya/user/invite/bind");
        CompleteProfileActivity activity = MoneyFixture.open(CompleteProfileActivity.class, null);
        ComposeScreen screen = new ComposeScreen(activity);

        screen.type(inviter, 0);
        screen.click(activity.getString(R.string.complete_profile_submit));
        // Each poll idles the Compose screen, so the submit's reply can be handled before the test
        // looks for a started activity.
        TestBackend.await(() -> {
            screen.idle();
            return shadowOf(activity).peekNextStartedActivity() != null;
        });

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(binds + 1, server.calls("uniya/user/invite/bind"));
        // After the submit, the profile state kept in UserPrefs must read 1.
        assertEquals(1, UserPrefs.getProfileState(activity));
    }
}
