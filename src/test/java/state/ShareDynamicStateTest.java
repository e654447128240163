/*
 * Drives the IM login wrapper's singleton against the test IM backend and reads the result code
 * each callback reports. An empty signature fails with the SDK's code, a non-empty one logs in
 * with 0, and logging out reports 0 and clears the logged-in state. Callbacks arrive through the
 * main looper, so each call is followed by idling it.
 */
package state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** The IM login wrapper that the IM manager (job 9) signs in and out through passes the SDK codes on. */
@RunWith(RobolectricTestRunner.class)
public class ShareDynamicStateTest {
    @Test
    public void loginReportsSdkCodesAndLoginState() {
        ShareDynamicState im = ShareDynamicState.getInstance();
        // -1 marks a callback that has not run yet.
        AtomicInteger code = new AtomicInteger(-1);
        // The wrapper is initialised with the application context before any login.
        im.init(ApplicationProvider.getApplicationContext());

        // An empty signature is refused with SDK code 70003.
        im.login(20032292, "u9", "", (c, d) -> code.set(c));
        // The callback is posted to the main looper, so it runs only after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(70003, code.get());

        im.login(20032292, "u9", "sig", (c, d) -> code.set(c));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, code.get());
        assertTrue(im.isLoggedIn());

        // Resetting the marker ensures that the 0 read after logout comes from the logout callback
        // and not from the earlier login.
        code.set(-1);
        im.logout((c, d) -> code.set(c));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, code.get());
        assertFalse(im.isLoggedIn());
    }
}
