/*
 * Suspends and rechecks after each rentaBex.nextTickDelay until the queue stops running or no
 * offers remain.
 */
package world

import kotlinx.coroutines.delay

internal suspend fun drainQueue(k: WorldFragment) {
        while (k.isQueueRunning && k.rentaBex.getOffers().isNotEmpty()) {
            delay(k.rentaBex.nextTickDelay())
        }
}
