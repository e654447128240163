/*
 * Handles the reply to a game platform code request and turns it into a play URL that the activity
 * opens. Each callback carries the token of the attempt that created it. It drops its reply once
 * the activity's retryAttempt has moved on or the activity is finishing or destroyed. While
 * attempt is below 2, a failure retries through onPageUpdated after 1.5 s. Any other failure
 * returns to onRoomPhase.
 */
package com.jalvivo.uniya.ui.room.compose

import androidx.lifecycle.lifecycleScope
import com.jalvivo.uniya.network.basbean.GamePlatformCodeBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.gameplatform.GamePlatformUrls
import app.locale.AppLocaleManager

class RoomPlayUrlCallback(
  private val token: Int,
  private val activity: RoomComposeActivity,
  private val platformId: String,
  private val attempt: Int,
  private val enterPage: String?
) : BaseHttpObserver<GamePlatformCodeBean>() {
  public override fun showError(message: String?) {
    if (token != activity.retryAttempt || activity.isFinishing || activity.isDestroyed) return
    if (attempt < 2) {
      activity.lifecycleScope.launch {
        delay(1500L)
        // The token is checked again after the delay, because a newer attempt may have started
        // during the 1.5 s wait.
        if (token == activity.retryAttempt) {
          activity.onPageUpdated(token, platformId, enterPage, attempt + 1)
        }
      }
      return
    }
    activity.onRoomPhase(token)
  }

  public override fun handleData(response: BaseResponse<GamePlatformCodeBean>) {
    if (token != activity.retryAttempt || activity.isFinishing || activity.isDestroyed) return
    val bean = response.data
    val url = bean?.let { data ->
      GamePlatformUrls.INSTANCE.buildPlayUrl(
        data.playUrl ?: "", platformId, data.appId ?: "", data.code ?: "", AppLocaleManager.getLocale(activity.appContext).toLanguageTag()
      )
    }
    // The origin comes from the raw playUrl, not from the built URL, and is passed along with it
    // to openGamePlayUrl.
    val expectedOrigin = bean?.playUrl?.let { GamePlatformUrls.INSTANCE.origin(it) }
    // A null data or null playUrl gives no usable URL or origin, so the activity goes back to the
    // room phase instead.
    if (url == null || expectedOrigin == null) {
      activity.onRoomPhase(token)
      return
    }
    activity.openGamePlayUrl(token, expectedOrigin, url)
  }
}
