package app.im

/** One event the server configured for the activity notices: its page opens at [redirectUrl]. */
data class ConfiguredActivity(
    val activityId: Long,
    val title: String,
    val coverUrl: String,
    val redirectUrl: String,
)
