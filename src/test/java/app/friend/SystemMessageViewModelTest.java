package app.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.family2.FamilyListViewModel;
import backend.BackendServer;
import backend.State;

import com.jalvivo.uniya.network.basbean.FamilyInviteStatusBean;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.basbean.NotifyListInfoBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.ShareDynamicState;

/** Job 51: a family invitation arrives as a system message from "101" and is accepted from the list. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageViewModelTest {
    private static void signIn(Context context, State.Account account, String password) {
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = password;
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
    }

    private static SystemMessageEntry invitation(SystemMessageViewModel vm) {
        for (SystemMessageEntry entry : vm.getUiState().getValue().getDataList()) {
            if (entry.getNotifyBean().getType() == 103) return entry;
        }
        return null;
    }

    @Test
    public void job51_familyInvitationListedAndAccepted() throws Exception {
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

        server.state().setConfig("system-broadcasts", java.util.List.of(java.util.Map.of("msgId", 51L, "msgTitle", "Notice",
                "msgContents", "Maintenance tonight", "createDt", System.currentTimeMillis(), "expireDt", System.currentTimeMillis() + 3_600_000L)));
        signIn(context, guest, "guest51-pass");
        ShareDynamicState im = ShareDynamicState.getInstance();
        im.init(context);
        im.login(20032292, "u" + guest.userId, "sig", (code, desc) -> assertEquals(0, code));
        SystemMessageViewModel vm = new SystemMessageViewModel();
        vm.loadHistory(true);
        TestBackend.await(() -> invitation(vm) != null);
        SystemMessageEntry entry = invitation(vm);
        assertNotNull(entry);
        NotifyListInfoBean bean = entry.getNotifyBean();
        assertEquals(number.get(), bean.getFamilyNum());
        assertEquals(0, bean.getIsAlreadyRead());
        TestBackend.await(() -> vm.getUiState().getValue().getDataList().stream().anyMatch(e -> e.getNotifyBean().getType() == 310));
        assertTrue(vm.getUiState().getValue().getDataList().stream().anyMatch(e -> "Maintenance tonight".equals(e.getNotifyBean().getContent())));

        AtomicReference<Boolean> ok = new AtomicReference<>();
        vm.familyCommandAgree2(bean.getFamilyNum(), bean.getObjectId(), true, (success, msg) -> { ok.set(success); return Unit.INSTANCE; });
        TestBackend.await(() -> ok.get() != null);
        assertTrue(ok.get());
        assertEquals(1, invitation(vm).getNotifyBean().getIsAlreadyRead());
        BaseRequestBody.FamilyInfoBody status = new BaseRequestBody.FamilyInfoBody();
        status.familyNumber = number.get();
        FamilyInviteStatusBean result = ApiProvider.INSTANCE.getApi().familyInviteStatus(status).blockingFirst().getData();
        assertEquals(Integer.valueOf(1), result.getResult());
    }
}
