package app.colors

import androidx.compose.ui.graphics.Color

// Text colours the family list names on its dark page: the palette's primary text (white) and its grey hint.
val textPrimary = Color(ColorPalette.textPrimary.toULong())
val textHint = Color(0xFFAAAAAA)
/** The family pages' loading spinner (the same swatch as MyFamilyHeaderContent's). */
val LoadingIndicatorColor = Color(ColorPalette.getSwatchb().toULong())
