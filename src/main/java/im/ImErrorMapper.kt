package im

import com.jalvivo.uniya.R

/** The IM SDK error codes the chat screens explain to the user, each with its message. */
object ImErrorMapper {
    private val messages = mapOf(
        6014 to R.string.im_error_not_logged_in,
        10007 to R.string.im_error_no_permission,
        10017 to R.string.im_error_muted,
        20007 to R.string.im_error_blacklisted,
    )

    /** The message's string resource for a known code, or null. */
    fun findError(code: Int): Int? = messages[code]
}
