/*
 * Process-wide cache of honorary assets keyed by id, filled from a single server catalog request.
 * `getAssetAsync` answers from the map when it can, or else goes through `ensureLoaded`. That
 * method merges concurrent misses into one fetch and a queue of callbacks, or reuses a fetch that
 * finished under a minute ago. `CatalogCallback` replaces the map and calls `onRequestDone`, which
 * stamps the finish time, clears the flag and posts every queued callback to the main thread.
 * `fetchInProgress`, `lastFetchTime` and the queue are guarded by locking on the single instance.
 */
package com.jalvivo.uniya.honorary;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.jalvivo.uniya.network.base.ApiProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class HonoraryCatalog {
    public static final HonoraryCatalog INSTANCE = new HonoraryCatalog();

    /**
     * All deferred callbacks run on the main thread through this handler.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read without the lock from any thread and always replaced as a whole map, never modified in
     * place.
     */
    private static volatile Map assets = MapsKt.emptyMap();
    /**
     * `elapsedRealtime` stamp of the last finished request; 0 means none has finished yet.
     */
    private static long lastFetchTime = 0;
    private static boolean fetchInProgress = false;
    private static final List pendingCallbacks = new ArrayList();

    private HonoraryCatalog() {
    }

    public static final void onRequestDone(final HonoraryCatalog honoraryCatalog) {
        honoraryCatalog.drainPending();
    }

    public static final void setAssets(final Map assets) {
        HonoraryCatalog.assets = assets;
    }

    public static final int DEFAULT_LIMIT = 8;

    /**
     * The queue is copied and cleared under the lock and run outside it. A failed request is
     * stamped too, so it also holds off a refetch for a minute.
     */
    private final void drainPending() {
        final List<kotlin.jvm.functions.Function0> toList;
        synchronized (this) {
            fetchInProgress = false;
            lastFetchTime = SystemClock.elapsedRealtime();
            toList = CollectionsKt.toList(pendingCallbacks);
            pendingCallbacks.clear();
        }
        mainHandler.post(() -> runAll(toList));
    }

    private static final void runAll(final List list) {
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((kotlin.jvm.functions.Function0) iterator.next()).invoke();
        }
    }

    /**
     * Runs the callback once the catalog is available: queues it behind a running request, runs it right away
     * if the last request finished less than a minute ago, or else starts a new request.
     */
    private final void ensureLoaded(final kotlin.jvm.functions.Function0 voidCallback) {
        final Boolean b;
        synchronized (this) {
            long elapsedRealtime;
            elapsedRealtime = SystemClock.elapsedRealtime();
            final long lastFetchTime = HonoraryCatalog.lastFetchTime;
            // Three outcomes: FALSE queues behind the running fetch, null reuses a fresh catalog,
            // and TRUE starts a fetch. Example: finished at 100000 ms, now 130000 ms, difference
            // 30000 < 60000, so the callback is posted right away.
            if (fetchInProgress) {
                pendingCallbacks.add(voidCallback);
                b = Boolean.FALSE;
            } else if (lastFetchTime > 0L && elapsedRealtime - lastFetchTime < 60000L) {
                b = null;
            } else {
                fetchInProgress = true;
                pendingCallbacks.add(voidCallback);
                b = Boolean.TRUE;
            }
        }
        if (b == null) {
            mainHandler.post(() -> invokeCallback(voidCallback));
            return;
        }
        if (Intrinsics.areEqual(b, Boolean.FALSE)) {
            return;
        }
        if (Intrinsics.areEqual(b, Boolean.TRUE)) {
            // Started outside the lock; the callback was already queued above, so it runs when the
            // request completes.
            this.fetchCatalog();
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    private static final void invokeCallback(final kotlin.jvm.functions.Function0 voidCallback) {
        voidCallback.invoke();
    }

    /**
     * No-op callback that lets `preload` trigger a load.
     */
    private static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    private final void fetchCatalog() {
        final ApiProvider instance = ApiProvider.INSTANCE;
        // `CatalogCallback` ends in `onRequestDone` on both success and error, so the in-progress
        // flag is always cleared.
        instance.subscribeOnce(
            instance.getApi().getHonoraryCatalog(new com.jalvivo.uniya.network.base.BaseRequestBody.ConfigPageBody()),
            new CatalogCallback()
        );
    }

    private static final Unit invokeWithAsset(final kotlin.jvm.functions.Function1 callback, final Integer n) {
        // Reads the map after the load, so the callback gets null if the id is still absent.
        callback.invoke(assets.get(n));
        return Unit.INSTANCE;
    }

    /**
     * Immutable catalog entry whose equality and hash cover all four fields.
     */
    public static final class Asset {
        private final int id;
        private final String title;
        private final String imgUrl;
        private final String animationUrl;

        public final String getAnimationUrl() {
            return this.animationUrl;
        }

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Asset)) {
                return false;
            }
            final Asset asset = (Asset)o;
            if (this.id != asset.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, asset.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imgUrl, asset.imgUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.animationUrl, asset.animationUrl)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Safe from null dereferences because the constructor rejects null strings.
            return (((Integer.hashCode(this.id) * 31 + this.title.hashCode()) * 31 + this.imgUrl.hashCode()) * 31 + this.animationUrl.hashCode());
        }

        public Asset(final int id, final String title, final String imgUrl, final String animationUrl) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            Intrinsics.checkNotNullParameter(animationUrl, "animationUrl");
            this.id = id;
            this.title = title;
            this.imgUrl = imgUrl;
            this.animationUrl = animationUrl;
        }

        public String toString() {
            return "Asset(id=" + this.id + ", title=" + this.title + ", imgUrl=" + this.imgUrl + ", animationUrl=" + this.animationUrl + ")";
        }
    }

    /**
     * Synchronous lookup that never triggers a load.
     */
    public final Asset getAsset(final Integer n) {
        if (n != null) {
            final int intValue = n;
            return (Asset)assets.get(Integer.valueOf(intValue));
        }
        return null;
    }

    public final void preload() {
        // Loads only when nothing has been cached yet.
        if (assets.isEmpty()) {
            ensureLoaded(HonoraryCatalog::doNothing);
        }
    }

    public final void getAssetAsync(final Integer n, final kotlin.jvm.functions.Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null or non-positive id, or a cached hit, answers synchronously on the caller's
        // thread. A miss answers later on the main thread, possibly with null.
        if (n == null || n <= 0) {
            callback.invoke(null);
        } else {
            final Asset o = (Asset)assets.get(Integer.valueOf(n));
            if (o != null) {
                callback.invoke(o);
            } else {
                ensureLoaded(() -> invokeWithAsset(callback, n));
            }
        }
    }
}
