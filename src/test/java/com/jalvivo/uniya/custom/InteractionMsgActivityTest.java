package com.jalvivo.uniya.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import backend.BackendServer;
import backend.MessagingArea;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 52: the message box's alert tab shows a like on my post and reads it; its visitor tab lists who visited me. */
@RunWith(RobolectricTestRunner.class)
public class InteractionMsgActivityTest {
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
    public void job52_alertShownAndReadAndVisitorListed() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        State.Account host = server.state().register("host52-pass");
        State.Account fan = server.state().register("fan52-pass");
        signIn(context, fan, "fan52-pass");
        BaseRequestBody.AddRecentVisitorBody visit = new BaseRequestBody.AddRecentVisitorBody();
        visit.toUserId = host.userId;
        ApiProvider.INSTANCE.getApi().addRecentVisitor(visit).blockingFirst();
        MessagingArea.recordAlert(server, host.userId, fan.userId, "like", "liked your post");
        signIn(context, host, "host52-pass");
        assertEquals(1, ApiProvider.INSTANCE.getApi().getInboxUnreadSummary().blockingFirst().getData().getTotal());

        // Opened on its alert tab (2), as InteractionMsgActivity.launch starts it.
        Activity opener = Robolectric.setupActivity(Activity.class);
        InteractionMsgActivity.Companion.launch(opener, 2);
        ComposeScreen screen = new ComposeScreen(MoneyFixture.open(InteractionMsgActivity.class, shadowOf(opener).getNextStartedActivity()));
        TestBackend.await(() -> { screen.idle(); return screen.texts().contains("liked your post"); });
        assertTrue(screen.texts().toString(), screen.texts().contains("liked your post"));
        TestBackend.await(() -> ApiProvider.INSTANCE.getApi().getInboxUnreadSummary().blockingFirst().getData().getTotal() == 0);
        assertEquals(0, ApiProvider.INSTANCE.getApi().getInboxUnreadSummary().blockingFirst().getData().getTotal());

        screen.click(context.getString(R.string.tab_visitor));
        String visited = context.getString(R.string.visited_you);
        TestBackend.await(() -> { screen.idle(); return screen.texts().contains(visited); });
        assertTrue(screen.texts().contains(visited));
    }
}
