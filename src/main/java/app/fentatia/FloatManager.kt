package app.fentatia

import android.app.Activity
import android.content.Intent
import room.presence.ForegroundState
import room.presence.PresenceLeaseManager

/**
 * The minimised ("floating") room and the platform game it plays. The room screen reports its
 * room and game through [updateGameId]; a game card of the same game brings that room back to
 * the front instead of opening a new one.
 */
object FloatManager {
    private var roomNumber = ""
    private var gameId = ""
    private var restorePending = false

    fun updateGameId(roomId: String, gameId: String) {
        roomNumber = roomId.trim()
        this.gameId = gameId.trim()
    }

    /** True while the tracked room runs minimised under a collapsed presence lease. */
    fun isCollapsed(): Boolean =
        roomNumber.isNotEmpty() && PresenceLeaseManager.INSTANCE.isRoomCollapsed(roomNumber)

    /**
     * Brings the minimised room back when it plays [platformGameId]; false (nothing done) for any
     * other game or when no room is minimised.
     */
    fun tryRestoreForeground(activity: Activity, platformGameId: String): Boolean {
        if (!isCollapsed() || gameId.isEmpty() || gameId != platformGameId.trim()) return false
        restorePending = true
        // The minimised room screen still runs in this task: bring that instance to the front.
        activity.startActivity(Intent().setClassName(activity, ROOM_SCREEN).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        return true
    }

    fun restoreIfCurrentGame(activity: Activity, platformGameId: String): Boolean =
        tryRestoreForeground(activity, platformGameId)

    /** The room screen, back in front, asks whether this was a restore of [roomId]; asked once. */
    fun completeForegroundRestore(roomId: String): Boolean {
        val restored = restorePending && roomId.trim() == roomNumber
        restorePending = false
        return restored
    }

    /** The room that runs minimised, "" when none does: room messages are matched against it. */
    fun getCollapsedPublicRoomId(): String = if (isCollapsed()) roomNumber else ""

    /** Records the room whose presence lease is collapsed now, so the float keeps pointing at it. */
    fun persistCollapsedRoom() {
        val state = PresenceLeaseManager.INSTANCE.presenceState
        if (state.owner == ForegroundState.Collapsed && state.roomNumber.isNotBlank()) roomNumber = state.roomNumber.trim()
    }

    fun clearState() {
        roomNumber = ""
        gameId = ""
        restorePending = false
    }

    fun close() = clearState()

    private const val ROOM_SCREEN = "com.jalvivo.uniya.ui.room.compose.RoomComposeActivity"
}
