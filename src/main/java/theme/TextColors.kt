package theme

import androidx.compose.ui.graphics.Color

// Text colours of the dark community screens (post detail, friend picker, room lists).
val TextPrimary = Color(0xFFFFFFFF)
val TextSecondary = Color(0xFF939393)
val TextContent = Color(0xFFE6E6E6)

// The brand's accent (selection, progress, index bar).
val BrandPrimary = Color(0xFF7B5CFF)
