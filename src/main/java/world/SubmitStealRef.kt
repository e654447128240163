/*
 * Wraps the Long overload of fragment.submitWorldSteal, passing the coin amount unchanged.
 */
package world

internal class SubmitStealRef(private val fragment: WorldFragment) : Function1<Long, Unit> {
    override fun invoke(coins: Long) = fragment.submitWorldSteal(coins)
}
