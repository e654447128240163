package app.colors

import androidx.compose.ui.graphics.Color

// Colours the activity-notice screen names: its accent (links, "view" labels), page and text.
val AccentColor = Color(0xFFFF5C8A)
val PageBackground = Color(0xFFF6F6F8)
val TextPrimary = Color(0xFF222222)
