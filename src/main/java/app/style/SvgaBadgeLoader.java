/*
 * Loads the SVGA animations for VIP badge types 1 to 3 from raw resources and shows them in
 * SVGAImageViews. bind tags the view with the badge type and either hides it or asks loadBadge for
 * the decoded entity. loadBadge returns the in-memory copy, joins a load already running, or reads
 * the resource and starts SVGAParser. BadgeLoadCallback posts the result to the main handler, and
 * dispatch caches it and calls each waiter, whose applyLoadedBadge checks the tag before showing
 * it. The decoded and waiters maps have no locking, so bind belongs on the main thread like
 * dispatch.
 */
package app.style;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.resources.StyleIds;
import app.resources.ViewIds;

import kotlin.collections.CollectionsKt;

import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;

public final class SvgaBadgeLoader {
    private static final Lazy handler$delegate;
    /**
     * Decoded entity per badge type, kept for the life of the process; failed loads store nothing.
     */
    private static final HashMap<Integer, SVGAVideoEntity> decoded = new HashMap<>();
    /**
     * Callbacks waiting for a load; an id has an entry exactly while its load is running.
     */
    private static final HashMap<Integer, List<Function1>> waiters = new HashMap<>();
    public static final SvgaBadgeLoader instance = new SvgaBadgeLoader();
    public static final int $stable = 8;

    private SvgaBadgeLoader() {
    }

    static {
        Lazy lazyValueCreate;
        lazyValueCreate = LazyKt.lazy(() -> createMainHandler());
        handler$delegate = lazyValueCreate;
    }

    /**
     * Static entry points that let BadgeLoadCallback reach the private dispatch and handler.
     */
    public static final void deliver(SvgaBadgeLoader loader, int id, SVGAVideoEntity item) {
        loader.dispatch(id, item);
    }

    public static final Handler mainHandlerOf(SvgaBadgeLoader loader) {
        return loader.getHandler();
    }

    /**
     * Bit 4 of mask sets gone to its default of true, ignoring the passed value.
     */
    public static void bind$default(SvgaBadgeLoader loader, SVGAImageView view, Integer badgeType, boolean gone, int mask, Object marker) {
        if ((mask & 4) != 0) {
            gone = true;
        }
        loader.bind(view, badgeType, gone);
    }

    /**
     * Runs as a waiter callback; a null item from a failed load leaves the view unchanged.
     */
    private static final Unit applyLoadedBadge(SVGAImageView view, Integer badgeType, SVGAVideoEntity item) {
        // The view may have been rebound to another badge while loading.
        if (Intrinsics.areEqual(view.getTag(ViewIds.vipBadgeType), badgeType) && item != null) {
            view.setVideoItem(item);
            // A detached view is not started here; BadgeAttachListener starts it once the view is
            // attached.
            if (view.isAttachedToWindow()) {
                view.startAnimation();
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    private static final Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    private final Handler getHandler() {
        return (Handler) handler$delegate.getValue();
    }

    /**
     * Badge types 1, 2 and 3 map to their raw resources; any other value, including null, means no
     * badge.
     */
    public final Integer resourceFor(Integer badgeType) {
        if (badgeType != null && badgeType.intValue() == 1) {
            return Integer.valueOf(StyleIds.vipBadgeLevel1);
        }
        if (badgeType != null && badgeType.intValue() == 2) {
            return Integer.valueOf(StyleIds.vipBadgeLevel2);
        }
        if (badgeType != null && badgeType.intValue() == 3) {
            return Integer.valueOf(StyleIds.vipBadgeLevel3);
        }
        return null;
    }

    /**
     * Waiters are removed before they are called, so an id that failed is loaded from scratch next
     * time, while a decoded id is served from the map.
     */
    private final void dispatch(final int id, final SVGAVideoEntity item) {
        if (item != null) {
            decoded.put(Integer.valueOf(id), item);
        }
        List<Function1> list = waiters.remove(Integer.valueOf(id));
        if (list != null) {
            Iterator<Function1> it = list.iterator();
            while (it.hasNext()) {
                it.next().invoke(item);
            }
        }
    }

    private final void loadBadge(final Context context, final int id, final Function1 onLoaded) {
        SVGAVideoEntity cached = decoded.get(Integer.valueOf(id));
        if (cached != null) {
            onLoaded.invoke(cached);
            return;
        }
        HashMap<Integer, List<Function1>> map = waiters;
        List<Function1> list = map.get(Integer.valueOf(id));
        if (list != null) {
            // A load for this badge is already running; wait for it.
            list.add(onLoaded);
            return;
        }
        // Registering the waiter list before reading marks the id as loading, so calls that arrive
        // before parsing ends are queued.
        map.put(Integer.valueOf(id), CollectionsKt.mutableListOf(new Function1[]{onLoaded}));
        Integer rawResId = resourceFor(Integer.valueOf(id));
        // An id without a resource reports null immediately, which also removes the waiter entry
        // just added.
        if (rawResId == null) {
            dispatch(id, null);
            return;
        }
        final int resId = rawResId.intValue();
        try {
            InputStream stream = context.getResources().openRawResource(resId);
            byte[] bytes;
            // closeFinally closes the stream both after a successful read and when reading throws.
            try {
                Intrinsics.checkNotNull(stream);
                bytes = ByteStreamsKt.readBytes(stream);
            } catch (Throwable t) {
                CloseableKt.closeFinally(stream, t);
                throw t;
            }
            CloseableKt.closeFinally(stream, null);
            // The cache key combines the id with the byte count of the resource; the parse result
            // arrives through BadgeLoadCallback.
            new SVGAParser(context.getApplicationContext()).decodeFromInputStream("vip_badge_" + id, new ByteArrayInputStream(bytes),
                    SVGACache.INSTANCE.buildCacheKey("vip-badge-" + id + "-" + bytes.length), new BadgeLoadCallback(id), true,
                    null, null);
        } catch (Exception ignored) {
            // Read or parser setup errors report null so the waiters are released.
            dispatch(id, null);
        }
    }

    public final void bind(SVGAImageView view, Integer badgeType, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupView(view);
        // A type without a resource is treated like null, so the view is hidden rather than
        // keeping an old badge.
        Integer badgeType2 = badgeType != null && instance.resourceFor(Integer.valueOf(badgeType.intValue())) != null ? badgeType : null;
        // The tag is set before loading, so late results for an earlier type and the attach
        // listener both see the current type.
        view.setTag(ViewIds.vipBadgeType, badgeType2);
        if (badgeType2 == null) {
            view.stopAnimation(true);
            // INVISIBLE keeps the layout space, GONE does not.
            view.setVisibility(gone ? android.view.View.GONE : android.view.View.INVISIBLE);
        } else {
            view.setVisibility(android.view.View.VISIBLE);
            final Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // If the entity is already decoded, the callback runs before bind returns.
            loadBadge(context, badgeType2.intValue(), item -> applyLoadedBadge(view, badgeType2, (SVGAVideoEntity) item));
        }
    }

    public final SVGAImageView createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SVGAImageView view = new SVGAImageView(context, null, 0);
        instance.setupView(view);
        return view;
    }

    /**
     * Runs once per view thanks to the configured tag, so repeated binds add only one attach
     * listener.
     */
    private final void setupView(final SVGAImageView view) {
        Object tag = view.getTag(ViewIds.vipBadgeConfigured);
        Boolean bool = Boolean.TRUE;
        if (Intrinsics.areEqual(tag, bool)) {
            return;
        }
        view.setTag(ViewIds.vipBadgeConfigured, bool);
        // The view keeps its item across stop and detach, so the attach listener can resume it
        // without reloading.
        view.setLoops(0);
        view.setClearsAfterStop(false);
        view.setClearsAfterDetached(false);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.addOnAttachStateChangeListener(new BadgeAttachListener(view));
    }
}
