package com.jalvivo.uniya.ui.mian.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import app.resources.ResourceIds2;
import app.session.UserSessionManager;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.Screen;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.ui.login.method.LoginIdActivity;
import com.jalvivo.uniya.ui.user.editInfo.EditInfoActivity;

import layout.measure.ActivityGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import world.SignedIn;

/** Job 12, the new-user tour's profile steps on My page: opening it ends "open your profile", the next step points at "Edit profile", a tap there opens the editor with the tour's question next, and "Back" is the step after. */
@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {
    @Test
    public void job12_theToursEditProfileStepPointsAtMyPagesEditRow() throws Exception {
        SignedIn me = SignedIn.newUser();
        Context context = RuntimeEnvironment.getApplication();
        Activity world = Robolectric.buildActivity(Activity.class).setup().get();
        UserSessionManager.onLogin(context, (int) me.account.userId);
        ActivityGuard.INSTANCE.runStep(world, ActivityGuard.SourceType.PLANT);
        ActivityGuard.INSTANCE.harvest(world);
        assertEquals(ActivityGuard.SourceType.OPEN_PROFILE, ActivityGuard.INSTANCE.currentStep(context));

        ActivityController<MineActivity> controller = Robolectric.buildActivity(MineActivity.class).setup();
        MineActivity mine = controller.get();
        ComposeScreen screen = new ComposeScreen(mine);
        screen.idle();
        assertEquals(ActivityGuard.SourceType.EDIT_PROFILE, ActivityGuard.INSTANCE.currentStep(context));
        assertTrue(ActivityGuard.INSTANCE.anchorBounds(ActivityGuard.Anchor.PROFILE_EDIT) != null);
        java.util.List<String> texts = Screen.texts(mine.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("View: " + mine.getString(R.string.activity_guard_tip_edit_profile)));

        screen.click(mine.getString(R.string.mine_edit_profile));
        assertEquals(ActivityGuard.SourceType.EDIT_ASK, ActivityGuard.INSTANCE.currentStep(context));
        assertEquals(EditInfoActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        // the editor's question answered "no": back on My page the tour points at its "Back" row
        ActivityGuard.INSTANCE.setEditing(world, false);
        screen.idle();
        texts = Screen.texts(mine.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("View: " + mine.getString(R.string.activity_guard_tip_back_to_world)));
        screen.click(mine.getString(R.string.back));
        assertTrue(mine.isFinishing());
        ActivityGuard.INSTANCE.skipTour(world);
        controller.pause().stop().destroy();
    }

    /** Job 14 after a change of account: the next account's sign-in forgets the name the first one's session kept, so My page never shows it. */
    @Test
    public void job14_anotherAccountsSignInDoesNotShowTheFirstAccountsName() throws Exception {
        SignedIn first = SignedIn.newUser();
        Context context = RuntimeEnvironment.getApplication();
        UserPrefs.setUserNickName(context, "First 14"); // as Home keeps the signed-in user's name
        backend.State.Account next = first.server.state().register("secret-14");
        BaseRequestBody.NumberLoginBody before = new BaseRequestBody.NumberLoginBody();
        before.personalId = next.personalId;
        before.password = "secret-14";
        ApiProvider.INSTANCE.getApi().numberLogin(before).blockingFirst(); // signed in once before, so this one leads to Home
        LoginIdActivity login = Robolectric.buildActivity(LoginIdActivity.class).setup().get();
        ComposeScreen form = new ComposeScreen(login);
        form.type(next.personalId, 0);
        form.type("secret-14", 1);
        form.click(context.getString(ResourceIds2.loginButton));
        TestBackend.await(() -> shadowOf(login).peekNextStartedActivity() != null);

        ActivityController<MineActivity> controller = Robolectric.buildActivity(MineActivity.class).setup();
        ComposeScreen page = new ComposeScreen(controller.get());
        page.waitFor("ID: " + next.personalId);
        assertTrue(page.texts().toString(), page.texts().contains("ID: " + next.personalId));
        assertFalse(page.texts().toString(), page.texts().contains("First 14"));
        controller.pause().stop().destroy();
    }
}
