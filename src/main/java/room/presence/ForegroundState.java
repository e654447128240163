/*
 * The three owner states a RoomPresenceLease can carry; findCollapsedLease accepts only Collapsed.
 */
package room.presence;

public enum ForegroundState {
    None,
    Foreground,
    Collapsed
}
