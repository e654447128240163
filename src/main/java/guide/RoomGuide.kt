package guide

/** The room screen's guide steps. */
object RoomGuide {
    enum class Target { ROOM_MENU, ROOM_SEATS }
}
