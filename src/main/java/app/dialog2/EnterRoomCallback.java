/*
 * Handles the user-detail response that GameTabFragment.launchGame requests before it opens a game
 * room. Both outcomes first check that the response is still current: seq must equal the
 * fragment's enterSeq, the fragment must be added and have a view, its activity must not be
 * finishing or destroyed, and the signed-in id must still equal userId. If any check fails, the
 * result is dropped without a message. A current error shows the enter-room-failed toast. A
 * current success starts RoomComposeActivity with the user's personal room id and the game's
 * platform id.
 */
package app.dialog2;

import app.resources.StringIds;

import android.widget.Toast;

import com.jalvivo.uniya.network.basbean.UserDetailBean;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.ui.room.compose.RoomComposeActivity;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * 进入房间回调
 */
public final class EnterRoomCallback extends BaseHttpObserver {
    final GameTabFragment.GameInfo gameInfo;
    final String roomName;
    final long seq;
    final int userId;
    final GameTabFragment fragment;

    EnterRoomCallback(long seq, GameTabFragment fragment, int userId, GameTabFragment.GameInfo gameInfo, String roomName) {
        this.seq = seq;
        this.fragment = fragment;
        this.userId = userId;
        this.gameInfo = gameInfo;
        this.roomName = roomName;
    }

    @Override
    public void showError(String str) {
        if (this.seq != GameTabFragment.getEnterSeq(this.fragment) || !this.fragment.isAdded() || this.fragment.getView() == null || this.fragment.getBaseActivity().isFinishing() || this.fragment.getBaseActivity().isDestroyed() || UserPrefs.getId(this.fragment.getAppContext()) != this.userId) {
            return;
        }
        Toast.makeText(this.fragment.getAppContext(), this.fragment.getString(StringIds.enter_room_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleData(BaseResponse baseResponse) {
        if (this.seq != GameTabFragment.getEnterSeq(this.fragment) || !this.fragment.isAdded() || this.fragment.getView() == null || this.fragment.getBaseActivity().isFinishing() || this.fragment.getBaseActivity().isDestroyed() || UserPrefs.getId(this.fragment.getAppContext()) != this.userId) {
            return;
        }
        Object data = baseResponse.getData();
        UserDetailBean userDetailBean = (UserDetailBean) data;
        String publicRoomId = userDetailBean != null ? userDetailBean.getPersonalRoomId() : null;
        
        String publicRoomId2 = publicRoomId != null ? StringsKt.trim((CharSequence) publicRoomId).toString() : null;
        if (publicRoomId2 == null) {
            publicRoomId2 = "";
        }
        // The trimmed id must be exactly six digits with a non-zero first digit. For example, "
        // 123456 " trims to "123456" and passes, while "012345", "12345" or an empty string show
        // the failure toast.
        if (!new Regex("[1-9][0-9]{5}").matches(publicRoomId2)) {
            Toast.makeText(this.fragment.getAppContext(), this.fragment.getString(StringIds.enter_room_failed), Toast.LENGTH_SHORT).show();
        } else if (StringsKt.isBlank(this.gameInfo.getPlatformGameId())) {
            Toast.makeText(this.fragment.getAppContext(), this.fragment.getString(StringIds.enter_room_failed), Toast.LENGTH_SHORT).show();
        } else {
            RoomComposeActivity.Companion.start(this.fragment.getBaseActivity(), this.roomName, "", publicRoomId2, "", "", true, false, null, false, false, this.gameInfo.getPlatformGameId());
        }
    }
}
