/*
 * When there is no positive room id but the id text is present, resolves the text to a provider
 * user id. The resolved id is stored in roomIdState, and a warning is logged if resolution fails.
 */
package com.jalvivo.uniya.ui.room.compose

import android.util.Log
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import app.im.ProviderUserIdResolver

internal class RoomWorldInitializer(
    private val roomId: Long,
    private val roomIdText: String,
    private val roomIdState: MutableLongState,
    private val activity: RoomComposeActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // A positive id is already usable and blank text has nothing to resolve, so both cases skip
    // the lookup.
    if (roomId > 0L || roomIdText.isBlank()) return
    ProviderUserIdResolver.resolve(
      roomIdText,
      { id -> roomIdState.longValue = id },
      { message ->
        Log.w(activity.logTag, "room world: owner platform id unavailable: $message")
      }
    )
  }
}
