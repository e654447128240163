/*
 * Suspend helper that empties the fragment's claims list and does nothing else.
 */
package world

internal suspend fun clearList(k: WorldFragment) { k.claims.clear() }
