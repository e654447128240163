/*
 * Checks the launch path: the application's launcher intent must name SplashActivity. The test
 * starts the backend, resolves that intent through the package manager, sets the splash up with it
 * and advances the main looper two seconds. It then expects the latest dialog to be showing with a
 * message about the missing publisher signature, and no activity to have been started by the
 * splash.
 */
package com.jalvivo.uniya.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalvivo.uniya.network.base.TestBackend;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 1 (launch): the launcher opens the splash screen, whose signature check refuses this unsigned build. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void job1_launcherStartShowsTheRefusalAndOpensNothingBehindIt() throws Exception {
        TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage finds the activity declared for the launcher category in this
        // package's manifest.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // past the one-second countdown that would lead to sign-in or Home
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The latest dialog must be an appcompat AlertDialog; the cast throws if the splash showed
        // another kind.
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // The message is read from the framework's android.R.id.message view inside the dialog,
        // and only a part of the text has to match.
        assertTrue(((TextView) notice.findViewById(android.R.id.message)).getText().toString().contains("not signed by its publisher"));
        // getNextStartedActivity returns null when the splash started nothing, which is what the
        // check requires.
        assertNull("nothing behind the check opens", shadowOf(splash).getNextStartedActivity());
    }
}
