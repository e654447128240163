package com.jalvivo.uniya.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import app.family2.FamilyListViewModel;
import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.basbean.FamilyInviteStatusBean;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.ShareDynamicState;

/** Job 51: a family invitation arrives as a system message from "101"; the system message screen lists it and agrees. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {
    private static void signIn(Context context, State.Account account, String password) {
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = password;
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
    }

    @After
    public void close() {
        MoneyFixture.close();
    }

    @Test
    public void job51_familyInvitationListedAndAgreedOnTheScreen() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        State.Account owner = server.state().register("owner51-pass");
        State.Account guest = server.state().register("guest51-pass");

        signIn(context, owner, "owner51-pass");
        FamilyListViewModel create = new FamilyListViewModel();
        create.updateName("Family Fifty-One");
        create.updateIntro("Hello");
        AtomicReference<String> number = new AtomicReference<>();
        create.createFamily(n -> { number.set(n); return Unit.INSTANCE; }, (c, m) -> { number.set("error " + m); return Unit.INSTANCE; });
        TestBackend.await(() -> number.get() != null);
        BaseRequestBody.FamilyInviteBody invite = new BaseRequestBody.FamilyInviteBody();
        invite.familyNumber = number.get();
        invite.toUserId = guest.userId;
        ApiProvider.INSTANCE.getApi().familyInvite(invite).blockingFirst();

        server.state().setConfig("system-broadcasts", List.of(Map.of("msgId", 51L, "msgTitle", "Notice",
                "msgContents", "Maintenance tonight", "createDt", System.currentTimeMillis(), "expireDt", System.currentTimeMillis() + 3_600_000L)));
        signIn(context, guest, "guest51-pass");
        ShareDynamicState im = ShareDynamicState.getInstance();
        im.init(context);
        im.login(20032292, "u" + guest.userId, "sig", (code, desc) -> assertEquals(0, code));

        // A notification tap opens the list through SystemMessageActivity.start.
        Activity host = Robolectric.setupActivity(Activity.class);
        SystemMessageActivity.Companion.start(host);
        ComposeScreen screen = new ComposeScreen(MoneyFixture.open(SystemMessageActivity.class, shadowOf(host).getNextStartedActivity()));
        String agree = context.getString(R.string.sys_msg_agree);
        TestBackend.await(() -> { screen.idle(); return screen.texts().contains(agree) && screen.texts().contains("Maintenance tonight"); });
        assertTrue(screen.texts().toString(), screen.texts().contains(agree) && screen.texts().contains("Maintenance tonight"));
        // The invitation's row reads as one (its payload formatted), not as the unknown-payload label.
        assertTrue(screen.texts().toString(), screen.texts().contains(context.getString(R.string.family_invited_text, "u" + owner.userId, "Family Fifty-One")));

        screen.click(agree);
        String agreed = context.getString(R.string.sys_msg_agreed);
        TestBackend.await(() -> { screen.idle(); return screen.texts().contains(agreed); });
        assertTrue(screen.texts().contains(agreed));
        BaseRequestBody.FamilyInfoBody status = new BaseRequestBody.FamilyInfoBody();
        status.familyNumber = number.get();
        FamilyInviteStatusBean result = ApiProvider.INSTANCE.getApi().familyInviteStatus(status).blockingFirst().getData();
        assertEquals(Integer.valueOf(1), result.getResult());
        assertTrue(!screen.texts().contains(agree));
    }
}
