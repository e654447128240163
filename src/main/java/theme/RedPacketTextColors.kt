package theme

import androidx.compose.ui.graphics.Color

/** Text colours of the red packet cards: title, amount, subtitle, sender line and the grey 0x66 tone. */
val textPrimary = Color(0xFFFFFFFF)
val textAmount = Color(0xFFFBE374)
val textSubtitle = Color(0xFFFFD9D6)
val textSender = Color(0xFFFFB2AF)
val text66 = Color(0xFF666666)
