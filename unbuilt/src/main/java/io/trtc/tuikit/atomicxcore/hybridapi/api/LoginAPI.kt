/*
 * Bridges hybrid login, logout and profile requests to native services. Each method reads loosely
 * typed values from the request's params map, calls LoginStore.shared, and answers through one
 * callback that takes a response map. Login and logout run in two stages: the TUIRoomEngine step
 * runs only inside LoginStore's success handler. The caller therefore gets success only after both
 * stages succeed, or else the failure of the first stage that fails.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

/**
 * Hybrid login API.
 *
 * Implements login/logout/setSelfInfo by extracting params from [HybridRequest.params]
 * then delegating to [LoginStore.shared].
 */
class LoginAPI(private val context: Context) {

    fun login(request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        val params = request.params
        val userID = params?.get("userID") as? String ?: ""
        // JSON numbers may arrive as any Number subtype, so the value is narrowed with toInt. For
        // example, 12345.0 becomes 12345. A missing or non-numeric value becomes 0 and is passed
        // on unchecked.
        val sdkAppID = (params?.get("sdkAppID") as? Number)?.toInt() ?: 0
        val userSig = params?.get("userSig") as? String ?: ""

        // The same sdkAppID, userID and userSig are reused for the engine login below, so both
        // stages sign in with identical credentials.
        LoginStore.shared.login(context, sdkAppID, userID, userSig, object : CompletionHandler {
            override fun onSuccess() {
                // Once LoginStore has completed the IMSDK login, also log in to TUIRoomEngine
                TUIRoomEngine.login(
                    context,
                    sdkAppID,
                    userID,
                    userSig,
                    object : TUIRoomDefine.ActionCallback {
                        override fun onSuccess() = callback(HybridResponse.success(request.api))
                        override fun onError(error: TUICommonDefine.Error?, message: String?) {
                            // A null engine error maps to code -1 and a null message to an empty
                            // string, so the failure map always gets a code and a message.
                            val code = error?.value?.toInt() ?: -1
                            callback(HybridResponse.failure(request.api, code, message ?: ""))
                        }
                    })
            }

            // A LoginStore failure ends the flow here. TUIRoomEngine.login is never attempted, and
            // the store's own code and description are reported.
            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun logout(request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        LoginStore.shared.logout(object : CompletionHandler {
            override fun onSuccess() {
                // Once LoginStore has completed the IMSDK logout, also log out of TUIRoomEngine
                TUIRoomEngine.logout(object : TUIRoomDefine.ActionCallback {
                    override fun onSuccess() = callback(HybridResponse.success(request.api))
                    override fun onError(error: TUICommonDefine.Error?, message: String?) {
                        val code = error?.value?.toInt() ?: -1
                        callback(HybridResponse.failure(request.api, code, message ?: ""))
                    }
                })
            }

            // When the LoginStore logout fails, TUIRoomEngine.logout is not called and the store's
            // error is forwarded unchanged.
            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun setSelfInfo(request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        val params = request.params
        val profileMap = params?.get("userProfile") as? Map<String, Any?>
        // The profile map is turned into JSON and parsed back so that sharedGson can bind its keys
        // to UserProfile fields by name.
        val json = sharedGson.toJson(profileMap)
        val userProfile = sharedGson.fromJson(json, UserProfile::class.java)
        LoginStore.shared.setSelfInfo(userProfile, object : CompletionHandler {
            override fun onSuccess() = callback(HybridResponse.success(request.api))
            override fun onFailure(code: Int, desc: String) =
                callback(HybridResponse.failure(request.api, code, desc))
        })
    }
}
