/*
 * Keeps a process-wide map from trimmed tier name to TierAsset, filled from the idShopTiers API.
 * Readers can query it synchronously with getAsset and isReady, or queue a callback through
 * preload and getAssetAsync. enqueue runs at most one request at a time, parks callbacks while a
 * request is in flight, and after a request finishes skips new requests for 60 seconds.
 * TierFetchCallback passes the response to updateTiers and then calls dispatchPending, which runs
 * every parked callback on the main thread. It does this on error as well, so waiters still get
 * called and see whatever map is current.
 */
package com.jalvivo.uniya.idshop;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.jalvivo.uniya.network.base.ApiProvider;

/**
 * ID 商城档位缓存。
 */
public final class IdShopTierCache {

    public static final IdShopTierCache INSTANCE = new IdShopTierCache();

    /**
     * Bound to the main looper, so throttled and pending callbacks always run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The map is swapped as a whole and marked volatile, so readers outside the lock see either
     * the old map or the new one.
     */
    private static volatile Map<String, TierAsset> tierMap = MapsKt.emptyMap();
    private static volatile boolean ready;
    /**
     * requesting, pendingCallbacks and lastRequestTime are read and written only inside
     * synchronized(this), in enqueue and dispatchPending.
     */
    private static boolean requesting;
    private static final List<Function0> pendingCallbacks = new ArrayList();
    /**
     * Zero means no request has finished yet, so the first enqueue always fetches.
     */
    private static long lastRequestTime;

    private IdShopTierCache() {}

    /**
     * Returns null for a null tier or a missing key. Keys are trimmed, so an argument with
     * surrounding spaces misses.
     */
    public final TierAsset getAsset(String tier) {
        if (tier != null) {
            return tierMap.get(tier);
        }
        return null;
    }

    public final boolean isReady() {
        return ready;
    }

    /**
     * Queues a no-op callback only to start a fetch. It does nothing once the data is ready.
     */
    public final void preload() {
        if (ready) {
            return;
        }
        enqueue(() -> Unit.INSTANCE);
    }

    /**
     * The callback can run synchronously on the caller's thread (blank tier or cache hit) or later
     * on the main thread after a fetch.
     */
    public final void getAssetAsync(String tier, Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (tier == null || StringsKt.isBlank(tier)) {
            callback.invoke(null);
            return;
        }
        TierAsset asset = tierMap.get(tier);
        if (asset != null) {
            callback.invoke(asset);
        } else {
            enqueue(() -> {
                // Reads the map again when the callback runs, so the result is null if the tier is
                // still absent after the fetch.
                callback.invoke(tierMap.get(tier));
                return Unit.INSTANCE;
            });
        }
    }

    // 排队等待档位数据；60 秒内已请求过则直接回调。
    private void enqueue(Function0 callback) {
        // A three-state result decided under the lock: TRUE means this call starts the fetch,
        // FALSE means it joined one in flight, and null means it was throttled.
        Boolean shouldRequest;
        synchronized (this) {
            long now = SystemClock.elapsedRealtime();
            Boolean shouldCall;
            if (requesting) {
                pendingCallbacks.add(callback);
                shouldCall = Boolean.FALSE;
            } else {
                // Example: the last fetch finished at 100000 ms and it is now 130000 ms. The gap
                // of 30000 is under 60000, so no fetch starts and the callback is posted against
                // the current map.
                if (lastRequestTime > 0 && now - lastRequestTime < 60000) {
                    shouldCall = null;
                } else {
                    // Setting the flag inside the lock makes a concurrent caller join
                    // pendingCallbacks instead of starting a second request.
                    requesting = true;
                    pendingCallbacks.add(callback);
                    shouldCall = Boolean.TRUE;
                }
            }
            shouldRequest = shouldCall;
        }
        // The posting and the network call happen outside the lock.
        if (shouldRequest == null) {
            mainHandler.post(callback::invoke);
            return;
        }
        if (Intrinsics.areEqual(shouldRequest, Boolean.FALSE)) {
            return;
        }
        if (Intrinsics.areEqual(shouldRequest, Boolean.TRUE)) {
            fetchTiers();
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    // 获取数据
    private void fetchTiers() {
        // The observer calls updateTiers and dispatchPending when the request finishes.
        ApiProvider.INSTANCE.subscribeOnce(
                ApiProvider.INSTANCE.getApi().idShopTiers(),
                new TierFetchCallback()
        );
    }

    /**
     * An enabled value other than TRUE yields an empty map, but ready still becomes true. From
     * then on views stop waiting and treat every tier as absent.
     */
    public final void updateTiers(Boolean enabled, List tiers) {
        tierMap = IdShopTierMapper.instance.buildTierMap(enabled, tiers);
        ready = true;
    }

    /**
     * Package-private so TierFetchCallback can call it. It snapshots and clears the queue under
     * the lock and starts the 60-second window, then runs the snapshot in registration order in a
     * single main-thread post.
     */
    final void dispatchPending() {
        List<Function0> callbacks;
        synchronized (this) {
            requesting = false;
            lastRequestTime = SystemClock.elapsedRealtime();
            callbacks = CollectionsKt.toList(pendingCallbacks);
            pendingCallbacks.clear();
        }
        mainHandler.post(() -> {
            for (Function0 voidCallback : callbacks) {
                voidCallback.invoke();
            }
        });
    }

    // 档位对应的相框与徽章地址。
    public static final class TierAsset {

        private final String tier;
        private final String frameUrl;
        private final String badgeUrl;

        /**
         * The tier is required. Either URL may be null, although IdShopTierMapper never builds an
         * asset with both null.
         */
        public TierAsset(String tier, String frameUrl, String badgeUrl) {
            Intrinsics.checkNotNullParameter(tier, "tier");
            this.tier = tier;
            this.frameUrl = frameUrl;
            this.badgeUrl = badgeUrl;
        }

        public final String getTier() {
            return tier;
        }

        public final String getFrameUrl() {
            return frameUrl;
        }

        public final String getBadgeUrl() {
            return badgeUrl;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TierAsset)) {
                return false;
            }
            TierAsset other = (TierAsset) obj;
            if (!Intrinsics.areEqual(tier, other.tier)) {
                return false;
            }
            if (!Intrinsics.areEqual(frameUrl, other.frameUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(badgeUrl, other.badgeUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with a factor of 31 and counts a null URL as 0, which matches
            // the null-tolerant comparison in equals.
            int result = ((tier.hashCode() * 31) + (frameUrl == null ? 0 : frameUrl.hashCode())) * 31;
            return result + (badgeUrl != null ? badgeUrl.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Asset(tier=" + tier + ", frameUrl=" + frameUrl + ", badgeUrl=" + badgeUrl + ")";
        }
    }
}
