package theme

import androidx.compose.ui.graphics.Color

// Colours of the inbox screens (interaction notices, visitors): page, spinner, times, hints and tabs.
val ScreenBackground = Color(0xFF0F1021)
val LoadingColor = Color(0xFFFF5C8A)
val TextTime = Color(0xFF7C7C7C)
val VisitHintText = Color(0xFF939393)
val TabSelectedText = Color(0xFFFFFFFF)
val TabUnselectedText = Color(0x80FFFFFF)
