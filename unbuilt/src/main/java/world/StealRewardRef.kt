/*
 * Wraps fragment.stealWorldReward, passing the reward amount through as a Long.
 */
package world

internal class StealRewardRef(private val fragment: WorldFragment) : Function1<Long, Unit> {
    override fun invoke(reward: Long) = fragment.stealWorldReward(reward)
}
