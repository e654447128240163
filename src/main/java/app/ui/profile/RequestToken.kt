package app.ui.profile

/** One profile load as LoadTracker issues it: the user asked for and the load's sequence number. */
data class RequestToken(val userId: Long, val seq: Long)
