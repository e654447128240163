package room.presence

/** A provider (RTC) transport step that ProviderTransportQueue returns for the caller to send. */
sealed interface ProviderTransportCommand {
    val token: RoomProviderTransportToken

    data class Join(override val token: RoomProviderTransportToken) : ProviderTransportCommand
    data class Leave(override val token: RoomProviderTransportToken) : ProviderTransportCommand
}
