/*
 * Runs the fragment's refreshes in a fixed order: state, land friends, red packets, then world
 * progress.
 */
package world

internal suspend fun refreshAll(k: WorldFragment) {
        k.refreshState()
        k.fetchLandFriends()
        k.fetchUserRedPacket()
        k.refreshWorldProgress()
}
