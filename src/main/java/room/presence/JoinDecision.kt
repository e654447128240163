package room.presence

/** JoinAttemptTracker's answer for one recovery join step. */
sealed interface JoinDecision {
    data class Started(val attempt: Int) : JoinDecision
    data class Retry(val attempt: Int) : JoinDecision
    object Unchanged : JoinDecision
    object GiveUp : JoinDecision
    object Completed : JoinDecision
}
