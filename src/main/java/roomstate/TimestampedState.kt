package roomstate

/** A value with the time it was set (0: never). */
data class TimestampedState(val value: String = "", val timeMs: Long = 0L)
