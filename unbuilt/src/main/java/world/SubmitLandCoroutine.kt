/*
 * Suspend helper that passes the given land index straight to fragment.submitLandIndex.
 */
package world

internal suspend fun submitLand(k: WorldFragment, index: String) {
        k.submitLandIndex(index)
}
