package com.jalvivo.uniya.ui.room.compose

/** Where the room screen's entry stands. */
enum class EntryPhase { Joining, Joined, Failed }
