/*
 * Looks up user profiles for chat senders and delivers every result to a callback on the main
 * thread. A sender string that parses to a positive number is used directly as an id. Any other
 * string is first mapped to an id through ProviderUserIdResolver, and successful mappings are
 * remembered in resolvedIds. Concurrent requests for the same id or sender are merged in
 * pendingCallbacks and pendingIdLookups: only the first waiter starts the work, and completion
 * drains the whole list. All three maps share one lock, because synchronized (this) and
 * synchronized (INSTANCE) lock the same singleton.
 */
package app.chat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.os.Handler;
import android.os.Looper;

import app.im.ProviderUserIdResolver;
import app.im.UserInfoCache;
import app.im.UserProfileRepository;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.basbean.UserDetailBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserDetailLoader {
    public static final UserDetailLoader INSTANCE;
    public static final int $stable = 8;
    private static final Map pendingCallbacks;
    private static final Map pendingIdLookups;
    private static final Map resolvedIds;
    private static final Handler mainHandler;
    private static final LiveRefreshGate ttlPolicy;
    private static final LiveRefreshDecider fetchGate;

    /**
     * Static entry point that UserDetailCallback uses to hand a finished request's result to
     * completeWaiters.
     */
    public static final void notifyWaiters(final UserDetailLoader loader, final long id, final UserDetailBean data) {
        loader.completeWaiters(id, data);
    }

    /**
     * When already on the main looper, runs the callback inline, so the result arrives before this
     * method returns. From any other thread it posts to mainHandler, and the callback runs later.
     */
    private final void invokeOnMain(final Function1 callback, final UserDetailBean data) {
        final Looper myLooper = Looper.myLooper();
        if (Intrinsics.areEqual(myLooper, Looper.getMainLooper())) {
            callback.invoke(data);
        } else {
            UserDetailLoader.mainHandler.post(() -> UserDetailLoader.runPostedCallback(callback, data));
        }
    }

    private static final void runPostedCallback(final Function1 callback, final UserDetailBean data) {
        callback.invoke(data);
    }

    /**
     * The waiter list is removed under the lock but invoked outside it, so callbacks that call
     * back into the loader run without the monitor held. An id with no list notifies nobody.
     */
    private final void completeWaiters(final long id, final UserDetailBean data) {
        List waiters;
        synchronized (this) {
            waiters = (List) UserDetailLoader.pendingCallbacks.remove(id);
            if (waiters == null) {
                waiters = CollectionsKt.emptyList();
            }
        }
        for (final Object waiter : waiters) {
            UserDetailLoader.INSTANCE.invokeOnMain((Function1) waiter, data);
        }
    }

    private final void fetchById(final long id, final FetchMode mode, final Function1 callback) {
        final UserDetailBean cached = UserInfoCache.INSTANCE.getUserInfo(id);
        // SINGLE_RESULT stops here whenever the cache has the profile. Otherwise fetchGate is
        // asked, but only CACHE_THEN_REFRESH acts on its decision. It may emit the cached profile
        // first and may skip the request, so one refresh call can invoke its callback twice:
        // cached, then fresh.
        if (mode == FetchMode.SINGLE_RESULT && cached != null) {
            this.invokeOnMain(callback, cached);
            return;
        }
        final PublicMessageProfileRefreshDecision decision = UserDetailLoader.fetchGate.decideRefresh(id, cached != null);
        if (mode == FetchMode.CACHE_THEN_REFRESH) {
            if (decision.getEmitCachedProfile()) {
                this.invokeOnMain(callback, cached);
            }
            if (!decision.getRequestV2Profile()) {
                return;
            }
        }
        final int waiterCount;
        synchronized (this) {
            final Map pendingCallbacks = UserDetailLoader.pendingCallbacks;
            List list = (List) pendingCallbacks.get(id);
            if (list == null) {
                list = new ArrayList();
                pendingCallbacks.put(id, list);
            }
            list.add(callback);
            waiterCount = list.size();
        }
        // Only the first waiter for an id starts the request; later ones are served by its result.
        if (waiterCount == 1) {
            // A refresh passes true to the repository; a plain get passes false.
            final boolean forceRefresh = mode == FetchMode.CACHE_THEN_REFRESH;
            ApiProvider.INSTANCE.subscribeOnce(UserProfileRepository.INSTANCE.getUserProfileCard2(id, forceRefresh), new UserDetailCallback(id));
        }
    }

    private final void fetchBySenderId(final String senderUserId, final FetchMode mode, final Function1 callback) {
        // Example: " 42 " trims to 42 and goes straight to fetchById. "0" and "-5" parse but are
        // not positive, so they are resolved as provider ids like any non-numeric text. Blank
        // input trims to empty and gets null at once.
        final String trim = StringsKt.trim(senderUserId).toString();
        Long numericId = StringsKt.toLongOrNull(trim);
        if (numericId == null || numericId.longValue() <= 0L) {
            numericId = null;
        }
        if (numericId != null) {
            this.fetchById(numericId, mode, callback);
            return;
        }
        if (trim.length() == 0) {
            this.invokeOnMain(callback, null);
            return;
        }
        final Long resolvedId;
        synchronized (this) {
            // A sender resolved earlier skips the resolver; nothing in this class removes entries
            // from resolvedIds.
            resolvedId = (Long) UserDetailLoader.resolvedIds.get(trim);
        }
        if (resolvedId != null) {
            this.fetchById(resolvedId, mode, callback);
            return;
        }
        final int waiterCount;
        synchronized (this) {
            final Map pendingIdLookups = UserDetailLoader.pendingIdLookups;
            List list = (List) pendingIdLookups.get(trim);
            if (list == null) {
                list = new ArrayList();
                pendingIdLookups.put(trim, list);
            }
            list.add(new PendingProviderResolution(mode, callback));
            waiterCount = list.size();
        }
        // Later callers for the same sender only queue; the first caller's resolve call serves
        // them all.
        if (waiterCount != 1) {
            return;
        }
        ProviderUserIdResolver.INSTANCE.resolve(trim,
                providerId -> UserDetailLoader.onProviderIdResolved(trim, (Long) providerId),
                reason -> UserDetailLoader.onProviderIdFailed(trim, (String) reason));
    }

    private static final Unit onProviderIdResolved(final String senderUserId, final long providerId) {
        synchronized (UserDetailLoader.INSTANCE) {
            // The mapping is stored before the queue is drained, so callers arriving afterwards go
            // straight to fetchById instead of joining a list that is about to be removed. Each
            // drained waiter keeps its own mode.
            UserDetailLoader.resolvedIds.put(senderUserId, providerId);
        }
        List pendingProviderResolutions;
        synchronized (UserDetailLoader.INSTANCE) {
            pendingProviderResolutions = (List) UserDetailLoader.pendingIdLookups.remove(senderUserId);
            if (pendingProviderResolutions == null) {
                pendingProviderResolutions = CollectionsKt.emptyList();
            }
        }
        for (final Object item : pendingProviderResolutions) {
            final PendingProviderResolution resolution = (PendingProviderResolution) item;
            UserDetailLoader.INSTANCE.fetchById(providerId, resolution.getMode(), resolution.getCallback());
        }
        return Unit.INSTANCE;
    }

    /**
     * On failure nothing is cached, so the next request for this sender starts a new resolution.
     * Every queued callback receives null.
     */
    private static final Unit onProviderIdFailed(final String senderUserId, final String reason) {
        List pendingProviderResolutions;
        synchronized (UserDetailLoader.INSTANCE) {
            pendingProviderResolutions = (List) UserDetailLoader.pendingIdLookups.remove(senderUserId);
            if (pendingProviderResolutions == null) {
                pendingProviderResolutions = CollectionsKt.emptyList();
            }
        }
        for (final Object item : pendingProviderResolutions) {
            UserDetailLoader.INSTANCE.invokeOnMain(((PendingProviderResolution) item).getCallback(), null);
        }
        return Unit.INSTANCE;
    }

    public final void getUserDetail(final String senderUserId, final Function1 callback) {
        Intrinsics.checkNotNullParameter(senderUserId, "senderUserId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.fetchBySenderId(senderUserId, FetchMode.SINGLE_RESULT, callback);
    }

    public final void refreshUserDetail(final String senderUserId, final Function1 callback) {
        Intrinsics.checkNotNullParameter(senderUserId, "senderUserId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        fetchBySenderId(senderUserId, FetchMode.CACHE_THEN_REFRESH, callback);
    }

    private UserDetailLoader() {
    }

    static {
        INSTANCE = new UserDetailLoader();
        // mainHandler is bound to the main looper so that posts from worker threads reach it.
        // ttlPolicy, built from 3000L and the elapsed-realtime clock, must exist before fetchGate,
        // which wraps it.
        mainHandler = new Handler(Looper.getMainLooper());
        ttlPolicy = new LiveRefreshGate(3000L, ElapsedRealtimeSupplier.INSTANCE);
        fetchGate = new LiveRefreshDecider(UserDetailLoader.ttlPolicy);
        resolvedIds = new LinkedHashMap();
        pendingIdLookups = new LinkedHashMap();
        pendingCallbacks = new LinkedHashMap();
    }
}
