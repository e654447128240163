/*
 * Decides from the user-setting response whether to report a kick or allow the join. Both paths do
 * nothing when confirmJoinToken rejects the join token, so neither callback fires. A kick is
 * reported only when isRoomKick is 1 and the end time is positive and still in the future. Null
 * data and HTTP errors both allow the join.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.UserSettingBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import room.presence.PresenceLeaseManager
import android.util.Log
import app.resources.StringIds
import text.ResourceText
import room.presence.RoomPresenceJoinToken

/**
 * userSetting 回调：检查用户是否可加入房间
 */
internal class UserSettingCheckCallback(
    private val joinToken: RoomPresenceJoinToken,
    private val tag: String,
    private val onKicked: (String, Long) -> Unit,
    private val onAllowed: () -> Unit,
) : BaseHttpObserver<UserSettingBean?>() {
    override fun handleData(t: BaseResponse<UserSettingBean?>) {
        // A rejected token ends handling before logging.
        if (!PresenceLeaseManager.INSTANCE.confirmJoinToken(joinToken)) return
        DebugLog.logNetScc("RoomComposeViewModel", tag, t)
        val userSetting = t.data
        if (userSetting != null) {
            // Current time in seconds, matching roomKickEndDt. With now 1,000, an end of 1,200
            // reports a kick, while an end of 900 allows the join.
            val currentTime = System.currentTimeMillis() / 1000
            if (userSetting.isRoomKick == 1 && userSetting.roomKickEndDt > 0 && userSetting.roomKickEndDt > currentTime) {
                Log.i("RoomComposeViewModel", "用户被禁止加入房间，isRoomKick=1, roomKickEndDt=${userSetting.roomKickEndDt}")
                // onKicked receives the localized kicked text and the kick end time widened to
                // Long.
                onKicked(ResourceText.getString(StringIds.kicked), userSetting.roomKickEndDt.toLong())
            } else {
                Log.i("RoomComposeViewModel", "用户可以加入房间，isRoomKick=${userSetting.isRoomKick}")
                onAllowed()
            }
        } else {
            Log.w("RoomComposeViewModel", "userSetting返回数据为空")
            onAllowed()
        }
    }

    override fun showError(message: String) {
        if (!PresenceLeaseManager.INSTANCE.confirmJoinToken(joinToken)) return
        DebugLog.logNetError("RoomComposeViewModel", tag, message)
        // userSetting 检查失败不影响房间创建/加入，仅 call onAllowed
        onAllowed()
    }

}
