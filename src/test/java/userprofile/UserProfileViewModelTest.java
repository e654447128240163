/*
 * Tests drive UserProfileViewModel with one user's profile as the target and a second user as the
 * viewer. Each test creates the host before the visitor, because every SignedIn.newUser stores its
 * own tokens on the device, so the view model's requests go out as the visitor. The first two
 * tests also start the IM SDK in-process and log the visitor in under the "u" + user id form.
 * Outcomes are read by polling the UI state's LiveData values with TestBackend.await and then
 * asserted.
 */
package userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ui.profile.ContentState;
import app.resources.ResourceIds2;
import app.ui.profile.UserProfileUiState;

import backend.MoneyFixture;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import world.SignedIn;

/** Job 71: someone's profile as UserProfileActivity loads it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileViewModelTest {
    @Test
    public void job71_profileLoadsIsVisitedAndFollowSendsAFriendRequest() throws Exception {
        SignedIn host = SignedIn.newUser();
        // The nickname and signature are set while the host is still the signed-in user; creating
        // the visitor next replaces the stored tokens, so these two steps must stay in this order.
        BaseRequestBody.AddInfoBody info = new BaseRequestBody.AddInfoBody();
        info.nickName = "Host " + host.account.userId;
        info.profileSign = "hello there";
        ApiProvider.INSTANCE.getApi().addInfo(info).blockingFirst();
        SignedIn visitor = SignedIn.newUser();
        // The visitor's IM login comes before the load, and the IM-logged-in flag is asserted
        // after it; ids take the "u" + user id form, which is also expected below as the host's
        // provider id.
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, null);
        V2TIMManager.getInstance().login("u" + visitor.account.userId, "sig", null);

        // Counts add-recent requests before loading, so the later wait sees the visit this load
        // sends and not an earlier one.
        int visits = host.server.calls("uniya/auth/user/add-recent");
        UserProfileViewModel viewModel = new UserProfileViewModel();
        // An empty provider id is passed, so the "u" + id value asserted below has to come from
        // the view model itself.
        viewModel.loadUser(host.account.userId, "");
        TestBackend.await(() -> viewModel.getUiState().getValue().getProfileDetailLoadStatus() == ContentState.Content);
        UserProfileUiState state = viewModel.getUiState().getValue();
        assertEquals("Host " + host.account.userId, state.getNickname());
        assertEquals("hello there", state.getSignature());
        assertEquals("u" + host.account.userId, state.getProviderUserId());
        assertTrue(!state.getIsSelf() && state.getIsIMLoggedIn());

        // Following the host is expected to end in a pending friend request, not in a finished
        // follow.
        viewModel.toggleFollow();
        TestBackend.await(() -> viewModel.getUiState().getValue().getHasPendingFriendRequest());
        assertTrue(viewModel.getUiState().getValue().getHasPendingFriendRequest());

        // the host sees the visit among their visitors (the visit is its own request: it must leave with the visitor's token)
        TestBackend.await(() -> host.server.calls("uniya/auth/user/add-recent") > visits);
        // Signs the host in again so getRecentVisitor is asked as the host, whose visitor list
        // should now hold the user who loaded the profile.
        SignedIn.relogin(host);
        BaseRequestBody.RecentVisitorBody recent = new BaseRequestBody.RecentVisitorBody();
        String visitors = String.valueOf(ApiProvider.INSTANCE.getApi().getRecentVisitor(recent).blockingFirst().getData());
        assertTrue(visitors, visitors.contains(String.valueOf(visitor.account.userId)));
    }

    @Test
    public void job71_blockingPutsTheViewedUserOnTheImBlacklist() throws Exception {
        SignedIn host = SignedIn.newUser();
        SignedIn visitor = SignedIn.newUser();
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, null);
        V2TIMManager.getInstance().login("u" + visitor.account.userId, "sig", null);
        UserProfileViewModel viewModel = new UserProfileViewModel();
        // no provider id handed in: blocking resolves it from the user id first
        viewModel.loadUser(host.account.userId, "");
        viewModel.resolveAndBlock();
        // Waits for any toast, then checks that it is the block-success one and not some other
        // message.
        TestBackend.await(() -> viewModel.getUiState().getValue().getToastMessageResId() != null);
        assertEquals(Integer.valueOf(ResourceIds2.blockSuccess), viewModel.getUiState().getValue().getToastMessageResId());
        List<String> blocked = new ArrayList<>();
        // The blacklist is read back from the IM SDK asynchronously; the callback fills the list
        // and the await below polls until it is non-empty.
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> list) {
                for (V2TIMFriendInfo info : list) blocked.add(info.getUserID());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        TestBackend.await(() -> !blocked.isEmpty());
        assertTrue(blocked.contains("u" + host.account.userId));
    }

    @Test
    public void job71_aGiftTypeReloadWhileASendIsOutKeepsThePanelBusyUntilTheAnswer() throws Exception {
        SignedIn host = SignedIn.newUser();
        // The catalogue holds one gift, id 7004 priced 10 in type 1, and the visitor gets exactly
        // 10 diamonds, enough for one send.
        host.server.state().setConfig("gift-catalog", List.of(Map.of("giftId", 7004, "giftName", "Star",
                "giftPrice", 10, "typeId", 1, "giftType", 1, "status", 1)));
        host.server.state().setConfig("gift-types", List.of(Map.of("typeId", 1, "typeName", "Hot", "sortId", 1)));
        SignedIn visitor = SignedIn.newUser();
        MoneyFixture.setDiamonds(visitor.account, 10);
        UserProfileViewModel viewModel = new UserProfileViewModel();
        viewModel.loadUser(host.account.userId, "");
        viewModel.openGiftPanel();
        // The panel is ready once its only gift is selected and no send is in flight.
        TestBackend.await(() -> viewModel.getSelectedGiftId().getValue() == 7004L && !viewModel.getSending().getValue());

        viewModel.sendGift();
        // the panel is opened again before the server answers: its types reload over the shown list
        viewModel.openGiftPanel();
        // Right after the reload the busy flag set by sendGift must still be on; reopening the
        // panel may not clear it.
        assertTrue(viewModel.getSending().getValue());
        TestBackend.await(() -> viewModel.getUiState().getValue().getToastMessageResId() != null);
        assertEquals(Integer.valueOf(ResourceIds2.giftSendSuccess), viewModel.getUiState().getValue().getToastMessageResId());
        TestBackend.await(() -> !viewModel.getSending().getValue());
        assertFalse(viewModel.getSending().getValue());
    }
}
