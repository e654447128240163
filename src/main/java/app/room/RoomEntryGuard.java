/*
 * Runs a server preflight before a room is entered. It sends a user-setting request of type 3 with
 * the trimmed room id and routes the single response to one of three callbacks. A network error or
 * an empty body calls onFailure, and an active kick whose end time is still ahead calls onBlocked
 * with that end time. Otherwise the room is remembered in the shared RecentRoomWindow and
 * onAllowed runs. Nothing is delivered once the activity is finishing or destroyed.
 */
package app.room;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.os.SystemClock;

import com.jalvivo.uniya.network.base.ApiManager;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.basbean.UserSettingBean;
import com.jalvivo.uniya.network.util.DebugLog;

public final class RoomEntryGuard {
    public static final RoomEntryGuard INSTANCE = new RoomEntryGuard();

    private RoomEntryGuard() {
    }

    public final void checkEntry(final Activity activity, final String publicRoomId, final kotlin.jvm.functions.Function0 onAllowed, final kotlin.jvm.functions.Function1 onBlocked, final kotlin.jvm.functions.Function1 onFailure) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
        Intrinsics.checkNotNullParameter(onAllowed, "onAllowed");
        Intrinsics.checkNotNullParameter(onBlocked, "onBlocked");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        BaseRequestBody.UserSettingBody body = new BaseRequestBody.UserSettingBody();
        body.publicRoomId = StringsKt.trim(publicRoomId).toString();
        body.type = 3;
        ApiManager.INSTANCE.subscribeOnce(ApiManager.INSTANCE.getApi().userSetting(body), new BaseHttpObserver() {
            @Override
            public void onErrorMessage(String msg) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                DebugLog.INSTANCE.logNetError("RoomEntryGuard", "room entry preflight", msg);
                onFailure.invoke(msg);
            }

            @Override
            public void handleData(BaseResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                UserSettingBean data = (UserSettingBean) t.getData();
                if (data == null) {
                    DebugLog.INSTANCE.logNetError("RoomEntryGuard", "room entry preflight", "empty user setting");
                    onFailure.invoke(t.getMsg());
                    return;
                }
                // The kick end is compared in epoch seconds. An end of 1000 with now at 990 blocks
                // entry, while an end equal to now allows it.
                long now = System.currentTimeMillis() / 1000;
                long endDt = data.getRoomKickEndDt();
                if (data.isRoomKick() == 1 && endDt > now) {
                    onBlocked.invoke(Long.valueOf(endDt));
                    return;
                }
                // The window is fed elapsed realtime, so callers of isRecent must pass the same
                // clock. The raw id is passed here because remember trims it.
                RecentRoomWindow.companion.getDefault().remember(publicRoomId, SystemClock.elapsedRealtime());
                onAllowed.invoke();
            }
        });
    }
}
