package screens

import app.room.compose.RoomAdminMember
import app.room.compose.RoomMember

/** The name the settings screen shows: the one being edited, else the room's. */
fun resolveRoomName(editedName: String, roomName: String): String = editedName.trim().ifBlank { roomName }

/**
 * The room's admins as members: the backend's admins, then the live's hosts not among them (by user id), each with
 * the platform user number that [userNumberOf] finds for it online (0 when offline).
 */
fun mergeAdminMembers(admins: List<RoomAdminMember>, hosts: List<RoomAdminMember>, userNumberOf: (String) -> Long?): List<RoomMember> =
    (admins + hosts).filter { it.userId.isNotBlank() }.distinctBy { it.userId.trim() }.map {
        RoomMember(it.userId.trim(), it.personalId, it.nickname, it.avatar, false, -1, false, "", "", "", it.sex,
            userNumberOf(it.userId.trim()) ?: 0L, "", "", "", 0, "", "")
    }
