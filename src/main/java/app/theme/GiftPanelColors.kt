package app.theme

import androidx.compose.ui.graphics.Color

// The room gift panel's colours: the scrim behind it, the gold of a selection, prices, and the
// "all receivers" switch.
val DialogScrim = Color(0x99000000)
val GoldPrimary = Color(0xFFFFC341)
val PriceText = Color(0xFFFFD36B)
val SwitchOn = Color(0xFFFFC341)
val SwitchOff = Color(0xFF6C6E9E)
