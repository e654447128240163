/*
 * Fills the registration form, with the same password in both fields, ticks the first toggle and
 * submits against the test backend. It then waits for the success screen to be started. The
 * intent's personal_id extra must be numeric. The success screen is then built from that same
 * intent, and its texts must include the formatted personal-ID line.
 */
package com.jalvivo.uniya.ui.login.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import app.resources.ResourceIds2;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.base.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 6 (register with a password): the form makes a new account and the next screen shows its ID. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Test
    public void job6_registrationShowsTheNewPersonalId() throws Exception {
        TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ComposeScreen screen = new ComposeScreen(form);

        // Field 0 takes the password and field 1 its confirmation; they match, so the form can
        // submit.
        screen.type("secret-66", 0);
        screen.type("secret-66", 1);
        screen.toggle(0);
        screen.click(context.getString(ResourceIds2.registerButton));
        // Registration runs asynchronously, so the test polls for the started activity instead of
        // checking at once.
        TestBackend.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals(RegisterSuccessActivity.class.getName(), success.getComponent().getClassName());
        String personalId = success.getStringExtra("personal_id");
        // The ID itself is the assertion message, so a failing match shows the value that was
        // received.
        assertTrue(personalId, personalId.matches("\\d+"));

        // The success screen is built from the captured intent, so it shows exactly what the form
        // passed on.
        ComposeScreen shown = new ComposeScreen(Robolectric.buildActivity(RegisterSuccessActivity.class, success).setup().get());
        // The expected line is the formatted resource string with the new ID filled in, and the
        // screen's texts are the message on failure.
        assertTrue(shown.texts().toString(), shown.texts().contains(context.getString(R.string.register_success_personal_id, personalId)));
    }
}
