package app.room

/** The room a gift config was loaded for: a room id belongs to it when it is that room. */
class GiftConfigChecker {
    fun canAccess(roomCode: String, roomId: String): Boolean = roomCode.isNotBlank() && roomCode.trim() == roomId.trim()

    fun isAdmin(roomCode: String, userId: String, adminIds: Set<String>): Boolean = roomCode.isNotBlank() && AdminChecks.isAdmin(userId, adminIds)
}
