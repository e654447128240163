package app.update

import com.blankj.utilcode.util.Utils
import com.jalvivo.uniya.R

/** The IM SDK error codes the app explains to the user, each with its message, and the toast that shows it. */
object ImErrorMessages {
    private val messages = mapOf(
        6014 to R.string.im_error_not_logged_in,
        10007 to R.string.im_error_no_permission,
        10017 to R.string.im_error_muted,
        20007 to R.string.im_error_blacklisted,
        -2340 to R.string.room_message_muted,
        -2101 to R.string.room_not_in_room,
    )

    /** The message for a known code, or null. */
    @JvmStatic
    fun getMessageRes(code: Int): Int? = messages[code]

    fun resOrDefault(code: Int, defaultRes: Int): Int = messages[code] ?: defaultRes

    /** Toasts the code's message; an unknown code shows the generic failure with its number. */
    fun showErrorCode(code: Int) {
        val context = Utils.getApp()
        val res = getMessageRes(code)
        if (res != null) {
            ToastHelper.INSTANCE.showToastRes(res, context)
        } else {
            ToastHelper.INSTANCE.showToastText(context.getString(R.string.im_error_unknown, code), context)
        }
    }

    fun showMessage(code: Int) = showErrorCode(code)
}
