/*
 * Holds the signed-in user's activity list in a state flow and decides when to fetch it again.
 * refresh and markSeen first call syncUser, which resets the timers and the state when the stored
 * user id changes. refresh answers at once during a 30-second cooldown or an error back-off;
 * otherwise it queues its callback and starts a request unless one is already running. The
 * response arrives through runOrReload, which clears the loading flag and drains the queue. All
 * fields are static and shared by every caller.
 */
package app.im;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityListStore {

    public static final ActivityListStore INSTANCE = new ActivityListStore();
    private static final kotlinx.coroutines.flow.MutableStateFlow state = StateFlowKt.MutableStateFlow(new ActivityListState(null, false, false, 0L, 15, null));
    private static final StateFlow flow = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
    /**
     * Starts at Integer.MIN_VALUE, so the first syncUser call normally counts as a user change and
     * loads the stored last-seen id.
     */
    private static int currentUserId = Integer.MIN_VALUE;
    private static long lastLoadedAt = 0;
    private static boolean loading = false;
    private static long nextAllowedAt = 0;
    /**
     * Callbacks waiting for the in-flight request; they run once, in order, after a result for the
     * same user is applied.
     */
    private static final ArrayList<kotlin.jvm.functions.Function0> pendingCallbacks = new ArrayList();

    public static final int $stable = 8;

    private ActivityListStore() {
    }

    public static final kotlinx.coroutines.flow.MutableStateFlow getState() {
        return state;
    }

    public final StateFlow getFlow() {
        return flow;
    }

    private final void syncUser(Context context) {
        int id = UserPrefs.getId(context);
        if (id == currentUserId) return;
        currentUserId = id;
        lastLoadedAt = 0;
        nextAllowedAt = 0;
        // Mask 7 leaves the list and both flags at their defaults; only the last-seen id, read
        // from the per-user preference key, is set.
        state.setValue(new ActivityListState(null, false, false, UserPrefs.getPreferences(context).getLong("activityListLastSeenId_" + id, 0), 7, null));
    }

    public final void markSeen(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNull(applicationContext);
        Context appContext = applicationContext;
        INSTANCE.syncUser(appContext);
        // Finds the item with the largest activity id; an empty list leaves latestId null and
        // nothing is stored.
        Iterator it = ((ActivityListState) state.getValue()).getItems().iterator();
        Long latestId = null;
        if (it.hasNext()) {
            Object next = it.next();
            if (it.hasNext()) {
                Long activityId = ((ConfiguredActivity) next).getActivityId();
                do {
                    Object candidate = it.next();
                    Long candidateId = ((ConfiguredActivity) candidate).getActivityId();
                    if (activityId.compareTo(candidateId) < 0) {
                        next = candidate;
                        activityId = candidateId;
                    }
                } while (it.hasNext());
            }
            latestId = ((ConfiguredActivity) next).getActivityId();
        }
        if (latestId == null) return;
        long latest = latestId.longValue();
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = state;
        // Only a newer id is saved, so the marker never moves backwards; e.g. items 5 and 9 with 9
        // already stored do nothing.
        if (latest <= ((ActivityListState) mutableStateFlow.getValue()).getLastSeenActivityId()) return;
        UserPrefs.getPreferences(appContext).edit().putLong("activityListLastSeenId_" + currentUserId, latest).apply();

        mutableStateFlow.setValue(ActivityListState.copyWithDefaults((ActivityListState) mutableStateFlow.getValue(), null, false, false, latest, 7, null));
    }

    public static void refresh$default(
            ActivityListStore activityListStore,
            Context context,
            boolean skipCooldown,
            kotlin.jvm.functions.Function0 onLoaded,
            int defaults,
            Object marker) {
        // Bit 2 stands for skipCooldown and bit 4 for onLoaded; a set bit means the caller left
        // that argument out.
        if ((defaults & 2) != 0) {
            skipCooldown = false;
        }
        if ((defaults & 4) != 0) {
            onLoaded = null;
        }
        activityListStore.refresh(context, skipCooldown, onLoaded);
    }

    public final void refresh(Context context, boolean skipCooldown, kotlin.jvm.functions.Function0 onLoaded) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNull(applicationContext);
        Context appContext = applicationContext;
        INSTANCE.syncUser(appContext);
        long now = System.currentTimeMillis();
        // While a request is in flight the cooldown is skipped, so the callback waits for that
        // fresh result.
        if (!skipCooldown && !loading) {
            // Within the cooldown the current state is answered without a request
            if (now - lastLoadedAt < 30000 || now < nextAllowedAt) {
                // E.g. loaded at 1000 ms and called at 20000 ms: 19000 is under 30000, so onLoaded
                // runs at once with the cached state.
                if (onLoaded != null) {
                    onLoaded.invoke();
                    return;
                }
                return;
            }
        }
        if (onLoaded != null) {
            pendingCallbacks.add(onLoaded);
        }
        // A second refresh during loading only queues its callback; no duplicate request is made.
        if (loading) return;
        fetchActivities(appContext);
    }

    private final void fetchActivities(Context context) {
        loading = true;
        int userId = currentUserId;
        ApiProvider.INSTANCE.subscribeOnce(ApiProvider.INSTANCE.getApi().getActivityList(), new ActivityListCallback(context, userId));
    }

    public static final void access$runForUser(ActivityListStore activityListStore, Context context, int userId, kotlin.jvm.functions.Function0 onReady) {
        activityListStore.runOrReload(context, userId, onReady);
    }

    private final void runOrReload(Context context, int userId, kotlin.jvm.functions.Function0 onReady) {
        loading = false;
        syncUser(context);
        // The user changed while loading, so the result belongs to someone else
        if (userId != currentUserId) {
            // Pending callbacks stay queued and run after the new user's result.
            fetchActivities(context);
            return;
        }
        onReady.invoke();
        ArrayList<kotlin.jvm.functions.Function0> callbacks = pendingCallbacks;
        // The queue is copied and cleared first, so a callback that calls refresh queues into a
        // fresh list instead of the one being drained.
        Iterator it = kotlin.collections.CollectionsKt.toList(callbacks).iterator();
        callbacks.clear();
        while (it.hasNext()) {
            ((kotlin.jvm.functions.Function0) it.next()).invoke();
        }
    }

    public static final void access$setLastLoadedAt(long time) {
        lastLoadedAt = time;
    }

    public static final void access$setNextAllowedAt(long time) {
        nextAllowedAt = time;
    }
}
