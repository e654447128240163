/*
 * Handles the server's reply to the system-message config page request that
 * GlobalBroadcastStore.fetchRemoteConfig starts. Both outcomes clear the store's fetching flag, so
 * another fetch can begin. Only a success stamps lastFetchMillis, which feeds the 30-second
 * throttle. A success also converts each config item to a GlobalBroadcast and hands the list to
 * the main thread, where it is merged into the store's items and published.
 */
package app.im;

import android.content.Context;

import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.basbean.SysMsgConfigItemBean;
import com.jalvivo.uniya.network.basbean.SysMsgConfigPageBean;
import com.jalvivo.uniya.network.util.DebugLog;
import com.jalvivo.uniya.network.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public final class ConfigFetchCallback extends BaseHttpObserver {
    /**
     * This is the application context passed in by fetchRemoteConfig. It is used on the main
     * thread to reload per-user state before the merge.
     */
    final Context context;

    ConfigFetchCallback(Context context) {
        this.context = context;
    }

    @Override
    public void showError(String msg) {
        GlobalBroadcastStore.setFetching(false);
        DebugLog.INSTANCE.logNetError("GlobalBroadcastStore", "官方广播", "拉取失败: " + msg);
    }

    @Override
    public void handleData(BaseResponse t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        GlobalBroadcastStore.setFetching(false);
        GlobalBroadcastStore.setLastFetchMillis(System.currentTimeMillis());
        SysMsgConfigPageBean page = (SysMsgConfigPageBean) t.getData();
        Iterable<SysMsgConfigItemBean> pageItems = page != null ? page.getConfigList() : null;
        // A missing page or a null config list becomes an empty list, so the merge and publish
        // below still run.
        Iterable<SysMsgConfigItemBean> configList = pageItems == null ? kotlin.collections.CollectionsKt.emptyList() : pageItems;
        GlobalBroadcastManager manager = GlobalBroadcastManager.INSTANCE;
        List converted = new ArrayList();
        for (Object element : configList) {
            SysMsgConfigItemBean item = (SysMsgConfigItemBean) element;
            GlobalBroadcast mapped = manager.toBroadcastItem(item);
            // Items that toBroadcastItem maps to null are dropped.
            if (mapped != null) {
                converted.add(mapped);
            }
        }
        final Context context = this.context;
        final List<GlobalBroadcast> convertedItems = converted;
        ThreadUtils.runOnMain(() -> applyFetched(context, convertedItems));
    }

    private static final void applyFetched(Context context, List<GlobalBroadcast> converted) {
        // Preferences are reloaded before merging. If the user changed while the request was in
        // flight, loadPreferences empties the items first, and the fetched list is merged into
        // that empty list for the new user.
        GlobalBroadcastStore.refreshStore(GlobalBroadcastStore.INSTANCE, context);
        List oldList = GlobalBroadcastStore.getItems();
        List newList = converted;
        GlobalBroadcastStore.setItems(GlobalBroadcastManager.INSTANCE.mergeItems(oldList, newList, System.currentTimeMillis()));
        GlobalBroadcastStore.publishState(GlobalBroadcastStore.INSTANCE);
    }
}
