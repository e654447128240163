package room.presence

/** A scheduled heartbeat tick that LeaseProvider hands back; cancel() drops it if it has not run. */
fun interface HeartbeatHandle {
    fun cancel()
}
