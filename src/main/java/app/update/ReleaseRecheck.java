/*
 * Schedules update-policy checks and, when an update is needed, shows the update dialog on the
 * current activity. init registers a process lifecycle observer: each foreground start posts an
 * immediate check if an earlier result was deferred or GroupSystemMessageFilter reports the stored
 * check time as stale, and requestCheckOnSignal posts one after a random delay. Checks run from a
 * main-looper Handler, share the checkScheduled flag so only one is pending, stamp the time in
 * shared preferences, and send no request when no token is stored. init must run first, since both
 * entry points do nothing without the context it stores.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.jalvivo.uniya.network.base.ApiManager;
import com.jalvivo.uniya.network.base.BaseActivity;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.NetworkClient;
import com.jalvivo.uniya.network.basbean.ClientReleasePolicyBean;
import com.jalvivo.uniya.network.util.ActivityStack;

public final class ReleaseRecheck {
    /**
     * Set when a check is posted and cleared when there is no token, on any reply and on error;
     * while set, further posts are dropped.
     */
    private static boolean checkScheduled;
    /**
     * Guards init so repeated calls register no second observer.
     */
    private static boolean initialized;
    private static Context appContext;
    /**
     * Set when an update was needed but no activity could show the dialog; the next foreground
     * start clears it and posts a check.
     */
    private static boolean recheckOnForeground;
    public static final ReleaseRecheck INSTANCE = new ReleaseRecheck();
    /**
     * Bound to the main looper, so runCheck always starts on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * volatile so a value written by setCachedBuild is seen by the read in handleData; passed to
     * isDuplicate together with the policy's latest build.
     */
    private static volatile Long lastBuildCode = null;
    public static final int $stable = 8;

    private ReleaseRecheck() {
    }

    public static final boolean shouldRecheckOnForeground() {
        return recheckOnForeground;
    }

    public static final void setRecheckOnForeground(boolean recheck) {
        recheckOnForeground = recheck;
    }

    public static final void setCheckScheduled(boolean scheduled) {
        checkScheduled = scheduled;
    }

    private final boolean hasContext() {
        return appContext != null;
    }

    // Only one check is pending at a time; the flag is cleared when the request finishes.
    private final void postCheck(long delayMs, final String reason) {
        if (checkScheduled) {
            return;
        }
        checkScheduled = true;
        Log.i("ClientReleaseRecheck", "schedule check reason=" + reason + " delayMs=" + delayMs);
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ReleaseRecheck.runCheck(reason);
            }
        }, delayMs);
    }

    public final void writeLastCheckMs() {
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor putLong;
        Context context = appContext;
        // Without a context or preferences nothing is stored, so readLastCheckMs keeps returning
        // the previous value.
        if (context == null || (sharedPreferences = context.getSharedPreferences("client_release_recheck", Context.MODE_PRIVATE)) == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (edit == null || (putLong = edit.putLong("last_check_ms", System.currentTimeMillis())) == null) {
            return;
        }
        // apply saves in the background without blocking the caller.
        putLong.apply();
    }

    private static final void runCheck(String reason) {
        INSTANCE.performCheck(reason);
    }

    private final long readLastCheckMs() {
        Context context = appContext;
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("client_release_recheck", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                // Gives 0 when no check has ever been stamped.
                return sharedPreferences.getLong("last_check_ms", 0L);
            }
            return 0L;
        }
        return 0L;
    }

    private final void performCheck(final String reason) {
        // No stored token: the flag is cleared, no request is sent and no time is stamped.
        if (NetworkClient.INSTANCE.getStoredToken().length() == 0) {
            checkScheduled = false;
        } else {
            // Stamped before the request, so a request that later fails still counts as a check
            // for the staleness test.
            writeLastCheckMs();
            ApiManager.INSTANCE.subscribeOnce(AppUpdateManager.INSTANCE.getLatestRelease(), new BaseHttpObserver<ClientReleasePolicyBean>() {
                @Override
                public void handleData(BaseResponse<ClientReleasePolicyBean> t) {
                    BaseActivity baseActivity;
                    Intrinsics.checkNotNullParameter(t, "t");
                    // Cleared first, so a null-data or no-update reply still lets the next check
                    // be posted.
                    ReleaseRecheck.setCheckScheduled(false);
                    ClientReleasePolicyBean data = t.getData();
                    if (data == null) {
                        return;
                    }
                    AppUpdateManager appUpdateManager = AppUpdateManager.INSTANCE;
                    if (appUpdateManager.needsUpdate(data)) {
                        ReleaseRecheck releaseRecheck = ReleaseRecheck.INSTANCE;
                        // isDuplicate receives the mode, the latest build and the cached build;
                        // when it reports a duplicate, nothing is shown or deferred.
                        if (!GroupSystemMessageFilter.INSTANCE.isDuplicate(data.getMode(), data.getLatestBuild(), releaseRecheck.getCachedBuild())) {
                            // STARTED means the process is in the foreground; isStateSaved is
                            // checked because a fragment transaction after state saving throws.
                            boolean isStarted = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
                            Activity activity = ActivityStack.instance.peek();
                            if (activity instanceof BaseActivity) {
                                baseActivity = (BaseActivity) activity;
                            } else {
                                baseActivity = null;
                            }
                            // Without a usable foreground activity, the dialog is deferred to the next foreground.
                            if (!isStarted || baseActivity == null || baseActivity.isFinishing() || baseActivity.isDestroyed() || baseActivity.getSupportFragmentManager().isStateSaved()) {
                                ReleaseRecheck.setRecheckOnForeground(true);
                                return;
                            }
                            Log.i("ClientReleaseRecheck", "show update dialog reason=" + reason + " build=" + data.getLatestBuild());
                            appUpdateManager.showUpdateDialog(baseActivity, data, true);
                            return;
                        }
                    }
                }

                @Override
                public void showError(String errorMessage) {
                    ReleaseRecheck.setCheckScheduled(false);
                    // An error does not set recheckOnForeground.
                    Log.w("ClientReleaseRecheck", "check failed reason=" + reason);
                }
            });
        }
    }

    public final Long getCachedBuild() {
        return lastBuildCode;
    }

    public final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        if (initialized) {
            return;
        }
        initialized = true;
        appContext = application.getApplicationContext();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                ReleaseRecheck releaseRecheck = ReleaseRecheck.INSTANCE;
                if (releaseRecheck.hasContext() && (shouldRecheckOnForeground() || GroupSystemMessageFilter.INSTANCE.isStale(releaseRecheck.readLastCheckMs(), System.currentTimeMillis()))) {
                    // Cleared before posting, so a deferred dialog leads to one recheck per
                    // foreground start.
                    setRecheckOnForeground(false);
                    releaseRecheck.postCheck(0L, "foreground");
                }
            }
        });
    }

    public final void setCachedBuild(Long l) {
        lastBuildCode = l;
    }

    public final void requestCheckOnSignal() {
        if (!hasContext()) {
            return;
        }
        // Unlike the foreground path, which posts with no delay, this waits for a delay chosen by
        // randomDelay.
        postCheck(GroupSystemMessageFilter.INSTANCE.randomDelay(kotlin.random.Random.Default), "signal313");
    }
}
