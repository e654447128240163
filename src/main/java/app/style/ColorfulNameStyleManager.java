/*
 * Styles TextViews that show user names with each user's colorful-name style, which is fetched
 * from the server in batches. bindView records which user and which requested style belong to a
 * view, applies whatever style is cached now, and enqueues the id; bindName first resolves a bare
 * name to an id. Enqueued ids collect in pendingIds until one posted flush hands them to
 * ColorfulStyleCache, which drops ids that are cached or already in flight; the rest are requested
 * 100 at a time. A successful response fills the cache, restyles views still tagged with a fetched
 * user, and bumps refreshTick so flow collectors can redraw.
 */
package app.style;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.im.ProviderUserIdResolver;
import app.resources.ViewIds;

import kotlin.collections.CollectionsKt;

import com.jalvivo.uniya.network.basbean.ColorfulNameStyleBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;

import io.reactivex.functions.Consumer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import kotlin.text.StringsKt;

public final class ColorfulNameStyleManager {
    /**
     * Read and written under the pendingIds monitor; true while a flush runnable is posted but has
     * not started yet.
     */
    private static boolean scheduled;
    /**
     * Main-looper Handler, created on first use.
     */
    private static final Lazy handler$delegate;
    /**
     * Ids waiting for the next flush; insertion order is kept and duplicates collapse into one
     * entry.
     */
    private static final LinkedHashSet<Long> pendingIds;
    private static final StateFlow<Long> refreshFlow;
    /**
     * Counter raised after each restyle pass and exposed read-only as refreshFlow, so observers
     * learn that cached styles changed.
     */
    private static final MutableStateFlow<Long> refreshTick;
    /**
     * Style argument last passed to bindView for each view; weak keys let discarded views be
     * collected. Accessed only under the viewUserIds monitor.
     */
    private static final WeakHashMap<TextView, Integer> viewStyles;
    /**
     * User id each view is bound to, kept only for ids above 0; this map's monitor also guards
     * viewStyles.
     */
    private static final WeakHashMap<TextView, Long> viewUserIds;
    public static final ColorfulNameStyleManager instance = new ColorfulNameStyleManager();
    /**
     * Mask 3 selects both defaults: the five-minute TTL and the system clock.
     */
    private static final ColorfulStyleCache styleCache = new ColorfulStyleCache(0, null, 3, null);
    public static final int $stable = 8;

    private ColorfulNameStyleManager() {
    }

    static {
        Lazy lazyValueCreate;
        lazyValueCreate = LazyKt.lazy(() -> createMainHandler());
        handler$delegate = lazyValueCreate;
        LinkedHashSet<Long> linkedHashSet = new LinkedHashSet<>();
        pendingIds = linkedHashSet;
        viewUserIds = new WeakHashMap<>();
        viewStyles = new WeakHashMap<>();
        MutableStateFlow<Long> mutableStateFlowCreate = StateFlowKt.MutableStateFlow(0L);
        refreshTick = mutableStateFlowCreate;
        refreshFlow = mutableStateFlowCreate;
    }

    private static final Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    private final Handler getHandler() {
        return (Handler) handler$delegate.getValue();
    }

    public final StateFlow<Long> getRefreshFlow() {
        return refreshFlow;
    }

    /**
     * Returns the cached server style whatever its age, or 0 for a null, non-positive or
     * never-fetched id; stored values are already reduced to 0, 2 or 3.
     */
    public final int getStyle(Long userId) {
        Integer style;
        return (userId == null || userId.longValue() <= 0 || (style = styleCache.getStyle(userId.longValue())) == null) ? 0 : style.intValue();
    }

    /**
     * The view tag is set first, so restyleViews skips views that were rebound after a fetch was
     * requested. Example: binding id 42 with nothing cached records 42, applies server style 0
     * now, and enqueues 42; when the response arrives, the view is styled again.
     */
    public final void bindView(TextView textView, Long userId, int colorfulNameStyle) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        textView.setTag(ViewIds.colorfulNameKey, userId);
        synchronized (viewUserIds) {
            WeakHashMap<TextView, Long> weakHashMap = viewUserIds;
            if (userId != null && userId.longValue() > 0) {
                weakHashMap.put(textView, userId);
            } else {
                weakHashMap.remove(textView);
            }
            // Stored on every call so restyleViews can reapply the caller's own style argument
            // together with the fetched one.
            viewStyles.put(textView, Integer.valueOf(colorfulNameStyle));
            Unit unit = Unit.INSTANCE;
        }
        // Styles the view straight away from the cache; the second argument stays 0 until a fetch
        // for this id has completed.
        VipColorfulName.INSTANCE.apply(textView, getStyle(userId), colorfulNameStyle);
        if (userId != null && userId.longValue() > 0) {
            enqueue(CollectionsKt.listOf(userId));
        }
    }

    // Without a user id the name is resolved to one first; the view tag guards against stale results.
    public final void bindName(final TextView textView, String name, Long userId, final int colorfulNameStyle) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (userId != null && userId.longValue() > 0) {
            bindView(textView, userId, colorfulNameStyle);
            return;
        }
        // A null name becomes the empty string and surrounding whitespace is removed, so a blank
        // name stops at the length check.
        String trimmed = name != null ? StringsKt.trim((CharSequence) name).toString() : null;
        final String normalized = trimmed == null ? "" : trimmed;
        // Drops any earlier id binding and shows server style 0 while the name is being resolved.
        bindView(textView, null, colorfulNameStyle);
        if (normalized.length() == 0) {
            return;
        }
        // Replaces the null tag that bindView just set with the name, which bindResolvedUserId
        // compares against once the id arrives.
        textView.setTag(ViewIds.colorfulNameKey, normalized);
        ProviderUserIdResolver.INSTANCE.resolve(normalized, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ColorfulNameStyleManager.onNameResolved(textView, normalized, colorfulNameStyle, (Long) obj);
            }
        }, null);
    }

    /**
     * The resolver may call back on any thread; the binding runs inline on the main thread, or is
     * posted there from elsewhere.
     */
    private static final Unit onNameResolved(TextView textView, String name, int colorfulNameStyle, long userId) {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                ColorfulNameStyleManager.bindResolvedUserId(textView, name, userId, colorfulNameStyle);
            }
        };
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            runnable.run();
        } else {
            instance.getHandler().post(runnable);
        }
        return Unit.INSTANCE;
    }

    private static final void bindResolvedUserId(TextView textView, String name, long userId, int colorfulNameStyle) {
        // Binds only if the view still shows this name; rebinding it to another name or id in the
        // meantime changes the tag and discards this result.
        if (Intrinsics.areEqual(textView.getTag(ViewIds.colorfulNameKey), name)) {
            instance.bindView(textView, Long.valueOf(userId), colorfulNameStyle);
        }
    }

    /**
     * Non-positive ids are filtered out, and if none remain no flush is scheduled.
     */
    public final void enqueue(Collection userIds) {
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        ArrayList arrayList = new ArrayList();
        for (Object element : (Iterable) userIds) {
            if (((Number) element).longValue() > 0) {
                arrayList.add(element);
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        LinkedHashSet<Long> linkedHashSet = pendingIds;
        synchronized (linkedHashSet) {
            linkedHashSet.addAll(arrayList);
        }
        scheduleFlush();
    }

    // Batches all ids enqueued before the next main-loop turn into one flush.
    private final void scheduleFlush() {
        synchronized (pendingIds) {
            // Only the first enqueue since the last flush posts a runnable; later calls just add
            // their ids to the set.
            if (scheduled) {
                return;
            }
            scheduled = true;
            Unit unit = Unit.INSTANCE;
        }
        getHandler().post(new Runnable() {
            @Override
            public final void run() {
                ColorfulNameStyleManager.runScheduledFlush();
            }
        });
    }

    private static final void runScheduledFlush() {
        synchronized (pendingIds) {
            // Cleared before flushing so that ids enqueued during or after this flush schedule a
            // new one.
            scheduled = false;
            Unit unit = Unit.INSTANCE;
        }
        instance.flushPending();
    }

    private final void flushPending() {
        List list;
        LinkedHashSet<Long> linkedHashSet = pendingIds;
        synchronized (linkedHashSet) {
            // The snapshot and clear happen under the lock; the cache then removes ids that are
            // fresh or in flight and marks the remainder as in flight.
            list = CollectionsKt.toList(linkedHashSet);
            linkedHashSet.clear();
            list = styleCache.takeIdsToFetch(list);
        }
        // Example: 250 new ids become three requests of 100, 100 and 50.
        Iterator it = CollectionsKt.chunked(list, 100).iterator();
        while (it.hasNext()) {
            fetchStyles((List) it.next());
        }
    }

    /**
     * The request runs on the io scheduler, and both the success and the error callback run on the
     * main thread.
     */
    private final void fetchStyles(final List userIds) {
        BaseRequestBody.ColorfulNameStylesBody body = new BaseRequestBody.ColorfulNameStylesBody();
        body.userIds = userIds;
        Observable observable = ApiProvider.INSTANCE.getApi().getColorfulNameStyles(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final Function1 valueCallback = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ColorfulNameStyleManager.onStylesResponse(userIds, (BaseResponse) obj);
            }
        };
        Consumer successConsumer = new Consumer() {
            @Override
            public final void accept(Object obj) {
                valueCallback.invoke(obj);
            }
        };
        final Function1 valueCallback2 = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ColorfulNameStyleManager.onStylesError(userIds, (Throwable) obj);
            }
        };
        observable.subscribe(successConsumer, new Consumer() {
            @Override
            public final void accept(Object obj) {
                valueCallback2.invoke(obj);
            }
        });
    }

    private static final Unit onStylesResponse(List list, BaseResponse response) {
        boolean success = false;
        // Status 0 or 200 counts as success; any other status, or a null data list, only clears
        // the in-flight marks, so the ids are fetched again on their next enqueue.
        if (response.getStatus() == 0 || response.getStatus() == 200) {
            success = true;
        }
        List data = (List) response.getData();
        if (success && data != null) {
            HashMap map = new HashMap();
            Iterator it = data.iterator();
            while (it.hasNext()) {
                ColorfulNameStyleBean colorfulNameStyleBean = (ColorfulNameStyleBean) it.next();
                Long userId = colorfulNameStyleBean.getUserId();
                if (userId != null) {
                    Integer colorfulNameStyle = colorfulNameStyleBean.getColorfulNameStyle();
                    // A bean without a style counts as style 0.
                    map.put(userId, Integer.valueOf(colorfulNameStyle != null ? colorfulNameStyle.intValue() : 0));
                }
            }
            // Every requested id is stored, including ids missing from the response, which get
            // style 0 and are not fetched again until the TTL passes.
            styleCache.storeStyles(list, map);
            instance.refreshViews(CollectionsKt.toSet(list));
        } else {
            // No cache entry is written, so these ids remain eligible for fetching.
            styleCache.markFetched(list);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onStylesError(List list, Throwable error) {
        // Cache entries stay as they were; the ids only stop counting as in flight.
        styleCache.markFetched(list);
        return Unit.INSTANCE;
    }

    private final void refreshViews(final Set userIds) {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                ColorfulNameStyleManager.restyleViews(userIds);
            }
        };
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            runnable.run();
        } else {
            getHandler().post(runnable);
        }
    }

    private static final void restyleViews(Set set) {
        List<Triple> triples;
        // Matching entries are copied under the lock and styles are applied outside it, so view
        // work never holds the lock.
        synchronized (viewUserIds) {
            WeakHashMap<TextView, Long> weakHashMap = viewUserIds;
            ArrayList matched = new ArrayList();
            for (Object obj : weakHashMap.entrySet()) {
                if (set.contains(((Map.Entry) obj).getValue())) {
                    matched.add(obj);
                }
            }
            ArrayList collected = new ArrayList(CollectionsKt.collectionSizeOrDefault(matched, 10));
            Iterator it = matched.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                collected.add(new Triple(entry.getKey(), entry.getValue(), viewStyles.get(entry.getKey())));
            }
            triples = collected;
        }
        for (Triple triple : triples) {
            TextView view = (TextView) triple.getFirst();
            Long userId = (Long) triple.getSecond();
            Integer style = (Integer) triple.getThird();
            // Skips views whose tag no longer equals the recorded id, i.e. views rebound to
            // another id or to a name since they were recorded.
            if (Intrinsics.areEqual(view.getTag(ViewIds.colorfulNameKey), userId) && style != null) {
                VipColorfulName vipColorfulName = VipColorfulName.INSTANCE;
                Intrinsics.checkNotNull(view);
                vipColorfulName.apply(view, instance.getStyle(userId), style.intValue());
            }
        }
        // Raised once per successful response, even when no bound view matched.
        refreshTick.setValue(Long.valueOf(refreshTick.getValue().longValue() + 1));
    }
}
