/*
 * Fetches the game platform list over the network, caches it in static state shared by all
 * callers, and notifies registered callbacks when the list is replaced. refresh starts a request
 * only when the cache is empty and none is in flight. The callback clears the loading flag, then
 * passes the response data, or an empty list for null data, to updatePlatforms.
 */
package app.gameplatform;

import kotlin.jvm.functions.Function0;

import android.util.Log;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PlatformGameCatalog {

    public static final PlatformGameCatalog instance = new PlatformGameCatalog();
    private PlatformGameCatalog() {}

    private static List platforms = CollectionsKt.emptyList();
    private static boolean loading;
    private static final LinkedHashSet listeners = new LinkedHashSet();

    public final List getPlatforms() { return platforms; }

    public final void addListener(Function0 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.add(listener);
    }

    public final void removeListener(Function0 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.remove(listener);
    }

    public final void refresh() {
        // An empty cache triggers a fetch, so an empty response lets a later call retry; the
        // loading flag blocks overlapping requests.
        if (!platforms.isEmpty() || loading) return;
        loading = true;
        ApiProvider.INSTANCE.subscribeLatest(ApiProvider.INSTANCE.getApi().gamePlatformList(),
                new PlatformListCallback());
    }

    public final void updatePlatforms(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        platforms = list;
        // Copying the listeners first lets a listener add or remove itself during invoke without
        // altering the set being iterated.
        for (Object l : CollectionsKt.toList(listeners)) ((Function0) l).invoke();
    }

    private static final class PlatformListCallback extends BaseHttpObserver {
        @Override
        public void handleData(BaseResponse t) {
            Intrinsics.checkNotNullParameter(t, "t");
            loading = false;
            List l = (List) t.getData();
            if (l == null) l = CollectionsKt.emptyList();
            PlatformGameCatalog.instance.updatePlatforms(l);
        }

        @Override
        public void showError(String msg) {
            // Only the flag is cleared and the list stays empty, so the next refresh requests
            // again.
            loading = false;
            Log.e("PlatformGameCatalog", "game platform list failed: " + msg);
        }
    }
}
