package app.im;

import static app.im.TencentIMManager.TAG;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.jalvivo.uniya.network.util.DebugLog;

import app.im.TencentIMManager.Callback;

/**
 * Adapts the RoomEngine action callback to the manager's Callback. Success is logged and
 * forwarded. On failure the engine's error enum appears only in the log, and the wrapped callback
 * gets the fixed code -1 with the message, so callers cannot tell engine errors apart by code. A
 * null callback is skipped.
 */
public final class TencentIMManager$RoomEngineLoginCallback implements TUIRoomDefine.ActionCallback {
    final Callback val$callback;

    TencentIMManager$RoomEngineLoginCallback(Callback callback) { this.val$callback = callback; }

    @Override
    public void onSuccess() {
        DebugLog.INSTANCE.logMsgPair(TAG, "RoomEngine登录", "TUIRoomEngine login success");
        if (val$callback != null) val$callback.onSuccess();
    }

    @Override
    public void onError(TUICommonDefine.Error error, String message) {
        DebugLog.INSTANCE.logNetError(TAG, "RoomEngine登录", "TUIRoomEngine login failed: error=" + error + ", msg=" + message);
        if (val$callback != null) val$callback.onError(-1, message);
    }
}
