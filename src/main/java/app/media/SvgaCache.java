/*
 * Loads SVGA animations by URL with SVGAParser and keeps parsed entities in an LRU cache keyed by
 * the resolved secure URL. On a miss the caller joins a queue in pendingCallbacks, and only the
 * request that created the queue starts a parse. When the parse ends, deliver removes the whole
 * queue under the lock and posts each callback to the main thread with the result.
 */
package app.media;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import app.im.UrlResolver;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * SVGA 资源的内存缓存。
 *
 * <ul>
 *   <li>LRU 缓存：已解析的资源保留在内存中。</li>
 *   <li>URL 处理：经 {@link UrlResolver} 转换，无法转换时直接回调 null。</li>
 *   <li>并发去重：相同 URL 的多次请求合并为一次解析。</li>
 *   <li>内存压力响应：收到 `onTrimMemory`（level >= 40）/ `onLowMemory` 时清空缓存。</li>
 * </ul>
 *
 * 回调在主线程执行；内存回调注册在 Context.getApplicationContext() 上。
 */
public abstract class SvgaCache {
    /**
     * Entries are counted rather than sized, so maxSize is the number of entities kept; only
     * successful parses are stored.
     */
    private final LruCache cache;
    /**
     * Maps a secure URL to the callbacks waiting for its parse; every access synchronizes on this
     * map.
     */
    private final HashMap pendingCallbacks;
    private final Handler handler;
    private boolean registered;
    private final float scale;

    public SvgaCache(int maxSize, float scale) {
        this.scale = scale;
        this.handler = new Handler(Looper.getMainLooper());
        this.cache = new LruCache(maxSize);
        this.pendingCallbacks = new HashMap();
    }

    /**
     * When bit 2 of mask is set, 24 replaces the passed scale; SharedSvgaCache passes 0 with mask
     * 2 and so gets 24.
     */
    public SvgaCache(int maxSize, float scale, int mask, DefaultConstructorMarker marker) {
        this(maxSize, (mask & 2) != 0 ? 24.0F : scale);
    }

    public static final void deliverTo(SvgaCache owner, String url, SVGAVideoEntity item) {
        owner.deliver(url, item);
    }

    public static final LruCache getCache(SvgaCache owner) {
        return owner.cache;
    }

    /**
     * Removing the list under the lock makes later requests start a fresh list and parse instead
     * of joining a finished one; with no list, an empty one is posted.
     */
    private final void deliver(String url, SVGAVideoEntity item) {
        List callbacks;
        synchronized(this.pendingCallbacks) {
            callbacks = (List)this.pendingCallbacks.remove(url);
            if (callbacks == null) {
                callbacks = CollectionsKt.emptyList();
            }
        }

        List snapshot = callbacks;
        this.handler.post(() -> invokeCallbacks(snapshot, item));
    }

    private static final void invokeCallbacks(List callbacks, SVGAVideoEntity item) {
        Iterator iterator = callbacks.iterator();
        while(iterator.hasNext()) {
            Function1 callback = (Function1) iterator.next();

            callback.invoke(item);
        }
    }

    /**
     * One listener per instance; a trim level of 40 or above, or onLowMemory, evicts every cached
     * entity but leaves pending parses alone.
     */
    private final void registerMemoryCallbacks(Context context) {
        if (!this.registered) {
            this.registered = true;
            context.registerComponentCallbacks(new ComponentCallbacks2() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    Intrinsics.checkNotNullParameter(newConfig, "newConfig");
                }

                @Override
                public void onLowMemory() {
                    SvgaCache.getCache(SvgaCache.this).evictAll();
                }

                @Override
                public void onTrimMemory(int level) {
                    if (level >= 40) {
                        SvgaCache.getCache(SvgaCache.this).evictAll();
                    }

                }
            });
        }
    }

    public final void load(Context context, String url, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String secureUrl = UrlResolver.INSTANCE.toSecureUrl(url);
        // An unresolvable URL and a cache hit both invoke the callback at once on the calling
        // thread, not through the handler.
        if (secureUrl == null) {
            callback.invoke(null);
        } else {
            String key = secureUrl;
            SVGAVideoEntity cached = (SVGAVideoEntity)this.cache.get(key);
            if (cached != null) {
                callback.invoke(cached);
            } else {
                Context appContext = context.getApplicationContext();
                Intrinsics.checkNotNull(appContext);
                this.registerMemoryCallbacks(appContext);
                boolean first;
                synchronized(this.pendingCallbacks) {
                    List list = (List)this.pendingCallbacks.get(key);
                    if (list == null) {
                        list = new ArrayList();
                        this.pendingCallbacks.put(key, list);
                    }

                    list.add(callback);
                    first = list.size() == 1;
                }

                // 仅第一个请求者触发解析，其余回调等待同一结果
                if (first) {
                    // Example: density 3.0 times scale 24 gives dim 72, so the frame is 576 by 72;
                    // the floor of 1 covers products that truncate to 0.
                    int dim = RangesKt.coerceAtLeast((int)(appContext.getResources().getDisplayMetrics().density * this.scale), 1);
                    SVGAParser parser = new SVGAParser(appContext);
                    parser.setFrameSize(dim * 8, dim);
                    SVGAParser.ParseCompletion callbacks = new SVGAParser.ParseCompletion() {
                        @Override
                        public void onError() {
                            // Failures are not cached, so the next load retries this URL.
                            SvgaCache.deliverTo(SvgaCache.this, key, null);
                        }

                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            Intrinsics.checkNotNullParameter(videoItem, "videoItem");
                            SvgaCache.getCache(SvgaCache.this).put(key, videoItem);
                            SvgaCache.deliverTo(SvgaCache.this, key, videoItem);
                        }
                    };
                    try {
                        parser.decodeFromURL(new URL(key), callbacks, null);
                    } catch (Exception e) {
                        this.deliver(key, null);
                    }
                }

            }
        }
    }
}
