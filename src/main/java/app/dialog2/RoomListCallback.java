/*
 * Receives the online room-list response started by GameTabFragment.requestRooms. A response
 * counts only while its seq equals the fragment's requestSeq. Stale responses are ignored
 * entirely, leaving loading and the refresh indicator to whatever made them stale. For a current
 * response, it clears loading, logs the result, ends the refresh animation, keeps only rooms with
 * a non-blank platform game id, and hands those to the fragment's room list.
 */
package app.dialog2;

import android.util.Log;

import com.jalvivo.uniya.network.basbean.LiveOnlineRoomItemBean;
import com.jalvivo.uniya.network.basbean.LiveOnlineRoomPageBean;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * 房间列表回调
 */
public final class RoomListCallback extends BaseHttpObserver {

    /**
     * Applies a room-list response only when seq still equals the fragment's requestSeq. Newer
     * requests, onDestroyView() and CLOSED events all make it stale.
     */
    final String logLabel;
    final long seq;
    final GameTabFragment fragment;

    RoomListCallback(long seq, GameTabFragment fragment, String logLabel) {
        this.seq = seq;
        this.fragment = fragment;
        this.logLabel = logLabel;
    }

    @Override
    public void showError(String msg) {
        if (this.seq != GameTabFragment.requestSeqOf(this.fragment)) {
            return;
        }
        // Clearing loading lets the next requestRooms call go ahead; otherwise every later refresh
        // would be refused.
        GameTabFragment.setLoading(this.fragment, false);
        DebugLog.INSTANCE.logNetError(this.fragment.getPageName(), this.logLabel, msg);
        GameTabFragment.onFinishRefresh(this.fragment);
    }

    @Override
    public void handleData(BaseResponse t) {
        if (this.seq != GameTabFragment.requestSeqOf(this.fragment)) {
            return;
        }
        GameTabFragment.setLoading(this.fragment, false);
        DebugLog.INSTANCE.logNetScc(this.fragment.getPageName(), this.logLabel, t);
        GameTabFragment.onFinishRefresh(this.fragment);
        LiveOnlineRoomPageBean data = (LiveOnlineRoomPageBean) t.getData();
        Iterable roomList = data != null ? data.getRoomList() : null;
        List filtered;
        if (roomList != null) {
            filtered = new ArrayList();
            // 只保留带游戏平台 ID 的房间
            for (Object item : roomList) {
                LiveOnlineRoomItemBean bean = (LiveOnlineRoomItemBean) item;
                String platformGameId = bean.getPlatformGameId();
                // bool stays true for a null or blank platformGameId, and only items whose bool is
                // false are kept. For example, a room with "  " is dropped and one with "42" is
                // kept.
                boolean bool = true;
                if (platformGameId != null && !StringsKt.isBlank(platformGameId)) {
                    bool = false;
                }
                if (!bool) {
                    filtered.add(item);
                }
            }
        } else {
            // A null page or room list yields an empty list, so the fragment's rows are cleared
            // rather than left as they were.
            filtered = CollectionsKt.emptyList();
        }
        GameTabFragment.setRoomList(this.fragment, filtered);

        // This debug logging walks the unfiltered list, so rooms dropped above still appear in the
        // log.
        if (data != null && data.getRoomList() != null) {
            for (LiveOnlineRoomItemBean room : data.getRoomList()) {
                Log.d("updateRoomList", "updateRoomList: " + room.getRoomName());
                Log.d("updateRoomList", "updateRoomList: " + room.getPlatformGameId());
                Log.d("updateRoomList", "updateRoomList: " + room.getRegionCountry());
            }
        }
    }
}
