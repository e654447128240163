package roomstate

/** The last [capacity] keys seen, oldest dropped first; [add] tells whether a key is new. */
class RecentKeyCache(private val capacity: Int) {
    private val keys = LinkedHashSet<String>()

    @Synchronized
    fun add(key: String): Boolean {
        if (!keys.add(key)) return false
        while (keys.size > capacity) keys.remove(keys.first())
        return true
    }
}
