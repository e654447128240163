package com.jalvivo.uniya.ui.login.method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import app.login.LoginIdStore;
import app.resources.ResourceIds2;

import backend.BackendServer;
import backend.State;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.MainActivity;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 5 (sign in with ID and password): the session starts (IM included) and Home opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginIdActivityTest {
    @Test
    public void job5_idAndPasswordSignInAndOpenHome() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        State.Account account = server.state().register("secret-55");
        // signed in once before (its profile completed then), so this sign-in leads to Home
        BaseRequestBody.NumberLoginBody before = new BaseRequestBody.NumberLoginBody();
        before.personalId = account.personalId;
        before.password = "secret-55";
        ApiProvider.INSTANCE.getApi().numberLogin(before).blockingFirst();
        LoginIdActivity screenActivity = Robolectric.buildActivity(LoginIdActivity.class).setup().get();
        ComposeScreen screen = new ComposeScreen(screenActivity);

        screen.type(account.personalId, 0);
        screen.type("secret-55", 1);
        screen.click(context.getString(ResourceIds2.loginButton));
        TestBackend.await(() -> shadowOf(screenActivity).peekNextStartedActivity() != null);

        Intent next = shadowOf(screenActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("extra_from_login", false));
        assertEquals(account.userId, UserPrefs.getId(context));
        assertEquals(account.personalId, LoginIdStore.INSTANCE.loadLastId(context));
        // the IM session is the provider user id the server handed out with the signature
        assertEquals("u" + account.userId, V2TIMManager.getInstance().getLoginUser());
    }

    /** Job 5 refused: a wrong password shows the app's error (not the restricted-account notice) and stays on the screen. */
    @Test
    public void job5_aWrongPasswordShowsTheErrorAndStaysOnTheScreen() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        State.Account account = server.state().register("secret-56");
        LoginIdActivity screenActivity = Robolectric.buildActivity(LoginIdActivity.class).setup().get();
        ComposeScreen screen = new ComposeScreen(screenActivity);
        int calls = server.calls("uniya/user/login/number");

        screen.type(account.personalId, 0);
        screen.type("not-the-password", 1);
        screen.click(context.getString(ResourceIds2.loginButton));
        TestBackend.await(() -> {
            screen.idle();
            return ShadowToast.getTextOfLatestToast() != null;
        });

        // the stand-in's refusal carries a code the app has no text for, so its message tells what was wrong
        assertEquals("Wrong ID or password", ShadowToast.getTextOfLatestToast());
        assertEquals(calls + 1, server.calls("uniya/user/login/number"));
        assertEquals(null, shadowOf(screenActivity).getNextStartedActivity());
    }
}
