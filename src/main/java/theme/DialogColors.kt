package theme

import androidx.compose.ui.graphics.Color
import app.colors.ColorPalette

// The app's dialog background, as a Compose colour.
val DialogBackground = Color(ColorPalette.getDialogBackground().toULong())

// The recharge sheet: its scrim, the coin amount on a tier and the dash under it.
val DialogScrimColor = Color(0x99000000)
val CoinTextColor = Color(0xFFFFE08A)
val DashTextColor = Color(0xFFADE5FF)
