/*
 * Wraps fragment.openObroRio as a no-argument function object, so it can be passed as a plain
 * callback.
 */
package world

internal class OpenObroRioRef(private val fragment: WorldFragment) : Function0<Unit> {
    override fun invoke() = fragment.openObroRio()
}
