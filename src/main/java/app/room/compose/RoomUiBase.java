/*
 * Empty abstract base with no members; it only supplies a shared supertype.
 */
package app.room.compose;

public abstract class RoomUiBase {
}
