package theme

import androidx.compose.ui.graphics.Color
import app.colors.ColorPalette

// The app's dialog background and main text colour, as Compose colours.
val DialogBackground = Color(ColorPalette.getDialogBackground().toULong())
val TextPrimary = Color(ColorPalette.getTextPrimary().toULong())
