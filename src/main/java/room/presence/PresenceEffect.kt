/*
 * Defines eight presence effects as data classes. JoinEffect wraps a join token, PublishEffect and
 * SendEffect wrap a transition token, four effects carry a lease and NotifyEffect carries a room
 * number. Equality follows the type and the wrapped value.
 */
package room.presence

/** Effects of one PresenceReducer reduction (RoomSessionTransition.effects). */
sealed interface PresenceEffect {
    data class JoinEffect(val token: RoomPresenceJoinToken) : PresenceEffect
    data class GrantEffect(val lease: RoomPresenceLease) : PresenceEffect
    data class RevokeEffect(val lease: RoomPresenceLease) : PresenceEffect
    data class RenewLeaseEffect(val lease: RoomPresenceLease) : PresenceEffect
    data class ReleaseLeaseEffect(val lease: RoomPresenceLease) : PresenceEffect
    data class NotifyEffect(val roomNumber: String) : PresenceEffect
    data class PublishEffect(val token: RoomPresenceTransitionToken) : PresenceEffect
    data class SendEffect(val token: RoomPresenceTransitionToken) : PresenceEffect
}
