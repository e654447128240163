/*
 * Drives FriendRepository through adding a friend from a profile. p71 sees q71 as a stranger,
 * sends a request and then sees it pending. q71 then finds and accepts the application, after
 * which p71 sees a friend. stateOf fetches the relationship and idles the main looper so the
 * callback has run; got stays null if it never does, and getState then throws.
 */
package app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.imsdk.v2.V2TIMFriendApplication;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.ShareDynamicState;

/** Job 71: adding a friend from someone's profile, as FriendRepository sends it and reads the relationship back. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFriendJobTest {
    private final FriendRepository repo = FriendRepository.INSTANCE;

    private static void loginAs(String userId) {
        ShareDynamicState im = ShareDynamicState.getInstance();
        im.init(ApplicationProvider.getApplicationContext());
        // Unlike the callbacks test, the login result is ignored here.
        im.login(20032292, userId, "sig-" + userId, (code, desc) -> { });
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RelationshipState stateOf(String userId) {
        AtomicReference<FriendRelationship> got = new AtomicReference<>();
        // The last argument is the failure callback; only a successful fetch fills got.
        repo.fetchRelationship(userId, r -> { got.set((FriendRelationship) r); return null; }, () -> null);
        shadowOf(Looper.getMainLooper()).idle();
        return got.get().getState();
    }

    @Test
    public void job71_addFriendFromProfileIsPendingUntilAccepted() {
        loginAs("p71");
        assertEquals(RelationshipState.STRANGER, stateOf("q71"));
        // The add's callbacks are ignored; success is judged only by the state read back next.
        repo.addFriend2("q71", r -> null, e -> null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RelationshipState.OUTGOING_PENDING, stateOf("q71"));

        loginAs("q71");
        AtomicReference<V2TIMFriendApplication> found = new AtomicReference<>();
        repo.findApplication("p71", a -> { found.set((V2TIMFriendApplication) a); return null; });
        shadowOf(Looper.getMainLooper()).idle();
        // true accepts the found application; the accept is only seen through p71's relationship
        // afterwards.
        repo.respondToApplication(found.get(), true, ok -> null);
        shadowOf(Looper.getMainLooper()).idle();

        loginAs("p71");
        assertEquals(RelationshipState.FRIEND, stateOf("q71"));
    }
}
