package app.skill;

import android.content.Context;

import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Parses SVGA animations from raw resources once and shares them, so concurrent requests for the
 * same resource wait on a single parse. The maps are not synchronized.
 */
public final class SkillSynthesisFxCache {
    public static final SkillSynthesisFxCache INSTANCE = new SkillSynthesisFxCache();

    private static final SkillFxLruCache fxCache = new SkillFxLruCache();
    private static final Map<Integer, List<Function1<SVGAVideoEntity, Unit>>> pendingCallbacks = new LinkedHashMap<>();
    // Bumped on invalidate so that loads started earlier no longer fill the cache
    private static long generation;

    // Access-ordered cache that keeps at most 18 parsed animations
    private static final class SkillFxLruCache extends LinkedHashMap<Integer, SVGAVideoEntity> {
        SkillFxLruCache() {
            // Access order true makes every get() refresh an entry, so eviction drops the least
            // recently used one.
            super(16, 0.75f, true);
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, SVGAVideoEntity> eldest) {
            return size() > 18;
        }
    }

    private SkillSynthesisFxCache() {
    }

    private final void dispatch(int rawRes, long requestGeneration, SVGAVideoEntity videoItem) {
        // The list is removed before callbacks run, so a callback that calls load again for this
        // id starts fresh instead of changing the list being iterated. If no list is left, as
        // after invalidate, the result is dropped.
        List<Function1<SVGAVideoEntity, Unit>> remove = pendingCallbacks.remove(Integer.valueOf(rawRes));
        if (remove == null) {
            return;
        }
        // Stored before callbacks run, so a callback's own load hits the cache. Null results and
        // results from an older generation are never cached.
        if (videoItem != null && requestGeneration == generation) {
            fxCache.put(Integer.valueOf(rawRes), videoItem);
        }
        for (Function1<SVGAVideoEntity, Unit> pending : remove) {
            pending.invoke(videoItem);
        }
    }

    public final void invalidate() {
        generation++;
        fxCache.clear();
        // Waiting callbacks are dropped without being called.
        pendingCallbacks.clear();
    }

    public final void load(Context context, final int rawRes, final Function1<SVGAVideoEntity, Unit> callback) {
        String entryName;
        // A hit calls back synchronously, before load returns.
        SVGAVideoEntity videoItem = fxCache.get(Integer.valueOf(rawRes));
        if (videoItem != null) {
            callback.invoke(videoItem);
            return;
        }
        // A parse for this id is already running, so the callback joins it.
        List<Function1<SVGAVideoEntity, Unit>> waiting = pendingCallbacks.get(Integer.valueOf(rawRes));
        if (waiting != null) {
            waiting.add(callback);
            return;
        }
        // Registered before parsing starts, so a completion that arrives synchronously still finds
        // its callbacks.
        pendingCallbacks.put(Integer.valueOf(rawRes), CollectionsKt.mutableListOf(callback));
        final long startGeneration = generation;
        try {
            entryName = context.getResources().getResourceEntryName(rawRes);
        } catch (Exception e) {
            // For an unknown resource id, every waiter gets null.
            dispatch(rawRes, startGeneration, null);
            return;
        }
        try {
            SVGAParser parser = new SVGAParser(context.getApplicationContext());
            InputStream inputStream = context.getResources().openRawResource(rawRes);
            parser.decodeFromInputStream(entryName, inputStream, SVGACache.INSTANCE.buildCacheKey("skill-synth-" + entryName), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    INSTANCE.dispatch(rawRes, startGeneration, videoItem);
                }

                @Override
                public void onError() {
                    INSTANCE.dispatch(rawRes, startGeneration, null);
                }
            }, true, null, null);
        } catch (Exception e2) {
            // A failure before the parser takes over also reaches the waiters as null.
            dispatch(rawRes, startGeneration, null);
        }
    }
}
