package app.room

/** The room feed shown on the game page: its last item and when it came. */
data class FeedState(val lastItemId: String = "", val timeMs: Long = 0L)
