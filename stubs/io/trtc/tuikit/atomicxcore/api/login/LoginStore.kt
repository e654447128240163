// Stand-in for AtomicXCore's LoginStore, which is not served. Logging in signs the user into the
// room-engine stand-in and keeps the login state the app reads.
package io.trtc.tuikit.atomicxcore.api.login

import android.content.Context
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

enum class LoginStatus { UNLOGIN, LOGINED }

data class UserProfile(var userID: String = "", var nickname: String = "", var avatarURL: String = "")

data class LoginState(val loginStatus: StateFlow<LoginStatus>, val loginUserInfo: StateFlow<UserProfile?>)

class LoginStore private constructor() {
    private val status = MutableStateFlow(LoginStatus.UNLOGIN)
    private val user = MutableStateFlow<UserProfile?>(null)
    val loginState = LoginState(status, user)

    fun login(context: Context, sdkAppID: Int, userID: String, userSig: String, completion: CompletionHandler?) {
        TUIRoomEngine.login(context, sdkAppID, userID, userSig, object : TUIRoomDefine.ActionCallback {
            override fun onSuccess() {
                user.value = UserProfile(userID = userID)
                status.value = LoginStatus.LOGINED
                completion?.onSuccess()
            }

            override fun onError(error: TUICommonDefine.Error, message: String) {
                completion?.onFailure(error.value, message)
            }
        })
    }

    fun logout(completion: CompletionHandler?) {
        TUIRoomEngine.logout(null)
        user.value = null
        status.value = LoginStatus.UNLOGIN
        completion?.onSuccess()
    }

    companion object {
        @JvmField
        val shared = LoginStore()
    }
}
