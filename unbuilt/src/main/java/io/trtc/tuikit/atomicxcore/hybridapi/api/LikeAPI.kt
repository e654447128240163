/*
 * Sends likes for a hybrid request. It reads liveID and count from the params, gets a LikeStore
 * for that liveID, and reports success or failure through callback as a map built by
 * HybridResponse.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LikeStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse

internal class LikeAPI(private val context: Context) {
  fun sendLike(request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
    val params = request.params
    val liveID = params?.get("liveID") as? String ?: ""
    // count is truncated to Int. An absent or non-numeric value gives 0, which is still sent.
    val count = (params?.get("count") as? Number)?.toInt() ?: 0
    val store = LikeStore.create(liveID)
    store.sendLike(count, object : CompletionHandler {
      override fun onSuccess() {
        callback.invoke(HybridResponse.success(request.api))
      }

      override fun onFailure(code: Int, desc: String) {
        callback.invoke(HybridResponse.failure(request.api, code, desc))
      }
    })
  }
}
