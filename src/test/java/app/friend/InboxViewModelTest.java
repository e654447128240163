package app.friend;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import backend.BackendServer;
import backend.MessagingArea;
import backend.State;

import com.jalvivo.uniya.network.basbean.InteractionAlertItemBean;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.basbean.RecentVisitorBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 52: a like on my post shows as an unread interaction notice, is marked read, and a visitor is listed. */
@RunWith(RobolectricTestRunner.class)
public class InboxViewModelTest {
    private static void signIn(Context context, State.Account account, String password) {
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = password;
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
    }

    @Test
    public void job52_interactionNoticeReadAndVisitorListed() throws Exception {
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

        InboxViewModel vm = new InboxViewModel();
        vm.observeUnreadCount();
        vm.loadInteractionAlerts(true);
        vm.loadRecentVisitors(true);
        TestBackend.await(() -> vm.getUiState().getValue().getAlertUnread() == 1
                && vm.getUiState().getValue().getAlertList().size() == 1
                && vm.getUiState().getValue().getVisitorList().size() == 1);
        InteractionAlertItemBean alert = (InteractionAlertItemBean) vm.getUiState().getValue().getAlertList().get(0);
        assertEquals("liked your post", alert.getText());
        assertEquals(Long.valueOf(fan.userId), alert.getActorUserId());
        RecentVisitorBean.RecentVisitorItemBean visitor =
                (RecentVisitorBean.RecentVisitorItemBean) vm.getUiState().getValue().getVisitorList().get(0);
        assertEquals(fan.userId, visitor.getFromUserId());

        vm.markAlertsRead();
        TestBackend.await(() -> vm.getUiState().getValue().getAlertUnread() == 0);
        assertEquals(0, vm.getUiState().getValue().getAlertUnread());
        assertEquals(0, ApiProvider.INSTANCE.getApi().getInboxUnreadSummary().blockingFirst().getData().getTotal());
    }
}
