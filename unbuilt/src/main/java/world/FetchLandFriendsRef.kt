/*
 * Wraps fragment.fetchLandFriends as a no-argument function object, so it can be passed as a plain
 * callback.
 */
package world

internal class FetchLandFriendsRef(private val fragment: WorldFragment) : Function0<Unit> {
    override fun invoke() = fragment.fetchLandFriends()
}
