package com.jalvivo.uniya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import com.jalvivo.uniya.network.base.TestBackend;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start (not part of `mvn test`): the backend stand-in runs on loopback, Robolectric
 * creates MyApplication and launches the manifest's launcher activity as a launcher does (or the
 * screen named by -Dlaunch.activity=<class>), then prints what the screen shows and writes a PNG to
 * target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen {
    @Test
    public void launch() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("Backend stand-in at " + server.url() + "; application " + context.getClass().getName());
        // An empty default means no property was given, which selects the manifest's launcher
        // intent below.
        String name = System.getProperty("launch.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            // The class name comes from the launcher intent's component, so the same class loading
            // below serves both branches.
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            name = intent.getComponent().getClassName();
        } else {
            intent = new Intent().setClassName(context, name);
        }
        Class<? extends Activity> type;
        try {
            // Only a missing class is caught; a named class that is not an Activity makes
            // asSubclass throw ClassCastException.
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Screen " + name + " is not in the build yet (see README, \"Left out\").");
            return;
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs whatever the main looper has due within the next 1.5 s of the shadow clock before
        // anything is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        show(type.getSimpleName(), activity.getWindow().getDecorView());
        // getLatestDialog returns null when no dialog was made; the isShowing check skips one
        // already dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            show(type.getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
        }
        // getNextStartedActivity returns null when the screen asked to start nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println(next == null ? "Opened next: nothing" : "Opened next: " + next.getComponent().getClassName());
    }

    /**
     * Prints a header, each text Screen.texts finds under root, then the value Screen.screenshot
     * returns for that root and name.
     */
    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name);
        for (String text : Screen.texts(root)) {
            System.out.println(text);
        }
        System.out.println("Screenshot: " + Screen.screenshot(root, name));
    }
}
