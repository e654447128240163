package session

import com.jalvivo.uniya.network.base.NetworkClient
import java.util.concurrent.Executors

/** Refreshes the signed-in session off the main thread; a refresh already running takes the next call along. */
object SessionRefresher {
    private val executor = Executors.newSingleThreadExecutor()

    @Volatile
    private var running = false

    fun refresh() {
        if (running) return
        running = true
        executor.execute {
            try {
                NetworkClient.INSTANCE.tryRefreshSession()
            } finally {
                running = false
            }
        }
    }
}
