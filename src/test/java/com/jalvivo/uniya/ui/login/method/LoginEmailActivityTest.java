package com.jalvivo.uniya.ui.login.method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 4 (sign in with an e-mail code): the code sent to the address signs in and Home opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginEmailActivityTest {
    /** Ends the screen, so its code countdown stops and leaves no Compose frame for the next test. */
    @After
    public void close() {
        MoneyFixture.close();
    }

    @Test
    public void job4_emailCodeSignsInAndOpensHome() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        String email = "job4-" + System.nanoTime() + "@example.com";
        LoginEmailActivity screenActivity = MoneyFixture.open(LoginEmailActivity.class, null);
        ComposeScreen screen = new ComposeScreen(screenActivity);

        screen.click(context.getString(R.string.login_tab_code));
        screen.type(email, 0);
        screen.click(context.getString(R.string.get_code));
        // the mail the stand-in "sent" (State.sentCode: to add with the landing)
        TestBackend.await(() -> server.state().sentCode(email) != null);
        screen.type(server.state().sentCode(email), 1);
        screen.click(context.getString(R.string.login));
        TestBackend.await(() -> shadowOf(screenActivity).peekNextStartedActivity() != null);

        Intent next = shadowOf(screenActivity).getNextStartedActivity();
        // a new address is a first sign-in: profile completion comes first; else Home
        assertEquals(CompleteProfileActivity.class.getName(), next.getComponent().getClassName());
        assertNotEquals(0, UserPrefs.getId(context));
    }

    /** Job 4 refused: a wrong code is told as a wrong code, and the screen stays. */
    @Test
    public void job4_aWrongCodeIsToldAndTheScreenStays() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        String email = "job4w-" + System.nanoTime() + "@example.com";
        LoginEmailActivity screenActivity = MoneyFixture.open(LoginEmailActivity.class, null);
        ComposeScreen screen = new ComposeScreen(screenActivity);

        screen.click(context.getString(R.string.login_tab_code));
        screen.type(email, 0);
        screen.click(context.getString(R.string.get_code));
        TestBackend.await(() -> server.state().sentCode(email) != null);
        screen.type(server.state().sentCode(email).equals("123456") ? "654321" : "123456", 1);
        screen.click(context.getString(R.string.login));
        // the code's "sent" toast may come late: the refusal's toast is the one waited for
        TestBackend.await(() -> {
            screen.idle();
            return "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast());
        });

        assertEquals("Wrong or expired verification code", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screenActivity).getNextStartedActivity());
    }
}
