/*
 * Defines the seven room presence actions. Each is a data class carrying only roomNumber, so two
 * actions are equal when they have the same type and the same room.
 */
package room.presence

/** Actions RoomPresenceManager feeds to RoomPresenceReducer; each names its room. */
sealed interface PresenceAction {
    val roomNumber: String

    data class Resume(override val roomNumber: String) : PresenceAction
    data class Collapse(override val roomNumber: String) : PresenceAction
    data class BeginRestore(override val roomNumber: String) : PresenceAction
    data class FinishRestore(override val roomNumber: String) : PresenceAction
    data class CancelRestore(override val roomNumber: String) : PresenceAction
    data class Switch(override val roomNumber: String) : PresenceAction
    data class Terminate(override val roomNumber: String) : PresenceAction
}
