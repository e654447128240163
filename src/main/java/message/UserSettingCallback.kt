/*
 * Connects the HTTP observer callbacks to a suspended coroutine. An error resumes it with null,
 * and received data resumes it with the setting bean, so each request ends the wait exactly once
 * through one of these paths.
 */
package message

import android.util.Log
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.UserSettingBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UserSettingCallback(
    private val continuation: CancellableContinuation<UserSettingBean?>
) : BaseHttpObserver<UserSettingBean>() {
    override fun showError(msg: String?) {
        Log.e("MessageSettingManager", "用户设置获取失败: $msg")
        // With null here, checkMessagePermission allows the message.
        continuation.resume(null)
    }
    override fun handleData(response: BaseResponse<UserSettingBean>) {
        Log.d("MessageSettingManager", "用户设置获取成功: isRoomMute=${(response.data as UserSettingBean).isRoomMute}")
        continuation.resume(response.data as UserSettingBean)
    }
}
