/*
 * Reacts to Tencent IM session events on the main thread. A kicked-offline event goes straight to
 * a non-cancelable logout dialog. An expired user signature first tries a silent re-login with
 * delayed retries and falls back to the dialog. KickedOfflinePolicy picks actions and delays,
 * while this singleton keeps the shared static state (pending message, live dialog and host,
 * refresh flags) and acts on it. Lifecycle callbacks carry the dialog across Activities until the
 * user confirms. register must run first, because it attaches the listener and stores the
 * Application needed for refreshing.
 */
package app.session;

import app.resources.BaseComposeActivity;
import app.resources.R;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.jalvivo.uniya.network.base.BaseActivity;
import com.jalvivo.uniya.network.base.NetworkClient;
import com.jalvivo.uniya.network.util.ActivityStack;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.ui.login.LoginSelectActivity;

import onTempUpClick.AuthNavigator;

import app.im.TencentIMManager;

/**
 * Handles Tencent IM "user signature expired" and "kicked offline" events, and owns the
 * forced-logout dialog shown when the session cannot be restored.
 *
 * A silent UserSig refresh is attempted first; the logout dialog is shown only when that cannot be
 * done or the refresh failed. The decision logic lives in {@link KickedOfflinePolicy} /
 * {@link KickAction}; this class only performs the side effects.
 *
 * Call {@link #register(Application)} once, and {@link #scheduleLogoutCheck()} to re-check the
 * session on the main thread.
 */
public final class KickedOfflineHandler implements Application.ActivityLifecycleCallbacks {

    private KickedOfflineHandler() {
    }

    public static final KickedOfflineHandler INSTANCE = new KickedOfflineHandler();

    /**
     * IM SDK and refresh callbacks are re-posted through this main-looper Handler, so the state
     * changes they cause happen on the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** Logout dialog state. Null kickReason == no kick prompt pending. */
    private static Integer kickReason = null;
    /**
     * Dialog shown and the Activity hosting it. They are set together on a successful show and
     * cleared together. dialogActivity lets showKickDialogOn skip a screen that already has the
     * dialog.
     */
    private static Dialog kickDialog = null;
    private static Activity dialogActivity = null;

    private static Application application = null;
    // In-progress + last-success state for the silent UserSig refresh.
    private static boolean refreshInFlight = false;
    /**
     * elapsedRealtime of the last successful refresh, null before any. The policy uses it to turn
     * a repeated expiry within its cooldown into a prompt.
     */
    private static Long lastRefreshTime = null;

    /** Whether there is a signed-in session with no pending forced-logout prompt. */
    public boolean isSessionActive() {
        return kickReason == null && !NetworkClient.INSTANCE.getStoredToken().isEmpty();
    }

    private final V2TIMSDKListener imListener = new V2TIMSDKListener() {
        @Override
        public void onUserSigExpired() {
            MAIN_HANDLER.post(() ->
                    KickedOfflineHandler.INSTANCE.handleKickEvent(KickEvent.USER_SIG_EXPIRED));
        }

        @Override
        public void onKickedOffline() {
            MAIN_HANDLER.post(() ->
                    KickedOfflineHandler.INSTANCE.handleKickEvent(KickEvent.KICKED_OFFLINE));
        }
    };

    /**
     * Starts observing Tencent IM events and Activity lifecycles, so the logout dialog is shown
     * on whatever screen is in front.
     */
    public void register(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        V2TIMManager.getInstance().addIMSDKListener(imListener);
    }

    /**
     * Posts a check that prompts the forced-logout dialog while a session is still active.
     */
    public void scheduleLogoutCheck() {
        // The session check runs when the posted task runs, so a logout in between suppresses the
        // prompt.
        MAIN_HANDLER.post(() -> {
            if (isSessionActive()) {
                postKickPrompt(R.string.session_expired_message);
            }
        });
    }

    // ----- Recovery policy -----

    private void handleKickEvent(KickEvent event) {
        if (NetworkClient.INSTANCE.getStoredToken().isEmpty()) {
            return; // Already logged out locally; ignore late events.
        }
        // A pending kickReason or refreshInFlight makes USER_SIG_EXPIRED map to IGNORE.
        // KICKED_OFFLINE maps to PROMPT_LOGOUT, and postKickPrompt drops that prompt if one is
        // already pending.
        KickAction action = KickedOfflinePolicy.decideAction(
                event, kickReason != null, refreshInFlight, lastRefreshTime, SystemClock.elapsedRealtime());
        Log.i("ImKickedOffline", "im offline event=" + event + " action=" + action);
        switch (action) {
            case REFRESH_USER_SIG:
                refreshUserSig(0);
                break;
            case PROMPT_LOGOUT:
                postKickPrompt(event == KickEvent.KICKED_OFFLINE
                        ? R.string.kicked_offline_message : R.string.session_expired_message);
                break;
            case IGNORE:
                break;
        }
    }

    // ----- Full logout (called from the kick dialog) -----

    private void logoutToLogin(Activity activity) {
        if (NetworkClient.INSTANCE.getStoredToken().isEmpty()) {
            return; // Already logged out.
        }
        if (activity instanceof BaseComposeActivity) {
            ((BaseComposeActivity) activity).hideLoading();
        }
        // BaseActivity screens take their own logout path and return. Any other Activity logs out,
        // clears the whole ActivityStack, then starts the login selector from itself.
        if (activity instanceof BaseActivity) {
            AuthNavigator.INSTANCE.logoutBaseActivity((BaseActivity) activity);
            return;
        }
        AuthNavigator.INSTANCE.logout(activity);
        ActivityStack.instance.finishAll();
        LoginSelectActivity.companion.start(activity);
    }

    // ----- Silent UserSig refresh -----

    private void refreshUserSig(int attempt) {
        // Without the Application from register, no refresh can start, so the prompt is shown
        // instead.
        Application app = application;
        if (app == null) {
            postKickPrompt(R.string.session_expired_message);
            return;
        }
        // Set before the SDK call so that expiry events arriving meanwhile are ignored. It is
        // cleared on success, on giving up, or when a delayed retry finds the session gone.
        refreshInFlight = true;
        // Both callbacks re-post to MAIN_HANDLER before touching shared state. The final argument
        // gives loginWithSigRefresh the same no-prompt-and-token test that canRetry uses.
        TencentIMManager.INSTANCE.loginWithSigRefresh(
                app,
                new TencentIMManager.Callback() {
                    @Override
                    public void onSuccess() {
                        // lastRefreshTime is set only on success, which opens the cooldown during
                        // which another expiry prompts instead of refreshing.
                        MAIN_HANDLER.post(() -> {
                            refreshInFlight = false;
                            lastRefreshTime = SystemClock.elapsedRealtime();
                            Log.i("ImKickedOffline", "UserSig refreshed silently");
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        MAIN_HANDLER.post(() -> {
                            // attempt starts at 0. The first failure asks for nextAttempt 1 and
                            // gets 3000 ms, and the second gets 10000 ms. The third gets null and
                            // stops. Error codes -10001 and -10002 get null at once.
                            int nextAttempt = attempt + 1;
                            Long delay = KickedOfflinePolicy.retryDelayMs(nextAttempt, code);
                            // Retrying and the fallback prompt both require no pending prompt and
                            // a stored token, so a failure after logout or a kick ends quietly.
                            boolean canRetry = kickReason == null
                                    && !NetworkClient.INSTANCE.getStoredToken().isEmpty();
                            if (delay != null && canRetry) {
                                Log.w("ImKickedOffline", "UserSig refresh failed code=" + code
                                        + " attempt=" + nextAttempt + "; retry in " + delay + "ms");
                                MAIN_HANDLER.postDelayed(
                                        () -> {
                                            // Rechecked after the delay, since a logout or prompt
                                            // may have happened while waiting; in that case the
                                            // in-flight flag is released without retrying.
                                            if (kickReason == null
                                                    && !NetworkClient.INSTANCE.getStoredToken().isEmpty()) {
                                                refreshUserSig(nextAttempt);
                                            } else {
                                                refreshInFlight = false;
                                            }
                                        },
                                        delay);
                            } else {
                                refreshInFlight = false;
                                if (canRetry) {
                                    Log.w("ImKickedOffline",
                                            "UserSig refresh failed code=" + code + " attempt="
                                                    + nextAttempt + "; falling back to prompt");
                                    postKickPrompt(R.string.session_expired_message);
                                }
                            }
                        });
                    }
                },
                () -> kickReason == null && !NetworkClient.INSTANCE.getStoredToken().isEmpty());
    }

    /** Whether IM relogin may still retry: no prompt pending and a token stored. */
    public boolean canRetryRelogin() {
        return kickReason == null && !NetworkClient.INSTANCE.getStoredToken().isEmpty();
    }

    /** IM relogin gave up: the session cannot be restored, so the forced-logout prompt shows. */
    public void onReloginGaveUp() {
        postKickPrompt(R.string.session_expired_message);
    }

    // ----- Kick dialog -----

    private void postKickPrompt(int messageRes) {
        MAIN_HANDLER.post(() -> {
            if (NetworkClient.INSTANCE.getStoredToken().isEmpty() || kickReason != null) {
                return; // Already logged out, or already prompted.
            }
            // kickReason is set before looking for an Activity. With none in front, the prompt
            // stays pending and onActivityResumed shows it later.
            kickReason = messageRes;
            Activity activity = ActivityStack.instance.peek();
            if (activity == null) {
                Log.w("ImKickedOffline",
                        "kicked offline with no activity in front; shown on the next screen");
                return;
            }
            showKickDialogOn(activity);
        });
    }

    private void dismissKickDialog() {
        try {
            if (kickDialog != null) {
                kickDialog.dismiss();
            }
        } catch (Throwable ignored) {
        }
        kickDialog = null;
        dialogActivity = null;
    }

    private void showKickDialogOn(Activity activity) {
        Integer reason = kickReason;
        if (reason == null) {
            return;
        }
        int messageRes = reason;
        // A finishing or destroyed Activity cannot host the dialog, so the prompt waits for
        // another screen.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialogActivity == activity) {
            return; // Dialog is already on this Activity.
        }
        // The old dialog is dismissed before a new one is built, so at most one kick dialog exists
        // across Activities.
        dismissKickDialog();
        Dialog dialog;
        try {
            dialog = createKickDialog(activity, messageRes);
        } catch (Throwable e) {
            Log.w("ImKickedOffline",
                    "kicked dialog could not be shown on " + activity.getLocalClassName(), e);
            // On failure no dialog is tracked but kickReason stays set, so the next resumed
            // Activity tries again.
            dialogActivity = null;
            return;
        }
        kickDialog = dialog;
        dialogActivity = activity;
    }

    private Dialog createKickDialog(Activity activity, int messageRes) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null && window.getDecorView() != null) {
            // Transparent window background behind the dialog layout.
            window.getDecorView().setBackgroundResource(android.R.color.transparent);
        }
        dialog.setContentView(R.layout.dialog_kicked_offline);
        // Back press and outside touches cannot close it, which leaves the confirm button as the
        // user's only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView titleView = dialog.findViewById(R.id.tv_title);
        TextView contentView = dialog.findViewById(R.id.tv_content);
        titleView.setText(R.string.offline_dialog_title);
        contentView.setText(messageRes);

        TextView confirmButton = dialog.findViewById(R.id.tv_confirm);
        confirmButton.setText(R.string.offline_dialog_confirm);
        confirmButton.setOnClickListener(v -> {
            if (MessageUtil.INSTANCE.isFastClick()) {
                return;
            }
            dialog.dismiss();
            // State is cleared before logoutToLogin, so the Activity changes it triggers find
            // nothing pending and show no new dialog.
            kickReason = null;
            kickDialog = null;
            dialogActivity = null;
            INSTANCE.logoutToLogin(activity);
        });
        dialog.show();
        return dialog;
    }

    // ----- ActivityLifecycleCallbacks: re-pop the dialog on each new foreground Activity -----

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resumed Activity receives the pending dialog. The call returns at once when nothing
        // is pending or the dialog is already on this Activity.
        showKickDialogOn(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the host's destruction matters here. The dialog is dropped and re-shown on the
        // Activity now on top of ActivityStack, if there is one.
        if (activity == dialogActivity) {
            dismissKickDialog();
            Activity next = ActivityStack.instance.peek();
            if (next != null) {
                showKickDialogOn(next);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
