package roomstate

/** The room screen's bottom panel: which one is open (none at first). */
data class RoomPanelState(val openPanel: String = "")
