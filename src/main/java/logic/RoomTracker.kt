package logic

/** Counts the rooms opened in this process. */
class RoomTracker {
    var opened = 0
        private set

    fun onOpened() {
        opened++
    }
}
