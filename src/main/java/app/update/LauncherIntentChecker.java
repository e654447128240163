package app.update;

import android.content.Intent;

import java.util.Set;

/**
 * Tells the splash screen that it was started again from the launcher while the app's task
 * already runs below it (the launcher brings that task forward, so this second splash only
 * finishes).
 */
public final class LauncherIntentChecker {
    private LauncherIntentChecker() {
    }

    public static boolean isLauncherIntent(boolean isTaskRoot, String action, Set<String> categories) {
        return !isTaskRoot && Intent.ACTION_MAIN.equals(action) && categories != null
                && categories.contains(Intent.CATEGORY_LAUNCHER);
    }
}
