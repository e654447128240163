/*
 * Continues the logout chains after the TUIRoomEngine logout: the next step runs whether logout
 * succeeded or failed, so the IM logout that follows is not skipped; the engine error is only
 * logged.
 */
package app.im;

import static app.im.TencentIMManager.TAG;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.jalvivo.uniya.network.util.DebugLog;

public final class TencentIMManager$RoomEngineLogoutCallback implements TUIRoomDefine.ActionCallback {
    final kotlin.jvm.functions.Function0 val$next;

    TencentIMManager$RoomEngineLogoutCallback(kotlin.jvm.functions.Function0 next) {
        this.val$next = next;
    }

    @Override
    public void onSuccess() {
        DebugLog.INSTANCE.logMsgPair(TAG, "RoomEngine登出", "登出成功");
        val$next.invoke();
    }

    @Override
    public void onError(TUICommonDefine.Error error, String message) {
        DebugLog.INSTANCE.logNetError(TAG, "RoomEngine登出", "登出失败: error=" + error + ", msg=" + message);
        val$next.invoke();
    }
}
