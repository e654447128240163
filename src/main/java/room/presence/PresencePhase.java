/*
 * Phases a room's presence snapshot moves through under RoomPresenceReducer.
 */
package room.presence;

/**
 * 房间在线状态阶段
 */
public enum PresencePhase {
    Inactive,
    Foreground,
    Collapsed,
    Restoring,
    Switching,
    Terminating
}
