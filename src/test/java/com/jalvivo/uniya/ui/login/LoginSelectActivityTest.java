/*
 * Opens the sign-in choice screen with the backend started and checks that its texts contain the
 * email, ID and sign-up labels from resources. It then taps the ID label and checks that the ID
 * sign-in screen is the next activity started.
 */
package com.jalvivo.uniya.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.ui.login.method.LoginIdActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2 (choose a sign-in method): the choice screen offers each method and opens the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class LoginSelectActivityTest {
    @Test
    public void job2_theChoiceShowsEveryMethodAndOpensTheIdSignIn() throws Exception {
        // The backend is started before the activity is built.
        TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        LoginSelectActivity choice = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        ComposeScreen screen = new ComposeScreen(choice);

        // The texts are read once, right after setup; on failure the message lists them.
        List<String> texts = screen.texts();
        for (int method : new int[]{R.string.email_login, R.string.id_login, R.string.sign_up}) {
            assertTrue(texts.toString(), texts.contains(context.getString(method)));
        }
        screen.click(context.getString(R.string.id_login));
        // getNextStartedActivity takes the intent the tap started; only its target class is
        // checked.
        assertEquals(LoginIdActivity.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
    }
}
