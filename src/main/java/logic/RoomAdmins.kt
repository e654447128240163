package logic

/** Whether [userId] is among the room's admins. */
fun isRoomAdmin(userId: String, adminIds: Set<String>): Boolean = userId.isNotBlank() && adminIds.contains(userId.trim())
