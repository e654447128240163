package app.room.pet

import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps a room's [RoomPetController] on the members in the room (in no file of the first commit: written from the
 * controller's members): the room entered starts its pet world, the members there when their list first comes in
 * come together, later arrivals one by one (their pet comes on stage after their entrance), leavers go, and
 * leaving the room clears it. Members are the room's user list and the seated users.
 */
class RoomPetMembers(private val pets: RoomPetController) : FlowCollector<RoomComposeUiState> {
    private var present: Set<String>? = null
    private var room = ""

    override suspend fun emit(value: RoomComposeUiState) {
        if (!value.isInRoom || value.roomNumber.isBlank()) {
            if (present != null) pets.reset()
            present = null
            return
        }
        // Another room starts a new pet world, with its own first list.
        if (value.roomNumber != room) present = null
        room = value.roomNumber
        pets.setRoom(value.roomNumber)
        val now = (value.members.map { it.userID } + value.seats.map { it.userInfo.userID }).filter { it.isNotBlank() }.toSet()
        val before = present
        if (before.isNullOrEmpty()) pets.addMembers(now) else (now - before).forEach { pets.addMember(it) }
        before?.minus(now)?.forEach { pets.deleteMember(it) }
        present = now
    }
}

/** A member's name as the room knows it (user list, then seats), else their key. */
fun nicknameIn(state: RoomComposeUiState, key: String): String =
    state.members.firstOrNull { it.userID == key }?.userName?.takeIf { it.isNotBlank() }
        ?: state.seats.firstOrNull { it.userInfo.userID == key }?.userInfo?.userName?.takeIf { it.isNotBlank() }
        ?: key
