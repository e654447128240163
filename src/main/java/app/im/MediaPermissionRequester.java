/*
 * Runs an action only once media read permission is held, asking for it through the Activity
 * Result API when it is missing. runWithPermission either runs the action at once or parks it in
 * pendingAction and launches the request. handleResult then clears that slot, rechecks permission
 * with MediaPermissions, and runs the parked action or shows a denial toast. The context is
 * fetched from the provider on each call, so a null context drops the work.
 */
package app.im;

import app.resources.StringIds;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaPermissionRequester {
    private final boolean includeVideo;
    private final ActivityResultLauncher<String[]> launcher;
    private final Function0 contextProvider;
    private Function0 pendingAction;
    public MediaPermissionRequester(ActivityResultCaller caller, boolean includeVideo, Function0 contextProvider) {
        this.includeVideo = includeVideo;
        this.contextProvider = contextProvider;
        // registerForActivityResult must be called before the caller reaches the STARTED state, so
        // this object has to be created during the caller's initialization.
        this.launcher = caller.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> handleResult(this, (Map) result));
    }

    public MediaPermissionRequester(ActivityResultCaller caller, boolean includeVideo, Function0 contextProvider, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask forces includeVideo to true.
        this(caller, (mask & 2) != 0 ? true : includeVideo, contextProvider);
    }

    private static final void handleResult(MediaPermissionRequester requester, Map map) {
        // The slot is cleared before anything else, so a parked action runs at most once, and it
        // is discarded if the context is gone.
        Function0 pending = requester.pendingAction;
        requester.pendingAction = null;
        Context context = (Context) requester.contextProvider.invoke();
        if (context == null) {
            return;
        }
        // The result map is not consulted; permission is rechecked instead, so on Android 14+ a
        // partial photo selection counts as granted.
        if (!MediaPermissions.INSTANCE.hasMediaPermissions(context, requester.includeVideo)) {
            Toast.makeText(context, StringIds.mediaPermissionDenied, Toast.LENGTH_SHORT).show();
        } else if (pending != null) {
            pending.invoke();
        }
    }

    public final void runWithPermission(Function0 action) {
        Context context = (Context) this.contextProvider.invoke();
        if (context == null) {
            return;
        }
        MediaPermissions mediaPermissions = MediaPermissions.INSTANCE;
        if (mediaPermissions.hasMediaPermissions(context, this.includeVideo)) {
            action.invoke();
            return;
        }
        String[] required = MediaPermissions.requiredPermissionsWithDefaults(mediaPermissions, this.includeVideo, 0, 2, null);
        if (required.length == 0) {
            action.invoke();
            return;
        }
        // A second call before the result arrives replaces the parked action, so only the latest
        // one runs.
        this.pendingAction = action;
        this.launcher.launch(required);
    }
}
