package logic

import app.room.AdminChecks

/** Whether [userId] is among the room's admins: the first commit's rule, [AdminChecks.isAdmin]. */
fun isRoomAdmin(userId: String, adminIds: Set<String>): Boolean = AdminChecks.isAdmin(userId, adminIds)
