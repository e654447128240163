package theme

import androidx.compose.ui.graphics.Color

// The room recharge sheet's colours: the coin count on a tier, the dash under it, the scrim behind the sheet.
val CoinTextColor = Color(0xFFFFE08A)
val DashTextColor = Color(0x80FFFFFF)
val DialogScrimColor = Color(0x99000000)
