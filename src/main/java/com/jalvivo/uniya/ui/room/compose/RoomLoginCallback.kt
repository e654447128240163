package com.jalvivo.uniya.ui.room.compose

import android.util.Log
import app.im.TencentIMManager

/** IM login for the room's members: once in, the room is read again. */
internal class RoomLoginCallback(
    private val reconnect: Boolean,
    private val activity: RoomComposeActivity,
) : TencentIMManager.Callback {
    override fun onSuccess() {
        if (!activity.isFinishing && !activity.isDestroyed) activity.requestRefresh()
    }

    override fun onError(code: Int, message: String?) {
        Log.w("RoomComposeActivity", "room IM login failed reconnect=$reconnect code=$code message=$message")
    }
}
