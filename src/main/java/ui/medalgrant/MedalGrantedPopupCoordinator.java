/*
 * Shows one popup at a time when a system message announces a newly granted medal. onSystemMessage
 * parses the message, puts the medal in a single pending slot and calls tryShowNext. tryShowNext
 * checks that no fetch or popup is in progress, that no cooldown key is active and that a usable
 * resumed activity exists; only then does it fetch the medal catalog. The catalog callback is
 * guarded by a sequence number and a 15-second timeout; it records the grant in the limiter and
 * shows a Compose dialog. Lifecycle callbacks track the resumed activity, and dismissals,
 * timeouts, empty results, resumes and cooldown changes lead back to tryShowNext. Until init runs,
 * onSystemMessage drops medals and canGrant allows any grant.
 */
package ui.medalgrant;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import app.im.TencentIMManager;

import androidx.activity.ComponentActivity;

import com.jalvivo.uniya.common.SplashActivity;
import com.jalvivo.uniya.dialog.msg.RelationSuccessDialogActivity;
import com.jalvivo.uniya.network.basbean.MedalItem;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.util.ActivityStack;
import com.jalvivo.uniya.network.util.DebugLog;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* ===================== 勋章获得弹窗协调器 ===================== */
public final class MedalGrantedPopupCoordinator implements Application.ActivityLifecycleCallbacks {
    public static final MedalGrantedPopupCoordinator INSTANCE = new MedalGrantedPopupCoordinator();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak reference to the most recently resumed activity. It is cleared when that same activity
     * pauses, and being weak it does not keep a finished activity alive.
     */
    private static WeakReference activityRef;

    /**
     * popupDialog and popupActivity are non-null only while a popup is up. popupDialog also serves
     * as the is-showing flag.
     */
    private static Dialog popupDialog;
    private static Activity popupActivity;
    /**
     * Created by init; while it is null, onSystemMessage ignores medals and canGrant returns true.
     */
    private static MedalGrantLimiter medalLimiter;

    private static final PendingMedalHolder pendingHolder = new PendingMedalHolder();
    private static final KeyCooldown keyCooldown = new KeyCooldown();

    /**
     * grantPending is true from the catalog request until its callback or its timeout. requestSeq
     * identifies the latest request so that older ones are ignored.
     */
    private static boolean grantPending;
    private static int requestSeq;
    public static final int MAX_PENDING = 8;

    private MedalGrantedPopupCoordinator() {}

    /**
     * Uses the tracked activity, falling back to the top of ActivityStack, only to read the stored
     * user id. An id of zero or less counts as no user.
     */
    private final Long getCurrentUserId() {
        WeakReference ref = activityRef;
        Activity activity = ref != null?(Activity)ref.get():null;

        if(activity == null) {
            activity = ActivityStack.instance.peek();
            if(activity == null) {
                return null;
            }
        }

        Long userId = (long) UserPrefs.getId(activity);
        return userId > 0L?userId:null;
    }

    /**
     * Returns the resumed activity only if it is a live ComponentActivity, is neither the splash
     * screen nor the relation-success screen, and IM is logged in. Otherwise it returns null,
     * which holds the popup back.
     */
    private final ComponentActivity findHostActivity() {
        WeakReference ref = activityRef;
        Activity activity = ref != null?(Activity)ref.get():null;
        ComponentActivity host;
        if(activity instanceof ComponentActivity){
           host=(ComponentActivity)activity;
        }else {
            host=null;
        }
        if(host == null) {
            return null;
        } else if(host.isFinishing() || host.isDestroyed()) {
            return null;
        } else if(host instanceof SplashActivity) {
            return null;
        } else if(host instanceof RelationSuccessDialogActivity) {
            return null;
        } else {
            return !TencentIMManager.INSTANCE.isImLoggedIn()?null:host;
        }
    }

    /**
     * True while any key marked by markCooldown is younger than 20 seconds. Checking also prunes
     * expired keys.
     */
    private final boolean isInQuietPeriod() {
        return keyCooldown.hasActive(SystemClock.uptimeMillis());
    }

    private final boolean isDialogShowing() {
        return popupDialog != null;
    }

    /**
     * Refuses while a popup is showing. Otherwise it defers to the limiter, whose tryGrant also
     * records the medal when it allows it.
     */
    public final boolean canGrant(long userId, int medalId) {
        if(isDialogShowing()) {
            return false;
        } else {
            MedalGrantLimiter limiter = medalLimiter;
            return limiter != null?limiter.tryGrant(userId, medalId):true;
        }
    }

    /**
     * Starts or restarts a 20-second quiet period for the key. The retry is posted at 20100 ms,
     * 100 ms past expiry, so hasActive has already dropped the key unless it was marked again.
     */
    public final void markCooldown(String key) {
        keyCooldown.markKey(key, SystemClock.uptimeMillis());
        // 冷却结束后再尝试弹出
        mainHandler.postDelayed(() -> INSTANCE.tryShowNext(), 20100L);
    }

    /**
     * Ends the key's quiet period at once and retries on the main thread instead of waiting for
     * the delayed retry.
     */
    public final void clearCooldown(String key) {
        keyCooldown.clear(key);
        mainHandler.post(() -> INSTANCE.tryShowNext());
    }

    /**
     * The null check makes repeated calls harmless: they neither replace the limiter nor register
     * the lifecycle callbacks twice.
     */
    public final void init(Application application) {
        if(medalLimiter == null) {
            PetEffect store = new PetEffect(application);
            // The limit argument of 0 is overridden, because mask bit 2 makes the limiter keep the
            // last 200 granted medals per user.
            medalLimiter = new MedalGrantLimiter(store, 0, 2, null);
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * Parsing runs on the caller's thread. The age check compares sendTime with
     * System.currentTimeMillis, so sendTime has to be in epoch milliseconds.
     */
    public final void onSystemMessage(String senderId, String content, long sendTime) {
        Integer medalId = MedalMessageParser.INSTANCE.parseMedalId(senderId, content, sendTime, System.currentTimeMillis());
        if(medalId != null) {
            final int medalIdValue = medalId;
            // The rest runs on the main thread, where the pending slot and the limiter are also
            // used by tryShowNext.
            mainHandler.post(()-> {
                Long currentUserId = INSTANCE.getCurrentUserId();
                if(currentUserId != null) {
                    long userId = currentUserId;
                    MedalGrantLimiter limiter = medalLimiter;
                    // Medals the limiter has already recorded are dropped here, before they can
                    // take the pending slot.
                    if(limiter != null && !limiter.isGranted(userId, medalIdValue)) {
                        DebugLog.INSTANCE.logMsgPair("MedalGrantedPopup", "收到新勋章", "medalId=" + medalIdValue);
                        // Overwrites any medal still pending, so only the latest unshown medal
                        // survives.
                        pendingHolder.setPending(userId, medalIdValue);
                        INSTANCE.tryShowNext();
                    }
                }
            });
        }

    }

    /**
     * Each guard returns silently. A later resume, dismissal, timeout or cooldown change calls
     * this method again.
     */
    private final void tryShowNext() {
        if(!grantPending && !isDialogShowing()) {
            if(pendingHolder.hasPending() && !isInQuietPeriod()) {
                ComponentActivity host = findHostActivity();
                if(host != null) {
                    // The host's own user id is used, so the pending medal must belong to the user
                    // of the activity that will show it.
                    Long hostUserId = (long) UserPrefs.getId(host);
                    if(hostUserId <= 0L) {
                        hostUserId = null;
                    }
                    if(hostUserId != null) {
                        final long userId = hostUserId;
                        // Taking empties the slot even when the medal belongs to another user. In
                        // that case null comes back and the medal is discarded.
                        Integer pendingMedalId = pendingHolder.takePending(userId);
                        if(pendingMedalId != null) {
                            final int medalId = pendingMedalId;
                            MedalGrantLimiter limiter = medalLimiter;
                            if(limiter != null && !limiter.isGranted(userId, medalId)) {
                                // Blocks re-entry until the callback or the timeout clears the
                                // flag.
                                grantPending = true;
                                // 序号用于忽略已过期的超时和回调
                                final int seq = requestSeq + 1;
                                requestSeq = seq;
                                // Example: a request with seq 3 times out, which clears
                                // grantPending. The next request bumps requestSeq to 4, so a late
                                // callback or timer for seq 3 fails this check and does nothing.
                                mainHandler.postDelayed(()->{
                                    if(grantPending && requestSeq==seq) {
                                        DebugLog.INSTANCE.logMsgPair("MedalGrantedPopup", "取勋章超时", "medalId=" + medalId);
                                        grantPending = false;
                                        INSTANCE.tryShowNext();
                                    }
                                },15000L);
                                // The callback receives the unlocked MedalItem with this id, or
                                // null on error or when no such item is found.
                                requestMedalCatalog(medalId, result -> {
                                    MedalItem grantedMedal = (MedalItem) result;
                                    if(grantPending && requestSeq == seq) {
                                        grantPending = false;

                                        // There is nothing to show, so move on to whatever is
                                        // pending now.
                                        if(grantedMedal == null) {
                                            INSTANCE.tryShowNext();
                                            return Unit.INSTANCE;
                                        }
                                        ComponentActivity currentHost = INSTANCE.findHostActivity();
                                        // The host and the quiet period are checked again because
                                        // the fetch may have taken up to 15 seconds.
                                        if(currentHost == null || INSTANCE.isInQuietPeriod()) {
                                            currentHost = null;
                                        }

                                        // Shows the popup only if the host's user is still the one
                                        // the medal was taken for.
                                        if(currentHost != null && UserPrefs.getId(currentHost) == userId) {
                                            MedalGrantLimiter currentLimiter = medalLimiter;
                                            // tryGrant records the medal before the popup appears.
                                            // A false result means the medal was recorded in the
                                            // meantime, so the next pending medal is tried.
                                            if(currentLimiter != null && currentLimiter.tryGrant(userId, medalId)) {
                                                try {
                                                    INSTANCE.showPopup(currentHost, grantedMedal);
                                                } catch (Throwable error) {
                                                    DebugLog.INSTANCE.logMsgPair("MedalGrantedPopup", "弹窗失败", error.getMessage());
                                                    // showPopup assigns these fields before
                                                    // dialog.show(), so without this reset a throw would
                                                    // leave isDialogShowing true and block later popups.
                                                    popupDialog = null;
                                                    popupActivity = null;
                                                }
                                                return Unit.INSTANCE;
                                            }

                                            INSTANCE.tryShowNext();
                                            return Unit.INSTANCE;
                                        } else {
                                            // 当前页面不可弹出时重新挂起，等待下次时机
                                            if(!pendingHolder.hasPending()) {
                                                pendingHolder.setPending(userId, medalId);
                                            }

                                            return Unit.INSTANCE;
                                        }
                                    } else {
                                        return Unit.INSTANCE;
                                    }
                                });

                                return;
                            }
                            // Reached when the limiter is missing or the medal is already
                            // recorded. Tries again for any medal pending by now.
                            tryShowNext();
                        }
                    }
                }

            }
        }

    }

    /**
     * Requests one page of up to 500 catalog entries from cursor 0, and lets MedalCatalogCallback
     * pick the unlocked entry with this id. A medal outside that page comes back as null.
     */
    private final void requestMedalCatalog(int medalId, Function1 callback) {
        BaseRequestBody.MedalCatalogBody body = new BaseRequestBody.MedalCatalogBody();
        body.cursor = 0L;
        body.pageSize = 500;
        body.category = 0;
        try {
            ApiProvider api = ApiProvider.INSTANCE;
            api.subscribeOnce(api.getApi().getMedalCatalog(body), new MedalCatalogCallback(callback, medalId));
        } catch (Throwable error) {
            DebugLog.INSTANCE.logMsgPair("MedalGrantedPopup", "取勋章失败", error.getMessage());
            callback.invoke(null);
        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The resumed activity becomes the host. The retry is posted, so it runs after this
        // callback returns.
        activityRef = new WeakReference(activity);
        mainHandler.post(() -> INSTANCE.tryShowNext());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        WeakReference ref = activityRef;
        // The reference is cleared only when the paused activity is the tracked one, so a newer
        // activity's reference is not lost.
        if((ref != null?(Activity)ref.get():null)== activity) {
            activityRef = null;
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A popup owned by a dying activity is dismissed, and its dismiss listener then clears the
        // popup fields and retries. Failures while dismissing are ignored.
        if(activity == popupActivity) {
            try {
                Dialog dialog = popupDialog;
                if(dialog != null) {
                    dialog.dismiss();
                }
            } catch (Throwable ignored) {
            }
        }

    }

    private final void showPopup(ComponentActivity activity, MedalItem item) {
        // The ComposeView becomes a dialog's content, outside the activity's own view tree. The
        // lifecycle, ViewModel store and saved-state owners are therefore attached by hand so
        // Compose can run.
        final Dialog dialog = new Dialog(activity);
        ComposeView composeView = new ComposeView(activity);
        ViewTreeLifecycleOwner.set(composeView, activity);
        ViewTreeViewModelStoreOwner.set(composeView, activity);
        ViewTreeSavedStateRegistryOwner.set(composeView, activity);
        composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1585170671, true, new MedalPopupContent(item, dialog, activity)));
        dialog.requestWindowFeature(1);
        dialog.setContentView(composeView);
        dialog.setCanceledOnTouchOutside(false);
        // The identity check keeps a late dismissal of an older dialog from clearing a newer
        // popup.
        dialog.setOnDismissListener(dialogInterface -> {
            if(popupDialog == dialog) {
                popupDialog = null;
                popupActivity = null;
                mainHandler.post(() -> INSTANCE.tryShowNext());
            }
        });
        Window window = dialog.getWindow();
        if(window != null){
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.clearFlags(2);
        }
        // Assigned before show, so isDialogShowing blocks new popups and the dismiss listener's
        // identity check matches.
        popupDialog = dialog;
        popupActivity = activity;
        dialog.show();
    }
}
