package theme

import androidx.compose.ui.graphics.Color
import app.colors.ColorPalette

// The app's dialog background, as a Compose colour.
val DialogBackground = Color(ColorPalette.getDialogBackground().toULong())
