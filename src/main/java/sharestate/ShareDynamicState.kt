package sharestate

/**
 * Callbacks that a screen registers while it lives (the profile's gift panel reloads its gift
 * types through one). register hands back the key that unregister takes.
 */
object ShareDynamicState {
    private val callbacks = LinkedHashMap<Int, () -> Unit>()
    private var nextKey = 0

    @Synchronized
    fun register(callback: () -> Unit): Int {
        nextKey += 1
        callbacks[nextKey] = callback
        return nextKey
    }

    @Synchronized
    fun unregister(key: Int) {
        callbacks.remove(key)
    }
}
