package app.update

import com.jalvivo.uniya.R

/** The message shown for a failure code of a send, where the app has one. */
object ToastHelper2 {
    @JvmStatic
    fun getMessageRes(code: Int): Int? = when (code) {
        10017, -2340 -> R.string.room_message_muted
        -2101 -> R.string.room_not_in_room
        else -> null
    }
}
