package userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.profile.ContentState;
import app.ui.profile.UserProfileUiState;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.tencent.imsdk.v2.V2TIMManager;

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
        BaseRequestBody.AddInfoBody info = new BaseRequestBody.AddInfoBody();
        info.nickName = "Host " + host.account.userId;
        info.profileSign = "hello there";
        ApiProvider.INSTANCE.getApi().addInfo(info).blockingFirst();
        SignedIn visitor = SignedIn.newUser();
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, null);
        V2TIMManager.getInstance().login("u" + visitor.account.userId, "sig", null);

        UserProfileViewModel viewModel = new UserProfileViewModel();
        viewModel.loadUser(host.account.userId, "");
        TestBackend.await(() -> viewModel.getUiState().getValue().getProfileDetailLoadStatus() == ContentState.Content);
        UserProfileUiState state = viewModel.getUiState().getValue();
        assertEquals("Host " + host.account.userId, state.getNickname());
        assertEquals("hello there", state.getSignature());
        assertEquals("u" + host.account.userId, state.getProviderUserId());
        assertTrue(!state.getIsSelf() && state.getIsIMLoggedIn());

        viewModel.toggleFollow();
        TestBackend.await(() -> viewModel.getUiState().getValue().getHasPendingFriendRequest());
        assertTrue(viewModel.getUiState().getValue().getHasPendingFriendRequest());

        // the host sees the visit among their visitors
        SignedIn.relogin(host);
        BaseRequestBody.RecentVisitorBody recent = new BaseRequestBody.RecentVisitorBody();
        String visitors = String.valueOf(ApiProvider.INSTANCE.getApi().getRecentVisitor(recent).blockingFirst().getData());
        assertTrue(visitors, visitors.contains(String.valueOf(visitor.account.userId)));
    }
}
