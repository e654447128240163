package com.jalvivo.uniya.ui.login.method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import backend.MoneyFixture;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7 (forgotten password): the screen makes no call; its reset button opens the info screen over it, and back to login closes it. */
@RunWith(RobolectricTestRunner.class)
public class LoginForgotPasswordActivityTest {
    @After
    public void close() {
        MoneyFixture.close();
    }

    @Test
    public void job7_resetOpensTheInfoScreenAndBackReturnsToLogin() {
        Context context = RuntimeEnvironment.getApplication();
        LoginForgotPasswordActivity activity = MoneyFixture.open(LoginForgotPasswordActivity.class, null);
        ComposeScreen screen = new ComposeScreen(activity);

        screen.type("job7@example.com", 0);
        screen.click(context.getString(R.string.reset_password));
        assertEquals(LoginInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());

        screen.click(context.getString(R.string.back_to_login));
        assertTrue(activity.isFinishing());
    }

    /** Job 7: the strength line rates the new password as it is typed, not the empty confirm field. */
    @Test
    public void job7_strengthRatesTheNewPassword() {
        Context context = RuntimeEnvironment.getApplication();
        ComposeScreen screen = new ComposeScreen(MoneyFixture.open(LoginForgotPasswordActivity.class, null));

        screen.type("Abcdefgh12!x", 1);
        assertTrue(screen.texts().contains(context.getString(R.string.password_strength_strong)));
    }
}
