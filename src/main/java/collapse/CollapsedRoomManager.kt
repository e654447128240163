package collapse

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import floatwindow.FloatWindowManager
import room.presence.ForegroundState
import room.presence.PresenceLeaseManager

/** The minimised room: its screen runs on in the background under a collapsed presence lease. */
object CollapsedRoomManager {
    fun isCollapsed(roomNumber: String): Boolean =
        roomNumber.isNotBlank() && PresenceLeaseManager.INSTANCE.isRoomCollapsed(roomNumber)

    /** The room asked for is the minimised one: its screen comes back to the front. */
    fun tryRestore(activity: Activity, roomNumber: String, platformGameId: String): Boolean {
        if (!isCollapsed(roomNumber)) return false
        activity.startActivity(Intent().setClassName(activity, ROOM_SCREEN).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        return true
    }

    /**
     * Another room is minimised: its screen is closed (leaving that room) and [then] runs once it
     * is gone. False when no other room is minimised.
     */
    fun dismissThen(roomNumber: String, then: () -> Unit): Boolean {
        val state = PresenceLeaseManager.INSTANCE.presenceState
        if (state.owner != ForegroundState.Collapsed || state.roomNumber.trim() == roomNumber.trim()) return false
        val screen = FloatWindowManager.host ?: return false
        FloatWindowManager.dismiss(screen)
        screen.finish()
        Handler(Looper.getMainLooper()).post(then)
        return true
    }

    fun clearCollapsed(roomNumber: String) {
        if (isCollapsed(roomNumber)) app.fentatia.FloatManager.clearState()
    }

    private const val ROOM_SCREEN = "com.jalvivo.uniya.ui.room.compose.RoomComposeActivity"
}
