package com.jalvivo.uniya.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import backend.MoneyFixture;

import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.ui.mian.mine.MineActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import world.SignedIn;

/** Job 84: My page opens the settings, whose push switch shows the account's setting and keeps a change on the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @After
    public void close() {
        MoneyFixture.close();
    }

    @Test
    public void job84_myPageOpensSettingsWherePushIsTurnedOff() throws Exception {
        SignedIn.newUser();
        MineActivity mine = MoneyFixture.open(MineActivity.class, null);
        MoneyFixture.showing(mine, mine.getString(R.string.setting));
        MoneyFixture.click(mine, mine.getString(R.string.setting));
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        SettingActivity settings = MoneyFixture.open(SettingActivity.class, next);
        SwitchCompat push = settings.findViewById(R.id.push_switch);
        TestBackend.await(push::isEnabled);
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(push.isEnabled());
        TestBackend.await(push::isEnabled);
        assertFalse(push.isChecked());
        assertFalse(ApiProvider.INSTANCE.getApi().systemPushSetting().blockingFirst().getData().getEnabled());
    }
}
