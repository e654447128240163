/*
 * Forwards login status and user info from the shared LoginStore to hybrid listeners as event
 * maps. One coroutine per state flow passes each emission to dispatchEvent under a key named after
 * the field. dispatchCurrentState sends a one-off snapshot for a requested key.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginDispatcher(
    eventEmitter: (HybridListenerKey, Map<String, Any?>) -> Unit
) : Dispatcher(eventEmitter) {
    private val baseKey = HybridListenerKey("state", "LoginStore", "", null, null)

    override fun startObserving() {
        observerScope.launch(Dispatchers.Default) {
            LoginStore.shared.loginState.loginStatus.collect { value ->
                val key = baseKey.copy(name = "loginStatus")
                // Sends the status's own value property rather than the status object.
                dispatchEvent(key, mapOf("loginStatus" to value.value))
            }
        }
        observerScope.launch(Dispatchers.Default) {
            LoginStore.shared.loginState.loginUserInfo.collect { value ->
                val key = baseKey.copy(name = "loginUserInfo")
                // A null user becomes the string "null", so this entry is always a string.
                dispatchEvent(key, mapOf("loginUserInfo" to (value?.let { sharedGson.toJson(it) } ?: "null")))
            }
        }
    }

    override fun stopObserving() {
        keys.clear()
    }

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = LoginStore.shared.loginState
        // Any other key name matches no branch, and nothing is dispatched.
        when (key.name) {
            "loginStatus" -> dispatchEvent(key, mapOf("loginStatus" to state.loginStatus.value.value))
            "loginUserInfo" -> dispatchEvent(key, mapOf("loginUserInfo" to (state.loginUserInfo.value?.let { sharedGson.toJson(it) } ?: "null")))
        }
    }
}
