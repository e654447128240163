/*
 * Adapts entry.remainingMillis into a function that maps a RentaBexBean to its remaining
 * milliseconds.
 */
package world

import app.rentabex.ui.RentaBexEntry
import com.jalvivo.uniya.network.basbean.RentaBexBean

internal class RentaBexRemainingRef(private val entry: RentaBexEntry) : Function1<RentaBexBean, Long> {
    override fun invoke(p1: RentaBexBean) = entry.remainingMillis(p1)
}
