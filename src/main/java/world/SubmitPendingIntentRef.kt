/*
 * Wraps the pending-intent overload of fragment.submitWorldSteal as a one-argument function
 * object.
 */
package world

internal class SubmitPendingIntentRef(private val fragment: WorldFragment) : Function1<PendingWorldStealIntent, Unit> {
    override fun invoke(intent: PendingWorldStealIntent) = fragment.submitWorldSteal(intent)
}
