/*
 * Coordinates login and logout of the IM SDK and three room kits (TUILogin, LoginStore,
 * RoomEngine) for the app's user, all through the shared singleton. A login first fetches a
 * provider user id and UserSig from the server with get-sig, where concurrent requests share one
 * request. It then logs in to IM, runs the post-login setup, and queues one room kits round that
 * logs in to the three kits in order, with a timeout on each step. The last UserSig is cached for
 * relogin, and room kits that could not be logged in are marked deferred and finished later from
 * that cache. Logout clears the cache, abandons queued rounds by raising a generation counter, and
 * logs out RoomEngine, IM, LoginStore and TUILogin in that order.
 */
package app.im;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.analytics.AppAnalytics;
import app.room.BooleanLogic;

import state.ShareDynamicState;

import room.presence.PresenceLeaseManager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.util.DebugLog;
import com.jalvivo.uniya.network.util.UserPrefs;

import io.trtc.tuikit.atomicxcore.api.login.LoginState;
import io.trtc.tuikit.atomicxcore.api.login.LoginStatus;
import io.trtc.tuikit.atomicxcore.api.login.LoginStore;
import io.trtc.tuikit.atomicxcore.api.login.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * 腾讯IM全局管理类 - 登录、登出、UserSig管理
 */
public final class TencentIMManager {

    /**
     * One caller's interest in a get-sig answer; userId 0 accepts whatever identity the server
     * returns, while a positive id must match it.
     */
    static final class SigWaiter {
        private final int userId;
        private final kotlin.jvm.functions.Function2 onSuccess;
        private final kotlin.jvm.functions.Function1 onError;
        private final kotlin.jvm.functions.Function1 onAuthenticationError;
        private final kotlin.jvm.functions.Function1 onResolvedUserId;

        public SigWaiter(int userId,
                  kotlin.jvm.functions.Function2 onSuccess,
                  kotlin.jvm.functions.Function1 onError,
                  kotlin.jvm.functions.Function1 onAuthenticationError,
                  kotlin.jvm.functions.Function1 onResolvedUserId) {
            this.userId = userId;
            this.onSuccess = onSuccess;
            this.onError = onError;
            this.onAuthenticationError = onAuthenticationError;
            this.onResolvedUserId = onResolvedUserId;
        }

        public final int userId() {
            return userId;
        }

        public final kotlin.jvm.functions.Function2 onSuccess() {
            return onSuccess;
        }

        public final kotlin.jvm.functions.Function1 onError() {
            return onError;
        }

        public final kotlin.jvm.functions.Function1 onResolvedUserId() {
            return onResolvedUserId;
        }

        public final kotlin.jvm.functions.Function1 onAuthenticationError() {
            return onAuthenticationError;
        }
    }

    static final String TAG = "TencentIMManager";

    public static final TencentIMManager INSTANCE = new TencentIMManager();

    /**
     * ensureRoomKitLogin sets the self profile only when addIfNew on this registry returns true
     * for the user id.
     */
    private static final ProviderUserIdRegistry userIdValidator = new ProviderUserIdRegistry();
    /**
     * Guards pendingSigWaiters and cachedUserSig.
     */
    private static final Object sigLock = new Object();
    /**
     * Posts step results, step timeouts and delayed relogin retries to the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // room kits 每一步登录的超时时间
    private static final long STEP_TIMEOUT_MS = 10000L;

    // 进行中的 get-sig 请求的等待者，以及最近一次拿到的 providerUserId/UserSig
    private static List<SigWaiter> pendingSigWaiters;
    /**
     * Pair of providerUserId and UserSig; it is read only when its first element equals the
     * current IM user.
     */
    private static kotlin.Pair cachedUserSig;
    /**
     * Set when IM is logged in but the room kits are not, and tryLoginFromCache acts only while it
     * is true. It is volatile because relogin callbacks and logout write it and readers take no
     * lock.
     */
    private static volatile boolean roomKitsDeferred;

    // 用缓存 UserSig 登录时的等待队列
    private static final Object cacheLoginLock = new Object();
    /**
     * Non-null while a cache-based relogin round runs; later callers join it instead of starting
     * another.
     */
    private static List<Callback> pendingCacheLoginCallbacks;

    // room kits 登录排队队列，generation 标识当前这一轮登录
    private static final Object room_state_lock = new Object();
    /**
     * Non-null while a room kits round is queued or running; null means the next queueRoomKitLogin
     * starts a new round.
     */
    private static List<Callback> pending_room_callbacks;
    /**
     * Raised by each new round and by logout; results that carry an older value are ignored.
     */
    private static int room_session_generation = 0;

    private TencentIMManager() {
    }

    public interface Callback {
        void onSuccess();

        void onError(int code, String message);
    }

    /**
     * The room screen's name for the login callback; it is a Callback.
     */
    public interface LoginCallback extends Callback {
    }

    /**
     * The screens' login: the one-stop login2.
     */
    public static void login(Context context, Callback callback) {
        login2(context, callback);
    }

    /**
     * Before a room is entered: login2 answers at once when IM and the room kits are already in.
     */
    public static void ensureLogin(Context context, Callback callback) {
        login2(context, callback);
    }

    /**
     * Login again with a fresh UserSig, reporting to an IM SDK callback.
     */
    public static void relogin(Context context, V2TIMCallback callback) {
        // stillWanted is always true here, so only an identity change during the request stops the
        // relogin.
        INSTANCE.loginWithSigRefresh(context, new Callback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        }, () -> true);
    }

    /**
     * Checks IM only; the room kits may still be logged out, unlike with isFullyLoggedIn.
     */
    public static boolean isLoggedIn() {
        return isImLoggedIn();
    }

    /**
     * After an IM login the unread counts are read again, now with the IM conversations.
     */
    public static void loadConversations(Context context) {
        MessageUnreadStore.INSTANCE.refresh(context);
    }

    /**
     * 登录IM - 一站式登录（推荐）
     * <p>
     * 先尝试用缓存的 UserSig 登录；否则未完整登录时走 get-sig -> 登录
     * </p>
     */
    public static void login2(Context context, Callback callback) {
        String currentImUserId = INSTANCE.getImLoginUser();
        // A true result means the callback is already queued on the cache round and will be
        // answered from there.
        if (INSTANCE.tryLoginFromCache(context, callback)) return;

        // The full login runs when there is no stored user id, no IM user, or when IM or any room
        // kit is not logged in as that user; e.g. IM logged in as u1 with RoomEngine empty takes
        // this branch.
        if (UserPrefs.getId(context) == 0 || currentImUserId.length() <= 0 || !INSTANCE.isFullyLoggedIn(currentImUserId)) {
            int userId = UserPrefs.getId(context);
            // This function runs after IM login and setup; it answers at once if every kit is
            // already logged in as the provider user, and otherwise queues a room kits round that
            // answers the callback.
            INSTANCE.bootstrapSig(context, userId, callback, (rawProviderUserId, rawUserSig) -> {
                String providerUserId = (String) rawProviderUserId;
                String userSig = (String) rawUserSig;
                if (INSTANCE.isFullyLoggedIn(providerUserId)) {
                    if (callback != null) callback.onSuccess();
                } else {
                    INSTANCE.queueRoomKitLogin(context, providerUserId, userSig, callback);
                }
                return Unit.INSTANCE;
            });
        } else {
            // Everything is already logged in as the current IM user, so no request is made.
            if (callback != null) callback.onSuccess();
        }
    }

    /**
     * 刷新 UserSig 后重新登录 IM 与 room SDK；stillWanted 返回 false 时放弃本次登录
     */
    public void loginWithSigRefresh(Context context, Callback callback, kotlin.jvm.functions.Function0 stillWanted) {
        // The later logins get the application context; requireNonNull below throws at once if it
        // is null.
        Context appContext = context.getApplicationContext();
        String currentImUserId = getImLoginUser();

        requestUserSig(UserPrefs.getId(context), (rawProviderUserId, rawUserSig) -> {
            String providerUserId = (String) rawProviderUserId;
            String userSig = (String) rawUserSig;
            // An identity change means the IM user before the request is non-empty and differs
            // from the new provider id; e.g. u1 against u2 fails with -10002 and nothing is logged
            // in, while an empty IM user never counts as a change.
            boolean identityChanged = currentImUserId.length() > 0
                    && !Objects.equals(currentImUserId, providerUserId);
            if (identityChanged) {
                callback.onError(-10002, "IM account changed while refreshing UserSig");
            } else if (!(Boolean) stillWanted.invoke()) {
                callback.onError(-10002, "UserSig refresh no longer wanted");
            } else {
                synchronized (sigLock) {
                    cachedUserSig = kotlin.TuplesKt.to(providerUserId, userSig);
                }
                // With no presence provider only the direct IM SDK login runs and the room kits
                // are marked deferred; otherwise RoomEngine and IM are logged out first and
                // everything is logged in again.
                if (shouldUseLegacyLogin()) {
                    Objects.requireNonNull(appContext);
                    loginImInRoom(appContext, providerUserId, userSig, callback);
                } else {
                    Objects.requireNonNull(appContext);
                    loginAfterLogout(appContext, providerUserId, userSig, callback);
                }
            }
            return Unit.INSTANCE;
        }, message -> {
            // get-sig errors map to -1 and authentication errors to -10001; the resolved user id
            // is ignored on this path.
            callback.onError(-1, (String) message);
            return Unit.INSTANCE;
        }, message -> {
            callback.onError(-10001, (String) message);
            return Unit.INSTANCE;
        }, userId -> Unit.INSTANCE);
    }

    /**
     * 预热：IM 已登录但 room SDK 尚未就绪时，用缓存的 UserSig 预先登录 room SDK
     */
    public void preloadUserSig(Context context) {
        String currentImUserId = getImLoginUser();
        // There is nothing to prewarm when IM is logged out, no IM user is known, or everything is
        // already logged in.
        if (!isImLoggedIn() || currentImUserId.length() == 0 || isFullyLoggedIn(currentImUserId)) {
            return;
        }
        String cachedSig = null;
        synchronized (sigLock) {
            if (cachedUserSig != null && Objects.equals(cachedUserSig.getFirst(), currentImUserId)) {
                cachedSig = (String) cachedUserSig.getSecond();
            }
        }
        // Without a UserSig cached for this same user nothing is requested, so a prewarm never
        // starts a get-sig.
        if (cachedSig != null) {
            Context appContext = context.getApplicationContext();
            queueRoomKitLogin(appContext, currentImUserId, cachedSig, new TencentIMManager$PrewarmCallback());
        }
    }

    /**
     * 用户登出
     */
    public void logout(Callback callback) {
        // Dropping the waiter list lets the next request start a fresh get-sig. The waiters of the
        // in-flight request get an error now, so its late answer finds no one to notify.
        List<SigWaiter> inFlightWaiters;
        synchronized (sigLock) {
            inFlightWaiters = pendingSigWaiters;
            pendingSigWaiters = null;
            cachedUserSig = null;
        }
        if (inFlightWaiters != null) {
            notifySigWaiters(inFlightWaiters, "获取腾讯IM UserSig", "get-sig request abandoned by logout");
        }
        // Cleared before abandoning; the abandoned waiters get -10002, which ReloginResultCallback
        // does not turn back into deferred.
        roomKitsDeferred = false;
        // This also raises the generation, so results of the running round drain nothing.
        abandonRoomKitCallbacks();

        TencentOfflinePush.INSTANCE.resetPending();
        MessageUnreadStore.INSTANCE.resetUnread();

        // RoomEngine is logged out first, then IM, then LoginStore and TUILogin through
        // LogoutWrapperCallback. Each step goes on even if the one before failed, and the caller
        // hears the IM result at the end.
        logoutRoomEngine(() -> {
            logoutImThenNotify(callback);
            return Unit.INSTANCE;
        });
    }

    private void logoutImThenNotify(Callback callback) {
        logoutIm(new TencentIMManager$LogoutWrapperCallback(callback));
    }

    public void bootstrapLogin(Context context, Callback callback) {
        int userId = UserPrefs.getId(context);
        // With no stored id the request carries 0, so any returned identity is accepted and then
        // stored through onResolvedUserId.
        if (userId == 0) {
            DebugLog.INSTANCE.logMsgPair(TAG, "IM登录", "userId is 0, bootstrap from authenticated UserSig");
            // Without an onSuccess function the caller hears success after IM login and setup, and
            // no room kits round runs.
            bootstrapSig(context, 0, callback, null);
            return;
        }
        bootstrapSig(context, userId, callback, null);
    }

    /**
     * 执行 IM 登出
     */
    private void logoutIm(Callback callback) {
        // When IM is logged out there is nothing to do; the caller still gets success so a logout
        // chain continues.
        if (!isImLoggedIn()) {
            DebugLog.INSTANCE.logMsgPair(TAG, "IM登出", "IM未登录，无需登出");
            callback.onSuccess();
            return;
        }
        // Message handling is torn down before the IM logout call, whatever its result.
        GlobalIMMessageManager.INSTANCE.destroy();
        ShareDynamicState.getInstance().logout((code, desc) -> {
            // Code 0 is success; any other code goes to the callback with its description.
            if (code == 0) {
                DebugLog.INSTANCE.logMsgPair(TAG, "IM登出", "登出成功");
                callback.onSuccess();
                return;
            }
            DebugLog.INSTANCE.logNetError(TAG, "IM登出", "登出失败: code=" + code + ", msg=" + desc);
            callback.onError(code, desc);
        });
    }

    /**
     * IM 登录成功后配置好友验证方式，再完成登录后的初始化
     */
    private void ensureRoomKitLogin(Context context, String userId, Callback callback) {
        // Post-IM-login setup: only a user id that addIfNew accepts first gets its self profile
        // set, with allow type 1; in every case cleanUpSocialBaseline follows and answers the
        // callback.
        if (!userIdValidator.addIfNew(userId)) {
            cleanUpSocialBaseline(context, callback);
            return;
        }
        V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        profile.setAllowType(1);
        V2TIMManager.getInstance().setSelfInfo(profile, new TencentIMManager$SelfInfoCallback(context, callback));
    }

    /**
     * Starts IM message handling, offline push and the unread listeners, posts
     * SocialEvent.Stopped, then reports success; it has no failure path.
     */
    private void cleanUpSocialBaseline(Context context, Callback callback) {
        GlobalIMMessageManager.INSTANCE.init();
        TencentOfflinePush.INSTANCE.setup(context);
        SocialEventBus.INSTANCE.postEvent(SocialEvent.Stopped.INSTANCE);

        MessageUnreadStore.INSTANCE.registerListeners();

        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static boolean isImLoggedIn() {
        return ShareDynamicState.getInstance().isLoggedIn();
    }

    /**
     * 用缓存的 UserSig 直接登录 room SDK；不满足条件时返回 false，由调用方走完整登录
     */
    public boolean tryLoginFromCache(Context context, Callback callback) {
        String currentImUserId = getImLoginUser();

        // Only a UserSig cached for the same user that IM is logged in as can be used.
        String cachedXUserSig = null;
        synchronized (sigLock) {
            if (cachedUserSig != null && Objects.equals(cachedUserSig.getFirst(), currentImUserId)) {
                cachedXUserSig = (String) cachedUserSig.getSecond();
            }
        }
        // The cache path needs the room kits deferred, a cached UserSig for the current IM user
        // and a presence provider; otherwise the caller runs the full login.
        boolean roomAlreadyReady = BooleanLogic.allTrue(roomKitsDeferred,
                currentImUserId.length() > 0 && cachedXUserSig != null,
                PresenceLeaseManager.INSTANCE.hasAnyProvider());
        if (!roomAlreadyReady) return false;

        synchronized (cacheLoginLock) {
            // A round is already running, so this callback waits for the result that
            // DeferredReloginCallback hands out.
            if (pendingCacheLoginCallbacks != null) {
                pendingCacheLoginCallbacks.add(callback);
                return true;
            }
            pendingCacheLoginCallbacks = new ArrayList<>(Collections.singletonList(callback));
        }
        Context applicationContext = context.getApplicationContext();
        Objects.requireNonNull(cachedXUserSig);
        // Attempt 0: the round logs everything out and in again, and DeferredReloginCallback
        // answers every queued callback.
        startRoomKitLogin(applicationContext, currentImUserId, cachedXUserSig, 0);
        return true;
    }

    /**
     * 获取 UserSig 后登录 IM；onSuccess 非空时，登录成功后收到 providerUserId 与 userSig
     */
    private void bootstrapSig(Context context,
                                   int userId,
                                   Callback callback,
                                   kotlin.jvm.functions.Function2 onSuccess) {
        ShareDynamicState.getInstance().init(context);
        requestUserSig(userId,
                (providerUserId, userSig) -> onUserSigResolved(onSuccess, callback, context,
                        (String) providerUserId, (String) userSig),
                message -> {
                    if (callback != null) callback.onError(-1, (String) message);
                    return Unit.INSTANCE;
                },
                message -> {
                    if (callback != null) callback.onError(-10001, (String) message);
                    return Unit.INSTANCE;
                },
                resolvedUserId -> {
                    // Stored in UserPrefs and analytics before onSuccess runs, because
                    // resolveWaiter calls onResolvedUserId first.
                    UserPrefs.setId(context, (Integer) resolvedUserId);
                    AppAnalytics.INSTANCE.setUserIdFromCount((Integer) resolvedUserId);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Caches the new UserSig, then logs in to IM unless it is already logged in as this provider
     * user. IM logged in as a different user is logged out first, and a failed logout reaches the
     * callback instead of a login.
     */
    private static Unit onUserSigResolved(kotlin.jvm.functions.Function2 onSuccess,
                                         Callback callback,
                                         Context context,
                                         String providerUserId,
                                         String userSig) {
        synchronized (sigLock) {
            cachedUserSig = kotlin.TuplesKt.to(providerUserId, userSig);
        }
        // With an onSuccess function the callback is wrapped, so that function runs after the IM
        // steps instead of a plain success.
        if (onSuccess != null) {
            callback = new TencentIMManager$SigResolvedCallback(onSuccess, providerUserId, userSig, callback);
        }
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        String currentImUserId = loginUser == null ? "" : loginUser;
        if (ShareDynamicState.getInstance().isLoggedIn() && Objects.equals(currentImUserId, providerUserId)) {
            INSTANCE.ensureRoomKitLogin(context, providerUserId, callback);
        } else if (ShareDynamicState.getInstance().isLoggedIn()) {
            // 已用另一个账号登录 IM：先登出再登录
            Callback finalCallback = callback;
            ShareDynamicState.getInstance().logout((code, desc) -> {
                if (code == 0) {
                    INSTANCE.loginIm(context, providerUserId, userSig, finalCallback);
                    return;
                }
                if (finalCallback != null) {
                    finalCallback.onError(code, desc);
                }
            });
        } else {
            INSTANCE.loginIm(context, providerUserId, userSig, callback);
        }
        return Unit.INSTANCE;
    }

    public void requestUserSig(int userId,
                               kotlin.jvm.functions.Function2 onSuccess,
                               kotlin.jvm.functions.Function1 onError,
                               kotlin.jvm.functions.Function1 onAuthenticationError,
                               kotlin.jvm.functions.Function1 onResolvedUserId) {
        // Every caller gets its own SigWaiter, whether trySigRequest sends get-sig or adds it to
        // the running request.
        SigWaiter waiter = new SigWaiter(userId, onSuccess, onError, onAuthenticationError, onResolvedUserId);
        final String TAG_DESC = "获取腾讯IM UserSig";
        trySigRequest(TAG_DESC, waiter);
    }

    private void trySigRequest(final String tag, SigWaiter waiter) {
        // Holds this request's list, so the response handler answers exactly these waiters even
        // after pendingSigWaiters has moved on.
        ObjectRef inFlightWaiters = new ObjectRef();
        synchronized (sigLock) {
            if (pendingSigWaiters != null) {
                // A joining waiter is answered by the running request even if it asked for another
                // user id; e.g. the request was for 42 and this waiter wants 57, so on a response
                // of 42 resolveWaiter fails it.
                pendingSigWaiters.add(waiter);
                DebugLog.INSTANCE.logMsgPair(TAG, tag, "joined in-flight get-sig request");
                return;
            }
            // 同一时刻只发一次 get-sig，后来的请求并入等待队列
            inFlightWaiters.element = new ArrayList<>(Collections.singletonList(waiter));
            pendingSigWaiters = (List<SigWaiter>) inFlightWaiters.element;
        }

        DebugLog.INSTANCE.logNetUrl(TAG, tag, "app/auth/get-sig");
        BaseRequestBody.GetUserSigBody body = new BaseRequestBody.GetUserSigBody();
        // Only the first waiter's user id is sent.
        body.userId = waiter.userId();
        ApiProvider api = ApiProvider.INSTANCE;
        api.subscribeOnce(api.getApi().getTencentIMUserSig(body), new TencentIMManager$UserSigCallback(tag, inFlightWaiters));
    }

    /**
     * Copies and empties the request's list under the lock, so each waiter is answered at most
     * once. If logout dropped this list and a new request started, pendingSigWaiters now holds the
     * newer list and is left alone.
     */
    private List<SigWaiter> takeSnapshot(List<SigWaiter> waiters) {
        List<SigWaiter> snapshot;
        synchronized (sigLock) {
            if (pendingSigWaiters == waiters) {
                // 只清掉仍属于本次请求的等待队列
                pendingSigWaiters = null;
            }
            snapshot = new ArrayList<>(waiters);
            waiters.clear();
        }
        return snapshot;
    }

    private void notifySigWaiters(List<SigWaiter> waiters, String tag, String message) {
        List<SigWaiter> snapshot = takeSnapshot(waiters);
        // An empty snapshot means the waiters were already answered, so nothing is logged or sent.
        if (!snapshot.isEmpty()) {
            DebugLog.INSTANCE.logNetError(TAG, tag, message);
            dispatchSigWaiters(snapshot, waitingCallback -> {
                ((SigWaiter) waitingCallback).onError().invoke(message);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Runs outside sigLock. A throwing callback is logged, its waiter gets onError with the
     * exception message, and the loop moves on to the next waiter.
     */
    private void dispatchSigWaiters(List<SigWaiter> waiters, kotlin.jvm.functions.Function1 action) {
        for (SigWaiter waiter : waiters) {
            try {
                action.invoke(waiter);
            } catch (Exception callbackException) {
                DebugLog.INSTANCE.logNetError(TAG, "获取腾讯IM UserSig", "callback failed: " + callbackException.getMessage());
                try {
                    waiter.onError().invoke(callbackException.getMessage());
                } catch (Exception errorException) {
                    DebugLog.INSTANCE.logNetError(TAG, "获取腾讯IM UserSig", "error callback failed: " + errorException.getMessage());
                }
            }
        }
    }

    private void abandonRoomKitCallbacks() {
        // 登出时放弃排队中的 room kits 登录，并让进行中的这一轮失效
        List<Callback> callbacks;
        synchronized (room_state_lock) {
            List<Callback> old = pending_room_callbacks;
            callbacks = new ArrayList<>(old != null ? old : Collections.<Callback>emptyList());
            pending_room_callbacks = null;
            // Raising the generation makes the running round's late result drain nothing, e.g.
            // round 3 finishing after logout sees generation 4.
            room_session_generation++;
        }
        if (!callbacks.isEmpty()) {
            Log.w(TAG, "room kits login abandoned by logout (" + callbacks.size() + " waiting)");
        }
        for (Callback callback : callbacks) {
            if (callback != null) {
                // Each waiter gets -10002 with a null message.
                callback.onError(-10002, null);
            }
        }
    }

    /**
     * Full relogin: RoomEngine logout, then IM logout with ReloginBeforeCallback, which logs out
     * LoginStore and TUILogin and logs everything in again with the new UserSig.
     */
    private void loginAfterLogout(Context context, String userId, String userSig, Callback callback) {
        logoutRoomEngine(() -> {
            INSTANCE.logoutIm(new TencentIMManager$ReloginBeforeCallback(context, userId, userSig, callback));
            return Unit.INSTANCE;
        });
    }

    private void loginImInRoom(Context context, String userId, String userSig, Callback callback) {
        // Direct IM SDK login, not through ShareDynamicState; on success ImReloginCallback marks
        // the room kits deferred.
        V2TIMManager.getInstance().login(userId, userSig, new TencentIMManager$ImReloginCallback(context, userId, callback));
    }

    private void startRoomKitLogin(Context context, String userId, String userSig, int attempt) {
        // Starts a cache-based relogin round whose result goes to DeferredReloginCallback, which
        // answers pendingCacheLoginCallbacks or retries with attempt + 1.
        loginAfterLogout(context, userId, userSig, new TencentIMManager$DeferredReloginCallback(attempt, context, userId, userSig));
    }

    /**
     * 给 room kits 的单步登录加超时：超时或先到的结果只回调一次
     */
    private Callback startTimedStep(String stepName, int generation, Callback callback) {
        // The flag is handed to TimedStepCallback, so the runnable and the callback race on the
        // same compareAndSet.
        AtomicBoolean fired = new AtomicBoolean(false);
        Runnable timeout = () -> {
            if (fired.compareAndSet(false, true)) {
                Log.w(TAG, "room kit step " + stepName + " timed out after 10000ms (generation=" + generation + ")");
                // -10003 marks a timeout; the runnable already runs on the main thread because
                // mainHandler posts it.
                callback.onError(-10003, null);
            }
        };
        Log.i(TAG, "room kit step " + stepName + " start (generation=" + generation + ")");
        mainHandler.postDelayed(timeout, STEP_TIMEOUT_MS);
        return new TencentIMManager$TimedStepCallback(fired, timeout, callback, stepName);
    }

    /**
     * LoginStore is logged out first if its status is LOGINED, then TUILogin if it is logged in;
     * next runs exactly once at the end, whatever the results.
     */
    private void logoutLoginStoreAndTui(kotlin.jvm.functions.Function0 next) {
        kotlin.jvm.functions.Function0 logoutTui = () -> {
            if (TUILogin.isUserLogined()) {
                TUILogin.logout(new TencentIMManager$TuiLogoutCallback(next));
            } else {
                next.invoke();
            }
            return Unit.INSTANCE;
        };
        LoginStore shared = LoginStore.shared;
        if (shared.getLoginState().getLoginStatus().getValue() == LoginStatus.LOGINED) {
            shared.logout(new TencentIMManager$LoginStoreLogoutCallback(logoutTui));
            return;
        }
        logoutTui.invoke();
    }

    /**
     * 依次登录 TUILogin -> LoginStore -> RoomEngine
     */
    private void loginRoomKits(Context context, String userId, String userSig, int generation, boolean retried) {
        // One retry callback per round receives the result of whichever step ends it.
        TencentIMManager$RoomKitsRetryCallback retry = new TencentIMManager$RoomKitsRetryCallback(retried, generation, context, userId, userSig);
        loginTui(context, userId, userSig, startTimedStep("TUILogin", generation,
                new TencentIMManager$TuiStepCallback(context, userId, userSig, generation, retry)));
    }

    /**
     * Takes and resets the cache-round queue, so the next tryLoginFromCache starts a new round;
     * the list is empty when nothing was queued.
     */
    private List<Callback> drainPendingIm() {
        List<Callback> callbacks;
        synchronized (cacheLoginLock) {
            List<Callback> pending = pendingCacheLoginCallbacks;
            callbacks = new ArrayList<>(pending == null ? Collections.<Callback>emptyList() : pending);
            pendingCacheLoginCallbacks = null;
        }
        return callbacks;
    }

    /**
     * Returns "" instead of null, also when the SDK call throws, so callers can test the length.
     */
    private String getImLoginUser() {
        String loginUser;
        try {
            loginUser = V2TIMManager.getInstance().getLoginUser();
        } catch (Throwable e) {
            loginUser = null;
        }
        return loginUser == null ? "" : loginUser;
    }

    /**
     * Hands out the queue only to the round whose generation is current; older rounds get an empty
     * list and leave a newer round's queue alone.
     */
    private List<Callback> drainRoomKitCallbacks(int generation) {
        List<Callback> callbacks;
        synchronized (room_state_lock) {
            if (room_session_generation == generation) {
                List<Callback> pending = pending_room_callbacks;
                List<Callback> drained = new ArrayList<>(pending == null ? Collections.<Callback>emptyList() : pending);
                pending_room_callbacks = null;
                return drained;
            }
            callbacks = Collections.emptyList();
        }
        return callbacks;
    }

    /**
     * Same rule as getImLoginUser: "" when there is no self info or the engine throws.
     */
    private String getRoomEngineUserId() {
        String userId;
        try {
            TUIRoomDefine.LoginUserInfo selfInfo = TUIRoomEngine.getSelfInfo();
            userId = selfInfo != null ? selfInfo.userId : null;
        } catch (Throwable e) {
            userId = null;
        }
        return userId == null ? "" : userId;
    }

    /**
     * Needs status LOGINED and the same user id in the profile; a null profile counts as a
     * different user.
     */
    private boolean isLoginStoreLoggedIn(String userId) {
        LoginState loginState = LoginStore.shared.getLoginState();
        if (loginState.getLoginStatus().getValue() != LoginStatus.LOGINED) {
            return false;
        }
        UserProfile value = (UserProfile) loginState.getLoginUserInfo().getValue();
        return TextUtils.equals(value != null ? value.getUserID() : null, userId);
    }

    /**
     * Read by RoomKitsRetryCallback to decide whether a failed round is still worth one retry.
     */
    private boolean hasPendingRoomKits(int generation) {
        boolean pending;
        synchronized (room_state_lock) {
            pending = pending_room_callbacks != null && room_session_generation == generation;
        }
        return pending;
    }

    private boolean shouldUseLegacyLogin() {
        return !PresenceLeaseManager.INSTANCE.hasAnyProvider();
    }

    private boolean isRoomEngineLoggedIn(String userId) {
        return TextUtils.equals(getRoomEngineUserId(), userId);
    }

    /**
     * True only when IM is logged in, IM, TUILogin, LoginStore and RoomEngine all report this user
     * id; one differing id makes it false.
     */
    private boolean isFullyLoggedIn(String userId) {
        return ShareDynamicState.getInstance().isLoggedIn() && TextUtils.equals(getImLoginUser(), userId)
                && isTuiLoggedIn(userId) && isLoginStoreLoggedIn(userId) && isRoomEngineLoggedIn(userId);
    }

    private boolean isTuiLoggedIn(String userId) {
        if (!TUILogin.isUserLogined()) {
            return false;
        }
        return TextUtils.equals(TUILogin.getUserId(), userId);
    }

    private void loginLoginStore(Context context, String userId, String userSig, Callback callback) {
        // Already logged in as this user: answer at once without a new login; loginTui and
        // loginRoomEngine use the same shortcut.
        if (isLoginStoreLoggedIn(userId)) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        DebugLog.INSTANCE.logMsgPair(TAG, "AtomicX登录", "Start LoginStore login with userId: " + userId);
        LoginStore shared = LoginStore.shared;
        Context applicationContext = context.getApplicationContext();
        // The same numeric argument is passed in loginIm, loginRoomEngine and loginTui.
        shared.login(applicationContext, 20032292, userId, userSig, new TencentIMManager$LoginStoreLoginCallback(callback));
    }

    private void loginIm(Context context, String userId, String userSig, Callback callback) {
        DebugLog.INSTANCE.logMsgPair(TAG, "IM登录", "Start IM login with userId: " + userId);
        // Logs in through ShareDynamicState. Code 0 continues to the post-login setup in
        // ensureRoomKitLogin, and any other code goes to the callback, which may be null.
        ShareDynamicState.getInstance().login(20032292, userId, userSig, (code, desc) -> {
            if (code == 0) {
                DebugLog.INSTANCE.logMsgPair(TAG, "IM登录", "IM login success");
                INSTANCE.ensureRoomKitLogin(context, userId, callback);
                return;
            }
            DebugLog.INSTANCE.logNetError(TAG, "IM登录", "IM login failed: code=" + code + ", msg=" + desc);
            if (callback != null) {
                callback.onError(code, desc);
            }
        });
    }

    private void loginRoomEngine(Context context, String userId, String userSig, Callback callback) {
        if (isRoomEngineLoggedIn(userId)) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        DebugLog.INSTANCE.logMsgPair(TAG, "RoomEngine登录",
                "Start TUIRoomEngine login with userId: " + userId + ", previous: " + getRoomEngineUserId());
        TUIRoomEngine.login(context.getApplicationContext(), 20032292, userId, userSig,
                new TencentIMManager$RoomEngineLoginCallback(callback));
    }

    /**
     * Only the first caller starts a round with a fresh generation. Callers that arrive while it
     * runs join its queue and share its result, even if they pass another user id or UserSig.
     */
    private void queueRoomKitLogin(Context context, String userId, String userSig, Callback callback) {
        int generation;
        synchronized (room_state_lock) {
            if (pending_room_callbacks != null) {
                pending_room_callbacks.add(callback);
                return;
            }
            pending_room_callbacks = new ArrayList<>(Collections.singletonList(callback));
            generation = ++room_session_generation;
        }
        loginRoomKits(context, userId, userSig, generation, false);
    }

    private void loginTui(Context context, String userId, String userSig, Callback callback) {
        if (isTuiLoggedIn(userId)) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        DebugLog.INSTANCE.logMsgPair(TAG, "TUILiveKit登录", "Start TUILogin with userId: " + userId);
        TUILogin.login(context.getApplicationContext(), 20032292, userId, userSig, new TencentIMManager$TuiLoginCallback(callback));
    }

    private void logoutRoomEngine(kotlin.jvm.functions.Function0 next) {
        // A blank RoomEngine user means it is not logged in, so next runs at once.
        if (kotlin.text.StringsKt.isBlank(getRoomEngineUserId())) {
            next.invoke();
            return;
        }
        TUIRoomEngine.logout(new TencentIMManager$RoomEngineLogoutCallback(next));
    }

    /**
     * From here down, static bridges let the callback classes reach private state. Most of them
     * forward to the same-named private method on self.
     */
    public static void loginImStatic(TencentIMManager self, Context context, String userId, String userSig, Callback callback) {
        self.loginIm(context, userId, userSig, callback);
    }

    public static void loginRoomEngineStatic(TencentIMManager self, Context context, String userId, String userSig, Callback callback) {
        self.loginRoomEngine(context, userId, userSig, callback);
    }

    public static void queueRoomKitLoginStatic(TencentIMManager self, Context context, String userId, String userSig, Callback callback) {
        self.queueRoomKitLogin(context, userId, userSig, callback);
    }

    public static void cleanUpSocialBaselineStatic(TencentIMManager self, Context context, Callback callback) {
        self.cleanUpSocialBaseline(context, callback);
    }

    public static void loginImInRoomStatic(TencentIMManager self, Context context, String userId, String userSig, Callback callback) {
        self.loginImInRoom(context, userId, userSig, callback);
    }

    public static Callback startTimedStepStatic(TencentIMManager self, String stepName, int generation, Callback callback) {
        return self.startTimedStep(stepName, generation, callback);
    }

    public static void loginRoomKitsStatic(TencentIMManager self, Context context, String userId, String userSig,
                                           int generation, boolean retried) {
        self.loginRoomKits(context, userId, userSig, generation, retried);
    }

    /**
     * Written by ImReloginCallback and ReloginResultCallback; see roomKitsDeferred.
     */
    public static void setDeferredRoomKits(boolean deferred) {
        roomKitsDeferred = deferred;
    }

    public static List<Callback> drainPendingImStatic(TencentIMManager self) {
        return self.drainPendingIm();
    }

    public static List<Callback> drainRoomKitCallbacksStatic(TencentIMManager self, int generation) {
        return self.drainRoomKitCallbacks(generation);
    }

    public static List<SigWaiter> takeSnapshotStatic(TencentIMManager self, List<SigWaiter> waiters) {
        return self.takeSnapshot(waiters);
    }

    public static void startRoomKitLoginStatic(TencentIMManager self, Context context, String userId, String userSig, int attempt) {
        self.startRoomKitLogin(context, userId, userSig, attempt);
    }

    public static void logoutLoginStoreAndTuiStatic(TencentIMManager self, kotlin.jvm.functions.Function0 next) {
        self.logoutLoginStoreAndTui(next);
    }

    public static void ensureRoomKitLoginStatic(TencentIMManager self, Context context, String userId, Callback callback) {
        self.ensureRoomKitLogin(context, userId, callback);
    }

    public static void dispatchSigWaitersStatic(TencentIMManager self, List<SigWaiter> waiters, kotlin.jvm.functions.Function1 action) {
        self.dispatchSigWaiters(waiters, action);
    }

    public static void notifySigWaitersStatic(TencentIMManager self, List<SigWaiter> waiters, String tag, String message) {
        self.notifySigWaiters(waiters, tag, message);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static boolean hasPendingRoomKitsStatic(TencentIMManager self, int generation) {
        return self.hasPendingRoomKits(generation);
    }

    public static void loginLoginStoreStatic(TencentIMManager self, Context context, String userId, String userSig, Callback callback) {
        self.loginLoginStore(context, userId, userSig, callback);
    }
}
