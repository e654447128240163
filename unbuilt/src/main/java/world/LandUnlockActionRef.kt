/*
 * Wraps fragment.handleLandUnlockAction, passing the preferred string through unchanged.
 */
package world

internal class LandUnlockActionRef(private val fragment: WorldFragment) : Function1<String, Unit> {
    override fun invoke(preferred: String) = fragment.handleLandUnlockAction(preferred)
}
