/*
 * Wraps fragment.showWorldStealLimit as a function object that passes each quota straight through.
 */
package world

internal class ShowStealLimitRef(private val fragment: WorldFragment) : Function1<WorldStealQuota, Unit> {
    override fun invoke(msg: WorldStealQuota) = fragment.showWorldStealLimit(msg)
}
