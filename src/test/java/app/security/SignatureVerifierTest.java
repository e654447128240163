/*
 * Runs the signature check on a plain Robolectric activity, whose build carries no publisher
 * signature. It expects isSignatureValid and enforceSignature both to return false. It also
 * expects enforceSignature to leave showing an AlertDialog that mentions the missing signature,
 * stays open after back is pressed, and is not followed by any started activity.
 */
package app.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 1 (launch): the signature check refuses this unsigned build and opens nothing behind it. */
@RunWith(RobolectricTestRunner.class)
public class SignatureVerifierTest {
    @Test
    public void job1_unsignedBuildIsRefusedWithANoticeThatCannotBeDismissed() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        assertFalse(SignatureVerifier.INSTANCE.isSignatureValid(activity));
        assertFalse(SignatureVerifier.INSTANCE.enforceSignature(activity));

        // The notice is read from the latest dialog Robolectric recorded, which has to be the one
        // enforceSignature just showed.
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        TextView message = notice.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("not signed by its publisher"));
        notice.onBackPressed();
        assertTrue("back does not dismiss the notice", notice.isShowing());
        assertNull("nothing behind the check is started", shadowOf(activity).getNextStartedActivity());
    }
}
