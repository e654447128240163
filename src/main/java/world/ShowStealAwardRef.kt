/*
 * Wraps fragment.showWorldStealAward as a one-argument function object that passes each award
 * straight through.
 */
package world

internal class ShowStealAwardRef(private val fragment: WorldFragment) : Function1<WorldStealAward, Unit> {
    override fun invoke(award: WorldStealAward) = fragment.showWorldStealAward(award)
}
