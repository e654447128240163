/*
 * Holds the current user's global broadcasts in static fields and exposes them as a StateFlow.
 * Each public entry point first calls loadPreferences with the application context. On a user
 * change, that call reloads the user's lastSeenId and clearedUpToId watermarks and drops the
 * in-memory items. Items arrive through addItemIfNew or through fetchRemoteConfig, whose
 * ConfigFetchCallback merges the server list using the static accessors at the end of the class.
 * publish emits only unexpired items newer than clearedUpToId, together with lastSeenId. clearAll
 * and markSeen raise the watermarks to the largest broadcast id held and save them per user.
 */
package app.im;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class GlobalBroadcastStore {

    private static final kotlinx.coroutines.flow.MutableStateFlow state = StateFlowKt.MutableStateFlow(new GlobalBroadcastState(null, 0L, 3, null));
    /**
     * A read-only view of state: observers can collect it, but only publish sets a value.
     */
    private static final StateFlow stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
    private static List<GlobalBroadcast> items = kotlin.collections.CollectionsKt.emptyList();
    /**
     * loadPreferences never clears seenKeys, so keys carry over across user changes. The set only
     * decides the return value of addItemIfNew.
     */
    private static final HashSet<String> seenKeys = new HashSet<>();
    public static final int DEFAULT_CAPACITY = 8;
    /**
     * Integer.MIN_VALUE makes the first loadPreferences call load, unless UserPrefs.getId returns
     * that same value.
     */
    private static int currentUserId = Integer.MIN_VALUE;
    private static long lastSeenId = 0L;
    private static long clearedUpToId = 0L;
    /**
     * Zero means the next fetch is not held back by the 30-second throttle.
     */
    private static long lastFetchMillis = 0L;
    /**
     * Set just before a request is sent and cleared by ConfigFetchCallback on success or error, so
     * at most one config request runs at a time.
     */
    private static boolean fetching = false;
    public static final GlobalBroadcastStore INSTANCE;

    static {
        GlobalBroadcastStore storeBase = new GlobalBroadcastStore();
        INSTANCE = storeBase;
    }

    private GlobalBroadcastStore() {
    }

    // Reloads the per-user state only when the current user changed.
    private final void loadPreferences(Context context) {
        int uid = UserPrefs.getId(context);
        if (uid == currentUserId) {
            return;
        }
        currentUserId = uid;
        SharedPreferences prefs = UserPrefs.getPreferences(context);
        // Keys carry the user id as a suffix, e.g. user 7 reads "globalBroadcastLastSeenId_7" and
        // "globalBroadcastClearedUpToId_7".
        lastSeenId = prefs.getLong("globalBroadcastLastSeenId_" + uid, 0L);
        clearedUpToId = prefs.getLong("globalBroadcastClearedUpToId_" + uid, 0L);
        // The new user starts with no items and an unthrottled fetch, and observers immediately
        // get an empty list.
        items = kotlin.collections.CollectionsKt.emptyList();
        lastFetchMillis = 0L;
        publish();
    }

    private final void publish() {
        // The expiry check uses the time of this call, so an expired broadcast stays in items and
        // simply drops out of the published state.
        Iterable<GlobalBroadcast> filtered = GlobalBroadcastManager.INSTANCE.filterNewer(items, clearedUpToId);
        ArrayList valid = new ArrayList();
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            GlobalBroadcast broadcast = (GlobalBroadcast) item;
            if (broadcast.getExpireAt() > System.currentTimeMillis()) {
                valid.add(item);
            }
        }
        state.setValue(new GlobalBroadcastState(valid, lastSeenId));
    }

    /**
     * When the 2 bit of mask is set, compatMode is replaced by false before forwarding; compat is
     * not read.
     */
    public static void fetchRemoteConfig$default(GlobalBroadcastStore store, Context context, boolean compatMode, int mask, Object compat) {
        if ((mask & 2) != 0) {
            compatMode = false;
        }
        store.fetchRemoteConfig(context, compatMode);
    }

    public final StateFlow getStateFlow() {
        return stateFlow;
    }

    /**
     * Always merges and publishes the item. The return value only tells whether its key was new to
     * seenKeys. If StringsKt.isBlank accepts the event id, the key becomes "id:" plus the broadcast
     * id, e.g. "id:42".
     */
    public final boolean addItemIfNew(Context context, GlobalBroadcast item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        Context appContext = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNull(appContext);
        loadPreferences(appContext);
        List<GlobalBroadcast> oldList = items;
        List<GlobalBroadcast> newList = kotlin.collections.CollectionsKt.listOf(item);
        items = GlobalBroadcastManager.INSTANCE.mergeItems(oldList, newList, System.currentTimeMillis());
        publish();
        String eventId = item.getEventId();
        String behaviorId = kotlin.text.StringsKt.isBlank(eventId) ? "id:" + item.getBroadcastId() : eventId;
        return seenKeys.add(behaviorId);
    }

    public final void clearAll(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Context appContext = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNull(appContext);
        loadPreferences(appContext);
        // The maximum covers every held item, expired or already cleared ones included. An empty
        // list changes nothing and publishes nothing.
        List<GlobalBroadcast> list = items;
        Long maxId = null;
        Iterator it = list.iterator();
        if (it.hasNext()) {
            maxId = ((GlobalBroadcast) it.next()).getBroadcastId();
            while (it.hasNext()) {
                Long next = ((GlobalBroadcast) it.next()).getBroadcastId();
                if (maxId.compareTo(next) < 0) {
                    maxId = next;
                }
            }
        }
        if (maxId != null) {
            long localMaxId = maxId.longValue();
            // Math.max keeps both watermarks from moving backwards, e.g. clearedUpToId 50 with a
            // largest id of 42 stays 50. Clearing also counts as seeing.
            clearedUpToId = Math.max(clearedUpToId, localMaxId);
            lastSeenId = Math.max(lastSeenId, localMaxId);
            // apply() writes in the background; the in-memory fields are already updated, so
            // publish below sees the new values.
            UserPrefs.getPreferences(appContext).edit().putLong("globalBroadcastClearedUpToId_" + currentUserId, clearedUpToId).putLong("globalBroadcastLastSeenId_" + currentUserId, lastSeenId).apply();
            publish();
        }
    }

    public final void markSeen(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Context appContext = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNull(appContext);
        loadPreferences(appContext);
        List<GlobalBroadcast> list = items;
        Long maxId = null;
        Iterator it = list.iterator();
        if (it.hasNext()) {
            maxId = ((GlobalBroadcast) it.next()).getBroadcastId();
            while (it.hasNext()) {
                Long next = ((GlobalBroadcast) it.next()).getBroadcastId();
                if (maxId.compareTo(next) < 0) {
                    maxId = next;
                }
            }
        }
        if (maxId != null) {
            long localMaxId = maxId.longValue();
            // Only a strictly higher id writes and publishes, e.g. lastSeenId 10 with ids {4, 12}
            // becomes 12, while ids {4, 9} leave it at 10.
            if (localMaxId > lastSeenId) {
                lastSeenId = localMaxId;
                UserPrefs.getPreferences(appContext).edit().putLong("globalBroadcastLastSeenId_" + currentUserId, localMaxId).apply();
                publish();
            }
        }
    }

    public final void fetchRemoteConfig(Context context, boolean forceAddMessage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Context appContext = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNull(appContext);
        // Preferences load before the guards, so a user switch resets lastFetchMillis and allows
        // an immediate fetch, unless a request is still in flight.
        loadPreferences(appContext);
        long now = System.currentTimeMillis();
        if (fetching) {
            return;
        }
        // Without forceAddMessage, a call within 30000 ms of the last successful fetch is skipped.
        // For example, lastFetchMillis 100000 and now 120000 gives 20000, so nothing is sent. A
        // failed fetch never stamps the time, so it does not throttle.
        if (!forceAddMessage && now - lastFetchMillis < 30000) {
            return;
        }
        fetching = true;
        BaseRequestBody.SysMsgConfigPageBody body = new BaseRequestBody.SysMsgConfigPageBody();
        // Requests one page of up to 50 entries from cursor 0; nothing here asks for later pages.
        body.cursor = 0L;
        body.pageSize = 50;
        ApiProvider.INSTANCE.subscribeOnce(ApiProvider.INSTANCE.getApi().getSysMsgConfigPage(body), new ConfigFetchCallback(appContext));
    }

    /**
     * These static accessors let ConfigFetchCallback read and write the store's private state.
     * applyFetched calls them in order: refreshStore, getItems, setItems, then publishState.
     */
    public static final void refreshStore(GlobalBroadcastStore this_, Context context) {
        this_.loadPreferences(context);
    }

    public static final List<GlobalBroadcast> getItems() {
        return items;
    }

    public static final void publishState(GlobalBroadcastStore this_) {
        this_.publish();
    }

    public static final void setItems(List<GlobalBroadcast> list) {
        items = list;
    }

    public static final void setLastFetchMillis(long val) {
        lastFetchMillis = val;
    }

    public static final void setFetching(boolean val) {
        fetching = val;
    }
}
