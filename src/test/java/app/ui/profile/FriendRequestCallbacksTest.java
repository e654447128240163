/*
 * Runs friend-request flows through the IM SDK's friendship manager under Robolectric. Each SDK
 * callback is wrapped in one of the app's callback classes, which boil the SDK result down to one
 * value handed to a lambda. Every step first logs in as the acting user through ShareDynamicState.
 * It then idles the main looper so that posted callbacks run before the assertions. The second
 * test shows that refusals arrive as result codes and SDK errors arrive as null.
 */
package app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendshipManager;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import state.ShareDynamicState;

/** Job 50: friend requests as FriendRepository sends, finds, answers and checks them, through its callbacks. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestCallbacksTest {
    private final V2TIMFriendshipManager friends = V2TIMManager.getFriendshipManager();

    private static void loginAs(String userId) {
        ShareDynamicState im = ShareDynamicState.getInstance();
        im.init(ApplicationProvider.getApplicationContext());
        // ShareDynamicState is initialised and logged in with a fixed app id and a signature built
        // as "sig-" plus the user id, and the login callback asserts code 0.
        im.login(20032292, userId, "sig-" + userId, (code, desc) -> assertEquals(0, code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static V2TIMFriendAddApplication request(String userId) {
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userId);
        application.setAddType(2);
        return application;
    }

    @Test
    public void job50_requestIsPendingThenAcceptedAndBothBecomeFriends() {
        AtomicReference<Object> result = new AtomicReference<>();
        loginAs("a50");
        // FriendOperationCallback hands the SDK's result code to the first lambda and errors to
        // the second.
        friends.addFriend(request("b50"), new FriendOperationCallback(r -> { result.set(r); return null; }, e -> null));
        idle();
        assertEquals(30539, result.get());

        loginAs("b50");
        AtomicReference<V2TIMFriendApplication> found = new AtomicReference<>();
        friends.getFriendApplicationList(new FindApplicationCallback(a -> { found.set((V2TIMFriendApplication) a); return null; }, "a50"));
        idle();
        assertNotNull(found.get());

        // BooleanOperationCallback reduces the accept outcome to a Boolean.
        friends.acceptFriendApplication(found.get(), 1, new BooleanOperationCallback(ok -> { result.set(ok); return null; }));
        idle();
        assertEquals(true, result.get());

        // FriendCheckCallback passes the relation reported for "a50", and after the accept it must
        // be 3.
        friends.checkFriend(Collections.singletonList("a50"), 2, new FriendCheckCallback(t -> { result.set(t); return null; }, "a50"));
        idle();
        assertEquals(3, result.get());
    }

    @Test
    public void job50_refusalReasonsComeAsResultCodesAndErrorsAsNothing() {
        AtomicReference<Object> result = new AtomicReference<>();
        AtomicReference<Object> error = new AtomicReference<>();
        loginAs("c50");
        // c50 blacklists d50 first, so the add below is refused; the refusal arrives as a result
        // code through the first lambda, and the error lambda is never called.
        friends.addToBlackList(Collections.singletonList("d50"), null);
        friends.addFriend(request("d50"), new FriendOperationCallback(r -> { result.set(r); return null; }, e -> { error.set(e); return null; }));
        idle();
        assertEquals(30515, result.get());
        assertNull(error.get());

        // A refused request leaves no application on the other side; an SDK error (logged out) gives null too.
        loginAs("d50");
        // result still holds 30515 from the step above, so the assertNull shows that the callback
        // really set null.
        friends.getFriendApplicationList(new FindApplicationCallback(a -> { result.set(a); return null; }, "c50"));
        idle();
        assertNull(result.get());

        V2TIMManager.getInstance().logout(null);
        idle();
        // The "unset" marker makes the assertNull below prove that the callback ran and delivered
        // null after the logout, rather than never running.
        result.set("unset");
        friends.checkFriend(Collections.singletonList("c50"), 2, new FriendCheckCallback(t -> { result.set(t); return null; }, "c50"));
        idle();
        assertNull(result.get());
    }
}
