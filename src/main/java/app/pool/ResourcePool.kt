package app.pool

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ResourcePool(resources: List<Any>) {
    private val idle = ArrayDeque(resources)
    private val semaphore = Semaphore(resources.size)
    private val mutex = Mutex()

    /**
     * Waits for a free resource, lends it to [action] and puts it back afterwards,
     * also when [action] fails.
     */
    suspend fun <T> withResource(action: suspend (Any) -> T): T {
        // Permits start at the resource count, so a coroutine holding a permit expects a resource
        // waiting in idle.
        semaphore.acquire()
        try {
            val resource = mutex.withLock { idle.removeFirst() }
            try {
                return action(resource)
            } finally {
                // Puts the resource back before the permit is released, so the next waiter's
                // removeFirst can find it.
                withContext(NonCancellable) { mutex.withLock { idle.addLast(resource) } }
            }
        } finally {
            semaphore.release()
        }
    }

    /**
     * Drops the idle resources together with their permits, under the lock, so a borrower never
     * holds a permit with no resource left for it; lent resources come back as usual.
     */
    suspend fun clear() {
        mutex.withLock { while (idle.isNotEmpty() && semaphore.tryAcquire()) idle.removeFirst() }
    }
}
