package com.jalvivo.uniya.ui.mian.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import app.session.UserSessionManager;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.Screen;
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
}
