/*
 * Covers the friend-request screen's view model and the unread counter behind the chat badge.
 * Users sign in through ShareDynamicState, and friend requests and messages are seeded through
 * IMCloud. The main looper is idled after each asynchronous step. One test rejects a request and
 * reloads to check that the rejected status survives on screen. The other counts a message plus a
 * request as two unread, and checks that markAllRead and resetUnread lower the count.
 */
package app.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.im.MessageUnreadStore;

import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import state.ShareDynamicState;

/** Jobs 45 and 50: the friend-request screen's view model and the unread counts behind the chat tab's badge. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestViewModelTest {
    private static void loginAs(String userId) {
        ShareDynamicState im = ShareDynamicState.getInstance();
        im.init(ApplicationProvider.getApplicationContext());
        // Failing the login fails the test from inside the callback, which runs when the looper is
        // idled below.
        im.login(20032292, userId, "sig-" + userId, (code, desc) -> assertEquals(0, code));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static FriendRequestItem only(FriendRequestViewModel vm) {
        List<FriendRequestItem> items = vm.getUiState().getValue().getDataList();
        assertEquals(1, items.size());
        return items.get(0);
    }

    @Test
    public void job50_rejectedRequestLeavesServerListButStaysRejectedOnScreen() {
        // req50 asks me50 before me50 signs in, so the first load finds one pending request.
        IMCloud.get().addFriend("req50", "me50", "hi");
        loginAs("me50");
        FriendRequestViewModel vm = new FriendRequestViewModel();
        vm.loadRequests(true);
        idle();
        assertEquals(FriendRequestStatus.PENDING, only(vm).getStatus());

        AtomicBoolean ok = new AtomicBoolean();
        // The callback records whether the server accepted the rejection; returning null satisfies
        // the Kotlin function type.
        vm.rejectRequest("req50", (success, msg) -> { ok.set(success); return null; });
        idle();
        assertTrue(ok.get());
        vm.loadRequests(true);
        idle();
        // The server no longer lists it; ItemMerger keeps the answered request with its status.
        assertEquals(FriendRequestStatus.REJECTED, only(vm).getStatus());
    }

    @Test
    public void job45_badgeCountsUnreadMessagesAndRequestsUntilRead() {
        loginAs("e45");
        // Listeners are registered before the message and the request are sent, so both reach the
        // unread count.
        MessageUnreadStore.INSTANCE.registerListeners();
        IMCloud.get().send("f45", "e45", null, V2TIMManager.getMessageManager().createTextMessage("hello"));
        IMCloud.get().addFriend("g45", "e45", "add me");
        idle();
        MessageUnreadStore.INSTANCE.refresh(ApplicationProvider.getApplicationContext());
        idle();
        // One unread message and one pending friend request give 2.
        assertEquals(2, (int) MessageUnreadStore.INSTANCE.getUnreadFlow().getValue());

        // Marking requests read on a fresh view model drops only the request's share, leaving the
        // message's 1.
        new FriendRequestViewModel().markAllRead();
        idle();
        assertEquals(1, (int) MessageUnreadStore.INSTANCE.getUnreadFlow().getValue());
        // resetUnread takes effect at once; no idling is needed before reading 0.
        MessageUnreadStore.INSTANCE.resetUnread();
        assertEquals(0, (int) MessageUnreadStore.INSTANCE.getUnreadFlow().getValue());
    }
}
