package app.theme

import androidx.compose.ui.graphics.Color

// The room's bottom menu sheet: its background and its entries' labels.
val DialogBackgroundColor = Color(0xFF22213A)
val MenuTextColor = Color(0xFFE6E6F0)
