/*
 * Loads each stage's SVGA animation at most once and shares it. A request is served from the
 * in-memory cache, joins a pending load for the same stage, or starts a new load. A new load reads
 * the raw resource, checks its SHA-256 against SkillStageTable, and hands the bytes to the SVGA
 * parser. The result arrives through SkillVisualListener, or a 5000 ms watchdog fires with null.
 * Each load carries a generation number, and finishLoad accepts only the current one, so every
 * queued callback runs once with the animation or with null.
 */
package app.skill;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

public final class SkillVisualCache {
    /**
     * Each new load takes the next value, so a late result from an older load can be told apart
     * from the current one.
     */
    private static final AtomicLong generationCounter = new AtomicLong();
    /**
     * Posts and cancels watchdogs on the main looper, so timeouts run on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by stage number; every access synchronizes on this map, and a stage has at most one
     * pending record at a time.
     */
    private static final Map pendingLoads = new LinkedHashMap();
    public static final int STABILITY = 8;
    /**
     * Keyed by stage number; only successful decodes are stored, so a failed stage is loaded again
     * on the next request.
     */
    private static final ConcurrentHashMap visualCache = new ConcurrentHashMap();
    public static final SkillVisualCache INSTANCE = new SkillVisualCache();

    /**
     * Bookkeeping for one in-flight load of a stage.
     */
    private static final class PendingLoad {
        /**
         * Mutable list; later requests append to it under the pendingLoads lock while the load
         * runs.
         */
        private final List callbacks;
        private final long generation;
        /**
         * Set after the resource passes the digest check, so finishLoad cancels it only if it was
         * registered.
         */
        private Runnable watchdog;

        public PendingLoad(long generation, List callbacks, Runnable runnable) {
            Intrinsics.checkNotNullParameter(callbacks, "callbacks");
            this.generation = generation;
            this.callbacks = callbacks;
            this.watchdog = runnable;
        }

        /**
         * When mask bit 4 is set, the watchdog argument is ignored and the record starts with no
         * watchdog.
         */
        public PendingLoad(long generation, List callbacks, Runnable runnable, int mask, DefaultConstructorMarker marker) {
            this(generation, callbacks, (mask & 4) != 0 ? null : runnable);
        }

        public final List getCallbacks() {
            return this.callbacks;
        }

        public final long getGeneration() {
            return this.generation;
        }

        public final Runnable getWatchdog() {
            return this.watchdog;
        }

        public final void setWatchdog(Runnable runnable) {
            this.watchdog = runnable;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PendingLoad)) {
                return false;
            }
            PendingLoad pendingLoad = (PendingLoad) obj;
            if (this.generation != pendingLoad.generation || !Intrinsics.areEqual(this.callbacks, pendingLoad.callbacks) || !Intrinsics.areEqual(this.watchdog, pendingLoad.watchdog)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = Long.hashCode(this.generation);
            int result2 = ((result * 31) + this.callbacks.hashCode()) * 31;
            Runnable runnable = this.watchdog;
            return result2 + (runnable == null ? 0 : runnable.hashCode());
        }

        public String toString() {
            return "PendingLoad(generation=" + this.generation + ", callbacks=" + this.callbacks + ", watchdog=" + this.watchdog + ")";
        }
    }

    private SkillVisualCache() {
    }

    /**
     * Entry point for SkillVisualListener, which cannot call the private finishLoad directly.
     */
    public static final void deliver(SkillVisualCache instance, int i, long j, SVGAVideoEntity videoItem) {
        instance.finishLoad(i, j, videoItem);
    }

    /**
     * Finishing with null reports failure to all waiting callbacks; if the load already finished,
     * the generation no longer matches and nothing happens.
     */
    private static void onWatchdogTimeout(int stage, long generation) {
        INSTANCE.finishLoad(stage, generation, null);
    }

    /**
     * The callback receives the decoded animation, or null on any failure. On a cache hit it runs
     * at once on the calling thread; otherwise it runs when finishLoad settles the load.
     */
    public final void load(Context context, int stage, int rawRes, Function1 callback) {
        PendingLoad loadRecord;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Fast path without locking, relying on ConcurrentHashMap reads.
        SVGAVideoEntity cached = (SVGAVideoEntity) visualCache.get(Integer.valueOf(stage));
        if (cached != null) {
            callback.invoke(cached);
            return;
        }
        Map map = pendingLoads;
        synchronized (map) {
            PendingLoad loadRecord2 = (PendingLoad) map.get(Integer.valueOf(stage));
            // A load for this stage is already running, so this caller just waits for its result.
            if (loadRecord2 != null) {
                loadRecord2.getCallbacks().add(callback);
                return;
            }
            // Registers a new record holding the first callback and no watchdog; mask 4 selects
            // the null watchdog.
            pendingLoads.put(Integer.valueOf(stage), new PendingLoad(generationCounter.incrementAndGet(), CollectionsKt.mutableListOf((Object[]) new Function1[]{callback}), (Runnable) null, 4, (DefaultConstructorMarker) null));
        }
        Map map2 = pendingLoads;
        synchronized (map2) {
            // Reads back the generation for this stage; if no record remains, this call returns
            // without loading.
            loadRecord = (PendingLoad) map2.get(Integer.valueOf(stage));
        }
        Long valueOf = loadRecord != null ? Long.valueOf(loadRecord.getGeneration()) : null;
        if (valueOf == null) {
            return;
        }
        long generation = valueOf.longValue();
        SkillStageAsset skillStageAsset = SkillStageTable.INSTANCE.getStage(stage);
        // The resource id must match the table entry for the stage; an unknown stage or a
        // different id fails all waiters with null.
        if (skillStageAsset == null || skillStageAsset.getRawRes() != rawRes) {
            finishLoad(stage, generation, null);
            return;
        }
        try {
            InputStream stream = context.getResources().openRawResource(rawRes);
            byte[] bytes;
            try {
                Intrinsics.checkNotNull(stream);
                // Reads the whole resource into memory and closes the stream whether reading
                // succeeds or throws.
                bytes = ByteStreamsKt.readBytes(stream);
            } catch (Throwable cause) {
                CloseableKt.closeFinally(stream, cause);
                throw cause;
            }
            CloseableKt.closeFinally(stream, null);
            // Bytes that do not match the table's digest are never decoded, and the waiters
            // receive null.
            if (!SkillStageIndicatorKt.verifySha256(bytes, skillStageAsset.getSha256())) {
                finishLoad(stage, generation, null);
                return;
            }
            // Captures this load's generation, so a timeout cannot finish a newer load of the same
            // stage.
            Runnable watchdog = () -> onWatchdogTimeout(stage, generation);
            Map map3 = pendingLoads;
            // Attaches the watchdog only if the record still belongs to this generation.
            synchronized (map3) {
                PendingLoad loadRecord3 = (PendingLoad) map3.get(Integer.valueOf(stage));
                if (loadRecord3 != null) {
                    if (loadRecord3.getGeneration() != generation) {
                        loadRecord3 = null;
                    }
                    if (loadRecord3 != null) {
                        loadRecord3.setWatchdog(watchdog);
                    }
                }
            }
            // If the parser has not reported back within 5000 ms, the watchdog finishes the load
            // with null.
            mainHandler.postDelayed(watchdog, 5000L);
            SVGAParser parser = new SVGAParser(context.getApplicationContext());
            // The parser cache key includes both the stage and its digest, so changed bytes get a
            // different key.
            String cacheKey = SVGACache.INSTANCE.buildCacheKey("skill-stage-" + stage + "-" + skillStageAsset.getSha256());
            // The listener carries the stage and generation, so its callback reaches finishLoad
            // with the same identity as the watchdog.
            parser.decodeFromInputStream(skillStageAsset.getResourceName(), new ByteArrayInputStream(bytes), cacheKey, new SkillVisualListener(stage, generation), true, null, null);
        } catch (Exception e) {
            finishLoad(stage, generation, null);
        }
    }

    /**
     * Settles a load once: the first call with the current generation wins, and later or stale
     * calls find no matching record and return.
     */
    private final void finishLoad(int stage, long generation, SVGAVideoEntity videoItem) {
        PendingLoad loadRecord;
        Map map = pendingLoads;
        synchronized (map) {
            PendingLoad loadRecord2 = (PendingLoad) map.get(Integer.valueOf(stage));
            loadRecord = null;
            if (loadRecord2 != null) {
                // A record from a newer generation is left untouched, so a late result from an
                // older load cannot complete it.
                PendingLoad finished = loadRecord2.getGeneration() == generation ? loadRecord2 : null;
                if (finished != null) {
                    pendingLoads.remove(Integer.valueOf(stage));
                    loadRecord = finished;
                }
            }
        }
        SVGAVideoEntity item = null;
        if (loadRecord != null) {
            Runnable watchdog = loadRecord.getWatchdog();
            if (watchdog != null) {
                // Cancels the pending timeout once the load has finished by another route.
                mainHandler.removeCallbacks(watchdog);
            }
            if (videoItem != null) {
                // putIfAbsent keeps any animation already cached, and every callback gets the
                // stored instance, so all callers share one entity.
                visualCache.putIfAbsent(Integer.valueOf(stage), videoItem);
                item = (SVGAVideoEntity) visualCache.get(Integer.valueOf(stage));
            }
            // Callbacks run outside the lock on the thread that finished the load, and each
            // receives null when videoItem is null.
            Iterator it = loadRecord.getCallbacks().iterator();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(item);
            }
        }
    }

}
