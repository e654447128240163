/*
 * Turns a one-shot user-setting request into a suspending call. It builds the request body from
 * the room id and type, subscribes once, and lets UserSettingCallback resume the coroutine with
 * the result or null.
 */
package message

import android.util.Log
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.basbean.UserSettingBean
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FetchUserSetting(
    private val savedRoomId: String,private val savedType: Int
)
{
    suspend fun run(): UserSettingBean? = suspendCancellableCoroutine { cont ->

        Log.d("MessageSettingManager", "获取用户设置, publicRoomId=$savedRoomId, type=$savedType")
        val body = BaseRequestBody.UserSettingBody()
        // A blank room id leaves publicRoomId unset; any other id is sent trimmed.
        if (savedRoomId.isNotBlank()) {
            body.publicRoomId = savedRoomId.trim()
        }
        body.type = savedType
        ApiProvider.subscribeOnce(ApiProvider.getApi().userSetting(body), UserSettingCallback(cont))
    }

}
