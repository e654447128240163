package app.room.compose;

/**
 * An action under a seated user's card (take off the seat, mute, ban ...), as the room screen's
 * handler {@code RoomScreenCallbacks.onProfileBottomActionClick} receives it with the seat index.
 * The first commit names only the type; the built card (RoomSeatAdmin.kt) runs its actions itself.
 */
public interface ProfileBottomAction {
}
