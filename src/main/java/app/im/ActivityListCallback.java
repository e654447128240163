/*
 * Receives the activity-list response for one user and hands the outcome to ActivityListStore on
 * the main thread. Success maps and deduplicates the activities, stamps the load time and
 * publishes them. Failure logs, sets a ten-second back-off and marks the state while keeping the
 * current items. Both paths go through ActivityListStore.access$runForUser, which clears the
 * store's loading flag and fetches again instead if the signed-in user has changed since the
 * request began.
 */
package app.im;

import android.content.Context;

import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.basbean.ActivityListBean;
import com.jalvivo.uniya.network.util.DebugLog;
import com.jalvivo.uniya.network.util.ThreadUtils;

import java.util.List;

import kotlin.Unit;

public final class ActivityListCallback extends BaseHttpObserver {
    /**
     * Set by the first outcome, so a later error cannot override delivered data or be reported
     * twice.
     */
    private boolean handled;
    final Context context;
    /**
     * User the request was made for; it is compared with the current user before the result is
     * applied.
     */
    final int userId;

    ActivityListCallback(
            Context context,
            int userId) {
        this.context = context;
        this.userId = userId;
    }

    @Override // com.jalvivo.uniya.network.base.BaseHttpObserver
    public void handleData(BaseResponse baseResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseResponse, "t");
        this.handled = true;
        ActivityItemMapper mapper = ActivityItemMapper.INSTANCE;
        ActivityListBean data = (ActivityListBean) baseResponse.getData();
        final List<ConfiguredActivity> activities = mapper.mapAndDeduplicate(data != null ? data.getActivities() : null);
        // Mapping happens here; the store update is posted to the main thread, where runForUser
        // applies it only if the user is unchanged.
        ThreadUtils.runOnMain(() -> applyActivitiesForUser(this.context, this.userId, activities));
    }

    private static final void applyActivitiesForUser(Context context, int userId, List list) {
        ActivityListStore.access$runForUser(ActivityListStore.INSTANCE, context, userId, () -> applyActivities(list));
    }

    private static final Unit applyActivities(List list) {
        ActivityListStore activityListStore = ActivityListStore.INSTANCE;
        ActivityListStore.access$setLastLoadedAt(System.currentTimeMillis());
        // Mask 8 keeps the current last-seen id; the new list and the two flags replace the rest.
        ActivityListStore.getState().setValue(ActivityListState.copyWithDefaults((ActivityListState) ActivityListStore.getState().getValue(), list, true, false, 0L, 8, null));
        return Unit.INSTANCE;
    }

    @Override
    public void showError(String msg) {
        if (this.handled) return;
        this.handled = true;
        DebugLog.INSTANCE.logNetError("ActivityListStore", "活动列表", "拉取失败: " + msg);
        ThreadUtils.runOnMain(() -> applyErrorForUser(this.context, this.userId));
    }

    private static final void applyErrorForUser(Context context, int userId) {
        ActivityListStore.access$runForUser(ActivityListStore.INSTANCE, context, userId, () -> applyError());
    }

    private static final Unit applyError() {
        ActivityListStore activityListStore = ActivityListStore.INSTANCE;
        // Back off for a while before the next request
        ActivityListStore.access$setNextAllowedAt(System.currentTimeMillis() + 10000);
        // Mask 11 keeps the current list and last-seen id, so a failed refresh still shows the
        // previously loaded activities.
        ActivityListStore.getState().setValue(ActivityListState.copyWithDefaults((ActivityListState) ActivityListStore.getState().getValue(), null, false, true, 0L, 11, null));
        return Unit.INSTANCE;
    }

    @Override
    public void onError(Throwable e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        if (this.handled) return;
        showError(e.getMessage());
    }
}
