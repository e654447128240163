package world

import android.content.Context

/** Another user's world shown inside a screen; it runs only while that screen is active. */
class OtherUserWorldController(private val context: Context) {
    var isActive = false
        private set

    fun updateActiveState(active: Boolean) {
        isActive = active
    }

    fun destroy() {
        isActive = false
    }
}
