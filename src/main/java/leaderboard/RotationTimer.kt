package leaderboard

/**
 * Turns through [pageCount] positions, one step every [PERIOD_MILLIS], handing each new position
 * to [onTick]. pause/stop halt it; jumpTo continues from the given position; destroy ends it.
 */
class RotationTimer(
    private val pageCount: Int,
    private val scheduler: HandlerScheduler,
    private val onTick: (Int) -> Unit,
) {
    private var position = 0
    private var running = false
    private var destroyed = false
    private val step = Runnable { tick() }

    fun start() {
        if (destroyed || running || pageCount <= 1) return
        running = true
        scheduler.schedule(PERIOD_MILLIS, step)
    }

    fun stop() {
        running = false
        scheduler.cancel(step)
    }

    fun pause() = stop()

    /** Continues the rotation from [index]; a negative index (nothing visible) starts over at 0. */
    fun jumpTo(index: Int) {
        position = if (index < 0) 0 else index % maxOf(pageCount, 1)
        stop()
        start()
    }

    fun destroy() {
        stop()
        destroyed = true
    }

    private fun tick() {
        if (!running) return
        position = (position + 1) % pageCount
        onTick(position)
        scheduler.schedule(PERIOD_MILLIS, step)
    }

    private companion object {
        const val PERIOD_MILLIS = 3000L
    }
}
