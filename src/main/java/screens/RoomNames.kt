package screens

/** The name the settings screen shows: the one being edited, else the room's. */
fun resolveRoomName(editedName: String, roomName: String): String = editedName.trim().ifBlank { roomName }
