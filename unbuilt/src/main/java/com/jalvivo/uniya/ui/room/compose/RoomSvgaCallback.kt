/*
 * Bridges SVGA playback callbacks to RoomComposeActivity.finishSvgaPlayback, passing the shared
 * BooleanRef, the view and the onDone callback along. Repeat and pause events do nothing.
 */
package com.jalvivo.uniya.ui.room.compose

import kotlin.jvm.internal.Ref.BooleanRef
import com.opensource.svgaplayer.SVGAImageView
import com.jalvivo.uniya.network.util.UserPrefs
import z6.ShareDynamicState

class RoomSvgaCallback(
  private val finished: BooleanRef,
  private val activity: RoomComposeActivity,
  private val svgaView: SVGAImageView,
  private val onDone: () -> Unit
) : ShareDynamicState {
  override fun onFinished() {
    RoomComposeActivity.finishSvgaPlayback(finished, activity, svgaView, onDone)
  }

  override fun onRepeat() {}
  override fun onPause() {}
  override fun onStep(frame: Int, percentage: Double) {
    // Playback goes on only while the activity is alive, the view is visible and
    // UserPrefs.isTexiaoTixing returns true. If any check fails, that frame ends playback early.
    if (!activity.isFinishing && !activity.isDestroyed && svgaView.windowVisibility == android.view.View.VISIBLE
        && UserPrefs.isTexiaoTixing(activity.appContext)) return
    RoomComposeActivity.finishSvgaPlayback(finished, activity, svgaView, onDone)
  }
}
